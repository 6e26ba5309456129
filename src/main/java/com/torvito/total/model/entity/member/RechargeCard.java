package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of POST api/CardSetmealV2/SetmealProductChargeAdd.
 */
public class RechargeCard implements Serializable {
}
