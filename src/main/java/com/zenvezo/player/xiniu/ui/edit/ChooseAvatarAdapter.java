/*
 * Shows a list of plain strings as rows of the avatar-source layout, putting each string into the
 * tv_name text view; EditInfoActivity uses it as the option list in its avatar picker dialog.
 */
package com.zenvezo.player.xiniu.ui.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;

import java.util.List;

public class ChooseAvatarAdapter extends BasicQuickAdapter<String> {

    public ChooseAvatarAdapter() {
        super();
    }

    public ChooseAvatarAdapter(List<String> list) {
        super(list);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_choose_avatar;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        holder.setText(R.id.tv_name, item);
    }
}
