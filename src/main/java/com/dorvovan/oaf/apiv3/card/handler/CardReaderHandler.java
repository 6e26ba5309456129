/*
 * Runs CPU card operations for one card slot, sending each call either to the native Ddi layer
 * (built-in contact, PSAM or contactless reader) or to the ReaderController singleton when the
 * reader type is OUTER or OUTER_MPOS. The slot is fixed at construction, and the reader type stays
 * INNER until initCardReader changes it. Power-on, activation, power-off and removal record the
 * slot's state in the CardSlotStateManager singleton, which also supplies the UID on the OUTER
 * path. APDU exchange either builds a short command from an APDUEntity and splits the status word
 * off the reply, or passes raw bytes straight through. Native errors, including NoSuchMethodError
 * and UnsatisfiedLinkError, are caught and turned into false, null or -1.
 */
package com.dorvovan.oaf.apiv3.card.handler;

import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.card.cpu.APDUEntity;
import com.dorvovan.oaf.apiv3.card.cpu.CPUCardHandler;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotMapper;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.reader.ReaderController;
import com.dorvovan.oaf.apiv3.device.reader.ReaderTypeEnum;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrRfIdcApdu;

import java.util.Arrays;

import static com.dorvovan.common.ByteUtils.byteArray2HexString;
import static com.dorvovan.common.ByteUtils.byteArray2HexStringWithSpace;

@SuppressWarnings("unused")
class CardReaderHandler implements CPUCardHandler {

    private Context context;
    private CardSlotTypeEnum slotType;
    /**
     * With the INNER default, every contactless call goes to Ddi until initCardReader is called
     * with another type.
     */
    private ReaderTypeEnum readerType = ReaderTypeEnum.INNER;
    /**
     * The ReaderController singleton is fetched when the handler is created and is shared with
     * every other user of it.
     */
    private ReaderController externalReader = ReaderController.getInstance();

    CardReaderHandler(Context context, CardSlotTypeEnum slotType) {
        this.context = context;
        this.slotType = slotType;
    }

    @Override
    public void initCardReader(ReaderTypeEnum type) {
        readerType = type;
        // Only OUTER opens the serial reader here; OUTER_MPOS just records the type.
        if (readerType == ReaderTypeEnum.OUTER) {
            externalReader.openSerialReader();
        }
    }

