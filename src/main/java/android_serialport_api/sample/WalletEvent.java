/*
 * Holds a wallet id and card number, serialized to JSON for the wallet-id broadcast.
 */
package android_serialport_api.sample;

public class WalletEvent {
    /**
     * 钱包号
     */
    public String walletId = "";
    /**
     * 卡号
     */
    public String cardNo = "";

    public WalletEvent(String walletId, String cardNo) {
        this.walletId = walletId;
        this.cardNo = cardNo;
    }
}
