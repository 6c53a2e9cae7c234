/*
 * Callback that receives the PPBean.ClassifyBean when the type changes.
 */
package com.mellelor.rent.view

import com.mellelor.rent.ppview.PPBean

interface TypeChangedListener {

    fun typeChanged(classifyBean: PPBean.ClassifyBean)
}
