/*
 * Base application that, on creation, registers itself with the context holder and preferences and
 * then initializes the toolkit. When the subclass reports debug mode, it turns on the toolkit's
 * debug options first. On termination it clears the holder and shuts the toolkit down.
 */
package com.common.lib;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import toolkit.ToolkitCore;

import com.common.lib.utils.AppContextHolder;
import com.common.lib.utils.SpUtils;

public abstract class BaseApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        init2(this);
    }

    /**
     * Subclasses decide here whether init2 turns on the toolkit's debug options.
     */
    public abstract boolean isDebug();

    public void init2(Application application) {
        AppContextHolder.setApplication(application);
        SpUtils.init(application);
        // Debug-only options, enabled before initialization
        if (isDebug()) {
            ToolkitCore.enableLayoutBoundsDebug();
            ToolkitCore.enableAnrDebug();
            ToolkitCore.enableErrorDialogDebug();
        }
        ToolkitCore.init(application);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppContextHolder.clear();
        ToolkitCore.getInstance().shutdown();
    }
}
