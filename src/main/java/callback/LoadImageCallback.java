package callback;

import android.graphics.Bitmap;

/**
 * Result of ImageLoader.loadBitmap, delivered on the main thread.
 */
public interface LoadImageCallback {

    void onLoadSuccess(Bitmap resource);

    void onLoadFail(Throwable e);
}
