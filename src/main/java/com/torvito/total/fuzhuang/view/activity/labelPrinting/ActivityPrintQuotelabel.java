/*
 * Builds a label-printing screen for the product lines of one record: initData empties the local
 * FzSpecDB table and asks GoodsPresenter for the record, and onHttpSuccess stores one FzSpecDB row
 * per line in both the table and fzSpecDBList, which MorePrintingAdapter displays. Every quantity
 * edit, per row or bulk, is saved to the table, and then the whole table is reloaded into
 * fzSpecDBList, so the table and the list must hold the same rows. setStatus totals the quantities
 * of the rows the adapter has selected and enables the print button. Confirming the print dialog
 * starts a background thread that builds one label format per selected row with a positive
 * quantity, using the saved template index, and hands it to the Bluetooth print task.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingMoreBinding;
import com.torvito.total.fuzhuang.view.adapter.MorePrintingAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.ProcureBean2;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.presenter.GoodsPresenter;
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
import com.torvito.total.print.labelprint.labelFormat.FormatFZDefineOld;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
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
 * Registered as the adapter's PrintingSpecClickListener, so taps on a row's checkbox, plus, minus
 * and quantity come back here with that row's position in fzSpecDBList.
 */
public class ActivityPrintQuotelabel extends BaseActivity implements PrintingSpecClickListener {

    private GoodsPresenter presenter;

