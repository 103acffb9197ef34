/*
 * A singleton on top of UnionYYSdk that hands out SDK action objects and starts SDK installation.
 * obtainAction wraps an action interface in a dynamic proxy, giving its handler a way to fetch the
 * real action and a fallback that shows a blocking progress dialog and calls initYYSdk, which
 * closes the dialog when it finishes. initYYSdkSuc checks the isInstalling and isInstalled flags
 * to decide whether to notify the caller at once, queue its listener, or start a background
 * install.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.unionyy.mobile.vivo.vvpai.impl.ActionRegister
import com.yy.mobile.unionsdk.FinishListener
import com.yy.mobile.unionsdk.UnionYYSdk
import com.yy.mobile.ui.utils.EnvManager
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.DontProguardMethod
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.broadcastgroup.IRegisteBroadCastCore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

@DontProguardClass
object VVYYSDK : UnionYYSdk() {

    private const val TAG = "VVYYSDK"

    /**
     * While an install is running this returns null; otherwise it always returns a proxy, even
     * when the SDK is not installed yet.
     */
    fun <Action : Any> obtainAction(actionCls: Class<Action>, application: Application, context: Context): Action? {
        if (isInstalling.get()) {
            Log.e(TAG, "sdk is isInstalling")
            return null
        } else {
            val invocationHandler = ApiInvocationHandler(
                    { obtainAction(actionCls) },
                    { _, _ ->
                        // 未加载完成时先展示加载框，初始化完成后关闭
                        val dialog = showSDKLoadingDialog(context)
                        initYYSdk(application, object : FinishListener {
                            override fun onFinish() {
                                // The dialog is null when the context was not a live Activity,
                                // hence the safe call.
                                dialog?.dismiss()
                            }
                        })
                    })
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(invocationHandler.javaClass.classLoader, arrayOf<Class<*>>(actionCls), invocationHandler) as Action
        }
    }

    internal fun showSDKLoadingDialog(context: Context): Dialog? {
        // Only an Activity that is not finishing can host the dialog, so any other Context gets
        // null and no dialog. The dialog cannot be cancelled, so it stays up until the finish
        // listener dismisses it.
        if (context is Activity && !context.isFinishing) {
            return ProgressDialog(context).apply {
                setMessage("yysdk正在加载中...")
                setCancelable(false)
                show()
                MLog.info(TAG, "dialog showing")
            }
        }
        return null
    }

    @JvmOverloads
    @JvmStatic
    @DontProguardMethod
    fun initYYSdk(application: Application, finishListener: FinishListener? = null) {
        // A null listener is replaced by one that only logs, because initYYSdkSuc needs a non-null
        // listener.
        initYYSdkSuc(application, finishListener ?: object : FinishListener {
            override fun onFinish() {
                MLog.info(TAG, "initYYSdk, onFinish")
            }
        })
    }

    override fun initYYSdkSuc(application: Application, finishListener: FinishListener): Boolean {
        MLog.info(TAG, "initYYSdk# isInstalling ${isInstalling.get()}")
        MLog.info(TAG, "initYYSdk# isInstalled ${isInstalled.get()}")
        // When already installed, the listener runs synchronously on the calling thread and no
        // install starts.
        if (isInstalled.get()) {
            finishListener.onFinish();
            return true
        }
        // The listener is queued before the in-progress check, so a caller that arrives during an
        // install is still registered even though it gets false.
        addFinishListener(finishListener)
        if (!isInstalling.get() && !isInstalled.get()) {
            MLog.info(TAG, "not isInstalled")
            d?.dispose()
            // Any earlier subscription is disposed first. install runs on an io thread, and on
            // completion initAsync runs on a new thread. On error the failure is logged and
            // initAsync is still called, with an empty block.
            d = Observable.create<Any> { emitter ->
                install(application)
                emitter.onComplete()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .doOnComplete {
                        initAsync {
                            //初始化检查环境变量
                            EnvManager().startCheck()
                            //注册yy反馈的广播
                            ICoreManagerBase.getCore(IRegisteBroadCastCore::class.java)?.registeFeedBackBroadCast()
                        }
                    }
                    .doOnError { MLog.error(TAG, "initYYSdk error: $it") }
                    .subscribe({}, { initAsync {} })
            // This runs right after subscribing, on the calling thread, before the background
            // install has finished.
            ActionRegister.registerForSyn()
            return true
        } else {
            // False means an install is already in progress.
            return false
        }
    }
}
