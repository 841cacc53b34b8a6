/*
 * Bottom share picker: its two channel rows and its cancel row all go to its own click handler,
 * which passes CHANNEL_WECHAT or CHANNEL_WECHAT_CIRCLE to an optional listener and then closes the
 * dialog.
 */
package com.app.base.ui.share;

import android.content.Context;
import android.view.View;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

public class DialogShare extends BaseDialog {

    /**微信好友*/
    public static final int CHANNEL_WECHAT = 1;

    /**微信朋友圈*/
    public static final int CHANNEL_WECHAT_CIRCLE = 2;

    public OnShareChannelListener listener;

    public DialogShare(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initViews() {
        widthRatio = 1.0F;
        findView(R.id.ll_wechat).setOnClickListener(this);
        findView(R.id.ll_wechat_circle).setOnClickListener(this);
        findView(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setListener(OnShareChannelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every click ends in dismiss(), so the cancel row, or any other view, only closes the
        // dialog. A channel row with no listener set also only closes it.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_wechat) {
            if (listener != null) {
                listener.onChannelSelected(CHANNEL_WECHAT);
            }
        } else if (id == R.id.ll_wechat_circle) {
            if (listener != null) {
                listener.onChannelSelected(CHANNEL_WECHAT_CIRCLE);
            }
        }
        dismiss();
    }

    public interface OnShareChannelListener {
        void onChannelSelected(int channel);
    }
}
