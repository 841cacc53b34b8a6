/*
 * Routed web page screen that keeps all BaseWebActivity behaviour. Its default-URL override only
 * returns the base value, the stored url.
 */
package com.app.base.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.web.base.BaseWebActivity;

/**
 * description : 网页页面
 */
@Route(path = "/web/activity")
public class WebActivity extends BaseWebActivity {

    @Override
    public String getDefaultUrl() {
        return super.getDefaultUrl();
    }
}
