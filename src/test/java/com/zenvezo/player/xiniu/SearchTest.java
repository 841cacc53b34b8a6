/*
 * Robolectric tests that drive the search screen as a user does and check its rows against what
 * the backend returns. Each test opens the screen through the router and waits for its first list.
 * It then types a keyword and presses search, and polls until the adapter holds the expected
 * number of rows. The expected video ids come from the same server queried directly through
 * PageApi, so the order of rows is checked as well as their content.
 */
package com.zenvezo.player.xiniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.theater.search.SearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import api.PageApi;
import router.Router;

/**
 * Searching dramas (the theater tab's search screen): the list shows the current keyword's matches
 * alone, in the server's order, and pages on.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The server must be up before the application starts, so that app.baseUrl is set when the app
     * reads it.
     */
    @BeforeClass
    public static void backend() {
        TestHost.startServer();
    }

    @Before
    public void newProcess() {
        // Clears static state left by earlier tests, so routes start from this test's top activity
        // and not from a leftover screen.
        TestHost.newProcess();
    }

    /** Opens the search screen as the theater tab's search button does, with its first list in. */
    private static SearchActivity open() {
        Router.build("/ui/search").navigation();
        SearchActivity screen = TestHost.started(SearchActivity.class).get();
        TestHost.waitFor(() -> !screen.adapter.getItems().isEmpty());
        return screen;
    }

    /**
     * Waits for the exact row count, not just any change, so a stale list from the previous
     * keyword cannot satisfy it; waitFor fails after ten seconds if the count never matches.
     */
    private static List<Long> search(SearchActivity screen, String keyword, int rows) {
        screen.searchInput.setText(keyword);
        screen.searchButton.performClick();
        return TestHost.waitFor(() -> screen.adapter.getItems().size() == rows ? ids(screen.adapter.getItems()) : null);
    }

    private static List<Long> ids(List<VideoDetail> rows) {
        return rows.stream().map(VideoDetail::getVideoId).collect(Collectors.toList());
    }

    /** The server's matches for the keyword, page by page of 10. */
    private static List<Long> matches(String keyword, int page) {
        // Page size 10 matches the screen's paging, so page 2 here is what the screen's next load
        // should append.
        return ids(PageApi.service.search(keyword, page, 10, "").blockingFirst().getBody().getData());
    }

    @Test
    public void twoSearchesInARowShowOnlyTheSecondKeywordsMatchesAndPagingOnAddsPageTwoOnce() {
        SearchActivity screen = open();
        assertEquals(List.of(102L), search(screen, "茶肆", 1));
        List<Long> firstPage = matches("重生", 1);
        // Ten rows means the full first page replaced the single "茶肆" row instead of being added
        // after it.
        assertEquals(firstPage, search(screen, "重生", 10));

        // Scrolling to the end asks for the next page once.
        screen.recyclerView.scrollToPosition(screen.recyclerView.getAdapter().getItemCount() - 1);
        List<Long> both = TestHost.waitFor(() -> screen.adapter.getItems().size() > 10 ? ids(screen.adapter.getItems()) : null);
        // Waits a further 500 ms after the list first grows, so a second, duplicate page-2 load
        // would have time to land before the assertions.
        long settled = System.currentTimeMillis() + 500;
        TestHost.waitFor(() -> System.currentTimeMillis() > settled);
        // The expected list becomes page one followed by page two; a repeated page two would make
        // both asserts fail.
        firstPage.addAll(matches("重生", 2));
        assertEquals(firstPage, both);
        assertEquals(firstPage, ids(screen.adapter.getItems()));
    }

    @Test
    public void emptyKeywordSearchesTheHintAndNoMatchShowsGuessYouLikeAlone() {
        SearchActivity screen = open();
        String hint = screen.searchInput.getHint().toString();
        // With an empty input, the screen searches its hint and then writes the hint into the
        // input.
        assertEquals(matches(hint, 1), search(screen, "", matches(hint, 1).size()));
        assertEquals(hint, screen.searchInput.getText().toString());

        // No match: the guess-you-like header row, then the server's first page of guesses.
        List<Long> guesses = ids(PageApi.service.getVideos(3, 1, 10).blockingFirst().getBody().getData());
        List<Long> rows = search(screen, "没有这部剧", guesses.size() + 1);
        // The guess-you-like header row has no video id, so it maps to null.
        assertNull(rows.get(0));
        assertEquals(guesses, rows.subList(1, rows.size()));
    }

    @Test
    public void pullingToRefreshTheResultsSearchesTheSameKeywordAgain() {
        SearchActivity screen = open();
        assertEquals(List.of(102L), search(screen, "茶肆", 1));

        screen.refreshLayout.autoRefresh();
        // Waits until both the screen and the refresh layout report that the refresh has ended.
        TestHost.waitFor(() -> !screen.isRefreshing() && screen.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of(102L), ids(screen.adapter.getItems()));
        // The refresh reuses the stored keyword, so the results stay the same single match.
        assertEquals("茶肆", screen.searchValue);
    }
}
