package com.mellelor.rent.view

import android.content.Context

class MyC2PopUpView(context: Context) : MyBasePopUpView(context) {
    /**
     * Five entries, all with empty value lists, so clicking any of them reports its paramName as
     * priceOrder straight away: its place in the list, 综合 sending none.
     */
    private val synthesizeJson = "[{\"name\":\"综合\",\"paramName\":\"\",\"isSelected\":true,\"value\":[]},{\"name\":\"价格升序\",\"paramName\":\"1\",\"isSelected\":false,\"value\":[]},{\"name\":\"价格降序\",\"paramName\":\"2\",\"isSelected\":false,\"value\":[]},{\"name\":\"最近活跃\",\"paramName\":\"3\",\"isSelected\":false,\"value\":[]},{\"name\":\"离我最近\",\"paramName\":\"4\",\"isSelected\":false,\"value\":[]}]"
    override fun getJson(): String {
        return synthesizeJson
    }

    override fun whichParam() {
        whichParam=WhichParam.SortTypeParam
    }


}
