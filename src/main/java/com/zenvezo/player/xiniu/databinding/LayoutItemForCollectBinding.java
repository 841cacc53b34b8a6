/*
 * Wraps the view tree of the collect list item so callers reach its fourteen views, the root
 * included, as typed final fields instead of repeated lookups. Both inflate overloads build the
 * tree from R.layout.layout_item_for_collect and pass it to bind. bind resolves each child ID in
 * turn and either constructs the binding or throws an exception naming the first ID it could not
 * find. After construction the binding only holds references and does no further lookups.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 收藏项目布局视图绑定
 */
public final class LayoutItemForCollectBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot; bind casts the inflated root to LinearLayoutCompat,
     * so the layout's root element must be of that type or binding fails with a
     * ClassCastException.
     */
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final AppCompatImageView coverImage; // 封面图片
    @NonNull public final CardView itemLayout; // 项目布局
    @NonNull public final AppCompatTextView titleText; // 标题
    @NonNull public final AppCompatTextView descText; // 描述
    @NonNull public final AppCompatTextView hotText; // 热度文本
    @NonNull public final AppCompatImageView hotBgImage; // 热度背景
    @NonNull public final AppCompatImageView hotImage; // 热度图标
    @NonNull public final AppCompatTextView hotRankingText; // 热度排行
    @NonNull public final ConstraintLayout playLayout; // 播放布局
    @NonNull public final AppCompatTextView playText; // 播放文本
    @NonNull public final AppCompatImageView playImage; // 播放按钮
    @NonNull public final AppCompatTextView updateText; // 更新文本
    @NonNull public final AppCompatImageView selectImage; // 选择按钮

    /**
     * Many parameters share a type (five image views, six text views), so the compiler cannot
     * catch a swapped argument; the order here must match the order bind passes them, or fields
     * such as hotImage and hotBgImage would silently point at each other's views.
     */
    public LayoutItemForCollectBinding(@NonNull LinearLayoutCompat root,
                                       @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivHot,
                                       @NonNull AppCompatImageView ivHotBg, @NonNull AppCompatImageView ivPlay,
                                       @NonNull AppCompatImageView ivSelect, @NonNull CardView layoutItem,
                                       @NonNull ConstraintLayout layoutPlay, @NonNull AppCompatTextView tvDesc,
                                       @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvHotRanking,
                                       @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvTitle,
                                       @NonNull AppCompatTextView tvUpdate) {
        this.root = root;
        this.coverImage = ivCover;
        this.hotImage = ivHot;
        this.hotBgImage = ivHotBg;
        this.playImage = ivPlay;
        this.selectImage = ivSelect;
        this.itemLayout = layoutItem;
        this.playLayout = layoutPlay;
        this.descText = tvDesc;
        this.hotText = tvHot;
        this.hotRankingText = tvHotRanking;
        this.playText = tvPlay;
        this.titleText = tvTitle;
        this.updateText = tvUpdate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_width and layout_height have nothing to build LayoutParams
     * against, so a caller that adds this root to a container later must supply suitable params.
     */
    @NonNull
    public static LayoutItemForCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent generate LayoutParams for the
        // root, and it makes inflate return the item root rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.layout_item_for_collect, parent, false);
        // When attachToParent is true, parent must be non-null, since the root is added to it here
        // by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForCollectBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it names the view that was
        // not found.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below; reaching the return means every lookup succeeded.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure, so if both iv_cover
            // and iv_hot were missing, only iv_cover would be reported.
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_hot_bg;
            AppCompatImageView ivHotBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHotBg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.layout_item;
            CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.layout_play;
            ConstraintLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlay == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_hot_ranking;
            AppCompatTextView tvHotRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvHotRanking == null) {
                break missingId;
            }

            id = R.id.tv_play;
            AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // The cast happens only after all thirteen children are found, so a missing child is
            // reported before a wrong root type would be.
            return new LayoutItemForCollectBinding((LinearLayoutCompat) rootView,
                    ivCover, ivHot, ivHotBg, ivPlay, ivSelect, layoutItem, layoutPlay,
                    tvDesc, tvHot, tvHotRanking, tvPlay, tvTitle, tvUpdate);
        }
        // getResourceName turns the numeric ID back into its package-qualified name, so a missing
        // ivHot yields a message ending in id/iv_hot rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a fully populated binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
