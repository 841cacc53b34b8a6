/*
 * Drives the search screen: on start it shows a default video list and a hint, a typed or hinted
 * query swaps the list to search results, and an empty first page of results falls back to a guess
 * list. Every load goes through loadData, which picks a presenter call from searchType. The
 * presenter answers through showHint, onVideosLoaded and onSearchResult, which hand rows to the
 * base class's updateList. searchType, searchValue and firstPageLoading are the shared state.
 * setSearchType has to run before a refresh so that the adapter's row type and the presenter's
 * paging match the list being asked for.
 */
package com.zenvezo.player.xiniu.ui.theater.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.list.AbsListActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import episode.EpisodeUtils;
import text.SimpleTextWatcher;

/**
 * 搜索页
 */
@Route(path = "/ui/search")
public class SearchActivity extends AbsListActivity<SearchMultiItemAdapter, SearchContract.SearchPresenterContract<SearchContract.SearchViewContract>>
        implements SearchContract.SearchViewContract, EventBus.EventListener {
    public ImageView backButton;
    public ImageView searchButton;
    public ImageView clearButton;
    public EditText searchInput;
    /**
     * Keyword of the current search. It is null outside TYPE_SEARCH because setSearchType clears
     * it, so refreshes and next pages of the other lists pass null.
     */
    public String searchValue;

    /**
     * Selects the presenter call in loadData. It is changed only through setSearchType, so the
     * adapter and the paging follow it.
     */
    public int searchType = SearchBaseMultiAdapter.TYPE_RESULT;
    // A first page has been asked for and has not arrived: the list replaces its rows with it and
    // asks for no next page meanwhile.
    public boolean firstPageLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theater_search;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Listens for the refresh tag handled in onEvent, handing the activity's disposables over
        // with the subscription.
        EventBus.getInstance().subscribeTag(this, disposables, "video_off_need_refresh");
        // searchType already starts at TYPE_RESULT, so this call changes nothing on first start.
        // The adapter's own default viewType is also TYPE_RESULT, so both agree anyway.
        setSearchType(SearchBaseMultiAdapter.TYPE_RESULT);
        // Loads the first page of the default list and, since refresh is true, the search hint as
        // well.
        loadData(true, searchType, null);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The keyboard's search action takes the same path as the search button.
        this.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        this.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text, including text that
                // performSearch copies in from the hint.
                if (TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // initData dereferences these fields to attach listeners, so they must be bound here
        // first.
        this.backButton = findViewById(R.id.btn_back);
        this.searchButton = findViewById(R.id.btn_search);
        this.clearButton = findViewById(R.id.btn_search_clear);
        this.searchInput = findViewById(R.id.input_search);
    }

    @Override
    public int getNoDataIconRes() {
        return R.mipmap.search_result_no_data;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page of whichever list is showing, with the current keyword. refresh
        // is false, so neither the paging nor the hint is reset.
        super.onLoadMore();
        loadData(false, searchType, searchValue);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_search) {
            performSearch();
        } else if (id == R.id.btn_search_clear) {
            // Emptying the box hides the clear button through the watcher. It does not reload the
            // list.
            searchInput.setText("");
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from this.adapter, not from the adapter parameter. The "5" is the same
        // value that onEvent matches in a refresh event's content.
        EpisodeUtils.openEpisode(this.adapter.getItem(position), "5");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down outside the focused EditText the soft keyboard is hidden. The event
        // is still passed on, so the touch also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(getCurrentFocus(), ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its on-screen
     * rectangle. Bounds are strict, so a touch exactly on an edge counts as outside. Example: a
     * box at left 40 and top 100, 600 wide and 80 high, is inside only for rawX strictly between
     * 40 and 640 and rawY strictly between 100 and 180. A null or non-EditText focus gives false,
     * so the keyboard is left alone.
     */
    public final boolean isTouchOutside(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A refresh marks a first page as loading and reloads the hint. TYPE_RESULT and TYPE_GUESS
     * both call loadVideos with the type sent as given, while TYPE_SEARCH sends the keyword. Any
     * other type loads no list.
     */
    public final void loadData(boolean refresh, int type, String keyword) {
        if (refresh) {
            firstPageLoading = true;
            getPresenter().loadSearchHint();
        }
        if (type == SearchBaseMultiAdapter.TYPE_RESULT) {
            getPresenter().loadVideos(refresh, type);
        } else if (type == SearchBaseMultiAdapter.TYPE_SEARCH) {
            getPresenter().searchVideos(keyword, refresh);
        } else if (type == SearchBaseMultiAdapter.TYPE_GUESS) {
            getPresenter().loadVideos(refresh, type);
        }
    }

    /**
     * Uses the typed text, or the hint if the text is empty; the hint is written into the box with
     * the cursor at its end. With both empty nothing happens. setSearchType comes before the load
     * so the adapter switches row type and the paging resets before the first result page arrives.
     */
    public final void performSearch() {
        searchValue = searchInput.getText().toString();
        if (TextUtils.isEmpty(searchValue)) {
            CharSequence hint = searchInput.getHint();
            if (TextUtils.isEmpty(hint)) {
                return;
            }
            searchInput.setText(hint);
            searchInput.setSelection(hint.length());
            searchValue = hint.toString();
        }
        setSearchType(SearchBaseMultiAdapter.TYPE_SEARCH);
        loadData(true, searchType, searchValue);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Only the IME search action is consumed; other actions return false and fall through to
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events that arrive after the screen has finished are dropped, so no load starts for a
        // finished activity.
        if (event == null || isFinished()) {
            return;
        }
        // Only a refresh event whose content is "5" reloads. It refreshes whichever list is
        // showing from its first page and keeps the current keyword.
        if ("video_off_need_refresh".equals(event.getTag()) && "5".equals(event.getContent())) {
            loadData(true, searchType, searchValue);
        }
    }

    /**
     * Acts only on an actual change, so passing the current type keeps paging and searchValue. On
     * a change the adapter switches its row layout and header count, paging is reset, and leaving
     * TYPE_SEARCH drops the keyword.
     */
    public final void setSearchType(int type) {
        if (searchType != type) {
            searchType = type;
            adapter.setViewType(type);
            getPresenter().reset();
            if (type != SearchBaseMultiAdapter.TYPE_SEARCH) {
                searchValue = null;
            }
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshing() {
        // The flag is ORed with the base state, so a first page started by a search or an event
        // counts the same as a pull-to-refresh.
        return firstPageLoading || super.isRefreshing();
    }

    @Override
    public void resetLoadState() {
        // Clearing the mark here is what makes onSearchResult treat later empty results as
        // ordinary pages instead of switching to guesses.
        firstPageLoading = false;
        super.resetLoadState();
    }

    @Override
    public void onRefreshRequested() {
        super.onRefreshRequested();
        // Pull-to-refresh reloads the current list from its first page and keeps the keyword.
        loadData(true, searchType, searchValue);
    }

    @Override
    public SearchMultiItemAdapter createAdapter() {
        return new SearchMultiItemAdapter();
    }

    @Override
    public SearchContract.SearchPresenterContract<SearchContract.SearchViewContract> createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void showHint(String hint) {
        // An empty hint from the server keeps the one already shown, so performSearch can still
        // fall back to it.
        if (!TextUtils.isEmpty(hint)) {
            searchInput.setHint(hint);
        }
    }

    @Override
    public void onVideosLoaded(Page<VideoDetail> data, boolean result, boolean hasMore, boolean refresh) {
        // In guess mode a successful first page gets an empty VideoDetail inserted at index 0. It
        // fills the single header slot the adapter reserves for TYPE_GUESS, and NoDataItem draws
        // it. Later pages and failures get no placeholder. Example: 4 guesses become 5 rows, with
        // row 0 the header and rows 1 to 4 the guesses.
        List<VideoDetail> videos = data == null ? null : data.getData();
        if (CollectionUtils.isNotEmpty(videos) && searchType == SearchBaseMultiAdapter.TYPE_GUESS) {
            if (result && refresh) {
                videos.add(0, new VideoDetail());
            }
        }
        updateList(videos, result, hasMore);
    }

    @Override
    public void onSearchResult(Page<VideoDetail> data, boolean result, boolean hasMore) {
        List<VideoDetail> videos = data == null ? null : data.getData();
        // An empty first page switches the view to TYPE_GUESS, which also clears searchValue, and
        // loads that list from its first page.
        if (CollectionUtils.isNotEmpty(videos) || !firstPageLoading) {
            // A failed first search also lands in the fall-back below, because its data is null.
            // Once firstPageLoading is cleared, empty or failed pages go straight to updateList.
            updateList(videos, result, hasMore);
        } else {
            setSearchType(SearchBaseMultiAdapter.TYPE_GUESS);
            loadData(true, searchType, null);
        }
    }
}
