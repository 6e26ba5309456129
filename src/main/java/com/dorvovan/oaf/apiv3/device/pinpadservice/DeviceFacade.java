/*
 * Routes key loading, cryptography, PIN entry, screen output and signature capture to one of two
 * device objects: MPosDevice when built with useMpos true, otherwise PinPadDevice. The context
 * constructors open the chosen device directly; the serial and CommInterface constructors open the
 * pin pad through commInterface, which forwards to the Ddi serial calls using commHandle and
 * commAttr. The algorithmMode field, set through setAlgorithmMode, is read by loadMasterKey and by
 * the MPos branch of loadWorkKey. The other calls take their algorithm as an argument. On the pin
 * pad path, key slots come from computeWorkKeyIndex. signature closes the pin pad connection for
 * the signature device and reopens it when the result arrives.
 */
package com.dorvovan.oaf.apiv3.device.pinpadservice;

import android.content.Context;

import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.device.ElecSignDevice;
import com.dorvovan.external.device.MPosDevice;
import com.dorvovan.external.device.PinPadDevice;
import com.dorvovan.external.protocol.OnFrameListener;
import com.dorvovan.oaf.apiv3.device.pinpad.AlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.CalcModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DesKeyModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.MacAlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.OnPinPadInputListener;
import com.dorvovan.oaf.apiv3.device.pinpad.OnSignatureListener;
import com.dorvovan.oaf.apiv3.device.pinpad.WorkKeyTypeEnum;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrComAttr;

import java.util.Arrays;

public class DeviceFacade {

	private Context context;
	/**
	 * True only for the context constructors; signature reads it to decide whether devices are
	 * reopened with context or with commInterface.
	 */
	private boolean useContext = false;
	/**
	 * Fixed at construction; it picks MPosDevice or PinPadDevice in most calls. calcMac,
	 * loadEncMasterKey, getDeviceSn and showOnLcd ignore it.
	 */
	private boolean useMpos = false;
	/**
	 * Read by loadMasterKey on both paths and by loadWorkKey on the MPos path only; stays DES
	 * until setAlgorithmMode is called.
	 */
	private AlgorithmModeEnum algorithmMode = AlgorithmModeEnum.DES;

    /**
     * Ddi port handle used by every commInterface method; it is 0 unless the serial constructor
     * assigns a port.
     */
    private  int commHandle;
    private StrComAttr commAttr = new StrComAttr();

    private DeviceFacade() {

    }

    /**
     * Each device comes from its getInstance and is never replaced; the constructors and signature
     * open and close these same objects.
     */
    private MPosDevice mposDevice = MPosDevice.getInstance();
    private PinPadDevice pinPadDevice = PinPadDevice.getInstance();
    private ElecSignDevice elecSignDevice = ElecSignDevice.getInstance();

    public DeviceFacade(Context context) {
        this.useContext = true;
        this.context = context;
        // Leaves useMpos false, so every later call takes the pin pad branch.
        this.pinPadDevice.open(context);
    }

    public DeviceFacade(Context context, boolean useMpos) {
        this.useContext = true;
        this.context = context;
        this.useMpos = useMpos;
        if (this.useMpos) {
            this.mposDevice.open(context);
        } else {
            this.pinPadDevice.open(context);
        }
    }

    private void applyDefaultSerialConfig() {
        // Defaults are 38400 baud, parity code 0 (the same code the 'n' case uses), 8 data bits
        // and 1 stop bit.
        commAttr.setBaud(38400);
        commAttr.setParity(0);
        commAttr.setDatabits(8);
        commAttr.setStopbits(1);
        // The serial constructor overwrites this with commPort straight after, so only the line
        // settings last.
        this.commHandle = 0;
    }

    public DeviceFacade(int commPort, SerialCfgEntity serialCfgEntity) {
        if (serialCfgEntity == null) {
            applyDefaultSerialConfig();
        } else {
            this.commAttr.setBaud(serialCfgEntity.getBaudRate());
            char parity = serialCfgEntity.getParity();
            // The match is case-sensitive. 'o' gives 1, 'e' gives 2, 'n' gives 0, and any other
            // char, such as 'N', falls to the default and also gives 1.
            switch (parity) {
            case 'o':
                this.commAttr.setParity(1);
                break;
            case 'e':
                this.commAttr.setParity(2);
                break;
            case 'n':
                this.commAttr.setParity(0);
                break;
            default:
                this.commAttr.setParity(1);
                break;
            }
            this.commAttr.setDatabits(serialCfgEntity.getDataBits());
            this.commAttr.setStopbits(serialCfgEntity.getStopBits());
        }

        this.commHandle = commPort;
        this.useContext = false;
        // Field initializers run before the constructor body, so commInterface is already the
        // Ddi-backed instance here, although it is declared further down.
        this.pinPadDevice.open(this.commInterface);
    }

