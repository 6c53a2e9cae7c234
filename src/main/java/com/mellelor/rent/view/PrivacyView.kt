/*
 * A privacy consent popup that builds one sentence with two clickable agreement titles and wires
 * an agree button and a disagree button. All four taps go to the listener that
 * getPrivacyViewOnclickListener returns from the base class, so that listener must be ready before
 * the user can tap. LinkMovementMethod is what lets the spans receive taps, and the transparent
 * highlight stops a pressed title from showing a coloured block.
 */
package com.mellelor.rent.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.mellelor.rent.R
import com.elvotec.common.ui.adapter.view.BasePrivacyView

class PrivacyView : BasePrivacyView {

    private lateinit var agree: Button
    private lateinit var disAgree: Button
    private lateinit var privacyInfo: TextView

    constructor(context: Context): super(context)

    override fun onCreate() {
        super.onCreate()

        privacyInfo = findViewById(R.id.privacy_info)

        // The span runs from 0 to 8, which is the title's full length, so the whole title
        // including both brackets can be tapped.
        val service = SpannableString("《示例服务协议》")
        service.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                getPrivacyViewOnclickListener().onServiceAgreementClickListener()
            }

        }, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Uses the same full-length span, but calls the privacy agreement callback.
        val privacy = SpannableString("《示例隐私政策》")
        privacy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                getPrivacyViewOnclickListener().onPrivacyAgreementClickListener()
            }

        }, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyInfo.highlightColor = Color.TRANSPARENT  //设置点击后的颜色为透明
        privacyInfo.movementMethod = LinkMovementMethod.getInstance()//开始响应点击事件
        // The pieces are added after any text the layout already gives privacy_info; the appended
        // titles keep their click spans.
        privacyInfo.append("您可以通过阅读完整的")
        privacyInfo.append(service)
        privacyInfo.append("和")
        privacyInfo.append(privacy)
        privacyInfo.append("，来了解详细信息。")

        agree = findViewById(R.id.agree)
        disAgree = findViewById(R.id.disAgree)

        // Both buttons only forward the tap, and neither dismisses the popup here.
        agree.setOnClickListener { getPrivacyViewOnclickListener().onAgreeClickListener() }
        disAgree.setOnClickListener { getPrivacyViewOnclickListener().onDisAgreeClickListener() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_privacy_view
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
