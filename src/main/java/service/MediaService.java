package service;

import android.app.Application;

import androidx.fragment.app.Fragment;

/**
 * The drama (media) SDK as the app sees it.
 */
public interface MediaService {
    void init(Application application);

    Fragment getDrawFragment();

    boolean hasDpSDK();

    boolean isDPInited();
}
