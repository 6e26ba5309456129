/*
 * Pairs an int status with a ConsumeResponse so both travel together as one object; both fields
 * are public and mutable.
 */
package com.torvito.total.constant;

import com.bank.pos.ConsumeResponse;

public class ZhonghangPay {
    public int status = 0;
    public ConsumeResponse consumeResponse;

    public ZhonghangPay(int status, ConsumeResponse consumeResponse) {
        this.status = status;
        this.consumeResponse = consumeResponse;
    }
}
