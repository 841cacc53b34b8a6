package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.common.lib.ui.update.UpdateConfig.OnDownloadListener;
import com.common.lib.ui.update.model.UpdateEntity;

/** Opens the download URL of the update in the browser. */
public class DownloadListener implements OnDownloadListener {

    @Override
    public void onDownload(Activity activity, UpdateEntity update) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.downloadUrl)));
    }
}
