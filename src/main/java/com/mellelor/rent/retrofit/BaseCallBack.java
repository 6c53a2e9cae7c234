/*
 * Adapts a Retrofit callback for BaseModel responses into two abstract hooks: onSuccess with the
 * unwrapped data and onFailure with a Throwable. onResponse first handles a missing body, then
 * branches on the body's code. Transport failures arrive through the two-argument onFailure and
 * are forwarded to the one-argument one. A 401 code also posts a token-invalid BusEvent on the
 * default EventBus after reporting the failure.
 */
package com.mellelor.rent.retrofit;

import com.mellelor.rent.RentConfigs;
import com.mellelor.rent.model.BaseModel;
import com.elvotec.common.bean.BusEvent;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一处理code码的问题
 * @param <T>
 */
public abstract class BaseCallBack<T> implements Callback<BaseModel<T>> {

    /**
     * Retrofit leaves body() null for unsuccessful HTTP statuses, so that case reads the raw error
     * body text instead of a decoded model.
     */
    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {

        BaseModel<T> body = response.body();
        if(body==null){
            //网络异常
            ResponseBody errorBody = response.errorBody();

            try {
                // Reading the error body can throw IOException; that exception is then reported in
                // place of the message. A null error body gives a Throwable with a null message.
                onFailure(new Throwable(errorBody == null ? null : errorBody.string()));
            } catch (IOException e) {
                onFailure(e);
            }
            return;
        }


       // Every non-success code ends in onFailure with the server's msg as the exception message,
       // and only 401 adds more. For example, code 500 calls onFailure once with an Exception
       // carrying that msg.
       if(body.getCode()== 10001){
           //失败
           onFailure(new Exception(body.getMsg()));

       }else if(body.getCode()==RentConfigs.RESULT_SUCCESS){
           //输出成功的方法
           onSuccess(response.body().getData());
       }else if(body.getCode() ==500){//服务器错误
           onFailure(new Exception(body.getMsg()));
       }else if (body.getCode() ==401){//token过期
           // The failure is reported first and the event posted afterwards, both on the thread
           // that delivered the response.
           onFailure(new Exception(body.getMsg()));
           //token失效，发送通知
           EventBus.getDefault().post(
                   new BusEvent(
                           "busEvent_name_tokenInvalid",
                           "busEvent_action_tokenInvalid"
                   ));
       }else{
           onFailure(new Exception(body.getMsg()));
       }


    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
       // Network and conversion errors raised by Retrofit pass through unchanged to the subclass
       // hook.
       onFailure(t);

    }
   //成功，失败都是自定义的方法

    public abstract void onFailure(Throwable t);

    public abstract void onSuccess(T data);
}
