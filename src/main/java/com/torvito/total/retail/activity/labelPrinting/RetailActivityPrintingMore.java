/*
 * Lists the spec rows of the products whose ids arrive in the "ids" intent extra, lets the user
 * pick rows and set how many labels each gets, then sends one label job per selected row to the
 * Bluetooth and/or USB printer queues. initData wipes the LitePal RetailSpecDB table and asks
 * GoodsPresenter for the spec lists; onHttpSuccess turns each spec, or each spec-less product,
 * into a saved RetailSpecDB row that is also appended to fzSpecDBList, the list the adapter draws.
 * Quantity edits are written to the table first, then the whole table is reloaded into
 * fzSpecDBList and setStatus recomputes the selected total and the confirm button state. The table
 * serves as this screen's working store and is emptied again on destroy.
 */
package com.torvito.total.retail.activity.labelPrinting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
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
 * The adapter reports row events through the PrintingSpecClickListener callbacks below, each with
 * the row position in fzSpecDBList.
 */
public class RetailActivityPrintingMore extends BaseActivity implements PrintingSpecClickListener {


    /**
     * Created in initView; clearData and setStatus both write through it, so neither can run
     * before initView.
     */
    private ActivityPrintingMoreBinding binding;
    //这个规格的列表数据
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Holds the row selection as a map keyed by product_spec_id; setStatus and the print thread
     * match rows against these keys.
     */
    private RetailMorePrintingAdapter adapter;


    //商品数量
    private int number = 0;

