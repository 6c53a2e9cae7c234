package com.mellelor.rent.model

/**
 * Response envelope {code, msg, data}; BaseCallBack treats code 0 as success.
 */
class BaseModel<T>(val code: Int, val msg: String, val data: T)
