/*
 * Hosts the bottom tab bar and one fragment per tab, and switches between them when a tab is
 * tapped. initViews binds and styles six tab items and uses stored init info to decide whether the
 * welfare tab shows and which of theaterTab or theaterShTab shows. initPresenter must run after
 * initViews because it uses those views: it subscribes to events, clicks the local tab, opens any
 * drama passed in the launch intent and schedules the presenter's drama load. Every tap goes
 * through onClick to switchTab, which records currentTab, updates selection and bar styling, and
 * shows a fragment that Router creates on first use. Login, logout and user-info events drive
 * account sync through the presenter and a one-time login attribution report.
 */
package com.zenvezo.player.xiniu.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.base.AppBaseFragment;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.MainBottomItem;
import com.bytedance.applog.AppLog;
import com.common.lib.ui.mvp.MvpContract;
import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.UpdateManager;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.RequestParams;
import com.common.lib.ui.update.util.UpdateSP;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.event.LoginCompleteEvent;
import com.zenvezo.player.xiniu.ui.home.FragmentHome;
import com.zenvezo.player.xiniu.ui.local.FragmentLocal;
import com.zenvezo.player.xiniu.ui.splash.SplashActivity;
import com.zenvezo.player.xiniu.ui.theater.FragmentTheater;
import com.zenvezo.player.xiniu.ui.theater.sh.FragmentTheaterSh;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.event.EventBus;
import app.track.StatisticUtils;
import app.user.UserSession;
import analytics.AppConfig;
import router.Router;
import resource.ResourceManager;
import login.LoginHelper;
import episode.EpisodeUtils;
import launcher.AppLauncher;
import log.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import update.MobileNetworkPromptClickListener;
import update.MobileNetworkPrompter;
import update.DownloadListener;
import update.UpdatePrompter;

/**
 * 底部TAB容器
 */
@Route(path = "/basic/main")
public class MainActivity extends AppMVPActivity<MainContract.Presenter> implements EventBus.EventListener, MainContract.View2 {

    /**
     * Tab ids shared by switchTab, updateTabSelection, showFragment, selectTab and
     * performTabClick. Every use compares them in a switch or an equality check, so they only need
     * to be distinct; updateBottomIcons(-1) relies on -1 matching none of them.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_THEATER = 1;
    public static final int TAB_MY = 2;
    public static final int TAB_WELFARE = 3;
    public static final int TAB_THEATER_SH = 4;
    public static final int TAB_LOCAL = 5;
    public final static String TAG = SplashActivity.class.getSimpleName();
    /**
     * 当前tab索引
     */
    public int currentTab;
    public View bottomTabsContainer;
    /**
     * All six items are bound in initViews. This class only ever sets their visibility to VISIBLE
     * and never hides them: welfareTab, theaterTab and theaterShTab are set in initViews, and
     * localTab in initPresenter.
     */
    public MainBottomItem localTab, homeTab, theaterTab, myTab, theaterShTab, welfareTab;
    /**
     * Each fragment field stays null until its tab is first shown. After that it holds the
     * instance that hideAllFragments hides and showFragment re-shows. Nothing resets these fields,
     * so each tab's fragment is created at most once per activity instance.
     */
    public FragmentLocal localFragment;
    public FragmentHome homeFragment;
    public FragmentTheaterSh theaterShFragment;
    public FragmentTheater theaterFragment;
    public AppBaseFragment myFragment;
    public FragmentWelfare welfareFragment;
    /**
     * Fetched lazily on the first showFragment call and reused for every later transaction.
     */
    public FragmentManager fragmentManager;
    public UpdateManager updateManager;
    public View dividerBottomTabs;
    /**
     * Set on every login_complete event, whether the login succeeded or not. Cleared by the next
     * user_info_changed event, which then sends the login attribution report once.
     */
    public boolean pendingLoginReport = false;

