package com.elvotec.common.bean

/**
 * Body of the SMS login request; Gson sends the fields as phone and verifyCode.
 */
data class VerifyParam(val phone: String, val verifyCode: String)
