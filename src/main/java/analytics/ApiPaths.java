/*
 * Collects the backend endpoint paths as string constants on an interface, so any class can refer
 * to them without creating an instance. Every value is relative, with no leading slash. All but
 * two begin with playlet/; the SMS verification path sits under msg/ and the statistics report
 * path under statistic/. A few entries hold a brace-wrapped segment such as {channel} or {type},
 * which makes them templates rather than finished paths.
 */
package analytics;

public interface ApiPaths {
  String FEEDBACK_EXIST_UNREAD = "playlet/feedback/exist/unread";
  String UNLOCK_EPISODE_TOURISTS_READY_UNLOCK = "playlet/unlock/episode/tourists/ready/unlock";
  // 站内信未读消息
  String STATION_MESSAGE_USER_NO_READ = "playlet/station/message/user/no/read";
  /**
   * Holds a {channel} segment, so the string is not a usable path until that segment is replaced
   * with a real value.
   */
  String VIDEO_CLASSIFY_SAVE = "playlet/video/classify/save/{channel}";
  // 模糊搜索视频
  String VIDEO_FUZZY_SEARCH = "playlet/video/fuzzy/search";
  // 猜你喜欢
  String VIDEO_GUESS_YOU_LIKE = "playlet/video/guess/you/like";
  // 最高热度搜索
  String VIDEO_MAX_HEAT_SEARCH = "playlet/video/max/heat/search";
  /**
   * Another {channel} template; the literal braces stay in the string until the caller fills them
   * in.
   */
  String VIDEO_SYNC_UPLOAD = "playlet/video/sync/upload/{channel}";
  // 更新视频状态
  String VIDEO_STATUS_UPDATE = "playlet/video/status/update";
  // 5.任务中心相关接口
  // 金币明细
  String TASK_MANAGE_COINS_DETAIL = "playlet/task/manage/coins/detail";
  // 提现列表
  String TASK_MANAGE_WITHDRAW_LIST = "playlet/task/manage/withdraw/list";
  // 提现主页
  String TASK_MANAGE_WITHDRAW_TYPE_HOME = "playlet/task/manage/withdraw/type/home";
  // 提现前校验
  String TASK_MANAGE_IMMEDIATELY_WITHDRAW_CHECK = "playlet/task/manage/immediately/withdraw/check";
  // 立即提现
  String TASK_MANAGE_IMMEDIATELY_WITHDRAW = "playlet/task/manage/immediately/withdraw";
  // 任务中心 - 获取任务列表
  String TASK_MANAGE_LIST = "playlet/task/manage/list";
  // 任务中心 - 用户金币
  String TASK_MANAGE_USER_COINS = "playlet/task/manage/user/coins";
  // 领取金币
  String TASK_MANAGE_OBTAIN_COINS = "playlet/task/manage/obtain/coins";
  // 视频观看任务
  String TASK_MANAGE_VIDEO_WATCH = "playlet/task/manage/video/watch";
  // 今日签到
  String TASK_MANAGE_TODAY_SIGN = "playlet/task/manage/today/sign";
  // 协议列表
  String AGREEMENT_LIST = "playlet/agreement/list";
  // 文件上传
  String FILE_UPLOAD = "playlet/file/upload";
  /**
   * Unlike most paths here, its last segment uses hyphens (player-recommend-list) rather than
   * slashes, so it must be copied exactly.
   */
  String VIDEO_PLAYER_RECOMMEND_LIST = "playlet/video/player-recommend-list";
  String DETAIL = "playlet/detail";
  String UPDATE = "playlet/update";
  // 初始化
  String APP_INIT = "playlet/app/init";
  // 获取机型信息
  String MOBILE_DEVICE_DETAIL = "playlet/mobile/device/detail";
  // 版本信息
  String APP_VERSION = "playlet/app/version";
  /**
   * A {channel} template whose last segment is camelCase saveBatch, unlike the slash-separated
   * words around it.
   */
  String VIDEO_SAVE_BATCH = "playlet/video/saveBatch/{channel}";
  // 删除收藏
  String FAVORITES_DELETE = "playlet/favorites/delete";
  // 删除历史
  String HISTORY_DELETE = "playlet/history/delete";
  // 保存视频历史或者收藏
  String VIDEO_HISFAVSAVE = "playlet/video/hisfavsave/{type}";
  String VIDEO_QUERY = "playlet/video/query";
  // 视频分类列表
  String VIDEO_TYPE_LIST = "playlet/video/type-list";

  String VIDEO_GET = "playlet/video/get";
  String VIDEO_RECOMMEND_LIST = "playlet/video/recommend-list";
  // 通用-发送短信验证码
  String SMS_SEND_VERIFY_CODE = "msg/sms/send-verify-code";
  // 登录
  String LOGIN = "playlet/login";
  // 退出登录
  String LOGIN_LOGOUT = "playlet/login/logout";
  String LOGIN_LOGOFF = "playlet/login/logoff";
  String LOGOFF_NOTICE = "playlet/logoff/notice";
  String LOGIN_WECHAT_OBTAIN_DETAIL = "playlet/login/wechat/obtain/detail";
  String UNLOCK_EPISODE_ENTER_CHECK = "playlet/unlock/episode/enter/check";
  String VIDEO_HANDOFF = "playlet/video/handoff";
  String MOBILE_ADV_ADD_FREQUENCY = "playlet/mobile/adv/add/frequency";
  String UNLOCK_EPISODE_FASHION = "playlet/unlock/episode/fashion";
  // 视频解锁
  String VIDEO_UNLOCK = "playlet/video/unlock";
  String UNLOCK_EPISODE_CHECK = "playlet/unlock/episode/check";
  // 统计上报
  String STATISTIC_REPORT = "statistic/report";
}
