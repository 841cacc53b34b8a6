/*
 * Carries share data (video id, channel, title, content, image, URL and type) and moves it through
 * a Parcel. The Parcel constructor and writeToParcel must handle fields in the same order: a long,
 * an int, four strings, then an int. Getters and setters give plain mutable access with no checks.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {

    private long videoId;
    private int channel;
    private String title;
    private String content;
    private String image;
    private String url;
    private int type;

    /**
     * Starts with zeros and nulls; fields are filled through the setters.
     */
    public ShareInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; any mismatch shifts values into the
     * wrong fields or misreads the types.
     */
    public ShareInfo(Parcel in) {
        videoId = in.readLong();
        channel = in.readInt();
        title = in.readString();
        content = in.readString();
        image = in.readString();
        url = in.readString();
        type = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild ShareInfo objects and arrays from a Parcel.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    /**
     * writeString accepts null and readString returns it, so unset string fields remain null after
     * unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(videoId);
        dest.writeInt(channel);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeInt(type);
    }
}
