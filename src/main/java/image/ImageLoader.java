/*
 * Wraps Glide in a stateless singleton. loadImage binds a url straight into an ImageView, while
 * loadBitmap decodes to a resized Bitmap and reports the outcome through LoadImageCallback; each
 * call builds its own request and nothing is shared between calls.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import callback.LoadImageCallback;
import options.ImageOptions;

/**
 * Loads images with Glide.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows url in imageView, with placeholder while loading and error if it fails.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        // Glide cancels any earlier load into the same imageView, so a reused list row ends up
        // showing only the latest url.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * Decodes url to a bitmap of the given size and hands it to callback.
     */
    public void loadBitmap(Activity activity, String url, ImageOptions options, LoadImageCallback callback) {
        // override() makes Glide decode at the requested size rather than the source size, e.g.
        // 200 x 300 pixels for new ImageOptions(200, 300); the request follows the activity's
        // lifecycle.
        Glide.with(activity).asBitmap().load(url).override(options.width, options.height)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onLoadSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Glide passes no cause here, so the url goes into the message to tell
                        // failures apart.
                        callback.onLoadFail(new IllegalStateException("image load failed: " + url));
                    }

                    // The bitmap is handed to the callback and not drawn here, so there is nothing
                    // to release; if the request is cleared before it ends, neither callback runs.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
