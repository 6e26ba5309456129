package com.dorvovan.oaf.apiv3.device.pinpad;

import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;

/**
 * Key-management and PIN-entry interface; key indexes are documented as [0,255], and most methods
 * return an SdkResult-style code or null-free byte results defined by the implementation.
 */
public interface PinPad {

    /**
     * 输入联机PIN
     *
     * @param session 应用层会话号
     * @return <ul>
     * <li>OPENAPI_OK:输入成功</li>
     * <li>OPENAPI_CANCEL:用户取消</li>
     * <li>OPENAPI_BYPASS:PIN输入旁路</li>
     * <li>OPENAPI_INPUT_TIMEOUT:超时</li>
     * <li>OPENAPI_INVALID_STATUS:状态不合法</li>
     * <li>OPENAPI_NO_EXIST:未输入pin</li>
     * </ul>
     */
    int inputOnlinePin(final int[] session, int timeoutSec, final byte[] cardNo, int accountMode, final PinAlgorithmModeEnum algorithmMode,OnPinPadInputListener listener);

    /**
     * 输入脱机PIN
     *
     * @param session 应用层会话号
     * @return <ul>
     * <li>OPENAPI_OK:输入成功</li>
     * <li>OPENAPI_CANCEL:用户取消</li>
     * <li>OPENAPI_INPUT_TIMEOUT:超时</li>
     * <li>OPENAPI_INVALID_STATUS:状态不合法</li>
     * <li>OPENAPI_NO_EXIST:未输入pin</li>
     * </ul>
     */
    int inputOfflinePin(int[] session, int timeoutSec, OnPinPadInputListener listener);

    /**
     * 删除主密钥
     *
     * @param mkeyId 主密钥索引编号 [0,255]
     * @return 密钥是否清除
     */
    boolean deleteMKey(int mkeyId);

    /**
     * 删除工作密钥
     *
     * @param mkeyId     主密钥索引编号 [0,255]
     * @param workKeyType 工作密钥类型
     * @return 密钥是否删除
     */
    boolean deleteWKey(int mkeyId, final WorkKeyTypeEnum workKeyType);

    /**
     * 判断主密钥是否存在
     *
     * @param mkeyId 主密钥索引编号
     * @return true/存在,false/不存在
     */
    boolean isKeyExist(int mkeyId);

    /**
     * 判断工作密钥是否存在
     *
     * @param mkeyId      主密钥索引编号
     * @param workKeyType 工作密钥类型
     * @return true/存在,false/不存在
     */
    boolean isKeyExist(int mkeyId, WorkKeyTypeEnum workKeyType);

    /**
     * 加载主密钥
     *
     * @param mkeyId  主密钥索引编号 [0,255]
     * @param keyData 密钥密文数据,长度固定16字节
     * @param keyLen  密钥密文,固定16字节长度
     * @return 命令执行返回结果
     */
    int writeMKey(int mkeyId, final byte[] keyData, int keyLen);

    //SM4输入校验算法
    int writeMKey(int keyId, byte[] keyData, int keyLen, int isecKcvtype);
    /**
     * 通过机构密钥加载主密钥
     *
     * @param mkeyId        主密钥索引编号 [0,255]
     * @param keyData       主密钥密文数据
     * @param checkValueLen 主密钥校验值长度，取值为 ：3，5，8
     * @return 命令执行返回结果
     */
    int writeMkeyBySecretData(int mkeyId, final AlgorithmModeEnum algorithmMode, int estKeyId, int extKeyId, int keyType, final byte[] keyData, int checkValueLen);

    /**
     * 加载工作密钥
     *
     * @param mkeyId      主密钥索引编号 [0,255]
     * @param workKeyType 工作密钥类型
     * @param keyData     密钥密文数据,长度固定为16字节
     * @param keyLen      密钥密文，长度固定为16字节
     * @return 命令执行返回结果
     */
    int writeWKey(int mkeyId, final WorkKeyTypeEnum  workKeyType, final byte[] keyData, int keyLen);
    /**
     * 加载加密密钥
     *
     * @param keyId         加密密钥索引
     * @param keyData       加密密钥密文：8位,16位,32位
     * @param keyLen        加密密钥密文长度
     * @param checkValueLen 密钥校验值长度，取值为 ：3，5，8
     * @param algMode       加密密钥算法
     * @return 命令执行返回结果
     */
    int writeKek(int keyId, final byte[] keyData ,int keyLen, int checkValueLen, final DecryptKeyAlgorithmEnum algMode);

