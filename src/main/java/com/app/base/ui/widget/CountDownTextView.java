/*
 * Shows a once-a-second countdown in a text view, then restores the default send-code text.
 * start() subscribes an Rx interval into a SubscriptionBag and sets isCountDowning. Each tick
 * writes the remaining seconds, and completion calls reset(). stop() cancels the bag and resets,
 * and detaching from the window calls stop() so the timer does not keep writing to a detached
 * view.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.base.R;
import com.common.lib.rx.BaseSubscriber;
import com.common.lib.rx.SubscriptionBag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class CountDownTextView extends AppCompatTextView {

  private static final int DEFAULT_COUNT = 60;

  private SubscriptionBag disposables;
  private int count;

  private boolean isCountDowning;

  public CountDownTextView(Context context) {
    super(context);
    this.count = DEFAULT_COUNT;
    this.isCountDowning = false;
  }

  public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.count = DEFAULT_COUNT;
    this.isCountDowning = false;
  }

  public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.count = DEFAULT_COUNT;
    this.isCountDowning = false;
  }

  public static boolean isViewCountDowning(CountDownTextView view) {
    return view.isCountDowning;
  }

  public boolean isCountDowning() {
    return this.isCountDowning;
  }

  public void reset() {
    count = DEFAULT_COUNT;
    isCountDowning = false;
    setText(R.string.default_send_msg_code);
  }

  public void setCountDowning(boolean countDowning) {
    isCountDowning = countDowning;
  }

  public void start() {
    // A second call while a countdown is running is ignored, so only one interval feeds the text
    // at a time.
    if (isCountDowning) return;

    count = DEFAULT_COUNT;
    isCountDowning = true;
    if (disposables == null) disposables = new SubscriptionBag();
    // Emits 1 through 60, one per second with no initial delay, so the text shows 59, 58, down to
    // 0 and the run completes after about a minute.
    Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Long>(disposables) {
          @Override
          public void onNext(@NonNull Long aLong) {
            super.onNext(aLong);
            // If setCountDowning(false) or reset() cleared the flag mid-run, the next tick ends
            // the run through onComplete instead of writing text.
            if (isViewCountDowning(CountDownTextView.this)) {
              CountDownTextView.this.setText(CountDownTextView.this.getResources()
                  .getString(R.string.default_resend_msg_code, DEFAULT_COUNT - aLong));
            } else {
              onComplete();
            }
          }

          @Override
          public void onComplete() {
            super.onComplete();
            CountDownTextView.this.reset();
          }
        });
  }

  public void stop() {
    if (disposables != null) {
      disposables.cancelAll();
      disposables = null;
    }
    reset();
  }

  @Override
  protected void onDetachedFromWindow() {
    stop();
    super.onDetachedFromWindow();
  }
}
