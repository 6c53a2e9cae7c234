/*
 * A dropdown filter popup for rent type, facing and a rent range. In onCreate each tag list is
 * parsed from an embedded JSON array, and a tap rewrites the isSelected flags on that shared bean
 * list and keeps the chosen paramName. Each adapter then redraws every tag from those flags
 * through getTextView. Two text watchers keep the price floats in step with the inputs, and OK
 * packs all four values into one SearchParam for mOnParamSelectedListener before dismissing.
 */
package com.mellelor.rent.view

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.bean.SearchParam
import com.mellelor.rent.bean.SearchParamBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.elvotec.common.Listener.TextChangedListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MyC3PopUpView(context: Context) : PartShadowPopupView(context) {

    // 租金类型
    private lateinit var rentTypeLayout: TagFlowLayout
    private lateinit var rentTypeAdapter: TagAdapter<*>
    private lateinit var rentTypes: List<SearchParamBean>
    /**
     * The chosen rent type's paramName; it starts empty, matching the first JSON entry's
     * paramName.
     */
    private var rentTypeParamName: String = ""

    // 朝向
    private lateinit var orientationLayout: TagFlowLayout
    private lateinit var orientationAdapter: TagAdapter<*>
    private lateinit var orientations: List<SearchParamBean>
    private var orientationParamName: String = ""

    // 租金
    private lateinit var heightPriceTv: EditText
    private lateinit var lowPriceTv: EditText
    /**
     * Always mirrors heightPriceTv: 0 while the field is empty or not yet a number.
     */
    private var heightPrice: Float = 0f  // 价格高
    private var lowPrice: Float = 0f  // 价格低

    /**
     * Each entry holds the tag text in name, the value sent on in paramName, and isSelected; only
     * the first entry starts selected, which reset restores by index 0.
     */
    private val rentTypeJson = "[{\"name\":\"不限\",\"paramName\":\"\",\"isSelected\":true},{\"name\":\"整租\",\"paramName\":\"1\",\"isSelected\":false},{\"name\":\"合租\",\"paramName\":\"2\",\"isSelected\":false}]"
    private val orientationJson = "[{\"name\":\"不限\",\"paramName\":\"\",\"isSelected\":true},{\"name\":\"南\",\"paramName\":\"南\",\"isSelected\":false},{\"name\":\"北\",\"paramName\":\"北\",\"isSelected\":false},{\"name\":\"东\",\"paramName\":\"东\",\"isSelected\":false},{\"name\":\"西\",\"paramName\":\"西\",\"isSelected\":false}]"

    /**
     * Must be assigned before OK is tapped, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnParamSelectedListener: OnParamSelectedListener

    override fun onCreate() {
        super.onCreate()

        popupInfo.isRequestFocus = false

        // Parsing inside onCreate gives fresh bean lists carrying the JSON's default selections.
        rentTypes = JSON.parseArray(rentTypeJson, SearchParamBean::class.java)
        orientations = JSON.parseArray(orientationJson, SearchParamBean::class.java)

        orientationLayout = findViewById(R.id.flow_layout_orientation)
        orientationAdapter = object: TagAdapter<SearchParamBean>(orientations) {
            override fun getView(parent: FlowLayout?, position: Int, value: SearchParamBean): View {
                return getTextView(value)
            }
        }
        orientationLayout.adapter = orientationAdapter
        // Single choice: every flag is cleared first and only the tapped bean is set, so exactly
        // one tag shows as selected.
        orientationLayout.setOnTagClickListener { view, position, parent ->
            orientations.forEach { it.isSelected = false }
            orientations[position].apply {
                isSelected = true
                orientationParamName = paramName
                // notifyDataChanged rebuilds every tag through getView, so the new flags decide
                // each background and text colour.
                orientationAdapter.notifyDataChanged()
            }
            false
        }

        rentTypeLayout = findViewById(R.id.flow_layout_rent_type)
        rentTypeAdapter = object: TagAdapter<SearchParamBean>(rentTypes) {
            override fun getView(parent: FlowLayout?, position: Int, value: SearchParamBean): View {
                return getTextView(value)
            }
        }
        rentTypeLayout.adapter = rentTypeAdapter
        // Works the same way as the facing list, but on rentTypes and rentTypeParamName.
        rentTypeLayout.setOnTagClickListener { view, position, parent ->
            rentTypes.forEach { it.isSelected = false }
            rentTypes[position].apply {
                isSelected = true
                rentTypeParamName = paramName
                rentTypeAdapter.notifyDataChanged()
            }
            false
        }

        heightPriceTv = findViewById(R.id.height_price)
        lowPriceTv = findViewById(R.id.low_price)
        heightPriceTv.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Empty text, or text that is no number yet (a lone "." or "-"), counts as 0.
                heightPrice =
                    s.toString().toFloatOrNull() ?: 0f
            }
        })

        lowPriceTv.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Same parse as the upper bound: text such as "-" or "" gives 0 through
                // toFloatOrNull.
                lowPrice = s.toString().toFloatOrNull() ?: 0f
            }
        })

        findViewById<View>(R.id.ok).setOnClickListener {
            // Two filled bounds in the wrong order are swapped; an empty one (0) stays open, so a
            // lowest rent alone stays a lowest rent.
            if (heightPrice > 0 && lowPrice > heightPrice) {
                val tempPrice = heightPrice
                heightPrice = lowPrice
                lowPrice = tempPrice
                // setText fires the watchers again, and they parse back the same swapped values.
                lowPriceTv.setText(lowPrice.toString())
                heightPriceTv.setText(heightPrice.toString())
            }
            mOnParamSelectedListener.onParamSelected(
                SearchParam().apply {
                    roomRent = rentTypeParamName
                    // toInt cuts off the fraction, so 1500.9 is sent as "1500" and an empty field
                    // as "0".
                    lowRent = lowPrice.toInt().toString()
                    highRent = heightPrice.toInt().toString()
                    rentfacing = orientationParamName
                },
                SearchParamAction.actionAdd,
                WhichParam.filterParam
            )
            dismiss()
        }

        findViewById<View>(R.id.reset).setOnClickListener {
            // reset only rewrites the tag flags; the stored values and text fields are cleared
            // after it.
            reset()
            heightPrice = 0f
            lowPrice = 0f
            rentTypeParamName = ""
            orientationParamName = ""
            lowPriceTv.setText("")
            heightPriceTv.setText("")
        }
    }

    private fun reset(){
        rentTypes.forEachIndexed { index, bean -> bean.isSelected = index == 0 }
        orientations.forEachIndexed { index, bean -> bean.isSelected = index == 0 }
        orientationAdapter.notifyDataChanged()
        rentTypeAdapter.notifyDataChanged()
    }

    private fun getTextView(data: SearchParamBean): View {
        // 最核心的地方在这里，实现child的样式切换
        val tv = LayoutInflater.from(App.appContext)
            .inflate(R.layout.tv_search_param, null, false) as TextView

        tv.text = data.name

        if (data.isSelected) {
            tv.setBackgroundResource(R.drawable.pp_selected_bg)
            tv.setTextColor(resources.getColor(R.color.theme_color))
        } else {
            tv.setBackgroundResource(R.drawable.pp_unselected_bg)
            tv.setTextColor(resources.getColor(R.color.tv_6))
        }

        return tv
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    // 返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        // This layout must hold every id looked up in onCreate, or assigning the missing view to
        // its lateinit field throws.
        return R.layout.layout_c3_popup_view
    }
}
