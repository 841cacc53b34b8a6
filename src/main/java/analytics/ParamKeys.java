/*
 * Defines the key strings used to put values into and read values out of key-value parameter
 * bundles. The writer and the reader have to use the same constant, because the keys mix camelCase
 * (groupId, pageType) with snake_case (order_no, phone_num), and a key that differs only in style
 * will not match.
 */
package analytics;

public interface ParamKeys {
  String DATE = "date";
  String INCOME = "income";
  String DETAIL = "detail";
  String DETAIL_QUESTION = "detail_question";
  String GROUP_ID = "groupId";
  String CHILD_ID = "childId";
  String PAGE_TYPE = "pageType";
  String LIST_INFO = "list_info";
  String PAY_PREVIEW = "payPreview";
  String IS_HOSPITAL_DIRECT_CONNECTION = "is_hospital_direct_connection";
  String SIGN_PARAM = "sign_param";
  String SIGN_DATE = "sign_date";
  /**
   * SIGN_PARAM2 and SIGN_DATE2 are separate keys from SIGN_PARAM and SIGN_DATE, so a second sign
   * value can be stored without overwriting the first.
   */
  String SIGN_PARAM2 = "sign_param2";
  String SIGN_DATE2 = "sign_date2";
  String SIGN_TYPE = "sign_type";
  String NEED_VERIFY = "need_verify";
  String TAG_EVENT = "tag_event";
  String STATEMENT_ID = "statement_id";
  String ID = "id";
  String THEATER_LIST_POSITION = "theater_list_position";
  String UNION_ID = "union_id";
  String NAME = "name";
  String URL = "url";
  String TITLE = "title";
  String INFO = "info";
  /**
   * The same "type" string as EventKeys.ReportFields.TYPE; the two share a literal but belong to
   * different groups.
   */
  String TYPE = "type";
  String FROM = "from";
  String PRICE = "price";
  String NO = "no";
  String USER = "user";
  String CODE = "code";
  String ORDER_NO = "order_no";
  String ORDER_STATE = "order_state";
  // 自动核保结果
  String AUTO_UNDERWRITE_RESULT = "auto_underwrite_result";
  String PHONE_NUM = "phone_num";
  String IS_MODE_NORMAL = "is_mode_normal";
  String SOURCE = "source";
  String ACTION = "action";
  String PATH = "path";
  String INDEX = "index";
  String MODE = "mode";
  /**
   * The value is "suss", not "success", so it does not match EventKeys.Results.SUCCESS.
   */
  String SUSS = "suss";
  String FAIL = "fail";
  String RESULT = "result";
}
