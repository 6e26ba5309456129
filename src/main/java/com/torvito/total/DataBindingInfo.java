/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvito.total;

public class DataBindingInfo {
}
