/*
 * Shows a full-width sign-in reward dialog built from a fixed layout. initViews looks up the
 * views, wires the close icon to dismiss, and adjusts states, constraints and sizes in that
 * layout. bindSignToday then fills header, subtitle, title, coin amount and day count from one
 * SignToday object through the individual setters. Every setter dereferences views assigned in
 * initViews, so initViews must have run first.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.ui.dialog.base.BaseDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.SignToday;

public class SignTodayDialog extends BaseDialog {

    public TextView headerText;
    public TextView titleText;
    public TextView coinText;
    public TextView weekText;

    public View signLayout;
    public TextView signDayText;

    public SignTodayDialog(@NonNull Context context) {
        // Uses the same fixed theme resource id as the other convenience constructor.
        this(context, 2131821721);
    }

    public SignTodayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId, Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_welfare_sign_today;
    }

    @Override
    public void initViews() {
        // 设置默认的宽为整个屏幕 默认高自适应
        widthRatio = 1f;
        headerText = (TextView) findView(R.id.tv_header_default);
        titleText = (TextView) findView(R.id.tv_title);
        coinText = (TextView) findView(R.id.tv_coin);
        weekText = (TextView) findView(R.id.tv_week);

        signLayout = findView(R.id.ll_sign);
        signDayText = (TextView) findView(R.id.tv_sign_day);

        findView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Puts the title, the coin block and the coin text into the disabled state and the coin
        // icon into the selected state, so any state-dependent colors or drawables they use render
        // in those states.
        titleText.setEnabled(false);
        findView(R.id.cl_coin).setEnabled(false);
        findView(R.id.iv_coin).setSelected(true);
        coinText.setEnabled(false);

        ConstraintLayout.LayoutParams params;
        // Edits the existing LayoutParams in place. The title's end is constrained to the parent,
        // and the week text gets an 11 dp top margin converted to pixels.
        params = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

        params = (ConstraintLayout.LayoutParams) weekText.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(11f);

        // setTextSize(float) takes scaled pixels, so this sets 12 sp.
        weekText.setTextSize(12);
    }

    public SignTodayDialog setTitleText(int text) {
        return setTitleText(getContext().getString(text));
    }

    public SignTodayDialog setTitleText(String text) {
        // START already contains the LEFT bits, so the combined gravity is just START.
        return setTitleText(text, Gravity.START | Gravity.LEFT);
    }

    public SignTodayDialog setTitleText(String text, int gravity) {
        this.titleText.setText(Html.fromHtml(text));
        this.titleText.setGravity(gravity);
        return this;
    }

    /**
     * @param cancel   是否可以取消
     * @param listener 取消时的回调
     *
     * @return this
     */
    public SignTodayDialog configureCancel(boolean cancel, DialogInterface.OnCancelListener listener) {
        setCancelable(cancel);
        setOnCancelListener(listener);
        return this;
    }


    public SignTodayDialog setCoinText(int text) {
        return setCoinText(getContext().getString(text));
    }

    public SignTodayDialog setCoinText(String text) {
        return setCoinText(text, Gravity.START | Gravity.LEFT);
    }

    public SignTodayDialog setCoinText(String text, int gravity) {
        this.coinText.setText(Html.fromHtml(text));
        this.coinText.setGravity(gravity);
        // Makes the coin text visible whenever a value is set, whatever visibility the layout gave
        // it.
        this.coinText.setVisibility(View.VISIBLE);
        return this;
    }

    public SignTodayDialog setSignClickListener(View.OnClickListener listener) {
        // A null listener is ignored. initViews attaches no listener to signLayout, so it does
        // nothing on click until one is set here.
        if (null != listener) {
            this.signLayout.setOnClickListener(listener);
        }
        return this;
    }

    public SignTodayDialog setSignDayText(String sign) {
        this.signDayText.setText(sign);
        return this;
    }

    public SignTodayDialog setSignDayTextColor(@ColorInt int color) {
        this.signDayText.setTextColor(color);
        return this;
    }

    public SignTodayDialog setWeekText(int text) {
        return setWeekText(getContext().getString(text));
    }

    public SignTodayDialog setWeekText(String headerHint) {
        // Sets plain text without HTML parsing and makes the week text visible.
        weekText.setText(headerHint);
        weekText.setVisibility(View.VISIBLE);
        return this;
    }

    public SignTodayDialog setWeekTextColor(int color) {
        weekText.setTextColor(color);
        return this;
    }

    public SignTodayDialog setHeaderText(int headerText) {
        return setHeaderText(getContext().getString(headerText));
    }

    public SignTodayDialog setHeaderText(String headerText) {
        this.headerText.setText(Html.fromHtml(headerText));
        return this;
    }

    public SignTodayDialog bindSignToday(SignToday signToday) {
        // Fills every text from one object. For example, 20 coins gives the coin text "+20" and
        // formats the header resource with 20; the sign-day resource is formatted with the number
        // of days already signed.
        setHeaderText(getContext().getString(R.string.dlg_sign_today_title, signToday.getCoins()));
        setWeekText(signToday.getSubTitle());
        // The title is a fixed literal, not taken from signToday.
        setTitleText("今日签到");
        setCoinText("+" + signToday.getCoins());
        setSignDayText(getContext().getString(R.string.dlg_sign_today_btn_hint, signToday.getAlreadySignDay()));
        return this;
    }

    /**
     * 设置宽度比例
     *
     * @param widthRatio 比率
     *
     * @return this
     */
    public SignTodayDialog setWidthScale(float widthRatio) {
        // initViews sets 1f, so call this after initViews for a different value to stick.
        this.widthRatio = widthRatio;
        return this;
    }
}
