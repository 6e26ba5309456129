/*
 * Lets the user pick product specs and print one label per unit of each. It fetches the spec rows
 * of the products passed in, stores one RetailSpecDB row per spec in the local LitePal table, and
 * lists them with per-row and bulk quantity controls. Every quantity edit writes to the table
 * first, then reloads the table into fzSpecDBList and redraws. The adapter's selection map, keyed
 * by product_spec_id, drives both the quantity total and the print loop. clearData, called from
 * initData, uses the adapter and binding created in initView, so initView must have run first.
 */
package com.torvito.total.retail.activity.labelPrinting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
import com.torvito.total.model.entity.SerializableHashMap;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.presenter.GoodsPresenter;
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
import com.torvito.total.retail_land.adapter.RetailMorePrintingAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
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
 * Receives the per-row callbacks from RetailMorePrintingAdapter: checkbox toggles, plus and minus
 * taps, and taps on the row's number field.
 */
public class RetailActivityNewLabelPrint extends BaseActivity implements PrintingSpecClickListener {

    private ActivityPrintingMoreBinding binding;

    private RetailMorePrintingAdapter adapter;
    /**
     * Handlers clear and refill this same list rather than reassigning it, then notify the adapter
     * that was built with it.
     */
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * The bulk quantity that the plus, minus and number controls apply to every row. Any
     * single-row edit resets it to 0, which hides the bulk minus button and number field again in
     * setStatus.
     */
    private int number = 0;
    /**
     * Scratch list for the spec details of the product currently being handled in onHttpSuccess.
     * It is cleared per product before saveSpec reads it.
     */
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
        // The loading indicator is dismissed in onHttpSuccess or onHttpError.
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Empties the local table and the selection so rows from an earlier visit do not reappear
        // next to the newly fetched ones.
        clearData();
        // Only the keys of the "ids" map are used, as product ids; the values are ignored.
        SerializableHashMap serializableHashMap = (SerializableHashMap) getIntent().getSerializableExtra("ids");
        HashMap<Integer, Object> hashMap = serializableHashMap.getHashMap();
        if (hashMap.size() > 0) {
            List<Integer> productIDList = new ArrayList<>();
            for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                productIDList.add(entry.getKey());
            }
            if (productIDList.size() > 0) {
                showLoading();
                // The presenter takes an Integer array, so the collected keys are copied into one.
                Integer[] productArray = new Integer[productIDList.size()];
                productIDList.toArray(productArray);
                showLoading();
                // The reply is handled in onHttpSuccess, which acts only on request code 42.
                new GoodsPresenter(this).GetSpecSubProductListRetail(Login.getInstance().getValues().getAccess_token(), productArray, false);
            }
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Opens the label template chooser screen.
        binding.tvMenuName.setOnClickListener(v->{
            startActivity(new Intent(this, ActivitySelectModel.class));
        });
        binding.btnOkSelect.setOnClickListener(v -> {
            // The confirmation text reuses whatever the quantity label currently shows, as last
            // set by setStatus.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString()+"个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Template index stored in preferences; 0 is the default when nothing is
                        // stored. For example, a stored value of 7 selects entry 1 of the cached
                        // custom list.
                        int selectmodel = MySharedPreferences.getData("select_reatail_model", 0);
                        HashMap<Long, Object> hashMap = adapter.getSelectItem();
                        // For each row, scans the selection map for a matching product_spec_id.
                        // Selected rows whose quantity is 0 or less are skipped, so they print
                        // nothing.
                        for (RetailSpecDB retailSpecDB : fzSpecDBList) {
                            for (Map.Entry<Long, Object> entry : hashMap.entrySet()) {
                                if (entry.getKey() == retailSpecDB.getProduct_spec_id()) {
                                    if (retailSpecDB.getQuantity() <= 0) continue;
                                    BaseFormat format = null;
                                    // The printed code is the barcode unless an article number is
                                    // present. For example, barcode "690123" with artno "A-12"
                                    // prints "A-12".
                                    String printingNum = retailSpecDB.getSv_p_barcode();
                                    if (!TextUtils.isEmpty(retailSpecDB.getSv_p_artno())) {
                                        printingNum = retailSpecDB.getSv_p_artno();
                                    }
                                    // Every built-in format receives the name, price, quantity and
                                    // "group,name" spec text. Index 0 also gets today's month-day
                                    // and the guarantee period. Index 5 takes the unit and member
                                    // price instead of the printed code.
                                    if (selectmodel == 0) {
                                        format = new FormatRetail4030_1(retailSpecDB.getSv_p_name(),
                                                retailSpecDB.getProduct_price(),
                                                printingNum,
                                                DateUtil.getMonthDay(new Date()),
                                                retailSpecDB.getSv_guaranteeperiod() + "",
                                                retailSpecDB.getQuantity(),
                                                retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name());
                                    } else if (selectmodel == 1) {
                                        format = new FormatRetail4030_2(retailSpecDB.getSv_p_name(), printingNum
                                                , retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(),
                                                retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name());
                                    } else if (selectmodel == 2) {
                                        format = new FormatRetail3020_1(retailSpecDB.getSv_p_name(), printingNum
                                                , retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(),
                                                retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name());
                                    } else if (selectmodel == 3) {
                                        format = new FormatRetail3515_1(retailSpecDB.getSv_p_name(), printingNum
                                                , retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(),
                                                retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name());
                                    } else if (selectmodel == 4) {
                                        format = new FormatRetail5030_1(retailSpecDB.getSv_p_name(), printingNum
                                                , retailSpecDB.getProduct_price(), retailSpecDB.getQuantity(),
                                                retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name());
                                    } else if (selectmodel == 5) {
                                        format = new FormatRetail5030_2(retailSpecDB.getSv_p_name(),
                                                retailSpecDB.getProduct_price()
                                                , retailSpecDB.getSv_p_unit(),
                                                retailSpecDB.getSv_p_member_unitprice()
                                                , retailSpecDB.getSv_p_specs_group() + "," + retailSpecDB.getSv_p_specs_name(),
                                                retailSpecDB.getQuantity());
                                    } else {
                                        // custom label templates follow the six built-in ones
                                        DefineLabelModel model = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        // If the cache is missing, has no data, or holds too few
                                        // entries for the index, format stays null and this row
                                        // prints nothing.
                                        if (model != null && model.getData() != null && model.getData().size() > (selectmodel - 6)) {
                                            DefineLabelModel.DataBean dataBean = model.getData().get(selectmodel - 6);
                                            format = new FormatRetailDefine(dataBean, retailSpecDB, retailSpecDB.getQuantity());
                                        }
                                    }
                                    // The Bluetooth and USB switches are checked independently.
                                    // With both on, the same format is queued for both; with
                                    // neither on, the loop builds formats but sends nothing.
                                    if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                        if (format != null) {
                                            GloableDatas.getInstence().addData(format);
                                            // Each row is queued in GloableDatas and a Bluetooth
                                            // print is started for it right away.
                                            BTLabelPrintTask.executePrint3(format);
                                        }
                                    }
                                    if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                        if (format != null) {
                                            // For USB, the format's data is converted with
                                            // GpUtils.ByteTo_byte and only queued; no print call
                                            // is made here.
                                            GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(format.getData()));   //添加数据
                                        }
                                    }
                                }
                            }
                        }
                    }).show();
        });

        binding.checkBoxAll.setOnClickListener(v -> {
            // The click has already toggled the box, so isChecked reports the new state.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");

                // Rebuilds the selection from scratch with every listed row, keyed by
                // product_spec_id. The map passed on each pass keeps growing, so after the loop
                // every row is selected.
                adapter.clearItem();
                HashMap<Long, Object> hashMap = new HashMap<>();
                for (RetailSpecDB goodsChoiceX : fzSpecDBList) {
                    hashMap.put(goodsChoiceX.getProduct_spec_id(), goodsChoiceX);
                    adapter.setSelectItem(hashMap);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // The title shows the selected count while anything is selected and reverts to the
            // default title otherwise.
            if (adapter.getSelectItem().size() > 0) {
                binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
            } else
                binding.setTitle("选择规格打印标签");
            adapter.notifyDataSetChanged();

            // Recomputes the selected total and the print button state for the new selection.
            setStatus(fzSpecDBList);

        });

        // Entering a number here sets every row's quantity to exactly that value.
        binding.tvNumber.setOnClickListener(v -> {
            InputNumTableDialog numTableDialog = new InputNumTableDialog(RetailActivityNewLabelPrint.this);
            numTableDialog.showIntDialog();
            numTableDialog.setNumClickListener(num -> {
                AllDealAdd(num, true);
            });
        });

        // Raises the bulk quantity by one and writes it to every row.
        binding.ivPlus.setOnClickListener(v -> AllDealAdd(1, false));

        // Decrements the bulk quantity, writes it to every stored row, then refreshes the list
        // from the rows just saved. For example, with number 2 every row becomes 1.
        binding.ivMin.setOnClickListener(v -> {
            number = number - 1;
            List<RetailSpecDB> dbList = LitePal.findAll(RetailSpecDB.class);
            for (RetailSpecDB retailSpecDB : dbList) {
                retailSpecDB.setQuantity(number);
                retailSpecDB.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(dbList);
            adapter.notifyDataSetChanged();
            setStatus(dbList);
            if (number == 0)
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        });
    }

    /**
     * The adapter's selection map is read here to refresh the title, the total and the print
     * button.
     */
    @Override
    public void onCheckBoxClick(View v, int position) {

        if (adapter.getSelectItem().size() > 0) {
            binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
        } else
            binding.setTitle("选择规格打印标签");
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View v, int position) {
        // Adds one label to this row only.
        DealAdd(position, 1, false);
    }

    @Override
    public void onLessClick(View v, int position) {
        // A single-row edit drops the bulk value to 0, so the bulk controls hide again.
        number = 0;
        RetailSpecDB retailSpecDB = fzSpecDBList.get(position);
        // The row is looked up in the table by product_spec_id. The saved value is the in-memory
        // quantity minus one, for example 3 becomes 2. The whole list is then reloaded from the
        // table, so row order follows findAll.
        RetailSpecDB dbUpdate = LitePal.where("product_spec_id = ?",
                        String.valueOf(retailSpecDB.getProduct_spec_id()))
                .findFirst(RetailSpecDB.class);
        dbUpdate.setQuantity(retailSpecDB.getQuantity() - 1);
        dbUpdate.save();

        List<RetailSpecDB> dbList = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(dbList);
        adapter.notifyDataSetChanged();
        setStatus(dbList);
    }

    @Override
    public void onNumberCheck(View v, int position) {
        // The entered number replaces this row's quantity rather than adding to it.
        InputNumTableDialog numTableDialog = new InputNumTableDialog(this);
        numTableDialog.showIntDialog();
        numTableDialog.setNumClickListener(num -> {
            DealAdd(position, num, true);
        });
    }

    /**
     * With isNumber true the row's quantity becomes num; otherwise num is added to the in-memory
     * value. For example, with quantity 3: add 1 gives 4, and an entered 5 gives 5. The table row
     * is saved before the list is reloaded from it.
     */
    private void DealAdd(int position, int num, boolean isNumber) {
        number = 0;
        RetailSpecDB retailSpecDB = fzSpecDBList.get(position);
        RetailSpecDB dbUpdate = LitePal.where("product_spec_id = ?",
                        String.valueOf(retailSpecDB.getProduct_spec_id()))
                .findFirst(RetailSpecDB.class);
        if (isNumber)
            dbUpdate.setQuantity(num);
        else
            dbUpdate.setQuantity(retailSpecDB.getQuantity() + num);
        dbUpdate.save();

        List<RetailSpecDB> dbList = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(dbList);
        adapter.notifyDataSetChanged();
        setStatus(dbList);
    }

    /**
     * With isNmuber true the bulk value becomes num; otherwise it goes up by one and num is
     * ignored. For example, number 2 with the plus button gives 3, and every stored row's quantity
     * is set to 3.
     */
    private void AllDealAdd(int num, boolean isNmuber) {
        if (isNmuber)
            number = num;
        else
            number = number + 1;
        List<RetailSpecDB> dbList = LitePal.findAll(RetailSpecDB.class);
        for (RetailSpecDB retailSpecDB : dbList) {
            retailSpecDB.setQuantity(number);
            retailSpecDB.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(dbList);
        adapter.notifyDataSetChanged();

        setStatus(dbList);
    }


    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Each returned product becomes one row per spec through saveSpec, or a single row through
        // saveNoSpec when it has no detail list. dismissLoading runs whatever the request code.
        if (requestCode == 42) {
            RetailMoreSpecsBean bean = (RetailMoreSpecsBean) msg.obj;
            for (RetailMoreSpecsBean.ValuesBean valuesBean : bean.getValues()) {
                if (valuesBean.getProductCustomdDetailList() != null) {
                    // Reset per product so saveSpec sees only this product's specs.
                    detailListBeans.clear();
                    detailListBeans.addAll(valuesBean.getProductCustomdDetailList());
                    saveSpec(valuesBean);
                } else {
                    saveNoSpec(valuesBean);
                }

            }
        }
        dismissLoading();
    }


    int NoSpec = 0;

    @Override
    public void onHttpError(int requestCode, String msg, String url) {
        super.onHttpError(requestCode, msg, url);
        ToastUtils.show(msg);
        dismissLoading();
    }

    /**
     * Builds one stored row per spec detail. The detail's product_id becomes the row's
     * product_spec_id. Price, images, article number, barcode and stock come from the detail,
     * while unit, supplier, dates, place, member price and guarantee come from the parent product.
     * Each row is saved and appended, and the adapter is notified once at the end.
     */
    private void saveSpec(RetailMoreSpecsBean.ValuesBean valuesBean) {
        for (RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean detailListBean : detailListBeans) {
            RetailSpecDB retailSpecDB = new RetailSpecDB();
            retailSpecDB.setProduct_id(valuesBean.getProduct_id());
            retailSpecDB.setSv_p_name(detailListBean.getSv_p_name());
            retailSpecDB.setProduct_spec_id(detailListBean.getProduct_id());
            // The first spec dimension becomes the group and the second the name, each taken from
            // the first attribute. Every detail row is expected to carry at least one spec entry
            // with an attribute each; with only one entry the name shows "--".
            retailSpecDB.setSv_p_specs_group(detailListBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            retailSpecDB.setSv_p_specs_name(detailListBean.getSv_cur_spec().size() > 1
                    ? detailListBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name() : "--");
            // Starting quantity is the stock when it is positive, otherwise 0. For example, stock
            // -2 starts at 0, so that row prints nothing until the user raises it.
            if (detailListBean.getSv_p_storage() > 0) {
                retailSpecDB.setQuantity(detailListBean.getSv_p_storage());
            } else {
                retailSpecDB.setQuantity(0);
            }
            retailSpecDB.setSv_p_unit(valuesBean.getSv_p_unit());
            retailSpecDB.setSv_suname(valuesBean.getSv_suname());
            retailSpecDB.setSv_p_specs(valuesBean.getSv_p_specs());
            retailSpecDB.setSv_production_date(valuesBean.getSv_p_adddate());
            retailSpecDB.setSv_productionplace(valuesBean.getSv_productionplace());
            retailSpecDB.setSv_suname(valuesBean.getSv_suname());
            retailSpecDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
            retailSpecDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
            retailSpecDB.setSv_p_storage(detailListBean.getSv_p_storage());
            retailSpecDB.setStorage(detailListBean.getSv_p_storage());
            retailSpecDB.setProduct_price(detailListBean.getSv_p_unitprice());
            retailSpecDB.setSv_p_images(detailListBean.getSv_p_images());
            retailSpecDB.setSv_p_artno(detailListBean.getSv_p_artno());
            retailSpecDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
            retailSpecDB.save();
            fzSpecDBList.add(retailSpecDB);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a single row for a product without specs. product_spec_id is set to the product id so
     * that selection and lookups by product_spec_id still find it. Group and name both read "--".
     */
    private void saveNoSpec(RetailMoreSpecsBean.ValuesBean valuesBean) {
        NoSpec = NoSpec - 1;
        RetailSpecDB retailSpecDB = new RetailSpecDB();
        retailSpecDB.setProduct_id(valuesBean.getProduct_id());
        retailSpecDB.setProduct_spec_id(valuesBean.getProduct_id());
        retailSpecDB.setSv_p_specs_group("--");
        retailSpecDB.setSv_p_specs_name("--");
        // Same clamping as in saveSpec: stock that is not positive gives a starting quantity of 0.
        if (valuesBean.getSv_p_storage() > 0) {
            retailSpecDB.setQuantity(valuesBean.getSv_p_storage());
        } else {
            retailSpecDB.setQuantity(0);
        }
        retailSpecDB.setSv_p_unit(valuesBean.getSv_p_unit());
        retailSpecDB.setSv_suname(valuesBean.getSv_suname());
        retailSpecDB.setSv_p_specs(valuesBean.getSv_p_specs());
        retailSpecDB.setSv_production_date(valuesBean.getSv_p_adddate());
        retailSpecDB.setSv_productionplace(valuesBean.getSv_productionplace());
        retailSpecDB.setSv_suname(valuesBean.getSv_suname());
        retailSpecDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
        retailSpecDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
        retailSpecDB.setSv_p_storage(valuesBean.getSv_p_storage());
        retailSpecDB.setStorage(valuesBean.getSv_p_storage());
        retailSpecDB.setSv_p_name(valuesBean.getSv_p_name());
        retailSpecDB.setProduct_price(valuesBean.getSv_p_unitprice());
        retailSpecDB.setSv_p_images(valuesBean.getSv_p_images());
        retailSpecDB.setSv_p_artno(valuesBean.getSv_p_artno());
        retailSpecDB.setSv_p_barcode(valuesBean.getSv_p_barcode());
        retailSpecDB.save();
        // Each spec-less product notifies the adapter on its own, unlike saveSpec's single notify
        // per product.
        fzSpecDBList.add(retailSpecDB);
        adapter.notifyDataSetChanged();
    }


    /**
     * Sums the quantities of selected rows only. For example, A with 3 selected and B with 2
     * unselected gives 3. The print button is enabled only when that sum is positive and at least
     * one row is selected.
     */
    private void setStatus(List<RetailSpecDB> retailSpecDBList) {
        HashMap<Long, Object> hashMap = adapter.getSelectItem();
        int quantity = 0;
        for (RetailSpecDB retailSpecDB : retailSpecDBList) {
            for (Map.Entry<Long, Object> entry : hashMap.entrySet()) {
                if (entry.getKey() == retailSpecDB.getProduct_spec_id()) {
                    quantity = quantity + retailSpecDB.getQuantity();
                }
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(quantity));
        // Shows the bulk value even when the field itself is hidden.
        binding.tvNumber.setText(String.valueOf(number));

        // While the bulk value is positive, minus, number and plus are all shown; otherwise only
        // plus stays visible.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        if (quantity > 0 && adapter.getSelectItem().size() > 0) {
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
     * Sets the visibility of the bulk minus button, number field and plus button, in that order.
     */
    private void setStatus(int MinVisibility, int numberVisibility, int PlugVisibility) {
        binding.ivMin.setVisibility(MinVisibility);
        binding.tvNumber.setVisibility(numberVisibility);
        binding.ivPlus.setVisibility(PlugVisibility);
    }

    /**
     * Resets the selection, the select-all box, the total label and the bulk controls, and deletes
     * every RetailSpecDB row from the table. fzSpecDBList itself is not emptied here.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(RetailSpecDB.class);
    }

    /**
     * Clearing on destroy stops stored spec rows from outliving the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
    }

}
