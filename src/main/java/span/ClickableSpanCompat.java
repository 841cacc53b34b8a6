/*
 * A ClickableSpan that paints its text in a fixed colour and passes taps to an
 * OnSpanClickListener; the TextView needs a movement method such as LinkMovementMethod before any
 * tap reaches onClick.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Link span drawn in the given colour without underline; a tap goes to the listener.
 */
public class ClickableSpanCompat extends ClickableSpan {

    public interface OnSpanClickListener {
        void onClick(View view);
    }

    private final OnSpanClickListener listener;
    private final int color;

    public ClickableSpanCompat(OnSpanClickListener listener, int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener the span is still drawn as a link but a tap does nothing.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