    /**
     * Static accessor used by the delayed Runnable in initPresenter. It returns the raw
     * MvpPresenter type, so the caller casts it to MainContract.Presenter.
     */
    public static MvpContract.MvpPresenter presenterOf(MainActivity main) {
        return main.getPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        super.initViews();
        dividerBottomTabs = findView(R.id.divider_bottom_tabs);
        bottomTabsContainer = findView(R.id.ll_bottom_tabs_container);
        localTab = (MainBottomItem) findView(R.id.tab_local);
        homeTab = (MainBottomItem) findView(R.id.tab_home);
        theaterShTab = (MainBottomItem) findView(R.id.tab_theater_sh);
        theaterTab = (MainBottomItem) findView(R.id.tab_theater);
        myTab = (MainBottomItem) findView(R.id.tab_my);
        welfareTab = (MainBottomItem) findView(R.id.tab_welfare);
        // One ColorStateList is shared by all six items, so their text colour follows the selected
        // state that updateTabSelection sets.
        ColorStateList csl = getResources().getColorStateList(com.app.base.R.color.main_bottom_tab_item_text_color);
        localTab.setText(R.string.local_tab);
        localTab.setTextColor(csl);
        localTab.setIconResId(R.drawable.space_item_icon_for_local_selector);
        localTab.setOnClickListener(this);
        homeTab.setText(R.string.home_tab);
        homeTab.setTextColor(csl);
        homeTab.setIconResId(R.drawable.space_item_icon_for_home_selector);
        homeTab.setOnClickListener(this);
        theaterShTab.setText(R.string.theater_tab);
        theaterShTab.setTextColor(csl);
        theaterShTab.setIconResId(R.drawable.space_item_icon_for_theater_selector);
        theaterShTab.setOnClickListener(this);
        theaterTab.setText(R.string.theater_tab);
        theaterTab.setTextColor(csl);
        theaterTab.setIconResId(R.drawable.space_item_icon_for_theater_selector);
        theaterTab.setOnClickListener(this);
        welfareTab.setText(R.string.welfare_tab);
        welfareTab.setTextColor(csl);
        welfareTab.setIconResId(R.drawable.space_item_icon_for_welfare_selector);
        welfareTab.setOnClickListener(this);
        myTab.setText(R.string.my_tab);
        myTab.setTextColor(csl);
        myTab.setIconResId(R.drawable.space_item_icon_for_my_selector);
        myTab.setOnClickListener(this);
        // The stored init info decides which optional tabs appear. Welfare shows only when
        // showWelfare is true. Exactly one of theaterTab and theaterShTab is made visible here;
        // theaterShTab is the fallback when the info is missing or showTheater is false.
        AppInitInfo initInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        if(initInfo != null && initInfo.getShowWelfare()){
            welfareTab.setVisibility(View.VISIBLE);
        }
        if (initInfo != null && initInfo.getShowTheater()) {
            theaterTab.setVisibility(View.VISIBLE);
        } else {
            theaterShTab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The subscription is tied to disposables; only these three tags reach onEvent.
        EventBus.getInstance().subscribeTags(this, disposables, "login_complete", "logout", "user_info_changed");
        // The local tab is the starting tab. performClick goes through onClick to
        // switchTab(TAB_LOCAL), so the local fragment is added first.
        localTab.setVisibility(View.VISIBLE);
        localTab.performClick();
        // Only the launch intent is checked here; later intents arrive through onNewIntent.
        handleOuterDrama(getIntent());
        AppLauncher.launch(this, true);
        PushAgent.getInstance(this).onAppStart();
        // The drama load is posted 100 ms later on the divider view instead of being called
        // directly. It therefore runs on the main thread after this method and the first tab
        // switch have returned.
        dividerBottomTabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MainContract.Presenter) MainActivity.presenterOf(MainActivity.this)).loadDramaIfAvailable();
            }
        }, 100);
    }

    @Override
    public void setRedDotVisible(Boolean flag) {
    }

    /**
     * 是否首页选中
     */
    public boolean isHomeSelected() {
        return currentTab == TAB_HOME;
    }

    /**
     * super.onClick runs first. Every tab except home and local also calls
     * applyStatusBarStyle(true) after switching; home and local leave the status bar as the
     * previous tab set it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tab_home:
                //首页
                switchTab(TAB_HOME);
                break;
            case R.id.tab_theater:
                //剧场
                switchTab(TAB_THEATER);
                applyStatusBarStyle(true);
                break;
            case R.id.tab_my:
                //我的
                switchTab(TAB_MY);
                applyStatusBarStyle(true);
                break;
            case R.id.tab_welfare:
                //福利中心
                switchTab(TAB_WELFARE);
                applyStatusBarStyle(true);
                break;
            case R.id.tab_theater_sh:
                //剧场
                switchTab(TAB_THEATER_SH);
                applyStatusBarStyle(true);
                break;
            case R.id.tab_local:
                //本地
                switchTab(TAB_LOCAL);
                break;
            default:
                break;
        }
    }

    /**
     * currentTab is recorded before the bar and fragments are updated. An id outside the six
     * constants still sets currentTab, but updateTabSelection then selects nothing, and
     * showFragment hides every fragment and shows none.
     */
    public final void switchTab(int tab) {
        this.currentTab = tab;
        updateTabSelection(tab);
        showFragment(tab);
    }

    /**
     * Each known tab selects exactly one item and deselects the other five. Theater, my, welfare
     * and theater_sh also force the white bar and call updateBottomIcons(-1), which restores the
     * selector icons because -1 is not TAB_MY. Home and local keep whatever bar style and icons
     * were applied last.
     */
    public final void updateTabSelection(int tab) {
        switch (tab) {
            case TAB_HOME:
                localTab.setSelected(false);
                homeTab.setSelected(true);
                theaterShTab.setSelected(false);
                theaterTab.setSelected(false);
                welfareTab.setSelected(false);
                myTab.setSelected(false);
                break;
            case TAB_THEATER:
                localTab.setSelected(false);
                homeTab.setSelected(false);
                theaterShTab.setSelected(false);
                theaterTab.setSelected(true);
                welfareTab.setSelected(false);
                myTab.setSelected(false);
                setBottomBarStyle(false);
                updateBottomIcons(-1);
                break;
            case TAB_MY:
                localTab.setSelected(false);
                homeTab.setSelected(false);
                theaterShTab.setSelected(false);
                theaterTab.setSelected(false);
                welfareTab.setSelected(false);
                myTab.setSelected(true);
                setBottomBarStyle(false);
                updateBottomIcons(-1);
                break;
            case TAB_WELFARE:
                localTab.setSelected(false);
                homeTab.setSelected(false);
                theaterShTab.setSelected(false);
                theaterTab.setSelected(false);
                welfareTab.setSelected(true);
                myTab.setSelected(false);
                setBottomBarStyle(false);
                updateBottomIcons(-1);
                break;
            case TAB_THEATER_SH:
                localTab.setSelected(false);
                homeTab.setSelected(false);
                theaterShTab.setSelected(true);
                theaterTab.setSelected(false);
                welfareTab.setSelected(false);
                myTab.setSelected(false);
                setBottomBarStyle(false);
                updateBottomIcons(-1);
                break;
            case TAB_LOCAL:
                localTab.setSelected(true);
                homeTab.setSelected(false);
                theaterShTab.setSelected(false);
                theaterTab.setSelected(false);
                welfareTab.setSelected(false);
                myTab.setSelected(false);
                break;
        }
    }

    /**
     * 设置黑色
     */
    public void setBottomBarStyle(boolean isBlack) {
        bottomTabsContainer.setBackgroundResource(isBlack ? R.color.black : R.color.white);
        dividerBottomTabs.setBackgroundResource(isBlack ? R.color.black : R.color.bg_collect);
    }

    /**
     * Builds one transaction that hides every fragment created so far and then adds or shows the
     * requested one, so at most one tab fragment is visible after the commit. A fragment is added
     * under its tag on first use and afterwards only shown; it is never re-added or removed. Each
     * call also reports a tab statistic event, including a repeat tap on the current tab.
     */
    public final void showFragment(int tab) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 先隐藏所有Fragment
        hideAllFragments(fragmentTransaction);
        switch (tab) {
            case TAB_HOME:
                // 如果homeFragment为空，则创建并添加到批处理中，并展示
                if (homeFragment == null) {
                    homeFragment = (FragmentHome) Router.getFragment("/tab/home");
                    fragmentTransaction.add(R.id.fl_container, homeFragment, "home");
                } else {
                    // 展示homeFragment
                    fragmentTransaction.show(homeFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_home");
                break;
            case TAB_THEATER:
                // 如果theaterFragment为空，则创建并添加到批处理中，并展示
                if (theaterFragment == null) {
                    theaterFragment = (FragmentTheater) Router.getFragment("/tab/theater");
                    fragmentTransaction.add(R.id.fl_container, theaterFragment, "theater");
                } else {
                    // 展示theaterFragment
                    fragmentTransaction.show(theaterFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_theater");
                break;
            case TAB_WELFARE:
                if (welfareFragment == null) {
                    welfareFragment = (FragmentWelfare) Router.getFragment("/tab/welfare");
                    fragmentTransaction.add(R.id.fl_container, welfareFragment, "welfare");
                } else {
                    // 展示福利中心
                    fragmentTransaction.show(welfareFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_welfare");
                break;
            case TAB_MY:
                if (myFragment == null) {
                    myFragment = (AppBaseFragment) Router.getFragment("/tab/my/new");
                    fragmentTransaction.add(R.id.fl_container, myFragment, "my");
                } else {
                    fragmentTransaction.show(myFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_my");
                break;
            case TAB_THEATER_SH:
                if (theaterShFragment == null) {
                    theaterShFragment = (FragmentTheaterSh) Router.getFragment("/tab/theater/sh");
                    fragmentTransaction.add(R.id.fl_container, theaterShFragment, "theater_sh");
                } else {
                    fragmentTransaction.show(theaterShFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_theater_sh");
                break;
            case TAB_LOCAL:
                if (localFragment == null) {
                    localFragment = (FragmentLocal) Router.getFragment("/tab/local");
                    fragmentTransaction.add(R.id.fl_container, localFragment, "local");
                } else {
                    fragmentTransaction.show(localFragment);
                }
                StatisticUtils.reportUmengEvent(this, "tab_local");
                break;
        }
        // 提交批处理
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * A null transaction is ignored. Fragments not yet created are skipped, so the first call,
     * from the initial local tab click, hides nothing.
     */
    public final void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (fragmentTransaction == null) {
            return;
        }
        // 隐藏所有Fragment
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (theaterFragment != null) {
            fragmentTransaction.hide(theaterFragment);
        }
        if (welfareFragment != null) {
            fragmentTransaction.hide(welfareFragment);
        }
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
        if (theaterShFragment != null) {
            fragmentTransaction.hide(theaterShFragment);
        }
        if (localFragment != null) {
            fragmentTransaction.hide(localFragment);
        }
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events arriving after the activity has finished are dropped, so the presenter is not
        // driven from a dead screen.
        if (isFinished() || event == null) {
            return;
        }
        if (TextUtils.equals("login_complete", event.getTag())) {
            this.pendingLoginReport = true;
            Object obj = event.getContent();
            // The sync chain starts only when the content is a LoginCompleteEvent that reports
            // success. onLoginSucceeded begins with unlock data (type 5), and
            // MainPresenter.onSyncSuccess then moves on to history and collects.
            if (obj instanceof LoginCompleteEvent && ((LoginCompleteEvent) obj).getSucceed()) {
                getPresenter().onLoginSucceeded();
            }
        } else if (TextUtils.equals("logout", event.getTag())) {
            // 退出后清理数据库当前用户的收藏数据
            getPresenter().syncUserData(-1);
        } else if (TextUtils.equals("user_info_changed", event.getTag())) {
            if (pendingLoginReport) {
                pendingLoginReport = false;
                // 登录成功上报用户id
                JSONObject jsonObject = new JSONObject();
                // If put throws, the stack trace is printed and the event is still sent, just
                // without a userid.
                try {
                    jsonObject.put("userid", UserSession.currentUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("grown_attribution_event_login", jsonObject);
            }
        }
    }

    // Intentionally does not call super
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * When an existing instance receives a new intent, the intent is checked for a drama the same
     * way as the launch intent. Tab state is left unchanged.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOuterDrama(intent);
    }

    /**
     * Only a VideoDetail stored under outer_drama opens an episode. A null intent, a missing extra
     * or a value of any other type does nothing.
     */
    public final void handleOuterDrama(Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable obj = intent.getSerializableExtra("outer_drama");
        if (obj instanceof VideoDetail) {
            EpisodeUtils.openEpisode((VideoDetail) obj, "0");
        }
    }

    /**
     * All three release steps share one try block. An exception in an earlier step skips the later
     * ones and is only logged, and onDestroy still goes on to call super.
     */
    public final void releaseResources() {
        try {
            ResourceManager.getInstance().release();
            LoginHelper.getInstance().release();
            MobclickAgent.onKillProcess(this);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public MainContract.Presenter<MainContract.View2> createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Styles the bar for a tab without changing currentTab or the visible fragment. TAB_MY gets
     * the black bar, statusBarDarkFont(false) and the white fixed icons. Any other id gets the
     * white bar, a dark status font and the selector icons.
     */
    public void selectTab(int tab) {
        if (TAB_MY == tab) {
            setBottomBarStyle(true);
            applyStatusBarStyle(false);
        } else {
            setBottomBarStyle(false);
            applyStatusBarStyle(true);
        }
        updateBottomIcons(tab);
    }

    /**
     * Switches tabs by going through the same click path as a user tap, so statistics and status
     * bar handling run too. performClick calls the listener even on a view that is not visible.
     * So, for example, TAB_THEATER still shows the theater fragment when only theaterShTab is
     * visible.
     */
    public void performTabClick(int tab) {
        switch (tab) {
            case TAB_LOCAL: {
                localTab.performClick();
            }
            break;
            case TAB_THEATER: {
                theaterTab.performClick();
            }
            break;
            case TAB_HOME: {
                homeTab.performClick();
            }
            break;
            case TAB_MY: {
                myTab.performClick();
            }
            break;
            case TAB_WELFARE: {
                welfareTab.performClick();
            }
            break;
            case TAB_THEATER_SH:
                theaterShTab.performClick();
                break;
            default:
                break;
        }
    }

    /**
     * true requests dark status bar text, which onClick uses for every tab except home and local.
     */
    public void applyStatusBarStyle(boolean isLight) {
        getImmersionBar().statusBarDarkFont(isLight).init();
    }

    /**
     * theme is only compared with TAB_MY. TAB_MY swaps four items to fixed mipmaps and plain white
     * text, so their look no longer follows the selected state. Any other value, including -1 from
     * updateTabSelection, restores the selector drawables and the state colour list. The local and
     * home items are never touched here.
     */
    public void updateBottomIcons(int theme) {
        ColorStateList csl;
        if(TAB_MY == theme) {
            theaterShTab.setIconResId(R.mipmap.icon_theater_selected_not_1);
            theaterTab.setIconResId(R.mipmap.icon_theater_selected_not_1);
            myTab.setIconResId(R.mipmap.icon_mine_selected_not_1);
            welfareTab.setIconResId(R.mipmap.icon_welfare_selected_not_1);
            int color = getResources().getColor(R.color.white);
            theaterShTab.setTextColor(color);
            theaterTab.setTextColor(color);
            myTab.setTextColor(color);
            welfareTab.setTextColor(color);
        }else{
            theaterShTab.setIconResId(R.drawable.space_item_icon_for_theater_selector);
            theaterTab.setIconResId(R.drawable.space_item_icon_for_theater_selector);
            myTab.setIconResId(R.drawable.space_item_icon_for_my_selector);
            welfareTab.setIconResId(R.drawable.space_item_icon_for_welfare_selector);
            csl = getResources().getColorStateList(com.app.base.R.color.main_bottom_tab_item_text_color);
            theaterShTab.setTextColor(csl);
            theaterTab.setTextColor(csl);
            myTab.setTextColor(csl);
            welfareTab.setTextColor(csl);
        }
    }

    /**
     * Creates a new UpdateManager on each call and replaces the field. It is called at the end of
     * initUpdateConfig, once UpdateConfig has been filled in.
     */
    public final void checkAppUpdate() {
        updateManager = new UpdateManager
                .Builder(this)
                .setDebug(AppConfig.debug)
                .build();
        updateManager.start();
    }

    /**
     * Assembles the version-check request: version code, bundle name, channel and the URL built
     * from baseUrl. It also sets the dialog texts for normal and forced updates and for the
     * mobile-network prompt. All of this is registered with its handlers on UpdateConfig, and then
     * the check starts. UpdateSP and UpdateConfig are given the application context, while the
     * strings are read from the passed context.
     */
    public final void initUpdateConfig(Context context) {
        UpdateSP.init(context.getApplicationContext());
        RequestParams params = RequestParams.get();
        params.put("versionCode", Integer.valueOf(AppConfig.versionCode));
        params.put("bundleName", AppConfig.bundleName);
        params.put("phoneSystem", "1");
        params.put("channel", AppConfig.channel);
        CheckEntity checkEntity = new CheckEntity();
        checkEntity.setUrl(AppConfig.baseUrl + "playlet/app/version");
        checkEntity.setParams(params);
        DisplayUpdateEntity updateEntity = new DisplayUpdateEntity();
        updateEntity.setTitle(context.getString(R.string.update_title));
        updateEntity.setTitleForce(context.getString(R.string.update_title_force));
        updateEntity.setContent(context.getString(R.string.update_content_force));
        updateEntity.setBtnForce(context.getString(R.string.update_btn_update));
        updateEntity.setBtnPositive(context.getString(R.string.update_btn_update));
        updateEntity.setBtnNegative(context.getString(R.string.update_btn_cancel1));
        DisplayMobileEntity mobileEntity = new DisplayMobileEntity();
        mobileEntity.setTitle(context.getString(R.string.update_mobile_prompter_title));
        mobileEntity.setContent(context.getString(R.string.update_mobile_prompter_content));
        mobileEntity.setBtnPositive(context.getString(R.string.update_mobile_prompter_btn_update));
        mobileEntity.setBtnNegative(context.getString(R.string.update_mobile_prompter_btn_cancel));
        UpdateConfig.getConfig().init(context.getApplicationContext()).setCheckEntity(checkEntity)
                .setDisplayMobileEntity(mobileEntity).setDisplayUpdateEntity(updateEntity).setUpdatePrompter(new UpdatePrompter())
                .setOnDownloadListener(new DownloadListener()).setMobileNetworkPrompter(new MobileNetworkPrompter())
                .setOnMobileNetworkPromptClickListener(new MobileNetworkPromptClickListener());
        checkAppUpdate();
    }

}
