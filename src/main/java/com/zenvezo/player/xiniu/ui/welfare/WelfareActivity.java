/*
 * Hosts the welfare screen as a container. It builds its presenter, turns the toolbar off and
 * places a routed welfare fragment into the layout's container.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import router.Router;

@Route(path = "/ui/welfare")
public class WelfareActivity extends AppMVPActivity<WelfareContract.WelfarePresenter<WelfareContract.WelfareView>>
        implements WelfareContract.WelfareView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public WelfareContract.WelfarePresenter<WelfareContract.WelfareView> createPresenter() {
        // The presenter receives this activity as its view, so presenter results arrive through
        // the show methods below.
        return new WelfarePresenterImpl(this);
    }

    @Override
    public void showCoins(Long coins) {
    }

    @Override
    public void showTaskList(TaskList data) {
    }

    @Override
    public void showTaskFinish(TaskFinishVo taskFinish) {
    }

    @Override
    public void showSignToday(SignToday info) {
    }

    @Override
    public void showVideoDetail(VideoDetail videoDetail) {
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        // After recreation the fragment manager restores the fragment already in the container, so
        // checking first keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // The router result is cast directly, so the "/tab/welfare" route must resolve to a
            // FragmentWelfare instance or this throws ClassCastException.
            FragmentWelfare fragmentWelfare = (FragmentWelfare) Router.build("/tab/welfare").withInt("position", 1).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragmentWelfare).commit();
        }

    }
}
