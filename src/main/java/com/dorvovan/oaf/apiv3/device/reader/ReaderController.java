/*
 * Drives an external card reader through one of two device singletons: ReaderDevice for serial or
 * comm-attached readers and MPosDevice for MPOS terminals. The open methods set mposMode, and each
 * later call uses it to choose the device. powerOnCard and activateCard cache the UID, ATS and
 * SAK, which the getters return afterwards. The MPOS search callback sets mposSlot, which later
 * power and APDU calls use. Expected order: open, then search or power on, then transmitApdu,
 * which in MPOS mode first activates the card if CardSlotStateManager reports RF unpowered.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.device.MPosDevice;
import com.dorvovan.external.device.ReaderDevice;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.oaf.apiv3.card.handler.CardSlotStateManager;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * 读卡器功能控制器
 */

public class ReaderController {

    /**
     * Read by the serial adapter at call time, so resetCommAttr before each open changes what the
     * next commOpen uses.
     */
    private StrComAttr comAttr = new StrComAttr();
    private int port;
    private CommInterface commInterface;
    private boolean mposMode;

    private static ReaderController instance = new ReaderController();
    private MPosDevice mposDevice = MPosDevice.getInstance();
    private ReaderDevice readerDevice = ReaderDevice.getInstance();

    private ReaderController() {
    }

    public static ReaderController getInstance() {
        return instance;
    }

    // Serial Port
    public int openSerialReader() {
        mposMode = false;
        resetCommAttr();
        // Reads port and comAttr through the fields rather than copies, so it always sees the
        // values left by the latest resetCommAttr.
        commInterface = new CommInterface() {
            @Override
            public int commOpen() {
                return Ddi.ddi_com_open(port, comAttr);
            }

            @Override
            public int commWrite(byte[] buf, int size) {
                return Ddi.ddi_com_write(port, buf, size);
            }

            @Override
            public int commRead(byte[] buf, int size) {
                int ret = Ddi.ddi_com_read(port, buf, size);
                if (ret == -1) {
                    return 0;
                } else if (ret <= 0) {
                    return -1;
                }
                return ret;
            }

            @Override
            public void commClearBuffer() {
                Ddi.ddi_com_clear(port);
            }

            @Override
            public void commClose() {
                Ddi.ddi_com_close(port);
            }
        };
        return readerDevice.open(commInterface);
    }

    public int openWithComm(CommInterface commInterface) {
        mposMode = false;
        // Sets the default serial fields, which the caller's own commInterface may not use at all.
        resetCommAttr();
        this.commInterface = commInterface;
        return readerDevice.open(commInterface);
    }

    public int openReader(Context context, boolean isMpos) {
        mposMode = isMpos;
        if (mposMode) {
            return mposDevice.open(context);
        }
        return readerDevice.open(context);
    }

    private void resetCommAttr() {
        comAttr.setBaud(38400);
        comAttr.setParity(0);
        comAttr.setDatabits(8);
        comAttr.setStopbits(1);
        port = 0;
    }

    public void beep() {
        if (mposMode) {
            mposDevice.beep((short) 1, (short) 0, (short) 0, (short) 0);
        }
    }

    public void showOnLcd(Map<Integer, String> displayContent, int timeout) {
        if (mposMode) {
            mposDevice.lcdDisplay(displayContent, timeout);
        }
    }

    public void cancelSearch() {
        if (mposMode) {
            mposDevice.cancel();
        } else {
            readerDevice.cancel();
        }
    }

