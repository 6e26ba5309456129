package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of POST api/Deposit/AddOrUpdateDepositInfo.
 */
public class NewJson2 implements Serializable {
}
