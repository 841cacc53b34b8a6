/*
 * Gives every screen one shared setup sequence. In onCreate it may first apply an orientation
 * workaround from OrientationUtils2 on API 26. It then sets the layout, registers the activity
 * with ActivityUtils and styles the status and navigation bars through a cached ImmersionBar. Next
 * it binds ButterKnife and calls initViews, initData and initPresenter in that order. Subclasses
 * change the bar styling by overriding the colour, alpha and flag getters. onDestroy undoes the
 * registration, the subscriptions and the binding, and onResume/onPause keep a resumed flag.
 */
package com.common.lib.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.lib.R;
import com.common.lib.rx.SubscriptionBag;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.OrientationUtils2;
import com.gyf.immersionbar.ImmersionBar;

import log.Logger;

/**
 * BaseActivity,所有Activity必须继承该类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned by ButterKnife.bind in onCreate; onDestroy unbinds it and sets it to null.
     */
    public Unbinder unbinder;
    /**
     * Created in the constructor; onDestroy cancels it and sets it to null, so getDisposables
     * returns null after destruction.
     */
    public SubscriptionBag disposables;

    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    /**
     * Built on first use by getImmersionBar and reused afterwards.
     */
    public ImmersionBar immersionBar;


    public SubscriptionBag getDisposables() {
        return disposables;
    }

    public BaseActivity() {
        this.disposables = new SubscriptionBag();
        resumed = false;

    }

    /**
     * A value of zero or less makes onCreate skip setContentView.
     */
    public abstract int getLayoutId();

    /**
     * 设置状态栏颜色
     */
    public int getBarColorRes() {
        return R.color.space_white;
    }

    /**
     * 设置状态栏透明度
     */
    public float getBarAlpha() {
        // One value feeds the dark-font alpha, the status bar alpha and the navigation bar alpha.
        return 0.0f;
    }

    /**
     * 设置导航栏颜色
     */
    public int getTransparentBarColorRes() {
        return R.color.color_transparent;
    }

    /**
     * 根据设置的页面参数，创建ImmersionBar
     */
    @NonNull
    public ImmersionBar createImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(isFitsSystemWindows())
                .statusBarDarkFont(true, getBarAlpha())
                .statusBarColor(getBarColorRes())
                .statusBarAlpha(getBarAlpha())
                .navigationBarColor(getTransparentBarColorRes())
                .navigationBarAlpha(getBarAlpha());
        // With the default isImmersionBarEnabled of true, both bars are also made transparent on
        // top of the colours set above.
        if(isImmersionBarEnabled()) mImmersionBar.transparentStatusBar().transparentNavigationBar().transparentBar();
        return mImmersionBar;
    }

    /**
     * 获取ImmersionBar实例，可以用该实例调用其他自定义方法
     */
    @NonNull
    public ImmersionBar getImmersionBar() {
        // Created once per activity, so getter overrides only take effect if they return their
        // values before the first call, which onCreate makes.
        if(immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E findView(int resId) {
        try {
            return (E) findViewById(resId);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E findViewIn(View parentView, int resId) {
        try {
            // A null parent fails with a descriptive NullPointerException instead of a bare one
            // from the findViewById call.
            if (parentView == null) throw new NullPointerException("root view is null, can not find view");
            return (E) parentView.findViewById(resId);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public abstract void initViews();

    public void initPresenter() {}

    public void initData() {}

    @Override
    public void onClick(View view) {}

    public void logError(String msg) { Logger.e(msg); }

    public void initImmersionBar() {
        getImmersionBar().init();
    }

    /**
     * 根据资源ID，初始化Toolbar
     *
     * @param homeAsUpEnabled 是否显示返回按钮
     */
    public void initToolbarWithRes(Toolbar toolbar, boolean homeAsUpEnabled, int id) {
        initToolbar(toolbar, homeAsUpEnabled, getString(id));
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar(Toolbar toolbar, boolean homeAsUpEnabled, CharSequence title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon routes through onNavigationClick, which finishes the
                // activity unless a subclass overrides it.
                onNavigationClick();
            }
        });
    }

    /**
     * 响应页面向上导航操作
     */
    public void onNavigationClick() {
        finish();
    }

    public boolean isImmersionBarEnabled() {return true;}

    public boolean isFitsSystemWindows() {return true; }

    public boolean isPageResumed() {
        return resumed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26 exactly, and only when OrientationUtils2 reports a fix is needed, the fix
        // runs before super.onCreate; its result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && OrientationUtils2.needsOrientationFix(this)) {
            boolean result = OrientationUtils2.fixOrientation(this);
            Logger.w("onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        if (getLayoutId() > 0) setContentView(getLayoutId());

        // Registered before any init hook runs; onDestroy removes it again.
        ActivityUtils.getInstance().addActivity(this);

        initImmersionBar();
        // Binding happens before initViews so that bound fields are already filled when subclasses
        // use them, and initPresenter runs last, after views and data.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
        initPresenter();
    }

    @Override
    public void onDestroy() {
        ActivityUtils.getInstance().removeActivity(this);
        if (disposables != null) {
            // Pending subscriptions are cancelled before super.onDestroy.
            disposables.cancelAll();
            disposables = null;
        }
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same API 26 condition as onCreate, orientation requests are dropped and only
        // logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && OrientationUtils2.needsOrientationFix(this)) {
            Logger.w("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
