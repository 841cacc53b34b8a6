package dao;

import app.video.dao.VideoDatabase;

import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import java.util.List;

/**
 * Pages of the local watch history, newest first. Calls belong off the main thread.
 */
public final class VideoHistoryDao {

    private static final VideoHistoryDao INSTANCE = new VideoHistoryDao();

    private VideoHistoryDao() {
    }

    public static VideoHistoryDao getInstance() {
        return INSTANCE;
    }

    public List<VideoDetailEntity> queryHistory(int pageSize, int offset) {
        return VideoDatabase.getInstance().videoDao().getHistoryPage(pageSize, offset);
    }

    public int countHistory() {
        return VideoDatabase.getInstance().videoDao().countHistory();
    }
}
