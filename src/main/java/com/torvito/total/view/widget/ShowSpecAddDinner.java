/*
 * Shows a bottom sheet of taste groups, specs and add-ons for one product and writes the chosen
 * combination as a row of the local DinnerCartDB table, through LitePal, for a given table.
 * ShowSpecDialog loads the option lists into fields, binds the sheet's views with ButterKnife and
 * wires the listeners. Each selection stores its chosen positions in hashMapTaste, setSpec or
 * setCharg and calls countSpec to refresh the shown price. The confirm button calls
 * addToCar(String), which checks minimum taste counts, builds Taste, Spec and Charging records,
 * and then either raises the quantity of a cart row with the same option names or saves a new row.
 * Both addToCar overloads end by calling the listener given to setOnItemClickListener, so it must
 * be set before a product is shown.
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

/**
 * @功能描述 点餐商品加入购物车时规格弹框
 */
public class ShowSpecAddDinner {
    /**
     * Context for the bottom sheet and for every layout inflation.
     */
    private Activity mActivity;
    /**
     * Sound player; play(1) runs on close and on each spec or add-on tap.
     */
    protected SoundPoolUtil instance;
    /**
     * Called without a null check at the end of both addToCar overloads.
     */
    private OkListener mOkDialogListener;
    /**
     * Created on first use and then reused, so every product after the first shows in the same
     * dialog with a freshly inflated content view.
     */
    private BottomSheetDialog dialog;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    /**
     * Taste groups of the current product; the adapter reads its positions from this same list.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Chosen tastes keyed by group id (sv_grouping); each value is a set of positions into that
     * group's taste list. It is replaced by the adapter's map on every taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    /**
     * Specs of the current product; positions in setSpec index into it.
     */
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Chosen spec positions; the flow layout is capped at one, so this holds zero or one entry.
     */
    private Set<Integer> setSpec = new HashSet<>();

    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    /**
     * Add-ons of the current product; positions in setCharg index into it.
     */
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Chosen add-on positions, taken whole from the flow layout on each change.
     */
    private Set<Integer> setCharg = new HashSet<>();

    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Product being configured; its unit price is the base for countSpec, and its fields are
     * copied into each new cart row.
     */
    private GlobalProductBeanDB mProductBean;

