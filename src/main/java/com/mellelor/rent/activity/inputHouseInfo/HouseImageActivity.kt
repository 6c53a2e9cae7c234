/*
 * Lets the user pick up to nine pictures or videos for a house listing, shows them in a two-column
 * grid and uploads each new one to Alibaba OSS. The picture list and house data live in a
 * PublishViewModel scoped to App.mainActivity, so they outlive this screen. A pick inserts the new
 * items at the front of that list, and then uploadImg sends only those. Each upload writes its
 * progress and final object key back onto its PublishImgBean and redraws the grid. Next copies the
 * cover image into the house bean and moves on to IntroduceHouseActivity.
 */
package com.mellelor.rent.activity.inputHouseInfo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.adapter.OnDeleteItemListener
import com.mellelor.rent.adapter.OnItemClickListener
import com.mellelor.rent.adapter.PostImgRecycleViewAdapter
import com.mellelor.rent.databinding.ActivityHouseImageBinding
import com.mellelor.rent.viewModel.PublishViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elvotec.common.bean.PublishImgBean
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.utils.GlideEngine

class HouseImageActivity : AppCompatActivity() {
    /**
     * All three are set in onCreate, and the upload callbacks read the adapter and binding, so
     * they must not be reached before onCreate has run.
     */
    lateinit var postImgRecycleViewAdapter:PostImgRecycleViewAdapter
    lateinit var binding:ActivityHouseImageBinding
    lateinit var  publishViewModel: PublishViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is App.mainActivity, not this activity, so the store survives this screen's
        // finish(). That activity must already exist when this screen opens.
        publishViewModel = ViewModelProvider(App.mainActivity)[PublishViewModel::class.java]
        val gridLayoutManager = GridLayoutManager(this,2)
        binding = DataBindingUtil.setContentView<ActivityHouseImageBinding>(this,R.layout.activity_house_image)
        binding.back.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        postImgRecycleViewAdapter = PostImgRecycleViewAdapter(publishViewModel.publishImgBeans)
        postImgRecycleViewAdapter.setOnItemClick(object :OnItemClickListener{
            override fun onClick(isLast: Boolean) {
                // Only the cell the adapter flags as last opens the picker, and taps on other
                // cells do nothing.
                if (isLast) {
                    selectImg()
                }
            }

        })
        postImgRecycleViewAdapter.setOnDeleteItemListener(object : OnDeleteItemListener {
            override fun onDelete(url: String) {
                // Only the URL is dropped from the house's imageList here, and the picture list is
                // left to the adapter. houseBeanData must hold a value, or the !! throws.
                publishViewModel.houseBeanData.value!!.imageList.remove(url)
            }
        })
        binding.recyclerView.adapter = postImgRecycleViewAdapter
        binding.next.setOnClickListener {
            val houseBean =publishViewModel.houseBeanData.value!!
            // Stores the object key of the first uploaded image in grid order: index 0, the last
            // image of the most recent selection, unless that one is still uploading.
            houseBean.coverImage = publishViewModel.coverImage()
            startActivity(Intent(this, IntroduceHouseActivity::class.java))
            // Finishing removes this screen from the back stack, so Back on the next screen skips
            // it.
            finish()
        }


    }

    private fun selectImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(9)
                .isCompress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(selectList: MutableList<LocalMedia>) {
                        // Each item goes to index 0, which reverses the pick. Picking A, B and C
                        // onto an existing list [X] gives [C, B, A, X].
                        for (media in selectList){
                            // Videos are not compressed: theirs is the file's own path.
                            val path: String = media.compressPath ?: media.realPath
                            publishViewModel.publishImgBeans.add(0,PublishImgBean(path))
                        }
                        // Only this pick's items, now at the front, are sent: earlier ones are
                        // uploaded or still uploading.
                        uploadImg(publishViewModel.publishImgBeans.take(selectList.size))
                    }

                    override fun onCancel() {

                    }

                })
    }

    /**
     * Each call only starts an asynchronous upload and returns at once. The results arrive later
     * through ossUploadImage's callbacks.
     */
    fun uploadImg(imgBeans: List<PublishImgBean>){
        for (item in imgBeans){
            ossUploadImage(item)
        }
    }

    private fun ossUploadImage(publishImgBean: PublishImgBean) {
        // A client is fetched for every upload, always with the same endpoint and bucket.
        val oss = OSSUtil.getOss(App.appContext,"oss-cn-beijing.aliyuncs.com","know-renting")
        val imgPath = publishImgBean.localUrl
        // A bean with an empty local path is skipped without any message.
        if (imgPath.isNotEmpty()) {
            // Already uploaded
            if (publishImgBean.url.isNotEmpty()){
                return
            }
            // The object key comes from the local path, and on success that key, not a full
            // address, is stored as the bean's url.
            oss.asyncPutImage(OSSUtil.generateImgName(imgPath), imgPath,object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    publishImgBean.progress = 100
                    publishImgBean.url = request.objectKey
                    // RecyclerView and view changes must happen on the main thread, so both
                    // callbacks post their work through runOnUiThread.
                    runOnUiThread {
                        postImgRecycleViewAdapter.notifyDataSetChanged()
                        // A picture deleted while it uploaded is left out.
                        publishViewModel.addUploadedImage(publishImgBean, request.objectKey)
                        // Deletions during the upload can empty the list, and then Next stays as
                        // it was.
                        if (publishViewModel.publishImgBeans.size > 0) {
                            binding.next.isEnabled = true
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The SDK passes only one of the two: a client (network) or a service error.
                    clientException?.printStackTrace()
                    // 请求异常
                    ToastUtils.showLong((serviceException ?: clientException).toString())

                }
            }, { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                // The arithmetic is done in Long with the multiply first. For 512 of 2048 bytes
                // this gives 100*512/2048 = 25. Dividing first would give 512/2048 = 0 until the
                // upload ends.
                val progress = 100 * currentSize / totalSize
                publishImgBean.progress = progress.toInt()
                runOnUiThread {
                    postImgRecycleViewAdapter.notifyDataSetChanged()
                }

            })


        }
    }

}
