package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of GET Intelligent/GetsalesList_new.
 */
public class AccountSalesBean implements Serializable {
}