    /**
     * 密钥对工作密钥加密后灌装
     *
     * @param mkeyId        主密钥索引编号 [0,255]
     * @param keyData       密钥密文
     * @param keyLen        密钥密文的长度
     * @param checkValueLen 密钥的校验值长度
     * @param wkeyType      工作密钥类型
     * @param algMode       密钥算法
     * @return <ul>
     * <li>OPENAPI_OK:加载成功</li>
     * <li>OPENAPI_KEY_CHECK_ERROR:密钥校验错</li>
     * <li>OPENAPI_KEY_FORMAT_ERROR:密钥格式错</li>
     * <li>OPENAPI_PARA_ERROR:参数错</li>
     * <li>OPENAPI_KEY_LEN_ERROR:密钥长度错</li>
     * <li>OPENAPI_NO_EXIST:密钥不存在</li>
     * <li>OPENAPI_USE_ERROR:密钥使用错,其他未知错误</li>
     * </ul>
     */
    int writeWKeyByKek(int mkeyId, final byte[] keyData, int keyLen, int checkValueLen, WorkKeyTypeEnum wkeyType, DecryptKeyAlgorithmEnum algMode);


    /**
     * 取消密钥加载流程
     *
     */
    void cancelLoadKey();

    /**
     * 生成会话密钥
     *
     * @param keyId    密钥索引
     * @param keyType  工作密钥类型
     * @param calcMode 计算模式
     * @return 命令执行返回结果
     */
    int generateSessionKey(int keyId, final WorkKeyTypeEnum keyType, final byte[] inputData, final byte[] pinBlock, byte[] outKcv, int cardNoLen, int cardNoStartLen, CalcModeEnum calcMode);

    /**
     * dukpt密钥灌装
     *
     * @param keyId	dukpt密钥索引
     * @param dukptKeyType 密钥类型
     * @param keyData	密钥密文
     * @param keyLen    密钥长度,16或24
     * @param ksnData	初始ksn
     */
    int dukptKeyInject(int keyId, DukptKeyTypeEnum dukptKeyType, final byte[] keyData,int keyLen, final byte[] ksnData);

    /**
     * dukpt密钥ksn自增
     *
     * @param dukptKeyId	dukpt密钥索引
     */
    void dukptKsnIncrease(int dukptKeyId);


    /**
     * dukpt 获取当前ksn
     *
     * @param dukptKeyId	dukpt密钥索引
     * @return 当前ksn数据
     */
    byte[] dukptCurrentKsn(int dukptKeyId);

    /**
     * dukpt 密钥加密明文
     *
     * @param keyId	    dukpt密钥索引
     * @param dukptKeyId   密钥用法
     * @param plainData  明文
     * @param plainDataLen  明文长度
     * @return 密文
     */
    byte[] dukptEncrypt(int keyId, DukptKeyModeEnum dukptKeyId, final byte[] plainData,int plainDataLen);

    /**
     * DES、T-DES算法加解密
     *
     * @param keyId	密钥编号
     * @param keyUsage   密钥用法
     * @param algMode    算法模式
     * @param iv   	  初始向量，16进制格式，为空表示不用初始向量
     * @param inputData  待加密数据
     * @param dataLen    待加密数据长度
     */
    byte[] dukptEncrypt(int keyId, DukptKeyModeEnum keyUsage, final byte[] inputData, int dataLen, DesAlgorithmModeEnum algMode, final byte[] iv);

    /**
     * 使用工作密钥进行DES计算
     *
     * @param mKeyId      主密钥索引
     * @param workKeyType 工作密钥类型
     * @param inputData   待计算数据
     * @param dataLen     待计算数据长度
     * @param keyMode     密钥算法
     * @param calcMode    计算模式
     * @return 计算结果
     */
    byte[] desByWKey(int mKeyId,  WorkKeyTypeEnum workKeyType, final byte[] inputData, int dataLen, DesKeyModeEnum keyMode, CalcModeEnum calcMode);

    /**
     * 算法设置
     *
     * @param algorithmMode :AlgorithmModeEnum 算法选项
     */
    void setAlgorithmMode(AlgorithmModeEnum algorithmMode);


    /**
     * 初始向量
     *
     * @param iv :8或16个16进制
     */
    void setCipherInitializationVector(byte[] iv);


    /**
     * 设置密码键盘模式
     *
     * @param pinKeyboardModeEnum PinKeyboardMode枚举
     */
    void setPinKeyboardMode(PinKeyboardModeEnum pinKeyboardModeEnum);

    /**
     * 设置密码键盘清屏方式
     *
     * @param clearModeEnum 清除模式
     */
    void setPinKeyboardClearMode(PinKeyboardClearModeEnum clearModeEnum);

