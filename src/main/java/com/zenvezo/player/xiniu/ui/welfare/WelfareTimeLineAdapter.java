/*
 * Binds each watch-time sub-task as one step on a horizontal time line, showing its coins and
 * minutes. Divider, highlight and enabled states come from whether the reward was collected and
 * from localEnable.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.SubTaskDetail;

import java.util.List;

/**
 * 观看时长
 */
public class WelfareTimeLineAdapter extends BasicQuickAdapter<SubTaskDetail> {

    public WelfareTimeLineAdapter(List<SubTaskDetail> items) {
        super(items);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_welfare_watching_dramas_time_lines;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SubTaskDetail item) {
        if (item == null) return;
        boolean localEnable = item.localEnable();
        boolean isFinished = item.isSubTaskFinishedWithGot();
        // isLast marks the last item. The last item shows the trailing divider and hides the connector
        // that would follow it.
        boolean isLast = position == getItemCount() - 1;

        holder.setGone(R.id.divider_first, position != 0);
        holder.setGone(R.id.divider_last, !isLast);
        holder.setGone(R.id.divider, isLast);

        // The coin background and red dot mark a step that is locally enabled but not yet
        // collected, and a collected step hides both.
        holder.setVisible(R.id.iv_coin_bg, !isFinished && localEnable);
        holder.setVisible(R.id.iv_red_dot, !isFinished && localEnable);
        // Coin views stay enabled for a step that is collected or locally enabled, so only a step
        // that is neither is drawn disabled.
        holder.setEnabled(R.id.ll_coin, isFinished || localEnable);
        holder.setEnabled(R.id.iv_coin, isFinished || localEnable);
        holder.setEnabled(R.id.tv_coin, isFinished || localEnable);
        holder.setEnabled(R.id.divider, isFinished || localEnable);
        holder.setText(R.id.tv_coin, String.valueOf(item.getCoins()));
        // Shows the watch time followed by the minutes suffix, so 30 becomes "30分钟".
        holder.setText(R.id.tv_time, item.getWatchTime() + "分钟");
    }
}
