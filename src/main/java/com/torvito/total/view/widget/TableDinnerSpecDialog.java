/*
 * Shows a dialog for ordering one dish. The user picks a spec, grouped tastes, extra charges and a
 * quantity, and can override the unit price through an on-screen keypad, either as a cash price or
 * as a discount; the result is saved as a DinnerCartDB row. showSpec binds the views and wires
 * every listener. Each listener updates the shared selection state (setSpec, hashMapTaste,
 * setCharg, selectType, isFirst) and then calls countPrice, which recomputes the line total from
 * the quantity label, the sell price label and those selections. Confirming runs
 * SelectDialogClick, which checks the minimum price, the remaining sellable quantity and the
 * minimum taste count per group before it saves and dismisses. setOkDialogListener has to be
 * called before the confirm button is pressed, because the listener is invoked without a null
 * check.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.constant.Constant;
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
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard6;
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

/**
 * Not a Dialog itself: it wraps a CommonDialog created in showSpec and keeps all selection state
 * on this instance, so the state lives as long as the instance does.
 */
public class TableDinnerSpecDialog {
    /**
     * Null until the first showSpec call and reused on later calls, which is why both dismiss
     * paths check it before use.
     */
    private CommonDialog view;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount; //优惠信息
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice; //总金额
    private OkDialogListener mOkDialogListener;
    private Activity mActivity;
    /**
     * Appended to in showSpec rather than replaced, unlike chargList and specList, so repeated
     * showSpec calls on one instance accumulate groups.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a taste group key to the selected positions in that group's getTasteList(); it is
     * replaced wholesale by the taste adapter's map after each click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions into specList; the spec flow layout allows at most one, but the loops that read it
     * sum every entry.
     */
    private Set<Integer> setSpec = new HashSet<>();
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions into chargList of the selected extra charges, replaced by the flow layout's
     * selection set on each change.
     */
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Keypad labels indexed by the click tag, so keyBoardData.get(tag) is the text a key press
     * appends.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Set back to true by quantity, spec and charge changes, so the next keypad press in cash mode
     * starts a fresh price from 0 instead of appending to the shown one.
     */
    private boolean isFirst = true; //是否首次操作键盘
    private IntentTable mIntentTable = new IntentTable();
    /**
     * Decides whether keypad input is read as a unit price or as a discount value below 10;
     * changed only by the two type buttons, which also call clear().
     */
    private int selectType = 0;//0:现金，1：折扣

    public TableDinnerSpecDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Assigned only when specList is non-empty; the clear paths call notifyDataChanged on it only
     * when setSpec has entries, which needs a shown spec list.
     */
    private TagAdapter<SpecListBeanDB> specAdapter;
    private GlobalProductBeanDB mSelectProductBean;

