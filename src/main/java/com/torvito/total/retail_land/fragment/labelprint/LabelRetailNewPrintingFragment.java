/*
 * Builds a retail label-printing screen backed by the LitePal RetailSpecDB table. refreshData
 * replaces that table with one row per incoming product, then reloads the rows into
 * retailSpecDBList, which the adapter displays. The plus, minus, typed-number and select-all
 * controls write the shared totalNum or the print flag into every listed row and save each one.
 * After that, updateData recounts the selection and totals from the database and the list. The
 * print button reads the rows marked for printing with a positive quantity and builds one label
 * format per row from the stored template index. Depending on two stored switches, it queues each
 * label for Bluetooth and/or USB output.
 */
package com.torvito.total.retail_land.fragment.labelprint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TablePrintingMoreBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.NewFzPrintProductBean;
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
import com.torvito.total.print.labelprint.labelFormat.FormatRetailDefine;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.retail_land.adapter.MoreRetailPrintingAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeRetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * @instructions: 打印标签界面
 */
public class LabelRetailNewPrintingFragment extends BaseLandFragment implements SelectShopListener, PrintingSpecClickListener {
    /**
     * Displays retailSpecDBList; every bulk change below saves rows first and then notifies this
     * adapter.
     */
    private MoreRetailPrintingAdapter adapter;
    /**
     * Holds the same rows as the RetailSpecDB table; refreshData rebuilds both together so that
     * updateData's database count and list sum agree.
     */
    private List<RetailSpecDB> retailSpecDBList = new ArrayList<>();
    private SelectLabelPrintModeRetailDialog selectLabelPrintModeDialog;
    /**
     * The one quantity shown in tvNumber; the plus, minus and typed-number controls copy it onto
     * every listed row.
     */
    private int totalNum = 0;
    private TablePrintingMoreBinding binding;

    public LabelRetailNewPrintingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is inflated and initView runs only once per fragment instance; later calls
            // return the cached rootView, so listeners are never attached twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_printing_more, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        adapter = new MoreRetailPrintingAdapter(retailSpecDBList, getActivity());
        binding.rvPrintingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

        selectLabelPrintModeDialog = new SelectLabelPrintModeRetailDialog(getActivity());
        binding.tvMenuName.setOnClickListener((View v) -> {
            selectLabelPrintModeDialog.showSelectYaohuoShopDialog(this);
        });