    public int searchCards(final HashSet<CardSlotTypeEnum> slots,
                                    int timeoutsecs,
                                    final OnCardInfoListener onCardInfoListener) {
        // Only SWIPE, ICC1 and RF are passed to the device; other slots in the set are ignored.
        return mposDevice.searchCard(slots.contains(CardSlotTypeEnum.SWIPE),
                slots.contains(CardSlotTypeEnum.ICC1),
                slots.contains(CardSlotTypeEnum.RF),
                timeoutsecs, new OnFrameListener() {
                    @Override
                    public void onCommResult(int status, byte[] response) {
                        CardInfoEntity cardInfoEntity = new CardInfoEntity();
                        // A non-zero device status is reported as -1 with a null entity. Otherwise
                        // response[0] selects the slot: 0x01 parses track data, 0x02 and 0x04 set
                        // the ICC or RF slot, 0x00 reports -6, and anything else reports -1.
                        if (status != 0) {
                            status = -1;
                            cardInfoEntity = null;
                        } else {
                            switch (response[0]) {
                                case 0x01: {
                                    cardInfoEntity.setCardExistslot(CardSlotTypeEnum.SWIPE);
                                    parseTrackData(response, cardInfoEntity);
                                    break;
                                }
                                case 0x02: {
                                    // Remembered so that later power-on, power-off and APDU calls
                                    // in MPOS mode target the slot where the card was found.
                                    mposSlot = 0;
                                    LogUtils.error("mpos 寻到IC 卡 自动激活");
                                    cardInfoEntity.setCardExistslot(CardSlotTypeEnum.ICC1);
                                    cardInfoEntity.setICC(true);
                                    break;
                                }
                                case 0x04: {
                                    mposSlot = 4;
                                    LogUtils.error("mpos 寻到RF 卡");
                                    cardInfoEntity.setCardExistslot(CardSlotTypeEnum.RF);
                                    cardInfoEntity.setICC(true);
                                    break;
                                }
                                case 0x00:
                                    status = -6;
                                    cardInfoEntity = null;
                                    break;
                                default:
                                    status = -1;
                                    cardInfoEntity = null;
                            }
                        }
                        onCardInfoListener.onCardInfo(status, cardInfoEntity);
                    }
                });
    }

    private static String uid;
    private String ats = null;
    private byte sak = 0;
    /**
     * Starts at 4, so RF is the target until a search reports another slot.
     */
    private int mposSlot = 4;

    public int powerOnCard(int timeoutms, byte[] atr) {
        int ret;
        byte[] status = new byte[1];
        byte[] cid = new byte[1];
        byte[] type = new byte[1];
        byte[] tmpUid = new byte[4];
        byte[] tmpSak = new byte[1];
        // Cached values are cleared first, so a failed power-on never leaves a previous card's
        // UID, ATS or SAK behind.
        ats = null;
        uid = null;
        sak = 0;
        if (mposMode) {
            byte[] responseData = new byte[128];
            // In MPOS mode the response buffer is discarded, atr is left untouched and timeoutms
            // is ignored.
            ret = mposDevice.powerOn(mposSlot, responseData);
        } else {
            byte[] responseData = readerDevice.powerOn(timeoutms, true, true);
            if (responseData == null) {
                return -1;
            } else {
                // Responses shorter than nine bytes or with a different first byte give -1.
                if (responseData.length >= 9 && responseData[0] == 0x46) {
                    // Response: 0x46, status, cid, card type, 4-byte UID, ..., SAK as the last byte
                    status[0] = responseData[1];
                    cid[0] = responseData[2];
                    type[0] = responseData[3];
                    System.arraycopy(responseData, 4, tmpUid, 0, 4);
                    tmpSak[0] = responseData[responseData.length - 1];
                    uid = ByteUtils.byteArray2HexString(tmpUid);
                    sak = tmpSak[0];
                    LogUtils.debug("status = {}, cid = {}, cardType = {}, sak = {}, uid = {}",
                            status[0], cid[0], type[0], tmpSak[0], uid);

                    // atr[0] holds the payload length and the payload starts at index 1, cut to
                    // fit. Example: a 12-byte response with a 16-byte atr sets atr[0] to 10 and
                    // copies min(10, 15) = 10 bytes.
                    atr[0] = (byte) (responseData.length - 2);
                    System.arraycopy(responseData, 2, atr, 1, Math.min(responseData.length - 2, atr.length - 1));
                    // The device status byte is returned as is, and callers treat 0 as success.
                    ret = status[0];
                } else {
                    ret = -1;
                }
            }
        }
        return ret;
    }

