/*
 * Shows a bottom-sheet dialog for one product where the user picks a spec, tastes grouped by
 * category and add-ons, keeps the shown price current, and writes the result into the LitePal food
 * cart. ShowSpecDialog resets the selection state, fills the views and wires the listeners. Each
 * selection change stores positions in hashMapTaste, setSpec or setCharg and calls countSpec to
 * recompute the price. The confirm button runs addToCar, which checks taste minimums, turns
 * positions into Spec, Taste and Charging records, then raises the quantity of a matching cart row
 * or saves a new one before dismissing and calling the OkListener. setOnItemClickListener must be
 * called before ShowSpecDialog, because both paths call the listener without a null check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.TasteItemAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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

public class ShowSpecFood {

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
     * Created on the first dialog call and reused afterwards; only its content view is replaced.
     */
    private BottomSheetDialog dialog;
    private Activity mActivity;
    /**
     * Called after a product reaches the cart, either straight away when it has no options or
     * after a successful confirm.
     */
    private OkListener mOkDialogListener;
    /**
     * Product of the current dialog; countSpec reads its unit price and addToCar copies its fields
     * into new cart rows.
     */
    private GlobalProductBeanDB mProductBean;
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a taste group's sv_grouping value to the positions selected in that group's taste list,
     * as reported by TasteItemAdapter.getHashMap().
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();

    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions into specList of the selected spec; the spec layout allows one choice, so this
     * holds zero or one entry.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargingList = new ArrayList<>();
    /**
     * Positions into chargingList of the selected add-ons.
     */
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Plays sound 1 on each click handled in this class.
     */
    protected SoundPoolUtil instance;

    public ShowSpecFood(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    public void setOnItemClickListener(OkListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Taste groups, spec and add-on lists and the earlier selections are replaced on each call, so
     * one instance can open the dialog for another product.
     */
    public void ShowSpecDialog(GlobalProductBeanDB bean, ProductSpec productSpec) {
        // Fresh collections drop the previous product's selections. groupTasteBeans keeps its own
        // instance and is refilled, while the spec and add-on fields are pointed at the product's
        // lists.
        mProductBean = bean;
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        groupTasteBeans.clear();
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        specList = productSpec.getValues().getSpecList();
        chargingList = productSpec.getValues().getChargingList();

        // With no tastes, specs or add-ons there is nothing to choose, so the product goes
        // straight to the cart through FoodCartDBUtil and the listener fires without any dialog.
        if (groupTasteBeans.size() <= 0 && specList.size() <= 0 && chargingList.size() <= 0) {
            FoodCartDBUtil.saveSuperPositionFood(bean);
            mOkDialogListener.onOkClick();
            return;
        }

        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // A new content view is inflated on every call, even when the dialog is reused, so views
        // and listeners from an earlier product do not carry over.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_xdz_product_spec, null);
        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            // design_bottom_sheet is the Material container that hosts the content. Clearing its
            // background lets the layout's own background show, and the peek height from
            // Global.getRealSizeHeight() sets how tall the sheet opens.
            FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            // The dialog is shown only when it has a window; binding and setup below run either
            // way.
            dialog.show();
        }
        // Binding must follow setContentView so the @BindView fields point at this content; every
        // view use below depends on it.
        ButterKnife.bind(this, contentView);
        // Until something is selected, the price shows the product's unit price alone.
        tvPrice.parsePrice(bean.getSv_p_unitprice()).showSymbol("￥");
        tvProductName.setText(bean.getSv_p_name());
        // Closing saves nothing; the selections stay until the next ShowSpecDialog call resets
        // them.
        imgClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                instance.play(1);
                dialog.dismiss();
            }
        });
        // Confirm does not dismiss here; addToCar dismisses only after validation passes and a
        // cart row is saved.
        btnOkSelect.setOnClickListener(v -> {
            instance.play(1);
            addToCar();
        });
        //口味
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);
            // The adapter tracks taste selections itself, and after each change its whole map
            // replaces hashMapTaste before the price is recomputed.
            tasteItemAdapter.setOnItemClickListener(() -> {
                instance.play(1);
                hashMapTaste = tasteItemAdapter.getHashMap();

                countSpec();
            });
        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        //规格
        mflSpec.setMaxSelectCount(1);
        // The spec tags are limited to one choice just above, so setSpec holds at most one
        // position.
        if (specList.size() > 0) {
            TagAdapter specAdapter = new TagAdapter<SpecListBeanDB>(specList) {

                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB specListBeanDB) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                            parent, false);
                    // Tags with a positive price show the surcharge after the name; for example,
                    // name Large with price 3 shows Large+￥ followed by Global.getDoubleMoney(3).
                    // Free options show the name alone.
                    if (specListBeanDB.getPrice() > 0) {
                        tv.setText(specListBeanDB.getName() + "+￥" + Global.getDoubleMoney(specListBeanDB.getPrice()));
                    } else {
                        tv.setText(specListBeanDB.getName());
                    }
                    return tv;
                }
            };

            mflSpec.setAdapter(specAdapter);

            // The listener passes the layout's selected positions; storing that set keeps setSpec
            // in step with the tags for countSpec and addToCar.
            mflSpec.setOnSelectListener(selectPosSet -> {
                instance.play(1);
                setSpec = selectPosSet;
                countSpec();
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }

        //加料
        if (chargingList.size() > 0) {
            TagAdapter chargAdapter = new TagAdapter<ChargingListBeanDB>(chargingList) {

                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB chargingListBeanDB) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                            parent, false);
                    if (chargingListBeanDB.getPrice() > 0) {
                        tv.setText(chargingListBeanDB.getName() + "+￥" + Global.getDoubleMoney(chargingListBeanDB.getPrice()));
                    } else {
                        tv.setText(chargingListBeanDB.getName());
                    }
                    return tv;
                }
            };

            mflCharg.setAdapter(chargAdapter);

            // No select limit is set in code for add-ons, so setCharg may hold several positions.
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

    //计算刷新价格
    private void countSpec() {
        // Sums the selected spec, taste and add-on prices and shows the total. Example: unit price
        // 10, spec 3, tastes 2 and add-on 1 gives 16, or 6 when the selected spec has
        // sv_newspec_algorithm 1, because that spec's price then stands in for the unit price.
        double tastePrice = 0;
        double chargPrice = 0;
        double specPrice = 0;
        //该变量为true时，价格不计商品单价
        boolean isNewSpecAlgorithm = false;
        //计算规格价格
        for (int i = 0; i < setSpec.size(); i++) {
            // The set is copied into a list only to reach its i-th element; the flag comes from
            // the last spec visited, which here is the one selected spec.
            List<Integer> strings = new ArrayList<>(setSpec);
            isNewSpecAlgorithm = specList.get(strings.get(i)).getSv_newspec_algorithm() == 1;
            specPrice = specPrice + specList.get(strings.get(i)).getPrice();
        }
        //计算标准口味价格
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            // Positions in a taste set index the taste list of the group whose sv_grouping equals
            // the map key.
            for (GroupingTasteListBeanDB bean : groupTasteBeans) {
                if (entry.getKey() == bean.getSv_grouping()) {
                    Set<Integer> integers = entry.getValue();
                    for (int j = 0; j < integers.size(); j++) {
                        List<Integer> strings = new ArrayList<>(integers);
                        tastePrice = tastePrice + bean.getTasteList().get(strings.get(j)).getPrice();
                    }
                }
            }
        }
        //计算加料价格
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> strings = new ArrayList<>(setCharg);
            chargPrice = chargPrice + chargingList.get(strings.get(i)).getPrice();
        }

        if (isNewSpecAlgorithm) {
            tvPrice.parsePrice(Global.getDoubleMoney(tastePrice + specPrice + chargPrice)).showSymbol("￥");
        } else {
            tvPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice() + tastePrice + specPrice + chargPrice)).showSymbol("￥");
        }

    }

    private void addToCar() {
        // key collects the selected spec names, each followed by two spaces; it later joins the
        // taste and add-on names to look for an equal cart row.
        StringBuilder key = new StringBuilder();
        /**规格*/
        double specPrice = 0;
        boolean newSpecAlgorithm = false;
        List<Spec> specs = new ArrayList<>();
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> strings = new ArrayList<>(setSpec);
            key.append(specList.get((strings.get(i))).getName()).append("  ");
            specPrice = specPrice + specList.get(strings.get(i)).getPrice();

            Spec spec = new Spec();
            // newSpecAlgorithm ends with the flag of the last spec in the loop and stays false
            // when no spec is selected.
            if (specList.get((strings.get(i))).getSv_newspec_algorithm() == 1) {
                newSpecAlgorithm = true;
                spec.setSv_newspec_algorithm(1);
            } else {
                newSpecAlgorithm = false;
                spec.setSv_newspec_algorithm(0);
            }
            spec.setSv_taste_id(specList.get((strings.get(i))).getId());
            spec.setChecked(true);
            spec.setName(specList.get((strings.get(i))).getName());
            spec.setPrice(specList.get(strings.get(i)).getPrice());
            specs.add(spec);

        }

        /**判断口味是否满足最小选择数目的需求*/
        for (GroupingTasteListBeanDB bean : groupTasteBeans) {
            // A group with sv_min_options above zero must appear in hashMapTaste with at least
            // that many positions. Otherwise a toast names the group and the method returns with
            // nothing saved and the dialog still open. Example: a minimum of 2 with one taste
            // chosen shows the toast.
            if (bean.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(bean.getSv_grouping())) {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == bean.getSv_grouping()) {
                            if (entry.getValue().size() < bean.getSv_min_options()) {
                                ToastUtils.show(bean.getSv_grouping_name() + "至少选择" +
                                        bean.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.show(bean.getSv_grouping_name() + "至少选择" +
                            bean.getSv_min_options() + "种");
                    return;
                }
            }
        }

        /**口味*/
        List<Taste> tastes = new ArrayList<>();
        double tastePrice = 0;
        StringBuilder tasteName = new StringBuilder();
        // Builds Taste records and the name string the same way as the specs, with each name
        // followed by two spaces, and sums their prices.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB bean : groupTasteBeans) {
                if (entry.getKey() == bean.getSv_grouping()) {
                    Set<Integer> integers = entry.getValue();
                    for (int j = 0; j < integers.size(); j++) {
                        List<Integer> strings = new ArrayList<>(integers);
                        tasteName.append(bean.getTasteList().get(strings.get(j)).getName());
                        tasteName.append("  ");
                        tastePrice = tastePrice + bean.getTasteList().get(strings.get(j)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(bean.getTasteList().get(strings.get(j)).getId());
                        taste.setIsChecked(true);
                        taste.setName(bean.getTasteList().get(strings.get(j)).getName());
                        taste.setPrice(bean.getTasteList().get(strings.get(j)).getPrice());
                        tastes.add(taste);

                    }
                }
            }
        }

        /**加料*/
        StringBuilder chargName = new StringBuilder();
        List<Charging> chargings = new ArrayList<>();
        double chargPrice = 0;
        // Add-ons are handled like specs; their total joins the taste total as the taste surcharge
        // of a new row.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> strings = new ArrayList<>(setCharg);
            chargName.append(chargingList.get(strings.get(i)).getName());
            chargName.append("  ");
            chargPrice = chargPrice + chargingList.get(strings.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargingList.get((strings.get(i))).getId());
            charging.setChecked(true);
            charging.setName(chargingList.get((strings.get(i))).getName());
            charging.setPrice(chargingList.get(strings.get(i)).getPrice());

            chargings.add(charging);
        }

        // 购物车中同一商品且口味、规格、加料都相同时只增加数量
        List<FoodCartDB> allProductWithThisId = LitePal.where("product_id = ?", String.valueOf(mProductBean.getProduct_id()))
                .find(FoodCartDB.class);

        // Only rows with the same product_id are candidates. all starts as an empty FoodCartDB, so
        // a null sv_p_name below means no row matched.
        FoodCartDB all = new FoodCartDB();
        for (FoodCartDB productsBean : allProductWithThisId) {
            List<Taste> tasteList = productsBean.getTasteList();
            StringBuilder tasteName1 = new StringBuilder();
            for (Taste taste : tasteList) {
                tasteName1.append(taste.getName());
                tasteName1.append("  ");
            }
            List<Spec> specList = productsBean.getSpecList();
            StringBuilder specName1 = new StringBuilder();
            for (Spec taste : specList) {
                specName1.append(taste.getName());
                specName1.append("  ");
            }
            List<Charging> chargingList = productsBean.getChargingList();
            StringBuilder chargName1 = new StringBuilder();
            for (Charging taste : chargingList) {
                chargName1.append(taste.getName());
                chargName1.append("  ");
            }

            // Both strings join taste, spec and add-on names in that order, so rows are matched by
            // names only, not by ids, prices or remark.
            String key1 = tasteName.toString() + key.toString() + chargName.toString();
            String key2 = tasteName1.toString() + specName1.toString() + chargName1.toString();
            if (key1.equals(key2)) {
                all = productsBean;
                break;
            }
        }
        // On a match the quantity goes up by one and the option lists are replaced with the newly
        // built ones; the row's prices and remark are kept.
        if (all.getSv_p_name() != null) {
            all.setQuantity(all.getQuantity() + 1);
            all.setTasteList(tastes);
            all.setSpecList(specs);
            all.setChargingList(chargings);
            all.save();
        } else {
            FoodCartDB productsBean = new FoodCartDB();
            productsBean.setQuantity(1);
            productsBean.setCategory_id(mProductBean.getProductcategory_id());
            productsBean.setCategory_name(mProductBean.getSv_pc_name());
            productsBean.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            productsBean.setProduct_id(mProductBean.getProduct_id());
            productsBean.setSv_p_barcode(mProductBean.getSv_p_barcode());
            productsBean.setSv_p_unit(mProductBean.getSv_p_unit());
            productsBean.setSv_printer_ip(mProductBean.getSv_printer_ip());
            productsBean.setSv_p_images(mProductBean.getSv_p_images());
            productsBean.setSv_p_name(mProductBean.getSv_p_name());
            productsBean.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            productsBean.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            productsBean.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            productsBean.setSv_is_select(mProductBean.isSv_is_select());
            productsBean.setSv_select_remaining(mProductBean.getSv_select_remaining());

            productsBean.setSv_product_integral(mProductBean.getSv_product_integral());

            // The shown price minus tastes and add-ons leaves the unit price plus the spec price;
            // with unit 10, spec 3, tastes 2 and add-on 1, the total 16 becomes 13. The same value
            // is used for the sell price, change money and member-select price.
            double price = tvPrice.getPrice();
            productsBean.setSv_p_sellprice(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargPrice)));
            productsBean.setChange_money(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargPrice)));
            productsBean.setSelect_member_price(CalculateUtil.sub(price, CalculateUtil.add(tastePrice, chargPrice)));

            // The taste surcharge leaves the spec price out (the sell and unit prices hold it), matching
            // the shown total in countSpec; the new spec algorithm stores the spec price as the unit
            // price, the other adds it to the product's unit price.
            if (newSpecAlgorithm) {
                productsBean.setSv_p_taste_unitprice(tastePrice + chargPrice);
                productsBean.setSv_newspec_algorithm(1);
                productsBean.setSv_p_unitprice(specPrice);
            } else {
                productsBean.setSv_p_taste_unitprice(tastePrice + chargPrice);
                productsBean.setSv_newspec_algorithm(0);
                productsBean.setSv_p_unitprice(CalculateUtil.add(mProductBean.getSv_p_unitprice(), specPrice));
            }

            productsBean.setTasteList(tastes);
            productsBean.setSpecList(specs);
            productsBean.setChargingList(chargings);
            // The remark is stored only on new rows.
            productsBean.setRemark(etRemark.getText().toString());

            productsBean.save();

        }

        // The listener fires only while the dialog is still showing, after the cart row has been
        // saved.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            mOkDialogListener.onOkClick();
        }

    }

}
