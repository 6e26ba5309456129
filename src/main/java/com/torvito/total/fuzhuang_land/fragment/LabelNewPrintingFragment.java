/*
 * Holds clothing products as FzLabelPrintDB rows in a LitePal table, lets the user pick rows and
 * set label quantities, and on confirmation turns each picked row into a label format queued for
 * Bluetooth and/or USB printing. refreshData rebuilds the table from product beans, then reloads
 * it into fzLabelPrintDBList, the same list the adapter shows. Every control that edits rows saves
 * them and then calls updateData, because the header count and the print query read the table
 * while the quantity total reads the in-memory list. totalNum is one batch quantity written onto
 * every row. clearData on destroy empties the table.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.TablePrintingMoreBinding;
import com.torvito.total.fuzhuang.view.adapter.MoreFzPrintingAdapter;
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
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
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.InputNumDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 服装标签打印
 *
 */
public class LabelNewPrintingFragment extends BaseLandFragment implements SelectShopListener, PrintingSpecClickListener {

    private TablePrintingMoreBinding binding;
    private List<FzLabelPrintDB> fzLabelPrintDBList = new ArrayList<>();
    private MoreFzPrintingAdapter adapter;
    /**
     * Despite the inline note, this is not a computed sum: it is the single quantity that the
     * batch dialog, plus and minus buttons write onto every row, and it starts at 0.
     */
    private int totalNum = 0;// 打印数量总数

    /**
     * 选择打印标签方式
     */
    private SelectLabelPrintModeDialog selectLabelPrintModeDialog;

