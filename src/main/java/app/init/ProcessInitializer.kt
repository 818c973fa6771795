package app.init

import android.app.Application

/**
 * 进程初始化基类
 * 用于定义在特定进程中执行的初始化操作
 *
 * @param process 目标进程名，默认为 any
 */
abstract class ProcessInitializer(
    val process: String = DEFAULT_PROCESS
) {
    /**
     * "any" marks an initializer not bound to a named process. isDefaultProcess compares against
     * exactly this string.
     */
    companion object {
        /** 默认目标进程名 */
        const val DEFAULT_PROCESS = "any"
    }

    /**
     * 初始化方法，子类必须实现
     * @param application Application 实例
     */
    abstract fun init(application: Application)

    /**
     * 判断目标进程名是否为默认值 any
     */
    fun isDefaultProcess(): Boolean = process == DEFAULT_PROCESS
}
