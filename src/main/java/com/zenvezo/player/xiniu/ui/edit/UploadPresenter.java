/*
 * Uploads image files as one multipart request and reports the server's result list to the
 * attached view, together with the caller's type tag.
 */
package com.zenvezo.player.xiniu.ui.edit;

import api.FileApi;
import util.FileHelper;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.common.lib.utils.ActivityUtils;

import java.util.List;

import okhttp3.MediaType;

public class UploadPresenter<V extends UploadContract.View> extends BasePresenter<V> implements UploadContract.Presenter<V> {

    public UploadPresenter(V view) {
        super(view);
    }

    @Override
    public void uploadFiles(int type, String... filePaths) {
        // Each path becomes a part named "files" with the image/jpeg media type, whatever the
        // file's real format. The request runs on the RxSchedulers schedulers and is tied to the
        // presenter's disposables.
        FileApi.service
                .upload("", "", FileHelper.createParts("files", filePaths, MediaType.parse("image/jpeg")))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<List<FileUploadVO>>(disposables, 100L) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // Assumes the top activity is an AppBaseActivity; the cast fails
                        // otherwise.
                        AppBaseActivity activity = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                        return activity.showLoadingDialogWithText("上传中...");
                    }

                    @Override
                    public void onSuccess(List<FileUploadVO> data) {
                        super.onSuccess(data);
                        // Skips the callback when the view detached while the upload ran.
                        if (isViewAttached()) {
                            getView().onUploadSuccess(type, data);
                        }
                    }
                });
    }
}
