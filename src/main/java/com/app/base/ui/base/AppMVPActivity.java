/*
 * Activity base that creates its presenter in initViews. In onDestroy it tells the presenter to
 * tear down before the activity's own destroy steps run.
 */
package com.app.base.ui.base;

import android.text.TextUtils;

import com.common.lib.ui.mvp.MvpContract;
import com.common.lib.utils.ToastUtils2;

public abstract class AppMVPActivity<P extends MvpContract.MvpPresenter> extends AppBaseActivity implements MvpContract.MvpView {

    public P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // getPresenter returns null until this line has run, so code that runs before initViews
        // sees no presenter.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        if(getPresenter() != null){
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            ToastUtils2.show(charSequence);
        }
    }

    @Override
    public boolean isFinished() {
        // Reports whether the activity is finishing, so MvpContract.MvpView callers can check the
        // view's state.
        return isFinishing();
    }

}
