/*
 * Pairs each welfare presenter request with the view callback that receives its result. loadTasks
 * feeds showTaskList, loadCoins feeds showCoins, loadSignToday feeds showSignToday,
 * loadVideoDetail feeds showVideoDetail and submitTaskFinish feeds showTaskFinish.
 */
package com.zenvezo.player.xiniu.ui.welfare;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.SignToday;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.TaskFinishVo;
import com.zenvezo.player.xiniu.domain.TaskList;
import com.zenvezo.player.xiniu.domain.VideoDetail;

/**
 * <p> 福利 </p>
 *
 */
public interface WelfareContract {
    /**
     * The view type is generic, so an implementation can bind to any MvpView subtype.
     */
    interface WelfarePresenter<V extends MvpContract.MvpView> extends MvpContract.MvpPresenter<V> {
        void loadTasks();
        void loadCoins();
        void loadSignToday();
        void loadVideoDetail();
        void submitTaskFinish(TaskFinishDto data);
    }

    interface WelfareView extends MvpContract.MvpView {
        void showCoins(Long data);
        void showVideoDetail(VideoDetail data);
        void showTaskList(TaskList data);
        void showTaskFinish(TaskFinishVo data);
        void showSignToday(SignToday data);
    }
}
