package com.app.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for base_layout_for_abs_list where it is included in another layout. Only the root is
 * bound; the list code looks its views up itself.
 */
public final class BaseLayoutForAbsListBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private BaseLayoutForAbsListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutForAbsListBinding bind(@NonNull View rootView) {
    return new BaseLayoutForAbsListBinding(rootView);
  }
}
