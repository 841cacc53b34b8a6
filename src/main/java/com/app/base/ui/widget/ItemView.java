package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.base.R;
import com.app.base.databinding.LayoutItemViewBinding;

/**
 * Settings row: left icon and label, right text and arrow icon. With editable the right side is
 * an input field instead of a text. Attributes: leftText, leftIcon, rightText, rightIcon,
 * editable; an icon that is not set is hidden.
 */
public class ItemView extends LinearLayout {

    public final LayoutItemViewBinding binding;
    private final boolean editable;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = LayoutItemViewBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView, defStyleAttr, 0);
        editable = a.getBoolean(R.styleable.ItemView_editable, false);
        setIcon(binding.leftIcon, a.getDrawable(R.styleable.ItemView_leftIcon));
        setIcon(binding.rightIcon, a.getDrawable(R.styleable.ItemView_rightIcon));
        binding.leftText.setText(a.getText(R.styleable.ItemView_leftText));
        binding.rightEditText.setVisibility(editable ? VISIBLE : GONE);
        binding.rightText.setVisibility(editable ? GONE : VISIBLE);
        setRightText(a.getText(R.styleable.ItemView_rightText));
        a.recycle();
    }

    private static void setIcon(ImageView view, Drawable icon) {
        view.setVisibility(icon == null ? GONE : VISIBLE);
        view.setImageDrawable(icon);
    }

    public void setLeftText(CharSequence text) {
        binding.leftText.setText(text);
    }

    public void setRightText(CharSequence text) {
        if (editable) {
            binding.rightEditText.setText(text);
        } else {
            binding.rightText.setText(text);
        }
    }

    public String getRightText() {
        return String.valueOf(editable ? binding.rightEditText.getText() : binding.rightText.getText());
    }

    /**
     * Shows or hides the small icon after the label, e.g. an unread dot.
     */
    public void setLeftTextRightIconVisibility(boolean visible) {
        binding.leftTextRightIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
