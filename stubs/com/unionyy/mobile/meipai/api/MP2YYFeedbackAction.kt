// Stand-in for the SDK's feedback action.
package com.unionyy.mobile.meipai.api

import android.content.Context

interface MP2YYFeedbackAction {
    fun gotoFeedbackPage(context: Context)
}
