/*
 * Wraps an OSS client fixed to one bucket. Each call builds a request for that bucket and the
 * given object key, then starts it asynchronously and returns at once, and the outcome goes to the
 * completed callback. Uploads read the file at localPath and report progress through
 * progressCallback, which is attached before the request starts.
 */
package com.elvotec.common.oss.service

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * Uploads and downloads objects of one bucket; callbacks arrive off the main thread.
 */
class OssService(private val oss: OSS, private val bucket: String) {

    fun asyncPutImage(
        objectKey: String,
        localPath: String,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
        progressCallback: OSSProgressCallback<PutObjectRequest>
    ) {
        val request = PutObjectRequest(bucket, objectKey, localPath)
        request.progressCallback = progressCallback
        oss.asyncPutObject(request, callback)
    }

    fun asyncGetImage(objectKey: String, callback: OSSCompletedCallback<GetObjectRequest, GetObjectResult>) {
        oss.asyncGetObject(GetObjectRequest(bucket, objectKey), callback)
    }
}
