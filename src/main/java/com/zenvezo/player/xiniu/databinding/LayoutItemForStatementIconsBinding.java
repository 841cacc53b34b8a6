/*
 * Binds a statement row that lists a task name, a date and a coin amount to typed text fields.
 * inflate builds the tree from R.layout.layout_item_for_statement_icons and passes it to bind.
 * bind looks up the three text views in order and returns a binding only when all three exist;
 * otherwise it throws with the name of the first missing ID.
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
 * 统计图标项目视图绑定
 */
public final class LayoutItemForStatementIconsBinding implements ViewBinding {
    /**
     * The layout's root element must be a RelativeLayout, because bind casts to it.
     */
    @NonNull public final RelativeLayout root;
    @NonNull public final TextView coinsText; // 金币文本
    @NonNull public final TextView dateText; // 日期文本
    @NonNull public final TextView taskNameText; // 任务名称文本

    /**
     * The three text views share one type, so the order coins, date, task name must match bind's
     * call, or fields would be wired to the wrong views.
     */
    public LayoutItemForStatementIconsBinding(@NonNull RelativeLayout root,
                                              @NonNull TextView tvCoins,
                                              @NonNull TextView tvDate,
                                              @NonNull TextView tvTaskName) {
        this.root = root;
        this.coinsText = tvCoins;
        this.dateText = tvDate;
        this.taskNameText = tvTaskName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemForStatementIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForStatementIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-specific LayoutParams
        // and returns the item root instead of the parent.
        View root = inflater.inflate(R.layout.layout_item_for_statement_icons, parent, false);
        // A true attachToParent requires a non-null parent for the manual addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForStatementIconsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup first records its ID in id, so the break below leaves the failing ID
            // available for the error message.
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

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeeded; the root cast happens last.
            return new LayoutItemForStatementIconsBinding((RelativeLayout) rootView, tvCoins, tvDate, tvTaskName);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
