/*
 * Lists every stored RetailSpecDB row, lets the user tick rows and set print quantities, and on
 * confirmation turns each ticked row with a positive quantity into a label format sent to the
 * Bluetooth queue, the USB queue, or both. The LitePal table holds the state, and retailSpecDBList
 * mirrors it for the adapter. The bulk controls save every row, and all row and bulk handlers then
 * call updateData, which recomputes the counts and the button state. The label template is an
 * index stored in preferences: 0 to 5 pick built-in formats, and higher values pick cached custom
 * templates. Leaving the screen deletes every RetailSpecDB row.
 */
package com.torvito.total.retail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingMoreBinding;
import com.torvito.total.fuzhuang.view.adapter.MoreRetailPhonePrintingAdapter;
import com.torvito.total.model.database.RetailSpecDB;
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
import com.torvito.total.print.labelprint.labelFormat.FormatRetailDefine;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.retail.activity.labelPrinting.ActivitySelectModel;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements PrintingSpecClickListener so that the adapter reports row checkbox, plus, minus and
 * number events back to this activity.
 */
public class ActivityRetailPrintingNewMore extends BaseActivity implements PrintingSpecClickListener {
    private ActivityPrintingMoreBinding binding;
    /**
     * Backing list for the adapter. It is filled from the whole RetailSpecDB table and changed in
     * place by the bulk handlers.
     */
    private List<RetailSpecDB> retailSpecDBList = new ArrayList<>();
    /**
     * Shared quantity that the bulk controls write to every row. It is not read back from the
     * rows, so it starts at 0 whatever quantities are already stored.
     */
    private int totalNum = 0;
    private MoreRetailPhonePrintingAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        //返回箭头
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
    }

    @Override
    protected void initData() {
        retailSpecDBList.clear();
        // Loads the entire table with no filter, so every stored spec row becomes a list item.
        retailSpecDBList.addAll(LitePal.findAll(RetailSpecDB.class));
        linearLayoutManager = new WrapContentLinearLayoutManager(ActivityRetailPrintingNewMore.this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        adapter = new MoreRetailPhonePrintingAdapter(retailSpecDBList, ActivityRetailPrintingNewMore.this);
        binding.rvSizeList.setAdapter(adapter);
        // Row events arrive through the four PrintingSpecClickListener callbacks below.
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvMenuName.setOnClickListener(v -> {
            // Opens the template picker. Its choice is only read from preferences when printing is
            // confirmed.
            startActivity(new Intent(ActivityRetailPrintingNewMore.this, ActivitySelectModel.class));
        });
        binding.btnOkSelect.setOnClickListener(view -> {
            // The count in the dialog is copied from the tvQuantity text that updateData last
            // wrote.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        // The template index is read at confirm time and defaults to 0
                        // (FormatRetail4030_1) when it was never set.
                        int labelFormat = MySharedPreferences.getData("select_reatail_model", 0);
                        // Selects rows from the database, not from the list, using the same
                        // condition that updateData uses to enable the button.
                        List<RetailSpecDB> list = LitePal.where("isPrint = 1 and quantity > 0").find(RetailSpecDB.class);
                        for (RetailSpecDB specDB : list) {
                            if (specDB.getQuantity() > 0) {
                                BaseFormat format = null;
                                String barcode = specDB.getSv_p_barcode();
                                // A non-empty article number replaces the barcode on the label.
                                // For example, barcode "123" with artno "A1" prints "A1", and an
                                // empty artno keeps "123".
                                if (!TextUtils.isEmpty(specDB.getSv_p_artno())) {
                                    barcode = specDB.getSv_p_artno();
                                }
                                if (labelFormat == 0) {
                                    // Only this format also gets today's month-day from DateUtil
                                    // and the guarantee period. Every built-in format receives the
                                    // spec text as "group,name".
                                    format = new FormatRetail4030_1(specDB.getSv_p_name(), specDB.getProduct_price(), barcode, DateUtil.getMonthDay(new Date()),
                                            specDB.getSv_guaranteeperiod() + "", specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                } else if (labelFormat == 1) {
                                    format = new FormatRetail4030_2(specDB.getSv_p_name(),
                                            barcode, specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                } else if (labelFormat == 2) {
                                    format = new FormatRetail3020_1(specDB.getSv_p_name(), barcode,
                                            specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                } else if (labelFormat == 3) {
                                    format = new FormatRetail3515_1(specDB.getSv_p_name(), barcode,
                                            specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                } else if (labelFormat == 4) {
                                    format = new FormatRetail5030_1(specDB.getSv_p_name(), barcode,
                                            specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                } else if (labelFormat == 5) {
                                    // This format takes the unit and the member unit price instead
                                    // of a barcode.
                                    format = new FormatRetail5030_2(specDB.getSv_p_name(),
                                            specDB.getProduct_price(), specDB.getSv_p_unit(),
                                            specDB.getSv_p_member_unitprice(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name(), specDB
                                            .getQuantity());
                                } else {
                                    // 自定义模板排在6个内置模板之后
                                    DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                    if (defineLabelModel != null && defineLabelModel.getData() != null) {
                                        if (defineLabelModel.getData().size() > (labelFormat - 6)) {
                                            DefineLabelModel.DataBean dataBean = defineLabelModel.getData().get(labelFormat - 6);
                                            format = new FormatRetailDefine(dataBean, specDB, specDB.getQuantity());
                                        }
                                    }
                                }
                                // The two switches are checked independently. With both on, the
                                // same format goes to both queues. With both off, nothing is
                                // queued.
                                if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                    if (format != null) {
                                        GloableDatas.getInstence().addData(format);
                                        // The Bluetooth path stores the format in GloableDatas and
                                        // also starts BTLabelPrintTask.executePrint3 with it.
                                        BTLabelPrintTask.executePrint3(format);
                                    }
                                }
                                if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                    if (format != null) {
                                        // The USB path queues only the bytes from
                                        // format.getData(), after conversion by
                                        // GpUtils.ByteTo_byte.
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(format.getData()));
                                    }
                                }
                            }
                        }
                    }).show();
        });
        // By the time the listener runs, the click has already toggled the checkbox. The branch
        // follows the new state, switches the label between "取消" and "全选", and saves isPrint on
        // every row so that updateData's database counts see it.
        binding.checkBoxAll.setOnClickListener(view -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                for (RetailSpecDB retailSpecBean : retailSpecDBList) {
                    retailSpecBean.setPrint(true);
                    retailSpecBean.save();
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                for (RetailSpecDB retailSpecBean : retailSpecDBList) {
                    retailSpecBean.setPrint(false);
                    retailSpecBean.save();
                }
            }
            adapter.notifyDataSetChanged();
            updateData();
        });
        binding.tvNumber.setOnClickListener(v -> {
            InputNumDialog inputnumDialog = new InputNumDialog(ActivityRetailPrintingNewMore.this);
            // The input dialog is prefilled with the current shared quantity.
            inputnumDialog.showIntDialog("请输入需要打印的数量", totalNum + "");
            inputnumDialog.setOkClickListener(number -> {
                // Confirming overwrites every row's quantity with the entered number, which
                // discards any per-row quantities.
                totalNum = number;
                for (RetailSpecDB retailSpecBean : retailSpecDBList) {
                    retailSpecBean.setQuantity(totalNum);
                    retailSpecBean.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            });
        });
        binding.ivPlus.setOnClickListener(v -> {
            // Each plus click applies the shared value to all rows. For example, rows at 2 and 5
            // with totalNum 0 both become 1.
            totalNum++;
            for (RetailSpecDB retailSpecBean : retailSpecDBList) {
                retailSpecBean.setQuantity(totalNum);
                retailSpecBean.save();
            }
            adapter.notifyDataSetChanged();
            updateData();
        });
        binding.ivMin.setOnClickListener(v -> {
            // Keeps totalNum at zero or above. At 0 the click does nothing, and updateData is not
            // called.
            if (totalNum > 0) {
                totalNum--;
                for (RetailSpecDB retailSpecBean : retailSpecDBList) {
                    retailSpecBean.setQuantity(totalNum);
                    retailSpecBean.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            }
        });
    }

    @Override
    public void onCheckBoxClick(View v, int position) {
        // Each row callback redraws only its own item and then refreshes the totals and button
        // state.
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onAddClick(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onLessClick(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onNumberCheck(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    /**
     * Arguments are View visibility constants for the minus button, the number field and the plus
     * button, in that order.
     */
    private void setStatus(int min, int num, int plus) {
        binding.ivMin.setVisibility(min);
        binding.tvNumber.setVisibility(num);
        binding.ivPlus.setVisibility(plus);
    }

    /**
     * Resets the bulk widgets and totalNum, then deletes every RetailSpecDB row from the database.
     */
    private void clearData() {
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");

        String quantity = "数量:" + 0;
        binding.tvQuantity.setText(quantity);
        binding.ivMin.setVisibility(View.INVISIBLE);
        totalNum = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);

        LitePal.deleteAll(RetailSpecDB.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the table is emptied each time this screen is destroyed.
        clearData();
    }

    private void updateData() {
        // The selected count comes from the database, while the quantity sum below comes from the
        // in-memory list. The two agree only when the list rows have been saved.
        int num = LitePal.where("isPrint = ?", "1").count(RetailSpecDB.class);
        if (num > 0) {
            String str = "已选中" + num + "项";
            binding.txtTitle.setText(str);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }
        int quantity = 0;
        for (RetailSpecDB retailSpecBean : retailSpecDBList) {
            if (retailSpecBean.isPrint()) {
                // Sums quantities of selected rows only. For example, two selected rows with 3 and
                // 4 and one unselected row with 9 give "已选中2项" and a total of 7.
                quantity += retailSpecBean.getQuantity();
            }
        }
        String body = "数量:" + Global.getDoubleString(quantity);
        binding.tvQuantity.setText(body);
        binding.tvNumber.setText(String.valueOf(totalNum));

        if (totalNum > 0) {
            // When totalNum is 0, minus and the number are hidden and only plus stays visible, so
            // the shared quantity can only be raised.
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        // The confirm button is enabled exactly when the print query would return at least one
        // row.
        if (LitePal.where("isPrint = 1 and quantity > 0").count(RetailSpecDB.class) > 0) {
            binding.btnOkSelect.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.white));
            binding.btnOkSelect.setEnabled(true);
        } else {
            binding.btnOkSelect.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnOkSelect.setEnabled(false);
        }
    }
}
