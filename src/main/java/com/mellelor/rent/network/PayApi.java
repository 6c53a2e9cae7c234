/*
 * A Retrofit interface with one POST call that takes no parameters and whose response body is read
 * as a BaseModel wrapping a PrePayBean.
 */
package com.mellelor.rent.network;

import com.mellelor.rent.bean.pay.PrePayBean;
import com.mellelor.rent.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * 支付测试 微信扫码支付
     */
    @POST("/webchat/app/wx-pay/native/1")
    Call<BaseModel<PrePayBean>> payTest();
}
