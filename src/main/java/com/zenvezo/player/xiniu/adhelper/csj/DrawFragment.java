/*
 * Uses an empty FrameLayout with id fl_container as its view. Once that view exists, it asks the
 * drama SDK for a draw widget and places the widget's fragment into the container as a child
 * fragment. When this fragment is destroyed, the widget is released.
 */
package com.zenvezo.player.xiniu.adhelper.csj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.zenvezo.player.xiniu.R;

/**
 * Hosts the drama SDK's feed (draw) widget: its fragment fills this one.
 */
public class DrawFragment extends Fragment {
    public IDPWidget drawWidget;

    public static DrawFragment newInstance() {
        return new DrawFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.fl_container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawWidget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain());
        // commitNowAllowingStateLoss adds the child at once, even after state was saved, so the
        // widget's fragment is attached when onViewCreated returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, drawWidget.getFragment())
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawWidget != null) {
            drawWidget.destroy();
            // Cleared so the released widget is not used again.
            drawWidget = null;
        }
    }
}
