// Replacement for GSYVideoPlayer (not served): GSYModel, what GSYVideoManager hands a player manager
// to open (sent as Message.obj to BasePlayerManager.initVideoPlayer).
package com.shuyu.gsyvideoplayer.model;

import java.io.File;
import java.util.Map;

public class GSYModel {

    private final String url;
    private final Map<String, String> mapHeadData;
    private final boolean looping;
    private final float speed;
    private final boolean cache;
    private final File cachePath;

    /**
     * This constructor takes no override-extension argument, unlike the public model's
     * constructor.
     */
    public GSYModel(String url, Map<String, String> mapHeadData, boolean looping, float speed,
                    boolean cache, File cachePath) {
        this.url = url;
        this.mapHeadData = mapHeadData;
        this.looping = looping;
        this.speed = speed;
        this.cache = cache;
        this.cachePath = cachePath;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getMapHeadData() {
        return mapHeadData;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isCache() {
        return cache;
    }

    public File getCachePath() {
        return cachePath;
    }
}
