/*
 * Lets the user print retail price labels for the goods on one order line. initData clears a local
 * LitePal table of RetailSpecDB rows, then asks GoodsPresenter for the order's goods.
 * onHttpSuccess stores each item as a row and also appends it to fzSpecDBList, the list the
 * RecyclerView adapter shows. Per-row and bulk quantity buttons write new quantities to the table
 * and then reload the whole table into that list; setStatus recomputes the selected total each
 * time. On confirm, a label is built for each selected row with a positive quantity, using the
 * template index saved in shared preferences, and queued for the Bluetooth and/or USB printer.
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
import com.torvito.total.model.entity.ProcureBean;
import com.torvito.total.model.entity.ProcureBean2;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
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
 * Implements PrintingSpecClickListener so the adapter's per-row checkbox, plus, minus and number
 * taps come back to this activity, where the row position is passed as specId.
 */
public class RetailActivityNewQuoteLabelPrint extends BaseActivity implements PrintingSpecClickListener {
    /**
     * Data-bound views of activity_printing_more; every handler and both setStatus overloads read
     * or write the screen through it.
     */
    private ActivityPrintingMoreBinding binding;
    private GoodsPresenter presenter;
    /**
     * Holds the same rows as the RetailSpecDB table. The adapter keeps this instance, so handlers
     * refill it with clear and addAll rather than replacing it.
     */
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Tracks which rows are selected, as a map keyed by product spec id.
     */
    private RetailMorePrintingAdapter adapter;
    //控制总数加减
    private int number = 0;
    /**
     * Source list for saveSpec. Each entry there becomes one stored row.
     */
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();
    /**
     * Set to false in onDestroy. The print loop checks it for each row, so a confirm callback that
     * runs after the screen is gone builds no labels.
     */
    private boolean isActiv = true;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // initView must run before initData, because clearData in initData uses binding and
        // adapter, which are created here.
        binding = DataBindingUtil.setContentView(RetailActivityNewQuoteLabelPrint.this, R.layout.activity_printing_more);
        //toolbar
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

