/*
 * Shows a reward result dialog after a task completes, at 0.7 of the width by default. It has a
 * header, an optional title hint, two body lines and confirm/cancel buttons. initViews looks up
 * the views and makes both buttons and the close icon dismiss the dialog. The setters change text,
 * color or listeners in place, and some also make their view visible. showTaskResult resets the
 * hint and the second line, then picks texts from the task type in TaskDetail and the amounts in
 * TaskFinishVo; all of this needs initViews to have run.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.ui.dialog.base.BaseDialog;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;

public class TaskFinishedDialog extends BaseDialog {

    public TextView headerText;
    public TextView titleHintText;
    public TextView firstBodyText;
    public TextView secondBodyText;
    public TextView cancelButton;
    public TextView confirmButton;

    public TaskFinishedDialog(@NonNull Context context) {
        // Uses the same fixed theme resource id as the other convenience constructor.
        this(context, 2131821721);
    }

    public TaskFinishedDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId, Gravity.CENTER);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_welfares;
    }

    @Override
    public void initViews() {
        // 设置默认的宽为整个屏幕的0.7 默认高自适应
        widthRatio = 0.7f;
        // Each cast assumes the id in dialog_welfares refers to a TextView; a mismatch throws
        // ClassCastException here.
        headerText = (TextView) findView(R.id.tv_header_default);
        titleHintText = (TextView) findView(R.id.tv_dialog_title_hint);

        firstBodyText = (TextView) findView(R.id.tv_body_first);
        secondBodyText = (TextView) findView(R.id.tv_body_second);

        confirmButton = (TextView) findView(R.id.tv_confirm);
        cancelButton = (TextView) findView(R.id.tv_cancel);
        View iv_close = findView(R.id.iv_close);
        // One dismiss-only listener is shared by both buttons and the close icon. Any setter that
        // receives a non-null listener replaces it on that button.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        confirmButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
    }

    public TaskFinishedDialog setHeaderText(int headerText) {
        return setHeaderText(getContext().getString(headerText));
    }

    public TaskFinishedDialog setHeaderText(String headerText) {
        this.headerText.setText(Html.fromHtml(headerText));
        return this;
    }

    /**
     * 设置Cancel(negative)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setCancelText(int text) {
        return setCancelText(getContext().getString(text), null);
    }

    /**
     * 设置Cancel(negative)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setCancelText(int text, final View.OnClickListener listener) {
        return setCancelText(getContext().getString(text), listener);
    }

    /**
     * 设置Cancel(negative)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setCancelText(String text) {
        return setCancelText(text, null);
    }

    /**
     * 设置Cancel(negative)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setCancelText(String text, final View.OnClickListener listener) {
        this.cancelButton.setText(Html.fromHtml(text));
        // Delegates so that the null check lives in one place; a null listener leaves the dismiss
        // listener from initViews in place.
        setCancelClickListener(listener);
        return this;
    }


    public TaskFinishedDialog setCancelClickListener(View.OnClickListener listener) {
        if (null != listener) {
            // A non-null listener replaces dismiss-on-click, so it must call dismiss() itself if
            // the dialog should close.
            this.cancelButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 设置Cancel(negative)文本颜色
     *
     * @param color 颜色
     *
     * @return this
     */
    public TaskFinishedDialog setCancelTextColor(@ColorInt int color) {
        this.cancelButton.setTextColor(color);
        return this;
    }

    /**
     * @param cancel   是否可以取消
     * @param listener 取消时的回调
     *
     * @return this
     */
    public TaskFinishedDialog configureCancel(boolean cancel, DialogInterface.OnCancelListener listener) {
        // The cancel listener fires on cancellation, such as the back key, not when a button calls
        // dismiss().
        setCancelable(cancel);
        setOnCancelListener(listener);
        return this;
    }

    /**
     * 设置Confirm(positive)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setConfirmText(int text) {
        return setConfirmText(getContext().getString(text), null);
    }

    /**
     * 设置Confirm(positive)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setConfirmText(int text, final View.OnClickListener listener) {
        return setConfirmText(getContext().getString(text), listener);
    }

    /**
     * 设置Confirm(positive)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setConfirmText(String text) {
        return setConfirmText(text, null);
    }

    /**
     * 设置Confirm(positive)文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setConfirmText(String text, final View.OnClickListener listener) {
        this.confirmButton.setText(Html.fromHtml(text));
        if (null != listener) {
            this.confirmButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 设置Confirm(positive)文本颜色
     *
     * @param color 颜色
     *
     * @return this
     */
    public TaskFinishedDialog setConfirmTextColor(@ColorInt int color) {
        this.confirmButton.setTextColor(color);
        return this;
    }

    /**
     * 设置第一行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setFirstBodyText(int text) {
        return setFirstBodyText(getContext().getString(text));
    }

    /**
     * 设置第一行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setFirstBodyText(String text) {
        return setFirstBodyText(text, Gravity.START | Gravity.LEFT);
    }

    /**
     * 设置第一行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setFirstBodyText(String text, int gravity) {
        this.firstBodyText.setText(Html.fromHtml(text));
        // Unlike the second line, the first line's visibility is left as it was.
        this.firstBodyText.setGravity(gravity);
        return this;
    }

    /**
     * 设置第二行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setSecondBodyText(int text) {
        return setSecondBodyText(getContext().getString(text));
    }

    /**
     * 设置第二行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setSecondBodyText(String text) {
        return setSecondBodyText(text, Gravity.START | Gravity.LEFT);
    }

    /**
     * 设置第二行内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public TaskFinishedDialog setSecondBodyText(String text, int gravity) {
        this.secondBodyText.setText(Html.fromHtml(text));
        this.secondBodyText.setGravity(gravity);
        // Makes the line visible, which undoes the GONE that showTaskResult sets before it chooses
        // texts.
        this.secondBodyText.setVisibility(View.VISIBLE);
        return this;
    }

    public TaskFinishedDialog setTitleHint(int text) {
        return setTitleHint(getContext().getString(text));
    }

    public TaskFinishedDialog setTitleHint(String headerHint) {
        titleHintText.setText(headerHint);
        // Sets plain text without HTML and shows it immediately. showTaskResult sets the hint
        // INVISIBLE first, so branches that never call this keep the hint's space empty.
        titleHintText.setVisibility(View.VISIBLE);
        return this;
    }

    public TaskFinishedDialog setTitleHintColor(int color) {
        titleHintText.setTextColor(color);
        return this;
    }


    public TaskFinishedDialog showTaskResult(TaskDetail detail, TaskFinishVo vo) {
        // Resets first so a dialog reused for another result does not keep the previous hint or
        // second line. INVISIBLE keeps the hint's space, while GONE removes the second line's.
        titleHintText.setVisibility(View.INVISIBLE);
        secondBodyText.setVisibility(View.GONE);
        // Branches are tried in order and the first match wins, so a detail that passes more than
        // one check gets the earliest branch.
        if (detail.isTypeSignIn()) {
            setHeaderText("签到成功");
            setFirstBodyText(getContext().getString(R.string.dlg_sign_success_sign_first, vo.getObtainCoins()));
            // Boolean.TRUE.equals treats a null flag as false. The weekly bonus also applies when
            // the detail reports exactly 7 signed days, and then the second line shows the bonus
            // coins.
            if (Boolean.TRUE.equals(vo.getFullAttendance()) || detail.getAlreadySignDay() == 7) { // 全勤奖
                setTitleHint("恭喜获得本周全勤奖");
                setSecondBodyText(getContext().getString(R.string.dlg_sign_success_sign_second, vo.getFullAttendanceCoins()));
            } else {
                // Otherwise the hint resource is formatted with the signed-day count; for example,
                // getAlreadySignDay() returning 3 formats it with 3.
                setTitleHint(getContext().getString(R.string.dlg_sign_success_sign_hint, detail.getAlreadySignDay()));
            }
        } else if (detail.isTypeShare()) {
            setHeaderText("分享成功");
            setFirstBodyText("+" + vo.getObtainCoins());
        } else if (detail.isTypeWatchingDramas()) {
            setHeaderText("领取成功");
            setFirstBodyText("+" + vo.getObtainCoins());
            // Computes the coins still left for today's viewing target. For example, a max of 100
            // with 60 already obtained gives 40 for the hint; obtaining 100 or more gives 0 or
            // less, which counts as the goal reached.
            Long diffCoins = detail.getMaxCoins() - vo.getAlreadyObtainCoins();
            if (Boolean.TRUE.equals(vo.getFullAttendance()) || diffCoins <= 0) {//全勤奖
                setTitleHint("恭喜您已达成今日看剧目标");
            } else {
                setTitleHint(getContext().getString(R.string.dlg_sign_success_watching_not_attendance, diffCoins));
            }

        } else if (detail.isClickTypeAppInner() && detail.isClickToAd()) {
            setHeaderText("领取成功");
            setTitleHint(getContext().getString(R.string.dlg_sign_success_ad, detail.getCoins(), detail.getMaxFrequency() - detail.getUseFrequency()));
            setFirstBodyText("+" + vo.getObtainCoins());
        } else if (detail.isClickTypeAppOuter()) {
            setHeaderText("参与成功");
            setFirstBodyText("+" + vo.getObtainCoins());
        } else {
            setHeaderText("领取成功");
            setFirstBodyText("+" + vo.getObtainCoins());
        }
        return this;
    }

    /**
     * 设置宽度比例
     *
     * @param widthRatio 比率
     *
     * @return this
     */
    public TaskFinishedDialog setWidthScale(float widthRatio) {
        // initViews sets 0.7, so call this after initViews for the value to stick.
        this.widthRatio = widthRatio;
        return this;
    }

}
