/*
 * Turns one deposit record into the text lines of a receipt row for a thermal printer. Each of the
 * eight static methods works alone on one record: it may first emit the product name on its own
 * line, then builds a row from the barcode (cut after eight counted units, with the rest on an
 * extra line), runs of spaces and the formatted amounts. The 58 and 80 variants differ only in
 * their padding widths (7 and 13 versus 11 and 21), and the USB_BT variants end every line with a
 * newline. The first four print a DepositDB's deposit amount; the pick-up ones print taken and
 * remaining amounts of a depositModelBean. Every method may overwrite the record's barcode with
 * its name.
 */
package com.torvito.total.view.activity.deposit.print;

import android.text.TextUtils;

import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; each call builds a fresh list, so calls share nothing except through the record
 * objects passed in.
 */
public class LandiPrintDepositDataformat {


    //创建打印格式
    public static List<String> printDataFormat58(DepositDB depositDB) {
        // Returns the 58mm deposit row: an optional name line, then barcode, filler and amount,
        // with a continuation line for long barcodes.
        List<String> mData = new ArrayList<>();
        // oper_amount is the text printed at the row's end; the money filler below is sized from
        // getDoubleMoney of the same number, a separate helper, so the two strings may differ in
        // length.
        String oper_amount = Global.getDoubleString(depositDB.getDeposit_num());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // The name gets its own line only when both name and barcode are present; with an
            // empty name nothing is added here and the barcode alone identifies the row.
            mData.add(depositDB.getSv_p_name());
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // With no barcode the name takes its place in the row, written through the setter into
            // the caller's object; a later call on the same record then finds a non-empty barcode
            // and, if the name is set, also emits the name line.
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }

