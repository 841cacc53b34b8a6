/*
 * Fetches the agreement list for a code through CommonApi and passes it to the view. The request
 * is tied to disposables, and the view is called only on success while it is still attached.
 */
package com.zenvezo.player.xiniu.ui.us;

import com.app.base.domain.model.ListInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.app.base.domain.model.AgreementInfo;

import api.CommonApi;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View2> implements AboutUsContract.Presenter<AboutUsContract.View2> {

    public AboutUsPresenter(AboutUsContract.View2 view) {
        super(view);
    }

    @Override
    public void requestAgreement(String code) {
        CommonApi.SERVICE.getAgreements(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<ListInfo<AgreementInfo>>(disposables) {
                    @Override
                    public void onSuccess(ListInfo<AgreementInfo> agreementList) {
                        super.onSuccess(agreementList);
                        // Replies that arrive after the view has gone are dropped.
                        if (!isViewAttached()) return;
                        getView().showAgreements(agreementList);
                    }
                });
    }
}
