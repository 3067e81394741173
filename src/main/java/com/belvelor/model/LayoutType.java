/*
 * Integer codes selecting a linear or grid layout; holds no state.
 */
package com.belvelor.model;

public abstract class LayoutType {
    public static final int TYPE_LINEAR = 0;
    public static final int TYPE_GRID = 1;
}
