/*
 * Gives registerComponents an empty body, so Glide's registry stays unchanged unless a subclass
 * overrides it.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class DefaultGlideModule implements GlideComponents {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