    public DeviceFacade(CommInterface comm) {
        // With a null argument the built-in Ddi interface stays in place, on handle 0 and with a
        // commAttr this class never configured.
        if (comm != null) {
            this.commInterface = comm;
        }

        this.useContext = false;
        this.pinPadDevice.open(this.commInterface);
    }

    public void setAlgorithmMode(AlgorithmModeEnum algorithmModeEnum) {
    	// Affects only later loadMasterKey and loadWorkKey calls; a null here would make the
    	// toString logging in those methods throw.
    	algorithmMode = algorithmModeEnum;
    }


    private CommInterface commInterface = new CommInterface() {
        @Override
        public int commOpen() {
            LogUtils.debug("mCon =  {}", commHandle);
            // commAttr is passed as it stands at open time, so the settings must be in place
            // before the device opens the link.
            return Ddi.ddi_com_open(commHandle, commAttr);
        }

        @Override
        public int commWrite(byte[] buffer, int length) {
            return Ddi.ddi_com_write(commHandle, buffer, length);
        }

        @Override
        public int commRead(byte[] buffer, int size) {
            // The Ddi result is remapped: -1 becomes 0 (nothing read), 0 and any other
            // non-positive value become -1, and a positive count passes through unchanged.
            int zlen = Ddi.ddi_com_read(commHandle, buffer, size);
            if (zlen == -1)
                return 0;
            else if (zlen <= 0)
                return -1;
            else
                return zlen;
        }

        @Override
        public void commClearBuffer() {
            Ddi.ddi_com_clear(commHandle);
        }

        @Override
        public void commClose() {
            Ddi.ddi_com_close(commHandle);
        }
    };

    /**
     * 装载主密钥
     * 
     * @param tmkIndex
     *            主密钥索引（0~20）
     * @param masterKey
     *            主密钥（8字节或16字节） 密钥
     * @return 返回结果
     */

    public int loadMasterKey(int tmkIndex, byte[] masterKey) {
        int tmk_index = tmkIndex;

        // Every master-key entry point accepts indices 0 to 20 only and returns -2 for any other
        // index, null data or a wrong length.
        if ((tmk_index > 20) || (tmk_index < 0)) {
            LogUtils.debug("mKeyIdx err {}", tmk_index);
            return -2;
        }
        if (masterKey == null) {
            LogUtils.debug("mk null");
            return -2;
        } else if (masterKey.length != 16 && masterKey.length != 8) {
            LogUtils.debug("mk len err {}", masterKey.length);
            return -2;
        }

        int ret = 0;
        // The two devices use different algorithm codes: MPos takes 3 for SM4 and 1 otherwise,
        // while the pin pad takes 1 for SM4 and 0 otherwise.
        if (useMpos) {
            LogUtils.error("mAlgMode = {}", algorithmMode.toString());
        	ret = mposDevice.writeMasterKey(tmk_index, (algorithmMode == AlgorithmModeEnum.SM4) ? 3 : 1, masterKey);
        } else {
        	ret = pinPadDevice.writeMasterKey(tmkIndex, masterKey, (algorithmMode == AlgorithmModeEnum.SM4 ? 1 : 0));
        }

        return ret;
    }

    /**
     * 装载密文主密钥
     * 
     * @param tmkIndex
     *            主密钥索引（0~20）
     * @param masterKey
     *            主密钥（8字节或16字节）
     * @return 返回结果
     */

    public int loadEncMasterKey(int tmkIndex, byte[] masterKey) {
        int tmk_index = tmkIndex;

        if ((tmk_index > 20) || (tmk_index < 0)) {
            LogUtils.debug("mKeyIdx err {}", tmk_index);
            return -2;
        }
        if (masterKey == null) {
            LogUtils.debug("mk null");
            return -2;
        } else if (masterKey.length != 16 && masterKey.length != 8) {
            LogUtils.debug("mk len err {}", masterKey.length);
            return -2;
        }

        // A 16-byte key is stored at index + 103, for example index 5 goes to slot 108, while an
        // 8-byte key keeps index 5. The largest value, 123, still fits in a signed byte.
        byte real_idx = (byte) (tmkIndex + 103);
        if (masterKey.length == 8) {
            real_idx = (byte) (tmkIndex);
        }
        // Always goes to the pin pad, whatever useMpos is.
        return pinPadDevice.writeEncMasterKey(real_idx, masterKey);
    }

