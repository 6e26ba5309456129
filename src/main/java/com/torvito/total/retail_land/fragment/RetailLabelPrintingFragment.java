/*
 * Lets the user pick product variants, set how many labels each one gets, and queue label print
 * jobs for a Bluetooth printer, a USB printer, or both. refreshData clears the local RetailSpecDB
 * table and requests variant data for the chosen products. onHttpSuccess turns the reply into one
 * RetailSpecDB row per variant, or one row per product that has no variants, and saves and lists
 * each row. Every quantity change is written to the LitePal table, and then fzSpecDBList is
 * rebuilt from it with findAll. setStatus recomputes the selected total after each change, and the
 * print button builds one label format for each selected row with a positive quantity.
 */
package com.torvito.total.retail_land.fragment;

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
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.model.entity.DefineLabelModel;
import com.torvito.total.model.entity.RetailMoreSpecsBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.presenter.GoodsPresenter;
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
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.SelectLabelPrintModeRetailDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Implements the adapter's row callbacks (checkbox, plus, minus, number tap) and the print-mode
 * dialog's selection callback. The adapter keeps the selection and the LitePal table keeps the
 * quantities.
 */
public class RetailLabelPrintingFragment extends BaseLandFragment implements PrintingSpecClickListener, SelectShopListener {

    private TablePrintingMoreBinding binding;
    private RetailMorePrintingAdapter adapter;
    /**
     * The adapter is given this same list instance, so the list is cleared and refilled in place,
     * followed by notifyDataSetChanged, and is never reassigned.
     */
    private List<RetailSpecDB> fzSpecDBList = new ArrayList<>();
    private GoodsPresenter presenter;
    /**
     * Quantity last applied to every row by the bulk plus, minus or keypad controls. Each
     * single-row edit resets it to 0, which hides the bulk minus and count views.
     */
    private int number = 0;

    private SelectLabelPrintModeRetailDialog selectLabelPrintModeRetailDialog;
    /**
     * Scratch buffer for one product's variants. onHttpSuccess refills it just before each
     * saveSpec call, and saveSpec reads from it.
     */
    private List<RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept when the view is recreated, so inflation and initView run only the
            // first time, and later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_printing_more, container, false);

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
        adapter = new RetailMorePrintingAdapter(fzSpecDBList);
        binding.rvPrintingList.setAdapter(adapter);
        /*增加条目样式修改*/
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

        selectLabelPrintModeRetailDialog = new SelectLabelPrintModeRetailDialog(getActivity());
        // The dialog receives this fragment as its SelectShopListener, so its selection comes back
        // through onSelectOk.
        binding.tvMenuName.setOnClickListener(view -> selectLabelPrintModeRetailDialog.showSelectYaohuoShopDialog(this));

