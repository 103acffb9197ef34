// Stand-in for the SDK core.
package com.yy.mobile.unionsdk

import android.app.Application
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import com.yymobile.core.broadcastgroup.IRegisteBroadCastCore
import com.yymobile.core.broadcastgroup.RegisteBroadCastCore
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

interface FinishListener {
    fun onFinish()
}

abstract class UnionYYSdk {
    val isInstalling = AtomicBoolean(false)
    val isInstalled = AtomicBoolean(false)
    protected var d: Disposable? = null
    private val finishListeners = ConcurrentLinkedQueue<FinishListener>()

    abstract fun initYYSdkSuc(application: Application, finishListener: FinishListener): Boolean

    fun addFinishListener(listener: FinishListener) {
        finishListeners.add(listener)
    }

    /** Sets up what the SDK hands out, then marks itself installed. */
    protected fun install(application: Application) {
        isInstalling.set(true)
        BasicConfig.getInstance().appContext = application
        CommonPref.init(application)
        CoreApiManager.registerApi(NavigationUtilApi::class.java, NavigationUtilApi())
        CoreApiManager.registerApi(IRegisteBroadCastCore::class.java, RegisteBroadCastCore(application))
        Magnet.moveTo(LogoutState(Random.nextLong(1, 1L shl 32)))
        isInstalled.set(true)
        isInstalling.set(false)
    }

    /** Runs [block], then tells each queued listener once. */
    protected fun initAsync(block: () -> Unit) {
        block()
        while (true) {
            (finishListeners.poll() ?: break).onFinish()
        }
    }

    fun <T : Any> obtainAction(cls: Class<T>): T? = if (isInstalled.get()) cls.cast(actions[cls]) else null

    companion object {
        private val actions = ConcurrentHashMap<Class<*>, Any>()

        fun <T : Any> registerAction(cls: Class<T>, action: T) {
            actions[cls] = action
        }
    }
}
