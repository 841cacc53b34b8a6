/*
 * Always uses the refresh-list layout, instead of choosing by the parent's toolbar flag.
 */
package com.app.base.ui.list;

import com.app.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.ui.mvp.MvpContract;

/**
 * 公共的layout刷新列表Activity
 *
 */
public abstract class AbsListActivityForCommonRefresh<E extends BaseQuickAdapter, P extends MvpContract.MvpPresenter> extends AbsListActivity<E, P> {
    @Override
    public int getLayoutId() {
        return R.layout.base_layout_for_refresh_list;
    }
}
