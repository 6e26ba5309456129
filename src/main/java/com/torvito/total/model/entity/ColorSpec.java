/*
 * Serializable entity with no fields or methods.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class ColorSpec implements Serializable {
}
