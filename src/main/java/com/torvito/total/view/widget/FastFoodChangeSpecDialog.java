/*
 * Edits one existing fast-food cart row: its spec, taste and charge options, quantity, unit price
 * and remark. showSpec stores the row, opens the dialog, binds the views and asks MainPresenter
 * for the product's options. The answer arrives in onHttpSuccess, which hands it to initSpec;
 * initSpec fills the option lists and preselects what the row already holds. Every later change
 * goes through countPrice, which rebuilds the quantity and total from the shown price and the
 * selected positions. On OK, SelectDialogClick checks the limits and either deletes the row or
 * rewrites its option rows and saves it.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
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

/**
 * Implements BaseView so it can act as the presenter's callback: the spec request made in showSpec
 * comes back through the onHttp methods below.
 */
public class FastFoodChangeSpecDialog implements BaseView {
    private Activity mActivity;
    /**
     * Created on the first showSpec call and reused by later calls on the same instance; being
     * non-null and showing is also how the OK handler tells that saving finished.
     */
    private CommonDialog view;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Called after a successful save or delete, only once the dialog has been dismissed.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Taste groups from the spec response; each group's taste list is indexed by the positions
     * stored in hashMapTaste.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a group's sv_grouping value to the set of positions selected in that group's taste
     * list. The TasteItemAdapter replaces it on every click, and initSpec seeds it from the stored
     * tastes.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    /**
     * The cart row being edited. Its stored quantity and unit price are read as the "before"
     * values until save overwrites them.
     */
    private FoodCartDB mFoodCartDB;
    /**
     * Spec options from the response. setSpec holds positions into this list, not ids.
     */
    private List<SpecListBeanDB> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions into chargList that are currently selected, kept in step with mflCharg's
     * selection.
     */
    private Set<Integer> setCharg = new HashSet<>();

