/*
 * Wraps a single city name, which the constructor sets.
 */
package com.mellelor.rent.bean;

public class UserSelectedCityBean {

    public String cityName;

    public UserSelectedCityBean(String cityName) {
        this.cityName = cityName;
    }
}
