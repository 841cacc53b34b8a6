package app.track;

/**
 * Each constant carries the event ID string that StatisticUtils.reportEventType sends to Umeng.
 * Changing a string changes the reported ID. Renaming only the constant does not.
 */
public enum EventType {

    /**
     * 启动 app
     */
    APP_LAUNCH("app_launch"),

    /**
     * 退出 app
     */
    APP_EXIT("app_exit"),


    /**
     * 欢迎页   -- 同意
     */
    AGREEMENT_AGREE("agreement_agree"),

    /**
     * 点击收藏按钮
     */
    EPISODE_COLLECT("episode_collect"),

    /**
     * 点击猜你喜欢
     */
    EPISODE_RECOMMEND("episode_recommend"),


    /**
     * 点击 最近
     */
    EPISODE_LATELY("episode_lately"),

    /**
     * 小剧场 - 新剧推荐
     */
    THEATER_NEW_RECOMMEND_LIST("theater_new_recommend_list"),

    /**
    * 小剧场 - 热剧推荐
    */
    THEATER_HOT_LIST("theater_hot_list"),

    /**
     * 小剧场 - 分类1
     */
    THEATER_TYPE_LIST_1("theater_type_list_1"),
    THEATER_TYPE_LIST_2("theater_type_list_2"),


    /**
     * 戏剧库 - 新剧推荐
     */
    EPISODE_NEW_RECOMMEND("episode_new_recommend"),


    /**
     * 戏剧库 - 热剧推荐
     */
    EPISODE_HOT("episode_hot"),


    /**
     * 戏剧库- 分类1
     */
    EPISODE_TYPE_1("episode_type_1"),

    EPISODE_TYPE_2("episode_type_2"),


    /**
     * 上方小剧场banner-- 热剧榜单
     */
    HOT_LIST("hot_list");

    public String value;

    EventType(String value) {
        this.value = value;
    }


    public String getType() {
        return value;
    }
}
