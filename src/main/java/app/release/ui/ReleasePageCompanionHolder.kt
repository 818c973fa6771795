/*
 * Declares an empty class holding only a member-less companion object.
 */
package app.release.ui

class ReleasePageCompanionHolder {
    companion object
}
