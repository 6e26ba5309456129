/*
 * Lets the user pick product specifications and print clothing labels for them. Product IDs arrive
 * in the launching intent, and a presenter fetches their sub-products. onHttpSuccess turns each
 * result into an FzSpecDB row that is saved with LitePal and also appended to the list the adapter
 * shows. Quantity edits write to the stored rows first and then reload the whole table into the
 * shown list, and clearData wipes that table on start and on destroy. setStatus recomputes the
 * selected total and the button states after each change, and the print button copies the rows and
 * the selection before a worker thread builds one label format per selected row.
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
import com.torvito.total.model.entity.GoodsSpecList;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.SerializableHashMap;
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
 * Acts as the adapter's PrintingSpecClickListener, so row checkbox, plus, minus and count taps
 * come back into the overridden methods below.
 */
public class ActivityPrintingMore extends BaseActivity implements PrintingSpecClickListener {
    private ActivityPrintingMoreBinding binding;
    /**
     * Built from fzSpecDBList and holds the selection map, keyed by spec ID, that setStatus and
     * the print step read.
     */
    private MorePrintingAdapter adapter;
    /**
     * The adapter was built from this object, so it is only mutated in place with clear, addAll
     * and add and is never reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Shared count written to every row by the whole-list plus, minus and count controls; per-row
     * edits reset it to 0.
     */
    private int number = 0;
    /**
     * Scratch buffer refilled for each product that has a detail list, just before saveSpec reads
     * it.
     */
    private List<ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();
    /**
     * Replaced in initData by the map from the intent; only its keys, the product IDs, are read
     * here.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();
    int NoSpec = 0;//无规格商品使用递减的负数作为规格ID

    /**
     * Builds the screen before any data arrives; the loading indicator shown here stays up until
     * onHttpSuccess or onHttpError dismisses it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_more);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();//给左上角图标的左边加上一个返回的图标
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.setTitle("选择规格打印标签");
        binding.tvMenuName.setVisibility(View.VISIBLE);
        binding.setMenu("选择模板");
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        adapter = new MorePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        // Row callbacks land in onCheckBoxClick, onAddClick, onLessClick and onNumberCheck.
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears leftovers first, then requests the sub-product lists for every product ID in the
     * intent; the reply is handled in onHttpSuccess under tag 42.
     */
    @Override
    protected void initData() {
        // Deletes every stored FzSpecDB row, so the table holds only the products from this
        // request.
        clearData();
        SerializableHashMap serializableHashMap = (SerializableHashMap) getIntent().getSerializableExtra("ids");
        hashMap = serializableHashMap.getHashMap();
        if (hashMap.size() > 0) {
            List<Integer> productids = new ArrayList<>();
            // Only the keys, the product IDs, are collected; the entry values are not read.
            for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                productids.add(entry.getKey());
            }
            if (productids.size() > 0) {
                showLoading();
                // The presenter takes an Integer array, so the list is copied into one of matching
                // size, e.g. three IDs give a three-element array.
                Integer[] integers = new Integer[productids.size()];
                productids.toArray(integers);
                showLoading();
                new GoodsPresenter(this).GetSpecSubProductList(Login.getInstance().getValues().getAccess_token(), integers, true);
            }

        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Opens ActivitySelectModel; the print step reads its template index from the
        // select_fz_model preference.
        binding.tvMenuName.setOnClickListener(v -> {
            startActivity(new Intent(ActivityPrintingMore.this, ActivitySelectModel.class));
        });
        binding.btnOkSelect.setOnClickListener(v -> {
            // The confirm text reuses tvQuantity, which setStatus fills with the summed quantity
            // of the selected rows.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                            // Snapshots are taken on the UI thread, so later reloads of the list
                            // or changes to the selection do not alter a run already in progress.
                            List<FzSpecDB> printList = new ArrayList<>(fzSpecDBList);
                            HashMap<Long, Object> selectItem = new HashMap<>(adapter.getSelectItem());
                            new Thread(() -> {
                                // This runs on a worker thread, so it must not touch views. It
                                // reads only the template index and copies of the selection map
                                // and the rows, taken when printing starts.
                                int model = MySharedPreferences.getData("select_fz_model",
                                        0);
                                // Each row is checked against each selected key, so a row prints
                                // when its spec ID is selected and unselected rows are skipped.
                                for (FzSpecDB db : printList) {
                                    for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                                        if (entry.getKey() == db.getProduct_spec_id()) {
                                            // The barcode stands in for the article number when
                                            // the row has none.
                                            String artNo;
                                            if (TextUtils.isEmpty(db.getSv_p_artno())) {
                                                artNo = db.getSv_p_barcode();
                                            } else {
                                                artNo = db.getSv_p_artno();
                                            }
                                            // Rows with a quantity of 0 or less produce no label
                                            // and no pause.
                                            if (db.getQuantity() > 0) {
                                                // Template index 0 to 8 picks a fixed format, and
                                                // indices 4, 5, 7 and 8 also pass the logged-in
                                                // user's name; any other value falls to the
                                                // custom-template branch.
                                                BaseFormat format = null;
                                                if (model == 0) {
                                                    // Spec text joins color and size with one space,
                                                    // e.g. a color of red and a size of M give "red M".
                                                    format = new FormatFZ4030_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity());
                                                } else if (model == 1) {
                                                    format = new FormatFZ3515_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity());
                                                } else if (model == 2) {
                                                    format =
                                                            new FormatFZ4070_1(db.getSv_p_name(),
                                                                    db.getSv_p_barcode(),
                                                                    artNo,
                                                                    db.getSv_p_specs_color()
                                                                            + " " + db.getSv_p_specs_size(),
                                                                    db.getProduct_price(),
                                                                    db.getQuantity());
                                                } else if (model == 3) {
                                                    format = new FormatFZ5030_1(
                                                            db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity());
                                                } else if (model == 4) {
                                                    format = new FormatFZ4080_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                } else if (model == 5) {
                                                    format = new FormatFZ5040_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                } else if (model == 6) {
                                                    format = new FormatFZ3020_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity());
                                                } else if (model == 7) {
                                                    format = new FormatFZ4060_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                } else if (model == 8) {
                                                    format = new FormatFZ3590_1(db.getSv_p_name(),
                                                            db.getSv_p_barcode(),
                                                            artNo,
                                                            db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                            db.getProduct_price(),
                                                            db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                                } else {
                                                    // 自定义模板从索引9开始
                                                    DefineLabelModel labelModel =
                                                            (DefineLabelModel)
                                                                    ACache.get(this)
                                                                            .getAsObject(Constant.DEFINE_LABEL_INFO);
                                                    // Index k reads entry k - 9 of the cached list, e.g.
                                                    // index 11 reads entry 2 and needs at least three
                                                    // entries; if the cache is absent or too short,
                                                    // format stays null.
                                                    if (labelModel != null && labelModel.getData() != null
                                                            && labelModel.getData().size() > (model - 9)) {
                                                        DefineLabelModel.DataBean bean =
                                                                labelModel.getData().get(model - 9);
                                                        // The custom format receives the whole row plus the
                                                        // quantity cast to int.
                                                        format =
                                                                new FormatFZDefineOld(bean, db, (int) db.getQuantity());
                                                    }
                                                }

                                                // Logged whether or not printing is switched on.
                                                Log.e("发送打印标签的内容", String.valueOf(format));
                                                // Labels are sent only while the btfzPrintSwitch
                                                // preference is true; with it off, the loop still
                                                // runs and still pauses.
                                                if (MySharedPreferences.getData("btfzPrintSwitch",
                                                        false)) {
                                                    // Returning here leaves the thread's run method, so
                                                    // no later row in this run is sent.
                                                    if (format == null) {
                                                        return;
                                                    }
                                                    // Registers the format with the shared GloableDatas
                                                    // store before handing it to BTLabelPrintTask.
                                                    GloableDatas.getInstence().addData(format);
                                                    BTLabelPrintTask.executePrint3(format);
                                                }
                                                try {
                                                    // Waits 200 ms after each row with a quantity above
                                                    // 0, so n such rows take at least n × 200 ms.
                                                    Thread.sleep(200);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }


                                }
                            })
                                    .start();
                    })
                    .show();
        });
        // Checking rebuilds the selection from scratch with every row, and unchecking empties it;
        // either way the title, the list and the totals are refreshed.
        binding.checkBoxAll.setOnClickListener(v -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                adapter.clearItem();
                // Keyed by spec ID, the same key that the print loop and setStatus compare
                // against.
                HashMap<Long, Object> map = new HashMap<>();
                for (FzSpecDB db : fzSpecDBList) {
                    map.put(db.getProduct_spec_id(), db);
                    adapter.setSelectItem(map);
                }

            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // The title shows the selected count, e.g. five rows give 已选中5项, and falls back to the
            // default title when nothing is selected.
            if (adapter.getSelectItem().size() > 0) {
                String title = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(title);
            } else {
                binding.setTitle("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBList);
        });

        // The entered number becomes the shared count and is written as the quantity of every row.
        binding.tvNumber.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityPrintingMore.this);
            inputNumDialog.showIntDialog();
            inputNumDialog.setNumClickListener(num -> AllDealAdd(num, true));
        });
        // Each tap raises the shared count by one and writes it to every row, overwriting per-row
        // quantities; from 0, the first tap sets all rows to 1.
        binding.ivPlus.setOnClickListener(view -> AllDealAdd(1, false));
        // Lowers the shared count by one, writes it to every stored row, then reloads them; at 0
        // the minus and count controls are hidden again.
        binding.ivMin.setOnClickListener(view -> {
            number = number - 1;
            // Works on the stored rows rather than fzSpecDBList, then replaces the shown list with
            // these fresh objects.
            List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
            for (FzSpecDB db : list) {
                db.setQuantity(number);
                db.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();
            setStatus(list);
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });
    }


    /**
     * Called after the adapter changes its selection; refreshes the title, the footer total and
     * whether the print button is enabled.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {
        if (adapter.getSelectItem().size() > 0) {
            String title = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(title);
        } else {
            binding.setTitle("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    /**
     * Adds one to this row only.
     */
    @Override
    public void onAddClick(View view, int position) {
        DealAdd(position, 1, false);
    }

    /**
     * Lowers one row's quantity by one, reading the value from the shown row and writing it to the
     * matching stored row, then reloads all rows; the shared count drops to 0.
     */
    @Override
    public void onLessClick(View view, int position) {
        number = 0;
        FzSpecDB db = fzSpecDBList.get(position);
        // The stored row is found by spec ID; spec-less products get decreasing negative IDs, so
        // no two of them share one.
        FzSpecDB dbGoods = LitePal.where("product_spec_id = ?", String.valueOf(db.getProduct_spec_id())).findFirst(FzSpecDB.class);
        dbGoods.setQuantity(db.getQuantity() - 1);
        dbGoods.save();
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();
        setStatus(list);

    }

    /**
     * Opens the number pad and sets this row's quantity to the value entered.
     */
    @Override
    public void onNumberCheck(View view, int position) {
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(ActivityPrintingMore.this);
        inputNumDialog.showIntDialog();
        inputNumDialog.setNumClickListener(num -> DealAdd(position, num, true));
    }

    /**
     * With isResetting true, add becomes the new quantity; with false, it is added to the shown
     * quantity, e.g. 3 plus 1 gives 4, while a pad entry of 10 gives 10. The result is saved, then
     * every row is reloaded so the shown list matches the table.
     */
    private void DealAdd(int position, int add, boolean isResetting) {
        // A per-row edit cancels the whole-list count, so setStatus hides the minus and count
        // controls afterwards.
        number = 0;
        FzSpecDB db = fzSpecDBList.get(position);
        FzSpecDB dbGoods = LitePal.where("product_spec_id = ?", String.valueOf(db.getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isResetting) {
            dbGoods.setQuantity(add);
        } else {
            dbGoods.setQuantity(db.getQuantity() + add);
        }
        dbGoods.save();
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();
        setStatus(list);
    }

    /**
     * With isResetting true, add becomes the shared count; with false, add is ignored and the
     * count goes up by one. Every stored row then gets that same count.
     */
    private void AllDealAdd(int add, boolean isResetting) {
        if (isResetting) {
            number = add;
        } else {
            number++;
        }
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        for (FzSpecDB db : list) {
            db.setQuantity(number);
            db.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();
        setStatus(list);
    }

    /**
     * Tag 42 carries the sub-product lists: a product with a detail list becomes one row per
     * sub-product, and any other product becomes a single row. Loading is dismissed for every tag.
     */
    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        // 42: GetSpecSubProductList
        if (tag == 42) {
            GoodsSpecList specList = (GoodsSpecList) message.obj;
            for (GoodsSpecList.ValuesBean bean : specList.getValues()) {
                if (bean.getProductCustomdDetailList() != null) {
                    // Refilled for each product, so saveSpec sees only that product's
                    // sub-products.
                    detailListBeans.clear();
                    detailListBeans.addAll(bean.getProductCustomdDetailList());
                    saveSpec(bean);
                } else {
                    saveNoSpec(bean);
                }
            }
        }
        dismissLoading();
    }

    /**
     * Shows the error text and ends the loading state; no rows are added.
     */
    @Override
    public void onHttpError(int tag, String message, String requestmessage) {
        super.onHttpError(tag, message, requestmessage);
        ToastUtils.show(message);
        dismissLoading();
    }

    /**
     * Each sub-product becomes a saved row. Spec ID, name, price, barcode, article number and
     * stock come from the sub-product, and the descriptive fields come from the parent product.
     */
    private void saveSpec(GoodsSpecList.ValuesBean bean) {
        for (ProductCustomdDetailListBean detailList : detailListBeans) {
            FzSpecDB fzSpecDB = new FzSpecDB();
            fzSpecDB.setProduct_id(bean.getProduct_id());
            fzSpecDB.setSv_p_name(detailList.getSv_p_name());
            fzSpecDB.setProduct_spec_id(detailList.getProduct_id());//子商品ID
            // Color comes from the first attribute of the first spec group and size from the first
            // attribute of the second, so each sub-product needs at least two spec groups, each
            // with an attribute.
            fzSpecDB.setSv_p_specs_color(detailList.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            fzSpecDB.setSv_p_specs_size(detailList.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
            // Starting quantity is the stock when positive, else 0, e.g. stock 5 gives 5 and stock
            // -2 gives 0.
            if (detailList.getSv_p_storage() > 0) {
                fzSpecDB.setQuantity(detailList.getSv_p_storage());
            } else {
                fzSpecDB.setQuantity(0);
            }

            fzSpecDB.setSv_production_date(bean.getSv_p_adddate());
            fzSpecDB.setExecutivestandard(bean.getSv_executivestandard());
            fzSpecDB.setSv_productionplace(bean.getSv_productionplace());
            fzSpecDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            fzSpecDB.setSv_guaranteeperiod(bean.getSv_guaranteeperiod() + "");
            fzSpecDB.setSv_p_storage(detailList.getSv_p_storage());
            fzSpecDB.setStorage(detailList.getSv_p_storage());
            fzSpecDB.setProduct_price(detailList.getSv_p_unitprice());
            fzSpecDB.setSv_p_images(detailList.getSv_p_images());
            fzSpecDB.setSv_p_artno(detailList.getSv_p_artno());
            fzSpecDB.setSv_p_barcode(detailList.getSv_p_barcode());
            fzSpecDB.setSv_p_specs(detailList.getSv_p_specs());
            fzSpecDB.setFabric_name(bean.getFabric_name());
            fzSpecDB.setSv_pc_name(bean.getSv_pc_name());
            fzSpecDB.setSv_sub_pc_name(bean.getSv_sub_pc_name());
            fzSpecDB.setGender_name(bean.getGender_name());
            fzSpecDB.setSv_suname(bean.getSv_suname());
            fzSpecDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
            fzSpecDB.setSeason_name(bean.getSeason_name());
            fzSpecDB.setSv_brand_name(bean.getSv_brand_name());
            fzSpecDB.setSv_p_images(detailList.getSv_p_images());
            fzSpecDB.setSv_p_unit(bean.getSv_p_unit());
            fzSpecDB.setSv_particular_year(bean.getSv_particular_year());
            fzSpecDB.setSv_p_barcode(detailList.getSv_p_barcode());
            fzSpecDB.setSv_p_artno(detailList.getSv_p_artno());
            fzSpecDB.setProductcategory_id(bean.getSv_pc_name());
            fzSpecDB.setProductsubcategory_id(bean.getSv_psc_name());
            fzSpecDB.setStyle_name(bean.getStyle_name());
            fzSpecDB.setStandard_name(bean.getStandard_name());
            // Saved and also added to the shown list, so later reloads from the table return the
            // same set of rows.
            fzSpecDB.save();
            fzSpecDBList.add(fzSpecDB);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one row for a product without sub-products from the product's own fields; its
     * starting quantity follows the same stock rule as saveSpec.
     */
    private void saveNoSpec(GoodsSpecList.ValuesBean bean) {
        // The decrement comes before use, so the first such product gets -1, the next -2, and so
        // on for the life of this screen.
        NoSpec--;
        FzSpecDB fzSpecDB = new FzSpecDB();
        fzSpecDB.setProduct_id(bean.getProduct_id());
        fzSpecDB.setProduct_spec_id(NoSpec);
        // Placeholders fill the color and size columns.
        fzSpecDB.setSv_p_specs_color("--");
        fzSpecDB.setSv_p_specs_size("--");
        if (bean.getSv_p_storage() > 0) {
            fzSpecDB.setQuantity(bean.getSv_p_storage());
        } else {
            fzSpecDB.setQuantity(0);
        }

        fzSpecDB.setSv_p_specs(bean.getSv_p_specs());
        fzSpecDB.setSv_production_date(bean.getSv_p_adddate());
        fzSpecDB.setExecutivestandard(bean.getSv_executivestandard());
        fzSpecDB.setSv_productionplace(bean.getSv_productionplace());
        fzSpecDB.setSv_suname(bean.getSv_suname());
        fzSpecDB.setSeason_name(bean.getSeason_name());
        fzSpecDB.setSv_brand_name(bean.getSv_brand_name());
        fzSpecDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        fzSpecDB.setFabric_name(bean.getFabric_name());
        fzSpecDB.setSv_pc_name(bean.getSv_pc_name());
        fzSpecDB.setSv_sub_pc_name(bean.getSv_sub_pc_name());
        fzSpecDB.setGender_name(bean.getGender_name());
        fzSpecDB.setSv_p_unit(bean.getSv_p_unit());
        fzSpecDB.setSv_suname(bean.getSv_suname());
        fzSpecDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
        fzSpecDB.setSv_particular_year(bean.getSv_particular_year());
        fzSpecDB.setSv_p_storage(bean.getSv_p_storage());
        fzSpecDB.setStorage(bean.getSv_p_storage());
        fzSpecDB.setSv_p_name(bean.getSv_p_name());
        fzSpecDB.setProduct_price(bean.getSv_p_unitprice());
        fzSpecDB.setSv_p_images(bean.getSv_p_images());
        fzSpecDB.setSv_p_artno(bean.getSv_p_artno());
        fzSpecDB.setSv_p_barcode(bean.getSv_p_barcode());
        fzSpecDB.setProductcategory_id(bean.getSv_pc_name());
        fzSpecDB.setProductsubcategory_id(bean.getSv_psc_name());
        fzSpecDB.setStyle_name(bean.getStyle_name());
        fzSpecDB.setStandard_name(bean.getStandard_name());
        fzSpecDB.save();
        fzSpecDBList.add(fzSpecDB);
        adapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the footer from list and the adapter's selection: the sum of selected quantities,
     * the shared count, the whole-list controls and whether printing is allowed.
     */
    private void setStatus(List<FzSpecDB> list) {
        int quantity = 0;
        HashMap<Long, Object> selectItem = adapter.getSelectItem();
        for (FzSpecDB db : list) {
            for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                if (entry.getKey() == db.getProduct_spec_id()) {
                    // The running sum is cast back to int after each addition, so any fractional
                    // part is dropped at each step.
                    quantity = (int) (quantity + db.getQuantity());
                }
            }

        }
        String selectSize = "数量:" + Global.getDoubleString(quantity);
        binding.tvQuantity.setText(selectSize);
        binding.tvNumber.setText(number + "");
        // The whole-list minus, count and plus controls are shown only while the shared count is
        // above 0. When it is 0, the plus button gets View.VISIBLE, so it stays on screen.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
        // Print is enabled only when some row is selected and the selected quantities sum above 0,
        // e.g. selecting only rows with quantity 0 leaves it disabled.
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
     * Arguments apply in order to the minus button, the count text and the plus button.
     */
    private void setStatus(int visible, int visible2, int visible3) {
        binding.ivMin.setVisibility(visible);
        binding.tvNumber.setVisibility(visible2);
        binding.ivPlus.setVisibility(visible3);
    }

    /**
     * Resets the selection, the footer and the shared count, and deletes every stored FzSpecDB
     * row, leaving the table empty for the next load.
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
     * Runs clearData so none of this screen's rows stay in the table after it closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearData();
    }
}
