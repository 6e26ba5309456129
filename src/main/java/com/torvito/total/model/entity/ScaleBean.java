package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One reading of the electronic scale: net and tare weight and the scale status.
 */
public class ScaleBean implements Serializable {
    private int net;
    private int tare;
    private int status;

    public ScaleBean(int net, int tare, int status) {
        this.net = net;
        this.tare = tare;
        this.status = status;
    }

    public int getNet() {
        return net;
    }

    public int getTare() {
        return tare;
    }

    public int getStatus() {
        return status;
    }
}