    private ActivityPrintingMoreBinding binding;
    private MorePrintingAdapter adapter;
    /**
     * The same list instance is handed to MorePrintingAdapter, so it is always cleared and
     * refilled in place, never replaced.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Bulk quantity that the footer plus, minus and typed number write to every row; any per-row
     * edit resets it to 0.
     */
    private int number = 0;
    /**
     * Source entries read by saveSpec, one label row per entry.
     */
    private List<ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();
    private HashMap<Integer, Object> hashMap = new HashMap<>();
    private Thread printThread;//打印线程
    /**
     * Cleared in onDestroy; the print thread checks it before each matched row, so no further
     * labels are sent once the screen is destroyed.
     */
    private boolean isActiv = true;//界面是否还存活

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle("");
            ab.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
        // Stays visible until onHttpSuccess or onHttpError dismisses it.
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter holds fzSpecDBList itself, so notifyDataSetChanged after refilling that list
        // is enough to redraw.
        adapter = new MorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        // Needs initView to have run, because it touches the adapter and binding. It also empties
        // the LitePal table before any request goes out. The quantity handlers reload rows with
        // findAll, so without this step rows left in the table from an earlier screen would join
        // this list.
        clearData();
        // With the default 0 or with 2, the procurement detail is requested; with 1, the stock-in
        // detail is requested; any other value sends no request and leaves the list empty.
        int orderType = getIntent().getIntExtra("orderType", 0);
        QuotelabelBean.DataBean.ListBean listbean = (QuotelabelBean.DataBean.ListBean) getIntent().getSerializableExtra("ProcureBean");
        if (listbean != null) {
            if (orderType == 0 || orderType == 2) {
                presenter.getprocUrementoDall2(Login.getInstance().getValues().getAccess_token(),
                        listbean.getId(), listbean.getSv_pc_noid());
            } else if (orderType == 1) {
                presenter.getEnterStockInfo2(Login.getInstance().getValues().getAccess_token(),
                        listbean.getId(), listbean.getSv_pc_noid());
            }
        } else {
            // Without the serialized list bean there is nothing to request, so the list stays
            // empty.
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The print thread reads the template index from the select_fz_model preference when
        // printing starts.
        binding.tvMenuName.setOnClickListener(v -> {
            //选择模板对应的activity
            Intent mIntent = new Intent(ActivityPrintQuotelabel.this, ActivitySelectModel.class);
            startActivity(mIntent);
        });

        // The dialog text reuses the footer total that setStatus last wrote, so it shows the
        // selected quantity sum.
        binding.btnOkSelect.setOnClickListener(v -> new MaterialDialog.Builder(mContext)
                .title("确认打印标签")
                .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog1, which) -> {
                    // Copies taken on the UI thread, so later edits to the list or the selection
                    // do not change a run that has already started.
                    List<FzSpecDB> printList = new ArrayList<>(fzSpecDBList);
                    HashMap<Long, Object> printSelect = new HashMap<>(adapter.getSelectItem());
                    printThread = new Thread(() -> {
                        // Index 0 to 8 picks a fixed format; 9 and above picks a custom template
                        // from the cache.
                        int model = MySharedPreferences.getData("select_fz_model", 0);
                        HashMap<Long, Object> selectItem = printSelect;
                        for (FzSpecDB fzspcedb : printList) {
                            for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                                // A row is printed only when its spec id is among the selected
                                // keys.
                                if (entry.getKey() == fzspcedb.getProduct_spec_id()) {
                                    if (isActiv) {
                                        // Falls back to the barcode when the row has no article
                                        // number.
                                        String artno = TextUtils.isEmpty(fzspcedb.getSv_p_artno()) ? fzspcedb.getSv_p_barcode() : fzspcedb.getSv_p_artno();
                                        // Rows with a quantity of 0 are skipped without building a
                                        // format and without the pause below.
                                        if (fzspcedb.getQuantity() > 0) {
                                            BaseFormat format = null;

                                            // Each fixed format gets name, barcode, article
                                            // number, color and size joined by a space, price and
                                            // quantity. Formats 4, 5, 7 and 8 also get the
                                            // logged-in user's sv_us_name.
                                            if (model == 0) {
                                                format = new FormatFZ4030_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity());
                                            } else if (model == 1)
                                                format = new FormatFZ3515_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity());
                                            else if (model == 2)
                                                format = new FormatFZ4070_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity());
                                            else if (model == 3)
                                                format = new FormatFZ5030_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity());
                                            else if (model == 4)
                                                format = new FormatFZ4080_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                            else if (model == 5)
                                                format = new FormatFZ5040_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                            else if (model == 6)
                                                format = new FormatFZ3020_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity());
                                            else if (model == 7)
                                                format = new FormatFZ4060_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                            else if (model == 8)
                                                format = new FormatFZ3590_1(fzspcedb.getSv_p_name(), fzspcedb.getSv_p_barcode(), artno, fzspcedb.getSv_p_specs_color() + " " + fzspcedb.getSv_p_specs_size(), fzspcedb.getProduct_price(), fzspcedb.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                            else {
                                                // 自定义模板，序号从 9 开始
                                                DefineLabelModel test = (DefineLabelModel) ACache.get(this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                                // Custom index is model minus 9, e.g. model 11 reads
                                                // entry 2 and needs at least 3 cached entries;
                                                // otherwise format stays null.
                                                if (test != null && test.getData() != null) {
                                                    if (test.getData().size() > (model - 9)) {
                                                        DefineLabelModel.DataBean dataBean = test.getData().get(model - 9);
                                                        format = new FormatFZDefineOld(dataBean, fzspcedb, (int) fzspcedb.getQuantity());
                                                    }
                                                }
                                            }

                                            Log.e("发送打印标签的内容", String.valueOf(format));
                                            // With the btfzPrintSwitch preference off, the format
                                            // is built and logged but nothing is sent, and the
                                            // pause still runs.
                                            if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                                // Here a null format ends the whole thread, so no
                                                // later row is printed either, e.g. when a custom
                                                // index points past the cached list.
                                                if (format == null)
                                                    return;
                                                // The format is registered with GloableDatas before
                                                // executePrint3 is called for it.
                                                GloableDatas.getInstence().addData(format);
                                                BTLabelPrintTask.executePrint3(format);
                                            }
                                            try {
                                                // Waits 200 ms after each printed row, so labels go
                                                // out one at a time.
                                                Thread.sleep(200);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Leaves the selection loop for this row only; each later
                                        // row hits the same check, so nothing more is sent.
                                        break;
                                    }
                                }


                            }

                        }
                    });


                    // Runs off the UI thread, so the sleeps between labels do not block the
                    // screen.
                    printThread.start();


                }).show());

        // By the time this listener runs, isChecked already holds the state after the click.
        binding.checkBoxAll.setOnClickListener(v -> {
            HashMap<Long, Object> hashMap;
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                // Selection is rebuilt from scratch with every row's spec id as key, so select-all
                // never keeps stale keys.
                adapter.clearItem();
                hashMap = new HashMap<>();
                for (FzSpecDB fzSpecDB : fzSpecDBList) {
                    hashMap.put(fzSpecDB.getProduct_spec_id(), fzSpecDB);
                    adapter.setSelectItem(hashMap);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // The title shows the selected count, or the default title when nothing is selected.
            if (adapter.getSelectItem().size() > 0) {
                String s = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(s);
            } else {
                binding.setTitle("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            // Recomputes the total and the button state for the new selection.
            setStatus(fzSpecDBList);

        });
        // A typed number replaces the bulk quantity and is written to every row.
        binding.tvNumber.setOnClickListener(v -> {
            //添加手工输入数量
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
            inputNumTableDialog.showIntDialog();
            inputNumTableDialog.setNumClickListener(num -> {
                AllDealAdd(num, true);
            });
        });
        // Adds one to the bulk quantity and writes it to every row.
        binding.ivPlus.setOnClickListener(v -> {
            AllDealAdd(1, false);
        });
        // Takes one off the bulk quantity and writes it to every stored row, e.g. 1 becomes 0 and
        // every row gets quantity 0.
        binding.ivMin.setOnClickListener(v -> {
            number--;
            List<FzSpecDB> all = LitePal.findAll(FzSpecDB.class);

            for (FzSpecDB fzSpecDB : all) {
                fzSpecDB.setQuantity(number);
                fzSpecDB.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(all);
            adapter.notifyDataSetChanged();
            setStatus(all);

            // At 0 the minus and number controls are hidden and only plus stays.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);

            }

        });


    }

    /**
     * The adapter has already changed its selection before calling back, so only the title and
     * totals need refreshing.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {
        if (adapter.getSelectItem().size() > 0) {
            String s = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(s);
        } else {
            binding.setTitle("选择规格打印标签");
        }

        setStatus(fzSpecDBList);
    }

    /**
     * Adds one to the row at this position, keeping the current value.
     */
    @Override
    public void onAddClick(View view, int position) {
        //点击一下加一
        DealAdd(position, 1, false);

    }

    /**
     * 添加数量方法
     *
     * @param position    点击行
     * @param num         数量
     * @param isHandinput 是否是手工输入
     */
    private void DealAdd(int position, int num, boolean isHandinput) {
        // Editing one row means rows no longer share a bulk value, so the footer number goes back
        // to 0 and setStatus hides it.
        number = 0;
        FzSpecDB fzSpecDB = fzSpecDBList.get(position);
        // Looks up the stored row by spec id, which relies on spec ids being distinct in the
        // table. The new value comes from the in-memory row: quantity 2 with a plus gives 3, while
        // a typed 5 gives 5.
        FzSpecDB findFirst = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isHandinput)
            findFirst.setQuantity(num);
        else
            findFirst.setQuantity(fzSpecDB.getQuantity() + num);
        findFirst.save();
        // Reloads the whole table so the list matches what was saved.
        List<FzSpecDB> all = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(all);
        adapter.notifyDataSetChanged();
        setStatus(all);
    }

    /**
     * 全部添加数量方法
     *
     * @param num         数量
     * @param isHandinput 是否是手工输入
     */
    private void AllDealAdd(int num, boolean isHandinput) {
        // A typed value replaces number, while plus increments it, e.g. 2 becomes 3; every stored
        // row then gets that same quantity.
        if (isHandinput)
            number = num;
        else
            number++;
        List<FzSpecDB> all = LitePal.findAll(FzSpecDB.class);
        for (FzSpecDB fzSpecDB : all) {
            fzSpecDB.setQuantity(number);
            fzSpecDB.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(all);
        adapter.notifyDataSetChanged();
        setStatus(all);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Editing one row resets the bulk quantity, as in DealAdd.
        number = 0;
        //点击一下减一
        FzSpecDB fzSpecDB = fzSpecDBList.get(position);
        FzSpecDB findFirst = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
        // Subtracts one from the in-memory quantity and saves it, e.g. 3 becomes 2.
        findFirst.setQuantity(fzSpecDB.getQuantity() - 1);
        findFirst.save();
        List<FzSpecDB> all = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(all);
        adapter.notifyDataSetChanged();
        setStatus(all);

    }

    /**
     * The typed number replaces this row's quantity through DealAdd in hand-input mode.
     */
    @Override
    public void onNumberCheck(View view, int position) {
        //点击数量
        //添加手工输入数量
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showIntDialog();
        inputNumTableDialog.setNumClickListener(num -> {
            //手工输入数量方法
            DealAdd(position, num, true);
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Both request codes deliver a ProcureBean2 in msg.obj and are handled the same way.
        if (requestCode == 434 || requestCode == 435) {
            ProcureBean2 queryBean = (ProcureBean2) msg.obj;
            List<ProcureBean2.DataBean.ListBean> listBeans = queryBean.getData().getList();
            // With no records the list stays empty; the loading view was already dismissed above.
            if (listBeans == null || listBeans.size() <= 0) {
                return;
            }
            // Only the first record's lines are used. Lines with spec text go to saveSpec2; lines
            // without it go to saveNoSpec.
            for (ProcureBean2.DataBean.ListBean.PrlistBean prListbean : listBeans.get(0).getPrlist()) {
                if (!TextUtils.isEmpty(prListbean.getSv_p_specs())) {
                    saveSpec2(prListbean);
                } else {
                    saveNoSpec(prListbean);
                }

            }
        }
    }

    @Override
    public void onHttpError(int requestCode, String errorMsg, String code) {
        super.onHttpError(requestCode, errorMsg, code);
        // The server message is shown as is, and the loading view is dismissed so the empty screen
        // can be used.
        ToastUtils.show(errorMsg);
        dismissLoading();
    }

    /**
     * Builds one row per entry in detailListBeans. The row takes its spec id from the entry's
     * product_id, its color from the first spec's first attribute and its size from the second
     * spec, so both specs must be present with at least one attribute. Shared fields such as
     * category, brand and dates come from the line.
     */
    private void saveSpec(ProcureBean2.DataBean.ListBean.PrlistBean prListbean) {
        for (ProductCustomdDetailListBean productCustomdDetailListBean : detailListBeans) {

            FzSpecDB fzSpecDB = new FzSpecDB();
            fzSpecDB.setProduct_id(prListbean.getProduct_id());
            fzSpecDB.setSv_p_name((productCustomdDetailListBean.getSv_p_name()));
            fzSpecDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
            fzSpecDB.setSv_p_specs_color(productCustomdDetailListBean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            fzSpecDB.setSv_p_specs_size(productCustomdDetailListBean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
            // A stock of 0 or below gives a starting label count of 0; a positive stock is used as
            // the count.
            if (productCustomdDetailListBean.getSv_p_storage() > 0) {
                fzSpecDB.setQuantity(productCustomdDetailListBean.getSv_p_storage());
            } else {
                fzSpecDB.setQuantity(0);
            }
            //生产日期 执行标准 产地 保质期
            fzSpecDB.setSv_production_date(prListbean.getSv_p_adddate());
            fzSpecDB.setExecutivestandard(prListbean.getSv_executivestandard());
            fzSpecDB.setSv_productionplace(prListbean.getSv_productionplace());
            fzSpecDB.setSv_p_member_unitprice(prListbean.getSv_p_memberprice());
            fzSpecDB.setSv_guaranteeperiod(prListbean.getSv_guaranteeperiod() + "");
            fzSpecDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
            fzSpecDB.setStorage(productCustomdDetailListBean.getSv_p_storage());
            fzSpecDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
            fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
            fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
            fzSpecDB.setSv_p_barcode(productCustomdDetailListBean.getSv_p_barcode());
            fzSpecDB.setSv_p_specs(productCustomdDetailListBean.getSv_p_specs());
            fzSpecDB.setFabric_name((prListbean.getFabric_name()));
            fzSpecDB.setSv_pc_name((prListbean.getSv_pc_name()));
            fzSpecDB.setGender_name((prListbean.getGender_name()));
            fzSpecDB.setSv_suname((prListbean.getSv_suname()));
            fzSpecDB.setSv_guaranteeperiod(prListbean.getSv_guaranteeperiod() + "");
            fzSpecDB.setSeason_name((prListbean.getSeason_name()));
            fzSpecDB.setSv_brand_name((prListbean.getSv_brand_name()));
            fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
            fzSpecDB.setSv_p_unit((prListbean.getSv_p_unit()));
            fzSpecDB.setSv_particular_year((prListbean.getSv_particular_year()));
            fzSpecDB.setSv_p_barcode(productCustomdDetailListBean.getSv_p_barcode());
            fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
            fzSpecDB.setProductcategory_id(prListbean.getSv_pc_name());
            fzSpecDB.setProductsubcategory_id(prListbean.getSv_psc_name());
            fzSpecDB.setStyle_name(prListbean.getStyle_name());
            fzSpecDB.setStandard_name(prListbean.getStandard_name());

            fzSpecDB.save();
            fzSpecDBList.add(fzSpecDB);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores one line as one row and uses its product id as the spec id, so lines need distinct
     * product ids for selection and DealAdd's lookup to tell them apart.
     */
    private void saveSpec2(ProcureBean2.DataBean.ListBean.PrlistBean prListbean) {

        FzSpecDB fzSpecDB = new FzSpecDB();
        fzSpecDB.setProduct_id(prListbean.getProduct_id());
        fzSpecDB.setSv_p_name((prListbean.getSv_p_name()));
        fzSpecDB.setProduct_spec_id(prListbean.getProduct_id());
        // Color comes from the first spec's first attribute. Size is only set when a second spec
        // with an attribute exists, otherwise it stays unset.
        if (prListbean.getSv_cur_spec() != null && prListbean.getSv_cur_spec().size() > 0) {
            List<ProcureBean2.DataBean.ListBean.PrlistBean.SvCurSpecBean.AttrilistBean> attrilist = prListbean.getSv_cur_spec().get(0).getAttrilist();
            if (attrilist != null && attrilist.size() > 0) {
                fzSpecDB.setSv_p_specs_color(prListbean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
                // The size is read from the second spec entry when the product has one.
                if (prListbean.getSv_cur_spec().size() > 1 && prListbean.getSv_cur_spec().get(1).getAttrilist() != null
                        && prListbean.getSv_cur_spec().get(1).getAttrilist().size() > 0)
                    fzSpecDB.setSv_p_specs_size(prListbean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
            }
        }
        // Starting label count equals stock, with a floor of 0, e.g. stock 4 gives 4 and stock -3
        // gives 0.
        if (prListbean.getSv_p_storage() > 0) {
            fzSpecDB.setQuantity(prListbean.getSv_p_storage());
        } else {
            fzSpecDB.setQuantity(0);
        }
        //生产日期 执行标准 产地 保质期
        fzSpecDB.setSv_production_date(prListbean.getSv_p_adddate());
        fzSpecDB.setExecutivestandard(prListbean.getSv_executivestandard());
        fzSpecDB.setSv_productionplace(prListbean.getSv_productionplace());
        fzSpecDB.setSv_p_member_unitprice(prListbean.getSv_p_memberprice());
        fzSpecDB.setSv_guaranteeperiod(prListbean.getSv_guaranteeperiod() + "");
        fzSpecDB.setSv_p_storage(prListbean.getSv_p_storage());
        fzSpecDB.setStorage(prListbean.getSv_p_storage());
        fzSpecDB.setProduct_price(prListbean.getSv_p_unitprice());
        fzSpecDB.setSv_p_images(prListbean.getSv_p_images());
        fzSpecDB.setSv_p_artno(prListbean.getSv_p_artno());
        fzSpecDB.setSv_p_barcode(prListbean.getSv_p_barcode());
        fzSpecDB.setSv_p_specs(prListbean.getSv_p_specs());
        fzSpecDB.setFabric_name((prListbean.getFabric_name()));
        fzSpecDB.setSv_pc_name((prListbean.getSv_pc_name()));
        fzSpecDB.setGender_name((prListbean.getGender_name()));
        fzSpecDB.setSv_suname((prListbean.getSv_suname()));
        fzSpecDB.setSv_guaranteeperiod(prListbean.getSv_guaranteeperiod() + "");
        fzSpecDB.setSeason_name((prListbean.getSeason_name()));
        fzSpecDB.setSv_brand_name((prListbean.getSv_brand_name()));
        fzSpecDB.setSv_p_images(prListbean.getSv_p_images());
        fzSpecDB.setSv_p_unit((prListbean.getSv_p_unit()));
        fzSpecDB.setSv_particular_year((prListbean.getSv_particular_year()));
        fzSpecDB.setSv_p_barcode(prListbean.getSv_p_barcode());
        fzSpecDB.setSv_p_artno(prListbean.getSv_p_artno());
        fzSpecDB.setProductcategory_id(prListbean.getSv_pc_name());
        fzSpecDB.setProductsubcategory_id(prListbean.getSv_psc_name());
        fzSpecDB.setStyle_name(prListbean.getStyle_name());
        fzSpecDB.setStandard_name(prListbean.getStandard_name());

        // The row is saved before it is added to the list, keeping the table and the list in step.
        fzSpecDB.save();
        fzSpecDBList.add(fzSpecDB);
        adapter.notifyDataSetChanged();
    }

    /**
     * Counter for spec ids of lines without specs; it lasts as long as this activity instance.
     */
    int NoSpec = 0;

    /**
     * Stores a line that has no spec text: color and size show as "--", and each call takes the
     * next NoSpec value as spec id, e.g. -1 and then -2, so such rows stay distinct from each
     * other.
     */
    private void saveNoSpec(ProcureBean2.DataBean.ListBean.PrlistBean prListbean) {
        // 无规格商品使用递减的负数作为规格 id
        NoSpec--;
        FzSpecDB fzSpecDB = new FzSpecDB();
        fzSpecDB.setProduct_id(prListbean.getProduct_id());
        fzSpecDB.setProduct_spec_id(NoSpec);
        fzSpecDB.setSv_p_specs_color("--");
        fzSpecDB.setSv_p_specs_size("--");
        if (prListbean.getSv_p_storage() > 0) {
            fzSpecDB.setQuantity(prListbean.getSv_p_storage());
        } else
            fzSpecDB.setQuantity(0);
        fzSpecDB.setSv_p_specs(prListbean.getSv_p_specs());
        fzSpecDB.setSv_production_date(prListbean.getSv_p_adddate());
        fzSpecDB.setExecutivestandard(prListbean.getSv_executivestandard());
        fzSpecDB.setSv_productionplace(prListbean.getSv_productionplace());
        fzSpecDB.setSv_suname(prListbean.getSv_suname());
        fzSpecDB.setSeason_name(prListbean.getSeason_name());
        fzSpecDB.setSv_brand_name(prListbean.getSv_brand_name());
        fzSpecDB.setSv_p_member_unitprice(prListbean.getSv_p_memberprice());
        fzSpecDB.setFabric_name((prListbean.getFabric_name()));
        fzSpecDB.setSv_pc_name((prListbean.getSv_pc_name()));
        fzSpecDB.setGender_name((prListbean.getGender_name()));
        fzSpecDB.setSv_p_unit(prListbean.getSv_p_unit());
        fzSpecDB.setSv_suname(prListbean.getSv_suname());
        fzSpecDB.setSv_guaranteeperiod(prListbean.getSv_guaranteeperiod() + "");
        fzSpecDB.setSv_particular_year(prListbean.getSv_particular_year());
        fzSpecDB.setSv_p_storage(prListbean.getSv_p_storage());
        fzSpecDB.setStorage(prListbean.getSv_p_storage());
        fzSpecDB.setSv_p_name(prListbean.getSv_p_name());
        fzSpecDB.setProduct_price(prListbean.getSv_p_unitprice());
        fzSpecDB.setSv_p_images(prListbean.getSv_p_images());
        fzSpecDB.setSv_p_artno(prListbean.getSv_p_artno());
        fzSpecDB.setSv_p_barcode(prListbean.getSv_p_barcode());
        fzSpecDB.setProductcategory_id(prListbean.getSv_pc_name());
        fzSpecDB.setProductsubcategory_id(prListbean.getSv_psc_name());
        fzSpecDB.setStyle_name(prListbean.getStyle_name());
        fzSpecDB.setStandard_name(prListbean.getStandard_name());
        fzSpecDB.save();
        fzSpecDBList.add(fzSpecDB);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds up the quantities of rows whose spec id is selected. With spec ids 5 and 7 selected,
     * and rows 5, 7 and 9 at quantities 3, 2 and 4, the total is 5. It also updates the footer
     * controls and the print button.
     */
    private void setStatus(List<FzSpecDB> all) {
        HashMap<Long, Object> selectItem = adapter.getSelectItem();
        int quantity = 0;
        for (FzSpecDB fzSpecDB : all) {
            for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                if (entry.getKey() == fzSpecDB.getProduct_spec_id()) {
                    quantity += fzSpecDB.getQuantity();
                }
            }
        }

        // The total is shown through Global.getDoubleString after the quantity label.
        String s = "数量:" + Global.getDoubleString(quantity);
        binding.tvQuantity.setText(s);
        binding.tvNumber.setText(String.valueOf(number));
        // Minus and number are shown only while a positive bulk quantity is set; plus stays
        // visible either way.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);

        }
        // Printing is enabled only when something is selected and the selected total is positive.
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
     * Sets the visibility of the footer minus, number and plus controls, in that order.
     */
    private void setStatus(int minView, int numberView, int addView) {
        binding.ivMin.setVisibility(minView);
        binding.tvNumber.setVisibility(numberView);
        binding.ivPlus.setVisibility(addView);
    }

    /**
     * Resets selection, select-all state and footer, then deletes every stored FzSpecDB row so
     * this screen's table starts empty.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(FzSpecDB.class);
    }

    /**
     * A running print thread is not interrupted; it stops sending at its next isActiv check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActiv = false;// 关闭
    }
}
