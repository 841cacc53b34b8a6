package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.ListInfo;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.common.lib.utils.MapUtils;
import com.common.lib.utils.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.player.xiniu.domain.PreUnlockDataQuery;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoType;
import com.zenvezo.player.xiniu.domain.VideoUpload;
import com.zenvezo.player.xiniu.ui.home.drama.FragmentDramaTab;
import com.zenvezo.player.xiniu.ui.login.LoginActivity;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.theater.detail.csj.CsjVideoDetailActivity;
import com.zenvezo.player.xiniu.ui.theater.detail.csjcus.CsjCusVideoDetailActivity;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AppConfig;
import api.ApiService;
import api.PageApi;
import codec.Base64Utils;
import episode.EpisodeUtils;
import event.DpStartedEvent;
import event.EventBus;
import event.EventCallback;
import login.LoginHelper;
import request.RequestBodyUtils;
import router.Router;

/**
 * The outside SDKs (stood in) as a new user meets them through the app's jobs: the drama feed once the
 * drama SDK has started and its upload of the SDK catalogue, the SDK dramas' screens, a welfare task paid for by
 * a reward ad, and login falling back to SMS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkJobsTest {

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    @Test
    public void dramaTabBuildsItsFeedOnceTheDramaSdkHasStarted() {
        List<DpStartedEvent> started = new ArrayList<>();
        EventCallback recorder = e -> {
            if (e instanceof DpStartedEvent) {
                started.add((DpStartedEvent) e);
            }
        };
        EventBus.getDefault().register(recorder);
        try {
            // Main before the SDKs are started, as when their start has not answered yet.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.tab_home).performClick();
            // The home tab opens on its 推荐 page: its feed comes at once if the drama SDK has started
            // (as it has if an earlier test in this JVM started it), else when the started event comes.
            FragmentDramaTab tab = TestHost.waitFor(() -> main.homeFragment != null
                    && main.homeFragment.dramaTab instanceof FragmentDramaTab
                    && ((FragmentDramaTab) main.homeFragment.dramaTab).redDot != null
                    ? (FragmentDramaTab) main.homeFragment.dramaTab : null);
            assertEquals(DPSdk.isStartSuccess(), tab.drawWidget != null);

            AppApplication.getInstance().initSdks(); // as the splash does at consent
            Fragment feed = TestHost.waitFor(
                    () -> tab.getChildFragmentManager().findFragmentById(R.id.fl_dj_container));
            assertSame(tab.drawWidget.getFragment(), feed);
            assertEquals(1, started.size());
            assertTrue(started.get(0).started);
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void welfareVideoTaskPaysItsCoinsAfterTheRewardAdCloses() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();

        FragmentWelfare welfare = TestHost.openWelfare(main);
        // The server's balance, once the tab shows it (the layout's placeholder text comes first).
        long before = TestHost.ok(ApiService.api.getUserCoins());
        TestHost.waitFor(() -> welfare.coinsText.getVisibility() == View.VISIBLE
                && String.valueOf(before).equals(welfare.coinsText.getText().toString()));
        int position = TestHost.<Integer>waitFor(() -> {
            List<TaskDetail> items = welfare.taskAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isClickToAd()) {
                    return i;
                }
            }
            return null;
        });
        long reward = welfare.taskAdapter.getItem(position).getCoins();
        RecyclerView.ViewHolder row = TestHost.waitFor(() -> welfare.taskList.findViewHolderForAdapterPosition(position));
        row.itemView.findViewById(R.id.tv_click).performClick();

        // Paid only when the ad's reward and close handlers have both run.
        TestHost.waitFor(() -> String.valueOf(before + reward).equals(welfare.coinsText.getText().toString()));
        assertFalse(welfare.rewardPending);
        assertNull(welfare.pendingFinish);
    }

    @Test
    public void oneKeyLoginUnavailableGoesOnToSmsLogin() {
        MainActivity main = TestHost.consentAndOpenMain();
        // The server's one-key login switch on, so the login asks the one-key service first.
        AppInitInfo init = SpUtils.getObject("app_init", AppInitInfo.class);
        init.setDirectLoginSwitch(true);
        SpUtils.put("app_init", init);

        TestHost.openWelfare(main).loginToWithdrawText.performClick();
        TestHost.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertFalse(LoginHelper.getInstance().loginBusy);
    }

    /** The drama SDK's catalogue as it hands it to the app (started by the consent). */
    private static List<DPDrama> sdkCatalogue() {
        List<DPDrama> dramas = new ArrayList<>();
        DPSdk.factory().requestAllDrama(1, Integer.MAX_VALUE, false, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                dramas.addAll(list);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        return TestHost.waitFor(() -> dramas.isEmpty() ? null : dramas);
    }

    /** The next episodes that the server offers to unlock in a drama of the SDK's channel. */
    private static List<Integer> preUnlock(long videoId, int episode) {
        return PageApi.service.getPreUnlockData(RequestBodyUtils.create(MapUtils.toJson(new PreUnlockDataQuery(
                videoId, episode, AppConfig.Channel.CSJ, "")))).blockingFirst().getBody().nowAdvDescList;
    }

    /** The home tab's start, which uploads the SDK's catalogue; returns the first SDK drama. */
    private static VideoDetail sdkDramaOnceUploaded(MainActivity main) {
        main.findViewById(R.id.tab_home).performClick();
        TestHost.waitFor(() -> !SpUtils.getList("video_list_2", VideoUpload.class).isEmpty());
        return new VideoDetail(sdkCatalogue().get(0), AppConfig.Channel.id);
    }

    @Test
    public void feedStartUploadsTheSdkCatalogueAndALaterStartWithTheSameOneSendsNothing() {
        MainActivity main = TestHost.consentAndOpenMain();
        main.findViewById(R.id.tab_home).performClick();
        // Each cache is written once the server has taken the list: the dramas, then the categories.
        List<VideoUpload> sent = TestHost.waitFor(() -> {
            List<VideoUpload> l = SpUtils.getList("video_list_2", VideoUpload.class);
            return l.isEmpty() ? null : l;
        });
        TestHost.waitFor(() -> !SpUtils.getList("video_type_2", VideoType.class).isEmpty());
        List<DPDrama> catalogue = sdkCatalogue();
        assertEquals(catalogue.size(), sent.size());
        // The server serves them: after the SDK's 5 free episodes, 2 at a time up to the drama's end.
        DPDrama first = catalogue.get(0);
        assertEquals(List.of(6, 7), preUnlock(first.id, 6));
        assertEquals(List.of(), preUnlock(first.id, first.total + 1));

        // Meanwhile the server's copy of the first drama changed (now 99 episodes), and the cached
        // categories are gone: a later start sends the categories again, but not the unchanged dramas.
        JsonObject changed = JsonParser.parseString(MapUtils.toJson(sent.get(0))).getAsJsonObject();
        changed.addProperty("renewEpisodes", 99);
        PageApi.service.uploadVideoList(AppConfig.Channel.CSJ, Base64Utils.encode("{\"list\":[" + changed + "]}")).blockingFirst();
        SpUtils.remove("video_type_2");
        try {
            MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
            later.findViewById(R.id.tab_home).performClick();
            TestHost.waitFor(() -> !SpUtils.getList("video_type_2", VideoType.class).isEmpty());
            assertEquals(List.of(first.total + 1, first.total + 2), preUnlock(first.id, first.total + 1));
        } finally {
            PageApi.service.uploadVideoList(AppConfig.Channel.CSJ,
                    Base64Utils.encode(MapUtils.toJson(new ListInfo<>(sent)))).blockingFirst();
        }
    }

    @Test
    public void sdkDramaOpensAtItsFirstEpisodeAndClosesWhenTakenOffline() {
        VideoDetail drama = sdkDramaOnceUploaded(TestHost.consentAndOpenMain());
        EpisodeUtils.openEpisode(drama, "3");
        CsjVideoDetailActivity screen = TestHost.started(CsjVideoDetailActivity.class).get();

        Fragment widget = TestHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        assertSame(screen.dramaWidget.getFragment(), widget);
        assertEquals(1, screen.dramaWidget.getCurrentDramaIndex());
        assertEquals("《" + drama.getName() + "》第1集/共" + drama.getRenewEpisodes() + "集", screen.titleText.getText().toString());

        // The SDK reports the drama taken offline: its status goes to the server and the screen closes.
        screen.dramaListener.onDPRequestFail(-3, "offline", new HashMap<>());
        TestHost.waitFor(screen::isFinishing);
    }

    @Test
    public void sdkDramaByItsRouteShowsTheWidgetAndALockedEpisodeOffersTheServersUnlock() {
        VideoDetail drama = sdkDramaOnceUploaded(TestHost.consentAndOpenMain());
        Router.build("/video/detail/csj/custom").withSerializable("outer_drama", drama).navigation();
        CsjCusVideoDetailActivity screen = TestHost.started(CsjCusVideoDetailActivity.class).get();

        Fragment widget = TestHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_container2));
        assertSame(screen.dpWidget.getFragment(), widget);
        assertEquals(1, screen.dpWidget.getCurrentDramaIndex());
        assertEquals("第1集", screen.episodeNumberText.getText().toString());

        // Episode 6 is past the SDK's 5 free ones: the unlock dialog offers the server's batch of 2.
        screen.scrollToPosition(screen.getPositionOfEpisode(6));
        TestHost.waitFor(() -> screen.unlockDialog.getViewBinding() != null && screen.unlockDialog.getDialog().isShowing());
        assertTrue(screen.unlockDialog.getBinding().unlockButtonText.getText().toString().startsWith("点击解锁2集"));
    }
}
