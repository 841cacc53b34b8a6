/*
 * Footer for the refresh layout that inflates its own layout and drives a DYLoadingView. The
 * layout calls onStartAnimator when loading begins, which starts the animation, and onFinish when
 * loading ends, which stops and resets it.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 上拉加载更多的Footer
 */
public class CustomRefreshFooter extends SimpleComponent implements RefreshFooter {

  private DYLoadingView loadingView;

  public CustomRefreshFooter(@NonNull View wrapper) {
    super(wrapper);
    init(wrapper.getContext());
  }

  public CustomRefreshFooter(@NonNull View wrapper, @Nullable RefreshComponent kernel) {
    super(wrapper, kernel);
    init(wrapper.getContext());
  }

  public CustomRefreshFooter(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    init(context);
  }

  public CustomRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // Attaches the inflated layout to this component so that the findViewById below searches it;
    // every constructor runs this.
    LayoutInflater.from(context).inflate(R.layout.layout_custom_refresh_footer, this, true);
    loadingView = findViewById(R.id.view_dy_loading);
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Translate makes the footer move together with the content as it is dragged.
    return SpinnerStyle.Translate;
  }

  @Override
  public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
    loadingView.resetWithStop();
    // Delay in milliseconds that the refresh layout waits after this call before it completes the
    // finish.
    return 300;
  }

  @Override
  public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    loadingView.start();
  }
}
