/*
 * Edits one saved cart item of a table order: its quantity, a changed cash price or discount, one
 * spec, taste options per group, charging add-ons and a remark. showSpec opens the dialog, wires
 * its controls and asks MainPresenter for the product's options. When they arrive, onHttpSuccess
 * hands them to initSpec, which builds the adapters and restores the item's saved choices by
 * matching ids to list positions. The selected positions in setSpec, hashMapTaste and setCharg,
 * together with the price and quantity texts, are the shared state that every handler feeds to
 * countPrice to refresh the total and discount. SelectDialogClick checks the limits, replaces the
 * item's spec, taste and charging rows through LitePal and saves the item, and the OK button
 * notifies the listener only when that save has closed the dialog.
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
import com.torvito.total.model.database.FoodCartDB;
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
 * Implements BaseView so that MainPresenter can deliver the spec request's result to onHttpSuccess
 * or onHttpError.
 */
public class TableFoodChangeSpecDialog implements BaseView {
    /**
     * The views below are bound by ButterKnife in showSpec right after the dialog is shown, and
     * stay null until then.
     */
    @BindView(R.id.img_clear)
    ImageView imgClear;


    /**
     * Shows the unit price being edited; handlers parse this text back with Double.parseDouble, so
     * it serves as the working price and is what gets saved as the new sell price.
     */
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;


    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;


    /**
     * Raw keypad entry, read as the cash price or as the discount figure depending on selectType;
     * each key is appended here before the combined text is checked.
     */
    @BindView(R.id.ed_temp_num)
    EditText tempNum;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;

    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;

    @BindView(R.id.tv_show_discount)
    TextView tvShowDiscount;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.txtCashType)
    TextView txtCashType;
    @BindView(R.id.txtDiscountType)
    TextView txtDiscountType;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Quantity text; countPrice uses it as the base for plus and minus steps, and
     * SelectDialogClick saves it as the item quantity.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    /**
     * Taste groups from the spec response; the positions stored in hashMapTaste index into each
     * group's own taste list.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a group's sv_grouping value to the selected positions in that group's taste list; it is
     * filled when saved tastes are restored and replaced by the adapter's map on each taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions in specList of the selected spec; the spec layout allows one selection, so
     * normally this holds zero or one index.
     */
    private Set<Integer> setSpec = new HashSet<>();

    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions in chargList of the selected charging options; several may be selected at once.
     */
    private Set<Integer> setCharg = new HashSet<>();
    /**
     * Created in initSpec only when the product has at least one spec.
     */
    private TagAdapter<SpecListBeanDB> specAdapter;

    /**
     * Key labels of the keypad, indexed by the kdPos the key listener receives; used to tell the
     * "." key apart from digits.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private OkDialogListener mOkDialogListener;
    /**
     * Created on the first showSpec call and reused by later calls on the same instance.
     */
    private CommonDialog view;
    private Activity mActivity;


    public TableFoodChangeSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    /**
     * While true in cash mode, the next keypad press resets the shown price to 0 so typing starts
     * a new price; the plus and minus buttons and spec, taste or charging changes set it back to
     * true.
     */
    private boolean isFirst = true;
    private FoodCartDB mFoodCartDB;

    //0为现金，1为折扣
    private int selectType = 0;

    /**
     * Shows the dialog for one cart item and wires every control; the option lists stay empty
     * until the spec request answers through onHttpSuccess, so the restore of saved choices
     * happens there and not here.
     */
    public void showSpec(FoodCartDB foodCartDB) {
        this.mFoodCartDB = foodCartDB;
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_table_spec);
        // Back presses and outside taps are disabled, so the dialog closes only through the clear
        // icon, a successful OK or a confirmed delete.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // Requests this product's specs, tastes and charging options; the reply reaches
        // onHttpSuccess, which passes it to initSpec.
        new MainPresenter(this).getSpec(Login.getInstance().getValues().getAccess_token(), foodCartDB.getProduct_id(), foodCartDB.getCategory_id(), true);
        etRemark.setText(Global.getNoNullString(foodCartDB.getRemark()));
        // Only one spec can be chosen, which the spec listener and countPrice rely on when they
        // read a single algorithm flag.
        mflSpec.setMaxSelectCount(1);

        tvProductName.setText(foodCartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(foodCartDB.getQuantity()));
        btnDelete.setVisibility(View.VISIBLE);
        ByteUtils.formatEditText(tempNum, 3);
        // The starting price is the item's changed sell price if positive, otherwise its unit
        // price.
        if (foodCartDB.getSv_p_sellprice() > 0) {
            tvSellPrice.setText(Global.getDoubleMoney(foodCartDB.getSv_p_sellprice()));
        } else {
            tvSellPrice.setText(Global.getDoubleMoney(foodCartDB.getSv_p_unitprice()));
        }

