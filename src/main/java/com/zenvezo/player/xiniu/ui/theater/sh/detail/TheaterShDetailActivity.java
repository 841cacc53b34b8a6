/*
 * Shows one video handed over in the "outer_drama" intent extra: its cover, name, introduction and
 * type. initViews finds the four views, and initPresenter fills them, so initViews must run first
 * or the fields are still null. The presenter adds no behaviour, and the screen makes no network
 * request.
 */
package com.zenvezo.player.xiniu.ui.theater.sh.detail;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.base.AppMVPActivity;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import image.ImageLoader;

@Route(path = "/ui/theater/sh/detail")
public class TheaterShDetailActivity extends AppMVPActivity<TheaterShDetailContract.Presenter<TheaterShDetailContract.View2>>
        implements TheaterShDetailContract.View2  {

    /**
     * Set in initViews and read in initPresenter.
     */
    public ImageView ivCover;
    public TextView tvName;
    public TextView tvType;
    public TextView tvDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theater_sh_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        ivCover = (ImageView) findView(R.id.iv_img);
        tvName = (TextView) findView(R.id.tv_name);
        tvType = (TextView) findView(R.id.tv_type);
        tvDesc = (TextView) findView(R.id.tv_desc);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        VideoDetail videoDetail = (VideoDetail) getIntent().getSerializableExtra("outer_drama");
        // Without the extra the screen shows a toast and closes, and the return keeps the null
        // from being read.
        if (videoDetail == null) {
            showToast("参数有误");
            finish();
            return;
        }
        ImageLoader.getInstance().loadImage(this, videoDetail.getImage(), ivCover, R.drawable.bg_default, R.drawable.bg_default);
        tvName.setText(videoDetail.getName());
        tvDesc.setText(videoDetail.getIntroduce());
        // Lets link spans in the introduction respond to taps.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty type hides the type view instead of leaving a blank line.
        if (!TextUtils.isEmpty(videoDetail.getOuterTypeDesc())) {
            tvType.setText(videoDetail.getOuterTypeDesc());
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return super.isToolbarEnabled();
    }

    @Override
    public CharSequence getCenterTitle() {
        // An empty centre title leaves the toolbar without text.
        return "";
    }

    @Override
    public TheaterShDetailContract.Presenter<TheaterShDetailContract.View2> createPresenter() {
        return new TheaterShDetailPresenter(this);
    }
}
