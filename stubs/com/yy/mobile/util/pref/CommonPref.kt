// Stand-in for the SDK's preferences.
package com.yy.mobile.util.pref

import android.content.Context
import android.content.SharedPreferences

class CommonPref private constructor(private val pref: SharedPreferences) {

    fun putBoolean(key: String, value: Boolean) = pref.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = pref.getBoolean(key, defValue)

    companion object {
        @Volatile private var instance: CommonPref? = null

        fun instance(): CommonPref = instance!!

        fun init(context: Context) {
            instance = CommonPref(context.getSharedPreferences("CommonPref", Context.MODE_PRIVATE))
        }
    }
}
