/*
 * Resolves a path string to a screen class and then either starts it or creates it. build()
 * returns a Postcard that collects Bundle extras. navigation() looks the class up through find(),
 * which loads every ROUTES class by reflection on first use and caches the map. An Activity class
 * is started with the extras as Intent extras, and a Fragment class is instantiated with them as
 * its arguments. navigate() and getFragment() are shortcuts over the same Postcard.
 */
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

import analytics.RoutePaths;
import log.Logger;

/**
 * Opens screens by path. Each path is the one in the @Route annotation of its class (a RoutePaths
 * constant); ROUTES lists them, since the annotation is not kept at run time. A class that cannot be
 * loaded is skipped, and an unknown path is logged and opens nothing.
 */
public final class Router {

    private static final String[][] ROUTES = {
        {RoutePaths.BASIC_MAIN, "com.zenvezo.player.xiniu.ui.main.MainActivity"},
        {RoutePaths.LOGIN_ACTIVITY, "com.zenvezo.player.xiniu.ui.login.LoginActivity"},
        {RoutePaths.LOGIN_ACTIVITY_WECHAT, "com.zenvezo.player.xiniu.ui.login.WeChatLoginActivity"},
        {RoutePaths.STATEMENT_COINS, "com.zenvezo.player.xiniu.ui.withdraw.statement.coins.FragmentTabCoins"},
        {RoutePaths.STATEMENT_WITHDRAW, "com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw.FragmentTabWithdraw"},
        {RoutePaths.TAB_HOME, "com.zenvezo.player.xiniu.ui.home.FragmentHome"},
        {RoutePaths.TAB_LOCAL, "com.zenvezo.player.xiniu.ui.local.FragmentLocal"},
        {RoutePaths.TAB_MY, "com.zenvezo.player.xiniu.ui.my.FragmentMy"},
        {RoutePaths.TAB_MY_NEW, "com.zenvezo.player.xiniu.ui.my.FragmentMyNew"},
        {RoutePaths.TAB_THEATER, "com.zenvezo.player.xiniu.ui.theater.FragmentTheater"},
        {RoutePaths.TAB_THEATER_SH, "com.zenvezo.player.xiniu.ui.theater.sh.FragmentTheaterSh"},
        {RoutePaths.TAB_WELFARE, "com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare"},
        {RoutePaths.THEATER_LIST, "com.zenvezo.player.xiniu.ui.theater.list.FragmentTheaterList"},
        {RoutePaths.ABOUT_US_UI, "com.zenvezo.player.xiniu.ui.us.AboutUsActivity"},
        {RoutePaths.ACCOUNT_SECURITY_UI, "com.zenvezo.player.xiniu.ui.security.AccountSecurityActivity"},
        {RoutePaths.EDIT_INFO_UI, "com.zenvezo.player.xiniu.ui.edit.EditInfoActivity"},
        {RoutePaths.LOCAL_VIDEO_DETAIL, "com.zenvezo.player.xiniu.ui.local.detail.LocalVideoDetailActivity"},
        {RoutePaths.LOGOFF_UI, "com.zenvezo.player.xiniu.ui.logoff.LogoffActivity"},
        {RoutePaths.SEARCH_PAGE, "com.zenvezo.player.xiniu.ui.theater.search.SearchActivity"},
        {RoutePaths.SETTING_UI, "com.zenvezo.player.xiniu.ui.setting.SettingActivity"},
        {RoutePaths.STATEMENT_PAGE, "com.zenvezo.player.xiniu.ui.withdraw.statement.StatementActivity"},
        {RoutePaths.THEATER_SH_DETAIL, "com.zenvezo.player.xiniu.ui.theater.sh.detail.TheaterShDetailActivity"},
        {RoutePaths.WELFARE_UI, "com.zenvezo.player.xiniu.ui.welfare.WelfareActivity"},
        {RoutePaths.WITHDRAW_PAGE, "com.zenvezo.player.xiniu.ui.withdraw.withdraw.WithdrawActivity"},
        {RoutePaths.VIDEO_DETAIL_CSJ, "com.zenvezo.player.xiniu.ui.theater.detail.csj.CsjVideoDetailActivity"},
        {RoutePaths.VIDEO_DETAIL_CSJ_CUSTOM, "com.zenvezo.player.xiniu.ui.theater.detail.csjcus.CsjCusVideoDetailActivity"},
        {RoutePaths.VIDEO_DETAIL_CUSTOM, "com.zenvezo.player.xiniu.ui.theater.detail.cus.CusVideoDetailActivity"},
        {RoutePaths.WEB_ACTIVITY, "com.app.base.ui.web.WebActivity"},
        {RoutePaths.WEB_FRAGMENT, "com.app.base.ui.web.base.WebFragment"},
    };

    /**
     * Filled once by find() and never rebuilt, so a class that failed to load on first use stays
     * unroutable for the rest of the process.
     */
    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Meant for Activity paths; for a Fragment path the new fragment is created and then dropped.
     */
    public static void navigate(String path) {
        build(path).navigation();
    }

    /**
     * A new instance of the fragment registered for path, or null.
     */
    public static Fragment getFragment(String path) {
        // For an Activity path the activity is started as a side effect, and the null result casts
        // without error.
        return (Fragment) build(path).navigation();
    }

    /**
     * Synchronized so that two threads arriving first cannot fill the map at the same time; after
     * that each call is a plain map lookup.
     */
    private static synchronized Class<?> find(String path) {
        if (routes == null) {
            routes = new HashMap<>();
            for (String[] route : ROUTES) {
                try {
                    // Single-argument forName also initializes the class, so its static
                    // initializers run during this first lookup.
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
        /**
         * One Bundle per Postcard, filled by every with* call; a repeated key keeps the last
         * value, and the Bundle becomes the fragment's arguments or is copied into the intent.
         */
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
            // Checked before any activity is looked up, so a Fragment path never touches the
            // activity stack.
            if (Fragment.class.isAssignableFrom(target)) {
                try {
                    // The class needs an accessible no-argument constructor; otherwise the failure
                    // surfaces as IllegalStateException, not as a null result.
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
            // Starting an activity from a non-Activity context fails without
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }
    }
}
