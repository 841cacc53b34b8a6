/*
 * Builds analytics events and sends them to two destinations. reportEvent wraps an EventInfo with
 * user, package, device and time data into a single-item BuryingPoint for BuryingPointReporter. It
 * then flattens selected fields into a string map and sends that to Umeng through the top
 * activity. The reportEventWithExtras, reportPageEvent and reportPageEventDetail helpers stamp the
 * current time, fill an EventInfo from their arguments and funnel into reportEvent. Separate Umeng
 * helpers send bare event ids, key-value maps, enum-typed events with device fields, or error
 * text, and each skips the call when its guards fail.
 */
package app.track;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.app.base.domain.model.UserInfo;
import com.app.base.domain.model.statisticmodel.BuryingPoint;
import com.app.base.domain.model.statisticmodel.DataPoint;
import com.app.base.domain.model.statisticmodel.DeviceInfo;
import com.app.base.domain.model.statisticmodel.EventInfo;
import com.app.base.domain.model.statisticmodel.PackageInfo;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.utils.ActivityUtils;
import com.common.lib.utils.AppContextHolder;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AppConfig;
import analytics.PageSource;
import analytics.TrackingEvent;
import app.user.BuryingPointReporter;
import app.user.UserSession;
import log.Logger;

/**
 * All members are static and the class holds no state, so every call rebuilds its objects from the
 * current session, config and device data.
 */
public class StatisticUtils {

    /**
     * 埋点上报
     *
     * @param eventInfo 事件信息
     */
    public static void reportEvent(EventInfo eventInfo) {
        // Everything runs in one try whose catch discards any exception, so a failure at any step
        // silently drops the steps after it; for instance, if BuryingPointReporter.report throws,
        // the Umeng upload below never runs.
        try {
            BuryingPoint buryingPoint = new BuryingPoint();
            DataPoint dataPoint = new DataPoint();
            UserInfo userInfo = UserSession.currentUser();
            // The user is optional: with no current user, the data point and burying point are
            // still sent, just without a user id.
            if (userInfo != null) {
                com.app.base.domain.model.statisticmodel.UserInfo userInfoData =
                        new com.app.base.domain.model.statisticmodel.UserInfo();
                userInfoData.setUserId(userInfo.getUserId());
                dataPoint.setUserInfo(userInfoData);
                buryingPoint.setUserId(userInfo.getUserId());
            }
            // Package fields come from static AppConfig values plus the app name looked up at call
            // time.
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.setBundleName(AppConfig.bundleName);
            packageInfo.setAppVersionName(AppConfig.versionName);
            packageInfo.setAppVersionCode(AppConfig.versionCode);
            packageInfo.setAppName(AppUtils.getAppName());
            //设备信息
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceId(DeviceUtils.getUniqueDeviceId());
            deviceInfo.setMobileBrand(DeviceUtils.getManufacturer());
            deviceInfo.setAndroidId(DeviceUtils.getAndroidID());
            deviceInfo.setMobileModel(DeviceUtils.getModel());
            // OAID and IMEI are read from preferences with null as the default argument, so they
            // stay null until something has stored values under these keys.
            deviceInfo.setOaid(SpUtils.getString("device_oaid", null));
            deviceInfo.setImei(SpUtils.getString("device_imei", null));


            dataPoint.setPackageInfo(packageInfo);
            // Creation time is taken here at send time, separately from the formatted event time
            // string that the helper methods set earlier.
            dataPoint.setCreateTime(LocalDateTime.now());
            dataPoint.setDeviceInfo(deviceInfo);

            dataPoint.setEventInfo(eventInfo);
            // Each call sends a list holding exactly one data point, so nothing is batched.
            List<DataPoint> dataPointList = new ArrayList<>();
            dataPointList.add(dataPoint);
            buryingPoint.setDataPointList(dataPointList);
            BuryingPointReporter.report(buryingPoint);






            /**
             * BuryingPoint 是整个埋点的基础数据,
             * dataPoint是埋点中的数据,
             * userinfo 是用户信息
             * eventInfo 是埋点中的数据,
             */
            // 上传友盟
            HashMap<String, String> eventData = new HashMap<>(11);
            // The Umeng map repeats the package fields and a subset of event fields as strings;
            // versionCode goes through String.valueOf because the map holds only strings.
            eventData.put("bundleName", packageInfo.getBundleName());
            eventData.put("versionName", packageInfo.getAppVersionName());
            eventData.put("versionCode", String.valueOf(packageInfo.getAppVersionCode()));
            eventData.put("appName", packageInfo.getAppName());

            eventData.put("eventName", eventInfo.getEventName());
            eventData.put("eventTime", eventInfo.getEventTime());
            eventData.put("pageId", eventInfo.getPageId());
            eventData.put("resourceId", eventInfo.getPageId());
            // Extra info is passed through MapUtils.toJson so that the map value is a single
            // string.
            eventData.put("extraInfo", MapUtils.toJson(eventInfo.getExtraInfo()));

            // Umeng needs an Activity; if there is no top activity or it is finishing,
            // reportUmengEventWithMap skips the upload, although the backend report above has
            // already been sent.
            Activity activity = ActivityUtils.getInstance().getTopActivity();
            reportUmengEventWithMap(activity, eventInfo.getEventId(), eventData);
        } catch (Exception ignored) { }
    }

