/*
 * Binds one episode cell of the selection grid: the number text, the selected state, and a lock
 * icon that is visible only for locked items.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.SelectionItem;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;

public class DramaSelectionAdapter extends BasicQuickAdapter<SelectionItem> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_theater;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SelectionItem item) {
        if (item != null) {
            holder.setText(R.id.text_number, String.valueOf(item.getNumber()));
            holder.setSelected(R.id.text_number, item.isSelected());
            // The icon is gone for unlocked items and visible for locked ones.
            holder.setGone(R.id.image_lock, !item.isLocked());

            // Only items that are both locked and VIP-limited get a lock image here. A locked item
            // without the VIP flag keeps whatever image the view already has.
            if (item.isLocked() && item.isVipLimited()) {
                // Selected items get lock1, unselected get lock2
                if (item.isSelected()) {
                    holder.setImageResource(R.id.image_lock, R.drawable.selector_lock1);
                } else {
                    holder.setImageResource(R.id.image_lock, R.drawable.selector_lock2);
                }

                // Marks the lock view itself as selected so that its selector drawable shows its
                // selected state.
                holder.setSelected(R.id.image_lock, true);
            }
        }
    }

}
