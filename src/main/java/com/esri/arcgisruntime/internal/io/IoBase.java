/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.esri.arcgisruntime.internal.io;

public abstract class IoBase {

}
