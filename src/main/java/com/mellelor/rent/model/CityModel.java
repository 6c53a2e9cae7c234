package com.mellelor.rent.model;

/**
 * A letter group (key) or one city (name) of the city list.
 */
public class CityModel {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
