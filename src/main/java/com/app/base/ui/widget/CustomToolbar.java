/*
 * Toolbar that replaces the stock content with an inflated layout holding a back icon, a close-all
 * icon, left, center and right titles, and a center container for custom views. The constructor
 * inflates and binds the child views, clears the content insets, then applies XML attributes in
 * initAttrs, which shows each title only when its text attribute is set. After that, the setters
 * change text, colour, icons and click listeners, and they hide a title when given empty text or a
 * non-positive resource id. The getters hand the child views to callers for further changes.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.base.R;

public class CustomToolbar extends Toolbar {

  private LinearLayout centerContainer;
  private ImageView ivCloseAll;
  private ImageView backIcon;
  private TextView leftTitle;
  private TextView centerTitle;
  private TextView rightTitle;

  private TypedArray typedArray;

  public CustomToolbar(Context context) {
    this(context, null);
  }

  public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_for_toolbar, this, true);

    centerContainer = findViewById(R.id.llayout_center_container);
    ivCloseAll = findViewById(R.id.toolbar_iv_close_all);
    backIcon = findViewById(R.id.iv_back);
    leftTitle = findViewById(R.id.tv_title_left);
    centerTitle = findViewById(R.id.tv_center_title);
    rightTitle = findViewById(R.id.tv_right_title);

    // Zero start and end insets let the inflated layout reach both edges instead of keeping the
    // Toolbar's default content inset.
    setContentInsetsRelative(0, 0);
    // Runs after the lookups above, because it sets visibility and layout params on those views.
    initAttrs(attrs);
  }

  public void setCenterText(CharSequence text) {
    if (text != null && text.length() > 0) {
      centerTitle.setText(text);
      centerTitle.setVisibility(VISIBLE);
    } else {
      centerTitle.setVisibility(GONE);
    }
  }

  public void setCenterText(int resId) {
    // Any id of 0 or below hides the title without a resource lookup.
    if (resId > 0) {
      setCenterText(getResources().getString(resId));
    } else {
      centerTitle.setVisibility(GONE);
    }
  }

  public void setLeftText(CharSequence text) {
    if (text != null && text.length() > 0) {
      leftTitle.setText(text);
      leftTitle.setVisibility(VISIBLE);
    } else {
      leftTitle.setVisibility(GONE);
    }
  }

  public void setLeftText(int resId) {
    if (resId > 0) {
      setLeftText(getResources().getString(resId));
    } else {
      leftTitle.setVisibility(GONE);
    }
  }

  public void setLeftTextColor(@ColorInt int color) {
    // A color of 0 is ignored, so this overload cannot make the text fully transparent; the
    // ColorStateList overload can.
    if (color != 0) {
      leftTitle.setTextColor(color);
    }
  }

  public void setLeftTextColor(ColorStateList colors) {
    if (colors != null) {
      leftTitle.setTextColor(colors);
    }
  }

  public void setRightText(CharSequence text) {
    if (text != null && text.length() > 0) {
      rightTitle.setText(text);
      rightTitle.setVisibility(VISIBLE);
    } else {
      rightTitle.setVisibility(GONE);
    }
  }

  public void setRightText(int resId) {
    if (resId > 0) {
      setRightText(getResources().getString(resId));
    } else {
      rightTitle.setVisibility(GONE);
    }
  }

  public void setRightTextColor(@ColorInt int color) {
    if (color != 0) {
      rightTitle.setTextColor(color);
    }
  }

  public void setRightTextColor(ColorStateList colors) {
    if (colors != null) {
      rightTitle.setTextColor(colors);
    }
  }

  private void initAttrs(AttributeSet attrs) {
    // Without XML attributes, as when the toolbar is built from code, nothing is applied and each
    // child keeps the visibility set in the inflated layout.
    if (attrs == null) return;

    typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomToolbar);

    boolean backIconVisible = true;
    // With no backIcon attribute the icon is gone, and the flag makes the left text skip the
    // back-icon margin below.
    if (!typedArray.hasValue(R.styleable.CustomToolbar_backIcon)) {
      backIconVisible = false;
      backIcon.setVisibility(GONE);
    } else {
      backIcon.setVisibility(VISIBLE);
      backIcon.setImageDrawable(typedArray.getDrawable(R.styleable.CustomToolbar_backIcon));
      if (typedArray.hasValue(R.styleable.CustomToolbar_backToLeftBorderMargin)) {
        int backToLeftMargin = (int) typedArray.getDimension(R.styleable.CustomToolbar_backToLeftBorderMargin, 0);
        // The margin is applied as left padding inside the icon view rather than as a layout
        // margin.
        backIcon.setPadding(backToLeftMargin, 0, 0, 0);
      }
    }

    if (!typedArray.hasValue(R.styleable.CustomToolbar_leftText)) {
      leftTitle.setVisibility(GONE);
    } else {
      leftTitle.setVisibility(VISIBLE);
      // The cast requires the title's parent in the inflated layout to be a LinearLayout.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftTitle.getLayoutParams();
      // Chooses one left margin: leftTextToBackMargin when the back icon is shown and that
      // attribute is set, otherwise onlyLeftTextToLeftBorderMargin if it is set. For example, a
      // visible icon with only the border margin given still uses the border margin.
      if (backIconVisible && typedArray.hasValue(R.styleable.CustomToolbar_leftTextToBackMargin)) {
        params.leftMargin =
            (int) typedArray.getDimension(R.styleable.CustomToolbar_leftTextToBackMargin, 0);
      } else {
        if (typedArray.hasValue(R.styleable.CustomToolbar_onlyLeftTextToLeftBorderMargin)) {
          params.leftMargin =
              (int) typedArray.getDimension(R.styleable.CustomToolbar_onlyLeftTextToLeftBorderMargin, 0);
        }
      }
      leftTitle.setText(typedArray.getText(R.styleable.CustomToolbar_leftText));
      if (typedArray.hasValue(R.styleable.CustomToolbar_leftTextColor)) {
        leftTitle.setTextColor(typedArray.getColor(R.styleable.CustomToolbar_leftTextColor, 0));
      }
      if (typedArray.hasValue(R.styleable.CustomToolbar_leftTextSize)) {
        // getDimension already converts the XML value to pixels, so the size is passed as px to
        // avoid scaling it twice.
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CustomToolbar_leftTextSize, 0));
      }
    }

    // The center and right titles follow the same rule as the left one: hidden without text,
    // otherwise text is set, then colour and size only when they are given.
    if (!typedArray.hasValue(R.styleable.CustomToolbar_centerText)) {
      centerTitle.setVisibility(GONE);
    } else {
      centerTitle.setVisibility(VISIBLE);
      centerTitle.setText(typedArray.getText(R.styleable.CustomToolbar_centerText));
      if (typedArray.hasValue(R.styleable.CustomToolbar_centerTextColor)) {
        centerTitle.setTextColor(typedArray.getColor(R.styleable.CustomToolbar_centerTextColor, 0));
      }
      if (typedArray.hasValue(R.styleable.CustomToolbar_centerTextSize)) {
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CustomToolbar_centerTextSize, 0));
      }
    }

    if (!typedArray.hasValue(R.styleable.CustomToolbar_rightText)) {
      rightTitle.setVisibility(GONE);
    } else {
      rightTitle.setVisibility(VISIBLE);
      rightTitle.setText(typedArray.getText(R.styleable.CustomToolbar_rightText));
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextColor)) {
        rightTitle.setTextColor(typedArray.getColor(R.styleable.CustomToolbar_rightTextColor, 0));
      }
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextSize)) {
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CustomToolbar_rightTextSize, 0));
      }
      if (typedArray.hasValue(R.styleable.CustomToolbar_rightTextToRightBorderMargin)) {
        // The right margin is applied only when right text exists; the cast again assumes a
        // LinearLayout parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightTitle.getLayoutParams();
        params.rightMargin =
            (int) typedArray.getDimension(R.styleable.CustomToolbar_rightTextToRightBorderMargin, 0);
      }
    }

    // Recycled once all attributes are read; the array must not be read after this.
    typedArray.recycle();
  }

  public ImageView getBackIcon() {
    return backIcon;
  }

  public TextView getCenterTitle() {
    return centerTitle;
  }

  public ImageView getCloseAll() {
    return ivCloseAll;
  }

  public TextView getLeftTitle() {
    return leftTitle;
  }

  public TextView getRightTitle() {
    return rightTitle;
  }

  public View inflateIntoCenterContainer(int layoutResId) {
    centerContainer.removeAllViews();
    // Earlier custom content is removed first. With attachToRoot true, the inflater returns the
    // container, not the newly inflated view.
    return LayoutInflater.from(getContext()).inflate(layoutResId, centerContainer, true);
  }

  /**
   * Only the back icon receives the listener; no default back action is set here.
   */
  public void setBackClickListener(OnClickListener l) {
    backIcon.setOnClickListener(l);
  }

  public void setBackIcon(@DrawableRes int resId) {
    // If setting the image throws, such as for an unknown id, the icon turns INVISIBLE and keeps
    // its space, unlike setCloseAll, which uses GONE.
    try {
      backIcon.setVisibility(VISIBLE);
      backIcon.setImageResource(resId);
    } catch (Throwable e) {
      backIcon.setVisibility(INVISIBLE);
    }
  }

  public void setCenterTextClickListener(OnClickListener l) {
    centerTitle.setOnClickListener(l);
  }

  public void setCloseAll(@DrawableRes int resId) {
    try {
      ivCloseAll.setVisibility(VISIBLE);
      ivCloseAll.setImageResource(resId);
    } catch (Throwable e) {
      ivCloseAll.setVisibility(GONE);
    }
  }

  public void setCloseAllClickListener(OnClickListener l) {
    ivCloseAll.setOnClickListener(l);
  }

  public void setLeftTextClickListener(OnClickListener l) {
    leftTitle.setOnClickListener(l);
  }

  public void setRightTextClickListener(OnClickListener l) {
    rightTitle.setOnClickListener(l);
  }

}
