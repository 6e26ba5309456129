/*
 * Lets the user set label quantities for the color and size variants of one product and then sends
 * each selected variant to the label print task. initData asks GoodsPresenter for the spec list of
 * the first product id in the intent map. The reply comes through onHttpSuccess into handleSpec,
 * which rebuilds the local FzSpecDB table with saveSpec, or with saveNoSpec when the product has
 * no detail list. After that the LitePal table is the working copy: every plus, minus,
 * entered-number and color-filter action writes rows, reloads them by the selected colors into
 * fzSpecDBList (the list the adapter shows), and refreshes totals through setStatus or
 * setNoSpecStatus. clearData empties the table and the selection at start and on destroy.
 */
package com.torvito.total.fuzhuang.view.activity.labelPrinting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.ActivityPrintingSingleBinding;
import com.torvito.total.fuzhuang.view.adapter.SinglePrintingAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.GoodsSpec;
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Implements PrintingSpecClickListener so that the adapter's per-row checkbox, plus, minus and
 * number taps call back here, with positions indexing fzSpecDBList.
 */
public class ActivityPrintingSingle extends BaseActivity implements PrintingSpecClickListener {
    private ActivityPrintingSingleBinding binding;
    private SinglePrintingAdapter adapter;
    /**
     * Starts as an empty list and is replaced by the server's detail list in handleSpec. A null
     * there marks a product without color and size rows, and the ivMin handler and AllDealAdd
     * switch to their single-row branch on that.
     */
    private List<ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();
    /**
     * Product ids passed in under the "ids" extra. Only the keys are read, and only one of them is
     * ever requested.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();
    /**
     * Attribute list of the color spec found in handleSpec. The tag positions in the flow layout
     * and the indices in setColor point into it.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList = new ArrayList<>();
    /**
     * The adapter holds this same list object. It is only ever refilled with clear and add calls
     * and never reassigned, so the adapter keeps seeing every reload.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Batch count that the plus, minus and entered-number controls apply to every row of the
     * selected colors. Per-row edits in DealAdd and onLessClick reset it to 0, which hides the
     * batch controls on the next status refresh.
     */
    private int number = 0;
    /**
     * Indices into colorList that are selected in the color flow layout. Every reload builds its
     * IN filter from this set, so an empty set means nothing is queried.
     */
    private Set<Integer> setColor = new HashSet<>();
    private GoodsSpec goodsSpec = new GoodsSpec();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the layout and sets up the list adapter. clearData, called from initData, uses
        // both binding and adapter, so this has to run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_printing_single);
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
        // The loading indicator stays up until onHttpSuccess or onHttpError calls dismissLoading.
        showLoading();
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.rvSizeList.setLayoutManager(linearLayoutManager);
        // The adapter is given fzSpecDBList itself, which is why the other methods refresh the
        // view by editing that list and calling notifyDataSetChanged.
        adapter = new SinglePrintingAdapter(fzSpecDBList);
        binding.rvSizeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Wipes the FzSpecDB table and the selection before the new product is loaded, so rows
        // from an earlier screen cannot mix in.
        clearData();
        // The "ids" extra has to be a SerializableHashMap. The cast fails if it is some other
        // type.
        hashMap = ((SerializableHashMap) getIntent().getSerializableExtra("ids")).getHashMap();
        if (hashMap.size() > 0) {
            List<Integer> idList = new ArrayList<>();
            for (Map.Entry<Integer, Object> entry : hashMap.entrySet()) {
                idList.add(entry.getKey());
            }
            showLoading();
            // Only idList.get(0) is requested. With several ids, which one is first depends on
            // HashMap iteration order. The reply is handled in onHttpSuccess.
            new GoodsPresenter(ActivityPrintingSingle.this).getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), idList.get(0), false, false);
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The menu text opens the template chooser. The print code reads its choice from the
        // select_fz_model preference.
        binding.tvMenuName.setOnClickListener(v -> {
            startActivity(new Intent(ActivityPrintingSingle.this, ActivitySelectModel.class));
        });

        binding.btnOkSelect.setOnClickListener(v -> {
            // The dialog shows the text already in tvQuantity, which setStatus or setNoSpecStatus
            // filled with its label prefix and the summed quantity.
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        //标签有款式编号则打标签款式编号，无则条码
                        int sign = MySharedPreferences.getData("select_fz_model", 0);
                        // Keys are product_spec_id values. A row is printed only when its id is in
                        // this map, and only when its quantity is above zero.
                        HashMap<Long, Object> mapSelectItem = adapter.getSelectItem();
                        for (FzSpecDB fzSpecDB : fzSpecDBList) {
                            for (Map.Entry<Long, Object> entry : mapSelectItem.entrySet()) {
                                if (entry.getKey() == fzSpecDB.getProduct_spec_id()) {
                                    // The label's style number is the article number when that is
                                    // non-empty. Otherwise the barcode is used again.
                                    String number = TextUtils.isEmpty(fzSpecDB.getSv_p_artno()) ? fzSpecDB.getSv_p_barcode() : fzSpecDB.getSv_p_artno();
                                    if (fzSpecDB.getQuantity() > 0) {
                                        BaseFormat baseFormat = null;
                                        // Template indices 0 through 8 each pick one fixed format
                                        // class. All of them receive name, barcode, style number,
                                        // color and size joined by one space (color Red and size M
                                        // give "Red M"), price and quantity.
                                        if (sign == 0) {
                                            baseFormat = new FormatFZ4030_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity());
                                        } else if (sign == 1) {
                                            baseFormat = new FormatFZ3515_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity());
                                        } else if (sign == 2) {
                                            baseFormat = new FormatFZ4070_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity());
                                        } else if (sign == 3) {
                                            baseFormat = new FormatFZ5030_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity());
                                        } else if (sign == 4) {
                                            // The formats chosen by indices 4, 5, 7 and 8 also
                                            // take the logged-in user's name as their last
                                            // argument.
                                            baseFormat = new FormatFZ4080_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (sign == 5) {
                                            baseFormat = new FormatFZ5040_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (sign == 6) {
                                            baseFormat = new FormatFZ3020_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity());
                                        } else if (sign == 7) {
                                            baseFormat = new FormatFZ4060_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (sign == 8) {
                                            baseFormat = new FormatFZ3590_1(fzSpecDB.getSv_p_name(),
                                                    fzSpecDB.getSv_p_barcode(),
                                                    number,
                                                    fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                    fzSpecDB.getProduct_price(),
                                                    fzSpecDB.getQuantity(),
                                                    Login.getInstance().getUserInfo().getSv_us_name());
                                        } else {
                                            // Indices from 9 upward look in the cached custom
                                            // label list at position sign minus 9. For example,
                                            // index 10 reads entry 1 when the list has at least
                                            // two entries.
                                            DefineLabelModel model = (DefineLabelModel) ACache.get(ActivityPrintingSingle.this).getAsObject(Constant.DEFINE_LABEL_INFO);
                                            if (model != null && model.getData() != null) {
                                                if (model.getData().size() > sign - 9) {
                                                    DefineLabelModel.DataBean dataBean = model.getData().get(sign - 9);
                                                }
                                            }
                                        }
                                        // Nothing is sent unless the btfzPrintSwitch preference is
                                        // on. Each format is first recorded in GloableDatas and
                                        // then handed to executePrint3, one call per printed row.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            //打印
                                            if (baseFormat == null) {
                                                return;
                                            }
                                            GloableDatas.getInstence().addData(baseFormat);
                                            BTLabelPrintTask.executePrint3(baseFormat);
                                        }
                                    }
                                }
                            }
                        }
                    }).show();
        });

        // Select-all puts every row currently listed into the adapter's selection. Unchecking it
        // clears the selection.
        binding.checkBoxAll.setOnClickListener(v -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                // The old selection is dropped first, so rows from colors that are no longer shown
                // do not stay selected.
                adapter.clearItem();
                HashMap<Long, Object> mapSelectItem = new HashMap<>();
                for (FzSpecDB fzSpecBean : fzSpecDBList) {
                    mapSelectItem.put(fzSpecBean.getProduct_spec_id(), fzSpecBean);
                    adapter.setSelectItem(mapSelectItem);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // With a selection the title shows its size. Otherwise it goes back to the default
            // title text.
            if (adapter.getSelectItem().size() > 0) {
                String txtSelect = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(txtSelect);
            } else {
                binding.setTitle("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            // Recomputes the quantity total and the confirm-button state for the new selection.
            setStatus(fzSpecDBList);
        });

        binding.tvNumber.setOnClickListener(v -> {
            // The entered number becomes the batch count itself, because AllDealAdd with flag true
            // sets number to value instead of adding to it.
            final InputNumTableDialog dialog = new InputNumTableDialog(ActivityPrintingSingle.this);
            dialog.showIntDialog();
            dialog.setNumClickListener(value -> AllDealAdd(value, true));
        });

        // Plus raises the batch count by one through AllDealAdd.
        binding.ivPlus.setOnClickListener(v -> AllDealAdd(1, false));

        binding.ivMin.setOnClickListener(v -> {
            // Lowers the batch count by one. Each row of the selected colors then takes that count
            // as its quantity and gets one added back to both stock fields, so number 3 becomes 2
            // and a row with storage 7 ends at 8.
            number--;
            if (detailListBeans != null) {
                //处理有尺码、颜色
                List<String> whereArgs = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                // One "?" is appended and one color name collected per selected index. With
                // indices {0, 2} the clause reads sv_p_specs_color IN (?,?), and the names of
                // colors 0 and 2 follow it as arguments.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<>(setColor);
                    stringBuilder.append("?,");
                    whereArgs.add(String.valueOf(colorList.get(list.get(i)).getAttri_name()));
                }
                // With no color selected nothing is queried, written or reloaded.
                if (stringBuilder.length() > 0) {
                    // LitePal expects the condition first and its arguments after it, which is why
                    // the clause goes in at index 0 after the arguments have been collected.
                    whereArgs.add(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                    List<FzSpecDB> list = LitePal.where(whereArgs.toArray(new String[0])).find(FzSpecDB.class);

                    for (FzSpecDB fzSpecDB : list) {
                        fzSpecDB.setQuantity(number);
                        fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() + 1);
                        fzSpecDB.setStorage(fzSpecDB.getStorage() + 1);
                        fzSpecDB.save();
                    }
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(list);
                    adapter.notifyDataSetChanged();
                    setStatus(list);
                }
            } else {
                //处理没有尺码颜色
                FzSpecDB fzSpecDB = LitePal.findFirst(FzSpecDB.class);
                fzSpecDB.setQuantity(number);
                fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() + 1);
                fzSpecDB.setStorage(fzSpecDB.getStorage() + 1);
                fzSpecDB.save();
                fzSpecDBList.clear();
                fzSpecDBList.add(fzSpecDB);
                adapter.notifyDataSetChanged();
                setNoSpecStatus(fzSpecDB);
            }
        });
    }

    @Override
    public void onCheckBoxClick(View v, int position) {
        // The adapter has already updated its selection when this runs. The title and totals just
        // follow the new selection size.
        if (adapter.getSelectItem().size() > 0) {
            String txtSelect = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(txtSelect);
        } else {
            binding.setTitle("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View v, int position) {
        // The row plus button adds one to that row's quantity.
        DealAdd(position, 1, false);
    }

    @Override
    public void onLessClick(View v, int position) {
        // Resets the batch count, so the batch minus and number controls hide once the status
        // refreshes.
        number = 0;
        FzSpecDB fzSpecDB = fzSpecDBList.get(position);
        // The "--" markers are written only by saveNoSpec, so they pick out the single row of a
        // product without variants.
        if (fzSpecDB.getSv_p_specs_size().equals("--") || fzSpecDB.getSv_p_specs_color().equals("--")) {
            FzSpecDB saveSpec = LitePal.findFirst(FzSpecDB.class);
            // Quantity drops by one and sv_p_storage rises by one, both worked out from the
            // displayed row. A row showing 4 and -4 is saved as 3 and -3.
            saveSpec.setQuantity(fzSpecDB.getQuantity() - 1);
            saveSpec.setSv_p_storage(fzSpecDB.getSv_p_storage() + 1);
            saveSpec.save();
            fzSpecDBList.clear();
            fzSpecDBList.add(saveSpec);
            adapter.notifyDataSetChanged();
            setNoSpecStatus(saveSpec);
        } else {
            // Reloads the stored row by its spec id so the change is saved to that exact variant.
            FzSpecDB saveSpec = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
            saveSpec.setQuantity(fzSpecDB.getQuantity() - 1);
            saveSpec.setSv_p_storage(fzSpecDB.getSv_p_storage() + 1);
            saveSpec.save();
            //处理有尺码、颜色
            List<String> whereArgs = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                stringBuilder.append("?,");
                whereArgs.add(String.valueOf(colorList.get(list.get(i)).getAttri_name()));
            }
            // The list is rebuilt from the table for the selected colors, so the edited row shows
            // its saved values.
            if (stringBuilder.length() > 0) {
                whereArgs.add(0, " sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                List<FzSpecDB> list = LitePal.where(whereArgs.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(list);
                adapter.notifyDataSetChanged();
                setStatus(list);
            }
        }
    }

    @Override
    public void onNumberCheck(View v, int position) {
        // Sets one row's quantity to an entered number. DealAdd with isMinClick true replaces the
        // quantity instead of adding to it.
        final InputNumTableDialog dialog = new InputNumTableDialog(ActivityPrintingSingle.this);
        dialog.showIntDialog();
        dialog.setNumClickListener(value -> DealAdd(position, value, true));
    }

    /**
     * isMinClick true sets the row quantity to value, and false adds value to it. In both cases
     * sv_p_storage becomes the displayed row's sv_p_storage minus value, so adding 1 to a row with
     * quantity 3 and sv_p_storage 0 saves 4 and -1.
     */
    private void DealAdd(int position, int value, boolean isMinClick) {
        number = 0;
        FzSpecDB fzSpecDB = fzSpecDBList.get(position);
        // Rows without variants keep a single table entry, and the list shows only that entry
        // afterwards.
        if (fzSpecDB.getSv_p_specs_size().equals("--") || fzSpecDB.getSv_p_specs_color().equals("--")) {
            //处理没有尺码颜色
            FzSpecDB saveSpec = LitePal.findFirst(FzSpecDB.class);
            if (isMinClick) {
                saveSpec.setQuantity(value);
            } else {
                saveSpec.setQuantity(fzSpecDB.getQuantity() + value);
            }
            saveSpec.setSv_p_storage(fzSpecDB.getSv_p_storage() - value);
            saveSpec.save();
            fzSpecDBList.clear();
            fzSpecDBList.add(saveSpec);
            adapter.notifyDataSetChanged();
            setNoSpecStatus(saveSpec);
        } else {
            // Looks the variant up by product_spec_id, the same key the adapter selection uses.
            FzSpecDB saveSpec = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
            if (isMinClick) {
                saveSpec.setQuantity(value);
                saveSpec.setSv_p_storage(fzSpecDB.getSv_p_storage() - value);
            } else {
                saveSpec.setQuantity(fzSpecDB.getQuantity() + value);
                saveSpec.setSv_p_storage(fzSpecDB.getSv_p_storage() - value);
            }
            saveSpec.save();
            List<String> whereArgs = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                stringBuilder.append("?,");
                whereArgs.add(String.valueOf(colorList.get(list.get(i)).getAttri_name()));
            }
            // The list is refilled only when at least one color is selected.
            if (stringBuilder.length() > 0) {
                whereArgs.add(0, " sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                List<FzSpecDB> list = LitePal.where(whereArgs.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(list);
                adapter.notifyDataSetChanged();
                setStatus(list);
            }
        }
    }

    /**
     * flag true sets the batch count to value, and false adds one. Each row of the selected colors
     * gets the count as its quantity, and both stock fields drop by the change. Going from 2 to 5
     * lowers storage by 3, and going from 5 to 2 raises it by 3.
     */
    private void AllDealAdd(int value, boolean flag) {
        // Stock drops by the change of the batch count: the entered count less the previous one.
        int previous = number;
        if (flag) {
            number = value;
        } else {
            number++;
        }
        if (detailListBeans != null) {
            //处理有尺码、颜色
            if (number == 1) {
                saveSpec();
                previous = 0;
            }
            List<String> whereArgs = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);
                stringBuilder.append("?,");
                whereArgs.add(String.valueOf(colorList.get(list.get(i)).getAttri_name()));
            }
            if (stringBuilder.length() > 0) {
                whereArgs.add(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                List<FzSpecDB> list = LitePal.where(whereArgs.toArray(new String[0])).find(FzSpecDB.class);

                for (FzSpecDB fzSpecDB : list) {
                    fzSpecDB.setQuantity(number);
                    // sv_p_storage is set before storage changes, so both fields get the same
                    // value computed from the old storage.
                    fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - (number - previous));
                    fzSpecDB.setStorage(fzSpecDB.getStorage() - (number - previous));
                    fzSpecDB.save();
                }
                fzSpecDBList.clear();
                fzSpecDBList.addAll(list);
                adapter.notifyDataSetChanged();
                setStatus(list);
            }
        } else {
            //处理没有尺码颜色
            if (number == 1) {
                saveNoSpec();
                previous = 0;
            }
            // Uses the row that saveNoSpec just wrote, or the one already in the table.
            FzSpecDB fzSpecDB = LitePal.findFirst(FzSpecDB.class);
            fzSpecDB.setQuantity(number);
            fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - (number - previous));
            fzSpecDB.setStorage(fzSpecDB.getStorage() - (number - previous));
            fzSpecDB.save();
            fzSpecDBList.clear();
            fzSpecDBList.add(fzSpecDB);
            adapter.notifyDataSetChanged();
            setNoSpecStatus(fzSpecDB);
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only a reply with what equal to 32 is handled here, and it goes to handleSpec.
        if (what == 32) {
            handleSpec(msg);
        }
        // Closes the loading indicator opened in initView and initData for every reply.
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String message, String type) {
        super.onHttpError(what, message, type);
        // Shows the server's error message and stops the loading indicator, leaving the list as it
        // was.
        ToastUtils.show(message);
        dismissLoading();
    }

    private void handleSpec(Message msg) {
        //获取服务数据源
        goodsSpec = (GoodsSpec) msg.obj;
        //没有SKU的产品取主产品
        detailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
        if (detailListBeans != null) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> masterValidspecBeans = goodsSpec.getValues().getSv_master_validspec();
            // colorList takes the attribute list of the spec whose name equals the fixed color
            // label. If several match, the last one wins. If none match, colorList keeps its
            // earlier contents.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : masterValidspecBeans) {
                if (bean.getSpec_name().equals("颜色")) {
                    colorList = bean.getAttrilist();
                }
            }
            if (colorList.size() > 0) {
                // Tag texts follow colorList order, so a tag position is also an index into
                // colorList.
                String[] vals1 = new String[colorList.size()];
                for (int i = 0; i < colorList.size(); i++) {
                    vals1[i] = colorList.get(i).getAttri_name();
                }

                TagAdapter adapter1 = new TagAdapter<String>(vals1) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is inflated without being attached to the layout, and the flow
                        // layout adds it itself.
                        TextView tv = (TextView) LayoutInflater.from(ActivityPrintingSingle.this).inflate(R.layout.flow_tag_fz_layout, binding.tflColor, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                binding.tflColor.setAdapter(adapter1);
                // The table is rebuilt right away, but the list stays empty until a color is
                // picked, because rows are shown only by color.
                saveSpec();
                binding.tflColor.setOnSelectListener(selectPosSet -> {
                    // setColor takes the set the layout reports. The list then reloads to the rows
                    // of those colors. An empty selection empties the list and hides the batch
                    // controls.
                    setColor = selectPosSet;
                    List<String> whereArgs = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < setColor.size(); i++) {
                        List<Integer> list = new ArrayList<>(setColor);
                        stringBuilder.append("?,");
                        whereArgs.add(String.valueOf(colorList.get(list.get(i)).getAttri_name()));
                    }
                    if (stringBuilder.length() > 0) {
                        whereArgs.add(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                        List<FzSpecDB> mlist = LitePal.where(whereArgs.toArray(new String[0])).find(FzSpecDB.class);
                        fzSpecDBList.clear();
                        fzSpecDBList.addAll(mlist);
                        adapter.notifyDataSetChanged();
                        setStatus(mlist);
                    } else {
                        fzSpecDBList.clear();
                        adapter.notifyDataSetChanged();
                        // The plus button's visibility here depends on setColor.size(), because
                        // setButtonStatus keeps plus visible whenever a color is selected.
                        setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, setColor.size());
                    }
                });
            } else {
                // Hides the color row when no color spec was found.
                binding.llyColor.setVisibility(View.GONE);
            }

            // Toggling multi-select drops the color and row selection. When it is on, -1 lifts the
            // limit on selected colors, and when it is off, only one color can be selected.
            binding.swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
                setColor.clear();
                // Rebuilds the tags from their adapter after setColor has been cleared.
                binding.tflColor.onChanged();
                fzSpecDBList.clear();
                adapter.clearItem();
                adapter.notifyDataSetChanged();
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, setColor.size());
                if (isChecked) {
                    binding.tflColor.setMaxSelectCount(-1);
                } else {
                    binding.tflColor.setMaxSelectCount(1);
                }
            });
        } else {
            // Products without details get the single marker row, which is shown at once.
            saveNoSpec();
        }
        // The header always shows the product-level price, name and image, whether or not the
        // product has variants.
        binding.tvPrice.parsePrice(goodsSpec.getValues().getSv_p_unitprice()).showSymbol("￥");
        binding.tvProductName.setText(goodsSpec.getValues().getSv_p_name());
        UIUtils.setImg(goodsSpec.getValues().getSv_p_images(), binding.productImg);
    }

    //存储规格
    private void saveSpec() {

        // Rebuilds the whole table, because deleteAll with no condition removes rows of every
        // product. A row is saved for each detail whose first comma segment equals a color name,
        // color by color, so rows come out in colorList order and details matching no color are
        // skipped.
        LitePal.deleteAll(FzSpecDB.class);
        FzSpecDB saveSpec;
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : colorList) {
            //保存颜色
            for (ProductCustomdDetailListBean bean : detailListBeans) {
                //保存尺码
                String sv_p_specs = bean.getSv_p_specs();
                // Each detail's sv_p_specs is split on commas, with index 0 read as the color and
                // index 1 as the size. A value without a comma gets an empty size.
                String[] s = sv_p_specs.split(",");
                if (s[0].equals(attrilistBeanX.getAttri_name())) {
                    saveSpec = new FzSpecDB();
                    saveSpec.setProduct_id(goodsSpec.getValues().getProduct_id());
                    // product_spec_id holds the detail's product_id. The adapter selection,
                    // setStatus and the print loop all match rows on this key.
                    saveSpec.setProduct_spec_id(bean.getProduct_id());
                    saveSpec.setSv_p_specs_color(s[0]);
                    saveSpec.setSv_p_specs_size(s.length > 1 ? s[1] : "");
                    // Positive stock becomes the starting label quantity, and sv_p_storage drops
                    // to 0. Stock 5 gives quantity 5 and sv_p_storage 0, while stock -2 gives
                    // quantity 0 and sv_p_storage -2.
                    if (bean.getSv_p_storage() > 0) {
                        saveSpec.setQuantity(bean.getSv_p_storage());
                        saveSpec.setSv_p_storage(0);
                    } else {
                        saveSpec.setQuantity(0);
                        saveSpec.setSv_p_storage(bean.getSv_p_storage());
                    }
                    // These fields come from the parent product, not from the detail, so every
                    // variant row carries the same values.
                    saveSpec.setSv_p_specs(goodsSpec.getValues().getSv_p_specs());
                    saveSpec.setSv_productionplace(goodsSpec.getValues().getSv_productionplace());
                    saveSpec.setSv_p_member_unitprice(goodsSpec.getValues().getSv_p_memberprice());
                    saveSpec.setSv_guaranteeperiod(goodsSpec.getValues().getSv_guaranteeperiod() + "");
                    // storage keeps the raw stock. AllDealAdd and the batch minus handler compute
                    // both stock fields from it.
                    saveSpec.setStorage(bean.getSv_p_storage());
                    saveSpec.setSv_p_name(bean.getSv_p_name());
                    saveSpec.setProduct_price(bean.getSv_p_unitprice());
                    saveSpec.setSv_p_images(bean.getSv_p_images());
                    saveSpec.setSv_p_artno(bean.getSv_p_artno());
                    saveSpec.setSv_p_barcode(bean.getSv_p_barcode());
                    saveSpec.save();
                }
            }
        }
    }

    //存储无规格产品
    private void saveNoSpec() {
        // Deletes only this product's rows and saves one row with "--" as color and size. DealAdd
        // and onLessClick test for those markers to choose their single-row branch.
        binding.llyColor.setVisibility(View.GONE);
        LitePal.deleteAll(FzSpecDB.class, "product_id = ?", String.valueOf(goodsSpec.getValues().getProduct_id()));
        FzSpecDB saveSpec = new FzSpecDB();
        saveSpec.setProduct_id(goodsSpec.getValues().getProduct_id());
        // With no variants, the spec id is the product id, so the selection and print loop can
        // still match the row.
        saveSpec.setProduct_spec_id(goodsSpec.getValues().getProduct_id());
        saveSpec.setSv_p_specs_color("--");
        saveSpec.setSv_p_specs_size("--");
        // Same stock split as in saveSpec, using the product's own stock.
        if (goodsSpec.getValues().getSv_p_storage() > 0) {
            saveSpec.setQuantity(goodsSpec.getValues().getSv_p_storage());
            saveSpec.setSv_p_storage(0);
        } else {
            saveSpec.setQuantity(0);
            saveSpec.setSv_p_storage(goodsSpec.getValues().getSv_p_storage());
        }
        saveSpec.setSv_p_specs(goodsSpec.getValues().getSv_p_specs());
        saveSpec.setSv_productionplace(goodsSpec.getValues().getSv_productionplace());
        saveSpec.setSv_p_member_unitprice(goodsSpec.getValues().getSv_p_memberprice());
        saveSpec.setSv_guaranteeperiod(goodsSpec.getValues().getSv_guaranteeperiod() + "");
        saveSpec.setStorage(goodsSpec.getValues().getSv_p_storage());
        saveSpec.setSv_p_name(goodsSpec.getValues().getSv_p_name());
        saveSpec.setProduct_price(goodsSpec.getValues().getSv_p_unitprice());
        saveSpec.setSv_p_images(goodsSpec.getValues().getSv_p_images());
        saveSpec.setSv_p_artno(goodsSpec.getValues().getSv_p_artno());
        saveSpec.setSv_p_barcode(goodsSpec.getValues().getSv_p_barcode());
        saveSpec.save();
        fzSpecDBList.clear();
        fzSpecDBList.add(saveSpec);
        adapter.notifyDataSetChanged();
        // Only the plus button is shown at first, because setColor is empty for a product without
        // variants.
        setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, setColor.size());
    }

    /**
     * Sums the quantities of rows in list whose spec id is in the adapter's selection, truncated
     * to int. Selected rows with 3 and 2 plus an unselected row with 4 give 5. The confirm button
     * is enabled only when that sum and the selection are both non-zero.
     */
    private void setStatus(List<FzSpecDB> list) {
        HashMap<Long, Object> mapSelectItem = adapter.getSelectItem();
        int totalQuantity = 0;
        for (FzSpecDB fzSpecDB : list) {
            for (Map.Entry<Long, Object> entry : mapSelectItem.entrySet()) {
                if (entry.getKey() == fzSpecDB.getProduct_spec_id()) {
                    totalQuantity = (int) (totalQuantity + fzSpecDB.getQuantity());
                }
            }
        }
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(totalQuantity));
        // Mirrors the batch count in the number field, even when that field is hidden.
        binding.tvNumber.setText(String.valueOf(number));
        // The batch minus and number controls show only while the batch count is above zero.
        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE, setColor.size());
        } else {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, setColor.size());
        }
        if (totalQuantity > 0 && adapter.getSelectItem().size() > 0) {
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
     * Single-row version of setStatus. The quantity comes straight from the given row, but the
     * button still needs a non-empty adapter selection.
     */
    private void setNoSpecStatus(FzSpecDB fzSpecDB) {
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(fzSpecDB.getQuantity()));
        binding.tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE, setColor.size());
        } else {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, setColor.size());
        }
        if (fzSpecDB.getQuantity() > 0 && adapter.getSelectItem().size() > 0) {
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
     * While any color is selected the plus button stays visible whatever mInvisibleAdd says, so
     * the batch can always be started. Without a color selection all three follow the arguments.
     */
    private void setButtonStatus(int mInvisibleMinus, int mInvisibleNumber, int mInvisibleAdd, int colorSize) {
        if (colorSize > 0) {
            binding.ivMin.setVisibility(mInvisibleMinus);
            binding.tvNumber.setVisibility(mInvisibleNumber);
            binding.ivPlus.setVisibility(View.VISIBLE);
        } else {
            binding.ivMin.setVisibility(mInvisibleMinus);
            binding.tvNumber.setVisibility(mInvisibleNumber);
            binding.ivPlus.setVisibility(mInvisibleAdd);
        }
    }

    /**
     * Resets the selection, the check-all box, the quantity text, the batch count and its
     * controls. It also deletes every FzSpecDB row.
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

    @Override
    protected void onDestroy() {
        // Clearing on destroy leaves the table empty, so the next opening starts without stale
        // variant rows.
        super.onDestroy();
        clearData();
    }
}
