/*
 * Lets the user pick a day and a time slot for a technician, and hands back "date start-end" to a
 * listener. The constructor builds one shared request map and sends the first request through
 * OccupyPresenter. A response with code 223 reads the booking limits, builds the day grid once,
 * and refills the slot list shown by the time adapter. A day click rewrites the date and weekday
 * number and requests again. A slot click writes the time, and confirm checks that a slot is
 * bookable and chosen. showDialog must run before a response arrives, because onHttpSuccess uses
 * tvDate and timeAdapter, which are set there.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyDaysAdapter;
import com.torvito.total.beauty.adapter.OccupyTimeAdapter;
import com.torvito.total.beauty.adapter.OccupyWeekAdapter;
import com.torvito.total.beauty.entity.DaysConfigBean;
import com.torvito.total.beauty.entity.OccupyTimeConfigBean;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 占号 时间选择
 */
public class OccupyTimeDialog implements BaseView {
    private Context context;
    private List<StaffDB> staffDBS;
    private CommonDialog dialog;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_occupy_days)
    TextView tvOccupyDays;
    @BindView(R.id.rview_title)
    RecyclerView rviewTitle;
    @BindView(R.id.rview_day)
    RecyclerView rviewDay;
    @BindView(R.id.rview_time)
    RecyclerView rviewTime;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    private OccupyPresenter presenter;
    /**
     * Request parameters shared by every call; a day click overwrites weeks_number in place, so
     * later requests keep the last chosen weekday.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * One list instance, shared with OccupyTimeAdapter and refilled in place, so each adapter
     * built in showDialog sees the newest slots.
     */
    private List<OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean> reservationTimes = new ArrayList<>();
    private OccupyTimeAdapter timeAdapter;
    private OccupyDaysAdapter daysAdapter;
    /**
     * reservationDay is the number of bookable days after today, so initDay makes reservationDay +
     * 1 cells; it defaults to 0, which leaves only today. reservationTime is the number of hours
     * calculateTime adds to the current hour.
     */
    private int reservationDay = 0, reservationTime;
    /**
     * Set by showDialog while the day grid does not exist; the next 223 response builds the grid
     * and clears it.
     */
    private boolean isShow;
    private OnDateClickListener dateClickListener;

    public OccupyTimeDialog(Context context, List<StaffDB> staffDBS) {
        this.context = context;
        this.staffDBS = staffDBS;
        // The field has no initializer, so it is always null here and a presenter is always
        // created.
        if (presenter == null)
            presenter = new OccupyPresenter(this);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // weeks_number follows getByWeekday's numbering, 1 for 星期一 to 7 for 星期日.
        hashMap.put("weeks_number", 1);
        // Only the first staff entry is used; with no staff the id falls back to 0.
        if (staffDBS != null && staffDBS.size() > 0) {
            hashMap.put("sv_technician_id", staffDBS.get(0).getSv_technician_id());
        } else {
            hashMap.put("sv_technician_id", 0);
        }
        hashMap.put("newdate", DateUtil.getDate(new Date()));
        // The first request goes out from the constructor, before any view exists.
        presenter.getWorkClassesList(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only responses with code 223 are handled; other codes are ignored.
        if (what == 223) {
            OccupyTimeConfigBean occupyTimeConfigBean = (OccupyTimeConfigBean) msg.obj;
            OccupyTimeConfigBean.DataBean dataBean = occupyTimeConfigBean.getData();
            OccupyTimeConfigBean.DataBean.ModelBean.SvReservationDayjsonBean svReservationDayjsonBean = dataBean.getModel().getSv_reservation_dayjson();
            // With no day config in the response, the previous limits stay; at first these are 0
            // days and 0 hours.
            if (svReservationDayjsonBean != null) {
                reservationDay = svReservationDayjsonBean.getMostReservation_day();//允许预约几天的时间段
                reservationTime = svReservationDayjsonBean.getAdvanceReservation_time();//员工提前预约时
            }
            // The grid is built from the first response after the first show and is not rebuilt
            // later, so a later response with new limits leaves the days unchanged.
            if (isShow) {
                initDay(reservationDay);
                isShow = false;
            }
            OccupyTimeConfigBean.DataBean.ListBean listBean = dataBean.getList();
            List<OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean> reservationTimeList = listBean == null ? null : listBean.getReservation_time();
            reservationTimes.clear();
            // An empty or missing slot list leaves the previous slots cleared, so confirm finds none.
            if (listBean == null || reservationTimeList == null || reservationTimeList.size() == 0) {
                timeAdapter.notifyDataSetChanged();
                return;
            }
            reservationTimes.addAll(reservationTimeList);
            calculateInterval();
            for (OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean bean : reservationTimes) {
                // A slot marked effective is disabled. For example, three slots that are all
                // effective give confirm an enabled count of 0.
                bean.setEnable(!bean.isIsEffective());
            }
            timeAdapter.setData(reservationTimes);
            timeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 当前时间与所选日期的间隔
     */
    private int calculateInterval() {
        String date = tvDate.getText().toString();
        return DateUtil.getInterval(DateUtil.getDateTime2(new Date()), date, 3);
    }

    /**
     * Turns an "HH:mm" end time into minutes since midnight and subtracts the current time shifted
     * forward by reservationTime hours. For example, end "18:30" gives 1110; now "10:15" with
     * reservationTime 2 gives 12*60+15 = 735; the result is 375. Hours above 24 are reduced by 24
     * before being converted to minutes.
     */
    private int calculateTime(String endTime) {
        String oldTime = endTime;
        String[] timeOld = oldTime.split(":");
        int oldMinute = Integer.parseInt(timeOld[0]) * 60 + Integer.parseInt(timeOld[1]);
        String currentTime = DateUtil.getCurrent(new Date());
        String[] timeCurrent = currentTime.split(":");
        int reservationMinute = Integer.parseInt(timeCurrent[0]) + reservationTime;
        if (reservationMinute > 24)
            reservationMinute = reservationMinute - 24;
        int currentMinute = reservationMinute * 60 + Integer.parseInt(timeCurrent[1]);
        return oldMinute - currentMinute;
    }

    /**
     * 设置可预约日期
     */
    private void initDay(final int days) {
        //日期
        final List<DaysConfigBean> daysConfigbean = new ArrayList<>();
        // Days of the current week before today, counted Monday-first, become leading cells so
        // that each column of the 7-wide grid holds one weekday.
        int week = getNumberBeforeToday(DateUtil.getWeekday(DateUtil.getDate(new Date())));
        //设置不可预约星期
        if (week > 0) {
            // For example, on a Wednesday week is 2, which adds two disabled cells for the past
            // Monday and Tuesday, oldest first.
            for (int i = week; i > 0; i--) {
                DaysConfigBean bean = new DaysConfigBean();
                String nowDateStr = DateUtil.getDate(new Date());
                String Date1 = DateUtil.Cal_Days(nowDateStr, -i);
                String day = DateUtil.getWeekday(Date1);

                // Past cells keep only the last two characters, for display. Bookable cells keep
                // the last five, which a day click appends to the first five characters of tvDate
                // to rebuild the full date.
                String date = Date1.substring((Date1.length() - 2), Date1.length());
                bean.setDay(date);
                bean.setEnable(false);
                bean.setWeekday(day);
                daysConfigbean.add(bean);
            }
        }
        for (int i = 0; i < days + 1; i++) {
            DaysConfigBean bean = new DaysConfigBean();
            String nowDateStr = DateUtil.getDate(new Date());
            String Date1 = DateUtil.Cal_Days(nowDateStr, i);

            String day = DateUtil.getWeekday(Date1);

            String date = Date1.substring((Date1.length() - 5), Date1.length());
            // Today starts checked, matching the date showDialog writes into tvDate.
            if (i == 0)
                bean.setCheked(true);
            bean.setEnable(true);
            bean.setDay(date);
            bean.setWeekday(day);
            daysConfigbean.add(bean);
        }

        rviewDay.setLayoutManager(new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false));
        daysAdapter = new OccupyDaysAdapter(daysConfigbean);
        rviewDay.setAdapter(daysAdapter);
        // Clicking a day that is already checked only redraws the grid: no request is sent and
        // tvDate stays the same. Any other click clears all checks, rebuilds the date, maps the
        // weekday name to 1–7, and requests that day's slots.
        daysAdapter.setOnItemClickListener((position, isChecked) -> {
            if (daysConfigbean.get(position).isCheked()) {
                daysConfigbean.get(position).setCheked(true);
                daysAdapter.notifyDataSetChanged();
                return;
            }
            for (DaysConfigBean bean : daysConfigbean) {
                bean.setCheked(false);
            }
            if (isChecked)
                daysConfigbean.get(position).setCheked(true);
            daysAdapter.notifyDataSetChanged();
            String daysDate = daysConfigbean.get(position).getDay();
            String yearMoth = tvDate.getText().toString().substring(0, 5);
            tvDate.setText(yearMoth + daysDate);

            String day = daysConfigbean.get(position).getWeekday();
            int dayInt = getByWeekday(day);
            hashMap.put("weeks_number", dayInt);
            // With an empty staff list, sv_technician_id keeps the 0 set in the constructor.
            if (staffDBS != null && staffDBS.size() > 0) {
                hashMap.put("sv_technician_id", staffDBS.get(0).getSv_technician_id());
            }
            presenter.getWorkClassesList(hashMap);
        });
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        // Only the error text is shown, and the current slot list stays as it was.
        ToastUtils.show(error);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_time_occupy);
        }
        // The dialog object is reused, but ButterKnife binds again and the adapters are rebuilt on
        // each show; until the day grid is built the date is set to today and isShow asks for the
        // grid on the next response, after that a show keeps the day picked and its slots.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Binding after show assigns every @BindView field to this dialog's views; this must
        // precede every view access below.
        ButterKnife.bind(this, dialog);
        ivCancel.setOnClickListener(view -> dialog.dismiss());

        //设置当前日期
        if (daysAdapter == null) {
            tvDate.setText(DateUtil.getDate(new Date()));
            isShow = true;
        }

        // The 7-column header matches the day grid's 7 columns.
        String[] weekTitle = context.getResources().getStringArray(R.array.occupy_week);
        rviewTitle.setLayoutManager(new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false));
        final OccupyWeekAdapter weekAdapter = new OccupyWeekAdapter(Arrays.asList(weekTitle));
        rviewTitle.setAdapter(weekAdapter);

        //时间
        rviewTime.setLayoutManager(new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false));
        // A new adapter is built over the shared list on every show, and its click handler closes
        // over that list.
        timeAdapter = new OccupyTimeAdapter(reservationTimes);
        rviewTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener((position, isChecked) -> {
            OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean bean = reservationTimes.get(position);

            // Clicking a slot that is already checked keeps it checked and leaves tvTime
            // unchanged.
            final boolean clickable = bean.isChecked();
            if (clickable) {
                bean.setChecked(true);
                timeAdapter.notifyDataSetChanged();
                return;
            }
            for (OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean bean1 : reservationTimes) {
                bean1.setChecked(false);
            }
            if (isChecked)
                bean.setChecked(true);

            timeAdapter.notifyDataSetChanged();

            String start = bean.getSv_timeslice_start();
            String end = bean.getSv_timeslice_end();
            // tvTime holds "start-end", which confirm appends to the date after a space.
            tvTime.setText(start + "-" + end);
        });

        // Confirm first needs at least one enabled slot and then at least one checked slot, and
        // each failure shows its own toast. With no listener set, the checks still run but the
        // dialog stays open.
        btnConfirm.setOnClickListener(view -> {
            //判断是否有选中时间
            int enableNum = 0, zzNum = 0;
            for (OccupyTimeConfigBean.DataBean.ListBean.ReservationTimeBean bean : reservationTimes) {
                if (bean.isEnable())
                    enableNum++;
                if (bean.isChecked())
                    zzNum = 1;
            }
            if (enableNum == 0) {
                ToastUtils.show("当前没有可预约的时间段");
                return;
            }

            if (zzNum == 0) {
                ToastUtils.show("请选择时间段");
                return;
            }
            if (dateClickListener != null) {
                String yearCurrent = tvDate.getText().toString();
                String time = tvTime.getText().toString();

                dateClickListener.onDateclcik(yearCurrent + " " + time);
                dialog.dismiss();
            }
        });
    }

    public void setOnClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    public interface OnDateClickListener {
        void onDateclcik(String date);
    }

    /**
     * Maps a Chinese weekday name to 1 for Monday through 7 for Sunday; an unknown name gives 0.
     */
    private int getByWeekday(String day) {
        int weekday = 0;
        switch (day) {
            case "星期一":
                weekday = 1;
                break;
            case "星期二":
                weekday = 2;
                break;
            case "星期三":
                weekday = 3;
                break;
            case "星期四":
                weekday = 4;
                break;
            case "星期五":
                weekday = 5;
                break;
            case "星期六":
                weekday = 6;
                break;
            case "星期日":
                weekday = 7;
                break;
        }
        return weekday;
    }

    /**
     * 获取今天之前，本周的星期数
     */
    private int getNumberBeforeToday(String day) {
        // Monday gives 0, so no leading cells are added; an unknown name also gives 0.
        int weekday = 0;
        switch (day) {
            case "星期一":
                weekday = 0;
                break;
            case "星期二":
                weekday = 1;
                break;
            case "星期三":
                weekday = 2;
                break;
            case "星期四":
                weekday = 3;
                break;
            case "星期五":
                weekday = 4;
                break;
            case "星期六":
                weekday = 5;
                break;
            case "星期日":
                weekday = 6;
                break;
        }
        return weekday;
    }
}
