/*
 * Binds a withdrawal statement row showing a task name, a date, a coin amount and a cash amount.
 * inflate builds the tree from R.layout.layout_item_for_statement_withdraw and passes it to bind.
 * bind checks tv_coins, tv_date, tv_rmb and tv_task_name in that order. It constructs the binding
 * once all four are found and otherwise throws naming the first missing ID.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 统计提现项目视图绑定
 */
public final class LayoutItemForStatementWithdrawBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final TextView coinsText; // 金币文本
    @NonNull public final TextView dateText; // 日期文本
    @NonNull public final TextView taskNameText; // 任务名称文本
    @NonNull public final TextView rmbText; // 现金文本

    /**
     * The parameter order (coins, date, rmb, task name) differs from the field declaration order;
     * because all four are TextViews, only matching this order in bind keeps rmbText and
     * taskNameText on their own views.
     */
    public LayoutItemForStatementWithdrawBinding(@NonNull RelativeLayout root,
                                                 @NonNull TextView tvCoins,
                                                 @NonNull TextView tvDate,
                                                 @NonNull TextView tvRmb,
                                                 @NonNull TextView tvTaskName) {
        this.root = root;
        this.coinsText = tvCoins;
        this.dateText = tvDate;
        this.rmbText = tvRmb;
        this.taskNameText = tvTaskName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemForStatementWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForStatementWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching yields LayoutParams from the parent while returning
        // the item root for bind.
        View root = inflater.inflate(R.layout.layout_item_for_statement_withdraw, parent, false);
        // The parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForStatementWithdrawBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups stop at the first null, so with both tv_coins and tv_rmb missing, only
            // tv_coins is reported.
            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cash text is looked up third, matching its position in the constructor call
            // below.
            id = R.id.tv_rmb;
            TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found.
            return new LayoutItemForStatementWithdrawBinding((RelativeLayout) rootView,
                    tvCoins, tvDate, tvRmb, tvTaskName);
        }
        // id holds the ID of the lookup that failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