    public static void reportEventWithExtras(String pageId, String pageDesc, String resourceId, String eventDesc,
                                             String eventId, String eventName, Object extra1, Object extra2, Object extra3) {
        // The EventInfo is created before the try, but any failure while filling it is swallowed
        // and then nothing is reported.
        EventInfo eventInfo = new EventInfo();
        try {
            // The three extras are always stored under the fixed keys extra1 to extra3, null
            // values included, since HashMap accepts nulls.
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put("extra1", extra1);
            extraInfo.put("extra2", extra2);
            extraInfo.put("extra3", extra3);

            // The pattern yyyy-MM-dd HH:mm:ss gives a 19-character local time on a 24-hour clock,
            // with no zone.
            String eventTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            eventInfo.setEventTime(eventTime);
            eventInfo.setPageId(pageId);
            eventInfo.setPageDesc(pageDesc);
            eventInfo.setExtraInfo(MapUtils.toJson(extraInfo));
            eventInfo.setEventId(eventId);
            eventInfo.setEventName(eventName);
            reportEvent(eventInfo);
        } catch (Exception ignored) { }
    }

    /**
     * Follows the same flow as reportEventWithExtras, but the caller's map becomes the extra info
     * and a level is recorded.
     */
    public static void reportPageEvent(String pageId, String pageDesc, String eventId, String eventName, HashMap extra, int level) {
        EventInfo eventInfo = new EventInfo();
        try {
            String eventTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            eventInfo.setEventTime(eventTime);
            eventInfo.setPageId(pageId);
            eventInfo.setPageDesc(pageDesc);
            eventInfo.setEventId(eventId);
            eventInfo.setLevel(level);
            eventInfo.setExtraInfo(MapUtils.toJson(extra));
            eventInfo.setEventName(eventName);
            reportEvent(eventInfo);
        } catch (Exception ignored) { }
    }

    /**
     * The page id and description come from the PageSource, and the event id and name from the
     * TrackingEvent: the event id is the TrackingEvent's event name, and the event name is its
     * description.
     */
    public static void reportPageEventDetail(PageSource pageSource, TrackingEvent trackingEvent, HashMap extra, int level) {
        EventInfo eventInfo = new EventInfo();
        try {
            String eventTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            eventInfo.setEventTime(eventTime);
            eventInfo.setPageId(pageSource.getKey());
            eventInfo.setPageDesc(pageSource.getDisplayName());
            eventInfo.setEventId(trackingEvent.getEventName());
            eventInfo.setLevel(level);
            eventInfo.setExtraInfo(MapUtils.toJson(extra));
            eventInfo.setEventName(trackingEvent.getDescription());
            reportEvent(eventInfo);

            // Logging comes after reportEvent, so an exception while building the log text, such
            // as a null extra on toString, is caught below without stopping the report.
            Logger.log("StatisticUtils",
                    "getPageId:" + pageSource.getKey() +
                    "\n getPageDesc:" + pageSource.getDisplayName() +
                    "\n getEventId:" + trackingEvent.getEventName() +
                    "\n getEventName:" + trackingEvent.getDescription() +
                    "\n extra:" + extra.toString()
            );
        } catch (Exception ignored) { }
    }











    /**
     * Event keys are grouped as interface fields, which are implicitly public, static and final.
     */
    public interface EventKeys {

        String withdrawRecord = "withdraw_record";

        String tabLocal = "tab_local";

        String tabHome = "tab_home";

        String tabHomeSenior = "tab_home_senior";

        String tabTheater = "tab_theater";

        String tabTheaterSh = "tab_theater_sh";

        String tabMy="tab_my";

        String tabWelfare = "tab_welfare";

        String homeBanner = "home_banner_";

        /**
         * 首页推荐位
         */
        String homeRecommend = "home_recommend_";

        String homeLogin = "home_login";

        String homeToTabMy = "home_to_tab_my";

        /**
         * 商品列表
         */
        String productList = "product_list_";

        /**
         * 商品详情 分享链接
         */
        String productDetailShareUrl = "product_detail_share_url_";

        /**
         * 商品详情 分享链接给好友
         */
        String productDetailShareUrlFriend = "product_detail_share_url_friend_";


