// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: views the app registers with a native ad.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class ATNativePrepareInfo {
    public List<View> clickViewList;
    public ATNativeImageView mainImageView;
    public FrameLayout.LayoutParams choiceViewLayoutParams;

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setMainImageView(ATNativeImageView mainImageView) {
        this.mainImageView = mainImageView;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams choiceViewLayoutParams) {
        this.choiceViewLayoutParams = choiceViewLayoutParams;
    }
}
