/*
 * Lets the user pick a date range, one work shift and a set of staff, then turns them into one
 * schedule request per staff member for a listener. The constructor asks the presenter for up to
 * 50 shifts, and onHttpSuccess fills the shift list and preselects the first one.
 * showSettingDialog creates or reuses the dialog, looks up its views and defaults the range to
 * today through seven days ahead. Confirm validates the choices, builds ScheduleBody objects with
 * per-day ScheduleDetail entries serialized as JSON, and passes them on. Staff rows in the local
 * StaffDB table are deleted on cancel and after a hand-over.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.SelectServerAdapter;
import com.torvito.total.beauty.entity.ClassesBean;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.beauty.entity.ScheduleDetail;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.CommonDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.litepal.LitePal;

/**
 * Description：全部设置弹窗
 */
public class AllSettingDialog implements BaseView {
    private Context context;
    private CommonDialog dialog;
    private ImageView ivCancel;
    private Button btnConfirm;
    private TextView tvTimeRange;
    private TextView tvSelectShift;
    private RecyclerView recyclerView;
    private ImageView ivNodata;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Query parameters for the shift request, built once in the constructor.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Shift names kept parallel to dataBeanList by index, so a picked position maps straight to
     * that shift's id.
     */
    private List<String> shiftLists;
    private List<ClassesBean.DataBean> dataBeanList;
    private List<StaffDB> staffDBS;
    /**
     * Start and end of the chosen range as shown in tvTimeRange. The confirm check compares the
     * first seven characters of each.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private CustomDatePicker mDatePicker;
    /**
     * Shift id copied into cc_id of every ScheduleDetail. It is set from the first loaded shift
     * and changed by the shift popup.
     */
    private int scheduling_id;
    /**
     * Taken only from the first loaded shift; picking a different shift later does not change it.
     */
    private String user_id;
    private OccupyPresenter presenter;

    @Override
    public void onHttpError(int method, String errCode, String msg) {

    }

    @Override
    public void onHttpQuery(int method, Message msg) {
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        // 214: work class list loaded
        if (method == 214) {
            // msg.obj is cast without a check, so a method 214 response must carry a ClassesBean.
            ClassesBean classesBean = (ClassesBean) msg.obj;
            dataBeanList = classesBean.getData();
            shiftLists = new ArrayList<>();
            for (ClassesBean.DataBean bean : dataBeanList) {
                shiftLists.add(bean.getSv_class_name());
            }
            // With an empty list nothing is preselected and shiftLists stays empty, so tapping the
            // shift field later shows a toast instead of a popup.
            if (shiftLists.size() > 0) {
                tvSelectShift.setText(shiftLists.get(0));
                scheduling_id = dataBeanList.get(0).getSv_work_classesid();
                user_id = dataBeanList.get(0).getUser_id();
            }
        }
    }

    public interface OnItemClickListener {
        void onKeepClick(List<ScheduleBody> scheduleBodies);
    }

    public void setOnItemClickLitsener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AllSettingDialog(Context context) {
        this.context = context;
        // presenter is null at this point in a new object, so a presenter is always created here.
        if (presenter == null) {
            presenter = new OccupyPresenter(this);
        }
        
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", 1);
        hashMap.put("pageSize", 50);
        // The request goes out as soon as the object is built, before any dialog is shown. Its
        // result arrives through onHttpSuccess.
        presenter.getWorkClassesModelList(hashMap);
    }

