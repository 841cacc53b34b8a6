/*
 * Holds process-wide configuration in static fields, plus nested interfaces and enums that group
 * constants such as ad identifiers, preference keys, event bus names and result codes. The fields
 * that init assigns start out null or false and keep those values until init runs, so init has to
 * be called before they are read. The other fields already have defaults when the class loads, and
 * because they are public, non-final statics, any code can overwrite them. The nested constant
 * groups are interface fields, which makes them implicitly static and final.
 */
package analytics;

import java.util.Arrays;
import java.util.List;

/**
 * Application configuration: values set at startup, ad identifiers,
 * storage keys, event bus names and other constants.
 */
public class AppConfig extends x7.BaseConfig {

    /**
     * This field and the six after it have no initializer; each of them is set only by init.
     */
    public static String versionName;
    public static boolean debug;
    public static String channel;
    public static String appName;
    public static String baseUrl;
    public static String webUrl;
    public static String shareUrl;

    public static String appId = "YOUR_SDK_APP_ID";
    public static String adAppId = "520088";
    public static String productName = "android-butterfly";
    /**
     * Boxed Integer, so comparing it against another Integer with == compares references rather
     * than values.
     */
    public static Integer maxRetryCount = 10;
    public static String sdkAppId = "YOUR_SDK_APP_ID";
    // Name of the settings file for the SDK
    public static String settingsFileName = "SDK_Setting_5424251.json";
    public static Integer settingsVersion = 2;
    public static Integer timeoutSeconds = 15;


    public static float aspectRatio = 0.52f;
    public static float aspectRatioWide = 0.5625f;

    /**
     * A plain int, so it defaults to 1 before anything changes it and can never be null.
     */
    public static  int layoutMode = 1;

    // Episodes per tab of the episode picker
    public static int pageSize = 15;
    // Free episodes and episodes unlocked per ad in the drama SDK detail config
    public static int freeSetId = 5;
    public static int lockSetId = 2;

    public static String signatureKey = "msaoaidsec";

    // 冷启动类型
    public static String coldStartLabel = "冷启动";

    /**
     * Boxed Boolean; if it is ever assigned null, any read that auto-unboxes it to boolean throws
     * a NullPointerException.
     */
    public static Boolean enabled = false;

    // Stores the startup values; the four build values go to the base config.
    public static void init(String appName, String packageName, String buildType, String flavor, int versionCode,
            String versionName, boolean debug, String channel, String baseUrl, String webUrl, String shareUrl) {
        // The base config takes packageName, buildType, flavor and versionCode; none of those four
        // is stored on this class.
        x7.BaseConfig.initBase(packageName, buildType, flavor, versionCode);
        // Each call overwrites all seven fields below, so calling init a second time replaces the
        // earlier values and does not merge with them.
        AppConfig.appName = appName;
        AppConfig.versionName = versionName;
        AppConfig.debug = debug;
        AppConfig.channel = channel;
        AppConfig.baseUrl = baseUrl;
        AppConfig.webUrl = webUrl;
        AppConfig.shareUrl = shareUrl;
    }

    // Ad SDK credentials and placement identifiers
    public interface SdkCredentials {


        String APP_ID = "YOUR_AD_APP_ID";
        String APP_SECRET = "YOUR_AD_APP_KEY";

        interface SdkPlacement {
            String PLACEMENT_ID = "b64de05f8b4527";
        }



        interface SdkPositions {
            String POSITION_ID_A = "b64ed936a4eb62";
            String POSITION_ID_B = "b64ed9497a12bc";
        }

        interface SdkPlacements {
            String PLACEMENT_A = "b64ed94a8e79de";
            String PLACEMENT_B = "b64f1b1e48baa9";
            String PLACEMENT_C = "b64f1b1f1e72e1";
        }

        // Ad slot configurations for different ad formats
        interface SlotConfig {
            String SLOT_1 = "b6537704765367";
            String SLOT_2 = "b6502cf783185d";

            String SLOT_4 = "b65378d2d3080c";
            String SLOT_5 =  "b64ed939dc21ee";

            /**
             * Arrays.asList returns a fixed-size list, so set works but add or remove throws
             * UnsupportedOperationException. The first element reuses SLOT_2 instead of repeating
             * its literal.
             */
            List<String> SLOT_LIST = Arrays.asList(
                    SLOT_2, "b6502cf6215d40", "b6511702dd8199"
            );
        }

        interface SdkIdentifiers {
            String FIRST_ID = "b64e0284e0644b";
            String SECOND_ID = "b6567eed4598e1";

            interface Extras {
                String TOKEN_ONE = "f656e9ccf506b0";
                String TOKEN_TWO = "f656ebcbab4898";
                String TOKEN_THREE = "f656ebaecb9415";
            }
        }
    }

    // Keys used in SharedPreferences
    public interface StorageKeys {
        String LATEST_RECOMMEND = "latest_recommend";
        String POSITION = "position";


        String DRAMA_INNER_PAGE_GUIDE = "drama_inner_page_guide";
        String DRAMA_HOME_PAGE_GUIDE = "drama_home_page_guide";

        String DAILY_WATCHING_DATE = "daily_watching_date";
        /**
         * Ends with an underscore because it is a prefix; the full key is this string with
         * something appended after it.
         */
        String DAILY_WATCHING_TIME_PREFIX = "daily_watching_time_";
        String USER_COINS = "user_coins";
        String SHARE_APP_DATE = "share_app_date";
        String SHARE_SIGN_TODAY_DATE = "share_sign_today_date";


        String DEVICE_IMEI = "device_imei";
        String DEVICE_OAID = "device_oaid";
        String DEVICE_AAID = "device_aaid";
        String DEVICE_VAID = "device_vaid";


