// Stand-in for the SDK's sign-in: no server is asked.
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.ThirdPartyInfo
import com.yy.mobile.baseapi.AuthCallback
import com.unionyy.mobile.magnet.southpole.Magnet

object LoginUtil {
    fun isLogined(): Boolean = Magnet.getCurrentState() is LoginState

    /** Fails with [blankReason] on blank input, else signs in with a uid computed from it. */
    fun signIn(openId: String, secret: String, blankReason: String, callback: AuthCallback) {
        val anonymousUid = Magnet.getCurrentState().anonymousUid
        if (openId.isBlank() || secret.isBlank()) {
            Magnet.moveTo(InterruptState(anonymousUid, IllegalArgumentException(blankReason)))
            callback.onFail(blankReason)
            return
        }
        val uid = "$openId:$secret".hashCode().toLong() and 0xffffffffL
        Magnet.moveTo(LoginState(anonymousUid, uid, ThirdPartyInfo(openId)))
        callback.onSuccess(uid, Integer.toHexString(secret.hashCode()), false)
    }
}
