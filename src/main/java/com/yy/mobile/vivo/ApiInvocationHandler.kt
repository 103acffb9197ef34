package com.yy.mobile.vivo

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Hands each call to the action [actionProvider] gives; without one, runs [onActionMissing] and returns null. */
class ApiInvocationHandler(
        private val actionProvider: () -> Any?,
        private val onActionMissing: (Method, Array<out Any?>?) -> Unit
) : InvocationHandler {

    /**
     * A proxy calls this for every interface method.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val action = actionProvider()
        if (action == null) {
            onActionMissing(method, args)
            return null
        }
        // A proxy passes null args for a no-argument method, so the empty array keeps the spread
        // call valid.
        return method.invoke(action, *(args ?: emptyArray()))
    }
}