        binding.fab.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext)
                    .title("确认打印标签")
                    .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Label layout chosen in the print-mode dialog. Values 0 to 5 pick fixed
                        // formats, and any higher value picks a cached custom layout at index
                        // switchValue - 6.
                        int switchValue = MySharedPreferences.getData("select_reatail_model", 0);
                        HashMap<Long, Object> selectItem = adapter.getSelectItem();
                        // Every row is compared with every selected key by product_spec_id, so
                        // rows that are not selected produce no label.
                        for (RetailSpecDB fzSpecDB : fzSpecDBList) {
                            for (HashMap.Entry<Long, Object> longObjectEntry : selectItem.entrySet()) {
                                if (longObjectEntry.getKey() == fzSpecDB.getProduct_spec_id()) {
                                    String printingPs = "";
                                    if (TextUtils.isEmpty(fzSpecDB.getSv_p_artno())) {
                                        printingPs = fzSpecDB.getSv_p_barcode();
                                    } else {
                                        printingPs = fzSpecDB.getSv_p_artno();
                                    }
                                    // Rows at zero or below are skipped, so a selected row whose
                                    // quantity was brought down to 0 queues nothing.
                                    if (fzSpecDB.getQuantity() > 0) {//数量大于0，才能打印
                                        BaseFormat baseFormat = null;
                                        if (switchValue == 0) {//正常模式
                                            baseFormat = new FormatRetail4030_1(fzSpecDB.getSv_p_name(), fzSpecDB.getProduct_price(), fzSpecDB.getSv_p_barcode(), DateUtil.getMonthDay(new Date()), fzSpecDB.getSv_guaranteeperiod(), fzSpecDB.getQuantity(), fzSpecDB.getSv_p_specs());
                                        } else if (switchValue == 1) {//正常-竖向模式
                                            baseFormat = new FormatRetail4030_2(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), fzSpecDB.getSv_p_specs());
                                        } else if (switchValue == 2) {//30-20
                                            baseFormat = new FormatRetail3020_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), fzSpecDB.getSv_p_specs());
                                        } else if (switchValue == 3) {//35-15
                                            baseFormat = new FormatRetail3515_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), fzSpecDB.getSv_p_specs());
                                        } else if (switchValue == 4) {//50-30
                                            baseFormat = new FormatRetail5030_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), fzSpecDB.getSv_p_specs());
                                        } else if (switchValue == 5) {//50-30-2
                                            baseFormat = new FormatRetail5030_2(fzSpecDB.getSv_p_name(), fzSpecDB.getProduct_price(), fzSpecDB.getSv_p_unit(), fzSpecDB.getSv_p_member_unitprice(), fzSpecDB.getSv_p_specs(), fzSpecDB.getQuantity());
                                        } else {
                                            // Example: switchValue 7 reads entry 1 of the cached
                                            // custom layouts, so at least two entries must exist.
                                            // With fewer entries, or no cache, baseFormat stays
                                            // null and the row is not queued.
                                            DefineLabelModel allObjectBeans = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                            if (allObjectBeans != null && allObjectBeans.getData() != null) {
                                                if (allObjectBeans.getData().size() > switchValue - 6) {//说明有对应的内容查询
                                                    DefineLabelModel.DataBean allObjectBean = allObjectBeans.getData().get(switchValue - 6);
                                                    baseFormat = new FormatRetailDefine(allObjectBean, fzSpecDB, fzSpecDB.getQuantity());
                                                }
                                            }

                                        }
                                        // The Bluetooth and USB switches are checked on their own.
                                        // With both on, the same label goes to both queues, and
                                        // with neither on, nothing is queued.
                                        if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                            if (baseFormat != null)
                                                GloableDatas.getInstence().addData(baseFormat);
                                        }
                                        if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {//如果是usb打印机
                                            // The USB queue takes the format's data after
                                            // conversion by GpUtils.ByteTo_byte, not the format
                                            // object.
                                            if (baseFormat != null)
                                                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(baseFormat.getData()));
                                        }
                                    }
                                }
                            }
                        }
                    }).show();

        });
        // Checking puts every row's spec id into one map handed to the adapter, and unchecking
        // clears the adapter's selection. Either way, the title and the selected total are
        // recomputed afterwards.
        binding.checkBoxAll.setOnClickListener(view -> {
            if (binding.checkBoxAll.isChecked()) {
                /*全选功能*/
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                adapter.clearItem();
                HashMap<Long, Object> map = new HashMap<>();
                for (RetailSpecDB product : fzSpecDBList) {
                    map.put(product.getProduct_spec_id(), product);
                    adapter.setSelectItem(map);
                }
            } else {

                /*取消全选*/
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();

            }
            if (adapter.getSelectItem().size() > 0) {
                binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
            } else {
                binding.txtTitle.setText("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBList);
        });

        /*UI层显示小键盘*/
        binding.tvNumber.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
            inputNumDialog.showIntDialog();
            inputNumDialog.setNumClickListener(IntegerNum -> {
                // The keypad value becomes the absolute quantity for every row, because AllDealAdd
                // is called with isNumbercheck true.
                AllDealAdd(IntegerNum, true);
            });
        });

        binding.ivPlus.setOnClickListener(view -> AllDealAdd(1, false));

        // Bulk minus lowers number by one, writes it to every stored row, then reloads the list.
        // Example: number 3 gives every row quantity 2.
        binding.ivMin.setOnClickListener(view -> {
            /*全部减*/
            number--;

            // Rows are read back from the table rather than taken from fzSpecDBList, so the list
            // then holds the objects that were just saved.
            List<RetailSpecDB> fzSpecDBS = LitePal.findAll(RetailSpecDB.class);
            for (RetailSpecDB retailSpecDB : fzSpecDBS) {
                retailSpecDB.setQuantity(number);
                retailSpecDB.save();
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecDBS);
            adapter.notifyDataSetChanged();

            setStatus(fzSpecDBS);

            // When number reaches 0, the minus and count views are hidden and only plus stays
            // visible.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the printer name shown in the print-mode dialog each time the fragment
        // resumes.
        if (selectLabelPrintModeRetailDialog != null)
            selectLabelPrintModeRetailDialog.refreshBluetoothName();
    }

    /**
     * Reloads the list for the products whose ids are the map's keys; the map values are ignored.
     * The selection, the bulk count and the stored rows are cleared first, so an empty map leaves
     * an empty list and only shows a toast. When there are keys, a loading indicator is shown and
     * the request is sent. The rows arrive later in onHttpSuccess, and the indicator is hidden
     * there or in onHttpError.
     */
    public void refreshData(HashMap<Integer, Object> map) {
        clearData();
        // The presenter is created on first use, with this fragment as its callback target.
        if (presenter == null) presenter = new GoodsPresenter(this);

        if (fzSpecDBList != null)
            fzSpecDBList.clear();
        LitePal.deleteAll(RetailSpecDB.class);//删除数据库之前保存的数据信息

        if (map.size() > 0) {
            List<Integer> tableProductList = new ArrayList<>();
            for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                tableProductList.add(entry.getKey());
            }
            if (tableProductList.size() > 0) {
                showLoading();
                Integer[] blockTableIds = new Integer[tableProductList.size()];
                tableProductList.toArray(blockTableIds);
                presenter.GetSpecSubProductListRetail(Login.getInstance().getValues().getAccess_token(), blockTableIds, false);
            }
        } else {
            ToastUtils.show("请选择需要打印标签的产品！");
        }

        adapter.notifyDataSetChanged();
    }


    /*选择shopPicker回调*/
    @Override
    public void onSelectOk(int position) {

    }

    /**
     * The adapter tracks the selection itself, so this only refreshes the title and the selected
     * total.
     */
    @Override
    public void onCheckBoxClick(View v, int pos) {
        if (adapter.getSelectItem().size() > 0) {
            binding.txtTitle.setText("已选中" + adapter.getSelectItem().size() + "项");
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }

        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View v, int pos) {
        /*条目加*/
        DealAdd(pos, 1, false);
    }

    /**
     * Decrements one row by 1, starting from its in-memory quantity. The result is written to the
     * table row with the same product_spec_id, and the list is then reloaded from the table.
     * number is reset because the rows no longer share one bulk value.
     */
    @Override
    public void onLessClick(View v, int pos) {
        /*条目减*/
        number = 0;
        RetailSpecDB retailSpecDB = fzSpecDBList.get(pos);
        RetailSpecDB retailSpecDBS = LitePal.where("product_spec_id = ?", String.valueOf(retailSpecDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);

        retailSpecDBS.setQuantity(retailSpecDB.getQuantity() - 1);
        retailSpecDBS.save();

        List<RetailSpecDB> fzSpecDBS = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecDBS);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecDBS);
    }

    /**
     * Opens the keypad for one row, and the entered value replaces that row's quantity.
     */
    @Override
    public void onNumberCheck(View v, int pos) {
        /*UI层显示小键盘*/
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
        inputNumDialog.showIntDialog();
        inputNumDialog.setNumClickListener(IntegerNum -> {
            DealAdd(pos, IntegerNum, true);
        });
    }

    /**
     * With isNumbercheck true, the row is set to quantity; with false, quantity is added to the
     * row's in-memory value. Example: a row at 4 becomes 5 after plus, or 10 after keypad entry
     * 10. The write goes to the table row found with findFirst by product_spec_id, and the list is
     * then rebuilt from the table.
     */
    private void DealAdd(int pos, int quantity, boolean isNumbercheck) {
        /*条目加*/
        number = 0;
        RetailSpecDB retailSpecDB = fzSpecDBList.get(pos);
        RetailSpecDB retailSpecDBS = LitePal.where("product_spec_id = ?", String.valueOf(retailSpecDB.getProduct_spec_id())).findFirst(RetailSpecDB.class);
        if (isNumbercheck)
            retailSpecDBS.setQuantity(quantity);
        else
            retailSpecDBS.setQuantity(retailSpecDB.getQuantity() + quantity);

        retailSpecDBS.save();

        List<RetailSpecDB> fzSpecDBS = LitePal.findAll(RetailSpecDB.class);
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecDBS);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecDBS);
    }

    /**
     * With isNumbercheck true, number is set to quantity; with false, it goes up by one. Every
     * stored row then gets number as its quantity. Example: number 2 followed by plus gives 3 on
     * every row, and keypad entry 8 gives 8 on every row.
     */
    private void AllDealAdd(int quantity, boolean isNumbercheck) {
        /*全部加*/
        if (isNumbercheck)
            number = quantity;
        else
            number++;

        List<RetailSpecDB> fzSpecDBS = LitePal.findAll(RetailSpecDB.class);
        for (RetailSpecDB retailSpecDB : fzSpecDBS) {
            retailSpecDB.setQuantity(number);
            retailSpecDB.save();
        }
        fzSpecDBList.clear();
        fzSpecDBList.addAll(fzSpecDBS);
        adapter.notifyDataSetChanged();

        setStatus(fzSpecDBS);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only code 42 is handled as the variant-list reply. Any other code only reaches the base
        // class and hides the loading indicator.
        if (what == 42) {
            RetailMoreSpecsBean retailMoreSpecsBean = (RetailMoreSpecsBean) msg.obj;
            if (fzSpecDBList.size() > 0) fzSpecDBList.clear();
            // A product with a custom detail list becomes one row per variant through saveSpec. A
            // product without one becomes a single row through saveNoSpec.
            for (RetailMoreSpecsBean.ValuesBean bean : retailMoreSpecsBean.getValues()) {
                if (bean.getProductCustomdDetailList() != null) {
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

    @Override
    public void onHttpError(int what, String error, String detail) {
        super.onHttpError(what, error, detail);
        ToastUtils.show(error);
        dismissLoading();
    }

    /**
     * Source of negative spec ids for products without variants. It is never reset, so the ids
     * keep falling across refreshes for the life of this fragment instance.
     */
    int NoSpec = 0;

    /**
     * Builds one row per entry of detailListBeans. The spec id is the variant's product_id, and
     * the name, price, images, article number, barcode and stock come from the variant. Unit,
     * supplier, specs, dates, member price and guarantee period come from the parent product.
     */
    private void saveSpec(RetailMoreSpecsBean.ValuesBean bean) {
        for (RetailMoreSpecsBean.ValuesBean.ProductCustomdDetailListBean detailBean : detailListBeans) {
            RetailSpecDB retailSpecDB = new RetailSpecDB();
            retailSpecDB.setProduct_id(bean.getProduct_id());
            retailSpecDB.setSv_p_name(detailBean.getSv_p_name());
            retailSpecDB.setProduct_spec_id(detailBean.getProduct_id());//规格id就是产品子id
            // Spec group and name come from the first attribute of the first group of the first
            // current spec, and only when that group list is not null. Otherwise they stay unset.
            if (detailBean.getSv_cur_spec().get(0).getGrouplist() != null) {
                retailSpecDB.setSv_p_specs_group(detailBean.getSv_cur_spec().get(0).getGrouplist().get(0).getAttrilist().get(0).getAttri_group());
                retailSpecDB.setSv_p_specs_name(detailBean.getSv_cur_spec().get(0).getGrouplist().get(0).getAttrilist().get(0).getAttri_name());
            }
            // The starting label quantity equals the stock, and zero or negative stock gives 0.
            if (detailBean.getSv_p_storage() > 0) {
                retailSpecDB.setQuantity(detailBean.getSv_p_storage());
            } else {
                retailSpecDB.setQuantity(0);
            }

            retailSpecDB.setSv_p_unit(bean.getSv_p_unit());
            retailSpecDB.setSv_suname(bean.getSv_suname());
            retailSpecDB.setSv_p_specs(bean.getSv_p_specs());
            retailSpecDB.setSv_production_date(bean.getSv_p_adddate());
            retailSpecDB.setSv_productionplace(bean.getSv_productionplace());
            retailSpecDB.setSv_suname(bean.getSv_suname());
            retailSpecDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            retailSpecDB.setSv_guaranteeperiod(bean.getSv_guaranteeperiod() + "");
            retailSpecDB.setSv_p_storage(detailBean.getSv_p_storage());
            retailSpecDB.setStorage(detailBean.getSv_p_storage());
            retailSpecDB.setProduct_price(detailBean.getSv_p_unitprice());
            retailSpecDB.setSv_p_images(detailBean.getSv_p_images());
            retailSpecDB.setSv_p_artno(detailBean.getSv_p_artno());
            retailSpecDB.setSv_p_barcode(detailBean.getSv_p_barcode());

            retailSpecDB.save();
            fzSpecDBList.add(retailSpecDB);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Makes a single row for a product without variants. Spec group and name are set to "--", and
     * every other field comes from the product itself.
     */
    private void saveNoSpec(RetailMoreSpecsBean.ValuesBean bean) {
        // Decrementing before use gives the first such product -1 and the next -2, so each of
        // these rows gets its own key in the adapter's selection map.
        NoSpec--;
        RetailSpecDB retailSpecDB = new RetailSpecDB();
        retailSpecDB.setProduct_id(bean.getProduct_id());
        retailSpecDB.setProduct_spec_id(NoSpec);
        retailSpecDB.setSv_p_specs_group("--");
        retailSpecDB.setSv_p_specs_name("--");
        if (bean.getSv_p_storage() > 0) {
            retailSpecDB.setQuantity(bean.getSv_p_storage());
        } else {
            retailSpecDB.setQuantity(0);
        }

        retailSpecDB.setSv_p_specs(bean.getSv_p_specs());
        retailSpecDB.setSv_p_unit(bean.getSv_p_unit());
        retailSpecDB.setSv_suname(bean.getSv_suname());
        retailSpecDB.setSv_production_date(bean.getSv_p_adddate());
        retailSpecDB.setSv_productionplace(bean.getSv_productionplace());
        retailSpecDB.setSv_suname(bean.getSv_suname());
        retailSpecDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        retailSpecDB.setSv_guaranteeperiod(bean.getSv_guaranteeperiod() + "");
        retailSpecDB.setSv_p_storage(bean.getSv_p_storage());
        retailSpecDB.setStorage(bean.getSv_p_storage());
        retailSpecDB.setSv_p_name(bean.getSv_p_name());
        retailSpecDB.setProduct_price(bean.getSv_p_unitprice());
        retailSpecDB.setSv_p_images(bean.getSv_p_images());
        retailSpecDB.setSv_p_artno(bean.getSv_p_artno());
        retailSpecDB.setSv_p_barcode(bean.getSv_p_barcode());

        retailSpecDB.save();
        fzSpecDBList.add(retailSpecDB);

        adapter.notifyDataSetChanged();
    }

    /**
     * Sums the quantities of selected rows only, matching them by spec id. Example: two selected
     * rows at 3 and 5 plus an unselected row at 9 give a total of 8. It also shows number, and
     * shows the minus and count views only while number is above 0.
     */
    private void setStatus(List<RetailSpecDB> goodsList) {
        int totalCount = 0;

        HashMap<Long, Object> selectItem = adapter.getSelectItem();

        for (RetailSpecDB fzSpecDB : goodsList) {
            for (HashMap.Entry<Long, Object> longObjectEntry : selectItem.entrySet()) {
                if (longObjectEntry.getKey() == fzSpecDB.getProduct_spec_id()) {
                    totalCount = totalCount + fzSpecDB.getQuantity();
                }
            }
        }

        binding.tvQuantity.setText("数量:" + Global.getDoubleString(totalCount));
        binding.tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * The arguments are View visibility constants.
     */
    private void setStatus(int alpha, int countAlpha, int addAlpha) {//alpha和countAlpha 0可见，4不可见
        // The three arguments apply in order to the minus view, the count view and the plus view.
        binding.ivMin.setVisibility(alpha);
        binding.tvNumber.setVisibility(countAlpha);
        binding.ivPlus.setVisibility(addAlpha);
    }

    /**
     * Resets the selection, the select-all box, the totals and the bulk count, and deletes every
     * stored row. fzSpecDBList is not cleared here; refreshData clears it separately.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);
        LitePal.deleteAll(RetailSpecDB.class);//删除数据库之前保存的数据信息
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the RetailSpecDB table empty once the fragment is destroyed.
        clearData();
    }
}
