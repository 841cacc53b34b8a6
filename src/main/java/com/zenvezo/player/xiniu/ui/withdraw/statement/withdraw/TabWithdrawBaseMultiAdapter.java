/*
 * Binds withdrawal records to list rows. Every position reports the single type
 * ITEM_TYPE_WITHDRAW. That type's provider inflates the withdrawal row layout and fills in
 * description, time, coins spent and the money amount.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.withdraw.StatementWithdraw;

import java.util.List;

public class TabWithdrawBaseMultiAdapter extends BaseMultiItemAdapter<StatementWithdraw> {

    public static final String TAG = "TabWithdrawBaseMultiAdapter";



    /**
     * Type id 1. It is the only type registered, so every row is built by WithdrawItemProvider.
     */
    public static final int ITEM_TYPE_WITHDRAW = 1;

    public TabWithdrawBaseMultiAdapter() {
        initItemTypes();
    }

    public void initItemTypes() {
        addItemType(ITEM_TYPE_WITHDRAW, new WithdrawItemProvider());
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends StatementWithdraw> list) {
        // There is only one kind of row, so position and list are ignored.
        return ITEM_TYPE_WITHDRAW;
    }


    public static class WithdrawItemProvider extends OnMultiItem<StatementWithdraw, QuickViewHolder> {
        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable StatementWithdraw item) {
            if(item != null){
                holder.setText(R.id.tv_task_name,item.getWithdrawDesc());
                holder.setText(R.id.tv_date,item.getWithdrawTime());
                // Coins spent print without a sign, unlike the coin tab. For example, 100 shows as
                // 100金币.
                holder.setText(R.id.tv_coins, item.getUseCoins() + "金币");
                // The money amount comes from the record as an already formatted string, and only
                // the 元 suffix is added here.
                holder.setText(R.id.tv_rmb, item.getWithdrawPriceFormat() + "元");
            }
        }
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_statement_withdraw,parent);
        }
    }
}
