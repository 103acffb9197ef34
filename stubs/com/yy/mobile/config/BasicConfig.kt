// Stand-in for the SDK's config.
package com.yy.mobile.config

import android.content.Context

object BasicConfig {
    @Volatile var appContext: Context? = null

    fun getInstance() = this
}
