/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvetra.doctor.bean;

public class PlaceholderBean {

}
