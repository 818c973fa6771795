/*
 * Holds compile-time build constants for the app: debug flag, application id, build type, version
 * code and name, and the API and web base URLs.
 */
package app.buildinfo;

public final class AppConfig {

    public static final boolean DEBUG = false;

    /**
     * Application Id.
     */
    public static final String APP_ID = "com.sy.ggyp";

    /**
     * Build configuration type.
     */
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 132;
    public static final String VERSION_NAME = "1.3.2";
    public static final String API_BASE_URL = "https://api.shop.example/api/";
    public static final String WEB_BASE_URL = "https://m.partner.example/";
}
