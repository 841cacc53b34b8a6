/*
 * Declares the Room database that stores video detail and unlock entities, and hands out one
 * shared instance, built on the first getInstance call from the application context; callers reach
 * both tables through videoDao().
 */
package app.video.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.common.lib.utils.AppContextHolder;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.domain.entity.VideoUnlockEntity;

/**
 * The app's local database, file "video.db". VideoDatabase_Impl is its implementation.
 */
@Database(entities = {VideoDetailEntity.class, VideoUnlockEntity.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class VideoDatabase extends RoomDatabase {

    // Volatile so that a thread which reads a non-null value in the unlocked check also sees the
    // fully built database.
    private static volatile VideoDatabase instance;

    public abstract VideoDao videoDao();

    public static VideoDatabase getInstance() {
        if (instance == null) {
            synchronized (VideoDatabase.class) {
                // Checked again under the lock because another thread may have built the database
                // while this one waited.
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContextHolder.get(), VideoDatabase.class, "video.db").build();
                }
            }
        }
        return instance;
    }
}
