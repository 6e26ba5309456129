/*
 * Reads cards either through the built-in native DDI calls or through an external reader driven by
 * the shared ReaderController singleton, and readerType chooses the path. readerType starts as
 * INNER and is changed only by setSearchReader, so external readers need that call before
 * searching, opening or initExternalReaderComm. The FeliCa, single-card-type and magnetic raw-data
 * setters only store values. searchCard copies them into the CardSearchManager singleton on each
 * call, and open applies the FeliCa ones when it powers the RF field. Most methods catch
 * Exception, NoSuchMethodError and UnsatisfiedLinkError and return -1, false or null instead.
 */
package com.dorvovan.oaf.apiv3.device.reader;

import android.content.Context;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.card.handler.CardSlotStateManager;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;
import com.xinguodu.ddiinterface.struct.StrPiccAInfo;
import com.xinguodu.ddiinterface.struct.StrPiccBInfo;

import java.util.Arrays;
import java.util.HashSet;

// 读卡器
class DefaultCardReader implements CardReader {

    /**
     * Process-wide singleton, so its cached UID, ATS and SAK and its open device are shared with
     * every other user of ReaderController.
     */
    private ReaderController controller;
    private Context context;
    /**
     * Decides, in nearly every method, whether DDI or the controller handles the slot.
     */
    private ReaderTypeEnum readerType;
    private boolean felicaSupported;
    private byte[] felicaSystemCode;
    /**
     * Kept as a one-element array so null can mean the request code was never set; only element 0
     * is ever used.
     */
    private byte[] felicaRequestCode;
    private RfCardTypeEnum readOnlyCardType;
    /**
     * Recorded here so the next searchCard can pass it on to CardSearchManager.
     */
    private boolean magRawDataEnabled;

    public DefaultCardReader(Context context) {
        controller = ReaderController.getInstance();
        readerType =  ReaderTypeEnum.INNER;
        this.context = context;
    }

    @Override
    public int searchCard(HashSet<CardSlotTypeEnum> slots, int timeOut, OnCardInfoListener listener) {
        try {
            // Bad arguments give -2, which callers can tell apart from the -1 used for a caught
            // failure.
            if (slots == null || slots.size() == 0 || timeOut < 0 || listener == null) {
                return -2;
            }
            // PSAM slots hold fixed modules and cannot be searched, so any set containing one is
            // rejected as a whole.
            if (slots.contains(CardSlotTypeEnum.PSAM1) || slots.contains(CardSlotTypeEnum.PSAM2) || slots.contains(CardSlotTypeEnum.PSAM3)) {
                return -2;
            }
            // In MPOS mode the device does the whole search, and the FeliCa and card-type settings
            // below are never applied.
            if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                return controller.searchCards(slots, timeOut, listener);
            }
            // CardSearchManager is a shared singleton, so all settings are pushed again on every
            // call; skipping this would leave values from an earlier caller in place.
            CardSearchManager.getInstance().setFelicaSupported(felicaSupported);
            CardSearchManager.getInstance().setFelicaSystemCode(felicaSystemCode);
            CardSearchManager.getInstance().setFelicaRequestCode(felicaRequestCode);
            CardSearchManager.getInstance().setReadOnlyCardType(readOnlyCardType);
            CardSearchManager.getInstance().setMagRawDataEnabled(magRawDataEnabled);
            // Only an OUTER reader hands the controller over; INNER passes null.
            CardSearchManager.getInstance().setController(readerType == ReaderTypeEnum.OUTER ? controller : null);
            CardSearchManager.getInstance().search(slots, timeOut, listener);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        // 0 only means the search was started, and the card result reaches the listener.
        return 0;
    }