    public void setOkDialogListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * @param isAddTable        true:加菜，false:点菜
     */
    public void showSpec(GlobalProductBeanDB selectProductBean,
                         ProductSpec mProductSpec,
                         IntentTable intentTable, boolean isAddTable) {
        // The product and table are kept for countPrice, clear and SelectDialogClick, which all
        // read them after this method returns.
        this.mSelectProductBean = selectProductBean;
        this.mIntentTable = intentTable;

        groupTasteBeans.addAll(mProductSpec.getValues().getGroupingTasteList());
        chargList = mProductSpec.getValues().getChargingList();
        specList = mProductSpec.getValues().getSpecList();
        // The dialog is created once and shown again on later calls; ButterKnife binds the fields
        // against it only after show().
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_table_spec);

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);

        view.show();
        ButterKnife.bind(this, view);

        // A spec is single choice, so the spec price and algorithm read in countPrice come from at
        // most one entry.
        mflSpec.setMaxSelectCount(1);

        tvProductName.setText(mSelectProductBean.getSv_p_name());
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice())); //单价
        ByteUtils.formatEditText(tempNum, 3);
        // A zero delta only renders the total for the quantity already in tvNumber and the product
        // price; tvNumber must hold a parseable number from the layout.
        countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });
        //确定弹窗
        btnOk.setOnClickListener(v -> {
            // The listener runs after SelectDialogClick returns, whether that method saved the row
            // or stopped at a validation toast.
            SelectDialogClick(isAddTable);
            mOkDialogListener.onOkClick(v);
        });
        //数量添加、减少
        ivPlus.setOnClickListener(view -> {
            // Changing the quantity re-arms isFirst and keeps the current sell price, e.g. price
            // 12.00 with quantity 2 becomes quantity 3 and total 36.00.
            isFirst = true;
            countPrice(1,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        ivMin.setOnClickListener(view -> {
            isFirst = true;
            countPrice(-1,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        //规格控件
        if (specList.size() > 0) {
            specAdapter =
                    new TagAdapter<SpecListBeanDB>(specList) {
                        @Override
                        public View getView(FlowLayout parent, int position, SpecListBeanDB specListBean) {
                            String showText;
                            // A price suffix is shown only for positive prices, so zero-priced
                            // specs show the name alone.
                            if (specListBean.getPrice() > 0) {
                                showText = specListBean.getName() + " ￥"
                                        + specListBean.getPrice();
                            } else {
                                showText = specListBean.getName();
                            }
                            TextView itemView = (TextView) LayoutInflater.from(mActivity)
                                    .inflate(R.layout.table_tag_food_layout, parent, false);
                            itemView.setText(showText);
                            return itemView;
                        }
                    };
            mflSpec.setAdapter(specAdapter);
            mflSpec.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                // The selection set replaces setSpec, so later clear() calls act on this set and
                // then refresh the adapter so the chip deselects too.
                setSpec = selectPosSet;
                List<Integer> selectSpec_key = new ArrayList<>(setSpec);
                if (selectSpec_key.size() > 0) {
                    // With one spec at most, the price is set once: an algorithm-1 spec replaces
                    // the unit price with its own (a spec priced 28 shows 28.00), while any other
                    // spec keeps the product price and has its own price added in countPrice.
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(selectSpec_key.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(selectSpec_key.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
                }
                // Recounting from the label picks up whichever price was just written, including
                // the product price when the spec is deselected.
                countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }
        //做法控件
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            //采用新做法样式
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter adapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(adapter);
            adapter.setOnItemClickListener(() -> {
                // The adapter's map becomes the source for both the taste sum in countPrice and
                // the taste rows and minimum checks in SelectDialogClick.
                hashMapTaste = adapter.getHashMap();
                countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            rvTasteList.setVisibility(View.GONE);
        }
        //加价控件
        if (chargList.size() > 0) {
            TagAdapter adapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB chargingListBean) {

                    String showText;
                    if (chargingListBean.getPrice() > 0) {
                        showText = chargingListBean.getName() + " ￥"
                                + chargingListBean.getPrice();
                    } else {
                        showText = chargingListBean.getName();
                    }
                    TextView itemView = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    itemView.setText(showText);
                    return itemView;
                }
            };
            mflCharg.setAdapter(adapter);
            // Extra charges never change the sell price; they only add their prices per unit in
            // countPrice.
            mflCharg.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setCharg = selectPosSet;
                countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }

        //现金点单
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(0);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            clear();
        });
        //折扣点单
        txtDiscountType.setOnClickListener(v -> {
            txtCashType.setBackgroundColor(0);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });
        // Read once after binding, so the tag-to-label mapping is whatever the keypad holds at
        // this point.
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, viewHolder, tag) -> {
            // Without the catering price-change permission every key is ignored, including the
            // clear key.
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            //第一次操作键盘，如果选择的是现金，则单价清空
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }

            // Tag 11 restores the product price and empties the buffer, the same reset the type
            // buttons perform.
            if (tag == 11) {
                clear();
                return;
            }
            //输入"."，如果已经包含".",则抛弃本次输入
            if (tag == 9 && tempNum.getText().toString().contains(".")) {
                return;
            } else if (tag == 9 && tempNum.getText().toString().length() == 0) {
                tvSellPrice.setText("0.");
                tempNum.setText("0.");
                return;
            }

            // While the label shows exactly "0", a digit replaces it instead of being appended:
            // "0" then 5 gives 5, not 05. This path sets the price without the minimum-price
            // check.
            if (tvSellPrice.getText().toString().equals("0") &&
                    tvSellPrice.getText().toString().length() == 1
                    && tag != 9 && selectType == 0) {
                tempNum.setText(keyBoardData.get(tag));
                tvSellPrice.setText(tempNum.getText().toString());
                if (setSpec.size() > 0) {
                    setSpec.clear();
                    //重置规格点击操作
                    specAdapter.notifyDataChanged();
                }
                countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
                return;
            }
            // The candidate is the buffer plus the key label: buffer "12" and key 5 give "125".
            String s = tempNum.getText().toString() + keyBoardData.get(tag);
            if (selectType == 0) {
                if (Global.isNumber(s)) {
                    //改价金额须小于99999.99
                    if (Double.parseDouble(s) < 99999.99) {
                        double minPrice = mSelectProductBean.getSv_p_minunitprice();
                        //禁止以低于最低价无折扣销售则需要控制
                        if (!Constant.Cash_Allow_Without_Discount &&
                                minPrice > 0 && Double.parseDouble(s) < minPrice) {
                            String strLow = Global.getResourceString(R.string.change_price_than_min_price) + minPrice;
                            ToastUtils.show(strLow);
                            return;
                        }
                        tempNum.setText(s);
                        tvSellPrice.setText(s);
                        // A typed price replaces any spec price, so the spec chip is deselected to
                        // keep the total from adding a spec the price no longer reflects.
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            //重置规格点击操作
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else if (keyBoardData.get(tag).equals(".")) {
                    tempNum.setText(s);
                }
            } else {
                if (Global.isNumber(s)) {
                    // Discount values must be below 10, e.g. 8 or 8.5; 10 and above are rejected.
                    if (Double.parseDouble(s) < 10) {
                        double minDiscount = mSelectProductBean.getSv_p_mindiscount();
                        //禁止以低于最低折扣无折扣销售则需要控制
                        if (!Constant.Cash_Allow_Without_Discount &&
                                minDiscount > 0 && CalculateUtil.multiply4(Double.parseDouble(s), 0.1) < minDiscount) {
                            String strPrice = Global.getResourceString(R.string.change_price_than_min_price) + minDiscount;
                            ToastUtils.show(strPrice);
                            return;
                        }
                        tempNum.setText(s);
                        tvShowDiscount.setText(s + "折");
                        // The discounted price is the product price times value/10: price 20 with
                        // 8 gives 16.00.
                        double price = CalculateUtil.multiply4(mSelectProductBean.getSv_p_unitprice(), Double.parseDouble(s) / 10);
                        tvSellPrice.setText(Global.getDoubleMoney(price));
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            //重置规格点击操作
                            specAdapter.notifyDataChanged();
                        }
                        // The computed price is passed directly instead of being parsed back from
                        // the label.
                        countPrice(0,  price);
                    } else {
                        ToastUtils.show("折扣不能大于10");
                    }
                } else if (keyBoardData.get(tag).equals(".")) {
                    tempNum.setText(s);
                }
            }
        });
    }

    /**
     * 计算单品的金额
     */
    private void countPrice(double number, double price) {
        // The delta is applied to the shown quantity; number is 0 for plain recounts and ±1 for
        // the plus and minus buttons.
        double temp = Double.parseDouble(tvNumber.getText().toString()) + number;
        // Going below zero pins the quantity and total to zero and returns early, leaving the
        // discount label and the confirm button as they were.
        if (temp < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
            return;
        }
        double specPrice = 0;
        int newAlgorithm = 0;//规格算法
        // With at most one spec selected, newAlgorithm ends up as that spec's algorithm flag, or 0
        // when none is selected.
        for (int j = 0; j < setSpec.size(); j++) {
            List<Integer> selectSpec_key = new ArrayList<>(setSpec);
            specPrice += specList.get(selectSpec_key.get(j)).getPrice();
            newAlgorithm = specList.get(selectSpec_key.get(j)).getSv_newspec_algorithm() == 1 ? 1 : 0;
        }
        double tastePrice = 0;
        double tastePriceTotal = 0; //所有的加价（包含各组别的）
        // Each group's selected positions are summed into tastePrice, which restarts at zero per
        // group, and added to tastePriceTotal, e.g. groups with 1+2 and 3 give 6.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB listBeanDB : groupTasteBeans) {
                // Only groups whose key matches a map entry contribute; positions are looked up in
                // that group's own taste list.
                if (entry.getKey() == listBeanDB.getSv_grouping()) {
                    tastePrice = 0;
                    Set<Integer> mSet = entry.getValue();
                    for (int i = 0; i < mSet.size(); i++) {
                        List<Integer> selectTaste_key = new ArrayList<>(mSet);
                        tastePrice += listBeanDB.getTasteList().get(selectTaste_key.get(i)).getPrice();
                    }
                    tastePriceTotal += tastePrice;
                }
            }
        }

        double chargPrice = 0;
        for (int j = 0; j < setCharg.size(); j++) {
            List<Integer> selectChg_key = new ArrayList<>(setCharg);
            chargPrice += chargList.get(selectChg_key.get(j)).getPrice();
        }

        // The quantity is written back formatted before the totals, so the plus and minus buttons
        // read it on the next click.
        tvNumber.setText(Global.getDoubleString(temp));

        // For algorithm-1 specs the total uses the spec price instead of the sell price: spec 30,
        // charge 2 and quantity 2 give 64.00, and a typed price of 25 shows a saving of (30-25)*2
        // = 10.00.
        if (newAlgorithm != 0) {
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tastePriceTotal + specPrice + chargPrice, temp)));
            //是否享受了规格的优惠
            if (price < specPrice) {
                txtDiscount.setVisibility(View.VISIBLE);
                String approval = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(specPrice, price), temp));
                txtDiscount.setText(approval);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        } else {
            // Otherwise the sell price plus spec, tastes and charges is multiplied by the
            // quantity: price 16, charge 2 and quantity 3 give 54.00, and with a product price of
            // 20 the saving is (20-16)*3 = 12.00.
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(price, specPrice + tastePriceTotal + chargPrice), temp)));
            //是否享受了商品的优惠
            if (price < mSelectProductBean.getSv_p_unitprice()) {
                txtDiscount.setVisibility(View.VISIBLE);
                String approval = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), price), temp));
                txtDiscount.setText(approval);
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        }

        // Confirming is possible only with a positive quantity; a quantity of 0 greys out and
        // disables the button.
        if (temp > 0) {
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
     * 清除操作
     */
    private void clear() {
        // Emptying the buffer makes the next keypad input start fresh; the discount label resets
        // even in cash mode, where it is hidden.
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice()));
        tvShowDiscount.setText("0折");
        if (setSpec.size() > 0) {
            setSpec.clear();
            //重置规格点击操作
            specAdapter.notifyDataChanged();
        }

        // The recount uses the restored product price and the current quantity, with the spec
        // selection already cleared.
        countPrice(0,  Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * 点餐弹窗点击确定方法：添加商品到购物车
     */
    private void SelectDialogClick(boolean isAddTable) {
        // A typed cash price is held to the minimum here, since its first digit is not checked
        // while typing.
        double minPrice = mSelectProductBean.getSv_p_minunitprice();
        // The label and the buffer match when the shown price came from the keypad; spec selection
        // and clear() write a formatted price instead, so those prices skip this check.
        if (selectType == 0 && tvSellPrice.getText().toString().equals(tempNum.getText().toString())
                && !Constant.Cash_Allow_Without_Discount && minPrice > 0 && Double.parseDouble(tempNum.getText().toString()) < minPrice) {
            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice);
            return;
        }
        /*
         * 如果售卖精选,判断购物车中该商品的数量是否已达剩余可售数量，若已达到，则不容许购买
         */
        if (mSelectProductBean.isSv_is_select() && mSelectProductBean.getSv_select_remaining() > 0) {
            //查询数据库中购物车中该商品的数量
            double saleNum = LitePal.where("product_id=? AND isAdd=0", String.valueOf(mSelectProductBean.getProduct_id())).sum(DinnerCartDB.class, "quantity", double.class);

            // Stock-limited items may not exceed the remaining quantity across unsent cart rows:
            // with 5 remaining, 4 already in the cart and 2 ordered now, 6 > 5 blocks the order.
            if (saleNum + Double.parseDouble(tvNumber.getText().toString().trim()) > mSelectProductBean.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(mSelectProductBean.getSv_select_remaining())
                        + mSelectProductBean.getSv_p_unit(), "好的", false);
                return;
            }
        }

        // The specs, tastes and charges are each rebuilt from the selected positions as new rows,
        // and their prices are summed for the cart price fields.
        List<Spec> specs = new ArrayList<>();
        //最终选中的规格的金额
        double endSpecPrice = 0;
        //最终选中的收费做法的金额
        double endTastePrice = 0;
        //最终选中的加价的金额
        double endChargPrice = 0;
        //是否重新计算规格
        boolean isReCountSpec = false;
        // isReCountSpec takes the flag of the last spec visited, which with single choice is the
        // only selected spec.
        for (int j = 0; j < setSpec.size(); j++) {
            List<Integer> selectSpec_key = new ArrayList<>(setSpec);

            /**
             * 因为规格计价有两种方式,防止互斥
             */
            endSpecPrice += specList.get(selectSpec_key.get(j)).getPrice();
            Spec spec = new Spec();
            // The algorithm flag is copied onto each spec row and decides below which price the
            // cart row uses as its unit price.
            if (specList.get(selectSpec_key.get(j)).getSv_newspec_algorithm() == 1) {
                spec.setSv_newspec_algorithm(1);
                isReCountSpec = true;
            }else {
                spec.setSv_newspec_algorithm(0);
                isReCountSpec = false;
            }
            spec.setSv_taste_id(specList.get(selectSpec_key.get(j)).getId());
            spec.setChecked(true);
            spec.setName(specList.get(selectSpec_key.get(j)).getName());
            spec.setPrice(specList.get(selectSpec_key.get(j)).getPrice());

            specs.add(spec);
        }

        //校验一下设置了每组几个要选，是否选够了
        for ( GroupingTasteListBeanDB resBean : groupTasteBeans) {
            // Groups with a positive minimum must appear in the taste map with at least that many
            // selections; a group that was never clicked fails the same way as an undersized one.
            if (resBean.getSv_min_options() > 0) {
                //是否包含此做法
                if (hashMapTaste.containsKey(resBean.getSv_grouping())) {
                    //遍历
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == resBean.getSv_grouping()) {
                            Set<Integer> mSet = entry.getValue();
                            if (mSet.size() < resBean.getSv_min_options()) {
                                ToastUtils.show(resBean.getSv_grouping_name() + "至少选择" + resBean.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.show(resBean.getSv_grouping_name() + "至少选择" + resBean.getSv_min_options() + "种");
                    return;
                }
            }
        }
        List<Taste> tastes = new ArrayList<>();
        // Taste rows are added only for groups that have a matching key, in map iteration order,
        // with each selected taste's price summed into endTastePrice.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB listBeanDB : groupTasteBeans) {
                if (entry.getKey() == listBeanDB.getSv_grouping()) {
                    Set<Integer> mSet = entry.getValue();
                    for (int i = 0; i < mSet.size(); i++) {
                        List<Integer> selectTaste_key = new ArrayList<>(mSet);
                        endTastePrice += listBeanDB.getTasteList().get(selectTaste_key.get(i)).getPrice();

                        Taste taste = new Taste();
                        taste.setSv_taste_id(listBeanDB.getTasteList().get(selectTaste_key.get(i)).getId());
                        taste.setIsChecked(true);
                        taste.setName(listBeanDB.getTasteList().get(selectTaste_key.get(i)).getName());
                        taste.setPrice(listBeanDB.getTasteList().get(selectTaste_key.get(i)).getPrice());
                        tastes.add(taste);
                    }
                }
            }
        }
        List<Charging> chargings = new ArrayList<>();
        // Each selected charge becomes a Charging row, and its price is summed into endChargPrice.
        for (int j = 0; j < setCharg.size(); j++) {
            List<Integer> selectChg_key = new ArrayList<>(setCharg);

            endChargPrice += chargList.get(selectChg_key.get(j)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(selectChg_key.get(j)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(selectChg_key.get(j)).getName());
            charging.setPrice(chargList.get(selectChg_key.get(j)).getPrice());

            chargings.add(charging);
        }

        //商品信息添加到购物单表中
        DinnerCartDB mCartDB = new DinnerCartDB();
        //餐桌id
        mCartDB.setSv_table_id(mIntentTable.getTableId());
        //设置属性，是否是已点，还是已下单
        if (isAddTable) {
            // "1" marks an add-dish row and "0" a first order; the stock check above counts only
            // "0" rows.
            mCartDB.setIsAdd("1");
        } else {
            mCartDB.setIsAdd("0");
        }
        //设置属性，是否是退菜
        mCartDB.setSv_return_status(0);

        // The quantity is read from the label that countPrice last formatted, so it matches the
        // shown total.
        mCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        mCartDB.setCategory_id(mSelectProductBean.getProductcategory_id());
        mCartDB.setCategory_name(mSelectProductBean.getSv_pc_name());
        mCartDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
        mCartDB.setProduct_id(mSelectProductBean.getProduct_id());
        mCartDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        mCartDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        mCartDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());

        mCartDB.setSv_p_images(mSelectProductBean.getSv_p_images());
        mCartDB.setSv_p_name(mSelectProductBean.getSv_p_name());

        mCartDB.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        mCartDB.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());

        mCartDB.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
        mCartDB.setSv_is_select(mSelectProductBean.isSv_is_select());
        mCartDB.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());

        //设置商品基本售价
        double mSellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        //设置商品基本售价：包括改价后的价格
        mCartDB.setSv_p_sellprice(mSellPrice);
        // The sell price, the changed price and the member-selection price all start as the shown
        // price, including any keypad change.
        mCartDB.setChange_money(mSellPrice);
        mCartDB.setSelect_member_price(mSellPrice);
        // With spec 30, taste 2 and charge 3, an algorithm-1 spec gives a unit price of 30 and an
        // add-on of 5; with an ordinary spec of 4, the product price is kept and the add-on
        // becomes 9.
        if (isReCountSpec) {
            //设置商品基本售价（此时为规格的售价）：除了规格售价，其他的只保留收费做法和加价
            mCartDB.setSv_p_taste_unitprice(endTastePrice + endChargPrice);
            //规格是否重新计算
            mCartDB.setSv_newspec_algorithm(1);
            //商品单价，规格计算时为规格售价
            mCartDB.setSv_p_unitprice(endSpecPrice);
        } else {
            //设置商品基本售价（此时为商品的售价）：收费做法、规格和加价
            mCartDB.setSv_p_taste_unitprice(endTastePrice + endSpecPrice + endChargPrice);
            //规格是否重新计算
            mCartDB.setSv_newspec_algorithm(0);
            //商品单价
            mCartDB.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice());
        }
        //做法
        mCartDB.setTasteList(tastes);
        //规格
        mCartDB.setSpecList(specs);
        //加价
        mCartDB.setChargingList(chargings);

        // The row is written before the dialog closes; the confirm listener then runs in the
        // button handler.
        mCartDB.save();//将DinnerCart保存到数据库

        //关闭弹框
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }
}
