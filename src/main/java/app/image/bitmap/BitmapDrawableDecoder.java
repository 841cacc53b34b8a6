/*
 * Turns a Bitmap decoder into a BitmapDrawable decoder for the Glide library. The handles and
 * decode calls are both forwarded to the wrapped decoder. The resulting bitmap resource is then
 * wrapped by BitmapDrawableResource.create, together with the Resources used to build each
 * drawable. This decoder does no pixel work itself, so all format support and sizing come from the
 * wrapped decoder.
 */
package app.image.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

  public final Resources resources;

  /**
   * Takes the Resources from the Context and passes them on to the main constructor.
   */
  public BitmapDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    this(context.getResources(), bitmapDecoder);
  }

  @Deprecated
  public BitmapDrawableDecoder(Resources resources, BitmapPool bitmapPool,
      ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Forwards only resources and the decoder; the constructor it delegates to takes no pool.
    this(resources, bitmapDecoder);
  }

  public BitmapDrawableDecoder(
      @NonNull Resources resources,
      @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    // Preconditions.checkNotNull throws a NullPointerException when either argument is null, so a
    // broken decoder fails when it is built rather than when it decodes.
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
  }

  @Override
  public boolean handles(
      @NonNull DataType source,
      @NonNull Options options) throws IOException {
    // Accepts exactly the sources the wrapped decoder accepts; this class adds no checks of its
    // own.
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(
      @NonNull DataType source,
      int width,
      int height,
      @NonNull Options options) throws IOException {
    // The wrapped decoder may return null; create then returns null as well, so a failed decode
    // passes through instead of producing a wrapper with nothing inside.
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    return BitmapDrawableResource.create(resources, bitmapResource);
  }
}
