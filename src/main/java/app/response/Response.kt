package app.response

import com.framework.lib_network.remote.BaseResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Throws(ApiException::class)
fun <T> BaseResponse<T>.unwrap(): T {
    // Only 200 with non-null data returns; null data, 40003 and any other code throw.
    when (code) {
        200 -> return data ?: throw NullDataException()
        40003 -> throw LoginExpiredException(msg)
        else -> throw ServerException(code, msg)
    }
}

/**
 * The handlers are set in the block; like subscribeIoMain, they run on the main thread.
 */
fun <T> Single<BaseResponse<T>>.subscribeMain(block: ApiObservable<T>.() -> Unit) {
    subscribeIoMain(ApiObservable<T>().apply(block))
}

fun <T> Single<BaseResponse<T>>.subscribeIoMain(observable: ApiObservable<T>) {
    // The request runs on the io scheduler, the handlers on the main thread.
    this.map(BaseResponse<T>::unwrap)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(observable.observer)
}

@JvmName("subscribeIoMainOf")
fun <T> subscribeIoMain(request: Single<BaseResponse<T>>, observable: ApiObservable<T>) {
    request.subscribeIoMain(observable)
}