        //金额
        StringBuilder spaceMoney = new StringBuilder();
        // Pads to 7 characters counted with String.length(); text of 7 or more adds no spaces.
        // Example: a 4-character money string gives 3 spaces.
        if (Global.getDoubleMoney(depositDB.getDeposit_num()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(depositDB.getDeposit_num()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // Pads oper_amount to 13 units as counted by ByteUtils.getWordCount, so the amount ends at
        // a fixed column; a count of 5 yields 8 spaces, and 13 or more yields none.
        if (ByteUtils.getWordCount(oper_amount) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(oper_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }
        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            // Reached only for barcodes counting more than 8: the first part goes on the amount
            // row and the rest on the next line.
            StringBuilder spaceCode = new StringBuilder();
            // m defaults to the full length, so if the loop ends without the prefix reaching 8,
            // substring(m) below gives an empty continuation line.
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            // Copies one character at a time while the copied prefix counts under 8; the first
            // index met with the prefix at 8 or more becomes the cut point m. Example, if each
            // digit counts one: 1234567890123 puts 12345678 on the row, m = 8, and 90123 on the
            // next line.
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            // No barcode filler is added here, since the prefix already counts at least 8 or holds
            // the whole barcode.
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount);
            // Continuation line, with no padding or amount.
            mData.add(depositDB.getSv_p_barcode().substring(m));
        } else {
            StringBuilder spaceCode = new StringBuilder();
            // Pads barcodes of 8 units or fewer up to 8 so the columns after them line up with the
            // split case; exactly 8 adds no spaces.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount);
        }
        // One to three lines: the optional name, the row, and for long barcodes the continuation.
        return mData;
    }

    //创建打印格式
    public static List<String> printDataFormat80(DepositDB depositDB) {
        // Same steps as printDataFormat58 with wider targets, 11 for the money filler and 21 for
        // the amount; for short values the row gains 4 + 8 = 12 spaces over the 58mm row, while
        // the barcode cut stays at 8.
        List<String> mData = new ArrayList<>();
        String oper_amount = Global.getDoubleString(depositDB.getDeposit_num());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            mData.add(depositDB.getSv_p_name());
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }
        //金额
        StringBuilder spaceMoney = new StringBuilder();
        // A 4-character getDoubleMoney string now gives 7 spaces instead of 3.
        if (Global.getDoubleMoney(depositDB.getDeposit_num()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(depositDB.getDeposit_num()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // An amount counting 5 now gets 16 spaces of padding instead of 8.
        if (ByteUtils.getWordCount(oper_amount) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(oper_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }

        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount);
            // The remainder after the cut; empty if the prefix never reached 8.
            mData.add(depositDB.getSv_p_barcode().substring(m));
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount);
        }
        // Like the 58mm method, the list holds one to three lines.
        return mData;
    }

    //USB蓝牙串口打印-58mm
    public static List<String> printDataFormatUSB_BT58(DepositDB depositDB) {
        // Same rows and 7/13 widths as printDataFormat58, but every entry carries its own trailing
        // newline, so concatenating the list gives one string with a break after each line.
        List<String> mData = new ArrayList<>();
        String oper_amount = Global.getDoubleString(depositDB.getDeposit_num());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // The name line also ends in a newline here, unlike printDataFormat58.
            mData.add(depositDB.getSv_p_name() + "\n");
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // Same write-back into the caller's record as in the other methods.
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }

        //金额
        StringBuilder spaceMoney = new StringBuilder();
        if (Global.getDoubleMoney(depositDB.getDeposit_num()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(depositDB.getDeposit_num()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        if (ByteUtils.getWordCount(oper_amount) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(oper_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }

        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount + "\n");
            // When m equals the barcode length this entry holds only the newline.
            mData.add(depositDB.getSv_p_barcode().substring(m) + "\n");
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            // Short barcodes give a single newline-terminated row.
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount + "\n");
        }
        return mData;
    }

    //USB蓝牙串口打印-80mm
    public static List<String> printDataFormatUSB_BT80(DepositDB depositDB) {
        // Newline-terminated counterpart of printDataFormat80: fillers up to 11 and 21, barcode
        // cut at 8 units.
        List<String> mData = new ArrayList<>();
        String oper_amount = Global.getDoubleString(depositDB.getDeposit_num());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            mData.add(depositDB.getSv_p_name() + "\n");
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }

        //金额
        StringBuilder spaceMoney = new StringBuilder();
        // A 4-character money string gives 7 spaces, as in printDataFormat80.
        if (Global.getDoubleMoney(depositDB.getDeposit_num()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(depositDB.getDeposit_num()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        if (ByteUtils.getWordCount(oper_amount) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(oper_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }

        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount + "\n");
            // Continuation line, newline-terminated like every other entry of this method.
            mData.add(depositDB.getSv_p_barcode().substring(m) + "\n");
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString() + " " + spacePunitPrice.toString() + oper_amount + "\n");
        }
        // One to three strings, each ending in a newline.
        return mData;
    }


    //取货清单打印数据格式化； 58mm
    public static List<String> printDataFormatPickUp58(DepositModelBody.depositModelBean depositDB) {
        // Builds the 58mm pick-up row from a depositModelBean: after the optional name line, the
        // row shows the barcode, the taken amount and then the difference of surplus and taken
        // amounts.
        List<String> mData = new ArrayList<>();
        // The difference comes from CalculateUtil.sub applied to the surplus and taken amounts,
        // and is printed at the row's end.
        String must_deposit_amount = Global.getDoubleString(CalculateUtil.sub(
                depositDB.getDeposit_surplus_amounts(),
                depositDB.getTake_thing_amounts()));
        // have_thing_amount is printed straight after the money filler, in the column the deposit
        // rows use for spacing.
        String have_thing_amount = Global.getDoubleString(
                depositDB.getTake_thing_amounts());

        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            mData.add(depositDB.getSv_p_name());
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // As in the deposit methods, this setter changes the caller's bean.
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }
        //金额
        StringBuilder spaceMoney = new StringBuilder();
        // The money filler is sized from the surplus amount's getDoubleMoney text, while the
        // column after it prints the taken amount.
        if (Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // This filler sits between the two amounts and is sized from their combined count, so
        // together they span 13 units: counts of 4 and 4 leave 5 spaces, and a combined count of
        // 13 or more lets the amounts touch.
        if (ByteUtils.getWordCount(must_deposit_amount + have_thing_amount) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(must_deposit_amount + have_thing_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }
        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            // Same cut at 8 units as the deposit rows, with m left at the full length if no cut is
            // found.
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            // Unlike the deposit rows, no space separates the money filler from the taken amount;
            // only the computed filler separates the two amounts.
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + have_thing_amount
                    + spacePunitPrice.toString() + must_deposit_amount);
            // The barcode's remainder after the cut, on its own line.
            mData.add(depositDB.getSv_p_barcode().substring(m));
        } else {
            StringBuilder spaceCode = new StringBuilder();
            // Short barcodes are padded to 8 so the amounts line up with the split case.
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString()
                    + have_thing_amount + spacePunitPrice.toString() + must_deposit_amount);
        }
        // Returns one to three lines, in the same order as the deposit methods.
        return mData;
    }


    //取货清单打印数据格式化； 80mm
    public static List<String> printDataFormatPickUp80(DepositModelBody.depositModelBean depositDB) {
        // 80mm pick-up layout: same fields and order as printDataFormatPickUp58, with the money
        // filler widened to 11 and the two amounts together to 21.
        List<String> mData = new ArrayList<>();
        String must_deposit_amount = Global.getDoubleString(CalculateUtil.sub(
                depositDB.getDeposit_surplus_amounts(),
                depositDB.getTake_thing_amounts()));
        String have_thing_amount = Global.getDoubleString(
                depositDB.getTake_thing_amounts());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            mData.add(depositDB.getSv_p_name());
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }
        //金额
        StringBuilder spaceMoney = new StringBuilder();
        // Still sized from the surplus amount, though the taken amount is what follows it.
        if (Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // Counts of 4 and 4 now leave 13 spaces between the taken and remaining amounts.
        if (ByteUtils.getWordCount(must_deposit_amount + have_thing_amount) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(must_deposit_amount + have_thing_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }
        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + have_thing_amount
                    + spacePunitPrice.toString() + must_deposit_amount);
            // Empty when the loop finished without the prefix reaching 8.
            mData.add(depositDB.getSv_p_barcode().substring(m));
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString()
                    + have_thing_amount + spacePunitPrice.toString() + must_deposit_amount);
        }
        return mData;
    }


    //取货清单打印数据格式化； USB蓝牙串口 58mm
    public static List<String> printDataFormatPickUSB_BT58(DepositModelBody.depositModelBean depositDB) {
        // Newline-terminated counterpart of printDataFormatPickUp58, with the same 7 and 13 widths
        // and the same field order.
        List<String> mData = new ArrayList<>();
        String must_deposit_amount = Global.getDoubleString(CalculateUtil.sub(
                depositDB.getDeposit_surplus_amounts(),
                depositDB.getTake_thing_amounts()));
        String have_thing_amount = Global.getDoubleString(
                depositDB.getTake_thing_amounts());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            // The name line ends in a newline here, unlike printDataFormatPickUp58.
            mData.add(depositDB.getSv_p_name() + "\n");
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }
        //金额
        StringBuilder spaceMoney = new StringBuilder();
        if (Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length() < 7) {
            for (int i = 0; i < 7 - Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // Combined count of both amounts against 13, as in the 58mm pick-up row.
        if (ByteUtils.getWordCount(must_deposit_amount + have_thing_amount) < 13) {
            for (int i = 0; i < 13 - ByteUtils.getWordCount(must_deposit_amount + have_thing_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }
        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + have_thing_amount
                    + spacePunitPrice.toString() + must_deposit_amount + "\n");
            // The remainder line gets its own newline; with m at full length it holds only the
            // newline.
            mData.add(depositDB.getSv_p_barcode().substring(m) + "\n");
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString()
                    + have_thing_amount + spacePunitPrice.toString() + must_deposit_amount + "\n");
        }
        // Every returned entry ends in a newline.
        return mData;
    }


    //取货清单打印数据格式化； USB蓝牙串口 80mm
    public static List<String> printDataFormatPickUSB_BT80(DepositModelBody.depositModelBean depositDB) {
        // Newline-terminated counterpart of printDataFormatPickUp80: money filler to 11, amounts
        // together to 21, barcode cut at 8 units.
        List<String> mData = new ArrayList<>();
        String must_deposit_amount = Global.getDoubleString(CalculateUtil.sub(
                depositDB.getDeposit_surplus_amounts(),
                depositDB.getTake_thing_amounts()));
        String have_thing_amount = Global.getDoubleString(
                depositDB.getTake_thing_amounts());
        //存前两个字段，是商品名称，有的再补一行
        if (!TextUtils.isEmpty(depositDB.getSv_p_name()) && !TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            mData.add(depositDB.getSv_p_name() + "\n");
        } else if (TextUtils.isEmpty(depositDB.getSv_p_barcode())) {
            depositDB.setSv_p_barcode(depositDB.getSv_p_name());
        }
        //金额
        StringBuilder spaceMoney = new StringBuilder();
        if (Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length() < 11) {
            for (int i = 0; i < 11 - Global.getDoubleMoney(depositDB.getDeposit_surplus_amounts()).length(); i++) {
                spaceMoney.append(" ");
            }
        }
        StringBuilder spacePunitPrice = new StringBuilder();
        // Counts of 4 and 4 leave 13 spaces, the same as in printDataFormatPickUp80.
        if (ByteUtils.getWordCount(must_deposit_amount + have_thing_amount) < 21) {
            for (int i = 0; i < 21 - ByteUtils.getWordCount(must_deposit_amount + have_thing_amount); i++) {
                spacePunitPrice.append(" ");
            }
        }
        //当编码长度超过8位的时候
        if (ByteUtils.getWordCount(depositDB.getSv_p_barcode()) > 8) {
            StringBuilder spaceCode = new StringBuilder();
            int m = depositDB.getSv_p_barcode().length();
            String code = depositDB.getSv_p_barcode();
            for (int j = 0; j < code.length(); j++) {
                if (ByteUtils.getWordCount(spaceCode.toString()) < 8) {
                    spaceCode.append(code.substring(j, j + 1));
                } else {
                    m = j;
                    break;
                }
            }
            mData.add(spaceCode + Global.getOffset(" ") + " " + spaceMoney.toString() + have_thing_amount
                    + spacePunitPrice.toString() + must_deposit_amount + "\n");
            // Continuation line, newline-terminated, possibly nothing but the newline.
            mData.add(depositDB.getSv_p_barcode().substring(m) + "\n");
        } else {
            StringBuilder spaceCode = new StringBuilder();
            for (int i = 0; i < 8 - ByteUtils.getWordCount(depositDB.getSv_p_barcode()); i++) {
                spaceCode.append(" ");
            }
            mData.add(depositDB.getSv_p_barcode() + Global.getOffset(" ") + spaceCode.toString() + " " + spaceMoney.toString()
                    + have_thing_amount + spacePunitPrice.toString() + must_deposit_amount + "\n");
        }
        // One to three newline-terminated strings: name, row and barcode remainder.
        return mData;
    }
}
