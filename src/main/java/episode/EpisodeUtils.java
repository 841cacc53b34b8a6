package episode;

import android.text.TextUtils;

import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.ArrayList;
import java.util.List;

import analytics.AppConfig;
import log.Logger;
import router.Router;

/**
 * Opens a drama's detail screen, and keeps the unlock state of the drama on screen. The detail
 * screen stores the server's answer in preferences: "http_free" and "http_unlocks" are comma
 * lists of episode numbers, "isVIPUser" the VIP flag.
 */
public final class EpisodeUtils {

    private static final String FREE_KEY = AppConfig.StorageKeys.HTTP_FREE;
    private static final String UNLOCKS_KEY = AppConfig.StorageKeys.HTTP_UNLOCKS;
    private static final String VIP_KEY = AppConfig.StorageKeys.IS_VIP_USER;

    private EpisodeUtils() {
    }

    /**
     * Opens video at its current episode, or at the first when it has none. from names the
     * sending screen and is passed on as "video_detail_from". Dramas of the app's own catalogue
     * play in the custom player, drama-SDK ones in the SDK screen.
     */
    public static void openEpisode(VideoDetail video, String from) {
        String path;
        if (video.isChannelSelf()) {
            path = "/video/detail/custom";
        } else if (video.isChannelCsj()) {
            path = "/video/detail/csj";
        } else {
            Logger.e("EpisodeUtils: no detail screen for channel " + video.getChannel());
            return;
        }
        Router.build(path)
                .withSerializable("outer_drama", video)
                .withInt("drama_current_duration", 0)
                .withBoolean("play_from_first", false)
                .withString("video_detail_from", from)
                .navigation();
    }

    /**
     * Free and unlocked episode numbers, as strings.
     */
    public static ArrayList<String> getUnlockedEpisodeNumbers() {
        ArrayList<String> numbers = new ArrayList<>();
        addNumbers(numbers, SpUtils.getString(FREE_KEY, null));
        addNumbers(numbers, SpUtils.getString(UNLOCKS_KEY, null));
        return numbers;
    }

    /**
     * The highest episode the viewer may play: any for a VIP, otherwise the highest free or
     * unlocked one (0 when none is known).
     */
    public static int getMaxUnlockedEpisode() {
        if (SpUtils.getBoolean(VIP_KEY, false)) {
            return Integer.MAX_VALUE;
        }
        int max = 0;
        for (String number : getUnlockedEpisodeNumbers()) {
            max = Math.max(max, Integer.parseInt(number));
        }
        return max;
    }

    /**
     * Adds newly unlocked episodes to "http_unlocks".
     */
    public static void addUnlockedEpisodes(List<Integer> episodes) {
        ArrayList<String> numbers = new ArrayList<>();
        addNumbers(numbers, SpUtils.getString(UNLOCKS_KEY, null));
        for (Integer episode : episodes) {
            if (!numbers.contains(String.valueOf(episode))) {
                numbers.add(String.valueOf(episode));
            }
        }
        SpUtils.put(UNLOCKS_KEY, TextUtils.join(",", numbers));
    }

    private static void addNumbers(List<String> out, String list) {
        if (list == null) {
            return;
        }
        for (String item : list.split(",")) {
            item = item.trim();
            if (item.matches("\\d+")) {
                out.add(item);
            }
        }
    }
}
