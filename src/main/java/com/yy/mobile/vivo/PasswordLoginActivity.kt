/*
 * Signs the user in with the account and password typed on screen, acting as its own callback for
 * the result. Success toasts the uid and closes the screen; failure toasts the reason and leaves
 * it open for another try.
 */
package com.yy.mobile.vivo

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.duowan.mobile.aar.R
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.widget.toast.Toast

class PasswordLoginActivity : Activity(), AuthCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vivo_activity_password_login)
        findViewById<Button>(R.id.btn_password_login).setOnClickListener {
            val account = findViewById<EditText>(R.id.et_account).text.toString()
            val password = findViewById<EditText>(R.id.et_password).text.toString()
            // Fields are read on each click, so edits made after the screen opens are what get
            // sent.
            LoginUtil.signIn(account, password, "账号或密码为空", this)
        }
    }

    override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
        Toast.makeText(this, "登录成功: $yyUid", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onFail(reason: String?) {
        Toast.makeText(this, "登录失败 $reason", Toast.LENGTH_SHORT).show()
    }
}
