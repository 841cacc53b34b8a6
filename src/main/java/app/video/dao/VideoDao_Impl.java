/*
 * Stores and reads two SQLite tables through Room: `video`, whose rows become VideoDetailEntity
 * objects carrying an embedded VideoDetail, and `video_unlock`, whose rows become
 * VideoUnlockEntity objects. The constructor prepares an insert adapter, an update adapter and
 * fixed delete statements for each table, all tied to the given RoomDatabase and to one Converters
 * instance that maps LocalDateTime fields to Long columns and back. Each write method runs its
 * single statement in a transaction that commits only if the statement did not throw. Each read
 * method binds its arguments into a pooled query, walks the cursor and rebuilds objects field by
 * field, then closes the cursor and releases the query.
 */
package app.video.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvezo.player.xiniu.domain.UnlockedEpisodeLocalDTO;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.entity.VideoDetailEntity;
import com.zenvezo.player.xiniu.domain.entity.VideoUnlockEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Every adapter and statement built in the constructor is bound to this database. Writes open
  // and close their transactions on it, and reads pass it to DBUtil.query, so all methods here
  // share its connection handling and its transaction state.
  public final RoomDatabase __db;

  // Reused by every insertVideo call. It binds 19 parameters per entity: seven for the entity's
  // own columns and twelve for the embedded VideoDetail.
  public final EntityInsertionAdapter<VideoDetailEntity> __insertionAdapterOfVideoDetailEntity;

  public final EntityInsertionAdapter<VideoUnlockEntity> __insertionAdapterOfVideoUnlockEntity;

  // Used by updateVideo to rewrite every column of the row whose `id` matches the entity's id. Its
  // handle call returns the number of rows changed.
  public final EntityDeletionOrUpdateAdapter<VideoDetailEntity> __updateAdapterOfVideoDetailEntity;

  public final EntityDeletionOrUpdateAdapter<VideoUnlockEntity> __updateAdapterOfVideoUnlockEntity;

  // Each SharedSQLiteStatement holds one fixed SQL text. A method acquires it, binds any
  // arguments, runs it and releases it, so repeated calls can reuse the compiled statement instead
  // of compiling new SQL each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectedVideos;

  public final SharedSQLiteStatement __preparedStmtOfDeleteHistoryVideos;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVideos;

  public final SharedSQLiteStatement __preparedStmtOfDeleteVideoByDetail;

  public final SharedSQLiteStatement __preparedStmtOfDeleteVideoById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUnlockById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUnlocks;

  // This instance is shared by every bind and read path. toTimestamp turns collectTime,
  // historyTime, updateTime and unlockTime into the Long that is stored. toDateTime turns a stored
  // Long back into a LocalDateTime. Because the list queries sort on collectTime and historyTime,
  // the order of those stored Longs decides the order of the returned lists.
  public final Converters converter = new Converters();

  // Runs no SQL itself. Each anonymous subclass supplies only SQL text and, for the adapters, a
  // bind routine. The Room base classes use these later, when a DAO method acquires the statement.
  public VideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Turns one VideoDetailEntity into the 19 positional parameters of the INSERT below. The bind
    // order must follow the column list exactly.
    this.__insertionAdapterOfVideoDetailEntity = new EntityInsertionAdapter<VideoDetailEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Columns 1 to 7 are the entity's own fields and columns 8 to 19 the embedded VideoDetail,
        // in the same order as the bind indices. With OR ABORT, a constraint violation stops this
        // statement and throws. insertVideo then skips setTransactionSuccessful, so its
        // transaction rolls back.
        return "INSERT OR ABORT INTO `video` (`id`,`videoDetailId`,`videoChannel`,`isCollect`,`collectTime`,`isHistory`,`historyTime`,`videoId`,`channel`,`name`,`outerTypeDesc`,`introduce`,`image`,`renewEpisodes`,`currentEpisodes`,`heat`,`updateTime`,`url`,`favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable wrapper is bound as SQL NULL when null, and otherwise as a long or a string.
      // The indices are positional only. A shifted index would put values into the wrong columns
      // without any error, so the order here and the column list in createQuery have to change
      // together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VideoDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getVideoDetailId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVideoDetailId());
        }
        if (entity.getVideoChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVideoChannel());
        }
        // A nullable Boolean becomes a three-state column: true is bound as 1, false as 0 and null
        // as SQL NULL. The filters `isCollect = 1` and `isHistory = 1` used elsewhere match only
        // the rows bound with true.
        final Integer _tmp;
        if (entity.isCollect() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCollect() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The timestamp goes through the shared converter. Whatever Long it returns is stored, and
        // a null result is bound as SQL NULL.
        final Long _tmp_1 = converter.toTimestamp(entity.getCollectTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isHistory() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isHistory() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = converter.toTimestamp(entity.getHistoryTime());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        // Fields of the embedded VideoDetail fill parameters 8 to 19. When the entity has no
        // detail, the else branch below binds all twelve as NULL.
        final VideoDetail _result = entity.getVideoDetail();
        if (_result != null) {
          if (_result.getVideoId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _result.getVideoId());
          }
          if (_result.getChannel() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _result.getChannel());
          }
          if (_result.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _result.getName());
          }
          if (_result.getOuterTypeDesc() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _result.getOuterTypeDesc());
          }
          if (_result.getIntroduce() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _result.getIntroduce());
          }
          if (_result.getImage() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _result.getImage());
          }
          if (_result.getRenewEpisodes() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _result.getRenewEpisodes());
          }
          if (_result.getCurrentEpisodes() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _result.getCurrentEpisodes());
          }
          if (_result.getHeat() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _result.getHeat());
          }
          final Long _tmp_4 = converter.toTimestamp(_result.getUpdateTime());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmp_4);
          }
          if (_result.getUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _result.getUrl());
          }
          // favorites is a primitive boolean here, so any row written with a detail gets 0 or 1 in
          // this column, never NULL. The read methods return a null detail only when all twelve
          // detail columns are NULL. Because favorites is never NULL here, a detail whose other
          // eleven fields are all null still reads back as a non-null VideoDetail.
          final int _tmp_5 = _result.isFavorites() ? 1 : 0;
          statement.bindLong(19, _tmp_5);
        } else {
          // A missing detail is stored as twelve NULL columns. This is exactly the pattern the
          // read methods turn back into a null VideoDetail, so a null detail survives a write and
          // read round trip.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    // Writes one VideoUnlockEntity as six positional parameters, in the same order as the column
    // list of the INSERT.
    this.__insertionAdapterOfVideoUnlockEntity = new EntityInsertionAdapter<VideoUnlockEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. insertUnlock then ends its transaction
        // without marking it successful, so nothing is kept.
        return "INSERT OR ABORT INTO `video_unlock` (`id`,`videoId`,`channel`,`unlockStatus`,`unlockEpisode`,`unlockTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VideoUnlockEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVideoId());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getChannel());
        }
        // unlockStatus and unlockEpisode are stored as plain integers. Their values are passed
        // through unchanged and are not checked here.
        if (entity.getUnlockStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnlockStatus());
        }
        if (entity.getUnlockEpisode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnlockEpisode());
        }
        // unlockTime goes through the shared converter. A null result is bound as SQL NULL.
        final Long _tmp = converter.toTimestamp(entity.getUnlockTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    // Issues an UPDATE that rewrites all 19 columns of one `video` row and then binds the entity's
    // id a second time for the WHERE clause.
    this.__updateAdapterOfVideoDetailEntity = new EntityDeletionOrUpdateAdapter<VideoDetailEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list includes `id` itself, bound from the same id used in the WHERE clause, so a
        // matched row keeps its id. Twenty parameters are used in total: 19 column values plus the
        // key.
        return "UPDATE OR ABORT `video` SET `id` = ?,`videoDetailId` = ?,`videoChannel` = ?,`isCollect` = ?,`collectTime` = ?,`isHistory` = ?,`historyTime` = ?,`videoId` = ?,`channel` = ?,`name` = ?,`outerTypeDesc` = ?,`introduce` = ?,`image` = ?,`renewEpisodes` = ?,`currentEpisodes` = ?,`heat` = ?,`updateTime` = ?,`url` = ?,`favorites` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VideoDetailEntity entity) {
        // Parameters 1 to 19 are bound exactly as in the insert adapter, including the all-NULL
        // detail columns when the entity has no VideoDetail.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getVideoDetailId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVideoDetailId());
        }
        if (entity.getVideoChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVideoChannel());
        }
        final Integer _tmp;
        if (entity.isCollect() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCollect() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = converter.toTimestamp(entity.getCollectTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isHistory() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isHistory() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = converter.toTimestamp(entity.getHistoryTime());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final VideoDetail _result = entity.getVideoDetail();
        if (_result != null) {
          if (_result.getVideoId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _result.getVideoId());
          }
          if (_result.getChannel() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _result.getChannel());
          }
          if (_result.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _result.getName());
          }
          if (_result.getOuterTypeDesc() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _result.getOuterTypeDesc());
          }
          if (_result.getIntroduce() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _result.getIntroduce());
          }
          if (_result.getImage() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _result.getImage());
          }
          if (_result.getRenewEpisodes() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _result.getRenewEpisodes());
          }
          if (_result.getCurrentEpisodes() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _result.getCurrentEpisodes());
          }
          if (_result.getHeat() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _result.getHeat());
          }
          final Long _tmp_4 = converter.toTimestamp(_result.getUpdateTime());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmp_4);
          }
          if (_result.getUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _result.getUrl());
          }
          final int _tmp_5 = _result.isFavorites() ? 1 : 0;
          statement.bindLong(19, _tmp_5);
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Parameter 20 feeds `WHERE id = ?`, so the row to change is chosen by the entity's
        // current id. With a null id the comparison `id = NULL` is never true in SQLite, so no row
        // changes and updateVideo returns 0.
        if (entity.getId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getId());
        }
      }
    };
    // Rewrites all six columns of one `video_unlock` row, matched by the entity's id bound again
    // as parameter 7.
    this.__updateAdapterOfVideoUnlockEntity = new EntityDeletionOrUpdateAdapter<VideoUnlockEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like the video update, `id` is set to the same value it is matched by, so the row keeps
        // its key.
        return "UPDATE OR ABORT `video_unlock` SET `id` = ?,`videoId` = ?,`channel` = ?,`unlockStatus` = ?,`unlockEpisode` = ?,`unlockTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VideoUnlockEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getVideoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getVideoId());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getChannel());
        }
        if (entity.getUnlockStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUnlockStatus());
        }
        if (entity.getUnlockEpisode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUnlockEpisode());
        }
        final Long _tmp = converter.toTimestamp(entity.getUnlockTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // With a null id the WHERE clause matches nothing and updateUnlock returns 0. The entity
        // is then left unsaved.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    // Matches only rows whose isCollect holds exactly 1. Rows with 0 or NULL are kept, whatever
    // their collectTime holds.
    this.__preparedStmtOfDeleteCollectedVideos = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video WHERE isCollect = 1";
        return _query;
      }
    };
    // Matches only rows whose isHistory holds exactly 1. A row flagged both collected and history
    // is removed here as well, together with its collect data, because the two flags share one
    // row.
    this.__preparedStmtOfDeleteHistoryVideos = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video WHERE isHistory = 1";
        return _query;
      }
    };
    // Removes every `video` row, whatever its flags.
    this.__preparedStmtOfDeleteAllVideos = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video";
        return _query;
      }
    };
    // This delete compares against the entity-level columns videoDetailId and videoChannel, not
    // the embedded detail's videoId and channel columns. Its two parameters are bound per call in
    // deleteVideoByDetail.
    this.__preparedStmtOfDeleteVideoByDetail = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video where videoDetailId=? and videoChannel=?";
        return _query;
      }
    };
    // The row is chosen by the `id` column alone. The parameter is bound per call.
    this.__preparedStmtOfDeleteVideoById = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video where id=?";
        return _query;
      }
    };
    // Removes one unlock row, chosen by its `id`.
    this.__preparedStmtOfDeleteUnlockById = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_unlock where id=?";
        return _query;
      }
    };
    // Removes every unlock record for every video.
    this.__preparedStmtOfDeleteAllUnlocks = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_unlock";
        return _query;
      }
    };
  }

  // The insert runs inside its own transaction. If it throws, setTransactionSuccessful is skipped,
  // endTransaction rolls back, and the exception reaches the caller. Nothing is returned, so
  // callers that need the stored id must read the row back, for example with findVideoByDetail.
  @Override
  public void insertVideo(final VideoDetailEntity video) {
    // Room's check fails fast when this thread inherited a suspending transaction's context but is
    // not inside that transaction. This keeps a blocking write from running outside the
    // transaction its caller expects.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoDetailEntity.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose `id` equals the entity's id, after rewriting all their
  // columns, or 0 when no row matched or the id was null. Callers can use 0 to decide on
  // insertVideo instead.
  @Override
  public int updateVideo(final VideoDetailEntity video) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, returning the rows it changed. The running
      // total only ever receives this one value.
      _total +=__updateAdapterOfVideoDetailEntity.handle(video);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but the finally block still runs endTransaction
      // first. The caller therefore sees the count only after the transaction has committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertVideo, for the `video_unlock` table. A conflict throws and rolls the
  // transaction back.
  @Override
  public void insertUnlock(final VideoUnlockEntity video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoUnlockEntity.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many unlock rows matched the entity's id and were rewritten: 0 when none matched
  // or the id was null.
  @Override
  public int updateUnlock(final VideoUnlockEntity video) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfVideoUnlockEntity.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed. For example, three rows with isCollect = 1 give 3, and a
  // second call right after gives 0.
  @Override
  public int deleteCollectedVideos() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // the transaction closes. It is therefore returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectedVideos.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE affected. This count is the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back so the next call can reuse it. Skipping this
      // would leave the shared statement marked as in use.
      __preparedStmtOfDeleteCollectedVideos.release(_stmt);
    }
  }

  // Returns how many `video` rows with isHistory = 1 were removed, 0 when there were none.
  @Override
  public int deleteHistoryVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryVideos.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryVideos.release(_stmt);
    }
  }

  // Returns the number of rows the table held before the delete, 0 for an empty table.
  @Override
  public int deleteAllVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideos.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVideos.release(_stmt);
    }
  }

  // Deletes by the entity-level pair videoDetailId and videoChannel. For arguments (42, 3) it
  // removes rows where videoDetailId is 42 and videoChannel is 3 and returns their count. A null
  // argument is bound as NULL, and since `= NULL` is never true in SQLite, that call deletes
  // nothing and returns 0.
  @Override
  public int deleteVideoByDetail(final Long videoId, final Integer channel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByDetail.acquire();
    // Arguments are bound onto the shared statement before the transaction begins. The indices
    // follow the two `?` marks in order.
    int _argIndex = 1;
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, videoId);
    }
    _argIndex = 2;
    if (channel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, channel);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoByDetail.release(_stmt);
    }
  }

  // Removes the `video` row with this id and returns 1 when one existed, 0 when none did. A null
  // id binds NULL and matches nothing.
  @Override
  public int deleteVideoById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoById.release(_stmt);
    }
  }

  // Removes one unlock row by id and returns the count removed. A null id matches no row and
  // returns 0.
  @Override
  public int deleteUnlockById(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnlockById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnlockById.release(_stmt);
    }
  }

  // Returns how many unlock rows existed before they were all removed.
  @Override
  public int deleteAllUnlocks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnlocks.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUnlocks.release(_stmt);
    }
  }

  // Looks up one `video` row by the entity-level pair videoDetailId and videoChannel and rebuilds
  // it, embedded detail included. It returns null when nothing matches. A null argument binds NULL
  // and can never match.
  @Override
  public VideoDetailEntity findVideoByDetail(final Long videoId, final Integer channel) {
    // No ORDER BY is given. If several rows share the pair, which of them comes first is left to
    // SQLite, and only that one is returned.
    final String _sql = "SELECT * FROM video where videoDetailId=? and videoChannel=?";
    final int _argCount = 2;
    // The query object comes from Room's pool, sized for two arguments. It must be released once
    // in the finally block and not used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, videoId);
    }
    _argIndex = 2;
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channel);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means no cancellation signal,
    // so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the mapping below holds whatever order
      // `SELECT *` returns. A column missing from the table makes this throw before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      final VideoDetailEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below. When it is
      // true, only that first row is used.
      if (_cursor.moveToFirst()) {
        // Stays null only for rows whose twelve detail columns are all NULL. Rows written by the
        // insert adapter with a detail always have favorites set, so their detail is rebuilt.
        final VideoDetail _tmpVideoDetail;
        // The embedded detail is left null only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            // Every nullable column is tested with isNull before it is read. A NULL is kept as a
            // Java null instead of being read as a number.
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            // heat is read as a long, while the episode counts above are read as ints. The widths
            // follow the VideoDetail constructor's parameter types.
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          // The raw Long, which may be null, goes through the shared converter. This mirrors
          // toTimestamp on the write side.
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // The constructor takes eleven of the twelve detail columns. favorites is not among them
          // and is set just after.
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          // Any non-zero value reads as true, so a stored 1 gives true and a stored 0 gives false.
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        // The entity is built with its no-argument constructor and filled through setters,
        // starting with the key columns.
        _result = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _result.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _result.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          // Three-state read: NULL gives null, 0 gives false, and any other integer gives true. A
          // stored 1 therefore reads as true.
          _tmpIsCollect = _tmp_1 != 0;
        }
        _result.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        // The Long becomes a LocalDateTime through the shared converter. A NULL column passes null
        // in.
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _result.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _result.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _result.setHistoryTime(_tmpHistoryTime);
        // The detail built above, possibly null, is attached last, after the entity's own columns
        // are set.
        _result.setVideoDetail(_tmpVideoDetail);
      } else {
        // No matching row gives null, not an empty entity, so callers must check for null before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both run even when a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with isCollect = 1, newest collectTime first by its stored Long value.
  // SQLite sorts NULL below every value, so in this descending order rows with a NULL collectTime
  // come last. Stored values 300, NULL and 100 come back as 300, 100, NULL.
  @Override
  public List<VideoDetailEntity> getCollectedVideos() {
    // Only rows whose isCollect is exactly 1 are included. A row with 0 or NULL is left out even
    // when it has a collectTime.
    final String _sql = "SELECT * FROM video WHERE isCollect = 1 ORDER BY collectTime desc";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      // The list is sized to the cursor's row count up front. An empty result gives an empty list,
      // never null.
      final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext visits one row in the query's
      // order, and the list keeps that order.
      while (_cursor.moveToNext()) {
        final VideoDetailEntity _item;
        final VideoDetail _tmpVideoDetail;
        // Same all-NULL test as in findVideoByDetail. A collected row written without a detail
        // comes back with a null VideoDetail, so list users must allow for it.
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // One VideoDetail is built per row from that row's columns. Nothing is shared or cached
          // between list items.
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        _item = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _item.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _item.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          _tmpIsCollect = _tmp_1 != 0;
        }
        _item.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _item.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _item.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _item.setHistoryTime(_tmpHistoryTime);
        _item.setVideoDetail(_tmpVideoDetail);
        // Items are appended in cursor order, so the list follows ORDER BY collectTime desc.
        _result.add(_item);
      }
      // With no matching rows the loop never runs and the empty list sized to zero is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getCollectedVideos, but it selects rows with isHistory = 1 and sorts by
  // historyTime newest first. Rows with a NULL historyTime come last.
  @Override
  public List<VideoDetailEntity> getHistoryVideos() {
    // A row that is both collected and history appears in this list and in the collected list
    // alike, since both flags live on the same row.
    final String _sql = "SELECT * FROM video WHERE isHistory = 1 ORDER BY historyTime desc";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoDetailEntity _item;
        final VideoDetail _tmpVideoDetail;
        // A history row saved without a detail is returned with a null VideoDetail, exactly as in
        // the collected list.
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        _item = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _item.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _item.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          _tmpIsCollect = _tmp_1 != 0;
        }
        _item.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _item.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _item.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _item.setHistoryTime(_tmpHistoryTime);
        _item.setVideoDetail(_tmpVideoDetail);
        // Appending in cursor order keeps the list ordered by historyTime descending.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one unlock record for a given video, channel and episode, or returns null. Any null
  // argument binds NULL and can never match, so the result is then null.
  @Override
  public VideoUnlockEntity findUnlock(final Long videoId, final Integer channel,
      final Integer unlockEpisode) {
    // All three keys must match. For (42, 3, 7) only the row for episode 7 of video 42 on channel
    // 3 qualifies. With no ORDER BY, duplicates are resolved by whichever row SQLite yields first.
    final String _sql = "SELECT * FROM video_unlock where videoId=? and channel=? and unlockEpisode=?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, videoId);
    }
    _argIndex = 2;
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channel);
    }
    _argIndex = 3;
    if (unlockEpisode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, unlockEpisode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfUnlockEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockEpisode");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final VideoUnlockEntity _result;
      // Only the first row is mapped. An empty cursor leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new VideoUnlockEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
        }
        _result.setVideoId(_tmpVideoId);
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        _result.setChannel(_tmpChannel);
        final Integer _tmpUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfUnlockStatus)) {
          _tmpUnlockStatus = null;
        } else {
          _tmpUnlockStatus = _cursor.getInt(_cursorIndexOfUnlockStatus);
        }
        _result.setUnlockStatus(_tmpUnlockStatus);
        final Integer _tmpUnlockEpisode;
        if (_cursor.isNull(_cursorIndexOfUnlockEpisode)) {
          _tmpUnlockEpisode = null;
        } else {
          _tmpUnlockEpisode = _cursor.getInt(_cursorIndexOfUnlockEpisode);
        }
        _result.setUnlockEpisode(_tmpUnlockEpisode);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUnlockTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUnlockTime);
        }
        // unlockTime is converted back to LocalDateTime here through the shared converter, unlike
        // getUnlockedEpisodes, which hands the raw Long to its DTO.
        final LocalDateTime _tmpUnlockTime = converter.toDateTime(_tmp);
        _result.setUnlockTime(_tmpUnlockTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one record per distinct (videoId, channel) pair. Two unlocked episodes of the same
  // video on the same channel yield a single item.
  @Override
  public List<VideoUnlockEntity> getUnlockRecords() {
    // With `SELECT *` and GROUP BY, SQLite fills the non-grouped columns (id, unlockStatus,
    // unlockEpisode, unlockTime) from one row of each group. The query does not say which row, so
    // those fields describe one unlocked episode, not all of them.
    final String _sql = "SELECT * FROM video_unlock group by videoId, channel";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfUnlockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockStatus");
      final int _cursorIndexOfUnlockEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockEpisode");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final List<VideoUnlockEntity> _result = new ArrayList<VideoUnlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoUnlockEntity _item;
        _item = new VideoUnlockEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final Integer _tmpUnlockStatus;
        if (_cursor.isNull(_cursorIndexOfUnlockStatus)) {
          _tmpUnlockStatus = null;
        } else {
          _tmpUnlockStatus = _cursor.getInt(_cursorIndexOfUnlockStatus);
        }
        _item.setUnlockStatus(_tmpUnlockStatus);
        final Integer _tmpUnlockEpisode;
        if (_cursor.isNull(_cursorIndexOfUnlockEpisode)) {
          _tmpUnlockEpisode = null;
        } else {
          _tmpUnlockEpisode = _cursor.getInt(_cursorIndexOfUnlockEpisode);
        }
        _item.setUnlockEpisode(_tmpUnlockEpisode);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUnlockTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUnlockTime);
        }
        final LocalDateTime _tmpUnlockTime = converter.toDateTime(_tmp);
        _item.setUnlockTime(_tmpUnlockTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every unlock row for one video and channel, carrying only episode, time and status. A
  // null argument matches nothing and gives an empty list.
  @Override
  public List<UnlockedEpisodeLocalDTO> getUnlockedEpisodes(final Long videoId,
      final Integer channel) {
    // The select list fixes the column order used below: 0 is unlockEpisode, 1 is unlockTime, 2 is
    // unlockStatus. Reordering it requires changing the fixed indices too.
    final String _sql = "SELECT unlockEpisode, unlockTime, unlockStatus FROM video_unlock where videoId=? and channel=?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, videoId);
    }
    _argIndex = 2;
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channel);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnlockedEpisodeLocalDTO> _result = new ArrayList<UnlockedEpisodeLocalDTO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnlockedEpisodeLocalDTO _item;
        final Long _tmpUnlockEpisode;
        // Fixed positions are used instead of name lookups, which works because the query names
        // its three columns explicitly.
        if (_cursor.isNull(0)) {
          _tmpUnlockEpisode = null;
        } else {
          // unlockEpisode is read as a Long here, while VideoUnlockEntity holds it as an Integer.
          // The DTO's constructor takes the wider type.
          _tmpUnlockEpisode = _cursor.getLong(0);
        }
        final Long _tmpUnlockTime;
        if (_cursor.isNull(1)) {
          _tmpUnlockTime = null;
        } else {
          // unlockTime is handed over as the raw stored Long, without going through the converter.
          // Its meaning is whatever toTimestamp produced when the row was written.
          _tmpUnlockTime = _cursor.getLong(1);
        }
        final Integer _tmpUnlockStatus;
        if (_cursor.isNull(2)) {
          _tmpUnlockStatus = null;
        } else {
          _tmpUnlockStatus = _cursor.getInt(2);
        }
        // The three values go to the DTO in the order episode, time, status, matching the select
        // list.
        _item = new UnlockedEpisodeLocalDTO(_tmpUnlockEpisode,_tmpUnlockTime,_tmpUnlockStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with isCollect exactly 1. For example, five collected rows and two history-only
  // rows give 5.
  @Override
  public int countCollected() {
    final String _sql = "SELECT count(1) FROM video WHERE isCollect = 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so the first column holds the count.
      // The 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with isHistory exactly 1. A row that is both collected and history counts here and
  // in countCollected.
  @Override
  public int countHistory() {
    final String _sql = "SELECT count(1) FROM video WHERE isHistory = 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every `video` row, collected, history or neither, mapped exactly like the other list
  // methods.
  @Override
  public List<VideoDetailEntity> getAll() {
    // No ORDER BY is given, so the list order is whatever SQLite returns and should not be relied
    // on.
    final String _sql = "SELECT * FROM video";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      // Sized to the full table's row count, since there is no filter.
      final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoDetailEntity _item;
        final VideoDetail _tmpVideoDetail;
        // Rows written without a detail come back with a null VideoDetail. Code that walks all
        // rows must handle it.
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        _item = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _item.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _item.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          _tmpIsCollect = _tmp_1 != 0;
        }
        _item.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _item.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _item.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _item.setHistoryTime(_tmpHistoryTime);
        _item.setVideoDetail(_tmpVideoDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of collected videos in the same newest-first order as getCollectedVideos.
  // With limit 20 and offset 40 it returns the 41st to 60th rows of that ordering, and fewer or
  // none once the offset passes the last row.
  @Override
  public List<VideoDetailEntity> getCollectedPage(final Integer limit, final Integer offset) {
    // The page boundaries depend on the ORDER BY. Rows that share a collectTime may fall on either
    // side of a page break, since the query breaks no ties.
    final String _sql = "SELECT * FROM video WHERE isCollect = 1 ORDER BY collectTime desc LIMIT ? OFFSET ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // limit is the first `?` and offset the second, matching their order in the SQL text.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoDetailEntity _item;
        final VideoDetail _tmpVideoDetail;
        // Each page item is rebuilt exactly as in getCollectedVideos, including a null VideoDetail
        // for rows stored without one.
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        _item = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _item.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _item.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          _tmpIsCollect = _tmp_1 != 0;
        }
        _item.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _item.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _item.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _item.setHistoryTime(_tmpHistoryTime);
        _item.setVideoDetail(_tmpVideoDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through history rows newest first by historyTime. For example, limit 10 and offset 0
  // gives the ten most recent history entries.
  @Override
  public List<VideoDetailEntity> getHistoryPage(final Integer limit, final Integer offset) {
    // As with the collected page, equal historyTime values are not ordered among themselves, so a
    // row may move across a page boundary between calls.
    final String _sql = "SELECT * FROM video WHERE isHistory = 1 ORDER BY historyTime desc LIMIT ? OFFSET ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetailId");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "videoChannel");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfIsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "isHistory");
      final int _cursorIndexOfHistoryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "historyTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOuterTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "outerTypeDesc");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRenewEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "renewEpisodes");
      final int _cursorIndexOfCurrentEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentEpisodes");
      final int _cursorIndexOfHeat = CursorUtil.getColumnIndexOrThrow(_cursor, "heat");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "favorites");
      final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoDetailEntity _item;
        final VideoDetail _tmpVideoDetail;
        // Items whose twelve detail columns are all NULL come back with a null VideoDetail.
        if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOuterTypeDesc) && _cursor.isNull(_cursorIndexOfIntroduce) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfRenewEpisodes) && _cursor.isNull(_cursorIndexOfCurrentEpisodes) && _cursor.isNull(_cursorIndexOfHeat) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFavorites)) {
          _tmpVideoDetail = null;
        } else {
          final Long _tmpVideoId;
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
            _tmpVideoId = null;
          } else {
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
          }
          final Integer _tmpChannel;
          if (_cursor.isNull(_cursorIndexOfChannel)) {
            _tmpChannel = null;
          } else {
            _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOuterTypeDesc;
          if (_cursor.isNull(_cursorIndexOfOuterTypeDesc)) {
            _tmpOuterTypeDesc = null;
          } else {
            _tmpOuterTypeDesc = _cursor.getString(_cursorIndexOfOuterTypeDesc);
          }
          final String _tmpIntroduce;
          if (_cursor.isNull(_cursorIndexOfIntroduce)) {
            _tmpIntroduce = null;
          } else {
            _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpRenewEpisodes;
          if (_cursor.isNull(_cursorIndexOfRenewEpisodes)) {
            _tmpRenewEpisodes = null;
          } else {
            _tmpRenewEpisodes = _cursor.getInt(_cursorIndexOfRenewEpisodes);
          }
          final Integer _tmpCurrentEpisodes;
          if (_cursor.isNull(_cursorIndexOfCurrentEpisodes)) {
            _tmpCurrentEpisodes = null;
          } else {
            _tmpCurrentEpisodes = _cursor.getInt(_cursorIndexOfCurrentEpisodes);
          }
          final Long _tmpHeat;
          if (_cursor.isNull(_cursorIndexOfHeat)) {
            _tmpHeat = null;
          } else {
            _tmpHeat = _cursor.getLong(_cursorIndexOfHeat);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final LocalDateTime _tmpUpdateTime = converter.toDateTime(_tmp);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpVideoDetail = new VideoDetail(_tmpVideoId,_tmpChannel,_tmpName,_tmpOuterTypeDesc,_tmpIntroduce,_tmpImage,_tmpRenewEpisodes,_tmpCurrentEpisodes,_tmpHeat,_tmpUpdateTime,_tmpUrl);
          _tmpVideoDetail.setFavorites(_cursor.getInt(_cursorIndexOfFavorites) != 0);
        }
        _item = new VideoDetailEntity();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpVideoDetailId;
        if (_cursor.isNull(_cursorIndexOfVideoDetailId)) {
          _tmpVideoDetailId = null;
        } else {
          _tmpVideoDetailId = _cursor.getLong(_cursorIndexOfVideoDetailId);
        }
        _item.setVideoDetailId(_tmpVideoDetailId);
        final Integer _tmpVideoChannel;
        if (_cursor.isNull(_cursorIndexOfVideoChannel)) {
          _tmpVideoChannel = null;
        } else {
          _tmpVideoChannel = _cursor.getInt(_cursorIndexOfVideoChannel);
        }
        _item.setVideoChannel(_tmpVideoChannel);
        final Boolean _tmpIsCollect;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCollect)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
        }
        if (_tmp_1 == null) {
          _tmpIsCollect = null;
        } else {
          _tmpIsCollect = _tmp_1 != 0;
        }
        _item.setCollect(_tmpIsCollect);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCollectTime);
        }
        final LocalDateTime _tmpCollectTime = converter.toDateTime(_tmp_2);
        _item.setCollectTime(_tmpCollectTime);
        final Boolean _tmpIsHistory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsHistory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHistory);
        }
        if (_tmp_3 == null) {
          _tmpIsHistory = null;
        } else {
          _tmpIsHistory = _tmp_3 != 0;
        }
        _item.setHistory(_tmpIsHistory);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHistoryTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHistoryTime);
        }
        final LocalDateTime _tmpHistoryTime = converter.toDateTime(_tmp_4);
        _item.setHistoryTime(_tmpHistoryTime);
        _item.setVideoDetail(_tmpVideoDetail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room that this DAO needs no type converters supplied from outside. Its own
  // Converters instance is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
