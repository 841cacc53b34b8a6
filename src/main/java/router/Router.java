package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.AppContextHolder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import log.Logger;

/**
 * Opens screens by path. Each path is the one in the @Route annotation of its class; ROUTES lists
 * them, since the annotation is not kept at run time. A class missing from the build is skipped,
 * and an unknown path is logged and opens nothing.
 */
public final class Router {

    private static final String[][] ROUTES = {
        {"/basic/main", "com.zenvezo.player.xiniu.ui.main.MainActivity"},
        {"/login/activity", "com.zenvezo.player.xiniu.ui.login.LoginActivity"},
        {"/login/activity/wechat", "com.zenvezo.player.xiniu.ui.login.WeChatLoginActivity"},
        {"/statement/coins", "com.zenvezo.player.xiniu.ui.withdraw.statement.coins.FragmentTabCoins"},
        {"/statement/withdraw", "com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw.FragmentTabWithdraw"},
        {"/tab/home", "com.zenvezo.player.xiniu.ui.home.FragmentHome"},
        {"/tab/local", "com.zenvezo.player.xiniu.ui.local.FragmentLocal"},
        {"/tab/my", "com.zenvezo.player.xiniu.ui.my.FragmentMy"},
        {"/tab/my/new", "com.zenvezo.player.xiniu.ui.my.FragmentMyNew"},
        {"/tab/theater", "com.zenvezo.player.xiniu.ui.theater.FragmentTheater"},
        {"/tab/theater/sh", "com.zenvezo.player.xiniu.ui.theater.sh.FragmentTheaterSh"},
        {"/tab/welfare", "com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare"},
        {"/theater/list", "com.zenvezo.player.xiniu.ui.theater.list.FragmentTheaterList"},
        {"/ui/about/us", "com.zenvezo.player.xiniu.ui.us.AboutUsActivity"},
        {"/ui/account/security", "com.zenvezo.player.xiniu.ui.security.AccountSecurityActivity"},
        {"/ui/editinfo", "com.zenvezo.player.xiniu.ui.edit.EditInfoActivity"},
        {"/ui/local/video/detail", "com.zenvezo.player.xiniu.ui.local.detail.LocalVideoDetailActivity"},
        {"/ui/logoff", "com.zenvezo.player.xiniu.ui.logoff.LogoffActivity"},
        {"/ui/search", "com.zenvezo.player.xiniu.ui.theater.search.SearchActivity"},
        {"/ui/setting", "com.zenvezo.player.xiniu.ui.setting.SettingActivity"},
        {"/ui/statement", "com.zenvezo.player.xiniu.ui.withdraw.statement.StatementActivity"},
        {"/ui/theater/sh/detail", "com.zenvezo.player.xiniu.ui.theater.sh.detail.TheaterShDetailActivity"},
        {"/ui/welfare", "com.zenvezo.player.xiniu.ui.welfare.WelfareActivity"},
        {"/ui/withdraw", "com.zenvezo.player.xiniu.ui.withdraw.withdraw.WithdrawActivity"},
        {"/video/detail/csj", "com.zenvezo.player.xiniu.ui.theater.detail.csj.CsjVideoDetailActivity"},
        {"/video/detail/csj/custom", "com.zenvezo.player.xiniu.ui.theater.detail.csjcus.CsjCusVideoDetailActivity"},
        {"/video/detail/custom", "com.zenvezo.player.xiniu.ui.theater.detail.cus.CusVideoDetailActivity"},
        {"/web/activity", "com.app.base.ui.web.WebActivity"},
        {"/web/fragment", "com.app.base.ui.web.base.WebFragment"},
    };

    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static Postcard build(String path) {
        return new Postcard(path);
    }

    public static void navigate(String path) {
        build(path).navigation();
    }

    /**
     * A new instance of the fragment registered for path, or null.
     */
    public static Fragment getFragment(String path) {
        return (Fragment) build(path).navigation();
    }

    private static synchronized Class<?> find(String path) {
        if (routes == null) {
            routes = new HashMap<>();
            for (String[] route : ROUTES) {
                try {
                    routes.put(route[0], Class.forName(route[1]));
                } catch (ClassNotFoundException e) {
                    Logger.e("Router: " + route[1] + " is not in the build, " + route[0] + " is skipped");
                }
            }
        }
        return routes.get(path);
    }

    /**
     * A path and the extras to send with it.
     */
    public static final class Postcard {

        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Postcard withLong(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Postcard withSerializable(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        /**
         * For an Activity path, starts it with the extras and returns null. It starts from the
         * top activity, or from the application with FLAG_ACTIVITY_NEW_TASK when none is open.
         * For a Fragment path, returns a new instance with the extras as its arguments.
         */
        public Object navigation() {
            Class<?> target = find(path);
            if (target == null) {
                Logger.e("Router: no route for " + path);
                return null;
            }
            if (Fragment.class.isAssignableFrom(target)) {
                try {
                    Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
                    fragment.setArguments(extras);
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Router: cannot create " + target.getName(), e);
                }
            }
            Context context = ActivityUtils.getInstance().getTopActivity();
            if (context == null) {
                context = AppContextHolder.get();
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }
    }
}
