// Stand-in for the SDK's broadcast core.
package com.yymobile.core.broadcastgroup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.yy.mobile.util.log.MLog

interface IRegisteBroadCastCore {
    fun registeFeedBackBroadCast()
}

class RegisteBroadCastCore(private val context: Context) : BroadcastReceiver(), IRegisteBroadCastCore {

    override fun registeFeedBackBroadCast() {
        context.registerReceiver(this, IntentFilter(ACTION_FEEDBACK), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        MLog.info("BroadCastCore", "feedback: ${intent.extras}")
    }

    companion object {
        const val ACTION_FEEDBACK = "com.yy.mobile.action.FEEDBACK"
    }
}
