/*
 * Replacement of the app's backend (not served), part 2: the state and the logic behind every endpoint
 * of analytics.ApiPaths (users and tokens, catalogue, history/favourites, unlocks, welfare tasks, coins,
 * withdrawals). BackendServer does the HTTP side and calls handle(). Seeded from data.json.
 */
package server;

import analytics.ApiPaths;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

final class Backend {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int SELF = 1;
    static final String OUTBOX = "sms/outbox";
    static final String STATISTICS = "statistic/points";
    private static final String[] TEMPLATES = {ApiPaths.VIDEO_HISFAVSAVE, ApiPaths.VIDEO_SYNC_UPLOAD,
            ApiPaths.VIDEO_SAVE_BATCH, ApiPaths.VIDEO_CLASSIFY_SAVE};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** An answer with errCode != 0. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- data.json model (field names are the keys of the file)
    static final class Data {
        List<Category> categories;
        List<Drama> dramas;
        Map<String, WebPage> pages;
        List<AgreementDef> agreements;
        int smsCodeMinutes;
        UnlockDef unlock;
        NewUserDef newUser;
        SignDef signIn;
        List<TaskDef> tasks;
        BonusDef bonus;
        WithdrawDef withdraw;
        JsonObject logoffNotice;
        JsonObject init;
        SdkDef sdk;
    }

    static final class Category { long innerTypeId; String innerTypeDesc; }

    static final class Drama {
        long videoId;
        String name, introduce, outerTypeDesc, updateTime;
        List<Long> types;
        int renewEpisodes, freeEpisodes;
        long heat;
    }

    static final class WebPage { String title; List<String> text; }

    static final class AgreementDef { String name, page; List<String> codes; }

    static final class UnlockDef { int batch, remainderSeconds; }

    /** The drama SDK's channel: whether the app is to upload its catalogue, and the free episodes of its dramas. */
    static final class SdkDef { boolean syncUpload; int freeEpisodes; }

    static final class NewUserDef { long coins; String hint; }

    static final class SignDef {
        long id, reSignatureCoins;
        int fullAttendanceCoins;
        String title, subTitle, rulesPage;
        long[] dayCoins;
    }

    static final class TaskDef {
        long id, coins;
        String title, subTitle, logo, clickTo, clickDesc, extra;
        int type, subType, clickType;
        Integer maxFrequency;
        boolean bonus;
        List<SubDef> subTasks;
    }

    static final class SubDef { long subTaskId, watchTime, coins; }

    static final class BonusDef { long taskId, coins; String title; }

    static final class WithdrawDef { long ratio; List<Tier> tiers; }

    static final class Tier { long id, withdrawPrice; int limitsFrequency, timeLimits; String desc, tab; }

    // ---- state
    static final class User {
        long userId, coins;
        String account, phone, nickname, avatar = "", aliAccount, aliRealName;
        final Map<String, Entry> history = new HashMap<>(), favourites = new HashMap<>();
        final Map<String, TreeSet<Integer>> unlocks = new HashMap<>();
        final Set<LocalDate> signed = new HashSet<>();
        final Map<String, Integer> claims = new HashMap<>();
        final Set<String> pendingBonus = new HashSet<>();
        final List<CoinLine> coinLedger = new ArrayList<>();
        final List<WithdrawLine> withdrawLedger = new ArrayList<>();
    }

    /** A history or favourite row; snapshot keeps the uploaded fields of a drama not in the catalogue. */
    static final class Entry { long videoId; int channel, episode; LocalDateTime time; JsonObject snapshot; }

    static final class CoinLine { long id, taskId, coins; String desc; LocalDateTime time; }

    static final class WithdrawLine { long id, tierId, price, coins; String desc; LocalDateTime time; }

    static final class SmsCode { String phone, code; long expires; }

    static final class Upload { byte[] bytes; String type; }

    final Data data;
    final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, SmsCode> outbox = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Set<Long> offline = new HashSet<>();
    private final Map<String, Map<Long, JsonObject>> channelDramas = new HashMap<>();
    private final Map<String, Set<String>> channelTypes = new HashMap<>();
    private long nextUserId = 10001, nextLineId = 1;
    private final List<JsonObject> statisticPoints = new ArrayList<>();
    long deviceReports;