    /**
     * 根据tmk更新tmk
     * 
     * @param tmkIndex
     *            tmk索引
     * @param encryptTmk
     *            加密的tmk
     * @param decryptTmkIndex
     *            解密用的tmk索引
     * @return 返回结果
     */

    public int loadMasterKeyEncrypted(int tmkIndex, byte[] encryptTmk, int decryptTmkIndex,
            AlgorithmModeEnum algorithmModeEnum) {
        int tmk_index = tmkIndex;
        int ret = 0;

        LogUtils.debug("Enter writeMasterKey ");
        // Both the target and the decrypting master-key index must lie in 0 to 20. The ciphertext
        // length is not checked here.
        if ((tmkIndex < 0) || (tmkIndex > 20) || (decryptTmkIndex < 0) || ((decryptTmkIndex > 20))) {
            LogUtils.error("mk idx err");
            return -2;
        }
        if (encryptTmk == null) {
            LogUtils.debug("mk cipher null");
            return -2;
        }
        if (useMpos) {
        	// Here the algorithm comes from the parameter, not the field, and both devices use 1
        	// for SM4 and 0 otherwise.
        	ret = mposDevice.writeEncMasterKey(tmk_index, decryptTmkIndex, (algorithmModeEnum == AlgorithmModeEnum.SM4) ? 1 : 0, encryptTmk);
        } else {
        	ret = pinPadDevice.writeEncMasterKey(tmkIndex, decryptTmkIndex, (algorithmModeEnum == AlgorithmModeEnum.SM4) ? 1 : 0, encryptTmk);
        }
        LogUtils.debug("writeMasterKey {}", ret);
        return ret;
    }

    /**
     * 装载工作密钥
     * 
     * @param masterKeyIndex
     *            主密钥索引（0~20）
     * @param workKeyType
     *            工作密钥类型
     * @param workKey
     *            工作密钥(8或者16字节) 密钥
     * @param algorithmModeEnum
     *            算法枚举类型
     * @return 返回结果
     */

    public int loadWorkKey(int masterKeyIndex, WorkKeyTypeEnum workKeyType, byte[] workKey,
            AlgorithmModeEnum algorithmModeEnum) {
        int tmk_index = masterKeyIndex;
        int wk_index = 0;
        int type = 0;
        int ret = 0;

        if ((tmk_index > 20) || (tmk_index < 0)) {
            LogUtils.debug("mKeyIdx err {}", tmk_index);
            return -2;
        }
        if (workKey == null) {
            LogUtils.debug("wk null");
            return -2;
        }

        boolean ext = false;// 8字节密钥
        // Only an exact 16-byte key picks the 16-byte slot range. Any other length, including odd
        // ones, gets the 8-byte range, because no length check is made.
        if (workKey.length == 16) {
            ext = true;// 16字节密钥
        }

        // 计算worKeyIndex
        wk_index = computeWorkKeyIndex(masterKeyIndex, workKeyType, ext);

        if (useMpos) {
            // MPos key type codes: PIN 1, MAC 2, and every other type 3. The same mapping recurs
            // in the calculation methods below.
            if (workKeyType == WorkKeyTypeEnum.PINKEY) {
                type = 1;
            } else if (workKeyType == WorkKeyTypeEnum.MACKEY) {
                type = 2;
            } else {
                type = 3;
            }
            LogUtils.debug("type = {}", type);
            LogUtils.debug("mAlgMode = {}", algorithmMode.toString());
            // The MPos path addresses the key by master index and type and reads the algorithmMode
            // field, with SM4 as 2 and anything else as 0. The computed wk_index and the algorithm
            // parameter go unused here.
            ret = mposDevice.writeWorkKey(masterKeyIndex, (algorithmMode == AlgorithmModeEnum.SM4) ? 2 : 0, type, workKey, null);
        } else {
            // The pin pad path uses the computed slot and the algorithmModeEnum parameter instead.
            ret = pinPadDevice.writeWorkKey(masterKeyIndex, wk_index, workKey, (algorithmModeEnum == AlgorithmModeEnum.SM4 ? 1 : 0));
        }

        LogUtils.debug("UPDATE_WK {}", ret);
        return ret;
    }

