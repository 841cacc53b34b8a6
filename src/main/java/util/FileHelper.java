package util;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Files for picking and uploading images.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** The app's cache folder for picked images (created if missing). */
    public static File cacheDir(Activity activity) {
        File dir = new File(activity.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    /** One multipart form part per file, all under the same form field name. */
    public static List<MultipartBody.Part> createParts(String name, String[] filePaths, MediaType type) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : filePaths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(type, file)));
        }
        return parts;
    }
}
