/*
 * Groups city names under titles: each Citys entry pairs one title with its list of names.
 */
package com.mellelor.rent.bean;

import java.util.List;

public class CityBean {

    public List<Citys> city;

    public static class Citys {
        public String title;
        public List<String> lists;
    }
}
