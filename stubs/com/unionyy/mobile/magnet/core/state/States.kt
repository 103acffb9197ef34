// Stand-in for the SDK's login states.
package com.unionyy.mobile.magnet.core.state

abstract class State(val anonymousUid: Long)

class ThirdPartyInfo(val openId: String)

class LoginState(anonymousUid: Long, val currentUid: Long, val thirdPartyInfo: ThirdPartyInfo?) : State(anonymousUid)

class InterruptState(anonymousUid: Long, val error: Throwable?) : State(anonymousUid)

class LogoutState(anonymousUid: Long) : State(anonymousUid)

class CrossProcessLoginState(anonymousUid: Long, val currentUid: Long) : State(anonymousUid)
