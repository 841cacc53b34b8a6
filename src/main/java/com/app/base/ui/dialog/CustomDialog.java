/*
 * Builds a centered confirmation-style dialog from one layout with header, body and footer
 * sections and either one button or a negative/positive button pair. The chained setters only fill
 * in views and flip the header, body and footer flags. show() then turns those flags and
 * singleButtonMode into visibility just before displaying, so the setters can be called in any
 * order. Every setter dereferences view fields that initViews assigns, so builder calls rely on
 * initViews having already run. Text passed to the header, body and button setters is parsed as
 * HTML, while the title hint and setBodyPlainText take literal text.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;
import com.common.lib.utils.DensityUtils;

public class CustomDialog extends BaseDialog {

    /**
     * These stay null until initViews looks them up by id, and no setter checks for null before
     * using them.
     */
    public TextView titleHint;
    public TextView headerText;
    public TextView bodyText;
    public TextView singleButton;
    public TextView negativeButton;
    public TextView positiveButton;
    public RelativeLayout headerContainer;
    public RelativeLayout footerContainer;
    public RelativeLayout bodyContainer;
    public View headerDivider;
    public LinearLayout doubleButtonContainer;

    /**
     * These flags are read only in show(). The content setters turn header and body on, and the
     * footer starts on, so it appears without any call.
     */
    public boolean headerEnabled = false;
    public boolean bodyEnabled = false;
    public boolean footerEnabled = true;
    /**
     * When true only tv_single is shown. When false it is hidden and the two-button row is shown
     * instead.
     */
    public boolean singleButtonMode = true;

    public CustomDialog(@NonNull Context context) {
        this(context, R.style.default_dialog);
    }

    /**
     * The assignment comes after delegating, so it overrides the field default of true. For
     * example, passing false gives the two-button layout.
     */
    public CustomDialog(@NonNull Context context, boolean singleButtonMode) {
        this(context, R.style.default_dialog);
        this.singleButtonMode = singleButtonMode;
    }

    /**
     * Every constructor ends here, so this dialog is always centered and only the theme varies.
     */
    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId, Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_dialog;
    }

    @Override
    public void initViews() {
        // Because this assigns 0.8, a setWidthRatio call only sticks if it is made after
        // initViews.
        widthRatio = 0.8F;
        headerText = this.findView(R.id.tv_header_default);
        headerContainer = this.findView(R.id.rl_header_container);
        titleHint = this.findView(R.id.tv_dialog_title_hint);
        headerDivider = this.findView(R.id.divider_header);
        bodyContainer = this.findView(R.id.rl_body_container);
        bodyText = this.findView(R.id.tv_body_default);
        singleButton = this.findView(R.id.tv_single);
        doubleButtonContainer = this.findView(R.id.ll_double_container);
        footerContainer = this.findView(R.id.rl_footer_container);
        negativeButton = this.findView(R.id.tv_neg);
        positiveButton = this.findView(R.id.tv_pos);

        // All three buttons dismiss by default. Passing a non-null listener to a button setter
        // replaces this one, so that listener must call dismiss() itself if the dialog should
        // close.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        singleButton.setOnClickListener(dismissListener);
        negativeButton.setOnClickListener(dismissListener);
        positiveButton.setOnClickListener(dismissListener);
    }

    public CustomDialog setHeaderLayout(int layoutId, RelativeLayout.LayoutParams params) {
        // The view is inflated with a null parent, so only the params passed here decide its size
        // and position in the container.
        return setHeaderView(View.inflate(getContext(), layoutId, null), params);
    }

    public CustomDialog setHeaderView(View headerView, RelativeLayout.LayoutParams params) {
        // Clearing first makes repeated calls replace the header rather than stack views.
        headerContainer.removeAllViews();
        headerContainer.addView(headerView, params);
        headerEnabled = true;
        return this;
    }

    public CustomDialog setHeaderText(int resId) {
        return this.setHeaderText(getContext().getString(resId));
    }

    public CustomDialog setHeaderText(String headerText) {
        // Html.fromHtml means "<b>Warning</b>" renders "Warning" in bold, and a literal "<" must
        // be escaped as "&lt;".
        this.headerText.setText(Html.fromHtml(headerText));
        headerEnabled = true;
        return this;
    }

    public CustomDialog setTitleHint(int hintId) {
        return this.setTitleHint(getContext().getString(hintId));
    }

    public CustomDialog setTitleHint(String titleHint) {
        // This is plain text, not HTML. Unlike the section flags, the hint becomes visible
        // immediately rather than in show().
        this.titleHint.setText(titleHint);
        this.titleHint.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setTitleHintColor(int color) {
        this.titleHint.setTextColor(color);
        return this;
    }

    public CustomDialog setBodyLayout(int layoutId) {
        // Defaults to full container width and wrap-content height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this.setBodyView(View.inflate(getContext(), layoutId, null), params);
    }

    public CustomDialog setBodyLayout(int layoutId, RelativeLayout.LayoutParams params) {
        View bodyView = View.inflate(getContext(), layoutId, null);
        return setBodyView(bodyView, params);
    }

    public CustomDialog setBodyView(View contentView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this.setBodyView(contentView, params);
    }

    public CustomDialog setBodyView(View bodyView, RelativeLayout.LayoutParams params) {
        // The container is cleared so that only the latest body view remains.
        bodyContainer.removeAllViews();
        bodyContainer.addView(bodyView, params);
        bodyEnabled = true;
        return this;
    }

    public CustomDialog setBodyText(int resId) {
        return this.setBodyText(getContext().getString(resId));
    }

    public CustomDialog setBodyText(String bodyText) {
        // Gravity defaults to START. setBodyGravity can change it afterwards.
        return this.setBodyText(bodyText, Gravity.START);
    }

    public CustomDialog setBodyText(String bodyText, int gravity) {
        this.bodyText.setText(Html.fromHtml(bodyText));
        this.bodyText.setGravity(gravity);
        bodyEnabled = true;
        return this;
    }

    @Override
    public void show() {
        // Visibility is resolved here from the current flags, so a change made after show() needs
        // another show() to take effect.
        singleButton.setVisibility(singleButtonMode ? View.VISIBLE : View.GONE);
        doubleButtonContainer.setVisibility(singleButtonMode ? View.GONE : View.VISIBLE);
        headerContainer.setVisibility(headerEnabled ? View.VISIBLE : View.GONE);
        bodyContainer.setVisibility(bodyEnabled ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(footerEnabled ? View.VISIBLE : View.GONE);
        // The header divider follows the header flag, so a header-less dialog has no line above
        // the body.
        headerDivider.setVisibility(headerEnabled ? View.VISIBLE : View.GONE);
        // Without a header, the body text is shown larger and with extra vertical padding
        if (headerEnabled == false && bodyText != null) {
            // The text is set to 18sp with 40dp top and bottom padding, and the existing left and
            // right padding is kept. Only bodyText being null is checked, so this runs even when
            // setBodyView has replaced the body container's contents.
            bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bodyText.setPadding(bodyText.getPaddingLeft(), DensityUtils.dp2px(40), bodyText.getPaddingRight(), DensityUtils.dp2px(40));
        }
        // The parent show comes last so that all visibility and styling is applied before the
        // window appears.
        super.show();
    }

    public CustomDialog setSingleButtonMode(boolean singleButtonMode) {
        this.singleButtonMode = singleButtonMode;
        return this;
    }

    public CustomDialog setSingleButton(View.OnClickListener listener) {
        // Uses the R.string.got_it label.
        return setSingleButton(R.string.got_it, listener);
    }

    public CustomDialog setSingleButton(int resId) {
        return this.setSingleButton(resId, null);
    }

    public CustomDialog setSingleButton(int resId, View.OnClickListener singleBtnListener) {
        return this.setSingleButton(getContext().getString(resId), singleBtnListener);
    }

    public CustomDialog setSingleButton(String singleButtonText) {
        return this.setSingleButton(singleButtonText, null);
    }

    public CustomDialog setSingleButton(String singleButtonText, View.OnClickListener singleBtnListener) {
        singleButton.setText(Html.fromHtml(singleButtonText));
        // A null listener keeps whatever listener is already set (the default dismiss or an
        // earlier one), so the text-only overloads change just the label.
        if (singleBtnListener != null) {
            singleButton.setOnClickListener(singleBtnListener);
        }
        return this;
    }

    public CustomDialog setNegativeButton(int resId) {
        return this.setNegativeButton(getContext().getString(resId), null);
    }

    public CustomDialog setNegativeButton(int resId, View.OnClickListener negBtnListener) {
        return this.setNegativeButton(getContext().getString(resId), negBtnListener);
    }

    public CustomDialog setNegativeButton(String negText) {
        return this.setNegativeButton(negText, null);
    }

    public CustomDialog setNegativeButton(String negText, View.OnClickListener negBtnListener) {
        negativeButton.setText(Html.fromHtml(negText));
        // As with the single button, null leaves the current listener in place.
        if (negBtnListener != null) {
            negativeButton.setOnClickListener(negBtnListener);
        }
        return this;
    }

    /**
     * Expects a resolved color value, not a color resource id. Pass getColor(R.color.x), not
     * R.color.x itself.
     */
    public CustomDialog setNegativeButtonColor(@ColorInt int color) {
        negativeButton.setTextColor(color);
        return this;
    }


    public CustomDialog setPositiveButton(int resId) {
        return this.setPositiveButton(getContext().getString(resId), null);
    }

    public CustomDialog setPositiveButton(int resId, View.OnClickListener posBtnListener) {
        return this.setPositiveButton(getContext().getString(resId), posBtnListener);
    }

    public CustomDialog setPositiveButton(String posText) {
        return this.setPositiveButton(posText, null);
    }

    public CustomDialog setPositiveButton(String posText, View.OnClickListener posBtnListener) {
        positiveButton.setText(Html.fromHtml(posText));
        // Null leaves the existing dismiss or earlier listener attached.
        if (posBtnListener != null) {
            positiveButton.setOnClickListener(posBtnListener);
        }
        return this;
    }

    public CustomDialog setPositiveButtonColor(@ColorInt int color) {
        positiveButton.setTextColor(color);
        return this;
    }

    /**
     * Has effect only after initViews, which resets the ratio to 0.8.
     */
    public CustomDialog setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public CustomDialog setFooterLayout(int layoutId, RelativeLayout.LayoutParams params) {
        View footerView = View.inflate(getContext(), layoutId, null);
        return setFooterView(footerView, params);
    }

    public CustomDialog setFooterView(View footerView, RelativeLayout.LayoutParams params) {
        // The container is replaced as with the header. footerEnabled is already true by default,
        // and this keeps it on.
        footerContainer.removeAllViews();
        footerContainer.addView(footerView, params);
        footerEnabled = true;
        return this;
    }

    public CustomDialog configureCancel(boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // A null cancelListener clears any listener set earlier.
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        return this;
    }

    public CustomDialog setBodyPlainText(int resid) {
        return setBodyPlainText(getContext().getString(resid));
    }

    public CustomDialog setBodyPlainText(String content) {
        // No HTML parsing here, so "<b>" appears literally. Gravity is left unchanged.
        this.bodyText.setText(content);
        bodyEnabled = true;
        return this;
    }

    public CustomDialog setBodyTextColor(int color) {
        this.bodyText.setTextColor(color);
        return this;
    }

    public CustomDialog setBodyGravity(int gravity) {
        // Changes alignment only, leaving the text and the body flag as they are.
        bodyText.setGravity(gravity);
        return this;
    }
}
