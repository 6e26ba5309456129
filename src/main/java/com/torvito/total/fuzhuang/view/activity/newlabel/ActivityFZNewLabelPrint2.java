/*
 * Lets the user choose which pending label rows to print, set copy counts per row or for all rows
 * at once, and send the chosen rows to a label printer. Rows come from the LitePal FzLabelPrintDB
 * table: initData empties it, the add button opens ActivityFZNewLabelPrint, and onResume reloads
 * whatever the table holds into fzSpecDBList. The adapter shows that list and keeps a selection
 * map keyed by product_spec_id, which the screen reads back. After every selection or quantity
 * change, setStatus re-sums the copies and enables or disables the confirm button. On confirm, a
 * template index saved in preferences picks the layout for each selected row, and the table is
 * then emptied.
 */
package com.torvito.total.fuzhuang.view.activity.newlabel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingMoreBinding;
import com.torvito.total.fuzhuang.view.activity.labelPrinting.ActivitySelectModel;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3020_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3515_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ3590_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4060_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4070_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ4080_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZ5040_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFZDefine;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.retail_land.adapter.FZMorePrintingAdapter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 批量打印标签
 */
public class ActivityFZNewLabelPrint2 extends BaseActivity implements PrintingSpecClickListener {

    /**
     * Assigned in initView. Every listener and helper below reaches its views through this
     * binding.
     */
    private ActivityPrintingMoreBinding binding;
    /**
     * Built over fzSpecDBList in initView. The screen changes that list in place (clear, addAll,
     * setQuantity) and then calls notifyDataSetChanged, rather than handing the adapter a new
     * list.
     */
    private FZMorePrintingAdapter adapter;
    /**
     * Positions passed to the adapter callbacks index into this list, so it must keep the same
     * order as the rows the adapter shows.
     */
    private List<FzLabelPrintDB> fzSpecDBList = new ArrayList<>();