        binding.tvNumber.setOnClickListener((View v) -> {
            InputNumDialog dialog = new InputNumDialog(getActivity());
            dialog.showIntDialog("请输入需要打印的数量", totalNum + "");
            // The lambda parameter shadows the field, so the entered value is copied into
            // this.totalNum before it is applied to each row.
            dialog.setOkClickListener(totalNum -> {
                this.totalNum = totalNum;
                List<RetailSpecDB> mdbs = retailSpecDBList;
                for (RetailSpecDB db : mdbs) {
                    db.setQuantity(this.totalNum);
                    // Each row is saved so that the database queries in updateData and the print
                    // button see the new quantity.
                    db.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            });
        });

        binding.fab.setOnClickListener((View v) -> {
            //弹出打印dialog
            int retailSpecDBCount = LitePal.where("isPrint = 1 and quantity > 0").count(RetailSpecDB.class);
            if (retailSpecDBCount > 0) {
                new MaterialDialog.Builder(mContext)
                        .title("确认打印标签")
                        .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((MaterialDialog dialog,
                                     DialogAction which) -> {
                            // The template index defaults to 0. Indexes 0 to 5 choose built-in
                            // formats, and anything higher chooses a cached custom template.
                            int fzmodel = (int) MySharedPreferences.getData("select_reatail_model", 0);
                            BaseFormat printContent;
                            // The query is run again when the dialog is confirmed, so quantity or
                            // selection changes made while the dialog is open are printed.
                            for (RetailSpecDB db : LitePal.where("isPrint = 1 and quantity > 0").find(RetailSpecDB.class)) {
                                if (db.getQuantity() > 0) {
                                    // Resetting the format for each row stops a previous row's
                                    // label from being queued again when the custom-template
                                    // branch finds nothing.
                                    printContent = null;
                                    String code = db.getSv_p_barcode();
                                    // A non-empty article number replaces the barcode as the
                                    // printed code.
                                    if (!TextUtils.isEmpty(db.getSv_p_artno())) {
                                        code = db.getSv_p_artno();
                                    }
                                    //根据条码打印模版来决定最终打印样式
                                    if (fzmodel == 0) {
                                        // The spec text joins group and name with a comma; rows
                                        // built by refreshData print "--,--".
                                        printContent = new FormatRetail4030_1(db.getSv_p_name(), db.getProduct_price(),
                                                code, DateUtil.getMonthDay(new Date()),
                                                String.valueOf(db.getSv_guaranteeperiod()),
                                                db.getQuantity(), db.getSv_p_specs_group() + "," + db.getSv_p_specs_name());

                                    } else if (fzmodel == 1) {
                                        printContent = new FormatRetail4030_2(db.getSv_p_name(), code,
                                                db.getProduct_price(), db.getQuantity(),
                                                db.getSv_p_specs_group() + "," + db.getSv_p_specs_name());
                                    } else if (fzmodel == 2) {
                                        printContent = new FormatRetail3020_1(db.getSv_p_name(), code,
                                                db.getProduct_price(), db.getQuantity(),
                                                db.getSv_p_specs_group() + "," + db.getSv_p_specs_name());
                                    } else if (fzmodel == 3) {
                                        printContent = new FormatRetail3515_1(db.getSv_p_name(), code,
                                                db.getProduct_price(), db.getQuantity(),
                                                db.getSv_p_specs_group() + "," + db.getSv_p_specs_name());
                                    } else if (fzmodel == 4) {
                                        printContent = new FormatRetail5030_1(db.getSv_p_name(), code,
                                                db.getProduct_price(), db.getQuantity(),
                                                db.getSv_p_specs_group() + "," + db.getSv_p_specs_name());
                                    } else if (fzmodel == 5) {
                                        printContent = new FormatRetail5030_2(db.getSv_p_name(), db.getProduct_price(),
                                                db.getSv_p_unit(), db.getSv_p_member_unitprice(),
                                                db.getSv_p_specs_group() + "," + db.getSv_p_specs_name(),
                                                db.getQuantity());
                                    } else {
                                        //自定义模版
                                        DefineLabelModel labelModel1 =
                                                (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if ((labelModel1 != null) && (labelModel1.getData() != null)) {
                                            // Custom templates start at index 6. For example,
                                            // index 8 reads entry 2 and needs at least 3 cached
                                            // entries. Otherwise the format stays null and this
                                            // row is skipped.
                                            if (labelModel1.getData().size() > fzmodel - 6) {
                                                DefineLabelModel.DataBean dataBean = labelModel1.getData().get(fzmodel - 6);
                                                printContent = new FormatRetailDefine(dataBean, db, db.getQuantity());
                                            }
                                        }
                                    }

                                    // The two switches are checked independently; with both on,
                                    // the same label is queued once as a format object and once as
                                    // USB bytes.
                                    if ((Boolean) MySharedPreferences.getData("btfzPrintSwitch", false)
                                            && (printContent != null))
                                        GloableDatas.getInstence().addData(printContent);
                                    if ((Boolean) MySharedPreferences.getData("usbfzPrintSwitch", false)
                                            && (printContent != null))
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(printContent.getData()));
                                }
                            }
                        })
                        .show();
            } else {
                // Shown when no saved row is both selected and above zero quantity.
                ToastUtils.show("请选择需要打印的内容");
            }
        });

        binding.ivPlus.setOnClickListener(v -> {
            // There is no upper limit here; the minus button stops at zero.
            totalNum++;
            List<RetailSpecDB> mdbs = retailSpecDBList;
            for (RetailSpecDB db : mdbs) {
                db.setQuantity(totalNum);
                db.save();
            }
            adapter.notifyDataSetChanged();
            updateData();
        });
        binding.checkBoxAll.setOnClickListener(v -> {
            // The click has already toggled the box, so its new state decides whether every row is
            // selected or cleared, and the label text switches to match.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                List<RetailSpecDB> mdbs = retailSpecDBList;
                for (RetailSpecDB db : mdbs) {
                    db.setPrint(true);
                    db.save();
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                List<RetailSpecDB> mdbs = retailSpecDBList;
                for (RetailSpecDB db : mdbs) {
                    db.setPrint(false);
                    db.save();
                }
            }
            adapter.notifyDataSetChanged();
            updateData();
        });
        binding.ivMin.setOnClickListener(v -> {
            // Guarding on zero keeps totalNum and every row quantity non-negative; a press at zero
            // does nothing.
            if (totalNum > 0) {
                totalNum--;
                this.totalNum = totalNum;
                List<RetailSpecDB> mdbs = retailSpecDBList;
                for (RetailSpecDB db : mdbs) {
                    db.setQuantity(this.totalNum);
                    db.save();
                }
                adapter.notifyDataSetChanged();
                updateData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog exists only after initView, so this is skipped if the view was never built.
        if (selectLabelPrintModeDialog != null)
            selectLabelPrintModeDialog.refreshBluetoothName();
    }

    /**
     * Replaces the current selection: it clears the list, deletes every stored row, saves one new
     * row per product and reloads the list from the table.
     */
    public void refreshData(List<NewFzPrintProductBean.DataBean.ListBean> dataBeanList) {
        if (retailSpecDBList != null) {
            retailSpecDBList.clear();
        }
        // Rows are deleted even when the new list is empty, so an empty input leaves an empty
        // screen along with the toast.
        LitePal.deleteAll(RetailSpecDB.class);

        if (dataBeanList.size() > 0) {
            for (NewFzPrintProductBean.DataBean.ListBean bean : dataBeanList) {
                RetailSpecDB db = new RetailSpecDB();
                db.setProduct_id(bean.getProduct_id());
                db.setProduct_spec_id(bean.getProduct_id());
                db.setSv_p_specs_group("--");
                db.setSv_p_specs_name("--");
                // The label quantity starts at the product's stock when that is positive. For
                // example, stock 5 gives 5, and stock -2 or 0 gives 0.
                if (bean.getSv_p_storage() > 0) {
                    db.setQuantity(bean.getSv_p_storage());
                } else {
                    db.setQuantity(0);
                }
                db.setSv_p_unit(bean.getSv_p_unit());
                db.setSv_suname(bean.getSv_suname());
                db.setSv_p_specs(bean.getSv_p_specs());
                db.setSv_production_date(bean.getSv_production_date());
                db.setSv_productionplace(bean.getSv_productionplace());
                db.setSv_suname(bean.getSv_suname());

                db.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                db.setSv_guaranteeperiod(bean.getSv_guaranteeperiod() + "");
                db.setSv_p_storage(bean.getSv_p_storage());
                db.setStorage(bean.getSv_p_storage());
                db.setSv_p_name(bean.getSv_p_name());
                db.setProduct_price(bean.getSv_p_unitprice());
                db.setSv_p_images(bean.getSv_p_images());
                db.setSv_p_artno(bean.getSv_p_artno());
                db.setSv_p_barcode(bean.getSv_p_barcode());
                db.save();
            }
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }
        // The list is filled from the table instead of from the new objects, so it holds the same
        // saved rows that the database queries count.
        retailSpecDBList.addAll(LitePal.findAll(RetailSpecDB.class));

        adapter.notifyDataSetChanged();
        updateData();
    }


    @Override
    public void onSelectOk(int position) {

    }

    private void updateData() {
        // The selected-row count comes from the database, while the quantity total below comes
        // from the list; both rely on every change having been saved.
        int selectCount = LitePal.where("isPrint = ?", "1").count(RetailSpecDB.class);
        if (selectCount > 0) {
            String title = "已选中" + selectCount + "项";
            binding.txtTitle.setText(title);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }
        int total = 0;
        // Only rows flagged for printing add to the total. For example, rows with quantities 3 and
        // 4, where only the first is selected, give 3.
        for (RetailSpecDB db : retailSpecDBList) {
            if (db.isPrint())
                total += db.getQuantity();
        }
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(total));
        binding.tvNumber.setText(String.valueOf(totalNum));
        // At zero the minus button and number are hidden and only plus stays visible.
        if (totalNum > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * The arguments set the visibility of the minus button, number field and plus button, in that
     * order.
     */
    private void setStatus(int a, int b, int c) {
        binding.ivMin.setVisibility(a);
        binding.tvNumber.setVisibility(b);
        binding.ivPlus.setVisibility(c);
    }

    /**
     * Resets the controls and empties the RetailSpecDB table, so stored rows do not outlive the
     * screen.
     */
    private void clearData() {
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        totalNum = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(RetailSpecDB.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearData();
    }

    @Override
    public void onAddClick(View v, int position) {
        // These row callbacks change no data themselves; they repaint the one row and recount the
        // totals.
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onLessClick(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onCheckBoxClick(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onNumberCheck(View v, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

}
