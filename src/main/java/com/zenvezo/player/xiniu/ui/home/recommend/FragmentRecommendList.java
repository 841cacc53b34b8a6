/*
 * Shows recommended videos as a vertical ViewPager2 feed, one RecommendViewHolder page per
 * VideoDetail, each with its own GSY player. initViews builds the pager and adapter. initData
 * subscribes to the auto-complete event, asks the presenter for the first page, and shortly
 * afterwards runs the drama check. The presenter answers through onVideosLoaded, which replaces
 * the list and starts page 0. Each page selection stops the feed's previous player and starts the
 * selected one. Lifecycle and visibility callbacks pause or resume the shared GSYVideoManager.
 */
package com.zenvezo.player.xiniu.ui.home.recommend;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.event.EventBus;
import app.user.UserSession;
import com.app.base.ui.base.AppMVPFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.utils.SpUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoList;
import com.zenvezo.player.xiniu.ui.home.FragmentHome;
import com.zenvezo.player.xiniu.ui.main.MainActivity;

import tab.TabChangeListener;

import login.LoginHelper;
import episode.EpisodeUtils;

/**
 * 推荐
 */
public class FragmentRecommendList extends AppMVPFragment<RecommendContract.Presenter<RecommendContract.View2>> implements RecommendContract.View2, EventBus.EventListener, TabChangeListener {
    /**
     * Holds the feed items; playAt and the episode click read them by adapter position.
     */
    public RecommendAdapter adapter;
    public ImageView redDot;
    public ViewPager2 viewPager;
    /**
     * Last tab index reported through TabChangeListener, not the pager page; resumeVideoIfVisible
     * compares it with FragmentHome.TAB_DRAMA.
     */
    public int currentPosition;

    /**
     * A negative play position means nothing is playing, so only playAt runs. Example: page 2 is
     * playing and the user swipes to 3; the tag matches and 2 != 3, so all videos are released
     * before page 3 starts.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            int index = GSYVideoManager.instance().getPlayPosition();
            if (index >= 0) {
                // Only a player started by this feed, whose play tag is
                // RecommendViewHolder.PLAY_TAG, is released here; players with other tags keep
                // running.
                if (GSYVideoManager.instance().getPlayTag().equals(RecommendViewHolder.PLAY_TAG)) {
                    if (position != index) {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
            }
            playAt(position);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.layout_view_pager2;
    }

    @Override
    public void initData() {
        super.initData();
        // The subscription is added to disposables, so it ends with the fragment's other
        // subscriptions.
        EventBus.getInstance().subscribeTag(this, disposables, "episode_auto_complete_recommend");
        // Passing true resets paging, so the first page is requested.
        refresh(true);
        // Posted on redDot, so initViews must already have assigned it. The drama check runs 500 ms
        // after the first video request is sent.
        redDot.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().loadDramaIfAvailable();
            }
        }, 500);
    }

    @Override
    public void initListeners(View rootView) {
        super.initListeners(rootView);
        findView(rootView, R.id.iv_msg).setOnClickListener(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        isViewCreated = true;
        adapter = new RecommendAdapter();
        redDot = findView(rootView, R.id.iv_red_dot);
        viewPager = findView(rootView, R.id.vp_video);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps up to two pages on each side of the current one created and bound, so their
        // players are already set up when the user swipes to them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(adapter);
        // A tap on a page's next-episodes view opens that page's item.
        adapter.addOnItemChildClickListener(R.id.tv_next_episodes, (adapter, view, position) -> onEpisodeClick(adapter, view, position));
    }

    private void onEpisodeClick(BaseQuickAdapter adapter, View view, int position) {
        VideoDetail video = this.adapter.getItem(position);
        // Passes the same "3" argument that FragmentCSJ uses when it opens an episode.
        EpisodeUtils.openEpisode(video, "3");
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Pauses whatever the shared GSY manager is playing, not only this feed's player.
        GSYVideoManager.onPause();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Goes through the same checks as onResume, so playback resumes only when the home tab and
        // the matching tab are both selected.
        resumeVideoIfVisible();
    }

    @Override
    public void onPageSelected(int position) {
        // The TabChangeListener callback, not the ViewPager2 one; it only records the tab index.
        currentPosition = position;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_msg) {
            // A logged-out tap starts login; a logged-in tap does nothing here.
            if (!UserSession.isLoggedIn()) {
                LoginHelper.getInstance().startDirectLogin(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Playback is released before the callback is removed. viewPager must have been set by
        // initViews.
        GSYVideoManager.releaseAllVideos();
        // Unregistering stops the pager from calling playAt on a destroyed fragment.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        if (event != null) {
            // Events that arrive after the fragment has finished are ignored.
            if (!isFinished()) {
                if ("episode_auto_complete_recommend".equals(event.getTag())) {
                    // The content is the index of the page whose video finished. It moves one page
                    // on only if that page exists. With 5 items, position 3 goes to 4, and
                    // position 4 stays because 5 > 5 is false.
                    Integer position = (Integer) event.getContent();
                    if (adapter.getItemCount() > position + 1) {
                        viewPager.setCurrentItem(position + 1, true);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideoIfVisible();
    }

    public final void resumeVideoIfVisible() {
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        if (activity.isHomeSelected()) {
            if (currentPosition == FragmentHome.TAB_DRAMA) {
                GSYVideoManager.onResume();
            }
        }
    }

    public final void playAt(int position) {
        // Stores the selected item under "latest_recommend" before playback starts.
        SpUtils.put("latest_recommend", adapter.getItem(position));
        // The 50 ms delay gives the pager time to lay out the holder for this position after a
        // selection or submitList. If no holder is found by then, nothing starts.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ViewPager2's first child is its internal RecyclerView, which holds the page
                // holders.
                RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    ((RecommendViewHolder) viewHolder).getPlayer().startPlayLogic();
                }
            }
        }, 50);
    }

    @Override
    public RecommendContract.Presenter<RecommendContract.View2> createPresenter() {
        return new RecommendPresenter(this);
    }

    public final void refresh(boolean isRefresh) {
        getPresenter().loadVideos(isRefresh);
    }

    @Override
    public void onVideosLoaded(VideoList videoList, boolean success, boolean hasMore) {
        // A failed or empty response submits null. Each call replaces the whole list, and the
        // success and hasMore flags are not read here.
        adapter.submitList(videoList == null || videoList.getVideoList() == null ? null : videoList.getVideoList().getData());
        // Whenever the new list is not empty, playback starts at the first item.
        if (adapter.getItemCount() > 0) {
            playAt(0);
        }
    }

    @Override
    public void setRedDotVisible(Boolean visible) {
        // A null value hides the dot, the same as false.
        redDot.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }
}
