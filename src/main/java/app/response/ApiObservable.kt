package app.response

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The handlers of one request: start on subscribe, success with the unwrapped data, error with the
 * failure, and complete after either (after an error only while isCompleted is not false).
 */
class ApiObservable<T> {
    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null
    private var start: ((Disposable) -> Unit)? = null
    private var complete: (() -> Unit)? = null
    private var completed: Boolean? = true

    fun result(success: (T) -> Unit) {
        this.success = success
    }

    fun isCompleted(completed: Boolean?) {
        this.completed = completed
    }

    fun error(error: (Throwable) -> Unit) {
        this.error = error
    }

    fun start(start: (Disposable) -> Unit) {
        this.start = start
    }

    fun complete(complete: () -> Unit) {
        this.complete = complete
    }

    /**
     * What the request is subscribed with; kept apart so its onSuccess/onError don't hide the
     * onSuccess/onError helpers of ObservableExt.kt.
     */
    val observer = object : SingleObserver<T> {
        override fun onSubscribe(d: Disposable) {
            start?.invoke(d)
        }

        override fun onSuccess(t: T & Any) {
            success?.invoke(t)
            complete?.invoke()
        }

        override fun onError(e: Throwable) {
            error?.invoke(e)
            if (completed != false) complete?.invoke()
        }
    }
}
