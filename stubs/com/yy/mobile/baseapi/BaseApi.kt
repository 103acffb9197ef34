// Stand-in for the SDK's base actions.
package com.yy.mobile.baseapi

import android.content.Context

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)

    fun onFail(reason: String?)
}

interface Union2YYSettingAction {
    fun gotoSettingActivity(context: Context)
}
