/*
 * Lists the navigation routes as constants. Unlike the backend paths in ApiPaths, every route here
 * begins with a slash. Every value is also distinct, which lets each route identify exactly one
 * destination, so a new entry should keep both properties. Routes are grouped by their first
 * segment, such as /ui, /tab, /web, /login and /video.
 */
package analytics;

/**
 * Defines route paths used for navigation within the application.
 */
public interface RoutePaths {

    String WITHDRAW_PAGE = "/ui/withdraw"; // 提现页面
    String STATEMENT_PAGE = "/ui/statement"; // 账单页面
    String SEARCH_PAGE = "/ui/search"; // 搜索页面
    String STATEMENT_WITHDRAW = "/statement/withdraw"; // 提现记录页面
    String STATEMENT_COINS = "/statement/coins"; // 金币记录页面

    /**
     * Sits under /ui, while the related TAB_THEATER_SH sits under /tab, so the two resolve to
     * different destinations.
     */
    String THEATER_SH_DETAIL = "/ui/theater/sh/detail";

    String LOCAL_VIDEO_DETAIL = "/ui/local/video/detail"; // 本地视频详情页面

    String BASIC_MAIN = "/basic/main"; // 主页面
    String HOME_MSG_LIST = "/ui/home/msg/list"; // 消息列表
    String HOME_MSG_DETAIL = "/ui/home/msg/detail"; // 消息详情

    String TAB_HOME = "/tab/home";
    String TAB_THEATER = "/tab/theater";
    String TAB_THEATER_SH = "/tab/theater/sh";
    String THEATER_LIST = "/theater/list"; // 剧场列表
    String TAB_MY = "/tab/my";

    /**
     * A separate route from TAB_MY, made unique by the extra /new segment.
     */
    String TAB_MY_NEW = "/tab/my/new";

    String TAB_LOCAL = "/tab/local";

    String TAB_WELFARE = "/tab/welfare";

    /**
     * Differs from TAB_WELFARE by its /ui prefix, so the two are not interchangeable.
     */
    String WELFARE_UI = "/ui/welfare";


    String RECOMMEND_CSJ = "/recommend/csj";

    // Web路径
    String WEB_ACTIVITY = "/web/activity"; // Web活动
    String WEB_FRAGMENT = "/web/fragment"; // Web片段

    // 登录模块
    String LOGIN_ACTIVITY = "/login/activity"; // 登录活动
    String LOGIN_ACTIVITY_WECHAT = "/login/activity/wechat"; // 微信登录


    // 视频详情
    String VIDEO_DETAIL_CUSTOM = "/video/detail/custom"; // 自定义视频详情
    /**
     * VIDEO_DETAIL_CSJ_CUSTOM and VIDEO_DETAIL_CSJ differ only by the trailing /custom, so each
     * one names a separate route.
     */
    String VIDEO_DETAIL_CSJ_CUSTOM = "/video/detail/csj/custom";
    String VIDEO_DETAIL_CSJ = "/video/detail/csj";


    // 其他模块
    String BASE_MAINTAIN = "/base/maintain"; // 维护页面

    String SETTING_UI = "/ui/setting"; // 设置页面

    String ACCOUNT_SECURITY_UI = "/ui/account/security"; // 账号安全页面
    String EDIT_INFO_UI = "/ui/editinfo"; // 编辑个人信息页面
    String LOGOFF_UI = "/ui/logoff"; // 注销账号页面
    String ABOUT_US_UI = "/ui/about/us"; // 关于我们页面
}
