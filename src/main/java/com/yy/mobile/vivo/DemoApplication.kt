/*
 * Begins the SDK setup as soon as the app process starts.
 */
package com.yy.mobile.vivo

import android.app.Application

class DemoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        VVYYSDK.initYYSdk(this)
    }
}
