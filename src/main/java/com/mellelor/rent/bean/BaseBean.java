/*
 * Generic response wrapper: an int code and a msg string around a payload of type T.
 */
package com.mellelor.rent.bean;

public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;
}
