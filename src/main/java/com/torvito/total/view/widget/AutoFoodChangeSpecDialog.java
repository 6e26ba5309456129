/*
 * Lets the user re-pick the spec, tastes, extra charges and quantity of an item already in the
 * food cart, and writes the result back to the local LitePal database. showSpec must run first: it
 * shows the dialog, binds the views and asks MainPresenter for the product's options.
 * onHttpSuccess then hands the reply to initSpec, which fills the option lists and preselects what
 * the cart item already holds. Every selection or quantity change goes through countPrice, which
 * reads the shared selection state (setSpec, hashMapTaste, setCharg) and the displayed sell price
 * to refresh the total and discount. The OK button runs SelectDialogClick, which checks stock and
 * minimum taste counts, replaces the item's stored spec, taste and charge rows and saves it, then
 * notifies the OkDialogListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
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

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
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
 * @describe: 修改规格
 */
public class AutoFoodChangeSpecDialog implements BaseView {

    /**
     * The views below are injected by ButterKnife.bind in showSpec, so they are null until the
     * dialog has been shown at least once.
     */
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    //已选规格的购物车对象
    private FoodCartDB mFoodCartDB;
    //口味分组-（每个分组选中的口味位置）
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    //口味类
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    //规格列表
    private List<SpecListBeanDB> specList = new ArrayList<>();
    //选中的规格
    private Set<Integer> setSpec = new HashSet<>();
    //收费列表
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    //选中的收费
    private Set<Integer> setCharg = new HashSet<>();

    /**
     * The host activity builds the dialog, inflates the tag views and supplies the colors and
     * drawables for the OK button.
     */
    private Activity mActivity;
    //对话框确定监听
    private OkDialogListener mOkDialogListener;
    /**
     * Created on the first showSpec call and reused by later calls, so every cart item edited
     * through this object shares one dialog instance.
     */
    private CommonDialog view;