    /**
     * Keeps the activity for dialogs and inflation and fetches the shared sound player.
     */
    public ShowSpecAddDinner(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    /**
     * Must be called before ShowSpecDialog, since adding to the cart always ends by calling this
     * listener.
     */
    public void setOnItemClickListener(OkListener okClickContent) {
        this.mOkDialogListener = okClickContent;
    }

    /**
     * Shows the option sheet for one product at a table. With no taste groups, specs or add-ons it
     * skips the sheet and adds a plain cart line at once. Each call replaces groupTasteBeans and
     * clears the earlier product's selections.
     */
    public void ShowSpecDialog(GlobalProductBeanDB productBeanDB, ProductSpec productSpec, IntentTable table) {
        this.mProductBean = productBeanDB;
        // Copied into a new list, so later changes to this field's list do not reach the list held
        // by ProductSpec.
        groupTasteBeans = new ArrayList<>(productSpec.getValues().getGroupingTasteList());
        // Selection state is reset per product; otherwise the old positions would index into the
        // new product's lists.
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        specList = productSpec.getValues().getSpecList();
        chargList = productSpec.getValues().getChargingList();

        // With all three lists empty, nothing is shown: the product goes straight to the cart. If
        // any one list is non-empty, the sheet opens.
        if (groupTasteBeans.size() <= 0 && specList.size() <= 0 && chargList.size() <= 0) {
            addToCar(productBeanDB.getProduct_id(), table.getTableId());
        } else {
            if (dialog == null) {
                dialog = new BottomSheetDialog(mActivity);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            // A new view is inflated on each call, and bind points every @BindView field at it, so
            // the adapters and listeners below act on this sheet only.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_spec, null);
            ButterKnife.bind(this, view);
            dialog.setContentView(view);
            dialog.show();
            // Starts at the plain unit price; countSpec replaces it after the first selection.
            tvPrice.parsePrice(productBeanDB.getSv_p_unitprice()).showSymbol("￥");
            tvProductName.setText(productBeanDB.getSv_p_name());

            // Closing only dismisses the sheet; no cart row is written.
            imgClose.setOnClickListener((v) -> {
                if (dialog != null && dialog.isShowing()) {
                    instance.play(1);
                    dialog.dismiss();
                }
            });

            // Captures this call's table id; validation, saving and closing all happen in
            // addToCar(String).
            btnOkSelect.setOnClickListener(v -> addToCar(table.getTableId()));

            if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
                rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
                rvTasteList.setAdapter(tasteItemAdapter);
                // The adapter keeps its own group-to-positions map; it is re-read on each click so
                // that countSpec sums the latest picks.
                tasteItemAdapter.setOnItemClickListener(() -> {
                    hashMapTaste = tasteItemAdapter.getHashMap();
                    countSpec();
                });
            } else {
                // No taste groups: the list is hidden and hashMapTaste stays empty.
                rvTasteList.setVisibility(View.GONE);
            }

            // Single choice for specs, which is why countSpec and addToCar(String) take the spec
            // flag from at most one entry.
            mflSpec.setMaxSelectCount(1);
            if (specList.size() > 0) {
                TagAdapter<SpecListBeanDB> specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SpecListBeanDB s) {
                        String text;
                        // A spec with a price above zero shows its name, a plus sign and the
                        // money-formatted price; zero or lower shows the name alone.
                        if (s.getPrice() > 0) {
                            if (s.getPrice() > 0) {
                                text = s.getName() + "+￥" + Global.getDoubleMoney(s.getPrice());
                            } else {
                                text = s.getName();
                            }
                        } else {
                            text = s.getName();
                        }
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, parent, false);
                        tv.setText(text);
                        return tv;
                    }

                };

                mflSpec.setAdapter(specAdapter);
                // selectPosSet holds the chosen positions in specList; the stored set is replaced,
                // not merged.
                mflSpec.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    setSpec = selectPosSet;
                    countSpec();
                });
            } else {
                // No specs: both the heading and the tag layout are hidden.
                tvSpec.setVisibility(View.GONE);
                mflSpec.setVisibility(View.GONE);
            }

            if (chargList.size() > 0) {
                // Labels are built up front by the same price rule as specs, and array index
                // equals chargList position, so selected positions map back to chargList.
                String[] chargs = new String[chargList.size()];
                for (int i = 0; i < chargList.size(); i++) {
                    if (chargList.get(i).getPrice() > 0) {
                        chargs[i] = chargList.get(i).getName() + "+￥" + Global.getDoubleMoney(chargList.get(i).getPrice());
                    } else {
                        chargs[i] = chargList.get(i).getName();
                    }
                }
                mflCharg.setAdapter(new TagAdapter<String>(chargs) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, mflCharg, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                // No selection cap is set for add-ons here; each change replaces setCharg with the
                // full chosen set.
                mflCharg.setOnSelectListener(selectPosSet -> {
                    instance.play(1);
                    setCharg = selectPosSet;
                    countSpec();
                });
            } else {
                // No add-ons: both the heading and the tag layout are hidden.
                tvCharg.setVisibility(View.GONE);
                mflCharg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 计算规格价格
     */
    private void countSpec() {
        boolean isAddSpec = false;
        double priceSpec = 0;
        // The set is unchanged inside the loop, so each copy has the same order and index i
        // reaches each chosen position once.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> listData = new ArrayList<>(setSpec);
            // Overwritten on each pass, so the last spec decides; with the one-choice cap that is
            // the only spec.
            isAddSpec = specList.get(listData.get(i)).getSv_newspec_algorithm() == 1;
            priceSpec += specList.get(listData.get(i)).getPrice();
        }

        double priceCharg = 0;
        // Taste prices are summed into priceCharg. For each chosen group, the bean with the same
        // sv_grouping supplies the prices at the chosen positions.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB db : groupTasteBeans) {
                if (entry.getKey() == db.getSv_grouping()) {
                    Set<Integer> tasteSet = entry.getValue();
                    for (int j = 0; j < tasteSet.size(); j++) {
                        List<Integer> listData = new ArrayList<>(tasteSet);
                        priceCharg += db.getTasteList().get(listData.get(j)).getPrice();
                    }
                }
            }
        }

        double priceTaste = 0;
        // Add-on prices are summed into priceTaste.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> listData = new ArrayList<>(setCharg);
            priceTaste += chargList.get(listData.get(i)).getPrice();
        }
        //规格价格叠加
        if (isAddSpec) {
            // Spec price replaces the unit price as the base.
            tvPrice.parsePrice(Global.getDoubleMoney(priceCharg + priceSpec + priceTaste)).showSymbol("￥");
        } else {
            tvPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice() + priceCharg + priceSpec + priceTaste)).showSymbol("￥");
        }
    }

    /**
     * 加入购物车 无规格时
     */
    private void addToCar(int product_id, String table_id) {
        // isAdd=1 limits the match to rows already added to the cart; the product id and table id
        // fill the two placeholders.
        DinnerCartDB dbCar = LitePal.where("isAdd=1 AND product_id = ? AND sv_table_id=?", String.valueOf(product_id), table_id).findFirst(DinnerCartDB.class);
        if (dbCar == null) { //不存在相同商品，新增到购物车
            DinnerCartDB addCarDB = new DinnerCartDB();
            addCarDB.setSv_table_id(table_id);
            addCarDB.setIsAdd("1");
            addCarDB.setSv_return_status(0);
            addCarDB.setQuantity(1.0);
            addCarDB.setCategory_id(mProductBean.getProductcategory_id());
            addCarDB.setCategory_name(mProductBean.getSv_pc_name());
            addCarDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            addCarDB.setProduct_id(mProductBean.getProduct_id());
            addCarDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            addCarDB.setSv_p_unit(mProductBean.getSv_p_unit());
            addCarDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            addCarDB.setSv_p_images(mProductBean.getSv_p_images());
            addCarDB.setSv_p_name(mProductBean.getSv_p_name());
            addCarDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
            addCarDB.setChange_money(mProductBean.getSv_p_unitprice());
            addCarDB.setSelect_member_price(mProductBean.getSv_p_unitprice());
            addCarDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            addCarDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            addCarDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
            addCarDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            addCarDB.setSv_is_select(mProductBean.isSv_is_select());
            addCarDB.setSv_select_remaining(mProductBean.getSv_select_remaining());
            addCarDB.setSv_product_integral(mProductBean.getSv_product_integral());
            addCarDB.setTasteList(addCarDB.getTasteList());
            addCarDB.setSpecList(addCarDB.getSpecList());
            addCarDB.setChargingList(addCarDB.getChargingList());
            // 0 marks the unit price as the base, the same as the non-adding branch of
            // addToCar(String).
            addCarDB.setSv_newspec_algorithm(0);
            addCarDB.save();
        } else {
            dbCar.setQuantity(dbCar.getQuantity() + 1);
            dbCar.setTasteList(dbCar.getTasteList());
            dbCar.setSpecList(dbCar.getSpecList());
            dbCar.setChargingList(dbCar.getChargingList());
            dbCar.save();
        }
        // Reached on both branches, after the save.
        mOkDialogListener.onOkClick();
    }

    /**
     * 加入购物车 有规格/口味/加料或者口味/加料
     */
    private void addToCar(String table_id) {

        // Spec names, each followed by two spaces; used only to compare with stored rows.
        StringBuilder stringBuilderSpec = new StringBuilder();
        List<Spec> addCarSpecs = new ArrayList<>();
        boolean isAddSpec = false;
        double priceSpec = 0;
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> listData = new ArrayList<>(setSpec);
            stringBuilderSpec.append(specList.get(listData.get(i)).getName()).append("  ");
            priceSpec += specList.get(listData.get(i)).getPrice();

            Spec s = new Spec();
            // The row-level isAddSpec follows the last spec handled, which under the one-choice
            // cap is the only one.
            if(specList.get(listData.get(i)).getSv_newspec_algorithm() == 1) {
                isAddSpec = true;
                s.setSv_newspec_algorithm(1);
            } else {
                isAddSpec = false;
                s.setSv_newspec_algorithm(0);
            }

            s.setSv_taste_id(specList.get(listData.get(i)).getId());
            s.setChecked(true);
            s.setName(specList.get(listData.get(i)).getName());
            s.setPrice(specList.get(listData.get(i)).getPrice());
            addCarSpecs.add(s);
        }

        for (GroupingTasteListBeanDB db : groupTasteBeans) {
            // Groups with sv_min_options of 0 or less are not checked. Example: minimum 2 with one
            // taste picked fails, and a group never touched, with no key in the map, fails too.
            if (db.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(db.getSv_grouping())) {
                    boolean nextStep = true;
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == db.getSv_grouping()) {
                            if (entry.getValue().size() < db.getSv_min_options()) {
                                nextStep = false;
                                ToastUtils.show(db.getSv_grouping_name() + "至少选择" + db.getSv_min_options() + "种");
                                break;
                            }
                        }
                    }
                    if (!nextStep) return;
                } else {
                    ToastUtils.show(db.getSv_grouping_name() + "至少选择" + db.getSv_min_options() + "种");
                    return;
                }
            }
        }

        // Dismissed only once every group passes, so a failed check leaves the user's picks in
        // place.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        StringBuilder stringBuilderTaste = new StringBuilder();
        List<Taste> addCarTastes = new ArrayList<>();
        // As in countSpec, priceCharg collects taste prices and priceTaste collects add-on prices.
        double priceCharg = 0;
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB db : groupTasteBeans) {
                if (entry.getKey() == db.getSv_grouping()) {
                    Set<Integer> tasteSet = entry.getValue();
                    for (int j = 0; j < tasteSet.size(); j++) {
                        List<Integer> listData = new ArrayList<>(tasteSet);
                        stringBuilderTaste.append(db.getTasteList().get(listData.get(j)).getName());
                        stringBuilderTaste.append("  ");
                        priceCharg += db.getTasteList().get(listData.get(j)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(db.getTasteList().get(listData.get(j)).getId());
                        taste.setIsChecked(true);
                        taste.setName(db.getTasteList().get(listData.get(j)).getName());
                        taste.setPrice(db.getTasteList().get(listData.get(j)).getPrice());
                        addCarTastes.add(taste);
                    }
                }
            }
        }

        StringBuilder stringBuilderCharg = new StringBuilder();
        List<Charging> addCarChargings = new ArrayList<>();
        double priceTaste = 0;
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> listData = new ArrayList<>(setCharg);
            stringBuilderCharg.append(chargList.get(listData.get(i)).getName());
            stringBuilderCharg.append("  ");
            priceTaste += chargList.get(listData.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(listData.get(i)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(listData.get(i)).getName());
            charging.setPrice(chargList.get(listData.get(i)).getPrice());
            addCarChargings.add(charging);
        }

        // Every added row of this product at this table; each is compared by option names below.
        List<DinnerCartDB> dbs = LitePal.where("isAdd=1 AND product_id = ? AND sv_table_id=?", String.valueOf(mProductBean.getProduct_id()), table_id).find(DinnerCartDB.class);

        //有规格，相同规格去叠加餐品数量
        DinnerCartDB dinnerCartDB = new DinnerCartDB();
        for (DinnerCartDB db : dbs) {
            List<Taste> dbTastes = db.getTasteList();
            StringBuilder stringBuilderDataTaste = new StringBuilder();
            for (Taste t : dbTastes) {
                stringBuilderDataTaste.append(t.getName()).append("  ");
            }

            List<Spec> dbSpecs = db.getSpecList();
            StringBuilder stringBuilderSpecTaste = new StringBuilder();
            for (Spec s : dbSpecs) {
                stringBuilderSpecTaste.append(s.getName()).append("  ");
            }

            List<Charging> dbChargings = db.getChargingList();
            StringBuilder stringBuilderChargingTaste = new StringBuilder();
            for (Charging c : dbChargings) {
                stringBuilderChargingTaste.append(c.getName()).append("  ");
            }

            // Only names are compared, tastes then specs then add-ons on both sides; prices and
            // remark play no part. Example: taste Spicy and spec Large give "Spicy  Large  " on
            // each side, which is a match.
            if ((stringBuilderTaste.toString() + stringBuilderSpec.toString() + stringBuilderCharg.toString())
                    .equals(stringBuilderDataTaste.toString() + stringBuilderSpecTaste.toString() + stringBuilderChargingTaste.toString())) {
                dinnerCartDB = db;
                break;
            }
        }

        // A match gets quantity +1 and the current option lists; its prices and remark stay as
        // stored.
        if (dinnerCartDB.getSv_p_name() != null) {    //有规格，相同规格去叠加餐品数量
            dinnerCartDB.setQuantity(dinnerCartDB.getQuantity() + 1);
            dinnerCartDB.setTasteList(addCarTastes);
            dinnerCartDB.setSpecList(addCarSpecs);
            dinnerCartDB.setChargingList(addCarChargings);
            dinnerCartDB.save();
        } else {  //有规格，规格不同，新增购物车数据列表
            DinnerCartDB addCarDB = new DinnerCartDB();
            addCarDB.setSv_table_id(table_id);
            addCarDB.setIsAdd("1");
            addCarDB.setSv_return_status(0);
            addCarDB.setQuantity(1.0);
            addCarDB.setCategory_id(mProductBean.getProductcategory_id());
            addCarDB.setCategory_name(mProductBean.getSv_pc_name());
            addCarDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            addCarDB.setProduct_id(mProductBean.getProduct_id());
            addCarDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            addCarDB.setSv_p_unit(mProductBean.getSv_p_unit());
            addCarDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            addCarDB.setSv_p_images(mProductBean.getSv_p_images());
            addCarDB.setSv_p_name(mProductBean.getSv_p_name());
            addCarDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            addCarDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            addCarDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            addCarDB.setSv_is_select(mProductBean.isSv_is_select());
            addCarDB.setSv_select_remaining(mProductBean.getSv_select_remaining());
            addCarDB.setSv_product_integral(mProductBean.getSv_product_integral());
            // Shown total from countSpec, or the unit price if nothing changed it. Example: unit
            // 20, spec 3 (algorithm 0), taste 1, add-on 2 shows 26, giving sell price 26-(1+2) =
            // 23, taste unit price 6 and unit price 20. With algorithm 1 it shows 6, giving sell
            // price 3, taste unit price 3 and unit price 3.
            double sellPrice = tvPrice.getPrice();
            addCarDB.setSv_p_sellprice(CalculateUtil.sub(sellPrice, CalculateUtil.add(priceCharg, priceTaste)));
            addCarDB.setChange_money(CalculateUtil.sub(sellPrice, CalculateUtil.add(priceCharg, priceTaste)));
            addCarDB.setSelect_member_price(CalculateUtil.sub(sellPrice, CalculateUtil.add(priceCharg, priceTaste)));
            if(isAddSpec) {
                addCarDB.setSv_p_taste_unitprice(priceCharg + priceTaste);
                addCarDB.setSv_newspec_algorithm(1);
                addCarDB.setSv_p_unitprice(priceSpec);
            } else {
                addCarDB.setSv_p_taste_unitprice(priceCharg + priceSpec + priceTaste);
                addCarDB.setSv_newspec_algorithm(0);
                addCarDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
            }
            addCarDB.setTasteList(addCarTastes);
            addCarDB.setSpecList(addCarSpecs);
            addCarDB.setChargingList(addCarChargings);

            // The remark is saved only on new rows; a matched row keeps its earlier remark.
            String remark = etRemark.getText().toString();
            addCarDB.setRemark(remark);
            addCarDB.save();
        }
        // Runs after either the quantity bump or the new row is saved.
        mOkDialogListener.onOkClick();
    }
}
