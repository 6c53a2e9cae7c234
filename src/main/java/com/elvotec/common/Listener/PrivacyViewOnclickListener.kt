package com.elvotec.common.Listener

/**
 * Callbacks of the privacy popup's buttons and agreement links.
 */
interface PrivacyViewOnclickListener {
    fun onAgreeClickListener()
    fun onDisAgreeClickListener()
    fun onServiceAgreementClickListener()
    fun onPrivacyAgreementClickListener()
}
