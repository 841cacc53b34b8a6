/*
 * Runs the welfare tab, which shows the user's coin balance, a horizontal sign-in strip and a task
 * list. It asks the presenter for data and redraws itself when the presenter calls back through
 * showCoins, showTaskList, showSignToday, showTaskFinish and showVideoDetail. Tapping a task can
 * finish it at once through submitTaskFinish, open another app, start a share, or play a rewarded
 * video. For a video, the completion waits in pendingFinish and is sent from onAdClosed only after
 * onRewarded has set rewardPending. EventBus tags for login changes, share results and refresh
 * requests re-run refreshData, and a share-position instance finishes its activity on back and may
 * ask the main tab to refresh when destroyed.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.ATAdInfo;
import com.app.base.domain.model.event.ShareEvent;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.base.AppMVPFragment;
import com.app.base.ui.share.ShareController;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.SubTaskDetail;
import com.zenvezo.player.xiniu.domain.TaskDetail;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.dialog.FirstLoginDialog;
import com.zenvezo.player.xiniu.ui.dialog.ReSignDialog;
import com.zenvezo.player.xiniu.ui.dialog.SignTodayDialog;
import com.zenvezo.player.xiniu.ui.dialog.TaskFinishedDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;

import analytics.PageSource;
import analytics.TrackingEvent;

import app.event.EventBus;
import app.track.StatisticUtils;
import router.Router;
import login.LoginHelper;
import episode.EpisodeUtils;
import app.ads.InfoFormatter;
import app.ads.RewardVideoListener;
import app.ads.RewardVideoManager;
import log.Logger;
import app.user.UserSession;

/**
 * Registered with ARouter under "/tab/welfare", so other screens can open it by path.
 */
