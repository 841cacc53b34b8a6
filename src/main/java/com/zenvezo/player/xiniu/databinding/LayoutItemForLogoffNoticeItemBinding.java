/*
 * Binds a numbered notice row shown on the account logoff screen, with an index, a title and a
 * content text, to typed fields. inflate creates the tree from
 * R.layout.layout_item_for_logoff_notice_item and delegates to bind. bind looks up tv_content,
 * tv_index and tv_title in that order. It builds the binding when all three exist and otherwise
 * throws naming the first missing ID.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 注销通知项目视图绑定
 */
public final class LayoutItemForLogoffNoticeItemBinding implements ViewBinding {
    /**
     * The root element of the layout must be a ConstraintLayout, because bind casts it to that
     * type.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatTextView contentText; // 内容文本
    @NonNull public final AppCompatTextView indexText; // 序号文本
    @NonNull public final AppCompatTextView titleText; // 标题文本

    /**
     * All three text parameters share one type, so only their order, content then index then
     * title, keeps each field on the right view; bind passes them in exactly this order.
     */
    public LayoutItemForLogoffNoticeItemBinding(@NonNull ConstraintLayout root,
                                                @NonNull AppCompatTextView tvContent,
                                                @NonNull AppCompatTextView tvIndex,
                                                @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.contentText = tvContent;
        this.indexText = tvIndex;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemForLogoffNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForLogoffNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The item root is returned instead of the parent because attachToParent is passed as
        // false here, while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_item_for_logoff_notice_item, parent, false);
        // A true attachToParent with a null parent fails at addView, so the two arguments must be
        // given together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForLogoffNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The search stops at the first null, so the reported ID is the earliest missing one
            // in this order.
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_index;
            AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // first.
            return new LayoutItemForLogoffNoticeItemBinding((ConstraintLayout) rootView,
                    tvContent, tvIndex, tvTitle);
        }
        // The numeric ID is turned into its resource name so the exception message identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
