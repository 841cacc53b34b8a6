// Stand-in for the ByteDance drama SDK (DPSdk), which cannot be had: one drama of the catalogue.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    /** Current episode, 1-based. */
    public int index;
    public int total;
    /** 0 when all episodes are out. */
    public int status;
    public String type;
    public String scriptName;
    public String scriptAuthor;

    static DPDrama of(long id, String title, String type, int total) {
        DPDrama drama = new DPDrama();
        drama.id = id;
        drama.title = title;
        drama.type = type;
        drama.total = total;
        drama.index = 1;
        drama.coverImage = "";
        drama.desc = title;
        drama.scriptName = "";
        drama.scriptAuthor = "";
        return drama;
    }
}