    /**
     * 设置密码键盘查看模式
     *
     * @param viewModeEnum 显示模式
     */
    void setPinKeyboardViewMode(PinKeyboardViewModeEnum viewModeEnum);

    /**
     * 设置密码键盘屏蔽符
     *
     * @param maskModeEnum 屏蔽符
     */
    void setPinKeyboardPinMaskMode(PinKeyboardPinMaskModeEnum maskModeEnum);


    /**
     * 明文文本输入算法类型
     *
     * @param cipherModeEnum :CipherModeEnum
     */
    void setCipherMode(CipherModeEnum cipherModeEnum);

    /**
     * 电子签名
     *
     * @param userTip   提示文本
     * @param timeout   超时时间，单位：秒
     * @param listener  回调监听
     * @return :调用该方法返回的结果
     */
    public int elecSignature(String userTip,int timeout, OnSignatureListener listener);

    /**
     * 明文输入
     *
     * @param timeout   超时时间，单位：秒
     * @param listener  回调监听
     * @param inputModel:输入模式
     * @return 调用该方法返回的结果
     */
    public int inputText(int timeout, OnPinPadInputListener listener, InputModeEnum inputModel);

    /**
     * 取消文本输入
     *
     * @return 结果
     */
    public boolean cancelInput();

    /**
     * 写主密钥格式化（用于清除所有密钥、存储封装）
     *
     * @return 结果
     */
    public boolean format();

    /**
     * PIN输入
     *
     * @param retData        输出数据
     * @param timeout        等待输入时间（单位s）
     * @param pan            卡号
     * @param aKeyValueIndex 主密钥索引
     * @param listener       回调监听
     */
    int inputOnlinePinEps(int[] retData, final int timeout,final byte[] pan, int aKeyValueIndex, final OnPinPadInputListener listener);

    /**
     * 通过TEK加载主密钥
     *
     * @param keyId   主密钥索引
     * @param keyData 密钥密文
     * @param keyLen  密钥密文长度
     * @param algMode 密钥算法
     * @return 命令执行返回结果
     */
    public int writeMkeyByTek(int keyId, final byte[] keyData, int keyLen, int algMode);

    /**
     * 加载BSEED密钥
     *
     * @param keyId   密钥索引
     * @param keyData 密钥密文
     * @return 命令执行返回结果
     */
    public int writeBseedKey(int keyId, final byte[] keyData, int kcvMode, int keyLen);

    /**
     * 加载GKM密钥
     *
     * @param keyId   密钥索引
     * @param keyData 密钥密文
     * @return 命令执行返回结果
     */
    int writeGkmKey(int keyId, byte[] keyData, int keyLen, int kcvMode);

    /**
     * 外接密码键盘显示
     *
     * @param lineNum 行号
     * @param data    显示数据
     * @return 命令执行返回结果
     */
    int externalPinPadDisp(int lineNum, int option, boolean enable, byte[] data);


    /**
     * 获取外接密码键盘序列号
     *
     * @return 序列号
     */

    public String externalPinPadGetSn();

    /**
     * 获得随机数
     *
     * @param number 随机数输出数据
     * @return 命令执行返回结果
     */
    public int getRandomNum(byte[] number);


    /**
     * DES/3DES/SM4分组加密(ecb/cbc模式)（加解密）
     *
     * @param mKeyId 密钥索引[0,255]
     * @param plainData 明文数据
     * @param dataLen 明文数据长度
     * @return 加密后的密文
     */
    public byte[] encryptByMKey(int mKeyId, final byte[] plainData, int dataLen);

    /**
     * 使用主密钥加密
     *
     * @param mKeyId 密钥索引[0,255]
     * @param plainData 明文数据
     * @param dataLen 明文数据长度
     * @param keyMode 密钥算法
     * @return 加密后的密文
     */

    public byte[] encryptByDesMKey(int mKeyId, final byte[] plainData, int dataLen, DesKeyModeEnum keyMode);

    /**
     * 加密磁道数据
     *
     * @param mKeyID 密钥索引
     * @param plainData 明文
     * @param datalen 明文长度
     * @return 加密后数据
     */
    public byte[] encryptTrackData(int mKeyID, final byte[] plainData, int datalen);

