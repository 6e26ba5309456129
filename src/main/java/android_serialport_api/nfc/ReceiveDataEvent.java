package android_serialport_api.nfc;

/**
 * 串口收到的一帧数据，经广播以 JSON 传递
 */
public class ReceiveDataEvent {
    /** 整帧数据 */
    public byte[] data;
    /**
     * 数据类型：1 读卡成功，2 读卡异常，3 正在读卡，4 选择应用，5 读钱包号，6 回显，7 点击支付，
     * 10 CPU 卡，11 报头有误
     */
    public int type;
    /** 卡号（读卡成功时） */
    public String cardNo;

    public ReceiveDataEvent(byte[] data, int type) {
        this.data = data;
        this.type = type;
    }
}
