/*
 * Turns a working-hours range into fixed-length time-slot labels, and then into per-person grids
 * of cells for a board view. getTimeDatas produces "H:MM" boundary strings. getDateInfos pairs
 * neighbouring boundaries into start/end ranges. getFormLists lays those ranges across each
 * person's row and marks each cell occupied, appointed or free from a JSON list of details.
 * getArrangeFormLists builds a similar row-per-person grid for scheduling, but matches each column
 * to details by date text instead of by start and end time. All methods are static and keep no
 * state between calls.
 */
package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.beauty.entity.ArrangeBean;
import com.torvito.total.beauty.entity.ArrangeDetail;
import com.torvito.total.beauty.entity.BoardBean;
import com.torvito.total.beauty.entity.BoardDetail;
import com.torvito.total.beauty.entity.FormBean;
import com.torvito.total.beauty.entity.TableBean;
import com.torvito.total.model.entity.DateInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OccupyUtils {

    /**
     * Builds mCount+1 or mCount+2 boundary labels. The first is the start time. Each later one is
     * the start plus i steps of space_hour*60+space_minute minutes, for i up to mCount. One more
     * label, the end time, is added when the last step lands before it. Hours are not zero-padded
     * and are not wrapped past 23. Example: 9:00 to 10:10 with a 30-minute step and mCount 2 gives
     * 9:00, 9:30 and 10:00, then 10:10, because 10:00 is 10 minutes short of the end.
     */
    public static List<String> getTimeDatas(int s_hour, int e_hour, int s_minute, int e_minute,
                                            int space_hour, int space_minute, int mCount) {
        int canNumber = ((e_hour - s_hour) * 60 + e_minute - s_minute) % 60;

        List<String> useDatas = new ArrayList<>();
        // Step length in minutes; every later label is an offset of i times this from the start
        // minute.
        int minute = space_hour * 60 + space_minute;
        for (int i = 0; i < mCount + 1; i++) {
            // The first label is the start time itself, with its minute padded to two digits.
            if (i == 0) {
                useDatas.add(s_hour + ":" + (s_minute < 10 ? "0" + s_minute : "" + s_minute));
            } else if (i == mCount) {
                // Last step: mMinute counts minutes from the top of the start hour, so integer
                // division by 60 gives the whole hours to add to s_hour and the remainder gives
                // the minute.
                int mMinute = s_minute + minute * mCount;
                int cur_hour = (int) Math.floor(mMinute / 60);
                String mk;
                if (cur_hour > 0) {
                    int mM = mMinute % 60;
                    String minuteStr = mM == 0 ? "00" : (mM < 10 ? "0" + mM : "" + mM);
                    mk = (cur_hour + s_hour) + ":" + minuteStr;
                    useDatas.add(mk);
                    /**如果最后时间小于规定时间*/
                    int endNum = (cur_hour + s_hour) * 60 + mM - (e_hour * 60 + e_minute);
                    // endNum is the last label minus the end time, in minutes. Only a negative
                    // value, meaning the final step stops short of the end, appends the end time
                    // as an extra closing label. A step that lands exactly on or past the end adds
                    // nothing.
                    if (endNum < 0) {
                        String si = e_hour + ":" + (e_minute < 10 ? "0" + e_minute : "" + e_minute);
                        useDatas.add(si);
                    }
                } else {
                    // The offset stays inside the start hour, so mMinute is already the label's
                    // minute; the same short-of-end check then appends the end time here.
                    mk = s_hour + ":" + (mMinute < 10 ? "0" + mMinute : "" + mMinute);
                    useDatas.add(mk);
                    if (s_hour * 60 + mMinute < e_hour * 60 + e_minute) {
                        useDatas.add(e_hour + ":" + (e_minute < 10 ? "0" + e_minute : "" + e_minute));
                    }
                }
                Log.i("ss", "打印所有时间sss: " + useDatas.get(i) + "   " + mk);
            } else {
                // Middle labels use the same hour and minute split as the last step. Example:
                // start 9:45 with a 30-minute step gives mMinute 75 at i=1, so cur_hour 1 and
                // minute 15, label 10:15.
                int mMinute = minute * i + s_minute;
                int cur_hour = (int) Math.floor(mMinute / 60);
                String mk;
                if (cur_hour > 0) {
                    int mM = mMinute % 60;
                    String minuteStr = mM == 0 ? "00" : (mM < 10 ? "0" + mM : "" + mM);
                    mk = (s_hour + cur_hour) + ":" + minuteStr;
                } else {
                    mk = s_hour + ":" + (mMinute < 10 ? "0" + mMinute : "" + mMinute);
                }
                Log.i("ss", "打印所有时间ddd: " + mk + "   " + i);
                useDatas.add(mk);
            }
        }
        for (int i = 0; i < useDatas.size(); i++) {
            Log.i("ss", "打印所有时间: " + useDatas.get(i));
        }
        return useDatas;
    }

    /**
     * Pairs label i with label i+1 into a range for i from 0 to mCount-1, so useDatas needs at
     * least mCount+1 entries or get(i+1) throws.
     */
    public static List<DateInfo> getDateInfos(List<String> useDatas, int mCount) {
        List<DateInfo> mDates = new ArrayList<>();
        for (int i = 0; i < mCount; i++) {
            DateInfo dateInfo = new DateInfo();
            String date = useDatas.get(i) + "-" + useDatas.get(i + 1);
            dateInfo.setDate(date);
            dateInfo.setS_time(useDatas.get(i));
            dateInfo.setE_time(useDatas.get(i + 1));
            mDates.add(dateInfo);
            // Fires only when useDatas has exactly mCount+1 labels, and only on the last pass. It
            // appends the pair of the last two labels, which is the same pair just added, so the
            // result holds mCount+1 ranges. With mCount+2 labels it never fires and the result
            // holds mCount ranges.
            if (i == useDatas.size() - 2) {
                DateInfo dateInfo1 = new DateInfo();
                String date1 = useDatas.get(useDatas.size() - 2) + "-" + useDatas.get(useDatas.size() - 1);
                dateInfo1.setDate(date1);
                dateInfo1.setS_time(useDatas.get(useDatas.size() - 2));
                dateInfo1.setE_time(useDatas.get(useDatas.size() - 1));
                mDates.add(dateInfo1);
            }
            Log.i("dd", "generateTestDatagges: " + date + "   " + useDatas.size() + "  " + mDates.size() + "   " + mCount);
        }

        return mDates;
    }

    /**
     * Builds one row per entry of list and mCount+1 cells per row, reading mDates at indexes 0
     * through mCount, so mDates must hold at least mCount+1 ranges. Each cell copies the person's
     * fields and the range times, then takes its status from the parsed detail list.
     */
    public static List<List<FormBean>> getFormLists(List<BoardBean.DataBean.ListBeanX.ListBean> list, int mCount, List<DateInfo> mDates) {
        List<List<FormBean>> formLists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<FormBean> formBeans = new ArrayList<>(); //行
            for (int j = 0; j < mCount + 1; j++) {          //列
                FormBean formBean = new FormBean();
                formBean.setS_time(mDates.get(j).getS_time());
                formBean.setE_time(mDates.get(j).getE_time());
                formBean.setSv_technician_phone(list.get(i).getSv_technician_phone());
                formBean.setSv_sex(list.get(i).getSv_sex());
                formBean.setSv_technician_name(list.get(i).getSv_technician_name());
                formBean.setId(list.get(i).getId());
                formBean.setSv_technician_id(list.get(i).getSv_technician_id());
                String data = list.get(i).getSv_analysis_data();
                if (!TextUtils.isEmpty(data)) {
                    // The same JSON string is parsed again for every cell of the row, giving a
                    // fresh detail list each time.
                    List<BoardDetail> occupyDetails = new Gson().fromJson(data, new TypeToken<List<BoardDetail>>() {
                    }.getType());
                    for (BoardDetail mOccupyDetail : occupyDetails) {
                        int state = mOccupyDetail.getState();
                        String s_time = mOccupyDetail.getS_time();
                        String e_time = mOccupyDetail.getE_time();
                        // The name and r_id come from the detail whose times match this cell.
                        if ((state == 1 || state == 2) && s_time.equals(mDates.get(j).getS_time()) && e_time.equals(mDates.get(j).getE_time())) {
                            formBean.setName(mOccupyDetail.getName());
                            formBean.setR_id(mOccupyDetail.getR_id());
                        }
                        // Only a detail whose start and end both equal this cell's range sets the
                        // status: state 1 marks it occupied and state 2 appointed. When several
                        // details match, the last one in the list wins. Other states leave the
                        // cell untouched.
                        if (state == 1) { //已占用
                            if (s_time.equals(mDates.get(j).getS_time()) && e_time.equals(mDates.get(j).getE_time())) {
                                formBean.setStatus(FormBean.Status.OCCUPY);
                                formBean.setState("已占用");
                                formBean.setGid(mOccupyDetail.getGid());
                            }
                        } else if (state == 2) { //已预约
                            if (s_time.equals(mDates.get(j).getS_time()) && e_time.equals(mDates.get(j).getE_time())) {
                                formBean.setStatus(FormBean.Status.APPOINT);
                                formBean.setState("已预约");
                                formBean.setGid(mOccupyDetail.getGid());
                            }
                        }
                    }
                } else {
                    formBean.setStatus(FormBean.Status.FREE);
                    formBean.setState("");
                }

                // Any cell that no detail matched still has a null or empty state, so it is reset
                // to FREE here. This also covers rows whose detail string was non-empty but held
                // no matching detail.
                if (TextUtils.isEmpty(formBean.getState())) {
                    formBean.setStatus(FormBean.Status.FREE);
                    formBean.setState("");
                }
                formBeans.add(formBean);
            }
            formLists.add(formBeans);
        }
        return formLists;
    }

    /**
     * Scheduling counterpart of getFormLists. It builds one row per person and mCount cells per
     * row, using mDates indexes 0 to mCount-1. Each cell is labelled with the range's date text
     * and the person's scheduling id.
     */
    public static List<List<TableBean>> getArrangeFormLists(List<ArrangeBean.DataBean.ListBean> list, int mCount, List<DateInfo> mDates) {
        List<List<TableBean>> formLists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArrangeBean.DataBean.ListBean listBean = list.get(i);
            List<TableBean> formBeans = new ArrayList<>(); //行
            for (int j = 0; j < mCount; j++) {          //列
                TableBean formBean = new TableBean();
                formBean.setHeadDate(mDates.get(j).getDate());

                formBean.setSv_technician_phone(listBean.getSv_technician_phone());
                formBean.setSv_sex(listBean.getSv_sex());
                formBean.setSv_technician_name(listBean.getSv_technician_name());
                formBean.setSv_technician_id(listBean.getSv_technician_id());

                formBean.setSv_scheduling_id(listBean.getSv_scheduling_id());
                String data = listBean.getSv_scheduling_data();
                if (!TextUtils.isEmpty(data)) {
                    List<ArrangeDetail> occupyDetails = new Gson().fromJson(data, new TypeToken<List<ArrangeDetail>>() {
                    }.getType());
                    for (ArrangeDetail mOccupyDetail : occupyDetails) {
                        String date = mOccupyDetail.getDate();
                        // Matching is by substring: a detail matches when its date text contains
                        // the column's date text, so a longer detail date still matches. The last
                        // matching detail wins, and the cell keeps that detail as JSON in
                        // sv_scheduling_data.
                        if (date.contains(mDates.get(j).getDate())) {
                            formBean.setDate(mOccupyDetail.getDate());
                            formBean.setCc_id(mOccupyDetail.getCc_id());
                            formBean.setCc_name(mOccupyDetail.getCc_name());
                            formBean.setId(mOccupyDetail.getId());
                            formBean.setSv_scheduling_data(new Gson().toJson(mOccupyDetail));
                            Log.i("sss", "getArrangeFormLists: " + mOccupyDetail.getDate() + "    " + mDates.get(j).getDate());
                        }
                    }
                } else {
                    formBean.setStatus(TableBean.Status.FREE);
                    formBean.setState("");
                    formBean.setCc_name("");
                }

                // A cell is treated as free whenever no matching detail supplied a non-empty
                // cc_name, whether or not the detail string was empty.
                if (TextUtils.isEmpty(formBean.getCc_name())) {
                    formBean.setStatus(TableBean.Status.FREE);
                    formBean.setState("");
                    formBean.setCc_name("");
                }
                formBeans.add(formBean);
            }
            formLists.add(formBeans);
        }
        return formLists;
    }

}