    public int activateCard() {
        int ret;
        if (mposMode) {
            LogUtils.debug("激活");
            // Reuses powerOnCard and, on success, marks RF powered so transmitApdu does not
            // activate again.
            ret = powerOnCard(mposSlot, new byte[128]);
            LogUtils.debug("激活{}", ret == 0 ? "成功" : "失败");
            if (ret == 0) {
                CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF,true);
            }
        } else {
            byte[] responseData = readerDevice.active();
            if (responseData == null) {
                return -1;
            }
            if (responseData.length < 2) {
                return -1;
            }
            // 如果ATS数据有效，给缓存ATS赋值
            if (responseData[0] == 0x41 && responseData[1] == 0
                    && responseData.length > 3 && responseData[3] > 0) {
                ats = ByteUtils.byteArray2HexString(Arrays.copyOfRange(responseData, 3,
                        responseData[3] + 3));
                LogUtils.debug("ats {}", ats);
            }
            ret = 0;
        }
        return ret;
    }

    public String getAts() {
        return ats;
    }

    public String getUid() {
        LogUtils.debug("mUid {}", uid);
        return uid;
    }

    public byte getSak() {
        return sak;
    }

    public int powerOffCard() {
        int ret;
        if (mposMode) {
            ret = mposDevice.powerOff(mposSlot);
        } else {
            ret = readerDevice.powerOff();
        }
        LogUtils.debug("powerOff {}", ret);
        return ret;
    }

    public int transmitApdu(byte[] sendData,
                            byte[] responseData,
                            int[] length,
                            int timeoutms) {
        int ret;
        if (mposMode) {
            // The activation result is only logged and then replaced by the transmit result, so a
            // failed activation shows up only as the APDU's own error.
            if(!CardSlotStateManager.getInstance().isSlotPowered(CardSlotTypeEnum.RF)){
                ret = activateCard();
                LogUtils.debug("激活{}", ret == 0 ? "成功" : "失败");
            }
            ret = mposDevice.transmitApdu(mposSlot, sendData, responseData, length, timeoutms);
        } else {
            ret = readerDevice.exchangeApdu(sendData, responseData, length, timeoutms);
        }

        return ret;
    }

    /**
     * Layout read from index 1: a 19-byte card number, trimmed. Each of three tracks follows as a
     * two-byte length, decoded by bcdByteArray2Int, then that many data bytes, which are skipped
     * when the length is not positive. Four expiry bytes come last. Example: track 1's length sits
     * at indices 20–21 and its data starts at 22; if it is 0, track 2's length is read at 22.
     */
    private void parseTrackData(byte[] trackdata,
                                CardInfoEntity cardInfoEntity) {
        int index = 1;
        cardInfoEntity.setCardExistslot(CardSlotTypeEnum.SWIPE);
        cardInfoEntity.setCardNo(new String(Arrays.copyOfRange(trackdata, index,
                index + 19)).trim());
        index += 19;
        // Track1
        int tk1 = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(trackdata, index, index + 2));
        index += 2;
        if (tk1 > 0) {
            cardInfoEntity.setTk1(new String(Arrays.copyOfRange(trackdata, index, index + tk1)));
            index += tk1;
        }
        // Track2
        int tk2 = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(trackdata, index, index + 2));
        index += 2;
        if (tk2 > 0) {
            cardInfoEntity.setTk2(new String(Arrays.copyOfRange(trackdata, index, index + tk2)));
            index += tk2;
        }
        // Track3
        int tk3 = ByteUtils.bcdByteArray2Int(Arrays.copyOfRange(trackdata, index, index + 2));
        index += 2;
        if (tk3 > 0) {
            cardInfoEntity.tk3 = new String(Arrays.copyOfRange(trackdata, index, index + tk3));
            index += tk3;
        }
        cardInfoEntity.setExpiredDate(new String(Arrays.copyOfRange(trackdata, index, index + 4)));
    }
}
