/*
 * Activity base class that is its own MVP view. It creates its presenter through createPresenter
 * when BaseActivity.onCreate calls initPresenter, which is the last step of onCreate.
 */
package com.common.lib.ui.mvp;

import com.common.lib.ui.base.BaseActivity;
import com.common.lib.utils.ToastUtils2;

public abstract class MVPActivity<V extends MvpContract.MvpView, P extends MvpContract.MvpPresenter<V>> extends BaseActivity
    implements MvpContract.MvpView {

    public P presenter;

    @Override
    public void initPresenter() {
        presenter = createPresenter();
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public void showToast(CharSequence msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public boolean isFinished() {
        return this.isFinishing();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the presenter's onDestroy; the null check covers a
        // presenter that was never created.
        super.onDestroy();
        if (getPresenter() != null) getPresenter().onDestroy();
    }
}
