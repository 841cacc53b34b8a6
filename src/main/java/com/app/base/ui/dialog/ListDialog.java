/*
 * Builds a dialog whose body is usually a RecyclerView list, with an optional header, a footer and
 * a single dismiss button. It follows the same pattern as CustomDialog. The setters fill views and
 * set the header, body and footer flags, and show() turns those flags into visibility right before
 * display. The constructor chosen decides placement: the no-argument form centers the dialog, and
 * the boolean form anchors it to the bottom with a roll-up theme. As with the other dialogs, the
 * setters use view fields assigned in initViews.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

public class ListDialog extends BaseDialog {
    public TextView titleHint;
    public TextView headerText;
    public TextView singleButton;
    public RecyclerView listView;
    public RelativeLayout headerContainer;
    public RelativeLayout footerContainer;
    public RelativeLayout bodyContainer;

    public boolean headerEnabled = false;
    public boolean bodyEnabled = false;
    public boolean footerEnabled = true;
    /**
     * This controls tv_single only, because this dialog has no two-button row.
     */
    public boolean singleButtonVisible = true;

    public ListDialog(@NonNull Context context) {
        this(context, R.style.default_dialog, Gravity.CENTER);
    }

    public ListDialog(@NonNull Context context, boolean singleButtonVisible) {
        // Bottom gravity and the roll-up style differ from the default constructor, so choosing
        // this overload moves the dialog even if true is passed.
        this(context, R.style.dialog_custom_roll_up_down, Gravity.BOTTOM);
        this.singleButtonVisible = singleButtonVisible;
    }

    public ListDialog(@NonNull Context context, @StyleRes int themeResId, int gravity) {
        super(context, themeResId, gravity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_list;
    }

    @Override
    public void initViews() {
        // A setWidthRatio call made before initViews is overwritten by this value.
        widthRatio = 0.8F;
        headerText = this.findView(R.id.tv_header_default);
        headerContainer = this.findView(R.id.rl_header_container);
        titleHint = this.findView(R.id.tv_dialog_title_hint);
        bodyContainer = this.findView(R.id.rl_body_container);
        listView = this.findView(R.id.rv_list);
        singleButton = this.findView(R.id.tv_single);
        footerContainer = this.findView(R.id.rl_footer_container);

        // The list defaults to a vertical LinearLayoutManager, and setLayoutManager can replace it
        // later.
        setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The button dismisses by default. A non-null listener passed to setSingleButton replaces
        // this, so that listener must dismiss the dialog itself if needed.
        View.OnClickListener singleBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListDialog.this.dismiss();
            }
        };
        singleButton.setOnClickListener(singleBtnListener);
    }

    public ListDialog setHeaderLayout(int layoutId, RelativeLayout.LayoutParams params) {
        return setHeaderView(View.inflate(getContext(), layoutId, null), params);
    }

    public ListDialog setHeaderView(View headerView, RelativeLayout.LayoutParams params) {
        // Clearing first makes a second call replace the header instead of adding to it.
        headerContainer.removeAllViews();
        headerContainer.addView(headerView, params);
        headerEnabled = true;
        return this;
    }

    public ListDialog setHeaderText(int resId) {
        return this.setHeaderText(getContext().getString(resId));
    }

    public ListDialog setHeaderText(String headerText) {
        // The text is parsed as HTML, so markup renders and a literal "<" must be escaped.
        this.headerText.setText(Html.fromHtml(headerText));
        headerEnabled = true;
        return this;
    }

    public ListDialog setTitleText(int hintId) {
        return setTitleText(getContext().getString(hintId));
    }

    public ListDialog setTitleText(String titleHint) {
        // This is plain text that becomes visible at once, independent of show().
        this.titleHint.setText(titleHint);
        this.titleHint.setVisibility(View.VISIBLE);
        return this;
    }

    public ListDialog setTitleColor(int color) {
        this.titleHint.setTextColor(color);
        return this;
    }

    public ListDialog setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.listView.setLayoutManager(layoutManager);
        return this;
    }

    public ListDialog addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Decorations accumulate, so calling this twice with the same kind of decoration applies
        // both.
        this.listView.addItemDecoration(itemDecoration);
        return this;
    }

    public ListDialog setAdapter(RecyclerView.Adapter<?> adapter) {
        // Setting an adapter is what turns the body section on. Without setAdapter or a body
        // setter, show() hides the body container.
        listView.setAdapter(adapter);
        bodyEnabled = true;
        return this;
    }

    public ListDialog setBodyLayout(int layoutId) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this.setBodyLayout(layoutId, params);
    }

    public ListDialog setBodyLayout(int layoutId, RelativeLayout.LayoutParams params) {
        View bodyView = View.inflate(getContext(), layoutId, null);
        return setBodyView(bodyView, params);
    }

    public ListDialog setBodyView(View bodyView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return setBodyView(bodyView, params);
    }

    public ListDialog setBodyView(View bodyView, RelativeLayout.LayoutParams params) {
        // This replaces whatever the body container held with the given view.
        bodyContainer.removeAllViews();
        bodyContainer.addView(bodyView, params);
        bodyEnabled = true;
        return this;
    }

    @Override
    public void show() {
        // Visibility comes from the flags as they are at this moment, so calls made after show()
        // need another show().
        singleButton.setVisibility(singleButtonVisible ? View.VISIBLE : View.GONE);
        headerContainer.setVisibility(headerEnabled ? View.VISIBLE : View.GONE);
        bodyContainer.setVisibility(bodyEnabled ? View.VISIBLE : View.GONE);
        footerContainer.setVisibility(footerEnabled ? View.VISIBLE : View.GONE);
        super.show();
    }

    public ListDialog setSingleButtonVisible(boolean singleButtonVisible) {
        this.singleButtonVisible = singleButtonVisible;
        return this;
    }

    public ListDialog setSingleButton(View.OnClickListener listener) {
        // Uses the R.string.got_it label.
        return setSingleButton(R.string.got_it, listener);
    }

    public ListDialog setSingleButton(int resId) {
        return this.setSingleButton(resId, null);
    }

    public ListDialog setSingleButton(int resId, View.OnClickListener singleBtnListener) {
        return this.setSingleButton(getContext().getString(resId), singleBtnListener);
    }

    public ListDialog setSingleButton(String singleButtonText) {
        return this.setSingleButton(singleButtonText, null);
    }

    public ListDialog setSingleButton(String singleButtonText, View.OnClickListener singleBtnListener) {
        singleButton.setText(Html.fromHtml(singleButtonText));
        // Null keeps the current listener, so the text-only overloads change just the label.
        if (singleBtnListener != null) {
            singleButton.setOnClickListener(singleBtnListener);
        }
        return this;
    }

    public ListDialog setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public ListDialog setFooterLayout(int layoutId, RelativeLayout.LayoutParams params) {
        View footerView = View.inflate(getContext(), layoutId, null);
        return setFooterView(footerView, params);
    }

    public ListDialog setFooterView(View footerView, RelativeLayout.LayoutParams params) {
        footerContainer.removeAllViews();
        footerContainer.addView(footerView, params);
        footerEnabled = true;
        return this;
    }

    public ListDialog setFooterVisible(boolean visible) {
        // This is the only setter here that can hide the footer. setFooterView turns it back on.
        this.footerEnabled = visible;
        return this;
    }

    public ListDialog configureCancel(boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // A null cancelListener clears any earlier listener.
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        return this;
    }

}
