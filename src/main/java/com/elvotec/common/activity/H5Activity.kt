/*
 * Shows one web page. The caller puts the address into the intent under CommonConfigs.H5_URL, and
 * onCreate sets up a WebView through data binding before loading it.
 */
package com.elvotec.common.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elvotec.common.CommonConfigs
import com.elvotec.common.R
import com.elvotec.common.databinding.ActivityH5Binding

class H5Activity : AppCompatActivity() {
    private lateinit var activityH5Binding:ActivityH5Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityH5Binding= DataBindingUtil.setContentView<ActivityH5Binding>(this, R.layout.activity_h5)
        val wbSettings = activityH5Binding.webView.settings
        wbSettings.javaScriptCanOpenWindowsAutomatically = true
        wbSettings.allowFileAccess = true
        wbSettings.allowContentAccess = true
        // File and content URIs may be opened, but scripts in file pages cannot reach other files
        // or other origins.
        wbSettings.allowFileAccessFromFileURLs = false
        wbSettings.allowUniversalAccessFromFileURLs = false
        wbSettings.setSupportZoom(false)
        wbSettings.builtInZoomControls = false
        wbSettings.useWideViewPort = true
        wbSettings.setSupportMultipleWindows(true)
        wbSettings.defaultTextEncodingName = "utf-8"
        wbSettings.setDomStorageEnabled(true)
        // LOAD_DEFAULT uses a cached copy while it is still valid and otherwise fetches from the
        // network.
        wbSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //开启硬件加速
        activityH5Binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // If the extra is missing this is null, and the !! below throws, so creation ends with an
        // exception.
        val url = intent.getStringExtra(CommonConfigs.H5_URL)
        activityH5Binding.webView.loadUrl(url!!)
    }


}