    public AutoFoodChangeSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Must be set before OK is pressed, since the click handler calls it without a null check.
     */
    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Entry point: pass the cart row to edit. The spec, taste and charge areas are filled only
     * later, when onHttpSuccess calls initSpec with the server reply.
     */
    public void showSpec(FoodCartDB mFoodCartDB) {
        this.mFoodCartDB = mFoodCartDB;
        if (view == null) view = new CommonDialog(mActivity, R.style.customDialog, R.layout.auto_food_spec);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every call and looks the views up inside the dialog passed as the
        // source.
        ButterKnife.bind(this, view);
        MainPresenter mainPresenter = new MainPresenter(this);
        // Requests the spec, taste and charge options for this product and category with the
        // current login token; the reply arrives through onHttpSuccess or onHttpError.
        mainPresenter.getSpec(Login.getInstance().getValues().getAccess_token(), mFoodCartDB.getProduct_id(), mFoodCartDB.getCategory_id(), true);

        // Only one spec can be chosen by tapping, so after a user pick setSpec holds at most one
        // position.
        mflSpec.setMaxSelectCount(1);//单选
        tvProductName.setText(mFoodCartDB.getSv_p_name());
        // These starting quantity and price texts are what countPrice and SelectDialogClick later
        // parse back, so the text views act as the state for both values.
        tvNumber.setText(Global.getDoubleString(mFoodCartDB.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(mFoodCartDB.getSv_p_unitprice()));
        // Plus and minus pass a delta of 1 or -1 onto the displayed quantity together with the
        // current sell price; countPrice keeps the quantity from going below zero.
        ivPlus.setOnClickListener(view -> {
            countPrice(1d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        ivMin.setOnClickListener(view -> {
            countPrice(-1d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        // Here view is the clicked button, shadowing the dialog field. onOkClick runs after
        // SelectDialogClick returns, whether it saved or stopped at a check.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(view);
        });

        // The clear icon closes the dialog without saving, so the cart row and its stored option
        // rows stay as they were.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }

    /**
     * Kept as a field so the restored selection can be applied after setAdapter; the charge
     * adapter is only a local variable.
     */
    private TagAdapter<SpecListBeanDB> specAdapter;

    /**
     * Runs on each successful reply. Fresh sets and a fresh map replace the previous selections,
     * so every load starts with nothing selected before the cart item's own choices are restored.
     */
    private void initSpec(ProductSpec productSpec) {
        specList.clear();
        groupTasteBeans.clear();
        chargList.clear();
        setSpec = new HashSet<>();
        setCharg = new HashSet<>();
        hashMapTaste = new HashMap<>();
        // The three lists keep the server order. Every selection set and the taste map store
        // positions into these lists, not ids, so they must be rebuilt whenever the lists change.
        specList.addAll(productSpec.getValues().getSpecList());
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList.addAll(productSpec.getValues().getChargingList());

        if (specList.size() > 0) {
            specAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB o) {
                    String s;
                    // A tag shows the name plus its extra price only when that price is positive;
                    // free options show the name alone.
                    if (o.getPrice() > 0) {
                        s = o.getName() + " ￥" + o.getPrice();
                    } else {
                        s = o.getName();
                    }

                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(s);
                    return tv;
                }
            };

            mflSpec.setAdapter(specAdapter);
            // Restores the cart item's current spec by matching each stored spec id against the
            // option ids; a stored id that is no longer offered selects nothing.
            for (Spec mSpec : mFoodCartDB.getSpecList()) {
                for (int i = 0; i < specList.size(); i++) {
                    if (mSpec.getSv_taste_id() == specList.get(i).getId()) {
                        setSpec.add(i);
                    }
                }
            }
            specAdapter.setSelectedList(setSpec);
            // On each tap the chosen spec decides the sell price: a spec with sv_newspec_algorithm
            // 1 puts its own price there, while any other spec or an empty selection falls back to
            // the cart item's unit price. Example: unit price 20, picking a flagged spec priced 25
            // shows 25.
            mflSpec.setOnSelectListener(selectPosSet -> {
                setSpec = selectPosSet;
                List<Integer> list = new ArrayList<>(setSpec);
                if (list.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                            //需要按规格算法的时候
                            tvSellPrice.setText(Global.getDoubleString(specList.get(list.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleString(mFoodCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleString(mFoodCartDB.getSv_p_unitprice()));
                }

                // A delta of 0 recalculates the totals without changing the quantity.
                countPrice(0d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }

        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter mTasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(mTasteItemAdapter);
            // The taste adapter holds the tapped selection; its map replaces hashMapTaste on every
            // click before the total is recomputed.
            mTasteItemAdapter.setOnItemClickListener(() -> {
                //已选中的口味
                hashMapTaste = mTasteItemAdapter.getHashMap();
                countPrice(0d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
            // Builds the map as group key to a set of positions inside that group's taste list.
            // Example: a stored taste that is the third item of group 7 adds position 2 under key
            // 7.
            for (Taste mTaste : mFoodCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB groupingTasteListBean : groupTasteBeans) {
                    for (int i = 0; i < groupingTasteListBean.getTasteList().size(); i++) {
                        if (groupingTasteListBean.getTasteList().get(i).getId() == mTaste.getSv_taste_id()) {
                            Set<Integer> listPositon = hashMapTaste.get(groupingTasteListBean.getSv_grouping());
                            if (listPositon != null) {
                                listPositon.add(i);
                                hashMapTaste.put(groupingTasteListBean.getSv_grouping(), listPositon);
                            } else {
                                Set<Integer> listPositonNew = new HashSet<>();
                                listPositonNew.add(i);
                                hashMapTaste.put(groupingTasteListBean.getSv_grouping(), listPositonNew);
                            }
                        }
                    }
                }
            }

            // The restored map is handed to the adapter so its rows show the existing choices, and
            // notifyDataSetChanged redraws them.
            mTasteItemAdapter.setHashMap(hashMapTaste);
            mTasteItemAdapter.notifyDataSetChanged();
        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        if (chargList.size() > 0) {
            TagAdapter<ChargingListBeanDB> chargAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB o) {
                    String s;
                    if (o.getPrice() > 0) {
                        s = o.getName() + " ￥" + o.getPrice();
                    } else {
                        s = o.getName();
                    }

                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(s);
                    return tv;
                }
            };

            mflCharg.setAdapter(chargAdapter);
            // Same id matching as for specs; no maximum selection count is set on this layout, so
            // several charges can stay selected.
            for (Charging mCharging : mFoodCartDB.getChargingList()) {
                for (int i = 0; i < chargList.size(); i++) {
                    if (mCharging.getSv_taste_id() == chargList.get(i).getId()) {
                        setCharg.add(i);
                    }
                }
            }

            chargAdapter.setSelectedList(setCharg);

            mflCharg.setOnSelectListener(selectPosSet -> {
                setCharg = selectPosSet;
                countPrice(0d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }

        // Computes the first total from the restored selections and the sell price that showSpec
        // put on screen.
        countPrice(0d, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    //计算价格
    private void countPrice(double number, double selectPrice) {
        // The quantity lives in the text view, not in a field, so every caller changes it through
        // the delta. A result below zero resets quantity and total to 0 and skips the discount and
        // OK-button updates.
        double num = Double.parseDouble(tvNumber.getText().toString()) + number;
        //规格总价钱
        double strTotalPrice = 0d;
        //口味总价钱
        double strTastePrice = 0d;
        //收费总价钱
        double strChargingPrice = 0d;
        //规格算法是否统计
        int isSv_newspec_algorithm = 0;//0标识该规格不适用新算法 1适用于新算法
        if (num < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
        } else {
            // Spec prices are summed, and the algorithm flag takes the value of the last position
            // iterated; with a single selected spec that is simply the chosen one.
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> list = new ArrayList<>(setSpec);
                strTotalPrice += specList.get(list.get(i)).getPrice();
                if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                    isSv_newspec_algorithm = 1;
                } else {
                    isSv_newspec_algorithm = 0;
                }

            }

            // Taste prices are summed by matching each map key to its group and indexing that
            // group's taste list with the stored positions.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupingTasteListBean : groupTasteBeans) {
                    if (entry.getKey().intValue() == groupingTasteListBean.getSv_grouping()) {
                        Set<Integer> value = entry.getValue();
                        for (int i = 0; i < value.size(); i++) {
                            List<Integer> list = new ArrayList<>(value);
                            strTastePrice += groupingTasteListBean.getTasteList().get(list.get(i)).getPrice();
                        }
                    }
                }
            }

            for (int i = 0; i < setCharg.size(); i++) {
                List<Integer> list = new ArrayList<>(setCharg);
                strChargingPrice += chargList.get(list.get(i)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(num));
            // Under the spec algorithm the spec price already is the sell price, so selectPrice is
            // left out: spec 25, taste 2, charge 3, quantity 2 gives (2+25+3)*2 = 60. Otherwise
            // selectPrice is added: sell 20, spec 5, taste 2, charge 3, quantity 2 gives (20+10)*2
            // = 60.
            if (isSv_newspec_algorithm != 0) {
                //按规格算法的时候
                tvTotalPrice.setText(Global.getDoubleString(CalculateUtil
                        .multiply((strTastePrice + strTotalPrice + strChargingPrice), num)));
                // The discount here compares the sell price with the spec total, scaled by the
                // quantity.
                if (selectPrice < strTotalPrice) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String s = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(
                            strTotalPrice, selectPrice), num));
                    txtDiscount.setText(s);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                //不按规格算法的时候
                tvTotalPrice.setText(Global.getDoubleString(CalculateUtil
                        .multiply(CalculateUtil.add(selectPrice, strTastePrice + strTotalPrice + strChargingPrice), num)));
                // Without the algorithm the discount is measured against the cart item's unit
                // price. Example: unit price 20, sell price 18, quantity 2 shows a discount of 4.
                if (selectPrice < mFoodCartDB.getSv_p_unitprice()) {
                    txtDiscount.setVisibility(View.VISIBLE);
                    String s = "优惠 ￥" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(
                            mFoodCartDB.getSv_p_unitprice(), selectPrice), num));
                    txtDiscount.setText(s);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }

            // A quantity of exactly 0 disables and greys the OK button, so an item cannot be saved
            // with nothing ordered.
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

    //保存到数据库中
    private void SelectDialogClick() {
        // Stock check: when the item has sv_is_select set and a positive remaining count, a
        // quantity above that count shows a message and returns before anything changes. A
        // remaining count of 0 skips the check.
        if (mFoodCartDB.isSv_is_select()) {
            if (mFoodCartDB.getSv_select_remaining() > 0) {
                if (Double.parseDouble(tvNumber.getText().toString().trim()) > mFoodCartDB.getSv_select_remaining()) {
                    new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" +
                            Global.getDoubleString(mFoodCartDB.getSv_select_remaining()) + mFoodCartDB.getSv_p_unit(), "好的", false);
                    return;
                }
            }
        }

        // The spec list is built before the taste checks run, so an early return below simply
        // discards it.
        List<Spec> listSpec = new ArrayList<>();
        // The stored spec, taste and charge rows of this cart item are deleted once the
        // minimum-option check passes. The rebuilt lists are attached and written by the save()
        // at the end.
        double strSpecTotalPrice = 0d;
        int isSv_newspec_algorithm = 0;
        // Uses the same single-spec flag rule as countPrice: the last spec iterated decides which
        // pricing rule is stored.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> list = new ArrayList<>(setSpec);
            strSpecTotalPrice += specList.get(list.get(i)).getPrice();
            Spec mSpec = new Spec();
            if (specList.get(list.get(i)).getSv_newspec_algorithm() == 1) {
                //需要按规格算法的时候
                mSpec.setSv_newspec_algorithm(1);
                isSv_newspec_algorithm = 1;
            } else {
                mSpec.setSv_newspec_algorithm(0);
                isSv_newspec_algorithm = 0;
            }

            mSpec.setSv_taste_id(specList.get(list.get(i)).getId());
            mSpec.setChecked(true);
            mSpec.setName(specList.get(list.get(i)).getName());
            mSpec.setPrice(specList.get(list.get(i)).getPrice());
            listSpec.add(mSpec);
        }

        List<Taste> listTaste = new ArrayList<>();
        // Taste rows of this cart item are cleared after the minimum-option check passes.
        for (GroupingTasteListBeanDB groupingTasteListBean : groupTasteBeans) {
            //判断分组关联的口味 是否存在最小选项未选上的
            if (groupingTasteListBean.getSv_min_options() > 0) {
                // A required group fails if it has no entry in the map or fewer chosen positions
                // than its minimum. The first failing group shows a toast and returns before any
                // database row is deleted.
                boolean isGrouping = hashMapTaste.containsKey(groupingTasteListBean.getSv_grouping());
                if (isGrouping) {
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey().intValue() == groupingTasteListBean.getSv_grouping()) {
                            int size = entry.getValue().size();
                            if (size < groupingTasteListBean.getSv_min_options()) {
                                ToastUtils.show(groupingTasteListBean.getSv_grouping_name()
                                        + "至少选择" + groupingTasteListBean.getSv_min_options() + "种");
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.show(groupingTasteListBean.getSv_grouping_name() + "至少选择" + groupingTasteListBean.getSv_min_options() + "种");
                    return;
                }

            }
        }

        // Rows are matched by the foodcartdb_id column against this cart row's id.
        LitePal.deleteAll(Spec.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        LitePal.deleteAll(Taste.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        // Tastes are rebuilt from the stored positions the same way countPrice prices them,
        // copying id, name and price into new Taste objects marked as checked.
        double strTastePrice = 0d;
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB groupingTasteListBean : groupTasteBeans) {
                if (entry.getKey().intValue() == groupingTasteListBean.getSv_grouping()) {
                    Set<Integer> value = entry.getValue();
                    for (int i = 0; i < value.size(); i++) {
                        List<Integer> list = new ArrayList<>(value);
                        strTastePrice += groupingTasteListBean.getTasteList().get(list.get(i)).getPrice();
                        Taste mTaste = new Taste();
                        mTaste.setSv_taste_id(groupingTasteListBean.getTasteList().get(list.get(i)).getId());
                        mTaste.setIsChecked(true);
                        mTaste.setName(groupingTasteListBean.getTasteList().get(list.get(i)).getName());
                        mTaste.setPrice(groupingTasteListBean.getTasteList().get(list.get(i)).getPrice());
                        listTaste.add(mTaste);
                    }
                }
            }
        }

        //收费
        List<Charging> listCharging = new ArrayList<>();
        // Charges follow the same delete-and-rebuild pattern as specs and tastes.
        LitePal.deleteAll(Charging.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        double strChargPrice = 0d;
        for (int i = 0; i < setCharg.size(); i++) {
            List<Integer> list = new ArrayList<>(setCharg);
            strChargPrice += chargList.get(list.get(i)).getPrice();
            Charging mCharg = new Charging();
            mCharg.setSv_taste_id(chargList.get(list.get(i)).getId());
            mCharg.setChecked(true);
            mCharg.setName(chargList.get(list.get(i)).getName());
            mCharg.setPrice(chargList.get(list.get(i)).getPrice());
            listCharging.add(mCharg);
        }

        // Quantity and sell price are read back from the text views, so they match what countPrice
        // last displayed.
        mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        //选中的售价
        double selectPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        // The same sell price is written to the sell-price, change-money and member-price fields.
        mFoodCartDB.setSv_p_sellprice(selectPrice);
        mFoodCartDB.setChange_money(selectPrice);
        mFoodCartDB.setSelect_member_price(selectPrice);
        // Example with spec 25, taste 2, charge 3: under the spec algorithm taste_unitprice
        // becomes 5 and unitprice becomes 25; otherwise taste_unitprice becomes 30 and unitprice
        // keeps its old value.
        if (isSv_newspec_algorithm != 0) {
            //需要新算法的时候
            mFoodCartDB.setSv_p_taste_unitprice((strTastePrice + strChargPrice));
            mFoodCartDB.setSv_newspec_algorithm(1);
            mFoodCartDB.setSv_p_unitprice(strSpecTotalPrice);
        } else {
            //不需要按规格算法的时候
            mFoodCartDB.setSv_p_taste_unitprice((strTastePrice + strSpecTotalPrice + strChargPrice));
            mFoodCartDB.setSv_newspec_algorithm(0);
            mFoodCartDB.setSv_p_unitprice(mFoodCartDB.getSv_p_unitprice());
        }
        mFoodCartDB.setTasteList(listTaste);//口味
        mFoodCartDB.setSpecList(listSpec);//规格
        mFoodCartDB.setChargingList(listCharging);//收费
        mFoodCartDB.save();
        // The dialog closes only after a save; every early return above leaves it open for
        // correction.
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // The what code is not checked, so any success reply is treated as a ProductSpec.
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
    public void onHttpError(int what, String httpCode, String error) {
        // Only the HTTP code is shown; the error text is not displayed.
        ToastUtils.show(httpCode);
    }
}
