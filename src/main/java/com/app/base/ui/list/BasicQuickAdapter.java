/*
 * Base adapter for single-layout lists in BaseQuickAdapter. Every row, whatever its viewType, gets
 * a QuickViewHolder inflated into the parent from getItemLayoutId. Subclasses supply that layout
 * id and bind each item; the list constructor hands the initial items to the library.
 */
package com.app.base.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

/**
 * 基础QuickAdapter, 封装一些常用方法
 *
 *
 * @param <T> T
 */
public abstract class BasicQuickAdapter<T>
        extends BaseQuickAdapter<T, QuickViewHolder> {

    public BasicQuickAdapter() {
        super();
    }

    public BasicQuickAdapter(List<T> data) {
        super(data);
    }

    @LayoutRes
    public abstract int getItemLayoutId(); // ItemView的Layout资源id

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(getItemLayoutId(), parent);
    }
}
