package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of POST api/Payment/AddPaymentInfo.
 */
public class ExpenseResponse implements Serializable {
}
