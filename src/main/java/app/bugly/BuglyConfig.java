/*
 * Holds compile-time constants for this module's build: a debug flag, application id, build type,
 * an invalid-code sentinel and an empty string.
 */
package app.bugly;

/**
 * bugly 模块构建配置
 */
public final class BuglyConfig {

    public static final boolean DEBUG = false;

    /**
     * Application Id.
     */
    public static final String APP_ID = "com.sy.bugly";

    /**
     * Build configuration type.
     */
    public static final String BUILD_TYPE = "release";
    public static final int INVALID_CODE = -1;
    public static final String EMPTY = "";
}
