// Stand-in for the SDK's core registry.
package com.yymobile.core

import com.yy.mobile.ylink.bridge.CoreApiManager

object ICoreManagerBase {
    fun <T : Any> getCore(cls: Class<T>): T? = CoreApiManager.getApi(cls)
}
