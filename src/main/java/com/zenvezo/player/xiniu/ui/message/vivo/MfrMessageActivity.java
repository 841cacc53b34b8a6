package com.zenvezo.player.xiniu.ui.message.vivo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenvezo.player.xiniu.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import log.Logger;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    public static final String TAG = "MfrMessageActivity";
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mfr_message_layout);
        // umengClick is a field initializer, so it already exists when onCreate hands it the
        // launch intent.
        umengClick.onCreate(this,getIntent());
    }

    /**
     * Click handler for vendor-channel notifications; it shows the raw message body in the tv view
     * of this screen.
     */
    public final UmengNotifyClick umengClick = new UmengNotifyClick(){
        @Override
        public void onMessage(final UMessage msg) {
            final String raw = msg.getRaw().toString();
            Logger.e("body: " + raw);
            if (!TextUtils.isEmpty(raw)) {
                // The view update is posted to the UI thread, so onMessage may be delivered on any
                // thread. An empty body leaves the view unchanged.
                MfrMessageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView textView = MfrMessageActivity.this.findViewById(R.id.tv);
                        textView.setText(raw);
                    }
                });
            }
        }
    };

    @Override
    public void onMessage(UMessage uMessage) {
        super.onMessage(uMessage);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        umengClick.onNewIntent(intent);
    }
}
