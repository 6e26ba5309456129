// Stand-in for android.device.PiccManager (Urovo device framework contactless card API, not
// served). There is no contactless reader here: open fails, request finds no card (0) and the
// Mifare calls answer -1.
package android.device;

public class PiccManager {
    public int open() {
        return -1;
    }

    public int close() {
        return 0;
    }

    public int request(byte[] atqa, byte[] atr) {
        return 0;
    }

    public int antisel(byte[] serialNo, byte[] baud) {
        return -1;
    }

    public int m1_keyAuth(int keyType, int block, int keyLen, byte[] key, int serialNoLen, byte[] serialNo) {
        return -1;
    }

    public int m1_readBlock(int block, byte[] out) {
        return -1;
    }

    public int m1_writeBlock(int block, int len, byte[] data) {
        return -1;
    }
}
