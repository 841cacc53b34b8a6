/*
 * Binds coin statement records to list rows. Every position reports the single type
 * ITEM_TYPE_COINS. That type's provider inflates the statement row layout and fills in the task
 * description, acquisition time and signed coin amount.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement.coins;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;

import java.util.List;

public class TabCoinsBaseMultiAdapter extends BaseMultiItemAdapter<StatementCoins> {

    public static final String TAG = "TabCoinsBaseMultiAdapter";



    public static final int ITEM_TYPE_COINS = 0;

    public TabCoinsBaseMultiAdapter() {
        initItemTypes();
    }

    public void initItemTypes() {
        addItemType(ITEM_TYPE_COINS, new CoinsItemProvider());
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends StatementCoins> list) {
        // There is only one kind of row, so position and list are ignored.
        return ITEM_TYPE_COINS;
    }


    public static class CoinsItemProvider extends OnMultiItem<StatementCoins, QuickViewHolder> {
        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable StatementCoins item) {
            // For a null item nothing is set, so the row keeps whatever text it held before.
            if(item != null){
                holder.setText(R.id.tv_task_name,item.getTaskDesc());
                holder.setText(R.id.tv_date,item.getAcquisitionTime());

                int coins = item.getObtainCoins();
                // Only positive amounts get an explicit plus sign. For example, 50 shows as +50金币,
                // -30 as -30金币 and 0 as 0金币.
                holder.setText(R.id.tv_coins, (coins > 0 ? "+" + coins : coins) + "金币");
            }
        }
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_statement_icons,parent);
        }
    }
}
