/*
 * Wraps one BitmapDrawable as a Glide resource that is backed by a BitmapPool. Its size is the
 * bitmap's byte count, and initialize prepares that bitmap for drawing. When recycled, the bitmap
 * is given back to the pool so it can be reused, which means the drawable must not be drawn after
 * that.
 */
package app.image.bitmap;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class BitmapDrawableSizedResource extends DrawableResource<BitmapDrawable> implements Initializable {

    public final BitmapPool bitmapPool;

    public BitmapDrawableSizedResource(BitmapDrawable drawable, BitmapPool bitmapPool) {
        super(drawable);
        this.bitmapPool = bitmapPool;
    }

    @Override
    public @NonNull
    Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        // The byte size depends on width, height and config; for example, a 100 by 100 ARGB_8888
        // bitmap takes 100 × 100 × 4 = 40,000 bytes.
        return Util.getBitmapByteSize(drawable.getBitmap());
    }

    @Override
    public void initialize() {
        // prepareToDraw lets the platform get the bitmap ready before its first draw rather than
        // during it.
        drawable.getBitmap().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Puts the bitmap back into the pool so a later decode can reuse its memory; the drawable
        // still refers to it and must not be drawn after this.
        bitmapPool.put(drawable.getBitmap());
    }
}
