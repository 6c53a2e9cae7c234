/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.mellelor.rent.bean;

public class UploadHouseImage {
}
