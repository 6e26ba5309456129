/*
 * Runs a modal dialog where a product's quantity, one spec, add-ons and taste options are chosen,
 * keeps a live total and, on confirmation, saves one cart row through LitePal. showSpec resets the
 * selection state, binds the widgets and installs listeners. Each selection change updates
 * setSpec, setCharg or hashMapTaste and calls countPrice, which combines them with tvNumber and
 * tvSellPrice to redraw the total, the discount and the confirm button. Confirming calls
 * SelectDialogClick, which checks stock and taste minimums, builds the Spec, Taste and Charging
 * lists and saves a FoodCartDB. The current sell price lives only as tvSellPrice text and is
 * parsed back with Double.parseDouble wherever it is needed.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.TasteItemAdapter;
import com.robinhood.ticker.TickerView;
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

public class AutoFoodSpecSelfDialog {
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    /**
     * Created on the first showSpec and reused by later calls, so the bound widgets and tvNumber's
     * text carry over between shows.
     */
    private CommonDialog view;
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Key is a taste group's sv_grouping id; value holds positions in that group's taste list. The
     * adapter's map replaces it wholesale on each taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();//口味分组选中的口味
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions in specList selected in mflSpec; it holds at most one entry because mflSpec is
     * limited to one selection.
     */
    private Set<Integer> setSpec = new HashSet<>();
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions in chargList selected in mflCharg; any number may be chosen, and their prices are
     * summed.
     */
    private Set<Integer> setCharg = new HashSet<>();
    private OkDialogListener mOkDialogListener;
    private Activity mActivity;
    /**
     * Product being configured; set by showSpec and read by countPrice and SelectDialogClick, so
     * those must not run before showSpec.
     */
    private GlobalProductBeanDB mSelectProductBean;


    public AutoFoodSpecSelfDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * Each call replaces the taste groups, spec and add-on lists and clears earlier selections,
     * so one instance can be reused for another product.
     */
    public void showSpec(GlobalProductBeanDB selectProductBean, ProductSpec spec) {
        mSelectProductBean = selectProductBean;
        groupTasteBeans.clear();
        groupTasteBeans.addAll(spec.getValues().getGroupingTasteList());
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        // The charge and spec lists are taken from spec as returned rather than copied, and the
        // selection sets index into them by position.
        chargList = spec.getValues().getChargingList();
        specList = spec.getValues().getSpecList();

        // The dialog and its layout are built once; later calls only re-show it and rebind the
        // same views.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.auto_food_spec_self);

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        //绑定dialog控件
        ButterKnife.bind(this, view);
        mflSpec.setMaxSelectCount(1);//多规格只能单选。


        tvProductName.setText(mSelectProductBean.getSv_p_name());
        // The sell price starts at the product's unit price. The quantity in tvNumber is not reset
        // here, so countPrice starts from whatever text it already holds.
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));

        // A delta of 0 leaves the count unchanged and only redraws the total, discount and button
        // state.
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });

        // onOkClick runs after SelectDialogClick whether that method saved a row or returned early
        // on a failed check; mOkDialogListener must be set before the button is pressed.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(v);
        });

        // Plus and minus move the count by one and reprice it with the current sell price text.
        ivPlus.setOnClickListener(v ->
                countPrice(1, Double.parseDouble(tvSellPrice.getText().toString().trim())));
        ivMin.setOnClickListener(v ->
                countPrice(-1, Double.parseDouble(tvSellPrice.getText().toString().trim())));

        if (specList.size() > 0) {
            TagAdapter o = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB s) {
                    // Only a positive price is shown, appended as a double: a spec named Large
                    // with price 5 shows "Large ￥5.0".
                    String text;
                    if (s.getPrice() > 0)
                        text = s.getName() + " ￥" + s.getPrice();
                    else
                        text = s.getName();

                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(text);
                    return tv;
                }
            };
            mflSpec.setAdapter(o);
            tvSpec.setVisibility(View.VISIBLE);
            mflSpec.setVisibility(View.VISIBLE);
            // With single selection the set has zero or one position. A spec with
            // sv_newspec_algorithm 1 replaces the sell price with its own price; any other spec,
            // or clearing the choice, restores the product unit price before the total is
            // recomputed.
            mflSpec.setOnSelectListener(selectPosSet -> {
                        setSpec = selectPosSet;
                        List<Integer> itemList = new ArrayList<>(setSpec);
                        if (itemList.size() > 0) {
                            // The loop runs at most once here, and if more positions were present
                            // the last one would set the price.
                            for (int i = 0; i < setSpec.size(); i++) {
                                if (specList.get(itemList.get(i)).getSv_newspec_algorithm() == 1)
                                    tvSellPrice.setText(Global.getDoubleMoney(specList.get(itemList.get(i)).getPrice()));
                                else
                                    tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                            }
                        } else
                            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));

                        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    }
            );
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }

        // Taste groups are listed in a RecyclerView only when present; their selection state lives
        // in TasteItemAdapter and is copied out on each click.
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);
            rvTasteList.setVisibility(View.VISIBLE);
            tasteItemAdapter.setOnItemClickListener(() -> {//口味
                hashMapTaste = tasteItemAdapter.getHashMap();
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else
            rvTasteList.setVisibility(View.GONE);

        // Add-ons use the same tag layout and price label as specs, but allow several selections
        // and do not change the sell price.
        if (chargList.size() > 0) {
            TagAdapter o = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB s) {
                    String text;
                    if (s.getPrice() > 0)
                        text = s.getName() + " ￥" + s.getPrice();
                    else
                        text = s.getName();
                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(text);
                    return tv;
                }
            };
            mflCharg.setAdapter(o);
            tvCharg.setVisibility(View.VISIBLE);
            mflCharg.setVisibility(View.VISIBLE);
            // An add-on change only recomputes the total; the sell price text stays as it is.
            mflCharg.setOnSelectListener(selectPosSet -> {
                setCharg = selectPosSet;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }
    }

    /**
     * num is the quantity delta (-1, 0 or 1); sellPrice is the parsed tvSellPrice text. The new
     * count is the current tvNumber value plus num.
     */
    private void countPrice(double num, double sellPrice) {
        double currentNum = Double.parseDouble(tvNumber.getText().toString()) + num;
        // Below zero the count is pinned to 0 and the total to 0.00, and the method ends before
        // the discount or button are touched; pressing minus at 0 ends up here.
        if (currentNum < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
        } else {
            double specPrice = 0;
            // Takes the algorithm flag of the last spec visited, which with a single-select spec
            // is the chosen one, or 0 when none is chosen.
            int sv_newspec_algorithm = 0;
            for (int i = 0; i < setSpec.size(); i++) {
                // The HashSet is copied into a list on each pass so its positions can be read by
                // index.
                List<Integer> itemList = new ArrayList<>();
                itemList.addAll(setSpec);
                specPrice = specPrice + specList.get(itemList.get(i)).getPrice();
                if (specList.get(itemList.get(i)).getSv_newspec_algorithm() == 1)
                    sv_newspec_algorithm = 1;
                else
                    sv_newspec_algorithm = 0;
            }
            double chargPrice = 0;
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> itemList = new ArrayList<>();
                itemList.addAll(setCharg);
                chargPrice = chargPrice + chargList.get(itemList.get(i)).getPrice();
            }

            double tastePrice = 0;
            // For each group in the map, the group with the same sv_grouping id is found and the
            // prices at its selected positions are summed.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupingBean : groupTasteBeans) {
                    if (entry.getKey() == groupingBean.getSv_grouping()) {
                        for (Integer index : entry.getValue())
                            tastePrice = tastePrice + groupingBean.getTasteList().get(index).getPrice();
                    }
                }
            }

            tvNumber.setText(Global.getDoubleString(currentNum));

            // In spec-price mode the sell price is not added, since it already equals the spec
            // price: spec 12, add-on 2, taste 1, count 2 gives 30. A discount of (specPrice -
            // sellPrice) times the count shows only when the sell price is lower.
            if (sv_newspec_algorithm != 0) {
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply((0 + specPrice + chargPrice + tastePrice), currentNum)));
                if (sellPrice < specPrice) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(specPrice, sellPrice),
                            currentNum));
                    txtDiscount.setText(discount);
                } else
                    txtDiscount.setVisibility(View.GONE);
            } else {
                // Otherwise the sell price is added to spec and add-on prices: 10 + 3 + 2 for 2
                // items gives 30.00. Taste prices are added as well.
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(sellPrice, 0 + specPrice + chargPrice + tastePrice), currentNum)));
                // The discount is measured against the product's unit price: unit 10, sell 8,
                // count 3 gives a discount of 6. With the sell price equal to the unit price it
                // stays hidden.
                if (sellPrice < mSelectProductBean.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), sellPrice),
                            currentNum));
                    txtDiscount.setText(discount);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }

            // Confirm is enabled only for a count above zero; at exactly 0 it is disabled and
            // greyed.
            if (currentNum > 0) {
                btnOk.setEnabled(true);
                btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            } else {
                btnOk.setEnabled(false);
                btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));
            }
        }

    }

    /**
     * Validates and then saves one cart row. Any failed check returns before saving and leaves the
     * dialog open, so the user can change the selection and confirm again.
     */
    private void SelectDialogClick() {
        // For limited-stock items the requested count plus what is already in the cart for this
        // product must not exceed the remaining amount; going past it blocks the order.
        if (mSelectProductBean.isSv_is_select() && mSelectProductBean.getSv_select_remaining() > 0) {
            // Sums quantity over every cart row with this product id, whatever its specs or
            // tastes, and reads the sum as an int.
            int selectQty =
                    LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id()))
                            .sum(FoodCartDB.class, "quantity", int.class);
            // Example: 5 remaining, 3 already in the cart, 3 requested gives 6 > 5, so the message
            // appears and nothing is saved. A remaining value of 0 or less skips the check.
            if ((Double.parseDouble(tvNumber.getText().toString().trim()) + selectQty)
                    > mSelectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(mSelectProductBean.getSv_select_remaining()) +
                        mSelectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }
        List<Spec> arr_selected_spec = new ArrayList<>();
        double arr_selected_spec_price = 0;
        int sv_newspec_algorithm = 0;
        // Each chosen spec becomes a checked Spec carrying the spec id, name, price and algorithm
        // flag. Their prices are summed, and the flag of the last one decides the pricing mode.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> itemList = new ArrayList<>();
            itemList.addAll(setSpec);
            specList.get(itemList.get(i)).getName();
            arr_selected_spec_price = arr_selected_spec_price + specList.get(itemList.get(i)).getPrice();
            Spec spec = new Spec();
            if (specList.get(itemList.get(i)).getSv_newspec_algorithm() == 1) {
                spec.setSv_newspec_algorithm(1);
                sv_newspec_algorithm = 1;
            } else {
                spec.setSv_newspec_algorithm(0);
                sv_newspec_algorithm = 0;
            }
            spec.setSv_taste_id(specList.get(itemList.get(i)).getId());
            spec.setChecked(true);
            spec.setName(specList.get(itemList.get(i)).getName());
            spec.setPrice(specList.get(itemList.get(i)).getPrice());
            arr_selected_spec.add(spec);
        }

        // A group whose sv_min_options is above zero must appear in hashMapTaste with at least
        // that many picks. With a minimum of 2 and one pick, or none, a toast names the group and
        // the method returns.
        for (GroupingTasteListBeanDB groupingBean : groupTasteBeans) {
            if (groupingBean.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(groupingBean.getSv_grouping())) {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if ((entry.getKey() == groupingBean.getSv_grouping()) &&
                                (entry.getValue().size() < groupingBean.getSv_min_options())) {
                            ToastUtils.show(groupingBean.getSv_grouping_name() + "至少选择" +
                                    groupingBean.getSv_min_options() + "种");
                            return;
                        }
                    }
                } else {
                    ToastUtils.show(groupingBean.getSv_grouping_name() + "至少选择" +
                            groupingBean.getSv_min_options() + "种");
                    return;
                }
            }
        }

        //遍历map 取出包含的键，按键去集合取出值，进行遍历。
        List<Taste> arr_selected_taste = new ArrayList<>();
        // Taste prices are summed over the selected positions of each matching group, the same way
        // countPrice computes tastePrice, so the saved row matches the displayed total.
        double arr_selected_taste_price = 0;
        //遍历map中的所有口味分组的ID
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            //遍历所有口味分组
            for (GroupingTasteListBeanDB groupingBean : groupTasteBeans) {
                //当分组id与HashMap的key对应时
                if (entry.getKey() == groupingBean.getSv_grouping()) {
                    //取出口味分组map中的所有口味ID
                    Set<Integer> itemList = entry.getValue();//选中的口味列表
                    for (int i = 0; i < itemList.size(); i++) {
                        List<Integer> itemIndex = new ArrayList<>();
                        itemIndex.addAll(itemList);
                        groupingBean.getTasteList().get(itemIndex.get(i)).getName();
                        arr_selected_taste_price = arr_selected_taste_price + groupingBean.getTasteList().get(itemIndex.get(i)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(groupingBean.getTasteList().get(itemIndex.get(i)).getId());
                        taste.setIsChecked(true);//已经选中
                        taste.setName(groupingBean.getTasteList().get(itemIndex.get(i)).getName());
                        taste.setPrice(groupingBean.getTasteList().get(itemIndex.get(i)).getPrice());
                        arr_selected_taste.add(taste);
                    }
                }
            }
        }

        List<Charging> arr_selected_charg = new ArrayList<>();
        double arr_selected_charg_price = 0;
        // Each selected add-on becomes a checked Charging with its id stored through
        // setSv_taste_id, its name and its price.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> itemList = new ArrayList<>();
            itemList.addAll(setCharg);
            chargList.get(itemList.get(i)).getName();
            arr_selected_charg_price = arr_selected_charg_price + chargList.get(itemList.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(itemList.get(i)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(itemList.get(i)).getName());
            charging.setPrice(chargList.get(itemList.get(i)).getPrice());
            arr_selected_charg.add(charging);
        }
        // Product fields are copied from the selected product; quantity and sell price come from
        // the label texts, not from the product.
        FoodCartDB foodCartDB = new FoodCartDB();
        foodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        foodCartDB.setCategory_id(mSelectProductBean.getProductcategory_id());
        foodCartDB.setCategory_name(mSelectProductBean.getSv_pc_name());
        foodCartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
        foodCartDB.setProduct_id(mSelectProductBean.getProduct_id());
        foodCartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        foodCartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        foodCartDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
        foodCartDB.setSv_p_images(mSelectProductBean.getSv_p_images());
        foodCartDB.setSv_p_name(mSelectProductBean.getSv_p_name());
        foodCartDB.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        foodCartDB.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
        foodCartDB.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
        foodCartDB.setSv_is_select(mSelectProductBean.isSv_is_select());
        foodCartDB.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());
        // The member price and change money are both set to this sell price, so the row starts
        // with no separate member price.
        double sv_p_sellprice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        foodCartDB.setSv_p_sellprice(sv_p_sellprice);
        foodCartDB.setChange_money(sv_p_sellprice);
        foodCartDB.setSelect_member_price(sv_p_sellprice);//会员价设置为售价
        // In spec-price mode the unit price is the spec price, and tastes plus add-ons form the
        // extra price. Otherwise, with unit 10, spec 3, add-on 2 and taste 1, the unit price stays
        // 10 and the extra price is 6.
        if (sv_newspec_algorithm != 0) {
            foodCartDB.setSv_p_taste_unitprice(arr_selected_taste_price + arr_selected_charg_price);
            foodCartDB.setSv_newspec_algorithm(1);
            foodCartDB.setSv_p_unitprice(arr_selected_spec_price);
        } else {
            foodCartDB.setSv_p_taste_unitprice(arr_selected_taste_price + arr_selected_spec_price + arr_selected_charg_price);
            foodCartDB.setSv_newspec_algorithm(0);
            foodCartDB.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
        }
        foodCartDB.setTasteList(arr_selected_taste);
        foodCartDB.setSpecList(arr_selected_spec);
        foodCartDB.setChargingList(arr_selected_charg);
        // Each confirmation inserts a new row; a second confirm of the same product and options
        // adds another row instead of raising a quantity.
        foodCartDB.save();

        // The dialog closes only after a successful save; early returns above keep it open.
        if (view != null && view.isShowing())
            view.dismiss();
    }

}
