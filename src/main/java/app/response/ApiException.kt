/*
 * Failed-response exceptions, each carrying a status code and the server message.
 */
package app.response

sealed class ApiException(val code: Int, val msg: String?) : Exception(msg.toString())

class ServerException(code: Int, msg: String?) : ApiException(code, msg)

class LoginExpiredException(msg: String?) : ApiException(40003, msg)

class NullDataException : ApiException(200, "data is null")
