package model;

import java.io.Serializable;
import java.util.Locale;

/**
 * A video file found in the device's media store. Sent to the player screen as the
 * "outer_drama" extra, hence Serializable.
 */
public class VideoInfo implements Serializable {

    private final String path;
    private final String displayName;
    private final long duration;
    private final int height;
    private final int width;
    private final String mimeType;
    private final long size;
    private final long dateAdded;
    private final long dateModified;
    private final String resolution;

    /**
     * duration in milliseconds, size in bytes, as the media store reports them.
     */
    public VideoInfo(String path, String displayName, long duration, int height, int width, String mimeType,
                     long size, long dateAdded, long dateModified, String resolution) {
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
        this.height = height;
        this.width = width;
        this.mimeType = mimeType;
        this.size = size;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.resolution = resolution;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Length and file size for the list row, e.g. "03:25  12.5MB" or "1:02:07  850.0MB".
     */
    public String getTimeAndSize() {
        long seconds = duration / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String time = h > 0
                ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
        return time + "  " + String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }
}
