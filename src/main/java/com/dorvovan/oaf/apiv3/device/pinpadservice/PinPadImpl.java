package com.dorvovan.oaf.apiv3.device.pinpadservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.FeatureFlags;
import com.dorvovan.oaf.apiv3.device.beeper.BeepDriver;
import com.dorvovan.oaf.apiv3.device.pinpad.AlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.CalcModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.CipherModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DecryptKeyAlgorithmEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DesAlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DesKeyModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DukptKeyModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.DukptKeyTypeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.InputModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.MacAlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.OnPinPadInputListener;
import com.dorvovan.oaf.apiv3.device.pinpad.OnSignatureListener;
import com.dorvovan.oaf.apiv3.device.pinpad.PinAlgorithmModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinKeyboardClearModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinKeyboardModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinKeyboardPinMaskModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinKeyboardViewModeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinPad;
import com.dorvovan.oaf.apiv3.device.pinpad.PinPadTypeEnum;
import com.dorvovan.oaf.apiv3.device.pinpad.PinpadLayoutEntity;
import com.dorvovan.oaf.apiv3.device.pinpad.WorkKeyTypeEnum;
import com.dorvovan.oaf.apiv3.device.pinpadservice.storage.KeyStore;
import com.dorvovan.oaf.apiv3.device.pinpadservice.storage.model.KeyEntry;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;
import com.xinguodu.ddiinterface.Ddi;
import com.xinguodu.ddiinterface.struct.StrHkey;
import com.xinguodu.pincontrol.PinControl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

class PinPadImpl implements PinPad {
    private final String tag = "PinPadService";

    private Context context;
    /**
     * Backend selector. INTERNAL sends work to `Ddi` calls, while EXTERNAL and EXTERNAL_MPOS send
     * most calls to `externalPinPad`. Several methods test only EXTERNAL, so an EXTERNAL_MPOS pad
     * falls through to the internal path in those methods. The constructor sets INTERNAL and
     * `initPinPad` replaces it.
     */
    private PinPadTypeEnum padType;
    /**
     * Read by `setPinpadLayout` and `configurePinInput`, which map RANDOM to random mode 0 and
     * FIXED to 1. The field stays null until `initPinPad` or the setter assigns it, and while it
     * is null no random-mode call is made.
     */
    private PinKeyboardModeEnum keyboardMode;
    /**
     * BACKSPACE makes the clear key remove one buffered key and report 0x08. Any other value
     * empties the whole buffer and reports 0xFE, in both polling tasks.
     */
    private PinKeyboardClearModeEnum clearMode;
    /**
     * Only VISIBLE has an effect: on each key or clear event the PinControl task redraws as many
     * asterisks as the buffer holds.
     */
    private PinKeyboardPinMaskModeEnum maskMode;
    /**
     * Used by `configurePinInput` only when the properties file gives mode 0. In that case its
     * ordinal becomes the PinControl pin mode.
     */
    private PinKeyboardViewModeEnum viewMode;

    /**
     * Holds the keys of the current entry and is replaced at the start of each one. On confirm its
     * length is compared with `allowedLens`. In the PinControl path it stores '*' for every digit,
     * so it keeps only the count and never the digits.
     */
    private AutoIncreaseBuffer pinBuffer;
    /**
     * Set by `startPinInput` and cleared by `stopPinInput`. `isInputting` treats a PIN entry as
     * running while both this field and `inputTimer` are non-null.
     */
    private PinCallback pinCallback;
    /**
     * Set to true only by `setPinpadLayout` after the device has entered PIN mode. While true,
     * entry polls `ddi_pin_input_press` instead of PinControl. `stopPinInput` leaves PIN mode and
     * clears the flag, so each layout call covers one entry.
     */
    private boolean pinModeActive;
    /**
     * Polling timer shared by text entry and PIN entry. While it is non-null, `inputText` refuses
     * to start a second entry.
     */
    private Timer inputTimer;

    /**
     * Created lazily by `beep()` and kept for the life of this object.
     */
    private BeepDriver beeper;
    /**
     * Kept so that `cancelLoadKey` can reach the loader started by `loadKeyByCom`.
     */
    private KeyLoader keyLoader;

    /**
     * Created in `configurePinInput` only when the PinControl feature is on and the device is not
     * in PIN mode. `stopPinInput` and the PinControl polling task use it.
     */
    private PinControl pinControl = null;
    //是否支持新接口
    private boolean newInterface = false;
    /**
     * Default DES. It picks the DES, SM4 or DUKPT branch in most crypto methods and is also pushed
     * to the external facade.
     */
    private AlgorithmModeEnum algorithmMode = AlgorithmModeEnum.DES;
    /**
     * Default ECB. Only CBC changes behaviour: `cipherModeCode` turns it into 1, and the block
     * loops then chain an IV across chunks.
     */
    private CipherModeEnum cipherMode = CipherModeEnum.ECB;
    /**
     * IV for the next CBC operation. Most CBC paths that consume it set it back to null
     * afterwards, so a later call without a new IV passes null to the device.
     */
    private byte[] cipherIv;

    /**
     * Null until `initPinPad` (external types) or one of the `initExternalPinPadComm` overloads
     * creates it. Methods that forward to it do not check it for null first.
     */
    private DeviceFacade externalPinPad;
    /**
     * Stored by `initExternalPinPadComm(CommInterface)`. `initPinPad(EXTERNAL)` reads it only to
     * choose a `DeviceFacade` constructor when no facade exists yet.
     */
    private CommInterface commInterface = null;
    /**
     * Non-null while an external PIN entry is pending. The wrapper in `inputPinExternal` clears it
     * after delivering the first result, and `isInputting` counts it as an active entry.
     */
    private OnPinPadInputListener externalListener;

    /**
     * Only records the context, reads interface support and logs it. The keyboard, clear and mask
     * modes stay null until `initPinPad` runs.
     */
    PinPadImpl(Context context) {
        this.context = context;
        this.newInterface = KeyIndexMapper.supportsNewInterface();
        LogUtils.debug("{}", this.newInterface ? "supportNewInterface" : "not supportNewInterface");
        LogUtils.debug("max mKey idx {}", KeyIndexMapper.maxKeyIndex);

        // INTERNAL is the starting backend, so key and crypto calls work without `initPinPad`.
        // Entry modes, however, are only given defaults there.
        this.padType = PinPadTypeEnum.INTERNAL;
    }

    @Override
    public int initPinPad(PinPadTypeEnum padType) {
        // A null type returns -2 and leaves all settings unchanged.
        if (null == padType) {
            return -2;
        }

        // Re-initialising resets the PIN-mode flag and restores RANDOM layout, full clear and no
        // asterisk display.
        this.pinModeActive = false;
        this.keyboardMode = PinKeyboardModeEnum.RANDOM;
        this.clearMode = PinKeyboardClearModeEnum.CLEAR;
        this.maskMode = PinKeyboardPinMaskModeEnum.INVISIBLE;

        this.padType = padType;
        // EXTERNAL_MPOS always gets a fresh facade, and the facade receives the current
        // `algorithmMode`, because its later calls rely on it.
        if (padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            externalPinPad = new DeviceFacade(context, true);
            externalPinPad.setAlgorithmMode(algorithmMode);
        } else if (padType == PinPadTypeEnum.EXTERNAL) {
            // For EXTERNAL an existing facade, for example one built by `initExternalPinPadComm`,
            // is kept. A new one is built from the context when a comm interface was registered
            // and with `(0, null)` otherwise. Every other type only records `padType`.
            if (externalPinPad == null) {
                if (commInterface != null) {
                    externalPinPad = new DeviceFacade(context);
                } else {
                    externalPinPad = new DeviceFacade(0, null);
                }
            }
        }

        return 0;
    }

    @Override
    public int initExternalPinPadComm(CommInterface comm) {
        // Replaces any existing facade. A null comm builds it from the context, and the comm value
        // (possibly null) is remembered for `initPinPad`.
        if (null != comm) {
            externalPinPad = new DeviceFacade(comm);
        } else {
            externalPinPad = new DeviceFacade(context);
        }
        commInterface = comm;
        return 0;
    }

    /**
     * Builds the facade from a comm mode and serial settings without touching `commInterface`, and
     * always returns 0.
     */
    @Override
    public int initExternalPinPadComm(int commMode, SerialCfgEntity serialCfgEntity) {
        externalPinPad = new DeviceFacade(commMode, serialCfgEntity);
        return 0;
    }

    /**
     * 获取算法
     */
    private byte algorithmCode(AlgorithmModeEnum algorithmMode, int byteLen) {
        // Maps algorithm and key byte length to the device algorithm code. DES gives 0 for 8
        // bytes, 1 for 16 and 2 for any other length such as 24; SM4 gives 3 whatever the length.
        // Any other mode, such as DUKPT, falls through to 0.
        switch (algorithmMode) {
            case DES:
                if (byteLen == 8) {
                    return 0;
                } else if (byteLen == 16) {
                    return 1;
                } else {
                    return 2;
                }
            case SM4:
                return 3;
        }
        return 0;
    }

    /**
     * CBC becomes 1. ECB, like any other mode, stays 0, the code the device calls receive for no
     * chaining.
     */
    private byte cipherModeCode(CipherModeEnum cipherMode) {
        byte code = 0;
        switch (cipherMode) {
            case CBC:
                code = 1;
                break;
            case ECB:
            default:
                break;
        }
        return code;
    }

    /**
     * 明文写入主密钥
     *
     * @param mKeyIdx   密钥索引
     * @param keyData   密钥数据
     * @param keyLength 密钥长度
     */
    @Override
    public int writeMKey(int mKeyIdx, byte[] keyData, int keyLength) {
        // Checks run in a fixed order and decide the code: null or empty data or a negative index
        // or length gives -2, an index at or above `maxKeyIndex` gives -7002, and a length below
        // 8, not a multiple of 8 or longer than the data gives -7008. For example keyLength 12
        // gives 12 % 8 = 4 and so -7008.
        LogUtils.debug("writeMKey mKeyIdx:{},keyDataLen:{}", mKeyIdx, keyLength);

        //参数检查
        if (null == keyData || keyData.length <= 0 || mKeyIdx < 0 || keyLength < 0) {
            return -2;
        }
        if (mKeyIdx >= KeyIndexMapper.maxKeyIndex) {
            return -7002;
        }
        if ((keyLength > keyData.length) || keyLength < 8 || keyLength % 8 > 0) {
            return -7008;
        }

        // External pads receive only the first keyLength bytes. The facade's result code is
        // returned unchanged, and nothing is written to `KeyStore`.
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            int retCode = externalPinPad.loadMasterKey(mKeyIdx, Arrays.copyOf(keyData, keyLength));
            LogUtils.debug("writeMasterKey mKeyIdx = {} result = {}", mKeyIdx, retCode);
            return retCode;
        }

