/*
 * Builds a house-publishing form from a PPBean and stores the user's choices in the
 * PublishViewModel's houseBeanData. The first row is a horizontal list of categories, and the
 * selected category decides which field group fills the rows below it. Each field gets a label
 * plus a value view chosen by its dataType: a tag row for single or multiple choice, an EditText
 * or clickable TextView, or a picker row. Every edit writes into
 * mPublishViewModel.houseBeanData.value and then calls dataChanged, which notifies the
 * DataChangedListener. setViewModel and the type, data and click listener setters must run before
 * setData, because building rows and handling taps read those lateinit fields, and
 * houseBeanData.value must be non-null.
 */
package com.mellelor.rent.view

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.ppview.PPBean
import com.mellelor.rent.viewModel.PublishViewModel
import com.elvotec.common.Listener.TextChangedListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PPView : ViewGroup {

    /**
     * Holds every label and value view in the order it was added; measureAndLayout walks this list
     * rather than the child order, and each view's tag (a ViewType value) decides where it goes,
     * so a view with any other tag takes no space.
     */
    internal val subViews = mutableListOf<View>()
    /**
     * Raw pixels, not dp, added to the running top before each label, so it is the gap between
     * rows.
     */
    private val lineOffset = 40
    /**
     * Right edge of the label column (66dp in px); labels are right-aligned against it whatever
     * their width.
     */
    private val leftViewEnd = ConvertUtils.dp2px(55 + 11f)
    /**
     * Left edge for the category list and the tag rows, 10dp past the label column; input and
     * picker rows also use it to compute their right edge.
     */
    private val rightViewStart = ConvertUtils.dp2px(10f) + leftViewEnd
    /**
     * Tag rows, the category list and input rows are each lifted by their own offset so they line
     * up with the label placed at the same top.
     */
    private val flowViewTopOffset = ConvertUtils.dp2px(10f)
    private val rvViewTopOffset = ConvertUtils.dp2px(4f)
    private val normalViewTopOffset = ConvertUtils.dp2px(5f)
    /**
     * Input and picker rows start 6dp further right than tag rows.
     */
    private val normalRightViewStart = ConvertUtils.dp2px(16f) + leftViewEnd
    /**
     * The listeners are lateinit, so a callback that fires before its setter has run throws
     * instead of being ignored.
     */
    private lateinit var mDataChangedListener: DataChangedListener
    private lateinit var mTvClickedListener: TvClickedListener
    internal lateinit var mTypeChangedListener: TypeChangedListener
    internal lateinit var mPpData: PPBean
    /**
     * Replaced by a new adapter every time setData rebuilds the first row.
     */
    lateinit var classifyAdapter: ClassifyAdapter
    lateinit var tv: TextView
    lateinit var mPublishViewModel: PublishViewModel

    fun setDataChangedListener(dataChangedListener: DataChangedListener) {
        this.mDataChangedListener = dataChangedListener
    }

    fun setTvClickedListener(tvClickedListener: TvClickedListener) {
        this.mTvClickedListener = tvClickedListener
    }

    fun setTypeChangedListener(typeChangedListener: TypeChangedListener) {
        this.mTypeChangedListener = typeChangedListener
    }

    constructor(context: Context) : super(context) {
        PPView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        PPView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return super.generateLayoutParams(attrs)
    }

    /**
     * Rebuilds the whole form from scratch; it is also called again when a category is tapped.
     */
    fun setData(ppData: PPBean) {
        this.mPpData = ppData
        // Both the children and subViews must be cleared, or old rows would stay in the layout
        // walk and be drawn again below the new ones.
        removeAllViews()
        subViews.clear()
        // The category row must come first, because layout order follows subViews order.
        firstLine(ppData)
        otherLines(ppData)
    }

    /**
     * fields runs parallel to classify by index, so the field group at the selected category's
     * index is used, fields[0] when none is selected, and the last selected one if several are;
     * for example, if classify holds A, B, C and B is selected, fields[1] is built.
     */
    private fun otherLines(ppData: PPBean) {
        val fieldsBeans = ppData.fields
        var selectedFields = fieldsBeans[0]
        ppData.classify.forEachIndexed { index, classifyBean ->
            if (classifyBean.isSelected) {
                selectedFields = fieldsBeans[index]
            }
        }
        // Each field adds its label and then its value view, so measureAndLayout sees each label
        // directly followed by its value row.
        for (fieldsBean in selectedFields) {
            val fieldName =
                LayoutInflater.from(context).inflate(R.layout.field_tv, null) as TextView
            fieldName.text = fieldsBean.displayName
            // This tag makes measureAndLayout add lineOffset and right-align the view.
            fieldName.tag = ViewType.LeftTitleViewType.value
            addView(fieldName)
            subViews.add(fieldName)
            // Only the first entry of values feeds the tag and input rows; a dataType matching
            // none of the branches leaves just the label.
            if (fieldsBean.dataType == ViewType.SingleViewType.value) {
                // A max select count of 1 lets the tag row hold one selection; the click handler
                // in generateFlowLayout also clears the other flags.
                generateFlowLayout(fieldsBean.values[0], 1, ViewType.SingleViewType)
            } else if (fieldsBean.dataType == ViewType.MutableViewType.value) {
                generateFlowLayout(fieldsBean.values[0], -1, ViewType.MutableViewType)
            } else if (fieldsBean.dataType == ViewType.InputTypeString.value) {
                // String fields use a TextView whose text is filled by whoever handles
                // mTvClickedListener; the row's text watcher then stores it.
                generateClickableTextView(fieldsBean.values[0], ViewType.InputTypeString)
            } else if (fieldsBean.dataType == ViewType.InputTypeNum.value) {
                generateClickableView(fieldsBean.values[0], ViewType.InputTypeNum).setOnClickListener {
                }
            } else if (fieldsBean.dataType == ViewType.CombinationViewType.value) {
                // The row first shows the field's display name; the picker has as many columns as
                // values has entries, and only sizes 1, 2 and 3 get a click handler.
                val view = generateCombinationView(fieldsBean.displayName,ViewType.CombinationViewType)
                val tv = view.findViewById<TextView>(R.id.tv)
                val right = view.findViewById<Button>(R.id.right)
                when (fieldsBean.values.size) {
                    1 -> {
                        // Display strings of the first column; the picker returns indexes into
                        // this list.
                        val list = fieldsBean.values[0]
                            .value.map {
                                it.displayValue
                            }
                        view.setOnClickListener {
                            // The callback receives the selected index of each column; with one
                            // column only options1 matters.
                            val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                                //返回的分别是三个级别的选中位置
                                tv.text = list[options1]
                                tv.setTextColor(resources.getColor(R.color.theme_color))
                                right.isEnabled = true
                                view.setBackgroundResource(R.drawable.pp_selected_bg)
                                // A single-column pick is stored as houseFloor before listeners
                                // are told.
                                mPublishViewModel.houseBeanData.value!!.houseFloor = tv.text.toString()
                                dataChanged()
                            }.setItemVisibleCount(5).build<String>()

                            // setNPicker gives independent, non-linked columns; the unused ones
                            // are null.
                            pvOptions.setNPicker(list, null, null)
                            pvOptions.show()
                        }
                    }

                    2 -> {
                        val list = fieldsBean.values[0].value.map {
                            it.displayValue
                        }
                        val list2 = fieldsBean.values[1].value.map {
                            it.displayValue
                        }
                        view.setOnClickListener {
                            val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                                //返回的分别是三个级别的选中位置
                                tv.text = list[options1] + list2[option2]
                                tv.setTextColor(resources.getColor(R.color.theme_color))
                                view.setBackgroundResource(R.drawable.pp_selected_bg)
                                right.isEnabled = true
                            }.setItemVisibleCount(5).build<String>()
                            pvOptions.setNPicker(list, list2, null)
                            pvOptions.show()
                        }
                    }

                    3 -> {
                        val list = fieldsBean.values[0].value.map {
                            it.displayValue
                        }
                        val list2 = fieldsBean.values[1].value.map {
                            it.displayValue
                        }
                        val list3 = fieldsBean.values[2].value.map {
                            it.displayValue
                        }
                        view.setOnClickListener {
                            val pvOptions =
                                OptionsPickerBuilder(context) { options1, option2, options3, v ->
                                    //返回的分别是三个级别的选中位置
                                    tv.text =
                                        list[options1] + list2[option2] + list3[options3]
                                    tv.setTextColor(resources.getColor(R.color.theme_color))
                                    view.setBackgroundResource(R.drawable.pp_selected_bg)
                                    right.isEnabled = true
                                    mPublishViewModel.houseBeanData.value!!.houseType = tv.text.toString()
                                    dataChanged()
                                }.setItemVisibleCount(5).build<String>()
                            pvOptions.setNPicker(list, list2, list3)
                            pvOptions.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the category label and a horizontal RecyclerView of ClassifyBean items tagged as the
     * category row.
     */
    private fun firstLine(ppData: PPBean) {
        val fieldName = LayoutInflater.from(context).inflate(R.layout.field_tv, null) as TextView
        fieldName.text = "分类"
        fieldName.tag = ViewType.LeftTitleViewType.value
        addView(fieldName)
        subViews.add(fieldName)
        val rv =
            LayoutInflater.from(context).inflate(R.layout.field_name_rv, null) as RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = layoutManager
        classifyAdapter = ClassifyAdapter(R.layout.layout_classify_item,
            object : OnItemClickListener {
                // Clears every category's flag and reports each one to mTypeChangedListener, so
                // the listener is called once per category, not only for the tapped one.
                override fun onItemClick(item: PPBean.ClassifyBean) {
                    //当首行分类改变时，让其它行进行改变
                    ppData.classify.forEach { classifyBean ->
                        classifyBean.isSelected = false
                        mTypeChangedListener.typeChanged(classifyBean)
                    }
                    item.isSelected = true
                    // The tapped category's postType goes into the view model before the form is
                    // rebuilt.
                    mPublishViewModel.houseBeanData.value!!.postType=item.postType
                    classifyAdapter.notifyDataSetChanged()
                    removeAllViews()
                    subViews.clear()
                    // Rebuilding with the updated flags makes otherLines pick the field group at
                    // the tapped category's index.
                    setData(mPpData)
                    dataChanged()
                }
            })
        rv.adapter = classifyAdapter
        rv.tag = ViewType.ClassifyViewType.value
        // On the first build, the preselected category's postType and type are pushed out, so the
        // view model matches the shown selection before any tap.
        ppData.classify.forEach { classifyBean ->
            if (classifyBean.isSelected) {
                mPublishViewModel.houseBeanData.value!!.postType = classifyBean.postType
                mTypeChangedListener.typeChanged(classifyBean)
            }
        }
        classifyAdapter.addData(ppData.classify)
        // The list spans from rightViewStart to 10dp short of the screen's right edge.
        rv.layoutParams =
            LayoutParams(
                ScreenUtils.getScreenWidth() - rightViewStart - ConvertUtils.dp2px(10f),
                LayoutParams.WRAP_CONTENT
            )
        addView(rv)
        subViews.add(rv)

    }

    /**
     * Every input path calls this after writing to the view model; it throws if no
     * DataChangedListener was set.
     */
    fun dataChanged() {
        mDataChangedListener.dataChanged()
    }

    /**
     * Builds an EditText row for numeric fields; value[0] supplies the hint and an optional
     * value[1] the unit, so value must not be empty.
     */
    private fun generateClickableView(
        valuesBean: PPBean.FieldsBean.ValuesBean,
        viewType: ViewType
    ): View {
        val inputView =
            LayoutInflater.from(context).inflate(R.layout.input_type_view, null)
        val et = inputView.findViewById<EditText>(R.id.et)
        val unit = inputView.findViewById<TextView>(R.id.unit)
        val right = inputView.findViewById<Button>(R.id.right)
        et.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Non-empty text switches the row to the selected style and enables the button;
                // clearing the text reverts both.
                if (s.toString().isNotEmpty()) {
                    inputView.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.pp_selected_bg, null
                    )
                    et.setTextColor(resources.getColor(R.color.theme_color))
                    unit.setTextColor(resources.getColor(R.color.theme_color))
                    right.isEnabled=true
                } else {
                    inputView.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.pp_unselected_bg, null
                    )
                    et.setTextColor(resources.getColor(R.color.tv_6))
                    unit.setTextColor(resources.getColor(R.color.tv_6))
                    right.isEnabled=false

                }

                when {
                    // Only the houseArea and houseAddress fields are written to the view model;
                    // other fields get the styling alone.
                    valuesBean.field == HouseFilds.houseArea.field -> {
                        mPublishViewModel.houseBeanData.value!!.houseArea = s.toString()
                    }
                    valuesBean.field == HouseFilds.houseAddress.field -> {
                        mPublishViewModel.houseBeanData.value!!.address = s.toString()
                    }
                }
                dataChanged()
            }
        })

        when {
            valuesBean.field == HouseFilds.houseAddress.field -> {
            }
        }
        if (viewType == ViewType.InputTypeNum) {
            // Numeric fields get the number keyboard; the unit text comes from the second value
            // entry when present.
            et.inputType = InputType.TYPE_CLASS_NUMBER
            if (valuesBean.value.size >= 2) {
                unit.setVisibility(visibility)
                unit.text = valuesBean.value[1].displayValue
            }
        }
        et.hint = valuesBean.value[0].displayValue
        // The EditText keeps the ValuesBean so other code can tell which field it edits, while the
        // row's tag keeps the ViewType that layout reads.
        et.tag = valuesBean
        addView(inputView)
        subViews.add(inputView)
        inputView.tag = viewType.value
        return inputView
    }


    /**
     * Builds the read-only text row for string fields; tapping hands this row's own TextView to
     * mTvClickedListener, and whatever text is later set on it runs through the watcher below.
     */
    private fun generateClickableTextView(
        valuesBean: PPBean.FieldsBean.ValuesBean,
        viewType: ViewType
    ): View {
        val inputView =
            LayoutInflater.from(context).inflate(R.layout.input_type_view1, null)
        // The member tv refers to the row built most recently by this method; the listeners
        // below use this row's own.
        val tv = inputView.findViewById<TextView>(R.id.tv).also { this.tv = it }
        val unit = inputView.findViewById<TextView>(R.id.unit)
        val right = inputView.findViewById<Button>(R.id.right)
        tv.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Same styling and storage rules as the EditText row: non-empty text selects the
                // row and stores houseArea or address when the field matches.
                if (s.toString().isNotEmpty()) {
                    inputView.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.pp_selected_bg, null
                    )
                    tv.setTextColor(resources.getColor(R.color.theme_color))
                    unit.setTextColor(resources.getColor(R.color.theme_color))
                    right.isEnabled=true
                } else {
                    inputView.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.pp_unselected_bg, null
                    )
                    tv.setTextColor(resources.getColor(R.color.tv_6))
                    unit.setTextColor(resources.getColor(R.color.tv_6))
                    right.isEnabled=false

                }
                when {
                    valuesBean.field == HouseFilds.houseArea.field -> {
                        mPublishViewModel.houseBeanData.value!!.houseArea =s.toString()
                    }
                    valuesBean.field == HouseFilds.houseAddress.field -> {
                        mPublishViewModel.houseBeanData.value!!.address = s.toString()
                    }
                }
                dataChanged()
            }
        })
        when {
            valuesBean.field == HouseFilds.houseAddress.field -> {
            }
        }
        tv.setOnClickListener{mTvClickedListener.clicked(tv)}
        val valueBean = valuesBean.value[0]
        tv.hint = valueBean.displayValue
        // The TextView carries its ValuesBean, so the click handler can tell which field was
        // tapped.
        tv.tag = valuesBean
        addView(inputView)
        subViews.add(inputView)
        inputView.tag = viewType.value
        return inputView
    }

    /**
     * Adds the picker row and returns it so otherLines can attach the picker click handler.
     */
    private fun generateCombinationView(
        value: String,
        viewType: ViewType
    ): View {
        val combinationView =
            LayoutInflater.from(context).inflate(R.layout.combination_type_view, null)
        val tv = combinationView.findViewById<TextView>(R.id.tv)
        tv.text = value
        addView(combinationView)
        subViews.add(combinationView)
        combinationView.tag = viewType.value
        return combinationView
    }

    /**
     * Builds a tag row whose selection state lives in the isSelected flags of valuesBean.value.
     * getTextView reads those flags on every redraw.
     */
    private fun generateFlowLayout(
        valuesBean: PPBean.FieldsBean.ValuesBean,
        count: Int,
        viewType: ViewType
    ): TagFlowLayout {
        val flowLayout = LayoutInflater.from(context).inflate(R.layout.flow_layout, null)
                as TagFlowLayout
        // Set before the adapter so the tag row starts with its limit.
        flowLayout.setMaxSelectCount(count)
        flowLayout.tag = viewType.value
        val list = valuesBean.value
        val adapter =
            object : TagAdapter<PPBean.FieldsBean.ValuesBean.ValueBean>(list) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    value: PPBean.FieldsBean.ValuesBean.ValueBean
                ): View {
                    return getTextView(value)
                }
            }
        // getView reads each item's isSelected flag, so tags that start selected in the data show
        // as selected.
        flowLayout.adapter = adapter
        //让数据生效
        flowLayout.setOnTagClickListener { view, position, parent ->
            val field = valuesBean.field
            // The branch is chosen by the tag set above, which is the viewType passed in.
            if (flowLayout.tag == ViewType.SingleViewType.value) {
                valuesBean.value.forEachIndexed { index, valueBean ->
                    valueBean.isSelected = index == position
                    if (index == position) {
                        when {
                            field == HouseFilds.rentType.field -> {
                                mPublishViewModel.houseBeanData.value!!.rentType = valueBean.fileValue
                            }
                            field == HouseFilds.hasElevator.field -> {
                                mPublishViewModel.houseBeanData.value!!.hasElevator = valueBean.fileValue
                            }
                            field == HouseFilds.houseOriented.field -> {
                                mPublishViewModel.houseBeanData.value!!.houseOriented = valueBean.fileValue
                            }
                        }
                    }
                }
            } else if (flowLayout.tag == ViewType.MutableViewType.value) {
                // Multiple choice toggles just the tapped item, so tapping the same tag twice
                // returns it to unselected.
                valuesBean.value[position].isSelected = !valuesBean.value[position].isSelected
                when {
                    field == HouseFilds.facility.field -> {
                        // The whole list, unselected items included, is serialized with fastjson
                        // and stored as the facility string.
                        val json = JSON.toJSON(valuesBean.value)
                        mPublishViewModel.houseBeanData.value!!.facility = json.toString()
                    }
                }
            }
            dataChanged()
            // Redraws the tags through getTextView so their colors follow the updated flags.
            adapter.notifyDataChanged()
            false
        }
        addView(flowLayout)
        // Same width rule as the category list: from rightViewStart to 10dp short of the screen
        // edge.
        flowLayout.layoutParams = LayoutParams(
            ScreenUtils.getScreenWidth() - rightViewStart - ConvertUtils.dp2px(10f),
            LayoutParams.WRAP_CONTENT
        )
        subViews.add(flowLayout)
        return flowLayout

    }

    /**
     * Colors and background follow the item's isSelected flag, so a redraw is all it takes to show
     * a selection change.
     */
    private fun getTextView(data: PPBean.FieldsBean.ValuesBean.ValueBean): View {
        val textView =
            LayoutInflater.from(App.appContext).inflate(R.layout.value_tv, null, false) as TextView
        textView.text = data.displayValue
        if (data.isSelected) {
            textView.setBackgroundResource(R.drawable.pp_selected_bg)
            textView.setTextColor(resources.getColor(R.color.theme_color))
        } else {
            textView.setBackgroundResource(R.drawable.pp_unselected_bg)
            textView.setTextColor(resources.getColor(R.color.tv_6))
        }
        return textView
    }

    /**
     * measureChildren must run first, because measureAndLayout reads each child's measuredHeight;
     * the width is always the app screen width, whatever the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(ScreenUtils.getAppScreenWidth(), measureAndLayout(false))
    }


    /**
     * The bounds passed in are ignored; each position comes from the same walk that computed the
     * height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        measureAndLayout(true)
    }

    /**
     * One walk serves both passes (false only sums heights, true also places views), so the
     * measured height and the laid-out rows agree; labels add lineOffset but not their own height,
     * and value rows add their height.
     */
    private fun measureAndLayout(isLayout: Boolean): Int {
        var top: Int = 0
        subViews.forEach {
            when {
                it.tag == ViewType.LeftTitleViewType.value -> {
                    top += lineOffset
                    if (isLayout)
                        it.layout(
                            leftViewEnd - it.measuredWidth,
                            top,
                            leftViewEnd,
                            top + it.measuredHeight
                        )
                }
                // Example at a density where 10dp is 30px: a label at top 40, then a tag row 100px
                // tall, is placed from 10 to 110 and leaves top at 40 + 100 - 30 = 110, so the
                // next label sits at 150.
                it.tag == ViewType.SingleViewType.value
                        || it.tag == ViewType.MutableViewType.value -> {
                    if (isLayout)
                        it.layout(
                            rightViewStart,
                            top - flowViewTopOffset,
                            rightViewStart + it.measuredWidth,
                            top - flowViewTopOffset + it.measuredHeight
                        )
                    top += it.measuredHeight - flowViewTopOffset
                }
                // Input rows are lifted by normalViewTopOffset but still add their full height.
                it.tag == ViewType.InputTypeString.value
                        || it.tag == ViewType.InputTypeNum.value -> {
                    if (isLayout)
                        it.layout(
                            normalRightViewStart,
                            top - normalViewTopOffset,
                            rightViewStart + it.measuredWidth,
                            top - normalViewTopOffset + it.measuredHeight
                        )
                    top += it.measuredHeight
                }
                // The category row follows the first label, so with top at 40 it is placed at 40
                // minus rvViewTopOffset.
                it.tag == ViewType.ClassifyViewType.value -> {
                    if (isLayout)
                        it.layout(
                            rightViewStart,
                            top - rvViewTopOffset,
                            rightViewStart + it.measuredWidth,
                            top - rvViewTopOffset + it.measuredHeight
                        )
                    top += it.measuredHeight
                }
                it.tag == ViewType.CombinationViewType.value -> {
                    //联动的分类选择栏
                    if (isLayout)
                        it.layout(
                            normalRightViewStart,
                            top - normalViewTopOffset,
                            rightViewStart + it.measuredWidth,
                            top - normalViewTopOffset + it.measuredHeight
                        )
                    top += it.measuredHeight
                }
            }
        }
        return top
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
    /**
     * Returns this so it can be chained; it must run before setData, which writes to the view
     * model.
     */
    fun setViewModel(publishViewModel: PublishViewModel): PPView {
        mPublishViewModel=publishViewModel
        return this
    }


    /**
     * Binds categories for the first row, styles each by its isSelected flag and forwards taps to
     * the listener, which in PPView rebuilds the whole form.
     */
    class ClassifyAdapter(
        layoutResId: Int,
        private val onItemClickListener: OnItemClickListener
    ) :
        BaseQuickAdapter<PPBean.ClassifyBean, ClassifyAdapter.ClassifyViewHolder>(layoutResId) {
        override fun convert(holder: ClassifyViewHolder, item: PPBean.ClassifyBean) {
            holder.classifyName.text = item.displayName
            if (item.isSelected) {
                holder.classifyName.setBackgroundResource(R.drawable.pp_selected_bg)
                holder.classifyName.setTextColor(context.resources.getColor(R.color.theme_color))
            } else {
                holder.classifyName.setBackgroundResource(R.drawable.pp_unselected_bg)
                holder.classifyName.setTextColor(context.resources.getColor(R.color.tv_6))
            }
            // The listener is set again on every bind, so a recycled holder always reports the
            // item it currently shows.
            holder.classifyName.setOnClickListener {
                onItemClickListener.onItemClick(item)
            }
        }

        class ClassifyViewHolder(view: View) : BaseViewHolder(view) {
            var classifyName: TextView = view.findViewById(R.id.tv)
        }
    }

    /**
     * Receives the tapped ClassifyBean from ClassifyAdapter.
     */
    interface OnItemClickListener {
        fun onItemClick(item: PPBean.ClassifyBean)
    }
}