    Backend(Data data, String base) {
        this.data = data;
        this.base = base;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    static String key(long videoId, int channel) {
        return videoId + ":" + channel;
    }

    /** Answers the request for path (no leading slash); the result becomes "body". */
    synchronized Object handle(String path, BackendServer.Req r) {
        String route = path;
        for (String t : TEMPLATES) {
            String prefix = t.substring(0, t.indexOf('{'));
            if (path.startsWith(prefix) && path.length() > prefix.length() && path.indexOf('/', prefix.length()) < 0) {
                route = t;
                r.pathParam = path.substring(prefix.length());
            }
        }
        switch (route) {
            case ApiPaths.APP_INIT: return appInit();
            case ApiPaths.APP_VERSION: return null;
            case ApiPaths.MOBILE_DEVICE_DETAIL:
            case ApiPaths.MOBILE_ADV_ADD_FREQUENCY:
                deviceReports++;
                return null;
            case ApiPaths.STATISTIC_REPORT: return report(r);
            case ApiPaths.SMS_SEND_VERIFY_CODE: return sendCode(r);
            case OUTBOX: return lastCode(r);
            case STATISTICS: return new ArrayList<>(statisticPoints); // a copy: the answer is written after the lock
            case ApiPaths.LOGIN: return login(r);
            // No WeChat profile is fetched. Any non-empty body is accepted, and the answer carries
            // nothing.
            case ApiPaths.LOGIN_WECHAT_OBTAIN_DETAIL:
                if (r.text().isEmpty()) throw bad("缺少微信授权码");
                return null;
            case ApiPaths.LOGIN_LOGOUT:
                auth(r);
                tokens.remove(r.token());
                return null;
            case ApiPaths.LOGOFF_NOTICE: return data.logoffNotice;
            case ApiPaths.LOGIN_LOGOFF: return logoff(r);
            case ApiPaths.DETAIL: return userInfo(auth(r));
            case ApiPaths.UPDATE: return update(r);
            case ApiPaths.FILE_UPLOAD: return upload(r);
            case ApiPaths.AGREEMENT_LIST: return obj("list", agreements(r.str("code")));
            case ApiPaths.VIDEO_TYPE_LIST: return obj("list", data.categories);
            case ApiPaths.VIDEO_GET: return videoGet(r);
            case ApiPaths.VIDEO_RECOMMEND_LIST: return obj("videoList", page(details(online(), user(r)), r));
            case ApiPaths.VIDEO_PLAYER_RECOMMEND_LIST: return obj("videoList", page(details(byHeat(), user(r)), r));
            case ApiPaths.VIDEO_FUZZY_SEARCH: return search(r);
            case ApiPaths.VIDEO_MAX_HEAT_SEARCH: return byHeat().isEmpty() ? "" : byHeat().get(0).name;
            case ApiPaths.VIDEO_GUESS_YOU_LIKE: return guess(r);
            case ApiPaths.VIDEO_QUERY: return query(r);
            case ApiPaths.VIDEO_HISFAVSAVE: return saveHisFav(r);
            case ApiPaths.FAVORITES_DELETE: return delete(r, auth(r).favourites);
            case ApiPaths.HISTORY_DELETE: return delete(r, auth(r).history);
            case ApiPaths.UNLOCK_EPISODE_CHECK: return unlockCheck(r);
            case ApiPaths.UNLOCK_EPISODE_ENTER_CHECK: return enterCheck(r);
            case ApiPaths.UNLOCK_EPISODE_FASHION: return preUnlock(r);
            case ApiPaths.VIDEO_UNLOCK: return unlock(r);
            case ApiPaths.UNLOCK_EPISODE_TOURISTS_READY_UNLOCK: return mergeGuestUnlocks(r);
            case ApiPaths.VIDEO_HANDOFF: return handoff(r);
            case ApiPaths.VIDEO_STATUS_UPDATE: return statusUpdate(r);
            case ApiPaths.VIDEO_SYNC_UPLOAD: return data.sdk.syncUpload;
            case ApiPaths.VIDEO_SAVE_BATCH: return saveBatch(r);
            case ApiPaths.VIDEO_CLASSIFY_SAVE: return saveTypes(r);
            case ApiPaths.TASK_MANAGE_LIST: return taskList(user(r));
            case ApiPaths.TASK_MANAGE_USER_COINS: return auth(r).coins;
            case ApiPaths.TASK_MANAGE_TODAY_SIGN: return signToday(auth(r));
            case ApiPaths.TASK_MANAGE_OBTAIN_COINS: return finishTask(auth(r), r);
            case ApiPaths.TASK_MANAGE_VIDEO_WATCH: return watchTaskVideo(auth(r));
            case ApiPaths.TASK_MANAGE_WITHDRAW_TYPE_HOME: return withdrawInfo(auth(r));
            case ApiPaths.TASK_MANAGE_IMMEDIATELY_WITHDRAW_CHECK:
                checkWithdraw(auth(r), r);
                return true;
            case ApiPaths.TASK_MANAGE_IMMEDIATELY_WITHDRAW: return withdraw(auth(r), r);
            case ApiPaths.TASK_MANAGE_COINS_DETAIL: return coinLedger(auth(r), r);
            case ApiPaths.TASK_MANAGE_WITHDRAW_LIST: return withdrawLedger(auth(r), r);
            case ApiPaths.FEEDBACK_EXIST_UNREAD:
            case ApiPaths.STATION_MESSAGE_USER_NO_READ:
                return false;
            default: throw new ApiError(404, "no such path: " + path);
        }
    }

    // ---- users

    User user(BackendServer.Req r) {
        Long id = r.token() == null ? null : tokens.get(r.token());
        return id == null ? null : users.get(id);
    }

    User auth(BackendServer.Req r) {
        User u = user(r);
        if (u == null) throw new ApiError(1001, "请先登录");
        return u;
    }

    private Object sendCode(BackendServer.Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw bad("手机号格式不正确");
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + data.smsCodeMinutes * 60_000L;
        String seqNo = UUID.randomUUID().toString().replace("-", "");
        codes.put(seqNo, c);
        // No SMS leaves this process. The code is only kept in outbox, keyed by phone, and the
        // OUTBOX route hands it back from there.
        outbox.put(phone, c);
        return seqNo;
    }

    /** The SMS gateway replacement: the last code "sent" to a phone. */
    private Object lastCode(BackendServer.Req r) {
        SmsCode c = outbox.get(r.str("phone"));
        if (c == null) throw bad("没有发往该号码的短信");
        return c.code;
    }

    private Object login(BackendServer.Req r) {
        int type = r.integer("loginType", 1);
        String identity;
        if (type == 1) {
            String seqNo = r.str("seqNo");
            SmsCode c = seqNo == null ? null : codes.get(seqNo);
            if (c == null || !c.phone.equals(r.str("phone")) || !c.code.equals(r.str("code"))
                    || c.expires < System.currentTimeMillis()) {
                throw new ApiError(2001, "验证码错误或已过期");
            }
            codes.remove(seqNo);
            identity = c.phone;
        } else if (type == 3) {
            // No WeChat service to ask: the authorization code itself stands for the WeChat account.
            String wx = r.str("wechatCode");
            if (wx == null || wx.isEmpty()) throw bad("缺少微信授权码");
            identity = "wx_" + wx;
        } else {
            throw bad("不支持的登录方式");
        }
        User u = users.values().stream().filter(x -> identity.equals(x.account)).findFirst().orElse(null);
        String hint = "";
        if (u == null) {
            u = new User();
            u.userId = nextUserId++;
            u.account = identity;
            u.phone = type == 1 ? identity : "";
            u.nickname = "用户" + identity.substring(identity.length() - 4);
            users.put(u.userId, u);
            credit(u, data.newUser.coins, 0, "新人登录奖励");
            hint = String.format(data.newUser.hint, data.newUser.coins);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        r.replyHeaders.put("Authentication", token);
        return obj("firstLoginRewardHint", hint, "intoJkj", 0);
    }

    private Object logoff(BackendServer.Req r) {
        User u = auth(r);
        if (!"true".equals(r.str("agree"))) throw bad("请先同意注销须知");
        users.remove(u.userId);
        tokens.values().removeIf(id -> id == u.userId);
        return null;
    }

    private Object userInfo(User u) {
        return obj("userId", u.userId, "nickname", u.nickname, "phone", u.phone, "avatar", u.avatar,
                "isVip", false, "coins", u.coins);
    }

    private Object update(BackendServer.Req r) {
        User u = auth(r);
        String nickname = r.str("nickname"), avatar = r.str("avatar");
        if (nickname != null && !nickname.isEmpty()) u.nickname = nickname;
        if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
        return null;
    }

    private Object upload(BackendServer.Req r) {
        auth(r);
        if (r.files.isEmpty()) throw bad("没有上传文件");
        List<Object> out = new ArrayList<>();
        for (BackendServer.Part p : r.files) {
            String ext = p.filename == null ? "" : p.filename.replaceAll("^.*\\.|^[^.]*$", "");
            String name = UUID.randomUUID().toString().replace("-", "")
                    + (ext.matches("[A-Za-z0-9]{1,5}") ? "." + ext : "");
            Upload up = new Upload();
            up.bytes = p.content;
            up.type = p.contentType == null ? "application/octet-stream" : p.contentType;
            uploads.put(name, up);
            out.add(obj("fileBrowseUrl", base + "media/upload/" + name, "fileSavePath", "upload/" + name));
        }
        return out;
    }

    synchronized Upload uploaded(String name) {
        return uploads.get(name);
    }

    private List<Object> agreements(String code) {
        return data.agreements.stream().filter(a -> code == null || code.isEmpty() || a.codes.contains(code))
                .map(a -> obj("name", a.name, "url", base + "web/" + a.page + ".html")).collect(Collectors.toList());
    }

    private Object appInit() {
        JsonObject o = data.init.deepCopy();
        List<Object> jump = agreements("init");
        o.add("jump", gson.toJsonTree(jump));
        String names = data.agreements.stream().filter(a -> a.codes.contains("init"))
                .map(a -> "《" + a.name + "》").collect(Collectors.joining("和"));
        o.addProperty("word", o.get("word").getAsString().replace("{agreements}", names));
        o.addProperty("shareUrl", base + "web/share.html");
        return o;
    }

    private Object report(BackendServer.Req r) {
        JsonElement j = r.json;
        JsonElement points = j != null && j.isJsonObject() ? j.getAsJsonObject().get("dataPointList") : null;
        statisticPoints.addAll(objects(points));
        return null;
    }

    // ---- catalogue

    Drama drama(long videoId) {
        return data.dramas.stream().filter(d -> d.videoId == videoId).findFirst().orElse(null);
    }

    /** The catalogue's drama for SELF, else one that the app uploaded for the channel, with the SDK's free episodes. */
    Drama drama(long videoId, int channel) {
        if (channel == SELF) return drama(videoId);
        JsonObject o = channelDramas.getOrDefault(String.valueOf(channel), Map.of()).get(videoId);
        if (o == null) return null;
        Drama d = gson.fromJson(o, Drama.class);
        d.freeEpisodes = data.sdk.freeEpisodes;
        return d;
    }

    private List<Drama> online() {
        return data.dramas.stream().filter(d -> !offline.contains(d.videoId)).collect(Collectors.toList());
    }

    private List<Drama> byHeat() {
        List<Drama> l = online();
        l.sort(Comparator.comparingLong((Drama d) -> d.heat).reversed());
        return l;
    }

    private int currentEpisode(User u, long videoId, int channel) {
        Entry h = u == null ? null : u.history.get(key(videoId, channel));
        return h == null ? 1 : h.episode;
    }

    Map<String, Object> detail(Drama d, User u) {
        return obj("videoId", d.videoId, "name", d.name, "outerTypeDesc", d.outerTypeDesc, "introduce", d.introduce,
                "image", base + "media/cover/" + d.videoId + ".png", "renewEpisodes", d.renewEpisodes,
                "currentEpisodes", currentEpisode(u, d.videoId, SELF), "heat", d.heat, "updateTime", d.updateTime,
                "url", base + "media/" + d.videoId + "/", "channel", SELF,
                "favorites", u != null && u.favourites.containsKey(key(d.videoId, SELF)));
    }

    private List<Object> details(List<Drama> ds, User u) {
        return ds.stream().map(d -> detail(d, u)).collect(Collectors.toList());
    }

    private Map<String, Object> detail(Entry e, User u) {
        Drama d = e.channel == SELF ? drama(e.videoId) : null;
        Map<String, Object> m;
        if (d != null) {
            m = detail(d, u);
        } else {
            m = obj("videoId", e.videoId);
            for (String k : new String[]{"name", "outerTypeDesc", "introduce", "image", "renewEpisodes", "heat", "url"}) {
                JsonElement v = e.snapshot == null ? null : e.snapshot.get(k);
                m.put(k, v == null || v.isJsonNull() ? null : k.equals("renewEpisodes") || k.equals("heat")
                        ? (Object) v.getAsLong() : v.getAsString());
            }
            m.put("currentEpisodes", currentEpisode(u, e.videoId, e.channel));
            m.put("channel", e.channel);
            m.put("favorites", u.favourites.containsKey(key(e.videoId, e.channel)));
        }
        m.put("updateTime", fmt(e.time));
        return m;
    }

    static Map<String, Object> page(List<?> all, BackendServer.Req r) {
        int num = Math.max(1, r.integer("pageNum", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        int from = (int) Math.min(all.size(), (long) (num - 1) * size);
        List<?> rows = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return obj("data", rows, "pageSize", size, "current", num, "total", all.size());
    }

    private Object videoGet(BackendServer.Req r) {
        Long type = r.lng("innerTypeId");
        if (type == null) throw bad("缺少分类");
        User u = user(r);
        List<Drama> ds = online().stream().filter(d -> d.types.contains(type)).collect(Collectors.toList());
        return obj("videoList", page(details(ds, u), r), "video", ds.isEmpty() ? null : detail(ds.get(0), u));
    }

    private Object search(BackendServer.Req r) {
        String kw = r.str("keyword") == null ? "" : r.str("keyword").trim().toLowerCase();
        List<Drama> ds = kw.isEmpty() ? List.of() : online().stream()
                .filter(d -> d.name.toLowerCase().contains(kw) || d.introduce.toLowerCase().contains(kw))
                .collect(Collectors.toList());
        return page(details(ds, user(r)), r);
    }

    private Object guess(BackendServer.Req r) {
        User u = user(r);
        List<Drama> ds = byHeat().stream().filter(d -> u == null || !u.favourites.containsKey(key(d.videoId, SELF)))
                .collect(Collectors.toList());
        return page(details(ds, u), r);
    }

    private Object query(BackendServer.Req r) {
        User u = auth(r);
        int type = r.integer("type", 1);
        if (type != 1 && type != 2) throw bad("type 只能是 1 或 2");
        List<Object> rows = (type == 1 ? u.history : u.favourites).values().stream()
                .sorted(Comparator.comparing((Entry e) -> e.time).reversed())
                .map(e -> detail(e, u)).collect(Collectors.toList());
        return obj("list", page(rows, r), "number", String.valueOf(rows.size()));
    }

    private static List<JsonObject> objects(JsonElement j) {
        List<JsonObject> out = new ArrayList<>();
        if (j != null && j.isJsonArray()) {
            for (JsonElement e : j.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        } else if (j != null && j.isJsonObject()) {
            out.add(j.getAsJsonObject());
        }
        return out;
    }

    private static Long lng(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsLong();
    }

    private static int channel(JsonObject o) {
        Long c = lng(o, "channel");
        return c == null ? SELF : c.intValue();
    }

    private Object saveHisFav(BackendServer.Req r) {
        User u = auth(r);
        String type = r.pathParam != null ? r.pathParam : r.str("type");
        if (!"1".equals(type) && !"2".equals(type)) throw bad("type 只能是 1 或 2");
        List<JsonObject> items = objects(r.json);
        if (items.isEmpty()) throw bad("没有要保存的视频");
        for (JsonObject o : items) {
            Long id = lng(o, "videoId");
            if (id == null) throw bad("缺少 videoId");
            Long ep = lng(o, "currentEpisodes") != null ? lng(o, "currentEpisodes") : lng(o, "episode");
            Entry e = new Entry();
            e.videoId = id;
            e.channel = channel(o);
            e.episode = ep == null || ep < 1 ? 1 : ep.intValue();
            e.time = LocalDateTime.now();
            e.snapshot = o;
            if (type.equals("1")) u.history.put(key(id, e.channel), e);
            else u.favourites.put(key(id, e.channel), e);
        }
        return null;
    }

    private Object delete(BackendServer.Req r, Map<String, Entry> from) {
        JsonElement list = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("deleteDTOList") : null;
        if (list == null || !list.isJsonArray()) throw bad("缺少 deleteDTOList");
        for (JsonObject o : objects(list)) {
            Long id = lng(o, "videoId");
            if (id != null) from.remove(key(id, channel(o)));
        }
        return null;
    }

    private Object handoff(BackendServer.Req r) {
        Long id = r.lng("videoId");
        List<Drama> ds = online();
        if (ds.isEmpty()) throw bad("没有可播放的短剧");
        int i = -1;
        for (int k = 0; k < ds.size(); k++) if (id != null && ds.get(k).videoId == id) i = k;
        return detail(ds.get((i + 1) % ds.size()), user(r));
    }

    private Object statusUpdate(BackendServer.Req r) {
        for (JsonObject o : objects(r.json)) {
            Long id = lng(o, "videoId"), status = lng(o, "status");
            if (id == null || channel(o) != SELF || drama(id) == null) continue;
            if (status != null && status == 0) offline.add(id);
            else offline.remove(id);
        }
        return null;
    }

    private Object saveBatch(BackendServer.Req r) {
        String b64 = r.json != null && r.json.isJsonPrimitive() ? r.json.getAsString() : r.text();
        JsonElement list;
        try {
            String json = new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
            list = gson.fromJson(json, JsonObject.class).get("list");
        } catch (RuntimeException e) {
            throw bad("无法解析上传的剧目");
        }
        Map<Long, JsonObject> store = channelDramas.computeIfAbsent(r.pathParam, c -> new LinkedHashMap<>());
        for (JsonObject o : objects(list)) if (lng(o, "videoId") != null) store.put(lng(o, "videoId"), o);
        return null;
    }

    private Object saveTypes(BackendServer.Req r) {
        Set<String> store = channelTypes.computeIfAbsent(r.pathParam, c -> new TreeSet<>());
        for (JsonObject o : objects(r.json)) if (o.has("typeName")) store.add(o.get("typeName").getAsString());
        return null;
    }

    // ---- unlocks

    private Set<Integer> unlocked(User u, long videoId, int channel) {
        Set<Integer> s = u == null ? null : u.unlocks.get(key(videoId, channel));
        return s == null ? Set.of() : s;
    }

    private static String join(java.util.Collection<Integer> eps) {
        return eps.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    private int freeEpisodes(long videoId, int channel) {
        Drama d = drama(videoId, channel);
        return d == null ? 0 : d.freeEpisodes;
    }

    private Object unlockCheck(BackendServer.Req r) {
        User u = user(r);
        Long id = r.lng("videoId");
        if (id == null) throw bad("缺少 videoId");
        int channel = r.integer("channel", SELF);
        List<Integer> free = new ArrayList<>();
        for (int e = 1; e <= freeEpisodes(id, channel); e++) free.add(e);
        return obj("videoId", id, "unLockEpisodes", join(unlocked(u, id, channel)), "freeEpisodes", join(free),
                "isVip", false, "vipExpireTime", null, "currentEpisodes", currentEpisode(u, id, channel));
    }

    private Object enterCheck(BackendServer.Req r) {
        User u = auth(r);
        Long id = r.lng("videoId");
        if (id == null) throw bad("缺少 videoId");
        int channel = r.integer("channel", SELF);
        String k = key(id, channel);
        long fans = users.values().stream().filter(x -> x.favourites.containsKey(k)).count();
        return obj("favorites", u.favourites.containsKey(k), "currentEpisodes", currentEpisode(u, id, channel),
                "channel", channel, "number", (int) fans, "userId", (int) u.userId);
    }

    private Drama catalogueDrama(BackendServer.Req r) {
        Long id = r.lng("videoId");
        Drama d = id == null ? null : drama(id, r.integer("channel", SELF));
        if (d == null) throw bad("短剧不存在");
        return d;
    }

    private Object preUnlock(BackendServer.Req r) {
        Drama d = catalogueDrama(r);
        Set<Integer> open = unlocked(user(r), d.videoId, r.integer("channel", SELF));
        List<Integer> now = new ArrayList<>();
        int e = Math.max(1, r.integer("episode", 1));
        for (; e <= d.renewEpisodes && now.size() < data.unlock.batch; e++) {
            if (e > d.freeEpisodes && !open.contains(e)) now.add(e);
        }
        int next = 0;
        for (; e <= d.renewEpisodes && next < data.unlock.batch && !now.isEmpty(); e++) {
            if (e > d.freeEpisodes && !open.contains(e)) next++;
        }
        return obj("nowAdvDescList", now, "nextAdvDescNum", next, "unlockRemainderSeconds", data.unlock.remainderSeconds,
                "shareNum", 0, "videoId", (int) d.videoId, "shareUnlock", false, "watchAdvUnlock", true,
                "vipFreeAdv", false, "viewingCoinsUnlock", false, "endAdvShareEpisode", false);
    }

    private Object unlock(BackendServer.Req r) {
        User u = user(r);
        if (u == null) throw new ApiError(5001, "请登录后解锁");
        int type = r.integer("unlockType", 2);
        if (type != 2 && type != 5) throw bad("不支持的解锁方式");
        Long id = r.lng("videoId");
        if (id == null) throw bad("缺少 videoId");
        int channel = r.integer("channel", SELF);
        Drama d = drama(id, channel);
        if (channel == SELF && d == null) throw bad("短剧不存在");
        JsonElement eps = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("unlockEpisodes") : null;
        if (eps == null || !eps.isJsonArray() || eps.getAsJsonArray().size() == 0) throw bad("缺少 unlockEpisodes");
        Set<Integer> asked = new TreeSet<>();
        for (JsonElement e : eps.getAsJsonArray()) {
            int ep = e.getAsInt();
            if (ep < 1 || (d != null && ep > d.renewEpisodes)) throw bad("剧集不存在: " + ep);
            if (ep > freeEpisodes(id, channel) && !unlocked(u, id, channel).contains(ep)) asked.add(ep);
        }
        if (asked.isEmpty()) throw new ApiError(5002, "已解锁");
        u.unlocks.computeIfAbsent(key(id, channel), k -> new TreeSet<>()).addAll(asked);
        return null;
    }

    private Object mergeGuestUnlocks(BackendServer.Req r) {
        User u = auth(r);
        for (JsonObject o : objects(r.json)) {
            Long id = lng(o, "videoId");
            if (id == null) continue;
            int channel = channel(o);
            Drama d = drama(id, channel);
            TreeSet<Integer> set = u.unlocks.computeIfAbsent(key(id, channel), k -> new TreeSet<>());
            for (JsonObject t : objects(o.get("touristsEpisodeDTOS"))) {
                Long ep = lng(t, "unlockEpisode"), status = lng(t, "unlockStatus");
                if (status != null && status == 5 && d != null) {
                    for (int e = d.freeEpisodes + 1; e <= d.renewEpisodes; e++) set.add(e);
                } else if (ep != null && ep > freeEpisodes(id, channel) && (d == null || ep <= d.renewEpisodes)) {
                    set.add(ep.intValue());
                }
            }
        }
        return null;
    }

    // ---- welfare tasks

    private static LocalDate today() {
        return LocalDate.now();
    }

    private static String period(int type) {
        LocalDate d = today();
        if (type == 1) return "once";
        if (type == 4 || type == 5) return "w" + d.with(DayOfWeek.MONDAY);
        return d.toString();
    }

    private static int claims(User u, long task, long sub, int type) {
        return u == null ? 0 : u.claims.getOrDefault(task + ":" + sub + ":" + period(type), 0);
    }

    private void credit(User u, long coins, long taskId, String desc) {
        u.coins += coins;
        CoinLine l = new CoinLine();
        l.id = nextLineId++;
        l.taskId = taskId;
        l.coins = coins;
        l.desc = desc;
        l.time = LocalDateTime.now();
        u.coinLedger.add(l);
    }

    private Object taskList(User u) {
        List<Object> list = new ArrayList<>();
        for (TaskDef t : data.tasks) {
            int max = t.maxFrequency == null ? 1 : t.maxFrequency, used = claims(u, t.id, 0, t.type), status;
            List<Object> subs = null;
            long maxCoins = t.coins * max;
            if (t.subTasks != null) {
                subs = new ArrayList<>();
                int open = 0;
                maxCoins = 0;
                for (SubDef s : t.subTasks) {
                    boolean got = claims(u, t.id, s.subTaskId, t.type) > 0;
                    if (!got) open++;
                    maxCoins += s.coins;
                    subs.add(obj("coins", s.coins, "finishStatus", got ? 3 : 1, "reSignatureCoins", 0L,
                            "subTaskId", s.subTaskId, "watchTime", s.watchTime, "weekDesc", s.watchTime + "分钟"));
                }
                status = open == 0 ? 1 : 0;
            } else if (t.coins <= 0) {
                status = -1;
            } else {
                status = used < max ? 0 : t.type == 7 ? -1 : 1;
            }
            list.add(obj("id", t.id, "logo", t.logo, "title", t.title, "clickType", t.clickType, "clickTo", t.clickTo,
                    "type", t.type, "coins", t.coins, "finishStatus", status, "extra", t.extra, "maxCoins", maxCoins,
                    "subType", t.subType, "subTitle", t.subTitle, "maxFrequency", max, "useFrequency", used,
                    "subTaskList", subs, "clickDesc", status == 0 ? t.clickDesc : "已完成",
                    "everyDayDescUrl", base + "web/" + data.signIn.rulesPage + ".html"));
        }
        return obj("list", list, "taskSignIn", signTask(u));
    }

    private Object signTask(User u) {
        SignDef s = data.signIn;
        LocalDate today = today(), monday = today.with(DayOfWeek.MONDAY);
        List<Object> subs = new ArrayList<>();
        long total = s.fullAttendanceCoins;
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            int st = u != null && u.signed.contains(d) ? 3 : d.equals(today) ? 2 : d.isBefore(today) ? 4 : 1;
            total += s.dayCoins[i];
            subs.add(obj("coins", s.dayCoins[i], "finishStatus", st, "reSignatureCoins", s.reSignatureCoins,
                    "subTaskId", s.id * 100 + i + 1, "watchTime", 0L, "weekDesc", WEEK[i]));
        }
        int idx = today.getDayOfWeek().getValue() - 1;
        return obj("id", s.id, "title", s.title, "clickType", 0, "type", 5, "coins", s.dayCoins[idx],
                "finishStatus", u != null && u.signed.contains(today) ? 1 : 0, "maxCoins", total, "subType", 4,
                "subTitle", s.subTitle, "alreadySignDay", signedThisWeek(u), "subTaskList", subs,
                "everyDayDescUrl", base + "web/" + s.rulesPage + ".html");
    }

    private static int signedThisWeek(User u) {
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        return u == null ? 0 : (int) u.signed.stream().filter(d -> !d.isBefore(monday)).count();
    }

    private Object signToday(User u) {
        SignDef s = data.signIn;
        int idx = today().getDayOfWeek().getValue() - 1;
        return obj("alreadySignDay", signedThisWeek(u), "coins", s.dayCoins[idx], "subTaskId", s.id * 100 + idx + 1,
                "subTitle", s.subTitle, "taskId", s.id, "signShow", !u.signed.contains(today()));
    }

    // coins that this task has credited today (the app shows how many of maxCoins are left)
    private long earnedToday(User u, long taskId) {
        return u.coinLedger.stream().filter(l -> l.taskId == taskId && l.coins > 0 && l.time.toLocalDate().equals(today()))
                .mapToLong(l -> l.coins).sum();
    }

    private Object finishVo(User u, long taskId, String name, Long sub, long coins, boolean dlg, int fullCoins) {
        if (dlg) u.pendingBonus.add(taskId + ":" + sub);
        return obj("taskId", taskId, "taskName", name, "watchTaskId", dlg ? data.bonus.taskId : null,
                "watchTaskCoins", dlg ? data.bonus.coins : null, "subTaskId", sub, "obtainCoins", coins,
                "fullAttendance", fullCoins > 0, "fullAttendanceCoins", fullCoins, "userCoins", u.coins,
                "alreadyObtainCoins", earnedToday(u, taskId), "showDlg", dlg);
    }

    private Object finishTask(User u, BackendServer.Req r) {
        Long taskId = r.lng("taskId"), sub = r.lng("subTaskId");
        if (taskId == null) throw bad("缺少 taskId");
        if ("true".equals(r.str("fromDlg"))) {
            if (taskId != data.bonus.taskId) throw bad("任务不存在");
            if (!u.pendingBonus.remove(r.lng("parentTaskId") + ":" + r.lng("parentSubTaskId"))) throw bad("奖励已领取");
            credit(u, data.bonus.coins, taskId, data.bonus.title);
            return finishVo(u, taskId, data.bonus.title, null, data.bonus.coins, false, 0);
        }
        if (taskId == data.signIn.id) return sign(u, r, sub);
        TaskDef t = data.tasks.stream().filter(x -> x.id == taskId).findFirst().orElseThrow(() -> bad("任务不存在"));
        String period = ":" + period(t.type);
        if (t.subTasks != null) {
            SubDef s = t.subTasks.stream().filter(x -> sub != null && x.subTaskId == sub).findFirst()
                    .orElseThrow(() -> bad("子任务不存在"));
            if (claims(u, t.id, s.subTaskId, t.type) > 0) throw bad("奖励已领取");
            Long watched = r.lng("watchVideoTime");
            if (watched == null || watched < s.watchTime * 60) throw bad("观看时长不足");
            u.claims.merge(t.id + ":" + s.subTaskId + period, 1, Integer::sum);
            credit(u, s.coins, t.id, t.title);
            return finishVo(u, t.id, t.title, s.subTaskId, s.coins, t.bonus, 0);
        }
        int max = t.maxFrequency == null ? 1 : t.maxFrequency;
        if (t.coins <= 0) throw bad("该任务没有奖励");
        if (claims(u, t.id, 0, t.type) >= max) throw bad("任务已完成");
        u.claims.merge(t.id + ":0" + period, 1, Integer::sum);
        credit(u, t.coins, t.id, t.title);
        return finishVo(u, t.id, t.title, null, t.coins, t.bonus, 0);
    }

    private Object sign(User u, BackendServer.Req r, Long sub) {
        SignDef s = data.signIn;
        LocalDate today = today(), monday = today.with(DayOfWeek.MONDAY);
        int idx = sub == null ? today.getDayOfWeek().getValue() - 1 : (int) (sub - s.id * 100 - 1);
        if (idx < 0 || idx > 6) throw bad("子任务不存在");
        LocalDate d = monday.plusDays(idx);
        if (u.signed.contains(d)) throw bad("已签到");
        if (d.isAfter(today)) throw bad("还未到签到时间");
        if (d.isBefore(today)) {
            int re = r.integer("reSignature", 0);
            if (re == 1) {
                if (u.coins < s.reSignatureCoins) throw new ApiError(3001, "金币不足");
                credit(u, -s.reSignatureCoins, s.id, "补签" + WEEK[idx]);
            } else if (re != 2) {
                throw bad("该日已错过，请补签");
            }
        }
        u.signed.add(d);
        credit(u, s.dayCoins[idx], s.id, s.title);
        int full = 0;
        if (signedThisWeek(u) == 7) {
            full = s.fullAttendanceCoins;
            credit(u, full, s.id, "全勤奖励");
        }
        return finishVo(u, s.id, s.title, s.id * 100 + idx + 1, s.dayCoins[idx], true, full);
    }

    /** The drama for the watch task: the one watched last, else the hottest. */
    private Object watchTaskVideo(User u) {
        Drama d = u.history.values().stream().filter(e -> e.channel == SELF && drama(e.videoId) != null
                        && !offline.contains(e.videoId)).max(Comparator.comparing((Entry e) -> e.time))
                .map(e -> drama(e.videoId)).orElse(byHeat().isEmpty() ? null : byHeat().get(0));
        if (d == null) throw bad("没有可观看的短剧");
        return detail(d, u);
    }

    // ---- withdrawals

    private static int tierUsed(User u, Tier t) {
        LocalDate from = t.timeLimits <= 0 ? LocalDate.MIN : today().minusDays(t.timeLimits - 1);
        return (int) u.withdrawLedger.stream().filter(w -> w.tierId == t.id && !w.time.toLocalDate().isBefore(from)).count();
    }

    private Object withdrawInfo(User u) {
        List<Object> tiers = new ArrayList<>();
        for (Tier t : data.withdraw.tiers) {
            int used = tierUsed(u, t);
            tiers.add(obj("id", t.id, "withdrawPrice", t.withdrawPrice, "needVip", false, "userFrequency", used,
                    "timeLimits", t.timeLimits, "limitsFrequency", t.limitsFrequency,
                    "showType", used < t.limitsFrequency ? 2 : 1, "isSelected", false, "desc", t.desc, "tab", t.tab));
        }
        return obj("aliRealName", u.aliRealName, "coinsNum", u.coins, "withdrawPriceRatio", data.withdraw.ratio,
                "isBindWechat", false, "withdrawTypeVOS", tiers, "aliAccount", u.aliAccount, "thirdUserId", null);
    }

    private Tier checkWithdraw(User u, BackendServer.Req r) {
        Long typeId = r.lng("withdrawTypeId"), coins = r.lng("coins");
        Tier t = data.withdraw.tiers.stream().filter(x -> typeId != null && x.id == typeId).findFirst().orElse(null);
        if (coins == null && t != null) coins = t.withdrawPrice * data.withdraw.ratio / 100;
        if (coins == null || coins <= 0) throw bad("缺少提现金币数");
        if (coins > u.coins) throw new ApiError(3001, "金币不足");
        if (t == null) throw bad("提现档位不存在");
        if (coins != t.withdrawPrice * data.withdraw.ratio / 100) throw bad("金币数与提现档位不符");
        if (tierUsed(u, t) >= t.limitsFrequency) throw bad("次数已用尽");
        return t;
    }

    private Object withdraw(User u, BackendServer.Req r) {
        Tier t = checkWithdraw(u, r);
        if (r.integer("payType", 2) != 2) throw bad("仅支持提现到支付宝");
        String account = r.str("zfbPayeeAccount"), name = r.str("zfbRealName");
        if (account == null || account.isEmpty()) account = u.aliAccount;
        if (name == null || name.isEmpty()) name = u.aliRealName;
        if (account == null || account.isEmpty()) throw bad("请先绑定支付宝账号");
        u.aliAccount = account;
        u.aliRealName = name;
        long coins = t.withdrawPrice * data.withdraw.ratio / 100;
        // Nothing is paid out to Alipay. A withdrawal only debits the coins and records a line in
        // withdrawLedger, whereas a live payout would move money to the account.
        credit(u, -coins, 0, "提现");
        WithdrawLine w = new WithdrawLine();
        w.id = nextLineId++;
        w.tierId = t.id;
        w.price = t.withdrawPrice;
        w.coins = coins;
        w.desc = "提现到支付宝(" + account.replaceAll("^(.{3}).*(.{2})$", "$1****$2") + ")";
        w.time = LocalDateTime.now();
        u.withdrawLedger.add(w);
        return null;
    }

    private Object coinLedger(User u, BackendServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = u.coinLedger.size() - 1; i >= 0; i--) {
            CoinLine l = u.coinLedger.get(i);
            rows.add(obj("id", l.id, "taskId", l.taskId, "taskDesc", l.desc, "acquisitionTime", fmt(l.time),
                    "obtainCoins", l.coins));
        }
        return page(rows, r);
    }

    private Object withdrawLedger(User u, BackendServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = u.withdrawLedger.size() - 1; i >= 0; i--) {
            WithdrawLine w = u.withdrawLedger.get(i);
            rows.add(obj("id", w.id, "withdrawDesc", w.desc, "withdrawTime", fmt(w.time), "withdrawPrice", w.price,
                    "useCoins", w.coins, "payType", 2));
        }
        return page(rows, r);
    }
}
