package com.torvito.total.model.entity.member;

import java.io.Serializable;

/**
 * Reply of POST api/UserV2/SendSms.
 */
public class SimpleBean implements Serializable {
}
