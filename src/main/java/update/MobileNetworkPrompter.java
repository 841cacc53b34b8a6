/*
 * Shows the texts supplied by the update library in a two-button dialog and reports the choice to
 * the given listener: true from the positive button, false from the negative one.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;

import com.common.lib.ui.update.UpdateConfig.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.UpdateConfig.OnMobileNetworkPrompter;
import com.common.lib.ui.update.model.DisplayMobileEntity;

/** Asks in a plain dialog whether to download over mobile data. */
public class MobileNetworkPrompter implements OnMobileNetworkPrompter {

    /**
     * Dismissing the dialog another way, such as with back, calls the listener with neither value.
     */
    @Override
    public void prompt(Activity activity, DisplayMobileEntity texts, OnMobileNetworkPromptClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(texts.title)
                .setMessage(texts.content)
                .setPositiveButton(texts.btnPositive, (dialog, which) -> listener.onClick(true))
                .setNegativeButton(texts.btnNegative, (dialog, which) -> listener.onClick(false))
                .show();
    }
}
