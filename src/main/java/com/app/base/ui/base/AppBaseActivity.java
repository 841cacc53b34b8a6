/*
 * Base activity that wraps each page's layout in a shared toolbar layout, wires an optional
 * pull-to-refresh view and keeps a keyed set of dialogs. setContentView inflates the page into the
 * toolbar container when isToolbarEnabled is true. It then looks up a refresh view by id and
 * configures it from isRefreshEnabled. Subclasses customize the toolbar and refresh behaviour by
 * overriding small getter and hook methods, which setupToolbar and the click listeners read. Keyed
 * dialogs are dismissed in onDestroy, and page analytics start in onResume and end in onPause.
 */
package com.app.base.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.app.base.R;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.dialog.LoadingDialog;
import com.app.base.ui.widget.CustomToolbar;
import com.common.lib.ui.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import state.PageState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class AppBaseActivity extends BaseActivity implements OnRefreshListener {

    public CustomToolbar toolbar;

    public SmartRefreshLayout refreshLayout;

    public PageState pageState = new PageState();

    /**
     * Dialogs registered by key through showDialog. Entries stay in the map after dismissal, so
     * the same key can be shown again without passing the dialog.
     */
    public HashMap<String, CustomDialog> dialogMap = new HashMap<>();

    /**
     * Used by the toolbar back button. Delegates to onNavigationClick on the given activity.
     */
    public static void goBack(final AppBaseActivity mActivity) {
        mActivity.onNavigationClick();
    }

    public int getBackIcon() {
        return R.mipmap.icon_back_grey;
    }

    /**
     * 0 means no color. setupToolbar then falls back to getBackgroundResource, and applies neither
     * if that is also 0.
     */
    public int getBackgroundColor() {
        return 0;
    }

    public int getBackgroundResource() {
        return 0;
    }

    public int getCloseAllIcon() {
        return R.mipmap.icon_close_all;
    }

    /**
     * 获取键值对的Dialog
     */
    public CustomDialog getDialog(String key) {
        // Returns null for an unknown key as well as for a key stored with a null dialog.
        if (dialogMap.containsKey(key)) {
            return dialogMap.get(key);
        }
        return null;
    }

    public CharSequence getCenterTitle() {
        return getTitle();
    }

    /**
     * setupToolbar passes this value and the three getters below straight to the toolbar, with 0
     * as the default.
     */
    public int getLeftText() {
        return 0;
    }

    public int getLeftTextColor() {
        return 0;
    }

    public int getRightText() {
        return 0;
    }

    public int getRightTextColor() {
        return 0;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean isCloseAllEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isToolbarEnabled(){
        return true;
    }

    /**
     * 默认实现了，大部分情况不用重写此方法
     * @param refreshLayout 刷新布局对象
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshRequested();
    }

    /*
    * 请求刷新，子类按需实现
    * */
    public void onRefreshRequested() {

    }

    /**
     * Sets the page's listeners; runs after initViews, initData and initPresenter.
     */
    public void initListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate returns, so any setup done in that call is finished before
        // listeners are attached.
        initListeners();
    }

    @Override
    public void onDestroy() {
        // A null key dismisses every showing keyed dialog before the window goes away. The map
        // itself is not cleared.
        dismissDialog(null);
        super.onDestroy();

    }

    public void onCenterTextClick(View v) {

    }

    /**
     * Both close-all and the left text finish only this activity by default.
     */
    public void onCloseAllClick(View v) {
        finish();
    }

    public void onLeftTextClick(View v) {
        finish();
    }

    public void onRightTextClick(View v) {
    }

    public void resetLoadState() {
        // Stops the refresh animation, then re-enables pulling only when isRefreshEnabled is true.
        finishRefreshing(false);
        if (isRefreshEnabled()) {
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }
        }
    }

    public void setCenterTitle(CharSequence centerTitle) {
        if (toolbar != null) {
            toolbar.setCenterText(centerTitle);
        }
    }

    public void setCenterTitleRes(@StringRes int resId) {
        if (toolbar != null) {
            toolbar.setCenterText(resId);
        }
    }

    @Override
    public void initViews() {

    }

    /**
     * 分页数据加载更多数据完毕
     */
    public void finishLoadMore() {
        // Does nothing while a refresh is running. Otherwise it calls finishRefreshing(true),
        // which calls autoRefresh on the refresh view.
        if (isRefreshing()) {
            return;
        }
        finishRefreshing(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name sent to MobclickAgent is the runtime class's simple name, so each subclass
        // is tracked as its own page. The start and end calls pair between onResume and onPause.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }

    /**
     * 完成加载
     */
    public void finishRefreshing(boolean hasMore){
        if (refreshLayout != null) {
            // true calls autoRefresh, and false finishes the current refresh. Nothing happens when
            // there is no refresh view.
            if(hasMore){
                refreshLayout.autoRefresh();
            }else{
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * 显示指定键值对的Dialog
     */
    public void showDialog(String key, CustomDialog dialog) {
        // A null dialog looks up the one stored under key. A non-null dialog replaces any earlier
        // entry for that key. A dialog that is already showing is left as it is.
        if(dialog == null){
            dialog = getDialog(key);
        }else {
            dialogMap.put(key, dialog);
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 显示默认加载对话框
     */
    public LoadingDialog showDefaultLoadingDialog(){
        return createLoadingDialog(getString(R.string.loading_text), true, null);
    }

    /**
     * 带DismissListener的LoadingDialog
     */
    public LoadingDialog showLoadingDialogWithListener(
            int resId, boolean cancelable, DialogInterface.OnDismissListener dismissListener){
        return createLoadingDialog(getString(resId), cancelable, dismissListener);
    }

    /**
     * 展示文本加载的LoadingDialog
     * @param text 文本
     */
    public LoadingDialog showLoadingDialogWithText(String text) {
        return createLoadingDialog(text, true, null);
    }

    /**
     * 带资源ID的加载对话框
     */
    public LoadingDialog showLoadingDialogWithResId(int resId){
        return showLoadingDialogWithListener(resId, true, null);
    }

    /**
     * Only builds and configures the dialog and leaves showing it to the caller. The back key
     * closes it only when cancelable is true, and touches outside never close it.
     */
    public LoadingDialog createLoadingDialog(String text, boolean cancelable, DialogInterface.OnDismissListener dismissListener){
        LoadingDialog loadingDialog =  new LoadingDialog(AppBaseActivity.this, text );
        // The wrapper listener is always installed. It forwards to dismissListener only when one
        // was given.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * 隐藏指定键值对的Dialog
     */
    public void dismissDialog(String key) {
        if(key == null){
            // Walks the whole map, skipping null values and dialogs that are not showing.
            Iterator<Map.Entry<String, CustomDialog>> iter = dialogMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, CustomDialog> entry = iter.next();
                CustomDialog dialog = entry.getValue();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }else{
            Dialog dialog = getDialog(key);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 是否正在刷新
     */
    public boolean isRefreshing() {
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // With the toolbar on, the page layout is inflated into content_container of the shared
        // layout, and the toolbar is configured. With it off, the page layout becomes the whole
        // content and toolbar stays null.
        if (isToolbarEnabled()) {
            super.setContentView(R.layout.base_activity_layout_with_toolbar);
            ViewGroup container = findView(R.id.content_container);
            getLayoutInflater().inflate(layoutResId, container, true);
            toolbar = findView(R.id.custom_toolbar);
            setupToolbar(toolbar);
        }else {
            super.setContentView(layoutResId);
        }
        // 只在当前布局存在时，刷新才能生效
        refreshLayout = findView(R.id.refresh_layout);
        if (refreshLayout != null) {
            setRefreshEnabled(isRefreshEnabled());
        }
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        if (refreshLayout != null) {
            // Turning refresh off does not remove a listener set earlier. It only stops pulls from
            // starting a refresh.
            refreshLayout.setEnableRefresh(refreshEnabled);
            // 只有开启Header监听时，刷新事件才有效
            if (refreshEnabled) {
                refreshLayout.setOnRefreshListener(this);
            }
        }
    }

    public void setupToolbar(CustomToolbar toolbar) {
        // Close-all is set up only when enabled. The back icon is always set, with 0 when back is
        // off.
        if (isCloseAllEnabled()) {
            toolbar.setCloseAll(getCloseAllIcon());
            toolbar.setCloseAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseAllClick(v);
                }
            });
        }
        if (isBackEnabled()) {
            toolbar.setBackIcon(getBackIcon());
        } else {
            toolbar.setBackIcon(0);
        }
        // A non-zero color takes precedence. For example, color 0 with a positive background
        // resource id applies that resource, and 0 for both leaves the background untouched.
        if (getBackgroundColor() != 0) {
            toolbar.setBackgroundColor(getBackgroundColor());
        } else if (getBackgroundResource() > 0) {
            toolbar.setBackgroundResource(getBackgroundResource());
        }
        toolbar.setLeftText(getLeftText());
        toolbar.setLeftTextColor(getLeftTextColor());
        toolbar.setCenterText(getCenterTitle());

        toolbar.setRightText(getRightText());
        toolbar.setRightTextColor(getRightTextColor());
        toolbar.setLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftTextClick(v);
            }
        });
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClick(v);
            }
        });
        toolbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through goBack, so overriding onNavigationClick changes what the toolbar
                // back button does.
                goBack(AppBaseActivity.this);
            }
        });
        toolbar.setCenterTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCenterTextClick(v);
            }
        });
    }

}
