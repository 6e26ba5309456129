/*
 * Lets the user pick goods specifications and send product labels for them to a Bluetooth and/or
 * USB label queue. refreshData asks GoodsPresenter for the spec rows of the chosen products, and
 * onHttpSuccess turns each returned product into FzSpecDB rows. Those rows are saved through
 * LitePal and also kept in fzSpecDBList, which the adapter displays. Every quantity edit, whether
 * per row or global, writes to the database first and then reloads the whole table into that list,
 * so the stored table and the on-screen list stay in step. The print button builds one BaseFormat
 * per selected row with a positive quantity, choosing the layout from a saved mode index.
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
import com.torvito.total.model.entity.GoodsSpecList;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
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

/*
 * 打印商品标签
 * */
public class LabelPrintingFragment extends BaseLandFragment implements PrintingSpecClickListener, SelectShopListener {
    /**
     * Set only on the first onCreateView call, together with rootView; initView and every later
     * handler assume it is non-null.
     */
    private TablePrintingMoreBinding binding;
    private MorePrintingAdapter adapter;
    /**
     * The adapter holds this same list object, so all code here refills it with clear/addAll and
     * never reassigns it; a new list would leave the adapter showing stale rows.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private GoodsPresenter presenter;
    private SelectLabelPrintModeDialog selectLabelPrintModeDialog;
    /**
     * Value of the global stepper (ivMin/tvNumber/ivPlus) that AllDealAdd and the minus button
     * write into every row; 0 means the stepper is hidden, and per-row edits reset it to 0.
     */
    private int number = 0;
    /**
     * Scratch buffer that onHttpSuccess refills for each product before calling saveSpec, which
     * reads it instead of taking the detail list as a parameter.
     */
    private List<ProductCustomdDetailListBean> detailListBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The inflated view is cached in rootView, so when the view is created again the old
            // view, binding and listeners are reused and initView is not run a second time.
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
        // Passing fzSpecDBList here ties the adapter to that exact list instance.
        adapter = new MorePrintingAdapter(fzSpecDBList);
        binding.rvPrintingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.notifyDataSetChanged();

        selectLabelPrintModeDialog = new SelectLabelPrintModeDialog(getActivity());

        // Tapping the menu title opens the print-mode dialog, with this fragment passed as its
        // SelectShopListener.
        binding.tvMenuName.setOnClickListener(v -> selectLabelPrintModeDialog.showSelectYaohuoShopDialog(this));

