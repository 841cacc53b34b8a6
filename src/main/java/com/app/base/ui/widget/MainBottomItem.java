package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.app.base.databinding.LayoutViewMainBottomTabBinding;

/**
 * One tab of the main screen's bottom bar: an icon over a label. setSelected reaches the icon and
 * the label, so selector drawables and colour lists follow the tab's state.
 */
public class MainBottomItem extends FrameLayout {

    public final LayoutViewMainBottomTabBinding binding;

    public MainBottomItem(Context context) {
        this(context, null);
    }

    public MainBottomItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutViewMainBottomTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(@StringRes int resId) {
        binding.tvText.setText(resId);
    }

    public void setTextColor(ColorStateList colors) {
        binding.tvText.setTextColor(colors);
    }

    public void setTextColor(int color) {
        binding.tvText.setTextColor(color);
    }

    public void setIconResId(@DrawableRes int resId) {
        binding.ivIcon.setImageResource(resId);
    }
}
