/*
 * Base for bottom-anchored dialogs. The subclass supplies a layout id and sets up its views in
 * initViews, and both are called from the constructor after the layout is added as content. The
 * public fields hold window settings. onCreate applies them through setWindowPosition when
 * isPositionEnabled returns true, so they must be set before the dialog is first created, normally
 * before the first show. findView looks up children starting from the window's decor view.
 */
package com.app.base.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.base.R;

/**
 * 对话框基类
 *
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    public float dimAmount = 0.6f; // 背景昏暗度
    public float widthRatio = 0.9f; // 宽度比例
    public int gravity = Gravity.BOTTOM; // 对话框位置
    /**
     * -1 means keep the theme's window animation; any other value is passed to
     * setWindowAnimations.
     */
    public int animationStyle = -1; // 动画样式

    public int offsetX = 0; // X轴偏移量
    public int offsetY = 0; // Y轴偏移量
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 对话框高度

    public BaseDialog(Context context) {
        this(context, R.style.dialog_custom_roll_up_down);
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, Gravity.BOTTOM);
    }

    public BaseDialog(Context context, int themeResId, int gravity) {
        super(context, themeResId);
        // getLayoutId, getContentHeight and initViews all run inside this constructor, before any
        // subclass field initializers, so overrides must not depend on subclass fields. The
        // gravity argument replaces the field default only after the content view is added.
        addContentView(View.inflate(getContext(), getLayoutId(), null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContentHeight()));
        this.gravity = gravity;
        initViews();
    }

    // 布局Layout
    public abstract int getLayoutId();

    // 内容高度
    public int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onClick(View v) {
        
    }

    public <E extends View> E findView(int id) {
        return findViewInRoot(getWindow().getDecorView(), id);
    }

    /**
     * A null root is turned into a logged exception and a null result instead of a thrown error,
     * so callers must check for null.
     */
    public <E extends View> E findViewInRoot(View root, int id) {
        try {
            if (root == null) throw new NullPointerException("root view is null, can not find view");

            return root.findViewById(id);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // 初始化组件
    public abstract void initViews();

    // 是否开启窗口定位
    public boolean isPositionEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The offset fields are read here, at creation, so later changes need an explicit
        // setWindowPosition call.
        if (isPositionEnabled()) setWindowPosition(offsetX, offsetY);
    }

    /**
     * 设置窗口位置
     *
     * @param xpos x偏移值
     * @param ypos y偏移值
     */
    public void setWindowPosition(int xpos, int ypos) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is a fraction of the screen width: a 1080 px wide display at ratio 0.9 gives 972
        // px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio); // 设置宽度
        lp.height = height;
        lp.x = xpos; // 新位置X坐标
        lp.y = ypos; // 新位置Y坐标
        lp.gravity = gravity;
        lp.dimAmount = dimAmount; // 设置背景昏暗度
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 背景变暗
        if (animationStyle != -1) window.setWindowAnimations(animationStyle);
    }
}
