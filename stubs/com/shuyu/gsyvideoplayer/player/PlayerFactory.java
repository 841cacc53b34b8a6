// Replacement for GSYVideoPlayer (not served): PlayerFactory, which BasePlayerManager class
// GSYVideoManager creates for each video. The app sets it once (player.AndroidPlayer).
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<? extends BasePlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends BasePlayerManager> managerClass) {
        playManager = managerClass;
    }

    public static BasePlayerManager getPlayManager() {
        if (playManager == null) {
            throw new IllegalStateException("PlayerFactory.setPlayManager was not called");
        }
        try {
            return playManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
