/*
 * Declares the upload call and the view callback it answers. UploadPresenter passes the type given
 * to uploadFiles back unchanged in onUploadSuccess.
 */
package com.zenvezo.player.xiniu.ui.edit;

import com.app.base.domain.model.FileUploadVO;
import com.common.lib.ui.mvp.MvpContract;

import java.util.List;

public interface UploadContract {
    interface View extends MvpContract.MvpView {
        void onUploadSuccess(int type, List<FileUploadVO> fileUploadVo);
    }

    interface Presenter<V extends View> extends MvpContract.MvpPresenter<V> {
        /**
         * 上传文件
         *
         * @param filePaths 文件路径
         */
        void uploadFiles(int type, String... filePaths);
    }
}
