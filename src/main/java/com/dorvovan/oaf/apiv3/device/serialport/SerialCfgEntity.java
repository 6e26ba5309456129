/*
 * Holds one serial link's settings, starting at 38400 baud, no parity, 8 data bits and 1 stop bit
 * until a setter changes them; the setters store any value without checking it.
 */
package com.dorvovan.oaf.apiv3.device.serialport;

/**
 * Serial port settings.
 */
public class SerialCfgEntity {
    private int baudRate = 38400;
    /** 'n' none, 'o' odd, 'e' even */
    private char parity = 'n';
    private int dataBits = 8;
    private int stopBits = 1;

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public char getParity() {
        return parity;
    }

    /**
     * Any char is stored; only 'n', 'o' and 'e' have a meaning given above.
     */
    public void setParity(char parity) {
        this.parity = parity;
    }

    public int getDataBits() {
        return dataBits;
    }

    public void setDataBits(int dataBits) {
        this.dataBits = dataBits;
    }

    public int getStopBits() {
        return stopBits;
    }

    public void setStopBits(int stopBits) {
        this.stopBits = stopBits;
    }
}
