/*
 * Presents a Glide Resource<Bitmap> as a Resource<BitmapDrawable>. Each call to get builds a new
 * BitmapDrawable around the same Bitmap, while size, initialize and recycle are all passed on to
 * the inner bitmap resource. create returns null when there is no bitmap resource, and the two
 * deprecated factories build one through BitmapResource.obtain.
 */
package app.image.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final Resource<Bitmap> bitmapResource;

  @Nullable
  public static Resource<BitmapDrawable> create(
      @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
    // Returns null instead of throwing, so a decoder that produced nothing can still hand its
    // result straight to this method.
    if (bitmapResource == null) {
      return null;
    }

    return new BitmapDrawableResource(resources, bitmapResource);
  }

  @Deprecated
  public static BitmapDrawableResource createFromContext(Context context, Bitmap bitmap) {
    // BitmapResource.obtain returns null for a null bitmap, so create returns null too; the cast
    // on null is allowed and this method returns null.
    return (BitmapDrawableResource)
        create(context.getResources(),
            BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()));
  }

  @Deprecated
  public static BitmapDrawableResource createWithPool(Resources resources, BitmapPool bitmapPool,
      Bitmap bitmap) {
    // Works like createFromContext, but takes the pool from the caller instead of looking it up
    // through Glide.
    return (BitmapDrawableResource) create(resources, BitmapResource.obtain(bitmap, bitmapPool));
  }

  public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @Override
  public void initialize() {
    // Only initializes when the inner resource supports it; any other kind of resource is left as
    // it is.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull
  @Override
  public BitmapDrawable get() {
    // Builds a new drawable on every call, so callers do not share drawable state, but they all
    // draw the same Bitmap.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    // Counts only the bitmap's bytes; the drawable wrapper itself is not included in the size.
    return bitmapResource.getSize();
  }

  @Override
  public void recycle() {
    // Delegates recycling; drawables already returned by get still point at the same Bitmap, so
    // they should not be used after this call.
    bitmapResource.recycle();
  }
}
