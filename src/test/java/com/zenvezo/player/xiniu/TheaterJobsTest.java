package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.domain.model.AppInitInfo;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoInnerType;
import com.zenvezo.player.xiniu.ui.main.MainActivity;
import com.zenvezo.player.xiniu.ui.theater.FragmentTheater;
import com.zenvezo.player.xiniu.ui.theater.list.FragmentTheaterList;
import com.zenvezo.player.xiniu.ui.theater.list.TheaterListPresenter;
import com.zenvezo.player.xiniu.ui.theater.sh.FragmentTheaterSh;
import com.zenvezo.player.xiniu.ui.theater.sh.TheaterShPresenter;
import com.zenvezo.player.xiniu.ui.theater.sh.detail.TheaterShDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import analytics.ApiPaths;
import analytics.AppConfig;
import api.PageApi;

/**
 * The theater tab as a user meets it: the server's categories, a category's dramas, collecting from the
 * list, the error view while the server does not answer; and the review-mode tab that stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TheaterJobsTest {

    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        TestHost.newProcess();
    }

    private static List<String> names(List<VideoDetail> videos) {
        return videos.stream().map(VideoDetail::getName).collect(Collectors.toList());
    }

    private static List<Long> favouriteIds() {
        return TestHost.ok(PageApi.service.getHisCollectList(2, 1, 100)).getList().getData().stream()
                .map(VideoDetail::getVideoId).collect(Collectors.toList());
    }

    /** The text of a view in the list's row at position, once the row is laid out. */
    private static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void theaterListsTheServersCategoriesAndDramasPagesOnAndCollectFollowsTheButton() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        TestHost.logInNewUser();

        main.findViewById(R.id.tab_theater).performClick();
        FragmentTheater theater = TestHost.waitFor(() -> main.theaterFragment != null
                && main.theaterFragment.pagerAdapter != null ? main.theaterFragment : null);
        List<VideoInnerType> types = TestHost.ok(PageApi.service.getVideoTypes()).getList();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < theater.tabLayout.getTabCount(); i++) {
            tabs.add(theater.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(types.stream().map(VideoInnerType::getInnerTypeDesc).collect(Collectors.toList()), tabs);

        // The second category (a plain list; the first is the grid with a header video) lists the
        // server's first page of that category.
        ((View) theater.tabLayout.getTitleView(1).getParent()).performClick();
        assertEquals(1, theater.viewPager.getCurrentItem());
        FragmentTheaterList list = (FragmentTheaterList) theater.pagerAdapter.getItem(1);
        int pageSize = ((TheaterListPresenter<?>) list.getPresenter()).pageInfo.getPageSize();
        List<VideoDetail> page = TestHost.ok(PageApi.service.getVideoPage(types.get(1).getInnerTypeId(), 1, pageSize))
                .getVideoList().getData();
        TestHost.waitFor(() -> list.adapter.getItems().size() == page.size());
        assertEquals(names(page), names(new ArrayList<>(list.adapter.getItems())));
        assertEquals(page.get(0).getName(), TestHost.waitFor(() -> rowText(list.recyclerView, 0, R.id.tv_title)));

        // Collect and uncollect through the row's button: its text and the server's favourites follow.
        long videoId = list.adapter.getVideo(0).getVideoId();
        assertEquals("追剧", rowText(list.recyclerView, 0, R.id.tv_collect));
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collect).performClick();
        TestHost.waitFor(() -> "已追剧".equals(rowText(list.recyclerView, 0, R.id.tv_collect)));
        assertEquals(List.of(videoId), favouriteIds());

        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_collect).performClick();
        TestHost.waitFor(() -> "追剧".equals(rowText(list.recyclerView, 0, R.id.tv_collect)));
        assertTrue(favouriteIds().isEmpty());

        // Scrolling to the end adds the category's next page.
        List<VideoDetail> both = new ArrayList<>(page);
        both.addAll(TestHost.ok(PageApi.service.getVideoPage(types.get(1).getInnerTypeId(), 2, pageSize))
                .getVideoList().getData());
        list.recyclerView.scrollToPosition(list.recyclerView.getAdapter().getItemCount() - 1);
        TestHost.waitFor(() -> list.adapter.getItems().size() > page.size());
        assertEquals(names(both), names(new ArrayList<>(list.adapter.getItems())));
    }

    @Test
    public void theaterShowsTheErrorViewWhileTheServerDoesNotAnswerAndItsRetryReloads() throws Exception {
        MainActivity main = TestHost.consentAndOpenMain();
        FragmentTheater theater;
        try (ServerJam ignored = jamServer()) {
            main.findViewById(R.id.tab_theater).performClick();
            // The app gives up after its own timeout (AppConfig.timeoutSeconds), longer than TestHost.waitFor's.
            theater = TestHost.waitFor(AppConfig.timeoutSeconds + 10, () -> main.theaterFragment != null
                    && main.theaterFragment.errorView != null
                    && main.theaterFragment.errorView.getVisibility() == View.VISIBLE ? main.theaterFragment : null);
            assertEquals(View.GONE, theater.tabLayout.getVisibility());
            assertEquals(View.GONE, theater.noDataView.getVisibility());
        }

        // The server answers again: the retry loads the categories.
        theater.errorView.performClick();
        TestHost.waitFor(() -> theater.tabLayout.getVisibility() == View.VISIBLE);
        assertEquals(TestHost.ok(PageApi.service.getVideoTypes()).getList().size(), theater.tabLayout.getTabCount());
        assertEquals(View.GONE, theater.errorView.getVisibility());
    }

    @Test
    public void reviewModeGridListsTheServersDramasAndATapOpensTheDetail() {
        TestHost.consentAndOpenMain();
        // The server's init in review mode (showTheater off), as the splash stores it; a later start reads it.
        AppInitInfo init = SpUtils.getObject("app_init", AppInitInfo.class);
        init.setShowTheater(false);
        SpUtils.put("app_init", init);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.tab_theater_sh).performClick();
        FragmentTheaterSh grid = TestHost.waitFor(() -> main.theaterShFragment != null
                && main.theaterShFragment.adapter != null && !main.theaterShFragment.adapter.getItems().isEmpty()
                ? main.theaterShFragment : null);
        int pageSize = ((TheaterShPresenter) grid.getPresenter()).pageInfo.getPageSize();
        List<VideoDetail> page = TestHost.ok(PageApi.service.getVideoList(1, pageSize)).getVideoList().getData();
        assertEquals(names(page), names(new ArrayList<>(grid.adapter.getItems())));
        assertEquals(page.get(0).getName(), TestHost.waitFor(() -> rowText(grid.recyclerView, 0, R.id.tv_name)));

        grid.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        TheaterShDetailActivity detail = TestHost.started(TheaterShDetailActivity.class).get();
        assertEquals(page.get(0).getName(), detail.tvName.getText().toString());
        assertEquals(page.get(0).getOuterTypeDesc(), detail.tvType.getText().toString());
        assertEquals(page.get(0).getIntroduce(), detail.tvDesc.getText().toString());
    }

    // ---- the server not answering

    /** Connections that keep every worker of the server busy with a request that never ends. */
    private static final class ServerJam implements AutoCloseable {
        final List<Socket> sockets = new ArrayList<>();

        @Override
        public void close() throws IOException {
            for (Socket s : sockets) {
                s.close();
            }
        }
    }

    /**
     * Makes the server stop answering: more unfinished requests than it has worker threads, so later
     * requests wait in its queue. Checks that a request then gets no answer (a worker that was still free
     * answers a probe, then takes one of the unfinished requests).
     */
    private static ServerJam jamServer() throws IOException {
        URL base = new URL(AppConfig.baseUrl);
        ServerJam jam = new ServerJam();
        for (int i = 0; i < 16; i++) {
            Socket s = new Socket(base.getHost(), base.getPort());
            OutputStream out = s.getOutputStream();
            out.write("GET /app/init HTTP/1.1\r\nHost: x\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            jam.sockets.add(s);
        }
        for (int probes = 1; ; probes++) {
            HttpURLConnection probe = (HttpURLConnection) new URL(base, ApiPaths.VIDEO_TYPE_LIST).openConnection();
            probe.setReadTimeout(1000);
            try {
                probe.getResponseCode();
            } catch (SocketTimeoutException expected) {
                return jam; // not answering
            } finally {
                probe.disconnect();
            }
            if (probes == 8) {
                jam.close();
                fail("the server still answers");
            }
        }
    }
}
