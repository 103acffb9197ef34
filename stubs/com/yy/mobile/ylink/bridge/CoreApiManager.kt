// Stand-in for the SDK's API registry.
package com.yy.mobile.ylink.bridge

import java.util.concurrent.ConcurrentHashMap

object CoreApiManager {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    fun getInstance() = this

    fun <T : Any> registerApi(cls: Class<T>, api: T) {
        apis[cls] = api
    }

    fun <T : Any> getApi(cls: Class<T>): T? = cls.cast(apis[cls])
}
