/*
 * Builder resolves dimension and colour resources to pixel sizes and a colour value. The
 * decoration reserves space in getItemOffsets and paints in onDraw, and both apply the same
 * adapter-position rules so each line lands in the gap that was reserved for it. Builder values
 * that are never set stay 0, which means no height, no padding and a fully transparent colour.
 */
package com.common.lib.ui.widgets.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal line of a fixed height and colour under every item but the last, optionally also
 * above the first. The padding insets the line from the list's left and right edges.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int leftPadding;
    private final int rightPadding;
    private final boolean showTopDivider;
    private final Paint paint = new Paint();

    private DividerDecoration(Builder builder) {
        this.height = builder.height;
        this.leftPadding = builder.leftPadding;
        this.rightPadding = builder.rightPadding;
        this.showTopDivider = builder.showTopDivider;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A child without an adapter position gets no offset here and no line in onDraw.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0 && showTopDivider) {
            outRect.top = height;
        }
        // Only items before the last one reserve bottom space. For example, with 5 items,
        // positions 0 to 3 get a gap and position 4 gets none.
        if (position < state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's content width inside the list's own padding, narrowed further
        // by the builder's paddings.
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Translation is added so the line moves with the child while it is offset, for
            // example during item animations.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            if (position < state.getItemCount() - 1) {
                c.drawRect(left, top, right, top + height, paint);
            }
            if (position == 0 && showTopDivider) {
                // The top line ends at the first child's top, so it fills the offset reserved
                // above that child in getItemOffsets.
                int bottom = child.getTop() + Math.round(child.getTranslationY());
                c.drawRect(left, bottom - height, right, bottom, paint);
            }
        }
    }

    public static class Builder {

        private final Context context;
        private int height;
        private int leftPadding;
        private int rightPadding;
        private int color;
        private boolean showTopDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(@DimenRes int heightRes) {
            // Each setter resolves its resource when it is called, so the built decoration holds
            // only the resulting pixel values and colour.
            this.height = context.getResources().getDimensionPixelSize(heightRes);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int paddingRes) {
            this.leftPadding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setRightPadding(@DimenRes int paddingRes) {
            this.rightPadding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowTopDivider(boolean showTopDivider) {
            this.showTopDivider = showTopDivider;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