    /**
     * Inflates and wires the views only while the base class's rootView is null, so a re-created
     * view reuses the existing layout and listeners; if inflation throws, the exception is only
     * printed and rootView is returned as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        {
            try {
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
    }

    private void initView() {
        // linearLayoutManager is a field of the base fragment.
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance, so clearing or refilling fzLabelPrintDBList and
        // then notifying is enough to refresh the rows shown.
        adapter = new MoreFzPrintingAdapter(fzLabelPrintDBList, getActivity());
        binding.rvPrintingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

        selectLabelPrintModeDialog = new SelectLabelPrintModeDialog(getActivity());
        // The fragment is passed as the listener, so a pick in the mode dialog comes back through
        // onSelectOk.
        binding.tvMenuName.setOnClickListener(view -> selectLabelPrintModeDialog.showSelectYaohuoShopDialog(LabelNewPrintingFragment.this));

        //批量修改打印的标签数量
        binding.tvNumber.setOnClickListener(view -> {
            InputNumDialog inputNumDialog = new InputNumDialog(getActivity());
            // The dialog is pre-filled with the current batch quantity.
            inputNumDialog.showIntDialog("请输入需要打印的数量", totalNum + "");
            // The lambda parameter is also called totalNum and hides the field, which is why the
            // field is reached through LabelNewPrintingFragment.this.
            inputNumDialog.setOkClickListener(totalNum -> {
                LabelNewPrintingFragment.this.totalNum = totalNum;
                // Every row gets the value whether selected or not, and each is saved so the table
                // queries in the print path and in updateData see it.
                for (FzLabelPrintDB fzLabelPrintDB : fzLabelPrintDBList) {
                    fzLabelPrintDB.setQuantity(LabelNewPrintingFragment.this.totalNum);
                    fzLabelPrintDB.save();
                }

                adapter.notifyDataSetChanged();
                updateData();
            });

        });

        binding.fab.setOnClickListener(view ->
        {
            //判断是否有选中且数量大于0的商品
            int sum = LitePal.where("isPrint = 1 and quantity > 0").count(FzLabelPrintDB.class);
            if (sum > 0) {
                //集合中包含需要打印的商品
                new MaterialDialog.Builder(mContext)
                        .title("确认打印标签")
                        .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // Picks the label layout: values 0 to 8 choose a fixed format below,
                            // and 9 or more index the custom template list at data - 9; for
                            // example 11 selects template 2 and needs at least three cached
                            // templates.
                            int data = MySharedPreferences.getData("select_fz_model", 0);
                            List<FzLabelPrintDB> fzLabelPrintDBS = LitePal.where("isPrint = 1 and quantity > 0").find(FzLabelPrintDB.class);
                            for (FzLabelPrintDB printDB : fzLabelPrintDBS) {
                                // Uses the art number when it is present and falls back to the
                                // barcode when it is empty.
                                String artNo = TextUtils.isEmpty(printDB.getSv_p_artno()) ? printDB.getSv_p_barcode() : printDB.getSv_p_artno();
                                if (printDB.getQuantity() > 0) {
                                    BaseFormat formatData = null;

                                    // Each fixed format receives name, barcode, art number, a
                                    // "color size" string built from the split specs, price and
                                    // quantity; formats 4, 5, 7 and 8 also take the logged-in
                                    // user's sv_us_name.
                                    if (data == 0) {
                                        //FormatFZ4030_1
                                        formatData = new FormatFZ4030_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity());
                                    } else if (data == 1) {
                                        //FormatFZ3515_1
                                        formatData = new FormatFZ3515_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity());
                                    } else if (data == 2) {
                                        //FormatFZ4070_1
                                        formatData = new FormatFZ4070_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity());
                                    } else if (data == 3) {
                                        //FormatFZ5030_1
                                        formatData = new FormatFZ5030_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity());
                                    } else if (data == 4) {
                                        //FormatFZ4080_1
                                        formatData = new FormatFZ4080_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (data == 5) {
                                        //FormatFZ5040_1
                                        formatData = new FormatFZ5040_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (data == 6) {
                                        //FormatFZ3020_1
                                        formatData = new FormatFZ3020_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity());
                                    } else if (data == 7) {
                                        //FormatFZ4060_1
                                        formatData = new FormatFZ4060_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    } else if (data == 8) {
                                        //FormatFZ3590_1
                                        formatData = new FormatFZ3590_1(printDB.getSv_p_name(),
                                                printDB.getSv_p_barcode(),
                                                artNo,
                                                printDB.getSv_p_specs_color() + " " +  printDB.getSv_p_specs_size(),
                                                printDB.getProduct_price(), printDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    } else {
                                        // Custom templates come from the ACache entry under
                                        // DEFINE_LABEL_INFO; when it is absent, has no data, or is
                                        // too short for the index, formatData stays null.
                                        DefineLabelModel defineLabelModel = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if (defineLabelModel != null && defineLabelModel.getData() != null) {
                                            if (defineLabelModel.getData().size() > (data - 9)) {
                                                DefineLabelModel.DataBean dataBean = defineLabelModel.getData().get(data - 9);
                                                formatData = new FormatFZDefine(dataBean, printDB, printDB.getQuantity());
                                            }
                                        }
                                    }

                                    // The Bluetooth and USB switches are checked separately, so
                                    // with both on the same label is queued twice and with both
                                    // off nothing is queued; a null format makes return leave the
                                    // whole onPositive lambda, so rows after it are not queued
                                    // either.
                                    if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                        if (formatData == null) {
                                            return;
                                        }
                                        GloableDatas.getInstence().addData(formatData);
                                    }

                                    if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                        if (formatData == null) {
                                            return;
                                        }
                                        // The USB queue takes the format's data converted through
                                        // GpUtils.ByteTo_byte, while the Bluetooth queue above
                                        // takes the format object itself.
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(formatData.getData()));
                                    }
                                }
                            }

                        })
                        .show();
            } else {
                ToastUtils.show("请选择需要打印的内容");
            }


        });

        //增加打印数量
        binding.ivPlus.setOnClickListener(view -> {
                    // Raising the batch value overwrites every row's quantity, including any row
                    // set one by one through the adapter.
                    totalNum++;

                    for (FzLabelPrintDB fzLabelPrintDB : fzLabelPrintDBList) {
                        fzLabelPrintDB.setQuantity(totalNum);
                        fzLabelPrintDB.save();
                    }

                    adapter.notifyDataSetChanged();
                    updateData();
                }
        );

        //全选
        binding.checkBoxAll.setOnClickListener(view -> {
            // By the time the click listener runs the CheckBox has already toggled, so isChecked
            // gives the new state; checking selects and saves every row and relabels the button
            // "取消", unchecking does the reverse and restores "全选".
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                for (FzLabelPrintDB fzLabelPrintDB : fzLabelPrintDBList) {
                    fzLabelPrintDB.setPrint(true);
                    fzLabelPrintDB.save();
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                for (FzLabelPrintDB fzLabelPrintDB : fzLabelPrintDBList) {
                    fzLabelPrintDB.setPrint(false);
                    fzLabelPrintDB.save();
                }
            }

            adapter.notifyDataSetChanged();
            updateData();
        });

        //减少打印数量
        binding.ivMin.setOnClickListener(view -> {
                    // The batch value never goes below 0; at 0 the click does nothing, and
                    // updateData hides this button anyway.
                    if (totalNum > 0) {
                        totalNum--;

                        for (FzLabelPrintDB fzLabelPrintDB : fzLabelPrintDBList) {
                            fzLabelPrintDB.setQuantity(totalNum);
                            fzLabelPrintDB.save();
                        }

                        adapter.notifyDataSetChanged();
                        updateData();
                    }

                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is only created in initView, so the null check covers a failed inflation;
        // otherwise the device name it shows is refreshed on every resume.
        if (selectLabelPrintModeDialog != null) {
            selectLabelPrintModeDialog.refreshBluetoothName();
        }
    }

    /**
     * Replaces the whole printable set: the in-memory list and every table row are dropped before
     * the new beans are saved, so old rows and selections never carry over; productsActivities
     * must not be null since its size is read.
     */
    public void refreshData(List<NewFzPrintProductBean.DataBean.ListBean> productsActivities) {
        if (fzLabelPrintDBList != null) {
            fzLabelPrintDBList.clear();
        }
        //生成打印商品集合
        LitePal.deleteAll(FzLabelPrintDB.class);
        if(productsActivities.size() > 0) {
            for (NewFzPrintProductBean.DataBean.ListBean productBean : productsActivities) {
                FzLabelPrintDB labelPrintDB = new FzLabelPrintDB();
                labelPrintDB.setSv_p_name(productBean.getSv_p_name());
                labelPrintDB.setProduct_id(productBean.getProduct_id());
                labelPrintDB.setExecutivestandard(productBean.getSv_executivestandard());
                labelPrintDB.setProduct_price(productBean.getSv_p_unitprice());
                labelPrintDB.setSv_p_unit(productBean.getSv_p_unit());
                labelPrintDB.setSv_p_member_unitprice(productBean.getSv_p_memberprice());
                labelPrintDB.setSv_p_specs(productBean.getSv_p_specs());

                labelPrintDB.setFabric_name(productBean.getFabric_name());
                labelPrintDB.setGender_name(productBean.getGender_name());
                labelPrintDB.setSv_suname(productBean.getSv_suname());
                labelPrintDB.setSv_production_date(productBean.getSv_production_date());
                labelPrintDB.setSv_guaranteeperiod(String.valueOf(productBean.getSv_guaranteeperiod()));

                // Color and size are filled only when the specs split on commas into exactly two
                // parts: "红色,XL" gives color "红色" and size "XL", while "红色", "a,b,c" and "红色,"
                // (split drops the trailing empty part, leaving one) all give empty strings.
                if (TextUtils.isEmpty(productBean.getSv_p_specs()) || !productBean.getSv_p_specs().contains(",") || productBean.getSv_p_specs().split(",").length != 2) {
                    labelPrintDB.setSv_p_specs_color("");
                    labelPrintDB.setSv_p_specs_size("");
                } else {
                    labelPrintDB.setSv_p_specs_color(productBean.getSv_p_specs().split(",")[0]);
                    labelPrintDB.setSv_p_specs_size(productBean.getSv_p_specs().split(",")[1]);;
                }

                labelPrintDB.setSeason_name(productBean.getSeason_name());
                labelPrintDB.setSv_brand_name(productBean.getSv_brand_name());
                labelPrintDB.setSv_p_images(productBean.getSv_p_images());
                labelPrintDB.setSv_productionplace(productBean.getSv_productionplace());
                labelPrintDB.setSv_particular_year(productBean.getSv_particular_year());
                labelPrintDB.setSv_p_barcode(productBean.getSv_p_barcode());
                labelPrintDB.setSv_p_artno(productBean.getSv_p_artno());
                // These two fields receive the category and subcategory names from the bean.
                labelPrintDB.setProductcategory_id(productBean.getSv_pc_name());
                labelPrintDB.setProductsubcategory_id(productBean.getSv_psc_name());
                labelPrintDB.setStyle_name(productBean.getStyle_name());
                labelPrintDB.setStandard_name(productBean.getStandard_name());
                // New rows start unselected, with the product's sv_p_storage as their default
                // quantity.
                labelPrintDB.setPrint(false);
                //设置默认的打印数量
                labelPrintDB.setQuantity(productBean.getSv_p_storage());
                labelPrintDB.save();
            }
        }else {
            // An empty list only shows this toast; the table has still been emptied, so the list
            // below reloads with no rows.
            ToastUtils.show("请选择需要打印标签的产品！");
        }

        // The list is refilled from the table, so the list and the table hold the same saved rows
        // that later edits call save() on.
        List<FzLabelPrintDB> labelPrintDBS = LitePal.findAll(FzLabelPrintDB.class);
        fzLabelPrintDBList.addAll(labelPrintDBS);
        adapter.notifyDataSetChanged();

        updateData();
    }

