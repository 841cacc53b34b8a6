/*
 * Binds each logoff notice item to a row that shows a 1-based index, its title and its content,
 * with one layout for every row.
 */
package com.zenvezo.player.xiniu.ui.logoff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.LogoffNotice;

import java.util.List;

public class LogoffNoticeAdapter extends BasicQuickAdapter<LogoffNotice> {

    public LogoffNoticeAdapter(List<LogoffNotice> data) {
        super(data);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_logoff_notice_item;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable LogoffNotice item) {
        // A null item leaves the row's views as they were.
        if (item == null) {
            return;
        }

        // Position is zero-based, so the first row shows 1.
        holder.setText(R.id.tv_index, String.valueOf(position + 1));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
