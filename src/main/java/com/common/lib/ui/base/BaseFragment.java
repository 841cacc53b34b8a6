/*
 * Gives fragments a shared layout, binding and lazy-loading setup. onCreateView inflates the
 * layout, binds ButterKnife and calls initViews and initData. initPresenter is delayed until the
 * view exists and the fragment is visible. Visibility arrives through setUserVisibleHint for
 * pager-style hosts or onHiddenChanged for show/hide transactions, and both paths go through
 * onVisible into dispatchLazyLoad. onDestroy cancels subscriptions and unbinds.
 */
package com.common.lib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.lib.rx.SubscriptionBag;

import log.Logger;

/**
 * 所有Fragment需要继承该类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Reset to true in each onCreateView, so a recreated view runs initPresenter again once it is
     * visible.
     */
    public boolean                      isFirstLoad              = true;
    public boolean                      isViewCreated;
    public boolean                      isVisibleToUser;

    public SubscriptionBag disposables;
    public View                         rootView;
    public Unbinder unbinder;

    /**
     * 构造方法
     */
    public BaseFragment() {
        this.disposables = new SubscriptionBag();
    }

    /**
     * 在该方法中获取视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isViewCreated is only set after initViews and initData, so any visibility event during
        // them cannot trigger initPresenter early.
        isFirstLoad = true;

        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        initData();
        isViewCreated = true;

        // Covers a visibility hint that arrived before the view existed. For example,
        // setUserVisibleHint(true) first finds isViewCreated false and waits, then this call sees
        // all three flags true and runs initPresenter.
        dispatchLazyLoad();

        return rootView;
    }

    /**
     * 页面隐藏时候调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisibleToUser = true;
            onVisible();
        } else {
            isVisibleToUser = false;
            onInvisible();
        }
    }

    /**
     * 设置页面可见时候调用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, then mirrors it into isVisibleToUser.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    /**
     * 获取控件实例
     */
    @SuppressWarnings("unchecked")
    public <E extends View> E findView(View parentView, int resId) {
        try {
            if (parentView == null) throw new NullPointerException("root view is null, can not find view");
            return (E) parentView.findViewById(resId);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * 获取布局文件ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件和数据
     */
    public abstract void initViews(View view);

    /**
     * 初始化Presenter
     */
    public void initPresenter() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    public void logError(String msg) {
        Logger.e(msg);
    }

    /**
     * 分发懒加载消息(首次加载)
     */
    public void dispatchLazyLoad() {
        // All three flags must hold, and clearing isFirstLoad makes later visibility events skip
        // initPresenter until the next onCreateView.
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            initPresenter();
        }
    }

    /**
     * 在该方法中做初始化工作
     */
    public void onVisible() {
        dispatchLazyLoad();
    }

    /**
     * 在该方法中做页面隐藏时候的逻辑
     */
    public void onInvisible() {
    }

    /**
     * 点击事件要在子类实现
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.cancelAll();
            disposables = null;
        }
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
