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
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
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

/**
 * 描述： 餐饮的商品规格弹框 （规格为单选）
 */

public class TableFoodSpecDialog {


    /**
     * Enabled and restyled by countPrice, and only while the quantity is above zero.
     */
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;

    /**
     * Holds the quantity as text and is its only store: countPrice parses it, adds the step and
     * writes the result back.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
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
    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    /**
     * Its text is the working unit price; countPrice's callers, clear and SelectDialogClick all
     * get the price by parsing it with Double.parseDouble instead of reading a number field.
     */
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    /**
     * Keys are identified by index: the listener reads their labels from keyBoardData and treats
     * index 9 and index 11 specially.
     */
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    /**
     * Buffer of keypad characters typed so far; each key is appended to its text to form the next
     * price or discount string.
     */
    @BindView(R.id.ed_temp_num)
    EditText tempNum;

    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;

    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;

    private Activity mActivity;
    private GlobalProductBeanDB mSelectProductBean;
    /**
     * Created on the first showSpec and reused by later calls, so the same views are bound again
     * each time.
     */
    private CommonDialog view;

    /**
     * Assigned only when the product has specs; notifyDataChanged is called on it only when
     * setSpec is non-empty, which needs a pick made in this adapter's layout.
     */
    private TagAdapter<SpecListBeanDB> specAdapter;

    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();//商品口味二级列表
    /**
     * Maps a taste group's sv_grouping value to the positions picked in that group's taste list;
     * the taste adapter's map replaces it whole on each click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();

    private List<SpecListBeanDB> specList = new ArrayList<>(); //规格
    /**
     * Positions into specList; mflSpec allows one pick, so it holds zero or one entry.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargList = new ArrayList<>(); //加料
    /**
     * Positions into chargList; any number of add-ons may be picked.
     */
    private Set<Integer> setCharg = new HashSet<>();

    /**
     * Key labels from the keypad, indexed by keyIndex.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private OkDialogListener mOkDialogListener;
    /**
     * Read from the layout's quantity text on the first showSpec and written back on each later
     * call, so every product starts from the same count.
     */
    private String defaultNumber; //数量初始值
    /**
     * The stepper, spec and add-on listeners set it back to true, so the next amount-mode key
     * again starts the price from zero.
     */
    private boolean isFirst = true; //是否首次输入，首次输入时先把单价置0
    private int selectType = 0; //当前选择状态，0,改金额，1=打折

