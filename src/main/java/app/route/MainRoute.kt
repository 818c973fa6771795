/*
 * Builds the main activity route path by appending its name to the "/main" prefix.
 */
package app.route

class MainRoute {
    companion object {
        const val mainPath = "/main"

        /** 首页 Activity 组件路径 */
        const val mainActivityPath = "$mainPath/MainActivity"
    }
}
