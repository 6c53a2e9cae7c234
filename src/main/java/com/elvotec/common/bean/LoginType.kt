/*
 * Two login methods; Serializable so a value can be passed in an intent or bundle.
 */
package com.elvotec.common.bean

import java.io.Serializable

enum class LoginType : Serializable {
    LoginWithVerifyCode, LoginWithWx
}
