/*
 * Full error panel that inflates its own layout over a content-colour background and exposes its
 * icon, type label, tip label and refresh label as public fields. The setters only replace label
 * text.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.base.R;

public class ErrorView extends LinearLayout {

  public ImageView errorIcon;
  public TextView errorType;
  public TextView errorTip;
  public TextView refreshView;

  public ErrorView(Context context) {
    this(context, null);
  }

  public ErrorView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    // Inflates into this LinearLayout, so the layout's root children become direct children here.
    View.inflate(getContext(), R.layout.layout_error, this);
    setBackgroundResource(R.color.bg_content_color);

    errorIcon = findViewById(R.id.iv_error_icon);
    errorType = findViewById(R.id.error_type);
    errorTip = findViewById(R.id.tv_error_tip);
    refreshView = findViewById(R.id.refresh_immediately);
  }

  public void setErrorTip(String error) {
    errorTip.setText(error);
  }

  public void setErrorType(String type) {
    errorType.setText(type);
  }

  public void setOnRefreshListener(OnClickListener listener) {
    // The listener goes on the whole panel, so a tap anywhere triggers it; refreshView itself gets
    // no listener here.
    setOnClickListener(listener);
  }
}
