/*
 * Wraps the views of the dialog_guide layout in typed final fields, so callers do not have to look
 * them up one by one. Both inflate overloads build the layout and pass its new root to bind. bind
 * can also take a view that was inflated elsewhere. It resolves six child ids in a fixed order and
 * builds the binding only when every one was found; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class DialogGuideBinding implements ViewBinding {
  /**
   * The top view of the layout, also returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dramaHomePageGuideStep1;

  @NonNull
  public final LinearLayout dramaHomePageGuideStep2;

  @NonNull
  public final LinearLayout dramaInnerPageGuideStep1;

  @NonNull
  public final ConstraintLayout dramaInnerPageGuideStep2;

  @NonNull
  public final View guideDramaSelection;

  @NonNull
  public final View maskStep2;

  public DialogGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dramaHomePageGuideStep1,
      @NonNull LinearLayout dramaHomePageGuideStep2,
      @NonNull LinearLayout dramaInnerPageGuideStep1,
      @NonNull ConstraintLayout dramaInnerPageGuideStep2, @NonNull View guideDramaSelection,
      @NonNull View maskStep2) {
    this.rootView = rootView;
    this.dramaHomePageGuideStep1 = dramaHomePageGuideStep1;
    this.dramaHomePageGuideStep2 = dramaHomePageGuideStep2;
    this.dramaInnerPageGuideStep1 = dramaInnerPageGuideStep1;
    this.dramaInnerPageGuideStep2 = dramaInnerPageGuideStep2;
    this.guideDramaSelection = guideDramaSelection;
    this.maskStep2 = maskStep2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container to turn the root's layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params for that parent but still returns
    // the layout's own root. With true the inflater would return parent itself, which bind could
    // not cast. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view. For
    // example, if drama_inner_page_guide_step1 and mask_step2 are both absent, the break after the
    // third lookup names the first, and the later lookups never run.
    missingId: {
      id = R.id.drama_home_page_guide_step1;
      LinearLayout dramaHomePageGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (dramaHomePageGuideStep1 == null) {
        break missingId;
      }

      id = R.id.drama_home_page_guide_step2;
      LinearLayout dramaHomePageGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dramaHomePageGuideStep2 == null) {
        break missingId;
      }

      id = R.id.drama_inner_page_guide_step1;
      LinearLayout dramaInnerPageGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (dramaInnerPageGuideStep1 == null) {
        break missingId;
      }

      id = R.id.drama_inner_page_guide_step2;
      ConstraintLayout dramaInnerPageGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dramaInnerPageGuideStep2 == null) {
        break missingId;
      }

      id = R.id.guide_drama_selection;
      View guideDramaSelection = ViewBindings.findChildViewById(rootView, id);
      if (guideDramaSelection == null) {
        break missingId;
      }

      id = R.id.mask_step2;
      View maskStep2 = ViewBindings.findChildViewById(rootView, id);
      if (maskStep2 == null) {
        break missingId;
      }

      return new DialogGuideBinding((RelativeLayout) rootView, dramaHomePageGuideStep1,
          dramaHomePageGuideStep2, dramaInnerPageGuideStep1, dramaInnerPageGuideStep2,
          guideDramaSelection, maskStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