    public void showSettingDialog() {
        // A call within 500 ms of the previous one is ignored, so a double tap opens the dialog
        // once.
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;
        // A new date picker is built on every show, so its lower bound is the current minute.
        initDatePicker();
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_all_setting);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Views are looked up after show() on each call, since the click handlers below are
        // attached to these references.
        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        tvTimeRange = dialog.findViewById(R.id.tv_time_range);
        tvSelectShift = dialog.findViewById(R.id.tv_select_shift);
        TextView tvSelect = dialog.findViewById(R.id.tv_select);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        ivNodata = dialog.findViewById(R.id.iv_nodata);
        mStartDate = DateUtil.getDate(new Date());
        mEndDate = DateUtil.getAddDaysNoTime(7);
        // The label uses the "start — end" form that confirm later splits to read the range back.
        tvTimeRange.setText(DateUtil.getDate(new Date()) + " — " + DateUtil.getAddDaysNoTime(7));
        View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.tv_select:
                    SelectServerDialog serverDialog = new SelectServerDialog(context);
                    serverDialog.ShowDialog(false);
                    // The staff picker's result replaces the held staff list and refills the
                    // recycler.
                    serverDialog.setOnItemClickLitsener(staffDBS -> {
                        this.staffDBS = staffDBS;
                        setData(staffDBS);
                    });
                    break;
                case R.id.tv_select_shift:
                    if (shiftLists == null || shiftLists.size() == 0) {
                        ToastUtils.show(context.getString(R.string.no_optional_flights));
                        return;
                    }
                    // The popup index selects both the displayed name and the shift id from the
                    // two parallel lists.
                    new MyPopupList(context, tvSelectShift, shiftLists, position -> {
                        tvSelectShift.setText(shiftLists.get(position));
                        scheduling_id = dataBeanList.get(position).getSv_work_classesid();
                    });
                    break;
                case R.id.tv_time_range:
                    // The picker opens at the current time.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                    break;
            }
        };
        tvTimeRange.setOnClickListener(clickListener);
        tvSelectShift.setOnClickListener(clickListener);
        tvSelect.setOnClickListener(clickListener);
        ivCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Closing without saving also clears the locally stored staff selection.
            LitePal.deleteAll(StaffDB.class);
        });
        btnConfirm.setOnClickListener(view -> {
            // Compares the year and month at characters 0-7 of "yyyy-MM-dd"; e.g. 2024-03-28 to
            // 2024-04-03 is rejected, as is the same month in different years.
            if (!mStartDate.substring(0, 7).equals(mEndDate.substring(0, 7))) {
                ToastUtils.show(context.getString(R.string.date_range_within_same_month));
                return;
            }
            if (TextUtils.isEmpty(tvSelectShift.getText().toString())) {
                ToastUtils.show(context.getString(R.string.please_select_time_shift));
                return;
            }
            if (staffDBS == null || staffDBS.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.please_select_employees));
                return;
            }
            List<ScheduleBody> scheduleList = new ArrayList<>();
            for (int i = 0; i < staffDBS.size(); i++) {
                ScheduleBody scheduleBody = new ScheduleBody();
                // The range is read back from the label text, split on " — " into start and end,
                // rather than taken from mStartDate and mEndDate.
                String[] timeArray = tvTimeRange.getText().toString().split(" — ");
                scheduleBody.setSv_scheduling_startdate(timeArray[0]);
                scheduleBody.setSv_scheduling_entdate(timeArray[1]);
                scheduleBody.setSv_scheduling_id(0);
                scheduleBody.setSv_scheduling_technician_id(staffDBS.get(i).getSv_technician_id());
                scheduleBody.setSv_scheduling_user_id(user_id);
                List<ScheduleDetail> scheduleDetailList = new ArrayList<>();
                // The detail list gets interval + 1 entries, for offsets 0 through interval from
                // the start date. For example, an interval of 7 gives 8 entries.
                int interval = DateUtil.getInterval(timeArray[0], timeArray[1], 3);
                for (int i1 = 0; i1 < interval + 1; i1++) {
                    ScheduleDetail scheduleDetail = new ScheduleDetail();
                    scheduleDetail.setDate(DateUtil.Cal_Days(timeArray[0], i1));
                    scheduleDetail.setCc_id(String.valueOf(scheduling_id));
                    // Each detail id joins the current time in milliseconds with a random number
                    // from 0 to 9999.
                    scheduleDetail.setId(System.currentTimeMillis() + "-" + new Random().nextInt(10000));
                    scheduleDetailList.add(scheduleDetail);
                }
                // The details are stored in the body as a JSON string, not as a nested list.
                scheduleBody.setSv_scheduling_data(new Gson().toJson(scheduleDetailList));
                scheduleList.add(scheduleBody);
            }
            // The hand-over and the StaffDB clearing are skipped when no listener is set or
            // isDoubleClick reports a repeat. Once validation passes, the dialog closes in every
            // case.
            if (mOnItemClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                mOnItemClickListener.onKeepClick(scheduleList);
                LitePal.deleteAll(StaffDB.class);
            }
            dialog.dismiss();
        });
    }

    /**
     * Shows the chosen staff in the recycler and toggles the empty-state image by list size.
     * Tapping a row removes it from the same list object held in staffDBS, so removed staff are
     * left out at confirm.
     */
    private void setData(List<StaffDB> dbList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        SelectServerAdapter adapter = new SelectServerAdapter(dbList);
        recyclerView.setAdapter(adapter);
        ivNodata.setVisibility(dbList.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(dbList.size() > 0 ? View.VISIBLE : View.GONE);
        adapter.setOnItemClickListener((db, position) -> {
            // The whole list is redrawn after the removal, so the positions of later rows shift
            // down by one.
            dbList.remove(position);
            adapter.notifyDataSetChanged();
            if (dbList.size() == 0) {
                ivNodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void initDatePicker() {
        // Current time as "yyyy-MM-dd HH:mm", passed below as the earliest selectable moment.
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String endDateTime = endTime.split(" ")[0];
        //通过日期字符串初始化日期，格式请用：2018-01-01 00:00
        mDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                tvTimeRange.setText(mStartDate + " — " + mEndDate);
            }

            @Override
            public void dismiss() {

            }
        }, endTime, "2030-01-01 00:00");
        mDatePicker.setCancelable(false);
        // Only dates are offered, with no time of day.
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(true);
    }
}
