/*
 * Shows short-drama video types as tabs over a ViewPager whose pages come from
 * TheaterViewPagerAdapter, with an error view and a no-data view as the two other states.
 * initViews must run before initListeners, because the search button listener needs the view that
 * initViews finds. The presenter's loadVideoTypes is called from initData, from the error view's
 * refresh and from a "refresh_video_type" event. Each load ends in showVideoTypes, which builds
 * the adapter once and updates it on later loads. setupSystemBars lets content draw under a
 * transparent status bar and moves the tab strip down by the top inset.
 */
package com.zenvezo.player.xiniu.ui.theater;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPFragment;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoInnerType;

import app.event.EventBus;
import router.Router;

import java.util.List;

import utils.ViewUtils;

/**
 * 短剧剧场Fragment
 * MVP页面：剧场入口
 */
@Route(path = "/tab/theater")
public class FragmentTheater extends AppMVPFragment<TheaterContract.TheaterPresenterContract<TheaterContract.TheaterViewContract>>
        implements TheaterContract.TheaterViewContract, EventBus.EventListener {

    /**
     * Views found in initViews; they stay null until it runs.
     */
    public SlidingTabLayout tabLayout;
    public ErrorView errorView;
    public View noDataView;
    public View searchButton;
    public ViewPager viewPager;
    /**
     * Null until the first non-empty list arrives; later lists go through update, so the same
     * adapter stays on the pager.
     */
    public TheaterViewPagerAdapter pagerAdapter;

    @Override
    public void initData() {
        super.initData();
        // Listening on the "refresh_video_type" tag lets other screens ask for a reload. The
        // subscription is tied to disposables.
        EventBus.getInstance().subscribeTag(this, disposables, "refresh_video_type");
        getPresenter().loadVideoTypes();
    }

    @Override
    public TheaterContract.TheaterPresenterContract<TheaterContract.TheaterViewContract> createPresenter() {
        return new TheaterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater;
    }

    @Override
    public void initListeners(View contentView) {
        super.initListeners(contentView);
        // Uses searchButton, which is assigned in initViews. If initViews has not run yet, this
        // throws NullPointerException.
        searchButton.setOnClickListener(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        immersive = true;
        tabLayout = (SlidingTabLayout) findView(view, R.id.tl_video_type);
        errorView = (ErrorView) findView(view, R.id.error_view);
        noDataView = findView(view, R.id.ll_no_data);
        searchButton = findView(view, R.id.btn_search);
        viewPager = (ViewPager) findView(view, R.id.vp);
        // The placeholder is made visible and set to the status bar height, so the content below
        // it starts under the status bar.
        View placeholderView = findView(view, R.id.view_placeholder);
        placeholderView.setVisibility(View.VISIBLE);
        ViewUtils.setHeight(placeholderView, BarUtils.getStatusBarHeight());
        // Tapping refresh on the error view reloads the type list.
        errorView.setOnRefreshListener(this::refreshData);
    }

    /**
     * Needs an attached activity, because requireActivity throws otherwise, and it uses the base
     * class's rootView.
     */
    public final void setupSystemBars() {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        rootView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        ViewCompat.setOnApplyWindowInsetsListener(tabLayout, FragmentTheater::applyTopInset);
    }

    /**
     * Requires the view's layout params to be ConstraintLayout.LayoutParams. A top inset of 72 px
     * gives a top margin of 72 px, and the insets are returned as they came so other views still
     * receive them.
     */
    public static WindowInsetsCompat applyTopInset(View view, WindowInsetsCompat insets) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = insets.getSystemWindowInsetTop();
        view.setLayoutParams(layoutParams);
        return insets;
    }

    @Override
    public void showVideoTypes(List<VideoInnerType> videoTypes, int errorType) {
        // A non-empty list wins whatever errorType says; with no list, -1 picks the error view and
        // any other value picks the no-data view.
        if (!CollectionUtils.isEmpty(videoTypes)) {
            if (pagerAdapter == null) {
                pagerAdapter = new TheaterViewPagerAdapter(getChildFragmentManager(), videoTypes);
                // Keeping as many offscreen pages as there are types keeps every tab's page alive;
                // 6 types give a limit of 6.
                viewPager.setOffscreenPageLimit(videoTypes.size());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            } else {
                // The tab strip is rebuilt from the new titles and moved to the first tab, because
                // the old index may not exist in the new list.
                pagerAdapter.update(videoTypes);
                tabLayout.notifyDataSetChanged();
                tabLayout.setCurrentTab(0, true);
            }
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
        } else if (errorType == -1) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_search) {
            Router.navigate("/ui/search");
        }
    }

    private void refreshData(View view) {
        getPresenter().loadVideoTypes();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events that arrive after the fragment is finished are ignored, and only the refresh tag
        // causes a reload.
        if (event != null && !isFinished()) {
            if ("refresh_video_type".equals(event.getTag())) {
                getPresenter().loadVideoTypes();
            }
        }
    }

}
