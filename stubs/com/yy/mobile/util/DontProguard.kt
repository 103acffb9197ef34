// Stand-in for the SDK's keep annotations.
package com.yy.mobile.util

annotation class DontProguardClass

annotation class DontProguardMethod
