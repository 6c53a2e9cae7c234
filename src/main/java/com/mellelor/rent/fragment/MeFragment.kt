/*
 * Shows the signed-in user's profile page from values kept in SPStaticUtils (nick name, avatar
 * URL, user id) and lets the user change them. onCreate registers the nick-name result launcher.
 * onCreateView inflates the layout and calls initData, which creates the LoginViewModel that the
 * launcher callback, the upload and logout all depend on. A new avatar goes from the picture
 * picker through ossUploadImage to object storage, then to local storage, the icon view and
 * loginViewModel.uploadUser. Avatar data returned by the view model arrives through
 * uploadFaceImgMutableLiveData. Logout ends the session through the view model and opens a login
 * screen chosen by whether WeChat is installed.
 */
package com.mellelor.rent.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.activity.AboutActivity
import com.mellelor.rent.activity.EditParamActivity
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.MyFollowsActivity
import com.mellelor.rent.activity.MyPublishActivity
import com.mellelor.rent.bean.UploadUserInfo
import com.mellelor.rent.bean.message.MessageOpenMainFragment
import com.mellelor.rent.databinding.FragmentMeBinding
import com.mellelor.rent.extension.loadWithAnimation
import com.mellelor.rent.utils.ImgLoader
import com.mellelor.rent.viewModel.LoginViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elvotec.common.bean.LoginType
import com.elvotec.common.bean.PublishImgBean
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.oss.service.OssService
import com.elvotec.common.utils.GlideEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MeFragment : Fragment() {

    /**
     * Set in onCreateView; every click handler and callback below reads it, so none may run before
     * the view is created.
     */
    internal lateinit var fragmentMeBinding: FragmentMeBinding
    /**
     * Assigned in initData rather than onCreate, so the nick-name launcher callback relies on the
     * view having been created first.
     */
    internal lateinit var loginViewModel: LoginViewModel
    /**
     * Starts EditParamActivity from updateNickName; the result is handled by the callback
     * registered in onCreate.
     */
    lateinit var editNickNameLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the fragment
        // starts. Only a saved result (RESULT_OK) is sent and stored.
        editNickNameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                val data = it.data
                val bundleExtra = data?.getBundleExtra("nickName")
                val nickName = bundleExtra?.getString("nickName")
                // The user id is stored as a string; toInt needs it to be numeric and throws
                // otherwise.
                val userId = SPStaticUtils.getString("userId").toInt()
                // Passes an empty string in the first position and the new nick name, which is
                // null if the result carried no "nickName" bundle or key.
                val uploadUserInfo = UploadUserInfo("", nickName, userId)
                loginViewModel.uploadUser(uploadUserInfo)
                SPStaticUtils.put("nickName", nickName)
                fragmentMeBinding.name.text = nickName

            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the field until it is assigned below, after all listeners are
        // attached.
        val fragmentMeBinding =
            DataBindingUtil.inflate<FragmentMeBinding>(
                inflater,
                R.layout.fragment_me,
                container,
                false
            )
        // SPStaticUtils.getString returns an empty string for a missing key, so a user with no
        // stored name sees the placeholder prompt.
        val nickName = SPStaticUtils.getString("nickName")
        if (nickName.isNotEmpty()) fragmentMeBinding.name.text = nickName
        else fragmentMeBinding.name.text = "给自己起个名字吧"
        //显示头像
        ImgLoader.getInstance()
            .into(SPStaticUtils.getString("headImgUrl"), fragmentMeBinding.icon)
        fragmentMeBinding.account.text = SPStaticUtils.getString("userId")
        fragmentMeBinding.logout.setOnClickListener { logout() }

        fragmentMeBinding.myPublish.setOnClickListener {
            startActivity(Intent(context, MyPublishActivity::class.java))
        }
        fragmentMeBinding.about.setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        fragmentMeBinding.myFollow.setOnClickListener {
            startActivity(Intent(context, MyFollowsActivity::class.java))
        }


        // Hands this fragment to the layout's binding variable, so handlers bound in the layout
        // can reach its public methods.
        fragmentMeBinding.setMefragment(this)
        this.fragmentMeBinding = fragmentMeBinding
        // Must run after the field assignment, because initData and showIcon read
        // fragmentMeBinding.
        initData()
        return this.fragmentMeBinding.root
    }

    private fun initData() {
        val loginViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        // Scoped to this fragment, so a recreated view gets the same LoginViewModel instance.
        val loginViewModel = ViewModelProvider(this, loginViewModelFactory)[LoginViewModel::class.java]
        this.loginViewModel = loginViewModel
        // New avatar data is persisted as headImgUrl and shown at once; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        this.loginViewModel.uploadFaceImgMutableLiveData.observe(viewLifecycleOwner) {
            SPStaticUtils.put("headImgUrl", it.faceImageBig)
            ImgLoader.getInstance().into(it.faceImageBig, fragmentMeBinding.icon)

        }

        showIcon()


    }

    private fun showIcon() {
        val headImgUrl = SPStaticUtils.getString("headImgUrl")
        ImgLoader.getInstance().into(headImgUrl, fragmentMeBinding.icon)

    }

    private fun toMainFragment() {
        EventBus.getDefault().post(MessageOpenMainFragment())
    }


    fun faceClick() {

        // Opens the gallery for a single item with compression on; onResult reads compressPath,
        // the compressed file, for the upload.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .maxSelectNum(1)// 最大图片选择数量
            .isCompress(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selectList: MutableList<LocalMedia>) {
                    for (media in selectList) {
                        val path = media.compressPath
                        ossUploadImage(PublishImgBean(path))
                        // only the first selected image is uploaded
                        break
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Ends the session in the view model, then opens LoginWayActivity when WeChat is installed, or
     * else the verification-code phone screen with RentConfigs.loginType set to match. Finishing
     * the host activity keeps the profile screen off the back stack.
     */
    private fun logout() {
        loginViewModel.logout()
        if (loginViewModel.isWeChatAppInstalled(requireContext())) {
            var intent = Intent(context, LoginWayActivity::class.java)
            startActivity(intent)
        } else {
            var intent = Intent(requireContext(), InputPhoneActivity::class.java)
            intent.putExtra("titleName", "验证码登录")
            RentConfigs.loginType = LoginType.LoginWithVerifyCode
            startActivity(intent)
        }
        activity?.finish()
    }


    /**
     * Uploads one avatar image to OSS under a name generated from its path. A bean with no local
     * path is skipped, as is one whose url is already set, since that image has already been
     * uploaded.
     */
    private fun ossUploadImage(publishImgBean: PublishImgBean) {
        val endpoint = "oss-cn-beijing.aliyuncs.com"
        var bucket = "know-renting"
        var oss: OssService = OSSUtil.getOss(
            App.appContext,
            endpoint,
            bucket
        )
        val uploadFilePath = publishImgBean.localUrl
        if (uploadFilePath.isNullOrEmpty()) return
        val url = publishImgBean.url
        if (!url.isNullOrEmpty()) return
        oss.asyncPutImage(
            OSSUtil.generateImgName(uploadFilePath),
            uploadFilePath,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult?
                ) {
                    // The object key, not a full URL, is what gets stored and sent to the server;
                    // OSSUtil.ossUrl turns it into a URL only for display.
                    val requestUrl = request.objectKey
                    publishImgBean.progress = 100
                    publishImgBean.url = requestUrl
                    SPStaticUtils.put("headImgUrl", publishImgBean.url)
                    // The upload callback may arrive off the main thread, so the view update is
                    // posted to Dispatchers.Main; a fragment left meanwhile has no context to show it.
                    GlobalScope.launch(Dispatchers.Main) {
                        fragmentMeBinding.icon.loadWithAnimation(
                            context ?: return@launch,
                            OSSUtil.ossUrl(publishImgBean.url)
                        )
                    }
                    // Sends only the avatar key and user id; the nick name is left out of this
                    // update.
                    val userId = SPStaticUtils.getString("userId").toInt()
                    val uploadUserInfo = UploadUserInfo(publishImgBean.url, userId = userId)
                    loginViewModel.uploadUser(uploadUserInfo)
                }

                // Failures are logged and told; progress keeps its last value and nothing is retried.
                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientException?.printStackTrace()
                    ToastUtils.showLong("头像上传失败")
                }
            }) { request, currentSize, totalSize ->
            val progress = (100 * currentSize / totalSize).toInt()
            publishImgBean.progress = progress
        }
    }

    /**
     * Opens the nick-name editor; its result is handled by the callback registered in onCreate.
     */
    fun updateNickName() {
        editNickNameLauncher.launch(Intent(context, EditParamActivity::class.java))
    }

}
