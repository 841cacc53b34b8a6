/*
 * Base Glide module whose hooks do nothing: it always reports enabled, leaves builder options
 * unchanged and registers no components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractGlideModule extends DefaultGlideModule implements GlideConfig {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
