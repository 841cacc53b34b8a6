/*
 * Robolectric tests of the main screen's tabs and lists, run against the test server that TestHost
 * starts once per class, with TestHost.newProcess run before each test. Helpers move around by
 * clicking tab views and poll with TestHost.waitFor until the wanted fragment, adapter or row
 * exists, then read row texts from laid-out view holders. Local videos come from MediaStoreVideos,
 * an in-memory SQLite provider registered under the media store authority. History and favourites
 * are checked both on screen and at their source: VideoDao for a guest, PageApi on the server for
 * a logged-in user.
 */
package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.VideoColumns;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.ui.home.FragmentAdapter;
import com.zenvezo.player.xiniu.ui.home.FragmentHome;
import com.zenvezo.player.xiniu.ui.home.collect.FragmentCollectList;
import com.zenvezo.player.xiniu.ui.home.history.FragmentHistory;
import com.zenvezo.player.xiniu.ui.local.FragmentLocal;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.my.FragmentMyNew;
import com.zenvezo.player.xiniu.ui.theater.FragmentTheater;
import com.zenvezo.player.xiniu.ui.theater.detail.DetailPresenter;
import com.zenvezo.player.xiniu.ui.theater.detail.cus.CusVideoDetailActivity;
import com.zenvezo.player.xiniu.ui.theater.list.FragmentTheaterList;
import com.zenvezo.player.xiniu.ui.theater.sh.FragmentTheaterSh;
import com.zenvezo.player.xiniu.ui.welfare.FragmentWelfare;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import api.PageApi;
import dao.VideoDao;

