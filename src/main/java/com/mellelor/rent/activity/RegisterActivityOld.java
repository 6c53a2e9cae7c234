/*
 * Registers a new account. The register button checks that both fields are non-empty, builds a
 * User from them and posts it through UserApi, using a Retrofit instance for App.serverUrl. On
 * success the screen shows a toast and closes; on failure it shows the error message and stays
 * open.
 */
package com.mellelor.rent.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mellelor.rent.App;
import com.mellelor.rent.R;
import com.mellelor.rent.bean.User;
import com.mellelor.rent.network.UserApi;
import com.mellelor.rent.retrofit.BaseCallBack;
import com.elvotec.common.retrofit.RetrofitManager;

import retrofit2.Retrofit;

public class RegisterActivityOld extends OldBaseActivity {
  private static final  String TAG = "RegisterActivity";
  EditText account;
    EditText password;

    void register(){
        String username = account.getText().toString();
        // Only empty fields are rejected; input made only of spaces passes the check.
        if (username.length() == 0) {
            Toast.makeText(mActivity, "请输入账号", Toast.LENGTH_SHORT  ).show();
            return;
        }
        String pwd = password.getText().toString();
        if (pwd.length() == 0) {
            Toast.makeText(mActivity, "请输入密码", Toast.LENGTH_SHORT  ).show();
            return;
        }
        User user = new User()
                .setPassword(pwd)
                .setUsername(username);
        // The request is enqueued, so register returns at once and the callback handles the reply
        // later.
        Retrofit retrofit = RetrofitManager.getRetrofit(App.serverUrl);
        retrofit.create(UserApi.class).register(user)
                .enqueue(new BaseCallBack<User>() {
                    @Override
                    public void onSuccess(User bean) {
                        Toast.makeText(mActivity, "注册成功", Toast.LENGTH_LONG  ).show();
                        // Closing happens only on success; after a failure the screen stays open
                        // so the user can try again.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showLong(t.getMessage());
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons keep the bar readable on the white status bar color.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        account = findViewById(R.id.account);
        password = findViewById(R.id.password);
        findViewById(R.id.register).setOnClickListener(v -> register());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
