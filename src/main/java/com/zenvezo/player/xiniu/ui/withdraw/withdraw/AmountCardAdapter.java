/*
 * Renders each WithdrawType in a list as a selectable amount card and reports taps to
 * WithdrawActivity. The adapter holds the same list object the activity edits. When a card is
 * tapped, the activity sets the selected flags and calls notifyDataSetChanged. onBindViewHolder
 * then repaints every card from those flags. All selection logic lives in the activity; the
 * adapter only reads the flags and passes on the tapped position.
 */
package com.zenvezo.player.xiniu.ui.withdraw.withdraw;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawType;

import java.util.List;

public class AmountCardAdapter extends RecyclerView.Adapter<AmountCardAdapter.ViewHolder> {
   /**
    * Same list instance as the activity's amountTypes, so the item count and bindings follow its
    * current contents.
    */
   public List<WithdrawType> items;
   public WithdrawActivity activity;

   public AmountCardAdapter(WithdrawActivity context, List<WithdrawType> amountList) {
      items = amountList;
      activity = context;
   }


   @NonNull
   @Override
   public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.layout_item_for_withdraw_amount, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      WithdrawType withdrawType = items.get(position);

      holder.amountText.setText(withdrawType.getWithdrawPriceFormat() + "元");
      holder.descText.setText(withdrawType.getDesc());
      // An empty or null tab hides the badge with GONE. The else branch matters because a recycled
      // holder may still show an earlier item's badge.
      if (!TextUtils.isEmpty(withdrawType.getTab())) {
         holder.tabText.setVisibility(View.VISIBLE);
         holder.tabText.setText(withdrawType.getTab());
      } else {
         holder.tabText.setVisibility(View.GONE);
      }
      // Anything other than TRUE counts as unselected. Both branches set all three views, so a
      // recycled card never keeps an old highlight.
      if (Boolean.TRUE.equals(withdrawType.isSelected())) {
         holder.amountCard.setSelected(true);
         holder.amountText.setSelected(true);
         holder.descText.setSelected(true);
      } else {
         holder.amountCard.setSelected(false);
         holder.amountText.setSelected(false);
         holder.descText.setSelected(false);
      }

      // The listener hands over the position captured at bind time. The rebind after
      // notifyDataSetChanged replaces the listener.
      holder.amountCard.setOnClickListener(v -> {
         onCardClick(position, v);
      });
   }

   private void onCardClick(int position, View v) {
      activity.onAmountSelected(position);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * Looks up the four child views once per inflated row, so binding does not search the view tree
    * again.
    */
   public static class ViewHolder extends RecyclerView.ViewHolder {
      public TextView amountText;
      public TextView descText;
      public TextView tabText;
      public RelativeLayout amountCard;

      public ViewHolder(@NonNull View itemView) {
         super(itemView);
         amountText = itemView.findViewById(R.id.amount_text);
         descText = itemView.findViewById(R.id.desc_text);
         tabText = itemView.findViewById(R.id.tv_bar_text);
         amountCard = itemView.findViewById(R.id.rl_amount_card);
      }
   }
}
