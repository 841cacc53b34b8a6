/*
 * Pairs each page source with a machine key and a display name; both fields are public and
 * non-final, so any code can change them at runtime.
 */
package analytics;

/**
 * 页面来源
 */
public enum PageSource {

    /**
     * The only lowercase constant, so name() returns "my" here while the other entries return
     * uppercase names.
     */
    my("my", "我的"),
    APP("app", "app"),
    THEATER_LIST("theater_list", "剧场列表"),
    THEATER_DETAIL("theater_detail", "剧场详情"),
    WELFARE("welfare", "福利");

    public String key;

    public String getKey() {
        return key;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String displayName;

    PageSource(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
