package com.elvotec.common.oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.elvotec.common.oss.service.OssService
import com.mellelor.rent.App
import com.mellelor.rent.R
import java.io.File
import java.util.UUID

class OSSUtil {

    companion object {
        /**
         * The bucket the app uploads to, whose objects ossUrl points at.
         */
        private const val uploadBucket = "know-renting"

        /**
         * The OSS service actually used: R.string.oss_endpoint until set (tests point it at their own).
         */
        @JvmStatic
        var endpoint = ""
            get() {
                if (field.isEmpty()) field = App.appContext.getString(R.string.oss_endpoint)
                return field
            }

        /**
         * The endpoint passed in is not used: requests go to the configured endpoint.
         */
        @JvmStatic
        fun getOss(context: Context, endpoint: String, bucket: String): OssService {
            val credentialProvider = OSSPlainTextAKSKCredentialProvider(
                context.getString(R.string.oss_access_key_id),
                context.getString(R.string.oss_access_key_secret)
            )
            return OssService(OSSClient(context, this.endpoint, credentialProvider), bucket)
        }

        /**
         * A new object key keeping the file's extension.
         */
        @JvmStatic
        fun generateImgName(localPath: String): String {
            return "img/${System.currentTimeMillis()}-${UUID.randomUUID()}.${File(localPath).extension}"
        }

        @JvmStatic
        fun ossUrl(objectKey: String): String {
            return "$endpoint/$uploadBucket/$objectKey"
        }
    }
}
