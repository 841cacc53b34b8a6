/*
 * Screen that lists statements in tabs. Fixed tab types are built when the presenter is set up and
 * passed to showStatements, which either fills a ViewPager through StatementViewPagerAdapter and
 * binds the SlidingTabLayout to it, or shows an error or empty view. Views are bound in initViews,
 * and the back button finishes the activity.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.CollectionUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.withdraw.StatementType;
import com.zenvezo.player.xiniu.ui.withdraw.statement.StatementContract.StatementPresenter;
import com.zenvezo.player.xiniu.ui.withdraw.statement.StatementContract.StatementView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through the router path given in the annotation.
 */
@Route(path = "/ui/statement")
public class StatementActivity extends AppMVPActivity<StatementPresenter<StatementView>> implements StatementView {

    public ImageView backButton;

    public SlidingTabLayout tabLayout;

    public StatementViewPagerAdapter pagerAdapter;

    public ViewPager viewPager;

    public ErrorView errorView;

    public View emptyView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    public StatementPresenter<StatementView> createPresenter() {
        return new StatementPresenterImpl(this);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Two fixed types with codes 1 and 2 are passed with error 0, so the content path is
        // taken; showStatements uses the views, so they must already be bound by initViews.
        List<StatementType> list = new ArrayList<>();
        list.add(new StatementType("金币明细", 1));
        list.add(new StatementType("提现明细", 2));
        showStatements(list, 0);
    }

    @Override
    public void initData() {
        super.initData();
        // The activity is the click listener, and onClick finishes it on a back-button tap.
        backButton.setOnClickListener(this);

    }

    @Override
    public void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tl_video_type);
        errorView = (ErrorView) findViewById(R.id.error_view);
        emptyView = findViewById(R.id.ll_no_data);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * error is only read when the list is null or empty: -1 shows the error view, any other value
     * shows the empty view.
     */
    public void showStatements(List<StatementType> statementTypes, int error) {
        if (!CollectionUtils.isEmpty(statementTypes)) {
            // The first non-empty list creates the adapter, with the offscreen limit equal to the
            // tab count (2 for the default list) so every page stays alive while switching. Later
            // lists replace the adapter's data, refresh the tab titles and jump back to tab 0.
            if (pagerAdapter == null) {
                pagerAdapter = new StatementViewPagerAdapter(getSupportFragmentManager(), statementTypes);
                viewPager.setOffscreenPageLimit(statementTypes.size());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            } else {
                pagerAdapter.update(statementTypes);
                tabLayout.notifyDataSetChanged();
                tabLayout.setCurrentTab(0, true);
            }
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            if (error == -1) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
