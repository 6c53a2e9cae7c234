/*
 * Base message whose code starts at 0 and whose msg starts as an empty string rather than null.
 */
package com.mellelor.rent.bean.message;

public class Message {
    public int code = 0;
    public String msg = "";
}
