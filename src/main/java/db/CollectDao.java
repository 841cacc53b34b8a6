package db;

import app.video.dao.VideoDatabase;

import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;

import java.util.List;

/**
 * Pages of the local collects, newest first. Calls belong off the main thread.
 */
public final class CollectDao {

    private static final CollectDao INSTANCE = new CollectDao();

    private CollectDao() {
    }

    public static CollectDao getInstance() {
        return INSTANCE;
    }

    public List<VideoDetailEntity> queryCollects(int pageSize, int offset) {
        return VideoDatabase.getInstance().videoDao().getCollectedPage(pageSize, offset);
    }

    public int getCount() {
        return VideoDatabase.getInstance().videoDao().countCollected();
    }
}
