/*
 * Wraps the update-downloading dialog layout, exposing its root and two text views for content and
 * progress schedule. inflate loads the layout and passes it to bind, which requires both views and
 * otherwise throws with the name of the missing ID.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class DialogUpdateDownloadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView schedule;

  /**
   * The tvContent and tvSchedule arguments land in fields named content and schedule; bind fills
   * them from the views tv_content and tv_schedule.
   */
  public DialogUpdateDownloadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.content = tvContent;
    this.schedule = tvSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root can get layout params; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_downloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDownloadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id naming that view; tv_content is checked before tv_schedule, so if
    // both are absent the error names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogUpdateDownloadingLayoutBinding((RelativeLayout) rootView, content, schedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
