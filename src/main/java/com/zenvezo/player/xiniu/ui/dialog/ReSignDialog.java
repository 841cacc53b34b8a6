/*
 * Builds a centered confirmation dialog from a fixed layout, with optional header, body and footer
 * areas and either one button or a negative/positive pair. initViews looks up every view and gives
 * each button and the close icon a listener that only dismisses. The chained setters then fill in
 * text, views or listeners, and record in the shown flags which areas have content. show() turns
 * those flags and singleMode into visibilities just before the dialog appears, so setters must run
 * after initViews and before show for their content to count.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.ui.dialog.base.BaseDialog;
import com.zenvezo.player.xiniu.R;

public class ReSignDialog extends BaseDialog {

    /**
     * These view references stay null until initViews assigns them, so every setter that touches
     * one needs initViews to have run first.
     */
    public TextView headerText;
    public TextView titleHintView;
    public TextView bodyText;
    public TextView negativeButton;
    public TextView positiveButton;

    public RelativeLayout headerContainer;
    public RelativeLayout bodyContainer;
    public RelativeLayout footerContainer;
    public LinearLayout doubleButtonContainer;
    public TextView single;

    /**
     * These area flags are read only by show(). Header and body start hidden and become visible
     * once a setter gives them content; the footer starts visible. No setter here sets a flag back
     * to false.
     */
    public boolean headerShown = false;
    public boolean bodyShown = false;
    public boolean footerShown = true;
    /**
     * True shows the single button and hides the two-button row, and false does the reverse;
     * show() applies this.
     */
    public boolean singleMode = true;

    public ReSignDialog(@NonNull Context context) {
        // Uses the same fixed theme resource id as the other convenience constructors.
        this(context, 2131821721);
    }

    public ReSignDialog(@NonNull Context context, boolean singleMode) {
        this(context, 2131821721);
        // Assigned after the delegated constructor returns, so it overrides the field's default of
        // true; show() reads it later.
        this.singleMode = singleMode;
    }

    public ReSignDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId, Gravity.CENTER);
    }

    /**
     * 设置Header文本
     *
     * @param headerText 文字内容
     *
     * @return this
     */
    public ReSignDialog setHeaderText(int headerText) {
        // Resolves the string resource and reuses the String overload, so the text is still parsed
        // as HTML.
        return setHeaderText(getContext().getString(headerText));
    }

    /**
     * 设置Header文本
     *
     * @param headerText 文字内容
     *
     * @return this
     */
    public ReSignDialog setHeaderText(String headerText) {
        // Html.fromHtml interprets markup in the text, so tags style it, and characters such as <
        // or & must be escaped to appear literally.
        this.headerText.setText(Html.fromHtml(headerText));
        // Marks the header for display; it stays hidden until show() reads this flag.
        headerShown = true;
        return this;
    }

    public ReSignDialog setHeaderLayout(int layoutResID, RelativeLayout.LayoutParams params) {
        // Inflates with no parent, so only the params passed here decide how the view sits in the
        // header container.
        return setHeaderView(View.inflate(getContext(), layoutResID, null), params);
    }

    public ReSignDialog setHeaderView(View headerView, RelativeLayout.LayoutParams params) {
        // Clears earlier header content, so repeated calls replace views rather than stack them.
        headerContainer.removeAllViews();
        headerContainer.addView(headerView, params);
        headerShown = true;
        return this;
    }

    /**
     * 设置NegativeButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setNegativeButton(int text) {
        // Passes a null listener, which keeps the dismiss-only listener set in initViews.
        return setNegativeButton(getContext().getString(text), null);
    }

    /**
     * 设置NegativeButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setNegativeButton(int text, View.OnClickListener listener) {
        return setNegativeButton(getContext().getString(text), listener);
    }

    /**
     * 设置NegativeButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setNegativeButton(String text) {
        return setNegativeButton(text, null);
    }

    /**
     * 设置NegativeButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setNegativeButton(String text, final View.OnClickListener listener) {
        this.negativeButton.setText(Html.fromHtml(text));
        // A null listener is ignored rather than cleared, so the dismiss-only listener stays. A
        // non-null one replaces it, and the dialog then stays open on click unless that listener
        // calls dismiss() itself.
        if (null != listener) {
            this.negativeButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 设置NegativeButton文本颜色
     *
     * @param color 颜色
     *
     * @return this
     */
    public ReSignDialog setNegativeTextColor(@ColorInt int color) {
        this.negativeButton.setTextColor(color);
        return this;
    }

    /**
     * 设置PositiveButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setPositiveButton(int text) {
        return setPositiveButton(getContext().getString(text), null);
    }

    /**
     * 设置PositiveButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setPositiveButton(int text, final View.OnClickListener listener) {
        return setPositiveButton(getContext().getString(text), listener);
    }

    /**
     * 设置PositiveButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setPositiveButton(String text) {
        return setPositiveButton(text, null);
    }

    /**
     * 设置PositiveButton文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setPositiveButton(String text, final View.OnClickListener listener) {
        this.positiveButton.setText(Html.fromHtml(text));
        if (null != listener) {
            this.positiveButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * 设置PositiveButton文本颜色
     *
     * @param color 颜色
     *
     * @return this
     */
    public ReSignDialog setPositiveTextColor(@ColorInt int color) {
        this.positiveButton.setTextColor(color);
        return this;
    }

    /**
     * Only stores the mode; the button layout changes when show() next runs.
     */
    public ReSignDialog setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        return this;
    }

    /**
     * 设置单按钮文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setSingleButton(int text, final View.OnClickListener listener) {
        return setSingleButton(getContext().getString(text), listener);
    }

    /**
     * 设置单按钮文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setSingleButton(int text) {
        return setSingleButton(text, null);
    }

    /**
     * 设置单按钮文本
     *
     * @param listener 回调监听
     *
     * @return this
     */
    public ReSignDialog setSingleButton(final View.OnClickListener listener) {
        // Labels the single button with a fixed string resource and attaches the given listener.
        return setSingleButton(2131755321, listener);
    }

    /**
     * 设置单按钮文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setSingleButton(String text) {
        return setSingleButton(text, null);
    }

    /**
     * 设置单按钮文本
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setSingleButton(String text, final View.OnClickListener listener) {
        this.single.setText(Html.fromHtml(text));
        if (null != listener) {
            this.single.setOnClickListener(listener);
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
    public ReSignDialog setWidthScale(float widthRatio) {
        // initViews assigns 0.9, so call this after initViews for the value to stick.
        this.widthRatio = widthRatio;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_resign;
    }

    @Override
    public void initViews() {
        // 设置默认的宽为整个屏幕的0.9 默认高自适应
        widthRatio = 0.9f;
        // Each cast assumes the id in dialog_resign refers to that widget type; a mismatch throws
        // ClassCastException here.
        headerText = (TextView) findView(R.id.tv_header_default);
        headerContainer = (RelativeLayout) findView(R.id.rl_header_container);

        titleHintView = (TextView) findView(R.id.tv_dialog_title_hint);

        bodyContainer = (RelativeLayout) findView(R.id.rl_body_container);
        bodyText = (TextView) findView(R.id.tv_body_default);

        single = (TextView) findView(R.id.tv_single);
        doubleButtonContainer = (LinearLayout) findView(R.id.ll_double_container);
        footerContainer = (RelativeLayout) findView(R.id.rl_footer_container);
        negativeButton = (TextView) findView(R.id.tv_neg);
        positiveButton = (TextView) findView(R.id.tv_pos);

        View iv_close = findView(R.id.iv_close);
        // One shared listener that only dismisses, attached to all three buttons and the close
        // icon, so any of them closes the dialog until a setter replaces its listener.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        single.setOnClickListener(listener);
        negativeButton.setOnClickListener(listener);
        positiveButton.setOnClickListener(listener);
        iv_close.setOnClickListener(listener);
    }


    /**
     * 设置内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setBodyText(int text) {
        return setBodyText(getContext().getString(text));
    }

    /**
     * 设置内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setBodyText(String text) {
        // Defaults to start alignment. Gravity.START already contains the LEFT bits, so the OR
        // equals START.
        return setBodyText(text, Gravity.START | Gravity.LEFT);
    }

    /**
     * 设置内容文字
     *
     * @param text 文字内容
     *
     * @return this
     */
    public ReSignDialog setBodyText(String text, int gravity) {
        // The gravity aligns text inside bodyText only; it does not affect a view passed to
        // setBodyView.
        this.bodyText.setText(Html.fromHtml(text));
        this.bodyText.setGravity(gravity);
        bodyShown = true;
        return this;
    }

    public ReSignDialog setBodyTextColor(int color) {
        bodyText.setTextColor(color);
        return this;
    }

    public ReSignDialog setBodyLayout(int layoutResID) {
        // The default params fill the container's width and wrap the content's height.
        return setBodyView(View.inflate(getContext(), layoutResID, null),
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ReSignDialog setBodyLayout(int layoutResID,
        RelativeLayout.LayoutParams params) {
        return setBodyView(View.inflate(getContext(), layoutResID, null), params);
    }

    public ReSignDialog setBodyView(View bodyView) {
        return setBodyView(bodyView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ReSignDialog setBodyView(View bodyView, RelativeLayout.LayoutParams params) {
        // Clears previous body content first, so repeated calls replace views rather than stack
        // them.
        bodyContainer.removeAllViews();
        bodyContainer.addView(bodyView, params);
        bodyShown = true;
        return this;
    }

    /**
     * 配置Cancel效果和回调
     *
     * @param cancel   是否可以取消
     * @param listener 取消时的回调
     *
     * @return this
     */
    public ReSignDialog configureCancel(boolean cancel, DialogInterface.OnCancelListener listener) {
        // Uses standard Dialog cancellation: the listener runs when the dialog is cancelled, for
        // example by the back key when cancel is true. It does not run when a button's dismiss()
        // closes the dialog.
        setCancelable(cancel);
        setOnCancelListener(listener);
        return this;
    }

    public ReSignDialog setBodyResText(int bodyResId) {
        return setBodyPlainText(getContext().getString(bodyResId));
    }

    public ReSignDialog setBodyPlainText(String bodyText) {
        // Unlike setBodyText, this sets the string as-is with no HTML parsing, so markup appears
        // literally.
        this.bodyText.setText(bodyText);
        bodyShown = true;
        return this;
    }

    public ReSignDialog setBodyGravity(int gravity) {
        // Changes only text alignment and leaves bodyShown untouched, so it does not by itself
        // make the body visible.
        bodyText.setGravity(gravity);
        return this;
    }

    @Override
    public void show() {
        // Visibility is derived from the flags at each call. With the defaults, the single button
        // and footer show, while header and body are GONE and take no space. super.show() comes
        // last so the dialog appears with these visibilities already applied.
        single.setVisibility(singleMode ? View.VISIBLE : View.GONE);
        doubleButtonContainer.setVisibility(singleMode ? View.GONE : View.VISIBLE);
        headerContainer.setVisibility(headerShown ? View.VISIBLE : View.GONE);
        bodyContainer.setVisibility(bodyShown ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(footerShown ? View.VISIBLE : View.GONE);
        super.show();
    }

    public ReSignDialog setFooterLayout(int layoutResID, RelativeLayout.LayoutParams params) {
        return setFooterView(View.inflate(getContext(), layoutResID, null), params);
    }

    public ReSignDialog setFooterView(View footerView, RelativeLayout.LayoutParams params) {
        // Clears the footer first. footerShown is already true by default, so this mainly swaps
        // the content.
        footerContainer.removeAllViews();
        footerContainer.addView(footerView, params);
        footerShown = true;
        return this;
    }

    public ReSignDialog setTitleHint(int text) {
        return setTitleHint(getContext().getString(text));
    }

    public ReSignDialog setTitleHint(String headerHint) {
        // The hint is shown immediately rather than through a flag read in show(). It is set as
        // plain text, without HTML parsing.
        titleHintView.setText(headerHint);
        titleHintView.setVisibility(View.VISIBLE);
        return this;
    }

    public ReSignDialog setTitleHintColor(int color) {
        titleHintView.setTextColor(color);
        return this;
    }
}