        /**
         * 商品详情 分享链接到朋友圈
         */
        String productDetailShareUrlCircle = "product_detail_share_url_circle_";

        /**
         * 商品详情 海报
         */
        String productDetailSharePoster = "product_detail_share_poster";


        /**
         * 商品详情 联系客服
         */
        String productDetailService = "product_detail_service";

        /**
         * 商品详情 立即下单
         */
        String productDetailOrder = "product_detail_order";


        String productDetailToWechatTips = "product_detail_to_wechat_tips";

        /**
         * 海报下载保存
         */
        String posterDownSave = "poster_down_save_";

        /**
         * 海报分享
         */
        String posterShare = "poster_share_";

        /**
         * 海报分享给好友
         */
        String posterShareFriend = "poster_share_friend_";

        /**
         * 海报分享到朋友圈
         */
        String posterShareCircle = "poster_share_circle_";

        /**
         * 支付
         */
        String payUnion = "pay_union_";
        String payWechat = "pay_wechat_";

        /**
         * 提现相关
         */
        String withdrawImmediately = "withdraw_immediately";

    }


    /**
     * Returns a new raw HashMap with one entry; a null key or value is stored as it is.
     */
    public static HashMap createSingleMap(String key, String value) {
        HashMap resultMap = new HashMap<>();
        resultMap.put(key, value);
        return resultMap;
    }

    /**
     * 只放入第一个非空的 key 及其对应的值
     *
     * @return hashmap
     */
    public static HashMap buildMap(String key1, String val1, String key2, String val2,
                                   String key3, String val3, String key4, String val4,
                                   String key5, String val5, String key6, String val6) {
        // Checks the keys in order and stops at the first non-empty one, so the map holds at most
        // one entry: key1 empty and key2 "page" gives {page=val2}, and all six empty gives an
        // empty map. Every key examined must be non-null, because isEmpty is called on it.
        HashMap resultMap = new HashMap<>();
        if (!key1.isEmpty()) {
            resultMap.put(key1, val1);
        } else if (!key2.isEmpty()) {
            resultMap.put(key2, val2);
        } else if (!key3.isEmpty()) {
            resultMap.put(key3, val3);
        } else if (!key4.isEmpty()) {
            resultMap.put(key4, val4);
        } else if (!key5.isEmpty()) {
            resultMap.put(key5, val5);
        } else if (!key6.isEmpty()) {
            resultMap.put(key6, val6);
        }
        return resultMap;
    }

    public static void onUserInfoChanged(UserInfo user) {

    }

    public static void onLevelChanged(int level) {

    }


    /**
     * 上报友盟事件统计
     *
     * @param activity 界面
     * @param eventId  统计ID
     */
    public static void reportUmengEvent(Activity activity, String eventId) {
        // The event is dropped without notice when the activity is null or finishing, or when the
        // id is null or empty.
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(eventId)) {
            MobclickAgent.onEvent(activity, eventId);
        }

    }


    /**
     * 上报友盟自定义事件键值对
     */
    public static void reportUmengEventWithMap(Activity  activity,String eventId, Map<String,String> map){
        // Uses the same guards as reportUmengEvent plus a non-null map, which is handed to Umeng
        // as it is.
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(eventId) && map!=null) {
            MobclickAgent.onEvent(activity, eventId, map);
        }
    }


    /**
     * 使用全局 Context 上报友盟事件
     *
     * @param eventId 统计ID
     */
    public static void reportUmengEventGlobal(String eventId) {
        // Uses the context from AppContextHolder instead of an Activity, so it needs no open
        // screen; any Throwable from the SDK is swallowed.
        if (!TextUtils.isEmpty(eventId)) {
            try {
                MobclickAgent.onEvent(AppContextHolder.get(), eventId);
            } catch (Throwable ignore) { }
        }
    }


    /**
     * The Umeng event id is the enum's string value, so APP_LAUNCH is sent as app_launch. Model,
     * brand, OS release and unique device id go along as attributes, and the map is built even
     * when the activity guard later skips sending.
     */
    public static void reportEventType(Activity activity,EventType eventType){
        Map<String,String> map= new HashMap<>();
        map.put("device_model",android.os.Build.MODEL);
        map.put("device_brand",android.os.Build.BRAND);
        map.put("system_version",""+ Build.VERSION.RELEASE);
        map.put("device_id",DeviceUtils.getUniqueDeviceId());
        reportUmengEventWithMap(activity,eventType.getType(),map);
    }


    /**
     * Sends free-form error text to Umeng's error report using the global context; empty text is
     * skipped and SDK failures are swallowed.
     */
    public static void reportErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                MobclickAgent.reportError(AppContextHolder.get(), errorMessage);
            } catch (Throwable ignore) { }
        }
    }
}
