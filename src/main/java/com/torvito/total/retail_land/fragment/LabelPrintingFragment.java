/*
 * Shows label-print rows stored in the local LitePal table of RetailLabelPrintDB, and lets the
 * user select rows, set per-row or global quantities and then print. Every edit is written to the
 * database first. The whole table is then reloaded into the list that backs the adapter, and
 * setStatus recomputes the total shown. On confirming, each selected row with a positive quantity
 * becomes a BaseFormat chosen by the saved template index, which is queued for Bluetooth and/or
 * USB printing through GloableDatas. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy, and a RefreshLabelPrinting event with status 205 triggers refreshData.
 */
package com.torvito.total.retail_land.fragment;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.RefreshLabelPrinting;
import com.torvito.total.databinding.RetailPrintingMoreBinding;
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail4030_2;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatRetail5030_2;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.retail.adapter.MoreRetailPrintingAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeRetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Acts as the adapter's row-click listener through PrintingSpecClickListener, and as the
 * SelectShopListener handed to the print-mode dialog.
 */
public class LabelPrintingFragment extends BaseFragment implements PrintingSpecClickListener
        , SelectShopListener {
    /**
     * The same list instance is given to the adapter, so it is always cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<RetailLabelPrintDB> retailLabelPrintDBS = new ArrayList<>();//打印标签对象集合
    private RetailPrintingMoreBinding binding;
    private MoreRetailPrintingAdapter adapter;
    /**
     * Stays null until initView runs, which is why onResume checks it.
     */
    private SelectLabelPrintModeRetailDialog selectLabelPrintModeRetailDialog; //选择打印模式的dialog


    /**
     * Quantity that AllDealAdd writes to every row; it starts at 0 and setStatus hides the minus
     * button while it is zero.
     */
    private int gloableNum = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if a subscriber registers twice, so registration is skipped when it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view recreation, so inflation and listener setup happen only
            // the first time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.retail_printing_more, container, false);
                rootView = binding.getRoot();
                initView();
            }

        } catch (Exception e) {
            // Any failure is only printed, and whatever rootView holds at that point is returned.
            e.printStackTrace();
        }
        return rootView;
    }


    private void initView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        adapter = new MoreRetailPrintingAdapter(retailLabelPrintDBS);
        binding.rvPrintingList.setAdapter(adapter);
        // The adapter's add, less, checkbox and number callbacks come back to the methods below
        // with the row position.
        adapter.setOnItemClickListener(this);
        // The list is still empty here; rows first appear after a reload such as refreshData or
        // one of the click handlers.
        adapter.notifyDataSetChanged();


        selectLabelPrintModeRetailDialog = new SelectLabelPrintModeRetailDialog(getActivity());
        binding.tvMenuName.setOnClickListener(v -> {
            // The dialog receives this fragment as its listener; the chosen mode is read later
            // from MySharedPreferences at print time, not passed back.
            selectLabelPrintModeRetailDialog.showSelectYaohuoShopDialog(LabelPrintingFragment.this);
        });

        binding.fab.setOnClickListener(v -> {
            // The confirm text shows the total exactly as setStatus last wrote it into tvQuantity.
            new MaterialDialog.Builder(mContext)
                    .title(Global.getResourceString(R.string.sure_print_label))
                    .content(String.format(Global.getResourceString(R.string.print_label_num),
                            binding.tvQuantity.getText().toString()))
                    .positiveText(Global.getResourceString(R.string.confirm))
                    .negativeText(Global.getResourceString(R.string.cancel))
                    .onPositive((dialog1, which) -> {
                        // Indexes 0 to 5 pick built-in formats; 6 and above pick a cached custom
                        // definition at index typeIndex - 6, and the default is 0 when nothing was
                        // saved.
                        int typeIndex = (int) MySharedPreferences
                                .getData("select_reatail_model", 0);
                        // Reload only the rows flagged isPrint from the database rather than
                        // trusting the in-memory list, into a separate list, because the in-memory
                        // list backs the adapter and must keep every row.
                        List<RetailLabelPrintDB> printList = LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class);
                        for (RetailLabelPrintDB ob : printList) {
                            // A row with quantity 0 or less produces no label even when it is
                            // selected.
                            if(ob.getQuantity() <= 0){
                                continue;
                            }
                            //打印标签
                            BaseFormat baseFormat = null;
                            if (typeIndex == 0) {//4030的格式1
                                // Constructors take their arguments in different orders: this one
                                // puts price before barcode and adds today's month-day and the
                                // guarantee period, while the next three put barcode before price.
                                baseFormat = new FormatRetail4030_1(ob.getSv_p_name(),
                                        ob.getSv_p_unitprice(), ob.getSv_p_barcode(),
                                        DateUtil.getMonthDay(new Date()), ob.getSv_guaranteeperiod(),
                                        (int) ob.getQuantity(), ob.getSv_p_specs());
                            } else if (typeIndex == 1) {//4030的格式2
                                baseFormat = new FormatRetail4030_2(ob.getSv_p_name(),
                                        ob.getSv_p_barcode(), ob.getSv_p_unitprice(),
                                        (int) ob.getQuantity(), ob.getSv_p_specs());
                            } else if (typeIndex == 2) {//3020的格式1
                                baseFormat = new FormatRetail3020_1(ob.getSv_p_name(),
                                        ob.getSv_p_barcode(), ob.getSv_p_unitprice(), (int) ob.getQuantity(), ob.getSv_p_specs());
                            } else if (typeIndex == 3) {//3515的格式1
                                baseFormat = new FormatRetail3515_1(ob.getSv_p_name(),
                                        ob.getSv_p_barcode(), ob.getSv_p_unitprice(), (int) ob.getQuantity(), ob.getSv_p_specs());
                            } else if (typeIndex == 4) {//5030的格式1
                                baseFormat = new FormatRetail5030_1(ob.getSv_p_name(),
                                        ob.getSv_p_barcode(), ob.getSv_p_unitprice(), (int) ob.getQuantity(), ob.getSv_p_specs());
                            } else if (typeIndex == 5) {
                                // This format takes unit and member price instead of a barcode,
                                // and quantity comes last.
                                baseFormat = new FormatRetail5030_2(ob.getSv_p_name(),
                                        ob.getSv_p_unitprice(),
                                        ob.getSv_p_unit(), ob.getSv_p_member_unitprice(),
                                        ob.getSv_p_specs(),
                                        (int) ob.getQuantity());
                            } else {//自定义标签
                                DefineLabelModel dataBeans;
                                dataBeans = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                if (dataBeans != null) {
                                    if (dataBeans.getData() != null) {
                                        // Bound check on the shifted index: for typeIndex 7 the
                                        // element at 1 is read only when the cached list holds at
                                        // least two entries.
                                        if (dataBeans.getData().size() > typeIndex - 6) {
                                            DefineLabelModel.DataBean dataBean = dataBeans.getData().get(typeIndex - 6);
                                        }
                                    }
                                }
                            }

                            //打印标签
                            if ((boolean) MySharedPreferences.getData("btfzPrintSwitch", false)) {//蓝牙打印辅助开关
                                // Both queues take a format only when one was built for this row.
                                if (baseFormat != null) {
                                    // The Bluetooth and USB switches are independent, so one row
                                    // can be queued to both, to one, or to neither.
                                    GloableDatas.getInstence().addData(baseFormat);
                                }
                            }

                            if ((boolean) MySharedPreferences.getData("usbfzPrintSwitch", false)) {//USB打印开关
                                if (baseFormat != null) {
                                    // The USB queue takes the format's data converted by
                                    // GpUtils.ByteTo_byte, not the format object itself.
                                    GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormat.getData()));
                                }
                            }
                        }
                    }).show();
        });

        binding.checkBoxAll.setOnClickListener(v -> {
            // The click has already toggled the box, so isChecked is the new state and setChecked
            // only re-asserts it.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText(Global.getResourceString(R.string.cancel));
                //标签打印全部选中

                ContentValues values = new ContentValues();
                values.put("isPrint", true);
                // updateAll with no condition sets isPrint on every row in the table.
                LitePal.updateAll(RetailLabelPrintDB.class, values);

            } else {//全部取消标签打印
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText(Global.getResourceString(R.string.select_all));

                ContentValues values = new ContentValues();
                values.put("isPrint", false);
                LitePal.updateAll(RetailLabelPrintDB.class, values);

            }

            // The in-memory objects are stale after the bulk update, so the list is rebuilt from
            // the database.
            retailLabelPrintDBS.clear();
            retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));

            // The title counts selected rows, not labels; for example, 3 selected rows with
            // quantity 2 each show 3 here and 6 in tvQuantity.
            if (LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() > 0) {
                binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num),
                        LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()));
            } else {
                binding.txtTitle.setText(Global.getResourceString(R.string.print));
            }

            adapter.notifyDataSetChanged();
            setStatus(retailLabelPrintDBS);
        });


        //全部处理增加
        binding.tvNumber.setOnClickListener(view -> {
            // Sets one quantity for every row at once, unlike onNumberCheck, which sets a single
            // row.
            InputNumDialog inputNumDialog = new InputNumDialog(getActivity());
            inputNumDialog.showInputDialog();
            inputNumDialog.setOkClickListener(num -> {
                // Larger inputs only show a toast and change nothing; anything else becomes
                // gloableNum and overwrites every row's quantity.
                if (num > 9.999999999E07) {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                } else {
                    gloableNum = num;
                    binding.tvNumber.setText(String.valueOf(gloableNum));
                    AllDealAdd();
                }
            });
            Global.showSoftInput(view);
        });

        binding.ivPlus.setOnClickListener((view) -> {
            // Each tap applies at once to all rows: going from 3 to 4 sets every row to 4 and
            // replaces any per-row edits.
            gloableNum = gloableNum + 1;
            binding.tvNumber.setText(String.valueOf(gloableNum));
            AllDealAdd();
            Global.showSoftInput(view);

        });

        binding.ivMin.setOnClickListener((view) -> {
            // The handler itself does not stop at zero; setStatus hides this button while
            // gloableNum is 0.
            gloableNum = gloableNum - 1;
            binding.tvNumber.setText(String.valueOf(gloableNum));
            AllDealAdd();
        });

    }

    @Subscribe
    public void onEvent(RefreshLabelPrinting event) {
        // Any other status is ignored; the title is reset after the reload.
        if (event.status == 205) {//标签打印界面刷新
            refreshData();
            binding.txtTitle.setText(Global.getResourceString(R.string.select_spec_to_print));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the Bluetooth name shown in the dialog each time the fragment resumes.
        if (selectLabelPrintModeRetailDialog != null)
            selectLabelPrintModeRetailDialog.refreshBluetoothName();
    }

    public void refreshData() {
        retailLabelPrintDBS.clear();
        // Unlike the click handlers, this does not call setStatus, so the total and the +/-
        // controls keep their previous state.
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();

        // The select-all box is checked only when every row is selected; with an empty table both
        // counts are 0, so it is checked too.
        if (retailLabelPrintDBS.size() == LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()) {
            binding.checkBoxAll.setChecked(true);
        } else {
            binding.checkBoxAll.setChecked(false);
        }
    }

    @Override
    public void onAddClick(View view, int position) {
        DealAdd(position, 1, false);
    }

    @Override
    public void onLessClick(View view, int position) {
        // The position indexes the current list, which matches the adapter because the list is
        // reloaded after every change.
        RetailLabelPrintDB l = retailLabelPrintDBS.get(position);
        // Nothing here stops the quantity below zero; the print loop skips rows whose quantity is
        // zero or less.
        l.setQuantity(l.getQuantity() - 1);
        l.save();

        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();
        setStatus(retailLabelPrintDBS);
    }

    @Override
    public void onCheckBoxClick(View view, int position) {
        // Reads the row state back rather than changing it here, so the row's new isPrint value
        // must already be saved when this runs.
        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));

        if (LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() > 0) {
            binding.txtTitle.setText(String.format(Global.getResourceString(R.string.select_num),
                    LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()));
        } else {
            binding.txtTitle.setText(Global.getResourceString(R.string.print));
        }


        if (retailLabelPrintDBS.size() == LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()) {
            binding.checkBoxAll.setChecked(true);
        } else {
            binding.checkBoxAll.setChecked(false);
        }
        // Recomputes the total because the set of selected rows has changed.
        setStatus(retailLabelPrintDBS);
    }

    @Override
    public void onNumberCheck(View view, int position) {
        InputNumDialog inputNumDialog = new InputNumDialog(getActivity());
        inputNumDialog.showInputDialog();
        // The same size limit as the global dialog applies, but only the tapped row gets the
        // value.
        inputNumDialog.setOkClickListener(num -> {
            if (num > 9.999999999E07) {
                ToastUtils.show(Global.getResourceString(R.string.less_than_10));
            } else {
                DealAdd(position, num, true);
            }
        });
        Global.showSoftInput(view);
    }

    /**
     * 处理数量新增
     */
    private void DealAdd(int position, int number, boolean isNumber) {
        // For example, a row at quantity 2 becomes 3 through the add button, or exactly 5 when 5
        // is typed.
        RetailLabelPrintDB l = retailLabelPrintDBS.get(position);
        if (isNumber) {
            l.setQuantity(number);
        } else {
            l.setQuantity(l.getQuantity() + 1);
        }

        // Saved before the reload, otherwise the reload would bring back the old quantity.
        l.save();

        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();
        setStatus(retailLabelPrintDBS);
    }

    /**
     * 处理全部
     */
    private void AllDealAdd() {
        ContentValues values = new ContentValues();
        // Every row gets the quantity, whether it is selected for printing or not.
        values.put("quantity", gloableNum);
        LitePal.updateAll(RetailLabelPrintDB.class, values);
        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();
        setStatus(retailLabelPrintDBS);
    }

    /**
     * 计算标签
     */
    private void setStatus(List<RetailLabelPrintDB> list) {
        // Sums quantities of selected rows only; selected rows at 2 and 3 plus an unselected row
        // at 4 give 5.
        int count = 0;
        for (RetailLabelPrintDB l : list) {
            if (l.isPrint()) {
                count += l.getQuantity();
            }
        }
        binding.tvQuantity.setText(Global.getResourceString(R.string.number_) + Global.getDoubleString(count));//打印标签的总数量

        // Keeps the text in step with gloableNum, which the minus and plus handlers and the number
        // dialog change.
        binding.tvNumber.setText(String.valueOf(gloableNum));
        if (gloableNum > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    private void setStatus(int min, int num, int plus) {
        // Minus visibility comes from gloableNum directly, while the number and plus views take
        // the passed values.
        binding.ivMin.setVisibility(gloableNum == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.tvNumber.setVisibility(num);
        binding.ivPlus.setVisibility(plus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onSelectOk(int position) {

    }
}