    /**
     * Scratch buffer refilled for each product in onHttpSuccess just before saveSpec reads it, so
     * saveSpec only sees the details of the product currently being saved.
     */
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();
    //标记没有规格的产品
    int NoSpec = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        //判断action bar是否为空，如果不为空则让其展示“返回键
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            //将左侧图标换成返回图标的方法
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
        // The spinner is hidden again by onHttpSuccess, by onHttpError, or by the empty-selection
        // branch of initData.
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(RetailActivityPrintingMore.this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter is handed this same list object, which is why every refresh below clears and
        // refills fzSpecDBList in place instead of assigning a new list.
        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Empties the selection, the bulk counter and the RetailSpecDB table first, so the later
        // findAll reloads only ever see rows saved by this request.
        clearData();
        // Only the keys of the passed map are used, as product ids; the values are ignored.
        SerializableHashMap myMap = (SerializableHashMap) getIntent().getSerializableExtra("ids");
        HashMap<Integer, Object> hashMap = myMap.getHashMap();
        // With an empty map no request is sent; the spinner is dismissed and the user is asked to
        // pick products.
        if (hashMap.size() > 0) {
            List<Integer> idList = new ArrayList<>();
            for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                idList.add(entry.getKey());
            }
            if (idList.size() > 0) {
                showLoading();
                // The ids go to the presenter as an Integer array, in HashMap iteration order.
                Integer[] ids = new Integer[idList.size()];
                idList.toArray(ids);
                showLoading();
                GoodsPresenter goodsPresenter = new GoodsPresenter(this);
                // The reply comes back asynchronously through onHttpSuccess with flag 42, or
                // through onHttpError.
                goodsPresenter.GetSpecSubProductListRetail(Login.getInstance().getValues().getAccess_token(), ids, false);
            }
        } else {
            dismissLoading();
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The label template used at print time is the value stored under the
        // "select_reatail_model" preference.
        binding.tvMenuName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RetailActivityPrintingMore.this, ActivitySelectModel.class));
            }
        });

        //确认打印标签
        binding.btnOkSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog quotes tvQuantity as setStatus last wrote it, so the text already
                // carries the "数量:" prefix and the selected total.
                new MaterialDialog.Builder(mContext)
                        .title("确认打印标签")
                        .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The list and the selection map are copied on the UI thread
                                // before the worker starts, so later edits to fzSpecDBList or the
                                // selection do not change which rows this run visits.
                                List<RetailSpecDB> printList = new ArrayList<>(fzSpecDBList);
                                HashMap<Long, Object> detailIds = new HashMap<>(adapter.getSelectItem());
                                new Thread(() -> {
                                    // The template index is read once per print run, so changing
                                    // it mid-run affects only the next run.
                                    int model = MySharedPreferences.getData("select_reatail_model", 0);
                                    for (RetailSpecDB bean : printList) {
                                        // Each row is compared with every selected key; keys are
                                        // unique in the map, so a row prints at most once. With
                                        // rows 7, 8 and 9 and selection {7}, only row 7 is
                                        // considered.
                                        for (Map.Entry<Long, Object> entry : detailIds.entrySet()) {
                                            long key = entry.getKey();
                                            if (key == bean.getProduct_spec_id()) {
                                                //只打印勾选的商品
                                                if (bean.getQuantity() > 0) {
                                                    BaseFormat baseFormat = null;
                                                    String sv_p_barcode = bean.getSv_p_barcode();
                                                    // A non-empty article number replaces the barcode on
                                                    // the label: barcode "123" with artno "A12" prints
                                                    // "A12".
                                                    if (!TextUtils.isEmpty(bean.getSv_p_artno()))
                                                        sv_p_barcode = bean.getSv_p_artno();
                                                    // Indexes 0 to 5 pick fixed formats, and their
                                                    // argument orders differ: index 0 passes price
                                                    // before code and adds today's month-day and the
                                                    // guarantee period, while index 5 passes unit and
                                                    // member price and no code at all. Every format gets
                                                    // "group,name" as the spec text.
                                                    if (model == 0) {
                                                        baseFormat = new FormatRetail4030_1(bean.getSv_p_name(),
                                                                bean.getProduct_price(),
                                                                sv_p_barcode,
                                                                DateUtil.getMonthDay(new Date()),
                                                                bean.getSv_guaranteeperiod() + "", bean.getQuantity(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name());
                                                    } else if (model == 1) {
                                                        baseFormat = new FormatRetail4030_2(
                                                                bean.getSv_p_name(),
                                                                sv_p_barcode,
                                                                bean.getProduct_price(),
                                                                bean.getQuantity(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name());
                                                    } else if (model == 2) {
                                                        baseFormat = new FormatRetail3020_1(
                                                                bean.getSv_p_name(),
                                                                sv_p_barcode,
                                                                bean.getProduct_price(),
                                                                bean.getQuantity(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name());
                                                    } else if (model == 3) {
                                                        baseFormat = new FormatRetail3515_1(
                                                                bean.getSv_p_name(),
                                                                sv_p_barcode,
                                                                bean.getProduct_price(),
                                                                bean.getQuantity(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name());
                                                    } else if (model == 4) {
                                                        baseFormat = new FormatRetail5030_1(
                                                                bean.getSv_p_name(),
                                                                sv_p_barcode,
                                                                bean.getProduct_price(),
                                                                bean.getQuantity(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name());
                                                    } else if (model == 5) {
                                                        baseFormat = new FormatRetail5030_2(
                                                                bean.getSv_p_name(),
                                                                bean.getProduct_price(),
                                                                bean.getSv_p_unit(),
                                                                bean.getSv_p_member_unitprice(),
                                                                bean.getSv_p_specs_group() + "," + bean.getSv_p_specs_name(),
                                                                bean.getQuantity());
                                                    } else {
                                                        // Index 6 and above picks a custom template cached
                                                        // in ACache under DEFINE_LABEL_INFO, at position
                                                        // model minus 6. For example, model 7 uses entry 1
                                                        // and needs at least two cached entries; otherwise
                                                        // baseFormat stays null and nothing is queued for
                                                        // this row.
                                                        DefineLabelModel mDefineLabelModel = (DefineLabelModel) ACache.get(RetailActivityPrintingMore.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                                        if (mDefineLabelModel != null && mDefineLabelModel.getData() != null) {
                                                            if (mDefineLabelModel.getData().size() > model - 6) {
                                                                DefineLabelModel.DataBean mDataBean = mDefineLabelModel.getData().get(model - 6);
                                                                baseFormat = new FormatRetailDefine(mDataBean, bean, bean.getQuantity());
                                                            }
                                                        }
                                                    }
                                                    // String.valueOf keeps the log call from throwing
                                                    // when no format was built.
                                                    Log.e("发送打印标签的内容", String.valueOf(baseFormat));
                                                    // The Bluetooth path both adds the format to the
                                                    // shared GloableDatas queue and hands it to
                                                    // BTLabelPrintTask.executePrint3. If both switches
                                                    // are on, the same label goes to both printers.
                                                    if (MySharedPreferences.getData("btfzPrintSwitch", false) && baseFormat != null) {
                                                        GloableDatas.getInstence().addData(baseFormat);
                                                        BTLabelPrintTask.executePrint3(baseFormat);
                                                    }
                                                    if (MySharedPreferences.getData("usbfzPrintSwitch", false) && baseFormat != null) {
                                                        // The USB path queues the format's data after
                                                        // GpUtils.ByteTo_byte converts it.
                                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormat.getData()));
                                                    }
                                                    try {
                                                        // A 200 ms pause after each printed row spaces the
                                                        // jobs out, so ten printed rows take at least two
                                                        // seconds.
                                                        Thread.sleep(200);
                                                    } catch (InterruptedException e) {
                                                        // An interrupt is only logged; the loop carries on
                                                        // with the next row.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }).start();
                            }
                        })
                        .show();

            }
        });

        binding.checkBoxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so this branch reads the new state.
                // Select-all clears the selection and then puts every row's spec id into one map
                // that is passed to the adapter. With an empty list setSelectItem is never called
                // and the selection stays empty.
                if (binding.checkBoxAll.isChecked()) {
                    binding.checkBoxAll.setChecked(true);
                    binding.tvSelect.setText("取消");
                    adapter.clearItem();
                    HashMap<Long, Object> detailIds = new HashMap<>();
                    for (RetailSpecDB bean : fzSpecDBList) {
                        detailIds.put(bean.getProduct_spec_id(), bean);
                        adapter.setSelectItem(detailIds);
                    }
                } else {
                    binding.checkBoxAll.setChecked(false);
                    binding.tvSelect.setText("全选");
                    adapter.clearItem();
                }
                // The count goes straight into txtTitle, for example "已选中4项" for four rows, while
                // the empty case restores the title through the binding variable.
                if (adapter.getSelectItem().size() > 0) {
                    binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
                } else {
                    binding.setTitle("选择规格打印标签");
                }
                adapter.notifyDataSetChanged();
                // Recomputes the selected total and the confirm button after the selection
                // changed.
                setStatus(fzSpecDBList);

            }
        });

        //手动输入的库存
        binding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed number becomes the new bulk counter and is written to every row through
                // AllDealAdd.
                InputNumTableDialog numTableDialog = new InputNumTableDialog(RetailActivityPrintingMore.this);
                numTableDialog.showIntDialog();
                numTableDialog.setNumClickListener(i -> AllDealAdd(i, true));
            }
        });

        //加一
        binding.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the bulk counter by one; AllDealAdd ignores the 1 on this path and always
                // adds one.
                AllDealAdd(1, false);
            }
        });
        //减一
        binding.ivMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the shared counter and writes it to every row in the table, so a counter
                // of 3 becomes 2 and every row gets 2 labels. Per-row quantities set earlier are
                // overwritten.
                number -= 1;
                // The rows are reloaded from the table rather than taken from fzSpecDBList, so the
                // list afterwards follows the table's findAll order.
                List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
                for (RetailSpecDB bean : retailSpecDBList) {
                    bean.setQuantity(number);
                    bean.save();
                }
                fzSpecDBList.clear();
                fzSpecDBList.addAll(retailSpecDBList);
                adapter.notifyDataSetChanged();
                setStatus(retailSpecDBList);
                if (number == 0)
                    setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });
    }

    @Override
    public void onCheckBoxClick(View v, int pos) {
        // Only refreshes the title and the totals; the selection itself lives in the adapter.
        if (adapter.getSelectItem().size() > 0) {
            binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
        } else {
            binding.setTitle("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View v, int pos) {
        // Adds one label to the tapped row only.
        DealAdd(pos, 1, false);
    }

    @Override
    public void onLessClick(View v, int pos) {
        // A per-row edit resets the bulk counter to 0, so setStatus then hides the minus button
        // and the counter.
        number = 0;
        RetailSpecDB bean = fzSpecDBList.get(pos);
        RetailSpecDB retailSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(bean.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        // The new value comes from the in-memory row's quantity minus one and is written to the
        // table row with the same product_spec_id.
        retailSpecDB.setQuantity(bean.getQuantity() - 1);
        retailSpecDB.save();
        // The whole table is reloaded so that fzSpecDBList mirrors what was just saved.
        List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNumberCheck(View v, int pos) {
        InputNumTableDialog numTableDialog = new InputNumTableDialog(this);
        numTableDialog.showIntDialog();
        numTableDialog.setNumClickListener(new InputNumTableDialog.onNumClickListener() {
            @Override
            public void onNum(int quantity) {

                // Sets the tapped row to exactly the typed quantity.
                DealAdd(pos, quantity, true);
            }
        });
    }

    //单个操作加,传入手动输入的库存
    private void DealAdd(int pos, int add_number, boolean isSet) {
        // Resets the bulk counter, then either sets the row (isSet) or adds to the in-memory row's
        // quantity. A row at 5 becomes 6 on a plus tap, or 12 if 12 was typed. The table is then
        // reloaded into fzSpecDBList.
        number = 0;
        RetailSpecDB bean = fzSpecDBList.get(pos);
        RetailSpecDB retailSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(bean.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        if (isSet)
            retailSpecDB.setQuantity(add_number);
        else
            retailSpecDB.setQuantity(bean.getQuantity() + add_number);
        retailSpecDB.save();
        List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList);
    }

    //针对全部
    private void AllDealAdd(int all_add_number, boolean isSet) {
        // isSet makes the counter equal the given value; otherwise the counter rises by one
        // whatever value was passed. The counter is then written to every row: with rows at 3 and
        // 8 and a counter of 0, a plus tap sets both to 1.
        if (isSet)
            number = all_add_number;
        else
            number += 1;
        List<RetailSpecDB> retailSpecDBList = LitePal.findAll(RetailSpecDB.class);
        for (RetailSpecDB bean : retailSpecDBList) {
            bean.setQuantity(number);
            bean.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(retailSpecDBList);
        adapter.notifyDataSetChanged();
        setStatus(retailSpecDBList);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onHttpSuccess(int flag, Message msg) {
        super.onHttpSuccess(flag, msg);
        // The reply for flag 42 is read as RetailMoreSpecsBean. A product with a detail list gets
        // one row per spec entry; a product whose list is null gets a single row.
        if (flag == 42) {
            RetailMoreSpecsBean retailMoreSpecsBean = (RetailMoreSpecsBean) msg.obj;
            for (RetailMoreSpecsBean.ValuesBean datum : retailMoreSpecsBean.getValues()) {
                if (datum.getProductCustomdDetailList() != null) {
                    // The buffer is refilled before saveSpec because saveSpec iterates
                    // detailListBeans and not the datum.
                    detailListBeans.clear();
                    detailListBeans.addAll(datum.getProductCustomdDetailList());
                    saveSpec(datum);
                } else {
                    saveNoSpec(datum);
                }
            }

        }
        // The spinner is dismissed whatever flag arrived.
        dismissLoading();
    }

    @Override
    public void onHttpError(int flag, String str1, String str2) {
        super.onHttpError(flag, str1, str2);
        // The first message string is shown to the user as a toast.
        ToastUtils.show(str1);
        dismissLoading();
    }


    /**
     * Builds one saved row per spec entry of a product. The entry's product_id becomes
     * product_spec_id, while product_id, unit, supplier, dates, member price and guarantee period
     * come from the parent product.
     */
    private void saveSpec(RetailMoreSpecsBean.ValuesBean datum) {
        for (RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean bean : detailListBeans) {
            RetailSpecDB retailSpecDB = new RetailSpecDB();
            retailSpecDB.setProduct_id(datum.getProduct_id());
            retailSpecDB.setSv_p_name(bean.getSv_p_name());
            retailSpecDB.setProduct_spec_id(bean.getProduct_id());
            // Group and name are taken from the first attribute of the first group of the first
            // current spec; if any of those lists is empty, get(0) throws
            // IndexOutOfBoundsException.
            retailSpecDB.setSv_p_specs_group(bean.getSv_cur_spec().get(0).getGrouplist().get(0).getAttrilist().get(0).getAttri_group());
            retailSpecDB.setSv_p_specs_name(bean.getSv_cur_spec().get(0).getGrouplist().get(0).getAttrilist().get(0).getAttri_name());
            // The starting label count equals the stock when it is positive and 0 otherwise: stock
            // 5 gives 5 labels, stock -2 gives 0.
            if (bean.getSv_p_storage() > 0) {
                retailSpecDB.setQuantity(bean.getSv_p_storage());
            } else {
                retailSpecDB.setQuantity(0);
            }
            retailSpecDB.setSv_p_unit(datum.getSv_p_unit());
            retailSpecDB.setSv_suname(datum.getSv_suname());
            retailSpecDB.setSv_p_specs(datum.getSv_p_specs());
            retailSpecDB.setSv_production_date(datum.getSv_p_adddate());
            retailSpecDB.setSv_productionplace(datum.getSv_productionplace());
            retailSpecDB.setSv_suname(datum.getSv_suname());
            retailSpecDB.setSv_p_member_unitprice(datum.getSv_p_memberprice());
            retailSpecDB.setSv_guaranteeperiod(datum.getSv_guaranteeperiod() + "");
            // Both storage fields keep the raw stock value, including zero or negative values.
            retailSpecDB.setSv_p_storage(bean.getSv_p_storage());
            retailSpecDB.setStorage(bean.getSv_p_storage());
            // Price, images, article number and barcode come from the spec entry, not from the
            // parent.
            retailSpecDB.setProduct_price(bean.getSv_p_unitprice());
            retailSpecDB.setSv_p_images(bean.getSv_p_images());
            retailSpecDB.setSv_p_artno(bean.getSv_p_artno());
            retailSpecDB.setSv_p_barcode(bean.getSv_p_barcode());
            retailSpecDB.save();
            // Rows are appended in response order and the adapter is refreshed once after the
            // loop.
            fzSpecDBList.add(retailSpecDB);
        }
        adapter.notifyDataSetChanged();
    }

    //保存没有规格的
    private void saveNoSpec(RetailMoreSpecsBean.ValuesBean datum) {
        // Builds the single row for a product without a detail list, using the same field rules as
        // saveSpec.
        NoSpec--;
        RetailSpecDB retailSpecDB = new RetailSpecDB();
        retailSpecDB.setProduct_id(datum.getProduct_id());

        // The product id doubles as the spec id, so selection keys and table lookups work the same
        // as for spec rows. The "--" placeholders print as "--,--" in the label's spec text.
        retailSpecDB.setProduct_spec_id(datum.getProduct_id());
        retailSpecDB.setSv_p_specs_group("--");
        retailSpecDB.setSv_p_specs_name("--");
        if (datum.getSv_p_storage() > 0) {
            retailSpecDB.setQuantity(datum.getSv_p_storage());
        } else {
            retailSpecDB.setQuantity(0);
        }
        retailSpecDB.setSv_p_unit(datum.getSv_p_unit());
        retailSpecDB.setSv_suname(datum.getSv_suname());
        retailSpecDB.setSv_p_specs(datum.getSv_p_specs());
        retailSpecDB.setSv_production_date(datum.getSv_p_adddate());
        retailSpecDB.setSv_productionplace(datum.getSv_productionplace());
        retailSpecDB.setSv_suname(datum.getSv_suname());
        retailSpecDB.setSv_p_member_unitprice(datum.getSv_p_memberprice());
        retailSpecDB.setSv_guaranteeperiod(datum.getSv_guaranteeperiod() + "");
        retailSpecDB.setSv_p_storage(datum.getSv_p_storage());
        retailSpecDB.setStorage(datum.getSv_p_storage());

        retailSpecDB.setSv_p_name(datum.getSv_p_name());
        retailSpecDB.setProduct_price(datum.getSv_p_unitprice());
        retailSpecDB.setSv_p_images(datum.getSv_p_images());
        retailSpecDB.setSv_p_artno(datum.getSv_p_artno());
        retailSpecDB.setSv_p_barcode(datum.getSv_p_barcode());
        retailSpecDB.save();
        fzSpecDBList.add(retailSpecDB);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void setStatus(List<RetailSpecDB> retailSpecDBList) {
        // Sums quantities only for rows whose spec id is selected: selected rows at 2 and 3 plus
        // an unselected row at 10 give 5.
        HashMap<Long, Object> detailIds = adapter.getSelectItem();
        int quantity = 0;
        for (RetailSpecDB bean : retailSpecDBList) {
            for (Map.Entry<Long, Object> entry : detailIds.entrySet()) {
                long key = entry.getKey();
                if (key == bean.getProduct_spec_id()) {
                    quantity += bean.getQuantity();
                }
            }
        }

        binding.tvQuantity.setText("数量:" +
                Global.getDoubleString(quantity));
        // Shows the bulk counter, not the total.
        binding.tvNumber.setText(number + "");

        // The minus button and the counter are shown only while the counter is above 0.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        // Confirm is enabled only when the selection is non-empty and the selected rows add up to
        // more than 0; rows selected at quantity 0 leave it disabled.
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
     * The arguments are View visibility constants.
     */
    private void setStatus(int ivMin, int tvNumber, int ivPlus) {
        binding.ivMin.setVisibility(ivMin);
        binding.tvNumber.setVisibility(tvNumber);
        binding.ivPlus.setVisibility(ivPlus);
    }

    @SuppressLint("SetTextI18n")
    private void clearData() {
        // Resets the selection, the select-all box, the total text and the bulk counter, and hides
        // the minus button and the counter.
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:" +
                0);
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        // Deletes every RetailSpecDB row in the table, not only the rows for this screen's
        // products.
        LitePal.deleteAll(RetailSpecDB.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the table when the screen closes, so its rows do not carry over to the next
        // visit.
        clearData();
    }

}