    /**
     * 工作密钥计算des
     * 
     * @param masterKeyIndex
     *            主密钥索引
     * @param workKeyType
     *            工作密钥类型
     * @param inputData
     *            计算数据
     * @param inputDataLen
     *            数据长度
     * @param desKeyModeEnum
     *            DES位数(加密用的DES)
     * @param desModeEnum
     *            加密或者解密
     * @return 返回des 下结果
     */

    public byte[] calcDesWithWorkKey(int masterKeyIndex, WorkKeyTypeEnum workKeyType, byte[] inputData,
            int inputDataLen, DesKeyModeEnum desKeyModeEnum, CalcModeEnum desModeEnum) {
        int mkeyIdx = masterKeyIndex;
        int wk_index = 0;
        int des_mode = 0;
        // The DES, SM4 and master-key calculations return null instead of an error code when the
        // index is out of range, the data is null or it is shorter than the requested length.
        if ((mkeyIdx > 20) || (mkeyIdx < 0)) {
            LogUtils.debug("mKeyIdx err {}", mkeyIdx);
            return null;
        }
        if (inputData == null) {
            LogUtils.debug("data null");
            return null;
        } else if (inputData.length < inputDataLen) {
            LogUtils.debug("data.length < dataLen");
            return null;
        }

        // 计算worKeyIndex, 默认16字节密钥
        wk_index = computeWorkKeyIndex(masterKeyIndex, workKeyType, true);
        // KEY_ALL gives 0, KEY_FIRST gives 1 and KEY_LAST gives 2. A null or other value keeps the
        // initial 0.
        if (desKeyModeEnum == DesKeyModeEnum.KEY_ALL) {
            des_mode = 0;
        } else if (desKeyModeEnum == DesKeyModeEnum.KEY_FIRST) {
            des_mode = 1;
        } else if (desKeyModeEnum == DesKeyModeEnum.KEY_LAST) {
            des_mode = 2;
        }

        if (useMpos) {
            int type = 2;
            if (workKeyType == WorkKeyTypeEnum.PINKEY) {
                type = 1;
            } else if (workKeyType == WorkKeyTypeEnum.MACKEY) {
                type = 2;
            } else {
                type = 3;
            }
            LogUtils.debug("type = {}", type);
            // MPos numbers the single-half modes from 5: KEY_FIRST 1 becomes 5 and KEY_LAST 2
            // becomes 6, while 0 stays 0.
            if (des_mode > 0) {
                des_mode += 4;
            }
            // Arrays.copyOf sends exactly inputDataLen bytes, dropping any extra. A negative
            // length makes copyOf throw instead of returning null.
            return mposDevice.calcByWorkKey(masterKeyIndex, des_mode, type, null, Arrays.copyOf(inputData, inputDataLen),
                    (desModeEnum == CalcModeEnum.ENCRYPT) ? true : false);
        } else {
            // The pin pad flag is 1 only for DECRYPT, so a null mode encrypts. The MPos flag above
            // is true only for ENCRYPT, so a null mode decrypts there.
            return pinPadDevice.desByWorkKey(wk_index, Arrays.copyOf(inputData, inputDataLen), des_mode, (desModeEnum == CalcModeEnum.DECRYPT) ? 1 : 0);
        }

    }

    /**
     * 工作密钥计算Sm4
     * 
     * @param masterKeyIndex
     *            主密钥索引
     * @param workKeyType
     *            工作密钥类型
     * @param inputData
     *            计算数据
     * @param dataLen
     *            数据长度
     * @param desMode
     *            加密或者解密
     * @return 返回SM4 下结果
     */

