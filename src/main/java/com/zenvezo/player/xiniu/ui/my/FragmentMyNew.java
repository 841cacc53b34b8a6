package com.zenvezo.player.xiniu.ui.my;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPFragment;
import com.blankj.utilcode.util.BarUtils;
import com.zenvezo.player.xiniu.R;

import router.Router;
import util.ViewPaddingHelper;

@Route(path = "/tab/my/new")
public class FragmentMyNew extends AppMVPFragment<MyContract.MyPresenter<MyContract.MyView>> implements MyContract.MyView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    /**
     * This layout has no unread indicator, so the flag is ignored.
     */
    @Override
    public void setUnread(boolean hasUnread) {
    }

    @Override
    public void initListeners(View rootView) {
        super.initListeners(rootView);
        findView(rootView, R.id.view_yszc).setOnClickListener(this);
        findView(rootView, R.id.view_yhxy).setOnClickListener(this);
        findView(rootView, R.id.view_about_us).setOnClickListener(this);
        findView(rootView, R.id.view_setting).setOnClickListener(this);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // immersive is set before the placeholder is made visible and padded at the top by
        // BarUtils.getStatusBarHeight().
        immersive = true;
        View placeholderView = findView(rootView, R.id.view_placeholder);
        placeholderView.setVisibility(View.VISIBLE);
        ViewPaddingHelper.applyTopPadding(placeholderView, BarUtils.getStatusBarHeight());
    }

    @Override
    public MyContract.MyPresenter<MyContract.MyView> createPresenter() {
        return new MyPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.view_yszc) {
            // The privacy policy and user agreement both open the shared web activity. The url and
            // title are passed as extras.
            Router.build("/web/activity")
                    .withString("url", "https://cdn.example/agreement/app/privacy.html")
                    .withString("title", "隐私政策")
                    .navigation();
        } else if (id == R.id.view_yhxy) {
            Router.build("/web/activity")
                    .withString("url", "https://cdn.example/agreement/app/services.html")
                    .withString("title", "用户协议")
                    .navigation();
        } else if (id == R.id.view_about_us) {
            Router.navigate("/ui/about/us");//关于我们
        } else if (id == R.id.view_setting) {
            Router.navigate("/ui/setting");//设置
        }
    }
}
