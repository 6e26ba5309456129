/*
 * Shows a dialog for editing one dine-in cart line (a DinnerCartDB row) and writes the edits back
 * to it. showSpec fills the static fields and wires the buttons, then asks MainPresenter for the
 * product's spec, taste and add-on options. The answer arrives in onHttpSuccess, and initSpec
 * builds the option lists from it and preselects what the line already holds. Every later change
 * of quantity, price or option runs countPrice, which redraws the total from the shared selection
 * fields. SelectDialogClick validates those same fields, replaces the line's stored spec, taste
 * and add-on rows, saves it and dismisses the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Message;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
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
 * Acts as the BaseView for its own MainPresenter, so the spec request started in showSpec reports
 * back through the three onHttp callbacks below.
 */
public class TableDinnerChangeSpecDialog implements BaseView {
    /**
     * Created on the first showSpec call and reused by later calls on the same instance;
     * ButterKnife rebinds the fields to it each time.
     */
    private CommonDialog view;
    @BindView(R.id.lyToolbar)
    LinearLayout lyToolbar;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;

    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.btn_jiaoqi)
    TextView btnJiaoqi;
    /**
     * Taste groups from the spec response; the indexes in hashMapTaste point into each group's own
     * taste list.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a group's sv_grouping value to the positions of the tastes chosen in that group. The
     * taste adapter replaces the whole map on each click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();

    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions in specList of the chosen specs; once the listener below fires, the spec flow
     * layout supplies this set.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions in chargList of the chosen add-ons, filled the same way as setSpec.
     */
    private Set<Integer> setCharg = new HashSet<>();

    /**
     * Key labels of the on-screen keyboard, read by the same position the click listener receives.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private TagAdapter<SpecListBeanDB> specAdapter;
    private Activity mActivity;
    private DinnerCartDB mDinnerCartDB;
    private OkDialogListener mOkDialogListener;
    /**
     * While true, the next keypad press in amount mode resets the sell price to "0", so typing
     * starts a new price instead of adding to the shown one. Quantity and option changes set it
     * back to true.
     */
    private boolean isFirst = true;

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    //选择折扣类型，0是金额，1是折扣
    private int selectType = 0;

    public TableDinnerChangeSpecDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Reads the line's current quantity, sell price, remark and wait-to-call flag into the views
     * and installs every listener. The option lists only show up later, when the spec response
     * reaches initSpec. Each handler holds the item passed here, so calling again with another
     * item rewires all of them.
     */
    public void showSpec(DinnerCartDB item) {
        this.mDinnerCartDB = item;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_table_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // Asynchronous; until onHttpSuccess runs initSpec, the option lists and specAdapter stay
        // as they were, and countPrice sees empty or earlier selections.
        new MainPresenter(this).getSpec(Login.getInstance().getValues().getAccess_token(), item.getProduct_id(), item.getCategory_id(), true);
        // The button text shows the action it will take: "取消等叫" when the line is already waiting
        // to be called, "等叫" otherwise.
        if (item.getSv_is_rouse() == 1) {
            btnJiaoqi.setText("取消等叫");
        } else {
            btnJiaoqi.setText("等叫");
        }
        // getNoNullString keeps a null remark from reaching the EditText.
        etRemark.setText(Global.getNoNullString(item.getRemark()));
        mflSpec.setMaxSelectCount(1);
        tvProductName.setText(item.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(item.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(item.getSv_p_sellprice()));
        ByteUtils.formatEditText(tempNum, 3);
        // Toggling the wait-to-call flag also saves every pending edit through SelectDialogClick.
        // The listener is only notified when that save went through; if the sold-out or
        // required-taste checks refuse it, the flag is restored.
        btnJiaoqi.setOnClickListener(v -> {
            if (item.getSv_is_rouse() == 1) {
                item.setSv_is_rouse(0);
            } else {
                item.setSv_is_rouse(1);
            }
            SelectDialogClick();
            if (view != null && !view.isShowing()) {
                mOkDialogListener.onOkClick(v);
            } else {
                item.setSv_is_rouse(item.getSv_is_rouse() == 1 ? 0 : 1);
            }
        });
        // Plus and minus add or take one unit through countPrice's delta mode, keeping the current
        // sell price. For example, a quantity of 2 becomes 3.
        ivPlus.setOnClickListener(v -> {
            isFirst = true;
            countPrice(0, 1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        ivMin.setOnClickListener(v -> {
            isFirst = true;
            countPrice(0, -1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        // Unlike the wait-to-call button, the listener is notified here even when
        // SelectDialogClick refused to save and the dialog is still open.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(v);
        });
        // Asks for confirmation before removing the cart row from the database. The outer listener
        // receives the delete button view, and the dialog closes only after that.
        btnDelete.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定删除该菜品吗？", "删除", true);
            dialog.setOkListener(new OkDialogListener() {
                @Override
                public void onOkClick(View v) {
                    item.delete();
                    mOkDialogListener.onOkClick(view);
                    if (TableDinnerChangeSpecDialog.this.view != null && TableDinnerChangeSpecDialog.this.view.isShowing())
                        TableDinnerChangeSpecDialog.this.view.dismiss();
                }
            });
        });
        // Closes without saving; edits made since showSpec stay only in the views and the
        // selection fields.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });
        // Switches the keypad to amount mode (selectType 0) and hides the discount label. clear()
        // then drops any half-typed entry and restores the stored sell price.
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            clear();
        });
        // Switches the keypad to discount mode (selectType 1), where the typed digits are a rate
        // out of 10 instead of a price.
        txtDiscountType.setOnClickListener(v -> {
            txtCashType.setBackgroundColor(Color.TRANSPARENT);
            txtCashType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            txtDiscountType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtDiscountType.setTextColor(Color.WHITE);
            selectType = 1;
            tvShowDiscount.setVisibility(View.VISIBLE);
            clear();
        });
        // Read once per showSpec so that keyBoardData.get(position) gives the label of the key
        // that was pressed.
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((idx, vo, position) -> {
            // Every keypad input needs the front-end change-price permission; without it nothing
            // is changed and a toast explains why.
            if(!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")){
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // Fires only on the first press after a reset. Together with the check below, the
            // pressed digit replaces the shown price rather than being appended to it.
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }
            // Position 11 acts as the clear key and position 9 as the decimal point: a second
            // point is ignored, and a point on empty input becomes "0.".
            if (position == 11) {
                clear();
            } else if (position == 9 && tempNum.getText().toString().contains(".")) {
                // 已有小数点，忽略
            } else if (position == 9 && tempNum.getText().toString().length() == 0) {
                // Both fields are set, so the next digit appends to "0." in the input field
                // through the concatenation below.
                tempNum.setText("0.");
                tvSellPrice.setText("0.");
            } else {
                // While the price reads exactly "0", a digit replaces it instead of being
                // appended. Pressing 0 and then 5 first gives "0" and then "5", never "05". Any
                // chosen spec is dropped, because a typed price overrides spec pricing.
                if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1 && position != 9 && selectType == 0) {
                    tempNum.setText(keyBoardData.get(position));
                    tvSellPrice.setText(tempNum.getText().toString());
                    if (setSpec.size() > 0) {
                        setSpec.clear();
                        specAdapter.notifyDataChanged();
                    }
                    countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    return;
                }
                // The new entry is the current input with the pressed key's label appended. For
                // example, "5" followed by 8 gives "58".
                String num = tempNum.getText().toString() + keyBoardData.get(position);
                if (selectType == 0) {//输入金额
                    if (Global.isNumber(num)) {
                        if (Double.parseDouble(num) < 99999.99) {
                            //最低消费，代金券，会员优惠后总价
                            double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                            // Unless Constant.Cash_Allow_Without_Discount is set, a typed amount
                            // under a positive minimum order price is refused and the fields are
                            // left unchanged. For example, with a minimum of 30, typing 25 shows
                            // the toast.
                            if (!Constant.Cash_Allow_Without_Discount && (minOrderPrice > 0 && Double.parseDouble(num) < minOrderPrice)) {
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                                return;
                            }
                            // The typed amount becomes the unit sell price, and countPrice is
                            // called with a zero quantity delta so only the total changes.
                            tempNum.setText(num);
                            tvSellPrice.setText(num);
                            if (setSpec.size() > 0) {
                                setSpec.clear();
                                specAdapter.notifyDataChanged();
                            }
                            countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                        } else {
                            ToastUtils.show("改价金额不能大于10万");
                        }
                    } else {
                        // When the text fails Global.isNumber, only a "." key is kept in the input
                        // field; the price stays as it was.
                        if (keyBoardData.get(position).equals(".")) {
                            tempNum.setText(num);
                        }
                    }
                } else {
                    if (Global.isNumber(num)) {
                        // Discount rates must be below 10, where 10 would mean no discount. For
                        // example, 8 means 80 percent of the price.
                        if (Double.parseDouble(num) < 10) {

                            //最低消费，代金券，会员优惠后总价
                            double minOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                            // In discount mode the minimum is checked against the table's whole
                            // sell total times the rate. For example, a total of 200 at rate 8
                            // gives 200 × 0.8 = 160, which is then compared with the minimum.
                            if (!Constant.Cash_Allow_Without_Discount && minOrderPrice > 0
                                    && CalculateUtil.multiply3(GlobalProductCalculateUtil.getDinnerSellTotalPrice(mDinnerCartDB.getSv_table_id()), CalculateUtil.multiply4(Double.parseDouble(num), 0.1)) < minOrderPrice) {
                                ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + minOrderPrice);
                                return;
                            }

                            tempNum.setText(num);
                            tvShowDiscount.setText(num + "折");
                            // The discounted price is always worked out from the line's stored
                            // sell price, not from the price on screen. For example, 50 at rate 8
                            // gives 40.00.
                            double final_price = CalculateUtil.multiply4(mDinnerCartDB.getSv_p_sellprice(), Double.parseDouble(num) / 10);
                            tvSellPrice.setText(Global.getDoubleMoney(final_price));
                            if (setSpec.size() > 0) {
                                setSpec.clear();
                                specAdapter.notifyDataChanged();
                            }
                            countPrice(0, 0.0, final_price);
                        } else {
                            ToastUtils.show("折扣不能大于10");
                        }
                    } else {
                        if (keyBoardData.get(position).equals(".")) {
                            tempNum.setText(num);
                        }
                    }
                }
            }
        });
        // Lines with pricing method 1 may take a fractional quantity, so the float input dialog is
        // used; all others take whole numbers. Either result goes to countPrice as an absolute
        // quantity (mode 1).
        tvNumber.setOnClickListener(view1 -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            if (item.getSv_pricing_method() == 1) {
                dialog.showFloatDialog(item.getSv_p_name(), "请输入数量");
                dialog.setMoneyClickListener(num -> {
                    countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            } else {
                dialog.showIntDialog(item.getSv_p_name(), "请输入数量");
                dialog.setNumClickListener(num -> {
                    countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            }
        });
    }

    /**
     * Resets the keypad entry, puts the line's stored sell price back and drops any spec choice,
     * then redraws the total at the current quantity.
     */
    private void clear() {
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_sellprice()));
        tvShowDiscount.setText("0折");
        if (setSpec.size() > 0) {
            setSpec.clear();
            specAdapter.notifyDataChanged();
        }
        countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * Fills the three option lists from the response and preselects the options already stored on
     * the cart line, matching them by id. The lists and selections are reset first, so calling
     * showSpec again on the same instance starts from the new item's options.
     */
    private void initSpec(ProductSpec productSpec) {
        specList.clear();
        groupTasteBeans.clear();
        chargList.clear();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        hashMapTaste = new HashMap<>();
        specList.addAll(productSpec.getValues().getSpecList());
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList.addAll(productSpec.getValues().getChargingList());

        // When the product has specs, only one can be chosen at a time, because showSpec set the
        // flow layout's maximum to 1.
        if (specList.size() > 0) {
            specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB food) {
                    // Shows the price next to the name only when it is above zero.
                    String showName = food.getPrice() > 0 ? food.getName() + " ￥" + food.getPrice() : food.getName();
                    TextView tvDeposit = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tvDeposit.setText(showName);
                    return tvDeposit;
                }
            };
            mflSpec.setAdapter(specAdapter);
            // Preselects by matching the stored Spec's sv_taste_id against each option's id and
            // records list positions, since the flow layout selects by position.
            for (Spec spec : mDinnerCartDB.getSpecList()) {
                for (int i = 0; i < specList.size(); i++) {
                    if (spec.getSv_taste_id() == specList.get(i).getId()) {
                        setSpec.add(i);
                    }
                }
            }
            specAdapter.setSelectedList(setSpec);
            // Choosing a spec restarts keypad entry. It sets the sell price to that spec's own
            // price when the spec uses the new algorithm, and otherwise to the line's unit price.
            // Clearing the choice also falls back to the unit price.
            mflSpec.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setSpec = selectPosSet;
                List<Integer> integerList = new ArrayList<>(setSpec);
                if (integerList.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(integerList.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(integerList.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
                }
                countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }
        // Stored tastes are matched by id within every group. Each match adds the taste's position
        // to that group's set in hashMapTaste, creating the set on the first match, and the filled
        // map is then handed to the adapter.
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter adapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(adapter);
            // The adapter owns the taste selection, so its map is copied back here on every click
            // before the total is redrawn.
            adapter.setOnItemClickListener(() -> {
                hashMapTaste = adapter.getHashMap();
                countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
            for (Taste taste : mDinnerCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                    for (int i = 0; i < groupingTasteListBeanDB.getTasteList().size(); i++) {
                        if (((GroupingItemTasteListBeanDB) groupingTasteListBeanDB.getTasteList().get(i)).getId() == taste.getSv_taste_id()) {
                            Set<Integer> set = hashMapTaste.get(groupingTasteListBeanDB.getSv_grouping());
                            if (set != null) {
                                set.add(i);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), set);
                            } else {
                                Set<Integer> set1 = new HashSet<>();
                                set1.add(i);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), set1);
                            }
                        }
                    }
                }
            }
            adapter.setHashMap(hashMapTaste);
            adapter.notifyDataSetChanged();
        } else {
            rvTasteList.setVisibility(View.GONE);
        }
        // Add-ons have no limit on how many can be chosen; stored choices are preselected by id
        // just as specs are.
        if (chargList.size() > 0) {
            TagAdapter<ChargingListBeanDB> chargAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB cargBean) {
                    String showName = cargBean.getPrice() > 0 ? cargBean.getName() + " ￥" + cargBean.getPrice() : cargBean.getName();
                    TextView tvCharging = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tvCharging.setText(showName);
                    return tvCharging;
                }
            };
            mflCharg.setAdapter(chargAdapter);
            for (Charging charging : mDinnerCartDB.getChargingList()) {
                for (int i = 0; i < chargList.size(); i++) {
                    if (charging.getSv_taste_id() == chargList.get(i).getId()) {
                        setCharg.add(i);
                    }
                }
            }
            chargAdapter.setSelectedList(setCharg);
            // Changing add-ons keeps the current sell price and only redraws the total.
            mflCharg.setOnSelectListener(selectPosSet -> {
                isFirst = true;
                setCharg = selectPosSet;
                countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }
        // Draws the first total once the options are known, using the quantity and sell price that
        // showSpec put on screen.
        countPrice(0, 0.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * Mode i = 0 adds num to the quantity on screen, and mode 1 uses num as the new quantity.
     * tempPrice is the unit sell price to charge. Add-ons, tastes and specs are summed from the
     * current selection fields.
     */
    private void countPrice(int i, double num, double tempPrice) {//i等于0时num是数量增量，1时num是新数量
        if (i == 0) {
            num = Double.parseDouble(tvNumber.getText().toString()) + num;
        }
        // A quantity below zero shows 0 for both quantity and total and returns early, leaving the
        // OK button in its previous state.
        if (num < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            double specTotal = 0;
            double tasteTotal = 0;
            double chargTotal = 0;
            int algorithm = 0;
            // The algorithm flag comes from the last spec iterated; with at most one spec chosen,
            // that is the chosen spec's own flag.
            for (int i1 = 0; i1 < setSpec.size(); i1++) {
                List<Integer> integerListSet = new ArrayList<>(setSpec);
                specTotal += specList.get(integerListSet.get(i1)).getPrice();
                if (specList.get(integerListSet.get(i1)).getSv_newspec_algorithm() == 1) {
                    algorithm = 1;
                } else {
                    algorithm = 0;
                }

            }
            // For each group with a selection, the chosen positions are looked up in that group's
            // taste list and their prices are added up.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupListBeanDB : groupTasteBeans) {
                    if (entry.getKey() == groupListBeanDB.getSv_grouping()) {
                        Set<Integer> set = entry.getValue();
                        for (int j = 0; j < set.size(); j++) {
                            List<Integer> integerListSet = new ArrayList<>(set);
                            tasteTotal += ((GroupingItemTasteListBeanDB) groupListBeanDB.getTasteList().get(integerListSet.get(j))).getPrice();
                        }
                    }
                }
            }

            for (int i2 = 0; i2 < setCharg.size(); i2++) {
                List<Integer> integerListSet = new ArrayList<>(setCharg);
                chargTotal = chargTotal + chargList.get(integerListSet.get(i2)).getPrice();
            }
            // Written before the total is drawn, so later delta-mode calls start from this
            // quantity.
            tvNumber.setText(Global.getDoubleString(num));
            //如果‘使用新算法’进行计算规格 ，1，总价=（规格金额+口味金额+加料金额）*数量
            if (algorithm != 0) {
                // With the new algorithm the spec price replaces the unit price. For example, spec
                // 30 + taste 2 + add-on 0 at quantity 2 gives 64. A sell price of 25 shows a
                // saving of (30 − 25) × 2 = 10.
                double price = tasteTotal + specTotal + chargTotal;
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(price, num)));
                if (tempPrice < specTotal) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(specTotal, tempPrice), num));
                    txtDiscount.setText(discount);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                //不使用新算法：总价=(单价+规格金额+口味金额+加料金额）*数量
                double price = CalculateUtil.add(tempPrice, specTotal + tasteTotal + chargTotal);
                // With the old algorithm the options are added on top of the sell price. For
                // example, (20 + 2 + 3) × 2 = 50. With a unit price of 25, the saving shown is (25
                // − 20) × 2 = 10.
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(price, num)));
                if (tempPrice < mDinnerCartDB.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discount = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mDinnerCartDB.getSv_p_unitprice(), tempPrice), num));
                    txtDiscount.setText(discount);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }
            // A zero quantity disables OK, so the line cannot be saved empty through that button.
            if (num > 0) {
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
     * Writes the dialog's state into the cart line, and dismisses the dialog only when the write
     * succeeds. If the sold-out check or a required taste group refuses it, nothing is deleted or
     * saved and the dialog stays open. The wait-to-call handler relies on that to tell the two
     * outcomes apart.
     */
    private void SelectDialogClick() {
        // Sold-out limit: when the line is flagged and has a positive remaining count, the
        // quantity may not exceed it. For example, with 3 remaining, 4 is refused with a message.
        if (mDinnerCartDB.isSv_is_select() && mDinnerCartDB.getSv_select_remaining() > 0
                && Double.parseDouble(tvNumber.getText().toString().trim()) > mDinnerCartDB.getSv_select_remaining()) {
            ShowMessageDialog dialog1 = new ShowMessageDialog(mActivity);
            dialog1.showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mDinnerCartDB.getSv_select_remaining()) + mDinnerCartDB.getSv_p_unit(), "好的", false);
        } else {
            // Rebuilds Spec rows from the chosen positions, copying id, name, price and algorithm
            // flag; as in countPrice, the last one sets the line's algorithm.
            List<Spec> selectSpecList = new ArrayList<>();
            double specTotal = 0;
            int algorithm = 0;
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> integerListSet = new ArrayList<>(setSpec);
                specTotal += specList.get(integerListSet.get(i)).getPrice();
                Spec spec = new Spec();
                if (specList.get(integerListSet.get(i)).getSv_newspec_algorithm() == 1) {
                    spec.setSv_newspec_algorithm(1);
                    algorithm = 1;
                } else {
                    spec.setSv_newspec_algorithm(0);
                    algorithm = 0;
                }
                spec.setSv_taste_id(specList.get(integerListSet.get(i)).getId());
                spec.setChecked(true);
                spec.setName(specList.get(integerListSet.get(i)).getName());
                spec.setPrice(specList.get(integerListSet.get(i)).getPrice());
                selectSpecList.add(spec);
            }

            //口味分类必选校验
            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                // Each group with a positive minimum must have at least that many tastes chosen. A
                // group with no entry counts as zero chosen, so with a minimum of 2 and one taste
                // chosen, saving is blocked.
                if (groupingTasteListBeanDB.getSv_min_options() > 0) {
                    if (hashMapTaste.containsKey(groupingTasteListBeanDB.getSv_grouping())) {
                        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                            if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping() && entry.getValue().size() < groupingTasteListBeanDB.getSv_min_options()) {
                                ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + groupingTasteListBeanDB.getSv_min_options() + "种");
                                return;
                            }
                        }
                    } else {
                        ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + groupingTasteListBeanDB.getSv_min_options() + "种");
                        return;
                    }
                }
            }
            // Spec rows for this cart line are deleted only once the taste check above has passed.
            LitePal.deleteAll(Spec.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
            List<Taste> selectTasteList = new ArrayList<>();
            // Taste and add-on rows are removed the same way and rebuilt from the current
            // selection, so the saved lists hold only what is chosen now.
            LitePal.deleteAll(Taste.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
            double tasteTotal = 0;
            // Builds Taste rows in the same group and position order that countPrice uses for its
            // sum.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupListBeanDB : groupTasteBeans) {
                    if (entry.getKey() == groupListBeanDB.getSv_grouping()) {
                        Set<Integer> set = entry.getValue();
                        for (int j = 0; j < set.size(); j++) {
                            List<Integer> integerListSet = new ArrayList<>(set);
                            GroupingItemTasteListBeanDB tasteBean = (GroupingItemTasteListBeanDB) groupListBeanDB.getTasteList().get(integerListSet.get(j));
                            tasteTotal += tasteBean.getPrice();
                            Taste taste = new Taste();
                            taste.setSv_taste_id(tasteBean.getId());
                            taste.setIsChecked(true);
                            taste.setName(tasteBean.getName());
                            taste.setPrice(tasteBean.getPrice());
                            selectTasteList.add(taste);

                        }
                    }
                }
            }
            List<Charging> selectChargingList = new ArrayList<>();
            // Charging rows are matched to the line through the same dinnercartdb_id column.
            LitePal.deleteAll(Charging.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
            double chargTotal = 0;
            for (int i1 = 0; i1 < setCharg.size(); i1++) {
                List<Integer> integerListSet = new ArrayList<>(setCharg);
                chargTotal += chargList.get(integerListSet.get(i1)).getPrice();
                Charging charging = new Charging();
                charging.setSv_taste_id(chargList.get(integerListSet.get(i1)).getId());
                charging.setChecked(true);
                charging.setName(chargList.get(integerListSet.get(i1)).getName());
                charging.setPrice(chargList.get(integerListSet.get(i1)).getPrice());
                selectChargingList.add(charging);
            }

            // The quantity and price are read from the text views, so what is saved is exactly
            // what countPrice last showed.
            mDinnerCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
            // The sell price on screen, after a typed price, a discount or a spec choice, becomes
            // the sell, changed and member price alike.
            double finalPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
            mDinnerCartDB.setSv_p_sellprice(finalPrice);
            mDinnerCartDB.setChange_money(finalPrice);
            mDinnerCartDB.setSelect_member_price(finalPrice);
            // For the new algorithm the spec price becomes the unit price, and only tastes and
            // add-ons count as extras. For example, spec 30, taste 2 and add-on 3 give a unit
            // price of 30 and extras of 5.
            if (algorithm != 0) {
                mDinnerCartDB.setSv_p_taste_unitprice(tasteTotal + chargTotal);
                mDinnerCartDB.setSv_newspec_algorithm(1);
                mDinnerCartDB.setSv_p_unitprice(specTotal);
            } else {
                // For the old algorithm the unit price is kept, and specs join tastes and add-ons
                // in the extras total.
                mDinnerCartDB.setSv_p_taste_unitprice(tasteTotal + specTotal + chargTotal);
                mDinnerCartDB.setSv_newspec_algorithm(0);
                mDinnerCartDB.setSv_p_unitprice(mDinnerCartDB.getSv_p_unitprice());
            }
            mDinnerCartDB.setTasteList(selectTasteList);
            mDinnerCartDB.setSpecList(selectSpecList);
            mDinnerCartDB.setRemark(etRemark.getText().toString());
            mDinnerCartDB.setChargingList(selectChargingList);
            // Stores the line and its new option lists in one save, after the old rows were
            // deleted above.
            mDinnerCartDB.save();

            // Dismissing here is the success signal that the wait-to-call handler checks with
            // isShowing.
            if (view != null && view.isShowing())
                view.dismiss();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The presenter puts the parsed spec response in msg.obj. A null response leaves the
        // option lists empty and shows only a toast.
        ProductSpec productSpec = (ProductSpec) msg.obj;
        if (productSpec != null) {
            initSpec(productSpec);
        } else {
            ToastUtils.show("没有拿到规格！");
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String msg, String error) {
        // Shows the message from the failed request; the dialog stays open with empty option
        // lists.
        ToastUtils.show(msg);
    }
}
