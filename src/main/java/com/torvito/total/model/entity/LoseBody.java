/*
 * Pairs a public String name with an int value; no accessors.
 */
package com.torvito.total.model.entity;

public class LoseBody {
    public String name;
    public int value;
}
