package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.utils.MapUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenvezo.player.xiniu.domain.UnlockEpisodeQuery;
import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.UserInfoByVideoQuery;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.databinding.FragmentBottomSelectBinding;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.ui.dialog.DramaSelectionTab;
import com.zenvezo.player.xiniu.ui.dialog.UnlockDramaDialogNew;
import com.zenvezo.player.xiniu.ui.theater.detail.cus.CusVideoDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import analytics.AppConfig;
import api.PageApi;
import dao.VideoDao;
import episode.EpisodeUtils;
import request.RequestBodyUtils;

/**
 * Watching a drama of the app's own catalogue in the detail screen, as the theater list opens it:
 * an episode plays and is recorded, the episode picker, and unlocking locked episodes by reward ad.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailJobsTest {

    private static final int SELF = AppConfig.Channel.SELF;

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    /** The drama of the catalogue with this id, as the theater list's 热播 category serves it. */
    private static VideoDetail drama(long id) {
        List<VideoDetail> list = PageApi.service.getVideoPage(1001L, 1, 50).blockingFirst().getBody()
                .getVideoList().getData();
        return list.stream().filter(v -> v.getVideoId() == id).findFirst().orElseThrow();
    }

    /** Opens the drama as the theater list does (the app started), once the server's unlock state has come in. */
    private static CusVideoDetailActivity open(VideoDetail drama) {
        return opened(drama).get();
    }

    /** open, with the host's hold on the screen (to turn it). */
    private static ActivityController<CusVideoDetailActivity> opened(VideoDetail drama) {
        TestHost.consentAndOpenMain();
        EpisodeUtils.openEpisode(drama, "4_1001");
        ActivityController<CusVideoDetailActivity> controller = TestHost.started(CusVideoDetailActivity.class);
        TestHost.waitFor(() -> controller.get().episodeInitialized);
        return controller;
    }

    /** Waits until the episode's page plays, and returns the title shown over it. */
    private static String playing(CusVideoDetailActivity screen, int episode) {
        int position = screen.toAdapterPosition(episode) - 1;
        TestHost.waitFor(() -> "CusVideoDetailViewHolder".equals(GSYVideoManager.instance().getPlayTag())
                && GSYVideoManager.instance().getPlayPosition() == position);
        return screen.episodeNumberText.getText().toString();
    }

    @Test
    public void episodePlaysAndTheWatchRecordIsSaved() {
        VideoDetail drama = drama(114L);
        CusVideoDetailActivity screen = open(drama);
        assertEquals("第1集", playing(screen, 1));

        screen.scrollToPosition(screen.toAdapterPosition(2));
        assertEquals("第2集", playing(screen, 2));
        // A guest's watch record is kept on the device, at the episode reached.
        VideoDetailEntity record = TestHost.waitFor(() -> {
            VideoDetailEntity e = TestHost.offMain(() -> VideoDao.getInstance().queryVideoDetail(drama.getVideoId(), SELF));
            return e != null && e.getVideoDetail().getCurrentEpisodes() == 2 ? e : null;
        });
        assertEquals(List.of(record.getVideoDetail().getVideoId()), TestHost.offMain(() -> VideoDao.getInstance().getHistoryList()).stream()
                .map(e -> e.getVideoDetail().getVideoId()).collect(Collectors.toList()));
    }

    @Test
    public void pickerOfALongDramaListsEveryEpisodeAndPlaysThePickedOne() throws Exception {
        VideoDetail drama = drama(110L); // 32 episodes, 5 free
        TestHost.logInNewUser();
        // Episode 20 was unlocked earlier on the server.
        PageApi.service.unlockEpisodes(RequestBodyUtils.create(MapUtils.toJson(new UnlockEpisodeQuery(
                drama.getVideoId(), 2, SELF, 0, List.of(20), AppConfig.bundleName)))).blockingFirst();
        CusVideoDetailActivity screen = open(drama);

        screen.bottomLayout.performClick(); // the screen's bar under the pages, not a player's own bar
        TestHost.waitFor(() -> screen.selectionDialog.getViewBinding() != null);
        assertEquals(List.of("1-15集", "16-30集", "31-32集"), screen.selectionDialog.tabTitles);
        screen.selectionDialog.getBinding().viewPage.setCurrentItem(1, false);
        DramaSelectionTab tab = (DramaSelectionTab) screen.selectionDialog.tabFragments.get(1);
        RecyclerView grid = TestHost.waitFor(() -> tab.getViewBinding() == null ? null
                : ((FragmentBottomSelectBinding) tab.getViewBinding()).recycler);
        assertEquals(15, tab.adapter.getItems().size());
        assertEquals(16, tab.adapter.getItem(0).getNumber());
        assertEquals(30, tab.adapter.getItem(14).getNumber());

        RecyclerView.ViewHolder twenty = TestHost.waitFor(() -> grid.findViewHolderForAdapterPosition(4));
        twenty.itemView.performClick();
        assertEquals("第20集", playing(screen, 20));
        assertTrue(screen.selectionDialog.getDialog() == null || !screen.selectionDialog.getDialog().isShowing());
    }

    @Test
    public void turningTheScreenWithThePickerOpenRebuildsTheScreen() {
        ActivityController<CusVideoDetailActivity> controller = opened(drama(110L));
        CusVideoDetailActivity screen = controller.get();
        screen.bottomLayout.performClick();
        TestHost.waitFor(() -> screen.selectionDialog.getViewBinding() != null);

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        CusVideoDetailActivity turned = controller.get();
        assertTrue(turned != screen && !turned.isFinishing());
        assertTrue(turned.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getChildFragmentManager().getFragments().stream().anyMatch(DramaSelectionTab.class::isInstance)));
    }

    @Test
    public void unlockByRewardAdUnlocksTheBatchAndOffersTheNext() {
        VideoDetail drama = drama(110L); // 5 free episodes, unlocked 2 at a time
        CusVideoDetailActivity screen = open(drama);
        screen.scrollToPosition(screen.toAdapterPosition(6));

        UnlockDramaDialogNew dialog = screen.unlockDialog;
        TestHost.waitFor(() -> dialog.getViewBinding() != null && dialog.getDialog().isShowing());
        assertTrue(dialog.getBinding().unlockButtonText.getText().toString().startsWith("点击解锁2集"));
        dialog.getBinding().adButton.performClick();

        // The reward ad (stand-in) plays to its reward and close: the guest's unlock is kept on the device,
        // and the dialog comes back offering the next batch.
        TestHost.waitFor(() -> dialog.getViewBinding() != null && dialog.getDialog() != null
                && dialog.getDialog().isShowing() && dialog.unlocked);
        assertEquals("恭喜您成功解锁6-7集", dialog.getBinding().dialogTitle.getText().toString());
        assertEquals("再解锁2集", dialog.getBinding().unlockButtonText.getText().toString());
        assertEquals(List.of(6L, 7L), TestHost.offMain(() -> VideoDao.getInstance().getUnlockedEpisodes(drama.getVideoId(), SELF)).stream()
                .map(UnlockedEpisodeLocalDTO::getUnlockEpisode).map(Number::longValue).collect(Collectors.toList()));
        assertEquals("", PageApi.service.getUnlockedEpisode(RequestBodyUtils.create(MapUtils.toJson(
                new UserInfoByVideoQuery(drama.getVideoId(), SELF)))).blockingFirst().getBody().unLockEpisodes);

        // Declining the next batch plays the first episode unlocked.
        dialog.getBinding().leftTopClose.performClick();
        assertEquals("第6集", playing(screen, 6));
        assertEquals(View.VISIBLE, screen.episodeNumberText.getVisibility());
    }
}
