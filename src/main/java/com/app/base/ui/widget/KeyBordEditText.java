/*
 * AppCompatEditText subclass whose three constructors only pass their arguments to the parent, so
 * it behaves as a plain AppCompatEditText.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of an editable ItemView.
 */
public class KeyBordEditText extends AppCompatEditText {

    public KeyBordEditText(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one that layout inflation calls.
     */
    public KeyBordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
