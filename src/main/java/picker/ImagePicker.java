package picker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qw.photo.agent.AcceptResultFragment;
import com.qw.photo.agent.AcceptResultSupportFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.ResultCallback;
import ga.LogUtil;
import ha.ResultRequester;
import kotlin.Unit;
import media.PickedImage;
import util.FileHelper;

/**
 * Takes a photo with the camera app (the default) or, with imageOnly(), lets the user choose an
 * image from the gallery, and answers a copy of it in the output folder. The activity results come
 * back through the AcceptResult fragments.
 */
public class ImagePicker {

    private static final String FRAGMENT_TAG = "CoCo.AcceptResult";
    private static final int REQUEST_CAMERA = 0x3101;
    private static final int REQUEST_GALLERY = 0x3102;

    private final Activity activity;
    private boolean gallery;
    private File outputDir;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker from(Activity activity) {
        return new ImagePicker(activity);
    }

    /** Choose an existing image instead of taking a photo. */
    public ImagePicker imageOnly() {
        gallery = true;
        return this;
    }

    /** One image per pick (the only mode). */
    public ImagePicker singleChoice() {
        return this;
    }

    /** The image is copied as it is (nothing is compressed). */
    public ImagePicker disableCompression() {
        return this;
    }

    public ImagePicker outputTo(File dir) {
        outputDir = dir;
        return this;
    }

    public void start(ResultCallback<PickedImage> callback) {
        File dir = outputDir != null ? outputDir : FileHelper.cacheDir(activity);
        ResultRequester requester = requester();
        if (gallery) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            requester.startForResult(intent, REQUEST_GALLERY, (requestCode, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    deliver(data.getData(), dir, callback);
                }
                return Unit.INSTANCE;
            });
        } else {
            // The camera app writes into a new media entry, which is copied and then removed.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri target = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, target);
            requester.startForResult(intent, REQUEST_CAMERA, (requestCode, resultCode, data) -> {
                // Without a media entry (no shared storage) there is no full-size photo to copy.
                if (target != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        deliver(target, dir, callback);
                    }
                    activity.getContentResolver().delete(target, null, null);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** The result fragment of this activity, added once. */
    private ResultRequester requester() {
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new AcceptResultSupportFragment();
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
            }
            return (ResultRequester) fragment;
        }
        android.app.FragmentManager fm = activity.getFragmentManager();
        android.app.Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new AcceptResultFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return (ResultRequester) fragment;
    }

    private void deliver(Uri source, File dir, ResultCallback<PickedImage> callback) {
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException(source.toString());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtil.log("CoCo", "could not copy the picked image: " + e);
            return;
        }
        callback.onSuccess(new PickedImage(file));
    }
}
