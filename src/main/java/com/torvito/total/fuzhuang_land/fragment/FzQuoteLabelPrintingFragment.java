/*
 * Shows the items of one order as label rows, lets the user select rows and set per-row or batch
 * label counts, and queues printable label formats. refreshData clears the selection and the
 * FzSpecDB table, then asks GoodsPresenter for the order's items; onHttpSuccess turns each
 * returned item into a FzSpecDB row, saves it with LitePal and appends it to fzSpecDBList for the
 * adapter. Quantity edits write to the table first and then reload the whole table into
 * fzSpecDBList, which keeps the two in step. After each quantity or selection edit, setStatus
 * recomputes the label total over the selected rows. The confirm action builds one BaseFormat per
 * selected row with a positive quantity and hands it to GloableDatas.
 */
package com.torvito.total.fuzhuang_land.fragment;

import android.os.Bundle;
import android.os.Message;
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
import com.torvito.total.fuzhuang.view.adapter.MorePrintingAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.ProcureBean2;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.QuotelabelBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.presenter.GoodsPresenter;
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
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.cache.ACache;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Receives the adapter's row callbacks (checkbox, plus, minus, count entry) and the mode dialog's
 * listener; rootView, linearLayoutManager and mContext are inherited from BaseLandFragment.
 */
public class FzQuoteLabelPrintingFragment extends BaseLandFragment implements PrintingSpecClickListener, SelectShopListener {

    private TablePrintingMoreBinding binding;
    private MorePrintingAdapter adapter;
    private SelectLabelPrintModeDialog selectLabelPrintModeDialog;
    /**
     * The list given to the adapter. Every method refills it in place with clear and addAll rather
     * than replacing it, so the adapter keeps the same list object.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Created lazily on the first refreshData call; its results come back through onHttpSuccess or
     * onHttpError.
     */
    private GoodsPresenter presenter;

    /**
     * Batch quantity that the header plus, minus and count field apply to every row at once.
     * Per-row edits reset it to 0, and setStatus shows the minus button and count field only while
     * it is above 0.
     */
    private int number = 0;

    /**
     * Inflates and wires the layout only while rootView is null, so later calls return the cached
     * view without running initView again. If inflation throws, the exception is printed and
     * whatever rootView holds, possibly null, is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.table_printing_more, container, false);
                rootView = binding.getRoot();
                initView();
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Connects the list, the mode dialog and the header controls. Each control ends by reloading
     * fzSpecDBList and calling setStatus so the total and the button visibility match the new
     * quantities.
     */
    private void initView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rvPrintingList.setLayoutManager(linearLayoutManager);
        adapter = new MorePrintingAdapter(fzSpecDBList);
        binding.rvPrintingList.setAdapter(adapter);//有规格商品列表
        // Row events go to onCheckBoxClick, onAddClick, onLessClick and onNumberCheck below.
        adapter.setOnItemClickListener(FzQuoteLabelPrintingFragment.this);
        adapter.notifyDataSetChanged();

        // Kept in a field so that onResume can refresh the Bluetooth name shown in the same dialog
        // instance.
        selectLabelPrintModeDialog = new SelectLabelPrintModeDialog(getActivity());

        binding.tvMenuName.setOnClickListener(v -> {
            selectLabelPrintModeDialog.showSelectYaohuoShopDialog(FzQuoteLabelPrintingFragment.this);
        });

