/*
 * Renders the task list as a multi-type RecyclerView list, mapping each TaskDetail to one of three
 * row binders. The watching-dramas binder nests a horizontal WelfareTimeLineAdapter for its
 * sub-tasks. When a task completes, finishTask finds the row by task id, and finishSubTask updates
 * either the matched sub-task or the parent's status in place, then refreshes the affected row or
 * nested item. Sub-task taps travel from the nested adapter through WatchingDramasTaskItem to the
 * OnSubTaskClickListener given to the constructor.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.SubTaskDetail;
import com.zenvezo.player.xiniu.domain.TaskDetail;

import java.util.List;

/**
 * <p> 任务列表 </p>
 *
 */
public class WelfareAdapter extends BaseMultiItemAdapter<TaskDetail> {

    /**
     * View-type keys are registered in the constructor and returned by getItemViewType, and each
     * of the three values must stay distinct.
     */
    public final static Integer TYPE_WATCHING_DRAMAS = 2; // 观看短剧任务
    public final static Integer TYPE_ONLY_SHOW = 3; // 只展示
    public final static Integer TYPE_COMMON = 4; // 通用任务

    /**
     * Kept so the outer adapter can reach the nested time-line adapter when a sub-item needs
     * refreshing.
     */
    public WatchingDramasTaskItem watchingDramasItem; // 观看短剧任务

    public WelfareAdapter(OnSubTaskClickListener listener) {
        super();
        watchingDramasItem = new WatchingDramasTaskItem(listener);
        addItemType(TYPE_WATCHING_DRAMAS, watchingDramasItem);
        addItemType(TYPE_ONLY_SHOW, new OnlyShowTaskItem());
        addItemType(TYPE_COMMON, new CommonTaskItem());
    }

    /**
     * Only the watching-dramas type has nested sub-items, so calls for any other view type are
     * ignored.
     */
    public void refreshSubTask(int itemViewType, int subPosition) {
        if (TYPE_WATCHING_DRAMAS.intValue() == itemViewType) {
            if (watchingDramasItem != null) {
                watchingDramasItem.refreshSubItem(subPosition);
            }
        }
    }

    public void refreshWatchingDramas() {
        if (watchingDramasItem != null) {
            watchingDramasItem.refreshTimeLines();
        }
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends TaskDetail> list) {
        // Flags are tested in order, so a task marked both watching-dramas and only-show gets the
        // watching-dramas layout, and a task with neither flag uses the common layout.
        TaskDetail task = getItem(position);
        if (task == null) return super.getItemViewType(position, list);
        if (task.isTypeWatchingDramas()) {
            return TYPE_WATCHING_DRAMAS;
        } else if (task.isTypeOnlyShow()) {
            return TYPE_ONLY_SHOW;
        } else {
            return TYPE_COMMON;
        }
    }

