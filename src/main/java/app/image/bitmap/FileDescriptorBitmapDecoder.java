/*
 * Decodes a Bitmap from a ParcelFileDescriptor by passing the work to a Glide Downsampler, and is
 * marked for API 21 and higher. handles first checks the file size on two device manufacturers and
 * then asks the Downsampler whether it supports the descriptor. decode applies no size limit of
 * its own, so the check in handles is the only size gate.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
  /**
   * 1024 × 1024 × 512 = 536,870,912 bytes, which is 512 MiB.
   */
  public static final int MAX_SAFE_FILE_SIZE = 1024 * 1024 * 512;

  public final Downsampler bitmapDecoder;

  public FileDescriptorBitmapDecoder(Downsampler bitmapDecoder) {
    this.bitmapDecoder = bitmapDecoder;
  }

  @Nullable
  @Override
  public Resource<Bitmap> decode(
      @NonNull ParcelFileDescriptor source,
      int width,
      int height,
      @NonNull Options options) throws IOException {
    // Calls the Downsampler directly with the requested width and height; nothing here checks the
    // size again.
    return bitmapDecoder.decode(source, width, height, options);
  }

  @Override
  public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
    // The size check runs first, so on a flagged device an oversized file is refused before the
    // Downsampler is asked.
    return isFileSizeSafe(source) && bitmapDecoder.handles(source);
  }

  // On HUAWEI and HONOR devices, files above the size limit are not decoded.
  public final boolean isFileSizeSafe(@NonNull ParcelFileDescriptor source) {
    // Starts as true, so on any other manufacturer a file of any size passes this check.
    boolean isSafe = true;
    if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
        || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
      // For example, a 600 MiB file gives false on a flagged device; a size that getStatSize
      // reports as -1 (unknown) still passes.
      isSafe = source.getStatSize() <= MAX_SAFE_FILE_SIZE;
    }
    return isSafe;
  }
}
