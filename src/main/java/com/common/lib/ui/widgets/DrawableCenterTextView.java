package com.common.lib.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its single-line text together with its left drawable, instead of
 * keeping the drawable at the left edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float contentWidth = getPaint().measureText(getText().toString())
                    + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Laid out from the start, then text and drawable are shifted to the middle together.
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            canvas.translate(Math.max(0, space) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
