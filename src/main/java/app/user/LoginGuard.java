/*
 * Asks the user to log in by showing a dialog on the top activity, and falls back to a toast when
 * that isn't possible. An empty Observable observed on the main thread only serves to run the work
 * in onComplete on that thread, so requireLogin can be called from any thread. Each activity keeps
 * one dialog under LOGIN_TAG, and that dialog closes itself when a "login_complete" tag event
 * arrives.
 */
package app.user;

import android.view.View;

import app.event.EventBus;
import router.Router;

import com.app.base.R;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.ToastUtils2;

import io.reactivex.Observable;

public class LoginGuard {
    public static final String LOGIN_TAG = "login";
    public static final String INVITE_TAG = "invite";

    public static void requireLogin() {
        // Observable.empty emits nothing and completes at once, so onComplete is the only callback
        // that runs.
        Observable.empty()
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    public void onComplete() {
                        try {
                            // The cast throws if the top activity is not an AppBaseActivity, and
                            // the catch below then shows the toast instead.
                            AppBaseActivity activity = (AppBaseActivity) ActivityUtils.getInstance().getTopActivity();
                            if (activity != null) {
                                // Shows the dialog already registered under this tag again instead
                                // of building a second one.
                                if (activity.getDialog(LOGIN_TAG) != null) {
                                    activity.showDialog(LOGIN_TAG, null);
                                } else {
                                    CustomDialog dialog = new CustomDialog(activity, false);
                                    dialog.setHeaderText(R.string.not_login)
                                            .setBodyText(R.string.login_tip)
                                            .setPositiveButton(R.string.login_immediately, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    Router.build("/login/activity").navigation();
                                                }
                                            });
                                    activity.showDialog(LOGIN_TAG, dialog);
                                    // Registered against the activity's disposables; the dialog
                                    // closes once login completes elsewhere.
                                    EventBus.getInstance().subscribeTag(new EventBus.EventListener<Object>() {
                                        @Override
                                        public void onEvent(EventBus.Event<Object> event) {
                                            activity.dismissDialog(LOGIN_TAG);
                                        }
                                    }, activity.getDisposables(), "login_complete");
                                }
                            } else {
                                ToastUtils2.showRes(R.string.login_tip);
                            }
                        } catch (Throwable e) {
                            ToastUtils2.showRes(R.string.login_tip);
                        }
                    }
                });
    }
}