    @Override
    public String readUid() {
        if (readerType == ReaderTypeEnum.OUTER) {
            // The serial reader is opened again on every read, and the UID returned is the string
            // last stored in CardSlotStateManager, not one read from the card by this call.
            externalReader.openSerialReader();
            return CardSlotStateManager.getInstance().getUid();
        }
        try {
            byte[] uid = new byte[64];
            int rtn = Ddi.ddi_rf_ioctl_Uid(uid);
            if (rtn == 0) {
                // The first byte is a length prefix: for example, uid[0] = 4 copies bytes 1
                // through 4 and gives 8 hex characters.
                return byteArray2HexString(Arrays.copyOfRange(uid, 1, uid[0] + 1));
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean powerOn(byte[] atr) {
        // Atr must be non-null even for the contactless slot, where it is left untouched.
        if (atr == null) {
            return false;
        }
        try {
            // The contactless slot reports success without touching the hardware or the slot
            // state; its card is powered through active().
            if (slotType == CardSlotTypeEnum.RF) {
                return true;
            }
            byte[] atrByte = new byte[64];
            // CardSlotMapper turns the slot enum into the Ddi slot number; the same mapping is
            // used for power-off and APDU exchange.
            int ret = Ddi.ddi_iccpsam_poweron(CardSlotMapper.toDdiSlot(slotType), atrByte);
            LogUtils.debug("ddi_iccpsam_poweron return:{}", ret);
            if (ret == 0) {
                CardSlotStateManager.getInstance().setSlotPowered(slotType, true);
                LogUtils.debug("atr:{}", byteArray2HexStringWithSpace(atrByte));
                // The first ATR byte is a length, so atrByte[0] + 1 bytes are copied: for example,
                // 0x0B copies 12 bytes, and the caller's array must be at least that long.
                System.arraycopy(atrByte, 0, atr, 0, atrByte[0] + 1);
                return true;
            } else {
                LogUtils.debug("poweron fail");
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void powerOff() {
        try {
            if (slotType == CardSlotTypeEnum.RF) {
                LogUtils.debug("非接卡槽关闭");
                // For contactless cards the external reader only powers the card off, while the
                // built-in reader is powered off and then closed.
                if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                    externalReader.powerOffCard();
                } else {
                    Ddi.ddi_rf_poweroff();
                    Ddi.ddi_rf_close();
                }
            } else {
                // Contact and PSAM slots are powered off and then closed, using the same mapped
                // slot number.
                Ddi.ddi_iccpsam_poweroff(CardSlotMapper.toDdiSlot(slotType));
                Ddi.ddi_iccpsam_close(CardSlotMapper.toDdiSlot(slotType));
            }
            // The powered entry is cleared only when none of the native calls above threw.
            CardSlotStateManager.getInstance().setSlotPowered(slotType, false);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public int exchangeAPDUCmd(APDUEntity apduEntity) {
        if (apduEntity == null) {
            // A null entity gives -2, so it can be told apart from the -1 used for exchange
            // failures.
            return -2;
        }
        try {
            LogUtils.debug("APDU数据\n" +
                    "getCla:" + byteArray2HexStringWithSpace(new byte[]{apduEntity.getCla()}) + "\n" +
                    "getIns:" + byteArray2HexStringWithSpace(new byte[]{apduEntity.getIns()}) + "\n" +
                    "getLc:" + apduEntity.getLc() + "\n" +
                    "getLe:" + apduEntity.getLe() + "\n" +
                    "getP1:" + byteArray2HexStringWithSpace(new byte[]{apduEntity.getP1()}) + "\n" +
                    "getP2:" + byteArray2HexStringWithSpace(new byte[]{apduEntity.getP2()}) + "\n" +
                    "getDataIn:" + byteArray2HexStringWithSpace(apduEntity.getDataIn()));
            // The buffer holds the 4-byte header, the Lc byte, Lc data bytes and one Le byte,
            // which is Lc + 6 in all.
            byte[] cApdu = new byte[apduEntity.getLc() + 6];
            byte[] rApdu = new byte[1024];
            int[] rApduLen = new int[1];
            int ret;
            // Length starts at the 4-byte header, for commands with neither data nor Le.
            int length = 4;
            cApdu[0] = apduEntity.getCla();
            cApdu[1] = apduEntity.getIns();
            cApdu[2] = apduEntity.getP1();
            cApdu[3] = apduEntity.getP2();
            // With data, Lc goes at index 4 and the data from index 5: for example, Lc = 2 puts
            // data at 5 and 6 and sets length to 7.
            if ((apduEntity.getLc() & 0xff) > 0) {
                cApdu[4] = (byte) (apduEntity.getLc() & 0xff);
                System.arraycopy(apduEntity.getDataIn(), 0, cApdu, 5, apduEntity.getLc());
                length = apduEntity.getLc() + 5;
            }
            // Any Le other than -1 appends its low byte, so Le 0 or 256 is sent as 0x00; for
            // example, header 00 A4 04 00 with Lc 2 and Le 0 gives a length of 8.
            if (apduEntity.getLe() != -1) {
                if ((apduEntity.getLe() & 0xff) >= 0) {
                    cApdu[length] = (byte) (apduEntity.getLe() & 0xff);
                    length++;
                }
            }
            LogUtils.debug("cApdu:{},length:{}", byteArray2HexStringWithSpace(cApdu), length);
            if (slotType == CardSlotTypeEnum.RF) {
                if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                    // The external reader gets a copy trimmed to the built length, while the Ddi
                    // calls below take the whole buffer with an explicit length.
                    ret = externalReader.transmitApdu(Arrays.copyOf(cApdu, length), rApdu, rApduLen, 10000);
                    LogUtils.debug("externalReader.exchangeApdu return:{}", ret);
                } else {
                    ret = Ddi.ddi_rf_exchange_apdu(cApdu, length, rApdu, rApduLen, 1023);
                    LogUtils.debug("ddi_rf_exchange_apdu return:{}", ret);
                }
            } else {
                ret = Ddi.ddi_iccpsam_exchange_apdu(CardSlotMapper.toDdiSlot(slotType), cApdu, length, rApdu, rApduLen, 1023);
                LogUtils.debug("ddi_iccpsam_exchange_apdu return:{}", ret);
            }
            if (ret == 0) {
                LogUtils.debug("rApdu:{}", byteArray2HexStringWithSpace(Arrays.copyOfRange(rApdu, 0, rApduLen[0])));
                // The last two reply bytes are SW1 and SW2: for example, a 20-byte reply ending 90
                // 00 gives swa 0x90, swb 0x00 and 18 bytes of data out.
                if (rApduLen[0] >= 2) {
                    byte swa = rApdu[rApduLen[0] - 2];
                    byte swb = rApdu[rApduLen[0] - 1];
                    apduEntity.setSwa(swa);
                    apduEntity.setSwb(swb);
                    apduEntity.setDataOut(Arrays.copyOfRange(rApdu, 0, rApduLen[0] - 2));
                    apduEntity.setDataOutLen(rApduLen[0] - 2);
                    return 0;
                }
                // A successful exchange with fewer than two reply bytes has no status word, so it
                // still counts as a failure.
                return -1;
            } else {
                LogUtils.debug("exchangeAPDUCmd fail");
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public byte[] exchangeAPDUCmd(byte[] apduRequest) {
        try {
            // At least a 4-byte header is required; the bytes are sent unchanged, so the caller
            // must already have encoded Lc and Le.
            if (apduRequest == null || apduRequest.length < 4) {
                return null;
            }
            int ret;
            byte[] apduResponse = new byte[1024];
            int[] apduResponseLen = new int[1];
            if (slotType == CardSlotTypeEnum.RF) {
                // The routing is the same as the entity-based exchange, with the condition written
                // the other way round.
                if (readerType != ReaderTypeEnum.OUTER && readerType != ReaderTypeEnum.OUTER_MPOS) {
                    ret = Ddi.ddi_rf_exchange_apdu(apduRequest, apduRequest.length, apduResponse, apduResponseLen, 1023);
                    LogUtils.debug("ddi_rf_exchange_apdu return:{}", ret);
                } else {
                    ret = externalReader.transmitApdu(apduRequest, apduResponse, apduResponseLen, 10000);
                    LogUtils.debug("externalReader.exchangeApdu return:{}", ret);
                }
            } else {
                ret = Ddi.ddi_iccpsam_exchange_apdu(CardSlotMapper.toDdiSlot(slotType), apduRequest, apduRequest.length, apduResponse, apduResponseLen, 1023);
                LogUtils.debug("ddi_iccpsam_exchange_apdu return:{}", ret);
            }
            if (ret == 0) {
                LogUtils.debug("rApdu:{}", byteArray2HexStringWithSpace(Arrays.copyOfRange(apduResponse, 0, apduResponseLen[0])));
                // The full reply is returned with its status word, unlike the entity form, which
                // strips it.
                return Arrays.copyOfRange(apduResponse, 0, apduResponseLen[0]);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Identity-card APDUs always go through ddi_innerkey_ioctl_identity_card, whatever the slot or
     * reader type.
     */
    @Override
    public byte[] exchangeAPDUCmdForIdentityCard(byte[] apduRequest) {
        if (apduRequest == null) {
            return null;
        }
        int ret = -1;
        try {
            LogUtils.debug("in apdu:{}", byteArray2HexString(apduRequest));
            StrRfIdcApdu InidentityCardApdu = new StrRfIdcApdu();
            StrRfIdcApdu OutidentityCardApdu = new StrRfIdcApdu();
            InidentityCardApdu.setLen(apduRequest.length);
            InidentityCardApdu.setApdu(apduRequest);
            ret = Ddi.ddi_innerkey_ioctl_identity_card(InidentityCardApdu, OutidentityCardApdu);
            LogUtils.debug("result:{}", ret);
            if (ret == 0) {
                LogUtils.debug("out len:{}", OutidentityCardApdu.getLen());
                LogUtils.debug("out apdu:{}", byteArray2HexString(OutidentityCardApdu.getApdu()));
                // The output struct's apdu array is returned as it is; its length field is only
                // logged.
                return OutidentityCardApdu.getApdu();
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean active() {
        try {
            int ret;
            // An exclusive slot is not activated again; calling with exclusive false clears that
            // flag, so the next call will activate the hardware.
            if (CardSlotStateManager.getInstance().isSlotExclusive(slotType)) {
                CardSlotStateManager.getInstance().setSlotPowered(slotType, true, false);
                return true;
            } else if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                ret = externalReader.activateCard();
            } else {
                ret = Ddi.ddi_rf_activate();
                LogUtils.debug("activate return:{}", ret);
            }
            if (0 == ret) {
                CardSlotStateManager.getInstance().setSlotPowered(slotType, true);
                return true;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            LogUtils.debug("active fail");
        }
        return false;
    }

    @Override
    public boolean remove() {
        try {
            int ret;
            // With an external reader, removal counts as an immediate success and makes no
            // hardware call.
            if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                ret = 0;
            } else {
                ret = Ddi.ddi_rf_remove();
            }
            LogUtils.debug("remove return:{}", ret);
            if (0 == ret) {
                CardSlotStateManager.getInstance().setSlotPowered(slotType, false);
                return true;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            LogUtils.debug("remove fail");
        }
        return false;
    }
}