        //点击打印标签
        binding.fab.setOnClickListener(v -> new MaterialDialog.Builder(mContext)
                .title("确认打印标签")
                .content("即将打印标签" + binding.tvQuantity.getText().toString() + "个")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Index of the stored label layout, default 0: values 0 to 8 pick a fixed
                    // format class, and anything above 8 picks a user-defined template from the
                    // cache.
                    int modeIndex = MySharedPreferences.getData("select_fz_model", 0);
                    //获取选中集合
                    HashMap<Long, Object> selectItem = adapter.getSelectItem();
                    // Each row is matched against every selected key, so a row prints once for
                    // each key equal to its spec id; rows that are not selected are skipped.
                    for (FzSpecDB fzSpecDB : fzSpecDBList) {
                        for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                            if (entry.getKey() == fzSpecDB.getProduct_spec_id()) {
                                //如果货号不存在，则使用条码打印。
                                String code = TextUtils.isEmpty(fzSpecDB.getSv_p_artno()) ? fzSpecDB.getSv_p_barcode() : fzSpecDB.getSv_p_artno();
                                // Rows with a quantity of zero or less are left out, so a selected
                                // row set to 0 prints nothing.
                                if (fzSpecDB.getQuantity() > 0) {
                                    BaseFormat format = null;
                                    // Every fixed layout gets name, barcode, code, "color size",
                                    // price and quantity; modes 4, 5, 7 and 8 also get the
                                    // logged-in user's name.
                                    if(modeIndex == 0){
                                        format = new FormatFZ4030_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity());
                                    }else if(modeIndex == 1){
                                        format = new FormatFZ3515_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity());
                                    }else if(modeIndex == 2){
                                        format = new FormatFZ4070_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity());
                                    }else if(modeIndex == 3){
                                        format = new FormatFZ5030_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity());
                                    }else if(modeIndex == 4){
                                        // Reads the user name through
                                        // Login.getInstance().getUserInfo() on each row that uses
                                        // this mode.
                                        format = new FormatFZ4080_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    }else if(modeIndex == 5) {
                                        format = new FormatFZ5040_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    }else if(modeIndex == 6) {
                                        format = new FormatFZ3020_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity());
                                    }else if(modeIndex == 7) {
                                        format = new FormatFZ4060_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    }else if(modeIndex == 8) {
                                        format = new FormatFZ3590_1(fzSpecDB.getSv_p_name(), fzSpecDB.getSv_p_barcode(), code, fzSpecDB.getSv_p_specs_color() + " " + fzSpecDB.getSv_p_specs_size(),
                                                fzSpecDB.getProduct_price(), fzSpecDB.getQuantity(), Login.getInstance().getUserInfo().getSv_us_name());
                                    }else{
                                        // Custom templates are read from ACache under
                                        // Constant.DEFINE_LABEL_INFO; if that entry is absent,
                                        // format stays null.
                                        DefineLabelModel labelModel = (DefineLabelModel) ACache.get(getActivity()).getAsObject(Constant.DEFINE_LABEL_INFO);
                                        if(labelModel != null){
                                            // The template index is modeIndex - 9. For example,
                                            // mode 11 picks entry 2, which only exists when the
                                            // cached list has at least 3 entries; otherwise format
                                            // stays null.
                                            if (labelModel.getData() != null && labelModel.getData().size() > (modeIndex - 9)) {
                                                DefineLabelModel.DataBean dataBean = labelModel.getData().get(modeIndex - 9);
                                                format = new FormatFZDefineOld(dataBean, fzSpecDB, (int) fzSpecDB.getQuantity());
                                            }
                                        }
                                    }

                                    // When the Bluetooth switch is on and no format was built,
                                    // this return leaves the whole callback, so no later selected
                                    // rows are queued either.
                                    if (MySharedPreferences.getData("btfzPrintSwitch", false)) {
                                        if (format == null)
                                            return;
                                        GloableDatas.getInstence().addData(format);
                                    }

                                    // The USB path sends the format's data after
                                    // GpUtils.ByteTo_byte converts it. When both switches are on,
                                    // the same format goes to both queues.
                                    if (MySharedPreferences.getData("usbfzPrintSwitch", false)) {
                                        if (format == null)
                                            return;
                                        GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(format.getData()));
                                    }
                                }
                            }
                        }
                    }
                }).show());

        //全选
        binding.checkBoxAll.setOnClickListener(v -> {
            // Select-all starts from an empty selection and adds every row keyed by its spec id;
            // unchecking just clears the selection.
            if (binding.checkBoxAll.isChecked()) {
                binding.checkBoxAll.setChecked(true);
                binding.tvSelect.setText("取消");
                //清空选中model
                adapter.clearItem();
                HashMap<Long, Object> map = new HashMap<>();
                // The map is built up row by row and handed to the adapter on each pass, so after
                // the loop the adapter holds the key of every row.
                for (FzSpecDB fzSpecDB : fzSpecDBList) {
                    map.put(fzSpecDB.getProduct_spec_id(), fzSpecDB);
                    adapter.setSelectItem(map);
                }
            } else {
                binding.checkBoxAll.setChecked(false);
                binding.tvSelect.setText("全选");
                adapter.clearItem();
            }

            // The title shows the number of selected rows, or the default prompt when nothing is
            // selected.
            if (adapter.getSelectItem().size() > 0) {
                String result = "已选中" + adapter.getSelectItem().size() + "项";
                binding.txtTitle.setText(result);
            } else {
                binding.txtTitle.setText("选择规格打印标签");
            }
            adapter.notifyDataSetChanged();
            // Recomputes the total label count shown on the screen for the new selection.
            setStatus(fzSpecDBList);
        });

        binding.tvNumber.setOnClickListener(view -> {
            //统一输入
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showIntDialog();
            // A number typed in the dialog becomes the absolute quantity for every stored row, not
            // an increment.
            dialog.setNumClickListener(number -> {
                AllDealAdd(number, true);
            });
        });

        //加号
        binding.ivPlus.setOnClickListener(v -> {
            // The plus button raises number by one and writes the result to every row; the 1
            // passed here is not read, because isTrue is false.
            AllDealAdd(1, false);
        });

        //减号
        binding.ivMin.setOnClickListener(v -> {
            // Visible only while number > 0, so a press normally takes it from n to n-1.
            number--;
            // Sets every stored row, not just the selected ones, to the new global value, then
            // reloads the list from the table.
            List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
            for(FzSpecDB db : list){
                db.setQuantity(number);
                db.save();
            }

            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();

            setStatus(list);
            // At 0, minus and the number field are hidden and only plus stays visible;
            // setStatus(list) above already did the same when number reached 0.
            if (number == 0) {
                setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the Bluetooth name shown in the mode dialog when the fragment comes back into
        // view, because the printer connection may have changed meanwhile.
        if (selectLabelPrintModeDialog != null) {
            selectLabelPrintModeDialog.refreshBluetoothName();
        }
    }

    @Override
    public void onSelectOk(int position) {

    }

    /**
     * Called from outside with the chosen products keyed by product id; values in the map are
     * ignored. Selection, counters, the list and the FzSpecDB table are all wiped before the new
     * request.
     */
    public void refreshData(HashMap<Integer, Object> productMap) {
        clearData();
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }
        if(fzSpecDBList != null)
            fzSpecDBList.clear();
        // clearData has already emptied the table, so this second deleteAll leaves it empty either
        // way before new rows arrive.
        LitePal.deleteAll(FzSpecDB.class);

        if (productMap.size() > 0) {
            List<Integer> listSelectProductId = new ArrayList<>();
            // Collects the product ids, for example {12, 40}, into an Integer[] for a single spec
            // request.
            for (Map.Entry<Integer, Object> entry : productMap.entrySet()) {
                listSelectProductId.add(entry.getKey());
            }
            if (listSelectProductId.size() > 0) {
                showLoading();
                Integer[] array = new Integer[listSelectProductId.size()];
                listSelectProductId.toArray(array);
                // The reply arrives in onHttpSuccess or onHttpError, and both of them dismiss the
                // loading view shown just above.
                presenter.GetSpecSubProductList(Login.getInstance().getValues().getAccess_token(), array, true);
            }
        } else {
            // With no products chosen, no request is sent and the list stays empty.
            ToastUtils.show("请选择需要打印标签的产品！");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckBoxClick(View view, int pos) {
        // The adapter has already changed its selection by the time this runs; here only the title
        // and the total are refreshed.
        if (adapter.getSelectItem().size() > 0) {
            String result = "已选中" + adapter.getSelectItem().size() + "项";
            binding.txtTitle.setText(result);
        } else {
            binding.txtTitle.setText("选择规格打印标签");
        }
        setStatus(fzSpecDBList);
    }

    @Override
    public void onAddClick(View view, int pos) {
        // Adds one label to this row only, and hides the global stepper through DealAdd.
        DealAdd(pos, 1, false);
    }

    @Override
    public void onLessClick(View view, int pos) {
        // Any per-row edit leaves the global stepper value out of date, so number is reset to 0.
        number = 0;
        FzSpecDB db = fzSpecDBList.get(pos);
        // The stored row is found by spec id and set to the in-memory quantity minus 1, so 3
        // becomes 2 and 1 becomes 0.
        FzSpecDB dbFind = LitePal.where("product_spec_id = ?", String.valueOf(db.getProduct_spec_id())).findFirst(FzSpecDB.class);
        dbFind.setQuantity(db.getQuantity() - 1);
        dbFind.save();
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);

        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();
        setStatus(list);
    }

    @Override
    public void onNumberCheck(View view, int pos) {
        // Lets the user type an exact label count for one row; the number typed replaces the row's
        // quantity.
        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        dialog.showIntDialog();
        dialog.setNumClickListener(number -> {
            DealAdd(pos, number, true);
        });
    }

    /**
     * 增加打印标签数量
     *
     * @param pos      当前是第几项
     * @param quantity 增加的数量
     */
    private void DealAdd(int pos, int quantity, boolean isTrue) {
        // A per-row change means the rows no longer share one value, so the global stepper goes
        // back to 0 and is hidden by setStatus.
        number = 0;
        FzSpecDB db = fzSpecDBList.get(pos);
        FzSpecDB dbFind = LitePal.where("product_spec_id = ?", String.valueOf(db.getProduct_spec_id())).findFirst(FzSpecDB.class);
        // isTrue sets the value outright, and otherwise it is added to the current amount. With a
        // quantity of 3, (pos, 1, false) gives 4 and (pos, 7, true) gives 7.
        if (isTrue) {
            dbFind.setQuantity(quantity);
        } else {
            dbFind.setQuantity(db.getQuantity() + quantity);
        }
        dbFind.save();
        // Reloads every row from the table, so the list takes the table's row order and its
        // freshly saved values.
        List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);

        fzSpecDBList.clear();
        fzSpecDBList.addAll(list);
        adapter.notifyDataSetChanged();
        setStatus(list);
    }


    /**
     * 统一增加打印标签数量
     *
     * @param quantity 增加的数量
     */
    private void AllDealAdd(int quantity, boolean isTrue) {
        // isTrue uses quantity as the new global value; otherwise the value goes up by exactly one
        // whatever quantity holds. For example, number 2 with a plus press becomes 3, and every
        // row is saved as 3.
        if (isTrue) {
            number = quantity;
        } else {
            number = number + 1;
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

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Only method 42 is handled, and its payload is cast to GoodsSpecList; loading is
        // dismissed for every method.
        if (method == 42) {
            GoodsSpecList specList = (GoodsSpecList) msg.obj;
            //根据返回值拼接数据
            if (fzSpecDBList.size() > 0) {
                fzSpecDBList.clear();
            }

            for (GoodsSpecList.ValuesBean values : specList.getValues()) {
                // A product with a detail list gives one row per spec entry; a product without one
                // gives a single row with a synthetic id.
                if (values.getProductCustomdDetailList() != null) {
                    detailListBeans.clear();
                    detailListBeans.addAll(values.getProductCustomdDetailList());
                    saveSpec(values);
                } else {
                    saveNoSpec(values);
                }
            }
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int method, String error, String errorCode) {
        super.onHttpError(method, error, errorCode);
        ToastUtils.show(error);
        dismissLoading();
    }

    /**
     * Counter for synthetic spec ids of products that have no specs. It only decreases and is not
     * reset by clearData, so each such row gets its own negative id.
     */
    int NoSpec = 0;

    /**
     * 添加有规格的
     *
     * @param values 选中的商品
     */
    private void saveSpec(GoodsSpecList.ValuesBean values) {
        FzSpecDB fzSpecDB;
        // Shared product fields come from values, while name, spec id, price, stock, images,
        // article number and barcode come from each detail entry.
        for (ProductCustomdDetailListBean productCustomdDetailListBean : detailListBeans) {
            fzSpecDB = new FzSpecDB();
            fzSpecDB.setProduct_id(values.getProduct_id());
            fzSpecDB.setSv_p_name(productCustomdDetailListBean.getSv_p_name());
            fzSpecDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
            // The label count starts at the stock level, for example storage 5 gives 5 labels, and
            // zero or negative stock gives 0.
            if (productCustomdDetailListBean.getSv_p_storage() > 0) {
                fzSpecDB.setQuantity(productCustomdDetailListBean.getSv_p_storage());
            } else {
                fzSpecDB.setQuantity(0);
            }
            fzSpecDB.setSv_production_date(values.getSv_p_adddate());
            fzSpecDB.setExecutivestandard(values.getSv_executivestandard());
            fzSpecDB.setSv_productionplace(values.getSv_productionplace());
            fzSpecDB.setSv_p_member_unitprice(values.getSv_p_memberprice());

            fzSpecDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
            fzSpecDB.setStorage(productCustomdDetailListBean.getSv_p_storage());
            fzSpecDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
            fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
            fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
            fzSpecDB.setSv_p_barcode(productCustomdDetailListBean.getSv_p_barcode());
            fzSpecDB.setSv_p_specs(productCustomdDetailListBean.getSv_p_specs());
            fzSpecDB.setFabric_name(values.getFabric_name());
            fzSpecDB.setSv_pc_name(values.getSv_pc_name());  //品类
            fzSpecDB.setSv_sub_pc_name(values.getSv_sub_pc_name());  //品类
            fzSpecDB.setGender_name(values.getGender_name());  //性别
            fzSpecDB.setSv_suname(values.getSv_suname());
            fzSpecDB.setSv_guaranteeperiod(String.valueOf(values.getSv_guaranteeperiod()));

            // Only a spec string with exactly one comma is split, so "Red,M" gives color "Red" and
            // size "M". Strings such as "Red" or "Red,M,Long" give empty color and size.
            if(!TextUtils.isEmpty(productCustomdDetailListBean.getSv_p_specs()) && productCustomdDetailListBean.getSv_p_specs().contains(",") && productCustomdDetailListBean.getSv_p_specs().split(",").length == 2){
                //规格
                fzSpecDB.setSv_p_specs_color(productCustomdDetailListBean.getSv_p_specs().split(",")[0]);
                fzSpecDB.setSv_p_specs_size(productCustomdDetailListBean.getSv_p_specs().split(",")[1]);
            }else{
                fzSpecDB.setSv_p_specs_color("");
                fzSpecDB.setSv_p_specs_size("");
            }

            fzSpecDB.setSeason_name(values.getSeason_name());
            fzSpecDB.setSv_brand_name(values.getSv_brand_name());
            fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());

            fzSpecDB.setSv_p_unit(values.getSv_p_unit());
            fzSpecDB.setSv_particular_year(values.getSv_particular_year());
            fzSpecDB.setSv_p_barcode(productCustomdDetailListBean.getSv_p_barcode());
            fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
            fzSpecDB.setProductcategory_id(values.getSv_pc_name());
            fzSpecDB.setProductsubcategory_id(values.getSv_psc_name());
            fzSpecDB.setStyle_name(values.getStyle_name());
            fzSpecDB.setStandard_name(values.getStandard_name());
            fzSpecDB.save();
            // Each row is saved to the table before it is added to the list, so the later reloads
            // from the table bring back the same rows.
            fzSpecDBList.add(fzSpecDB);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加无规格的
     */
    private void saveNoSpec(GoodsSpecList.ValuesBean values) {
        //无规格，产品还是同一个产品，Product_Spec_id给个负数
        NoSpec--;
        FzSpecDB fzSpecDB = new FzSpecDB();
        fzSpecDB.setProduct_id(values.getProduct_id());
        // The first such product gets -1 and the next gets -2, which keeps these rows apart as
        // selection keys and in the per-row lookups by spec id.
        fzSpecDB.setProduct_spec_id(NoSpec);
        // "--" fills the color and size text, so the printed spec reads "-- --".
        fzSpecDB.setSv_p_specs_color("--");
        fzSpecDB.setSv_p_specs_size("--");
        if (values.getSv_p_storage() > 0) {
            fzSpecDB.setQuantity(values.getSv_p_storage());
        } else {
            fzSpecDB.setQuantity(0);
        }
        fzSpecDB.setSv_p_specs(values.getSv_p_specs());

        fzSpecDB.setSv_production_date(values.getSv_p_adddate());
        fzSpecDB.setExecutivestandard(values.getSv_executivestandard());
        fzSpecDB.setSv_productionplace(values.getSv_productionplace());
        fzSpecDB.setSv_suname(values.getSv_suname());

        fzSpecDB.setSeason_name(values.getSeason_name());
        fzSpecDB.setSv_brand_name(values.getSv_brand_name());
        fzSpecDB.setSv_p_member_unitprice(values.getSv_p_memberprice());
        fzSpecDB.setFabric_name(values.getFabric_name());
        fzSpecDB.setSv_pc_name(values.getSv_pc_name());  //品类
        fzSpecDB.setSv_sub_pc_name(values.getSv_sub_pc_name());  //品类
        fzSpecDB.setGender_name(values.getGender_name());  //性别
        fzSpecDB.setSv_p_unit(values.getSv_p_unit());
        fzSpecDB.setSv_suname(values.getSv_suname());
        fzSpecDB.setSv_guaranteeperiod(String.valueOf(values.getSv_guaranteeperiod()));
        fzSpecDB.setSv_particular_year(values.getSv_particular_year());
        fzSpecDB.setSv_p_storage(values.getSv_p_storage());
        fzSpecDB.setStorage(values.getSv_p_storage());
        fzSpecDB.setSv_p_name(values.getSv_p_name());
        fzSpecDB.setProduct_price(values.getSv_p_unitprice());
        fzSpecDB.setSv_p_images(values.getSv_p_images());
        fzSpecDB.setSv_p_artno(values.getSv_p_artno());
        fzSpecDB.setSv_p_barcode(values.getSv_p_barcode());

        fzSpecDB.setProductcategory_id(values.getSv_pc_name());  //品类
        fzSpecDB.setProductsubcategory_id(values.getSv_psc_name());  //品类
        fzSpecDB.setStyle_name(values.getStyle_name());
        fzSpecDB.setStandard_name(values.getStandard_name());

        fzSpecDB.save();
        fzSpecDBList.add(fzSpecDB);
        adapter.notifyDataSetChanged();
    }

    private void setStatus(List<FzSpecDB> list) {
        //获取选中集合
        HashMap<Long, Object> selectItem = adapter.getSelectItem();
        //获取选中项的打印标签数量
        int quantity = 0;
        // Adds up the quantities of the rows whose spec id is selected; for example, selected rows
        // with 3 and 5 labels show a total of 8.
        for (FzSpecDB db : list) {
            for (Map.Entry<Long, Object> entry : selectItem.entrySet()) {
                if (entry.getKey() == db.getProduct_spec_id()) {
                    quantity += db.getQuantity();
                }
            }
        }
        binding.tvQuantity.setText("数量:" + Global.getDoubleString(quantity));
        binding.tvNumber.setText(String.valueOf(number));
        // Minus and the number field are shown only while the global value is positive, and plus
        // is always visible.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    /**
     * Sets, in order, the visibility of minus, the number field and plus.
     */
    private void setStatus(int minus, int num, int plus) {
        binding.ivMin.setVisibility(minus);
        binding.tvNumber.setVisibility(num);
        binding.ivPlus.setVisibility(plus);
    }

    /**
     * Resets the selection, select-all state, total and global stepper, then empties the FzSpecDB
     * table so no rows carry over to the next session.
     */
    private void clearData() {
        adapter.clearItem();
        binding.checkBoxAll.setChecked(false);
        binding.tvSelect.setText("全选");
        binding.tvQuantity.setText("数量:0");
        binding.ivMin.setVisibility(View.INVISIBLE);
        number = 0;
        binding.tvNumber.setVisibility(View.INVISIBLE);

        // fzSpecDBList itself is not cleared here; refreshData clears it right after calling this
        // method.
        LitePal.deleteAll(FzSpecDB.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the fragment drops the selection and deletes the stored spec rows.
        clearData();
    }
}
