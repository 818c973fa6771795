/*
 * Chainable wrappers over ApiObservable's handlers; each registers one callback and returns the
 * same observable. onError first passes the completed flag, true by default, then registers the
 * error handler.
 */
package app.response

import io.reactivex.disposables.Disposable

fun <T> ApiObservable<T>.onSuccess(successMethod: (T) -> Unit): ApiObservable<T> {
    result(success = successMethod)
    return this
}

fun <T> ApiObservable<T>.onError(
    completed: Boolean? = true,
    errorMethod: (Throwable) -> Unit
): ApiObservable<T> {
    isCompleted(completed)
    error(errorMethod)
    return this
}

fun <T> ApiObservable<T>.onStart(startRequestMethod: (Disposable) -> Unit): ApiObservable<T> {
    start(startRequestMethod)
    return this
}

fun <T> ApiObservable<T>.onEnd(endRequestMethod: () -> Unit): ApiObservable<T> {
    complete(endRequestMethod)
    return this
}
