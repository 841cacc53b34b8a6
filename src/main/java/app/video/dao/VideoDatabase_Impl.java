/*
 * Builds the SQLite open helper behind VideoDatabase: when the database file is first created it
 * makes the video and video_unlock tables, and on each open it stores the connection and starts
 * invalidation tracking for both tables. clearAllTables works through that helper's writable
 * database, and videoDao creates one VideoDao_Impl per database object and returns that same
 * object on every call.
 */
package app.video.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implementation of VideoDatabase in the form Room's builder looks up by name (class name +
 * "_Impl"): it creates the two tables and hands out VideoDao_Impl. The columns follow the insert
 * statements of VideoDao_Impl; a change there needs a new version here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDatabase_Impl extends VideoDatabase {

    // Passed to RoomOpenHelper as both the identity hash and the legacy hash, which it checks
    // against the value it records in the database file.
    private static final String IDENTITY_HASH = "video-db-1";

    private volatile VideoDao videoDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 has to equal the version declared in @Database.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this statement run against a file that already holds the
                // table without an error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "`videoDetailId` INTEGER, `videoChannel` INTEGER, `isCollect` INTEGER, `collectTime` INTEGER, "
                        + "`isHistory` INTEGER, `historyTime` INTEGER, `videoId` INTEGER, `channel` INTEGER, `name` TEXT, "
                        + "`outerTypeDesc` TEXT, `introduce` TEXT, `image` TEXT, `renewEpisodes` INTEGER, "
                        + "`currentEpisodes` INTEGER, `heat` INTEGER, `updateTime` INTEGER, `url` TEXT, `favorites` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_unlock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "`videoId` INTEGER, `channel` INTEGER, `unlockStatus` INTEGER, `unlockEpisode` INTEGER, "
                        + "`unlockTime` INTEGER)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `video`");
                db.execSQL("DROP TABLE IF EXISTS `video_unlock`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the connection before tracker setup, because Room's base class reads this
                // field.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The factory from the configuration supplies the real SQLite helper; this class only
        // provides the name and callback.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Table names must match the created tables, or writes to them would not notify Room's
        // observers.
        return new InvalidationTracker(this, "video", "video_unlock");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread, so callers must run this on a background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful, rolls back, and neither table is emptied.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `video`");
            db.execSQL("DELETE FROM `video_unlock`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public VideoDao videoDao() {
        if (videoDao == null) {
            synchronized (this) {
                // Checked again under the lock so two threads cannot each create a DAO.
                if (videoDao == null) {
                    videoDao = new VideoDao_Impl(this);
                }
            }
        }
        return videoDao;
    }
}
