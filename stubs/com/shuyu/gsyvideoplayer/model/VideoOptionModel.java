// Replacement for GSYVideoPlayer (not served): VideoOptionModel, one player option (category, name,
// value). The project only passes the list through; GSYVideoManager passes an empty one.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    public final int category;
    public final String name;
    public final String value;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