    /**
     * Shared copy count written to every row by AllDealAdd and the minus button. DealAdd and
     * onLessClick reset it to 0, so after any single-row edit the shared field shows 0.
     */
    private int number = 0;    // 打印份数 统一的份数 先默认为0

    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);

            supportActionBar.setTitle("");
            supportActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The activity registers itself as the item listener, so row checkbox, plus, minus and
        // number taps arrive at onCheckBoxClick, onAddClick, onLessClick and onNumberCheck.
        adapter = new FZMorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // This only refreshes the list as it stands now; onResume reloads the rows from the table
        // and notifies the adapter again.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Deletes every stored row, so the table starts empty and rows left from an earlier visit
        // to this screen are not shown.
        LitePal.deleteAll(FzLabelPrintDB.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the selection and the shared count before reloading, so each return to this
        // screen starts with nothing selected and the shared field at 0.
        clearData();
        fzSpecDBList.clear();
        // Reloads every row the table holds now, including any stored while another screen was in
        // front.
        fzSpecDBList.addAll(LitePal.findAll(FzLabelPrintDB.class));

        adapter.notifyDataSetChanged();
        binding.setTitle("选择规格打印标签");
        // With the selection just cleared, the sum is 0, so the quantity text reads 0 and the
        // confirm button is disabled.
        setStatus(fzSpecDBList);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Nothing is passed back from this screen; the list is rebuilt from the table in onResume
        // when the user returns.
        binding.tvAddPrintData.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityFZNewLabelPrint.class));
        });

        // The template chosen on that screen is read at print time from the "select_fz_model"
        // preference, not when the user returns here.
        binding.tvMenuName.setOnClickListener(view -> {
            Intent i = new Intent(this, ActivitySelectModel.class);
            startActivity(i);
        });

        binding.btnOkSelect.setOnClickListener(view -> {
            // The message embeds the current tvQuantity text, which setStatus writes as the "数量:"
            // prefix plus the selected sum, so the dialog repeats that prefixed text.
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() +"个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        // Defaults to 0, the first built-in layout. Indexes 0 to 8 pick built-in
                        // layouts, and anything from 9 upward picks a saved custom template at
                        // position index - 9.
                        int index = MySharedPreferences.getData("select_fz_model", 0);
                        // Keys are product_spec_id values, the same keys used when select-all
                        // builds the map.
                        HashMap<Long, Object> idList = adapter.getSelectItem();

                        // When the Bluetooth label switch is on, each selected row becomes a
                        // BaseFormat that is queued and printed. Otherwise the device branch below
                        // is used.
                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {   // 蓝牙标签打印
                            // For each row, the loop scans the selection for a matching key.
                            // HashMap keys are unique, so a row matches at most once, but two rows
                            // sharing a product_spec_id would both print.
                            for (FzLabelPrintDB printDB : fzSpecDBList) {
                                for (Map.Entry<Long, Object> mapEntry : idList.entrySet()) {
                                    // longValue unboxes the map key so the comparison is numeric
                                    // rather than a comparison of object references.
                                    if (mapEntry.getKey().longValue() != printDB.getProduct_spec_id()) {
                                        continue;
                                    }

                                    // Prefers the article number and falls back to the barcode
                                    // when the article number is null or empty. For example, artno
                                    // "" with barcode "690123" gives "690123". The raw barcode is
                                    // still passed separately as the second argument.
                                    String barCode = TextUtils.isEmpty(printDB.getSv_p_artno()) ? printDB.getSv_p_barcode() : printDB.getSv_p_artno();

                                    // Selected rows with zero copies produce no label, and neither
                                    // do rows whose quantity has gone below zero.
                                    if (printDB.getQuantity() <= 0) {
                                        continue;
                                    }
                                    // Stays null only when a custom template cannot be found, and
                                    // a null format skips printing for this row.
                                    BaseFormat format = null;
                                    if (index == 0) {
                                        // The spec text joins colour and size with one space; for
                                        // example, colour "Red" and size "M" give "Red M".
                                        format = new FormatFZ4030_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (index == 1) {
                                        format = new FormatFZ3515_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (index == 2) {
                                        format = new FormatFZ4070_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (index == 3) {
                                        format = new FormatFZ5030_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (index == 4) {
                                        // Layouts 4, 5, 7 and 8 also take the logged-in user's
                                        // sv_us_name from Login as an extra argument.
                                        format = new FormatFZ4080_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (index == 5) {
                                        format = new FormatFZ5040_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (index == 6) {
                                        format = new FormatFZ3020_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity());
                                    } else if (index == 7) {
                                        format = new FormatFZ4060_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (index == 8) {
                                        format = new FormatFZ3590_1(
                                                printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                barCode,
                                                printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(),
                                                printDB.getQuantity(),
                                                Login.getInstance().getUserInfo().getSv_us_name());
                                    } else {
                                        // 自定义模板
                                        DefineLabelModel labelModel = (DefineLabelModel) ACache.get(ActivityFZNewLabelPrint2.this)
                                                .getAsObject(Constant.DEFINE_LABEL_INFO);
                                        // The bounds check maps index 9 to template 0. With two
                                        // saved templates, index 11 asks for position 2, which
                                        // fails the size check, so format stays null and the row
                                        // is skipped without any message.
                                        if (labelModel != null && labelModel.getData() != null &&
                                                labelModel.getData().size() > (index - 9)) {
                                            DefineLabelModel.DataBean dataBean = labelModel.getData().get(index - 9);

                                            // Unlike the built-in layouts, the custom format
                                            // receives the whole row, so the template decides
                                            // which fields it prints.
                                            format = new FormatFZDefine(
                                                    dataBean,
                                                    printDB,
                                                    printDB.getQuantity());
                                        }
                                    }

                                    //标签打印
                                    if (MySharedPreferences.getData("btfzPrintSwitch", false) && format != null) {
                                        //添加数据
                                        GloableDatas.getInstence().addData(format);
                                        //打印标签
                                        BTLabelPrintTask.executePrint3(format);
                                    }
                                }
                            }

                        } else {
                            // This branch prints only when Global.isShangmiV2POS() returns true.
                            // Otherwise nothing is sent, but the table is still emptied
                            // afterwards.
                            if (Global.isShangmiV2POS()) {    // 商米V2打印
                                for (FzLabelPrintDB printDB : fzSpecDBList) {
                                    for (Map.Entry<Long, Object> mapEntry : idList.entrySet()) {
                                        if (mapEntry.getKey().longValue() != printDB.getProduct_spec_id()) {
                                            continue;
                                        }
                                        // Same article-number-or-barcode choice and the same
                                        // zero-quantity skip as in the Bluetooth branch.
                                        String barCode = TextUtils.isEmpty(printDB.getSv_p_artno()) ? printDB.getSv_p_barcode() : printDB.getSv_p_artno();
                                        if (printDB.getQuantity() <= 0) {
                                            continue;
                                        }
                                        // Follows the same index order as the Bluetooth branch but
                                        // calls the print utility directly for each row. Only
                                        // layouts 4 and 5 receive the user name here.
                                        if (index == 0) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4030_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 1) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint3515_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 2) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4070_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 3) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint5030_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 4) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4080_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (index == 5) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint5040_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (index == 6) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint3020_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 7) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4060_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else if (index == 8) {
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4060_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        } else {
                                            // No custom templates exist on this path, so every
                                            // index other than 0 to 8, including custom template
                                            // indexes, falls back to the 4030 layout.
                                            SMDevicePrintUtils.getInstance().fzLabelPrint4030_1(printDB.getSv_p_name(),
                                                    printDB.getSv_p_barcode(),
                                                    barCode,
                                                    printDB.getSv_p_specs_color() + " " + printDB.getSv_p_specs_size(),
                                                    printDB.getProduct_price(),
                                                    printDB.getQuantity());
                                        }
                                    }
                                }
                                // Called once after every selected row has been sent, even when no
                                // row matched or every quantity was zero.
                                SMDevicePrintUtils.getInstance().isLast(true);
                            }
                        }
                        // Runs after either branch. fzSpecDBList and the adapter still show the
                        // old rows until the next onResume, which then finds the table empty.
                        LitePal.deleteAll(FzLabelPrintDB.class);    // 清空待打印数据
                    })
                    .show();
        });
        // The click has already toggled the checkbox, so isChecked reports the new state, and
        // setChecked only restates it.
        binding.checkBoxAll.setOnClickListener(v -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");

                // Rebuilds the selection from scratch and keys it by product_spec_id, so rows
                // sharing an id end up as one entry.
                adapter.clearItem();
                HashMap<Long, Object> idList = new HashMap<>();

                for (FzLabelPrintDB printDB : fzSpecDBList) {
                    idList.put(printDB.getProduct_spec_id(), printDB);
                    // Called on every pass with the same growing map, so the last call leaves
                    // every row selected.
                    adapter.setSelectItem(idList);
                }

            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }

            // The title counts selected entries, not copies. For example, three selected rows with
            // five copies each show 3.
            if (adapter.getSelectItem().size() > 0) {
                String count = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(count);
            } else {
                binding.setTitle("选择规格打印标签");
            }

            adapter.notifyDataSetChanged();
            // Re-sums copies over the new selection, which also decides whether the confirm button
            // is enabled.
            setStatus(fzSpecDBList);
        });

        // 数量统一模块
        // 手动输入数字
        binding.tvNumber.setOnClickListener(view -> {
            // The typed value becomes the shared count and is written to every row through
            // AllDealAdd.
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(ActivityFZNewLabelPrint2.this);
            inputNumTableDialog.showIntDialog();
            inputNumTableDialog.setNumClickListener(number -> AllDealAdd(number, true));
        });

        // 增加
        binding.ivPlus.setOnClickListener(view -> AllDealAdd(1, false));
        // Lowers the shared count by one and writes it to every row, selected or not, replacing
        // any per-row edits. For example, shared 3 becomes 2, and every row is set to 2.
        binding.ivMin.setOnClickListener(view -> {
            number--;   // 减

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
     * Reads the adapter's selection map after a row checkbox is tapped. The title shows the number
     * of selected rows, or the default title when none are selected.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {

        if (adapter.getSelectItem().size() > 0) {
            String count = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(count);
        } else {
            binding.setTitle("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    /**
     * Adds one copy to this row and resets the shared count to 0 through DealAdd.
     */
    @Override
    public void onAddClick(View view, int position) {
        DealAdd(position, 1, false);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Any single-row change resets the shared count, and setStatus then hides the minus button
        // and number field, because the count is 0.
        number = 0;   // 如果减去的话  就修改 number
        // Lowers this row by one with no lower limit here. For example, a row at 0 goes to -1.
        fzSpecDBList.get(position).setQuantity(fzSpecDBList.get(position).getQuantity() - 1);
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }

    /**
     * The typed value replaces this row's quantity; it is not added to it.
     */
    @Override
    public void onNumberCheck(View view, int position) {
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showIntDialog();
        inputNumTableDialog.setNumClickListener(number -> DealAdd(position, number, true));
    }

    /**
     * position indexes fzSpecDBList directly. For example, a row at 2 becomes 3 with a plus tap,
     * or becomes 5 when 5 is typed.
     */
    private void DealAdd(int position, int number, boolean isNumberCheck) {
        this.number = 0;    //跟新 number

        if (isNumberCheck) {
            fzSpecDBList.get(position).setQuantity(number);
        } else {
            fzSpecDBList.get(position).setQuantity(fzSpecDBList.get(position).getQuantity() + 1);
        }
        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }

    // 统一设置数量或统一 +1
    private void AllDealAdd(int number, boolean isNumberCheck) {

        // A typed value replaces the shared count; otherwise the count goes up by one. For
        // example, shared 0 with rows at 4 and 1 becomes shared 1, with both rows at 1.
        if (isNumberCheck) {
            this.number = number;
        } else {
            this.number++;
        }

        // Every row gets the shared count, whether it is selected or not.
        for (int i = 0; i < fzSpecDBList.size(); i++) {
            fzSpecDBList.get(i).setQuantity(this.number);
        }

        adapter.notifyDataSetChanged();
        setStatus(fzSpecDBList);
    }

    /**
     * Sums the quantities of selected rows only. For example, row A (spec 10, qty 2) and row B
     * (spec 11, qty 3) with only spec 10 selected give a count of 2.
     */
    private void setStatus(List<FzLabelPrintDB> fzSpecDBList) {
        int count = 0;
        HashMap<Long, Object> idList = adapter.getSelectItem();
        for (FzLabelPrintDB fzLabelPrintDB : fzSpecDBList) {
            for (Map.Entry<Long, Object> mapEntry : idList.entrySet()) {
                if (mapEntry.getKey().longValue() != fzLabelPrintDB.getProduct_spec_id()) {
                    continue;
                }
                count += fzLabelPrintDB.getQuantity();
            }
        }
        // The integer sum is formatted through Global.getDoubleString before being shown after the
        // "数量:" prefix.
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(count));

        binding.tvNumber.setText(String.valueOf(number));
        // The plus button always stays visible. The minus button and the number field show only
        // while the shared count is above 0.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
        // Confirm is enabled only when at least one row is selected and the selected rows add up
        // to a positive count; a selection with all zero quantities leaves it disabled.
        if (count > 0 && adapter.getSelectItem().size() > 0) {
            binding.btnOkSelect.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.white));
            binding.btnOkSelect.setEnabled(true);
        } else {
            binding.btnOkSelect.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.btnOkSelect.setTextColor(getResources().getColor(R.color.car_bg));
            binding.btnOkSelect.setEnabled(false);
        }
    }

    //数量选择器
    private void setStatus(int minus, int number, int plus) {
        // Arguments are visibility constants in this order: minus button, shared number field,
        // plus button.
        binding.ivMin.setVisibility(minus);
        binding.tvNumber.setVisibility(number);
        binding.ivPlus.setVisibility(plus);
    }

    // 清理数据
    private void clearData() {
        // Resets only the selection, the widgets and the shared count. fzSpecDBList and the table
        // are left as they are.
        adapter.clearItem();

        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        binding.tvNumber.setVisibility(View.INVISIBLE);
        // Later setStatus calls read this field, so the shared field shows 0 and the minus button
        // stays hidden.
        number = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The table is not emptied here; initData empties it the next time this screen is set up.
        clearData();

    }
}