        // The confirm text uses the total already shown in tvQuantity, which setStatus computes
        // over the selected rows.
        binding.fab.setOnClickListener(v -> {
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog1, which) -> {
                        // Index of the chosen label layout. Values 0 to 8 select a built-in
                        // format, and 9 and above select an entry in the cached custom label list.
                        int model = MySharedPreferences.getData("select_fz_model", 0);

                        // Keys are product_spec_id values of the checked rows. Rows are matched
                        // against this map, so a row prints only when it is both selected and
                        // loaded.
                        HashMap<Long, Object> map = adapter.getSelectItem();
                        //遍历对比数据库是否有该条数据
                        for (FzSpecDB db : fzSpecDBList) {

                            // Each row is compared with every selected key, so the cost is rows
                            // times selected keys.
                            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                                if (entry.getKey() == db.getProduct_spec_id()) {
                                    // The second code printed is the article number when one
                                    // exists, otherwise the barcode. For example, an empty artno
                                    // with barcode 690123 gives bar = 690123.
                                    String bar = TextUtils.isEmpty(db.getSv_p_artno()) ? db.getSv_p_barcode() : db.getSv_p_artno();
                                    // Selected rows with a quantity of 0 produce no label.
                                    if (db.getQuantity() > 0) {

                                        BaseFormat baseFormat = null;
                                        // Every built-in format gets the name, barcode, bar, a
                                        // "color size" text, the price and the quantity.
                                        if (model == 0) {
                                            baseFormat = new FormatFZ4030_1(db.getSv_p_name(), db.getSv_p_barcode(), bar,
                                                    db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(), db.getProduct_price(),
                                                    db.getQuantity());
                                        } else if (model == 1) {
                                            baseFormat = new FormatFZ3515_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity());
                                        } else if (model == 2) {

                                            baseFormat = new FormatFZ4070_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity());
                                        } else if (model == 3) {

                                            baseFormat = new FormatFZ5030_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity());
                                        } else if (model == 4) {

                                            // Models 4, 5, 7 and 8 also take the logged-in user's
                                            // sv_us_name as an extra field.
                                            baseFormat = new FormatFZ4080_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (model == 5) {

                                            baseFormat = new FormatFZ5040_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (model == 6) {

                                            baseFormat = new FormatFZ3020_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity());
                                        } else if (model == 7) {

                                            baseFormat = new FormatFZ4060_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                        } else if (model == 8) {

                                            baseFormat = new FormatFZ3590_1(db.getSv_p_name(),
                                                    db.getSv_p_barcode(), bar, db.getSv_p_specs_color() + " " + db.getSv_p_specs_size(),
                                                    db.getProduct_price(), db.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                        } else {
                                            // Custom layouts come from the ACache entry under
                                            // Constant.DEFINE_LABEL_INFO. When that entry is null,
                                            // baseFormat stays null.
                                            DefineLabelModel definemodel = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                            if (definemodel != null) {
                                                // The custom index is model - 9. For example, model
                                                // 11 with three cached entries checks 3 > 2 and uses
                                                // entry 2; with only two entries the check fails and
                                                // baseFormat stays null.
                                                if (definemodel.getData() != null && definemodel.getData().size() > model - 9) {
                                                    DefineLabelModel.DataBean dataBean = definemodel.getData().get(model - 9);
                                                    baseFormat = new FormatFZDefineOld(dataBean, db, (int) db.getQuantity());
                                                }
                                            }
                                        }

                                        // The btfzPrintSwitch and usbfzPrintSwitch flags are
                                        // checked independently, so with both on the same format
                                        // is queued twice, once as a format and once as bytes;
                                        // with both off nothing is queued.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            if (baseFormat == null) {
                                                // This return leaves the whole onPositive callback,
                                                // so rows after the first one without a format are
                                                // not queued either.
                                                return;
                                            }
                                            GloableDatas.getInstence().addData(baseFormat);
                                        }
                                        if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                            if (baseFormat == null) {
                                                return;
                                            }
                                            // The format's data is turned into bytes by GpUtils
                                            // before it is queued on the addUSBData path.
                                            byte[] printByte = GpUtils.ByteTo_byte(baseFormat.getData());
                                            GloableDatas.getInstence().addUSBData(printByte);
                                        }
                                    }
                                }
                            }
                        }
                    })
                    .show();
        });

        // By the time this runs, the click has already toggled the box, so isChecked reports the
        // new state.
        binding.checkBoxAll.setOnClickListener(v -> {
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");

                // The selection is cleared first so that select-all always ends with exactly the
                // rows now in fzSpecDBList, keyed by spec id.
                adapter.clearItem();
                HashMap<Long, Object> map = new HashMap<>();
                for (FzSpecDB item : fzSpecDBList) {
                    map.put(item.getProduct_spec_id(), item);
                    adapter.setSelectItem(map);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }
            // Same title rule as in onCheckBoxClick: a count of selected rows, or the prompt when
            // nothing is selected.
            if (adapter.getSelectItem().size() > 0) {
                String title = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(title);
            } else {
                binding.txtTitle.setText("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            // The total has to be recomputed because it only counts selected rows.
            setStatus(fzSpecDBList);
        });


        // A typed value replaces the batch quantity (isdirect true) instead of being added to it.
        binding.tvNumber.setOnClickListener(v -> {
            final InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog();
            dialog.setNumClickListener(num -> {
                AllDealAdd(num, true);
            });
        });

        // Adds one to the batch quantity and writes it to every row. For example, a batch of 0
        // becomes 1, so every row gets quantity 1, whatever its earlier value.
        binding.ivPlus.setOnClickListener(v -> {
            AllDealAdd(1, false);
        });

        binding.ivMin.setOnClickListener(v -> {

            // Subtracts one from the batch and sets every row to the result. The minus button is
            // only visible while number is above 0.
            number--;
            // Rows are read back from the table and saved there first, then copied into
            // fzSpecDBList, so the table stays the source for later per-row edits.
            List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
            for (int i = 0; i < list.size(); i++) {
                FzSpecDB db = list.get(i);
                db.setQuantity(number);
            }
            LitePal.saveAll(list);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();

            setStatus(list);

            // When the batch reaches 0, this hides the minus button and count field again, the
            // same visibility setStatus(list) just applied.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }

        });
    }

    /**
     * Refreshes the Bluetooth name in the mode dialog each time the fragment comes back; the null
     * check covers a view that was never initialised.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectLabelPrintModeDialog != null) {
            selectLabelPrintModeDialog.refreshBluetoothName();
        }
    }

    /**
     * 通知recycler更新数据
     */
    public void refreshData(QuotelabelBean.DataBean.ListBean labelBean, int model) {
        // clearData resets the selection, the header controls, the batch number and the stored
        // rows before the new order loads.
        clearData();
        if (presenter == null) {
            presenter = new GoodsPresenter(FzQuoteLabelPrintingFragment.this);
        }
        // Old rows from the previous order are removed from the in-memory list, then from the
        // table.
        if (fzSpecDBList != null) {
            //如果有操作记录 清空原有数据
            fzSpecDBList.clear();
        }
        LitePal.deleteAll(FzSpecDB.class);

        // Model 0 or 2 calls getprocUrementoDall2 and model 1 calls getEnterStockInfo2, both with
        // the order's id and sv_pc_noid. Any other model only clears and requests nothing.
        if (model == 0 || model == 2) {

            showLoading();
            presenter.getprocUrementoDall2(Login.getInstance().getValues().getAccess_token(),
                    labelBean.getId(), labelBean.getSv_pc_noid());
        } else if (model == 1) {
            showLoading();
            presenter.getEnterStockInfo2(Login.getInstance().getValues().getAccess_token(),
                    labelBean.getId(), labelBean.getSv_pc_noid());
        }
        // Shows the emptied list at once; rows arrive later through onHttpSuccess.
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter has already updated its selection map, so only the title and the selected total
     * are refreshed here.
     */
    @Override
    public void onCheckBoxClick(View view, int position) {
        if (adapter.getSelectItem().size() > 0) {
            String title = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(title);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }

        setStatus(fzSpecDBList);

    }

    /**
     * Adds one label to that row, based on its current in-memory quantity.
     */
    @Override
    public void onAddClick(View view, int position) {
        DealAdd(position, 1, false);
    }

    /**
     * Decrements the row's quantity by one and resets the batch number to 0, since the rows no
     * longer share one value.
     */
    @Override
    public void onLessClick(View view, int position) {

        number = 0;
        FzSpecDB specDB = fzSpecDBList.get(position);
        // The stored row is looked up by spec id, but the new value comes from the in-memory copy.
        // The two match because every edit reloads the list from the table.
        FzSpecDB productDB1 = LitePal.where("product_spec_id = ?", String.valueOf(specDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
        productDB1.setQuantity(specDB.getQuantity() - 1);
        productDB1.save();
        // Reloads all rows so fzSpecDBList mirrors the table after the save.
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();

        setStatus(list);

    }

    /**
     * Opens the number dialog for one row; the typed value replaces that row's quantity.
     */
    @Override
    public void onNumberCheck(View view, int position) {
        final InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        dialog.showIntDialog();
        dialog.setNumClickListener(num -> DealAdd(position, num, true));
    }

    /**
     * @param position
     * @param number
     * @param isdirect 是否直接赋值
     */
    private void DealAdd(int position, int number, boolean isdirect) {
        // Resets the batch number because one row now differs from the others. The count field
        // then shows 0 and setStatus hides the minus button.
        this.number = 0;
        FzSpecDB specDB = fzSpecDBList.get(position);
        FzSpecDB productDB1 = LitePal.where("product_spec_id = ?", String.valueOf(specDB.getProduct_spec_id())).findFirst(FzSpecDB.class);
        // For a row holding 3, the plus path (number 1, isdirect false) stores 4, while a dialog
        // entry of 10 (isdirect true) stores 10.
        if (isdirect) {
            productDB1.setQuantity(number);
        } else {
            productDB1.setQuantity(specDB.getQuantity() + number);
        }
        productDB1.save();
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();

        setStatus(list);
    }

    /**
     * With isdirect the batch becomes the typed value; otherwise it rises by one, ignoring the
     * number argument. The result then overwrites every row's quantity.
     */
    private void AllDealAdd(int number, boolean isdirect) {
        if (isdirect) {
            this.number = number;
        } else {
            this.number += 1;
        }
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
        for (int i = 0; i < list.size(); i++) {
            FzSpecDB db = list.get(i);
            db.setQuantity(this.number);
        }
        LitePal.saveAll(list);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();

        setStatus(list);
    }

    /**
     * Source of the spec ids for items without specs. Each saveNoSpec call lowers it first, so
     * those rows get -1, -2, -3 and so on, and it is not reset between orders.
     */
    int NoSpec = 0;


    /**
     * Both request types return the same ProcureBean2 shape and are handled together. Rows are
     * built only from the first list entry's prlist.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 434:
            case 435:
                ProcureBean2 procureBean2 = (ProcureBean2) msg.obj;
                List<ProcureBean2.DataBean.ListBean> listBeanList = procureBean2.getData().getList();
                // An empty or missing list leaves the fragment with the cleared, empty table.
                if (listBeanList == null || listBeanList.size() <= 0) {
                    return;
                }
                List<ProcureBean2.DataBean.ListBean.PrlistBean> prlistBeans = listBeanList.get(0).getPrlist();
                for (ProcureBean2.DataBean.ListBean.PrlistBean bean : prlistBeans) {
                    // A non-empty spec string selects the per-spec row builder; an empty one gets
                    // a placeholder spec row.
                    if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                        saveSpec2(bean);
                    } else {
                        saveNoSpec(bean);
                    }
                }
                break;

        }
    }

    @Override
    public void onSelectOk(int type) {
    }

    /**
     * Shows the error and the raw response in a toast and hides the loading indicator that
     * refreshData showed.
     */
    @Override
    public void onHttpError(int what, String error, String response) {
        super.onHttpError(what, error, response);
        ToastUtils.show(error + " " + response);
        dismissLoading();
    }

    //定制数据(订货数据保存)
    private List<ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    /**
     * Builds one row per entry in detailListBeans. Each entry supplies its own name, id, price,
     * codes and specs, while bean supplies the shared attributes.
     */
    private void saveSpec(ProcureBean2.DataBean.ListBean.PrlistBean bean) {
        for (ProductCustomdDetailListBean detailListBean : detailListBeans) {
            // The spec string is expected as "color,size".
            String[] split = detailListBean.getSv_p_specs().split(",");

            FzSpecDB productDB = new FzSpecDB();
            productDB.setProduct_id(bean.getProduct_id());
            productDB.setSv_p_name(detailListBean.getSv_p_name());
            productDB.setProduct_spec_id(detailListBean.getProduct_id());
            productDB.setSv_p_specs_color(split[0]);
            productDB.setSv_p_specs_size(split[1]);
            // The entry's storage becomes the initial label count; zero or negative storage gives
            // 0.
            if (detailListBean.getSv_p_storage() > 0) {
                productDB.setQuantity(detailListBean.getSv_p_storage());
            } else {
                productDB.setQuantity(0);
            }
            productDB.setSv_production_date(bean.getSv_p_adddate());
            productDB.setExecutivestandard(bean.getSv_executivestandard());
            productDB.setSv_productionplace(bean.getSv_productionplace());
            productDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            productDB.setSv_p_storage(detailListBean.getSv_p_storage());
            productDB.setStorage(detailListBean.getSv_p_storage());
            productDB.setProduct_price(detailListBean.getSv_p_unitprice());
            productDB.setSv_p_images(detailListBean.getSv_p_images());
            productDB.setSv_p_artno(detailListBean.getSv_p_artno());
            productDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
            productDB.setSv_p_specs(detailListBean.getSv_p_specs());
            productDB.setFabric_name(bean.getFabric_name());
            productDB.setSv_pc_name(bean.getSv_pc_name());
            productDB.setGender_name(bean.getGender_name());
            productDB.setSv_suname(bean.getSv_suname());
            productDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
            // The guarded split overwrites the color and size set above: "Red,XL" gives Red and
            // XL, while "Red" or "Red,XL,Slim" gives two empty strings.
            if (!TextUtils.isEmpty(detailListBean.getSv_p_specs()) && detailListBean.getSv_p_specs().contains(",") && detailListBean.getSv_p_specs().split(",").length == 2) {
                productDB.setSv_p_specs_color(detailListBean.getSv_p_specs().split(",")[0]);
                productDB.setSv_p_specs_size(detailListBean.getSv_p_specs().split(",")[1]);
            } else {
                productDB.setSv_p_specs_color("");
                productDB.setSv_p_specs_size("");
            }
            productDB.setSeason_name(bean.getSeason_name());
            productDB.setSv_brand_name(bean.getSv_brand_name());
            productDB.setSv_p_images(detailListBean.getSv_p_images());
            productDB.setSv_p_unit(bean.getSv_p_unit());
            productDB.setSv_particular_year(bean.getSv_particular_year());
            productDB.setSv_p_barcode(detailListBean.getSv_p_barcode());
            productDB.setSv_p_artno(detailListBean.getSv_p_artno());
            productDB.setProductcategory_id(bean.getSv_pc_name());
            productDB.setProductsubcategory_id(bean.getSv_psc_name());
            productDB.setStyle_name(bean.getStyle_name());
            productDB.setStandard_name(bean.getStandard_name());
            // Each row is saved before it is added, so the table and fzSpecDBList gain the same
            // row.
            productDB.save();
            fzSpecDBList.add(productDB);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one row for an item whose spec string is not empty, taking every field from the order
     * item itself.
     */
    private void saveSpec2(ProcureBean2.DataBean.ListBean.PrlistBean bean) {

        FzSpecDB productDB = new FzSpecDB();
        productDB.setProduct_id(bean.getProduct_id());
        productDB.setSv_p_name(bean.getSv_p_name());
        // The product id doubles as the spec id, which is the key that selection, printing and
        // per-row edits look up.
        productDB.setProduct_spec_id(bean.getProduct_id());
        // The ordered quantity becomes the initial label count; 0 or less gives 0.
        if (bean.getSv_pc_pnumber() > 0) {
            productDB.setQuantity(bean.getSv_pc_pnumber());
        } else {
            productDB.setQuantity(0);
        }
        productDB.setSv_production_date(bean.getSv_p_adddate());
        productDB.setExecutivestandard(bean.getSv_executivestandard());
        productDB.setSv_productionplace(bean.getSv_productionplace());
        productDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        productDB.setSv_p_storage(bean.getSv_p_storage());
        productDB.setStorage(bean.getSv_p_storage());
        productDB.setProduct_price(bean.getSv_p_unitprice());
        productDB.setSv_p_images(bean.getSv_p_images());
        productDB.setSv_p_artno(bean.getSv_p_artno());
        productDB.setSv_p_barcode(bean.getSv_p_barcode());
        productDB.setSv_p_specs(bean.getSv_p_specs());
        productDB.setFabric_name(bean.getFabric_name());
        productDB.setSv_pc_name(bean.getSv_pc_name());
        productDB.setGender_name(bean.getGender_name());
        productDB.setSv_suname(bean.getSv_suname());
        productDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
        // Same rule as in saveSpec: exactly two comma-separated parts fill color and size, and
        // anything else leaves both empty.
        if (!TextUtils.isEmpty(bean.getSv_p_specs()) && bean.getSv_p_specs().contains(",") && bean.getSv_p_specs().split(",").length == 2) {
            productDB.setSv_p_specs_color(bean.getSv_p_specs().split(",")[0]);
            productDB.setSv_p_specs_size(bean.getSv_p_specs().split(",")[1]);
        } else {
            productDB.setSv_p_specs_color("");
            productDB.setSv_p_specs_size("");
        }
        productDB.setSeason_name(bean.getSeason_name());
        productDB.setSv_brand_name(bean.getSv_brand_name());
        productDB.setSv_p_images(bean.getSv_p_images());
        productDB.setSv_p_unit(bean.getSv_p_unit());
        productDB.setSv_particular_year(bean.getSv_particular_year());
        productDB.setSv_p_barcode(bean.getSv_p_barcode());
        productDB.setSv_p_artno(bean.getSv_p_artno());
        productDB.setProductcategory_id(bean.getSv_pc_name());
        productDB.setProductsubcategory_id(bean.getSv_psc_name());
        productDB.setStyle_name(bean.getStyle_name());
        productDB.setStandard_name(bean.getStandard_name());
        productDB.save();
        fzSpecDBList.add(productDB);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a row for an item without specs, using the same quantity rule as saveSpec2.
     */
    private void saveNoSpec(ProcureBean2.DataBean.ListBean.PrlistBean bean) {
        // Lowered before use, so the first item without specs gets spec id -1.
        NoSpec--;
        FzSpecDB productDB = new FzSpecDB();
        productDB.setProduct_id(bean.getProduct_id());
        productDB.setProduct_spec_id(NoSpec);
        // "--" is shown in place of color and size for these rows.
        productDB.setSv_p_specs_color("--");
        productDB.setSv_p_specs_size("--");
        if (bean.getSv_pc_pnumber() > 0) {
            productDB.setQuantity(bean.getSv_pc_pnumber());
        } else {
            productDB.setQuantity(0);
        }
        productDB.setSv_p_specs(bean.getSv_p_specs());
        productDB.setSv_production_date(bean.getSv_p_adddate());
        productDB.setExecutivestandard(bean.getSv_executivestandard());
        productDB.setSv_productionplace(bean.getSv_productionplace());
        productDB.setSv_suname(bean.getSv_suname());
        productDB.setSeason_name(bean.getSeason_name());
        productDB.setSv_brand_name(bean.getSv_brand_name());
        productDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        productDB.setFabric_name(bean.getFabric_name());
        productDB.setSv_pc_name(bean.getSv_pc_name());
        productDB.setGender_name(bean.getGender_name());
        productDB.setSv_p_unit(bean.getSv_p_unit());
        productDB.setSv_suname(bean.getSv_suname());
        productDB.setSv_guaranteeperiod(String.valueOf(bean.getSv_guaranteeperiod()));
        productDB.setSv_particular_year(bean.getSv_particular_year());

        productDB.setSv_p_storage(bean.getSv_p_storage());
        productDB.setStorage(bean.getSv_p_storage());
        productDB.setSv_p_name(bean.getSv_p_name());
        productDB.setProduct_price(bean.getSv_p_unitprice());
        productDB.setSv_p_images(bean.getSv_p_images());
        productDB.setSv_p_artno(bean.getSv_p_artno());
        productDB.setSv_p_barcode(bean.getSv_p_barcode());
        productDB.setProductcategory_id(bean.getSv_pc_name());
        productDB.setProductsubcategory_id(bean.getSv_psc_name());
        productDB.setStyle_name(bean.getStyle_name());
        productDB.setStandard_name(bean.getStandard_name());
        productDB.save();
        fzSpecDBList.add(productDB);
        adapter.notifyDataSetChanged();

    }

    /**
     * Adds up the quantities of the selected rows in list and shows the batch number. For example,
     * rows with quantities 2, 5 and 3, where the first two are selected, give a total of 7.
     */
    private void setStatus(List<FzSpecDB> list) {
        int count = 0;

        HashMap<Long, Object> map = adapter.getSelectItem();
        //遍历查询表中数据
        for (FzSpecDB db : list) {
            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                // A row counts once for each selected key that equals its spec id.
                if (entry.getKey() == db.getProduct_spec_id()) {
                    count += db.getQuantity();
                }
            }
        }

        String title;
        // The integer total is formatted by Global.getDoubleString.
        title = "数量:" + Global.getDoubleString(count);
        binding.tvQuantity.setText(title);
        binding.tvNumber.setText(String.valueOf(number));

        // Shows the minus button and count field only while the batch number is positive; the plus
        // button always stays visible.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * The arguments are Android visibility constants; with INVISIBLE the space is still taken.
     */
    private void setStatus(int i, int i2, int number) {
        // In order the arguments set the minus button, the count field and the plus button; the
        // parameter named number is the plus button's visibility, not the batch field.
        binding.ivMin.setVisibility(i);
        binding.tvNumber.setVisibility(i2);
        binding.ivPlus.setVisibility(number);
    }

    /**
     * Resets the selection, the select-all box, the total text, the batch number and its controls,
     * and deletes every stored FzSpecDB row. fzSpecDBList itself is not emptied here.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        String title = "数量:" + 0;
        binding.tvQuantity.setText(title);
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(FzSpecDB.class);
    }


    /**
     * Clears the selection and deletes the stored rows, so no label rows are left in the table
     * once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearData();
    }
}