    /**
     * 批量计算
     *
     * @param keyIndex 密钥索引[0,255]
     * @param inputData 待计算数据
     * @param calcCount 分散次数
     * @param keyModeEnum 密钥算法
     * @param calcModeEnum 算法模式
     * @return 计算结果
     */
    byte[] calcByAuk(int keyIndex,final byte[] inputData,int calcCount, DesKeyModeEnum keyModeEnum, CalcModeEnum calcModeEnum);
    /**
     * 批量计算
     *
     * @param mKeyId 主密钥索引[0,255]
     * @param workKeyType 工作密钥类型
     * @param inputData 待计算数据
     * @param calcCount 分散次数
     * @param calcMode 算法模式
     * @return 计算结果
     */
    byte[] calcByWKey(int mKeyId,WorkKeyTypeEnum workKeyType,final byte[] inputData,int calcCount,CalcModeEnum calcMode);

    /**
     * 密文账号加密（ebc/cbc模式）
     *
     * @param keyIndex 密钥索引
     * @param keyMode 密钥用法
     * @param inputData 明文数据
     * @param algorithmModeEnum 算法模式
     * @param iv 初始向量，16进制格式，为空表示不用初始向量，长度固定为8或16bytes
     * @return 返回加密后的密文
     */
    public byte[] accountEncrypt(int keyIndex, final DukptKeyModeEnum keyMode, final byte[] inputData, int pinBlockMode,DesAlgorithmModeEnum algorithmModeEnum, final byte[] iv);

    /**
     * 读取KCV
     *
     * @param keyIndex 密钥索引
     * @param workKeyTypeEnum 工作密钥类型
     * @return 密钥校验值
     */
    public byte[] calcWKeyKCV(final int keyIndex, final WorkKeyTypeEnum workKeyTypeEnum);


    /**
     * 设置键盘布局
     * @param pinpadLayoutEntity: 键盘布局的实体
     * @return 设置布局调用的结果
     */
    byte[] setPinpadLayout(PinpadLayoutEntity pinpadLayoutEntity);


    /**
     * Collects a PIN on the external keypad; timerOut and retry bound the entry, and panLen gives
     * how many characters of pan are used.
     */
    int inputPinExternal(final int clearkeyIndex, int timerOut, int retry, String pan,int panLen,final OnPinPadInputListener listener);
    /**
     * 初始化外接密码键盘
     *
     * @param baudRate 串口选择参数
     * @param serialCfgEntity 串口参数
     * @return SDK_COMM_DEVICE_OPEN_FAIL表示外接键盘打开失败
     */
    int initExternalPinPadComm(int baudRate, SerialCfgEntity serialCfgEntity);

    /**
     * Three calcMac overloads differ only in how the key is chosen: plain index, index with a DES
     * key mode, or a DUKPT key usage.
     */
    byte[] calcMac(int keyIndex, MacAlgorithmModeEnum algorithmMode , final byte[] inputData);
    /**
     * dukpt/mackey 计算mac
     * @param keyIndex	密钥索引
     * @param algorithmMode   mac算法
     * @param keyUsage   密钥算法
     * @param inputData  数据
     * @return 输出mac
     */
    byte[] calcMac(int keyIndex, MacAlgorithmModeEnum algorithmMode, DesKeyModeEnum keyUsage, final byte[] inputData);

    /**
     * DUKPT variant; the key usage selects which derived key computes the MAC.
     */
    byte[] calcMac(int keyIndex,MacAlgorithmModeEnum macAlgorithmModeEnum, DukptKeyModeEnum dukptKeyModeEnum, final byte[] inputData);

    /**
     * 初始化内接或外接密码键盘
     *
     * @param keyboardParams 密码键盘类型
     * @return SDK_COMM_DEVICE_OPEN_FAIL表示外接键盘打开失败
     */
    int initPinPad(PinPadTypeEnum keyboardParams);

    /**
     * 初始化外接密码键盘
     *
     * @param keyboardParams 通讯接口
     * @return SDK_COMM_DEVICE_OPEN_FAIL表示外接键盘打开失败
     */
    int initExternalPinPadComm(CommInterface keyboardParams);

    /**
     * 判断外接键盘是否已经初始化
     *
     * @return true/存在,false/不存在
     */
    boolean isExistExtPinPad();

    /**
     * 判断是否在输入密码中
     *
     * @return true/正在输入,false/未输入
     */
    boolean isInputting();

    /**
     * 通过串口输入加载主密钥
     *
     * @param timeoutInSec 超时时间,单位:s,若timeoutInSec为0,则代表无超时
     * @param masterKeyId 主密钥索引
     * @return 命令执行返回结果 SDK_OK/SDK_TIMEOUT/SDK_ERR/SDK_COMM_DEVICE_OPEN_FAIL
     */
    int loadKeyByCom(int timeoutInSec, int masterKeyId);
}
