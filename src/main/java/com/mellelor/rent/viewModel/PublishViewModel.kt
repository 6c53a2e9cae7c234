/*
 * Holds the state of a house-listing publish flow: the listing being edited in houseBeanData, the
 * picture grid in publishImgBeans, and LiveData fields that carry the results of network calls.
 * Publishing, changing a post's status and removing a post each build a HouseApi service from the
 * inherited retrofit and enqueue the call. Their callbacks use postValue, so results reach
 * observers no matter which thread the callback runs on. The picture keys in the listing come only
 * from addUploadedImage, and the validation methods read houseBeanData.value with !!, which relies
 * on the initial HouseBean() never being replaced by null.
 */
package com.mellelor.rent.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.mellelor.rent.bean.BaseBean
import com.mellelor.rent.bean.HouseBean
import com.mellelor.rent.bean.MyPublish
import com.mellelor.rent.network.HouseApi
import com.mellelor.rent.ppview.PPBean
import com.elvotec.common.bean.PublishImgBean
import com.elvotec.common.retrofit.RequestBodyUtil
import com.elvotec.common.retrofit.SimpleBaseCallBack

class PublishViewModel : BaseViewModel() {

    //  房源信息 liveData
    var houseBeanData = MutableLiveData<HouseBean>(HouseBean())

    //  发房源信息 返回数据
    var publishResultMutableLiveData = MutableLiveData<BaseBean<*>?>()

    //  可有图片的List
    var publishImgBeans: ArrayList<PublishImgBean> = arrayListOf(PublishImgBean())

    //  封面: the first picture in grid order that has finished uploading
    fun coverImage() = publishImgBeans.firstOrNull { it.url.isNotEmpty() }?.url ?: ""

    //  An uploaded picture joins the post under its object key only while it is still in the grid
    fun addUploadedImage(publishImgBean: PublishImgBean, objectKey: String) {
        // The check compares by identity (===), not equality, so it asks whether this exact cell
        // object is still in the grid. If the user deleted the cell while its upload was running,
        // the key is not added to imageList.
        if (publishImgBeans.any { it === publishImgBean }) houseBeanData.value!!.imageList.add(objectKey)
    }

    /**
     * Both status LiveData hold true when baseResponse is reached and false from baseFailure. The
     * body of the response is not read.
     */
    val updatePostLiveData = MutableLiveData<Boolean>()
    val removePostLiveData = MutableLiveData<Boolean>()
    val myPublishData = MutableLiveData<List<MyPublish>>()

    //  发布房源
    fun publishAction(houseBean: HouseBean) {
        retrofit.create(HouseApi::class.java).apply {
            publishHouse(
                RequestBodyUtil.create(JSON.toJSONString(houseBean))
            ).enqueue(object : SimpleBaseCallBack<BaseBean<String>>() {
                override fun baseResponse(baseBean: BaseBean<String>) {
                    // The whole BaseBean is passed on, so observers can read the server's own
                    // fields.
                    publishResultMutableLiveData.postValue(baseBean)
                }

                override fun baseFailure(t: Throwable) {
                    // Null marks a request that failed, so observers must treat null as the
                    // failure case.
                    publishResultMutableLiveData.postValue(null)
                }
            })
        }
    }

    //  点击编辑房源信息的下一步按钮是否可以点击
    fun nextStepEnable(): Boolean {
        // All six text fields must be non-empty. For example, a blank houseOriented keeps the next
        // button disabled even when the other five are filled.
        return houseBeanData.value!!.rentType.isNotEmpty() &&
                houseBeanData.value!!.houseType.isNotEmpty() &&
                houseBeanData.value!!.houseArea.isNotEmpty() &&
                houseBeanData.value!!.price.isNotEmpty() &&
                houseBeanData.value!!.houseFloor.isNotEmpty() &&
                houseBeanData.value!!.houseOriented.isNotEmpty()
    }

    //  房源信息是否合法
    fun isHouseInfoOk(): Boolean {
        // Unlike nextStepEnable, this check does not look at houseOriented.
        return houseBeanData.value!!.rentType.isNotEmpty() &&
                houseBeanData.value!!.houseType.isNotEmpty() &&
                houseBeanData.value!!.houseArea.isNotEmpty() &&
                houseBeanData.value!!.houseFloor.toString().isNotEmpty() &&
                houseBeanData.value!!.price.toString().isNotEmpty()
    }

    //  获取数据字典
    fun getDicList() {

    }

    //  更新房源状态
    fun updatePost(postId: Int, isClose: String) {
        // isClose is passed to HouseApi as given. Observers learn only whether the call reached
        // baseResponse.
        retrofit.create(HouseApi::class.java).updatePost(postId, isClose)
            .enqueue(object : SimpleBaseCallBack<BaseBean<String?>>() {
                override fun baseResponse(baseBean: BaseBean<String?>) {
                    updatePostLiveData.postValue(true)
                }

                override fun baseFailure(t: Throwable) {
                    updatePostLiveData.postValue(false)
                }
            })
    }

    // 删除发房源
    fun removePost(postId: Int) {
        retrofit.create(HouseApi::class.java).removePost(postId)
            .enqueue(object : SimpleBaseCallBack<BaseBean<String?>>() {
                override fun baseResponse(baseBean: BaseBean<String?>) {
                    removePostLiveData.postValue(true)
                }

                override fun baseFailure(t: Throwable) {
                    removePostLiveData.postValue(false)
                }
            })
    }

    //  动态查询json
    fun dynamicClassify(name: String = "", simpleBaseCallBack: SimpleBaseCallBack<BaseBean<PPBean>>) {
        // The name is wrapped as a one-entry map under the key "name" before being sent. The
        // result goes straight to the caller's callback, not to any LiveData.
        retrofit.create(HouseApi::class.java).dynamicClassify(
            RequestBodyUtil.create(hashMapOf<String, Any>("name" to name))
        )
            .enqueue(simpleBaseCallBack)
    }
}
