/*
 * Pull-to-refresh header that inflates its own layout with a DYLoadingView and a status label. The
 * refresh layout reports state changes to onStateChanged, which picks the label for pulling,
 * release and refreshing. onStartAnimator starts the indicator, and onFinish stops it, shows a
 * success or failure label and returns the finish delay.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新的Header
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

  private DYLoadingView loadingView;

  private TextView tvText;

  public CustomRefreshHeader(@NonNull View wrapper) {
    super(wrapper);
    init(wrapper.getContext());
  }

  public CustomRefreshHeader(@NonNull View wrapper, @Nullable RefreshComponent kernel) {
    super(wrapper, kernel);
    init(wrapper.getContext());
  }

  public CustomRefreshHeader(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    init(context);
  }

  public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.layout_custom_refresh_header, this, true);
    loadingView = findViewById(R.id.view_dy_loading);
    // Both views must exist in the inflated layout, because the later callbacks use them without
    // null checks.
    tvText = findViewById(R.id.tv_text);
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    return SpinnerStyle.Translate;
  }

  @Override
  public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
    loadingView.resetWithStop();
    String text;
    if (success) {
      text = "刷新完成";
    } else {
      text = "刷新失败";
    }
    tvText.setText(text);
    // Delay in milliseconds that the refresh layout waits before it completes the finish; the
    // result label set above is what shows during that delay.
    return 300;
  }

  @Override
  public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    loadingView.start();
  }

  @Override
  public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                             @NonNull RefreshState oldState,
                             @NonNull RefreshState newState) {
    switch (newState) {
      // None shares the pulling label, so the header returns to it when a refresh ends. States not
      // listed leave the current label unchanged, including the result text from onFinish.
      case None:
      case PullDownToRefresh:
        // 下拉加载
        tvText.setText("下拉加载");
        break;
      case ReleaseToRefresh:
        tvText.setText("松开刷新");
        break;
      case Refreshing:
        tvText.setText("正在刷新");
        break;
    }
  }
}
