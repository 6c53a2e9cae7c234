/*
 * Response with an int code, a message and a ResultBean user record whose faceImageBig field holds
 * the image value.
 */
package com.mellelor.rent.bean;

public class UploadFaceBean {

    public String msg;
    public ResultBean result;
    public int code;

    public static class ResultBean {
        public String id;
        public String username;
        public String nickname;
        public String password;
        public String qrcode;
        /**
         * cid is typed Object, so any value shape is accepted and readers must cast it.
         */
        public Object cid;
        public String faceImageBig;
    }
}
