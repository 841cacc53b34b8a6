package x7;

/**
 * Build values of the app, set once at startup by initBase. bundleName is the app's package
 * name, which the server knows the app by; it holds it from class load on, for the constants
 * built from it.
 */
public class BaseConfig {
    public static String bundleName = "com.zenvezo.player.xiniu";
    public static String buildType;
    public static String flavor;
    public static int versionCode;

    public static void initBase(String packageName, String buildType, String flavor, int versionCode) {
        BaseConfig.bundleName = packageName;
        BaseConfig.buildType = buildType;
        BaseConfig.flavor = flavor;
        BaseConfig.versionCode = versionCode;
    }
}