    public byte[] calcSm4WithWorkKey(int masterKeyIndex, WorkKeyTypeEnum workKeyType, byte[] inputData, int dataLen,
            CalcModeEnum desMode) {
        int tmk_index = masterKeyIndex;
        int wk_index = 0;
        if ((tmk_index > 20) || (tmk_index < 0)) {
            LogUtils.debug("mKeyIdx err {}", tmk_index);
            return null;
        }
        if (inputData == null) {
            LogUtils.debug("data null");
            return null;
        } else if (inputData.length < dataLen) {
            LogUtils.debug("data.length < dataLen");
            return null;
        }
        wk_index = computeWorkKeyIndex(masterKeyIndex, workKeyType, true);

        if (useMpos) {
            int type = 2;
            if (workKeyType == WorkKeyTypeEnum.PINKEY) {
                type = 1;
            } else if (workKeyType == WorkKeyTypeEnum.MACKEY) {
                type = 2;
            } else {
                type = 3;
            }
            LogUtils.debug("type = {}", type);
            byte data[] = Arrays.copyOf(inputData, dataLen);
            // On MPos, SM4 is selected by the fixed mode code 2, matching the SM4 code in
            // loadWorkKey.
            return mposDevice.calcByWorkKey(masterKeyIndex, 2, type, null, data,
                    (desMode == CalcModeEnum.ENCRYPT) ? true : false);
        } else {
            byte data[] = Arrays.copyOf(inputData, dataLen);
            // The pin pad flag is the reverse of the DES method: 0 only for ENCRYPT, and 1 for
            // DECRYPT or null.
            return pinPadDevice.sm4ByWorkKey(wk_index, data, (desMode == CalcModeEnum.ENCRYPT ? 0 : 1));
        }
    }

    // 主密钥(tmk)计算
    public byte[] calcByMasterKey(int mkIndex, byte[] inputData, int inputDataLen, AlgorithmModeEnum algorithmModeEnum,
            DesKeyModeEnum desKeyModeEnum, CalcModeEnum desMode) {
        int mKeyIdx = mkIndex;
        // On the MPos path the starting 1 survives only for a desKeyModeEnum that is none of the
        // three values when the algorithm is SM4; a non-SM4 algorithm with such a value uses 0.
        int des_mode = 1;
        if ((mKeyIdx > 20) || (mKeyIdx < 0)) {
            LogUtils.debug("mKeyIdx err {}", mKeyIdx);
            return null;
        }
        if (inputData == null) {
            LogUtils.debug("data null");
            return null;
        } else if (inputData.length < inputDataLen) {
            LogUtils.debug("data.length < dataLen");
            return null;
        }
        if (useMpos) {
            if (desKeyModeEnum == DesKeyModeEnum.KEY_ALL) {
                des_mode = 0;
            } else if (desKeyModeEnum == DesKeyModeEnum.KEY_FIRST) {
                // These codes match the shifted ones in calcDesWithWorkKey: 5 for the first half,
                // 6 for the last.
                des_mode = 5;
            } else if (desKeyModeEnum == DesKeyModeEnum.KEY_LAST) {
                des_mode = 6;
            } else {
                if (algorithmModeEnum != AlgorithmModeEnum.SM4) {
                    des_mode = 0;
                }

            }
            // The MPos call gets a fresh zero-filled 16-byte array and has no direction argument,
            // so desMode has no effect on this path.
            return mposDevice.calcByMasterKey(mkIndex, des_mode, new byte[16], Arrays.copyOf(inputData, inputDataLen));
        } else {
            if (algorithmModeEnum == AlgorithmModeEnum.SM4) {
                des_mode = 1;
            } else {
                // On the pin pad, the algorithm code is 1 for SM4 and 0 for anything else, and the
                // direction is 1 only for DECRYPT.
                des_mode = 0;
            }
            int mode = 0;
            if (desMode == CalcModeEnum.DECRYPT) {
                mode = 1;
            }
            return pinPadDevice.calcByMasterKey(mKeyIdx, Arrays.copyOf(inputData, inputDataLen), des_mode, mode);
        }
    }

    public byte[] calcMac(int mkIndex, MacAlgorithmModeEnum macAlgorithmModeEnum, byte[] inputData) {
        int mKeyIdx = mkIndex;
        if ((mKeyIdx > 20) || (mKeyIdx < 0)) {
            LogUtils.debug("mKeyIdx err {}", mKeyIdx);
            return null;
        }
        if (inputData == null) {
            LogUtils.debug("data null");
            return null;
        }
        // Every branch below assigns a value, so this initial 1 is never used. X919 gives 2, CBC
        // gives 1, MAC9606 gives 4, and anything else, null included, gives 3.
        int mac_mode = 1;
        if (macAlgorithmModeEnum == MacAlgorithmModeEnum.X919) {
            mac_mode = 2;
        } else if (macAlgorithmModeEnum == MacAlgorithmModeEnum.CBC) {
            mac_mode = 1;
        } else if (macAlgorithmModeEnum == MacAlgorithmModeEnum.MAC9606) {
            mac_mode = 4;
        } else {
            mac_mode = 3;
        }

        // Always sends the whole array to MPosDevice, whatever useMpos is; there is no length
        // argument, unlike the other calculations.
        return mposDevice.calcMac(mKeyIdx, (byte) (mac_mode), inputData);
    }

