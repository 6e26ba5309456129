/*
 * Shows a bottom-sheet dialog where a dinner product's tastes, single spec and extra charges are
 * picked, keeps a live price on screen, and writes the result as a LitePal DinnerCartDB row for
 * one table. ShowSpecDialog loads the three option lists from ProductSpec and resets the selection
 * state. If all three lists are empty it skips the dialog and adds the plain product at once.
 * Otherwise the taste adapter and the two tag layouts store the chosen positions in hashMapTaste,
 * setSpec and setCharg and call countSpec to refresh the price. The confirm button calls
 * addToCar(String), which checks the minimum taste counts, then either raises the quantity of a
 * cart row with the same option names or inserts a new row. setOnItemClickListener must be called
 * first, since both add paths call the listener without a null check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.TasteItemAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.LitePal;

public class ShowSpecDinner {
    private Activity mActivity;
    private BottomSheetDialog dialog;
    /**
     * Called after a cart row is saved: always on the no-option path, and on the dialog path only
     * if the dialog was still showing.
     */
    private OkListener mOkDialogListener;
    /**
     * Product of the current call; countSpec and both addToCar methods read its prices and fields
     * from here.
     */
    private GlobalProductBeanDB mProductBean;
    /**
     * Plays sound 1 on every close tap and selection tap.
     */
    protected SoundPoolUtil instance;
    /**
     * The ten view fields below stay null until ButterKnife.bind in ShowSpecDialog fills them from
     * the inflated layout.
     */
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    /**
     * Taste groups of the current product; each group's sv_grouping is the key used in
     * hashMapTaste.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a group's sv_grouping to the positions chosen in that group's tasteList; the whole map
     * is replaced by the adapter's map on every taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>(); //记录 口味 选择的条数

    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions in specList, taken by reference from the spec flow layout's select listener; holds
     * at most one entry because the layout allows a single selection.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargingList = new ArrayList<>();
    /**
     * Positions in chargingList; no selection limit is set, so several charges can be chosen.
     */
    private Set<Integer> setCharg = new HashSet<>();

    public ShowSpecDinner(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    public void setOnItemClickListener(OkListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Resets all option state for productBean, then either adds the product straight to the cart
     * of intentTable's table or builds and shows the picker. Each handler of the picker reads and
     * writes the same fields, so only the latest call's data is used by countSpec and addToCar.
     */
    public void ShowSpecDialog(GlobalProductBeanDB productBean, ProductSpec productSpec, IntentTable intentTable) {
        this.mProductBean = productBean;
        // Tastes, spec and charging lists and the earlier selections are replaced on each call.
        groupTasteBeans.clear();
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        specList = productSpec.getValues().getSpecList();
        chargingList = productSpec.getValues().getChargingList();
        // One dialog per instance, reused on later calls; its content view is replaced below.
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        // No tastes, specs or charges: nothing to choose, so one unit is added with no dialog
        // shown.
        if (groupTasteBeans.size() <= 0 && specList.size() <= 0 && chargingList.size() <= 0) {
            addToCar(productBean.getProduct_id(), intentTable.getTableId());
        } else {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            // A fresh view is inflated and bound each time, so handlers and selections of an
            // earlier product are not kept.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_spec, null);
            ButterKnife.bind(this, view);
            dialog.setContentView(view);
            dialog.show();
            // Starting price is the plain unit price; countSpec replaces it after the first
            // selection.
            tvPrice.parsePrice(productBean.getSv_p_unitprice()).showSymbol("￥");
            tvProductName.setText(productBean.getSv_p_name());
            imgClose.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    instance.play(1);
                    dialog.dismiss();
                }
            });
            // Confirm validates and saves; if a taste group is short of its minimum, addToCar
            // returns early and the dialog stays open.
            btnOkSelect.setOnClickListener(v -> {
                addToCar(intentTable.getTableId());
            });

            if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
                //设置RecyclerView的布局管理器
                rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                //设置适配器及数据
                TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);

                rvTasteList.setAdapter(tasteItemAdapter);
                tasteItemAdapter.setOnItemClickListener(() -> {
                    instance.play(1);
                    // The adapter owns the selection state, so its map is copied in before the
                    // price is recalculated.
                    hashMapTaste = tasteItemAdapter.getHashMap();

                    countSpec();
                });
            } else {
                rvTasteList.setVisibility(View.GONE);
            }

            // 规格默认单选
            mflSpec.setMaxSelectCount(1);
            if (specList.size() > 0) {
                TagAdapter<SpecListBeanDB> specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SpecListBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                                parent, false);
                        // A surcharge is shown after the name only when the price is above zero;
                        // zero or negative prices show the name alone.
                        if (s.getPrice() > 0) {
                            tv.setText(s.getName() + "+￥" + Global.getDoubleMoney(s.getPrice()));
                        } else {
                            tv.setText(s.getName());
                        }
                        return tv;
                    }
                };
                mflSpec.setAdapter(specAdapter);
                mflSpec.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    // The layout's own set is kept, so later reads see the current selection.
                    setSpec = selectPosSet;
                    countSpec();
                });
            } else {
                // With no specs, both the heading and the tag layout are hidden.
                tvSpec.setVisibility(View.GONE);
                mflSpec.setVisibility(View.GONE);
            }
            if (chargingList.size() > 0) {
                // Same label rule as the spec tags, but this list feeds setCharg.
                TagAdapter<ChargingListBeanDB> specAdapter = new TagAdapter<ChargingListBeanDB>(chargingList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ChargingListBeanDB s) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                                parent, false);
                        if (s.getPrice() > 0) {
                            tv.setText(s.getName() + "+￥" + Global.getDoubleMoney(s.getPrice()));
                        } else {
                            tv.setText(s.getName());
                        }
                        return tv;
                    }
                };
                mflCharg.setAdapter(specAdapter);
                mflCharg.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    setCharg = selectPosSet;
                    countSpec();
                });
            } else {
                tvCharg.setVisibility(View.GONE);
                mflCharg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 已选口味、规格、加收 计算价格
     */
    private void countSpec() {

        int sv_newspec_algorithm = 0;//同第一个选中的规格{ 0默认 1只显示规格加收}
        double specPrice = 0;//规格价格。
        for (int i = 0; i < setSpec.size(); i++) {
            // The set is copied to a list so a position can be read by index; order follows the
            // set's iteration.
            List<Integer> specListPos = new ArrayList<>(setSpec);//必须这样写，setSelected不能用来取数据
            // Keeps the flag of the last spec visited; with single selection that is the only
            // spec.
            sv_newspec_algorithm = specList.get(specListPos.get(i)).getSv_newspec_algorithm() == 1 ? 1 : 0;
            specPrice += specList.get(specListPos.get(i)).getPrice();
        }

        double tastePrice = 0;//口味积加收的价格。

        // For each chosen group, finds the group with the same sv_grouping and adds the prices of
        // the picked positions in its tasteList.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                    Set<Integer> value = entry.getValue();
                    for (int i = 0; i < value.size(); i++) {
                        List<Integer> tastePos = new ArrayList<>(value);
                        tastePrice += groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getPrice();
                    }
                }
            }
        }

        // Charges are summed the same way as specs, with no flag.
        double chargPrice = 0;
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> specChargPos = new ArrayList<>(setCharg);
            chargPrice += chargingList.get(specChargPos.get(i)).getPrice();
        }

        // Flag 1: the spec price takes the place of the product's unit price instead of being
        // added to it.
        if (sv_newspec_algorithm != 0) {// 同规格的价格
            tvPrice.parsePrice(Global.getDoubleMoney(tastePrice + specPrice + chargPrice)).showSymbol("￥");
        } else {
            tvPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice() + tastePrice + specPrice + chargPrice)).showSymbol("￥");
        }
    }

    //加入购物车
    private void addToCar(int productId, String tableId) {

        // Placeholders are bound in order to product id and table id; findFirst gives null when no
        // row matches.
        DinnerCartDB cartProduct = LitePal.where("product_id = ? AND sv_table_id=?", String.valueOf(productId), tableId)
                .findFirst(DinnerCartDB.class);
        if (cartProduct != null) {
            cartProduct.setQuantity(cartProduct.getQuantity() + 1);
            cartProduct.setTasteList(cartProduct.getTasteList());
            cartProduct.setSpecList(cartProduct.getSpecList());
            cartProduct.setChargingList(cartProduct.getChargingList());
            cartProduct.save();//更新
        } else {
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(tableId);
            //	是否是加菜状态（0:正常点餐状态；1:加菜状态）
            dinnerCartDB.setIsAdd("0");
            // A new row starts in normal-order state, not returned, with quantity 1.
            dinnerCartDB.setSv_return_status(0);
            dinnerCartDB.setQuantity(1);
            dinnerCartDB.setCategory_id(mProductBean.getProductcategory_id());
            dinnerCartDB.setCategory_name(mProductBean.getSv_pc_name());
            dinnerCartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            dinnerCartDB.setProduct_id(mProductBean.getProduct_id());
            dinnerCartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            dinnerCartDB.setSv_p_unit(mProductBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            dinnerCartDB.setSv_p_images(mProductBean.getSv_p_images());
            dinnerCartDB.setSv_p_name(mProductBean.getSv_p_name());
            dinnerCartDB.setSv_is_select(mProductBean.isSv_is_select());//判断是否是套餐的选项
            dinnerCartDB.setSv_select_remaining(mProductBean.getSv_select_remaining());
            // With no options, unit, change, selected member and sell prices all equal the
            // product's unit price.
            dinnerCartDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setChange_money(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setSelect_member_price(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            dinnerCartDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
            dinnerCartDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            dinnerCartDB.setSv_product_integral(mProductBean.getSv_product_integral());
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            // No spec was chosen, so the spec flag is 0.
            dinnerCartDB.setSv_newspec_algorithm(0);
            dinnerCartDB.save();//新保存
        }
        mOkDialogListener.onOkClick();
    }

    //加入购物车
    private void addToCar(String tableId) {

        int sv_newspec_algorithm = 0;//同第一个选中的规格{ 0默认 1只显示规格加收}
        double specPrice = 0;//规格价格
        StringBuilder tasteString = new StringBuilder();
        StringBuilder specString = new StringBuilder();
        StringBuilder chargString = new StringBuilder();

        List<Spec> specBeanList = new ArrayList<>();
        // Each selected spec becomes a Spec bean whose sv_taste_id field holds the spec id, and
        // its price goes into specPrice.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> specListPos = new ArrayList<>(setSpec);//必须这样写，setSelected不能用来取数据
            specString.append(specList.get(specListPos.get(i)).getName()).append("  ");
            specPrice += specList.get(specListPos.get(i)).getPrice();
            Spec specBean = new Spec();
            if (specList.get(specListPos.get(i)).getSv_newspec_algorithm() == 1) {
                specBean.setSv_newspec_algorithm(1);
                // As in countSpec, the flag of the last spec visited is kept.
                sv_newspec_algorithm = 1;
            } else {
                specBean.setSv_newspec_algorithm(0);
                sv_newspec_algorithm = 0;
            }
            specBean.setSv_taste_id(specList.get(specListPos.get(i)).getId());
            specBean.setChecked(true);
            specBean.setName(specList.get(specListPos.get(i)).getName());
            specBean.setPrice(specList.get(specListPos.get(i)).getPrice());
            specBeanList.add(specBean);
        }
        //必须选择口味 判断 用于接收 groupingTasteId,最少必须选几种口味
        for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
            if (groupTasteBean.getSv_min_options() > 0) {
                boolean isOk = false;
                for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                    //必须选择某一种类型，并且 选择的数量>=规定数量，则通过
                    if (entry.getKey() == groupTasteBean.getSv_grouping() && entry.getValue().size() >= groupTasteBean.getSv_min_options()) {
                        isOk = true;
                        break;
                    }
                }
                if (!isOk) {
                    ToastUtils.show(groupTasteBean.getSv_grouping_name() + "至少选择" + groupTasteBean.getSv_min_options() + "种");
                    return;
                }
            }
        }

        List<Taste> tasteBeanList = new ArrayList<>();
        double tastePrice = 0, chargPrice = 0;
        // Same group matching as countSpec, also building the taste name string and Taste beans.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {

                    Set<Integer> value = entry.getValue();
                    for (int i = 0; i < value.size(); i++) {
                        List<Integer> tastePos = new ArrayList<>(value);
                        tasteString.append(groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getName()).append("  ");
                        tastePrice += groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getPrice();
                        Taste tasteBean = new Taste();

                        tasteBean.setSv_taste_id(groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getId());
                        tasteBean.setIsChecked(true);
                        tasteBean.setName(groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getName());
                        tasteBean.setPrice(groupingTasteListBeanDB.getTasteList().get(tastePos.get(i)).getPrice());
                        tasteBeanList.add(tasteBean);
                    }
                }
            }
        }

        List<Charging> chargingBeanList = new ArrayList<>();
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> specChargPos = new ArrayList<>(setCharg);
            chargString.append(chargingList.get(specChargPos.get(i)).getName()).append("  ");
            chargPrice += chargingList.get(specChargPos.get(i)).getPrice();
            Charging chargBean = new Charging();
            chargBean.setSv_taste_id(chargingList.get(specChargPos.get(i)).getId());
            chargBean.setChecked(true);
            chargBean.setName(chargingList.get(specChargPos.get(i)).getName());
            chargBean.setPrice(chargingList.get(specChargPos.get(i)).getPrice());
            chargingBeanList.add(chargBean);
        }
        // All rows for this product and table, since one product can have several rows that differ
        // in options.
        List<DinnerCartDB> cartProductList = LitePal.where("product_id = ? AND sv_table_id=?", String.valueOf(mProductBean.getProduct_id()), tableId)
                .find(DinnerCartDB.class);

        // Used as a no-match marker: the check below treats a null product name as no match found.
        DinnerCartDB cartProduct = new DinnerCartDB();
        for (DinnerCartDB lcp : cartProductList) {
            List<Taste> oldTasteList = lcp.getTasteList();
            StringBuilder oldTasteString = new StringBuilder();
            for (Taste tasteBean : oldTasteList) {
                oldTasteString.append(tasteBean.getName()).append("  ");
            }

            List<Spec> oldSpecList = lcp.getSpecList();
            StringBuilder oldSpecString = new StringBuilder();
            for (Spec specBean : oldSpecList) {
                oldSpecString.append(specBean.getName()).append("  ");
            }

            List<Charging> oldChargingList = lcp.getChargingList();
            StringBuilder oldChargString = new StringBuilder();
            for (Charging chargBean : oldChargingList) {
                oldChargString.append(chargBean.getName()).append("  ");
            }
            //判断口味、规格、加收是否完全一样
            if ((tasteString.toString() + specString.toString() + chargString.toString())
                    .equals(oldTasteString.toString() + oldSpecString.toString() + oldChargString.toString())) {
                cartProduct = lcp;
                break;
            }
        }

        // Match found: quantity goes up by one and the option lists are replaced by the new beans;
        // the row's prices and remark are left as they were.
        if (cartProduct.getSv_p_name() != null) {
            cartProduct.setQuantity(cartProduct.getQuantity() + 1);
            cartProduct.setTasteList(tasteBeanList);
            cartProduct.setSpecList(specBeanList);
            cartProduct.setChargingList(chargingBeanList);
            cartProduct.save();//更新
        } else {
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(tableId);
            //	是否是加菜状态（0:正常点餐状态；1:加菜状态）
            dinnerCartDB.setIsAdd("0");
            dinnerCartDB.setSv_return_status(0);
            dinnerCartDB.setQuantity(1);
            dinnerCartDB.setCategory_id(mProductBean.getProductcategory_id());
            dinnerCartDB.setCategory_name(mProductBean.getSv_pc_name());
            dinnerCartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            dinnerCartDB.setProduct_id(mProductBean.getProduct_id());
            dinnerCartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            dinnerCartDB.setSv_p_unit(mProductBean.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            dinnerCartDB.setSv_p_images(mProductBean.getSv_p_images());
            dinnerCartDB.setSv_p_name(mProductBean.getSv_p_name());
            dinnerCartDB.setSv_is_select(mProductBean.isSv_is_select());//判断是否是套餐的选项
            dinnerCartDB.setSv_select_remaining(mProductBean.getSv_select_remaining());
            dinnerCartDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());

            dinnerCartDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            dinnerCartDB.setSv_product_integral(mProductBean.getSv_product_integral());

            // tvPrice holds countSpec's total, so taking away taste and charge prices leaves the
            // base price. Example: unit 20, spec 5, taste 2, charge 3, flag 0 shows 30, giving
            // sell price 25, unit price 25 and extras 5; with flag 1 it shows 10, giving sell
            // price 5 and unit price 5.
            double sv_p_sellprice = tvPrice.getPrice();
            dinnerCartDB.setSv_p_sellprice(CalculateUtil.sub(sv_p_sellprice, CalculateUtil.add(tastePrice, chargPrice)));
            dinnerCartDB.setChange_money(CalculateUtil.sub(sv_p_sellprice, CalculateUtil.add(tastePrice, chargPrice)));
            dinnerCartDB.setSelect_member_price(CalculateUtil.sub(sv_p_sellprice, CalculateUtil.add(tastePrice, chargPrice)));
            // Only tastes and charges count as extras (the sell and unit prices hold the spec
            // price): with flag 1 the spec price becomes the unit price, otherwise it is added to
            // the product's unit price.
            if (sv_newspec_algorithm != 0) {
                dinnerCartDB.setSv_p_taste_unitprice(tastePrice + chargPrice);//已选口味规格加收价格集合（用于记录加收的金额）
                dinnerCartDB.setSv_newspec_algorithm(1);//同第一个选中的规格{ 0默认 1只显示规格加收}
                dinnerCartDB.setSv_p_unitprice(specPrice);
            } else {
                dinnerCartDB.setSv_p_taste_unitprice(tastePrice + chargPrice);//已选口味规格加收价格集合（用于记录加收的金额）
                dinnerCartDB.setSv_newspec_algorithm(0);
                dinnerCartDB.setSv_p_unitprice(CalculateUtil.add(mProductBean.getSv_p_unitprice(), specPrice));
            }
            dinnerCartDB.setTasteList(tasteBeanList);
            dinnerCartDB.setSpecList(specBeanList);
            dinnerCartDB.setChargingList(chargingBeanList);
            // The remark is saved only on new rows; a matched row keeps its own remark.
            dinnerCartDB.setRemark(etRemark.getText().toString());
            dinnerCartDB.save();//新保存
        }
        // Dismiss and notify happen together; nothing is reported if the dialog was already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            mOkDialogListener.onOkClick();
        }
    }

}
