/*
 * Checks backend rules as JUnit tests under Robolectric, against one server that is started once
 * for the whole class. Each request goes through an app service and is awaited on the test thread.
 * Each result is checked either by its error code and message or by the body it returns. Helpers
 * carry out the SMS login in two steps, sending a code and then logging in with that code and the
 * returned sequence number, and they also build JSON bodies and history uploads. Every test that
 * needs a user logs in a new phone number first, so its history, unlocks, tasks and coins start
 * empty.
 */
package com.zenvezo.player.xiniu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.Response;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.TestHost;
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
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisode;
import com.zenvezo.player.xiniu.domain.UserInfoByVideoQuery;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoHisCollectInfo;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.domain.VideoUpload;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import analytics.AppConfig;
import api.ApiService;
import api.AuthApi;
import api.PageApi;
import api.UserApi;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import request.RequestBodyUtils;

/**
 * The backend's rules that the jobs rest on and that no screen test reaches, through the app's own Retrofit
 * services as RetrofitManager joins them
 * (the login token is kept by SaveTokenInterceptor and sent back by TokenInitInterceptor), against stubs/server.
 * Every test logs in its own fresh user.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {

    private static final Integer SELF = AppConfig.Channel.SELF;

    /**
     * Runs once before any test, so every test in the class talks to the same server and sees data
     * left by earlier tests.
     */
    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    /**
     * Blocks until the first Response arrives and returns it unchanged, so a refusal comes back as
     * a Response carrying its error code instead of failing the call.
     */
    private static <T> Response<T> call(Observable<Response<T>> request) {
        return request.blockingFirst();
    }

    /**
     * Compares both the code and the exact message, because one code can carry different refusals:
     * 400 means "已签到" for a second sign-in and "奖励已领取" for a second bonus claim.
     */
    private static void assertRefused(Response<?> r, int code, String msg) {
        assertEquals(code, r.getErrCode());
        assertEquals(msg, r.getErrMsg());
    }

    /**
     * Returns the sequence number of this send; the login must present it together with the code.
     */
    private static String sendCode(String phone) {
        return TestHost.ok(AuthApi.INSTANCE.sendMsgCode(new LoginMsg(AppConfig.bundleName, phone)));
    }

    /**
     * Returns the raw Response, not an unwrapped body, so callers can check a refused login
     * themselves.
     */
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
        Response<LoginVO> r = login(phone, TestHost.smsCode(phone), seqNo);
        // The server's error message is the assertion text, so a failed login reports the reason
        // the server gave.
        assertEquals(r.getErrMsg(), Response.SUCCESS, r.getErrCode());
        return r.getBody().getFirstLoginRewardHint();
    }

    /**
     * For endpoints that take a raw RequestBody: the object is turned into JSON with MapUtils and
     * then wrapped.
     */
    private static RequestBody json(Object body) {
        return RequestBodyUtils.create(MapUtils.toJson(body));
    }

    /**
     * Keeps the page order, so the list assertions check the ranking as well as which videos
     * appear.
     */
    private static List<Long> ids(Page<VideoDetail> page) {
        return page.getData().stream().map(VideoDetail::getVideoId).collect(Collectors.toList());
    }

    /**
     * Only the video and the episode matter here; every other upload field is null, zero or false.
     */
    private static VideoUpload upload(VideoDetail video, int episode) {
        return new VideoUpload(video, episode, null, 0, false, 0, 0, 0L, null);
    }

    @Test
    public void laterLoginIsTheSameUserWithANewTokenAndNoReward() throws IOException {
        // For an 11-digit number such as 13800001234, substring(7) gives "1234", so the default
        // nickname becomes "用户1234".
        String phone = TestHost.newPhone();
        assertEquals("新人登录奖励3000金币已到账", login(phone));
        // Read before the second login so the test can tell that the stored token is replaced.
        String token = SpUtils.getString("token", null);
        UserInfo user = TestHost.ok(UserApi.service.getUserInfo());
        assertEquals("用户" + phone.substring(7), user.getNickname());

        // A later login gets an empty hint, a different stored token and the same user id.
        assertEquals("", login(phone));
        assertNotEquals(token, SpUtils.getString("token", null));
        assertEquals(user.getUserId(), TestHost.ok(UserApi.service.getUserInfo()).getUserId());
    }

    @Test
    public void categoryHeaderAndGuessYouLikeLeavesOutTheUsersFavourites() throws IOException {
        login(TestHost.newPhone());
        // Category 1002 opens with video 101, whose media URL is built under AppConfig.baseUrl.
        VideoList city = TestHost.ok(PageApi.service.getVideoPage(1002L, 1, 2));
        assertEquals(101L, (long) city.getVideo().getVideoId());
        assertEquals(AppConfig.baseUrl + "media/101/", city.getVideo().getUrl());

        // "Guess you like" is by heat and leaves out the user's favourites.
        assertEquals(List.of(101L, 103L, 102L), ids(TestHost.ok(PageApi.service.getVideos(1, 1, 3))));
        // Type 2 saves a favourite. Once 101 is a favourite it drops out, the others move up by
        // heat, and 105 fills the third slot.
        TestHost.ok(PageApi.service.saveHisFav(2, List.of(upload(city.getVideo(), 1))));
        assertEquals(List.of(103L, 102L, 105L), ids(TestHost.ok(PageApi.service.getVideos(1, 1, 3))));
    }

    @Test
    public void aLaterEpisodeReplacesTheHistoryEntry() throws IOException {
        login(TestHost.newPhone());
        VideoDetail watched = TestHost.ok(PageApi.service.getVideoPage(1003L, 1, 10)).getVideoList().getData().get(0);
        // Type 1 saves history. Saving episode 3 and then episode 7 of the same video leaves one
        // entry, so the count is "1" and the entry is at episode 7.
        TestHost.ok(PageApi.service.saveHisFav(1, List.of(upload(watched, 3))));
        TestHost.ok(PageApi.service.saveHisFav(1, List.of(upload(watched, 7))));
        VideoHisCollectInfo history = TestHost.ok(PageApi.service.getHisCollectList(1, 1, 10));
        assertEquals("1", history.getNumber());
        assertEquals(7, (int) history.getList().getData().get(0).getCurrentEpisodes());
        // The video's init info reads the same saved episode back.
        assertEquals(7, (int) TestHost.ok(PageApi.service.getVideoInitInfo(watched.getVideoId(), SELF)).getCurrentEpisodes());
    }

    @Test
    public void unlockNeedsLoginThenUnlocksTheLockedEpisodes() throws IOException {
        long id = 104L; // 12 episodes, 3 free
        // Built before any login, so these first checks run as a guest.
        RequestBody check = json(new UserInfoByVideoQuery(id, SELF));
        UnlockedEpisode guest = TestHost.ok(PageApi.service.getUnlockedEpisode(check));
        assertEquals("1,2,3", guest.freeEpisodes);
        assertEquals("", guest.unLockEpisodes);
        // Asking from episode 4 offers the next batch of two locked episodes, 4 and 5, and says
        // two more follow.
        PreUnlockData pre = TestHost.ok(PageApi.service.getPreUnlockData(json(new PreUnlockDataQuery(id, 4, SELF, AppConfig.bundleName))));
        assertEquals(List.of(4, 5), pre.nowAdvDescList);
        assertEquals(2, pre.nextAdvDescNum);
        RequestBody unlock = json(new UnlockEpisodeQuery(id, 2, SELF, 0, pre.nowAdvDescList, AppConfig.bundleName));
        // A guest can read the free and locked lists but cannot unlock; this is refused with 5001.
        assertRefused(call(PageApi.service.unlockEpisodes(unlock)), 5001, "请登录后解锁");

        login(TestHost.newPhone());
        TestHost.ok(PageApi.service.unlockEpisodes(json(new UnlockEpisodeQuery(id, 2, SELF, 0, pre.nowAdvDescList, AppConfig.bundleName))));
        assertEquals("4,5", TestHost.ok(PageApi.service.getUnlockedEpisode(json(new UserInfoByVideoQuery(id, SELF)))).unLockEpisodes);
        // The next batch skips unlocked episodes; the last one stops at the drama's end.
        assertEquals(List.of(6, 7), TestHost.ok(PageApi.service.getPreUnlockData(
                json(new PreUnlockDataQuery(id, 4, SELF, AppConfig.bundleName)))).nowAdvDescList);
        // From episode 12, the last of 12, only [12] is left, and nextAdvDescNum 0 says nothing
        // follows.
        PreUnlockData last = TestHost.ok(PageApi.service.getPreUnlockData(json(new PreUnlockDataQuery(id, 12, SELF, AppConfig.bundleName))));
        assertEquals(List.of(12), last.nowAdvDescList);
        assertEquals(0, last.nextAdvDescNum);
        // Unlocking 4 and 5 again is refused with 5002 instead of being applied twice.
        assertRefused(call(PageApi.service.unlockEpisodes(json(new UnlockEpisodeQuery(id, 2, SELF, 0, List.of(4, 5),
                AppConfig.bundleName)))), 5002, "已解锁");
    }

    @Test
    public void signInIsOnceADayAndItsBonusIsClaimedOnce() throws IOException {
        login(TestHost.newPhone());
        TaskDetail signIn = TestHost.ok(ApiService.api.getTaskList()).getTaskSignIn();
        assertEquals(TaskDetail.FINISH_STATUS_UNFINISH, signIn.getFinishStatus());
        SignToday today = TestHost.ok(ApiService.api.signToday());
        // Today's subtask id from signToday is part of the finish request, so a sign-in is tied to
        // the current day.
        TaskFinishDto sign = signIn.getTaskFinishDto(today.getSubTaskId(), null);
        TaskFinishVo signed = TestHost.ok(ApiService.api.finishTask(sign));
        // After signing in, the sign-in prompt is no longer shown, and repeating the same request
        // is refused.
        assertFalse(TestHost.ok(ApiService.api.signToday()).isSignShow());
        assertRefused(call(ApiService.api.finishTask(sign)), 400, "已签到");
        // The sign-in dialog's bonus video, as the welfare page claims it: once.
        assertTrue(signed.getShowDlg());
        // The bonus request is built from the ids the sign-in result returned: the watch task,
        // then the sign-in task and subtask.
        TaskFinishDto bonus = new TaskFinishDto(signed.getWatchTaskId(), signed.getTaskId(), signed.getSubTaskId());
        // The coins paid equal the amount the sign-in result promised for the watch task.
        assertEquals(signed.getWatchTaskCoins(), TestHost.ok(ApiService.api.finishTask(bonus)).getObtainCoins());
        assertRefused(call(ApiService.api.finishTask(bonus)), 400, "奖励已领取");
        // The task only shows as finished after the bonus has been claimed.
        assertEquals(TaskDetail.FINISH_STATUS_FINISHED, TestHost.ok(ApiService.api.getTaskList()).getTaskSignIn().getFinishStatus());
    }

    @Test
    public void withdrawBeyondTheBalanceIsRefusedAndATierIsUsedUp() throws IOException {
        login(TestHost.newPhone());
        WithdrawInfo info = TestHost.ok(PageApi.service.getWithdrawInfo());
        // Coins per yuan. It is a long, so price * ratio is computed in long. For example, a price
        // of 100 fen at a ratio of 1000 gives 100 * 1000 / 100 = 1000 coins; integer division
        // drops any remainder.
        long ratio = info.getWithdrawPriceRatio();
        WithdrawType small = info.getWithdrawTypeVOS().get(0), large = info.getWithdrawTypeVOS().get(1);
        // Show type 2 marks the small tier as available before use.
        assertEquals(2, small.getShowType());
        // Built as the withdraw screen builds it: coins = price (fen) * ratio / 100, paid to Alipay.
        WithdrawSubmit tooMuch = new WithdrawSubmit(large.getWithdrawPrice() * ratio / 100, large.getId(),
                large.getWithdrawPrice(), 2, "13800001234", "张三");
        // The large tier costs more coins than a new user holds, so the exchange is refused with
        // 3001 before anything is paid.
        assertRefused(call(PageApi.service.exchangeCoins(tooMuch)), 3001, "金币不足");

        WithdrawSubmit submit = new WithdrawSubmit(small.getWithdrawPrice() * ratio / 100, small.getId(),
                small.getWithdrawPrice(), 2, "13800001234", "张三");
        // The coins are exchanged first; the withdrawal is then applied with the same submission.
        assertEquals(Boolean.TRUE, TestHost.ok(PageApi.service.exchangeCoins(submit)));
        TestHost.ok(PageApi.service.applyWithdraw(submit));
        WithdrawType used = TestHost.ok(PageApi.service.getWithdrawInfo()).getWithdrawTypeVOS().get(0);
        // After one withdrawal the small tier changes to show type 1 and counts one use by this
        // user.
        assertEquals(1, used.getShowType());
        assertEquals(1, used.getUserFrequency());
    }
}