    /**
     * 用PINKEY 加密PIN
     * 
     * @param masterKeyIndex
     *            TMK索引（0~20）
     * @param algorithmModeEnum
     *            算法类型
     * @param minSize
     *            PIN最小长度（4~12）
     * @param maxSize
     *            PIN最大长度（4~12）
     * @param cardNo
     *            卡号
     * @param timeout
     *            超时时间
     * @param inputListener
     *            输入回调
     * @return 返回结果
     */
    public int inputPin(int masterKeyIndex, AlgorithmModeEnum algorithmModeEnum, int minSize, int maxSize,
            String cardNo, int timeout, OnPinPadInputListener inputListener) {
        int tmk_index = masterKeyIndex;

        if ((tmk_index > 20) || (tmk_index < 0)) {
            LogUtils.debug("mKeyIdx err {}", tmk_index);
			return -2;
        }

        // The call needs 4 <= minSize <= maxSize <= 12, timeout >= 0 and a listener. For example,
        // 6 and 4 fail because min exceeds max.
        if ((minSize > maxSize) || (minSize < 4) || (maxSize > 12) || (timeout < 0) || (inputListener == null)) {
            LogUtils.error("param error");
			return -2;
        }

        int ret = 0;
        // 计算PINKEY 的工作密钥索引
        int wk_index = computeWorkKeyIndex(tmk_index, WorkKeyTypeEnum.PINKEY, true);

        // 发送带回调监听的CMD_PIN_MODE 指令
        OnFrameListener lst = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] retData) {
                switch (retCode) {
                case -2:
                    LogUtils.debug("PinPad no key");
                    inputListener.onInputResult(-7001, null);
                    break;
                case 0:
                    if (retData == null) {
                        LogUtils.debug("PinPad_No_Pin_Input");
                        inputListener.onInputResult(-7003, null);
                    } else {
                        LogUtils.debug("PinPad_Input OK");
                        inputListener.onInputResult(0, retData);
                    }
                    break;
                default:
                    LogUtils.debug("PinPad err {}", retCode);
                    inputListener.onInputResult(retCode, null);
                    break;
                }
            }
        };

        if (useMpos) {
            int keyindex = masterKeyIndex;
            int type = 0;
            // The literal card number selects MPos type 4. Otherwise SM4 gives 3 and any other
            // algorithm gives 0. minSize and maxSize are not passed on this path.
            if ("111111111111".equals(cardNo)) {
                type = 4;
            } else {
                type = (algorithmModeEnum == AlgorithmModeEnum.SM4) ? 3 : 0;
            }
            // The return value only reports whether the request was sent; the PIN block arrives
            // later through lst.
            ret = mposDevice.inputPin(keyindex, type, cardNo, timeout, lst);
        } else {
        	ret = pinPadDevice.inputPin(wk_index, (algorithmModeEnum == AlgorithmModeEnum.SM4) ? 1 : 0, minSize, maxSize, cardNo, timeout, lst);
        }

        LogUtils.debug("CMD_PIN_MODE {}", ret);
        
        // A negative or failed send means the listener may never be called.
        return ret;
    }

    /**
     * 取消键盘操作
     */
    public void cancelOperation() {
        // Cancels on both the pin pad and the signature device, and never on MPosDevice, even when
        // useMpos is set.
        pinPadDevice.cancel();
        elecSignDevice.cancel();
    }

    public int checkDeviceInfo() {

        String deviceInfo = null;
        if (useMpos) {
            deviceInfo = mposDevice.getDeviceInfo();
        } else {
            deviceInfo = pinPadDevice.getDeviceInfo();
        }
        // Only a null info string counts as failure; the text itself is just logged.
        if (deviceInfo == null) {
            return -1;
        }
        LogUtils.debug("device info = {}", deviceInfo);
        return 0;
    }

    public String getDeviceSn() {
        // Always read from the pin pad, even when the facade was built for MPos.
        return pinPadDevice.getDeviceSn();
    }

    // 工作密钥索引 = 基址 + 1 + tmk * 4 + 类型偏移
    // 基址: 16字节密钥为 tmk * 4 + 54, 8字节密钥为 tmk * 4 + 160
    // 类型偏移: MACKEY 0, PINKEY 1, TDKEY 2, ENCRYPTIONKEY 3
    private int computeWorkKeyIndex(int masterKeyIndex, WorkKeyTypeEnum workKeyType, boolean ext) {
        // Worked out, the 16-byte range gives 8*tmk + 55 + offset and the 8-byte range gives 8*tmk
        // + 161 + offset. For tmk 0 that is MAC 55, PIN 56, TD 57 and ENC 58. For tmk 20 the
        // 8-byte ENC slot is 324.
        int tmk = masterKeyIndex;
        int tpk;
        int t0;
        int index = 0;
        if (ext) {
            t0 = (tmk * 4) + 54;
        } else {
            t0 = (tmk * 4) + 160;
        }

        if (workKeyType == WorkKeyTypeEnum.PINKEY) {
            tpk = tmk * 4 + 1;
            index = t0 + 1 + tpk;
            LogUtils.debug("Tmk {}, wKey is tpk,idx {}", tmk, index);
        } else if (workKeyType == WorkKeyTypeEnum.TDKEY) {
            tpk = tmk * 4 + 2;
            index = t0 + 1 + tpk;
            LogUtils.debug("Tmk {}, wKey is tdk,idx {}", tmk, index);
        } else if (workKeyType == WorkKeyTypeEnum.MACKEY) {
            tpk = tmk * 4;
            index = t0 + 1 + tpk;
            LogUtils.debug("Tmk {}, wKey is tak,idx {}", tmk, index);
        } else if (workKeyType == WorkKeyTypeEnum.ENCRYPTIONKEY) {
            tpk = tmk * 4 + 3;
            index = t0 + 1 + tpk;
            LogUtils.debug("Tmk {}, wKey is enk,idx {}", tmk, index);
        } else {
            LogUtils.debug("Not support update {}", workKeyType);
            // Any other type, including null, yields -2. Callers pass this straight on as the slot
            // instead of checking it.
            index = -2;
        }
        return index;
    }

    /**
     * 将文字显示在设备屏幕上
     * 
     * @param line
     *            行（从1开始）
     * @param column
     *            列（从0开始）
     * @param reverse
     *            true：反白、false：不反白
     * @param text
     *            内容
     * @return 返回结果
     */
    public int showOnLcd(int line, int column, boolean reverse, byte[] text) {
        // The line must be at least 1 and the column at least 0; both upper limits are left to
        // lcdDisplay.
        if (line < 1 || column < 0 || text == null) {
            return -2;
        } else {
            return pinPadDevice.lcdDisplay(line, column, reverse, text);
        }
    }

    /**
     * 电子签名<br/>
     * 
     * @param content
     *            要显示的签名内容
     * @param timeout
     *            超时时间(单位;秒)
     * @param onSignatureListener
     *            签名回调监听器
     * @return 返回结果
     */

    public int signature(final String content, int timeout, final OnSignatureListener onSignatureListener) {
        int ret = 0;

        // A context-built facade opens the signature device with context; the other constructors
        // use commInterface, the same route the pin pad was opened on.
        if (useContext) {
            ret = elecSignDevice.open(context);
        } else {
            ret = elecSignDevice.open(commInterface);
        }
        // A failed open is taken as the pin pad holding the link: the pin pad is closed and the
        // open is retried once, with the retry's result ignored.
        if (ret != 0) {
            pinPadDevice.close();
            if (useContext) {
                elecSignDevice.open(context);
            } else {
                elecSignDevice.open(commInterface);
            }
        }

        // 发送带回调监听的CMD_ELEC_SING 指令
        OnFrameListener lst = new OnFrameListener() {
            @Override
            public void onCommResult(int retCode, byte[] retData) {
                // Order matters: the signature device is closed before the pin pad reopens on the
                // same route, and only then is the caller notified.
                elecSignDevice.close();
                if (useContext) {
                    pinPadDevice.open(context);
                } else {
                    pinPadDevice.open(commInterface);
                }

                onSignatureListener.onSignatureResult(retCode, retData);
            }
        };

        // The timeout is given in seconds and converted to milliseconds, so 30 becomes 30000. The
        // returned code only reflects sending the request.
        ret = elecSignDevice.signature(content, timeout * 1000, lst);
        return ret;
    }
}
