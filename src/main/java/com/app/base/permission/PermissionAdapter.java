/*
 * List adapter that binds permission items to a row layout showing a name, with an optional icon
 * and description.
 */
package com.app.base.permission;

import model.PermissionItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class PermissionAdapter extends BasicQuickAdapter<PermissionItem> {

    public PermissionAdapter() {
        super();
    }

    public PermissionAdapter(List<PermissionItem> data) {
        super(data);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_permission;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PermissionItem item) {
        holder.setText(R.id.tv_name, item.getName());
        // A resource id of 0 or less counts as absent. A missing icon is made invisible but keeps
        // its space, while a missing description is set gone and takes no space. Either way, no
        // image or text is set for it.
        holder.setVisible(R.id.iv_icon, item.getIconRes() > 0);
        if (item.getIconRes() > 0) {
            holder.setImageResource(R.id.iv_icon, item.getIconRes());
        }
        holder.setGone(R.id.tv_desc, item.getDescRes() > 0 ? false : true);
        if (item.getDescRes() > 0) {
            holder.setText(R.id.tv_desc, item.getDescRes());
        }
    }
}
