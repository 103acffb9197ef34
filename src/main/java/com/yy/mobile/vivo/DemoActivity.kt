/*
 * A test screen for the SDK behind VVYYSDK, with buttons that open password login, feedback,
 * settings, a web page and a channel, plus a token field that binds login through an auth action.
 * onCreate builds the views, asks for permissions, restores the show-user-id checkbox from
 * CommonPref and prints the current Magnet state. The state is printed only once, so the text
 * shows the state at creation and does not follow later logins or logouts. Each action comes from
 * VVYYSDK.obtainAction, and the call is skipped when that returns null.
 */
package com.yy.mobile.vivo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.duowan.mobile.aar.R
import com.gyf.immersionbar.ImmersionBar
import com.sembozdemir.permissionskt.askPermissions
import com.unionyy.mobile.magnet.core.state.CrossProcessLoginState
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.State
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.MP2YYFeedbackAction
import com.unionyy.mobile.vivo.api.VV2YYAuthAction
import com.unionyy.mobile.vivo.api.VV2YYChannelAction
import com.unionyy.mobile.vivo.utils.ClipboardUtil
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.baseapi.Union2YYSettingAction
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.widget.toast.Toast
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi

class DemoActivity : FragmentActivity() {

    companion object {
        private const val TAG = "DemoActivity"
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_demo)
        ImmersionBar.with(this).init()
        //记录上次输入的频道和sid
        findViewById<EditText>(R.id.et_channel_sid).autoSaveLastModifyRecord()

        // The permission result callback is empty, so the screen goes on the same way whether or
        // not the user grants them.
        askPermissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
        ) {
        }

        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            // The toast only informs the user, and the password login screen is opened whether or
            // not someone is already logged in.
            if (LoginUtil.isLogined()) {
                Toast.makeText(this@DemoActivity, "已登录!", Toast.LENGTH_SHORT).show()
            }
            startActivity(Intent(this@DemoActivity, PasswordLoginActivity::class.java))
        }
        findViewById<Button>(R.id.feedBack).setOnClickListener {
            VVYYSDK.obtainAction(MP2YYFeedbackAction::class.java)?.gotoFeedbackPage(this)
        }
        findViewById<Button>(R.id.h5Test).setOnClickListener {
            // The !! makes this click throw a NullPointerException if getApi returns null for
            // NavigationUtilApi.
            CoreApiManager.getInstance().getApi(NavigationUtilApi::class.java)!!
                    .toJSSupportedWebView(
                            this,
                            "http://webtest.example/app_doc/index.html"
                    )
        }

        refreshState()

        findViewById<TextView>(R.id.tv_app_version).text = "YY版本号：1.0.16-3890-null"

        findViewById<CheckBox>(R.id.cb_show_user_id).apply {
            // The listener is attached before the saved value is applied, so if the saved value
            // differs from the current state, setting isChecked below fires it and writes that
            // same value back under the same key.
            setOnCheckedChangeListener { _, isChecked ->
                CommonPref.instance().putBoolean("vivo_show_user_id", isChecked)
            }
            // A NullPointerException while reading the preference is caught and logged, and the
            // checkbox keeps its layout state.
            try {
                val checkedPref = CommonPref.instance().getBoolean("vivo_show_user_id", false)
                MLog.info(TAG, "checkedPref = $checkedPref")
                isChecked = checkedPref
            } catch (e: NullPointerException) {
                MLog.error(TAG, "please init yy sdk first.")
            }
        }
        findViewById<TextView>(R.id.currentStateText).setOnLongClickListener {
            // Passes the displayed state text to ClipboardUtil.newPlainText under the label
            // CurrentStateText; returning true marks the long click as handled.
            ClipboardUtil.newPlainText("CurrentStateText", findViewById<TextView>(R.id.currentStateText).text.toString())
            true
        }
    }

    fun gotoChannel(v: View) {
        // Empty or non-numeric input such as "abc" makes toLongOrNull return null, so the fixed
        // default sid is used, and ssid is always 0.
        val sid = findViewById<EditText>(R.id.et_channel_sid).text.toString().toLongOrNull() ?: 1493896955L
        val ssid = 0L
        val context = BasicConfig.getInstance().appContext
        // The three-argument obtainAction needs an Application, so nothing happens when the app
        // context is null or is not an Application; this activity is passed as the Context for the
        // loading dialog.
        if (context != null && context is Application) {
            VVYYSDK.obtainAction(VV2YYChannelAction::class.java, context, this)
                    ?.run { instance(sid, ssid).joinChannel(this@DemoActivity) }
        }

    }

    fun gotoSetting(v: View) {
        VVYYSDK.obtainAction(Union2YYSettingAction::class.java)?.gotoSettingActivity(this)
    }

    fun login(v: View) {
        // The token is read when the button is clicked and is passed as typed, even when empty;
        // both callbacks only show a toast.
        VVYYSDK.obtainAction(VV2YYAuthAction::class.java)?.bindLogin(
                findViewById<EditText>(R.id.et_access_token).text.toString(),
                object : AuthCallback {
                    override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                        Toast.makeText(this@DemoActivity, "登录成功: $yyUid", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFail(reason: String?) {
                        Toast.makeText(this@DemoActivity, "登录失败 $reason", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState() {
        val state: State = Magnet.getCurrentState()
        // LogoutState and InterruptState both show the anonymous uid, and InterruptState also adds
        // the error message; any other state leaves the text as it was.
        when (state) {
            is LoginState -> {
                findViewById<TextView>(R.id.currentStateText).text = "登录中-当前uid:${state.currentUid}, 第三方openId:${state.thirdPartyInfo?.openId}"
            }
            is InterruptState -> {
                findViewById<TextView>(R.id.currentStateText).text = "匿名登录中-匿名uid:${state.anonymousUid}, 错误:${state.error?.message}"
            }
            is LogoutState -> {
                findViewById<TextView>(R.id.currentStateText).text = "匿名登录中-匿名uid:${state.anonymousUid}"
            }
            is CrossProcessLoginState -> {
                findViewById<TextView>(R.id.currentStateText).text = "跨进程登录中-当前uid:${state.currentUid}"
            }
            else -> {
            }
        }
    }

}
