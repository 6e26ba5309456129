/*
 * Drives a contactless card through the single native call Ddi.ddi_rf_ioctl_for_java, choosing
 * authentication, block read, block write or raw command exchange by function code. Each method
 * builds fresh buffers: a 100-byte input block, an int array whose first slot carries a length,
 * and a 1024-byte output block. No state is kept between calls, so this class imposes no order
 * between authentication and block access. Failures come back as negative codes or null, and that
 * includes caught exceptions and linkage errors.
 */
package com.dorvovan.oaf.apiv3.card.ultralight;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.card.ultralight.UltralightCCardHandler;
import com.xinguodu.ddiinterface.Ddi;

public class UltralightCardImpl implements UltralightCCardHandler {
    private Context context;

    UltralightCardImpl(Context context) {
        this.context = context;
    }

    /**
     * NFC ULTRALIGHT 认证
     *
     * @param key 密钥(至少16bytes, 取前16bytes)
     */
    @Override
    public int authority(byte[] key) {
        // Linkage errors are caught too, so a missing or unlinked Ddi method yields -1 rather than
        // crashing the caller.
        try {
            /*platformRead*/
            byte platformRead[] = new byte[100];
            /*metaDataRead-platform write*/
            int metaDataRead[] = new int[10];
            /*dataRead*/
            byte dataRead[] = new byte[1024];
            // A null key throws inside the try and returns -1. Of a longer key only the first 16
            // bytes are sent, with length 16.
            if (key.length < 16) {
                LogUtils.error("write_data length error");
                return -2;
            }
            /*
             *密钥
             */
            System.arraycopy(key, 0, platformRead, 0, 16);

            /*funcCode*/
            int funcCode = 62;
            /*length*/
            int length = 0x10;

            int ret = Ddi.ddi_rf_ioctl_for_java(funcCode, length, platformRead, metaDataRead, dataRead);
            if (ret != 0) {
                LogUtils.error("ulc_auth_key error,ret = " + ret);
            }
            // Native 0 stays 0, -7 becomes -4, -6 becomes -2 and anything else becomes -1, so a -2
            // result can mean either a short key or native -6. writeBlock uses the same mapping.
            if (ret == 0) {
                return 0;
            } else if (ret == -7) {
                return -4;
            } else if (ret == -6) {
                return -2;
            } else {
                return -1;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * NFC ULTRALIGHT 读数据
     *
     * @param blockNum
     */
    @Override
    public byte[] readBlock(byte blockNum) {
        byte[] ncardRspData = null;

        try {
            /*platformRead*/
            byte platformRead[] = new byte[100];
            /*metaDataRead*/
            int metaDataRead[] = new int[10];
            /*dataRead*/
            byte dataRead[] = new byte[1024];

            /*
             *第几块数据块
             */
            platformRead[0] = blockNum;

            int funcCode = 60;
            /*length*/
            int length = 0x01;

            // Only platformRead[0], the block number, is input here, hence length 1.
            int ret = Ddi.ddi_rf_ioctl_for_java(funcCode, length, platformRead, metaDataRead, dataRead);
            if (ret != 0) {
                LogUtils.error("ulc_read_block error,ret = " + ret);
                return null;
            }
            // On success metaDataRead[0] holds how many bytes the call left in dataRead. A count
            // above 1024 or below zero throws inside the try and gives null.
            LogUtils.debug("read data len:{}", metaDataRead[0]);
            /*取出读到的数据*/
            ncardRspData = new byte[metaDataRead[0]];
            System.arraycopy(dataRead, 0, ncardRspData, 0, metaDataRead[0]);

        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return null;
        }
        return ncardRspData;
    }

    /**
     * NFC ULTRALIGHT 写数据
     *
     * @param blockNum
     * @param data(至少4bytes, 取前4bytes)
     */
    @Override
    public int writeBlock(byte blockNum, byte[] data) {
        try {
            /*platformRead*/
            byte platformRead[] = new byte[100];
            /*metaDataRead*/
            int metaDataRead[] = new int[10];
            /*dataRead*/
            byte dataRead[] = new byte[1024];

            /*
             *第几块数据块
             */
            platformRead[0] = blockNum;

            int funcCode = 61;
            /*length*/
            int length = 0x01;

            // This is checked before any native call, and bytes past the first four are ignored.
            if (data.length < 4) {
                LogUtils.error("write_data length error");
                return -2;
            }
            /*
             *写的数据
             */
            metaDataRead[0] = 4;
            // For writes metaDataRead[0] is an input carrying the byte count 4, and the data
            // travels in dataRead rather than platformRead.
            System.arraycopy(data, 0, dataRead, 0, 4);

            int ret = Ddi.ddi_rf_ioctl_for_java(funcCode, length, platformRead, metaDataRead, dataRead);
            if (ret != 0) {
                LogUtils.error("ulc_write_block error,ret = " + ret);
            }
            if (ret == 0) {
                return 0;
            } else if (ret == -7) {
                return -4;
            } else if (ret == -6) {
                return -2;
            } else {
                return -1;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * NFC ULTRALIGHT 指令交互
     *
     * @param apdu
     */
    @Override
    public byte[] exchangeCmd(byte[] apdu) {
        byte[] ncardRspData = null;

        try {
            /*platformRead*/
            byte platformRead[] = new byte[100];
            /*metaDataRead*/
            int metaDataRead[] = new int[10];
            /*dataRead*/
            byte dataRead[] = new byte[1024];

            // The input frame is the APDU length as four bytes from ByteUtils.int2ByteArray
            // followed by the APDU, and lParam counts both: a 5-byte APDU gives a 9-byte frame and
            // lParam 9.
            int lCmdAdpu = apdu.length;

            /*
             *platformRead = [ length(4bytes) + apdu ]
             */
            byte sendApdu[] = new byte[4 + apdu.length];
            byte byt[] = ByteUtils.int2ByteArray(lCmdAdpu);
            System.arraycopy(byt, 0, sendApdu, 0, 4);
            System.arraycopy(apdu, 0, sendApdu, 4, lCmdAdpu);

            /*
             *lParam = 数据长度(4bytes) + apdu长度
             */
            int lParam = lCmdAdpu + 4;
            // platformRead holds 100 bytes, so an APDU over 96 bytes makes this copy throw. That
            // case, like a null apdu, returns null.
            System.arraycopy(sendApdu, 0, platformRead, 0, sendApdu.length);
            LogUtils.debug("lParam:{}", ByteUtils.byteArray2HexString(platformRead));

            int funcCode = 63;
            int ret = Ddi.ddi_rf_ioctl_for_java(funcCode, lParam, platformRead, metaDataRead, dataRead);
            if (ret != 0) {
                LogUtils.error("ulc_exchange_cmd error,ret = " + ret);
                return null;
            }
            LogUtils.debug("exchange cmd len:{}", metaDataRead[0]);
            /*取出接收到的数据*/
            ncardRspData = new byte[metaDataRead[0]];
            System.arraycopy(dataRead, 0, ncardRspData, 0, metaDataRead[0]);

        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return null;
        }

        return ncardRspData;
    }
}
