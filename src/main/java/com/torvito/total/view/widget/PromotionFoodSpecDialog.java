/*
 * Shows a product option dialog where the cashier picks one spec, grouped tastes and add-on
 * charges, and sees the quantity and running total. On confirm it writes a FoodCartDB row through
 * LitePal. showSpec loads the option lists and wires every listener. Each selection listener
 * stores its chosen positions in a field and calls countPrice, which reads those fields back to
 * redraw the total and the discount label. SelectDialogClick reads the same fields, plus the text
 * of tvSellPrice and tvNumber, checks taste-group minimums and saves the row. When promotions are
 * switched on and the product carries any, it then re-prices the new row, or other cart rows
 * sharing its promotion mode or type, according to the first promotion after sorting.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.promotionUtil;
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

public class PromotionFoodSpecDialog {
    /**
     * Visible only when countPrice finds the sell price below its reference price. It holds the
     * saving for the whole quantity, not per item.
     */
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    //价格控件
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    //商品名字控件
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    //单价控件
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    /**
     * The quantity is kept only as this view's text. Both countPrice and SelectDialogClick parse
     * it to get the current count, so it must always hold a parseable number.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    /**
     * Shows the line total computed by countPrice, or 0.00 when a step would take the count below
     * zero.
     */
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    private TagAdapter<SpecListBeanDB> specAdapter;
    /**
     * Taste groups of the current product. This same list object is handed to TasteItemAdapter, so
     * the adapter and the price code index the same entries.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Selected tastes, keyed by a group's sv_grouping value, each holding positions inside that
     * group's tasteList. On every taste click it is replaced by the adapter's own map.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    /**
     * Specs offered for the product. setSpec holds positions into this list.
     */
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions chosen in mflSpec. Because the max select count is set to 1, it holds zero or one
     * entry.
     */
    private Set<Integer> setSpec = new HashSet<>();
    /**
     * The product being configured. Its base unit price is the fallback sell price and the
     * reference for the discount label when no algorithm-1 spec is chosen.
     */
    private GlobalProductBeanDB mSelectProductBean;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private Activity mActivity;
    /**
     * Called after SelectDialogClick when OK is tapped. showSpec uses it without a null check, so
     * setOkDialogListener must be called before OK can be pressed.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Add-on charges offered for the product. setCharg holds positions into this list.
     */
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    /**
     * Positions chosen in mflCharg. No select limit is set on that layout, so several charges can
     * be summed.
     */
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Parsed from the product's mp_list on every showSpec. SelectDialogClick sorts it and appends
     * the type 3 and 4 entries to it, so after OK its content differs from the parsed JSON until
     * the next showSpec.
     */
    private List<Promotion> promotionList = new ArrayList<>();

    /**
     * Only keeps the activity. The dialog and the widget bindings are created on the first
     * showSpec.
     */
    public PromotionFoodSpecDialog(Activity activity) {
        this.mActivity = activity;

    }


    /**
     * Sets the callback run after OK and replaces any earlier one.
     */
    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Created on the first showSpec and reused afterwards. The clear icon and OK dismiss it but
     * never set it back to null.
     */
    private CommonDialog view;

    /**
     * Shows the dialog for one product. Taste groups and selections from earlier calls are
     * cleared first. The dialog view itself is reused.
     */
    public void showSpec(GlobalProductBeanDB productBean, ProductSpec productSpec) {

        this.mSelectProductBean = productBean;
        // The old selections are dropped because their positions index the previous product's
        // lists and would point at wrong or missing entries in the new ones.
        groupTasteBeans.clear();
        hashMapTaste = new HashMap<>();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        // groupTasteBeans keeps its own list object and copies the entries in, while chargList and
        // specList take the product's lists directly. Their sizes are read below without a null
        // check, so getSpecList and getChargingList must return lists.
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList = productSpec.getValues().getChargingList();
        specList = productSpec.getValues().getSpecList();

        // The dialog is inflated from auto_food_spec only once. Later calls reuse it, so widget
        // state that showSpec does not set, such as tvNumber's text, carries over from the
        // previous product.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.auto_food_spec);
        }
        // Back presses and outside taps cannot close it. Only the clear icon and OK dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Runs on every call and rebinds the fields to the reused dialog. All widget access below
        // depends on these fields being bound.
        ButterKnife.bind(this, view);
        // Limits the spec tags to a single choice. This lets the price code treat the last spec
        // found in setSpec as the only one.
        mflSpec.setMaxSelectCount(1);
        tvProductName.setText(mSelectProductBean.getSv_p_name());

        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));

        // Promotions come from the product's mp_list JSON. A null or empty result falls to the
        // else branch, which shows the quantity buttons.
        promotionList = JSONArray.parseArray(mSelectProductBean.getMp_list(), Promotion.class);
        // When promotions are on and present, the plus and minus buttons are hidden, so the
        // quantity cannot be stepped from this dialog. INVISIBLE keeps their space in the layout.
        if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {

            ivMin.setVisibility(View.INVISIBLE);
            ivPlus.setVisibility(View.INVISIBLE);

        } else {
            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
            ivMin.setVisibility(View.VISIBLE);
            ivPlus.setVisibility(View.VISIBLE);
        }

        // Draws the starting total for the current count. tvSellPrice is parsed back to a double
        // here and in every listener, so Global.getDoubleMoney must produce plain numeric text.
        countPrice(0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        // Closing with the clear icon saves nothing. The selections are dropped on the next
        // showSpec.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) view.dismiss();
        });

        // SelectDialogClick runs before the listener, so any cart rows it saves or re-prices are
        // already in the database when onOkClick fires.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(v);

            if (view != null && view.isShowing()) view.dismiss();
        });
        // Plus and minus step tvNumber by one through countPrice, each time re-reading the sell
        // price currently shown.
        ivPlus.setOnClickListener(v -> {
            countPrice(1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        ivMin.setOnClickListener(v -> {
            countPrice(-1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });


        // Spec tags and their listener are set up only when the product has specs. Otherwise the
        // title and layout are hidden, setSpec stays empty and the base unit price remains the
        // sell price.
        if (specList.size() > 0) {
            tvSpec.setVisibility(View.VISIBLE);
            mflSpec.setVisibility(View.VISIBLE);
            // Each tag shows the spec name. When the price is above zero, the label adds " ￥" and
            // the formatted price; a zero or negative price shows the name alone.
            specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB specBean) {
                    String showName = "";

                    if (specBean.getPrice() > 0) {
                        showName = specBean.getName() + " ￥" + Global.getDoubleMoney(specBean.getPrice());
                    } else {
                        showName = specBean.getName();
                    }

                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(showName);
                    return tv;
                }


            };
            mflSpec.setAdapter(specAdapter);
            // A spec change resets the sell price before the total is redrawn. A spec with
            // sv_newspec_algorithm 1 replaces it with the spec's own price; any other spec, or no
            // selection, restores the base unit price. Example: base 12 and an algorithm-1 spec
            // priced 18 give a sell price of 18, and deselecting gives 12 again.
            mflSpec.setOnSelectListener(selectPosSet -> {
                // Stored in the field because countPrice and SelectDialogClick read setSpec, not
                // the layout.
                this.setSpec = selectPosSet;
                List<Integer> specId = new ArrayList<>(setSpec);
                if (specId.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        //计算价格
                        if (specList.get(specId.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(specId.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                }


                countPrice(0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });


        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }


        // The adapter owns the taste selection map. Its click callback copies that map's reference
        // into hashMapTaste, then redraws the total with the unchanged sell price.
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setVisibility(View.VISIBLE);
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);

            tasteItemAdapter.setOnItemClickListener(() -> {
                hashMapTaste = tasteItemAdapter.getHashMap();
                countPrice(0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        // Charges use the same tag layout and label rule as specs, but they never change the sell
        // price. A change only stores the positions and redraws the total.
        if (chargList.size() > 0) {
            tvCharg.setVisibility(View.VISIBLE);
            mflCharg.setVisibility(View.VISIBLE);
            TagAdapter<ChargingListBeanDB> chargTagAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB specBean) {
                    String showName = "";

                    if (specBean.getPrice() > 0) {
                        showName = specBean.getName() + " ￥" + Global.getDoubleMoney(specBean.getPrice());
                    } else {
                        showName = specBean.getName();
                    }

                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(showName);
                    return tv;
                }

            };
            mflCharg.setAdapter(chargTagAdapter);
            mflCharg.setOnSelectListener(selectPosSet -> {
                this.setCharg = selectPosSet;
                countPrice(0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }
    }

    /**
     * 计算价格
     */
    private void countPrice(double number, double sellPrice) {

        // number is the step: +1, -1, or 0 for a plain redraw. The current count comes from
        // tvNumber's text, so repeated redraws with 0 leave it unchanged.
        double quantity = Double.parseDouble(tvNumber.getText().toString());

        quantity = quantity + number;

        // Stepping below zero writes 0 and 0.00 and returns before the OK button's state is
        // touched. That state was already set for a count of 0 on the earlier call.
        if (quantity < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
            return;
        }
        //规格价格
        double dw = 0;
        // dw sums the selected specs' prices. specAlgorithm keeps the flag of the last spec
        // visited, which with single-select specs is the only one.
        int specAlgorithm = 0;
        if (setSpec.size() > 0) {
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> specId = new ArrayList<>(setSpec);
                dw = dw + specList.get(specId.get(i)).getPrice();
                if (specList.get(specId.get(i)).getSv_newspec_algorithm() == 1) {

                    specAlgorithm = 1;

                } else {
                    specAlgorithm = 0;
                }

            }
        }

        //口味价格
        double price2 = 0;
        // Sums the price of every selected taste. For each map entry, the group whose sv_grouping
        // equals the key supplies the tasteList that the stored positions index; keys with no
        // matching group add nothing.
        if (hashMapTaste.size() > 0) {

            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB data : groupTasteBeans) {
                    if (entry.getKey() == data.getSv_grouping()) {

                        Set<Integer> tastePosSet = entry.getValue();
                        if (tastePosSet .size()> 0) {
                            for (int i = 0; i < tastePosSet.size(); i++) {
                                List<Integer> tasteId = new ArrayList<>(tastePosSet);
                                price2 = price2 + data.getTasteList().get(tasteId.get(i)).getPrice();
                            }
                        }
                    }
                }
            }
        }
        //加料价格
        double price3 = 0;
        // Sums the prices of all chosen charges. Each position indexes chargList.
        if (setCharg.size() > 0) {
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> chargId = new ArrayList<>(setCharg);
                price3 = price3 + chargList.get(chargId.get(i)).getPrice();
            }
        }

        // Writes the new count back so that the next step or redraw starts from it.
        tvNumber.setText(Global.getDoubleString(quantity));

        // For an algorithm-1 spec, the spec price stands in for the sell price. The total is (dw +
        // tastes + charges) × quantity, and the discount compares sellPrice with dw. Example: spec
        // 18, taste 2, charge 1 and quantity 2 give (18+2+1)×2 = 42.
        if (specAlgorithm != 0) {
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(dw + price2 + price3, quantity)));

            if (sellPrice < dw) {
                txtDiscount.setVisibility(View.VISIBLE);
                String promotionMoney = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(dw, sellPrice), quantity));
                txtDiscount.setText(promotionMoney);

            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        } else {
            // Otherwise every extra is added to the sell price: total = (sellPrice + dw + tastes +
            // charges) × quantity. Example: sell price 10, a spec priced 3 and a taste priced 2 at
            // quantity 1 give 15. The discount label appears only when the sell price is under the
            // base unit price, and shows (base − sell) × quantity.
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(sellPrice, dw + price2 + price3), quantity)));

            if (sellPrice < mSelectProductBean.getSv_p_unitprice()) {
                txtDiscount.setVisibility(View.VISIBLE);
                String promotionMoney = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), sellPrice), quantity));
                txtDiscount.setText(promotionMoney);

            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        }

        // OK is enabled only for a positive count. At zero it is disabled and greyed out, so a
        // zero-quantity row cannot be confirmed.
        if (quantity > 0) {
            btnOk.setEnabled(true);
            btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));

        } else {
            btnOk.setEnabled(false);
            btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));
        }
    }

    /**
     * Turns the current selections into a new FoodCartDB row, saves it, then applies the leading
     * promotion. It returns early, saving nothing, when a taste group's minimum is not met. The
     * prices come from the same fields countPrice uses, but they are split between sv_p_unitprice
     * and sv_p_taste_unitprice according to the spec's algorithm flag.
     */
    private void SelectDialogClick() {
        List<Spec> specs = new ArrayList<>();
        double price1 = 0;
        int specAlgorithm = 0;
        // Copies each selected spec into a checked Spec entry. price1 sums their prices, and
        // specAlgorithm ends with the flag of the last one, as in countPrice.
        if (setSpec.size() > 0) {
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> specId = new ArrayList<>(setSpec);
                String specName = specList.get(specId.get(i)).getName();
                price1 = price1 + specList.get(specId.get(i)).getPrice();
                Spec tempSpec = new Spec();

                if (specList.get(specId.get(i)).getSv_newspec_algorithm() == 1) {
                    tempSpec.setSv_newspec_algorithm(1);
                    specAlgorithm = 1;
                } else {
                    tempSpec.setSv_newspec_algorithm(0);
                    specAlgorithm = 0;

                }
                tempSpec.setSv_taste_id(specList.get(specId.get(i)).getId());
                tempSpec.setChecked(true);
                tempSpec.setName(specList.get(specId.get(i)).getName());
                tempSpec.setPrice(specList.get(specId.get(i)).getPrice());
                specs.add(tempSpec);
            }


        }

        // Minimums are checked before anything is saved. A group with sv_min_options above zero
        // fails if it has no entry in hashMapTaste or fewer positions than required. Example: a
        // minimum of 2 with one taste picked shows a toast and returns.
        for (GroupingTasteListBeanDB data : groupTasteBeans) {
            if (data.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(data.getSv_grouping())) {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == data.getSv_grouping()) {

                            Set<Integer> tastePosSet = entry.getValue();
                            if (tastePosSet.size() < data.getSv_min_options()) {
                                ToastUtils.show(data.getSv_grouping_name() + "至少选择" + data.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }

                } else {
                    ToastUtils.show(data.getSv_grouping_name() + "至少选择" + data.getSv_min_options() + "种");
                    return;
                }
            }
        }


        // Builds checked Taste entries for every selected taste and sums their prices into price2.
        // Groups are matched by sv_grouping, as countPrice does.
        List<Taste> tasteList = new ArrayList<>();
        double price2 = 0;
        if (hashMapTaste.size() > 0) {

            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB data : groupTasteBeans) {
                    if (entry.getKey() == data.getSv_grouping()) {

                        Set<Integer> tastePosSet = entry.getValue();

                        for (int i = 0; i < tastePosSet.size(); i++) {
                            List<Integer> tasteId = new ArrayList<>(tastePosSet);
                            String tasteName = data.getTasteList().get(tasteId.get(i)).getName();
                            price2 = price2 + data.getTasteList().get(tasteId.get(i)).getPrice();

                            Taste taste = new Taste();
                            taste.setSv_taste_id(data.getTasteList().get(tasteId.get(i)).getId());
                            taste.setIsChecked(true);
                            taste.setName(data.getTasteList().get(tasteId.get(i)).getName());
                            taste.setPrice(data.getTasteList().get(tasteId.get(i)).getPrice());
                            tasteList.add(taste);
                        }
                    }
                }
            }
        }

        // Charges are copied the same way. Each Charging entry carries the charge's id in
        // sv_taste_id, plus its name and price.
        double price3 = 0;
        List<Charging> chargingList = new ArrayList<>();
        if (setCharg.size() > 0) {
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> chargId = new ArrayList<>(setCharg);
                String chargName = chargList.get(chargId.get(i)).getName();
                price3 = price3 + chargList.get(chargId.get(i)).getPrice();
                Charging charging = new Charging();
                charging.setSv_taste_id(chargList.get(chargId.get(i)).getId());
                charging.setChecked(true);
                charging.setName(chargList.get(chargId.get(i)).getName());
                charging.setPrice(chargList.get(chargId.get(i)).getPrice());
                chargingList.add(charging);
            }
        }


        // The new cart row starts from the product's own fields. Quantity and sell price are read
        // back from the dialog's text views, so they match what countPrice last displayed.
        FoodCartDB foodCart = new FoodCartDB();

        foodCart.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        foodCart.setCategory_id(mSelectProductBean.getProductcategory_id());
        foodCart.setCategory_name(mSelectProductBean.getSv_pc_name());
        foodCart.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
        foodCart.setProduct_id(mSelectProductBean.getProduct_id());
        foodCart.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        foodCart.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        foodCart.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
        foodCart.setSv_p_images(mSelectProductBean.getSv_p_images());

        foodCart.setSv_p_name(mSelectProductBean.getSv_p_name());
        foodCart.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        foodCart.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
        foodCart.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
        foodCart.setSv_is_select(mSelectProductBean.isSv_is_select());
        foodCart.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());
        // The displayed sell price becomes the row's sell price, change money and member price.
        // is_promotion starts false, and the promotion code below may overwrite all of these.
        double price = Double.parseDouble(tvSellPrice.getText().toString().trim());
        foodCart.setSv_p_sellprice(price);
        foodCart.setChange_money(price);
        foodCart.setIs_promotion(false);
        foodCart.setSelect_member_price(price);
        // For an algorithm-1 spec, the spec price becomes the unit price and only tastes and
        // charges go into sv_p_taste_unitprice. Otherwise the base unit price stays, and spec,
        // taste and charge prices are all added to sv_p_taste_unitprice. Example: base 10, spec 3
        // and taste 2 give unit 10 and taste price 5; an algorithm-1 spec at 18 with taste 2 gives
        // unit 18 and taste price 2.
        if (specAlgorithm != 0) {

            foodCart.setSv_p_taste_unitprice(price2 + price3);
            foodCart.setSv_newspec_algorithm(1);
            foodCart.setSv_p_unitprice(price1);
        } else {

            foodCart.setSv_p_taste_unitprice(price1 + price2 + price3);
            foodCart.setSv_newspec_algorithm(0);
            foodCart.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
        }

        foodCart.setTasteList(tasteList);
        foodCart.setSpecList(specs);
        foodCart.setChargingList(chargingList);
        // The row is saved before any promotion is considered, so it stays in the cart even when
        // no promotion applies.
        foodCart.save();

        //设置促销
        if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
            // temp collects type 3 and 4 promotions, and any type 0, 1 or 5 sets isFullPrice.
            // isFullPrice picks descendingSort over fullDecrementSort. Both are given
            // promotionList and the base unit price, and element 0 of the list afterwards is the
            // promotion that gets applied.
            List<Promotion> temp = new ArrayList<>();
            boolean isFullPrice = false;
            for (Promotion p : promotionList){
                if(p.getSv_mp_type()==0||p.getSv_mp_type()==1||p.getSv_mp_type()==5){
                    isFullPrice = true;
                }else if(p.getSv_mp_type()==3||p.getSv_mp_type()==4){
                    temp.add(p);
                }
            }
           if(isFullPrice){
               promotionUtil.descendingSort(promotionList, mSelectProductBean.getSv_p_unitprice());
           }else {
               promotionUtil.fullDecrementSort(promotionList, mSelectProductBean.getSv_p_unitprice());
           }
            // An empty list after sorting means no leading promotion was picked. In that case
            // fullGiveOrIncrease applies the type 3 and 4 ones.
            if (promotionList.size()>0){
                Promotion promotion = promotionList.get(0);
                // The type 3 and 4 promotions are appended after the sorted ones. The mp_list JSON
                // stored on the row therefore lists the leading promotion first and those after.
                if (temp.size()>0){
                    promotionList.addAll(temp);
                }
                    // Type 0 applies only while PromotionTimesUtils.isPromotion accepts the
                    // promotion. Otherwise the row keeps its plain prices and gets no promotion
                    // fields.
                    if (promotion != null && promotion.getSv_mp_type() == 0) {
                        if (PromotionTimesUtils.isPromotion(promotion)) {
                            foodCart.setMp_list(JSON.toJSONString(promotionList));

                            // sv_mp_ids joins the type 3 and 4 ids with commas and drops the
                            // trailing one. For example, ids 7 and 9 give "7,9".
                            if (temp.size()>0){
                                StringBuffer buffer= new StringBuffer();
                                for (Promotion promotion1 : temp) {
                                    buffer.append(promotion1.getSv_mp_id()).append(",");
                                }
                                if (!TextUtils.isEmpty(buffer)) {
                                    String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                    foodCart.setSv_mp_ids(sv_mp_ids);
                                }
                            }
                                // Copies the leading promotion onto the row and saves it, so the
                                // mode queries below include this row.
                                foodCart.setSv_mp_id(promotion.getSv_mp_id());
                                foodCart.setSv_mp_user(promotion.getSv_mp_user());
                                foodCart.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                foodCart.setSv_mp_mode(promotion.getSv_mp_mode());
                                foodCart.setSv_mp_type(promotion.getSv_mp_type());
                                foodCart.setSv_mp_name(promotion.getSv_mp_name());
                                foodCart.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());

                                foodCart.setTasteList(tasteList);
                                foodCart.setSpecList(specs);
                                foodCart.setChargingList(chargingList);
                                foodCart.save();
                                // Mode 10 changes only the new row. If checkFoodNum returns false
                                // for the mode-10 rows in the cart, the row takes the special
                                // price and is marked as promoted.
                                if (promotion.getSv_mp_mode() == 10) {
                                    if (!promotionUtil.checkFoodNum(promotion, LitePal.where("sv_mp_mode=10 AND quantity>0").find(FoodCartDB.class))) {
                                        foodCart.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        foodCart.setChange_money(promotion.getSv_mpd_special_price());
                                        foodCart.setIs_promotion(true);
                                        foodCart.setTasteList(tasteList);
                                        foodCart.setSpecList(specs);
                                        foodCart.setChargingList(chargingList);
                                        foodCart.save();
                                    }
                                } else if (promotion.getSv_mp_mode() == 11) {
                                    // Mode 11 sums quantities over all mode-11 rows with a
                                    // positive quantity, reading the sum as an int, and compares
                                    // it with sv_mp_special_condition. Example: a condition of 3
                                    // with rows of 1 and 2 items sums to 3, which meets it.
                                    List<FoodCartDB> foodCartList = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartList)) {
                                        int productNum = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                        if (productNum >= promotion.getSv_mp_special_condition()) {
                                            // Once the threshold is met, every mode-11 row gets
                                            // the special price. Each row keeps its own taste,
                                            // spec and charging lists.
                                            for (FoodCartDB data : foodCartList) {
                                                data.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                data.setChange_money(promotion.getSv_mpd_special_price());
                                                data.setIs_promotion(true);
                                                data.setTasteList(data.getTasteList());
                                                data.setSpecList(data.getSpecList());
                                                data.setChargingList(data.getChargingList());
                                                data.save();
                                            }
                                        }
                                    }

                                } else if (promotion.getSv_mp_mode() == 12) {
                                    // Mode 12 walks the mode-12 rows in the order the query
                                    // returns them. Even indexes go back to their unit price and
                                    // odd indexes get the special price. Example: three rows
                                    // become full, special, full.
                                    List<FoodCartDB> foodCartList = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartList)) {
                                        for (int i = 0; i < foodCartList.size(); i++) {
                                            if (i % 2 == 0) {
                                                FoodCartDB food = foodCartList.get(i);
                                                food.setSv_p_sellprice(food.getSv_p_unitprice());
                                                food.setChange_money(food.getSv_p_unitprice());
                                                food.setIs_promotion(false);
                                                food.setTasteList(food.getTasteList());
                                                food.setSpecList(food.getSpecList());
                                                food.setChargingList(food.getChargingList());
                                                food.save();

                                            } else {
                                                FoodCartDB food = foodCartList.get(i);
                                                food.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                food.setChange_money(promotion.getSv_mpd_special_price());
                                                food.setIs_promotion(true);
                                                food.setTasteList(food.getTasteList());
                                                food.setSpecList(food.getSpecList());
                                                food.setChargingList(food.getChargingList());
                                                food.save();
                                            }

                                        }
                                    }
                                }
                        }
                } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                    // Type 1 has no time check here. The row gets the promotion fields except the
                    // special price, which the mode branches below compute.
                    foodCart.setMp_list(JSON.toJSONString(promotionList));
                    if (temp.size()>0){
                        StringBuffer buffer= new StringBuffer();
                        for (Promotion promotion1 : temp) {
                            buffer.append(promotion1.getSv_mp_id()).append(",");
                        }
                        if (!TextUtils.isEmpty(buffer)) {
                            String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                            foodCart.setSv_mp_ids(sv_mp_ids);
                        }
                    }
                    foodCart.setSv_mp_id(promotion.getSv_mp_id());
                    foodCart.setSv_mp_user(promotion.getSv_mp_user());
                    foodCart.setSv_mp_mode(promotion.getSv_mp_mode());
                    foodCart.setSv_mp_type(promotion.getSv_mp_type());
                    foodCart.setSv_mp_name(promotion.getSv_mp_name());
                    foodCart.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                    foodCart.save();
                    if (promotion.getSv_mp_mode() == 20) {
                        if (!promotionUtil.checkFoodNum(promotion, LitePal.where("sv_mp_mode=20 AND quantity>0").find(FoodCartDB.class))) {
                            // Mode 20 discounts only the new row. The discount value is multiplied
                            // by 0.1, so 8 means 80%: a unit price of 20 gives 20 × 0.8 = 16.
                            double special_price = CalculateUtil.multiply4(foodCart.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);

                            foodCart.setSv_mpd_special_price(special_price);
                            foodCart.setSv_p_sellprice(special_price);
                            foodCart.setChange_money(special_price);
                            foodCart.setIs_promotion(true);
                            foodCart.setTasteList(foodCart.getTasteList());
                            foodCart.setSpecList(foodCart.getSpecList());
                            foodCart.setChargingList(foodCart.getChargingList());
                            foodCart.save();
                        }
                    } else if (promotion.getSv_mp_mode() == 21) {
                        // Mode 21 totals item quantities over the mode-21 rows and picks a tier.
                        // With several configs it takes the first entry countDecrementSort returns
                        // for that count, falling back to the first config; with one config it
                        // uses that. Condition and discount are parsed from text.
                        List<FoodCartDB> foodCartList = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FoodCartDB.class);
                        if (!promotionUtil.checkFoodNum(promotion, foodCartList)) {
                            int productNum = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                            double conditioun = 0;
                            double percent = 0;
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> preSell = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), productNum);
                                if (preSell != null && preSell.size() > 0) {
                                    conditioun = Double.parseDouble(preSell.get(0).getCondition());
                                    percent = Double.parseDouble(preSell.get(0).getDiscount());
                                } else {
                                    conditioun = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    percent = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                conditioun = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                percent = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }
                            // When the count reaches the tier condition, every mode-21 row gets
                            // its unit price × discount × 0.1. Example: condition 3 and discount
                            // 9, with rows of 1 and 2 items at 10 and 20, give 9 and 18.
                            if (productNum >= conditioun) {
                                for (FoodCartDB data : foodCartList) {
                                    double special_price = CalculateUtil.multiply4(data.getSv_p_unitprice(), percent * 0.1);
                                    data.setSv_mpd_special_price(special_price);
                                    data.setSv_p_sellprice(special_price);
                                    data.setChange_money(special_price);
                                    data.setIs_promotion(true);
                                    data.setTasteList(data.getTasteList());
                                    data.setSpecList(data.getSpecList());
                                    data.setChargingList(data.getChargingList());
                                    data.save();
                                }

                            }
                        }
                    } else if (promotion.getSv_mp_mode() == 22) {

                        // Mode 22 picks its tier the same way as mode 21, but by money through
                        // discountDecrementSort, and compares the tier's condition with the cart
                        // total.
                        List<FoodCartDB> foodCartList = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FoodCartDB.class);
                        if (!promotionUtil.checkFoodNum(promotion, foodCartList)) {

                            // The threshold compares the sum of unit price times quantity
                            // across rows.
                            double totalPrice = FoodCartDBUtil.unitPriceTotal(foodCartList);
                            double fullMoney = 0;
                            double percent = 0;
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> preSell = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalPrice);
                                if (preSell != null && preSell.size() > 0) {
                                    fullMoney = Double.parseDouble(preSell.get(0).getCondition());
                                    percent = Double.parseDouble(preSell.get(0).getDiscount());
                                } else {
                                    fullMoney = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    percent = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                fullMoney = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                percent = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }


                            // When the total reaches the tier's amount, every mode-22 row is
                            // discounted. Example: a total of 100 against a tier of 80 at 9 turns
                            // a row priced 40 into 36.
                            if (totalPrice >= fullMoney) {
                                for (FoodCartDB data : foodCartList) {
                                    double special_price = CalculateUtil.multiply4(data.getSv_p_unitprice(), percent * 0.1);
                                    data.setSv_mpd_special_price(special_price);
                                    data.setSv_p_sellprice(special_price);
                                    data.setChange_money(special_price);
                                    data.setIs_promotion(true);
                                    data.setTasteList(data.getTasteList());
                                    data.setSpecList(data.getSpecList());
                                    data.setChargingList(data.getChargingList());
                                    data.save();
                                }
                            }
                        }
                    }

                } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                    // Type 5 copies the promotion onto the row and saves it. It then pairs up
                    // every type-5 row in the cart, whatever its mode.
                    foodCart.setMp_list(JSON.toJSONString(promotionList));
                    if (temp.size()>0){
                        StringBuffer buffer= new StringBuffer();
                        for (Promotion promotion1 : temp) {
                            buffer.append(promotion1.getSv_mp_id()).append(",");
                        }
                        if (!TextUtils.isEmpty(buffer)) {
                            String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                            foodCart.setSv_mp_ids(sv_mp_ids);
                        }
                    }

                    foodCart.setSv_mp_id(promotion.getSv_mp_id());
                    foodCart.setSv_mp_user(promotion.getSv_mp_user());
                    foodCart.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                    foodCart.setSv_mp_mode(promotion.getSv_mp_mode());
                    foodCart.setSv_mp_type(promotion.getSv_mp_type());
                    foodCart.setSv_mp_name(promotion.getSv_mp_name());
                    foodCart.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());

                    foodCart.setTasteList(tasteList);
                    foodCart.setSpecList(specs);
                    foodCart.setChargingList(chargingList);
                    foodCart.save();

                    List<FoodCartDB> foodCartList = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                    if (!promotionUtil.checkFoodNum(promotion, foodCartList)) {
                        // The discount comes from the first extra config and is multiplied by 0.1
                        // when applied. It stays 0 when there is no extra config.
                        double percent = 0;
                        List<Promotion.SvMpExtrConfigBean> extrConfig = promotion.getSv_mp_extr_config();
                        if (extrConfig != null && extrConfig.size() > 0) {
                            percent = extrConfig.get(0).getDiscount();
                        }

                        // Rows are taken two at a time by index. An even index resets that row to
                        // full price, and the following odd index compares with it. Example: rows
                        // at 30 then 20 with discount 5 keep row 0 at 30 and turn row 1 into 10.
                        // With equal prices the later row is discounted, and an odd last row stays
                        // at full price.
                        for (int i = 0; i < foodCartList.size(); i++) {
                            if (i % 2 != 0) {
                                // 每两件中单价较低的一件打折
                                FoodCartDB temFod = foodCartList.get(i - 1);
                                if (temFod.getSv_p_unitprice() < foodCartList.get(i).getSv_p_unitprice()) {
                                    double specialPrice = CalculateUtil.multiply4(temFod.getSv_p_unitprice(), percent * 0.1);
                                    temFod.setSv_p_sellprice(specialPrice);
                                    temFod.setChange_money(specialPrice);
                                    temFod.setSv_mpd_special_price(specialPrice);
                                    temFod.setIs_promotion(true);
                                    temFod.setTasteList(temFod.getTasteList());
                                    temFod.setSpecList(temFod.getSpecList());
                                    temFod.setChargingList(temFod.getChargingList());
                                    temFod.save();
                                    FoodCartDB curFod = foodCartList.get(i);
                                    curFod.setSv_p_sellprice(curFod.getSv_p_unitprice());
                                    curFod.setChange_money(curFod.getSv_p_unitprice());
                                    curFod.setIs_promotion(false);
                                    curFod.setTasteList(curFod.getTasteList());
                                    curFod.setSpecList(curFod.getSpecList());
                                    curFod.setChargingList(curFod.getChargingList());
                                    curFod.save();
                                } else {
                                    double specialPrice = CalculateUtil.multiply4(foodCartList.get(i).getSv_p_unitprice(), percent * 0.1);
                                    foodCartList.get(i).setSv_p_sellprice(specialPrice);
                                    foodCartList.get(i).setChange_money(specialPrice);
                                    foodCartList.get(i).setSv_mpd_special_price(specialPrice);
                                    foodCartList.get(i).setIs_promotion(true);
                                    foodCartList.get(i).setTasteList(foodCartList.get(i).getTasteList());
                                    foodCartList.get(i).setSpecList(foodCartList.get(i).getSpecList());
                                    foodCartList.get(i).setChargingList(foodCartList.get(i).getChargingList());
                                    foodCartList.get(i).save();
                                }
                            } else {
                                foodCartList.get(i).setSv_p_sellprice(foodCartList.get(i).getSv_p_unitprice());
                                foodCartList.get(i).setChange_money(foodCartList.get(i).getSv_p_unitprice());
                                foodCartList.get(i).setIs_promotion(false);
                                foodCartList.get(i).setTasteList(foodCartList.get(i).getTasteList());
                                foodCartList.get(i).setSpecList(foodCartList.get(i).getSpecList());
                                foodCartList.get(i).setChargingList(foodCartList.get(i).getChargingList());
                                foodCartList.get(i).save();
                            }

                        }
                    }
                }else if (promotion != null && promotion.getSv_mp_type() == 2) {
                    // Type 2 copies the promotion onto the row and saves it. Its fullprom configs
                    // give a threshold, fmoney, and an amount, fvalue, taken off the type-2 rows
                    // together.
                    foodCart.setMp_list(JSON.toJSONString(promotionList));
                    if (temp.size()>0){
                        StringBuffer buffer= new StringBuffer();
                        for (Promotion promotion1 : temp) {
                            buffer.append(promotion1.getSv_mp_id()).append(",");
                        }
                        if (!TextUtils.isEmpty(buffer)) {
                            String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                            foodCart.setSv_mp_ids(sv_mp_ids);
                        }
                    }

                    foodCart.setSv_mp_id(promotion.getSv_mp_id());
                    foodCart.setSv_mp_user(promotion.getSv_mp_user());
                    foodCart.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                    foodCart.setSv_mp_mode(promotion.getSv_mp_mode());
                    foodCart.setSv_mp_type(promotion.getSv_mp_type());
                    foodCart.setSv_mp_name(promotion.getSv_mp_name());
                    foodCart.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                    foodCart.save();
                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                        // Each type-2 row's unit price counts once toward this total, whatever its
                        // quantity.
                        double totalPrice = LitePal.where("sv_mp_type=2 AND quantity>0").sum(FoodCartDB.class, "sv_p_unitprice", double.class);
                        double fullMoney = 0;
                        double minusMoney = 0;
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                            List<Promotion.SvMpFullpromConfigBean> preSell = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), totalPrice);
                            if (preSell != null && preSell.size() > 0) {
                                fullMoney = preSell.get(0).getFmoney();
                                minusMoney = preSell.get(0).getFvalue();
                            } else {
                                fullMoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                minusMoney = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                            }
                        } else if (promotion.getSv_mp_fullprom_config() != null) {
                            fullMoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                            minusMoney = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                        }

                        // The reduction is spread by ratio: percent = (total − fvalue) / total,
                        // and each row's unit price is multiplied by it. Example: rows of 60 and
                        // 40 with a tier of 100 minus 20 give a total of 100 and a ratio of 0.8,
                        // so the rows become 48 and 32.
                        double realTotalPrice = CalculateUtil.sub(totalPrice, minusMoney);
                        if (totalPrice >= fullMoney) {
                            double percent = CalculateUtil.divide5(realTotalPrice, totalPrice);
                            List<FoodCartDB> foodCartList = LitePal.where("quantity>0 AND sv_mp_type=2").find(FoodCartDB.class);

                            for (FoodCartDB data : foodCartList) {
                                double specialPrice = CalculateUtil.multiply4(data.getSv_p_unitprice(), percent);
                                data.setSv_p_sellprice(specialPrice);
                                data.setChange_money(specialPrice);
                                data.setSv_mpd_special_price(specialPrice);
                                data.setIs_promotion(true);

                                // Every type-2 row keeps its own taste, spec and charging lists.
                                data.setTasteList(data.getTasteList());
                                data.setSpecList(data.getSpecList());
                                data.setChargingList(data.getChargingList());
                                data.save();
                            }
                            //处理误差
                            promotionUtil.BalancingAccounts(realTotalPrice, foodCartList);


                        }

                    }

                }else {
                    // Any other leading type falls back to the type 3 and 4 promotions.
                    fullGiveOrIncrease(foodCart, temp);
                }
            }else {
                fullGiveOrIncrease(foodCart, temp);
            }
        }

    }

    /**
     * Applies the type 3 and 4 promotions to the row. The whole temp list becomes mp_list, the ids
     * are joined as in the other branches, and the first entry's fields are copied; prices are
     * left as they were. An empty temp leaves the row as already saved.
     */
    private static void fullGiveOrIncrease(FoodCartDB foodCart, List<Promotion>  temp) {
        if (temp.size()>0){
            StringBuffer buffer= new StringBuffer();
            for (Promotion promotion1 : temp) {
                buffer.append(promotion1.getSv_mp_id()).append(",");
            }
            // Once temp has an entry, the buffer holds at least one id and a comma, so this check
            // passes and substring removes the trailing comma.
            if (!TextUtils.isEmpty(buffer)) {
                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                foodCart.setMp_list(JSON.toJSONString(temp));
                foodCart.setSv_mp_ids(sv_mp_ids);
                foodCart.setIs_promotion(true);
                foodCart.setSv_mp_id(temp.get(0).getSv_mp_id());
                foodCart.setSv_mp_user(temp.get(0).getSv_mp_user());
                foodCart.setSv_mpd_special_price(temp.get(0).getSv_mpd_special_price());
                foodCart.setSv_mp_mode(temp.get(0).getSv_mp_mode());
                foodCart.setSv_mp_type(temp.get(0).getSv_mp_type());
                foodCart.setSv_mp_name(temp.get(0).getSv_mp_name());
                foodCart.setSv_mp_sharestatus(temp.get(0).getSv_mp_sharestatus());

                foodCart.save();
            }
        }
    }


}
