/*
 * Fragment base class that is its own MVP view. Its presenter comes from BaseFragment's lazy load,
 * so it stays null until the fragment is first visible with a created view.
 */
package com.common.lib.ui.mvp;

import com.common.lib.ui.base.BaseFragment;
import com.common.lib.utils.ToastUtils2;

public abstract class MVPFragment<V extends MvpContract.MvpView, P extends MvpContract.MvpPresenter<V>> extends BaseFragment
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
        // A detached fragment (no activity) counts as finished.
        return this.getActivity() == null || this.getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) getPresenter().onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released with the view as well as in onDestroy, so its onDestroy can
        // run twice; the null check skips presenters that were never created.
        if (getPresenter() != null) getPresenter().onDestroy();
        super.onDestroyView();
    }
}
