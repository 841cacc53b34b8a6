/*
 * Shows an about page: a header with the app version and, below it, a list of agreements fetched
 * for the code "tab". The request starts in initViews and its result comes back through
 * showAgreements into the base list. Tapping an entry opens the web route with that entry's url
 * and name as the title.
 */
package com.zenvezo.player.xiniu.ui.us;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.ListInfo;
import com.app.base.ui.list.AbsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.player.xiniu.R;
import com.app.base.domain.model.AgreementInfo;

import analytics.AppConfig;
import router.Router;

@Route(path = "/ui/about/us")
public class AboutUsActivity extends AbsListActivity<AgreementAdapter, AboutUsContract.Presenter<AboutUsContract.View2>>
        implements AboutUsContract.View2 {

    @Override
    public void initViews() {
        super.initViews();
        TextView textView = (TextView) findView(R.id.tv_app_version);
        // The version text comes from AppConfig.versionName.
        textView.setText(AppConfig.versionName);
        // Runs once when the views are set up; the list stays empty until showAgreements is
        // called.
        getPresenter().requestAgreement("tab");
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_about_us_header;
    }

    @Override
    public AgreementAdapter createAdapter() {
        return new AgreementAdapter();
    }

    @Override
    public AboutUsContract.Presenter<AboutUsContract.View2> createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // 1-unit dividers inset by 15 on each side, with one also drawn above the first row.
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_1)
                .setLeftPadding(R.dimen.padding_size_15)
                .setRightPadding(R.dimen.padding_size_15)
                .setColorResource(R.color.divider)
                .setShowTopDivider(true)
                .build();
    }

    @Override
    public void showAgreements(ListInfo<AgreementInfo> agreementListInfo) {
        // The list arrives in one piece, so it is always marked successful with no further pages;
        // getList is called directly, so a null agreementListInfo would throw here.
        updateList(agreementListInfo.getList(), true, false);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        AgreementInfo agreement = this.adapter.getItem(position);
        // A null item from a bad position is ignored, so no web page opens.
        if (agreement != null) {
            Router.build("/web/activity")
                    .withString("url", agreement.getUrl())
                    .withString("title", agreement.getName())
                    .navigation();
        }
    }
}
