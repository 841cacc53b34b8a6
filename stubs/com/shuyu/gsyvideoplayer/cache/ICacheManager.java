// Replacement for GSYVideoPlayer (not served): ICacheManager, a play-while-caching data source for a
// player. No implementation is registered, so GSYVideoManager passes null and players open the URL.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface ICacheManager {

    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header, File cachePath);
}
