// Stand-in for Umeng one-key login (umverify), which cannot be had: a custom view for the auth page
// (the stand-in shows no auth page, so it is only held).
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public class UMAuthRegisterViewConfig {
    public RootViewId rootViewId;
    public View view;
    public CustomInterface customInterface;

    public enum RootViewId {
        ROOT_VIEW_ID_BODY
    }

    public interface CustomInterface {
        void onClick(Context context);
    }

    public static class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setRootViewId(RootViewId rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
