/*
 * Holds the server host and port, joined into baseUrl, plus endpoint paths that begin with a slash
 * so they can be appended to it.
 */
package com.mellelor.rent.retrofit;

public interface Url {

    /**
     * 前缀Url
     */
    public static final String Url="http://203.0.113.10";
    /**
     * 端口号
     */
    String  port    = ":9999";
    /**
     * BaseUrl
     */
    String  baseUrl = Url + port;

    //根据房屋信息获取最新的房屋数据

    /**
     * 最新房屋
     */
    String  getHouse          = "/webchat/api/rentHouse/selectHouses";



}
