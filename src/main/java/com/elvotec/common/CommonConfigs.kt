/*
 * Holds shared constants: the permissions to request at run time, string keys for saved user data
 * and intent extras, and map app package names. It also holds one mutable login type that any
 * caller can read or change.
 */
package com.elvotec.common

import android.Manifest
import com.elvotec.common.bean.LoginType

open class CommonConfigs {

    companion object {
        /**
         * Full set of permissions to request; the two location entries are repeated in
         * locationGroup for a narrower check.
         */
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.INTERNET,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
       )
        val locationGroup = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        const val busEvent_name_tokenInvalid = "busEvent_name_tokenInvalid"
        const val busEvent_action_tokenInvalid = "busEvent_action_tokenInvalid"

        const val isAgreePrivacy = "isAgreePrivacy"
        /**
         * Mutable state shared by every caller; it starts as LoginWithWx, and any change is seen
         * everywhere for the life of the process.
         */
        var loginType = LoginType.LoginWithWx
        const val mapPackage_baidu = "com.baidu.BaiduMap"
        const val mapPackage_gaode = "com.autonavi.minimap"
        const val mapPackage_tengxun = "com.tencent.map"
        /**
         * Request code that ties the permission result callback back to the location request.
         */
        const val requestLocationPermissionCode = 1

        //sp数据
        const val userId = "userId"
        const val token = "token"
        const val phone = "phone"
        const val nickname = "nickname"
        const val qrcode = "qrcode"
        const val headImgUrl = "headImgUrl"
        const val unionId = "unionId"

        const val titleName = "titleName"
        const val inputType = "inputType"
        const val verifyCode = "verifyCode"
        /**
         * Extra key that H5Activity reads to get the address of the page to load.
         */
        const val H5_URL = "H5_URL"
        const val paramShowDes = "paramShowDes"
        const val paramName = "paramName"
        const val paramValue = "paramValue"
        const val paramEditHint = "paramEditHint"
    }
}
