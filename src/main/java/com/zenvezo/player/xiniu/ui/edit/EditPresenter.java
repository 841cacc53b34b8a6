/*
 * Sends the edited user profile to the server and, on success, notifies the view if it is still
 * attached so the view can store the result and close. Uploads are inherited from UploadPresenter.
 */
package com.zenvezo.player.xiniu.ui.edit;

import api.UserApi;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.ActivityUtils;

public class EditPresenter extends UploadPresenter<EditContract.View> implements EditContract.Presenter<EditContract.View> {

    public EditPresenter(EditContract.View view) {
        super(view);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // The UserInfo passed in is sent as the request body. The loading dialog is shown over
        // whichever activity is on top, and that activity must be an AppBaseActivity.
        UserApi.service
                .update(userInfo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables, 600L) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        AppBaseActivity activity = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                        return activity.showDefaultLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // No callback is made if the view detached during the request.
                        if (isViewAttached()) {
                            getView().onSaveSuccess();
                        }
                    }
                });
    }
}
