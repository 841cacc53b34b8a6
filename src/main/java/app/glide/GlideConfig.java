package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Lets a Glide module change Glide's options before Glide is built.
 */
public interface GlideConfig {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
