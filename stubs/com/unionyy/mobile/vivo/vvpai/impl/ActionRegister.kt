// Stand-in for the SDK's actions; its pages are toasts.
package com.unionyy.mobile.vivo.vvpai.impl

import android.content.Context
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.unionsdk.UnionYYSdk

object ActionRegister {
    fun registerForSyn() {
        val pages = Pages()
        UnionYYSdk.registerAction(VV2YYAuthAction::class.java, pages)
        UnionYYSdk.registerAction(Union2YYSettingAction::class.java, pages)
        UnionYYSdk.registerAction(MP2YYFeedbackAction::class.java, pages)
        UnionYYSdk.registerAction(VV2YYChannelAction::class.java, ChannelAction(0, 0))
    }
}

private fun showPage(context: Context, page: String) = Toast.makeText(context, page, Toast.LENGTH_SHORT).show()

class Pages : VV2YYAuthAction, Union2YYSettingAction, MP2YYFeedbackAction {
    override fun bindLogin(token: String, callback: AuthCallback) = LoginUtil.signIn(token, token, "token为空", callback)

    override fun gotoSettingActivity(context: Context) = showPage(context, "设置页")

    override fun gotoFeedbackPage(context: Context) = showPage(context, "反馈页")
}

class ChannelAction(private val sid: Long, private val ssid: Long) : VV2YYChannelAction {
    override fun instance(sid: Long, ssid: Long): VV2YYChannelAction = ChannelAction(sid, ssid)

    override fun joinChannel(context: Context) = showPage(context, "直播间: sid=$sid, ssid=$ssid")
}
