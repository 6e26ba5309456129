package com.dorvovan.oaf.apiv3;

import com.dorvovan.oaf.apiv3.card.cpu.CPUCardHandler;
import com.dorvovan.oaf.apiv3.card.memory.MemoryCardHandler;
import com.dorvovan.oaf.apiv3.card.mifare.DesfireHandler;
import com.dorvovan.oaf.apiv3.card.mifare.M1CardHandler;
import com.dorvovan.oaf.apiv3.card.rf15693.Rf15693CardHandler;
import com.dorvovan.oaf.apiv3.card.ultralight.UltralightCCardHandler;
import com.dorvovan.oaf.apiv3.device.beeper.Beeper;
import com.dorvovan.oaf.apiv3.device.led.LEDDriver;
import com.dorvovan.oaf.apiv3.device.numberkeyboard.NumberKeyboard;
import com.dorvovan.oaf.apiv3.device.pinpad.PinPad;
import com.dorvovan.oaf.apiv3.device.printer.Printer;
import com.dorvovan.oaf.apiv3.device.reader.CardReader;
import com.dorvovan.oaf.apiv3.device.reader.CardSlotTypeEnum;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner2;
import com.dorvovan.oaf.apiv3.device.serialport.SerialPortDriver;
import com.dorvovan.oaf.apiv3.emv.EmvHandler;
import com.dorvovan.oaf.apiv3.facedetect.FaceDevice;
import com.dorvovan.oaf.apiv3.hsm.HSMDevice;

/**
 * Single entry point through which callers reach each terminal module (printer, readers, PIN pad,
 * scanners, card handlers, EMV, HSM) instead of building those objects themselves. Memory and CPU
 * card handlers are requested per CardSlotTypeEnum, so a handler is tied to the slot passed in,
 * and the serial port driver is chosen by port number. The EMV handler is obtained by an app
 * instance name. Install and uninstall report both an int return value and an OnAppOperatListener
 * callback, so callers may need to handle both.
 */
public interface DeviceEngine {

    /** beeper module */
    Beeper getBeeper();

    /**
     * printer module
     * @return Printer device
     */
    Printer getPrinter();

    /** device info module */
    DeviceInfo getDeviceInfo();

    /** number input module */
    NumberKeyboard getNumberKeyboard();

    /** PIN input module */
    PinPad getPinPad();

    /** set system clock */
    void setSystemClock(String date2Set);

    /** Card reader module */
    CardReader getCardReader();

    /** get memory-type smart card handler */
    MemoryCardHandler getMemoryCardHandler(CardSlotTypeEnum cardSlotType);

    /** get CPU-type smart card handler */
    CPUCardHandler getCPUCardHandler(CardSlotTypeEnum cardSlotType);

    /** get the device's serial port by special port number */
    SerialPortDriver getSerialPortDriver(int portNum);

    /** get the device's scanner */
    Scanner getScanner();

    /** get the device's scanner2 */
    Scanner2 getScanner2();

    /** install app */
    int installApp(String apkName, OnAppOperatListener operatListener);

    /** uninstall the app by app's package name */
    int uninstallApp(String appPackageName, OnAppOperatListener operatListener);

    /** get emv handler */
    EmvHandler getEmvHandler(String appInstanceName);

    /** get M1 card handler */
    M1CardHandler getM1CardHandler();

    /** get Ultralight card handler */
    UltralightCCardHandler getUltralightCCardHandler();

    /** get Rf 15693 card handler */
    Rf15693CardHandler getRf15693CardHandler();

    /** get Desfire card handler */
    DesfireHandler getDesfireHandler();

    /** get Led driver */
    LEDDriver getLEDDriver();

    /** get face detector */
    FaceDevice getFaceDevice();

    /** get Hsm device */
    HSMDevice getHSMDevice();
}
