/*
 * Every getter checks its argument for null and routes the field through text(), so a present
 * value becomes its String.valueOf form. Ad, video and task objects can therefore be passed
 * straight from callbacks that may lack them.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;
import com.zenvezo.player.xiniu.domain.TaskFinishDto;
import com.zenvezo.player.xiniu.domain.VideoDetail;

/**
 * Text values for tracking parameters. A missing value gives an empty string.
 */
public class InfoFormatter {
    public static String getVideoName(VideoDetail videoDetail) {
        return videoDetail == null ? "" : text(videoDetail.getName());
    }

    public static String getVideoIdText(VideoDetail videoDetail) {
        return videoDetail == null ? "" : text(videoDetail.getVideoId());
    }

    public static String getChannelText(VideoDetail videoDetail) {
        return videoDetail == null ? "" : text(videoDetail.getChannel());
    }

    public static String getNetworkName(ATAdInfo adInfo) {
        return adInfo == null ? "" : text(adInfo.getNetworkName());
    }

    /**
     * Unlike the other getters, the revenue field does not pass through text(). Only a null adInfo
     * gives an empty string here.
     */
    public static String getPublisherRevenueText(ATAdInfo adInfo) {
        return adInfo == null ? "" : String.valueOf(adInfo.getPublisherRevenue());
    }

    public static String getTaskNameText(TaskFinishDto task) {
        return task == null ? "" : text(task.getTaskName());
    }

    /** The parent task when the task was finished from a dialog, otherwise the task itself. */
    public static String getParentOrTaskId(TaskFinishDto task) {
        // With parentTaskId 3 and taskId 9 the result is "3". With parentTaskId null it is "9",
        // and with both null it is "".
        return task == null ? "" : text(task.getParentTaskId() != null ? task.getParentTaskId() : task.getTaskId());
    }

    public static String getParentOrSubTaskId(TaskFinishDto task) {
        // Same fallback, using the sub-task ids. With parentSubTaskId null and subTaskId 7 the
        // result is "7".
        return task == null ? "" : text(task.getParentSubTaskId() != null ? task.getParentSubTaskId() : task.getSubTaskId());
    }

    private static String text(Object value) {
        // Taking Object lets one helper serve fields of any type.
        return value == null ? "" : String.valueOf(value);
    }
}
