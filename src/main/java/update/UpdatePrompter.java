/*
 * Builds the update dialog from the library's texts and routes the user's answer back: the
 * positive button asks the manager to download the update, and for an optional update the negative
 * button stores its versionCode as ignored through UpdateSP.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;

import com.common.lib.ui.update.UpdateManager;
import com.common.lib.ui.update.UpdateConfig.OnUpdatePrompter;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.UpdateEntity;
import com.common.lib.ui.update.util.UpdateSP;

/**
 * Offers the update in a plain dialog. A forced update cannot be dismissed; declining an optional one
 * ignores that version from then on.
 */
public class UpdatePrompter implements OnUpdatePrompter {

    @Override
    public void prompt(Activity activity, UpdateEntity update, DisplayUpdateEntity texts, UpdateManager manager) {
        boolean force = update.force;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(force ? texts.titleForce : texts.title)
                .setMessage(texts.content)
                .setCancelable(!force)
                .setPositiveButton(force ? texts.btnForce : texts.btnPositive,
                        (dialog, which) -> manager.download(update));
        // A forced update gets no negative button and cannot be cancelled, so starting the
        // download is the only way to close the dialog.
        if (!force) {
            builder.setNegativeButton(texts.btnNegative,
                    (dialog, which) -> UpdateSP.setIgnoredVersion(update.versionCode));
        }
        builder.show();
    }
}
