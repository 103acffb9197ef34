package com.yy.mobile.vivo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Puts back the text last typed in this field (kept under its id) and saves each later change. */
fun EditText.autoSaveLastModifyRecord() {
    val pref = context.getSharedPreferences("vivo_edit_text_record", Context.MODE_PRIVATE)
    // The field needs a resource id; a field without one makes this lookup throw.
    val key = resources.getResourceEntryName(id)
    // The text is restored before the watcher is added, so restoring does not write itself back.
    setText(pref.getString(key, ""))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null text stores null, which SharedPreferences treats as removing the key.
            pref.edit().putString(key, s?.toString()).apply()
        }
    })
}
