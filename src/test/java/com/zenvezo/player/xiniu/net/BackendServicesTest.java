package com.zenvezo.player.xiniu.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.model.UserInfo;
import com.app.base.net.Response;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.TestHost;
import com.zenvezo.player.xiniu.domain.DeleteFavorites;
import com.zenvezo.player.xiniu.domain.DeleteFavoritesDTO;
import com.zenvezo.player.xiniu.domain.LoginInfo;
import com.zenvezo.player.xiniu.domain.LoginMsg;
import com.zenvezo.player.xiniu.domain.LoginVO;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UserInfoByVideoQuery;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoHisCollectInfo;
import com.zenvezo.player.xiniu.domain.VideoInitInfo;
import com.zenvezo.player.xiniu.domain.VideoInnerType;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.domain.VideoUpload;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;
import com.zenvezo.player.xiniu.domain.withdraw.StatementWithdraw;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import analytics.AppConfig;
import api.ApiService;
import api.AuthApi;
import api.CommonApi;
import api.FileApi;
import api.PageApi;
import api.UserApi;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import repository.InitRepository;
import request.RequestBodyUtils;
import util.FileHelper;

/**
 * A new user's way through the backend, through the app's own Retrofit services as RetrofitManager joins them
 * (the login token is kept by SaveTokenInterceptor and sent back by TokenInitInterceptor), against stubs/server.
 * Every test logs in its own fresh user.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {

    private static final Integer SELF = AppConfig.Channel.SELF;

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    private static <T> Response<T> call(Observable<Response<T>> request) {
        return request.blockingFirst();
    }

    private static <T> T ok(Observable<Response<T>> request) {
        Response<T> r = call(request);
        assertEquals(r.getErrMsg(), Response.SUCCESS, r.getErrCode());
        return r.getBody();
    }

    private static void assertRefused(Response<?> r, int code, String msg) {
        assertEquals(code, r.getErrCode());
        assertEquals(msg, r.getErrMsg());
    }

    /** Plain HTTP for what has no app interface: the SMS outbox (in place of the phone) and served files. */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String smsCode(String phone) throws IOException {
        String answer = new String(fetch(AppConfig.baseUrl + "sms/outbox?phone=" + phone), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().get("body").getAsString();
    }

    private static String newPhone() {
        return String.format("13%09d", System.nanoTime() % 1_000_000_000L);
    }

    private static String sendCode(String phone) {
        return ok(AuthApi.INSTANCE.sendMsgCode(new LoginMsg(AppConfig.bundleName, phone)));
    }

    private static Response<LoginVO> login(String phone, String code, String seqNo) {
        LoginInfo info = new LoginInfo();
        info.setLoginType(LoginInfo.LOGIN_TYPE_SMS);
        info.setPhone(phone);
        info.setCode(code);
        info.setSeqNo(seqNo);
        return call(AuthApi.INSTANCE.login(info));
    }

    /** SMS login as the login screen does it; returns the first-login hint. */
    private static String login(String phone) throws IOException {
        String seqNo = sendCode(phone);
        Response<LoginVO> r = login(phone, smsCode(phone), seqNo);
        assertEquals(r.getErrMsg(), Response.SUCCESS, r.getErrCode());
        return r.getBody().getFirstLoginRewardHint();
    }

    private static RequestBody json(Object body) {
        return RequestBodyUtils.create(MapUtils.toJson(body));
    }

    private static List<Long> ids(Page<VideoDetail> page) {
        return page.getData().stream().map(VideoDetail::getVideoId).collect(Collectors.toList());
    }

    private static VideoUpload upload(VideoDetail video, int episode) {
        return new VideoUpload(video, episode, null, 0, false, 0, 0, 0L, null);
    }

    @Test
    public void smsLoginStoresTheTokenAndReadsTheUser() throws IOException {
        assertTrue(call(UserApi.service.getUserInfo()).isNeedLogin());
        String phone = newPhone();
        String seqNo = sendCode(phone);
        String code = smsCode(phone);
        assertRefused(login(phone, code.equals("000000") ? "111111" : "000000", seqNo), 2001, "验证码错误或已过期");
        assertNull(SpUtils.getString("token", null));

        assertEquals("新人登录奖励3000金币已到账", login(phone, code, seqNo).getBody().getFirstLoginRewardHint());
        String token = SpUtils.getString("token", null);
        assertNotNull(token);
        UserInfo user = ok(UserApi.service.getUserInfo());
        assertEquals(phone, user.getPhone());
        assertEquals("用户" + phone.substring(7), user.getNickname());
        UserInfo change = new UserInfo();
        change.setNickname("小明");
        ok(UserApi.service.update(change));
        assertEquals("小明", ok(UserApi.service.getUserInfo()).getNickname());

        // A later login is the same user, with a new token and no first-login reward.
        assertEquals("", login(phone));
        assertNotEquals(token, SpUtils.getString("token", null));
        assertEquals(user.getUserId(), ok(UserApi.service.getUserInfo()).getUserId());
        ok(AuthApi.INSTANCE.logout());
        assertTrue(call(UserApi.service.getUserInfo()).isNeedLogin());
    }

    @Test
    public void catalogueCategoriesSearchAndGuess() throws IOException {
        login(newPhone());
        List<VideoInnerType> types = ok(PageApi.service.getVideoTypes()).getList();
        assertEquals(4, types.size());
        assertEquals("都市", types.get(1).getInnerTypeDesc());
        VideoList city = ok(PageApi.service.getVideoPage(types.get(1).getInnerTypeId(), 1, 2));
        assertEquals(List.of(101L, 104L), ids(city.getVideoList()));
        assertEquals(101L, (long) city.getVideo().getVideoId());
        assertEquals(AppConfig.baseUrl + "media/101/", city.getVideo().getUrl());
        assertEquals(List.of(108L), ids(ok(PageApi.service.getVideoPage(types.get(1).getInnerTypeId(), 2, 2)).getVideoList()));

        // Search looks in names and introductions.
        assertEquals(List.of(102L), ids(ok(PageApi.service.search("茶肆", 1, 10, ""))));
        assertEquals(List.of(104L), ids(ok(PageApi.service.search("外卖骑手", 1, 10, ""))));
        assertTrue(ok(PageApi.service.search("没有这部剧", 1, 10, "")).getData().isEmpty());
        assertEquals("逆风归来", ok(PageApi.service.getSearchHint()));

        // "Guess you like" is by heat and leaves out the user's favourites.
        assertEquals(List.of(101L, 103L, 102L), ids(ok(PageApi.service.getVideos(1, 1, 3))));
        ok(PageApi.service.saveHisFav(2, List.of(upload(city.getVideo(), 1))));
        assertEquals(List.of(103L, 102L, 105L), ids(ok(PageApi.service.getVideos(1, 1, 3))));
    }

    @Test
    public void historyAndFavouritesAreSavedListedAndDeleted() throws IOException {
        login(newPhone());
        assertEquals("0", ok(PageApi.service.getHisCollectList(1, 1, 10)).getNumber());
        List<VideoDetail> costume = ok(PageApi.service.getVideoPage(1003L, 1, 10)).getVideoList().getData();
        VideoDetail watched = costume.get(0), liked = costume.get(1);

        ok(PageApi.service.saveHisFav(1, List.of(upload(watched, 3))));
        ok(PageApi.service.saveHisFav(1, List.of(upload(watched, 7))));
        ok(PageApi.service.saveHisFav(2, List.of(upload(liked, 1))));
        VideoHisCollectInfo history = ok(PageApi.service.getHisCollectList(1, 1, 10));
        assertEquals("1", history.getNumber());
        assertEquals(watched.getVideoId(), history.getList().getData().get(0).getVideoId());
        assertEquals(7, (int) history.getList().getData().get(0).getCurrentEpisodes());
        VideoHisCollectInfo favourites = ok(PageApi.service.getHisCollectList(2, 1, 10));
        assertEquals(List.of(liked.getVideoId()), ids(favourites.getList()));
        assertTrue(favourites.getList().getData().get(0).isFavorites());
        VideoInitInfo enter = ok(PageApi.service.getVideoInitInfo(watched.getVideoId(), SELF));
        assertEquals(7, (int) enter.getCurrentEpisodes());
        assertFalse(enter.isFavorites());
        assertTrue(ok(PageApi.service.getVideoInitInfo(liked.getVideoId(), SELF)).isFavorites());

        ok(PageApi.service.deleteFavorites(new DeleteFavoritesDTO(List.of(new DeleteFavorites(liked.getVideoId(), SELF)))));
        ok(PageApi.service.deleteHistory(new DeleteFavoritesDTO(List.of(new DeleteFavorites(watched.getVideoId(), SELF)))));
        assertEquals("0", ok(PageApi.service.getHisCollectList(2, 1, 10)).getNumber());
        assertEquals("0", ok(PageApi.service.getHisCollectList(1, 1, 10)).getNumber());
    }

    @Test
    public void unlockNeedsLoginThenUnlocksTheLockedEpisodes() throws IOException {
        long id = 104L; // 12 episodes, 3 free
        RequestBody check = json(new UserInfoByVideoQuery(id, SELF));
        UnlockedEpisode guest = ok(PageApi.service.getUnlockedEpisode(check));
        assertEquals("1,2,3", guest.freeEpisodes);
        assertEquals("", guest.unLockEpisodes);
        PreUnlockData pre = ok(PageApi.service.getPreUnlockData(json(new PreUnlockDataQuery(id, 4, SELF, AppConfig.bundleName))));
        assertEquals(List.of(4, 5), pre.nowAdvDescList);
        assertEquals(2, pre.nextAdvDescNum);
        RequestBody unlock = json(new UnlockEpisodeQuery(id, 2, SELF, 0, pre.nowAdvDescList, AppConfig.bundleName));
        assertRefused(call(PageApi.service.unlockEpisodes(unlock)), 5001, "请登录后解锁");

        login(newPhone());
        ok(PageApi.service.unlockEpisodes(json(new UnlockEpisodeQuery(id, 2, SELF, 0, pre.nowAdvDescList, AppConfig.bundleName))));
        assertEquals("4,5", ok(PageApi.service.getUnlockedEpisode(json(new UserInfoByVideoQuery(id, SELF)))).unLockEpisodes);
        // The next batch skips unlocked episodes; the last one stops at the drama's end.
        assertEquals(List.of(6, 7), ok(PageApi.service.getPreUnlockData(
                json(new PreUnlockDataQuery(id, 4, SELF, AppConfig.bundleName)))).nowAdvDescList);
        PreUnlockData last = ok(PageApi.service.getPreUnlockData(json(new PreUnlockDataQuery(id, 12, SELF, AppConfig.bundleName))));
        assertEquals(List.of(12), last.nowAdvDescList);
        assertEquals(0, last.nextAdvDescNum);
        assertRefused(call(PageApi.service.unlockEpisodes(json(new UnlockEpisodeQuery(id, 2, SELF, 0, List.of(4, 5),
                AppConfig.bundleName)))), 5002, "已解锁");
    }

    @Test
    public void signInAndTasksCreditCoins() throws IOException {
        login(newPhone());
        assertEquals(3000L, (long) ok(ApiService.api.getUserCoins()));
        TaskList tasks = ok(ApiService.api.getTaskList());
        TaskDetail signIn = tasks.getTaskSignIn();
        assertTrue(signIn.isTypeSignIn());
        assertEquals(7, signIn.getSubTaskList().size());
        assertEquals(TaskDetail.FINISH_STATUS_UNFINISH, signIn.getFinishStatus());

        SignToday today = ok(ApiService.api.signToday());
        assertTrue(today.isSignShow());
        TaskFinishDto sign = signIn.getTaskFinishDto(today.getSubTaskId(), null);
        TaskFinishVo signed = ok(ApiService.api.finishTask(sign));
        assertEquals(today.getCoins(), signed.getObtainCoins());
        assertEquals(3000L + today.getCoins(), (long) signed.getUserCoins());
        assertFalse(ok(ApiService.api.signToday()).isSignShow());
        assertRefused(call(ApiService.api.finishTask(sign)), 400, "已签到");
        // The sign-in dialog's bonus video, as the welfare page claims it.
        assertTrue(signed.getShowDlg());
        TaskFinishVo bonus = ok(ApiService.api.finishTask(
                new TaskFinishDto(signed.getWatchTaskId(), signed.getTaskId(), signed.getSubTaskId())));
        assertEquals(signed.getWatchTaskCoins(), bonus.getObtainCoins());

        TaskDetail once = tasks.getList().stream().filter(TaskDetail::isTypeOnlyOnce).findFirst().get();
        TaskFinishVo claimed = ok(ApiService.api.finishTask(once.getTaskFinishDto(null, null)));
        assertEquals(once.getCoins(), claimed.getObtainCoins());
        assertEquals(3000L + today.getCoins() + bonus.getObtainCoins() + once.getCoins(),
                (long) ok(ApiService.api.getUserCoins()));
        TaskList after = ok(ApiService.api.getTaskList());
        assertEquals(TaskDetail.FINISH_STATUS_FINISHED, after.getTaskSignIn().getFinishStatus());
        assertEquals(TaskDetail.FINISH_STATUS_FINISHED, after.getList().stream()
                .filter(t -> t.getId().equals(once.getId())).findFirst().get().getFinishStatus());
    }

    @Test
    public void withdrawWithinTheBalanceAndBothLedgers() throws IOException {
        login(newPhone());
        WithdrawInfo info = ok(PageApi.service.getWithdrawInfo());
        assertEquals(3000L, (long) info.getCoinsNum());
        long ratio = info.getWithdrawPriceRatio();
        WithdrawType small = info.getWithdrawTypeVOS().get(0), large = info.getWithdrawTypeVOS().get(1);
        assertEquals(2, small.getShowType());
        // Built as the withdraw screen builds it: coins = price (fen) * ratio / 100, paid to Alipay.
        WithdrawSubmit tooMuch = new WithdrawSubmit(large.getWithdrawPrice() * ratio / 100, large.getId(),
                large.getWithdrawPrice(), 2, "13800001234", "张三");
        assertRefused(call(PageApi.service.exchangeCoins(tooMuch)), 3001, "金币不足");

        WithdrawSubmit submit = new WithdrawSubmit(small.getWithdrawPrice() * ratio / 100, small.getId(),
                small.getWithdrawPrice(), 2, "13800001234", "张三");
        assertEquals(Boolean.TRUE, ok(PageApi.service.exchangeCoins(submit)));
        ok(PageApi.service.applyWithdraw(submit));
        WithdrawInfo after = ok(PageApi.service.getWithdrawInfo());
        assertEquals(0L, (long) after.getCoinsNum());
        assertEquals("13800001234", after.getAliAccount());
        assertEquals(1, after.getWithdrawTypeVOS().get(0).getShowType());
        assertEquals(1, after.getWithdrawTypeVOS().get(0).getUserFrequency());

        List<StatementCoins> coins = ok(PageApi.service.getCoinsStatement(1, 10)).getData();
        assertEquals(2, coins.size());
        assertEquals(-3000, coins.get(0).getObtainCoins());
        assertEquals(3000, coins.get(1).getObtainCoins());
        List<StatementWithdraw> withdrawals = ok(PageApi.service.getWithdrawStatement(1, 10)).getData();
        assertEquals(1, withdrawals.size());
        assertEquals(small.getWithdrawPrice().intValue(), withdrawals.get(0).getWithdrawPrice());
        assertEquals(3000, withdrawals.get(0).getUseCoins());
        assertEquals("提现到支付宝(138****34)", withdrawals.get(0).getWithdrawDesc());
    }

    @Test
    public void appInitAgreementsAndFileUpload() throws IOException {
        AppInitInfo init = ok(InitRepository.INSTANCE.getAppInitInfo());
        assertEquals(2, (int) init.getAgreementVersion());
        assertEquals(List.of("用户协议", "隐私政策"),
                init.getAgreementList().stream().map(AgreementInfo::getName).collect(Collectors.toList()));
        assertTrue(init.getAgreementContent().contains("《用户协议》和《隐私政策》"));
        List<AgreementInfo> welfare = ok(CommonApi.SERVICE.getAgreements("welfare")).getList();
        assertEquals(1, welfare.size());
        assertTrue(new String(fetch(welfare.get(0).getUrl()), StandardCharsets.UTF_8).contains("签到规则"));

        login(newPhone());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        List<FileUploadVO> uploaded = ok(FileApi.service.upload("", "",
                FileHelper.createParts("files", new String[]{picture.getPath()}, MediaType.parse("image/jpeg"))));
        assertEquals(1, uploaded.size());
        assertArrayEquals(bytes, fetch(uploaded.get(0).getFileBrowseUrl()));
    }
}
