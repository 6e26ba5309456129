/*
 * Declares a helper class with no fields or methods.
 */
package com.torvito.total.model.database;

public class DinnerCartDBUtil {
}
