/*
 * Reads and writes the logged-in user, stored as a UserInfo object under the "user_info" key in
 * SpUtils. Every getter goes through currentUser, which never returns null, and a user counts as
 * logged in only when its id is positive. Saving a user also signs the analytics profile in and,
 * by default, posts a "user_info_changed" event; refreshUser fetches fresh data from the server
 * and saves it the same way.
 */
package app.user;

import api.UserApi;
import app.event.EventBus;
import app.track.StatisticUtils;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.utils.SpUtils;
import com.common.lib.utils.StringUtils;
import com.common.lib.utils.ToastUtils2;
import com.umeng.analytics.MobclickAgent;

public class UserSession {
    /**
     * Keeps refreshUser requests from overlapping; it is set before the request starts and cleared
     * in onComplete.
     */
    public static boolean refreshing;

    public static void setRefreshing(boolean refreshing) {
        UserSession.refreshing = refreshing;
    }

    public static String getAvatar() {
        return currentUser().getAvatar();
    }

    public static String getNickname() {
        return currentUser().getNickname();
    }

    public static String getPhone() {
        return currentUser().getPhone();
    }

    public static String getMaskedPhone() {
        return StringUtils.maskRange(getPhone(), 3, 7);
    }

    /**
     * Falls back to an empty UserInfo, so the getters above can be called when nobody is logged
     * in.
     */
    public static UserInfo currentUser() {
        UserInfo userInfo = SpUtils.getObject("user_info", UserInfo.class);
        if (userInfo == null) {
            return new UserInfo();
        }
        return userInfo;
    }

    public static boolean isLoggedIn() {
        return hasCurrentUser();
    }

    public static boolean hasCurrentUser() {
        return isValidUser(currentUser());
    }

    public static boolean isValidUser(UserInfo user) {
        if (user == null) {
            return false;
        }
        // Ids of 0 or below count as no user.
        return user.getUserId() > 0L;
    }

    public static void updateUser(UserInfo user) {
        // Unlike saveUser, this also reports the change to StatisticUtils.
        saveUser(user);
        StatisticUtils.onUserInfoChanged(user);
    }

    public static void logout() {
        if (isLoggedIn()) {
            SpUtils.remove("token");
            SpUtils.remove("user_info");
            // The daily watching key is built from the stored date, so it has to be removed before
            // "daily_watching_date" itself.
            SpUtils.remove("daily_watching_time_" + SpUtils.getString("daily_watching_date", ""));
            SpUtils.remove("daily_watching_date");
            SpUtils.remove("share_app_date");
            SpUtils.remove("user_coins");
            // Stores null and posts a null "user_info_changed" event; the profile sign-in call is
            // skipped for null.
            saveUser(null);
            EventBus.getInstance().postEvent("user_info_changed", null);
            EventBus.getInstance().postTag("logout");
            MobclickAgent.onProfileSignOff();
        }
    }

    public static void saveUser(UserInfo user) {
        saveUserAndNotify(user, true);
    }

    public static void saveUserAndNotify(UserInfo user, boolean notify) {
        SpUtils.put("user_info", user);
        if (user != null) {
            MobclickAgent.onProfileSignIn(String.valueOf(user.getUserId()));
        }
        if (notify) {
            EventBus.getInstance().postEvent("user_info_changed", user);
        }
    }

    public static void refreshUser() {
        // A call made while a request is still in flight returns at once without starting another.
        if (refreshing) {
            return;
        }
        refreshing = true;
        UserApi.service.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        saveUserAndNotify(data, true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        setRefreshing(false);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure this shows the message and posts a null "user_info_changed"
                        // event, leaving the stored user as it was.
                        ToastUtils2.show(msg);
                        EventBus.getInstance().postEvent("user_info_changed", null);
                    }
                });
    }
}
