// Stand-in for the SDK's navigation API.
package com.yy.mobile.ylink.bridge.coreapi

import android.content.Context
import android.content.Intent
import android.net.Uri

open class NavigationUtilApi {
    open fun toJSSupportedWebView(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
