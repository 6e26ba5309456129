/*
 * Lists the RetailSpecDB rows stored locally through LitePal, lets the user select rows and set
 * quantities one row at a time or for all rows at once, and prints labels for the selected rows.
 * Each onResume resets the selection and the shared bulk counter, then reloads the rows. Every
 * quantity or selection change ends in setStatus(List), which recomputes the footer total, the
 * bulk controls and whether the confirm button is enabled. On confirm, each selected row with a
 * positive quantity is printed through the Bluetooth label task or the device printer, using the
 * template index saved in MySharedPreferences. Every stored row is then deleted.
 */
package com.torvito.total.retail.activity.newlabel;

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
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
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
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.retail.activity.labelPrinting.ActivitySelectModel;
import com.torvito.total.retail_land.adapter.RetailMorePrintingAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Receives row callbacks from RetailMorePrintingAdapter (checkbox, plus, minus, number tap)
 * through PrintingSpecClickListener. The adapter's selection map, keyed by product_spec_id, is the
 * single source of which rows count as selected.
 */
public class ActivityRetailNewLabelPrint2 extends BaseActivity implements PrintingSpecClickListener {
    private ActivityPrintingMoreBinding binding;
    private RetailMorePrintingAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is only ever changed in place
     * (clear/addAll, setQuantity) and never reassigned; reassigning it would leave the adapter
     * showing the old list.
     */
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Bulk quantity shown in tvNumber. AllDealAdd and the minus button copy it into every row,
     * while any single-row edit resets it to 0, which hides the bulk minus and number views.
     */
    private int number = 0;
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        final ActionBar ab = getSupportActionBar();
        if (null != ab) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");

        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter reads rows straight from fzSpecDBList, which is still empty here; rows are
        // loaded in onResume.
        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first drops selection ids and the bulk counter left over from the rows shown
        // before, such as after returning from the add-data screen, so stale ids cannot be counted
        // against the reloaded rows.
        clearData();
        fzSpecDBList.clear();
        // Reloads from the database on every resume, so rows added in ActivityRetailNewLabelPrint
        // appear, and rows deleted after a print disappear, when the user comes back.
        fzSpecDBList.addAll(LitePal.findAll(RetailSpecDB.class));
        adapter.notifyDataSetChanged();
        binding.setTitle("选择规格打印标签");
        // With the selection just cleared the total is 0, so the confirm button starts disabled
        // until a row is selected and has a positive quantity.
        setStatus(fzSpecDBList);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //模板选择
        binding.tvMenuName.setOnClickListener(v -> {
            // The template picked there is not passed back; it is read from MySharedPreferences
            // under "select_reatail_model" when printing is confirmed.
            startActivity(new Intent(this, ActivitySelectModel.class));
        });
        //添加打印数据
        binding.tvAddPrintData.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityRetailNewLabelPrint.class));
        });
        //确定按钮
        binding.btnOkSelect.setOnClickListener(v -> {
            // The dialog text reuses the footer text, which already carries the quantity prefix
            // set in setStatus.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog12, which) -> {
                        // Template index with default 0. Values 0 to 5 pick fixed formats; higher
                        // values address user-defined templates.
                        int select_reatail_model = MySharedPreferences.getData("select_reatail_model", 0);
                        HashMap<Long, Object> valueMap = adapter.getSelectItem();
                        // The Bluetooth preference is checked first, so when it is on, the device
                        // printer branch is never taken, even on that device.
                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                            for (RetailSpecDB sv : fzSpecDBList) {
                                for (Map.Entry<Long, Object> entry : valueMap.entrySet()) {
                                    // Rows are matched to the selection by product_spec_id, so the
                                    // work is rows × selected entries. A row is printed only if
                                    // its id is a key in the map.
                                    if (entry.getKey().longValue() == sv.getProduct_spec_id()) {
                                        // A row that is selected but has quantity 0 or less
                                        // produces no label.
                                        if (sv.getQuantity() > 0) {
                                            BaseFormat format = null;
                                            String p_barcode = sv.getSv_p_barcode();
                                            // A non-empty article number replaces the barcode as
                                            // the code printed on the label.
                                            if (!TextUtils.isEmpty(sv.getSv_p_artno())) {
                                                p_barcode = sv.getSv_p_artno();
                                            }
                                            // Only the 4030_1 format also gets today's month/day
                                            // and the guarantee period, and 5030_2 takes unit and
                                            // member price instead of a barcode. The others share
                                            // one argument order.
                                            if (select_reatail_model == 0)
                                                //4030
                                                format = new FormatRetail4030_1(sv.getSv_p_name(),
                                                        sv.getProduct_price(),
                                                        p_barcode,
                                                        DateUtil.getMonthDay(new Date()),
                                                        "" + sv.getSv_guaranteeperiod(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name());
                                            else if (select_reatail_model == 1)
                                                //4030二
                                                format = new FormatRetail4030_2(sv.getSv_p_name(), p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name());
                                            else if (select_reatail_model == 2)
                                                //3020
                                                format = new FormatRetail3020_1(sv.getSv_p_name(), p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name());
                                            else if (select_reatail_model == 3)
                                                //3515
                                                format = new FormatRetail3515_1(sv.getSv_p_name(), p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name());
                                            else if (select_reatail_model == 4)
                                                //50*30
                                                format = new FormatRetail5030_1(sv.getSv_p_name(), p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name());
                                            else if (select_reatail_model == 5)
                                                //50*30
                                                format = new FormatRetail5030_2(sv.getSv_p_name(),
                                                        sv.getProduct_price(),
                                                        sv.getSv_p_unit(),
                                                        sv.getSv_p_member_unitprice(),
                                                        sv.getSv_p_specs_group() + "," +
                                                                sv.getSv_p_specs_name(), sv.getQuantity());
                                            else {
                                                //自定义模式
                                                DefineLabelModel labelModel = (DefineLabelModel) ACache.get(ActivityRetailNewLabelPrint2.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                                // Custom template index is select_reatail_model − 6;
                                                // for example, 7 selects element 1 and needs at
                                                // least two cached entries. If the cache is missing
                                                // or too short, format stays null and this row
                                                // prints nothing, with no message.
                                                if (labelModel != null && labelModel.getData() != null &&
                                                        labelModel.getData().size() > select_reatail_model - 6) {
                                                    DefineLabelModel.DataBean labelData = labelModel.getData().get(select_reatail_model - 6);
                                                    format = new FormatRetailDefine(labelData, sv, sv.getQuantity());
                                                }
                                            }
                                            // Only a built format is registered with GloableDatas
                                            // and sent to executePrint3, once per row; the row's
                                            // quantity travels inside the format.
                                            if (format != null) {
                                                GloableDatas.getInstence().addData(format);
                                                BTLabelPrintTask.executePrint3(format);
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (Global.isShangmiV2POS()) {
                            // Same id matching, quantity filter and barcode choice as the
                            // Bluetooth branch, but each row prints through direct
                            // SMDevicePrintUtils calls and no format object is built.
                            for (RetailSpecDB sv : fzSpecDBList) {
                                for (Map.Entry<Long, Object> entry : valueMap.entrySet()) {
                                    if (entry.getKey().longValue() == sv.getProduct_spec_id()) {
                                        if (sv.getQuantity() > 0) {
                                            String p_barcode = sv.getSv_p_barcode();
                                            if (!TextUtils.isEmpty(sv.getSv_p_artno())) {
                                                p_barcode = sv.getSv_p_artno();
                                            }
                                            // This branch has no user-defined templates. Indices 0
                                            // to 4 map to their own print calls, and any other
                                            // index falls through to the 4030_1 call.
                                            if (select_reatail_model == 0)
                                                SMDevicePrintUtils.getInstance().retailLabelPrint4030_1(sv.getSv_p_name(),
                                                        sv.getProduct_price(),
                                                        p_barcode,
                                                        DateUtil.getMonthDay(new Date()),
                                                        "" + sv.getSv_guaranteeperiod(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            else if (select_reatail_model == 1)
                                                SMDevicePrintUtils.getInstance().retailLabelPrint4030_2(sv.getSv_p_name(),
                                                        p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            else if (select_reatail_model == 2)
                                                SMDevicePrintUtils.getInstance().retailLabelPrint3020_1(sv.getSv_p_name(),
                                                        p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            else if (select_reatail_model == 3)
                                                SMDevicePrintUtils.getInstance().retailLabelPrint3515_1(sv.getSv_p_name(),
                                                        p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            else if (select_reatail_model == 4)
                                                SMDevicePrintUtils.getInstance().retailLabelPrint5030_1(sv.getSv_p_name(),
                                                        p_barcode,
                                                        sv.getProduct_price(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            else {
                                                SMDevicePrintUtils.getInstance().retailLabelPrint4030_1(sv.getSv_p_name(),
                                                        sv.getProduct_price(),
                                                        p_barcode,
                                                        DateUtil.getMonthDay(new Date()),
                                                        "" + sv.getSv_guaranteeperiod(), sv.getQuantity(),
                                                        sv.getSv_p_specs_group() + "," + sv.getSv_p_specs_name()
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                            // Called once after the loop, including when no row matched or had a
                            // positive quantity.
                            SMDevicePrintUtils.getInstance().isLast(true);
                        }
                        // Runs after either branch, or when neither printer path applies, so the
                        // stored rows are removed even when nothing was printed. The in-memory
                        // list and screen keep the rows until the next onResume reloads.
                        LitePal.deleteAll(RetailSpecDB.class);
                    })
                    .show();
        });
        //全选
        binding.checkBoxAll.setOnClickListener(v -> {
            // By the time the listener runs, the click has already toggled the checkbox, so
            // isChecked() is the new state.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                // Selection is rebuilt from scratch with every row id. setSelectItem receives the
                // same growing map on each pass, so the last call holds all ids. With an empty
                // list it is never called and the selection stays empty.
                adapter.clearItem();
                HashMap<Long, Object> valueMap = new HashMap<Long, Object>();
                for (RetailSpecDB sv : fzSpecDBList) {
                    valueMap.put(sv.getProduct_spec_id(), sv);
                    adapter.setSelectItem(valueMap);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // The title shows the selected count when at least one row is selected and otherwise
            // returns to the default title.
            if (adapter.getSelectItem().size() > 0)
                binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
            else
                binding.setTitle("选择规格打印标签");
            adapter.notifyDataSetChanged();

            //设置数量和按钮状态
            setStatus(fzSpecDBList);

        });

        // The typed number replaces the bulk counter and is written into every row, overwriting
        // individual quantities.
        binding.tvNumber.setOnClickListener(v -> {
            InputNumTableDialog inputDialog = new InputNumTableDialog(this);
            inputDialog.showIntDialog();
            inputDialog.setNumClickListener(num -> {
                AllDealAdd(num, true);
            });
        });

        binding.ivPlus.setOnClickListener(v -> {
            // Adds one to the bulk counter and writes the result into every row. For example, a
            // counter of 2 makes every row 3, whatever each row held before.
            AllDealAdd(1, false);
        });
        binding.ivMin.setOnClickListener(v -> {
            // Decrements the shared counter and copies it into every row. Its controls are only
            // visible while the counter is above 0, and reaching 0 hides them again.
            number--;
            for (int i = 0; i < fzSpecDBList.size(); i++) {
                fzSpecDBList.get(i).setQuantity(number);
            }
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBList);
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });

    }


    /**
     * 选中状态变化
     *
     * @param view
     * @param position
     */
    @Override
    public void onCheckBoxClick(View view, int position) {
        // The adapter has already updated its selection before this callback; only the title and
        // footer need refreshing.
        if (adapter.getSelectItem().size() > 0)
            binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
        else
            binding.setTitle("选择规格打印标签");

        setStatus(fzSpecDBList);

    }

    /**
     * 数量加一
     *
     * @param view
     * @param position
     */

    @Override
    public void onAddClick(View view, int position) {
        // Adds one to this row only and resets the bulk counter through DealAdd.
        DealAdd(position, 1, false);
    }

    /**
     * 数量减一
     *
     * @param view
     * @param position
     */
    @Override
    public void onLessClick(View view, int position) {
        // Resetting the bulk counter hides the bulk controls because rows no longer share one
        // value. This method applies no lower bound to the row quantity itself.
        number = 0;
        fzSpecDBList.get(position).setQuantity(fzSpecDBList.get(position).getQuantity() - 1);
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }

    /**
     * 编辑数量
     *
     * @param view
     * @param position
     */
    @Override
    public void onNumberCheck(View view, int position) {
        // The value entered replaces this row's quantity rather than adding to it.
        InputNumTableDialog inputDialog = new InputNumTableDialog(this);
        inputDialog.showIntDialog();
        inputDialog.setNumClickListener(num -> {
            DealAdd(position, num, true);
        });
    }

    /**
     * When isTextCheck is true, num replaces the row's quantity; otherwise it is added. For
     * example, quantity 3 with num 1 gives 4, while a typed 10 gives 10. Either way the bulk
     * counter returns to 0.
     */
    private void DealAdd(int position, int num, boolean isTextCheck) {
        number = 0;
        if (isTextCheck) {
            fzSpecDBList.get(position).setQuantity(num);
        } else {
            fzSpecDBList.get(position).setQuantity(fzSpecDBList.get(position).getQuantity() + num);
        }
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }

    /**
     * Sets every row to the same value. When isTextCheck is true the typed num becomes the
     * counter; otherwise the counter grows by one and num is not used.
     */
    private void AllDealAdd(int num, boolean isTextCheck) {
        if (isTextCheck) {
            number = num;
        } else {
            number++;
        }
        for (int i = 0; i < fzSpecDBList.size(); i++) {
            fzSpecDBList.get(i).setQuantity(number);
        }
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }


    /**
     * The total counts only selected rows; for example, rows of 2 and 5 with only the first
     * selected give 2. The parameter shares its name with the field, and each call in this class
     * passes the field.
     */
    private void setStatus(List<RetailSpecDB> fzSpecDBList) {
        HashMap<Long, Object> valueMap = adapter.getSelectItem();
        int quantity_sum = 0;
        for (RetailSpecDB sv : fzSpecDBList) {
            for (Map.Entry<Long, Object> entry : valueMap.entrySet()) {
                if (entry.getKey().longValue() == sv.getProduct_spec_id()) {
                    quantity_sum = quantity_sum + sv.getQuantity();
                }
            }
        }
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(quantity_sum));
        binding.tvNumber.setText(String.valueOf(number));
        // The plus button stays visible in both cases, so the user can always start a bulk count;
        // the minus and number views appear only while the counter is positive.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
        // Confirm is enabled only when at least one row is selected and the selected quantities
        // sum to more than 0. Otherwise it is greyed and disabled.
        if (quantity_sum > 0 && adapter.getSelectItem().size() > 0) {
            binding.btnOkSelect.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.white));
            binding.btnOkSelect.setEnabled(true);
        } else {
            binding.btnOkSelect.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnOkSelect.setEnabled(false);
        }

    }

    /**
     * Visibilities apply in order to the minus button, the number view and the plus button.
     */
    private void setStatus(int min, int tv_rv_mumber, int plus) {
        binding.ivMin.setVisibility(min);
        binding.tvNumber.setVisibility(tv_rv_mumber);
        binding.ivPlus.setVisibility(plus);
    }

    /**
     * Resets selection, the select-all checkbox, the footer and the bulk counter. Row quantities
     * and the toolbar title are left as they are.
     */
    private void clearData() {

        //清空选择
        adapter.clearItem();
        //全选
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        //清空底部
        binding.tvQuantity.setText("数量:" + 0);
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the same reset as onResume before the screen goes away.
        clearData();
    }

    @Override
    protected void initData() {

    }

}
