/*
 * Presenter for the settings screen that only hands the view to the base presenter; the activity
 * does the screen's work itself.
 */
package com.zenvezo.player.xiniu.ui.setting;

import com.common.lib.ui.mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract.SettingViewContract> implements SettingContract.SettingPresenterContract<SettingContract.SettingViewContract> {

    public SettingPresenter(SettingContract.SettingViewContract view) {
        super(view);
    }

}
