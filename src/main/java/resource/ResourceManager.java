package resource;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Frees the app-wide resources that outlive single screens when the main screen closes: the
 * shared video player.
 */
public final class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
