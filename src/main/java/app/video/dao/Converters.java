package app.video.dao;

import androidx.room.TypeConverter;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Stores a LocalDateTime as epoch milliseconds in the device's time zone, so ORDER BY on the
 * column sorts by time. null stays null.
 */
public class Converters {

    @TypeConverter
    public Long toTimestamp(LocalDateTime value) {
        return value == null ? null : value.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @TypeConverter
    public LocalDateTime toDateTime(Long value) {
        return value == null ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault());
    }
}
