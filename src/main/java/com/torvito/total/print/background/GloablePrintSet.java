/*
 * Keeps a process-wide registry of connected printer addresses and, for each address, three task
 * lists (prepare, success and failure) held in one static map under keys made by appending the
 * status flag to the address. addPrinter registers an address once, creates its three lists and
 * broadcasts NEW_ADDRESS with the address as an extra; removePrinter drops the address and its
 * lists. The task methods pick a list by the int type 0, 1 or 2, and then append to it, drop its
 * head, clear it or return it. init, or the getters, must run before addPrinter, removePrinter,
 * addPrintTask, removePrintTask or clearPrintTask, which read the static fields without creating
 * them.
 */
package com.torvito.total.print.background;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvito.total.print.background.entity.PrintTaskBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 全局打印设置类
 */

public class GloablePrintSet {


    // 预备打印任务列表的标识
    public static final String FLAG_PREPARE = "prepare";
    // 打印成功任务列表的标识
    public static final String FLAG_SUCCESS = "success";
    // 打印失败任务列表的标识
    public static final String FLAG_FAILURE = "failure";

    // 预备要打印的
    public static final int PREPARE_PRINT = 0;
    // 打印成功的
    public static final int PRINT_SUCCESS = 1;
    // 打印失败的
    public static final int PRINT_FAILURE = 2;

    // 新打印机连接广播执行后的动作
    public static final String NEW_ADDRESS = "com.torvito.total.NEW_ADDRESS";


    // 打印任务列表，key为address加状态标识,value为打印任务列表
    private static Map<String, ArrayList<PrintTaskBean>> totalMap;

    // 当前已经连接的打印机Address
    private static ArrayList<String> printerAddress;

    /**
     * 初始化数据
     */
    public static void init() {
        // Each field is created only when it is null, so calling init again keeps the addresses
        // and tasks already stored.
        if (totalMap == null) {
            totalMap = new HashMap<>();
        }
        if (printerAddress == null) {
            printerAddress = new ArrayList<>();
        }
    }

    /**
     * Returns the live map itself, so changes callers make show up in every later lookup; the map
     * is created lazily, as in init.
     */
    public static Map<String, ArrayList<PrintTaskBean>> getPrinters() {
        if (totalMap == null) {
            totalMap = new HashMap<>();
        }
        return totalMap;
    }

    /**
     * Returns the live address list, creating it lazily if init has not run.
     */
    public static ArrayList<String> getPrinterAddress() {
        if (printerAddress == null) {
            printerAddress = new ArrayList<>();
        }
        return printerAddress;
    }

    /**
     * Registers the address only once: the loop compares every stored entry with equals, so a
     * repeat call does nothing and sends no broadcast. For a new address such as "p1", it puts
     * empty lists under "p1prepare", "p1success" and "p1failure" and then broadcasts NEW_ADDRESS
     * with the extra "address".
     */
    public static void addPrinter(String address, Context context) {
        boolean flag = true;
        for (String item : printerAddress) {
            if (item.equals(address)) {
                flag = false;
            }
        }
        if (flag) {
            printerAddress.add(address);
            ArrayList<PrintTaskBean> prepareTotal = new ArrayList<>();
            ArrayList<PrintTaskBean> successTotal = new ArrayList<>();
            ArrayList<PrintTaskBean> failureTotal = new ArrayList<>();
            totalMap.put(address + FLAG_PREPARE, prepareTotal);
            totalMap.put(address + FLAG_SUCCESS, successTotal);
            totalMap.put(address + FLAG_FAILURE, failureTotal);
            Log.e("准备发送广播","准备发送广播");
            Intent intent = new Intent(NEW_ADDRESS);
            intent.putExtra("address", address);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Removes the address and its three lists; absent keys are skipped, so an unknown address
     * leaves the map unchanged.
     */
    public static void removePrinter(String address) {
        printerAddress.remove(address);
        if (totalMap.get(address + FLAG_PREPARE) != null) {
            totalMap.remove(address + FLAG_PREPARE);
        }
        if (totalMap.get(address + FLAG_SUCCESS) != null) {
            totalMap.remove(address + FLAG_SUCCESS);
        }
        if (totalMap.get(address + FLAG_FAILURE) != null) {
            totalMap.remove(address + FLAG_FAILURE);
        }
    }

    /**
     * Appends bean to the tail of the list chosen by type; if addPrinter never ran for address, or
     * type is not 0, 1 or 2, the bean is dropped without notice.
     */
    public static void addPrintTask(int type, String address, PrintTaskBean bean) {
        switch (type) {
            case PREPARE_PRINT:
                if (totalMap.get(address + FLAG_PREPARE) != null) {
                    totalMap.get(address + FLAG_PREPARE).add(bean);
                }
                break;
            case PRINT_SUCCESS:
                if (totalMap.get(address + FLAG_SUCCESS) != null) {
                    totalMap.get(address + FLAG_SUCCESS).add(bean);
                }
                break;
            case PRINT_FAILURE:
                if (totalMap.get(address + FLAG_FAILURE) != null) {
                    totalMap.get(address + FLAG_FAILURE).add(bean);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns the live list rather than a copy, so callers can change it in place; returns null
     * for an unregistered address or an unknown type.
     */
    public static ArrayList<PrintTaskBean> getPrintTask(int type, String address) {
        if (totalMap == null) {
            totalMap = new HashMap<>();
        }
        switch (type) {
            case PREPARE_PRINT:
                return totalMap.get(address + FLAG_PREPARE);
            case PRINT_SUCCESS:
                return totalMap.get(address + FLAG_SUCCESS);
            case PRINT_FAILURE:
                return totalMap.get(address + FLAG_FAILURE);
            default:
                break;
        }
        return null;
    }

    /**
     * Drops the oldest task at index 0, so with addPrintTask appending at the tail the lists
     * behave as FIFO queues; an empty or missing list is left as it is.
     */
    public static void removePrintTask(int type, String address) {
        switch (type) {
            case PREPARE_PRINT:
                if (totalMap.get(address + FLAG_PREPARE) != null) {
                    if (totalMap.get(address + FLAG_PREPARE).size() > 0) {
                        totalMap.get(address + FLAG_PREPARE).remove(0);
                    }
                }
                break;
            case PRINT_SUCCESS:
                if (totalMap.get(address + FLAG_SUCCESS) != null) {
                    if (totalMap.get(address + FLAG_SUCCESS).size() > 0) {
                        totalMap.get(address + FLAG_SUCCESS).remove(0);
                    }
                }
                break;
            case PRINT_FAILURE:
                if (totalMap.get(address + FLAG_FAILURE) != null) {
                    if (totalMap.get(address + FLAG_FAILURE).size() > 0) {
                        totalMap.get(address + FLAG_FAILURE).remove(0);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Unlike the other task methods this one has no null check, so addPrinter must have run for
     * address; otherwise get returns null and clear throws NullPointerException.
     */
    public static void clearPrintTask(int type, String address) {
        switch (type) {
            case PREPARE_PRINT:
                totalMap.get(address + FLAG_PREPARE).clear();
                break;
            case PRINT_SUCCESS:
                totalMap.get(address + FLAG_SUCCESS).clear();
                break;
            case PRINT_FAILURE:
                totalMap.get(address + FLAG_FAILURE).clear();
                break;
            default:
                break;

        }
    }
}
