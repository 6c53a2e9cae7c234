// Stands in for the WeChat app behind the OpenSDK's IWXAPI: answers login requests as WeChat would, and leaves payments unpaid.
// Login codes: "wx-" + accountId + "-" + 32 hex digits (a random UUID without dashes); the account id is the text
// between "wx-" and the last "-".
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXApiStandIn implements IWXAPI {
    /** The WeChat account that logins sign in as. */
    public static String accountId = "wxuser1";
    /** The user's answer to the next login (a BaseResp.ErrCode); it returns to ERR_OK after one use. */
    public static int nextAnswer = BaseResp.ErrCode.ERR_OK;
    /** The last request sent. A PayReq is only recorded: nothing answers it, so nothing is paid. */
    public static BaseReq lastReq;

    private static final String ERR_CODE = "wx_stand_in_errCode";
    private static final String CODE = "wx_stand_in_code";
    private static final String STATE = "wx_stand_in_state";
    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    /** The answers come from here, so there is nothing to register with. */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A login is answered by starting the app's wxapi.WXEntryActivity with the answer. */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled()) {
            return false;
        }
        lastReq = req;
        if (req instanceof SendAuth.Req) {
            int answer = nextAnswer;
            nextAnswer = BaseResp.ErrCode.ERR_OK;
            Intent intent = new Intent()
                    .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ERR_CODE, answer)
                    .putExtra(STATE, ((SendAuth.Req) req).state);
            if (answer == BaseResp.ErrCode.ERR_OK) {
                intent.putExtra(CODE, "wx-" + accountId + "-" + UUID.randomUUID().toString().replace("-", ""));
            }
            context.startActivity(intent);
        }
        return true;
    }

    /** Hands a login answer to the handler; false when the intent carries none. */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra(ERR_CODE)) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.code = intent.getStringExtra(CODE);
        resp.state = intent.getStringExtra(STATE);
        handler.onResp(resp);
        return true;
    }
}
