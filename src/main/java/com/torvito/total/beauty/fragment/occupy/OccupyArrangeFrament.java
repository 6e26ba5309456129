/*
 * Shows one month of technician shifts as a grid with one row per technician and one column per
 * day, and lets the user assign a shift to a cell. On first creation `initData` builds the
 * presenter and sends three requests. Each result comes back through `onHttpSuccess`, tagged with
 * a source code. `hashMap` holds the shared query for the schedule list: the date picker, the
 * refresh button and both filter spinners change entries in place and reload, so each filter stays
 * applied until it is overwritten. `setFormData` builds the day headers and `formLists`, and a
 * tapped cell leads through `ShiftDialog` to `technicianSchedule`, which sends a one-day edit.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.dialog.AllSettingDialog;
import com.torvito.total.beauty.dialog.DatePickDialog;
import com.torvito.total.beauty.dialog.ShiftDialog;
import com.torvito.total.beauty.entity.ArrangeBean;
import com.torvito.total.beauty.entity.ClassesBean;
import com.torvito.total.beauty.entity.FilterBean;
import com.torvito.total.beauty.entity.JobsBean;
import com.torvito.total.beauty.entity.ScheduleBody;
import com.torvito.total.beauty.entity.ScheduleDetail;
import com.torvito.total.beauty.entity.TableBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.beauty.widget.CustomFormat;
import com.torvito.total.beauty.widget.WeightNoteView;
import com.torvito.total.databinding.FragmentOccupyArrangeBinding;
import com.torvito.total.model.entity.DateInfo;
import com.torvito.total.presenter.OccupyPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.OccupyUtils;
import com.torvito.total.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class OccupyArrangeFrament extends BaseLandFragment {
    private FragmentOccupyArrangeBinding binding;
    private OccupyPresenter presenter;
    /**
     * Query parameters for the schedule list, also passed unchanged to `getTechnicianByGrouping`;
     * later reloads reuse whatever entries earlier actions left in it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Holds only the access token, for the grouping list request.
     */
    private HashMap<String, Object> hashMap2 = new HashMap<>();
    /**
     * Grid rows, one per technician, replaced by each 213 result; the data generator's row count
     * and row titles read it directly.
     */
    private List<ArrangeBean.DataBean.ListBean> dataDataList;
    private int pageIndex = 1;
    private int pageSize = 100;
    /**
     * Number of day columns for the selected month, set in `setFormData` and returned as the
     * grid's column count.
     */
    private int header_number;

    /**
     * Month number from 1 to 12, parsed from the selected label; it stays 0 until a date is picked
     * or refresh is tapped, and `setFormData` then uses the device's current month.
     */
    private int currentMonth;
    /**
     * Cell grid indexed as [row][column], rebuilt in `setFormData`; it is cleared on a date
     * change, so the cell rule and the tap handler see an empty grid until new data arrive.
     */
    private List<List<TableBean>> formLists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is kept, so the listeners and the initial requests are set up only
            // once even if the view is requested again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_arrange, container, false);
                rootView = binding.getRoot();
                // The listeners use `presenter` only when clicked, by which time `initData` below
                // has created it.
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
            DatePickDialog picDialog = new DatePickDialog(getContext());
            picDialog.showDialog();
            picDialog.setOnDateClickLitsener(date -> {
                // Characters 5 and 6 of the "yyyy-MM" label are the month, so "03" gives 3.
                currentMonth = Integer.parseInt(date.substring(5, 7));
                binding.tvSelectTime.setText(date);

                if (formLists != null) {
                    formLists.clear();
                }

                // Only the date changes here; technician and project filters already in `hashMap`
                // still apply to the reload.
                hashMap.put("date", date);
                showLoading();
                presenter.getTechnicianScheduling_list(hashMap);

            });
        });
        binding.ivRefresh.setOnClickListener(v -> {

            // A second tap within 1000 ms of the last one is ignored.
            if (NoDoubleClickUtils.isDoubleClick(1000)) {
                return;
            }

            if (formLists != null) {
                formLists.clear();
            }

            String date = binding.tvSelectTime.getText().toString();

            currentMonth = Integer.parseInt(date.substring(5, 7));


            // Refresh rewrites every parameter and clears the technician and project filters; the
            // 216 and 218 results then set both spinners back to index 0.
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("pageIndex", pageIndex);
            hashMap.put("pageSize", pageSize);
            hashMap.put("date", date);
            hashMap.put("sv_technician_id", "");
            hashMap.put("project_id", "");

            showLoading();
            presenter.getTechnicianScheduling_list(hashMap);


            // The grouping request gets the same map, with date and filters included.
            presenter.getTechnicianByGrouping(hashMap);
            hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
            presenter.groupingList(hashMap2);
        });

        binding.tvSetting.setOnClickListener(view -> {
            AllSettingDialog allSettingDialog = new AllSettingDialog(getContext());
            allSettingDialog.showSettingDialog();
            allSettingDialog.setOnItemClickLitsener(employees -> {
                showLoading();
                // Settings chosen in the dialog are sent as one batch edit; its success comes back
                // through `onHttpSuccess`.
                presenter.editTechnicianScheduling_list(Login.getInstance().getValues().getAccess_token(), employees);
            });


        });
    }


    private void initData() {

        presenter = new OccupyPresenter(this);
        // The first seven characters of the formatted date form the "yyyy-MM" label. The label is
        // shown, sent as the date and later cut by substring in the other handlers.
        String date = DateUtil.getDate(new Date()).substring(0, 7);

        binding.tvSelectTime.setText(date);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        hashMap.put("date", date);

        showLoading();
        presenter.getTechnicianScheduling_list(hashMap);

        presenter.getTechnicianByGrouping(hashMap);
        hashMap2.put("key", Login.getInstance().getValues().getAccess_token());
        // Three requests run at once and each result is handled separately; the first success or
        // error to arrive dismisses the loading indicator.
        presenter.groupingList(hashMap2);


    }

    @Override
    public void onHttpSuccess(int source, Message message) {
        super.onHttpSuccess(source, message);

        dismissLoading();

        // The source code tells which request finished, and `message.obj` is cast to the type that
        // request returns.
        switch (source) {
            case 213:
                ArrangeBean arrangeBean = (ArrangeBean) message.obj;
                dataDataList = arrangeBean.getData().getList();

                // A null or empty list shows the no-data image and hides the grid, so
                // `setFormData` only runs with at least one row.
                if (dataDataList != null && dataDataList.size() > 0) {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.weightNoteView.setVisibility(View.VISIBLE);
                    setFormData(binding.weightNoteView);
                } else {
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.weightNoteView.setVisibility(View.GONE);
                }
                break;
            case 216:
                FilterBean filterBean = (FilterBean) message.obj;
                final List<FilterBean.DataBean.ListBean> list = filterBean.getData().getList();
                List<String> spannerItem = new ArrayList<>();
                spannerItem.add(getString(R.string.All));
                // Index 0 of the spinner is "All", so technician names start at index 1.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        FilterBean.DataBean.ListBean listBean = list.get(i);
                        spannerItem.add(listBean.getSv_technician_name());
                    }
                }

                binding.msSearchStation.setItems(spannerItem);
                binding.msSearchStation.setSelectedIndex(0);
                // Position 0 clears the technician id; position p picks `list.get(p - 1)`, so
                // position 2 selects the second technician. Each choice reloads the schedule with
                // the other parameters kept.
                binding.msSearchStation.setOnItemSelectedListener((value, position, id, item) -> {
                    if (position == 0) {
                        hashMap.put("sv_technician_id", "");
                    } else {
                        FilterBean.DataBean.ListBean listBean = list.get(position - 1);
                        hashMap.put("sv_technician_id", listBean.getSv_technician_id());
                    }
                    presenter.getTechnicianScheduling_list(hashMap);
                });
                break;
            case 215:
                // Results tagged 215 and 217 only reload the schedule with the current parameters.
                presenter.getTechnicianScheduling_list(hashMap);
                break;
            case 218:
                JobsBean jobsBean = (JobsBean) message.obj;
                final List<JobsBean.DataBean.ListBean> lists = jobsBean.getData().getList();
                List<String> spannerItem2 = new ArrayList<>();
                spannerItem2.add(getString(R.string.all_jobs));
                // Jobs fill the second spinner after an "all jobs" entry, using the same
                // off-by-one mapping to `project_id` as the technician spinner.
                for (int i = 0; i < lists.size(); i++) {
                    JobsBean.DataBean.ListBean listBean = lists.get(i);
                    spannerItem2.add(listBean.getSp_grouping_name());
                }
                binding.msSearchJobs.setItems(spannerItem2);
                binding.msSearchJobs.setSelectedIndex(0);
                binding.msSearchJobs.setOnItemSelectedListener((value, position, id, item) -> {

                    if (position == 0) {
                        hashMap.put("project_id", "");
                    } else {
                        JobsBean.DataBean.ListBean listBean = lists.get(position - 1);
                        hashMap.put("project_id", listBean.getSp_grouping_id());
                    }
                    presenter.getTechnicianScheduling_list(hashMap);
                });
                break;
            case 217:
                presenter.getTechnicianScheduling_list(hashMap);
                break;
        }
    }

    @Override
    public void onHttpError(int source, String msg, String errorBody) {
        super.onHttpError(source, msg, errorBody);
        // Every failed request dismisses the loading indicator and shows the message.
        dismissLoading();
        ToastUtils.show(msg);
    }


    /**
     * 设置表格内容
     */
    private void setFormData(WeightNoteView weightNoteView) {
        weightNoteView.setTopCornerLabel("");
        weightNoteView.setVelocityConstraintOrientation(true);

        // The day count is worked out from the "yyyy-MM" label and becomes both the header count
        // and the column count.
        header_number = DateUtil.getDayOfMonth(binding.tvSelectTime.getText().toString());

        int tempDate = Calendar.getInstance().get(Calendar.MONTH);
        int tempMonth;
        if (currentMonth == 0) {
            tempMonth = tempDate + 1;
        } else {
            tempMonth = currentMonth;
        }
        // Zero-pads to two digits: 3 becomes "03" and 11 stays "11".
        String month = tempMonth > 9 ? String.valueOf(tempMonth) : "0" + tempMonth;
        final List<DateInfo> dateInfoList = new ArrayList<>();
        // Builds "MM-dd" headers; with month "03", index 0 gives "03-01" and index 9 gives
        // "03-10".
        for (int i = 0; i < header_number; i++) {
            DateInfo dateInfo = new DateInfo();
            String tempDay = i + 1 > 9 ? String.valueOf(i + 1) : "0" + (i + 1);
            dateInfo.setDate(month + "-" + tempDay);
            dateInfoList.add(dateInfo);
        }

        // The cell rule and data callbacks below read `formLists` only when the grid draws, so
        // they see whatever it holds at that time.
        formLists = OccupyUtils.getArrangeFormLists(dataDataList, header_number, dateInfoList);
        // Cells with a non-empty shift name are drawn in lime green and others use the default
        // format; an empty grid returns null for every cell.
        weightNoteView.addRule((sequence, row, column) -> {
            String data = sequence.toString();
            if (formLists.size() == 0) {
                return null;
            } else if (!TextUtils.isEmpty(formLists.get(row).get(column).getCc_name())) {
                CustomFormat customFormat = new CustomFormat();
                customFormat.textColor = getResources().getColor(R.color.limegreen);
                return customFormat;
            } else {
                return null;
            }
        });
        weightNoteView.setDataGenerator(new WeightNoteView.DataGenerator() {
            @Override
            public int getRowCount() {
                // Rows are counted from `dataDataList` while cells come from `formLists`, so the
                // two must describe the same technicians in the same order.
                return dataDataList == null ? 0 : dataDataList.size();
            }

            @Override
            public CharSequence getRowTitle(int location) {
                return dataDataList.get(location).getSv_technician_name();
            }

            @Override
            public int getColumnCount() {
                return header_number;
            }

            @Override
            public CharSequence getColumnTitle(int location) {
                DateInfo dateInfo = dateInfoList.get(location);
                // The "yyyy-" prefix of the label joined with the "MM-dd" header gives a full date
                // for the weekday; the title puts the date above the weekday.
                String temp = DateUtil.getWeekday(binding.tvSelectTime.getText().toString().substring(0, 5) + dateInfo.getDate());
                return dateInfo.getDate() + "\n" + temp;
            }

            @Override
            public CharSequence getContentData(int row, int column) {
                if (formLists.size() == 0) {
                    return "";
                }
                TableBean tableBean = formLists.get(row).get(column);

                return tableBean.getCc_name() + "";
            }
        });

        /**
         * 表格单击事件
         */
        weightNoteView.setOnCellItemClickListener((rowNum, columnNum) -> {

            // Taps do nothing when the grid is empty; the tapped cell is captured now, so the
            // shift chosen later applies to that cell.
            if (formLists != null && formLists.size() > 0) {
                TableBean tableBean = formLists.get(rowNum).get(columnNum);
                ShiftDialog shiftDialog = new ShiftDialog(getContext());
                shiftDialog.showDialog();
                shiftDialog.setOnItemClickLitsener(dataBean -> technicianSchedule(dataBean, tableBean));
            }
        });
    }


    /**
     * 排班
     */
    private void technicianSchedule(ClassesBean.DataBean dataBean, TableBean tableBean) {
        // Builds an edit covering a single day: start date, end date and the one detail all carry
        // the same full date.
        ScheduleBody scheduleBody = new ScheduleBody();
        scheduleBody.setSv_scheduling_technician_id(tableBean.getSv_technician_id());
        scheduleBody.setSv_scheduling_id(tableBean.getSv_scheduling_id());
        // The year comes from the "yyyy-MM" label of the selected month.
        int year = Integer.parseInt(binding.tvSelectTime.getText().toString().substring(0, 4));
        // The cell's "MM-dd" header joined after the year and a dash makes the full "yyyy-MM-dd"
        // date.
        scheduleBody.setSv_scheduling_startdate(year + "-" + tableBean.getHeadDate());
        scheduleBody.setSv_scheduling_entdate(year + "-" + tableBean.getHeadDate());
        List<ScheduleDetail> list = new ArrayList<>();
        ScheduleDetail scheduleDetail = new ScheduleDetail();
        scheduleDetail.setDate(year + "-" + tableBean.getHeadDate());
        scheduleDetail.setCc_id(String.valueOf(dataBean.getSv_work_classesid()));
        // An existing detail id is reused. Otherwise the id is the current seconds followed by a
        // random number from 0 to 9999, so seconds 1000 and random 42 give "100042".
        if (!TextUtils.isEmpty(tableBean.getId())) {
            scheduleDetail.setId(tableBean.getId());
        } else {
            //排班明细id  时间戳 + 随机整数
            scheduleDetail.setId(System.currentTimeMillis() / 1000 + "" + new Random().nextInt(10000));
        }
        list.add(scheduleDetail);

        Gson gson = new Gson();
        // The detail list, here one entry, is sent as a JSON array string inside the body rather
        // than as nested fields.
        String json = gson.toJson(list);

        scheduleBody.setSv_scheduling_data(json);
        showLoading();
        presenter.editTechnicianScheduling(Login.getInstance().getValues().getAccess_token(), scheduleBody);
    }
}
