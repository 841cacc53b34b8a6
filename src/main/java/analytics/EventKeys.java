/*
 * Groups the string and int constants used to build report payloads: field names, modes, user
 * actions, results, ad codes, gestures and task codes. Each group is a nested interface, so its
 * values are static constants that can be referenced as EventKeys.Group.NAME. Several groups reuse
 * the same strings, so a value alone does not show which group it came from.
 */
package analytics;

public interface EventKeys {
  // 上报
  interface ReportFields {
    /**
     * The same literal as Gestures.CLICK; this one names a payload field, while the Gestures value
     * describes a gesture.
     */
    String CLICK = "click";
    String CONTENT = "content";
    String SHOW = "show";
    String REQUEST = "request";
    String TYPE = "type";
    String TIME = "time";
    String NUMBER = "number";
    String RESPONSE = "response";
    String PRICE = "price";
    String TASK_NAME = "taskName";
    String TASK_ID = "taskId";
    String SUB_TASK_ID = "subTaskId";
    String VIDEO_ID = "videoId";
    String CHANNEL = "channel";
  }

  interface Modes {
    int MODE_1 = 1;
    int MODE_2 = 2;
  }

  interface Actions {
    /**
     * These values are Chinese text, unlike the ASCII click and slide strings in Gestures, so the
     * two groups cannot be swapped for each other.
     */
    String CLICK = "点击";
    String SLIDE = "滑动";
  }

  interface Results {
    String SUCCESS = "success";
    String FAIL = "fail";
  }

  interface AdCodes {
    String SC = "sc";
    String XXLGG = "xxlgg";
    String BANNERGG = "bannergg";
    String CPGG = "cpgg";
    String BF = "bf";
    String FH = "fh";
    String YJDLQH = "yjdlqh";
    /**
     * YJDL and YZMDL use the same strings as the entries in TaskCodes, so a received value cannot
     * tell an ad code from a task code.
     */
    String YJDL = "yjdl";
    String YZMDL = "yzmdl";
    String KPGG = "kpgg";
    String DRAW = "draw";
    String JS = "js";
    String DJJJ = "djjj";
    String QX = "qx";
    String QR = "qr";
    String KGGJJ = "kggjj";
    String QXSC = "qxsc";
    String ZBGX = "zbgx";
    String LJGX = "ljgx";
  }

  // 手势
  interface Gestures {
    String CLICK = "click";
    String SLIDE = "slide";
  }

  interface TaskCodes {
    String SYZJ = "syzj";
    String JJBF = "jjbf";
    String JJLB = "jjlb";
    String SYSC = "sysc";
    String YZMDL = "yzmdl";
    String YJDL = "yjdl";
    String QDY = "qdy";
    String JX = "jx";
    String JSTK = "jstk";
    String QXSCWLK = "qxscwlk";
    String XTGX = "xtgx";
    String QZGX = "qzgx";
  }
}
