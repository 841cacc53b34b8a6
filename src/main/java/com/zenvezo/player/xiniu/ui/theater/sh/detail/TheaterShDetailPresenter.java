/*
 * Presenter for the detail screen with no behaviour beyond BasePresenter, because the activity
 * fills its views straight from the intent.
 */
package com.zenvezo.player.xiniu.ui.theater.sh.detail;

import com.common.lib.ui.mvp.BasePresenter;

public class TheaterShDetailPresenter extends BasePresenter<TheaterShDetailContract.View2>
        implements TheaterShDetailContract.Presenter<TheaterShDetailContract.View2> {

    public TheaterShDetailPresenter(TheaterShDetailContract.View2 view) {
        super(view);
    }
}
