/*
 * Issues ApiService requests through RxSchedulers and forwards each successful result to the
 * attached view. Both loadCoins and submitTaskFinish cache the coin balance under the "user_coins"
 * preference, and loadCoins falls back to that cache when its request fails. loadSignToday stores
 * the date of its last successful sign-in, so it calls the server at most once per calendar day.
 * Every subscription is tracked in the inherited disposables.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import app.user.UserSession;

import java.time.LocalDate;

import api.ApiService;

/**
 * <p> 福利 </p>
 *
 */
public class WelfarePresenterImpl extends BasePresenter<WelfareContract.WelfareView> implements WelfareContract.WelfarePresenter<WelfareContract.WelfareView> {

    public WelfarePresenterImpl(WelfareContract.WelfareView view) {
        super(view);
    }

    /**
     * 加载任务列表
     */
    @Override
    public void loadTasks() {

        // Results are forwarded only while a view is attached, so a response arriving after detach
        // is not shown.
        ApiService.api.getTaskList().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<TaskList>(disposables, 500L) {

            @Override
            public void onSuccess(TaskList data) {
                super.onSuccess(data);
                if (isViewAttached()) getView().showTaskList(data);
            }

            @Override
            public LoadingDialog getLoadingDialog() {
                // Each callback that supplies a loading dialog casts the current top activity to
                // AppBaseActivity, so these requests must run while such an activity is in front.
                return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
            }
        });
    }

    @Override
    public void loadVideoDetail() {

        ApiService.api.getVideoDetail().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<VideoDetail>(disposables) {

            @Override
            public void onSuccess(VideoDetail data) {
                super.onSuccess(data);
                if (isViewAttached()) getView().showVideoDetail(data);
            }

            @Override
            public LoadingDialog getLoadingDialog() {
                return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
            }
        });
    }

    /**
     * 加载用户金币
     */
    @Override
    public void loadCoins() {

        // A logged-out user is shown 0 without any request being made.
        if (!UserSession.isLoggedIn()) {
            if (isViewAttached()) getView().showCoins(0L);
            return;
        }

        ApiService.api.getUserCoins().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Long>(disposables) {

            @Override
            public void onSuccess(Long data) {
                super.onSuccess(data);
                if (isViewAttached()) {
                    // The cache is written only while a view is attached, so a success arriving
                    // after detach updates neither the cache nor the screen.
                    SpUtils.put("user_coins", data);
                    getView().showCoins(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the last cached balance is shown, or 0 if none was ever stored.
                if (isViewAttached()) getView().showCoins(SpUtils.getLong("user_coins", 0L));
            }
        });
    }

    /**
     * 提交任务的完成量
     */
    @Override
    public void submitTaskFinish(TaskFinishDto data) {
        ApiService.api.finishTask(data).compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<TaskFinishVo>(disposables) {

            @Override
            public void onSuccess(TaskFinishVo data) {
                super.onSuccess(data);
                if (isViewAttached()) {
                    // The balance in the finish response overwrites the cached coins, keeping the
                    // loadCoins fallback current.
                    SpUtils.put("user_coins", data.getUserCoins());
                    getView().showTaskFinish(data);
                }
            }

            @Override
            public LoadingDialog getLoadingDialog() {
                return ((AppBaseActivity) ActivityUtils.getInstance().getTopActivity()).showDefaultLoadingDialog();
            }
        });
    }

    @Override
    public void loadSignToday() {
        if (!UserSession.isLoggedIn()) return;
        // Dates are compared as yyyyMMdd strings of the device's local date. A stored value equal
        // to today's string skips the request, and the next day's string differs, so the request
        // runs again.
        String today = DateUtils.format(LocalDate.now(), "yyyyMMdd");
        String signTodayDate = SpUtils.getString("share_sign_today_date", "");
        if (today.equals(signTodayDate)) return;

        ApiService.api.signToday().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<SignToday>(disposables) {

            @Override
            public void onSuccess(SignToday data) {
                super.onSuccess(data);
                if (isViewAttached()) {
                    // The date is recorded only after a success with a view attached, so a failed
                    // or detached attempt is retried on the next call.
                    SpUtils.put("share_sign_today_date", today);
                    getView().showSignToday(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
