/*
 * Draws and animates the two-ball loader. start() builds an endless ValueAnimator: its update
 * listener turns elapsed time into progress and redraws, and its repeat listener flips swapped.
 * onDraw turns progress and swapped into positions, radii and colours. resetWithStop() cancels the
 * animator and clears both fields, and it also runs when the view leaves the window. Sizes and
 * timings come from XML attributes read once in the constructor.
 */
package com.app.base.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.base.R;

/**
 * Loading indicator of two balls that keep swapping places: the one moving left to right grows
 * (ltrScale) on the way, the other shrinks (rtlScale) and passes behind it, where they overlap
 * it shows mixColor. Each swap takes duration ms, followed by pauseDuration ms of rest. The size
 * change runs between scaleStartFraction and scaleEndFraction of the way.
 */
public class DYLoadingView extends View {

    private final int color1;
    private final int color2;
    private final float radius1;
    private final float radius2;
    private final float gap;
    private final float rtlScale;
    private final float ltrScale;
    private final int duration;
    private final int pauseDuration;
    private final float scaleStartFraction;
    private final float scaleEndFraction;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    private ValueAnimator animator;
    /** Fraction of the current swap, 0 to 1. */
    private float progress;
    /** After an odd number of swaps ball 2 is on the left. */
    private boolean swapped;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dimension defaults are in dp, scaled by density: at density 3 the default radius 6
        // becomes 18 px and the gap 0.8 becomes 2.4 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DYLoadingView, defStyleAttr, 0);
        color1 = a.getColor(R.styleable.DYLoadingView_color1, 0xFFFF3B5C);
        color2 = a.getColor(R.styleable.DYLoadingView_color2, 0xFF22E5E8);
        mixPaint.setColor(a.getColor(R.styleable.DYLoadingView_mixColor, 0xFF000000));
        radius1 = a.getDimension(R.styleable.DYLoadingView_radius1, 6 * density);
        radius2 = a.getDimension(R.styleable.DYLoadingView_radius2, 6 * density);
        gap = a.getDimension(R.styleable.DYLoadingView_gap, 0.8f * density);
        rtlScale = a.getFloat(R.styleable.DYLoadingView_rtlScale, 0.7f);
        ltrScale = a.getFloat(R.styleable.DYLoadingView_ltrScale, 1.3f);
        duration = a.getInt(R.styleable.DYLoadingView_duration, 350);
        pauseDuration = a.getInt(R.styleable.DYLoadingView_pauseDuration, 80);
        scaleStartFraction = a.getFloat(R.styleable.DYLoadingView_scaleStartFraction, 0.2f);
        scaleEndFraction = a.getFloat(R.styleable.DYLoadingView_scaleEndFraction, 0.8f);
        a.recycle();
    }

    /**
     * Starts the animation; does nothing while it runs.
     */
    public void start() {
        // resetWithStop sets animator back to null, which is what lets start run again after a
        // stop.
        if (animator != null) {
            return;
        }
        // One animator cycle spans the swap plus the rest: 350 + 80 = 430 ms with the defaults.
        final float total = duration + pauseDuration;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) total);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // Stretches the fraction so the swap ends at duration. At 200 ms the fraction is
            // 200/430, and times 430/350 that is about 0.57. From 350 ms on the value reaches 1
            // and is clamped, so the balls stay still for the pause.
            progress = Math.min(1f, animation.getAnimatedFraction() * total / duration);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each repeat means the balls have traded places, so their roles flip and progress
                // restarts at 0; the next cycle starts from where the last one ended, with no
                // jump.
                swapped = !swapped;
                progress = 0f;
            }
        });
        animator.start();
    }

    /**
     * Stops the animation and puts the balls back at their start.
     */
    public void resetWithStop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the infinite animator from calling invalidate on a view that is
        // off screen.
        resetWithStop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest radius any ball can reach, so that scaling never clips: with the defaults 6 dp ×
        // max(1, 1.3) = 7.8 dp.
        float maxRadius = Math.max(radius1, radius2) * Math.max(1f, Math.max(ltrScale, rtlScale));
        // The distance between the two centres (radius1 + radius2 + gap), plus the largest radius
        // on each side: 6 + 6 + 0.8 + 15.6 = 28.4 dp with the defaults, rounded up after scaling.
        int width = (int) Math.ceil(radius1 + radius2 + gap + 2 * maxRadius) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The two centres stay this far apart, set evenly around the middle of the view, at both
        // ends of a swap.
        float distance = radius1 + radius2 + gap;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Eased position along the way, and a 0..1..0 bump for the size change.
        float moved = (float) (1 - Math.cos(Math.PI * progress)) / 2f;
        float bump = 0f;
        if (progress > scaleStartFraction && progress < scaleEndFraction) {
            // The bump rises from 0 at scaleStartFraction to 1 halfway and falls back to 0 at
            // scaleEndFraction: with 0.2 and 0.8, progress 0.5 gives sin(π · 0.5) = 1.
            bump = (float) Math.sin(Math.PI * (progress - scaleStartFraction) / (scaleEndFraction - scaleStartFraction));
        }
        // At progress 0 the left-to-right ball sits distance/2 left of centre; at progress 1 it
        // sits distance/2 right, exactly where the other ball began.
        float ltrX = centerX - distance / 2 + distance * moved;
        float rtlX = centerX + distance / 2 - distance * moved;
        // swapped picks which ball is moving right. At full bump, with the defaults, that ball
        // grows to radius × 1.3 and the other shrinks to radius × 0.7.
        float ltrRadius = (swapped ? radius2 : radius1) * (1 + (ltrScale - 1) * bump);
        float rtlRadius = (swapped ? radius1 : radius2) * (1 + (rtlScale - 1) * bump);

        // The right-to-left ball is drawn first so that the left-to-right ball covers it, which
        // puts it behind.
        paint.setColor(swapped ? color1 : color2);
        canvas.drawCircle(rtlX, centerY, rtlRadius, paint);
        paint.setColor(swapped ? color2 : color1);
        canvas.drawCircle(ltrX, centerY, ltrRadius, paint);

        // Clipping to the left-to-right circle repaints only the overlap in mixColor; save and
        // restore keep the clip from reaching later drawing.
        canvas.save();
        clip.reset();
        clip.addCircle(ltrX, centerY, ltrRadius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawCircle(rtlX, centerY, rtlRadius, mixPaint);
        canvas.restore();
    }
}
