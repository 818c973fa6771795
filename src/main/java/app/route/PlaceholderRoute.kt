/*
 * Declares an empty route holder whose companion object has no members.
 */
package app.route

class PlaceholderRoute {
    companion object
}