    @Override
    public void stopSearch() {
        try {
            // MPOS searches run on the controller's device, so they are cancelled there as well as
            // in CardSearchManager.
            if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                controller.cancelSearch();
            }
            CardSearchManager.getInstance().stop();
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void open(CardSlotTypeEnum slot) {
        if (slot == null) {
            return;
        }
        try {
            switch (slot) {
                case SWIPE:
                    break;
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    // CardSlotMapper turns the slot enum into the DDI port number that the native
                    // ICC/PSAM calls expect.
                    int port = CardSlotMapper.getDdiSlot(slot);
                    Ddi.ddi_iccpsam_open(port);
                    break;
                }
                case RF: {
                    LogUtils.debug("非接卡槽打开");
                    if (readerType == ReaderTypeEnum.OUTER) {
                        byte[] info = new byte[16];
                        // A 60000 ms timeout; the return code is only logged, so open gives no
                        // sign of a failed power-on.
                        int ret = controller.powerOnCard(60000, info);
                        // The UID is stored in CardSlotStateManager so card handlers can read it
                        // after the slot is opened.
                        CardSlotStateManager.getInstance().setUid(controller.getUid());
                        LogUtils.debug("mExternalReader.powerOn ret:{}", ret);
                        LogUtils.debug("mExternalReader.powerOn info:{}", ByteUtils.byteArray2HexString(info));
                    } else {
                        // The FeliCa codes are set after the field is opened and before power-on,
                        // so they apply to this activation.
                        Ddi.ddi_rf_open();
                        if (felicaSupported) {
                            if (felicaSystemCode != null) {
                                Ddi.ddi_rf_iotrl_felica_set_syscode(felicaSystemCode);
                            }
                            if (felicaRequestCode != null) {
                                Ddi.ddi_rf_iotrl_felica_set_reqcode(felicaRequestCode[0]);
                            }
                        }
                        int ret = Ddi.ddi_rf_poweron(getRfCardTypeCode());
                        LogUtils.debug("ddi_rf_poweron ret:{}", ret);
                    }
                    break;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Works out the card-type code for ddi_rf_poweron. Example: readOnlyCardType FELICA gives 4.
     * With no type set and FeliCa on it gives 7, and with FeliCa off it gives 3. Any enum value
     * not listed also falls through to 7 or 3.
     */
    private int getRfCardTypeCode() {
        if (readOnlyCardType != null) {
            switch (readOnlyCardType) {
                case TYPE_A_CPU:
                    return 1;
                case TYPE_B_CPU:
                    return 2;
                case FELICA:
                    return 4;
            }
        }
        return felicaSupported ? 7 : 3;
    }

    @Override
    public void close(CardSlotTypeEnum slot) {
        if (slot == null) {
            return;
        }
        try {
            switch (slot) {
                case SWIPE: {
                    // An MPOS reader has no local magnetic head to close, so the method returns
                    // early.
                    if (readerType == ReaderTypeEnum.OUTER_MPOS) {
                        LogUtils.debug("mpos 磁条卡槽关闭");
                        return;
                    }
                    Ddi.ddi_mag_close();
                    break;
                }
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    int port = CardSlotMapper.getDdiSlot(slot);
                    // Power is removed before the port is closed.
                    Ddi.ddi_iccpsam_poweroff(port);
                    Ddi.ddi_iccpsam_close(port);
                    break;
                }
                case RF: {
                    if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                        controller.powerOffCard();
                        // Clearing the powered flag makes ReaderController.transmitApdu activate
                        // the card again before its next APDU in MPOS mode.
                        CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, false);
                    } else {
                        Ddi.ddi_rf_remove();
                        Ddi.ddi_rf_poweroff();
                        LogUtils.debug("非接卡槽关闭");
                        Ddi.ddi_rf_close();
                    }
                    break;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCardExist(CardSlotTypeEnum slot) {
        if (slot == null) {
            return false;
        }
        try {
            switch (slot) {
                case SWIPE: {
                    break;
                }
                case ICC1:
                case ICC2:
                case ICC3:
                case PSAM1:
                case PSAM2:
                case PSAM3: {
                    // Opens the slot and polls the status up to five times, with no delay between
                    // polls; a status above 1 counts as a card. When a card is found the slot is
                    // left open for use, and otherwise it is closed again.
                    open(slot);
                    for (int i = 0; i < 5; i++) {
                        int ret = Ddi.ddi_iccpsam_get_status(CardSlotMapper.getDdiSlot(slot));
                        LogUtils.debug("ddi_iccpsam_get_status {}", ret);
                        if (ret > 1) {
                            return true;
                        }
                    }
                    close(slot);
                    break;
                }
                case RF: {
                    LogUtils.debug("非接卡槽打开");
                    if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
                        byte[] info = new byte[16];
                        // On an external reader a power-on attempt is the presence test, so a
                        // found card is already powered and flagged as such.
                        int ret = controller.powerOnCard(60000, info);
                        CardSlotStateManager.getInstance().setUid(controller.getUid());
                        LogUtils.debug("mExternalReader.powerOn info:{}", ByteUtils.byteArray2HexString(info));
                        LogUtils.debug("mExternalReader.powerOn ret:{}", ret);
                        boolean exist = ret == 0;
                        if (exist) {
                            CardSlotStateManager.getInstance().setSlotPowered(CardSlotTypeEnum.RF, true);
                        }
                        return exist;
                    } else {
                        // Same open, poll five times and close-on-miss pattern as the contact
                        // slots, using the RF status call.
                        open(slot);
                        for (int i = 0; i < 5; i++) {
                            int ret = Ddi.ddi_rf_get_status();
                            LogUtils.debug("ddi_rf_get_status {}", ret);
                            if (ret > 1) {
                                return true;
                            }
                        }
                        close(slot);
                    }
                    break;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public RfCardTypeEnum getRfCardType(CardSlotTypeEnum slot) {
        // Any slot other than RF gives null.
        if (slot != null && slot == CardSlotTypeEnum.RF) {
            try {
                for (int i = 0; i < 5; i++) {
                    int ret = Ddi.ddi_rf_get_status();
                    LogUtils.debug("ddi_rf_get_status {}", ret);
                    if (ret > 1) {
                        // Statuses 3, 4 and 7 map straight to a card type and 2 gives null. Any
                        // other status above 1 falls back to the SAK lookup below. If no poll in
                        // five gives more than 1, the method returns null.
                        if (ret == 3) {
                            return RfCardTypeEnum.TYPE_A_CPU;
                        } else if (ret == 4) {
                            return RfCardTypeEnum.TYPE_B_CPU;
                        } else if (ret == 7) {
                            return RfCardTypeEnum.FELICA;
                        } else if (ret == 2) {
                            return null;
                        }
                        // 其他状态按SAK判断卡类型
                        byte[] sak = new byte[1];
                        ret = Ddi.ddi_rf_ioctl_Sak(sak);
                        LogUtils.debug("sak:{}", ByteUtils.byteArray2HexString(sak));
                        if (ret == 0) {
                            return CardSlotMapper.getRfCardType(sak[0]);
                        }
                        return null;
                    }
                }
            } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int getRfCardInfo(TypeAInfoEntity info) {
        int ret = -1;
        if (readerType == ReaderTypeEnum.OUTER || readerType == ReaderTypeEnum.OUTER_MPOS) {
            // External readers give no UID here, only the ATS and SAK cached by the controller's
            // last power-on or activation. This branch always returns 0.
            if (controller.getAts() != null) {
                info.ats = ByteUtils.hexString2ByteArray(controller.getAts());
            }
            info.sak = controller.getSak();
            ret = 0;
        } else {
            try {
                StrPiccAInfo secInfo = new StrPiccAInfo();
                if (Ddi.ddi_rf_ioctl_picc_info(secInfo) == 0) {
                    // Only the valid prefix of each fixed-size native buffer is copied, and fields
                    // with length 0 are left as they were.
                    if (secInfo.getUid_len() > 0)
                        info.uid = Arrays.copyOfRange(secInfo.getUid(), 0, secInfo.getUid_len());
                    info.sak = secInfo.getSak();
                    info.atqa = secInfo.getAtqa();
                    if (secInfo.getAts_len() > 0)
                        info.ats = Arrays.copyOfRange(secInfo.getAts(), 0, secInfo.getAts_len());
                    return 0;
                }
            } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public int getRfCardInfo(TypeBInfoEntity info) {
        int ret = -1;
        try {
            StrPiccBInfo cinfo = new StrPiccBInfo();
            // Always reads through DDI, whatever readerType is set.
            if (Ddi.ddi_rf_ioctl_picc_info(cinfo) == 0) {
                if (cinfo.getAtqb_len() > 0)
                    info.atqb = Arrays.copyOfRange(cinfo.getAtqb(), 0, cinfo.getAtqb_len());
                if (cinfo.getAttr_rsp_len() > 0)
                    info.attrResp = Arrays.copyOfRange(cinfo.getAttr_rsp(), 0, cinfo.getAttr_rsp_len());
                ret = 0;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public void setETU(CardSlotTypeEnum slot, int gTicks) {
        if (slot == null || gTicks < 0) {
            return;
        }
        try {
            // The slot is opened first so the ETU setting reaches an open port. gTicks is cast to
            // byte, so values above 255 wrap: 300 becomes 44.
            open(slot);
            Ddi.ddi_iccpsam_ioctl_etud((byte) CardSlotMapper.getDdiSlot(slot), (byte) gTicks);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSupportFelica(boolean support) {
        felicaSupported = support;
    }

    @Override
    public void setFelicaSystemCode(byte[] systemCode) {
        felicaSystemCode = systemCode;
    }

    @Override
    public void setFelicaRequestCode(byte code) {
        felicaRequestCode = new byte[1];
        felicaRequestCode[0] = code;
    }

    @Override
    public void setReadOnlyOneCardType(RfCardTypeEnum cardType) {
        readOnlyCardType = cardType;
    }

    @Override
    public void setMagReaderRawData(boolean magRawData) {
        try {
            // The magnetic device is opened only for this ioctl and closed in finally, whatever
            // the outcome. The flag is set before the ioctl, so it stays set even if the native
            // call throws.
            Ddi.ddi_mag_open();
            if (magRawData) {
                magRawDataEnabled = true;
                LogUtils.debug("开启数据原始数据");
                int[] retLen = new int[1];
                byte[] retData = new byte[20];
                Ddi.ddi_mag_ioctl_for_java(21, 1, new byte[]{1}, retLen, retData);
            } else {
                magRawDataEnabled = false;
                LogUtils.debug("关闭读原始数据");
                int[] retLen = new int[1];
                byte[] retData = new byte[20];
                Ddi.ddi_mag_ioctl_for_java(21, 1, new byte[]{0}, retLen, retData);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        } finally {
            Ddi.ddi_mag_close();
        }
    }

    @Override
    public int setSearchReader(ReaderTypeEnum type) {
        // readerType changes even when opening the external reader fails, so later calls take the
        // external path anyway.
        readerType = type;
        if (type == ReaderTypeEnum.OUTER) {
            // Opens the serial reader on the controller's default port and settings.
            return controller.openSerialReader();
        } else if (readerType == ReaderTypeEnum.OUTER_MPOS) {
            return controller.openReader(context, true);
        }
        return 0;
    }

    @Override
    public int initExternalReaderComm(CommInterface commInterface) {
        if (readerType != ReaderTypeEnum.OUTER) {
            LogUtils.error(" not support {}", readerType);
            return -1;
        }
        // Allowed only for OUTER; a null commInterface makes the controller open the reader
        // through the Context instead.
        return commInterface == null ? controller.openReader(context, false) : controller.openWithComm(commInterface);
    }

    @Override
    public int initExternalReaderComm(final int port, SerialCfgEntity serialCfg) {
        final StrComAttr comAttr = new StrComAttr();
        // These 38400 8N1 defaults apply when serialCfg is null; the fields of a non-null
        // serialCfg replace them.
        comAttr.setBaud(38400);
        comAttr.setParity(0);//无校验
        comAttr.setDatabits(8);
        comAttr.setStopbits(1);
        if (readerType != ReaderTypeEnum.OUTER) {
            LogUtils.error(" not support {}", readerType);
            return -1;
        }
        if (serialCfg != null) {
            comAttr.setBaud(serialCfg.getBaudRate());
            // Parity characters map to DDI codes: 'n' to 0, 'o' to 1 and 'e' to 2; any other
            // character falls back to 0.
            switch (serialCfg.getParity()) {
                case 'n'://无
                    comAttr.setParity(0);
                    break;
                case 'o'://奇
                    comAttr.setParity(1);
                    break;
                case 'e'://偶
                    comAttr.setParity(2);
                    break;
                default:
                    comAttr.setParity(0);
                    break;
            }
            comAttr.setDatabits(serialCfg.getDataBits());
            comAttr.setStopbits(serialCfg.getStopBits());
        }

        // The adapter keeps port and comAttr, so every open, read and write uses this port and
        // these settings.
        CommInterface commInterface = new CommInterface() {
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
                // DDI -1 is treated as no data yet and returned as 0. Any other non-positive
                // value, including 0, becomes the error -1.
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
        return controller.openWithComm(commInterface);
    }
}
