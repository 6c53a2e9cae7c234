/*
 * Pairs an activity with a header title and a right-item visibility flag.
 */
package com.elvotec.common.bean

import com.elvotec.common.activity.CommonBaseActivity

data class BaseHeaderBean(val activity: CommonBaseActivity,val titleName: String="",val isRightVisible:Boolean=false)
