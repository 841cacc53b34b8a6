package com.app.base.ui.base;

import android.view.View;

import com.common.lib.ui.base.BaseFragment;

/**
 * App-level fragment base, the counterpart of AppBaseActivity. After initViews it creates the
 * presenter (onInitialize), then runs initRedDotView, initListeners and registerUserEvents, and
 * then initData. onLazyLoad follows at once, or on the first show when lazyLoadEnabled is set.
 */
public abstract class AppBaseFragment extends BaseFragment {

    /**
     * When true, onLazyLoad waits until the page is first shown instead of running while the
     * views are built. Set it in initViews or initListeners.
     */
    public boolean lazyLoadEnabled;

    /**
     * Flags a page sets for itself: it draws under the status bar (immersive), it pads its list
     * (mIsPadding), it handles its own red dot (customRedDot).
     */
    public boolean immersive;
    public boolean mIsPadding;
    public boolean customRedDot;

    @Override
    public void initViews(View view) {
    }

    /**
     * Presenter hook; AppMVPFragment creates its presenter here.
     */
    public void onInitialize() {
    }

    public void initRedDotView(View view) {
    }

    public void initListeners(View view) {
    }

    public void registerUserEvents() {
    }

    /**
     * First load of the page's data; see lazyLoadEnabled.
     */
    public void onLazyLoad() {
    }

    @Override
    public void initData() {
        onInitialize();
        initRedDotView(rootView);
        initListeners(rootView);
        registerUserEvents();
        if (!lazyLoadEnabled) {
            onLazyLoad();
        }
    }

    /**
     * BaseFragment calls this once per view, when the page is first shown.
     */
    @Override
    public void initPresenter() {
        if (lazyLoadEnabled) {
            onLazyLoad();
        }
    }

    /**
     * Pages added by a transaction or paged by ViewPager2 get no visibility hint or hidden change,
     * so being resumed while not hidden counts as shown, and pausing as hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isVisibleToUser && !isHidden() && getUserVisibleHint()) {
            isVisibleToUser = true;
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisibleToUser) {
            isVisibleToUser = false;
            onInvisible();
        }
    }
}
