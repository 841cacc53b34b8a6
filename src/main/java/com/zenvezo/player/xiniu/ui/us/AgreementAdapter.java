/*
 * Binds each AgreementInfo to a row by putting its name as the left text of the row's ItemView.
 */
package com.zenvezo.player.xiniu.ui.us;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.app.base.ui.widget.ItemView;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.app.base.domain.model.AgreementInfo;

import java.util.List;

public class AgreementAdapter extends BasicQuickAdapter<AgreementInfo> {

    public AgreementAdapter() {
        super();
    }

    public AgreementAdapter(List<AgreementInfo> data) {
        super(data);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_item_for_agreement_list;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AgreementInfo item) {
        // A null item is skipped, and the row keeps whatever it showed before.
        if (item == null) return;
        ((ItemView) holder.getView(R.id.view_agreement)).setLeftText(item.getName());
    }
}