        String IS_FIRST_LOGIN = "is_first_login";
        String FIRST_LOGIN_REWARD_HINT = "first_login_reward_hint";

        /**
         * Preference keys are case-sensitive, so "Authentication" and "authentication" would be
         * two different entries.
         */
        String AUTHENTICATION = "Authentication";
        String TOKEN = "token";


        String USER_INFO = "user_info";
        String IS_VIP = "is_vip";

        String APP_INIT = "app_init";

        String PRIVACY_VERSION = "privacy_version";

        String PRIVACY_DLG_SHOWED = "privacy_dlg_showed";

        // 记录HTTP解锁和免费剧集的集合键
        String HTTP_UNLOCKS = "http_unlocks";
        /**
         * Together with HTTP_UNLOCKS, this names one of two separate keys; the unlocked and the
         * free episode sets are stored apart.
         */
        String HTTP_FREE = "http_free";

        String AUTH_DATE = "auth_date";


        // 视频播放相关键
        String CURRENT_INDEX = "current_index";
        String DRAMA_CURRENT_DURATION = "drama_current_duration";
        String PLAY_FROM_FIRST = "play_from_first";
        String VIDEO_DETAIL_FROM = "video_detail_from"; // 视频详情来源

        String CHANNEL = "channel"; // 渠道标识
        String FROM_GID = "from_gid";

        String OUTER_DRAMA = "outer_drama";

        // 剧集相关控制键
        String KEY_DRAMA_INFINITE_SCROLL_ENABLED = "key_drama_infinite_scroll_enabled";

        String KEY_DRAMA_CUSTOM_REPORT_ENABLED = "key_drama_custom_report_enabled";
        String KEY_DRAMA_HIDE_LEFT_TOP_TIPS = "key_drama_hide_left_top_tips";
        String KEY_DRAMA_FREE_SET = "key_drama_free_set";
        String KEY_DRAMA_LOCK_SET = "key_drama_lock_set";

        /**
         * Stores under "isVIPUser", a different string from IS_VIP ("is_vip"), so the two keys
         * never read or write the same stored value.
         */
        String IS_VIP_USER = "isVIPUser"; // VIP用户状态

        // 视频相关键前缀
        String VIDEO_TYPE_PREFIX = "video_type_"; // 视频类型前缀
        String VIDEO_LIST_PREFIX = "video_list_"; // 视频列表前缀

        String LATEST_HISTORY = "latest_history";
    }


    public interface Thresholds {
        /**
         * Boxed Integers outside the -128 to 127 cache range, so comparing them with == can be
         * false even when the values match; use equals or intValue.
         */
        Integer LIMIT_LOW = (1000);

        Integer LIMIT_HIGH = 2000;

    }

    public interface MessageChannels {
        String APP_MESSAGE = "app-message";

        String TIMELINE = "timeline";

        String POSTER = "poster";
    }

    /**
     * Codes are strings from "0" to "7", so a response code has to be compared with equals, not
     * with an int.
     */
    public interface ResultCodes {
        String CODE_0 = "0";

        String CODE_1 = ("1");

        String CODE_2 = ("2");

        String CODE_3 = ("3");

        String CODE_4 = ("4");

        String CODE_5 = ("5");

        String CODE_6 = ("6");

        String CODE_7 = ("7");
    }

    public interface ConfigFlags {
        int DEFAULT_FLAG = 1;
    }

    public enum ValidityState {

        VALID,

        EXPIRED,

        NOT_VALID
    }

    public enum PageType {

        DramaHome,  // 剧首页

        DramaDetail  // 剧详情页面
    }

    // Source of a drama; id is the channel this app reports for the drama SDK
    public interface Channel {
        Integer SELF = 1;
        Integer CSJ = 2;
        Integer EXTERNAL = 3;
        /**
         * Points to the same value as CSJ, so id equals 2; to report a different source, assign it
         * SELF or EXTERNAL.
         */
        Integer id = CSJ;
    }

    public enum AdStyle {

        Native,

        Draw
    }

    // Names of events on the internal event bus
    public interface BusEvents {
        String WECHAT_AUTHORIZED = "wechat_authorized";

        String PAY_SUCCESS = "pay_success";

        String PUSH_EVENT = "push_event";

        String SHARE_EVENT = "share_event";

        String PAY_EVENT = "pay_event";

        String USER_INFO_CHANGED = "user_info_changed";

        String USER_INFO_UPDATED = "user_info_updated";
        String LOGOUT = "logout";
        String LOGIN_SUCCESS = "login_success";

        String EPISODE_AUTO_COMPLETE = "episode_auto_complete";

        String EPISODE_AUTO_COMPLETE_RECOMMEND = "episode_auto_complete_recommend";

        // 当前集暂停
        String EPISODE_PAUSE = "episode_pause";

        // 解锁选集弹窗已关闭
        String UNLOCK_DIALOG_CLOSE = "unlock_dialog_close";

        String TO_BE_UNLOCKED = "to_be_unlocked";

        String SWITCH_EPISODE = "switch_episode";

        String UNLOCK_TYPE = "unlock_type";

        String LOGIN_COMPLETE = "login_complete";

        String BIND_ACCOUNT_INPUT_COMPLETE = "bind_account_input_complete";

        String REFRESH_VIDEO_TYPE = "refresh_video_type";

        String VIDEO_OFF_NEED_REFRESH = "video_off_need_refresh";

        // 福利页面需要刷新
        String WELFARE_NEED_REFRESH = "welfare_need_refresh";

        String LOGOFF = "logoff";

        /**
         * Same string as StorageKeys.DEVICE_OAID; the two sit in separate groups, one naming a bus
         * event and the other a preference key.
         */
        String DEVICE_OAID = "device_oaid";
    }
}
