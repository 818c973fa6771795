/*
 * Builds service route paths by appending service names to a shared "/service" prefix; the nested
 * Services object is empty.
 */
package app.route

class ServiceRoute {
    companion object {
        const val servicePath = "/service"
        const val parseSerialServicePath = "${servicePath}/ParseSerialService"
        const val schemeServicePath = "${servicePath}/SchemeServiceImpl"
    }

    object Services
}
