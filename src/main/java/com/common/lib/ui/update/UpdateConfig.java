/*
 * Holds one static UpdateConfig whose package-private fields UpdateManager reads directly. Callers
 * fill it through the chained setters before UpdateManager.start(), and each setter returns the
 * same instance. checkEntity, updatePrompter and onDownloadListener are used without a null check,
 * so they must be set. The mobile-network prompter and its click listener may stay null. The
 * Context from init is read only for the network-type check.
 */
package com.common.lib.ui.update;

import android.app.Activity;
import android.content.Context;

import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.UpdateEntity;

/**
 * The one shared update setup (request, dialog texts, prompters, listeners) that UpdateManager reads.
 */
public class UpdateConfig {
    /**
     * Created eagerly, so getConfig returns this same instance every time and the settings last
     * for the process.
     */
    private static final UpdateConfig CONFIG = new UpdateConfig();
    /**
     * Read only by UpdateManager.isMobileNetwork, and only when a mobile-network prompter is set.
     */
    Context context;
    CheckEntity checkEntity;
    DisplayMobileEntity displayMobileEntity;
    DisplayUpdateEntity displayUpdateEntity;
    OnUpdatePrompter updatePrompter;
    OnDownloadListener onDownloadListener;
    /**
     * When this stays null, download skips the mobile-data question and starts at once.
     */
    OnMobileNetworkPrompter mobileNetworkPrompter;
    /**
     * Optional: download calls it with the answer before deciding whether to start.
     */
    OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener;

    /** Offers a found update to the user; accepting calls manager.download(update). */
    public interface OnUpdatePrompter {
        /**
         * manager is the UpdateManager that found the update, so the prompter can call its
         * download method.
         */
        void prompt(Activity activity, UpdateEntity update, DisplayUpdateEntity texts, UpdateManager manager);
    }

    /** Fetches the accepted update. */
    public interface OnDownloadListener {
        void onDownload(Activity activity, UpdateEntity update);
    }

    /** Asks whether to download over mobile data and reports the answer to the listener. */
    public interface OnMobileNetworkPrompter {
        void prompt(Activity activity, DisplayMobileEntity texts, OnMobileNetworkPromptClickListener listener);
    }

    /** Told which answer the user gave to the mobile-data question (true: download anyway). */
    public interface OnMobileNetworkPromptClickListener {
        void onClick(boolean accepted);
    }

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    /**
     * Keeps the given Context for the life of the process.
     */
    public UpdateConfig init(Context context) {
        this.context = context;
        return this;
    }

    public UpdateConfig setCheckEntity(CheckEntity checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    public UpdateConfig setDisplayMobileEntity(DisplayMobileEntity displayMobileEntity) {
        this.displayMobileEntity = displayMobileEntity;
        return this;
    }

    public UpdateConfig setDisplayUpdateEntity(DisplayUpdateEntity displayUpdateEntity) {
        this.displayUpdateEntity = displayUpdateEntity;
        return this;
    }

    public UpdateConfig setUpdatePrompter(OnUpdatePrompter updatePrompter) {
        this.updatePrompter = updatePrompter;
        return this;
    }

    public UpdateConfig setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public UpdateConfig setMobileNetworkPrompter(OnMobileNetworkPrompter mobileNetworkPrompter) {
        this.mobileNetworkPrompter = mobileNetworkPrompter;
        return this;
    }

    public UpdateConfig setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener listener) {
        this.onMobileNetworkPromptClickListener = listener;
        return this;
    }
}