        // The spinner stays up until onHttpSuccess or onHttpError calls dismissLoading.
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter is given fzSpecDBList itself, so later additions to that list only need a
        // notify call to appear.
        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {
        // Deletes every stored RetailSpecDB row first. The quantity handlers reload the whole
        // table with findAll, so any row left from an earlier screen would show up and be printed
        // with this order.
        clearData();

        presenter = new GoodsPresenter(this);
        // orderType 0 or 2 loads goods through getprocUrementoDall and 1 through
        // getEnterStockInfo2. Any other value sends no request, so the loading spinner is never
        // dismissed.
        int orderType = getIntent().getIntExtra("orderType", 0);
        // The order line comes in under the extra key "ProcureBean", although its type is
        // QuotelabelBean.DataBean.ListBean. Without it nothing loads and only a prompt is shown.
        QuotelabelBean.DataBean.ListBean listBean = (QuotelabelBean.DataBean.ListBean) getIntent().getSerializableExtra("ProcureBean");
        if (listBean != null) {
            if (orderType == 0 || orderType == 2) {
                presenter.getprocUrementoDall(Login.getInstance().getValues().getAccess_token(), listBean.getId(), listBean.getSv_pc_noid());
            } else if (orderType == 1) {
                presenter.getEnterStockInfo2(Login.getInstance().getValues().getAccess_token(), listBean.getId(), listBean.getSv_pc_noid());
            }
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The template is read from preferences again at each confirm, so a choice made on the
        // template screen takes effect on the next print with no reload.
        binding.tvMenuName.setOnClickListener(v -> startActivity(new Intent(RetailActivityNewQuoteLabelPrint.this, ActivitySelectModel.class)));
        //选择完成
        binding.btnOkSelect.setOnClickListener(v -> {
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Template index: 0 to 5 select the fixed formats below, and 6 or higher
                        // selects a user-defined template at position type minus 6.
                        int type = MySharedPreferences.getData("select_reatail_model", 0);
                        // Each selection key is matched against each row's product spec id, so
                        // only selected rows are printed, and each at most once for each matching
                        // key.
                        HashMap<Long, Object> map = adapter.getSelectItem();
                        for (RetailSpecDB specDB : fzSpecDBList) {
                            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                                if (entry.getKey() == specDB.getProduct_spec_id()) {
                                    // Rows with quantity 0 are skipped even when selected, which
                                    // matches setStatus disabling confirm when the selected total
                                    // is 0.
                                    if (isActiv && specDB.getQuantity() > 0) {
                                        BaseFormat label = null;
                                        // The code printed on the label is the article number when
                                        // one is set; otherwise it is the barcode.
                                        String value = specDB.getSv_p_barcode();
                                        if (!TextUtils.isEmpty(specDB.getSv_p_artno())) {
                                            value = specDB.getSv_p_artno();
                                        }
                                        if (type == 0) {
                                            label = new FormatRetail4030_1(specDB.getSv_p_name(),
                                                    specDB.getProduct_price(), value,
                                                    DateUtil.getMonthDay(new Date()), specDB.getSv_guaranteeperiod() + "", specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                        } else if (type == 1) {
                                            label = new FormatRetail4030_2(specDB.getSv_p_name(), value,
                                                    specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                        } else if (type == 2) {
                                            label = new FormatRetail3020_1(specDB.getSv_p_name(), value,
                                                    specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                        } else if (type == 3) {
                                            label = new FormatRetail3515_1(specDB.getSv_p_name(), value,
                                                    specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                        } else if (type == 4) {
                                            label = new FormatRetail5030_1(specDB.getSv_p_name(), value,
                                                    specDB.getProduct_price(), specDB.getQuantity(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name());
                                        } else if (type == 5) {
                                            label = new FormatRetail5030_2(specDB.getSv_p_name(),
                                                    specDB.getProduct_price(), specDB.getSv_p_unit(), specDB.getSv_p_member_unitprice(), specDB.getSv_p_specs_group() + "," + specDB.getSv_p_specs_name(),
                                                    specDB.getQuantity());
                                        } else {
                                            // Custom templates come from the ACache entry
                                            // DEFINE_LABEL_INFO. Example: type 7 uses entry 1 and
                                            // needs at least two entries. If the cache is missing
                                            // or too short, label stays null and this row prints
                                            // nothing.
                                            DefineLabelModel intanceObject = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                            if (intanceObject != null && intanceObject.getData() != null && intanceObject.getData().size() > type - 6) {
                                                DefineLabelModel.DataBean dataBean = intanceObject.getData().get(type - 6);
                                                label = new FormatRetailDefine(dataBean, specDB, specDB.getQuantity());
                                            }
                                        }

                                        // The Bluetooth and USB switches are checked separately,
                                        // so with both on the same label goes to both printers.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            if (label != null) {
                                                GloableDatas.getInstence().addData(label);
                                                // For Bluetooth, the label is added to the shared
                                                // GloableDatas queue and then passed to
                                                // executePrint3.
                                                BTLabelPrintTask.executePrint3(label);
                                            }
                                        }
                                        if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                            if (label != null) {
                                                // For USB, the label's data is converted with
                                                // GpUtils.ByteTo_byte and only queued here.
                                                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(label.getData()));
                                            }
                                        }
                                    }
                                }
                            }
                        }//for
                    }).show();
        });

