/*
 * Public mutable fields with no accessors; unset numbers read as 0.
 */
package com.torvito.total.model.entity;

public class ListTaste {
    public String Name ;
    public int Id ;
    public double Price ;
    public int sv_taste_data_type ;
}
