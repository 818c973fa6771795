package app.response

/**
 * A null msg becomes the text "null" in the exception message.
 */
sealed class ApiException(val code: Int, val msg: String?) : Exception(msg.toString())
