// Stands in for the Baidu search SDK's PoiInfo: a place found near a point.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub keeps and parcels only these six fields, fewer than Baidu's PoiInfo, which also
 * carries others such as uid and phoneNum.
 */
public class PoiInfo implements Parcelable {
    public String name;
    public String province;
    public String city;
    public String area;
    public String address;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(province);
        out.writeString(city);
        out.writeString(area);
        out.writeString(address);
        out.writeDouble(location.latitude);
        out.writeDouble(location.longitude);
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            PoiInfo poi = new PoiInfo();
            poi.name = in.readString();
            poi.province = in.readString();
            poi.city = in.readString();
            poi.area = in.readString();
            poi.address = in.readString();
            poi.location = new LatLng(in.readDouble(), in.readDouble());
            return poi;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
