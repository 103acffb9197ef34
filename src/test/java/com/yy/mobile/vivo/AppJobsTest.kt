package com.yy.mobile.vivo

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import com.duowan.mobile.aar.R
import com.yy.mobile.unionsdk.FinishListener
import com.yymobile.core.broadcastgroup.RegisteBroadCastCore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    // The sdk object outlives each test's application: the next one installs anew.
    @After
    fun uninstall() = VVYYSDK.isInstalled.set(false).also { RxJavaPlugins.reset() }

    // The listener counts down the returned latch, so callers can wait for the end of the install.
    private fun init() = CountDownLatch(1).apply {
        VVYYSDK.initYYSdk(app, object : FinishListener {
            override fun onFinish() = countDown()
        })
    }

    // The app's install runs off the main thread: screens open once it is done.
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null) = init().await(9, TimeUnit.SECONDS).let { Robolectric.buildActivity(cls, intent).setup().get() }

    private fun demo() = open(DemoActivity::class.java)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    // Idling the main looper runs what the click posted before the newest toast text is read.
    private fun Activity.click(id: Int): String? {
        findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun start() {
        // The launcher activity is found through the package manager, so the test opens what the
        // app really starts first.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = open(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        println("${app.javaClass.simpleName} opened $activity: ${activity.text(R.id.tv_app_version)} ${activity.text(R.id.currentStateText)}")
        assertEquals("YY版本号：1.0.16-3890-null", activity.text(R.id.tv_app_version))
        // The state is matched by pattern because the uid changes between installs.
        assertTrue(activity.text(R.id.currentStateText).matches(Regex("匿名登录中-匿名uid:\\d+")))
    }

    @Test
    fun initRunsAsyncStepThenTellsListener() {
        init().await(9, TimeUnit.SECONDS)
        // With the flag cleared and io work held on a test scheduler, nothing is installed until
        // triggerActions runs that work. After that the listener fires and the feedback receiver
        // is registered.
        VVYYSDK.isInstalled.set(false)
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        val told = init()
        assertFalse(VVYYSDK.isInstalled.get())
        io.triggerActions()
        assertTrue(told.await(9, TimeUnit.SECONDS))
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(RegisteBroadCastCore.ACTION_FEEDBACK) })
    }

    @Test
    fun obtainActionWaitsForInstallAndLoadsWhenNoneIsRegistered() {
        // No Runnable action is registered, yet one is returned; running it leaves a dismissed
        // progress dialog behind.
        VVYYSDK.obtainAction(Runnable::class.java, app, demo())!!.run()
        assertTrue(ShadowDialog.getLatestDialog() is ProgressDialog && !ShadowDialog.getLatestDialog().isShowing)
        VVYYSDK.isInstalling.set(true)
        // During an install no action is handed out.
        assertNull(VVYYSDK.obtainAction(Runnable::class.java, app, app))
        VVYYSDK.isInstalling.set(false)
    }

    @Test
    fun channelSidIsKeptAndJoinsWithFallback() {
        // The sid typed on one demo screen reappears on a new one; an empty field joins a fixed
        // fallback sid.
        demo().type(R.id.et_channel_sid, "42")
        val activity = demo()
        assertEquals("直播间: sid=42, ssid=0", activity.click(R.id.btn_goto_channel))
        activity.type(R.id.et_channel_sid, "")
        assertEquals("直播间: sid=1493896955, ssid=0", activity.click(R.id.btn_goto_channel))
    }

    @Test
    fun tokenLoginTellsReasonOrUid() {
        val activity = demo()
        // A blank token fails, with its reason in the toast and in a new screen's state label; any
        // other token yields a numeric uid.
        assertEquals("登录失败 token为空", activity.click(R.id.btn_token_login))
        assertTrue(demo().text(R.id.currentStateText).endsWith("错误:token为空"))
        activity.type(R.id.et_access_token, "abc")
        assertTrue(activity.click(R.id.btn_token_login)!!.matches(Regex("登录成功: \\d+")))
    }

    @Test
    fun passwordLoginClosesOnlyOnSuccess() {
        val demo = demo()
        demo.click(R.id.btnLogin)
        // The password screen is built from the intent that the demo's login button started.
        val screen = open(PasswordLoginActivity::class.java, shadowOf(demo).nextStartedActivity)
        screen.type(R.id.et_account, "alice")
        assertEquals("登录失败 账号或密码为空", screen.click(R.id.btn_password_login))
        assertFalse(screen.isFinishing)
        screen.type(R.id.et_password, "secret")
        // The uid from the toast must reappear in the demo's state label, next to the account
        // shown as openId.
        val uid = screen.click(R.id.btn_password_login)!!.removePrefix("登录成功: ")
        assertTrue(screen.isFinishing)
        assertEquals("已登录!", demo.click(R.id.btnLogin))
        assertEquals("登录中-当前uid:$uid, 第三方openId:alice", demo().text(R.id.currentStateText))
    }

    @Test
    fun stateLabelLongPressCopiesItAndShowUserIdIsRestored() {
        val activity = demo()
        // A long press copies the label's exact text; the checkbox state then carries over to a
        // new demo screen.
        activity.findViewById<TextView>(R.id.currentStateText).performLongClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(activity.text(R.id.currentStateText), clip.getItemAt(0).text)
        activity.findViewById<CheckBox>(R.id.cb_show_user_id).isChecked = true
        assertTrue(demo().findViewById<CheckBox>(R.id.cb_show_user_id).isChecked)
    }

    @Test
    fun settingFeedbackAndWebPage() {
        val activity = demo()
        assertEquals("设置页", activity.click(R.id.btn_goto_setting))
        assertEquals("反馈页", activity.click(R.id.feedBack))
        // The web button's start is checked by action and URL together.
        activity.click(R.id.h5Test)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("${Intent.ACTION_VIEW} http://webtest.example/app_doc/index.html", "${intent.action} ${intent.dataString}")
    }
}
