package dao;

import app.video.dao.VideoDatabase;

import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.domain.entity.VideoUnlockEntity;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Local video records (history, collects, unlocks) as the screens use them. Runs on the local
 * database, so calls belong off the main thread. After login the local records are uploaded; the
 * sync steps then remove the uploaded ones, since the server keeps them from then on.
 */
public final class VideoDao {

    private static final VideoDao INSTANCE = new VideoDao();

    private VideoDao() {
    }

    public static VideoDao getInstance() {
        return INSTANCE;
    }

    private static app.video.dao.VideoDao dao() {
        return VideoDatabase.getInstance().videoDao();
    }

    public VideoDetailEntity queryVideoDetail(Long videoId, Integer channel) {
        return dao().findVideoByDetail(videoId, channel);
    }

    public List<VideoDetailEntity> queryAll() {
        return dao().getAll();
    }

    public List<VideoDetailEntity> getCollectList() {
        return dao().getCollectedVideos();
    }

    public List<VideoDetailEntity> getHistoryList() {
        return dao().getHistoryVideos();
    }

    /**
     * One record per unlocked video and channel.
     */
    public List<VideoUnlockEntity> getUnlockList() {
        return dao().getUnlockRecords();
    }

    public List<UnlockedEpisodeLocalDTO> getUnlockedEpisodes(Long videoId, Integer channel) {
        return dao().getUnlockedEpisodes(videoId, channel);
    }

    /**
     * Removes these videos from the favourites (collects) or from the history.
     */
    public void deleteVideos(boolean collects, VideoDetail[] videos) {
        // History and favourite share one row: clear the one flag, and drop the row once neither is left.
        for (VideoDetail video : videos) {
            VideoDetailEntity row = dao().findVideoByDetail(video.getVideoId(), video.getChannel());
            if (row == null) {
                continue;
            }
            if (collects) {
                row.setCollect(false);
            } else {
                row.setHistory(false);
            }
            if (Boolean.TRUE.equals(row.isCollect()) || Boolean.TRUE.equals(row.isHistory())) {
                dao().updateVideo(row);
            } else {
                dao().deleteVideoById(row.getId());
            }
        }
    }

    /**
     * Marks the video as collected or not, creating its row when it has none yet.
     */
    public void setCollect(VideoDetail video, boolean collect) {
        VideoDetailEntity row = dao().findVideoByDetail(video.getVideoId(), video.getChannel());
        if (row == null) {
            dao().insertVideo(new VideoDetailEntity(video, collect, LocalDateTime.now(), false, null));
        } else {
            row.setCollect(collect);
            row.setCollectTime(LocalDateTime.now());
            dao().updateVideo(row);
        }
    }

    /**
     * Marks the video as watched now with its current episode, creating its row when it has none.
     */
    public void setHistory(VideoDetail video) {
        VideoDetailEntity row = dao().findVideoByDetail(video.getVideoId(), video.getChannel());
        if (row == null) {
            dao().insertVideo(new VideoDetailEntity(video, false, null, true, LocalDateTime.now()));
        } else {
            row.setVideoDetail(video);
            row.setHistory(true);
            row.setHistoryTime(LocalDateTime.now());
            dao().updateVideo(row);
        }
    }

    /**
     * Records episodes unlocked on this device; status is the unlock type (5 = the whole drama).
     */
    public void addUnlocks(VideoDetail video, List<Integer> episodes, int status) {
        for (Integer episode : episodes) {
            if (dao().findUnlock(video.getVideoId(), video.getChannel(), episode) == null) {
                dao().insertUnlock(new VideoUnlockEntity(video.getVideoId(), video.getChannel(), status, episode, LocalDateTime.now()));
            }
        }
    }

    public void deleteCollects() {
        dao().deleteCollectedVideos();
    }

    /**
     * The local history was uploaded: removes it.
     */
    public void syncHistory() {
        dao().deleteHistoryVideos();
    }

    /**
     * The local unlocks were uploaded: removes them.
     */
    public void syncUnlocks() {
        dao().deleteAllUnlocks();
    }
}
