/*
 * Contract for the about page: the presenter fetches agreements by a code, and the view receives
 * them as a ListInfo.
 */
package com.zenvezo.player.xiniu.ui.us;

import com.app.base.domain.model.ListInfo;
import com.common.lib.ui.mvp.MvpContract;
import com.app.base.domain.model.AgreementInfo;

public interface AboutUsContract {

    interface View2 extends MvpContract.MvpView {
        void showAgreements(ListInfo<AgreementInfo> agreementListInfo);
    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V> {
        void requestAgreement(String code);
    }
}