    private void updateData() {
        // The title counts selected rows in the table regardless of quantity, while the total sums
        // quantities of selected rows in the list; with two selected rows of 3 and 5 it shows
        // "已选中2项" and a total of 8 formatted by Global.getDoubleString.
        int sum = LitePal.where("isPrint = ?", "1").count(FzLabelPrintDB.class);
        if (sum > 0) {
            binding.txtTitle.setText("已选中" + sum + "项");
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }

        int quantity = 0;
        for (FzLabelPrintDB printDB : fzLabelPrintDBList) {
            if (printDB.isPrint()) {
                quantity = quantity + printDB.getQuantity();
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(quantity));
        binding.tvNumber.setText(String.valueOf(totalNum));
        // When the batch value is 0 the minus button and the number are hidden and only plus stays
        // visible, so the user can only increase from there.
        if (totalNum > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * Arguments are the visibilities of the minus button, the batch number and the plus button, in
     * that order.
     */
    private void setStatus(int ivslessStatus, int quantityStatus, int ivaddStatus) {
        binding.ivMin.setVisibility(ivslessStatus);
        binding.tvNumber.setVisibility(quantityStatus);
        binding.ivPlus.setVisibility(ivaddStatus);
    }

    /**
     * Resets the select-all box, totals and batch value and deletes every table row;
     * fzLabelPrintDBList itself is left as it was.
     */
    private void clearData() {
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        totalNum = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(FzLabelPrintDB.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still reads binding, so binding must have been set by
        // onCreateView.
        clearData();
    }

    /**
     * These four callbacks change no row here: each redraws the row at position and reruns
     * updateData, so the header count, which is read from the table, matches only once the row has
     * been saved.
     */
    @Override
    public void onAddClick(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onCheckBoxClick(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onNumberCheck(View view, int position) {
        adapter.notifyItemChanged(position);
        updateData();
    }

    @Override
    public void onSelectOk(int position) {


    }
}
