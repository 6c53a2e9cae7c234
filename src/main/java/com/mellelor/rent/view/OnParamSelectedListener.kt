/*
 * Callback that receives a filled SearchParam, an action and its target group.
 */
package com.mellelor.rent.view

import com.mellelor.rent.bean.SearchParam

interface OnParamSelectedListener {

    fun onParamSelected(searchParam: SearchParam, searchParamAction: SearchParamAction, whichParam: WhichParam)
}
