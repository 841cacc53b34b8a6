package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.utils.MapUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.domain.UserInfoByVideoQuery;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import analytics.AppConfig;
import analytics.PageSource;
import analytics.TrackingEvent;
import api.PageApi;
import app.user.UserSession;
import dao.VideoDao;
import request.RequestBodyUtils;
import router.Router;

/**
 * SMS login on the login screen as a guest meets it, and the sync of the guest's unlocks, history and
 * favourites to the account that the main screen runs once the login has completed; the screen's tracked
 * clicks reach the server's analytics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    private static boolean roomHasNoCollectsOrUnlocks() {
        return TestHost.offMain(() -> VideoDao.getInstance().getCollectList().isEmpty()
                && VideoDao.getInstance().getUnlockList().isEmpty());
    }

    private static List<Long> ids(List<VideoDetail> videos) {
        return videos.stream().map(VideoDetail::getVideoId).collect(Collectors.toList());
    }

    @Test
    public void smsLoginRefusesWrongInputThenLogsInAndSyncsTheGuestData() throws Exception {
        // The main screen up: it runs the sync once the login has completed.
        TestHost.consentAndOpenMain();
        // As a guest (kept in Room): drama 101 watched to episode 3, 108 collected, episodes 4 and 5 of 104 unlocked.
        List<VideoDetail> city = TestHost.ok(PageApi.service.getVideoPage(1002L, 1, 10)).getVideoList().getData();
        VideoDetail watched = city.stream().filter(v -> v.getVideoId() == 101L).findFirst().get();
        VideoDetail liked = city.stream().filter(v -> v.getVideoId() == 108L).findFirst().get();
        VideoDetail unlocked = city.stream().filter(v -> v.getVideoId() == 104L).findFirst().get();
        watched.setCurrentEpisodes(3);
        TestHost.offMain(() -> {
            VideoDao.getInstance().setHistory(watched);
            VideoDao.getInstance().setCollect(liked, true);
            VideoDao.getInstance().addUnlocks(unlocked, List.of(4, 5), 2);
            return null;
        });

        // The login screen, as LoginHelper opens it when one-key login is off.
        Router.navigate("/login/activity");
        LoginActivity login = TestHost.started(LoginActivity.class).get();

        // Refused on the screen: the agreement unticked, a wrong phone, no code sent yet, a wrong code.
        login.phoneEdit.setText(TestHost.newPhone());
        login.loginButton.performClick();
        assertEquals("请先同意并勾选协议", ShadowToast.getTextOfLatestToast());
        login.agreementCheck.performClick();
        login.phoneEdit.setText("1234567");
        login.sendCodeButton.performClick();
        assertEquals("请输入正确的手机号码", login.errorTip.getText().toString());
        String phone = TestHost.newPhone();
        login.phoneEdit.setText(phone);
        login.codeEdit.setText("123456");
        login.loginButton.performClick();
        assertEquals("请点击获取最新验证码", login.errorTip.getText().toString());
        login.sendCodeButton.performClick();
        TestHost.waitFor(() -> ("已发送验证码至" + phone).equals(login.errorTip.getText().toString()));
        String code = TestHost.smsCode(phone);
        login.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        login.loginButton.performClick();
        TestHost.waitFor(() -> "验证码错误或已过期".equals(login.errorTip.getText().toString()));
        assertFalse(UserSession.isLoggedIn());

        login.codeEdit.setText(code);
        login.loginButton.performClick();
        TestHost.waitFor(login::isFinishing);
        TestHost.waitFor(UserSession::isLoggedIn);
        assertEquals(phone, UserSession.getPhone());

        // The main screen uploads the guest's data to the account, then drops the local unlocks and collects.
        TestHost.waitFor(LoginJobsTest::roomHasNoCollectsOrUnlocks);
        List<VideoDetail> history = TestHost.ok(PageApi.service.getHisCollectList(1, 1, 10)).getList().getData();
        assertTrue(ids(history).contains(101L));
        assertEquals(3, (int) history.get(ids(history).indexOf(101L)).getCurrentEpisodes());
        assertTrue(ids(TestHost.ok(PageApi.service.getHisCollectList(2, 1, 10)).getList().getData()).contains(108L));
        assertEquals("4,5", TestHost.ok(PageApi.service.getUnlockedEpisode(RequestBodyUtils.create(MapUtils.toJson(
                new UserInfoByVideoQuery(104L, AppConfig.Channel.SELF))))).unLockEpisodes);
    }

    @Test
    public void leavingTheLoginScreenReportsTheTrackedClickToTheServer() throws Exception {
        TestHost.consentAndOpenMain();
        Router.navigate("/login/activity");
        LoginActivity login = TestHost.started(LoginActivity.class).get();
        login.findViewById(R.id.iv_back_login).performClick();
        assertTrue(login.isFinishing());

        // The burying point reaches statistic/report: its event, its page and this device.
        JsonObject point = TestHost.waitFor(() -> {
            JsonObject last = null;
            for (JsonElement p : statisticPoints()) {
                JsonObject event = p.getAsJsonObject().getAsJsonObject("eventInfo");
                if (TrackingEvent.LOG_OUT_CLICK.getEventName().equals(event.get("eventId").getAsString())) {
                    last = p.getAsJsonObject();
                }
            }
            return last;
        });
        assertEquals(PageSource.my.getKey(), point.getAsJsonObject("eventInfo").get("pageId").getAsString());
        assertEquals(DeviceUtils.getUniqueDeviceId(), point.getAsJsonObject("deviceInfo").get("deviceId").getAsString());
    }

    /** Every data point that the server's statistic/report has received. */
    private static JsonArray statisticPoints() {
        try (InputStream in = new URL(AppConfig.baseUrl + "statistic/points").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("body");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