        //全选
        binding.checkBoxAll.setOnClickListener(v -> {
            // isChecked already holds the state after the tap, so the checked branch selects every
            // row and the other branch clears every selection.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                // Clears earlier picks first, so the selection ends up holding exactly the rows
                // now in the list.
                adapter.clearItem();
                HashMap<Long, Object> status = new HashMap<>();
                for (RetailSpecDB specDB : fzSpecDBList) {
                    status.put(specDB.getProduct_spec_id(), specDB);
                    adapter.setSelectItem(status);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // The header shows the selected count, for example "已选中3项" for three rows, and goes
            // back to the default title when none are selected.
            if (adapter.getSelectItem().size() > 0) {
                String title = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(title);
            } else {
                binding.setTitle("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            // Recomputes the selected total and the confirm button state for the new selection.
            setStatus(fzSpecDBList);
        });

        //可输入
        binding.tvNumber.setOnClickListener(v -> {
            // Typing a number sets it as the bulk count and applies it to every row.
            InputNumTableDialog numTableDialog = new InputNumTableDialog(this);
            numTableDialog.showIntDialog();
            numTableDialog.setNumClickListener(number -> {
                AllDealAdd(number, true);
            });
        });

        //加一
        binding.ivPlus.setOnClickListener(v -> {
            // Plus raises the bulk count by one and gives every row that count.
            AllDealAdd(1, false);
        });

        //减一
        binding.ivMin.setOnClickListener(v -> {
            // Minus lowers the bulk count and writes it to every stored row, not only the selected
            // ones. Example: bulk count 3 gives every row quantity 2.
            number = number - 1;
            // The rows are read back from the table so that the list and the database hold the
            // same quantities.
            List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
            for (RetailSpecDB retailSpecDB : retailSpecDBList) {
                retailSpecDB.setQuantity(number);
                retailSpecDB.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(retailSpecDBList);
            adapter.notifyDataSetChanged();
            setStatus(retailSpecDBList);

            // At zero the minus button and bulk number are hidden, leaving only plus.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });

    }

    /**
     * The adapter has already changed its selection when this is called, so this method only
     * refreshes the header and totals.
     */
    @Override
    public void onCheckBoxClick(View view, int specId) {
        if (adapter.getSelectItem().size() > 0) {
            String title = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(title);
        } else {
            binding.setTitle("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View view, int specId) {
        DealAdd(specId, 1, false);
    }

    @Override
    public void onLessClick(View view, int specId) {
        // Changing one row by hand ends bulk mode, so the bulk count goes back to 0 and its
        // controls hide in setStatus.
        number = 0;
        RetailSpecDB specDB = fzSpecDBList.get(specId);
        // Looks up the stored copy of the row by spec id, writes the new quantity there, and then
        // reloads the whole table into the list.
        RetailSpecDB specdb1 = LitePal.where("product_spec_id = ?", String.valueOf(specDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        // The new value is the list row's quantity minus one. Example: 4 becomes 3.
        specdb1.setQuantity(specDB.getQuantity() - 1);
        specdb1.save();
        List<RetailSpecDB> specDBS = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(specDBS);
        adapter.notifyDataSetChanged();
        setStatus(specDBS);
    }

    @Override
    public void onNumberCheck(View view, int specId) {
        // Opens a number pad for one row. The value entered replaces that row's quantity.
        InputNumTableDialog numTableDialog = new InputNumTableDialog(this);
        numTableDialog.showIntDialog();
        numTableDialog.setNumClickListener(number -> {
            DealAdd(specId, number, true);
        });
    }

    /**
     * Sets one row's quantity. When isInput is true, count replaces the quantity; otherwise count
     * is added to it. Example: quantity 3 with count 1 becomes 4, while an input of 10 gives 10.
     * specId is a position in fzSpecDBList.
     */
    private void DealAdd(int specId, int count, boolean isInput) {
        number = 0;
        RetailSpecDB specDB = fzSpecDBList.get(specId);
        RetailSpecDB specdb1 = LitePal.where("product_spec_id = ?", String.valueOf(specDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        if (isInput) {
            specdb1.setQuantity(count);
        } else {
            specdb1.setQuantity(specDB.getQuantity() + count);
        }

        specdb1.save();
        // Reloads every row instead of patching one list entry, so the list keeps the table's
        // order and values.
        List<RetailSpecDB> specDBS = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(specDBS);
        adapter.notifyDataSetChanged();
        setStatus(specDBS);
    }


    /**
     * Sets the bulk count and copies it into every stored row. When isInput is true, count becomes
     * the bulk count; otherwise the bulk count goes up by one and count is ignored. Example: bulk
     * count 2 with plus gives 3, and then every row has quantity 3.
     */
    private void AllDealAdd(int count, boolean isInput) {
        if (isInput)
            number = count;
        else
            number = number + 1;
        List<RetailSpecDB> specDBS = LitePal.findAll(RetailSpecDB.class);
        for (RetailSpecDB retailSpecDB : specDBS) {
            retailSpecDB.setQuantity(number);
            retailSpecDB.save();
        }

        fzSpecDBList.clear();
        fzSpecDBList.addAll(specDBS);
        adapter.notifyDataSetChanged();
        setStatus(specDBS);
    }

    /**
     * Tag 434 carries a ProcureBean and tag 435 a ProcureBean2. Both are handled the same way, and
     * only the first list entry's item list is stored.
     */
    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        dismissLoading();

        if (tag == 434) {
            List<ProcureBean.DataBean.ListBean> list = ((ProcureBean) message.obj).getData().getList();
            if (list != null && list.size() > 0) {
                for (ProcureBean.DataBean.ListBean.PrlistBean prlistBean : list.get(0).getPrlist()) {
                    // Items with a spec string are stored with their spec group and name. Items
                    // without one get "--" for both.
                    if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                        saveSpec2(prlistBean);
                    } else {
                        saveNoSpec2(prlistBean);
                    }
                }
            }
        } else if (tag == 435) {
            List<ProcureBean2.DataBean.ListBean> list = ((ProcureBean2) message.obj).getData().getList();
            if (list != null && list.size() > 0) {
                for (ProcureBean2.DataBean.ListBean.PrlistBean prlistBean : list.get(0).getPrlist()) {
                    if (!TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                        saveSpec2(prlistBean);
                    } else {
                        saveNoSpec2(prlistBean);
                    }
                }
            }
        }
    }

    /**
     * Shows the server's message and removes the spinner that initView started.
     */
    @Override
    public void onHttpError(int tag, String message, String code) {
        super.onHttpError(tag, message, code);
        ToastUtils.show(message);
        dismissLoading();
    }

    /**
     * Adds one row for each entry in detailListBeans. Unit, supplier, dates and prices come from
     * valuesBean. The group and name come from the first attribute of the first and second spec
     * entries, so each entry needs at least two spec entries.
     */
    private void saveSpec(RetailMoreSpecsBean.ValuesBean valuesBean) {
        RetailSpecDB specDB;
        for (RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean detailListBean : detailListBeans) {
            specDB = new RetailSpecDB();
            specDB.setProduct_id(valuesBean.getProduct_id());
            specDB.setSv_p_name(detailListBean.getSv_p_name());
            specDB.setProduct_spec_id(detailListBean.getProduct_id());
            specDB.setSv_p_specs_group(detailListBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            specDB.setSv_p_specs_name(detailListBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
            // A stock of zero or less starts the print quantity at 0. Example: storage 5 gives 5,
            // and storage -2 gives 0.
            if (detailListBean.getSv_p_storage() > 0)
                specDB.setQuantity(detailListBean.getSv_p_storage());
            else
                specDB.setQuantity(0);
            specDB.setSv_p_unit(valuesBean.getSv_p_unit());
            specDB.setSv_suname(valuesBean.getSv_suname());
            specDB.setSv_p_specs(valuesBean.getSv_p_specs());
            specDB.setSv_production_date(valuesBean.getSv_p_adddate());
            specDB.setSv_productionplace(valuesBean.getSv_productionplace());
            specDB.setSv_suname(valuesBean.getSv_suname());
            specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
            specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
            specDB.setSv_p_storage(detailListBean.getSv_p_storage());
            specDB.setStorage(detailListBean.getSv_p_storage());
            specDB.setProduct_price(detailListBean.getSv_p_unitprice());
            specDB.setSv_p_images(detailListBean.getSv_p_images());
            specDB.setSv_p_artno(detailListBean.getSv_p_artno());
            specDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
            specDB.save();
            fzSpecDBList.add(specDB);
        }//for

        adapter.notifyDataSetChanged();
    }


    /**
     * Stores one item as a row, saves it, and also appends it to the list shown. product_spec_id
     * is set to the product id, and the selection, lookups and print loop all key on it.
     */
    private void saveSpec2(ProcureBean.DataBean.ListBean.PrlistBean valuesBean) {
        RetailSpecDB specDB;
        specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());
        specDB.setSv_p_name(valuesBean.getSv_p_name());
        specDB.setProduct_spec_id(valuesBean.getProduct_id());
        // If the item has no spec entries, or the first has no attributes, the group and name are
        // left unset.
        if (valuesBean.getSv_cur_spec() != null && valuesBean.getSv_cur_spec().size() > 0) {
            List<ProcureBean.DataBean.ListBean.PrlistBean.SvCurSpecBean.AttrilistBean> attrilist = valuesBean.getSv_cur_spec().get(0).getAttrilist();
            if (attrilist != null && attrilist.size() > 0) {
                // The spec group comes from the first spec entry and the spec name from the
                // second; with only one entry the name shows "--".
                specDB.setSv_p_specs_group(valuesBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
                specDB.setSv_p_specs_name(valuesBean.getSv_cur_spec().size() > 1
                        ? valuesBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name() : "--");
            }
        }

        // The starting print quantity is the item's stock, or 0 when stock is zero or negative.
        if (valuesBean.getSv_p_storage() > 0)
            specDB.setQuantity(valuesBean.getSv_p_storage());
        else
            specDB.setQuantity(0);
        specDB.setSv_p_unit(valuesBean.getSv_p_unit());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());
        specDB.setSv_p_images(valuesBean.getSv_p_images());
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());
        specDB.save();


        fzSpecDBList.add(specDB);


        adapter.notifyDataSetChanged();
    }

    /**
     * Same mapping as the ProcureBean overload, for the ProcureBean2 item type.
     */
    private void saveSpec2(ProcureBean2.DataBean.ListBean.PrlistBean valuesBean) {
        RetailSpecDB specDB;
        specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());
        specDB.setSv_p_name(valuesBean.getSv_p_name());
        specDB.setProduct_spec_id(valuesBean.getProduct_id());
        // Group and name are set only when the first spec entry has at least one attribute. A
        // single entry gives "--" as the name.
        if (valuesBean.getSv_cur_spec() != null && valuesBean.getSv_cur_spec().size() > 0) {
            List<ProcureBean2.DataBean.ListBean.PrlistBean.SvCurSpecBean.AttrilistBean> attrilist = valuesBean.getSv_cur_spec().get(0).getAttrilist();
            if (attrilist != null && attrilist.size() > 0) {
                specDB.setSv_p_specs_group(valuesBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
                specDB.setSv_p_specs_name(valuesBean.getSv_cur_spec().size() > 1
                        ? valuesBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name() : "--");
            }
        }

        if (valuesBean.getSv_p_storage() > 0)
            specDB.setQuantity(valuesBean.getSv_p_storage());
        else
            specDB.setQuantity(0);
        specDB.setSv_p_unit(valuesBean.getSv_p_unit());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());
        specDB.setSv_p_images(valuesBean.getSv_p_images());
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());
        specDB.save();


        fzSpecDBList.add(specDB);


        adapter.notifyDataSetChanged();
    }

    /**
     * Counts down once for each row stored without spec attributes.
     */
    int NoSpec = 0;

    /**
     * Stores an item that has no spec attributes, with "--" as both group and name. The product id
     * again serves as the spec id.
     */
    private void saveNoSpec2(ProcureBean.DataBean.ListBean.PrlistBean valuesBean) {
        NoSpec--;
        RetailSpecDB specDB;
        specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());
        specDB.setProduct_spec_id(valuesBean.getProduct_id());
        specDB.setSv_p_specs_group("--");
        specDB.setSv_p_specs_name("--");
        // Quantity starts at the stock when it is positive, and otherwise at 0.
        if (valuesBean.getSv_p_storage() > 0)
            specDB.setQuantity(valuesBean.getSv_p_storage());
        else
            specDB.setQuantity(0);
        specDB.setSv_p_unit(valuesBean.getSv_p_unit());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());
        specDB.setSv_p_name(valuesBean.getSv_p_name());
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());
        specDB.setSv_p_images(valuesBean.getSv_p_images());
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());
        specDB.save();


        fzSpecDBList.add(specDB);


        adapter.notifyDataSetChanged();
    }

    /**
     * Same as the ProcureBean overload, for a ProcureBean2 item without spec attributes.
     */
    private void saveNoSpec2(ProcureBean2.DataBean.ListBean.PrlistBean valuesBean) {
        NoSpec--;
        RetailSpecDB specDB;
        specDB = new RetailSpecDB();
        specDB.setProduct_id(valuesBean.getProduct_id());
        specDB.setProduct_spec_id(valuesBean.getProduct_id());
        specDB.setSv_p_specs_group("--");
        specDB.setSv_p_specs_name("--");
        // Quantity starts at the stock when it is positive, and otherwise at 0.
        if (valuesBean.getSv_p_storage() > 0)
            specDB.setQuantity(valuesBean.getSv_p_storage());
        else
            specDB.setQuantity(0);
        specDB.setSv_p_unit(valuesBean.getSv_p_unit());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_specs(valuesBean.getSv_p_specs());
        specDB.setSv_production_date(valuesBean.getSv_p_adddate());
        specDB.setSv_productionplace(valuesBean.getSv_productionplace());
        specDB.setSv_suname(valuesBean.getSv_suname());
        specDB.setSv_p_member_unitprice(valuesBean.getSv_p_memberprice());
        specDB.setSv_guaranteeperiod(valuesBean.getSv_guaranteeperiod() + "");
        specDB.setSv_p_storage(valuesBean.getSv_p_storage());
        specDB.setStorage(valuesBean.getSv_p_storage());
        specDB.setSv_p_name(valuesBean.getSv_p_name());
        specDB.setProduct_price(valuesBean.getSv_p_unitprice());
        specDB.setSv_p_images(valuesBean.getSv_p_images());
        specDB.setSv_p_artno(valuesBean.getSv_p_artno());
        specDB.setSv_p_barcode(valuesBean.getSv_p_barcode());
        specDB.save();


        fzSpecDBList.add(specDB);


        adapter.notifyDataSetChanged();
    }

    /**
     * Sums the quantities of the rows whose spec id is selected and shows that total. It also
     * shows the bulk count and sets the visibility of the bulk controls. Example: selected rows
     * with quantities 2 and 5 show "数量:7", formatted by Global.getDoubleString.
     */
    private void setStatus(List<RetailSpecDB> retailSpecDBList) {
        HashMap<Long, Object> map = adapter.getSelectItem();
        int qunt = 0;
        for (RetailSpecDB specDB : retailSpecDBList) {
            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                if (entry.getKey() == specDB.getProduct_spec_id()) {
                    qunt = qunt + specDB.getQuantity();
                }
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(qunt));
        binding.tvNumber.setText(String.valueOf(number));

        // The minus button and bulk number appear only while the bulk count is positive. Plus
        // always stays visible.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        // Confirm is enabled only when at least one row is selected and the selected total is
        // positive. Otherwise it is greyed out and disabled.
        if (qunt > 0 && adapter.getSelectItem().size() > 0) {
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
     * Visibility values are passed in this order: minus button, bulk number, plus button.
     */
    private void setStatus(int min, int num, int plus) {
        binding.ivMin.setVisibility(min);
        binding.tvNumber.setVisibility(num);
        binding.ivPlus.setVisibility(plus);
    }

    /**
     * Resets the selection, the select-all control, the total and the bulk count, then empties the
     * RetailSpecDB table.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any print loop still running in a confirm callback, because the loop checks
        // isActiv before building each label.
        isActiv = false;
    }
}
