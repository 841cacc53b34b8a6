// Replacement for ENViews (not served): ENPlayView, a round play/pause button drawn on a Canvas.
// play() shows the playing look (pause bars), pause() the paused look (play triangle); the change
// fades over setDuration() milliseconds.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 200;
    private boolean playing;
    /** 0 = play triangle fully shown, 1 = pause bars fully shown. */
    private float fraction;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    /**
     * The library view reads its line colours and width from the styled attributes in attrs. This
     * one reads no attributes and always draws in white.
     */
    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        animateTo(true);
    }

    public void pause() {
        animateTo(false);
    }

    private void animateTo(boolean toPlaying) {
        if (playing == toPlaying) {
            return;
        }
        playing = toPlaying;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, toPlaying ? 1f : 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), cx = w / 2f, cy = h / 2f, r = Math.min(w, h) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12f);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        float s = r / 2.5f;
        paint.setAlpha((int) (255 * (1 - fraction)));
        path.reset();
        path.moveTo(cx - s * 0.7f, cy - s);
        path.lineTo(cx + s, cy);
        path.lineTo(cx - s * 0.7f, cy + s);
        path.close();
        canvas.drawPath(path, paint);
        paint.setAlpha((int) (255 * fraction));
        canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.25f, cy + s, paint);
        canvas.drawRect(cx + s * 0.25f, cy - s, cx + s * 0.8f, cy + s, paint);
    }
}
