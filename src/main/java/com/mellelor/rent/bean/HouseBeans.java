/*
 * Holds one page of house listings with its paging details: position and size, row range, total
 * counts, neighbouring page numbers, first and last flags, and the page numbers offered for
 * navigation. Each HouseItemBean holds one listing's text fields, a single cover image and a list
 * of content images. Every class here implements Serializable, so a whole page or a single item
 * can be written out as one object graph.
 */
package com.mellelor.rent.bean;

import java.io.Serializable;
import java.util.List;

public class HouseBeans implements Serializable {

    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int total;
    public int pages;
    /**
     * These are the rows of this page. HouseListItemImgAdapter reads coverImage.imageUrl from each
     * of them.
     */
    public List<HouseItemBean> list;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public List<Integer> navigatepageNums;
    public int navigateFirstPage;
    public int navigateLastPage;

    public static class HouseItemBean implements Serializable {
        public int id;
        public String title;
        public String province;
        public String city;
        public String area;
        public String address;
        /**
         * Latitude and longitude are strings, as are price and houseArea, so they must be parsed
         * before any numeric use.
         */
        public String latitude;
        public String longitude;
        public String rentType;
        public String houseType;
        public String houseArea;
        public String houseOriented;
        public String houseFloor;
        public String facility;
        public String hasElevator;
        public String price;
        public String content;
        public String mobileNo;
        public String clickCount;
        public int replyCount;

        public String isTop;
        public String isClose;
        public CoverImageBean coverImage;
        public List<ContentImageListBean> contentImageList;
        public String publisher;


        /**
         * The nested image beans must also be Serializable. Otherwise, serializing a HouseItemBean
         * that holds one would throw NotSerializableException.
         */
        public static class CoverImageBean implements Serializable {
            public int id;
            public int postId;
            public String imageUrl;
            public int imageType;
            public int createBy;
            public String createDate;
        }

        public static class ContentImageListBean implements Serializable{
            public int id;
            public int postId;
            public String imageUrl;
            public int imageType;
            public int createBy;
            public String createDate;
        }
    }
}
