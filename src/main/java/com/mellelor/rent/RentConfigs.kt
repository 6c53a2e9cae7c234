/*
 * Process-wide configuration in a companion object. It holds mutable session fields for phone,
 * login type, unionId and verification code, plus constant string keys and request/result code
 * pairs for screen results.
 */
package com.mellelor.rent

import com.elvotec.common.CommonConfigs
import com.elvotec.common.bean.LoginType

class RentConfigs:CommonConfigs() {
    companion object{
        /**
         * Plain companion vars hold in-memory state that starts empty, with login type
         * LoginWithWx, and resets when the process restarts.
         */
        var phone = ""
        var loginType = LoginType.LoginWithWx
        var unionId = ""
        var verifyCode =""
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val RESULT_SUCCESS = 0
        const val hadInstalled = "hadInstalled"
        /**
         * KTBaseActivity uses this code when it re-requests permissions.
         */
        const val requestLocationPermissionCode = 1
        const val nickName = "nickName"
        const val headImgUrl = "headImgUrl"
        const val userId = "userId"
        const val qrcode = "qrcode"
        const val publish_success = "publish_success"

        /**
         * Codes come in pairs, and each result code is its request code plus one.
         */
        const val request_map_activity_code = 100
        const val result_map_activity_code = 101

        const val request_city_activity_code = 102
        const val result_city_activity_code = 103

        const val searchParamName = "searchParamName"
        /**
         * These share the values 102 and 103 with the city pair, so a code alone does not tell
         * which screen returned.
         */
        const val houseDesReRequestCode = 102
        const val houseDesReResultCode = 103
        const val houseItemBean = "houseItemBean"

        const val rentDesReRequestCode = 104
        const val rentDesReResultCode = 105
        const val action_rent_des = "actionRentDes"
        const val action_house_des = "actionHouseDes"
        const val filterActivityRequestCode = 106
        const val filterActivityReResultCode = 107
        const val action_filter_activity = "action_filter_activity"

        const val userSelectedCity = "userSelectedCity"

        const val editActivityValue = "editActivityValue"
        const val editActivityAction = "editActivityAction"
        const val key_userAgreedPolicy = "key_userPolicy"
        const val content = "content"
        /**
         * Same string as publish_success, so both names address the same key.
         */
        const val PUBLISH_SUCCESS = "publish_success"
        const val currentCity = "currentCity"

        const val location = "location"
        const val cityName = "cityName"
        const val titleName = "titleName"
        const val AGREEMENT_AND_PRIVACY = "agreementAndPrivacy"
        const val AGREEMENT_AND_PRIVACY_URL = "https://www.baidu.com"
        const val switchPhoneActivity = "switchPhoneActivity"
        const val WHAT_DELAY_START_ACTIVITY = 1
    }
}
