/*
 * Binds each sign-in day's SubTaskDetail into one row, deriving the coin background, dividers,
 * enabled and selected states and the title text from the sub-task's status flags.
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
 * 签到
 */
public class SignInAdapter extends BasicQuickAdapter<SubTaskDetail> {

    public SignInAdapter() {
        super();
    }

    public SignInAdapter(List<SubTaskDetail> items) {
        super(items);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_welfare_sign_in_item;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SubTaskDetail item) {
        // A null item returns at once, leaving the recycled row showing whatever it was last bound
        // with.
        if (item == null) return;
        holder.setVisible(R.id.iv_coin_bg, item.isSubTaskAllow() || item.isSubTaskFinishedWithUnGet());
        // Only the first row shows the leading divider and only the last row shows the trailing
        // one, so a one-item list shows both.
        holder.setGone(R.id.divider_first, position != 0);
        holder.setGone(R.id.divider_last, position != getItemCount() - 1);

        // A day whose reward was already collected is drawn disabled, and every other state,
        // including unfinished, stays enabled.
        boolean enabled = !item.isSubTaskFinishedWithGot();
        holder.setEnabled(R.id.tv_title, enabled);
        holder.setEnabled(R.id.cl_coin, enabled);
        holder.setEnabled(R.id.tv_coin, enabled);
        holder.setEnabled(R.id.iv_coin, enabled);
        holder.setSelected(R.id.iv_coin, !item.isSubTaskUnFinish());
        holder.setText(R.id.tv_coin, "+" + item.getCoins());
        holder.setText(R.id.tv_week, item.getWeekDesc());
        // Allowed is checked before collected, and any state that is neither allowed nor collected
        // falls through to the unsigned text.
        if (item.isSubTaskAllow()) {
            holder.setText(R.id.tv_title, R.string.sign_in_allow);
        } else if (item.isSubTaskFinishedWithGot()) {
            holder.setText(R.id.tv_title, R.string.sign_in_ed);
        } else {
            holder.setText(R.id.tv_title, R.string.sign_in_un);
        }
    }
}
