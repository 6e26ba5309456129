package com.dorvovan.oaf.apiv3.device.reader;

import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.oaf.apiv3.device.serialport.SerialCfgEntity;

import java.util.HashSet;

/**
 * <h2>CardReader 读卡器接口，用于寻卡、检测卡片状态等操作</h2>
 */
public interface CardReader {
    /**
     * 设置是否支持felica协议
     *
     * @param support 是否支持 true 支持 / false 不支持
     */
    void setSupportFelica(boolean support);

    /**
     * 设置FeliCa协议的系统代码
     *
     * @param systemCode FeliCa卡的系统代码，2个字节
     */
    void setFelicaSystemCode(byte[] systemCode);

    /**
     * 设置FeliCa协议的请求代码
     *
     * @param requestCode FeliCa卡的请求代码，1个字节
     */
    void setFelicaRequestCode(byte requestCode);

    /**
     * 设置仅支持读取一种类型的非接卡，不进行协议风暴，更快地寻非接卡，函数不处理此非接卡的数据交互，请应用自行处理
     *
     * @param cardType 只读的一种类型的非接卡
     */
    void setReadOnlyOneCardType(RfCardTypeEnum cardType);

    /**
     * 打开卡槽
     *
     * @param slot 卡槽
     */
    void open(CardSlotTypeEnum slot);

    /**
     * 关闭卡槽
     *
     * @param slot 卡槽
     */
    void close(CardSlotTypeEnum slot);

    /**
     * 寻卡：同时寻找多个槽，读取到一个卡即返回卡类型
     *
     * @param slotNumberList 要寻卡的槽构成HashSet
     * @param timeoutInSec   超时时间，单位 s
     * @param listener       寻卡回调
     * @return 操作结果 参见 {@link com.dorvovan.oaf.apiv3.SdkResult}
     */
    int searchCard(HashSet<CardSlotTypeEnum> slotNumberList, int timeoutInSec, OnCardInfoListener listener);

    /**
     * 寻非接卡：寻非接卡
     *
     * @param cardInfo TypeA卡信息
     * @return 操作结果 参见 {@link com.dorvovan.oaf.apiv3.SdkResult}
     */
    int getRfCardInfo(TypeAInfoEntity cardInfo);

    /**
     * 寻非接卡：寻非接卡
     *
     * @param cardInfo TypeB卡信息
     * @return 操作结果 参见 {@link com.dorvovan.oaf.apiv3.SdkResult}
     */
    int getRfCardInfo(TypeBInfoEntity cardInfo);

    /**
     * 取消寻卡
     */
    void stopSearch();

    /**
     * 判断是否有卡
     *
     * @param slot 卡槽号
     * @return true存在，false不存在
     */
    boolean isCardExist(CardSlotTypeEnum slot);

    /**
     * 获取非接卡类型
     *
     * @param slot 卡槽号
     * @return 对应类型的卡 详见 {@link RfCardTypeEnum}
     */
    RfCardTypeEnum getRfCardType(CardSlotTypeEnum slot);

    /**
     * 设置ETU
     *
     * @param slot 指定非接
     * @param etu  etu
     */
    void setETU(CardSlotTypeEnum slot, int etu);

    /**
     * 磁条卡不处理原始数据模式（强制反序）
     *
     * @param enableRawData True:原始数据，false强制反序
     */
    void setMagReaderRawData(boolean enableRawData);

    /**
     * 设置要搜寻的刷卡器
     *
     * @param readerType 要搜寻的刷卡器
     * @return Result code
     */
    int setSearchReader(ReaderTypeEnum readerType);

    /**
     * 外接非接通道初始化
     *
     * @param mfcPortNo mfc5.0 串口选择
     * @param params    串口参数
     * @return 外接非接通道初始化结果
     */
    int initExternalReaderComm(int mfcPortNo, SerialCfgEntity params);

    /**
     * 外接非接通道初始化
     *
     * @param params 通讯接口
     * @return 外接非接通道初始化结果
     */
    int initExternalReaderComm(CommInterface params);
}
