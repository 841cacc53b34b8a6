/*
 * Declares the view and presenter types for the settings screen; neither adds anything to the base
 * MVP contracts.
 */
package com.zenvezo.player.xiniu.ui.setting;

import com.common.lib.ui.mvp.MvpContract;

public interface SettingContract {

    interface SettingViewContract extends MvpContract.MvpView {

    }

    interface SettingPresenterContract<V extends SettingViewContract> extends MvpContract.MvpPresenter<V> {

    }
}
