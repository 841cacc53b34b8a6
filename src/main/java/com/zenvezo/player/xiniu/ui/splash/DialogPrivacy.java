/*
 * Shows an agreement dialog that cannot be cancelled and forwards its confirm and cancel buttons
 * to a PrivacyDialogListener. setAgreementContent writes into contentView, which initViews looks
 * up. Each agreement name found in the body text becomes a clickable span. Tapping a span opens
 * the web page route with that agreement's url and its name as the title.
 */
package com.zenvezo.player.xiniu.ui.splash;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.app.base.domain.model.AgreementInfo;
import com.app.base.ui.dialog.base.BaseDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenvezo.player.xiniu.R;
import router.Router;
import span.ClickableSpanCompat;

import java.util.ArrayList;
import java.util.List;

public class DialogPrivacy extends BaseDialog {


    public TextView contentView;

    public PrivacyDialogListener clickListener;

    public DialogPrivacy(Context context) {
        super(context, 2131821721, Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initViews() {
        // Neither the back key nor a tap outside can dismiss the dialog, so the user has to pick
        // one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthRatio = 0.8f;
        contentView = (TextView) findView(R.id.tv_content);
        findView(R.id.tv_confirm).setOnClickListener(this);
        findView(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Returns the start index of each match of subtext in text, searching again from the end of
     * each match so matches never overlap. For text "aXaXa" and subtext "aXa", the first match is
     * at 0 and the search from 3 finds nothing, giving [0]. Null or empty text gives an empty
     * list.
     */
    public final ArrayList<Integer> findIndices(String text, String subtext) {
        ArrayList<Integer> indices = new ArrayList<>();
        if (StringUtils.isEmpty(text)) {
            return indices;
        }
        int index = text.indexOf(subtext);
        while (index != -1) {
            indices.add(index);
            index = text.indexOf(subtext, index + subtext.length());
        }
        return indices;
    }

    public final void applyLink(SpannableStringBuilder ssb, String content, String name, String url, int linkColor) {
        ArrayList<Integer> indices = findIndices(content, name);
        // Each occurrence gets its own span, so a name that appears twice in the text is linked
        // twice.
        for (Integer s : indices) {
            ssb.setSpan(new ClickableSpanCompat(new ClickableSpanCompat.OnSpanClickListener() {
                @Override
                public void onClick(View view) {
                    Router.build("/web/activity")
                            .withString("url", url)
                            .withString("title", name)
                            .navigation();
                }
            }, linkColor), s, s + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setClickListener(PrivacyDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAgreementContent(String agreementContent, List<AgreementInfo> agreementList) {
        int linkColor = ResourcesCompat.getColor(getContext().getResources(), R.color.app_splash_color, null);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Removes literal backslash-n pairs, not real newlines, before any indices are computed,
        // so span offsets match the text that is shown.
        String content = agreementContent.replace("\\n", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // A null or empty agreement list leaves the text without links.
        if (CollectionUtils.isNotEmpty(agreementList)) {
            for (AgreementInfo info : agreementList) {
                applyLink(ssb, content, info.getName(), info.getUrl(), linkColor);
            }
        }
        contentView.setText(ssb);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_confirm) {
            // With no listener set, the buttons do nothing, and the dialog stays open because it
            // cannot be cancelled.
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        }
    }

    public interface PrivacyDialogListener {
        void onConfirm();

        void onCancel();
    }
}
