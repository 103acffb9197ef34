// Stand-in for the SDK's environment check.
package com.yy.mobile.ui.utils

import android.content.pm.ApplicationInfo
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog

class EnvManager {
    fun startCheck() {
        val info = BasicConfig.appContext?.applicationInfo ?: return
        val debuggable = info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MLog.info("EnvManager", "server environment: " + if (debuggable) "test" else "product")
    }
}
