/*
 * Binds each favourite VideoDetail row, and also runs an edit mode in which rows can be picked for
 * deletion. The mode field decides whether the select icon is shown and whether taps change the
 * selection. selectedItems holds the picked items and is cleared whenever the mode ends up normal.
 * addAll, submitList and toggleSelection each tell the SelectionListener whether the selection
 * count equals the row count, so the host can mirror a select-all box. The selection methods do
 * nothing until setMode(MODE_EDIT) is called, and deleteSelected always returns the adapter to
 * normal mode.
 */
package com.zenvezo.player.xiniu.ui.home.collect;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import image.ImageLoader;

public class CollectAdapter extends BasicQuickAdapter<VideoDetail> {

    /**
     * Mode values: mode holds one of these, and only MODE_EDIT turns on selection and the select
     * icon.
     */
    public static int MODE_NORMAL = 0;
    public static int MODE_EDIT = 1;

    public int mode = MODE_NORMAL;

    /**
     * Items picked in edit mode are matched with contains and remove, so membership follows
     * VideoDetail equality. getSelectedItems returns this same list.
     */
    public ArrayList<VideoDetail> selectedItems;

    public SelectionListener listener;

    public CollectAdapter(SelectionListener listener) {
        this.listener = listener;
        selectedItems = new ArrayList<VideoDetail>();
    }

    /**
     * After appending, reports whether everything is selected; an empty list with no selection
     * gives 0 == 0, so the listener receives true.
     */
    @Override
    public void addAll(@NonNull Collection<? extends VideoDetail> items) {
        super.addAll(items);
        if (listener != null) {
            listener.onSelectionChanged(selectedItems.size() == getItemCount());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_collect;
    }

    /**
     * Flips one row's membership, but only in edit mode; a null item at that position is ignored.
     * Example: with 3 rows and 2 selected, toggling the third gives 3 == 3, so the listener gets
     * true.
     */
    public void toggleSelection(int position) {
        if (isEditMode()) {
            VideoDetail item = getItem(position);
            if (item != null) {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                }
                // Rebinds only this row so its iv_select selected state matches the new
                // membership.
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onSelectionChanged(selectedItems.size() == getItemCount());
                }
            }
        }
    }

    /**
     * Replaces the whole selection in edit mode only, with null meaning none, and copies the given
     * elements. It does not call the listener, so callers must update their own controls.
     */
    public void setSelectedItems(List<VideoDetail> items) {
        if (isEditMode()) {
            if (items != null) {
                selectedItems.clear();
                selectedItems.addAll(items);
            } else {
                selectedItems.clear();
            }
            notifyDataSetChanged();
        }
    }

    public int getMode() {
        return mode;
    }

    public ArrayList<VideoDetail> getSelectedItems() {
        return selectedItems;
    }

    public boolean isEditMode() {
        return mode == MODE_EDIT;
    }

    /**
     * Null items are skipped. The select icon shows only in edit mode and takes its selected state
     * from selectedItems, while the hot-ranking badge views are always hidden in this list.
     */
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable VideoDetail item) {
        if (item == null) {
            return;
        }
        AppCompatImageView iv_select = holder.getView(R.id.iv_select);
        iv_select.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);

        if (isEditMode()) {
           boolean isSelected = selectedItems.contains(item);
           iv_select.setSelected(isSelected);
        }

        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_desc, "观看到第" + item.getCurrentEpisodes() + "集");
        holder.setText(R.id.tv_update, "更新至" + item.getRenewEpisodes() + "集");
        holder.setText(R.id.tv_hot,"热度：" + item.getHeatDesc());
        holder.setGone(R.id.iv_hot_bg,true);
        holder.setGone(R.id.tv_hot_ranking,true);

        AppCompatImageView iv_cover = holder.getView(R.id.iv_cover);
        ImageLoader.getInstance().loadImage(getContext(), item.getImage(),
                iv_cover,
                R.drawable.bg_default, R.drawable.bg_default);
    }

    /**
     * With removeData, the selected items are dropped from the backing list first, and
     * exitEditMode's notifyDataSetChanged then redraws the shorter list. Without it, only the mode
     * and the selection are reset.
     */
    public void deleteSelected(boolean removeData) {
        if (removeData) {
            // 删除选中的视频
            if (selectedItems.size() > 0) {
                getItems().removeAll(selectedItems);
            }
        }
        exitEditMode();
    }

    public void exitEditMode() {
        mode = MODE_NORMAL;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the mode actually changes, but clears the selection whenever the resulting
     * mode is normal.
     */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataSetChanged();
        }
        if (!isEditMode()) {
            selectedItems.clear();
        }
    }

    /**
     * isSelectedAll is true when the selection count equals the adapter's row count.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean isSelectedAll);
    }

    /**
     * Sends the same select-all report as addAll once the list has been replaced.
     */
    @Override
    public void submitList(@Nullable List<? extends VideoDetail> list) {
        super.submitList(list);
        if (listener != null) {
            listener.onSelectionChanged(selectedItems.size() == getItemCount());
        }
    }
}
