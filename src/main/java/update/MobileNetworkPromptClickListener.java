package update;

import com.common.lib.ui.update.UpdateConfig.OnMobileNetworkPromptClickListener;

import log.Logger;

/** Logs the user's answer to the mobile-data question. */
public class MobileNetworkPromptClickListener implements OnMobileNetworkPromptClickListener {

    @Override
    public void onClick(boolean accepted) {
        Logger.info("update over mobile data " + (accepted ? "accepted" : "declined"));
    }
}
