package app.response

import com.framework.lib_network.remote.BaseResponse
import i.a.e1.b
import i.a.k0
import i.a.s0.d.a

@Throws(ApiException::class)
fun <T> BaseResponse<T>.unwrap(): T {
    // Only 200 with non-null data returns; null data, 40003 and any other code throw.
    when (code) {
        200 -> return data ?: throw NullDataException()
        40003 -> throw LoginExpiredException(msg)
        else -> throw ServerException(code, msg)
    }
}

fun <T> k0<BaseResponse<T>>.subscribeMain(networkObserver: ApiObservable<T>) {
    this.t0(BaseResponse<T>::unwrap)
        .d1(b.d())
        .b(networkObserver)
}

fun <T> k0<BaseResponse<T>>.subscribeIoMain(networkObserver: ApiObservable<T>) {
    // Same chain as subscribeMain plus the extra I0(a.c()) step.
    this.t0(BaseResponse<T>::unwrap)
        .I0(a.c())
        .d1(b.d())
        .b(networkObserver)
}
