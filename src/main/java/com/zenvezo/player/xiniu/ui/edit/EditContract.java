/*
 * Adds a profile save call and its success callback on top of the upload contract.
 */
package com.zenvezo.player.xiniu.ui.edit;

import com.app.base.domain.model.UserInfo;

public interface EditContract {
    interface View extends UploadContract.View {
        void onSaveSuccess();
    }

    interface Presenter<V extends View> extends UploadContract.Presenter<V> {
        void saveUserInfo(UserInfo userInfo);
    }
}
