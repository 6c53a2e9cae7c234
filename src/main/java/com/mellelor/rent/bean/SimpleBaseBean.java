/*
 * Response wrapper with no payload. Unlike BaseBean, its code is a String, so it has to be
 * compared as text.
 */
package com.mellelor.rent.bean;

public class SimpleBaseBean {
    public String code;
    public String msg;
}
