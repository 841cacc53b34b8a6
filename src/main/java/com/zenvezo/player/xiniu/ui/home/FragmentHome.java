/*
 * Hosts the home screen: a tab strip over a ViewPager2 with history, collect and drama pages,
 * built on lazy load and opened on the drama page. Tab clicks move the pager. The page callback
 * keeps the tab strip, the tab colors, the host MainActivity's selection and the drama page's
 * listener in step. The tab strip sits under a transparent status bar and is pushed down by the
 * top window inset.
 */
package com.zenvezo.player.xiniu.ui.home;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.HomeTabEntity;
import com.zenvezo.player.xiniu.ui.home.collect.FragmentCollectList;
import com.zenvezo.player.xiniu.ui.home.drama.FragmentDramaTab;
import com.zenvezo.player.xiniu.ui.home.history.FragmentHistory;
import com.zenvezo.player.xiniu.ui.main.MainActivity;

import tab.TabChangeListener;

import java.util.ArrayList;

import app.ads.NativeAdManager;
import analytics.AppConfig;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

@Route(path = "/tab/home")
public class FragmentHome extends AppMVPFragment<HomeContract.Presenter<HomeContract.View>> implements HomeContract.View {
    /**
     * Page indices; they must match the order in which onLazyLoad adds tab entities and fragments.
     */
    public static final int TAB_HISTORY = 0;
    public static final int TAB_COLLECT = TAB_HISTORY + 1;
    public static final int TAB_DRAMA = TAB_COLLECT + 1;
    public CommonTabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * Assigned only in onLazyLoad, so it stays null until the pages exist; updateSelectedTab
     * checks for that.
     */
    public TabChangeListener dramaTab;
    public View rootView;
    public NativeAdManager adManager;
    /**
     * Runs on each page change, including changes made in code, and syncs the tab strip, the
     * colors and the selection to the new page.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            tabLayout.setCurrentTab(position);
            applyTabColors(position);
            updateSelectedTab(position);
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeContract.Presenter<HomeContract.View> createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        ArrayList<CustomTabEntity> items = new ArrayList<>(3);
        items.add(new HomeTabEntity("最近",0,0));
        items.add(new HomeTabEntity("收藏",0,0));
        items.add(new HomeTabEntity("推荐",0,0));
        tabLayout.setTabData(items);
        ArrayList fragments = new ArrayList<>(3);
        fragments.add(new FragmentHistory());
        fragments.add(new FragmentCollectList());
        dramaTab = new FragmentDramaTab();
        fragments.add(dramaTab);
        FragmentAdapter adapter = new FragmentAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // Starts on the drama page with no scroll animation.
        viewPager.setCurrentItem(TAB_DRAMA, false);
    }

    @Override
    public void initListeners(View rootView) {
        super.initListeners(rootView);
        this.lazyLoadEnabled=true;
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Moves the pager without animation; when the page actually changes,
                // pageChangeListener also runs.
                viewPager.setCurrentItem(position,false);
                applyTabColors(position);
            }
        });
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        tabLayout = (CommonTabLayout) findView(rootView, R.id.tab_layout);
        viewPager = (ViewPager2) findView(rootView, R.id.vp_home);
        // Keeps one page on each side of the current one alive. With swiping off, pages change
        // only through the tabs or code.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setUserInputEnabled(false);
        // Called after tabLayout is found, because the inset listener is attached to it.
        setupStatusBar();
        adManager = NativeAdManager.getInstance(getContext());
        adManager.init(0, AppConfig.aspectRatio);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Re-announces the current page when this fragment becomes visible again, so MainActivity
        // and the drama page match it.
        updateSelectedTab(viewPager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    public final void updateSelectedTab(int position) {
        // The host activity must be MainActivity, or the cast fails. Every position, not only the
        // drama index, is passed to the drama page.
        MainActivity activity = (MainActivity) requireActivity();
        activity.selectTab(position);
        if (dramaTab != null) {
            dramaTab.onPageSelected(position);
        }
    }

    public final void applyTabColors(int position) {
        // The drama page gets white text and a white indicator; the other two pages use the dark
        // selected and unselected colors.
        if (position == TAB_DRAMA) {
            tabLayout.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.white));
            tabLayout.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.white));
            tabLayout.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.white));
        } else {
            tabLayout.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.tab_home_text_color_black_selected));
            tabLayout.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.tab_home_text_color_black_unselect));
            tabLayout.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.tab_home_text_color_black_selected));
        }
    }

    public final void setupStatusBar() {
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the transparent status
        // bar; the inset listener below keeps the tabs out from under it.
        super.rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewCompat.setOnApplyWindowInsetsListener(tabLayout, (v, insets) -> applyTopInset(v, insets));
    }

    public static WindowInsetsCompat applyTopInset(View view, WindowInsetsCompat insets) {
        // Sets the tab strip's top margin to the system window top inset, so a 72 px status bar
        // gives a 72 px margin. The view must sit in a ConstraintLayout, and the insets are
        // returned as received.
        final int top = insets.getSystemWindowInsetTop();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
        return insets;
    }
}
