/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mellelor.rent;

public class DataBindingTriggerClass {

}
