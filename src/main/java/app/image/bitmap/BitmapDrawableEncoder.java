/*
 * Writes a BitmapDrawable to a file by taking out its Bitmap and handing it to a Bitmap encoder.
 * The encode strategy and the output format both come from that encoder. The only thing this class
 * adds is wrapping the bitmap in a BitmapResource tied to the pool it holds.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
  public final BitmapPool bitmapPool;
  public final ResourceEncoder<Bitmap> bitmapEncoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  @NonNull
  public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    // Returns whatever the Bitmap encoder reports, so how the file is stored depends only on that
    // encoder.
    return bitmapEncoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(
      @NonNull Resource<BitmapDrawable> data, @NonNull File file, @NonNull Options options) {
    // The temporary BitmapResource wraps the same Bitmap the drawable holds and is never recycled
    // here, so the drawable's own resource keeps ownership of the bitmap.
    return bitmapEncoder
        .encode(new BitmapResource(data.get().getBitmap(), bitmapPool), file,
            options);
  }
}