@Route(path = "/tab/welfare")
public class FragmentWelfare extends AppMVPFragment<WelfareContract.WelfarePresenter<WelfareContract.WelfareView>>
        implements WelfareContract.WelfareView, EventBus.EventListener,
        WelfareAdapter.OnSubTaskClickListener {

    /**
     * Passed as the adapter position for sign-strip taps and as the mode argument to
     * finishSubTask.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * A negative position that tells updateSignIn to replace the whole sign strip instead of
     * refreshing one item.
     */
    public static final int NO_SUB_POSITION = -1;

    public RecyclerView taskList;

    public TextView coinsText;
    public TextView coinDescText;
    public TextView loginToWithdrawText;
    public TextView titleText;
    public TextView subTitleText;
    public RecyclerView signRecycler;
    public SignInAdapter signAdapter;
    public WelfareAdapter taskAdapter;
    /**
     * Set only when updateSignIn receives a full list. showTaskFinish compares result ids against
     * it, and onSignItemClick passes it on. It stays null until a task list with sign-in subtasks
     * arrives.
     */
    public TaskDetail signTask;

    public static final int SHARE_POSITION_MODE = 1;
    /**
     * True when the "position" argument equals SHARE_POSITION_MODE. Any other value, or no
     * arguments, gives the normal tab.
     */
    public boolean isSharePosition;
    /**
     * Set when a finish dialog is shown in share mode. onDestroy then posts "welfare_need_refresh"
     * so the normal tab reloads.
     */
    public boolean needRefresh = false;


    //分享App
    public ShareController shareHelper;
    /**
     * Once this reaches 1, later share successes are ignored for the life of this instance.
     */
    public int shareStatus = 0; //分享状态, 0 - 未分享, 1 - 分享
    /**
     * The task row last tapped to share. It is submitted when a share success event arrives.
     */
    public TaskDetail shareTask;
    /**
     * The completion waiting on a rewarded video. It is assigned only after showAd accepts the
     * request, and is submitted and cleared in onAdClosed. putTaskParams also reads it for
     * analytics fields.
     */
    public TaskFinishDto pendingFinish;
    /**
     * Created lazily on the first dialog-worthy result and reused after that.
     */
    public TaskFinishedDialog finishedDialog;

    public RewardVideoManager adManager;
    /**
     * Set by onRewarded and checked and cleared by onAdClosed, so closing an ad without earning
     * the reward never submits the task.
     */
    public boolean rewardPending = false;
    /**
     * Set when the user confirms the first-login dialog. The next "user_info_changed" event with a
     * logged-in user clears it and shows the stored reward hint.
     */
    public boolean firstLoginPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public WelfareContract.WelfarePresenter<WelfareContract.WelfareView> createPresenter() {
        return new WelfarePresenterImpl(this);
    }

    @Override
    public void initData() {
        super.initData();
        if(getArguments() != null) {
            // For example, a position argument of 1 selects share mode, while 0 or a missing
            // argument keeps the normal tab.
            isSharePosition = getArguments().getInt("position") == SHARE_POSITION_MODE;
        }

        //初始化登录状态监听
        if (isSharePosition) {
            // Share mode leaves out "welfare_need_refresh", the tag this same instance posts from
            // onDestroy.
            EventBus.getInstance().subscribeTags(this, disposables, "share_event", "user_info_changed", "logout");

            // 更换成返回
            View btnBack = findView(rootView, R.id.btn_back);
            btnBack.setVisibility(View.VISIBLE);
            // Clicks on the back button reach onClick, which finishes the hosting activity.
            btnBack.setOnClickListener(this);
        } else {
            EventBus.getInstance().subscribeTags(this, disposables, "share_event", "welfare_need_refresh",
                    "user_info_changed", "logout");

            // 处理签到
            getPresenter().loadSignToday();

            // 首次登录
            onFirstLoginDialogCheck();

        }

        // 处理通用刷新
        refreshData();

        // 初始化广告
        initAd();
    }

    /**
     * Returns the current login state and starts the login flow when the user is logged out. Click
     * handlers return early on false.
     */
    public final boolean checkLoggedIn() {
        boolean loggedIn = UserSession.isLoggedIn();
        if (!loggedIn)
            LoginHelper.getInstance().startDirectLogin(getActivity());
        return loggedIn;
    }

    public final void initAd() {
        ArrayList<String> localPlacementIds = new ArrayList<>();
        // The only placement registered here. Every showAd call in this class uses the same
        // string.
        localPlacementIds.add("YOUR_REWARD_PLACEMENT_ID");

        adManager = new RewardVideoManager(getActivity(),
                localPlacementIds, new RewardVideoListener() {
            @Override
            public void onPendingShow(String placementId, String scenario) {

            }
            @Override
            public void onAdLoaded(String placementId, String scenario) {
                if (pendingFinish != null) {
                    HashMap<String, String> message = new HashMap<>();
                    putTaskParams(message);
                    StatisticUtils.reportPageEventDetail(PageSource.WELFARE, TrackingEvent.WELFARE_TASK_AD_REQUEST, message, 1);
                }
            }
            @Override
            public void onRewarded(String placementId, String scenario) {
                // Only records that the reward was earned. The submission waits for the close
                // callback.
                rewardPending = true;
            }

            @Override
            public void onAdClicked(String placementId, String scenario, ATAdInfo atAdInfo) {
                if (pendingFinish != null) {
                    HashMap<String, String> message = new HashMap<>();
                    message.put("show", InfoFormatter.getNetworkName(atAdInfo));
                    message.put("price", InfoFormatter.getPublisherRevenueText(atAdInfo));
                    putTaskParams(message);
                    StatisticUtils.reportPageEventDetail(PageSource.WELFARE, TrackingEvent.WELFARE_TASK_AD_CLICK, message, 1);
                }
            }

            @Override
            public void onAdLoadFailed(String placementId, String scenario) {
                // A failed load is reported under the same request event as a successful load.
                if (pendingFinish != null) {
                    HashMap<String, String> message = new HashMap<>();
                    putTaskParams(message);
                    StatisticUtils.reportPageEventDetail(PageSource.WELFARE, TrackingEvent.WELFARE_TASK_AD_REQUEST, message, 1);
                }
            }

            @Override
            public void onAdClosed(String placementId, String scenario, ATAdInfo atAdInfo) {
                // Both an earned reward and a waiting task are required. The scenario string picks
                // the bonus, re-sign or task flow, and each of these submits the same pending
                // completion. Any other scenario submits nothing but is still reported and
                // cleared.
                if (rewardPending && pendingFinish != null) {
                    rewardPending = false;
                    if (scenario.equals("YOUR_BONUS_SCENARIO_ID")) {
                        submitTaskFinish(pendingFinish);
                    } else if (scenario.equals("YOUR_RESIGN_SCENARIO_ID")) {
                        submitTaskFinish(pendingFinish);
                    } else if (scenario.equals("YOUR_TASK_SCENARIO_ID")) {
                        submitTaskFinish(pendingFinish);
                    }

                    // The report is built before pendingFinish is cleared, because putTaskParams
                    // reads that field.
                    if (pendingFinish != null) {
                        HashMap<String, String> message = new HashMap<>();
                        message.put("click", InfoFormatter.getNetworkName(atAdInfo));
                        message.put("price", InfoFormatter.getPublisherRevenueText(atAdInfo));
                        putTaskParams(message);
                        StatisticUtils.reportPageEventDetail(PageSource.WELFARE, TrackingEvent.WELFARE_TASK_AD_CLOSE_CLICK, message, 1);
                    }

                    // Clearing the field stops a later close, with no new showAd, from submitting
                    // the task again.
                    pendingFinish = null;
                } else {
                    // In this branch pendingFinish keeps its value and rewardPending is left
                    // unchanged.
                    Logger.e("Video 未获取激励视频奖励");
                }
            }

            @Override
            public void onAdStarted(String placementId, String scenario, ATAdInfo atAdInfo) {
                if (pendingFinish != null) {
                    HashMap<String, String> message = new HashMap<>();
                    message.put("show", InfoFormatter.getNetworkName(atAdInfo));
                    message.put("price", InfoFormatter.getPublisherRevenueText(atAdInfo));
                    putTaskParams(message);
                    StatisticUtils.reportPageEventDetail(PageSource.WELFARE, TrackingEvent.WELFARE_TASK_AD_SHOW, message, 1);
                }
            }
        });
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Marks the view as created on the inherited flag before the views are looked up.
        isViewCreated = true;

        taskList = (RecyclerView) findView(view, R.id.rv_list);
        coinsText = (TextView) findView(view, R.id.tv_coin);
        coinDescText = (TextView) findView(view, R.id.tv_coin_desc);
        loginToWithdrawText = (TextView) findView(view, R.id.tv_login_withdrawal);
        // Handled in onClick, which goes to withdraw or to login depending on the session.
        loginToWithdrawText.setOnClickListener(this);


        titleText = (TextView) findView(view, R.id.tv_title);
        subTitleText = (TextView) findView(view, R.id.tv_sub_title);


        signRecycler = (RecyclerView) findView(view, R.id.rv_sign);
        signAdapter = new SignInAdapter();
        signRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        signRecycler.setAdapter(signAdapter);
        // Sign-strip taps are sent to onSignItemClick.
        signAdapter.setOnItemClickListener(this::onSignItemClick);

        // The adapter gets this fragment as its OnSubTaskClickListener, so subtask taps inside
        // rows arrive at onSubTaskClick.
        taskAdapter = new WelfareAdapter(this);
        taskList.setLayoutManager(new LinearLayoutManager(getContext()));
        taskList.setAdapter(taskAdapter);
        // After the login check, the task type picks the action, tested in this order: watching
        // dramas, share, outer app, inner app, and then everything else. The last case submits the
        // task straight away.
        taskAdapter.addOnItemChildClickListener(R.id.tv_click, new BaseQuickAdapter.OnItemChildClickListener<TaskDetail>() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TaskDetail, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!checkLoggedIn())
                    return;

                TaskDetail task = taskAdapter.getItem(position);
                if (task.isTypeWatchingDramas()) {
                    // The result comes back in showVideoDetail, which opens the episode.
                    getPresenter().loadVideoDetail();
                } else if (task.isTypeShare()) {
                    if (shareHelper == null)
                        shareHelper = new ShareController((AppBaseActivity) getActivity());
                    if (shareStatus == -1)
                        shareStatus = 0;
                    shareTask = task;
                    // Completion is not sent here. It follows a "share_event" success in onEvent,
                    // which submits shareTask.
                    shareHelper.prepareAppShare();
                } else if (task.isClickTypeAppOuter()) {
                    // The task's extra field holds the package name that is checked for
                    // installation.
                    if (!AppUtils.isAppInstalled(task.getExtra())) {
                        showToast("您尚未安装此APP，无法参与活动");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(task.getClickTo()));
                        startActivity(intent);
                        // The task is submitted right after the other app is launched, with no
                        // wait for the user to come back.
                        submitTaskFinish(task.getTaskFinishDto(null, null));
                    }
                } else if (task.isClickTypeAppInner()) {
                    // An inner-app task that is not an ad task, or any tap while adManager is
                    // null, does nothing.
                    if (task.isClickToAd() && adManager != null) {
                        if (!adManager.showAd("YOUR_REWARD_PLACEMENT_ID", "YOUR_TASK_SCENARIO_ID")) {
                            showToast("广告加载异常，请稍后重试");
                        } else {
                            // Assigned only when showAd accepted the request, so a failed show
                            // leaves no stale pending task.
                            pendingFinish = task.getTaskFinishDto(null, null);
                        }
                    }
                } else {
                    submitTaskFinish(task.getTaskFinishDto(null, null));
                }
            }
        });
        // The tip icon opens the task's description URL in the web activity, after the login
        // check.
        taskAdapter.addOnItemChildClickListener(R.id.iv_tip, new BaseQuickAdapter.OnItemChildClickListener<TaskDetail>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TaskDetail, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!checkLoggedIn())
                    return;

                TaskDetail task = taskAdapter.getItem(position);
                if (task != null) {
                    Router.build("/web/activity")
                            .withString("url", task.getEveryDayDescUrl())
                            .navigation();
                }
            }
        });

    }

    /**
     * Reads pendingFinish, so callers must make sure it is non-null first, as every caller in this
     * class does. The "type" value is a fixed label for rewarded video.
     */
    public final void putTaskParams(HashMap<String, String> hashMap) {
        hashMap.put("taskName", InfoFormatter.getTaskNameText(pendingFinish));
        hashMap.put("taskId", InfoFormatter.getParentOrTaskId(pendingFinish));
        hashMap.put("subTaskId", InfoFormatter.getParentOrSubTaskId(pendingFinish));
        hashMap.put("type", "激励视频");
    }

    private void onSignItemClick(BaseQuickAdapter<SubTaskDetail, ?> adapter, View view, int position) {
        SubTaskDetail subTaskDetail = signAdapter.getItem(position);
        // Sign-strip taps reuse the sign-in branch of onSubTaskClick, with signTask as the parent
        // task.
        onSubTaskClick(DEFAULT_MODE, signTask, position, subTaskDetail);
    }

    @Override
    public void showSignToday(SignToday data) {
        // 更新签到信息
        if (data != null && data.isSignShow()) {
            SignTodayDialog dialog = new SignTodayDialog(getContext());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.bindSignToday(data);
            dialog.setSignClickListener(view -> {
                dialog.dismiss();
                submitTaskFinish(new TaskFinishDto(data.getTaskId(), data.getSubTaskId()));
            });
            dialog.show();
        }
    }

    public final void refreshData() {
        // The results come back asynchronously through showCoins and showTaskList.
        getPresenter().loadCoins();
        getPresenter().loadTasks();
    }

    @Override
    public void showTaskList(TaskList data) {
        // A null or empty list leaves both the current rows and the sign strip as they are.
        if (data != null && !CollectionUtils.isEmpty(data.getList())) {
            // 清空旧数据
            if (CollectionUtils.isNotEmpty(taskAdapter.getItems()))
                taskAdapter.getItems().clear();


            // 更新签到信息
            updateSignIn(data.getTaskSignIn(), NO_SUB_POSITION);

            // 更新其它任务信息
            taskAdapter.submitList(data.getList());

        }
    }

    @Override
    public void showCoins(Long coins) {
        // 更新金币信息
        updateCoins(coins);
    }

    /**
     * 更新签到数据显示
     */
    public final void updateSignIn(TaskDetail task, int position) {
        // A null task or one without subtasks changes nothing. A negative position replaces the
        // strip's items and signTask. A position of zero or more only redraws that item, because
        // finishSubTask has already changed its data. For example, a pair.first of 2 from
        // showTaskFinish calls notifyItemChanged(2).
        if (task != null && !CollectionUtils.isEmpty(task.getSubTaskList())) {
            titleText.setText(getString(R.string.sign_in_title, task.getAlreadySignDay()));
            subTitleText.setText(task.getSubTitle());

            if (position < 0 && CollectionUtils.isNotEmpty(signAdapter.getItems()))
                signAdapter.getItems().clear();

            if (position < 0) {
                signTask = task;
                signAdapter.submitList(task.getSubTaskList());
            } else
                signAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 更新金币显示
     */
    public final void updateCoins(Long coins) {
        // Logged in, the coins and withdraw label are shown. Logged out, the coin views become
        // INVISIBLE, which keeps their layout space, and the label asks the user to log in.
        if (UserSession.isLoggedIn()) {
            loginToWithdrawText.setText(R.string.btn_login_withdrawal_logined);
            loginToWithdrawText.setVisibility(View.VISIBLE);
            coinDescText.setVisibility(View.VISIBLE);
            coinsText.setVisibility(View.VISIBLE);
            coinsText.setText(String.valueOf(coins));

        } else {
            loginToWithdrawText.setText(R.string.btn_login_withdrawal_unlogin);
            loginToWithdrawText.setVisibility(View.VISIBLE);
            coinDescText.setVisibility(View.INVISIBLE);
            coinsText.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void showTaskFinish(TaskFinishVo vo) {
        // The balance is refreshed from the result before anything else.
        updateCoins(vo.getUserCoins());
        TaskDetail task;
        // A result whose taskId matches signTask goes through finishSubTask, which returns the
        // changed position and the updated task for the strip. Every other result goes through
        // finishTask on the list rows.
        if (signTask != null && signTask.getId().equals(vo.getTaskId())) {
            Pair<Integer, TaskDetail> pair = taskAdapter.finishSubTask(signTask, DEFAULT_MODE, vo.getSubTaskId(), false);
            task = pair.second;
            updateSignIn(task, pair.first);
        } else {
            task = taskAdapter.finishTask(vo.getTaskId(), vo.getSubTaskId());
        }

        // 处理是否需要弹窗
        if (vo.getShowDlg() && task != null) {
            vo.setTaskName(task.getTitle());

            // A dialog shown in share mode means the main tab must reload when this instance is
            // destroyed.
            if (isSharePosition)
                needRefresh = true;

            if (finishedDialog == null) {
                finishedDialog = new TaskFinishedDialog(getContext());
                finishedDialog.setCancelable(false);
                finishedDialog.setCanceledOnTouchOutside(false);
            }
            // A dialog that is already open is dismissed before it is rebound to the new result.
            if (finishedDialog.isShowing()) {
                finishedDialog.dismiss();
            }
            finishedDialog.showTaskResult(task, vo);

            // Confirming starts a bonus video. If the video shows, the pending completion uses
            // watchTaskId plus the original task and subtask ids, and is named for analytics.
            finishedDialog.setConfirmText(getString(R.string.dlg_sign_success_btn, vo.getWatchTaskCoins()), view -> {
                finishedDialog.dismiss();
                // 加载广告
                if (!adManager.showAd("YOUR_REWARD_PLACEMENT_ID", "YOUR_BONUS_SCENARIO_ID")) {
                    showToast("广告加载异常，请稍后重试");
                } else {
                    pendingFinish = new TaskFinishDto(vo.getWatchTaskId(), vo.getTaskId(), vo.getSubTaskId());
                    pendingFinish.setTaskName(vo.getTaskName());
                }
            });
            finishedDialog.show();
        } else {
            showToast("获得" + vo.getObtainCoins() + "金币");
        }
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events are dropped once the fragment has finished, or when the event is null.
        if (isFinished() || event == null)
            return;

        if (TextUtils.equals("logout", event.getTag())) {
            refreshData();
        } else if (TextUtils.equals("user_info_changed", event.getTag())) {
            refreshData();
            // The stored reward hint is shown only for a login that started from the first-login
            // dialog.
            if (firstLoginPending && UserSession.isLoggedIn()) {
                firstLoginPending = false;
                String hint = SpUtils.getString("first_login_reward_hint", null);
                if (!TextUtils.isEmpty(hint))
                    showToast(hint);
            }
        } else if (TextUtils.equals("welfare_need_refresh", event.getTag())) {
            refreshData();
        } else if ("share_event".equals(event.getTag())) {
            // The event's content must be a ShareEvent, and a null content ends the handling.
            ShareEvent shareEvent = (ShareEvent) event.getContent();
            if (null == shareEvent) {
                return;
            }

            switch (shareEvent.getType()) {
                case ShareEvent.TYPE_SUCCESS:
                    if (shareHelper != null)
                        shareHelper.dismissLoading();
                    // A status of 1 means a share was already counted in this instance.
                    if (shareStatus == 1)
                        return;

                    // Shares count once per calendar day. If "share_app_date" already holds
                    // today's yyyyMMdd string, nothing is submitted.
                    String dateStr = DateUtils.format(LocalDate.now(), "yyyyMMdd");
                    String oldDateStr = SpUtils.getString("share_app_date", "");
                    if (dateStr.equals(oldDateStr)) {
                        return;
                    }

                    // Today's date is stored only on the move from 0 to 1, before the task is
                    // submitted.
                    if (shareStatus == 0) {
                        shareStatus = 1;
                        SpUtils.put("share_app_date", DateUtils.format(LocalDate.now(), "yyyyMMdd"));
                    }
                    // A share that did not start from a task row sets no shareTask, so nothing is
                    // submitted.
                    if (shareTask != null) {
                        submitTaskFinish(shareTask.getTaskFinishDto(null, null));
                    }
                    break;
                // Types 2 and 3 only hide the share loading indicator.
                case 2:
                case 3:
                    if (null != shareHelper) {
                        shareHelper.dismissLoading();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_login_withdrawal) {
            // The withdraw label goes to withdraw when logged in and to login otherwise.
            if (UserSession.isLoggedIn())
                Router.navigate("/ui/withdraw");
            else
                LoginHelper.getInstance().startDirectLogin(getContext());
        } else if (viewId == R.id.btn_back) {
            requireActivity().finish();
        }
    }

    @Override
    public void onSubTaskClick(int adapterPosition, TaskDetail task, int subPosition, SubTaskDetail subTask) {
        // Sign-in subtasks either open a re-sign choice or claim a finished but unclaimed day.
        // Watching-dramas subtasks are claimed when clickable, and all other taps are ignored.
        if (!checkLoggedIn())
            return;

        if (task.isTypeSignIn()) {
            if (subTask.isSubTaskAllow()) {
                // 已签到，需要补签
                ReSignDialog dialog = new ReSignDialog(getContext(), false);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setHeaderText("请选择补签的方式");
                dialog.setNegativeButton("花费" + subTask.getReSignatureCoins() + "金币", view -> {
                    dialog.dismiss();
                    // Re-signing with coins is submitted at once with the coin type.
                    submitTaskFinish(task.getTaskFinishDto(subTask.getSubTaskId(), TaskFinishDto.RE_SIGN_TYPE_COIN));
                });
                dialog.setPositiveButton("看视频", view -> {
                    dialog.dismiss();
                    // Re-signing by video waits for the reward, with the watching type stored in
                    // pendingFinish.
                    if (!adManager.showAd("YOUR_REWARD_PLACEMENT_ID", "YOUR_RESIGN_SCENARIO_ID")) {
                        showToast("广告加载异常，请稍后重试");
                    } else {
                        pendingFinish = task.getTaskFinishDto(subTask.getSubTaskId(), TaskFinishDto.RE_SIGN_TYPE_WATCHING);
                    }
                });
                dialog.show();
            } else if (subTask.isSubTaskFinishedWithUnGet()) {
                submitTaskFinish(task.getTaskFinishDto(subTask.getSubTaskId(), null));
            }
        } else if (task.isTypeWatchingDramas() && subTask.canClick()) {
            submitTaskFinish(task.getTaskFinishDto(subTask.getSubTaskId(), null));
        }
    }

    public final void submitTaskFinish(TaskFinishDto dto) {
        // Every completion passes through the presenter, and its answer returns in showTaskFinish.
        getPresenter().submitTaskFinish(dto);
    }

    @Override
    public void showVideoDetail(VideoDetail data) {
        // The "7" argument is passed on to EpisodeUtils unchanged.
        EpisodeUtils.openEpisode(data, "7");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen hides any share loading and refreshes the watching-dramas rows.
        // onVisible does the same.
        if (shareHelper != null)
            shareHelper.dismissLoading();
        if (taskAdapter != null)
            taskAdapter.refreshWatchingDramas();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (shareHelper != null)
            shareHelper.dismissLoading();
        if (taskAdapter != null)
            taskAdapter.refreshWatchingDramas();
    }

    @Override
    public void onDestroy() {
        // Releases the share controller and drops the reference.
        if (shareHelper != null) {
            shareHelper.release();
            shareHelper = null;
        }

        // Posted before super.onDestroy, so the normal tab hears of results shown in share mode.
        if (needRefresh) {
            EventBus.getInstance().postTag("welfare_need_refresh");
        }
        super.onDestroy();
    }

    /**
     * 首次登录
     */
    public final void onFirstLoginDialogCheck() {
        // The stored value defaults to true, so a first run shows the dialog. A logged-in user
        // returns before the flag is cleared.
        boolean isFirstLogin = SpUtils.getBoolean("is_first_login", Boolean.TRUE);
        if (!isFirstLogin) {
            return;
        }
        if (UserSession.isLoggedIn())
            return;

        // The flag is cleared before the dialog shows, so the dialog appears at most once, even if
        // it is dismissed.
        SpUtils.put("is_first_login", Boolean.FALSE);

        FirstLoginDialog dialog = new FirstLoginDialog(getContext());
        dialog.setConfirmListener(view -> onFirstLoginConfirm(dialog, view));
        dialog.show();

    }

    private void onFirstLoginConfirm(FirstLoginDialog dialog, View view) {
        dialog.dismiss();
        // Set before login starts, so the later "user_info_changed" event can show the reward
        // hint.
        firstLoginPending = true;
        LoginHelper.getInstance().startDirectLogin(getActivity());
    }
}
