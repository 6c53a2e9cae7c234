/*
 * Holds the fields of a login result: user id, token, expiry, login date, username, avatar URL,
 * nickname, qrcode and cid, all as strings.
 */
package com.mellelor.rent.bean;

public class LoginResult {

    public String userId;
    public String token;
    public String expire;
    public String loginDate;
    public String username;
    public String headImgUrl;
    public String nickName;
    public String qrcode;
    public String cid;

    @Override
    public String toString() {
        // Some labels differ from the field names: headImgUrl prints as faceImageBig and nickName
        // as nickname. expire is the only value printed without quotes.
        return "LoginResult{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", expire=" + expire +
                ", loginDate='" + loginDate + '\'' +
                ", username='" + username + '\'' +
                ", faceImageBig='" + headImgUrl + '\'' +
                ", nickname='" + nickName + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", cid='" + cid + '\'' +
                '}';
    }
}
