/*
 * Declares an empty class with no fields or methods.
 */
package com.torvito.total.utils.secondscreen;

public class SmSecondShow {
}
