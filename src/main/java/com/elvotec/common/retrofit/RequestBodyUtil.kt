/*
 * Both create overloads end in the string one, which tags the text as UTF-8 JSON; the map overload
 * builds a new Gson on each call.
 */
package com.elvotec.common.retrofit

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON request bodies; a map is serialised with Gson.
 */
object RequestBodyUtil {
    /**
     * Parsed once and reused for every body.
     */
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    fun create(map: Map<String, Any>): RequestBody {
        return create(Gson().toJson(map))
    }

    fun create(json: String): RequestBody {
        return json.toRequestBody(jsonType)
    }
}
