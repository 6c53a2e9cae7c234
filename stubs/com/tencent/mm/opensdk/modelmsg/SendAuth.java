// Stands in for the WeChat OpenSDK's SendAuth: the login (authorization) request and its answer.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** code is set only when the user agreed (ERR_OK); state is the request's. */
    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
