/*
 * Fragment base that creates its presenter in onInitialize. In onDestroy it releases the presenter
 * after the base fragment's own destroy work, the reverse of the order in AppMVPActivity.
 */
package com.app.base.ui.base;

import android.text.TextUtils;

import com.common.lib.ui.mvp.MvpContract;
import com.common.lib.utils.ToastUtils2;

public abstract class AppMVPFragment<P extends MvpContract.MvpPresenter> extends AppBaseFragment implements MvpContract.MvpView {

    public P presenter;

    /**
     * 创建Presenter实例
     */
    public abstract P createPresenter();

    /**
     * 获取Presenter实例
     */
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onInitialize() {
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getPresenter() != null){
            getPresenter().onDestroy();
        }
    }

    @Override
    public void showToast(CharSequence charSequence) {
        if(!TextUtils.isEmpty(charSequence)){
            ToastUtils2.show(charSequence);
        }
    }

    @Override
    public boolean isFinished() {
        // A fragment detached from its activity counts as finished, as does one whose activity is
        // finishing.
        return getActivity() == null || getActivity().isFinishing();
    }

}
