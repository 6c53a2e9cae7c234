/*
 * Builds a post draft from the type picker, text fields, price, picked media and a map location.
 * All of it goes into the HouseBean held by a PublishViewModel shared at the main activity level,
 * and the publish button is enabled only once the fields the chosen post type needs are filled.
 * Each text watcher, ppview callback and finished upload writes into that shared bean and then
 * calls updatePublishUI. Picked media are put at the front of publishImgBeans and uploaded one by
 * one. onCreate has to run before onCreateView, because it sets the view model, json and the
 * result launcher that the view code reads.
 */
package com.mellelor.rent.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.activity.MapActivityOld
import com.mellelor.rent.adapter.OnDeleteItemListener
import com.mellelor.rent.adapter.OnItemClickListener
import com.mellelor.rent.adapter.PostImgRecycleViewAdapter
import com.mellelor.rent.bean.HouseBean
import com.mellelor.rent.databinding.FragmentPublishHouse1Binding
import com.mellelor.rent.ppview.PPBean
import com.mellelor.rent.view.DataChangedListener
import com.mellelor.rent.view.TvClickedListener
import com.mellelor.rent.view.TypeChangedListener
import com.mellelor.rent.viewModel.PublishViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.elvotec.common.bean.PublishImgBean
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.utils.GlideEngine
import com.elvotec.common.utils.PermissionManager
import com.youth.banner.util.LogUtils

/**
 * The view model is read through App.mainActivity rather than this fragment's own activity, so any
 * fragment using that owner edits the same draft and image list.
 */
class PublishHouseFragment1 : Fragment() {

    /**
     * The adapter is built over publishViewModel.publishImgBeans. Additions made in selectImg and
     * progress written during uploads appear once notifyDataSetChanged is called.
     */
    lateinit var adapter: PostImgRecycleViewAdapter
    private lateinit var mapActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var publishViewModel: PublishViewModel
    private lateinit var binding: FragmentPublishHouse1Binding
    /**
     * Set only by the ppview typeChanged callback. isNextEnable compares it with "1" and "2", and
     * any other value keeps publishing disabled.
     */
    private lateinit var postType: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The post-type json is parsed again into a PPBean on every initPPViewData call, so the
        // picker starts from the same data after each publish.
        json = App.postTypes
        // activity 层级的共享一个 viewModel
        publishViewModel = ViewModelProvider(
            App.mainActivity,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        ).get(
            PublishViewModel::class.java
        )

