/*
 * Declares an empty type with no fields or methods in the bean package.
 */
package com.fy.fyzf.bean;

public class SubwayListBean {
}
