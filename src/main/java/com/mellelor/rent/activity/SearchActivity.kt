/*
 * Runs a search input screen that focuses the text field and forces the soft keyboard open. On the
 * keyboard's search action it starts SearchResultActivity with the typed text under the
 * searchParamName extra, while cancel simply closes the screen. initSearchHistoryView shows the
 * shared budget filter list from App.instances as tags with single selection. It also writes the
 * chosen entry's maximum and minimum into shared LiveData. That method reads
 * activitySearchBinding, which is assigned only at the end of onCreate, so it can run only after
 * onCreate has finished.
 */
package com.mellelor.rent.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.bean.FilterBean
import com.mellelor.rent.databinding.ActivitySearchBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener

class SearchActivity : KTBaseActivity() {
    private lateinit var activitySearchBinding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySearchBinding =
            DataBindingUtil.setContentView<ActivitySearchBinding>(
                this,
                R.layout.activity_search
            )
        val edittext = binding.edittext
        // Called right after setContentView, so the field already exists when it takes focus.
        showSoftInputFromWindow(this, edittext)

        binding.cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        binding.edittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action; any other action returns false so the
                // field's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val intent = Intent(this@SearchActivity, SearchResultActivity::class.java)
                    intent.putExtra("searchParamName", binding.edittext.text.toString())
                    startActivity(intent)
                    return true
                }
                return false
            }
        })

        // Stored last; until this line the lateinit field is unset and reading it would throw.
        activitySearchBinding = binding
    }

    //弹出软键盘
    private fun showSoftInputFromWindow(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, which pairs
        // with the focus request above.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun initSearchHistoryView() {
        // The adapter gets null, not an exception, when the live value is absent.
        val adapter: TagAdapter<Any> = object : TagAdapter<Any>(App.instances.budgetDataLiveData.value) {
            // The item argument is ignored: each view is built by reading the live list again by
            // position, and the !! throws if that value is null at render time.
            override fun getView(parent: FlowLayout, position: Int, item: Any): View? {
                return getTextView(position, App.instances.budgetDataLiveData.value!!)
            }
        }

        activitySearchBinding.searchHistory.setAdapter(adapter)

        // Walks every entry so only the tapped one stays selected, e.g. tapping tag 1 of three
        // leaves the flags false, true, false and copies entry 1's bounds.
        activitySearchBinding.searchHistory.setOnTagClickListener(OnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.budgetDataLiveData.value!!.size) {
                App.instances.budgetDataLiveData.value!![i].isSelected = i == position

                if (i == position) {
                    App.instances.selectedMaximumValue.value =
                        App.instances.budgetDataLiveData.value!![i].maximum
                    App.instances.selectedMinimumValue.value =
                        App.instances.budgetDataLiveData.value!![i].minimum
                }
            }
            // Redraws all tags through getView so the new selection backgrounds appear.
            adapter.notifyDataChanged()
            false
        })
    }

    private fun getTextView(position: Int, data: List<FilterBean>): View? {
        // Inflated with the application context and no parent, so layout attributes on the XML
        // root are not applied.
        val tv = LayoutInflater.from(App.appContext).inflate(R.layout.layout_filter_tv, null, false) as TextView
        tv.setText(data[position].des)
        // position must be a valid index into data; the background follows the entry's isSelected
        // flag.
        if (data[position].isSelected) {
            tv.setBackgroundResource(R.drawable.filter_tv_bg_selected)
        } else {
            tv.setBackgroundResource(R.drawable.filter_tv_bg_unselected)
        }
        return tv
    }
}