        // Keeps a draft that already exists, so values entered in an earlier fragment instance
        // survive. A bean is created only on first use, which lets the later !! reads find a
        // value.
        if (publishViewModel.houseBeanData.value == null) {
            publishViewModel.houseBeanData.value = HouseBean()
        }
        // A fresh holder, so a result an earlier fragment of this activity has shown is not
        // delivered again to this one.
        publishViewModel.publishResultMutableLiveData = MutableLiveData()
        // observe(this) binds the observer to the fragment's lifecycle, not the view's, so binding
        // must already be inflated when a result arrives.
        publishViewModel.publishResultMutableLiveData.observe(this) { bean ->
            if (bean?.code == RentConfigs.RESULT_SUCCESS) {
                // The chosen post type is carried over into the fresh bean, so a successful
                // publish clears the fields but not the category. Setting null first emits one
                // extra null to any observer of houseBeanData.
                val postType = publishViewModel.houseBeanData.value!!.postType
                publishViewModel.houseBeanData.value = null
                publishViewModel.houseBeanData.value = HouseBean()
                publishViewModel.houseBeanData.value!!.postType = postType
                binding.title.setText("")
                ToastUtils.showLong("发布成功")
            } else {
                ToastUtils.showLong("发布失败")
            }
        }
        // 向系统注册模块Activity结果启动器!
        initLauncher()
    }

    /**
     * Assigned in onCreate before any view code reads it.
     */
    lateinit var json: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_publish_house1, container, false
        )

        adapter = PostImgRecycleViewAdapter(publishViewModel.publishImgBeans)
        adapter.setOnItemClick(object : OnItemClickListener {
            // Only a click reported as isLast opens the picker; a click on any other tile does
            // nothing here.
            override fun onClick(isLast: Boolean) {
                if (isLast) {
                    selectImg()
                }
            }
        })
        adapter.setOnDeleteItemListener(object : OnDeleteItemListener {
            override fun onDelete(url: String) {
                // Removes by the uploaded object key, the same value ossUploadImage adds to
                // imageList, then rechecks the button since an empty imageList disables it.
                publishViewModel.houseBeanData.value!!.imageList.remove(url)
                updatePublishUI()
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter


        // editPrice and price both write bean.price, but only this watcher refreshes the publish
        // button.
        binding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                publishViewModel.houseBeanData.value!!.price = s.toString()
                updatePublishUI()
            }
        })

        // Order matters here. The cover is chosen and the bean sent before the form is cleared.
        // The holder is then replaced with a new MutableLiveData, and ppview is reset by
        // initPPViewData. The success observer later works on that new holder.
        binding.publish.setOnClickListener{
            val bean = publishViewModel.houseBeanData.value!!
            // The cover is the picture the grid labels 封面, its first, or while that one is still
            // uploading the first uploaded after it; imageList follows the order the uploads finish in.
            bean.coverImage = publishViewModel.coverImage()
            publishViewModel.publishAction(publishViewModel.houseBeanData.value!!)
            publishViewModel.houseBeanData.value = HouseBean()
            binding.content.setText("")
            adapter.reset()
            binding.editPrice.setText("")
            publishViewModel.houseBeanData = MutableLiveData(HouseBean())
            initPPViewData()
        }

        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                publishViewModel.houseBeanData.value!!.content = s.toString()
                updatePublishUI()
            }
        })

        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                publishViewModel.houseBeanData.value!!.title = s.toString()
                updatePublishUI()
            }
        })

        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                publishViewModel.houseBeanData.value!!.price = s.toString()
            }
        })
        // Dictionary loading is requested before the picker is filled; ppview receives the view
        // model in initPPViewData and may use it.
        publishViewModel.getDicList()
        initPPViewData()
        return binding.root
    }

    private fun initPPViewData() {
        val bean = JSON.parseObject(json, PPBean::class.java)
        binding.ppview.setViewModel(this.publishViewModel)
        binding.ppview.setDataChangedListener(object : DataChangedListener {
            override fun dataChanged() {
                updatePublishUI()
            }
        })
        binding.ppview.setTvClickedListener(object: TvClickedListener {
            override fun clicked(tv: TextView) {
                updateHouseAddress()
            }
        })
        binding.ppview.setTypeChangedListener(object: TypeChangedListener {
            override fun typeChanged(classifyBean: PPBean.ClassifyBean) {
                binding.content.hint = classifyBean.hint
                // Only these two display names change the price row's visibility; any other type
                // leaves it as it was.
                if (classifyBean.displayName == "住房出租") {
                    binding.pPrice.visibility = View.VISIBLE
                } else if (classifyBean.displayName == "普通帖子") {
                    binding.pPrice.visibility = View.INVISIBLE
                }
                // This is the fragment's own postType, which drives isNextEnable. It is separate
                // from the postType stored in the bean.
                postType = classifyBean.postType
                binding.typeName.text = classifyBean.displayName
            }
        })
        binding.ppview.setData(bean)
    }

    /**
     * 更新发布按钮状态
     */
    fun updatePublishUI() {
        binding.publish.isEnabled = isNextEnable()
    }

    /**
     * For example, with postType "2", content "hi" and one uploaded image, the result is true even
     * with an empty price and title. With "1", all twelve bean fields must be non-empty, so a
     * house post still missing its floor stays disabled.
     */
    private fun isNextEnable(): Boolean {
        if (postType == "1") {
            return publishViewModel.houseBeanData.value!!.postType.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.rentType.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.hasElevator.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.houseOriented.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.address.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.imageList.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.content.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.houseArea.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.houseType.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.houseFloor.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.price.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.title.isNotEmpty()
        } else if (postType == "2"){
            return publishViewModel.houseBeanData.value!!.content.isNotEmpty() &&
                    publishViewModel.houseBeanData.value!!.imageList.isNotEmpty()
        }
        return false
    }
    private fun initLauncher() {
        // An activity result callback must be registered before the fragment starts, which is why
        // this runs from onCreate and not when the address is tapped.
        mapActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtils.d(result.toString())
            val data = result.data
            // A map page closed without a result returns null data, and the draft is left
            // unchanged.
            if (data != null) {
                // 地图页返回的选中位置
                val location = data.getParcelableExtra<PoiInfo>("location")
                if (location != null) {
                    val houseBean = publishViewModel.houseBeanData.value
                    if (houseBean != null) {
                        // A null province, city, area or address keeps the bean's previous value.
                        // Latitude and longitude are always overwritten with the new point, as
                        // strings.
                        location.province?.let {
                            houseBean.province = it
                        }
                        location.city?.let {
                            houseBean.city = location.city
                        }
                        location.area?.let {
                            houseBean.area = location.area
                        }
                        location.address?.let {
                            houseBean.address = location.address
                        }
                        houseBean.latitude = location.location.latitude.toString()
                        houseBean.longitude = location.location.longitude.toString()
                       // Only the address is shown in the picker's text view; province, city and
                       // area are stored in the bean but not displayed.
                       binding.ppview.tv.text = publishViewModel.houseBeanData.value!!.address
                    }
                }
            }
        }

    }

    /**
     * With location permission, this opens the map page through the launcher. Without it, a
     * confirm popup asks first. Agreeing requests the permission but does not open the map, so the
     * user has to tap again.
     */
    fun updateHouseAddress() {
        if (PermissionManager.haveLocationPermission(
                context!!
            )
        ) {
            val intent = Intent(context, MapActivityOld::class.java)
            mapActivityLauncher.launch(intent)
        } else {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                    resources.getString(R.string.location_permission_hint),
                    resources.getString(R.string.location_permission_content),
                    resources.getString(R.string.cancel),
                    resources.getString(R.string.agree),
                    {
                        PermissionManager.requestLocationPermissions(
                            requireActivity()
                        )
                    },
                    null,
                    false
                )
                .show()
        }
    }

    private fun selectImg() {
        // At most 9 files per pick, compressed; compressPath (a video's own path) is what gets
        // stored and uploaded.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .maxSelectNum(9)
            .isCompress(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // For example, with 3 entries already present and 2 picked, before is 3 and the
                // size becomes 5. take(2) then returns the two new entries, in reverse pick order,
                // because each one is inserted at index 0.
                override fun onResult(selectList: MutableList<LocalMedia?>) {
                    // Selected media
                    val before = publishViewModel.publishImgBeans.size
                    for (media in selectList) {
                        // Videos are not compressed: theirs is the file's own path.
                        val compressPath = media!!.compressPath ?: media.realPath
                        // The size is checked for each file, so a pick that crosses the limit
                        // keeps the files before it and shows a toast for each file after it.
                        if (publishViewModel.publishImgBeans.size < 10) {
                            publishViewModel.publishImgBeans.add(0, PublishImgBean(compressPath))
                        } else {
                            ToastUtils.showLong("最多选择9张图片")
                        }
                    }
                    // Only this pick's files, now at the front, are sent: earlier ones are
                    // uploaded or still uploading.
                    uploadImg(publishViewModel.publishImgBeans.take(publishViewModel.publishImgBeans.size - before))
                }

                override fun onCancel() {
                }
            })
    }

    fun uploadImg(imgBeans: List<PublishImgBean>) {
        for (publishImgBean in imgBeans) {
            ossUploadImage(publishImgBean)
        }
    }

    /**
     * Upload image to alibaba cloud.
     */
    private fun ossUploadImage(publishImgBean: PublishImgBean) {
        // An OSS client is obtained for each image rather than kept in a field.
        val oss = OSSUtil.getOss(
            App.appContext,
            "oss-cn-beijing.aliyuncs.com",
            "know-renting"
        )
        val localUrl = publishImgBean.localUrl
        // Entries with no local path, or already holding a url from an earlier upload, are skipped
        // here and never sent twice.
        if (localUrl.isEmpty() || publishImgBean.url.isNotEmpty()) return
        // The object key comes from generateImgName applied to the local path, and onSuccess
        // stores that key as the bean's url.
        oss.asyncPutImage(
            OSSUtil.generateImgName(
                localUrl
            ), localUrl, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    putObjectRequest: PutObjectRequest,
                    putObjectResult: PutObjectResult?
                ) {
                    val objectKey = putObjectRequest.objectKey
                    publishImgBean.progress = 100
                    publishImgBean.url = objectKey
                    // The OSS callbacks may run off the main thread, so adapter, list and button
                    // updates are posted to the UI thread. If the fragment has detached and
                    // activity is null, the update is skipped.
                    activity?.runOnUiThread {
                        adapter.notifyDataSetChanged()
                        // imageList receives the object key rather than the local path, and the
                        // delete listener removes entries by that same key. A picture deleted, or
                        // cleared by a publish, while it uploaded is left out.
                        publishViewModel.addUploadedImage(publishImgBean, publishImgBean.url)
                        updatePublishUI()
                    }
                }

                override fun onFailure(
                    putObjectRequest: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The SDK passes only one of the two: a client (network) or a service error.
                    clientException?.printStackTrace()
                    // The service error takes precedence in the toast; if both are null, the toast
                    // shows "null".
                    ToastUtils.showLong((serviceException ?: clientException).toString())
                }
            },
            OSSProgressCallback { _, currentSize, totalSize ->
                val progress = currentSize * 100 / totalSize
                // Progress is written from the upload callback and drawn by the adapter on the
                // next notify; onSuccess sets it to exactly 100.
                publishImgBean.progress = progress.toInt()
                // Each progress tick posts a full adapter refresh, so every tile is rebound while
                // any upload is running.
                activity?.runOnUiThread { adapter.notifyDataSetChanged() }
            }
        )
    }
}