    public FastFoodChangeSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Must be called before any data arrives, because initSpec and countPrice read mFoodCartDB.
     * The option lists stay empty until the asynchronous spec request answers.
     */
    public void showSpec(FoodCartDB mFoodCartDB) {
        this.mFoodCartDB = mFoodCartDB;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fast_food_spec);
        }
        // The dialog cannot be closed by back or an outside tap; it closes only through imgClear
        // or a finished OK.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // The bound views are used straight after this line, so binding must come before any of
        // them is touched.
        ButterKnife.bind(FastFoodChangeSpecDialog.this, view);
        // Passing this as the view routes the spec result to onHttpSuccess or onHttpError.
        MainPresenter mainPresenter = new MainPresenter(this);
        mainPresenter.getSpec(Login.getInstance().getValues().getAccess_token(), mFoodCartDB.getProduct_id(), mFoodCartDB.getCategory_id(), true);
        // Allows at most one spec. The loops over setSpec therefore see a single position, and the
        // spec's algorithm flag decides the pricing mode.
        mflSpec.setMaxSelectCount(1);
        tvProductName.setText(mFoodCartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(mFoodCartDB.getQuantity()));
        //添加显示价格
        tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_sellprice()));
        // The quantity and price shown here are the starting values. countPrice keeps reading them
        // back from the text views, so the views are the working state.
        etRemark.setText(mFoodCartDB.getRemark());

        //加号
        ivPlus.setOnClickListener(technician -> {
            // Flag 0 adds the step to the shown quantity. The current shown price is passed, so an
            // applied discount carries into the new total.
            countPrice(0, 1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        });
        //减号
        ivMin.setOnClickListener(technician -> {
            // A step that would go below zero is caught in countPrice, which shows 0 instead.
            countPrice(0, -1.0, Double.parseDouble(tvSellPrice.getText().toString().trim()));

        });


        // The cart is saved before the listener runs. The listener is not called when validation
        // returned early and the dialog stayed open.
        btnOk.setOnClickListener(v -> {
            SelectDialogClick();
            if (view == null || !view.isShowing()) mOkDialogListener.onOkClick(v);

        });

        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            // Pricing method 1 asks for a decimal quantity, for example a weighed item; any other
            // method allows whole numbers only.
            if (mFoodCartDB.getSv_pricing_method() == 1) {
                inputNumTableDialog.showFloatDialog(mFoodCartDB.getSv_p_name(), "请输入数量");
                inputNumTableDialog.setMoneyClickListener(value -> {
                    // Flag 1 makes the entered value replace the quantity instead of being added
                    // to it.
                    countPrice(1, value, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            } else {
                inputNumTableDialog.showIntDialog(mFoodCartDB.getSv_p_name(), "请输入数量");
                inputNumTableDialog.setNumClickListener(value -> {
                    countPrice(1, value, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            }
        });


        tvSellPrice.setOnClickListener(view -> {
            // When this permission check returns true, price changes are refused with a toast.
            if (AuthorityUtils.getInstance().isPriceAndDiscount2()) {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
            } else {
                PreferentialDialog preferentialDialog = new PreferentialDialog(mActivity);
                preferentialDialog.signFoodPreferentialDialog("单品优惠");
                preferentialDialog.setOnItemClickListener(new PreferentialDialogInterface() {
                    @Override
                    public void onCashClick(double cashMoney) {
                        // The cash amount becomes the new unit price. A later spec change
                        // overwrites it, because spec selection resets the shown price.
                        tvSellPrice.setText(Global.getDoubleMoney(cashMoney));
                        //业务上面点击优惠，也就是针对菜品价格的本身，并非是选规格的价格。
                        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    }

                    @Override
                    public void onDiscountClick(double discount) {
                        // The discount multiplies the current shown price. For example, 0.8
                        // applied to 25.00 gives 20.00, which then becomes the price every recount
                        // uses.
                        double totalMoney = CalculateUtil.multiply(discount, Double.parseDouble(tvSellPrice.getText().toString()));
                        tvSellPrice.setText(Global.getDoubleMoney(totalMoney));
                        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                    }
                });
            }
        });
        // Closes without saving; nothing in the database changes on this path.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) view.dismiss();
        });
    }

    /**
     * Runs once the spec response arrives. It appends the response lists to the fields, builds the
     * three pickers, preselects the row's stored choices by matching ids to list positions, and
     * hides any section that has no options.
     */
    private void initSpec(ProductSpec mSpecList) {
        specList.addAll(mSpecList.getValues().getSpecList());
        groupTasteBeans.addAll(mSpecList.getValues().getGroupingTasteList());
        chargList.addAll(mSpecList.getValues().getChargingList());
        if (specList.size() > 0) {
            TagAdapter<SpecListBeanDB> adapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB specListBean) {
                    // A tag shows " ￥price" only when the option costs more than zero; free
                    // options show the name alone.
                    String content = specListBean.getPrice() > 0 ?
                            specListBean.getName() + " ￥" + specListBean.getPrice() : specListBean.getName();
                    TextView tvTaste = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.flow_tag_xdz_layout, parent, false);
                    tvTaste.setText(content);
                    return tvTaste;
                }
            };
            mflSpec.setAdapter(adapter);
            // Stored specs are matched to the list by id, and the matching positions are kept. A
            // stored spec whose id is no longer offered is simply left unselected.
            for (Spec spec : mFoodCartDB.getSpecList()) {
                for (int i = 0; i < specList.size(); i++) {
                    if (spec.getSv_taste_id() == specList.get(i).getId()) {
                        setSpec.add(i);
                    }
                }
            }
            adapter.setSelectedList(setSpec);
            // Picking a spec resets the shown unit price. A spec with algorithm 1 supplies its own
            // price; otherwise, or when nothing is selected, the row's base unit price is
            // restored. Either way, any manual discount is dropped.
            mflSpec.setOnSelectListener(selectPosSet -> {
                setSpec = selectPosSet;
                List<Integer> selectPosList = new ArrayList<>(setSpec);
                if (selectPosList.size() > 0) {
                    for (int pos = 0; pos < setSpec.size(); pos++) {
                        if (specList.get(selectPosList.get(pos)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleMoney(specList.get(selectPosList.get(pos)).getPrice()));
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

        // The taste section appears only when the response has at least one group.
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {

            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);
            // The adapter owns the selection state; the dialog copies its map on each click and
            // then recounts.
            tasteItemAdapter.setOnItemClickListener(() -> {
                hashMapTaste = tasteItemAdapter.getHashMap();
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
            // Rebuilds the selection map from the row's stored tastes. For example, a stored taste
            // whose id is at index 2 of group 5's list adds 2 to the set under key 5, and the set
            // is created when the group has no entry yet.
            for (Taste taste : mFoodCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                    for (int i = 0; i < groupingTasteListBeanDB.getTasteList().size(); i++) {
                        if (groupingTasteListBeanDB.getTasteList().get(i).getId() == taste.getSv_taste_id()) {
                            Set<Integer> setTasteList = hashMapTaste.get(groupingTasteListBeanDB.getSv_grouping());
                            if (setTasteList != null) {
                                setTasteList.add(i);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), setTasteList);
                            } else {
                                setTasteList = new HashSet<>();
                                setTasteList.add(i);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), setTasteList);
                            }
                        }
                    }
                }

            }
            // The seeded map is handed to the adapter so that the stored tastes show as checked.
            tasteItemAdapter.setHashMap(hashMapTaste);
            tasteItemAdapter.notifyDataSetChanged();
        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        if (chargList.size() > 0) {
            TagAdapter<ChargingListBeanDB> adapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB chargListBean) {
                    String content = chargListBean.getPrice() > 0 ?
                            chargListBean.getName() + " ￥" + chargListBean.getPrice() : chargListBean.getName();
                    TextView tvTaste = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.flow_tag_xdz_layout, parent, false);
                    tvTaste.setText(content);
                    return tvTaste;
                }
            };
            mflCharg.setAdapter(adapter);
            // Stored charges are preselected the same way as specs, by matching ids to positions.
            for (Charging charging : mFoodCartDB.getChargingList()) {
                for (int i = 0; i < chargList.size(); i++) {
                    if (charging.getSv_taste_id() == chargList.get(i).getId()) {
                        setCharg.add(i);
                    }
                }
            }
            adapter.setSelectedList(setCharg);
            // A change in the charge selection only changes the sum, so the recount keeps the
            // current shown price.
            mflCharg.setOnSelectListener(selectPosSet -> {
                setCharg = selectPosSet;
                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }
        // Shows the first total once all preselections are in place; before the response arrives,
        // the total view keeps its layout value.
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * Sets the quantity and total views from the shown price and the current selections. With flag
     * 0, number is a delta added to the shown quantity; with flag 1, it is the new quantity.
     * Nothing is saved here; SelectDialogClick later reads the quantity back from tvNumber.
     */
    private void countPrice(int flag, double number, double unitPrice) {
        if (flag == 0) {//加减号进入
            number = Double.parseDouble(tvNumber.getText().toString()) + number;
        }
        // A negative result sets both the quantity and the total to 0 and skips the discount
        // update. For example, pressing minus at 0.5 gives -0.5, which shows 0.
        if (number < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            double specUnitMoney = 0;
            int is_newalgorithm = 0;
            List<Integer> selectPosList;
            // Sums the price of every selected spec. With one spec at most, this is that spec's
            // price, and its algorithm flag picks the pricing mode.
            for (int i = 0; i < setSpec.size(); i++) {
                selectPosList = new ArrayList<>(setSpec);
                specUnitMoney += specList.get(selectPosList.get(i)).getPrice();
                is_newalgorithm = specList.get(selectPosList.get(i)).getSv_newspec_algorithm() == 1 ? 1 : 0;
            }
            double tasteMoney = 0;
            // Adds the price of each selected taste, looking up every map key's group to turn its
            // positions into prices.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                    if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                        Set<Integer> modelSet = entry.getValue();
                        for (int i = 0; i < modelSet.size(); i++) {
                            List<Integer> modelList = new ArrayList<>(modelSet);
                            tasteMoney += groupingTasteListBeanDB.getTasteList().get(modelList.get(i)).getPrice();
                        }
                    }
                }
            }

            //计费项的价格加进来
            double chargMoney = 0;
            for (int i = 0; i < setCharg.size(); i++) {
                selectPosList = new ArrayList<>(setCharg);
                chargMoney += chargList.get(selectPosList.get(i)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(number));
            // Two pricing modes. Mode 0: (unitPrice + spec + taste + charge) * number, e.g. 10 + 2
            // + 1 + 0 at quantity 3 gives 39. Mode 1: the spec price replaces the base price, so
            // unitPrice (the shown spec price, possibly discounted) is used without adding the spec
            // sum, e.g. spec 12 + taste 1 at quantity 3 gives 39.
            if (is_newalgorithm == 0) {
                //这里如果选择了口味，数量*规格价格+口味价格
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(unitPrice, specUnitMoney + tasteMoney + chargMoney), number)));
                // In mode 0, the discount is measured against the row's base unit price. For
                // example, base 10, shown 8 and quantity 3 give "优惠 ￥6.00".
                if (unitPrice < mFoodCartDB.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String txtDiscountStr = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mFoodCartDB.getSv_p_unitprice(), unitPrice), number));
                    txtDiscount.setText(txtDiscountStr);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(unitPrice + tasteMoney + chargMoney, number)));
                // In mode 1, the reference is the spec price, because the shown price started from
                // it. For example, spec 12, shown 10 and quantity 2 give a discount of 4.
                if (unitPrice < specUnitMoney) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String txtDiscountStr = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(specUnitMoney, unitPrice), number));
                    txtDiscount.setText(txtDiscountStr);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Commits the dialog's state to the cart row. Quantity 0 deletes the row. Otherwise the
     * purchase limit and the taste minimums are checked, and the method returns early, leaving the
     * dialog open, when either check fails. After that, the stored spec, taste and charge rows are
     * replaced and the cart row is saved. The dialog is dismissed only when the method runs to the
     * end.
     */
    private void SelectDialogClick() {

        double number = Double.parseDouble(tvNumber.getText().toString().trim());
        // Zero is the only quantity that removes the row; countPrice never lets the shown quantity
        // go below it.
        if (number == 0) {
            LitePal.deleteAll(FoodCartDB.class, "id=?", String.valueOf(mFoodCartDB.getId()));


        } else {
            //限量购
            if (mFoodCartDB.isSv_is_select()) {
                // A remaining count of zero or less skips the limit check entirely.
                if (mFoodCartDB.getSv_select_remaining() > 0) {
                    // The sum is taken over every cart row of this product; this row's stored
                    // quantity is taken out and the new quantity is added instead.
                    double singlefood_quantity = LitePal.where("product_id=?", String.valueOf(mFoodCartDB.getProduct_id())).sum(FoodCartDB.class, "quantity", double.class);
                    // For example, with 5 in the cart for this product, 2 of them in this row, and
                    // a new quantity of 4: 5 - 2 + 4 = 7. Against a remaining count of 6, this
                    // shows the sold-out message and keeps the dialog open.
                    if ((singlefood_quantity - mFoodCartDB.getQuantity() + number) > mFoodCartDB.getSv_select_remaining()) {
                        new ShowMessageDialog(mActivity)
                                .showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(mFoodCartDB.getSv_select_remaining()) + mFoodCartDB.getSv_p_unit(), "好的", false);
                        return;
                    }
                }

            }
            List<Spec> specs = new ArrayList<>();

            // Stored specs and tastes for this row are deleted only after the taste-minimum
            // checks below pass.
            double specUnitMoney = 0;
            int is_newalgorithm = 0;
            List<Integer> selectPosList;
            // Builds the Spec objects to store. The pricing mode comes from the last selected
            // spec, which is the only one, given the single-select limit.
            for (int i = 0; i < setSpec.size(); i++) {
                selectPosList = new ArrayList<>(setSpec);
                specUnitMoney += specList.get(selectPosList.get(i)).getPrice();
                Spec mSpec = new Spec();
                if (specList.get(selectPosList.get(i)).getSv_newspec_algorithm() == 1) {
                    mSpec.setSv_newspec_algorithm(1);
                    is_newalgorithm = 1;
                } else {
                    mSpec.setSv_newspec_algorithm(0);
                    is_newalgorithm = 0;
                }

                mSpec.setSv_taste_id(specList.get(selectPosList.get(i)).getId());
                mSpec.setChecked(true);
                mSpec.setName(specList.get(selectPosList.get(i)).getName());
                mSpec.setPrice(specList.get(selectPosList.get(i)).getPrice());
                specs.add(mSpec);
            }
            List<Taste> tastes = new ArrayList<>();
            // Every group with a minimum above zero must have an entry in the map with at least
            // that many positions. A group that has no entry fails the same way as one with too
            // few, and the first failing group's toast is the one shown.
            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                //最小选择不为0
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
            // The old spec and taste rows of this cart row are removed, and the new selections are
            // attached to the row before it is saved.
            LitePal.deleteAll(Spec.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
            LitePal.deleteAll(Taste.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
            double tasteMoney = 0;
            // Repeats countPrice's taste sum, while also building a Taste object for each selected
            // position.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                    if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                        Set<Integer> modelSet = entry.getValue();
                        for (int i = 0; i < modelSet.size(); i++) {
                            List<Integer> modelList = new ArrayList<>(modelSet);
                            tasteMoney += groupingTasteListBeanDB.getTasteList().get(modelList.get(i)).getPrice();
                            Taste mTaste = new Taste();
                            mTaste.setSv_taste_id(groupingTasteListBeanDB.getTasteList().get(modelList.get(i)).getId());
                            mTaste.setIsChecked(true);
                            mTaste.setName(groupingTasteListBeanDB.getTasteList().get(modelList.get(i)).getName());
                            mTaste.setPrice(groupingTasteListBeanDB.getTasteList().get(modelList.get(i)).getPrice());
                            tastes.add(mTaste);
                        }
                    }
                }
            }
            List<Charging> chargings = new ArrayList<>();

            // Old charge rows are removed here, after the taste checks, so a failed check leaves
            // them in place.
            LitePal.deleteAll(Charging.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
            //计费项的价格加进来
            double chargMoney = 0;
            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> selectPosList1 = new ArrayList<>(setCharg);
                chargMoney += chargList.get(selectPosList1.get(i)).getPrice();
                Charging mCharging = new Charging();
                mCharging.setSv_taste_id(chargList.get(selectPosList1.get(i)).getId());
                mCharging.setChecked(true);
                mCharging.setName(chargList.get(selectPosList1.get(i)).getName());
                mCharging.setPrice(chargList.get(selectPosList1.get(i)).getPrice());
                chargings.add(mCharging);
            }
            // The saved quantity is the value countPrice last wrote to tvNumber.
            mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));

            // The shown price, including any discount, becomes both the sell price and the member
            // price.
            double unitPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
            mFoodCartDB.setSv_p_sellprice(unitPrice);
            mFoodCartDB.setSelect_member_price(unitPrice);

            // Mode 1 stores the spec price as the unit price and keeps only tastes and charges as
            // the extra. Mode 0 keeps the base unit price and folds the spec price into the extra.
            if (is_newalgorithm != 0) {
                mFoodCartDB.setSv_p_taste_unitprice(tasteMoney + chargMoney);
                mFoodCartDB.setSv_newspec_algorithm(1);
                mFoodCartDB.setSv_p_unitprice(specUnitMoney);
            } else {
                mFoodCartDB.setSv_p_taste_unitprice(tasteMoney + specUnitMoney + chargMoney);
                mFoodCartDB.setSv_newspec_algorithm(0);
                mFoodCartDB.setSv_p_unitprice(mFoodCartDB.getSv_p_unitprice());

            }
            mFoodCartDB.setTasteList(tastes);
            mFoodCartDB.setSpecList(specs);
            mFoodCartDB.setChargingList(chargings);
            mFoodCartDB.setRemark(etRemark.getText().toString());
            // The cart row is saved with its new quantity, prices, option lists and remark.
            mFoodCartDB.save();
        }
        // Dismissing here is the signal the OK handler checks; this line is reached after a save
        // or a delete.
        if (view != null && view.isShowing()) view.dismiss();
    }

    @Override
    public void onHttpError(int what, String msg, String errorEn) {
        ToastUtils.show(msg);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        ProductSpec productSpec = (ProductSpec) msg.obj;
        // A missing payload shows a toast and leaves the pickers unfilled, while quantity and
        // price can still be edited.
        if (productSpec != null) {
            initSpec(productSpec);
        } else {
            ToastUtils.show("没有拿到规格！");
        }

    }
}
