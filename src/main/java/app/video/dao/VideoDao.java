/*
 * Room DAO declaring single-entity inserts and updates, deletes by flag, by id or by
 * video-and-channel pair, and reads over the `video` and `video_unlock` tables. Collected and
 * history entries share one table and are told apart by the isCollect and isHistory flags, so one
 * row can appear in both lists.
 */
package app.video.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.domain.entity.VideoUnlockEntity;

import java.util.List;

/**
 * Local store of watched and collected videos (`video`) and of episodes unlocked on this device
 * (`video_unlock`). VideoDao_Impl implements it.
 */
@Dao
public interface VideoDao {

    /**
     * A conflicting primary key throws rather than replacing the existing row.
     */
    @Insert
    void insertVideo(VideoDetailEntity video);

    /**
     * Matches by primary key and returns the number of rows changed, 0 when none.
     */
    @Update
    int updateVideo(VideoDetailEntity video);

    @Insert
    void insertUnlock(VideoUnlockEntity video);

    @Update
    int updateUnlock(VideoUnlockEntity video);

    /**
     * Removes whole rows, so a video that is also in history drops out of that list too.
     */
    @Query("DELETE FROM video WHERE isCollect = 1")
    int deleteCollectedVideos();

    @Query("DELETE FROM video WHERE isHistory = 1")
    int deleteHistoryVideos();

    @Query("DELETE FROM video")
    int deleteAllVideos();

    /**
     * The videoId argument is matched against videoDetailId, not against the videoId column.
     */
    @Query("DELETE FROM video where videoDetailId=:videoId and videoChannel=:channel")
    int deleteVideoByDetail(Long videoId, Integer channel);

    @Query("DELETE FROM video where id=:id")
    int deleteVideoById(Long id);

    @Query("DELETE FROM video_unlock where id=:id")
    int deleteUnlockById(Long id);

    @Query("DELETE FROM video_unlock")
    int deleteAllUnlocks();

    @Query("SELECT * FROM video where videoDetailId=:videoId and videoChannel=:channel")
    VideoDetailEntity findVideoByDetail(Long videoId, Integer channel);

    @Query("SELECT * FROM video WHERE isCollect = 1 ORDER BY collectTime desc")
    List<VideoDetailEntity> getCollectedVideos();

    @Query("SELECT * FROM video WHERE isHistory = 1 ORDER BY historyTime desc")
    List<VideoDetailEntity> getHistoryVideos();

    @Query("SELECT * FROM video_unlock where videoId=:videoId and channel=:channel and unlockEpisode=:unlockEpisode")
    VideoUnlockEntity findUnlock(Long videoId, Integer channel, Integer unlockEpisode);

    /**
     * GROUP BY yields one row per pair. The columns that are not grouped come from some member row
     * of the group.
     */
    @Query("SELECT * FROM video_unlock group by videoId, channel")
    List<VideoUnlockEntity> getUnlockRecords();

    /**
     * Selects only three columns, in the order the DTO's constructor takes them.
     */
    @Query("SELECT unlockEpisode, unlockTime, unlockStatus FROM video_unlock where videoId=:videoId and channel=:channel")
    List<UnlockedEpisodeLocalDTO> getUnlockedEpisodes(Long videoId, Integer channel);

    @Query("SELECT count(1) FROM video WHERE isCollect = 1")
    int countCollected();

    @Query("SELECT count(1) FROM video WHERE isHistory = 1")
    int countHistory();

    @Query("SELECT * FROM video")
    List<VideoDetailEntity> getAll();

    /**
     * limit and offset are row counts. A limit of 10 with an offset of 20 returns rows 21 to 30 of
     * the newest-first order.
     */
    @Query("SELECT * FROM video WHERE isCollect = 1 ORDER BY collectTime desc LIMIT :limit OFFSET :offset")
    List<VideoDetailEntity> getCollectedPage(Integer limit, Integer offset);

    @Query("SELECT * FROM video WHERE isHistory = 1 ORDER BY historyTime desc LIMIT :limit OFFSET :offset")
    List<VideoDetailEntity> getHistoryPage(Integer limit, Integer offset);
}