    /**
     * 完成 子任务
     */
    public Pair<Integer, TaskDetail> finishSubTask(TaskDetail parentItem, int parentPosition, Long subTaskId, boolean update) {
        // Returns the matched sub-task's index with the parent, or -1 when the parent itself was
        // updated. If the list holds a sub-task with subTaskId, only that sub-task is set to
        // collected and the method returns at once, skipping the parent-status branches below.
        // Otherwise the parent's status is chosen by task kind. With update false nothing is
        // redrawn, so a caller can change the data before the rows are bound.
        if (CollectionUtils.isNotEmpty(parentItem.getSubTaskList()) && subTaskId != null) {
            int index = 0;
            for (SubTaskDetail subTaskDetail : parentItem.getSubTaskList()) {
                if (subTaskId.equals(subTaskDetail.getSubTaskId())) {
                    // 子任务相关处理
                    subTaskDetail.setFinishStatus(SubTaskDetail.FINISH_STATUS_ED_GOT);
                    // The nested adapter is refreshed at the sub-task's index within the parent's
                    // list, and this has an effect only for a watching-dramas row.
                    if (update) refreshSubTask(getItemViewType(parentPosition), index);
                    // For a sign-in task the parent's signed-day count also changes, so the whole
                    // parent row is rebound to show it.
                    if (parentItem.isTypeSignIn()) {
                        // 签到相关处理
                        parentItem.addAlreadySignDay();
                        if (update) notifyItemChanged(parentPosition);
                    }
                    return new Pair<>(index, parentItem);
                }
                index++;
            }
        }

        // Branch order matters: a share task is handled before the click-type checks, so it never
        // counts toward an ad frequency.
        if (parentItem.isTypeShare()) {
            // 2.1、分享相关处理
            parentItem.setClickDesc("已完成");
            parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_NO_REWARDS);
        } else if (parentItem.isClickTypeAppInner() && parentItem.isClickToAd()) {
            // 2.2、观看广告相关处理
            parentItem.addUseFrequency();
            // After addUseFrequency, reaching or passing the maximum closes the task. For example,
            // a maximum of 3 with a use count of 3 gives finished, while 2 gives unfinished. If
            // either count is null, the task is set unfinished.
            if (parentItem.getMaxFrequency() != null && parentItem.getUseFrequency() != null && parentItem.getMaxFrequency() <= parentItem.getUseFrequency()) {
                parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_FINISHED); // 达到最大次数
            } else {
                parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_UNFINISH); // 未达到最大次数
            }
        } else if (parentItem.isClickTypeAppOuter()) {
            // 2.3、跳转三方APP相关处理
            parentItem.setClickDesc("已完成");
            parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_FINISHED);
        } else if (parentItem.isTypeOnlyOnce()) {
            // 2.4、一次性任务相关处理
            parentItem.setClickDesc("已完成"); // 一次性
            parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_FINISHED);
        } else {
            parentItem.setFinishStatus(TaskDetail.FINISH_STATUS_FINISHED);
        }

        if (update) notifyItemChanged(parentPosition);

        return new Pair<>(-1, parentItem);
    }

    /**
     * Finishes the first task whose id equals id, with redraws on. It returns null for a null id
     * or when no task matches. The loop counter over getItems is passed on as the parent row
     * position.
     */
    public TaskDetail finishTask(Long id, Long subTaskId) {
        if (id == null) return null;
        int index = 0;
        for (TaskDetail task : getItems()) {
            if (id.equals(task.getId())) {
                return finishSubTask(task, index, subTaskId, true).second;
            }
            index++;
        }
        return null;
    }

    /**
     * 观看短剧
     */
    public static class WatchingDramasTaskItem extends OnMultiItem<TaskDetail, QuickViewHolder> {

        /**
         * Replaced on every onBind, so refreshSubItem and refreshTimeLines act on the adapter from
         * the most recent bind; both do nothing before the first bind.
         */
        public WelfareTimeLineAdapter timeLineAdapter;
        public OnSubTaskClickListener listener;

        public WatchingDramasTaskItem(OnSubTaskClickListener listener) {
            super();
            this.listener = listener;
        }

        public void refreshSubItem(int position) {
            if (timeLineAdapter != null) {
                timeLineAdapter.notifyItemChanged(position);
            }
        }

        public void refreshTimeLines() {
            if (timeLineAdapter != null) {
                timeLineAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable TaskDetail item) {
            if (item == null) return;
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_sub_title, item.getSubTitle());
            holder.setText(R.id.tv_coin, "最高" + item.getMaxCoins());
            holder.setText(R.id.tv_click, item.getClickDesc());
            holder.setGone(R.id.tv_sub_title, TextUtils.isEmpty(item.getSubTitle()));
            holder.setEnabled(R.id.tv_click, !item.isTaskFinished());

            // A fresh layout manager and adapter are set on every bind, so a recycled holder
            // always shows this item's own sub-task list.
            RecyclerView subRecyclerView = holder.getView(R.id.rv_time_lines);
            subRecyclerView.setLayoutManager(new LinearLayoutManager(subRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            subRecyclerView.setAdapter(timeLineAdapter = new WelfareTimeLineAdapter(item.getSubTaskList()));
            timeLineAdapter.setOnItemClickListener(new OnItemClickListener<SubTaskDetail>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<SubTaskDetail, ?> adapter, @NonNull View view, int subPosition) {
                    if (listener != null) {
                        // The position and item are captured at bind time, while the sub-task is
                        // read from the nested adapter when the tap happens.
                        listener.onSubTaskClick(position, item, subPosition, adapter.getItem(subPosition));
                    }
                }
            });
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_welfare_watching_dramas, parent);
        }
    }

    /**
     * 只展示
     */
    public static class OnlyShowTaskItem extends OnMultiItem<TaskDetail, QuickViewHolder> {

        public OnlyShowTaskItem() {
            super();
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable TaskDetail item) {
            if (item == null) return;
            holder.setText(R.id.tv_title, item.getTitle());
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_welfare_only_show, parent);
        }
    }

    /**
     * 通用任务
     */
    public static class CommonTaskItem extends OnMultiItem<TaskDetail, QuickViewHolder> {

        public CommonTaskItem() {
            super();
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable TaskDetail item) {
            if (item == null) return;
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_coin, String.valueOf(item.getCoins()));
            holder.setText(R.id.tv_click, item.getClickDesc());

            // The subtitle row is hidden when the text is null or empty; otherwise it is shown
            // after any placeholder has been filled in.
            String subTitle = item.getSubTitle();
            boolean isSubTitleEnabled = !TextUtils.isEmpty(subTitle);
            if (isSubTitleEnabled) {
                // When both counts are present, the placeholder is replaced with the maximum minus
                // the used count. For example, a maximum of 5 with 2 used gives "3".
                if (subTitle.contains("{remainingFrequency}") && item.getMaxFrequency() != null && item.getUseFrequency() != null) {
                    int surplusCount = item.getMaxFrequency() - item.getUseFrequency();
                    subTitle = subTitle.replace("{remainingFrequency}", String.valueOf(surplusCount));
                }
                holder.setText(R.id.tv_sub_title, subTitle);
            }
            holder.setGone(R.id.tv_sub_title, !isSubTitleEnabled);
            holder.setEnabled(R.id.tv_click, !item.isTaskFinished());
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_welfare_common, parent);
        }
    }

    /**
     * 观看短剧 子任务事件回调
     */
    public interface OnSubTaskClickListener {
        /**
         * Passes the outer row position and task with the tapped sub-task's index and item, which
         * match what finishSubTask and refreshSubTask take.
         */
        void onSubTaskClick(int position, TaskDetail parent, int subPosition, SubTaskDetail child);
    }
}