    public TableFoodSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Builds and shows the dialog for one product and wires every listener. Taste groups,
     * selections and the count left from an earlier call on the same instance are reset first.
     */
    public void showSpec(GlobalProductBeanDB mSelectProductBean, ProductSpec mProductSpec) {
        this.mSelectProductBean = mSelectProductBean;
        // The taste list instance is kept and refilled, while chargList and specList become the
        // spec's own lists; the three selection holders get new instances so no pick carries over
        // from an earlier product.
        groupTasteBeans.clear();
        groupTasteBeans.addAll(mProductSpec.getValues().getGroupingTasteList());
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        hashMapTaste = new HashMap<>();
        chargList = mProductSpec.getValues().getChargingList();
        specList = mProductSpec.getValues().getSpecList();
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_table_spec);
        }
        // With cancel and outside touch turned off, only imgClear or a completed save closes the
        // dialog.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Every @BindView field is null until this line runs, so no other method may be called
        // before showSpec.
        ButterKnife.bind(this, view);
        if (defaultNumber == null) {
            defaultNumber = tvNumber.getText().toString();
        }
        tvNumber.setText(defaultNumber);

        mflSpec.setMaxSelectCount(1); //最多选择1项
        tvProductName.setText(mSelectProductBean.getSv_p_name());
        tvSellPrice.setText(Global.getDoubleMoney(this.mSelectProductBean.getSv_p_unitprice()));

        btnDelete.setVisibility(View.GONE);

        ByteUtils.formatEditText(tempNum, 3);

        // Draws the starting total and OK state for the default quantity; a step of 0 recomputes
        // without changing the count.
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));


        imgClear.setOnClickListener(v -> {
            if (view != null) {
                if (view.isShowing()) {
                    view.dismiss();
                }
            }
        });
        // onOkClick runs right after SelectDialogClick returns, including when that method stopped
        // on a failed check and saved nothing.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(v);

        });

        ivPlus.setOnClickListener(v -> {
            isFirst = true;
            countPrice(1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        // Steps the quantity down by one; countPrice clamps a result below zero, e.g. 0 minus 1
        // shows 0 and a total of 0.00.
        ivMin.setOnClickListener(v -> {
            isFirst = true;
            countPrice(-1, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        });


        //规格
        if (specList.size() > 0) {

            specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB t) {
                    String sName = "";
                    // The price suffix is added only for a positive price; a free spec shows its
                    // name alone. The add-on tags below use the same rule.
                    if (t.getPrice() > 0) {
                        sName = t.getName() + " ￥" + Global.getDoubleMoney(t.getPrice());
                    } else {
                        sName = t.getName();
                    }
                    TextView mTextView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    mTextView.setText(sName);
                    return mTextView;
                }
            };

            mflSpec.setAdapter(specAdapter);
            mflSpec.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setSpec = selectPosSet;

                List<Integer> list = new ArrayList<>(setSpec);
                // The loop runs at most once because the set holds one entry. With algorithm 1 the
                // spec price becomes the unit price; otherwise the base price stays and countPrice
                // adds the spec price on top. E.g. base 20 and spec price 5: algorithm 0 shows 20
                // and a unit total of 25, algorithm 1 shows 5 and totals 5 per unit. Unticking
                // restores the base price, and a typed price is overwritten either way.
                if (list.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(list.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(this.mSelectProductBean.getSv_p_unitprice()));
                        }
                    }

                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(this.mSelectProductBean.getSv_p_unitprice()));
                }
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });


        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }


        //口味
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);
            // Taste picks do not reset isFirst; the price is kept and only the taste sum changes.
            tasteItemAdapter.setOnItemClickListener(() -> {
                hashMapTaste = tasteItemAdapter.getHashMap();

                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

            });
        } else {
            rvTasteList.setVisibility(View.GONE);
        }
        //加料
        if (chargList.size() > 0) {

            TagAdapter<ChargingListBeanDB> chargAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB t) {
                    String sName = "";
                    if (t.getPrice() > 0) {
                        sName = t.getName() + " ￥" + Global.getDoubleMoney(t.getPrice());
                    } else {
                        sName = t.getName();
                    }
                    TextView mTextView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout,
                            parent, false);
                    mTextView.setText(sName);
                    return mTextView;
                }
            };

            mflCharg.setAdapter(chargAdapter);
            // Ticked add-on prices are added to each unit in countPrice.
            mflCharg.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setCharg = selectPosSet;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

            });

        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }


        // Switching to amount mode hides the discount label; clear() then empties the buffer,
        // restores the base price and unticks the spec, so a value never carries from one mode
        // into the other.
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);

            clear();
        });
        // In discount mode later keys are read as a rate out of 10, e.g. 8 means 80 percent of the
        // base price.
        txtDiscountType.setOnClickListener(v -> {
            txtCashType.setBackgroundColor(Color.TRANSPARENT);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });


        keyBoardData = keyboardView.getDatas();

        keyboardView.setOnKeyBoardClickListener((view1, action, keyIndex) -> {
            // Without this permission no key does anything, including delete.
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) { //没有改价权限返回
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // The first amount-mode key after a reset sets the price to "0" so the branch below
            // replaces it with the pressed key instead of appending to the old buffer.
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }

            // Index 11 resets everything through clear() instead of removing one character.
            if (keyIndex == 11) {
                clear(); //删除
                return;
            } else if (keyIndex == 9) {
                if (tempNum.getText().toString().contains(".")) { //有小数点就不能重复输入小数点
                    return;
                } else if (tempNum.getText().toString().length() == 0) {
                    tempNum.setText("0.");
                    tvSellPrice.setText("0.");
                    return;
                }

            } else if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1 && keyIndex != 9 && selectType == 0) {
                //首次输入位数只能为1，单价为0才能清空，并显示输入的内容
                tempNum.setText(keyBoardData.get(keyIndex));
                // Only one key has been typed here and no minimum-price check runs, e.g. a first
                // key of 1 is accepted under a minimum of 10; SelectDialogClick checks the price
                // again on confirm.
                tvSellPrice.setText(tempNum.getText().toString());
                // A typed price and a chosen spec exclude each other, so the spec is unticked
                // before the total is recomputed.
                if (setSpec.size() > 0) {
                    setSpec.clear();
                    specAdapter.notifyDataChanged();
                }

                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                return;
            }
            if (selectType == 0) { //改金额
                // E.g. buffer 1 plus key 5 gives 15; under a minimum price of 20 it is refused
                // with a toast and the buffer stays 1, while under a minimum of 10 it becomes the
                // new price.
                String moneyStr = tempNum.getText().toString() + keyBoardData.get(keyIndex);
                if (Global.isNumber(moneyStr)) {
                    // Values of 99999.99 or more are refused and leave the buffer and price
                    // unchanged.
                    if (Double.parseDouble(moneyStr) < 99999.99) {
                        double minPrice = mSelectProductBean.getSv_p_minunitprice();
                        // When Constant.Cash_Allow_Without_Discount is true this check is skipped,
                        // and a minimum of 0 or less also skips it.
                        if (!Constant.Cash_Allow_Without_Discount) {
                            if (minPrice > 0) {
                                if (Double.parseDouble(moneyStr) < minPrice) {
                                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice); //改价不能低于最低限价
                                    return;
                                }
                            }
                        }

                        tempNum.setText(moneyStr);
                        tvSellPrice.setText(moneyStr);
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else {
                    // A string that Global.isNumber rejects is kept in the buffer only when the
                    // key was ".", and the price and total are left as they were.
                    if (keyBoardData.get(keyIndex).equals(".")) {
                        tempNum.setText(moneyStr);
                    }
                }
            } else {
                String discountStr = tempNum.getText().toString() + keyBoardData.get(keyIndex);
                if (Global.isNumber(discountStr)) {
                    // The rate must stay below 10, and the minimum discount is compared after
                    // scaling by 0.1, e.g. typed 7 becomes 0.7 and is refused under a minimum of
                    // 0.8.
                    if (Double.parseDouble(discountStr) < 10) {

                        double minDiscount = mSelectProductBean.getSv_p_mindiscount(); //最低折扣率
                        if (!Constant.Cash_Allow_Without_Discount) {
                            if (minDiscount > 0) {
                                if (CalculateUtil.multiply4(Double.parseDouble(discountStr), 0.1) < minDiscount) {
                                    ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minDiscount); //改价不能低于最低折扣率
                                    return;
                                }
                            }
                        }


                        tempNum.setText(discountStr);
                        tvShowDiscount.setText(discountStr + "折");
                        // The rate applies to the product's base price, not to a spec or typed
                        // price, e.g. base 20 and 8.5 give 17.00.
                        double discountPrice = CalculateUtil.multiply4(mSelectProductBean.getSv_p_unitprice(), Double.parseDouble(discountStr) / 10);
                        tvSellPrice.setText(Global.getDoubleMoney(discountPrice));
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, discountPrice);
                    } else {
                        ToastUtils.show("折扣不能大于10");
                    }
                } else {
                    if (keyBoardData.get(keyIndex).equals(".")) {
                        tempNum.setText(discountStr);
                    }
                }

            }


        });
    }

    /**
     * Resets only the keypad state: it empties the buffer, restores the base price, shows 0折,
     * unticks the spec and recomputes. The quantity and the taste and add-on picks are kept.
     */
    private void clear() {
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mSelectProductBean.getSv_p_unitprice())); //单价还原成原价
        tvShowDiscount.setText("0折");
        if (setSpec.size() > 0) {
            setSpec.clear();
            specAdapter.notifyDataChanged();
        }
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * Recomputes the quantity, line total, savings label and OK state. quantity is a step added to
     * the shown count (0 to refresh, plus or minus 1 from the stepper), and sell_price is the
     * current unit price.
     */
    private void countPrice(double quantity, double sell_price) {

        double count = Double.parseDouble(tvNumber.getText().toString()) + quantity;

        // A negative result shows 0 and 0.00 and skips the savings label and the button update.
        if (count < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0.00");
        } else {
            double tempSpecPrice = 0.0;
            double tastePrice = 0.0;
            double chargPrice = 0.0;
            int newSpecArithmetic = 0; //是否新算法标识,0=旧算法，1=按同步规格价重算金额
            // Sums the picked spec price; newSpecArithmetic ends as the flag of the last spec
            // visited, which with a single pick is that spec's flag.
            for (int m = 0; m < setSpec.size(); m++) {

                List<Integer> list = new ArrayList<>(setSpec);
                tempSpecPrice += specList.get(list.get(m)).getPrice();
                if (specList.get(list.get(m)).getSv_newspec_algorithm() == 1) {
                    newSpecArithmetic = 1;
                } else {
                    newSpecArithmetic = 0;
                }
            }


            // For each picked taste group, finds the group with the same sv_grouping and adds the
            // prices at the picked positions.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

                for (GroupingTasteListBeanDB mGroupingTasteListBeanDB : groupTasteBeans) {

                    if (entry.getKey() == mGroupingTasteListBeanDB.getSv_grouping()) {
                        Set<Integer> set = entry.getValue();
                        for (int n = 0; n < set.size(); n++) {
                            List<Integer> list = new ArrayList<>(set);
                            tastePrice += mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getPrice();

                        }

                    }
                }

            }

            for (int i = 0; i < setCharg.size(); i++) {

                List<Integer> list = new ArrayList<>(setCharg);
                chargPrice += chargList.get(list.get(i)).getPrice();

            }


            tvNumber.setText(Global.getDoubleString(count));

            // E.g. spec price 25, tastes 2, add-ons 3, count 2: the total is 60.00 and sell_price
            // is not part of it; a saving is shown only when sell_price is below the spec price.
            if (newSpecArithmetic != 0) {//同步规格价，重算金额，显示折扣金额，按商品展示金额计算，不能小于商品展示金额
                double totalPrice = tempSpecPrice + tastePrice + chargPrice;
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(totalPrice, count)));

                if (sell_price < tempSpecPrice) {
                    double total = CalculateUtil.sub(tempSpecPrice, sell_price); //优惠金额
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(total, count)); //优惠金额
                    txtDiscount.setText(discount);

                } else {
                    txtDiscount.setVisibility(View.GONE);

                }
            } else {
                // Old rule: unit = sell_price + spec + taste + add-on. E.g. base 20, typed 15, no
                // extras, count 2: the total is 30.00 with a saving of 10.00 measured against the
                // base price.
                double totalPrice = CalculateUtil.add(sell_price, tempSpecPrice + tastePrice + chargPrice);
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(totalPrice, count)));

                if (sell_price < mSelectProductBean.getSv_p_unitprice()) {
                    double total = CalculateUtil.sub(mSelectProductBean.getSv_p_unitprice(), sell_price);
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(total, count)); //优惠金额
                    txtDiscount.setText(discount);

                } else {
                    txtDiscount.setVisibility(View.GONE);

                }

            }
            // OK is enabled only for a positive count, so a quantity of 0 cannot be confirmed.
            if (count > 0) {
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
     * Checks taste minimums, builds the cart row from the current selection and saves it, then
     * closes the dialog. It returns without saving if a typed price is below the minimum price or
     * a required taste group is short of picks.
     */
    private void SelectDialogClick() {
        //首位数字未校验最低限价，确定时校验手输的单价
        double minPrice = mSelectProductBean.getSv_p_minunitprice();
        // Only an amount-mode price that was typed while no spec is picked is checked here;
        // discount rates were already checked as they were typed.
        if (selectType == 0 && tempNum.getText().length() > 0 && setSpec.isEmpty() && !Constant.Cash_Allow_Without_Discount
                && minPrice > 0 && Double.parseDouble(tvSellPrice.getText().toString().trim()) < minPrice) {
            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minPrice); //改价不能低于最低限价
            return;
        }

        List<Spec> specs = new ArrayList<>();
        double tempSpecPrice = 0.0;
        double tastePrice = 0.0;
        double chargPrice = 0.0;

        int newSpecArithmetic = 0; //是否新算法标识,0=旧算法，1=按同步规格价重算金额

        // Builds one Spec per picked position, copying its id, name and price; newSpecArithmetic
        // takes the last spec's flag, as in countPrice.
        for (int m = 0; m < setSpec.size(); m++) {
            List<Integer> list = new ArrayList<>(setSpec);
            String specName = specList.get(list.get(m)).getName();
            tempSpecPrice += specList.get(list.get(m)).getPrice();
            Spec mSpec = new Spec();
            if (specList.get(list.get(m)).getSv_newspec_algorithm() == 1) {
                mSpec.setSv_newspec_algorithm(1);
                newSpecArithmetic = 1;
            } else {
                mSpec.setSv_newspec_algorithm(0);
                newSpecArithmetic = 0;
            }
            mSpec.setSv_taste_id(specList.get(list.get(m)).getId());
            mSpec.setChecked(true);
            mSpec.setName(specList.get(list.get(m)).getName());
            mSpec.setPrice(specList.get(list.get(m)).getPrice());
            specs.add(mSpec);
        }

        //判断二级口味列表中是必选一级口味时，是否都至少选择了一项
        for (GroupingTasteListBeanDB mGroupingTasteListBeanDB : groupTasteBeans) {
            // A group with sv_min_options 2 that has one pick, or that has no entry in
            // hashMapTaste, stops the save with a toast naming the group.
            if (mGroupingTasteListBeanDB.getSv_min_options() > 0) {
                if (!hashMapTaste.containsKey(mGroupingTasteListBeanDB.getSv_grouping())) {
                    ToastUtils.show(mGroupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + mGroupingTasteListBeanDB.getSv_min_options() + "种");
                    return;
                } else {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == mGroupingTasteListBeanDB.getSv_grouping()) {
                            Set<Integer> set = entry.getValue();
                            if (set.size() < mGroupingTasteListBeanDB.getSv_min_options()) {
                                ToastUtils.show(mGroupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + mGroupingTasteListBeanDB.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }
                }
            }

        }


        List<Taste> tastes = new ArrayList<>();

        // Builds a Taste for each picked position and sums tastePrice the same way countPrice
        // does.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {

            for (GroupingTasteListBeanDB mGroupingTasteListBeanDB : groupTasteBeans) {
                if (entry.getKey() == mGroupingTasteListBeanDB.getSv_grouping()) {
                    Set<Integer> set = entry.getValue();
                    for (int n = 0; n < set.size(); n++) {
                        List<Integer> list = new ArrayList<>(set);
                        String themeName = mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getName();
                        tastePrice += mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getPrice();
                        Taste mTaste = new Taste();

                        mTaste.setSv_taste_id(mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getId());
                        mTaste.setIsChecked(true);
                        mTaste.setName(mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getName());
                        mTaste.setPrice(mGroupingTasteListBeanDB.getTasteList().get(list.get(n)).getPrice());
                        tastes.add(mTaste);
                    }

                }
            }

        }

        List<Charging> mChargingList = new ArrayList<>();

        // Builds one Charging per ticked add-on and sums their prices.
        for (int i = 0; i < setCharg.size(); i++) {

            List<Integer> list = new ArrayList<>(setCharg);
            String chargName = chargList.get(list.get(i)).getName();
            chargPrice += chargList.get(list.get(i)).getPrice();

            Charging mCharging = new Charging();
            mCharging.setSv_taste_id(chargList.get(list.get(i)).getId());
            mCharging.setChecked(true);
            mCharging.setName(chargList.get(list.get(i)).getName());
            mCharging.setPrice(chargList.get(list.get(i)).getPrice());
            mChargingList.add(mCharging);
        }


        FoodCartDB mGlobalCar = new FoodCartDB();

        // The quantity is read back from the label that countPrice last wrote.
        mGlobalCar.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));

        mGlobalCar.setCategory_id(mSelectProductBean.getProductcategory_id());
        mGlobalCar.setCategory_name(mSelectProductBean.getSv_pc_name());
        mGlobalCar.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
        mGlobalCar.setProduct_id(mSelectProductBean.getProduct_id());
        mGlobalCar.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
        mGlobalCar.setSv_p_unit(mSelectProductBean.getSv_p_unit());
        mGlobalCar.setSv_printer_ip(mSelectProductBean.getSv_printer_ip()); //打印机IP
        mGlobalCar.setSv_p_images(mSelectProductBean.getSv_p_images());
        mGlobalCar.setSv_p_name(mSelectProductBean.getSv_p_name());
        mGlobalCar.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
        mGlobalCar.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
        mGlobalCar.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
        mGlobalCar.setSv_is_select(mSelectProductBean.isSv_is_select());
        mGlobalCar.setSv_select_remaining(mSelectProductBean.getSv_select_remaining());

        // The shown unit price is stored as the sell price, the change amount and the selected
        // member price alike.
        double sell_price = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mGlobalCar.setSv_p_sellprice(sell_price);
        mGlobalCar.setChange_money(sell_price); //改价金额为商品金额，初始
        mGlobalCar.setSelect_member_price(sell_price); //选中的会员价，为改价金额
        mGlobalCar.setIs_promotion(false); //非促销活动
        // New-rule rows store the spec price as the original unit price and only taste and add-on
        // prices as extras; old-rule rows keep the base price and put the spec price into the
        // extras.
        if (newSpecArithmetic != 0) {
            mGlobalCar.setSv_p_taste_unitprice(tastePrice + chargPrice); //口味价，加料价
            mGlobalCar.setSv_newspec_algorithm(1); //是否新算法规格，1=新规格
            mGlobalCar.setSv_p_unitprice(tempSpecPrice); //按同步规格商品的价保存原价

        } else {
            mGlobalCar.setSv_p_taste_unitprice(tastePrice + tempSpecPrice + chargPrice); //口味价，加料价
            mGlobalCar.setSv_newspec_algorithm(0); //是否新算法规格，0=旧规格
            mGlobalCar.setSv_p_unitprice(mSelectProductBean.getSv_p_unitprice()); //保存原价

        }

        mGlobalCar.setTasteList(tastes); //口味list
        mGlobalCar.setSpecList(specs); //规格list
        mGlobalCar.setChargingList(mChargingList); //加料list
        // The row is saved before the dialog is dismissed; a failed check above returns earlier
        // and leaves the dialog open.
        mGlobalCar.save();


        if (view != null) {
            if (view.isShowing()) {
                view.dismiss();
            }
        }
    }


}