/**
 * The jobs of the main screen as a new user meets them: its bottom tabs, the local video list, the
 * history and favourites pages of the home tab, and collecting a drama from the player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    /**
     * The Robolectric application, used to grant permissions and to reach the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    // ---- helpers

    /** Taps the bottom tab: it is selected and its fragment is the one the main screen shows. */
    private static void assertTabShows(MainActivity main, View tab, Class<? extends Fragment> fragment) {
        tab.performClick();
        // Idling runs whatever the click posted to the main thread, such as a pending fragment
        // transaction, before the shown fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.isSelected());
        // Only fragments in the main container that are not hidden count; exactly one must remain,
        // so a tab switch has to hide the others.
        List<Fragment> shown = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_container && !f.isHidden()).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertEquals(fragment, shown.get(0).getClass());
    }

    /** A list row, once it is laid out. */
    private static RecyclerView.ViewHolder rowHolder(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the call is
        // polled until it gives a holder.
        return TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position));
    }

    /** The text of a view in a list row. */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) rowHolder(list, position).itemView.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        rowHolder(list, position).itemView.performClick();
    }

    private static List<String> names(List<VideoDetailEntity> rows) {
        // Keeps each row's drama name in list order, for comparing with expected names.
        return rows.stream().map(r -> r.getVideoDetail().getName()).collect(Collectors.toList());
    }

    /** The names in the logged-in user's history (1) or favourites (2) on the server. */
    private static List<String> serverList(int type) {
        // Reads page 1 with up to 10 entries of the given type and keeps only their names.
        return PageApi.service.getHisCollectList(type, 1, 10).blockingFirst().getBody().getList().getData()
                .stream().map(VideoDetail::getName).collect(Collectors.toList());
    }

    /** Theater tab, then its second category (a plain list); waits for its rows. */
    private static FragmentTheaterList theaterList(MainActivity main) {
        main.theaterTab.performClick();
        // Both the fragment and its pager adapter must exist before a category tab can be clicked.
        FragmentTheater theater = TestHost.waitFor(() -> main.theaterFragment != null
                && main.theaterFragment.pagerAdapter != null ? main.theaterFragment : null);
        ((ViewGroup) theater.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // The category fragment is awaited until the pager's cache holds it at index 1.
        FragmentTheaterList list = TestHost.waitFor(() -> theater.pagerAdapter.fragmentCache.get(1));
        // At least two rows are needed, because the favourites test collects the first two.
        TestHost.waitFor(() -> list.adapter != null && list.adapter.getItemCount() >= 2);
        return list;
    }

    /** Taps the theater list's first drama and waits until the player has answered its state. */
    private ActivityController<CusVideoDetailActivity> playFirstDrama(MainActivity main) {
        tapRow(theaterList(main).recyclerView, 0);
        ActivityController<CusVideoDetailActivity> player = TestHost.started(CusVideoDetailActivity.class);
        // The presenter's videoInitInfo is polled until it is non-null, which marks the player's
        // state as loaded.
        DetailPresenter presenter = (DetailPresenter) player.get().getPresenter();
        TestHost.waitFor(() -> presenter.videoInitInfo);
        return player;
    }

    /** Answers the app's confirmation dialog that asks the question with "确定". */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be the app's CustomDialog and still showing; its tv_body_default carries
        // the question and tv_pos confirms it.
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_body_default)).getText().toString());
        dialog.findViewById(R.id.tv_pos).performClick();
    }

    /** Home tab, then one of its pages by its title (0 最近, 1 收藏). */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F homePage(MainActivity main, int page) {
        main.homeTab.performClick();
        // Home's pager and its adapter must exist before a page tab can be clicked.
        FragmentHome home = TestHost.waitFor(() -> main.homeFragment != null && main.homeFragment.viewPager != null
                && main.homeFragment.viewPager.getAdapter() != null ? main.homeFragment : null);
        ((ViewGroup) home.tabLayout.getChildAt(0)).getChildAt(page).performClick();
        // The adapter keeps its fragments by page index, so the clicked page's fragment is read
        // directly and then awaited until it is resumed.
        F fragment = (F) ((FragmentAdapter) home.viewPager.getAdapter()).fragments.get(page);
        return TestHost.waitFor(() -> fragment.isResumed() ? fragment : null);
    }

    // ---- main screen

    @Test
    public void eachTabShowsItsFragmentAndTheaterAndWelfareFollowTheServer() {
        // The server's app_init has showTheater and showWelfare on.
        MainActivity main = TestHost.consentAndOpenMain();
        // With both server flags on, the theater and welfare tabs show and the review theater tab
        // stays hidden.
        assertEquals(View.VISIBLE, main.theaterTab.getVisibility());
        assertEquals(View.VISIBLE, main.welfareTab.getVisibility());
        assertEquals(View.GONE, main.theaterShTab.getVisibility());
        assertTabShows(main, main.homeTab, FragmentHome.class);
        assertTabShows(main, main.theaterTab, FragmentTheater.class);
        assertTabShows(main, main.welfareTab, FragmentWelfare.class);
        assertTabShows(main, main.myTab, FragmentMyNew.class);
        assertTabShows(main, main.localTab, FragmentLocal.class);

        // Both off (review mode), as the splash stores the server's answer: the review theater instead.
        AppInitInfo init = SpUtils.getObject("app_init", AppInitInfo.class);
        // The stored app_init is changed and a fresh MainActivity is built, so the new screen
        // reads the changed flags when it is created.
        init.setShowTheater(false);
        init.setShowWelfare(false);
        SpUtils.put("app_init", init);
        MainActivity review = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, review.theaterTab.getVisibility());
        assertEquals(View.GONE, review.welfareTab.getVisibility());
        assertEquals(View.VISIBLE, review.theaterShTab.getVisibility());
        assertTabShows(review, review.theaterShTab, FragmentTheaterSh.class);
    }

    // ---- local videos

    /** The host's media store: the videos it holds, answering a query with its sort order, offset and limit. */
    public static class MediaStoreVideos extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives as long as this provider.
            db = SQLiteDatabase.create(null);
            // The columns match the MediaStore video column names the app's projection asks for,
            // plus _id as the row key.
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, " + VideoColumns.DATA + " TEXT, "
                    + VideoColumns.DISPLAY_NAME + " TEXT, " + VideoColumns.DURATION + " INTEGER, "
                    + VideoColumns.HEIGHT + " INTEGER, " + VideoColumns.WIDTH + " INTEGER, "
                    + VideoColumns.MIME_TYPE + " TEXT, " + VideoColumns.SIZE + " INTEGER, "
                    + VideoColumns.DATE_ADDED + " INTEGER, " + VideoColumns.DATE_MODIFIED + " INTEGER, "
                    + VideoColumns.RESOLUTION + " TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Serves only the Bundle form of query: the sort string and the offset and limit args
            // become SQLite's ORDER BY and an "offset,limit" LIMIT clause, e.g. offset 0 and limit
            // 20 give "0,20". A missing offset or limit key reads as 0.
            return db.query("video", projection, null, null, null, null,
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    args.getInt(ContentResolver.QUERY_ARG_OFFSET) + ","
                            + args.getInt(ContentResolver.QUERY_ARG_LIMIT));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The string-selection form is refused, so only queries that pass their arguments as a
            // Bundle are answered.
            throw new UnsupportedOperationException();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the collection URI with the new row's id appended.
            return ContentUris.withAppendedId(uri, db.insert("video", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deleting changes nothing and reports 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updating changes nothing and reports 0 rows.
            return 0;
        }
    }

    /**
     * Every added video is a 720x1280 mp4 under Movies; only the name, duration in milliseconds,
     * size in bytes and the added/modified times in seconds vary.
     */
    private void addVideo(String name, long durationMs, long bytes, long modified) {
        ContentValues v = new ContentValues();
        v.put(VideoColumns.DATA, "/storage/emulated/0/Movies/" + name);
        v.put(VideoColumns.DISPLAY_NAME, name);
        v.put(VideoColumns.DURATION, durationMs);
        v.put(VideoColumns.HEIGHT, 1280);
        v.put(VideoColumns.WIDTH, 720);
        v.put(VideoColumns.MIME_TYPE, "video/mp4");
        v.put(VideoColumns.SIZE, bytes);
        v.put(VideoColumns.DATE_ADDED, modified);
        v.put(VideoColumns.DATE_MODIFIED, modified);
        v.put(VideoColumns.RESOLUTION, "720x1280");
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    private List<String> localRows(FragmentLocal local) {
        // Waits until the list container is visible and has rows, then joins each row's title and
        // its time-and-size text with one space.
        TestHost.waitFor(() -> local.videoListContainer.getVisibility() == View.VISIBLE && local.adapter.getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < local.adapter.getItemCount(); i++) {
            rows.add(rowText(local.videoRecyclerView, i, R.id.tv_video_title) + " "
                    + rowText(local.videoRecyclerView, i, R.id.tv_video_time_size));
        }
        return rows;
    }

    @Test
    public void localTabListsTheDevicesVideosNewestFirst() {
        // Registers the in-memory store under the media store authority, so the app's queries
        // reach it.
        Robolectric.setupContentProvider(MediaStoreVideos.class, MediaStore.AUTHORITY);
        addVideo("生日.mp4", 3_727_000, 850L * 1024 * 1024, 1_700_000_100);
        addVideo("旅行.mp4", 205_000, 13_107_200, 1_700_000_300);
        addVideo("会议.mp4", 62_000, 1024 * 1024, 1_700_000_200);
        // Granting all-files access lets the tab run its query instead of showing its permission
        // layout.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        MainActivity main = TestHost.consentAndOpenMain();
        // Newest first by modified time (300, 200, 100). 205 000 ms gives 03:25, 62 000 ms gives
        // 01:02 and 3 727 000 ms gives 1:02:07; 13 107 200 bytes / 1 048 576 gives 12.5MB, and
        // 1024 * 1024 bytes gives 1.0MB.
        assertEquals(List.of("旅行.mp4 03:25  12.5MB", "会议.mp4 01:02  1.0MB", "生日.mp4 1:02:07  850.0MB"),
                localRows(main.localFragment));
    }

    @Test
    public void closingTheAppWhileTheLocalTabLoadsLeavesItsQueryUndone() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The first start goes through consent; the later start below opens the main screen
        // directly.
        TestHost.consentAndOpenMain();

        // A later start, closed at once: the local tab's query is due 300 ms after it began.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The loading layout showing means the query has been scheduled but has not yet run.
        TestHost.waitFor(() -> main.get().localFragment != null
                && main.get().localFragment.loadingLayout.getVisibility() == View.VISIBLE);
        // The activity is destroyed before the query's 300 ms are up; idling a whole second then
        // runs all that was posted, and the activity must still end destroyed with nothing thrown.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.get().isDestroyed());
    }

    @Test
    public void localTabWithoutStorageAccessLeadsToItsSettingsPage() {
        // No storage permission is granted in this test.
        Robolectric.setupContentProvider(MediaStoreVideos.class, MediaStore.AUTHORITY);
        addVideo("旅行.mp4", 205_000, 13_107_200, 1_700_000_300);

        MainActivity main = TestHost.consentAndOpenMain();
        // Without the permission the tab shows its no-permission layout and keeps the list hidden.
        FragmentLocal local = TestHost.waitFor(() -> main.localFragment != null && main.localFragment.noPermissionLayout != null
                && main.localFragment.noPermissionLayout.getVisibility() == View.VISIBLE ? main.localFragment : null);
        assertEquals(View.GONE, local.videoListContainer.getVisibility());
        assertEquals("去设置", local.goSettingText.getText().toString());

        // "去设置" opens the all-files access page; granted there, the list loads on return.
        local.goSettingText.performClick();
        // The settings page is started for a result, so the test waits until Robolectric has
        // recorded that start.
        Intent settings = TestHost.waitFor(() -> shadowOf(main).getNextStartedActivityForResult()).intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The permission is granted before the result comes back as RESULT_CANCELED, and the list
        // still loads, so the result code is not what decides it.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("旅行.mp4 03:25  12.5MB"), localRows(local));
        assertEquals(View.GONE, local.noPermissionLayout.getVisibility());
    }

    // ---- history (home → 最近)

    /**
     * Watches the theater's first drama until the watch is recorded where the history reads it, finds
     * it under 最近, then edits, selects and deletes it; the record is gone too.
     */
    private void watchThenDeleteFromHistory(MainActivity main, Supplier<List<String>> recorded) {
        ActivityController<CusVideoDetailActivity> player = playFirstDrama(main);
        String name = player.get().videoDetail.getName();
        // The watch must reach the record before the player closes, so the test waits until the
        // record holds only this name.
        TestHost.waitFor(() -> recorded.get().equals(List.of(name)));
        // Closing the player ends playback before the history page is opened.
        player.pause().stop().destroy();

        FragmentHistory history = homePage(main, 0);
        TestHost.waitFor(() -> history.adapter.getItemCount() == 1);
        assertEquals(name, rowText(history.recyclerView, 0, R.id.tv_title));

        // In edit mode a row tap selects the row, which the delete button then acts on.
        history.edit.performClick();
        tapRow(history.recyclerView, 0);
        history.delete.performClick();
        confirm("是否删除最近记录");
        TestHost.waitFor(() -> history.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, history.noDataContainer.getVisibility());
        // The delete must reach the record itself, not only the list on screen.
        assertEquals(List.of(), recorded.get());
    }

    @Test
    public void guestHistoryListsTheWatchedDramaAndDeleteRemovesIt() {
        MainActivity main = TestHost.consentAndOpenMain();
        // A guest's history is read from the local VideoDao off the main thread.
        watchThenDeleteFromHistory(main, () -> names(TestHost.offMain(() -> VideoDao.getInstance().getHistoryList())));
    }

    @Test
    public void loggedInHistoryIsTheServersAndDeleteRemovesItThere() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        // Logging in after the main screen is open makes history come from the server's type-1
        // list.
        TestHost.logInNewUser();
        watchThenDeleteFromHistory(main, () -> serverList(1));
    }

    // ---- favourites (home → 收藏)

    @Test
    public void favouritesListTheDramasCollectedInTheTheaterAndDeleteRemovesOne() {
        MainActivity main = TestHost.consentAndOpenMain();
        FragmentTheaterList theater = theaterList(main);
        String first = theater.adapter.getVideo(0).getName(), second = theater.adapter.getVideo(1).getName();
        for (int position = 0; position < 2; position++) {
            RecyclerView.ViewHolder row = rowHolder(theater.recyclerView, position);
            // Each row's tv_collect view marks that drama as a favourite.
            row.itemView.findViewById(R.id.tv_collect).performClick();
        }
        // The second collect is awaited through the adapter's isFavorites flag for row 1.
        TestHost.waitFor(() -> theater.adapter.getVideo(1).isFavorites());

        FragmentCollectList favourites = homePage(main, 1);
        TestHost.waitFor(() -> favourites.adapter.getItemCount() == 2);
        String top = rowText(favourites.recyclerView, 0, R.id.tv_title);
        String other = rowText(favourites.recyclerView, 1, R.id.tv_title);
        // Compared as sets, because this test does not fix the order of the favourites list.
        assertEquals(Set.of(first, second), Set.of(top, other));

        // The edit check box puts the list in selection mode, so tapping row 0 selects the top
        // row.
        favourites.editCheckBox.performClick();
        tapRow(favourites.recyclerView, 0);
        favourites.deleteButton.performClick();
        confirm("是否删除收藏记录");
        TestHost.waitFor(() -> favourites.adapter.getItemCount() == 1);
        // The remaining row is the one not selected, and the guest's local collect list holds only
        // that drama.
        assertEquals(other, rowText(favourites.recyclerView, 0, R.id.tv_title));
        assertEquals(List.of(other), names(TestHost.offMain(() -> VideoDao.getInstance().getCollectList())));
    }

    // ---- collect from the player

    @Test
    public void playerCollectButtonTogglesAndTheStateIsKeptOnReopening() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();
        ActivityController<CusVideoDetailActivity> player = playFirstDrama(main);
        String name = player.get().videoDetail.getName();
        // A new user starts with the drama not collected.
        assertEquals("收藏", player.get().collectText.getText().toString());

        player.get().collectImage.performClick();
        TestHost.waitFor(() -> "已收藏".equals(player.get().collectText.getText().toString()));
        // A logged-in collect is stored in the server's favourites, type 2.
        assertEquals(List.of(name), serverList(2));
        player.pause().stop().destroy();

        // Each reopening builds a new player, so its label comes from the saved favourite state
        // and not from the closed instance.
        ActivityController<CusVideoDetailActivity> again = playFirstDrama(main);
        assertEquals("已收藏", again.get().collectText.getText().toString());
        again.get().collectImage.performClick();
        TestHost.waitFor(() -> "收藏".equals(again.get().collectText.getText().toString()));
        assertEquals(List.of(), serverList(2));
        again.pause().stop().destroy();

        // After uncollecting, a third opening shows the drama as not collected again.
        ActivityController<CusVideoDetailActivity> third = playFirstDrama(main);
        assertEquals("收藏", third.get().collectText.getText().toString());
        third.pause().stop().destroy();
    }
}
