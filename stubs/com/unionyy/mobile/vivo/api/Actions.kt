// Stand-in for the SDK's vivo actions.
package com.unionyy.mobile.vivo.api

import android.content.Context
import com.yy.mobile.baseapi.AuthCallback

interface VV2YYAuthAction {
    fun bindLogin(token: String, callback: AuthCallback)
}

interface VV2YYChannelAction {
    fun instance(sid: Long, ssid: Long): VV2YYChannelAction

    fun joinChannel(context: Context)
}
