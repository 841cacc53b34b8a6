/*
 * Account logoff screen: on setup it asks the presenter for the notice text and starts a 30-second
 * countdown, during which the logoff button stays disabled whatever the agreement checkbox says.
 * After the countdown the button follows the checkbox, and pressing it opens a confirmation dialog
 * whose confirming button submits the logoff. On success the presenter calls back here to end the
 * session, drop the stored privacy keys, post a logoff event and close the screen.
 */
package com.zenvezo.player.xiniu.ui.logoff;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.utils.SpUtils;
import app.event.EventBus;
import app.user.UserSession;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.LogoffNoticeVO;
import com.zenvezo.player.xiniu.ui.logoff.LogoffContract.LogoffPresenter;
import com.zenvezo.player.xiniu.ui.logoff.LogoffContract.LogoffView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * 账号注销页面
 */
@Route(path = "/ui/logoff")
public class LogoffActivity extends AppMVPActivity<LogoffPresenter<LogoffView>> implements LogoffView {
    /**
     * Length of the countdown in seconds; it is both the number of ticks emitted and the base from
     * which each displayed remaining value is subtracted.
     */
    public static final int COUNTDOWN_SECONDS = 30;

    public TextView titleView;
    public RecyclerView noticeList;
    public CheckBox agreementCheckBox;
    public TextView logoffButton;
    /**
     * True while the countdown runs; the checkbox handler reads it to leave the button alone, and
     * the countdown's completion handler resets it.
     */
    public boolean countingDown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    public LogoffPresenter<LogoffView> createPresenter() {
        return new LogoffPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        titleView = (TextView) findView(R.id.tv_title);
        noticeList = (RecyclerView) findView(R.id.rv_list);
        agreementCheckBox = (CheckBox) findView(R.id.cb_agreement);
        logoffButton = (TextView) findView(R.id.tv_logoff);
        noticeList.setLayoutManager(new LinearLayoutManager(this));

        agreementCheckBox.setOnClickListener(this);
        logoffButton.setOnClickListener(this);

        // The notice arrives asynchronously through showNotice, so the views it fills must already
        // be bound before this call.
        getPresenter().loadNotice();

        // The countdown disables the button at once, so the button cannot be pressed before the
        // countdown has started.
        startCountdown();
    }

    @Override
    public void showNotice(LogoffNoticeVO data) {
        titleView.setText(data.getTitle());
        // Each notice response gets a new adapter, replacing any list shown before.
        noticeList.setAdapter(new LogoffNoticeAdapter(data.getList()));
    }

    @Override
    public void onLogoffSuccess() {
        showToast("账号注销成功");
        // The session is logged out before the keys are removed and the tag is posted, so it is
        // already gone when the event goes out.
        UserSession.logout();

        // 清除隐私协议弹窗内容
        SpUtils.remove("privacy_dlg_showed");
        SpUtils.remove("privacy_version");
        SpUtils.remove("auth_date");
        // Posts the "logoff" tag on the app event bus for its subscribers; finish() then closes
        // this screen.
        EventBus.getInstance().postTag("logoff");

        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.cb_agreement) {
            // During the countdown the checkbox does not touch the button; onComplete re-reads
            // isChecked when the countdown ends, so a change made meanwhile still takes effect.
            if (countingDown) {
                return;
            }
            logoffButton.setEnabled(agreementCheckBox.isChecked());

        } else if (view.getId() == R.id.tv_logoff) {
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyText("是否确定注销账号", Gravity.CENTER);
            // The negative button carries the logoff action and the positive one only cancels. The
            // dialog is dismissed before submitting, and true is always sent because this button
            // can only be pressed while it is enabled.
            dialog.setNegativeButton("注销账号", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getPresenter().submitLogoff(true);
                }
            });
            dialog.setPositiveButton("取消操作");
            dialog.show();
        }
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown() {
        countingDown = true;
        logoffButton.setEnabled(false);

        // Emits 1 through 30, the first at once and then one per second, delivered on the main
        // thread so views can be updated; the subscriber is registered in the activity's
        // disposables.
        Observable.intervalRange(1, COUNTDOWN_SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>(disposables) {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        super.onNext(aLong);
                        if (countingDown) {
                            // Shows the remaining seconds as 30 minus the tick: tick 1 shows 29
                            // and the last tick, 30, shows 0.
                            logoffButton.setText(getResources().getString(R.string.logoff_confirm_btn_countdown,
                                COUNTDOWN_SECONDS - aLong));
                        } else {
                            // 提前终止
                            onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs when the range ends: it clears the flag, restores the normal label
                        // and enables the button only if the agreement box is already checked.
                        countingDown = false;
                        logoffButton.setText(R.string.logoff_confirm_btn);
                        logoffButton.setEnabled(agreementCheckBox.isChecked());
                    }
                });
    }
}
