// Stand-in for the SDK's clipboard helper.
package com.unionyy.mobile.vivo.utils

import android.content.ClipData
import android.content.ClipboardManager
import com.yy.mobile.config.BasicConfig

object ClipboardUtil {
    fun newPlainText(label: String, text: String) {
        val clipboard = BasicConfig.appContext?.getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