        try {
            // Older interface: the key goes to a device slot computed from its length class and
            // logical index. The logical-to-slot pair is saved so later lookups can find the slot.
            if (false == newInterface) {
                //不支持新接口则直接写明文mKey
                if (algorithmMode == AlgorithmModeEnum.SM4) {
                    //不支持新接口且是国密算法，则直接退出
                    return -1;
                }

                // An 8-byte key is type 0; a 16- or 24-byte key is type 1. The type is part of the
                // slot computation, so the same logical index maps to different slots for
                // different lengths.
                int keyType = keyLength == 8 ? 0 : 1;
                // Every `Ddi` injection call must sit between `ddi_innerkey_open` and
                // `ddi_innerkey_close`. A failed open returns -1 before anything is written.
                int ret = Ddi.ddi_innerkey_open();
                if (ret != 0) {
                    LogUtils.debug("ddi_innerkey_open {}", ret);
                    return -1;
                }
                int realIdx = KeyIndexMapper.toRealIndex(0, keyType, mKeyIdx);
                LogUtils.debug("writeMKey mKeyIdx {} mKeyRealIdx {}", mKeyIdx, realIdx);
                // Area 0 is used for master keys throughout this class. A copy trimmed to
                // keyLength is injected, so surplus bytes in keyData never reach the device.
                ret = Ddi.ddi_innerkey_inject(0, realIdx, Arrays.copyOf(keyData, keyLength));
                // The device is closed before the result is checked, so it is closed on failure as
                // well as on success.
                Ddi.ddi_innerkey_close();
                if (ret != 0) {
                    return -1;
                }

                //保存信息
                KeyStore store = new KeyStore();
                // The entry's third value, 0, is its type. Readers branch on `getType() == 1`, so
                // plaintext-loaded keys always take the type-0 device calls.
                store.put(new KeyEntry(mKeyIdx, realIdx, 0));
                store.close();
            } else {
                // Newer interface: the key is stored at its logical index with the code from
                // `algorithmCode`, which lets SM4 keys through, and `KeyStore` maps the index to
                // itself.
                int ret = Ddi.ddi_innerkey_open();
                if (ret != 0) {
                    LogUtils.debug("ddi_innerkey_open {}", ret);
                    return -1;
                }
                int algCode = algorithmCode(algorithmMode, keyLength);
                ret = Ddi.ddi_innerkey_update_mk(algCode, mKeyIdx, keyData, keyLength);
                Ddi.ddi_innerkey_close();
                if (ret != 0) {
                    return -1;
                }

                //保存信息
                KeyStore store = new KeyStore();
                store.put(new KeyEntry(mKeyIdx, mKeyIdx, 0));
                store.close();
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 加密写入主密钥
     *
     * @param mKeyIdx       目的主密钥
     * @param keyData       目的主密钥密文
     * @param keyLength     目的主密钥长度
     * @param decMKeyIdx    传输主密钥索引
     */
    @Override
    public int writeMKey(int mKeyIdx, byte[] keyData, int keyLength, int decMKeyIdx) {
        // Same parameter rules as the plaintext overload, except that decMKeyIdx is also
        // range-checked, and a negative keyLength falls into the -7008 check instead of -2.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || mKeyIdx < 0 || decMKeyIdx < 0) {
                return -2;
            }
            if (mKeyIdx >= KeyIndexMapper.maxKeyIndex || decMKeyIdx >= KeyIndexMapper.maxKeyIndex) {
                return -7002;
            }
            if (keyLength < 8 || keyLength % 8 > 0 || keyLength > keyData.length) {
                return -7008;
            }

            LogUtils.debug("writeMKey cipher keyDataLen {}", keyLength);

            // External pads decrypt and store the key themselves. They receive the trimmed
            // ciphertext, the decrypting index and the current algorithm.
            if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
                return externalPinPad.loadMasterKeyEncrypted(mKeyIdx, Arrays.copyOf(keyData, keyLength), decMKeyIdx,
                        algorithmMode);
            }

            //创建新的内部存储接口
            KeyStore store = new KeyStore();

            //判断用于解密的主密钥是否存在
            KeyEntry decMKey = store.get(decMKeyIdx);
            // Lookup pattern shared by the other key methods. A `KeyStore` miss is final on the
            // older interface (-7001). On the newer one, a device key check at area 0 and the same
            // index decides: when the key is present, an identity entry is saved, so later calls
            // skip the device check.
            if (decMKey == null) {
                if (false == newInterface) {
                    //若内部不存在且不支持新接口，则认为不存在解密的主密钥
                    store.close();
                    return -7001;
                } else {
                    //判断底层是否存在可以用于解密的主密钥
                    Ddi.ddi_innerkey_open();
                    // The check does not depend on `algorithmMode`, so a key of either algorithm
                    // at that slot satisfies it.
                    int ret = Ddi.ddi_innerkey_ioctl_key_check(0, decMKeyIdx);
                    Ddi.ddi_innerkey_close();
                    //不存在用于解密的主密钥，则直接退出
                    if (ret != 0) {
                        store.close();
                        return -7001;
                    }

                    //底层存在用于解密的密钥则保存映射关系，并继续执行
                    LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", decMKeyIdx);
                    decMKey = new KeyEntry(decMKeyIdx, decMKeyIdx, 0);
                    store.put(decMKey);
                }
            }

            // Older interface: DES only. The ciphertext is decrypted under the stored master key,
            // then injected at the slot computed for the target index. The slot is recorded only
            // when both device calls return 0.
            if (false == newInterface) {
                //判断算法
                if (algorithmMode == AlgorithmModeEnum.SM4) {
                    //不支持新接口且是国密算法，则直接退出
                    return -1;
                }

                // Receives the decrypted key. Its length equals keyLength because block decryption
                // keeps the length.
                byte[] wMKey = new byte[keyLength];
                //获取加密主密钥类型
                int decKeyType = keyLength == 8 ? 0 : 1;
                LogUtils.debug("writeMKey decMKeyIdx {} decMKeyRealIdx {}", decMKeyIdx, decMKey.getRealIndex());
                int ret = Ddi.ddi_innerkey_open();
                // Entries of type 1 are decrypted with first argument 1, all others with 0,
                // matching the type that `writeMKey` recorded.
                ret = Ddi.ddi_innerkey_decrypt(decMKey.getType() == 1 ? 1 : 0,
                        decMKey.getRealIndex(), keyLength, keyData, wMKey);
                if (ret == 0) {
                    // The target slot uses the same mapping as the plaintext overload, so keys
                    // loaded either way can be found at the same computed slot.
                    int realIdx = KeyIndexMapper.toRealIndex(0, decKeyType, mKeyIdx);
                    LogUtils.debug("writeMKey mKeyRealIdx {}", realIdx);
                    // The injection call receives only the area and the slot.
                    ret = Ddi.ddi_innerkey_ioctl_tkey_inject(0, realIdx);
                    if (ret == 0) {
                        //保存信息
                        store.put(new KeyEntry(mKeyIdx, realIdx, 0));
                    }
                }
                // Device and store are closed before ret decides the result, whether or not the
                // decrypt and inject calls succeeded.
                Ddi.ddi_innerkey_close();
                //关闭
                store.close();
                if (ret != 0) {
                    return -1;
                }
            } else {
                //解密主密钥
                byte[] outdata = new byte[keyLength];
                int[] outLen = new int[1];
                Ddi.ddi_innerkey_open();
                int ret;
                // DES and SM4 both read `cipherMode` and `cipherIv`. DUKPT or any other mode gives
                // -1 without a device call.
                switch (algorithmMode) {
                    case DES:
                        ret = Ddi.ddi_innerkey_des_decrypt(0, decMKey.getRealIndex(), mKeyIdx,
                                cipherModeCode(cipherMode), cipherIv, keyData, keyLength, outdata);
                        // The IV is cleared after one use, so a second CBC call must set it again.
                        this.cipherIv = null;
                        break;
                    case SM4:
                        ret = Ddi.ddi_innerkey_nes_sm4_decrypt(0, decMKey.getRealIndex(), mKeyIdx,
                                cipherModeCode(cipherMode), cipherIv, keyData, keyLength, outdata, outLen);
                        this.cipherIv = null;
                        break;
                    default:
                        ret = -1;
                        break;
                }
                // Only a successful decrypt adds the identity mapping for the new key. Device and
                // store are still closed on failure.
                if (ret == 0) {
                    //保存信息
                    store.put(new KeyEntry(mKeyIdx, mKeyIdx, 0));
                }
                store.close();
                Ddi.ddi_innerkey_close();

                if (ret != 0) {
                    return -1;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 写入密钥加密密钥KEK
     *
     * @param kekIdx     目的kek
     * @param keyData    目的kek密文
     * @param keyLength  目的kek长度
     * @param decMKeyIdx 解密的主密钥
     */
    @Override
    public int writeKek(int kekIdx, byte[] keyData, int keyLength, int decMKeyIdx, DecryptKeyAlgorithmEnum algorithmEnum) {
        // Adds one rule to the master-key checks: the KEK may not use the index of the key that
        // decrypts it. For example kekIdx 3 with decMKeyIdx 3 returns -7002.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || kekIdx < 0 || decMKeyIdx < 0) {
                return -2;
            }
            if (kekIdx >= KeyIndexMapper.maxKeyIndex || decMKeyIdx >= KeyIndexMapper.maxKeyIndex ||
                    kekIdx == decMKeyIdx) {
                return -7002;
            }

            if (keyLength < 8 || keyLength % 8 > 0 || keyLength > keyData.length) {
                return -7008;
            }

            LogUtils.debug("writeKek, kekIdx:{} keyDataLen:{} decMKeyIdx:{} algorithmEnum:{}",
                    kekIdx, keyLength, decMKeyIdx, algorithmEnum);

            // Only EXTERNAL is refused, with -5. EXTERNAL_MPOS continues on the internal path
            // below.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                return -5;
            }

            //创建新的内部存储接口
            KeyStore store = new KeyStore();

            //判断用于解密的主密钥是否存在
            KeyEntry decMKey = store.get(decMKeyIdx);
            // Same `KeyStore`-then-device lookup as in the encrypted `writeMKey`.
            if (decMKey == null) {
                if (false == newInterface) {
                    //若内部不存在且不支持新接口，则认为不存在解密的主密钥
                    store.close();
                    return -7001;
                } else {
                    //判断底层是否存在可以用于解密的主密钥
                    Ddi.ddi_innerkey_open();
                    int ret = Ddi.ddi_innerkey_ioctl_key_check(0, decMKeyIdx);
                    Ddi.ddi_innerkey_close();
                    //不存在用于解密的主密钥，则直接退出
                    if (ret != 0) {
                        store.close();
                        return -7001;
                    }

                    //底层存在用于解密的密钥则保存映射关系，并继续执行
                    LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", decMKeyIdx);
                    decMKey = new KeyEntry(decMKeyIdx, decMKeyIdx, 0);
                    store.put(decMKey);
                }
            }

            // KEK loading has no older-interface path. It returns -1 after the lookup has already
            // run.
            if (false == newInterface) {
                LogUtils.error("不支持新接口");
                store.close();
                return -1;
            } else {
                // `KeyWrapper.wrapKek` does the device work with the decrypting key's slot. Only a
                // 0 result adds an identity entry for the KEK.
                int ret = KeyWrapper.wrapKek(kekIdx, keyData, keyLength, decMKey.getRealIndex(), algorithmEnum);
                if (ret == 0) {
                    //保存信息
                    store.put(new KeyEntry(kekIdx, kekIdx, 0));
                    store.close();
                } else {
                    store.close();
                    return -1;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 写入基础密钥
     */
    @Override
    public int writeBseedKey(int bseedKeyIdx, byte[] keyData, int keyLength, int decKeyIdx) {
        // Validation matches `writeKek`, with the base key and its decrypting key required to
        // differ. No `KeyStore` lookup is made here: the index goes straight to `KeyWrapper`.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || bseedKeyIdx < 0 || decKeyIdx < 0) {
                return -2;
            }
            // Both indices must be below `maxKeyIndex` and different from each other; otherwise
            // the result is -7002.
            if (bseedKeyIdx >= KeyIndexMapper.maxKeyIndex || decKeyIdx >= KeyIndexMapper.maxKeyIndex ||
                    bseedKeyIdx == decKeyIdx) {
                return -7002;
            }

            if (keyLength < 8 || keyLength % 8 > 0 || keyLength > keyData.length) {
                return -7008;
            }

            LogUtils.debug("writeBseedKey, bseedKeyIndex:{} bseedKeyDataLen:{} kekIndex:{}",
                    bseedKeyIdx, keyLength, decKeyIdx);

            // Only EXTERNAL is refused; MPOS pads are handled internally.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                return -5;
            }

            // The wrapper's code is returned as is, and the IV is cleared whether or not the
            // wrapper succeeded.
            int ret = KeyWrapper.wrapBseedKey(decKeyIdx, bseedKeyIdx, keyData, cipherIv);
            cipherIv = null;

            return ret;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 写入GKM密钥
     */
    @Override
    public int writeGkmKey(int gkmKeyIdx, byte[] keyData, int keyLength, int decKeyIdx) {
        // Same checks and flow as `writeBseedKey`, but the work goes to `KeyWrapper.wrapGkmKey`.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || gkmKeyIdx < 0 || decKeyIdx < 0) {
                return -2;
            }
            // Equal GKM and decrypting indices are refused with -7002, as are indices at or above
            // `maxKeyIndex`.
            if (gkmKeyIdx >= KeyIndexMapper.maxKeyIndex || decKeyIdx >= KeyIndexMapper.maxKeyIndex ||
                    gkmKeyIdx == decKeyIdx) {
                return -7002;
            }

            if (keyLength < 8 || keyLength % 8 > 0 || keyLength > keyData.length) {
                return -7008;
            }

            LogUtils.debug("writeGkmKey, gkmKeyIndex:{} gkmKeyDataLen:{} kekIndex:{}",
                    gkmKeyIdx, keyLength, decKeyIdx);

            if (padType == PinPadTypeEnum.EXTERNAL) {
                return -5;
            }

            // The result passes through unchanged, and the IV is consumed by this call.
            int ret = KeyWrapper.wrapGkmKey(decKeyIdx, gkmKeyIdx, keyData, cipherIv);
            cipherIv = null;

            return ret;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 生成会话密钥
     */
    @Override
    public int generateSessionKey(int sKeyIdx, WorkKeyTypeEnum keyType, byte[] ksn, byte[] sKeyCipher, byte[] encTrackData,
                                  int gkmKeyIdx, int baseKeyIdx, CalcModeEnum calcMode) {
        //参数检查
        if (null == ksn || null == sKeyCipher || null == encTrackData || null == keyType ||
            sKeyIdx < 0 || gkmKeyIdx < 0 || baseKeyIdx < 0) {
            return -2;
        }

        // Null checks come first (-2), then fixed sizes (-7008), then index bounds (-7002).
        // baseKeyIdx is checked only for being non-negative.
        try {
            if (null == cipherMode || null == calcMode) {
                return -2;
            }
            // The sizes are fixed: an 8-byte KSN, an 8-byte session-key ciphertext and 16 bytes of
            // encrypted track data. Any other length returns -7008.
            if (ksn.length != 8 || sKeyCipher.length != 8 || encTrackData.length != 16) {
                return -7008;
            }
            if (sKeyIdx >= KeyIndexMapper.maxKeyIndex ||
                    gkmKeyIdx >= KeyIndexMapper.maxKeyIndex) {
                return -7002;
            }

            LogUtils.debug("generateSessionKey, sessionKeyIndex:{} wKeyType:{} gkmKeyIndex:{} bseedKeyIndex:{}",
                    sKeyIdx, keyType, gkmKeyIdx, baseKeyIdx);
            LogUtils.debug("csn:{}", ByteUtils.byteArray2HexString(ksn));
            LogUtils.debug("CipherMode:{} CalcMode:{}", cipherMode, calcMode);

            // Only EXTERNAL is refused with -5. No `KeyStore` entry is written for the session key
            // here.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                return -5;
            }

            // The wrapper receives the current `cipherMode`, the IV and the calculation mode. The
            // IV is cleared afterwards whatever the wrapper returns.
            int ret = KeyWrapper.wrapSessionKey(gkmKeyIdx, baseKeyIdx, ksn, sKeyCipher, encTrackData, cipherIv,
                                                keyType, sKeyIdx, cipherMode, calcMode);
            cipherIv = null;

            return ret;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 终端保护密钥加密控制下载主密钥
     *
     * @param mKeyIdx   主密钥索引
     * @param keyData   主密钥密文
     * @param keyLength 主密钥长度
     * @param tekIdx    终端保护密钥[TEK0-TEK9]
     */
    @Override
    public int writeMkeyByTek(int mKeyIdx, byte[] keyData, int keyLength, int tekIdx) {
        //参数检查
        if (null == keyData || keyData.length <= 0 || mKeyIdx < 0 || tekIdx < 0) {
            return -2;
        }
        // TEK indices run from 0 to 9. The target index is bounded by `maxKeyIndex` as for other
        // master keys.
        if (mKeyIdx >= KeyIndexMapper.maxKeyIndex || tekIdx > 9) {
            return -7002;
        }
        if ((keyLength > keyData.length) || keyLength < 8 || keyLength % 8 > 0) {
            return -7008;
        }

        try {
            // Only EXTERNAL goes to the facade, and the facade call does not receive tekIdx.
            // EXTERNAL_MPOS uses the internal path.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                return externalPinPad.loadEncMasterKey(mKeyIdx, Arrays.copyOf(keyData, keyLength));
            }

            //使用两级密钥结构，将tek作为密钥加密密钥使用
            Ddi.ddi_innerkey_open();
            // The algorithm code comes from `algorithmMode` and keyLength, so a 16-byte DES key
            // gives 1. This path does not branch on `newInterface`.
            int algCode = algorithmCode(algorithmMode, keyLength);
            // Both indices are cast to byte, so only their low 8 bits reach the call. The last
            // array is a scratch output sized to the key.
            int ret = Ddi.ddi_innerkey_update_mk_cipher(algCode, (byte) tekIdx, (byte) mKeyIdx,
                    cipherModeCode(cipherMode), cipherIv, keyData, keyLength,
                    (byte) 0, new byte[keyLength]);
            this.cipherIv = null;
            Ddi.ddi_innerkey_close();
            if (ret != 0) {
                return -1;
            } else {
                //保存信息
                KeyStore store = new KeyStore();
                // Only a successful update records the identity mapping, so later lookups find the
                // key without a device check.
                store.put(new KeyEntry(mKeyIdx, mKeyIdx, 0));
                store.close();
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 终端PED预写入密钥
     *
     * @param dataLen 密钥数据长度
     */
    @Override
    public int writeMkeyBySecretData(int secretType, AlgorithmModeEnum algorithm, int keyId, int verval, int type, byte[] data, int dataLen) {
        //先打开
        int[] handle = new int[1];
        // Uses the separate pinpad device handle instead of the innerkey calls. A failed open
        // returns -1 at once.
        int ret = Ddi.ddi_pinpad_opendevice(0, handle);
        if (0 != ret) {
            return -1;
        }

        // SM4 sends algorithm code 3; any other algorithm sends 0.
        int algIdx = 0;
        switch (algorithm) {
            case SM4:
                algIdx = 3;
                break;
        }
        //再存入主密钥
        ret = Ddi.ddi_pinpad_loadmkdata(handle[0], keyId, (byte) algIdx, secretType, verval, type, dataLen, data);

        //关闭
        Ddi.ddi_pinpad_closedevice(0, handle);

        // The handle is closed before the result is checked. A non-negative device result is
        // returned as is, and negative ones become -1.
        if (ret < 0) {
            return -1;
        }
        return ret;
    }

    /**
     * 基于串口方式的密钥注入
     *
     * @param port      串口
     * @param timeoutMs 超时时间
     */
    @Override
    public int loadKeyByCom(int port, int timeoutMs) {
        //参数检查
        if (port < 0 || timeoutMs < 0) {
            // Negative arguments return -2. The loader is told whether SM4 is selected.
            return -2;
        }

        int ret;
        try {
            // A new loader replaces any earlier one, and the field keeps it so that
            // `cancelLoadKey` can stop it from another thread.
            keyLoader = new KeyLoader(algorithmMode == AlgorithmModeEnum.SM4);
            ret = keyLoader.load(0, timeoutMs);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        // Loader codes are translated: 0 stays 0, -2 becomes -3, -3 becomes -7004, and every other
        // value becomes -1.
        if (ret == 0) {
            return 0;
        } else if (ret == -2) {
            return -3;
        } else if (ret == -3) {
            return -7004;
        } else {
            return -1;
        }
    }

    @Override
    public void cancelLoadKey() {
        // Clearing the field makes a second cancel, or a cancel with no load started, do nothing.
        if (null != keyLoader) {
            keyLoader.cancel();
            keyLoader = null;
        }
    }

    /**
     * 写入工作密钥
     * (TAK/TPK/TDK/TEK)
     *
     * @param wKeyIdx    工作密钥索引
     * @param keyType    工作密钥类型(TAK/TPK/TDK/TEK)
     * @param keyData    工作密钥密文
     * @param keyDataLen 工作密钥长度
     */
    @Override
    public int writeWKey(int wKeyIdx, WorkKeyTypeEnum keyType, byte[] keyData, int keyDataLen) {
        // The length check runs before the index check here, so an out-of-range index with a bad
        // length gives -7008. For example wKeyIdx 999 with keyDataLen 5 returns -7008.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || wKeyIdx < 0) {
                return -2;
            }
            if (keyDataLen < 8 || keyDataLen % 8 > 0 || keyDataLen > keyData.length) {
                return -7008;
            }
            if (wKeyIdx >= KeyIndexMapper.maxKeyIndex) {
                return -7002;
            }

            LogUtils.debug("writeWKey keyDataLen {},keyType {}", keyDataLen, keyType);

            // External pads take the trimmed ciphertext, the key type and the algorithm. Their
            // code is returned without touching `KeyStore`.
            if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
                int retCode = externalPinPad.loadWorkKey(wKeyIdx, keyType, Arrays.copyOf(keyData, keyDataLen), algorithmMode);
                LogUtils.debug("writeWorkKey mKeyIdx = {}; result = {} ", wKeyIdx, retCode);
                return retCode;
            }

            try {
                //创建新的内部存储接口
                KeyStore store = new KeyStore();

                //判断用于解密工作密钥的主密钥是否存在
                KeyEntry mKey = store.get(wKeyIdx);
                // The work key's index doubles as the index of the master key that decrypts it.
                // The work slots are therefore stored on that master key's entry, found with the
                // usual `KeyStore`-then-device lookup.
                if (mKey == null) {
                    if (false == newInterface) {
                        //若内部不存在且不支持新接口，则认为不存在解密的主密钥
                        store.close();
                        return -7001;
                    } else {
                        //判断底层是否存在可以用于解密的主密钥
                        Ddi.ddi_innerkey_open();
                        int ret = Ddi.ddi_innerkey_ioctl_key_check(0, wKeyIdx);
                        Ddi.ddi_innerkey_close();
                        //不存在用于解密的主密钥，则直接退出
                        if (ret != 0) {
                            store.close();
                            return -7001;
                        }

                        //底层存在用于解密的密钥则保存映射关系，并继续执行
                        LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", wKeyIdx);
                        mKey = new KeyEntry(wKeyIdx, wKeyIdx, 0);
                        store.put(mKey);
                    }
                }
                LogUtils.debug("writeWKey mKeyIdx {} realmKeyIdx {}", wKeyIdx, mKey.getRealIndex());

                // Older interface: the work key is decrypted under the master key, then injected
                // into a slot in area 1. Only DES is allowed.
                if (false == newInterface) {
                    //判断算法
                    if (algorithmMode == AlgorithmModeEnum.SM4) {
                        //不支持新接口且是国密算法，则直接退出
                        return -1;
                    }

                    // Holds the decrypted work key, which type-1 master keys inject directly.
                    byte[] wKey = new byte[keyDataLen];
                    int ret = Ddi.ddi_innerkey_open();
                    // Type 1 entries decrypt with first argument 1, others with 0, as in the
                    // encrypted master-key load.
                    ret = Ddi.ddi_innerkey_decrypt(mKey.getType() == 1 ? 1 : 0,
                                                        mKey.getRealIndex(), keyDataLen, keyData, wKey);
                    if (ret == 0) {
                        // An 8-byte work key is length class 0, anything longer is 1. Together
                        // with the base of wKeyIdx * 4 this picks the mapped slot.
                        int lenType = keyDataLen == 8 ? 0 : 1;
                        // Each master index owns four consecutive work slots before mapping. For
                        // example wKeyIdx 2 starts from 8.
                        int realIdx = KeyIndexMapper.toRealIndex(1, lenType, wKeyIdx * 4);
                        // The offset within the four slots follows the key type: MAC +0, PIN +1,
                        // TDK +2, anything else +3. The chosen slot is stored on the entry so the
                        // calculation methods can read it back.
                        if (keyType == WorkKeyTypeEnum.MACKEY) {
                            int realTmp = realIdx + 0;
                            mKey.setMacIndex(realTmp);
                            realIdx = realTmp;
                            LogUtils.debug("wKey is tak,idx {}", realTmp);
                        } else if (keyType == WorkKeyTypeEnum.PINKEY) {
                            int realTmp = realIdx + 1;
                            mKey.setPinIndex(realTmp);
                            realIdx = realTmp;
                            LogUtils.debug("wKey is tpk,idx {}", realTmp);
                        } else if (keyType == WorkKeyTypeEnum.TDKEY) {
                            int realTmp = realIdx + 2;
                            mKey.setTdkIndex(realTmp);
                            realIdx = realTmp;
                            LogUtils.debug("wKey is tdk,idx {}", realTmp);
                        } else {
                            int realTmp = realIdx + 3;
                            mKey.setEncIndex(realTmp);
                            realIdx = realTmp;
                            LogUtils.debug("wKey is tek,idx {}", realTmp);
                        }
                        LogUtils.debug("loadWKey realwKeyIdx {}", realIdx);
                        // Type 1 master keys inject the decrypted bytes. Others use the slot-only
                        // injection call.
                        ret = (mKey.getType() == 1)
                                ? Ddi.ddi_innerkey_inject(1, realIdx, wKey)
                                : Ddi.ddi_innerkey_ioctl_tkey_inject(1, realIdx);
                        // The entry with its new slot is saved only on success; otherwise the slot
                        // change stays in memory and is dropped.
                        if (ret == 0) {
                            store.put(mKey);
                        }
                    }
                    Ddi.ddi_innerkey_close();
                    //关闭
                    store.close();
                    if (ret != 0) {
                        return -1;
                    }
                } else {
                    // Newer interface: the slot is the logical one, wKeyIdx * 4 plus the type
                    // offset. For example wKeyIdx 3 with PINKEY gives slot 13, with no mapper
                    // involved.
                    Ddi.ddi_innerkey_open();
                    //每个主密钥对应4个工作密钥索引
                    int realIdx = wKeyIdx * 4;
                    // The same offset table as the older path; the entry keeps the slot so
                    // `desByWKey`, `calcDesByWKey` and the MAC code can find it.
                    if (keyType == WorkKeyTypeEnum.MACKEY) {
                        int realTmp = realIdx + 0;
                        mKey.setMacIndex(realTmp);
                        realIdx = realTmp;
                        LogUtils.debug("wKey is tak,idx {}", realTmp);
                    } else if (keyType == WorkKeyTypeEnum.PINKEY) {
                        int realTmp = realIdx + 1;
                        mKey.setPinIndex(realTmp);
                        realIdx = realTmp;
                        LogUtils.debug("wKey is tpk,idx {}", realTmp);
                    } else if (keyType == WorkKeyTypeEnum.TDKEY) {
                        int realTmp = realIdx + 2;
                        mKey.setTdkIndex(realTmp);
                        realIdx = realTmp;
                        LogUtils.debug("wKey is tdk,idx {}", realTmp);
                    } else {
                        int realTmp = realIdx + 3;
                        mKey.setEncIndex(realTmp);
                        realIdx = realTmp;
                        LogUtils.debug("wKey is tek,idx {}", realTmp);
                    }
                    // Scratch output for the update call, fixed at 16 bytes whatever keyDataLen
                    // is.
                    byte[] wKey = new byte[16];
                    int algCode = algorithmCode(algorithmMode, keyDataLen);
                    // The device decrypts the work key with the master key's slot and stores it at
                    // the computed slot. The IV is consumed and cleared.
                    int ret = Ddi.ddi_innerkey_update_wk(algCode, mKey.getRealIndex(), realIdx,
                            cipherModeCode(cipherMode), cipherIv, keyData, keyDataLen, wKey, wKey.length);
                    this.cipherIv = null;
                    Ddi.ddi_innerkey_close();
                    // Only success persists the slot change; device and store are closed on both
                    // outcomes.
                    if (ret == 0) {
                        //保存
                        store.put(mKey);
                        store.close();
                    } else {
                        store.close();
                        return -1;
                    }
                }
            } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
                e.printStackTrace();
                return -1;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * 用密钥加密密钥写入工作密钥
     * (TAK/TPK/TDK/TEK)
     *
     * @param kekIdx     密钥加密密钥[KEK]
     * @param keyData    工作密钥密文
     * @param keyDataLen 工作密钥长度
     * @param wKeyIdx    工作密钥索引
     * @param wkeyType   工作密钥类型(TAK/TPK/TDK/TEK)
     */
    @Override
    public int writeWKeyByKek(int kekIdx, byte[] keyData, int keyDataLen, int wKeyIdx, WorkKeyTypeEnum wkeyType, DecryptKeyAlgorithmEnum algorithmEnum) {
        // Checks run as null and negative (-2), then length (-7008), then index (-7002). kekIdx
        // must differ from wKeyIdx but has no upper bound here.
        try {
            //参数检查
            if (null == keyData || keyData.length <= 0 || wKeyIdx < 0 || kekIdx < 0) {
                return -2;
            }
            if (keyDataLen < 8 || keyDataLen % 8 > 0 || keyDataLen > keyData.length) {
                return -7008;
            }
            // Equal KEK and work indices are refused with -7002, like an index at or above
            // `maxKeyIndex`.
            if (wKeyIdx >= KeyIndexMapper.maxKeyIndex || kekIdx == wKeyIdx) {
                return -7002;
            }

            LogUtils.debug("writeWKeyByKek, kekIdx:{} keyDataLen:{} tmkIndex:{} keyType:{} algorithmEnum:{}",
                    kekIdx, keyDataLen, wKeyIdx, wkeyType, algorithmEnum);

            try {
                //创建新的内部存储接口
                KeyStore store = new KeyStore();

                //判断用于解密工作密钥的主密钥是否存在
                KeyEntry mKey = store.get(wKeyIdx);
                // As in `writeWKey`, wKeyIdx names the master-key entry that receives the work
                // slot. It is found in `KeyStore` or recovered from the device.
                if (mKey == null) {
                    if (false == newInterface) {
                        //若内部不存在且不支持新接口，则认为不存在解密的主密钥
                        store.close();
                        return -7001;
                    } else {
                        //判断底层是否存在可以用于解密的主密钥
                        Ddi.ddi_innerkey_open();
                        int ret = Ddi.ddi_innerkey_ioctl_key_check(0, wKeyIdx);
                        Ddi.ddi_innerkey_close();
                        //不存在用于解密的主密钥，则直接退出
                        if (ret != 0) {
                            store.close();
                            return -7001;
                        }

                        //底层存在用于解密的密钥则保存映射关系，并继续执行
                        LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", wKeyIdx);
                        mKey = new KeyEntry(wKeyIdx, wKeyIdx, 0);
                        store.put(mKey);
                    }
                }
                LogUtils.debug("writeWKey mKeyIdx {} realmKeyIdx {}", wKeyIdx, mKey.getRealIndex());

                // No older-interface path exists for KEK-wrapped work keys; the method returns -1
                // after the lookup.
                if (false == newInterface) {
                    LogUtils.error("不支持新接口");
                    store.close();
                    return -1;
                }

                //每个主密钥对应4个工作密钥索引
                int keyType = wKeyIdx * 4;
                // The variable named keyType holds the slot number: wKeyIdx * 4 plus the type
                // offset. For example wKeyIdx 5 with MACKEY gives 20.
                if (wkeyType == WorkKeyTypeEnum.MACKEY) {
                    int realTmp = keyType + 0;
                    mKey.setMacIndex(realTmp);
                    keyType = realTmp;
                    LogUtils.debug("wKey is tak,idx {}", realTmp);
                } else if (wkeyType == WorkKeyTypeEnum.PINKEY) {
                    int realTmp = keyType + 1;
                    mKey.setPinIndex(realTmp);
                    keyType = realTmp;
                    LogUtils.debug("wKey is tpk,idx {}", realTmp);
                } else if (wkeyType == WorkKeyTypeEnum.TDKEY) {
                    int realTmp = keyType + 2;
                    mKey.setTdkIndex(realTmp);
                    keyType = realTmp;
                    LogUtils.debug("wKey is tdk,idx {}", realTmp);
                } else {
                    int realTmp = keyType + 3;
                    mKey.setEncIndex(realTmp);
                    keyType = realTmp;
                    LogUtils.debug("wKey is tek,idx {}", realTmp);
                }

                // The wrapper decrypts under the KEK into that slot. The entry is saved only when
                // it returns 0.
                int ret = KeyWrapper.wrapWorkKey(kekIdx, keyData, keyDataLen, keyType, algorithmEnum);
                if (ret == 0) {
                    store.put(mKey);
                    store.close();
                } else {
                    store.close();
                    return -1;
                }
            } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
                e.printStackTrace();
                return -1;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * 工作密钥的kcv计算
     * 算法：用工作密钥加密16字节0后，取前四字节
     *
     * @param wKeyIdx  密钥索引
     * @param keyType  密钥类型
     * @return 计算结果(前4字节)
     */
    @Override
    public byte[] calcWKeyKCV(int wKeyIdx, WorkKeyTypeEnum keyType) {
        //参数检查
        if (wKeyIdx < 0 || keyType == null) {
            // A negative index or null type returns null, as does an index at or above
            // `maxKeyIndex`.
            return null;
        }

        // The check value comes from `calcByWKey`, so `algorithmMode` and `cipherMode` apply. In
        // CBC mode the IV is consumed as well.
        try {
            if (wKeyIdx >= KeyIndexMapper.maxKeyIndex) {
                return null;
            }
            // Sixteen zero bytes are encrypted: two DES blocks or one SM4 block.
            byte[] srcData = new byte[16];
            byte[] kcv = calcByWKey(wKeyIdx, keyType, srcData, srcData.length, CalcModeEnum.ENCRYPT);
            if (null != kcv) {
                // Only the first 4 bytes of the cipher text are returned. Any failure inside the
                // calculation yields null.
                return Arrays.copyOfRange(kcv, 0, 4);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用工作密钥进行数据计算
     *
     * @param wKeyIdx    密钥索引
     * @param keyType    密钥类型
     * @param srcData    原始数据
     * @param dataLength 原始数据长度
     * @param calcMode   加/解密
     * @return 计算结果
     */
    @Override
    public byte[] calcByWKey(int wKeyIdx, WorkKeyTypeEnum keyType, byte[] srcData, int dataLength, CalcModeEnum calcMode) {
        // Dispatches on `algorithmMode` alone. DUKPT, or any other mode, returns null without a
        // device call.
        LogUtils.debug("algMode {}", algorithmMode);
        switch (algorithmMode) {
            case DES:
                return calcDesByWKey(wKeyIdx, keyType, srcData, dataLength, calcMode);
            case SM4:
                return calcSm4ByWKey(wKeyIdx, keyType, srcData, dataLength, calcMode);
            default:
                return null;
        }
    }

    /**
     * 使用认证密钥进行数据处理
     *
     * @param authKeyIdx    密钥索引[0, 9]
     * @param srcData       原始数据
     * @param dataLength    原始数据长度
     * @param group         一组还是两组des
     * @param calcMode      加/解密
     * @return 计算结果
     */
    @Override
    public byte[] calcByAuk(int authKeyIdx, byte[] srcData, int dataLength,
                            DesKeyModeEnum group, CalcModeEnum calcMode) {
        //参数检查
        if (authKeyIdx > 9 || null == srcData || null == group || null == calcMode
                || srcData.length < dataLength || dataLength <= 0) {
            // The auth key index may be at most 9, and dataLength must run from 1 to the source
            // length; otherwise null.
            return null;
        }
        // The data is zero-padded to a multiple of 8. For example 13 bytes become 16, with bytes
        // 13 to 15 set to zero.
        int totalLength = (dataLength + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(srcData, 0, tmp, 0, dataLength);

        // ENCRYPT is sent as mode 1. DECRYPT, and any other value, as 0.
        int mode = 0;
        switch (calcMode) {
            case ENCRYPT:
                mode = 1;
                break;
            case DECRYPT:
            default:
                break;
        }
        // DES uses code 0 and SM4 code 3. DUKPT returns null before the device is opened.
        int algorithm = 0;
        switch (algorithmMode) {
            case DES:
                algorithm = 0;
                break;
            case SM4:
                algorithm = 3;
                break;
            default:
                return null;
        }
        // KEY_FIRST sends area flag 0 and KEY_LAST 1. KEY_ALL, and anything else, sends 2.
        int areaFlag = 0;
        switch (group) {
            case KEY_FIRST:
                areaFlag = 0;
                break;
            case KEY_LAST:
                areaFlag = 1;
                break;
            case KEY_ALL:
            default:
                areaFlag = 2;
                break;
        }

        int ret = -1;
        byte[] result = new byte[totalLength];
        Ddi.ddi_innerkey_open();
        // CBC sends the whole padded buffer in one call with the IV and then clears it. ECB, and
        // any other mode, is cut into 512-byte pieces sent without an IV.
        switch (cipherMode) {
            case CBC:
                ret = Ddi.ddi_auk_data_process((byte) mode, (byte)algorithm, (byte) authKeyIdx,
                        areaFlag, cipherModeCode(cipherMode), cipherIv, tmp, totalLength, result);
                this.cipherIv = null;
                break;
            case ECB:
            default:
                //按512字节分块处理
                byte[] partData, partResult;
                int segmentOffset;
                int blockSize = 512;
                // Rounded-up chunk count. For example 1200 bytes give 3 chunks of 512, 512 and
                // 176; the last size comes from the ternary below.
                int chunk = (totalLength + blockSize - 1) / blockSize;
                for (int i = 0; i < chunk; i++) {
                    segmentOffset = 512 * i;
                    blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                    partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                    partResult = new byte[blockSize];
                    ret = Ddi.ddi_auk_data_process((byte) mode, (byte)algorithm, (byte) authKeyIdx, areaFlag,
                            (byte) 0, null, partData, blockSize, partResult);
                    // A failed chunk stops the loop and leaves a non-zero ret, so the partly
                    // filled result is discarded.
                    if (ret != 0) {
                        break;
                    }
                    System.arraycopy(partResult, 0, result, segmentOffset, blockSize);
                }
                break;
        }
        Ddi.ddi_innerkey_close();

        // Only a zero final ret returns data. The result length is the padded length, not
        // dataLength.
        if (ret == 0) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * 使用工作密钥进行单分组的数据处理
     *
     * @param keyIdx     密钥索引
     * @param keyType    密钥类型
     * @param srcData    原始数据
     * @param dataLength 原始数据长度
     * @param group      一组还是两组des
     * @param calcMode   加/解密
     * @return 计算结果
     */
    @Override
    public byte[] desByWKey(int keyIdx, WorkKeyTypeEnum keyType, byte[] srcData, int dataLength,
                            DesKeyModeEnum group, CalcModeEnum calcMode) {
        // External pads are routed before any argument checks, with the group passed through.
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            LogUtils.debug("dataLen {}", dataLength);
            return externalPinPad.calcDesWithWorkKey(keyIdx, keyType, srcData, dataLength, group, calcMode);
        }

        // KEY_ALL goes to the full-key path, which follows `cipherMode`. The single-half path
        // below always works block by block without an IV.
        if (group == DesKeyModeEnum.KEY_ALL) {
            return calcDesByWKey(keyIdx, keyType, srcData, dataLength, calcMode);
        }

        //参数检查
        if (null == srcData || srcData.length == 0 || keyIdx < 0 || null == group || null == calcMode) {
            return null;
        }

        // A dataLength longer than the source returns null. A zero or negative dataLength is not
        // checked here.
        if (dataLength > srcData.length) {
            return null;
        }

        // Zero-padded to a multiple of 8, since each call works on whole 8-byte DES blocks.
        int totalLength = (dataLength + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(srcData, 0, tmp, 0, dataLength);

        //获取工作密钥
        int realIdx = -1;
        // The store is consulted only: a missing entry returns null without the device fallback
        // the key-loading methods use.
        KeyStore store = new KeyStore();
        KeyEntry mKey = store.get(keyIdx);
        store.close();
        if (null == mKey) {
            return null;
        }

        byte[] partData, partResult;
        int segmentOffset;
        int blockSize = 512;
        //按512字节分块处理
        int chunk = (totalLength + blockSize - 1) / blockSize;
        byte[] result = new byte[totalLength];
        //index
        if (keyType == WorkKeyTypeEnum.MACKEY) {
            // The slot comes from the entry recorded by `writeWKey`: MAC, TDK or PIN by type, and
            // the encryption slot for every other type.
            realIdx = mKey.getMacIndex();
        } else if (keyType == WorkKeyTypeEnum.TDKEY) {
            realIdx = mKey.getTdkIndex();
        } else if (keyType == WorkKeyTypeEnum.PINKEY) {
            realIdx = mKey.getPinIndex();
        } else {
            realIdx = mKey.getEncIndex();
        }
        LogUtils.debug("realIdx {}", realIdx);

        int ret = -1;
        Ddi.ddi_innerkey_open();
        // Processes the buffer in 512-byte chunks, each through one half-key call. The first
        // failure ends the loop and the method returns null.
        for (int i = 0; i < chunk; i++) {
            //计算当前数据块长度
            segmentOffset = 512 * i;
            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
            //调用单包加密
            StrHkey str_hkey = new StrHkey();
            str_hkey.setIndata(partData);
            str_hkey.setLen(blockSize);
            // Half 0 selects the first key half for KEY_FIRST; any other group, in practice
            // KEY_LAST, selects half 1.
            str_hkey.setHalf((group == DesKeyModeEnum.KEY_FIRST) ? 0 : 1);
            // Area 1 is the work-key area; `encryptByDesMKey` uses area 0 for master keys.
            str_hkey.setArea(1);
            str_hkey.setIndex(realIdx);
            if (calcMode == CalcModeEnum.ENCRYPT) {
                ret = Ddi.ddi_innerkey_ioctl_hkey_encrypt(str_hkey);
            } else {
                ret = Ddi.ddi_innerkey_ioctl_hkey_decrypt(str_hkey);
            }
            if (ret != 0) {
                break;
            }
            // The output comes back in the request object and is copied to the chunk's offset.
            partResult = str_hkey.getOutdata();
            System.arraycopy(partResult, 0, result, segmentOffset, blockSize);
        }
        Ddi.ddi_innerkey_close();
        if (ret == 0) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Full-key DES with a stored work key, shared by `calcByWKey`, `desByWKey` and the MAC
     * helpers. External pads are asked with KEY_ALL.
     */
    private byte[] calcDesByWKey(int keyIdx, WorkKeyTypeEnum keyType, byte[] srcData, int dataLength,
            CalcModeEnum calcMode) {
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            return externalPinPad.calcDesWithWorkKey(keyIdx, keyType, srcData, dataLength, DesKeyModeEnum.KEY_ALL, calcMode);
        }

        byte[] partData, partResult;
        int ret = -1;
        try {
            LogUtils.debug("dataLen {}", dataLength);
            //参数检查
            if (null == srcData || srcData.length == 0) {
                return null;
            }
            if (dataLength > srcData.length) {
                return null;
            }

            //补全为8的整数倍
            int totalLength = (dataLength + 7) / 8 * 8;
            // Zero padding to 8 bytes. For example 10 source bytes give a 16-byte buffer and a
            // 16-byte result.
            byte[] tmp = new byte[totalLength];
            System.arraycopy(srcData, 0, tmp, 0, dataLength);

            //获取工作密钥
            int realIdx = -1;
            // A missing entry returns null; there is no device fallback in this path.
            KeyStore store = new KeyStore();
            KeyEntry mKey = store.get(keyIdx);
            store.close();
            if (null == mKey) {
                return null;
            }

            byte[] result = new byte[totalLength];
            //index
            if (keyType == WorkKeyTypeEnum.MACKEY) {
                realIdx = mKey.getMacIndex();
            } else if (keyType == WorkKeyTypeEnum.TDKEY) {
                realIdx = mKey.getTdkIndex();
            } else if (keyType == WorkKeyTypeEnum.PINKEY) {
                realIdx = mKey.getPinIndex();
            } else {
                realIdx = mKey.getEncIndex();
            }
            LogUtils.debug("realIdx {}", realIdx);

            // Older interface: plain encrypt and decrypt calls on area 1, chunk by chunk, with no
            // chaining.
            if (false == newInterface) {
                int blockSize = 512;
                //按512字节分块处理
                int chunk = (totalLength + blockSize - 1) / blockSize;
                Ddi.ddi_innerkey_open();
                for (int i = 0; i < chunk; i++) {
                    //计算当前数据块长度
                    int segmentOffset = 512 * i;
                    blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                    partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                    partResult = new byte[blockSize];
                    //DES加密
                    if (calcMode == CalcModeEnum.ENCRYPT) {
                        // Encrypt and decrypt both keep the chunk length, so each result is copied
                        // back to the same offset.
                        ret = Ddi.ddi_innerkey_encrypt(1, realIdx, partData.length, partData, partResult);
                    } else {
                        ret = Ddi.ddi_innerkey_decrypt(1, realIdx, partData.length, partData, partResult);
                    }
                    if (ret != 0) {
                        break;
                    }
                    System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                }
                Ddi.ddi_innerkey_close();

                if (ret == 0) {
                    return result;
                } else {
                    return null;
                }
            } else {
                // Newer interface: `cipherMode` picks CBC or ECB. No other mode is handled, so
                // such a mode leaves ret at -1 and yields null.
                int blockSize = 512;
                Ddi.ddi_innerkey_open();
                switch (cipherMode) {
                    case CBC:
                        LogUtils.debug("CBC mode, IV:{}", ByteUtils.byteArray2HexString(cipherIv));
                        //按512字节分块处理
                        int chunk = (totalLength + blockSize - 1) / blockSize;
                        // The chain starts from the caller's IV and is carried across 512-byte
                        // chunks, so the chunked result equals one CBC pass over the whole buffer.
                        byte[] nowIV = cipherIv;
                        for (int i = 0; i < chunk; i++) {
                            //计算当前数据块长度
                            int segmentOffset = 512 * i;
                            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                            partResult = new byte[blockSize];
                            //调用单包加密
                            if (calcMode == CalcModeEnum.ENCRYPT) {
                                // The fourth argument, 1, asks for CBC, and the IV for this chunk
                                // goes with it.
                                ret = Ddi.ddi_innerkey_des_encrypt(1, realIdx, 1, nowIV, partData, partData.length, partResult);
                            } else {
                                // Decryption carries the same CBC flag and IV but takes one extra
                                // argument before the mode.
                                ret = Ddi.ddi_innerkey_des_decrypt(1, realIdx, 0, 1, nowIV, partData, partData.length, partResult);
                            }
                            if (ret != 0) {
                                break;
                            }
                            System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);

                            //保存密文向量
                            nowIV = Arrays.copyOfRange(calcMode == CalcModeEnum.ENCRYPT ? partResult : partData, partResult.length - 8,
                                    partResult.length);
                        }
                        // The next IV is the last 8 ciphertext bytes: the output chunk when
                        // encrypting, the input chunk when decrypting. For example chunk 2 uses
                        // bytes 504 to 511 of chunk 1's ciphertext. The stored IV is then cleared.
                        this.cipherIv = null;
                        break;
                    // ECB chunks are independent and pass a null IV. `cipherIv` is left untouched
                    // on this path.
                    case ECB:
                        LogUtils.debug("ECB mode");
                        //按512字节分块处理
                        chunk = (totalLength + blockSize - 1) / blockSize;
                        for (int i = 0; i < chunk; i++) {
                            //计算当前数据块长度
                            int segmentOffset = 512 * i;
                            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                            partResult = new byte[blockSize];
                            //调用单包加密
                            LogUtils.debug("byteLen {}", partData.length);
                            if (calcMode == CalcModeEnum.ENCRYPT) {
                                ret = Ddi.ddi_innerkey_des_encrypt(1, realIdx, 0, null, partData, partData.length, partResult);
                            } else {
                                ret = Ddi.ddi_innerkey_des_decrypt(1, realIdx, 0, 0, null, partData, partData.length, partResult);
                            }
                            if (ret != 0) {
                                break;
                            }
                            System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                        }
                        break;
                }

                // A failed chunk leaves ret non-zero, and control reaches the null return at the
                // end.
                Ddi.ddi_innerkey_close();
                if (ret == 0) {
                    LogUtils.debug("desResult len {}", result.length);
                    return result;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SM4 version of `calcDesByWKey`. External pads use the facade's SM4 call.
     */
    private byte[] calcSm4ByWKey(int keyIdx, WorkKeyTypeEnum keyType, byte[] srcData, int dataLength,
            CalcModeEnum calcMode) {
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            return externalPinPad.calcSm4WithWorkKey(keyIdx, keyType, srcData, dataLength, calcMode);
        }

        // The older interface has no SM4 work-key calls, so it returns null at once.
        if (false == newInterface) {
            return null;
        }

        byte[] partData, partResult;
        int ret = -1;
        //参数检查
        if (null == srcData || srcData.length == 0) {
            return null;
        }
        if (dataLength > srcData.length) {
            return null;
        }

        // Zero-padded to 16-byte SM4 blocks. For example 20 bytes become 32.
        int totalLength = (dataLength + 15) / 16 * 16;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(srcData, 0, tmp, 0, dataLength);

        //获取工作密钥
        int realIdx = -1;
        // The slot lookup matches the DES path: the store entry must exist, then the type picks
        // the slot.
        KeyStore store = new KeyStore();
        KeyEntry mKey = store.get(keyIdx);
        store.close();
        if (null == mKey) {
            return null;
        }

        byte[] result = new byte[totalLength];
        //index
        if (keyType == WorkKeyTypeEnum.MACKEY) {
            realIdx = mKey.getMacIndex();
        } else if (keyType == WorkKeyTypeEnum.TDKEY) {
            realIdx = mKey.getTdkIndex();
        } else if (keyType == WorkKeyTypeEnum.PINKEY) {
            realIdx = mKey.getPinIndex();
        } else {
            realIdx = mKey.getEncIndex();
        }
        LogUtils.debug("readIdx {}", realIdx);

        // Filled by the device calls but not read afterwards; the result length is always the
        // padded length.
        int[] outLen = new int[1];
        Ddi.ddi_innerkey_open();
        int blockSize = 512;
        // CBC chains 16-byte IVs across chunks. ECB, and any other mode, works without an IV.
        switch (cipherMode) {
            case CBC:
                //按512字节分块处理
                int chunk = (totalLength + blockSize - 1) / blockSize;
                // As in the DES path, the chain carries the last ciphertext block between chunks,
                // here 16 bytes.
                byte[] nowIV = cipherIv;
                for (int i = 0; i < chunk; i++) {
                    //计算当前数据块长度
                    int segmentOffset = 512 * i;
                    blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                    partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                    partResult = new byte[blockSize];
                    //调用单包加密
                    if (calcMode == CalcModeEnum.ENCRYPT) {
                        ret = Ddi.ddi_innerkey_nes_sm4_encrypt(1, realIdx, (byte) 1, nowIV, partData, partData.length, partResult, outLen);
                    } else {
                        ret = Ddi.ddi_innerkey_nes_sm4_decrypt(1, realIdx, 0, (byte) 1, nowIV, partData, partData.length, partResult, outLen);
                    }
                    if (ret != 0) {
                        break;
                    }
                    System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);

                    //保存密文向量
                    nowIV = Arrays.copyOfRange(calcMode == CalcModeEnum.ENCRYPT ? partResult : partData, partResult.length - 16,
                            partResult.length);
                }
                // The IV is cleared after a CBC call whether or not every chunk succeeded.
                this.cipherIv = null;
                break;
            case ECB:
            default:
                //按512字节分块处理
                chunk = (totalLength + blockSize - 1) / blockSize;
                for (int i = 0; i < chunk; i++) {
                    //计算当前数据块长度
                    int segmentOffset = 512 * i;
                    blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                    partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                    partResult = new byte[blockSize];
                    if (calcMode == CalcModeEnum.ENCRYPT) {
                        ret = Ddi.ddi_innerkey_nes_sm4_encrypt(1, realIdx, (byte) 0, null, partData, partData.length, partResult, outLen);
                    } else {
                        ret = Ddi.ddi_innerkey_nes_sm4_decrypt(1, realIdx, 0, (byte) 0, null, partData, partData.length, partResult, outLen);
                    }
                    if (ret != 0) {
                        break;
                    }
                    System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                }
                break;
        }
        Ddi.ddi_innerkey_close();
        if (ret == 0) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * 根据算法模式计算MAC
     *
     * @param keyIndex 密钥索引号
     * @param checkMode MAC计算方式
     * @param data 待运算数据
     * @return MAC计算结果
     */
    @Override
    public byte[] calcMac(int keyIndex, MacAlgorithmModeEnum checkMode, byte[] data) {
        // Only EXTERNAL_MPOS is handed to the facade here. An EXTERNAL pad goes on through the
        // helpers, whose block calls route to the facade.
        if (padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            return externalPinPad.calcMac(keyIndex, checkMode, data);
        }

        // DES and SM4 use the full-key variant. DUKPT uses the DUKPT variant with REQUEST, where
        // keyIndex must lie between 0 and 19.
        switch (algorithmMode) {
            case DES:
            case SM4:
                return calcMac(keyIndex, checkMode, DesKeyModeEnum.KEY_ALL, data);
            case DUKPT:
                return calcMac(keyIndex, checkMode, DukptKeyModeEnum.REQUEST, data);
        }
        return null;
    }

    /**
     * 使用指定的DES密钥模式进行MAC计算
     *
     * @param keyIndex 密钥索引号
     * @param checkMode MAC计算方式
     * @param dkme 计算模式
     * @param data 待运算数据
     * @return MAC计算结果
     */
    @Override
    public byte[] calcMac(int keyIndex, MacAlgorithmModeEnum checkMode, DesKeyModeEnum dkme, byte[] data) {
        // Picks a helper from the MAC method and algorithm. Combinations not listed, such as SM4
        // with X919 or DUKPT with MAC9606, end in null. Exceptions also end in null.
        try {
            if (null == data || data.length == 0 || keyIndex < 0 || null == dkme || null == checkMode) {
                return null;
            }

            LogUtils.debug("getMac mKeyIdx {} dataLength {}", keyIndex, data.length);
            // CBC, X919 and ECB send DUKPT to the DUKPT variant with REQUEST. For SM4, CBC and ECB
            // need the newer interface.
            switch (checkMode) {
                case CBC:
                    switch (algorithmMode) {
                        case DES:
                            return desCbcMac(keyIndex, data, dkme);
                        case SM4:
                            if (!newInterface) {
                                return null;
                            }
                            return sm4CbcMac(keyIndex, data);
                        case DUKPT:
                            return calcMac(keyIndex, checkMode, DukptKeyModeEnum.REQUEST, data);
                    }
                    break;
                case X919:
                    switch (algorithmMode) {
                        case DES:
                            return x919Mac(keyIndex, data);
                        case SM4:
                            LogUtils.debug("SM4 not support x919");
                            return null;
                        case DUKPT:
                            return calcMac(keyIndex, checkMode, DukptKeyModeEnum.REQUEST, data);
                    }
                    break;
                // MAC9606 XORs all blocks and encrypts once, and it has no DUKPT branch.
                case MAC9606:
                    switch (algorithmMode) {
                        case DES:
                            return desXorMac(keyIndex, data, dkme);
                        case SM4:
                            return sm4XorMac(keyIndex, data);
                    }
                    break;
                case ECB:
                    switch (algorithmMode) {
                        case DES:
                            return desEcbMac(keyIndex, data, dkme);
                        case SM4:
                            if (!newInterface) {
                                return null;
                            }
                            return sm4EcbMac(keyIndex, data);
                        case DUKPT:
                            return calcMac(keyIndex, checkMode, DukptKeyModeEnum.REQUEST, data);
                    }
                    break;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用DUKPT方式计算mac
     *
     * @param index 密钥索引号[0, 19]
     * @param checkMode MAC计算方式
     * @param dkme 计算模式
     * @param data 待运算数据
     * @return 计算结果
     */
    @Override
    public byte[] calcMac(int index, MacAlgorithmModeEnum checkMode, DukptKeyModeEnum dkme, byte[] data) {
        // DUKPT MACs exist only on the newer interface.
        if (false == newInterface) {
            return null;
        }

        // Indices 0 to 19 are accepted; the data may be empty but not null.
        if (index > 19 || null == data || index < 0 || null == checkMode || null == dkme) {
            return null;
        }

        // Split into two groups of ten. For example index 13 becomes type 1, slot 3; index 7
        // becomes type 0, slot 7.
        int type = 0;
        if (index < 10) {
            type = 0;
        } else {
            type = 1;
            index = index - 10;
        }
        // CBC sends algorithm 4 and X919 sends 5. Every other method keeps the default 3.
        int alg = 3;
        switch (checkMode) {
            case CBC:
                alg = 4;
                break;
            case X919:
                alg = 5;
                break;
        }
        // REQUEST keys send mode 0 and RESPONSE keys send mode 1.
        int mode = 0;
        switch (dkme) {
            case REQUEST:
                mode = 0;
                break;
            case RESPONSE:
                mode = 1;
                break;
        }
        // The DUKPT MAC always comes back as 8 bytes; a non-zero device result gives null.
        byte[] result = new byte[8];
        Ddi.ddi_dukpt_open();
        LogUtils.debug("alg {},mode {}", alg, mode);
        int ret = Ddi.ddi_dukpt_get_mac((byte) type, index, alg, mode, data, data.length, result);
        Ddi.ddi_dukpt_close();
        if (ret == 0) {
            return result;
        }
        return null;
    }

    /**
     * 使用主密钥加密数据
     */
    @Override
    public byte[] encryptByMKey(int keyIndex, byte[] srcData, int dataLength) {
        // External pads get KEY_ALL only for DES; for SM4 or DUKPT the mode stays null. The
        // current algorithm is passed along.
        DesKeyModeEnum mode = null;
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            mode = algorithmMode == AlgorithmModeEnum.DES ? DesKeyModeEnum.KEY_ALL : mode;
            return externalPinPad.calcByMasterKey(keyIndex, srcData, dataLength, algorithmMode, mode, CalcModeEnum.ENCRYPT);
        }

        // Internal DES and SM4 have their own helpers. DUKPT, or any other mode, gives null.
        switch (algorithmMode) {
            case DES:
                return encryptByMKeyDes(keyIndex, srcData, dataLength);
            case SM4:
                return encryptByMKeySm4(keyIndex, srcData, dataLength);
        }
        return null;
    }

    @Override
    public byte[] encryptByDesMKey(int keyIndex, byte[] srcData, int dataLength, DesKeyModeEnum dkeMode) {
        // External pads always receive DES with the caller's half-key mode, whatever
        // `algorithmMode` is.
        if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
            LogUtils.debug("dataLen {}", dataLength);
            return externalPinPad.calcByMasterKey(keyIndex, srcData, dataLength, AlgorithmModeEnum.DES, dkeMode, CalcModeEnum.ENCRYPT);
        }

        // KEY_ALL goes to `encryptByMKey`, which follows `algorithmMode` and so may run SM4
        // despite the method's name.
        if (dkeMode == DesKeyModeEnum.KEY_ALL) {
            return encryptByMKey(keyIndex, srcData, dataLength);
        }

        //参数检查
        if (null == srcData || srcData.length == 0 || keyIndex < 0 || null == dkeMode) {
            return null;
        }
        if (dataLength > srcData.length) {
            return null;
        }

        // Zero-padded to 8 bytes for the half-key DES calls.
        int totalLength = (dataLength + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(srcData, 0, tmp, 0, dataLength);

        byte[] partData, partResult;
        int ret = -1;
        int segmentOffset;
        int blockSize = 512;
        int chunk = (totalLength + blockSize - 1) / blockSize;
        byte[] result = new byte[totalLength];
        // Unlike the work-key variant, no `KeyStore` lookup happens: keyIndex is sent as the
        // device index directly.
        Ddi.ddi_innerkey_open();
        for (int i = 0; i < chunk; i++) {
            segmentOffset = 512 * i;
            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
            //调用单包加密
            StrHkey str_hkey = new StrHkey();
            str_hkey.setIndata(partData);
            str_hkey.setLen(blockSize);
            str_hkey.setHalf((dkeMode == DesKeyModeEnum.KEY_FIRST) ? 0 : 1);
            // Area 0 addresses master keys; the half flag follows dkeMode as in `desByWKey`.
            str_hkey.setArea(0);
            str_hkey.setIndex(keyIndex);
            ret = Ddi.ddi_innerkey_ioctl_hkey_encrypt(str_hkey);
            if (ret != 0) {
                break;
            }
            partResult = str_hkey.getOutdata();
            System.arraycopy(partResult, 0, result, segmentOffset, blockSize);
        }
        Ddi.ddi_innerkey_close();
        if (ret == 0) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Internal DES encryption with a master key. Decryption is not offered here.
     */
    private byte[] encryptByMKeyDes(int keyIndex, byte[] srcData, int dataLength) {
        try {
            //参数检查
            if (null == srcData || srcData.length == 0) {
                return null;
            }
            if (dataLength > srcData.length) {
                return null;
            }

            // Zero padding to 8 bytes. For example 9 bytes become 16.
            int totalLength = (dataLength+ 7) / 8 * 8;
            byte[] tmp = new byte[totalLength];
            System.arraycopy(srcData, 0, tmp, 0, dataLength);

            LogUtils.debug("encryptByMKey mKeyIdx {}", keyIndex);

            KeyStore store = new KeyStore();

            KeyEntry mKey = store.get(keyIndex);
            // Standard lookup: a store hit is used as is, and a miss is checked on the device when
            // the newer interface is present and then cached as an identity entry.
            if (mKey == null) {
                if (false == newInterface) {
                    //若内部不存在且不支持新接口，则认为不存在主密钥
                    store.close();
                    return null;
                } else {
                    //判断底层是否存在主密钥
                    Ddi.ddi_innerkey_open();
                    int ret = Ddi.ddi_innerkey_ioctl_key_check(0, keyIndex);
                    Ddi.ddi_innerkey_close();
                    //不存在主密钥，则直接退出
                    if (ret != 0) {
                        return null;
                    }

                    //底层存在主密钥则保存映射关系，并继续执行
                    LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", keyIndex);
                    mKey = new KeyEntry(keyIndex, keyIndex, 0);
                    store.put(mKey);
                    store.close();
                }
            } else {
                store.close();
            }
            // Type 1 keys use the first-argument value 1 in every later device call, the others 0.
            int keyType = mKey.getType() == 1 ? 1 : 0;
            LogUtils.debug("encryptByMKey mKeyRealIdx {}", mKey.getRealIndex());

            byte[] partData, partResult;
            int segmentOffset;
            int blockSize = 512;
            int chunk = (totalLength + blockSize - 1) / blockSize;
            byte[] result = new byte[totalLength];
            int ret = -1;
            // Older interface: the keys are addressed by the stored real index, and encryption
            // runs chunk by chunk with no chaining.
            if (false == newInterface) {
                Ddi.ddi_innerkey_open();
                for (int i = 0; i < chunk; i++) {
                    segmentOffset = 512 * i;
                    blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                    partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                    partResult = new byte[partData.length];
                    //DES加密
                    ret = Ddi.ddi_innerkey_encrypt(keyType != 0 ? 1 : 0, mKey.getRealIndex(),
                                                        partData.length, partData, partResult);
                    if (ret != 0) {
                        break;
                    }
                    System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                }
                Ddi.ddi_innerkey_close();
                if (ret == 0) {
                    return result;
                } else {
                    return null;
                }
            } else {
                // Newer interface: `cipherMode` decides between chained CBC and independent ECB
                // chunks.
                Ddi.ddi_innerkey_open();
                switch (cipherMode) {
                    case CBC:
                        // The IV for each later chunk is the last 8 bytes of the previous chunk's
                        // ciphertext. The stored IV is cleared after the loop.
                        byte[] nowIV = cipherIv;
                        for (int i = 0; i < chunk; i++) {
                            segmentOffset = 512 * i;
                            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                            partResult = new byte[partData.length];
                            //调用单包加密
                            ret = Ddi.ddi_innerkey_des_encrypt(keyType != 0 ? 1 : 0, mKey.getRealIndex(),
                                    1, nowIV, partData, partData.length, partResult);
                            if (ret != 0) {
                                break;
                            }
                            System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);

                            //保存密文向量
                            nowIV = Arrays.copyOfRange(partResult, partResult.length - 8,
                                    partResult.length);
                        }
                        this.cipherIv = null;
                        break;
                    case ECB:
                    default:
                        // ECB, and any other mode, encrypts each 512-byte chunk separately with a
                        // null IV.
                        chunk = (totalLength + blockSize - 1) / blockSize;
                        for (int i = 0; i < chunk; i++) {
                            segmentOffset = 512 * i;
                            blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                            partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                            partResult = new byte[partData.length];
                            //调用单包加密
                            ret = Ddi.ddi_innerkey_des_encrypt(keyType != 0 ? 1 : 0, mKey.getRealIndex(),
                                    0, null, partData, partData.length, partResult);
                            if (ret != 0) {
                                break;
                            }
                            System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                        }
                        break;
                }
                Ddi.ddi_innerkey_close();

                if (ret == 0) {
                    return result;
                } else {
                    return null;
                }
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SM4 encryption with a master key; only the newer interface offers it.
     */
    private byte[] encryptByMKeySm4(int keyIndex, byte[] srcData, int dataLength) {
        try {
            if (false == newInterface) {
                return null;
            }

            //参数检查
            if (null == srcData || srcData.length == 0) {
                return null;
            }
            if (dataLength > srcData.length) {
                return null;
            }

            // Padding to 16-byte SM4 blocks. For example 17 bytes become 32.
            int totalLength = (dataLength + 15) / 16 * 16;
            byte[] tmp = new byte[totalLength];
            System.arraycopy(srcData, 0, tmp, 0, dataLength);

            LogUtils.debug("encryptByMKey mKeyIdx {}", keyIndex);

            KeyStore store = new KeyStore();

            KeyEntry mKey = store.get(keyIndex);
            // The `KeyStore`-then-device lookup is the same as in the DES helper.
            if (mKey == null) {
                if (false == newInterface) {
                    //若内部不存在且不支持新接口，则认为不存在主密钥
                    store.close();
                    return null;
                } else {
                    //判断底层是否存在主密钥
                    Ddi.ddi_innerkey_open();
                    int ret = Ddi.ddi_innerkey_ioctl_key_check(0, keyIndex);
                    LogUtils.debug("ddi_innerkey_ioctl_key_check {}", ret);
                    Ddi.ddi_innerkey_close();
                    //不存在主密钥，则直接退出
                    if (ret != 0) {
                        return null;
                    }

                    //底层存在主密钥则保存映射关系，并继续执行
                    LogUtils.debug("底层存在索引为{}的主密钥，插入数据库", keyIndex);
                    mKey = new KeyEntry(keyIndex, keyIndex, 0);
                    store.put(mKey);
                    store.close();
                }
            } else {
                store.close();
            }
            LogUtils.debug("encryptByMKey mKeyRealIdx {}", mKey.getRealIndex());

            // Filled by each device call but not used; the result keeps the padded length.
            int[] outLen = new int[1];
            byte[] result = new byte[totalLength];
            int ret = -1;
            byte[] partData, partResult;
            int segmentOffset;
            int blockSize = 512;
            int chunk = (totalLength + blockSize - 1) / blockSize;
            Ddi.ddi_innerkey_open();
            // ECB and CBC are handled. Any other mode leaves ret at -1, and the method returns
            // null after closing the device.
            switch (cipherMode) {
                case ECB:
                    for (int i = 0; i < chunk; i++) {
                        segmentOffset = 512 * i;
                        blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                        partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                        partResult = new byte[blockSize];
                        // Area 0 addresses the master key at its stored real index.
                        ret = Ddi.ddi_innerkey_nes_sm4_encrypt(0, mKey.getRealIndex(), (byte) 0, null,
                                partData, partData.length, partResult, outLen);
                        if (ret != 0) {
                            break;
                        }
                        System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);
                    }
                    break;
                case CBC:
                    // CBC carries the last 16 ciphertext bytes of each chunk into the next one and
                    // clears the stored IV afterwards.
                    byte[] nowIV = cipherIv;
                    for (int i = 0; i < chunk; i++) {
                        segmentOffset = 512 * i;
                        blockSize = (segmentOffset + 512) > totalLength ? (totalLength - segmentOffset) : 512;
                        partData = Arrays.copyOfRange(tmp, segmentOffset, segmentOffset + blockSize);
                        partResult = new byte[blockSize];
                        ret = Ddi.ddi_innerkey_nes_sm4_encrypt(0, mKey.getRealIndex(), (byte) 1, nowIV,
                                                                partData, partData.length, partResult, outLen);
                        if (ret != 0) {
                            break;
                        }
                        System.arraycopy(partResult, 0, result, segmentOffset, partResult.length);

                        //保存密文向量
                        nowIV = Arrays.copyOfRange(partResult, partResult.length - 16,
                                partResult.length);
                    }
                    this.cipherIv = null;
                    break;
                default:
                    break;
            }

            Ddi.ddi_innerkey_close();
            if (ret == 0) {
                return result;
            } else {
                return null;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除主密钥
     *
     * @param keyIndex 密钥索引
     */
    @Override
    public boolean deleteMKey(int keyIndex) {
        //参数检查
        if (keyIndex < 0) {
            return false;
        }

        // On the older interface only the `KeyStore` entry is removed, and the result is whether
        // any entry was removed.
        try {
            int ret = 0;
            KeyStore store = new KeyStore();
            // The store is cleared first, so a failed device delete still leaves the mapping gone.
            ret = store.remove(keyIndex);
            store.close();

            // On the newer interface the device result alone decides, after removing area-0 key at
            // the logical index.
            if (newInterface) {
                Ddi.ddi_innerkey_open();
                ret = Ddi.ddi_innerkey_delete_key(0, keyIndex);
                Ddi.ddi_innerkey_close();
                return ret == 0;
            }
            return ret > 0;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除工作密钥
     *
     * @param wKeyIdx  密钥索引
     * @param workKeyType  密钥类型
     */
    @Override
    public boolean deleteWKey(int wKeyIdx, WorkKeyTypeEnum workKeyType) {
        //参数检查
        if (wKeyIdx < 0) {
            return false;
        }

        // Work keys can be deleted only on the newer interface; the older one returns false
        // without touching the store or device.
        try {
            KeyStore store = new KeyStore();

            // The entry is needed for the work-key slot. When none exists, reading its slot
            // throws, and the catch returns false.
            KeyEntry mKey = store.get(wKeyIdx);

            // The slot deleted in area 1 follows the type. A type not listed leaves ret at -1, and
            // the result is false.
            if (true == newInterface) {
                Ddi.ddi_innerkey_open();
                int ret = -1;
                if (WorkKeyTypeEnum.MACKEY == workKeyType) {
                    ret = Ddi.ddi_innerkey_delete_key(1, mKey.getMacIndex());
                } else if (WorkKeyTypeEnum.TDKEY == workKeyType) {
                    ret = Ddi.ddi_innerkey_delete_key(1, mKey.getTdkIndex());
                } else if (WorkKeyTypeEnum.ENCRYPTIONKEY == workKeyType) {
                    ret = Ddi.ddi_innerkey_delete_key(1, mKey.getEncIndex());
                } else if (WorkKeyTypeEnum.PINKEY == workKeyType) {
                    ret = Ddi.ddi_innerkey_delete_key(1, mKey.getPinIndex());
                }

                //关闭
                store.close();

                Ddi.ddi_innerkey_close();
                //ret为0，则成功
                return ret == 0;
            }
            return false;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 密钥是否存在
     *
     * @param keyIndex 密钥索引
     */
    @Override
    public boolean isKeyExist(int keyIndex) {
        //参数检查
        if (keyIndex < 0) {
            // A negative index is reported as absent.
            return false;
        }

        try {
            // External pads are probed by encrypting 16 zero bytes with the master key: any result
            // counts as present.
            if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
                return encryptByMKey(keyIndex, new byte[16], 16) != null;
            }

            //查询主密钥
            KeyStore store = new KeyStore();

            KeyEntry mKey = store.get(keyIndex);

            // A stored entry counts as present without a device check. A miss on the newer
            // interface is checked on the device, and a hit is cached.
            if (mKey == null) {
                if (false == newInterface) {
                    //若内部不存在则认为不存在主密钥
                    store.close();
                    return false;
                } else {
                    //判断底层是否存在主密钥
                    Ddi.ddi_innerkey_open();
                    int ret = Ddi.ddi_innerkey_ioctl_key_check(0, keyIndex);
                    Ddi.ddi_innerkey_close();
                    if (ret == 0) {
                        //底层存在主密钥则保存映射关系
                        store.put(new KeyEntry(keyIndex, keyIndex, 0));
                        store.close();
                        return true;
                    }
                    store.close();
                    return false;
                }
            }
            store.close();
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
        // Reached only when an entry was found in the store.
        return true;
    }

    /**
     * 密钥是否存在
     *
     * @param wKeyIdx  密钥索引
     * @param keyType  密钥类型
     */
    @Override
    public boolean isKeyExist(int wKeyIdx, WorkKeyTypeEnum keyType) {
        //参数检查
        if ((wKeyIdx < 0) | (keyType == null)) {
            // Both conditions are always evaluated because of the non-short-circuit `|`; either
            // one makes the key absent.
            return false;
        }

        try {
            // External pads are probed with a full-key DES encryption of 16 zero bytes under the
            // work key.
            if (padType == PinPadTypeEnum.EXTERNAL || padType == PinPadTypeEnum.EXTERNAL_MPOS) {
                return externalPinPad.calcDesWithWorkKey(wKeyIdx, keyType, new byte[16], 16,
                        DesKeyModeEnum.KEY_ALL, CalcModeEnum.ENCRYPT) != null;
            }

            //查询主密钥
            KeyStore store = new KeyStore();

            // The master entry for wKeyIdx must exist; there is no device fallback for work keys
            // here.
            KeyEntry mKey = store.get(wKeyIdx);

            //关闭
            store.close();
            if (mKey == null) {
                return false;
            }

            int ret = -1;
            Ddi.ddi_innerkey_open();
            // The device checks the slot recorded for the type in area 1. A type with no case
            // leaves ret at -1, so the key is reported absent.
            switch (keyType) {
                case PINKEY:
                    ret = Ddi.ddi_innerkey_ioctl_key_check(1, mKey.getPinIndex());
                    break;
                case MACKEY:
                    ret = Ddi.ddi_innerkey_ioctl_key_check(1, mKey.getMacIndex());
                    break;
                case TDKEY:
                    ret = Ddi.ddi_innerkey_ioctl_key_check(1, mKey.getTdkIndex());
                    break;
                case ENCRYPTIONKEY:
                    ret = Ddi.ddi_innerkey_ioctl_key_check(1, mKey.getEncIndex());
                    break;
            }
            Ddi.ddi_innerkey_close();

            //ret不为0，则失败
            return ret == 0;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 格式化密码键盘,清理全部密钥
     */
    @Override
    public boolean format() {
        // Wipes keys and mappings. The result is true unless an exception is thrown, since the
        // delete results are not checked.
        try {
            KeyStore store = new KeyStore();
            // On the older interface only the store is cleared; device slots are left as they are.
            if (true == newInterface) {
                List<KeyEntry> keyList = store.listAll();
                if (null != keyList) {
                    Ddi.ddi_innerkey_open();
                    // Each entry removes area-0 keys at both its logical and its real index, which
                    // covers both index schemes, plus all four of its work slots in area 1.
                    for (KeyEntry mKey : keyList) {
                        LogUtils.debug("del mkey idx {},{}", mKey.getIndex(), mKey.getRealIndex());
                        Ddi.ddi_innerkey_delete_key(0, mKey.getIndex());
                        Ddi.ddi_innerkey_delete_key(0, mKey.getRealIndex());

                        Ddi.ddi_innerkey_delete_key(1, mKey.getMacIndex());
                        Ddi.ddi_innerkey_delete_key(1, mKey.getTdkIndex());
                        Ddi.ddi_innerkey_delete_key(1, mKey.getEncIndex());
                        Ddi.ddi_innerkey_delete_key(1, mKey.getPinIndex());
                    }
                    Ddi.ddi_innerkey_close();
                }
            }

            // Runs in both interface cases after the device loop, so the mappings are always
            // cleared on success.
            store.clearAll();
            store.close();
            return true;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the keypad, drops any queued key presses and starts a new buffer, so keys pressed
     * before the entry are not counted.
     */
    private void openKeyAndClearBuffer() {
        Ddi.ddi_key_open();
        Ddi.ddi_key_clear();
        pinBuffer = new AutoIncreaseBuffer();
    }

    /**
     * Called from inside the timer task after a result is delivered. Cancelling the timer stops
     * further polls, and clearing the field lets a new entry start.
     */
    private void closeKeyAndTimer() {
        Ddi.ddi_key_close();
        if (inputTimer != null) {
            inputTimer.cancel();
            inputTimer = null;
        }
    }

    /**
     * Plain text entry. `pinCallback` is never set here, so `inputTimer` alone marks this entry as
     * running.
     */
    @Override
    public int inputText(int timeoutSec, final OnPinPadInputListener listener, final InputModeEnum inputMode) {
        //参数检查
        if ((listener == null) | (timeoutSec < 0) | (inputMode == null)) {
            return -2;
        }

        try {
            // `isInputting` is false during text entry, so the extra `inputTimer` check is what
            // rejects a second `inputText` while one is running.
            if (isInputting() || inputTimer != null) {
                return -1;
            }

            // With the PinControl feature on, text entry is refused with -1; EXTERNAL returns -5.
            // An EXTERNAL_MPOS pad still uses the internal keypad.
            if(FeatureFlags.isPinControlEnabled()){
                return -1;
            }

            else if (padType == PinPadTypeEnum.EXTERNAL) {
                return -5;
            } else {
                openKeyAndClearBuffer();
                inputTimer = new Timer();
                // Polls every 200 ms from now on. Each run reads at most one key, and
                // `ddi_key_read` returning 0 means nothing was pressed.
                inputTimer.schedule(new TimerTask() {
                    int[] keys = new int[2];
                    byte key = 0;
                    int result;

                    @Override
                    public void run() {
                        // Result 1 carries a key in keys[0]. The timeout and cancel results and
                        // any other non-zero result all end the entry.
                        if ((result = Ddi.ddi_key_read(keys)) != 0) {
                            if (result == 1) {
                                // The raw code is mapped by `KeyIndexMapper`. The code's own notes
                                // name 0x0D confirm, 0x18 cancel and 0xFE clear.
                                key = KeyIndexMapper.mapKey(keys[0]);
                                // Confirm delivers 0 with every byte entered, including letters or
                                // digits in PASSWORD mode, then stops polling.
                                if (key == (byte) 0x0D) {
                                    //按确认键 向外部传递
                                    listener.onInputResult(0, pinBuffer.toByteArray());
                                    //关闭底层key
                                    closeKeyAndTimer();
                                } else if (key == 0x18) {
                                    //按取消键 向外部传递
                                    listener.onInputResult(-7004, null);
                                    //关闭底层key
                                    closeKeyAndTimer();
                                } else {
                                    //清除键清空缓冲区，其余键写入缓冲区
                                    if (key == (byte) 0xFE) {
                                        // The clear key empties the whole buffer; it is still
                                        // forwarded to the listener below.
                                        pinBuffer.reset();
                                    } else {
                                        pinBuffer.write(key);
                                    }
                                    //输入模式为密码，则将0-9替换为*
                                    if (inputMode == InputModeEnum.PASSWORD
                                            && key >= '0' && key <= '9') {
                                        key = '*';
                                    }
                                    // The buffer keeps the real key while a PASSWORD entry shows
                                    // '*' for digits 0 to 9 only, so other characters are echoed
                                    // as typed.
                                    listener.onSendKey(key);
                                }
                            //超时
                            } else if (result == -2) {
                                // A read result of -2 is reported as -7009, -5 as -7004, and
                                // anything else as -7999. Each ends the entry.
                                listener.onInputResult(-7009, null);
                                closeKeyAndTimer();
                            //取消
                            } else if (result == -5) {
                                listener.onInputResult(-7004, null);
                                closeKeyAndTimer();
                            //转换其他错误
                            } else {
                                listener.onInputResult(-7999, null);
                                closeKeyAndTimer();
                            }
                        }
                    }
                }, 0, 200);
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    @Override
    public byte[] setPinpadLayout(PinpadLayoutEntity pinpadLayoutEntity) {
        // Only `UnsatisfiedLinkError` is caught at this level, unlike most of the methods.
        // External pads and a null layout get null.
        try {
            // Only EXTERNAL is refused; EXTERNAL_MPOS enters PIN mode on the internal device.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                return null;
            }
            if (pinpadLayoutEntity == null) {
                return null;
            }

            //按键坐标依次为 左、上、右、下，-1表示不使用
            int ret = Ddi.ddi_enter_pinMode(2, new int[] {
                    pinpadLayoutEntity.getKey1().left, pinpadLayoutEntity.getKey1().top, pinpadLayoutEntity.getKey1().right, pinpadLayoutEntity.getKey1().bottom,
                    pinpadLayoutEntity.getKey2().left, pinpadLayoutEntity.getKey2().top, pinpadLayoutEntity.getKey2().right, pinpadLayoutEntity.getKey2().bottom,
                    pinpadLayoutEntity.getKey3().left, pinpadLayoutEntity.getKey3().top, pinpadLayoutEntity.getKey3().right, pinpadLayoutEntity.getKey3().bottom,
                    pinpadLayoutEntity.getKeyCancel().left, pinpadLayoutEntity.getKeyCancel().top, pinpadLayoutEntity.getKeyCancel().right, pinpadLayoutEntity.getKeyCancel().bottom,
                    pinpadLayoutEntity.getKey4().left, pinpadLayoutEntity.getKey4().top, pinpadLayoutEntity.getKey4().right, pinpadLayoutEntity.getKey4().bottom,
                    pinpadLayoutEntity.getKey5().left, pinpadLayoutEntity.getKey5().top, pinpadLayoutEntity.getKey5().right, pinpadLayoutEntity.getKey5().bottom,
                    pinpadLayoutEntity.getKey6().left, pinpadLayoutEntity.getKey6().top, pinpadLayoutEntity.getKey6().right, pinpadLayoutEntity.getKey6().bottom,
                    pinpadLayoutEntity.getKeyClear().left, pinpadLayoutEntity.getKeyClear().top, pinpadLayoutEntity.getKeyClear().right, pinpadLayoutEntity.getKeyClear().bottom,
                    pinpadLayoutEntity.getKey7().left, pinpadLayoutEntity.getKey7().top, pinpadLayoutEntity.getKey7().right, pinpadLayoutEntity.getKey7().bottom,
                    pinpadLayoutEntity.getKey8().left, pinpadLayoutEntity.getKey8().top, pinpadLayoutEntity.getKey8().right, pinpadLayoutEntity.getKey8().bottom,
                    pinpadLayoutEntity.getKey9().left, pinpadLayoutEntity.getKey9().top, pinpadLayoutEntity.getKey9().right, pinpadLayoutEntity.getKey9().bottom,
                    -1, -1, -1, -1,
                    pinpadLayoutEntity.getKey10().left, pinpadLayoutEntity.getKey10().top, pinpadLayoutEntity.getKey10().right, pinpadLayoutEntity.getKey10().bottom,
                    -1, -1, -1, -1,
                    pinpadLayoutEntity.getKeyConfirm().left, pinpadLayoutEntity.getKeyConfirm().top, pinpadLayoutEntity.getKeyConfirm().right, pinpadLayoutEntity.getKeyConfirm().bottom
            });
            // When entering PIN mode fails, `pinModeActive` stays false and the later PIN entry
            // uses the PinControl or plain polling path.
            if (ret != 0) {
                return null;
            }

            try {
                // The random or fixed layout is applied after the key rectangles. A missing native
                // method is logged and not treated as a failure.
                if (null != keyboardMode) {
                    switch (keyboardMode) {
                        case RANDOM:
                            Ddi.ddi_pin_set_random_mode(0);
                            break;
                        case FIXED:
                            Ddi.ddi_pin_set_random_mode(1);
                            break;
                        default:
                            Ddi.ddi_pin_set_random_mode(0);
                            break;
                    }
                }
            } catch (NoSuchMethodError | UnsatisfiedLinkError e) {
                // The layout call does not depend on random-mode support.
                LogUtils.error("ddi_pin_set_random_mode error: {}", e);
            }

            // The 10 bytes from `ddi_pin_getPinRandom` are returned to the caller. A non-zero
            // result returns null and leaves PIN mode unflagged.
            byte[] pinRandom = new byte[10];
            ret = Ddi.ddi_pin_getPinRandom(pinRandom);
            if (ret != 0) {
                return null;
            }
            // Must be true before `startPinInput` so that `configurePinInput` opens the keypad and
            // the `ddi_pin_input_press` polling task is chosen.
            pinModeActive = true;

            return pinRandom;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The driver is created under a lock at most once. The feature flag is read only while it is
     * missing, so a flag turned off later does not stop an existing driver.
     */
    private void beep() {
        synchronized (this) {
            if (beeper == null && FeatureFlags.isBeeperEnabled()) {
                beeper = new BeepDriver();
            }
        }

        if (beeper != null) {
            // Each beep gets the value 40.
            beeper.beep(40);
        }
    }

    /**
     * Bridge from the polling tasks to the PIN methods. `onSendKey2` runs for each key or clear
     * event, and `onResult` runs once with the final code after the tasks have already called
     * `stopPinInput`.
     */
    interface PinCallback {
        void onSendKey2(byte key);

        void onResult(int retCode);
    }

    /**
     * Reads "mode" from `/assets/pinpad.properties` on the class path. A missing file, an empty
     * value or an I/O error gives 0, which `configurePinInput` treats as "use viewMode".
     */
    private int readPinModeFromProperties() {
        try {
            // The stream is closed in `finally` whether or not loading succeeds.
            InputStream is = getClass().getResourceAsStream("/assets/pinpad.properties");
            if (null != is) {
                Properties properties = new Properties();
                try {
                    properties.load(is);
                } finally {
                    is.close();
                }
                String modeStr = properties.getProperty("mode");
                // A non-empty value is parsed as a decimal integer.
                if (!TextUtils.isEmpty(modeStr)) {
                    return Integer.valueOf(modeStr);
                }
            }
        } catch (IOException | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Ends any PIN entry. Calling it again finds nothing to undo, which lets both the tasks and
     * the validation paths call it.
     */
    private void stopPinInput() {
        if (inputTimer != null) {
            inputTimer.cancel();
            inputTimer = null;
        }
        // Clearing the callback makes `isInputting` false even before the timer thread has
        // stopped.
        pinCallback = null;

        // The PinControl window is closed only in PinControl mode, the same condition
        // `configurePinInput` used to open it.
        if ((FeatureFlags.isPinControlEnabled()) && !pinModeActive) {
            if(pinControl != null){
                pinControl.exit_check();
                pinControl.hide_surface();
                pinControl.close_pincontrol();
            }
        }

        // PIN mode is left and the keypad closed, so the next internal PIN entry needs another
        // `setPinpadLayout` to use the PIN-mode path.
        if (pinModeActive) {
            Ddi.ddi_exit_pinMode();
            Ddi.ddi_key_close();
            pinModeActive = false;
        }
    }

    /**
     * The allowed lengths are not read here; they are checked on confirm in the polling task. The
     * device always gets a minimum of 4 and a maximum of 12.
     */
    private void configurePinInput(int[] allowedLens, int timeoutSec) {
        int len1 = 4;
        int len2 = 12;

        //设置最短pin和最长pin
        LogUtils.debug("min {}, max {}", len1, len2);
        // The timeout and the fixed bounds go to the device entry, whose return value is only
        // logged.
        int ret = Ddi.ddi_pin_input(len1, len2, timeoutSec, 1);
        LogUtils.debug("ddi_pin_input return {}", ret);

        try {
            if (null != keyboardMode) {
                switch (keyboardMode) {
                    case RANDOM:
                        Ddi.ddi_pin_set_random_mode(0);
                        break;
                    case FIXED:
                        Ddi.ddi_pin_set_random_mode(1);
                        break;
                    default:
                        Ddi.ddi_pin_set_random_mode(0);
                        break;
                }
            }
        } catch (NoSuchMethodError | UnsatisfiedLinkError e) {
            LogUtils.error("ddi_pin_set_random_mode error: {}", e);
        }

        // The keypad is opened only in PIN mode, to match the close in `stopPinInput`.
        if (pinModeActive) {
            Ddi.ddi_key_open();
        }
        // A new buffer per entry keeps earlier keys out of the length check.
        pinBuffer = new AutoIncreaseBuffer();

        // The PinControl pad is shown only outside PIN mode. Its asterisk range uses the same 4 to
        // 12 bounds.
        if ((FeatureFlags.isPinControlEnabled()) && !pinModeActive) {
            //ddi模式不用打开
            pinControl = new PinControl();
            pinControl.open_pincontrol();
            pinControl.set_asterisk_count(len1, len2);
            int mode = readPinModeFromProperties();
            // A properties mode other than 0 wins; otherwise the view mode's ordinal is used when
            // one was set.
            if (mode == 0 && viewMode != null) {
                mode = viewMode.ordinal();
            }
            pinControl.set_pinmode(mode);
            pinControl.show_new_pad();
        }
    }

    /**
     * Common entry start for the PIN methods. It validates, configures the device, then starts the
     * matching polling task.
     */
    private int startPinInput(int[] allowedLens, int timeoutSec, final PinCallback callback) {
        try {
            LogUtils.debug("call inputPin, timeout:{}", timeoutSec);
            //参数检查
            Arrays.sort(allowedLens);
            // Sorting rearranges the caller's array in place, and then the last element is the
            // largest. For example {6, 4, 13} sorts to {4, 6, 13} and returns -2.
            if (allowedLens[Math.max(0, allowedLens.length - 1)] > 12 || callback == null) {
                stopPinInput();
                return -2;
            }

            // A running entry returns -1 without calling `stopPinInput`, so the current entry
            // keeps running.
            if (isInputting()) {
                return -1;
            }

            // The callback is stored before configuration, so `isInputting` becomes true once the
            // timer below exists.
            pinCallback = callback;

            // Device entry, layout and buffer are set up before polling starts.
            configurePinInput(allowedLens, timeoutSec);

            inputTimer = new Timer();
            TimerTask timerTask;
            // The task type is fixed for this entry by the flag and the PIN-mode state at start.
            boolean pinControlMode = FeatureFlags.isPinControlEnabled() && !pinModeActive;
            if (pinControlMode) {
                //ddi模式禁止使用
                timerTask = new TimerTask() {
                    // Buffers reused by every poll; `eventType[0]` holds the event kind.
                    int[] eventType = new int[1];
                    int[] arg = new int[1];
                    byte[] data = new byte[1024];
                    int result;

                    @Override
                    public void run() {
                        /* get next input event */
                        result = pinControl.get_next_event(eventType, arg, data);
                        // A result of 0 or below means no event this poll.
                        if (result <= 0) {
                            return;
                        }

                        /* process event */
                        if (eventType[0] == 4 || eventType[0] == 5) {
                            // Events 4 and 5 are key and clear events. Both beep first, and
                            // asterisks are redrawn only when the mask mode is VISIBLE.
                            beep();
                            if (eventType[0] == 4) {
                                // A '*' is stored instead of the digit, so the buffer length
                                // counts digits but never holds them.
                                pinBuffer.write((byte) '*');
                                if (PinKeyboardPinMaskModeEnum.VISIBLE.equals(maskMode)) {
                                    pinControl.display_asterisk(pinBuffer.toByteArray().length);
                                }
                                callback.onSendKey2((byte) '*');
                            } else {
                                //5是清除键
                                if (PinKeyboardClearModeEnum.BACKSPACE.equals(clearMode)) {
                                    // The clear event follows the clear mode: BACKSPACE removes
                                    // one entry and reports 0x08; otherwise the buffer is emptied
                                    // and 0xFE is reported.
                                    pinBuffer.backspace();
                                    if (PinKeyboardPinMaskModeEnum.VISIBLE.equals(maskMode)) {
                                        pinControl.display_asterisk(pinBuffer.toByteArray().length);
                                    }
                                    callback.onSendKey2((byte) 0x08);
                                } else {
                                    pinBuffer.reset();
                                    if (PinKeyboardPinMaskModeEnum.VISIBLE.equals(maskMode)) {
                                        pinControl.display_asterisk(pinBuffer.toByteArray().length);
                                    }
                                    callback.onSendKey2((byte) 0xFE);
                                }
                            }
                        } else if (eventType[0] == 1) {
                            // Event 1 cancels with -7004 and beeps. Event 6, below, ends with
                            // -7009 without a beep.
                            beep();
                            pinControl.exit_check();
                            pinControl.hide_surface();
                            stopPinInput();
                            callback.onResult(-7004);
                        } else if (eventType[0] == 6) {
                            // The surface is hidden before `stopPinInput`, which also closes
                            // PinControl.
                            pinControl.exit_check();
                            pinControl.hide_surface();
                            stopPinInput();
                            callback.onResult(-7009);
                        } else if (eventType[0] == 2 || eventType[0] == 3) {
                            // Confirm is accepted only when the buffer length matches an allowed
                            // length. For example with {4, 6}, five digits are ignored and entry
                            // goes on.
                            beep();
                            //按下确认键
                            for (int length : allowedLens) {
                                // An empty buffer matches only when 0 is in the list, and then the
                                // result is -7003 instead of 0.
                                if (length == pinBuffer.toByteArray().length) {
                                    pinControl.exit_check();
                                    pinControl.hide_surface();
                                    LogUtils.debug("上报确认按键");
                                    stopPinInput();
                                    callback.onResult(pinBuffer.toByteArray().length > 0 ? 0 : -7003);
                                    return;
                                }
                            }
                        } else {
                            // Any other event kind ends the entry with -7999.
                            pinControl.exit_check();
                            pinControl.hide_surface();
                            stopPinInput();
                            callback.onResult(-7999);
                        }
                    }
                };
            } else {
                // PIN-mode or plain polling through `ddi_pin_input_press`, which fills one key
                // into keys[0].
                timerTask = new TimerTask() {
                    int result;
                    byte[] keys = new byte[2];

                    @Override
                    public void run() {
                        Arrays.fill(keys, (byte) 0x00);
                        // The buffer is cleared before each read so a poll with no key cannot
                        // reuse the previous key.
                        result = Ddi.ddi_pin_input_press(keys);
                        LogUtils.debug("ddi_pin_input_press ret:{}", result);
                        // -3 means no key yet; the task waits for the next 200 ms tick.
                        if (result == -3) {
                            return;
                        }

                        if (result == 0) {
                            //出现按键情况
                            beep();
                            // The confirm check uses the same length rule as the PinControl task.
                            // An unmatched length is ignored without ending entry.
                            if (keys[0] == 0x0D) {
                                //按下确认键
                                for (int length : allowedLens) {
                                    if (length == pinBuffer.toByteArray().length) {
                                        stopPinInput();
                                        callback.onResult(pinBuffer.toByteArray().length > 0 ? 0 : -7003);
                                        return;
                                    }
                                }
                            } else if (keys[0] == 0x18) {
                                //按下取消键
                                stopPinInput();
                                callback.onResult(-7004);
                            } else if (keys[0] == (byte) 0xFE) {
                                //按下清除键
                                if (PinKeyboardClearModeEnum.BACKSPACE.equals(clearMode)) {
                                    pinBuffer.backspace();
                                    callback.onSendKey2((byte) 0x08);
                                } else {
                                    pinBuffer.reset();
                                    callback.onSendKey2((byte) 0xFE);
                                }
                            } else {
                                // Any key other than confirm, cancel or clear is buffered and
                                // reported as the device gave it.
                                pinBuffer.write(keys[0]);
                                callback.onSendKey2(keys[0]);
                            }
                        } else if ((result == -2) || (result == 1)) {
                            // -2 and 1 both end the entry as -7009. -5 is treated as cancel.
                            stopPinInput();
                            callback.onResult(-7009);
                        } else if (result == -5) {
                            // The cancel path beeps once here in addition to the beep already made
                            // for a pressed key.
                            beep();
                            stopPinInput();
                            callback.onResult(-7004);
                        } else {
                            stopPinInput();
                            callback.onResult(-7999);
                        }
                    }
                };
            }
            // The first poll runs at once, then every 200 ms until a task or `cancelInput` stops
            // the timer.
            inputTimer.schedule(timerTask, 0, 200);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            // A set-up failure stops entry and reports -7999 through the callback as well as
            // returning -1, so callers see both.
            stopPinInput();
            callback.onResult(-7999);

            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * 输入联机PIN
     *
     * @param allowedLens 输入密码的长度列表
     * @param timeoutSec  密码键盘输入超时时间
     * @param panBlock    pan块
     * @param keyIndex    密钥索引标识
     * @param pinAlgMode  PIN块加密算法
     * @param listener    密码输入结果回调接口
     */
    @Override
    public int inputOnlinePin(int[] allowedLens, int timeoutSec, final byte[] panBlock, final int keyIndex, final PinAlgorithmModeEnum pinAlgMode, final OnPinPadInputListener listener) {
        // All checks are made before entry starts. A failure calls `stopPinInput` and returns -2,
        // which also ends any entry that was already running.
        try {
            // The PAN block must be at least 13 bytes, since 13 characters are cut from its end
            // further on.
            if ((panBlock == null || panBlock.length == 0 || panBlock.length < 13) ||
                    (allowedLens == null || allowedLens.length == 0) || (timeoutSec < 0) ||
                    (keyIndex < 0) || (pinAlgMode == null) || (listener == null)) {
                LogUtils.error("panBlock error");
                stopPinInput();
                return -2;
            } else {
                // `startPinInput` returns at once; the PIN block is built later inside `onResult`
                // on the timer thread.
                return startPinInput(allowedLens, timeoutSec, new PinCallback() {
                    @Override
                    public void onResult(int retCode) {
                        LogUtils.debug("onInputResult retCode:{}", retCode);
                        // Only a confirmed entry builds a PIN block. Cancel, timeout and error
                        // codes are passed on with 8 zero bytes.
                        if (retCode == 0) {
                            long currTime = System.currentTimeMillis();
                            Log.d("testForClient", "按确认键后开始加密");
                            int result = -1;
                            byte[] data = new byte[8];
                            // The index names a master-key entry whose PIN slot was recorded by
                            // `writeWKey`. DUKPT needs no entry.
                            KeyStore store = new KeyStore();
                            KeyEntry tpk = store.get(keyIndex);
                            store.close();

                            // A missing entry outside DUKPT gives -7001. The device input is still
                            // cancelled below.
                            if (tpk == null && !AlgorithmModeEnum.DUKPT.equals(algorithmMode)) {
                                LogUtils.error("没有tpk密钥");
                                result = -7001;
                            } else {
                                int keyIdxTmp = 0;
                                if (tpk != null) {
                                    keyIdxTmp = tpk.getPinIndex();
                                    LogUtils.debug("tpkIdx {}", keyIdxTmp);
                                }

                                // Eight-byte field for the DES call: two zero bytes, then six
                                // bytes decoded from the PAN text.
                                byte[] ksnTmp = new byte[8];
                                if (panBlock != null) {
                                    //获取pan,倒数13-1
                                    String panTmp = ByteUtils.asciiByteArray2String(panBlock);
                                    // The PAN bytes are read as ASCII hex, and twelve characters
                                    // ending one before the last are taken. For "1234567890123456"
                                    // this is "456789012345", giving 45 67 89 01 23 45 at bytes 2
                                    // to 7.
                                    byte[] pan = ByteUtils.hexString2ByteArray(panTmp.substring(panTmp.length() - 13, panTmp.length() - 1));
                                    System.arraycopy(pan, 0, ksnTmp, 2, 6);
                                }

                                // On the older interface only DES builds a block. Other modes
                                // leave result at -1, which is reported as -7999.
                                if (false == newInterface) {
                                    switch (algorithmMode) {
                                        case DES:
                                            result = Ddi.ddi_pin_getonlinepinblock(0, keyIdxTmp, 8, ksnTmp, data);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    int[] readLen = new int[1];
                                    Ddi.ddi_innerkey_open();
                                    switch (algorithmMode) {
                                        case DES:
                                            // The DES PIN block is made under the PIN slot with
                                            // ECB or CBC from `cipherMode`; the IV is then
                                            // cleared.
                                            result = Ddi.ddi_innerkey_get_pinblock_encrypt((byte) 0, keyIdxTmp,
                                                    (byte) (cipherMode == CipherModeEnum.CBC ? 1 : 0),
                                                    cipherIv, 8, ksnTmp, readLen, data);
                                            cipherIv = null;
                                            break;
                                        case SM4:
                                            // SM4 uses 16 bytes: the 8-byte field goes into the
                                            // second half, and the PIN block returned is 16 bytes
                                            // long.
                                            byte[] tmpPin = new byte[16];
                                            data = new byte[16];
                                            System.arraycopy(ksnTmp, 0, tmpPin, 8, 8);
                                            byte mode = (byte) (cipherMode == CipherModeEnum.CBC ? 1 : 0);
                                            result = Ddi.ddi_innerkey_get_pinblock_encrypt((byte) 3, keyIdxTmp, mode, cipherIv, 16, tmpPin, readLen, data);
                                            cipherIv = null;
                                            break;
                                        case DUKPT:
                                            // The DUKPT key number splits into groups of ten. For
                                            // example 12 becomes group 1, index 2.
                                            int type = keyIndex;
                                            int idx = 0;
                                            if (type < 10) {
                                                idx = type;
                                                type = 0;
                                            } else {
                                                idx = type - 10;
                                                type = 1;
                                            }

                                            // DUKPT takes only the six PAN bytes, without the two
                                            // leading zeros.
                                            ksnTmp = new byte[6];
                                            if (panBlock != null) {
                                                //获取pan,倒数13-1
                                                String panTmp = ByteUtils.asciiByteArray2String(panBlock);
                                                byte[] pan = ByteUtils.hexString2ByteArray(panTmp.substring(panTmp.length() - 13, panTmp.length() - 1));
                                                System.arraycopy(pan, 0, ksnTmp, 0, 6);
                                            }

                                            Ddi.ddi_dukpt_open();
                                            result = Ddi.ddi_dukpt_get_pin((byte) type, idx, 0, ksnTmp, data);
                                            Ddi.ddi_dukpt_close();
                                            break;
                                        default:
                                            break;
                                    }
                                    Ddi.ddi_innerkey_close();
                                }

                                LogUtils.debug("ddi_pin_getonlinepinblock return {}", result);
                            }

                            // Device PIN entry is cancelled on every confirmed path, after the
                            // block is built, so the device leaves PIN entry.
                            int cancelResult = Ddi.ddi_pin_input_cancel();
                            LogUtils.debug("ddi_pin_input_cancel result:{}", cancelResult);

                            // Success delivers the 8- or 16-byte block. -7001 is kept, and every
                            // other failure becomes -7999, each with 8 zero bytes.
                            if (result == 0) {
                                Log.d("testForClient", "加密成功，耗时为：" + (System.currentTimeMillis() - currTime) + "毫秒");
                                listener.onInputResult(0, data);
                            } else {
                                if (result == -7001) {
                                    listener.onInputResult(-7001, new byte[8]);
                                } else {
                                    listener.onInputResult(-7999, new byte[8]);
                                }
                            }
                        } else {
                            //非正常结束需取消底层PIN输入
                            Ddi.ddi_pin_input_cancel();
                            listener.onInputResult(retCode, new byte[8]);
                        }
                    }

                    @Override
                    public void onSendKey2(byte d) {
                        LogUtils.debug("key code = " + d);
                        listener.onSendKey(d);
                    }
                });
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 输入脱机PIN
     *
     * @param allowedLens 密码输入长度列表
     * @param timeoutSec  密码输入超时时间
     * @param listener    密码输入结果回调接口
     */
    @Override
    public int inputOfflinePin(int[] allowedLens, int timeoutSec, final OnPinPadInputListener listener) {
        // Offline entry only collects the PIN on the device. No block is built, and results are
        // passed on unchanged.
        try {
            //参数检查
            if ((listener == null) | (allowedLens == null || allowedLens.length == 0) | (timeoutSec < 0)) {
                stopPinInput();
                return -2;
            }
            // Keys are forwarded as they arrive, which in the PinControl path means '*' or clear
            // codes only.
            return startPinInput(allowedLens, timeoutSec, new PinCallback() {

                @Override
                public void onSendKey2(byte d) {
                    listener.onSendKey(d);
                }

                @Override
                public void onResult(int retCode) {
                    // Every result, success included, comes with 8 zero bytes.
                    listener.onInputResult(retCode, new byte[8]);
                }
            });
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 外置密码键盘输入PIN
     *
     * @param resourceId  外置密钥索引
     * @param minPinLen   输入密码最小值
     * @param maxPinLen   输入密码最大值
     * @param pan         PAN
     * @param timeoutSecs 密码键盘输入超时时间
     * @param listener    密码输入结果回调接口
     */
    @Override
    public int inputPinExternal(int resourceId, int minPinLen, int maxPinLen, String pan, int timeoutSecs, final OnPinPadInputListener listener) {
        // Minimum below 4 or maximum above 12 returns -2. The PAN and the facade are not checked.
        if (minPinLen < 4 || maxPinLen > 12) {
            LogUtils.error("inputPinExt pan err");
            return -2;
        }
        // DUKPT is refused for external entry.
        if (algorithmMode == AlgorithmModeEnum.DUKPT) {
            LogUtils.error("Not support dukpt");
            return -2;
        }

        // The wrapper stays in `externalListener` while entry is pending, so `isInputting` reports
        // true.
        externalListener = new OnPinPadInputListener() {
            @Override
            public void onInputResult(int retCode, byte[] data) {
                // The facade's -6 is reported as -7004, and every other code passes through.
                retCode = retCode == -6 ? -7004 : retCode;
                listener.onInputResult(retCode, data);
                // Cleared after the first result, which ends the pending state.
                externalListener = null;
            }

            @Override
            public void onSendKey(byte key) {
            }
        };

        // The current algorithm and the timeout go to the facade, and its start code is returned.
        int retCode = externalPinPad.inputPin(resourceId, algorithmMode, minPinLen, maxPinLen,
                pan, timeoutSecs, externalListener);
        LogUtils.debug("inputPinExt {}", retCode);
        return retCode;
    }

    @Override
    public boolean isInputting() {
        try {
            // Active means a PIN callback with a running timer, or a pending external entry. For
            // example text entry (timer, no callback) counts as inactive.
            if ((pinCallback == null || inputTimer == null) && externalListener == null) {
                return false;
            }
            return true;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean cancelInput() {
        try {
            // Kept before `stopPinInput`, which clears the field, so the PIN method can still be
            // told -7004.
            PinCallback callback = pinCallback;
            stopPinInput();
            if (callback != null) {
                callback.onResult(-7004);
                pinCallback = null;
            }
            // For EXTERNAL the facade operation is cancelled and a pending external listener
            // receives -7004. The method returns true either way.
            if (padType == PinPadTypeEnum.EXTERNAL) {
                LogUtils.debug("cancel ext pin pad");
                externalPinPad.cancelOperation();
                // A local copy is used because the wrapper clears the field when it handles the
                // result.
                OnPinPadInputListener listener = externalListener;
                if (listener != null) {
                    listener.onInputResult(-7004, null);
                }
            }
            return true;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getRandomNum(byte[] randomData) {
        //参数检查
        if (randomData == null || randomData.length == 0) {
            // A null or empty array returns -2. Otherwise the whole array is filled.
            return -2;
        }

        try {
            // Any non-zero device result becomes -1.
            return Ddi.ddi_security_rand(randomData.length, randomData) == 0 ? 0 : -1;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 使用TDK加密磁道数据
     *
     * @param keyIdx    密钥索引
     * @param trackData 磁道数据
     * @param dataLen   磁道数据长度
     * @return 加密后的磁道数据
     */
    @Override
    public byte[] encryptTrackData(int keyIdx, byte[] trackData, int dataLen) {
        try {
            // The key index must be non-negative and dataLen must lie between 1 and the track
            // length; otherwise null.
            if (keyIdx >= 0 && trackData != null && trackData.length != 0 && trackData.length >= dataLen && dataLen > 0) {
                byte[] track;
                byte[] block;
                int offset;
                boolean padded;
                switch (algorithmMode) {
                    case DES:
                        // DES needs at least 9 bytes. The 8 bytes ending just before the last byte
                        // are encrypted. For example dataLen 20 gives offset 11, so bytes 11 to 18
                        // are encrypted and bytes 0 to 10 and 19 stay clear.
                        if (trackData.length >= 9 && dataLen >= 9 && trackData.length >= dataLen) {
                            track = Arrays.copyOfRange(trackData, 0, dataLen);
                            //取倒数第二字节开始往前的8字节
                            offset = track.length - 9;
                            // Encrypting one whole 8-byte block means `calcByWKey` adds no
                            // padding, and the result can be written back over the same bytes.
                            block = Arrays.copyOfRange(track, offset, offset + 8);
                            padded = false;
                            break;
                        }
                        return null;
                    case SM4:
                        track = Arrays.copyOfRange(trackData, 0, dataLen);
                        // SM4 with fewer than 17 bytes: every byte except the last is padded with
                        // 0xFF up to 16. The result is 16 cipher bytes plus the last byte in
                        // clear, 17 bytes in all. The length test uses dataLen.
                        if (track.length < 17) {
                            //数据不足时用0xFF补齐16字节，最后一字节不参与加密
                            block = new byte[16];
                            Arrays.fill(block, (byte) 0xFF);
                            System.arraycopy(track, 0, block, 0, track.length - 1);
                            offset = 0;
                            padded = true;
                            break;
                        }
                        // SM4 with 17 or more bytes encrypts the 16 bytes ending before the last
                        // byte. For example 40 bytes give offset 23, bytes 23 to 38.
                        offset = track.length - 17;
                        block = Arrays.copyOfRange(track, offset, offset + 16);
                        padded = false;
                        break;
                    default:
                        return null;
                }
                // The TDK slot of the entry for keyIdx is used. `cipherMode` applies, so a CBC
                // setting also consumes the IV.
                byte[] encrypted = calcByWKey(keyIdx, WorkKeyTypeEnum.TDKEY, block, block.length, CalcModeEnum.ENCRYPT);
                if (encrypted != null) {
                    if (padded) {
                        byte[] result = new byte[17];
                        System.arraycopy(encrypted, 0, result, 0, encrypted.length);
                        result[16] = track[track.length - 1];
                        return result;
                    }
                    // The encrypted block replaces the clear block in the trimmed copy, which is
                    // returned with length dataLen.
                    System.arraycopy(encrypted, 0, track, offset, encrypted.length);
                    return track;
                }
                return null;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 执行DUKPT密钥注入操作。
     *
     * @param index   密钥索引标识，取值范围：0~19
     * @param type    密钥类型
     * @param key     密钥数据
     * @param keyLen  密钥数据长度
     * @param ksnData 包含KSN的数据缓冲区
     */
    @Override
    public int dukptKeyInject(int index, DukptKeyTypeEnum type, byte[] key, int keyLen, byte[] ksnData) {
        //参数检查
        if (index < 0 || type == null || key == null) {
            // A negative index, null type or null key returns -2. The later checks also need
            // keyLen within the key and a KSN.
            return -2;
        }

        try {
            // A key shorter than keyLen, an empty key or a null KSN returns -2.
            if (key.length == 0 || key.length < keyLen || ksnData == null) {
                return -2;
            }

            if (false == newInterface) {
                return -1;
            }

            // The range check comes after the interface check, so on the older interface an index
            // of 20 returns -1, not -7002.
            if (index > 19) {
                return -7002;
            }

            // Indices 0 to 9 are group 0; 10 to 19 are group 1 with 10 subtracted.
            int group = 0;
            if (index < 10) {
                group = 0;
            } else {
                group = 1;
                index = index - 10;
            }

            // The KSN sent is always 10 bytes long.
            byte[] ksn = new byte[10];
            // A longer KSN is cut to its first 10 bytes. A shorter one is right-aligned after 0xFF
            // fill, so an 8-byte KSN becomes FF FF followed by its 8 bytes.
            if (ksnData.length >= 10) {
                System.arraycopy(ksnData, 0, ksn, 0, ksn.length);
            } else {
                Arrays.fill(ksn, (byte) 0xFF);
                System.arraycopy(ksnData, 0, ksn, ksn.length - ksnData.length, ksnData.length);
            }

            // BDK keys are type 2; every other key type is sent as 1.
            int keyType = DukptKeyTypeEnum.BDK.equals(type) ? 2 : 1;
            Ddi.ddi_dukpt_open();
            // Only the first keyLen bytes are sent, and their length is cast to byte.
            int ret = Ddi.ddi_dukpt_inject((byte) group, (byte) index, keyType, Arrays.copyOfRange(key, 0, keyLen),
                                                (byte) keyLen, ksn, (byte) ksn.length);
            Ddi.ddi_dukpt_close();
            return ret == 0 ? 0 : -1;
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 增加DUKPT密钥指定的KSN
     *
     * @param index    密钥索引，取值范围：0~19
     * */
    @Override
    public void dukptKsnIncrease(int index) {
        //参数检查
        if (index < 0) {
            // Invalid indices and the older interface return silently; there is no result to
            // report.
            return;
        }

        try {
            if (false == newInterface) {
                return;
            }

            if (index > 19) {
                return;
            }

            int group = 0;
            if (index < 10) {
                group = 0;
            } else {
                group = 1;
                index = index - 10;
            }
            Ddi.ddi_dukpt_open();
            // Raises the KSN counter of the selected key by one, and the return value is not
            // checked.
            Ddi.ddi_dukpt_add_ksncnt(group, index, (byte) 1);
            Ddi.ddi_dukpt_close();
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询注入到DUKPT密钥索引的当前KSN
     *
     * @param index 密钥索引，取值范围：0~19
     *
     * @return KSN数据
     * 成功返回byte数组
     * 错误则返回null
     * */
    @Override
    public byte[] dukptCurrentKsn(int index) {
        //参数检查
        if (index < 0) {
            // Null for a negative or too-large index, for the older interface, or for a device
            // error.
            return null;
        }

        try {
            if (false == newInterface) {
                return null;
            }

            if (index > 19) {
                return null;
            }

            int group = 0;
            if (index < 10) {
                group = 0;
            } else {
                group = 1;
                index = index - 10;
            }
            // The full 10-byte buffer is returned; the length reported in readLen is not applied.
            byte[] ksn = new byte[10];
            int[] readLen = new int[1];
            Ddi.ddi_dukpt_open();
            // The group and index split is the same as in the other DUKPT methods.
            int ret = Ddi.ddi_dukpt_getksn(group, index, readLen, ksn);
            Ddi.ddi_dukpt_close();
            if (ret == 0) {
                return ksn;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用DUKPT密钥加密给定数据缓冲区
     *
     * @param index   密钥索引，取值范围：0~19
     * @param type    密钥模式
     * @param srcData 待加密的数据缓冲区
     * @param dataLen 待加密数据长度
     * @return 加密后的数据
     * 成功返回byte数组
     * 错误则返回null
     */
    @Override
    public byte[] dukptEncrypt(int index, DukptKeyModeEnum type, byte[] srcData, int dataLen) {
        // ECB with no IV.
        return dukptEncrypt(index, type, srcData, dataLen, DesAlgorithmModeEnum.ECB, null);
    }

    /**
     * 使用DUKPT密钥加密给定数据缓冲区
     */
    @Override
    public byte[] dukptEncrypt(int index, DukptKeyModeEnum type, byte[] srcData,
                               int dataLen, DesAlgorithmModeEnum desAlgMode, byte[] iv) {
        //参数检查
        if (index < 0 || index > 19 ||
            srcData == null || srcData.length == 0 || srcData.length < dataLen || type == null || desAlgMode == null) {
            // Index 0 to 19, non-empty data at least dataLen long, and non-null modes; otherwise
            // null.
            return null;
        }

        try {
            if (false == newInterface) {
                return null;
            }

            int group = 0;
            if (index < 10) {
                group = 0;
            } else {
                group = 1;
                index = index - 10;
            }
            // Zero-padded to 8 bytes. For example dataLen 10 gives 16 bytes of input and 16 of
            // output.
            int len1 = (dataLen+ 7) / 8 * 8;
            byte[] tmp = new byte[len1];
            byte[] result = new byte[len1];
            System.arraycopy(srcData, 0, tmp, 0, dataLen);
            Ddi.ddi_dukpt_open();
            // ECB sends 0 and any other DES mode 1 with the IV. REQUEST keys send 0, RESPONSE keys
            // 1.
            int ret = Ddi.ddi_dukpt_encrypt(group, index, (byte)(DesAlgorithmModeEnum.ECB.equals(desAlgMode) ? 0 : 1), iv,
                    DukptKeyModeEnum.REQUEST.equals(type) ? 0 : 1, tmp, tmp.length, result);
            Ddi.ddi_dukpt_close();
            if (ret == 0) {
                return result;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 账号加密
     */
    @Override
    public byte[] accountEncrypt(int index, DukptKeyModeEnum type, byte[] srcData,
                                 int dataLen, DesAlgorithmModeEnum desAlgMode, byte[] iv) {
        //参数检查
        if (index < 0 || index > 19 ||
                srcData == null || srcData.length == 0 || srcData.length < dataLen || type == null || desAlgMode == null) {
            // Same argument rules as `dukptEncrypt`.
            return null;
        }

        try {
            if (false == newInterface) {
                return null;
            }

            // The mode is built from bits: RESPONSE adds 16, and any non-ECB mode adds 1. For
            // example RESPONSE with CBC gives 17.
            int accountMode = 0;
            if (DukptKeyModeEnum.REQUEST.equals(type)) {
                accountMode |= 0;
            } else {
                accountMode |= 16;
            }

            // The algorithm bit is OR-ed after the key-direction bit, so the two parts never
            // overlap.
            accountMode |= (DesAlgorithmModeEnum.ECB.equals(desAlgMode) ? 0 : 1);

            int group = 0;
            if (index < 10) {
                group = 0;
            } else {
                group = 1;
                index = index - 10;
            }
            // The output buffer holds dataLen bytes while the input is padded to a multiple of 8.
            byte[] result = new byte[dataLen];
            int len = (dataLen + 7) / 8 * 8;
            byte[] tmp = new byte[len];
            System.arraycopy(srcData, 0, tmp, 0, dataLen);
            Ddi.ddi_dukpt_open();
            // The account call runs between the DUKPT open and close. The group and index come
            // from the usual split.
            int ret = Ddi.ddi_innerkey_account_encrypt(accountMode, group, index, tmp, tmp.length, iv, result);
            Ddi.ddi_dukpt_close();
            if (ret == 0) {
                return result;
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 输入联机PIN EPS
     *
     * @param allowedLens 输入密码的长度列表
     * @param timeoutSec  密码键盘输入超时时间
     * @param panBlock    eps方式作为原始块
     * @param keyIndex    密钥索引标识
     * @param listener    密码输入结果回调接口
     */
    @Override
    public int inputOnlinePinEps(int[] allowedLens, int timeoutSec, final byte[] panBlock, final int keyIndex, final OnPinPadInputListener listener) {
        // PIN entry whose block is built by a TLV command on the pinpad device instead of the
        // innerkey PIN-block call.
        try {
            // The PAN block must be exactly 6 bytes, since it is copied as one fixed-length TLV
            // value.
            if ((panBlock == null || panBlock.length == 0 || panBlock.length != 6) ||
                    (allowedLens == null || allowedLens.length == 0) || (timeoutSec < 0) ||
                    (keyIndex < 0) || (listener == null)) {
                LogUtils.error("panBlock error");
                stopPinInput();
                return -2;
            } else {
                return startPinInput(allowedLens, timeoutSec, new PinCallback() {
                    @Override
                    public void onResult(int retCode) {
                        LogUtils.debug("onInputResult retCode:{}", retCode);
                        if (retCode == 0) {
                            KeyStore store = new KeyStore();
                            KeyEntry tpk = store.get(keyIndex);
                            store.close();

                            // A missing PIN key entry outside DUKPT cancels device entry and
                            // reports -7999.
                            if (tpk == null && !AlgorithmModeEnum.DUKPT.equals(algorithmMode)) {
                                LogUtils.error("没有tpk密钥");
                                Ddi.ddi_pin_input_cancel();
                                listener.onInputResult(-7999, new byte[8]);
                            } else {
                                int keyIdxTmp = 0;
                                if (tpk != null) {
                                    keyIdxTmp = tpk.getPinIndex();
                                    LogUtils.debug("tpkIdx {}", keyIdxTmp);
                                }

                                // The TLV command exists only on the newer interface.
                                if (false == newInterface) {
                                    LogUtils.error("should support new API");
                                    Ddi.ddi_pin_input_cancel();
                                    listener.onInputResult(-7999, new byte[8]);
                                    return;
                                }
                                // Only handle[0] is used; it is passed to the command and close
                                // calls.
                                int[] handle = new int[10];
                                int ret = Ddi.ddi_pinpad_opendevice(0, handle);
                                LogUtils.debug("ddi_pinpad_opendevice ret:{}", ret);
                                if (ret != 0) {
                                    int cancelResult = Ddi.ddi_pin_input_cancel();
                                    LogUtils.debug("ddi_pin_input_cancel result:{}", cancelResult);
                                    listener.onInputResult(-7999, new byte[8]);
                                    return;
                                }

                                //按TLV格式组织命令数据
                                byte[] cmdLine = new byte[512];
                                // First element: tag 0x01 with a two-byte length of 1 and value
                                // 0x01.
                                cmdLine[0] = (byte) 0x01;
                                cmdLine[1] = 0x00;
                                cmdLine[2] = 0x01;
                                cmdLine[3] = 0x01;
                                cmdLine[4] = 0x02;
                                cmdLine[5] = 0x00;
                                cmdLine[6] = 0x02;
                                cmdLine[7] = (byte) 0x00;
                                // Second element, tag 0x02 with length 2: a zero byte, then the
                                // PIN slot cast to byte.
                                cmdLine[8] = (byte) keyIdxTmp;   //工作密钥
                                cmdLine[9] = 0x03;
                                cmdLine[10] = 0x00;
                                cmdLine[11] = 0x01;

                                //CBC为1，否则为0
                                cmdLine[12] = (byte) (cipherMode == CipherModeEnum.CBC ? 0x01 : 0x00);
                                // Third element, tag 0x03, is the CBC flag. The optional IV
                                // element starts at offset 13.
                                int index = 13;
                                //CBC有向量
                                if (cipherMode == CipherModeEnum.CBC && cipherIv != null && cipherIv.length != 0) {
                                    // The IV element, tag 0x04, is added only in CBC with a
                                    // non-empty IV. Its data starts at 16, and the write position
                                    // then moves past it.
                                    cmdLine[13] = (byte) 0x04;
                                    // The IV length is written as a two-byte value from
                                    // `short2ByteArrayHigh`.
                                    byte[] lenArray = ByteUtils.short2ByteArrayHigh((short) cipherIv.length);
                                    cmdLine[14] = lenArray[0];
                                    cmdLine[15] = lenArray[1];
                                    System.arraycopy(cipherIv, 0, cmdLine, 16, cipherIv.length);
                                    index = 16 + cipherIv.length;
                                }
                                // Last element: tag 0x05 with length 6 and the PAN block. The
                                // total is 22 bytes in ECB, or 33 with an 8-byte CBC IV.
                                cmdLine[index++] = (byte) 0x05;
                                cmdLine[index++] = (byte) 0x00;
                                cmdLine[index++] = (byte) 0x06;
                                // Copies the 6 PAN bytes; the position then gives the length sent
                                // with the command.
                                System.arraycopy(panBlock, 0, cmdLine, index, 6); // 设置panblock
                                index += 6;
                                LogUtils.debug("kekLen:{}", index);

                                // Reply buffer for command 0x0B. `kekLen` receives the reply
                                // length.
                                byte[] kekBuffer = new byte[128];
                                int[] kekLen = new int[1];
                                // On failure the device handle is closed and the PIN input is
                                // still cancelled so the secure entry mode is left.
                                ret = Ddi.ddi_pinpad_deal_cmd(handle[0], 0x0B, 1, index, cmdLine, kekLen, kekBuffer);
                                // On a command failure the handle is closed and device entry
                                // cancelled, and -7999 is reported.
                                if (ret != 0) {
                                    Ddi.ddi_pinpad_closedevice(0, handle);
                                    int cancelResult = Ddi.ddi_pin_input_cancel();
                                    LogUtils.debug("ddi_pin_input_cancel result:{}", cancelResult);
                                    listener.onInputResult(-7999, new byte[8]);
                                    return;
                                }
                                // closedevice
                                ret = Ddi.ddi_pinpad_closedevice(0, handle);
                                LogUtils.debug("ddi_pinpad_closedevice ret:{}", ret);
                                // On success device entry is also cancelled, after the handle is
                                // closed.
                                int cancelResult = Ddi.ddi_pin_input_cancel();

                                LogUtils.debug("ddi_pin_input_cancel result:{}", cancelResult);
                                // The 8-byte PIN block is copied from reply bytes 3 to 10.
                                byte[] pinBlock = new byte[8];
                                // 搬运数据
                                System.arraycopy(kekBuffer, 3, pinBlock, 0, 8);
                                listener.onInputResult(0, pinBlock);
                            }
                        } else {
                            Ddi.ddi_pin_input_cancel();
                            listener.onInputResult(retCode, new byte[8]);
                        }
                    }

                    @Override
                    public void onSendKey2(byte d) {
                        listener.onSendKey(d);
                    }
                });
            }
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }


    @Override
    public boolean isExistExtPinPad() {
        // True only when a facade exists and its device check returns 0.
        return externalPinPad != null && externalPinPad.checkDeviceInfo() == 0;
    }

    @Override
    public int externalPinPadDisp(int resourceId, int boxIndex, boolean needBeep, byte[] data) {
        // Forwards the display request to the facade as it is.
        return externalPinPad.showOnLcd(resourceId, boxIndex, needBeep, data);
    }

    @Override
    public String externalPinPadGetSn() {
        // Returns the serial number reported by the facade.
        return externalPinPad.getDeviceSn();
    }

    @Override
    public int elecSignature(String requestMsg, int timeoutSec, OnSignatureListener listener) {
        LogUtils.error("Enter elecSignature");
        // A null message or listener returns -2; the timeout goes to the facade unchecked.
        if (requestMsg == null || listener == null) {
            return -2;
        }

        return externalPinPad.signature(requestMsg, timeoutSec, listener);
    }

    /**
     * Setting encryption algorithm mode
     */
    @Override
    public void setAlgorithmMode(AlgorithmModeEnum algorithmMode) {
        // Null is ignored. Otherwise the facade, when present, is updated too, so both paths use
        // the same algorithm.
        if (algorithmMode == null) {
            return;
        }
        if (externalPinPad != null) {
            externalPinPad.setAlgorithmMode(algorithmMode);
        }
        // Read by most key and crypto methods on their next call, including entry callbacks that
        // run later on the timer thread.
        this.algorithmMode = algorithmMode;
    }

    /**
     * Setting cipher Mode, such as ecb or cbc
     */
    @Override
    public void setCipherMode(CipherModeEnum cipherMode) {
        // Null is ignored, so `cipherMode` is never null after construction.
        if (cipherMode == null) {
            return;
        }
        this.cipherMode = cipherMode;
    }

    /**
     * Setting cipher initialization vector
     */
    @Override
    public void setCipherInitializationVector(byte[] iv) {
        // Null is ignored, so this setter cannot clear an IV. The array is stored as given,
        // without a copy.
        if (iv == null) {
            return;
        }
        // Used by the next CBC operation; many of those set the field back to null after use.
        this.cipherIv = iv;
    }

    @Override
    public void setPinKeyboardMode(PinKeyboardModeEnum mode) {
        // Null is ignored. The mode takes effect at the next `setPinpadLayout` or PIN entry.
        if (mode == null) {
            return;
        }

        keyboardMode = mode;
    }

    @Override
    public void setPinKeyboardClearMode(PinKeyboardClearModeEnum mode) {
        if (mode == null) {
            return;
        }

        // Stored for the polling tasks and also pushed to the device at once: CLEAR sends 0 and
        // BACKSPACE 1. A device error is only printed.
        clearMode = mode;
        try {
            Ddi.ddi_pin_set_clear_mode(PinKeyboardClearModeEnum.CLEAR.equals(clearMode) ? 0 : 1);
        } catch (Exception | NoSuchMethodError | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPinKeyboardPinMaskMode(PinKeyboardPinMaskModeEnum mode) {
        if (mode == null) {
            return;
        }

        // Null is ignored; only VISIBLE changes the asterisk display.
        maskMode = mode;
    }

    @Override
    public void setPinKeyboardViewMode(PinKeyboardViewModeEnum mode) {
        if (mode == null) {
            return;
        }
        // Null is ignored; used only when the properties file does not set a mode.
        viewMode = mode;
    }

    /**
     * DES MAC built by the helper: XOR all zero-padded 8-byte blocks, hex the 8-byte result into
     * 16 uppercase ASCII bytes, encrypt the first 8, XOR with the last 8, encrypt again, and hex
     * the result.
     */
    private byte[] desEcbMac(int keyIndex, byte[] data, DesKeyModeEnum dkme) {
        byte[] result = null;

        if (null == data) {
            return null;
        }

        // Zero padding to 8 bytes. For example 10 data bytes give two blocks with six zeros at the
        // end.
        int totalLength = (data.length + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[8];
        // Running XOR over all blocks, with no encryption between them.
        for (int i = 0; i < tmp.length / 8; i++) {
            int pos = i * 8;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 8);
            block = ByteUtils.xor8(block, src);
            if (block == null) {
                return null;
            }
        }

        LogUtils.debug("final Xor8 result {}", ByteUtils.byteArray2HexString(block));
        // The 8 XOR bytes become 16 hex characters. For example a value starting 0x1A gives the
        // ASCII characters '1' and 'A' at the start.
        byte[] tmp2 = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(block).toUpperCase());
        LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(tmp2));
        // The first 8 ASCII characters are encrypted with the MAC work key in the requested
        // half-key mode.
        byte[] res = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, Arrays.copyOfRange(tmp2, 0, 8), 8, dkme, CalcModeEnum.ENCRYPT);
        if (res != null) {
            LogUtils.debug("first 8 byte encrypt {}", ByteUtils.byteArray2HexString(res));
            // The ciphertext is XOR-ed with the remaining 8 ASCII characters before the second
            // encryption.
            byte[] xored = ByteUtils.xor8(res, Arrays.copyOfRange(tmp2, 8, 16));
            if (xored == null) {
                return null;
            }
            LogUtils.debug("xor last 8 byte {}", ByteUtils.byteArray2HexString(xored));
            // The intermediate ciphertext is zeroed before the variable is reused.
            Arrays.fill(res, (byte) 0);
            res = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, xored, 8, dkme, CalcModeEnum.ENCRYPT);
        }

        if (res != null) {
            LogUtils.debug("last 8 byte encrypt {}", ByteUtils.byteArray2HexString(res));
            // The final ciphertext is hexed again; its first 8 ASCII characters, which represent
            // the first 4 bytes, form the MAC.
            tmp2 = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(res).toUpperCase());
            LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(tmp2));
            // The result is null when either encryption fails.
            result = Arrays.copyOfRange(tmp2, 0, 8);
            LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(result));
        }

        return result;
    }

    /**
     * SM4 form of the ECB MAC with 16-byte blocks. It uses `calcByWKey`, so `cipherMode` applies
     * to both encryptions.
     */
    private byte[] sm4EcbMac(int keyIndex, byte[] data) {
        if (null == data) {
            return null;
        }

        // Zero-padded to a multiple of 16.
        int totalLength = (data.length + 15) / 16 * 16;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[16];
        for (int i = 0; i < tmp.length / 16; i++) {
            int pos = i * 16;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 16);
            block = ByteUtils.xor16(block, src);
            if (block == null) {
                return null;
            }
        }

        LogUtils.debug("final Xor16 result {}", ByteUtils.byteArray2HexString(block));
        // The 16 XOR bytes become 32 hex characters, split into two 16-byte halves below.
        byte[] tmp2 = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(block).toUpperCase());
        LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(tmp2));
        // The first 16 ASCII characters are encrypted; the result is then XOR-ed with characters
        // 16 to 31.
        byte[] res = calcByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, Arrays.copyOfRange(tmp2, 0, 16), 16, CalcModeEnum.ENCRYPT);
        if (res != null) {
            LogUtils.debug("first 16 byte encrypt {}", ByteUtils.byteArray2HexString(res));
            // A null from the XOR helper ends the method with null.
            byte[] xored = ByteUtils.xor16(res, Arrays.copyOfRange(tmp2, 16, 32));
            if (xored == null) {
                return null;
            }
            LogUtils.debug("xor last 16 byte {}", ByteUtils.byteArray2HexString(xored));
            Arrays.fill(res, (byte) 0);
            res = calcByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, xored, 16, CalcModeEnum.ENCRYPT);
        }

        if (res != null) {
            LogUtils.debug("last 16 byte encrypt {}", ByteUtils.byteArray2HexString(res));
            tmp2 = ByteUtils.string2ASCIIByteArray(ByteUtils.byteArray2HexString(res).toUpperCase());
            LogUtils.debug("to asc {}", ByteUtils.byteArray2HexString(tmp2));
            // Only the first 8 ASCII hex characters of the final ciphertext are returned,
            // representing its first 4 bytes.
            byte[] result = Arrays.copyOfRange(tmp2, 0, 8);
            LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(result));
            return result;
        }

        return null;
    }

    /**
     * DES CBC MAC: the device's own MAC command is tried first, and software chaining runs only if
     * that returns non-zero.
     */
    private byte[] desCbcMac(int keyIndex, byte[] data, DesKeyModeEnum dkme) {
        if (null == data) {
            return null;
        }

        byte[] result = new byte[8];
        // The device call uses the MAC slot of the entry for keyIndex and always both key halves,
        // whatever dkme says.
        int ret = calcInnerKeyMac(MacAlgorithmModeEnum.CBC, keyIndex, WorkKeyTypeEnum.MACKEY, data, result);
        LogUtils.debug("ddi_innerkey_ioctl_calc_mac ret:{}", ret);

        // A device result of 0 returns its 8 bytes at once.
        if (ret == 0) {
            return result;
        }

        // Fallback with zero padding. For example 20 bytes give 24, and so three chained
        // encryptions.
        int totalLength = (data.length + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("cbc srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[8];
        // Each block is XOR-ed with the previous ciphertext and encrypted, starting from a zero
        // block; the final ciphertext is the MAC.
        for (int i = 0; i < tmp.length / 8; i++) {
            int pos = i * 8;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 8);
            byte[] xored = ByteUtils.xor8(block, src);
            if (xored == null) {
                return null;
            }
            Arrays.fill(block, (byte) 0);
            // dkme chooses the key half for each step. A failed step leaves block null.
            block = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, xored, 8, dkme, CalcModeEnum.ENCRYPT);
        }

        if (block != null) {
            LogUtils.debug("cbc {}", ByteUtils.byteArray2HexString(block));
            return block;
        }

        return null;
    }

    /**
     * SM4 CBC MAC done entirely in software, 16 bytes at a time through `calcByWKey`.
     */
    private byte[] sm4CbcMac(int keyIndex, byte[] data) {
        if (null == data) {
            return null;
        }

        int totalLength = (data.length+15) / 16 * 16;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("cbc srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[16];
        // Starts from a zero block; each step XORs the next 16 bytes and encrypts with the MAC
        // key.
        for (int i = 0; i < tmp.length / 16; i++) {
            int pos = i * 16;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 16);
            byte[] xored = ByteUtils.xor16(block, src);
            if (xored == null) {
                return null;
            }
            Arrays.fill(block, (byte) 0);
            block = calcByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, xored, 16, CalcModeEnum.ENCRYPT);
        }

        if (block != null) {
            // Only the first 8 bytes of the last 16-byte ciphertext are returned.
            byte[] result = Arrays.copyOfRange(block, 0, 8);
            LogUtils.debug("cbc {}", ByteUtils.byteArray2HexString(result));
            return result;
        }

        return null;
    }

    /**
     * MAC9606 with DES: XOR all zero-padded 8-byte blocks, then encrypt the result once.
     */
    private byte[] desXorMac(int keyIndex, byte[] data, DesKeyModeEnum dkme) {
        if (null == data) {
            return null;
        }

        int totalLength = (data.length + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[8];
        // For a 16-byte input this is the XOR of bytes 0 to 7 with bytes 8 to 15.
        for (int i = 0; i < tmp.length / 8; i++) {
            int pos = i * 8;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 8);
            block = ByteUtils.xor8(block, src);
            if (block == null) {
                return null;
            }
        }

        LogUtils.debug("final Xor8 result {}", ByteUtils.byteArray2HexString(block));
        // A single encryption under the MAC key in the given half-key mode; its 8 bytes are the
        // MAC.
        byte[] res = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, block, 8, dkme, CalcModeEnum.ENCRYPT);
        if (res != null) {
            LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(res));
            return res;
        }

        return null;
    }

    /**
     * SM4 form of the XOR MAC over 16-byte blocks.
     */
    private byte[] sm4XorMac(int keyIndex, byte[] data) {
        if (null == data) {
            return null;
        }

        int totalLength = (data.length + 15) / 16 * 16;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("ecb srcData \n{}", ByteUtils.byteArray2HexStringWithSpace(tmp));

        byte[] block = new byte[16];
        for (int i = 0; i < tmp.length / 16; i++) {
            int pos = i * 16;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 16);
            block = ByteUtils.xor16(block, src);
            if (block == null) {
                return null;
            }
        }

        LogUtils.debug("final Xor16 result {}", ByteUtils.byteArray2HexString(block));
        // One SM4 encryption of the combined block, following `cipherMode`.
        byte[] res = calcByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, block, 16, CalcModeEnum.ENCRYPT);
        if (res != null) {
            LogUtils.debug("last 16 byte encrypt {}", ByteUtils.byteArray2HexString(res));
            // The MAC is the first 8 of the 16 ciphertext bytes.
            byte[] result = Arrays.copyOfRange(res, 0, 8);
            LogUtils.debug("ecb {}", ByteUtils.byteArray2HexString(result));
            return result;
        }

        return null;
    }

    /**
     * X9.19 MAC: the device command is tried on internal pads, otherwise computed in software.
     */
    private byte[] x919Mac(int keyIndex, byte[] data) {
        if (null == data) {
            return null;
        }

        // Only INTERNAL tries the device command. A non-zero result falls through to software.
        if (padType == PinPadTypeEnum.INTERNAL) {
            byte[] result = new byte[8];
            int ret = calcInnerKeyMac(MacAlgorithmModeEnum.X919, keyIndex, WorkKeyTypeEnum.MACKEY, data, result);
            LogUtils.debug("ddi_innerkey_ioctl_calc_mac ret:{}", ret);

            if (ret == 0) {
                return result;
            }
        }

        // Zero-padded to 8-byte blocks for the software chain.
        int totalLength = (data.length + 7) / 8 * 8;
        byte[] tmp = new byte[totalLength];
        System.arraycopy(data, 0, tmp, 0, data.length);

        LogUtils.debug("x919 srcData \n{}", ByteUtils.byteArray2HexString(tmp));

        byte[] result = new byte[8];
        // CBC over all blocks with the first key half only, starting from a zero block.
        for (int i = 0; i < tmp.length / 8; i++) {
            int pos = i * 8;
            byte[] src = Arrays.copyOfRange(tmp, pos, pos + 8);
            byte[] xored = ByteUtils.xor8(result, src);
            if (xored == null) {
                return null;
            }
            Arrays.fill(result, (byte) 0);
            // Any failed step returns null at once.
            result = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, xored, xored.length, DesKeyModeEnum.KEY_FIRST, CalcModeEnum.ENCRYPT);
            if (result == null) {
                return null;
            }
        }

        LogUtils.debug("x919 srcData tmp \n{}", ByteUtils.byteArray2HexString(result));
        // The last block is decrypted with the second key half and then encrypted again with the
        // first, to finish the MAC.
        result = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, result, result.length, DesKeyModeEnum.KEY_LAST, CalcModeEnum.DECRYPT);
        if (result != null) {
            // Runs only after a successful decryption; otherwise null is returned and logged.
            result = desByWKey(keyIndex, WorkKeyTypeEnum.MACKEY, result, result.length, DesKeyModeEnum.KEY_FIRST, CalcModeEnum.ENCRYPT);
        }

        LogUtils.debug("cbc {}", ByteUtils.byteArray2HexString(result));
        return result;
    }

    /**
     * Packs a request for the device MAC ioctl. Returns -6 for MAC methods other than CBC and
     * X919, and -1 when no `KeyStore` entry exists.
     */
    private int calcInnerKeyMac(MacAlgorithmModeEnum macAlgorithm, int keyIndex,
                                WorkKeyTypeEnum wKeyType, byte[] data, byte[] result) {
        int[] wlen = new int[1];
        byte[] shareBuf = new byte[data.length + 64];
        int alg = 0;
        // CBC sends algorithm 4 and X919 sends 5, the same codes the DUKPT MAC uses.
        switch (macAlgorithm) {
            case CBC:
                alg = 4;
                break;
            case X919:
                alg = 5;
                break;
            default:
                return -6;
        }
        // Byte 0 holds the algorithm and bytes 1 to 4 stay zero; bytes 5 and 6 are overwritten by
        // the key index below.
        byte[] keyInfo = new byte[7];
        keyInfo[0] = (byte) alg;
        keyInfo[1] = 0x00;
        keyInfo[2] = 0x00;
        keyInfo[3] = 0x00;
        keyInfo[4] = 0x00;

        //获取密钥 des
        int realIdx = -1;
        // The stored entry supplies the work-key slot. There is no device fallback, so callers
        // drop to software or fail.
        KeyStore store = new KeyStore();
        KeyEntry mKey = store.get(keyIndex);
        store.close();

        // -1 makes `desCbcMac` and `x919Mac` try their software paths.
        if (null == mKey) {
            return -1;
        }
        //index
        if (wKeyType == WorkKeyTypeEnum.MACKEY) {
            realIdx = mKey.getMacIndex();
        } else if (wKeyType == WorkKeyTypeEnum.TDKEY) {
            realIdx = mKey.getTdkIndex();
        } else if (wKeyType == WorkKeyTypeEnum.PINKEY) {
            realIdx = mKey.getPinIndex();
        } else {
            realIdx = mKey.getEncIndex();
        }
        LogUtils.debug("readIdx {}", realIdx);

        // Both the slot and the data length are packed as 4-byte integers by `intToBytes`.
        byte[] keyIdx = ByteUtils.intToBytes(realIdx);
        byte[] macLen = ByteUtils.intToBytes(data.length);

        // The header is copied first so the index written at offset 5 is not overwritten by its
        // zero bytes.
        System.arraycopy(keyInfo, 0, shareBuf, 0, keyInfo.length);
        // Layout: slot at bytes 5 to 8, data length at 9 to 12, data from 13. The buffer has 64
        // bytes to spare beyond the data.
        System.arraycopy(keyIdx, 0, shareBuf, 5, 4);
        System.arraycopy(macLen, 0, shareBuf, 9, 4);
        System.arraycopy(data, 0, shareBuf, 13, data.length);

        // Length of the request. For example 20 data bytes give 33.
        int mess = 13 + data.length;

        Ddi.ddi_innerkey_open();
        // Command 9 writes the MAC into `result`. `wlen` is only logged, and the device code is
        // returned for the caller to check.
        int ret = Ddi.ddi_innerkey_ioctl_for_java(9, mess, shareBuf, wlen, result);
        Ddi.ddi_innerkey_close();
        LogUtils.debug("ddi_innerkey_ioctl_for_java ret:{} wlen:{}", ret, wlen[0]);
        return ret;
    }
}
