/*
 * Supplies one top-level entry, 附近, whose four sub-values set the distance filter: paramName ""
 * for 不限, otherwise 1000, 3000 or 5000 metres. whichParam() sets AreaParam, which is also the base
 * default.
 */
package com.mellelor.rent.view

import android.content.Context

class MyC1PopUpView(context: Context) : MyBasePopUpView(context) {
    private val areasJson = "[{\"name\":\"附近\",\"isSelected\":true,\"paramName\":\"\",\"value\":[{\"name\":\"不限\",\"paramName\":\"\",\"isSelected\":true,\"value\":[]},{\"name\":\"1000m内\",\"paramName\":\"1000\",\"isSelected\":false,\"value\":[]},{\"name\":\"3000m内\",\"paramName\":\"3000\",\"isSelected\":false,\"value\":[]},{\"name\":\"5000m内\",\"paramName\":\"5000\",\"isSelected\":false,\"value\":[]}]}]"
    override fun getJson(): String {
        return areasJson
    }

    override fun whichParam() {
        whichParam=WhichParam.AreaParam
    }


}
