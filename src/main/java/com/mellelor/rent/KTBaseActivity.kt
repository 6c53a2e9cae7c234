/*
 * Base activity that registers itself with AppManager while alive, styles the system bars white
 * with dark icons, and creates activity-scoped LoginViewModel and PublishViewModel, publishing the
 * login one to App. It also runs the privacy consent popup. Agreeing stores the flag, calls App's
 * post-consent setup and flips firstAgreePrivacy. Declining closes every registered activity.
 * PermissionManager sorts permission results: permissions that can still be asked are requested
 * again, and permanently denied ones lead to a dialog that opens the app's system settings page.
 */
package com.mellelor.rent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.PermissionActivity
import com.mellelor.rent.view.PrivacyView
import com.mellelor.rent.viewModel.LoginViewModel
import com.mellelor.rent.viewModel.PublishViewModel
import com.lxj.xpopup.XPopup
import com.elvotec.common.AppManager
import com.elvotec.common.Listener.PrivacyViewOnclickListener
import com.elvotec.common.activity.CommonBaseActivity
import com.elvotec.common.utils.PermissionManager

open class KTBaseActivity : CommonBaseActivity() {
    private var isGotoSettingPage = false
    /**
     * Starts false and turns true only inside the agree callback, so observers can react to
     * consent given in this session.
     */
    val firstAgreePrivacy = MutableLiveData(false)
    lateinit var privacyView: PrivacyView
    lateinit var mLoginViewModel: LoginViewModel
    lateinit var mPublishViewModel: PublishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy so AppManager's list tracks live activities,
        // which removeAllActivity depends on when consent is declined.
        AppManager.getInstance().addActivity(this)
        initImmersionBar()
        // The provider is keyed on this activity, so each activity gets its own instance, and the
        // instance survives configuration changes.
        mLoginViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        )[LoginViewModel::class.java]

        mPublishViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        )[PublishViewModel::class.java]
        // Overwritten by whichever activity ran onCreate last.
        App.loginViewModel = mLoginViewModel
        // Must exist before showPrivacyView runs, since the lateinit field is read there.
        privacyView = PrivacyView(this)
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.white)
            .statusBarDarkFont(true).keyboardEnable(true).fitsSystemWindows(true).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    /**
     * Only location permission picks the target screen, and finish() drops this activity from the
     * back stack either way.
     */
    fun haveAllPermission() {
        if (PermissionManager.haveLocationPermission(this)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, PermissionActivity::class.java))
        }
        finish()
    }

    fun showPrivacyView() {
        privacyView.setPrivacyViewOnclickListener(object : PrivacyViewOnclickListener {
            override fun onAgreeClickListener() {
                // The consent is written before afterAgreePrivacy runs, and firstAgreePrivacy is
                // set last, so observers fire only after that setup call returns.
                SPUtils.getInstance().put("isAgreePrivacy", true)
                privacyView.dismiss()
                App.instances.afterAgreePrivacy()
                firstAgreePrivacy.value = true
            }

            override fun onDisAgreeClickListener() {
                privacyView.dismiss()
                AppManager.getInstance().removeAllActivity()
            }

            override fun onServiceAgreementClickListener() {
                openH5Activity("https://app-host.example/public/service.html")
            }

            override fun onPrivacyAgreementClickListener() {
                openH5Activity("https://app-host.example/public/userprivacy.html")
            }
        })
        // The shadow colour is a global XPopup setting, so later popups use it too. Back and
        // outside taps are disabled so only the buttons close the view.
        XPopup.setShadowBgColor(Color.parseColor("#7F000000"))
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(privacyView).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fills PermissionManager's shared showAgainPermissions and neverShowAgainPermissions
        // lists, which are read below.
        PermissionManager.classifyPermission(this, requestCode, permissions, grantResults)
        // Re-asking wins. If one permission is re-askable and another is permanently denied, only
        // the request is made, with requestLocationPermissionCode whatever the incoming
        // requestCode was. The settings dialog appears only when nothing is re-askable.
        if (PermissionManager.showAgainPermissions.size > 0) {
            ActivityCompat.requestPermissions(
                this, PermissionManager.showAgainPermissions.toTypedArray(), RentConfigs.requestLocationPermissionCode
            )
        } else if (PermissionManager.neverShowAgainPermissions.size > 0) {
            importantPrivacyDialog()
        }
    }

    private fun importantPrivacyDialog() {
        // The confirm button opens the app's system details page, and cancel has no listener.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm("权限申请", "在设置-应用-润润-权限中开启位置信息权限，以正常使用选择房源位置等功能",
                "取消","去设置", {PermissionUtils.launchAppDetailsSettings()}, null, false).show()
    }

    override fun onResume() {
        super.onResume()
        // Re-prompts on return only while isGotoSettingPage is true and location permission is
        // still missing.
        if (isGotoSettingPage && !PermissionManager.haveLocationPermission(this)) {
            importantPrivacyDialog()
        }
    }

    open fun isWeChatAppInstalled(context: Context): Boolean {
        if (App.wxApi.isWXAppInstalled) {
            return true
        }
        // Fall back to scanning installed packages for the WeChat package
        var hadInstalledWechat = false

        val packageManager: PackageManager = context.packageManager
        val packageInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        // Case-insensitive linear scan that stops at the first match, and returns false if no
        // package matches.
        for (i in packageInfos.indices) {
            val packageInfo = packageInfos[i]
            val packageName = packageInfo.packageName
            if (packageName.equals("com.tencent.mm", ignoreCase = true)) {
                hadInstalledWechat = true
                break
            }
        }
        return hadInstalledWechat
    }


}
