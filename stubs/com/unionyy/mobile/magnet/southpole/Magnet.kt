// Stand-in for the SDK's login state holder.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.State

object Magnet {
    @Volatile private var currentState: State = LogoutState(0)

    fun getCurrentState(): State = currentState

    fun moveTo(state: State) {
        currentState = state
    }
}
