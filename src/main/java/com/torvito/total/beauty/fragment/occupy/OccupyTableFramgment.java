/*
 * Shows a booking board for one chosen day: a grid with one row per technician and one column per
 * time slot. Every board request goes through the presenter with the shared query map, whose token
 * and paging are set once and whose dates are re-read from tvSelectTime each time. Response 203
 * stores the schedule settings and the technician list, then setFormData builds the time columns,
 * the cells, the colouring rule and the click handler. Tapping a cell that has not passed opens a
 * dialog to occupy, reserve or release it, and each change is sent through the presenter.
 * Responses 210 and 212 re-request the board, so the grid is rebuilt after those calls.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.AboutOccupyDialog;
import com.torvito.total.beauty.dialog.CancelOccupyOperate;
import com.torvito.total.beauty.dialog.OccupyOperate;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.beauty.entity.BoardBean;
import com.torvito.total.beauty.entity.BoardDetail;
import com.torvito.total.beauty.entity.BookBody;
import com.torvito.total.beauty.entity.FormBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.widget.CustomFormat;
import com.torvito.total.beauty.widget.WeightNoteView;
import com.torvito.total.databinding.FragmentOccupyTableBinding;
import com.torvito.total.model.entity.DateInfo;
import com.torvito.total.model.entity.ReservatBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.OccupyUtils;
import com.torvito.total.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class OccupyTableFramgment extends BaseLandFragment {


    private FragmentOccupyTableBinding binding;
    private OccupyPresenter presenter;
    /**
     * Shared query for getReservationKanban: the key, pageIndex and pageSize are set once in
     * initData, while startDate and endDate are overwritten before every request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Sent unchanged with every board request; only this first page is ever asked for.
     */
    private int pageIndex = 1;
    private int pageSize = 100;
    /**
     * Starts as the server's header count, then setFormData overwrites it with the slot column
     * count that getColumnCount returns.
     */
    private int header_number;
    /**
     * Schedule bounds and slot step from the 203 response, passed straight to
     * OccupyUtils.getTimeDatas.
     */
    private int start_hour;
    private int start_minute;
    private int end_hour;
    private int end_minute;
    private int time_m;
    private int time_h;
    /**
     * Hours added to the current time in calculateTime, so a slot counts as passed when it ends
     * before now plus this lead.
     */
    private int advanceTimeH;
    /**
     * One entry per technician row; read by getRowCount and getRowTitle and turned into cells by
     * OccupyUtils.getFormLists.
     */
    private List<BoardBean.DataBean.ListBeanX.ListBean> listBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept while the fragment instance lives, so inflation and the first board
            // request happen once; later calls return the cached view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_table, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {

        binding.tvSelectTime.setOnClickListener(v -> {
            chooseDate(binding.tvSelectTime);
        });
        binding.ivRefresh.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils reports as repeats within 1000 ms are dropped, so rapid
            // taps do not queue duplicate requests.
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }
            hashMap.put("startDate", binding.tvSelectTime.getText().toString());
            hashMap.put("endDate", binding.tvSelectTime.getText().toString());
            presenter.getReservationKanban(hashMap);

        });

    }

    private void initData() {
        // Today, formatted by DateUtil.getDate, is the default day; this text then feeds every
        // query and every edit.
        binding.tvSelectTime.setText(DateUtil.getDate(new Date()));
        // The listeners set in initView use the presenter only on user taps, which come after this
        // assignment.
        presenter = new OccupyPresenter(this);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        String s = binding.tvSelectTime.getText().toString();
        hashMap.put("startDate", s);
        hashMap.put("endDate", s);
        // The loading indicator is closed in onHttpSuccess or onHttpError, whichever arrives.
        showLoading();
        presenter.getReservationKanban(hashMap);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Closed for every response code; the reloads started for 210 and 212 do not show it
        // again.
        dismissLoading();
        switch (requestCode) {
            case 203:
                // The presenter delivers the board as a BoardBean in msg.obj for code 203.
                BoardBean boardBean = (BoardBean) msg.obj;
                BoardBean.DataBean.ListBeanX listBeanX = boardBean.getData().getList();
                header_number = listBeanX.getHeader_Number();
                start_hour = listBeanX.getStart_Hour();
                start_minute = listBeanX.getStart_Minute();
                end_hour = listBeanX.getEnd_Hour();
                end_minute = listBeanX.getEnd_Minute();
                time_m = listBeanX.getTime_M();
                time_h = listBeanX.getTime_H();
                advanceTimeH = listBeanX.getAdvance_Time_H();
                listBeans = listBeanX.getList();
                // A null or empty list shows the no-data image and hides the grid, which is then
                // not rebuilt.
                if (listBeans != null && listBeans.size() > 0) {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.weightNoteView.setVisibility(View.VISIBLE);
                    setFormData(binding.weightNoteView);
                } else {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.weightNoteView.setVisibility(View.GONE);
                }
                break;
            case 210:
                // Codes 210 and 212 both re-request the board for the day now shown, so the grid
                // reflects the change.
                hashMap.put("startDate", binding.tvSelectTime.getText().toString());
                hashMap.put("endDate", binding.tvSelectTime.getText().toString());
                presenter.getReservationKanban(hashMap);


                break;
            case 212:
                hashMap.put("startDate", binding.tvSelectTime.getText().toString());
                hashMap.put("endDate", binding.tvSelectTime.getText().toString());
                presenter.getReservationKanban(hashMap);
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String errorCode) {
        super.onHttpError(requestCode, error, errorCode);
        dismissLoading();
        ToastUtils.show(error);
    }

    //判断日期是否过期
    private int calculateTime(List<DateInfo> dateInfoList, int i) {
        // Despite the variable name, the slot's end time is read here.
        String s_time = dateInfoList.get(i).getE_time();
        String[] split = s_time.split(":");
        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);
        int min = hour * 60 + minute;
        String current = DateUtil.getCurrent(new Date());
        String[] split1 = current.split(":");
        int hour1 = Integer.parseInt(split1[0]);
        hour1 = hour1 + advanceTimeH;
        // An hour above 24 is held at 24, so every slot of the current day counts as passed.
        if (hour1 > 24) {
            hour1 = 24;
        }
        int minute1 = Integer.parseInt(split1[1]);
        int min1 = hour1 * 60 + minute1;
        return min - min1;
    }

    private void setFormData(WeightNoteView weightNoteView) {
        weightNoteView.setTopCornerLabel("");
        weightNoteView.setVelocityConstraintOrientation(true);

        //设置开始时间到结束时间
        List<String> timeDatas = OccupyUtils.getTimeDatas(start_hour, end_hour, start_minute, end_minute, time_h, time_m, header_number);
        //设置table的日期
        header_number = timeDatas.size() - 1;
        // header_number was just reset to one less than the number of time points, because N
        // boundaries make N−1 slots: five points give four columns.
        List<DateInfo> dateInfoList = OccupyUtils.getDateInfos(timeDatas, header_number);

        //设置table的内容
        List<List<FormBean>> formLists = OccupyUtils.getFormLists(listBeans, header_number, dateInfoList);

        // Called for each cell with its text and its column index as time. Occupied cells are blue
        // and reserved cells green. Empty cells are greyed when passed and white otherwise. Other
        // non-empty text gets null.
        weightNoteView.addRule((chars, i, time) -> {
            String s = chars.toString();

            //判断日期是否过期

            int intervalNow = calculateInterval();
            int timeNow = calculateTime(dateInfoList, time);

            if (!TextUtils.isEmpty(s)) {
                if (s.contains("已占用")) {
                    CustomFormat cf = new CustomFormat();
                    cf.bgColor = getResources().getColor(R.color.blue2);
                    cf.textColor = Color.WHITE;
                    return cf;
                } else if (s.contains("已预约")) {
                    CustomFormat cf = new CustomFormat();
                    cf.textColor = Color.WHITE;
                    cf.bgColor = getResources().getColor(R.color.limegreen);
                    return cf;
                }
            } else {
                // The same passed test guards the click handler, so greyed cells are also the ones
                // that ignore taps.
                if (intervalNow < 0 || (intervalNow == 0 && timeNow < 0)) {
                    CustomFormat cf = new CustomFormat();
                    cf.textColor = Color.GRAY;
                    cf.bgColor = getResources().getColor(R.color.transparent_dark);
                    return cf;
                } else {
                    CustomFormat cf = new CustomFormat();
                    cf.textColor = Color.BLACK;
                    cf.bgColor = Color.WHITE;
                    return cf;
                }
            }
            return null;
        });
        // Rows come from listBeans and columns from header_number, while the content is
        // formLists[row][column], so formLists must cover that whole shape.
        weightNoteView.setDataGenerator(new WeightNoteView.DataGenerator() {
            @Override
            public int getRowCount() {
                return listBeans == null ? 0 : listBeans.size();
            }

            @Override
            public CharSequence getRowTitle(int row) {
                return listBeans.get(row).getSv_technician_name();
            }

            @Override
            public int getColumnCount() {
                return header_number;
            }

            @Override
            public CharSequence getColumnTitle(int column) {

                return dateInfoList.get(column).getDate();
            }

            @Override
            public CharSequence getContentData(int row, int column) {
                // The state is turned into text by concatenation, and the colouring rule then
                // reads that text.
                return "" + formLists.get(row).get(column).getState();
            }
        });

        // Taps on passed cells do nothing; the interval is recomputed per tap, so it follows the
        // clock.
        weightNoteView.setOnCellItemClickListener((rowPosition, columnPosition) -> {

            int intervalNow = calculateInterval();
            int timeNow = calculateTime(dateInfoList, columnPosition);
            if (!(intervalNow < 0 || (intervalNow == 0 && timeNow < 0))) {

                if (formLists != null && formLists.size() > 0) {
                    FormBean formBean = formLists.get(rowPosition).get(columnPosition);
                    FormBean.Status status = formBean.getStatus();
                    DateInfo dateInfo = dateInfoList.get(columnPosition);
                    // An occupied cell can only be released: editBooking with state 0 reuses the
                    // cell's gid. A free cell offers occupy or reserve. Any other status does
                    // nothing.
                    if (status == FormBean.Status.OCCUPY) {
                        CancelOccupyOperate cancelOccupyOperate = new CancelOccupyOperate(getContext());
                        cancelOccupyOperate.showDialog();
                        cancelOccupyOperate.setOnItemClickLitsener(() -> {
                            Log.i(TAG, "onCancelOccupyClick: " + formBean.getId() + "   " + formBean.getSv_technician_id() + "  " + formBean.getName() + "     " + formBean.getGid() + "  " + rowPosition + "  " + columnPosition + "   " + formBean.getS_time() + "   " + formBean.getE_time());
                            //取消占位
                            editBooking(formBean, dateInfo, 0);
                        });

                    } else if (status == FormBean.Status.FREE) {
                        OccupyOperate occupyOperate = new OccupyOperate(getContext());
                        occupyOperate.showDialog();
                        occupyOperate.setOnItemClickLitsener(new OccupyOperate.OnItemClickListener() {
                            @Override
                            public void onOccupyClick() {
                                Log.i(TAG, "onOccupyClick: " + formBean.getId() + "   " + formBean.getSv_technician_id() + "  " + formBean.getName() + "     " + formBean.getGid());
                                //占用
                                editBooking(formBean, dateInfo, 1);
                            }

                            @Override
                            public void onOrderClick() {
                                //预约
                                AboutOccupyDialog aboutOccupyDialog = new AboutOccupyDialog(getActivity(), formBean, true);
                                // The reservation dialog returns the chosen product and note,
                                // which are passed on with the cell.
                                aboutOccupyDialog.showOccupyDialog();
                                aboutOccupyDialog.setOnItemClickLitsener((sv_product_name, note) -> {
                                    editReservation(sv_product_name, note, formBean);
                                });
                            }
                        });

                    }
                }


            }
        });

    }

    /**
     * Builds a reservation for one person and one product. The times come from the cell, and the
     * day is the date chosen in tvSelectTime.
     */
    private void editReservation(AppointItemBean.DataBean.ListBean bean, MemberBean2.DataBean.DatasBean datasBean, FormBean formBean) {
        ReservatBody reservatBody = new ReservatBody();
        reservatBody.setSv_reservation_id(0L);
        reservatBody.setSv_technician_id(formBean.getSv_technician_id());
        reservatBody.setSv_technician_name(formBean.getSv_technician_name());
        // Start and end are the picker's "yyyy-MM-dd" text, a space, then the cell's own times.
        reservatBody.setSv_reservation_date1(binding.tvSelectTime.getText().toString() + " " + formBean.getS_time());
        reservatBody.setSv_reservation_date2(binding.tvSelectTime.getText().toString() + " " + formBean.getE_time());
        reservatBody.setSv_technician_phone(formBean.getSv_technician_phone());
        reservatBody.setSv_sex(formBean.getSv_sex());
        // A blank member id is sent as an empty string rather than null.
        reservatBody.setMember_id(!TextUtils.isEmpty(datasBean.getMember_id()) ? datasBean.getMember_id() : "");
        reservatBody.setSv_reservation_person(datasBean.getSv_mr_name());
        reservatBody.setSv_reservation_phone(datasBean.getSv_mr_mobile());
        reservatBody.setProduct_id(bean.getProduct_id());
        reservatBody.setSv_p_name(bean.getSv_p_name());
        reservatBody.setSv_product_time(bean.getSv_product_time());
        reservatBody.setSv_reservation_money(bean.getSv_p_unitprice());
        reservatBody.setSv_service_type(bean.getSv_service_type());
        // The person and product counts are fixed at one, and state, type and message flag are
        // fixed constants.
        reservatBody.setSv_person_number(1);
        reservatBody.setSv_product_number(1);
        reservatBody.setSv_reservation_state(1);
        reservatBody.setSv_reservation_type(2);
        reservatBody.setSv_sendmessage(false);
        showLoading();
        presenter.editReservation(Login.getInstance().getValues().getAccess_token(), reservatBody);
    }


    /**
     * Sends one slot change for the technician. State 0 releases the slot and 1 occupies it. The
     * date is the one chosen in tvSelectTime.
     */
    private void editBooking(FormBean bean, DateInfo dateInfo, int state) {
        BookBody bookBody = new BookBody();
        // The target record and technician come from the tapped cell, while the day comes from
        // tvSelectTime.
        bookBody.setSv_analysis_id(bean.getId());
        bookBody.setSv_analysis_technician_id(bean.getSv_technician_id());
        bookBody.setSv_analysis_date(binding.tvSelectTime.getText().toString());
        List<BoardDetail> list = new ArrayList<>();
        BoardDetail detail = new BoardDetail();
        // Slot times come from the column's DateInfo, not from the cell's FormBean.
        detail.setS_time(dateInfo.getS_time());
        detail.setE_time(dateInfo.getE_time());
        detail.setId(0L);
        detail.setR_id(0);
        detail.setName("");
        detail.setState(state);
        // Releasing sends back the cell's existing gid. Occupying makes a new one from epoch
        // seconds followed directly by a random 0–4999: seconds 1000 and random 42 give "100042".
        if (state == 0) {
            detail.setGid(bean.getGid());
        } else {

            detail.setGid(System.currentTimeMillis() / 1000 + "" + new Random().nextInt(5000));
        }
        list.add(detail);
        Gson gson = new Gson();
        // The single detail is sent as a JSON array string inside the body, not as a nested
        // object.
        String json = gson.toJson(list);
        bookBody.setSv_analysis_data(json);
        showLoading();
        presenter.editBookingAnalysis(Login.getInstance().getValues().getAccess_token(), bookBody);
    }

    //计算选择时间与当前时间差
    private int calculateInterval() {
        String s = binding.tvSelectTime.getText().toString();
        String date = DateUtil.getDateTime2(new Date());
        return DateUtil.getInterval(date, s, 3);
    }

    private void chooseDate(TextView textView) {
        // A fresh picker is built on each tap, so it opens on the device's current date rather
        // than on the day shown.
        DatePicker picker = new DatePicker(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //设置确认按钮
        builder.setPositiveButton(R.string.card_input_dialog_confirm, (dialog, which) -> {

            // DatePicker months are zero-based, hence the +1: month index 0 is written as "01".
            textView.setText(String.format("%4d-%02d-%02d", picker.getYear(), //picker的时间
                    picker.getMonth() + 1, picker.getDayOfMonth()));
            // The only caller passes tvSelectTime, so the text just set is read back as the query
            // date.
            String s = binding.tvSelectTime.getText().toString();
            hashMap.put("startDate", s);
            hashMap.put("endDate", s);
            showLoading();
            presenter.getReservationKanban(hashMap);
        });

        //设置取消按钮
        builder.setNegativeButton(R.string.card_input_dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setView(picker);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
