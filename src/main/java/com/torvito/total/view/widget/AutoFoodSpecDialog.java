/*
 * Shows a product in a dialog so the user can pick one spec, grouped tastes, add-on chargings and
 * a quantity, with the total price recalculated on every change. showSpec binds the views and
 * installs listeners. Those listeners write the chosen positions into setSpec, hashMapTaste and
 * setCharg and then call countPrice, which reads those three selections together with tvNumber and
 * tvSellPrice. On OK, SelectDialogClick reads the same state to check the sell-out limit and the
 * minimum taste counts, then builds a FoodCartDB row with its Spec, Taste and Charging lists and
 * saves it through LitePal.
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

public class AutoFoodSpecDialog {

    /**
     * This listener is called after SelectDialogClick returns, including when that method returned
     * early without saving, so the listener cannot assume a cart row was added.
     */
    private OkDialogListener mOkDialogListener;
    private Activity mActivity;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    /**
     * Groups from the current product spec. countPrice and SelectDialogClick match the keys of
     * hashMapTaste against each group's sv_grouping.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a group's sv_grouping to the positions chosen in that group's taste list. The map is
     * replaced by the adapter's map after each taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions into specList. The spec flow layout allows at most one selection, so this set
     * holds zero or one position.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions into chargList. The number of selections here is not limited.
     */
    private Set<Integer> setCharg = new HashSet<>();

    private GlobalProductBeanDB mSelectProductBean;

    /**
     * Created once and reused by later showSpec calls on the same instance.
     */
    private CommonDialog view;

    /**
     * Holds the quantity text from the layout on the first show. Later shows write it back, so the
     * quantity left over from the previous product does not carry over.
     */
    private String initialNumber;

    public AutoFoodSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }

    public void showSpec(GlobalProductBeanDB bean, ProductSpec productSpec) {
        this.mSelectProductBean = bean;
        // groupTasteBeans is cleared before the new groups are added, so calling showSpec again on
        // the same instance shows only this product's groups.
        groupTasteBeans.clear();
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList = productSpec.getValues().getChargingList();
        specList = productSpec.getValues().getSpecList();
        // The old selections are replaced before the dialog is shown, because stale positions
        // could index past the end of the new product's lists.
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        hashMapTaste = new HashMap<>();
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.auto_food_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding after show reassigns every bound field to the views of this dialog.
        ButterKnife.bind(this, view);
        if (initialNumber == null) {
            initialNumber = tvNumber.getText().toString();
        } else {
            tvNumber.setText(initialNumber);
        }

        TagFlowLayout mFlowLayout = view.findViewById(R.id.mfl_spec);
        mFlowLayout.setMaxSelectCount(1);

        tvProductName.setText(bean.getSv_p_name());
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
        // A step of 0 refreshes the total and the OK button without changing the quantity.
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(v);
        });

        // Each tap moves the quantity by one. From 1, minus gives 0 and disables OK. A second
        // minus would give -1, which countPrice resets to 0.
        ivPlus.setOnClickListener(v -> countPrice(1, Double.parseDouble(tvSellPrice.getText().toString().trim())));

        ivMin.setOnClickListener(v -> countPrice(-1, Double.parseDouble(tvSellPrice.getText().toString().trim())));

        if (specList.size() > 0) {
            mFlowLayout.setAdapter(new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB t) {
                    String finalString;
                    if (t.getPrice() > 0) {
                        finalString = t.getName() + " ￥" + t.getPrice();

                    } else {
                        finalString = t.getName();
                    }
                    TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    textView.setText(finalString);
                    return textView;
                }
            });
            // An algorithm-1 spec replaces the sell price with its own price. Any other spec, or
            // clearing the selection, restores the product's unit price. The total is then
            // recomputed from that price.
            mFlowLayout.setOnSelectListener(selectPosSet -> {
                setSpec = selectPosSet;
                List<Integer> integers = new ArrayList<>(setSpec);
                if (integers.size() > 0) {
                    // Because at most one spec can be selected, this loop runs at most once.
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(integers.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(integers.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                }

                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mFlowLayout.setVisibility(View.GONE);
        }

        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);
            // Each taste click copies the adapter's whole selection map, so hashMapTaste always
            // reflects every group's current choice.
            tasteItemAdapter.setOnItemClickListener(() -> {
                hashMapTaste = tasteItemAdapter.getHashMap();
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            rvTasteList.setVisibility(View.GONE);
        }
        if (chargList.size() > 0) {
            TagAdapter tagAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB t) {
                    String finalString;
                    if (t.getPrice() > 0) {
                        finalString = t.getName() + " ￥" + t.getPrice();

                    } else {
                        finalString = t.getName();
                    }
                    TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    textView.setText(finalString);
                    return textView;
                }
            };
            mflCharg.setAdapter(tagAdapter);
            // The whole selected set replaces setCharg, so deselecting a tag drops its price from
            // the next total.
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
     * sum is the quantity step (0, 1 or -1) and itemPrice is the sell price currently shown. The
     * totals of spec, taste and charging prices are added up from the three selection holders.
     */
    private void countPrice(double sum, double itemPrice) {
        // This holds the current quantity shown in tvNumber, not a price.
        double currentNumber = Double.parseDouble(tvNumber.getText().toString());

        double itemnumber = currentNumber + sum;
        // In this branch the OK button is left as it was. The quantity can only go negative from
        // 0, and at 0 the button was already disabled.
        if (itemnumber < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
        } else {
            double totalspecprice = 0;
            int algorithm = 0;
            //规格
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> integers = new ArrayList<>(setSpec);
                totalspecprice += specList.get(integers.get(i)).getPrice();
                // algorithm takes its value from the last spec read. With a single selection, that
                // is the chosen spec.
                algorithm = specList.get(integers.get(i)).getSv_newspec_algorithm() == 1 ? 1 : 0;
            }

            //口味
            double totaltastePrice = 0;
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
                    if (entry.getKey() == groupTasteBean.getSv_grouping()) {
                        for (Integer pos : entry.getValue()) {
                            // pos is a position in this group's taste list, as recorded by the
                            // adapter.
                            totaltastePrice += groupTasteBean.getTasteList().get(pos).getPrice();
                        }
                    }
                }
            }

            //加料
            double totalimportPrice = 0;
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> integers = new ArrayList<>(setCharg);
                totalimportPrice += chargList.get(integers.get(i)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(itemnumber));
            // For algorithm 1, the spec price stands in for itemPrice. With spec 12, tastes 1,
            // charging 0.5 and quantity 2, the total is (12 + 1 + 0.5) * 2 = 27.00.
            if (algorithm != 0) {
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(0 + totalspecprice + totalimportPrice + totaltastePrice, itemnumber)));
                // Because the spec listener sets the sell price to the spec price, the discount
                // line appears here only when the shown price is below the spec price.
                if (itemPrice < totalspecprice) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String youhuiText = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(totalspecprice, itemPrice), itemnumber));
                    txtDiscount.setText(youhuiText);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                // For other specs, the extras are added to the sell price. With price 10, spec 2,
                // taste 1, charging 0.5 and quantity 2, the total is (10 + 3.5) * 2 = 27.00.
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(itemPrice, 0 + totalspecprice + totalimportPrice + totaltastePrice), itemnumber)));
                // The discount is the gap between the unit price and the sell price, times the
                // quantity. With a unit price of 10, a sell price of 8 and quantity 2, the
                // discount shown is 4.00.
                if (itemPrice < mSelectProductBean.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String youhuiText = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), itemPrice), itemnumber));
                    txtDiscount.setText(youhuiText);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }

            // OK is enabled only for a positive quantity, so a zero quantity cannot reach
            // SelectDialogClick by tapping.
            if (itemnumber > 0) {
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
     * Validates the choice and then turns the current selections into a saved cart row. It returns
     * without saving, and leaves the dialog open, when a sell-out limit or a minimum taste count
     * fails.
     */
    private void SelectDialogClick() {
        // The limit applies only to products marked with sv_is_select that have a positive
        // remaining count.
        if (mSelectProductBean.isSv_is_select() && mSelectProductBean.getSv_select_remaining() > 0) {
            //已开售沽清
            int quantity = LitePal.where("product_id=?", String.valueOf(mSelectProductBean.getProduct_id())).sum(FoodCartDB.class, "quantity", int.class);
            double sum = Double.parseDouble(tvNumber.getText().toString().trim()) + quantity;
            // The check uses >, so reaching the limit exactly is allowed. With a limit of 5 and 3
            // in the cart, at most 2 more can be added.
            if (sum > mSelectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mSelectProductBean.getSv_select_remaining()) + mSelectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }

        List<Spec> specs = new ArrayList<>();
        double totalspecprice = 0;
        int algorithm = 0;
        // Rebuilds the chosen spec as a Spec entry. It also recomputes the same totalspecprice and
        // algorithm values that countPrice used for the total shown.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> integers = new ArrayList<>(setSpec);
            specList.get(integers.get(i)).getName();
            totalspecprice += specList.get(integers.get(i)).getPrice();
            Spec spec = new Spec();
            if (specList.get(integers.get(i)).getSv_newspec_algorithm() == 1) {
                algorithm = 1;
                spec.setSv_newspec_algorithm(1);
            } else {
                algorithm = 0;
                spec.setSv_newspec_algorithm(0);
            }
            spec.setSv_taste_id(specList.get(integers.get(i)).getId());
            spec.setChecked(true);
            spec.setName(specList.get(integers.get(i)).getName());
            spec.setPrice(specList.get(integers.get(i)).getPrice());
            specs.add(spec);
        }

        //口味
        //先判断是否满足最小数量的选择
        for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
            if (groupTasteBean.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(groupTasteBean.getSv_grouping())) {

                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if ((entry.getKey() == groupTasteBean.getSv_grouping() && (entry.getValue().size() < groupTasteBean.getSv_min_options()))) {
                            ToastUtils.show(groupTasteBean.getSv_grouping_name() + "至少选择" + groupTasteBean.getSv_min_options() + "种");
                            return;
                        }
                    }
                } else {
                    ToastUtils.show(groupTasteBean.getSv_grouping_name() + "至少选择" + groupTasteBean.getSv_min_options() + "种");
                    return;
                }
            }
        }


        // The dialog closes only after the minimum-taste check has passed.
        if (view != null && view.isShowing()) {
            view.dismiss();
        }

        List<Taste> tastes = new ArrayList<>();
        double totaltastePrice = 0;
        // Each chosen taste becomes a checked Taste entry, and its price is added to
        // totaltastePrice.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {

                if (entry.getKey() == groupTasteBean.getSv_grouping()) {
                    Set<Integer> tasteSet = entry.getValue();
                    for (int i = 0; i < tasteSet.size(); i++) {
                        List<Integer> integers = new ArrayList<>(tasteSet);
                        groupTasteBean.getTasteList().get(integers.get(i)).getName();
                        totaltastePrice += groupTasteBean.getTasteList().get(integers.get(i)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(groupTasteBean.getTasteList().get(integers.get(i)).getId());
                        taste.setIsChecked(true);
                        taste.setName(groupTasteBean.getTasteList().get(integers.get(i)).getName());
                        taste.setPrice(groupTasteBean.getTasteList().get(integers.get(i)).getPrice());
                        tastes.add(taste);
                    }
                }
            }
        }

        //加料
        List<Charging> chargings = new ArrayList<>();
        double totalimportPrice = 0;
        // Each chosen charging becomes a checked Charging entry, and its price is added to
        // totalimportPrice.
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> integers = new ArrayList<>(setCharg);
            chargList.get(integers.get(i)).getName();
            totalimportPrice += chargList.get(integers.get(i)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(integers.get(i)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(integers.get(i)).getName());
            charging.setPrice(chargList.get(integers.get(i)).getPrice());
            chargings.add(charging);
        }

        FoodCartDB addCart = new FoodCartDB();

        // The quantity is read back from tvNumber, the text countPrice last wrote, so it matches
        // what the user saw.
        addCart.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        addCart.setCategory_id(mSelectProductBean.getProductcategory_id());
        addCart.setCategory_name(mSelectProductBean.getSv_pc_name());
        addCart.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));

        addCart.setProduct_id(mSelectProductBean.getProduct_id());
        addCart.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        addCart.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        addCart.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
        addCart.setSv_p_images(mSelectProductBean.getSv_p_images());
        addCart.setSv_p_name(mSelectProductBean.getSv_p_name());

        addCart.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        addCart.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
        addCart.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());

        addCart.setSv_is_select(mSelectProductBean.isSv_is_select());
        addCart.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());

        // The shown sell price is also stored as the change money and the selected member price.
        double sellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        addCart.setSv_p_sellprice(sellPrice);
        addCart.setChange_money(sellPrice);
        addCart.setSelect_member_price(sellPrice);

        // For algorithm 1, the spec total becomes the unit price, matching the way countPrice used
        // the spec price as the base.
        if (algorithm != 0) {
            addCart.setSv_p_unitprice(totalspecprice);
        } else {
            addCart.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
        }
        if (algorithm != 0) {
            addCart.setSv_newspec_algorithm(1);

        } else {
            addCart.setSv_newspec_algorithm(0);
        }
        // The extras leave out the spec price when it already serves as the unit price. With taste
        // 1, charging 0.5 and spec 2, this is 1.5 for algorithm 1 and 3.5 otherwise.
        addCart.setSv_p_taste_unitprice(algorithm != 0 ? totaltastePrice + totalimportPrice : totaltastePrice + totalspecprice + totalimportPrice);

        addCart.setTasteList(tastes);
        addCart.setSpecList(specs);
        addCart.setChargingList(chargings);

        // The row is saved as a new cart entry, so later sell-out checks include its quantity.
        addCart.save();
    }
}