//            加
        ivPlus.setOnClickListener(v -> {
            isFirst = true;
            // Type 0 adds the step to the shown quantity and keeps the current price text as the
            // unit price.
            countPrice(0, 1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        //            减
        ivMin.setOnClickListener(v -> {
            isFirst = true;
            countPrice(0, -1.00d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });
        //添加
        btnOk.setOnClickListener(v -> {
            // SelectDialogClick dismisses the dialog only after saving; if a limit check returned
            // early the dialog is still showing and the listener is not called.
            SelectDialogClick();
            if (view != null && !view.isShowing()) {
                mOkDialogListener.onOkClick(v);
            }
        });
        //删除
        btnDelete.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定删除该菜品吗？", "删除", true);
            dialog.setOkListener(vv -> {
                // Removes the cart row, then notifies the listener before the dialog closes.
                foodCartDB.delete();
                mOkDialogListener.onOkClick(v);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
            });
        });

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
        //选择改价类型----现金
        txtCashType.setOnClickListener(v -> {
            txtCashType.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_purple_dark));
            txtCashType.setTextColor(Color.WHITE);
            txtDiscountType.setBackgroundColor(Color.TRANSPARENT);
            txtDiscountType.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
            selectType = 0;
            tvShowDiscount.setVisibility(View.GONE);
            // Switching mode clears the keypad entry and restores the stored sell price, so digits
            // typed in one mode are not carried into the other.
            clear();
        });
        //选择改价类型----折扣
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
        keyboardView.setOnKeyBoardClickListener((recycleView, position, kdPos) -> {
            // Each keypad press requires the key_change_price_catering front permission; without
            // it nothing changes.
            if (!AuthorityUtils.getInstance().isFrontAuthority("key_change_price_catering")) {
                ToastUtils.show("您还没有改价权限，请联系管理员");
                return;
            }
            // The first press after a reset in cash mode sets the shown price to "0", which lets
            // the branch further down replace the entry with the pressed digit instead of
            // appending to it.
            if (isFirst && selectType == 0) {
                tvSellPrice.setText("0");
                isFirst = false;
            }
            // Position 11 clears the entry; the two checks after it treat position 9 as the
            // decimal point.
            if (kdPos == 11) {
                clear();
                return;
            }
            // A second decimal point is ignored.
            if (kdPos == 9 && tempNum.getText().toString().contains(".")) {
                return;
            }
            // A decimal point on an empty entry becomes "0." in both the entry and the shown
            // price.
            if (kdPos == 9 && tempNum.getText().toString().length() == 0) {
                tempNum.setText("0" + ".");
                tvSellPrice.setText("0" + ".");
                return;
            }
            // In cash mode, with the shown price exactly "0", a digit replaces the entry instead
            // of being appended; for example entry "5" with the price reset to "0" and key 3 gives
            // "3", not "53".
            if (tvSellPrice.getText().toString().equals("0") && tvSellPrice.getText().toString().length() == 1 && !keyBoardData.get(kdPos).equals(".") && selectType == 0) {
                tempNum.setText(keyBoardData.get(kdPos));
                tvSellPrice.setText(tempNum.getText().toString());
                // A typed price overrides spec pricing, so any selected spec is deselected and the
                // tag layout redrawn; the same step follows each accepted entry below.
                if (setSpec.size() > 0) {
                    setSpec.clear();
                    specAdapter.notifyDataChanged();
                }
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                return;
            }
            // Otherwise the key is appended to the entry, and the combined text is validated
            // before it is used.
            String temp = tempNum.getText().toString() + keyBoardData.get(kdPos);
            if (selectType == 0) {
                if (Global.isNumber(temp)) {
                    // Cash prices must stay below 99999.99; for example "9999" plus key 9 gives
                    // 99999 and is accepted, while one more 9 gives 999999 and shows the limit
                    // toast.
                    if (Double.parseDouble(temp) < 99999.99) {

                        double foodMinOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                        // Unless Constant.Cash_Allow_Without_Discount is set, a positive minimum
                        // order price rejects any price below it and leaves the entry unchanged.
                        if (!Constant.Cash_Allow_Without_Discount && foodMinOrderPrice > 0 && Double.parseDouble(temp) < foodMinOrderPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + foodMinOrderPrice);
                            return;
                        }

                        tempNum.setText(temp);
                        tvSellPrice.setText(temp);
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    } else {
                        ToastUtils.show("改价金额不能大于10万");
                    }
                } else if (keyBoardData.get(kdPos).equals(".")) {
                    tempNum.setText(temp);
                }
            } else {
                if (Global.isNumber(temp)) {
                    // Discount figures use a ten-point scale and must be below 10; the figure
                    // divided by 10 is the price multiplier.
                    if (Double.parseDouble(temp) < 10) {
                        double foodMinOrderPrice = GlobalProductCalculateUtil.getFoodMinOrderPrice();
                        // The discount is checked against the minimum order price by applying it
                        // to the food sell total; for example total 100 with figure 8 gives 80,
                        // rejected when the minimum is 90.
                        if (!Constant.Cash_Allow_Without_Discount && foodMinOrderPrice > 0 && CalculateUtil.multiply3(GlobalProductCalculateUtil.getFoodSellTotalPrice(), CalculateUtil.multiply4(Double.parseDouble(temp), 0.1)) < foodMinOrderPrice) {
                            ToastUtils.show(Global.getResourceString(R.string.change_price_than_min_price) + foodMinOrderPrice);
                            return;
                        }
                        tempNum.setText(temp);

                        tvShowDiscount.setText(temp + "折");
                        // The discount applies to the stored sell price when positive, else the
                        // unit price; for example base 20 and entry "8.5" give 20 × 0.85 = 17.
                        double discountPrice = CalculateUtil.multiply4(mFoodCartDB.getSv_p_sellprice() > 0 ? mFoodCartDB.getSv_p_sellprice() : mFoodCartDB.getSv_p_unitprice(), Double.parseDouble(temp) / 10);
                        tvSellPrice.setText(Global.getDoubleMoney(discountPrice));
                        if (setSpec.size() > 0) {
                            setSpec.clear();
                            specAdapter.notifyDataChanged();
                        }
                        countPrice(0, 0, discountPrice);
                    } else {
                        ToastUtils.show("折扣不能大于10");
                    }
                } else if (keyBoardData.get(kdPos).equals(".")) {
                    tempNum.setText(temp);
                }
            }

        });

        //                    数量
        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(mActivity);
            // Items with pricing method 1 take a decimal quantity and others a whole number; both
            // pass it to countPrice as type 1, which uses it as the new quantity.
            if (mFoodCartDB.getSv_pricing_method() == 1) {
                inputNumDialog.showFloatDialog(mFoodCartDB.getSv_p_name(), "请输入数量");
                inputNumDialog.setMoneyClickListener(money -> countPrice(1, money, Double.parseDouble(tvSellPrice.getText().toString().trim())));
            } else {
                inputNumDialog.showIntDialog(mFoodCartDB.getSv_p_name(), "请输入数量");
                inputNumDialog.setNumClickListener(num -> countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim())));
            }

        });

    }

    /**
     * Fills the option lists from the response, builds one adapter for each option kind and
     * restores the item's saved choices by matching each saved sv_taste_id with an option id to
     * find its position; it ends with a countPrice call so the total reflects the restored
     * choices.
     */
    private void initSpec(ProductSpec productSpec) {
        specList.addAll(productSpec.getValues().getSpecList());
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList.addAll(productSpec.getValues().getChargingList());
        //规格
        if (specList.size() > 0) {
            specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                //                标签内容

                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB s) {
                    String value = "";
                    // Priced options show their name followed by ￥ and the price; free ones show
                    // only the name.
                    if (s.getPrice() > 0) {
                        value = s.getName() + " ￥" + Global.getDoubleMoney(s.getPrice());
                    } else {
                        value = s.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(value);
                    return tv;
                }
            };

            mflSpec.setAdapter(specAdapter);

            //restore
            for (Spec spec : mFoodCartDB.getSpecList()) {
                for (int k = 0; k < specList.size(); k++) {
                    if (spec.getSv_taste_id() == specList.get(k).getId()) {
                        setSpec.add(k);
                    }
                }
            }
            specAdapter.setSelectedList(setSpec);

            // Replaces setSpec with the layout's selection. A spec with algorithm flag 1 supplies
            // its own price as the shown price; any other spec, or no selection, falls back to the
            // item's unit price, so a typed cash price is dropped.
            mflSpec.setOnSelectListener(selects -> {
                isFirst = true;
                setSpec = selects;
                List<Integer> size = new ArrayList<>(setSpec);
                if (size.size() > 0) {
                    for (int f = 0; f < setSpec.size(); f++) {
                        if (specList.get(size.get(f)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(size.get(f)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
                }
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }

        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter adapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(adapter);
            // Each taste click takes over the adapter's whole selection map before the total is
            // recomputed.
            adapter.setOnItemClickListener(() -> {
                hashMapTaste = adapter.getHashMap();
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
            //restore
            for (Taste taste : mFoodCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB taste1 : groupTasteBeans) {
                    for (int l = 0; l < taste1.getTasteList().size(); l++) {
                        if (taste1.getTasteList().get(l).getId() == taste.getSv_taste_id()) {
                            Set<Integer> set = hashMapTaste.get(taste1.getSv_grouping());
                            if (set != null) {
                                set.add(l);
                                hashMapTaste.put(taste1.getSv_grouping(), set);
                            } else {
                                Set<Integer> set1 = new HashSet<>();
                                set1.add(l);
                                hashMapTaste.put(taste1.getSv_grouping(), set1);
                            }
                        }
                    }
                }
            }
            // The restored map is handed to the adapter so the saved tastes appear selected.
            adapter.setHashMap(hashMapTaste);
            adapter.notifyDataSetChanged();

        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        //配料
        if (chargList.size() > 0) {
            TagAdapter<ChargingListBeanDB> adapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                //                标签内容

                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB c) {
                    String value = "";
                    if (c.getPrice() > 0) {
                        value = c.getName() + " ￥" + Global.getDoubleMoney(c.getPrice());
                    } else {
                        value = c.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(value);
                    return tv;
                }
            };
            mflCharg.setAdapter(adapter);
            //restore
            for (Charging charging : mFoodCartDB.getChargingList()) {
                for (int m = 0; m < chargList.size(); m++) {
                    if (charging.getSv_taste_id() == chargList.get(m).getId()) {
                        setCharg.add(m);
                    }
                }
            }
            adapter.setSelectedList(setCharg);
            // Replaces setCharg with the layout's selection and recomputes; charging prices are
            // added on top of the unit price.
            mflCharg.setOnSelectListener(selects -> {
                isFirst = true;
                setCharg = selects;
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }


        // Shows the total for the restored choices before the user changes anything.
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

    }

    /**
     * Recomputes the quantity, total, discount line and OK button state from the current
     * selections; sellPrice is the unit price to charge, normally the parsed price text.
     */
    private void countPrice(int type, double num, double sellPrice) {
        //类型=0 加减，1直接输
        if (type == 0) {
            num = Double.parseDouble(tvNumber.getText().toString()) + num;
        }

        // A negative quantity shows 0 for the quantity and the total; this branch leaves the
        // discount line and the OK button as they were.
        if (num < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            // ch ends as the algorithm flag of the last spec visited, which with one selectable
            // spec is that spec's flag.
            double speckPrice = 0;
            int ch = 0;
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> size = new ArrayList<>(setSpec);
                speckPrice = speckPrice + specList.get(size.get(i)).getPrice();
                if (specList.get(size.get(i)).getSv_newspec_algorithm() == 1) {
                    ch = 1;
                } else {
                    ch = 0;
                }
            }

            double taste_sum = 0;
            // For each taste group in the map, the prices at its selected positions are summed
            // from the matching group's taste list.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB taste1 : groupTasteBeans) {
                    if (entry.getKey() == taste1.getSv_grouping()) {
                        Set<Integer> set = entry.getValue();
                        for (int j = 0; j < set.size(); j++) {
                            List<Integer> size = new ArrayList<>(set);
                            taste_sum = taste_sum + taste1.getTasteList().get(size.get(j)).getPrice();
                        }
                    }
                }
            }


            double chargPrice = 0;
            for (int j = 0; j < setCharg.size(); j++) {
                List<Integer> size = new ArrayList<>(setCharg);
                chargPrice = chargPrice + chargList.get(size.get(j)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(num));
            // With flag 1 the spec price takes the place of sellPrice; for example spec 30, taste
            // 2, quantity 2 gives (2 + 30) × 2 = 64, and a sell price of 25 shows a saving of (30
            // − 25) × 2 = 10.
            if (ch == 1) {
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(taste_sum + speckPrice + chargPrice, num)));
                if (sellPrice < speckPrice) {
                    //优惠价格
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discountPrice = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(speckPrice, sellPrice), num));
                    txtDiscount.setText(discountPrice);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                // Otherwise extras add to sellPrice; for example sell 18, taste 2, quantity 3
                // gives (18 + 2) × 3 = 60, and a unit price of 20 shows a saving of (20 − 18) × 3
                // = 6.
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(sellPrice, speckPrice + taste_sum + chargPrice), num)));
                if (sellPrice < mFoodCartDB.getSv_p_unitprice()) {
                    //优惠价格
                    txtDiscount.setVisibility(View.VISIBLE);
                    String discountPrice = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mFoodCartDB.getSv_p_unitprice(), sellPrice), num));
                    txtDiscount.setText(discountPrice);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }
            // OK is enabled only when the quantity is above zero.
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
     * Validates the choices, writes them back to the cart item and saves it, then closes the
     * dialog; any failed check shows a message and returns with nothing changed and the dialog
     * still open.
     */
    private void SelectDialogClick() {
        // When the item has a remaining-quantity limit, a larger quantity is refused; for example
        // remaining 3 and quantity 4 shows the limit message and nothing is saved.
        if (mFoodCartDB.isSv_is_select() && mFoodCartDB.getSv_select_remaining() > 0) {
            if (Double.parseDouble(tvNumber.getText().toString().trim()) > mFoodCartDB.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mFoodCartDB.getSv_select_remaining()) + mFoodCartDB.getSv_p_unit(), "好的", false);
                return;
            }
        }

        List<Spec> alSpec = new ArrayList<>();
        // Old spec and taste rows are deleted only after the taste minimum check below, so an early
        // return there leaves this item's stored rows in place.
        double speckPrice = 0;
        int algorithm = 0;
        // algorithm ends as the last spec's flag, as in countPrice, and decides further down
        // whether the spec price becomes the unit price.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> size = new ArrayList<>(setSpec);
            speckPrice = speckPrice + specList.get(size.get(i)).getPrice();
            Spec spec = new Spec();
            if (specList.get(size.get(i)).getSv_newspec_algorithm() == 1) {
                spec.setSv_newspec_algorithm(1);
                algorithm = 1;
            } else {
                spec.setSv_newspec_algorithm(0);
                algorithm = 0;
            }
            spec.setSv_taste_id(specList.get(size.get(i)).getId());
            spec.setChecked(true);
            spec.setName(specList.get(size.get(i)).getName());
            spec.setPrice(specList.get(size.get(i)).getPrice());
            alSpec.add(spec);
        }

        List<Taste> alTastes = new ArrayList<>();
        // Each group with a positive minimum must be present in hashMapTaste with at least that
        // many selections; a missing group counts as zero and fails the check.
        for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
            if (groupingTasteListBeanDB.getSv_min_options() > 0) {
                if (hashMapTaste.containsKey(groupingTasteListBeanDB.getSv_grouping())) {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                            if (entry.getValue().size() < groupingTasteListBeanDB.getSv_min_options()) {
                                ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + groupingTasteListBeanDB.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "至少选择" + groupingTasteListBeanDB.getSv_min_options() + "种");
                    return;
                }
            }
        }
        // The item's stored spec and taste rows are removed by its foodcartdb_id before the new
        // lists are built and saved with the item.
        LitePal.deleteAll(Spec.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        LitePal.deleteAll(Taste.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        double taste_sum = 0;
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB taste1 : groupTasteBeans) {
                if (entry.getKey() == taste1.getSv_grouping()) {
                    Set<Integer> set = entry.getValue();
                    for (int j = 0; j < set.size(); j++) {
                        List<Integer> size = new ArrayList<>(set);
                        taste_sum = taste_sum + taste1.getTasteList().get(size.get(j)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(taste1.getTasteList().get(size.get(j)).getId());
                        taste.setIsChecked(true);
                        taste.setName(taste1.getTasteList().get(size.get(j)).getName());
                        taste.setPrice(taste1.getTasteList().get(size.get(j)).getPrice());
                        alTastes.add(taste);
                    }
                }
            }
        }


        //配料
        List<Charging> alCharging = new ArrayList<>();
        // Charging rows are removed the same way before the new charging list is built.
        LitePal.deleteAll(Charging.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));

        double chargPrice = 0;
        for (int j = 0; j < setCharg.size(); j++) {
            List<Integer> size = new ArrayList<>(setCharg);
            chargPrice = chargPrice + chargList.get(size.get(j)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(size.get(j)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(size.get(j)).getName());
            charging.setPrice(chargList.get(size.get(j)).getPrice());
            alCharging.add(charging);
        }

        // The shown price becomes the sell price, change money and member price alike.
        mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        double sellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mFoodCartDB.setSv_p_sellprice(sellPrice);
        mFoodCartDB.setChange_money(sellPrice);
        mFoodCartDB.setSelect_member_price(sellPrice);

        // With algorithm 1 the spec price becomes the unit price and only tastes and charging
        // count as extras; otherwise the unit price is kept and the spec price joins the extras.
        // For example spec 30, taste 2, charging 3 gives unit 30 with extras 5, or the old unit
        // price with extras 35.
        if (algorithm != 0) {
            mFoodCartDB.setSv_p_taste_unitprice(taste_sum + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(1);
            mFoodCartDB.setSv_p_unitprice(speckPrice);
        } else {
            mFoodCartDB.setSv_p_taste_unitprice(taste_sum + speckPrice + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(0);
            mFoodCartDB.setSv_p_unitprice(mFoodCartDB.getSv_p_unitprice());
        }

        mFoodCartDB.setTasteList(alTastes);
        mFoodCartDB.setSpecList(alSpec);
        mFoodCartDB.setChargingList(alCharging);
        mFoodCartDB.setRemark(etRemark.getText().toString());
        mFoodCartDB.save();

        if (view != null && view.isShowing()) {
            view.dismiss();
        }

    }


    /**
     * Resets the keypad entry, the discount label and the spec selection, shows the item's stored
     * sell price again and recomputes; unlike showSpec it does not fall back to the unit price
     * when that sell price is 0.
     */
    private void clear() {
        tempNum.setText("");
        tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_sellprice()));
        tvShowDiscount.setText("0" + "折");
        if (setSpec.size() > 0) {
            setSpec.clear();
            specAdapter.notifyDataChanged();
        }
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

    }

    /**
     * The presenter passes the ProductSpec in message.obj; a null result shows a toast and leaves
     * the option lists unfilled.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        ProductSpec productSpec = (ProductSpec) message.obj;
        if (productSpec != null) {
            initSpec(productSpec);
        } else {
            ToastUtils.show("没有拿到规格！");
        }
    }

    /**
     * Request failures are shown to the user as a toast with the presenter's message.
     */
    @Override
    public void onHttpError(int what, String errorMsg, String error) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
