/*
 * Shows a settings screen with two rows: one shows the notification permission state and opens the
 * permission screen, and the other shows the cache size and clears the cache. onResume re-reads
 * the permission each time the screen returns, so coming back from the system permission screen
 * refreshes both the row text and the pushEnabled flag. onClick reads that flag to choose between
 * a warning dialog and a direct jump. Clearing runs through an RxJava chain that reports success
 * or failure with a toast, then calls initData again so the size shown is read again.
 */
package com.zenvezo.player.xiniu.ui.setting;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.widget.ItemView;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.AppContextHolder;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.player.xiniu.R;
import cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

@Route(path = "/ui/setting")
public class SettingActivity extends AppMVPActivity<SettingContract.SettingPresenterContract<SettingContract.SettingViewContract>> implements SettingContract.SettingViewContract {

    public ItemView pushItem;
    public ItemView clearCacheItem;

    /**
     * Holds the result of the permission check from the latest onResume; onClick reads it to
     * decide whether to warn before opening the permission screen.
     */
    public boolean pushEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingContract.SettingPresenterContract<SettingContract.SettingViewContract> createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        pushItem = (ItemView) findView(R.id.view_push_setting);
        clearCacheItem = (ItemView) findView(R.id.view_clear_cache);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        pushItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // This also runs after each clear finishes, so the right-hand text always comes from a
        // fresh size read.
        clearCacheItem.setRightText(CacheManager.getInstance(getApplicationContext()).getCacheSize());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_push_setting) {
            // When notifications are on, the user must confirm in the dialog before being sent to
            // turn them off; when they are off, the permission screen opens at once.
            if (pushEnabled) {
                CustomDialog dialog = new CustomDialog(this, false);
                dialog.setBodyText("关闭消息推送可能会错过重要信息哦", Gravity.CENTER);
                dialog.show();
                dialog.setPositiveButton("取消");
                dialog.setNegativeButton("去关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Opening the permission screen leaves this activity, and onResume then
                        // re-reads the permission and updates the row.
                        XXPermissions.startPermissionActivity(SettingActivity.this, new String[]{"android.permission.NOTIFICATION_SERVICE"});
                    }
                });
            } else {
                XXPermissions.startPermissionActivity(this, new String[]{"android.permission.NOTIFICATION_SERVICE"});
            }
        } else if (v.getId() == R.id.view_clear_cache) {
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyText("是否清除缓存", Gravity.CENTER);
            dialog.show();
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    clearCache();
                }
            });
        }
    }


    public final void clearCache() {
        // Observable.just(0) is only a trigger and its value is ignored; map does the clearing and
        // turns any Throwable into false, so onNext still runs instead of an error path.
        Observable.just(0)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Integer integer) throws Exception {
                        try {
                            CacheManager.getInstance(AppContextHolder.get()).clearCache();
                        } catch (Throwable e) {
                            return false;
                        }
                        return true;
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<Boolean>(disposables) {

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // A null result and a false result both count as failure.
                        if (aBoolean != null && aBoolean) {
                            showToast(getString(R.string.clear_cache_complete_tip));
                        } else {
                            showToast(getString(R.string.clear_cache_fail_tip));
                        }
                        // Re-reads the cache size so the row shows the value after clearing.
                        SettingActivity.this.initData();
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the return from the permission screen
        // opened in onClick.
        pushEnabled = XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE");
        pushItem.setRightText(pushEnabled ? "已开启" : "未开启");
    }
}
