/*
 * Extension helpers: the first loads an asset file as UTF-8 text, and the other two parse
 * App.postTypes into a PPBean on every call and search its houseOriented field for the entry whose
 * fileValue equals the given code, returning that entry's displayValue. The two lookups have
 * identical bodies, and none of the functions reads its String receiver.
 */
package com.elvotec.common.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.mellelor.rent.App
import com.mellelor.rent.ppview.PPBean

/**从assets文件中读取json*/
fun String.getJsonFromAsset(context: Context, fileName: String):String{
    var result = ""

    try {
        val inputStream = context.assets.open(fileName)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        result = String(buffer, Charsets.UTF_8)

    }catch (e: Exception){
        e.printStackTrace()
    }
    // Stays empty when opening or reading the asset throws.
    return result
}

/**获取不同语言朝向的值*/
fun String.getOrientationShowValue(orientationValue: String): String{
    val ppBean = JSON.parseObject(App.postTypes, PPBean::class.java)
    ppBean.fields.let {
        it.forEach { list ->
            list.forEach { bean ->
                if(bean.fieldName == "houseOriented"){
                    bean.values.forEach { valuesBean ->
                        valuesBean.value.forEach {valueBean ->
                            if(valueBean.fileValue == orientationValue){
                                // A non-local return from the whole function at the first match,
                                // so later duplicates are ignored.
                                return valueBean.displayValue
                            }
                        }
                    }
                }
            }
        }
    }
    // Empty when no houseOriented entry has a matching fileValue.
    return ""
}

/**获取不同语言朝向的显示值*/
fun String.getOrientationDisplayValue(orientationValue: String): String{
    val ppBean = JSON.parseObject(App.postTypes, PPBean::class.java)
    ppBean.fields.let {
        it.forEach { list ->
            list.forEach { bean ->
                if(bean.fieldName == "houseOriented"){
                    bean.values.forEach { valuesBean ->
                        valuesBean.value.forEach {valueBean ->
                            if(valueBean.fileValue == orientationValue){
                                // The first match wins, as in getOrientationShowValue.
                                return valueBean.displayValue
                            }
                        }
                    }
                }
            }
        }
    }
    return ""
}
