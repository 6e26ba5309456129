package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Display and print options of a Sunmi payment request.
 */
public class Config implements Serializable {
    public boolean processDisplay;
    public boolean resultDisplay;
    public boolean printTicket;
    public String printIdType;
    public String remarks;
    public String pollingType;
    public boolean voiceBroadcast;
}
