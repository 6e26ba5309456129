/*
 * Lists every saved label-print row from the LitePal table and lets the user select rows and set
 * copy counts, per row or for all rows at once. On confirmation it builds one label format per
 * selected row with a positive quantity and sends it to the Bluetooth queue, the USB queue, or
 * both. Every edit follows the same steps: write to the database, reload the whole table into
 * retailLabelPrintDBS, refresh the adapter, then call setStatus to recompute the selected total
 * and the confirm button. The template used at print time is the index that ActivitySelectModel
 * stores under "select_reatail_model". Row callbacks arrive through PrintingSpecClickListener with
 * a position into retailLabelPrintDBS.
 */
package com.torvito.total.retail.activity.labelPrinting;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingRetailMoreBinding;
import com.torvito.total.model.database.RetailLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.print.background.util.BTLabelPrintTask;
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
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class ActivityPrintingMore extends BaseActivity implements PrintingSpecClickListener {

    private ActivityPrintingRetailMoreBinding binding;
    /**
     * Backing list shared with the adapter; handlers clear and refill this same instance rather
     * than replacing it, so the adapter keeps seeing current rows.
     */
    private List<RetailLabelPrintDB> retailLabelPrintDBS = new ArrayList<>();
    private MoreRetailPrintingAdapter adapter;
    /**
     * Copy count applied to every row by the header minus, plus and number controls; while it is 0
     * the minus icon is hidden by setStatus(int, int, int).
     */
    private int gloableNum = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_retail_more);
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle("");
                ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        binding.setTitle("打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter is built over the list instance that initData and the handlers later refill.
        adapter = new MoreRetailPrintingAdapter(retailLabelPrintDBS);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        retailLabelPrintDBS.clear();
        // Loads every row in table order, selected or not; positions reported by the adapter index
        // into this order.
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();

        // The master checkbox is checked only when the count of isPrint rows equals the total
        // count; with an empty table both are 0, so it shows checked.
        if (retailLabelPrintDBS.size() ==
                LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()) {
            binding.checkBoxAll.setChecked(true);

        } else {
            binding.checkBoxAll.setChecked(false);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Template choice is made on the selection screen and persisted there; this screen reads
        // it only when printing.
        binding.tvMenuName.setOnClickListener(view -> {
            startActivity(new Intent(ActivityPrintingMore.this, ActivitySelectModel.class));
        });

        // Only rows with isPrint set are printed, so a separate list of them is read before the
        // confirmation dialog.
        binding.btnOkSelect.setOnClickListener(view -> {
            List<RetailLabelPrintDB> printList = LitePal.where("isPrint == 1")
                    .find(RetailLabelPrintDB.class);
            // The dialog quotes tvQuantity's current text, which setStatus fills with the selected
            // total.
            new MaterialDialog.Builder(mContext)
                .title("确认打印标签")
                .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog1, which1) -> {
                    // Indexes 0 to 5 map to the six built-in formats in the same order as the
                    // selection banner. From 6 upward an index refers to a custom template at
                    // position data - 6 in the cached DefineLabelModel list.
                    int data = MySharedPreferences.getData("select_reatail_model", 0);
                    for (RetailLabelPrintDB retailLabelPrintDB : printList) {
                        // Selected rows with a quantity of zero or less produce no label.
                        if (retailLabelPrintDB.getQuantity() > 0) {
                            BaseFormat format = null;
                            if (data == 0) {
                                // This format takes price before barcode, plus today's month-day
                                // and the guarantee period; formats 1 to 4 take barcode before
                                // price.
                                format = new FormatRetail4030_1(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        retailLabelPrintDB.getSv_p_barcode(),
                                        DateUtil.getMonthDay(new Date()),
                                        retailLabelPrintDB.getSv_guaranteeperiod(),
                                        (int) retailLabelPrintDB.getQuantity(),
                                        retailLabelPrintDB.getSv_p_specs());
                            } else if (data == 1) {
                                format = new FormatRetail4030_2(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_barcode(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        (int) retailLabelPrintDB.getQuantity(),
                                        retailLabelPrintDB.getSv_p_specs());
                            } else if (data == 2) {
                                format = new FormatRetail3020_1(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_barcode(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        (int) retailLabelPrintDB.getQuantity(),
                                        retailLabelPrintDB.getSv_p_specs());
                            } else if (data == 3) {
                                format = new FormatRetail3515_1(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_barcode(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        (int) retailLabelPrintDB.getQuantity(),
                                        retailLabelPrintDB.getSv_p_specs());
                            } else if (data == 4) {
                                format = new FormatRetail5030_1(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_barcode(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        (int) retailLabelPrintDB.getQuantity(),
                                        retailLabelPrintDB.getSv_p_specs());
                            }
                            else if (data == 5) {
                                // This format also takes the unit and the member price, and puts
                                // the quantity last instead of before the specs.
                                format = new FormatRetail5030_2(retailLabelPrintDB.getSv_p_name(),
                                        retailLabelPrintDB.getSv_p_unitprice(),
                                        retailLabelPrintDB.getSv_p_unit(),
                                        retailLabelPrintDB.getSv_p_member_unitprice(),
                                        retailLabelPrintDB.getSv_p_specs(),
                                        (int) retailLabelPrintDB.getQuantity());
                            }
                            else {
                                DefineLabelModel defineLabelModel
                                        = (DefineLabelModel) ACache.get(this)
                                        .getAsObject(Constant.DEFINE_LABEL_INFO);
                                if (defineLabelModel != null && defineLabelModel.getData() != null) {
                                    // Bounds check against the cached list: for example data 7
                                    // reads entry 1, which requires at least two cached templates.
                                    if (defineLabelModel.getData().size() > (data - 6)) {
                                        //自定义标签
                                        DefineLabelModel.DataBean dataBean = defineLabelModel.getData().get(data - 6);
                                    }
                                }
                            }

                            //标签打印机
                            if (MySharedPreferences.
                                    getData("btfzPrintSwitch", false) && format != null) {
                                GloableDatas.getInstence().addData(format);
                                // The Bluetooth path records the format in GloableDatas and then
                                // starts printing it through executePrint3.
                                BTLabelPrintTask.executePrint3(format);
                            }
                            //USB标签
                            if (MySharedPreferences.
                                    getData("usbfzPrintSwitch", false) && format != null) {
                                // The USB path queues the format's data after GpUtils.ByteTo_byte
                                // converts it, without starting a print here.
                                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(format.getData()));
                            }
                        }
                    }

                }).show();
        });


        binding.checkBoxAll.setOnClickListener(view -> {
            // The click has already toggled the box, so isChecked reports the new state; updateAll
            // then applies it to every row in the table.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                ContentValues values = new ContentValues();
                values.put("isPrint", true);
                LitePal.updateAll(RetailLabelPrintDB.class, values);
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                ContentValues values = new ContentValues();
                values.put("isPrint", false);
                LitePal.updateAll(RetailLabelPrintDB.class, values);
            }


            retailLabelPrintDBS.clear();
            retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
            // With rows selected the title shows their count, e.g. three selected rows give
            // "已选中3项"; otherwise the default title returns.
            if (LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() > 0) {
                binding.setTitle("已选中" + LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() + "项");
            } else {
                binding.setTitle("打印标签");
            }

            adapter.notifyDataSetChanged();

            // Recomputes the total from the reloaded rows, so the quantity text and button follow
            // the new selection.
            setStatus(retailLabelPrintDBS);
        });


        binding.tvNumber.setOnClickListener(view -> {
            InputNumDialog inputNumDialog = new InputNumDialog(ActivityPrintingMore.this);
            inputNumDialog.showInputDialog();
            // The entered value replaces gloableNum outright and AllDealAdd writes it into every
            // row.
            inputNumDialog.setOkClickListener(input -> {
                // Values above 9999 only show a toast; gloableNum and the rows stay unchanged.
                if (input > 9999.99) {
                    ToastUtils.show("不能大于9999");
                } else {
                    gloableNum = input;
                    binding.tvNumber.setText(String.valueOf(gloableNum));
                    AllDealAdd();
                }
            });
            Global.showSoftInput(view);
        });


        binding.ivPlus.setOnClickListener(view -> {
            // Each step rewrites the quantity of every row, not just the selected ones.
            gloableNum++;
            binding.tvNumber.setText(String.valueOf(gloableNum));
            AllDealAdd();
            Global.showSoftInput(view);
        });


        binding.ivMin.setOnClickListener(view -> {
            // Like plus, this overwrites every row's quantity with the new global count.
            gloableNum--;
            binding.tvNumber.setText(String.valueOf(gloableNum));
            AllDealAdd();
        });
    }


    @Override
    public void onAddClick(View view, int position) {
        // Row plus goes through DealAdd with isCheck false, so the quantity grows by one and the
        // passed 1 is not used as the value.
        DealAdd(position, 1, false);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Row minus decrements and saves directly, then repeats the reload, refresh and total
        // steps that DealAdd uses.
        RetailLabelPrintDB retailLabelPrintDB = retailLabelPrintDBS.get(position);
        retailLabelPrintDB.setQuantity(retailLabelPrintDB.getQuantity() - 1);
        retailLabelPrintDB.save();

        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();

        setStatus(retailLabelPrintDBS);
    }

    @Override
    public void onCheckBoxClick(View view, int position) {
        // This handler does not change isPrint itself. It rereads the table and recomputes the
        // title, the master checkbox and the total, without notifying the adapter.
        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        if (LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() > 0) {
            binding.setTitle("已选中" + LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size() + "项");
        } else {
            binding.setTitle("打印标签");
        }
        if (retailLabelPrintDBS.size() ==
                LitePal.where("isPrint = 1").find(RetailLabelPrintDB.class).size()) {
            binding.checkBoxAll.setChecked(true);

        } else {
            binding.checkBoxAll.setChecked(false);
        }

        setStatus(retailLabelPrintDBS);
    }

    @Override
    public void onNumberCheck(View view, int position) {
        InputNumDialog inputNumDialog = new InputNumDialog(ActivityPrintingMore.this);
        inputNumDialog.showInputDialog();
        inputNumDialog.setOkClickListener(input -> {
            if (input > 9999.99) {
                ToastUtils.show("不能大于9999.99");
            } else {
                // Passing isCheck true makes DealAdd set the quantity to the entered value instead
                // of incrementing.
                DealAdd(position, input, true);
            }
        });
        Global.showSoftInput(view);
    }


    /**
     * With isCheck true the quantity becomes num; otherwise it grows by one and num is ignored.
     * For example, a row at 2 becomes 5 after DealAdd(p, 5, true), or 3 after DealAdd(p, 1,
     * false). The save happens before the reload, so the refreshed list reflects the change.
     */
    private void DealAdd(int position, int num, boolean isCheck) {
        RetailLabelPrintDB retailLabelPrintDB = retailLabelPrintDBS.get(position);
        if (isCheck) {
            retailLabelPrintDB.setQuantity(num);
        } else {
            retailLabelPrintDB.setQuantity(retailLabelPrintDB.getQuantity() + 1);
        }
        retailLabelPrintDB.save();

        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();

        setStatus(retailLabelPrintDBS);
    }

    /**
     * Writes gloableNum into the quantity of every row, selected or not, then reloads and
     * recomputes totals.
     */
    private void AllDealAdd() {
        ContentValues values = new ContentValues();
        values.put("quantity", gloableNum);
        LitePal.updateAll(RetailLabelPrintDB.class, values);

        retailLabelPrintDBS.clear();
        retailLabelPrintDBS.addAll(LitePal.findAll(RetailLabelPrintDB.class));
        adapter.notifyDataSetChanged();

        setStatus(retailLabelPrintDBS);
    }

    /**
     * Sums quantities of selected rows only, truncating to int after each addition. For example,
     * selected rows of 2 and 3 plus an unselected row of 10 give 5.
     */
    private void setStatus(List<RetailLabelPrintDB> retailLabelPrintDBList) {
        int totalNum = 0;
        for (RetailLabelPrintDB retailLabelPrintDB : retailLabelPrintDBList) {
            if (retailLabelPrintDB.isPrint()) {
                totalNum = (int) (totalNum + retailLabelPrintDB.getQuantity());
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(totalNum));

        setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        // The confirm button is enabled and blue only while the selected total is positive; at
        // zero it is disabled and greyed.
        if (totalNum > 0) {
            binding.btnOkSelect.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.white));
            binding.btnOkSelect.setEnabled(true);
        } else {
            binding.btnOkSelect.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnOkSelect.setEnabled(false);
        }
    }


    private void setStatus(int less, int add, int number) {
        // The first argument is not read; the minus icon's visibility comes from gloableNum alone,
        // while the other two controls take the passed values.
        binding.ivMin.setVisibility(gloableNum == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.tvNumber.setVisibility(add);
        binding.ivPlus.setVisibility(number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
