/*
 * Edits the options of one existing cart line (a FoodCartDB row) in a dialog: showSpec fills in
 * the item's name, quantity and price, then asks MainPresenter for the product's spec, taste and
 * extra-charge options. When the reply arrives, onHttpSuccess hands it to initSpec, which builds
 * the option views and preselects what the cart line already has saved. Every selection change
 * calls countPrice to redraw the total and the discount label. Confirming runs SelectDialogClick,
 * which checks stock and minimum taste counts, replaces the saved option rows and saves the line.
 * The selection state is kept as positions into specList, groupTasteBeans and chargList, in
 * setSpec, hashMapTaste and setCharg.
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

public class PromotionFoodChangeSpecDialog implements BaseView {

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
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
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;
    @BindView(R.id.lly_item)
    RelativeLayout llyItem;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    /**
     * Created on the first showSpec call and reused on later calls; the delete, close and confirm
     * paths dismiss it only when it is showing.
     */
    private CommonDialog view;
    private OkDialogListener mOkDialogListener;

    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Maps a taste group's sv_grouping value to the positions picked inside that group's taste
     * list; replaced with the adapter's map on every taste click.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();
    private List<SpecListBeanDB> specList = new ArrayList<>();
    /**
     * Positions into specList, not spec ids; the onSelect listener replaces the whole set.
     */
    private Set<Integer> setSpec = new HashSet<>();
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    /**
     * Positions into chargList, replaced by the flow layout's selection set on each change.
     */
    private Set<Integer> setCharg = new HashSet<>();
    private Activity mActivity;
    /**
     * The cart line being edited; read for the original unit price and saved options, and saved
     * back by SelectDialogClick.
     */
    private FoodCartDB mFoodCartDB;

    public PromotionFoodChangeSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }


    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Opens the dialog for a cart line and starts loading its options. The option views stay empty
     * until the network reply reaches onHttpSuccess.
     */
    public void showSpec(FoodCartDB foodCartDB) {
        mFoodCartDB = foodCartDB;
        if (view == null) {
            view = new CommonDialog(mActivity,
                    R.style.customDialog, R.layout.auto_food_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every call, so the annotated fields refer to this dialog's views before
        // they are filled in below.
        ButterKnife.bind(this, view);
        MainPresenter presenter = new MainPresenter(this);
        // The reply comes back through onHttpSuccess, which passes the ProductSpec to initSpec; an
        // error reply only shows a toast, so the confirm button stays disabled.
        presenter.getSpec(Login.getInstance().getValues().getAccess_token(), foodCartDB.getProduct_id(), foodCartDB.getCategory_id(), true);
        // Confirming waits for the options; countPrice enables the button once initSpec has run.
        btnOk.setEnabled(false);
        btnOk.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
        btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_black_bg));

        // Only one spec can be chosen in the view, so the spec loops in countPrice and
        // SelectDialogClick see a single position and its algorithm flag decides the pricing mode.
        mflSpec.setMaxSelectCount(1);

        tvProductName.setText(foodCartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(foodCartDB.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(foodCartDB.getSv_p_sellprice()));
        // Both quantity buttons are hidden, so the quantity shown is the cart line's own and their
        // handlers below cannot be tapped.
        ivPlus.setVisibility(View.INVISIBLE);
        ivMin.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.VISIBLE);

        ivPlus.setOnClickListener(view -> countPrice(1.0, Double.parseDouble(tvSellPrice.getText().toString().trim())));
        ivMin.setOnClickListener(view -> countPrice(-1.0, Double.parseDouble(tvSellPrice.getText().toString().trim())));
        // The listener is called after SelectDialogClick returns, which saves and dismisses only
        // when its checks pass.
        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(view);
        });
        // Deleting asks for confirmation first; on OK the cart row is removed, the listener is
        // told, and the dialog closes.
        btnDelete.setOnClickListener(view -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定删除该菜品吗？", "删除", true);
            dialog.setOkListener(v -> {
                foodCartDB.delete();
                mOkDialogListener.onOkClick(view);
                if (this.view != null && this.view.isShowing()) {
                    this.view.dismiss();
                }
            });
        });
        imgClear.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
        });
    }

    /**
     * Appends the fetched options to the three lists, builds a view for each non-empty group,
     * restores the cart line's saved choices by matching ids to list positions, and hooks each
     * group to countPrice. A group with no options has its views hidden.
     */
    private void initSpec(ProductSpec productSpec) {
        specList.addAll(productSpec.getValues().getSpecList());
        groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList.addAll(productSpec.getValues().getChargingList());
        //规格滑动标签
        if (specList.size() > 0) {
            TagAdapter<SpecListBeanDB> specAdapter = new TagAdapter<SpecListBeanDB>(specList) {

                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB SpecListBean) {
                    String itemName;
                    // A spec with a price above zero shows it next to its name, for example a name
                    // plus " ￥5.00"; a free spec shows only its name.
                    if (SpecListBean.getPrice() > 0) {
                        itemName = SpecListBean.getName()
                                + " ￥" + Global.getDoubleMoney(SpecListBean.getPrice());
                    } else {
                        itemName = SpecListBean.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(itemName);
                    return tv;
                }
            };
            mflSpec.setAdapter(specAdapter);
            // Saved specs store the option id in sv_taste_id; each match is turned into its
            // position k in specList, since the tag adapter selects by position.
            for (Spec spec : mFoodCartDB.getSpecList()) {
                for (int k = 0; k < specList.size(); k++) {
                    if (spec.getSv_taste_id() == specList.get(k).getId()) {
                        setSpec.add(k);
                    }
                }
            }
            specAdapter.setSelectedList(setSpec);
            // Changing the spec rewrites the sell price first, because countPrice takes it from
            // tvSellPrice; algorithm 1 replaces the unit price with the spec's price, otherwise
            // the cart's own unit price is restored.
            mflSpec.setOnSelectListener(selectPosSet -> {
                setSpec = selectPosSet;
                List<Integer> l = new ArrayList<>(setSpec);

                if (l.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        if (specList.get(l.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(Global.getDoubleString(specList.get(l.get(i)).getPrice()));
                            //有规格的选单价规格下面的价格，
                        } else {
                            //没有规格的选单价下面的价格，然后加上规格下面的加价
                            tvSellPrice.setText(Global.getDoubleString(mFoodCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleString(mFoodCartDB.getSv_p_unitprice()));
                }
                // Quantity change 0 means only the total and discount are redrawn.
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }

        //口味
        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter adapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(adapter);
            // On each taste click the adapter's map becomes the shared selection, so countPrice
            // and SelectDialogClick read what the list shows.
            adapter.setOnItemClickListener(() -> {
                hashMapTaste = adapter.getHashMap();
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
            //已经选择的口味

            for (Taste taste : mFoodCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB_db : groupTasteBeans) {
                    for (int q = 0; q < groupingTasteListBeanDB_db.getTasteList().size(); q++) {
                        if (groupingTasteListBeanDB_db.getTasteList().get(q).getId() == taste.getSv_taste_id()) {

                            Set<Integer> sets = hashMapTaste.get(groupingTasteListBeanDB_db.getSv_grouping());
                            if (sets != null) {
                                sets.add(q);
                                hashMapTaste.put(groupingTasteListBeanDB_db.getSv_grouping(), sets);
                            } else {
                                Set<Integer> setTaste = new HashSet<>();
                                setTaste.add(q);
                                hashMapTaste.put(groupingTasteListBeanDB_db.getSv_grouping(), setTaste);
                            }
                        }
                    }
                }
            }

            // The rebuilt map is handed to the adapter and the list is refreshed so the restored
            // tastes appear checked.
            adapter.setHashMap(hashMapTaste);
            adapter.notifyDataSetChanged();
        } else {
            rvTasteList.setVisibility(View.GONE);
        }

        //附加费用
        if (chargList.size() > 0) {
            TagAdapter<ChargingListBeanDB> chargAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {

                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB ChargingListBean) {
                    String itemName;
                    if (ChargingListBean.getPrice() > 0) {
                        itemName = ChargingListBean.getName()
                                + " ￥" + Global.getDoubleMoney(ChargingListBean.getPrice());
                    } else {
                        itemName = ChargingListBean.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_food_layout, parent, false);
                    tv.setText(itemName);
                    return tv;
                }
            };
            mflCharg.setAdapter(chargAdapter);
            // Saved charges are matched by id the same way as specs, giving positions into
            // chargList.
            for (Charging charging : mFoodCartDB.getChargingList()) {
                for (int n = 0; n < chargList.size(); n++) {
                    if (charging.getSv_taste_id() == chargList.get(n).getId()) {
                        setCharg.add(n);
                    }
                }
            }
            chargAdapter.setSelectedList(setCharg);

            mflCharg.setOnSelectListener(selectPosSet -> {
                setCharg = selectPosSet;
                countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }
        // The first pricing pass after loading; it is what enables the confirm button when the
        // quantity is above zero.
        countPrice(0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }

    /**
     * Redraws the quantity, total and discount from the current selections. num is added to the
     * shown quantity and unitPrice is the sell price. A result below zero resets both number and
     * total to "0" and leaves the button state as it was.
     */
    private void countPrice(double num, double unitPrice) {
        double addNum = Double.parseDouble(tvNumber.getText().toString()) + num;
        int specAlgorithm = 0;
        if (addNum < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");

        } else {
            double allspacPrice = 0;
            for (int i = 0; i < setSpec.size(); i++) {
                List<Integer> l = new ArrayList<>(setSpec);
                allspacPrice += specList.get(l.get(i)).getPrice();

                // With one spec selected, this flag comes from that spec; with none, specAlgorithm
                // stays 0.
                if (specList.get(l.get(i)).getSv_newspec_algorithm() == 1) {
                    specAlgorithm = 1;
                } else {
                    specAlgorithm = 0;
                }
            }
            double allPrice = 0;
            // Taste prices are summed by pairing each map key with the group that has the same
            // sv_grouping, then reading each chosen position's price from that group.
            for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
                    if (entry.getKey() == groupTasteBean.getSv_grouping()) {
                        Set<Integer> tasteSet = entry.getValue();
                        for (int j = 0; j < tasteSet.size(); j++) {
                            List<Integer> ls = new ArrayList<>(tasteSet);
                            allPrice += groupTasteBean.getTasteList().get(ls.get(j)).getPrice();
                        }
                    }
                }
            }
            double chargPrice = 0;
            for (int m = 0; m < setCharg.size(); m++) {
                List<Integer> l = new ArrayList<>(setCharg);
                chargPrice += chargList.get(l.get(m)).getPrice();
            }

            tvNumber.setText(Global.getDoubleString(addNum));
            // In algorithm 1 the spec price is the unit price, so the total is (tastes + spec +
            // charges) × quantity; for example spec 12, taste 2, charge 1 and quantity 2 give 30.
            if (specAlgorithm != 0) {
                //选择单价的时候
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(allPrice + allspacPrice + chargPrice, addNum)));
                // The discount is shown when the sell price is below the spec price: spec 12, sell
                // price 10 and quantity 2 show 优惠 ￥4.
                if (unitPrice < allspacPrice) {

                    txtDiscount.setVisibility(View.VISIBLE);

                    String str = "优惠 ￥"
                            + Global.getDoubleMoney(CalculateUtil.multiply((CalculateUtil.sub(allspacPrice, unitPrice)), addNum));
                    txtDiscount.setText(str);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            } else {
                //不选择单价的时候
                tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(unitPrice, allspacPrice + allPrice + chargPrice), addNum)));

                // The reference here is the cart line's unit price: unit price 20, sell price 18
                // and quantity 2 show 优惠 ￥4.
                if (unitPrice < mFoodCartDB.getSv_p_unitprice()) {

                    txtDiscount.setVisibility(View.VISIBLE);

                    String str = "优惠 ￥"
                            + Global.getDoubleMoney(CalculateUtil.multiply((CalculateUtil.sub(mFoodCartDB.getSv_p_unitprice(), unitPrice)), addNum));
                    txtDiscount.setText(str);
                } else {
                    txtDiscount.setVisibility(View.GONE);
                }
            }

            // Confirming needs a quantity above zero; zero disables the button and greys it out
            // again.
            if (addNum > 0) {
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
     * Checks the entry, then rewrites the cart line's options and prices from the current
     * selection and saves it. Each check that fails shows a message and returns before any row is
     * deleted or saved, and the dialog stays open.
     */
    private void SelectDialogClick() {

        // Applies only to sold-out items with a remaining count above zero: remaining 3 and
        // quantity 4 block the save.
        if (mFoodCartDB.isSv_is_select() && mFoodCartDB.getSv_select_remaining() > 0) {   //如果是沽清菜品
            if (Double.parseDouble(tvNumber.getText().toString().trim()) > mFoodCartDB.getSv_select_remaining()) {
                new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点" +
                        Global.getDoubleString(mFoodCartDB.getSv_select_remaining()) + mFoodCartDB.getSv_p_unit(), "好的", false);
                return;
            }
        }


        //保存规格口味加价的菜品
        int newspec = 0;
        //遍历规格
        List<Spec> specs = new ArrayList<>();
        double allspacPrice = 0;
        // Builds fresh Spec rows from the selected positions and sums their prices; newspec takes
        // the flag of the spec read last, which with one spec is that spec.
        for (int i = 0; i < setSpec.size(); i++) {
            List<Integer> l = new ArrayList<>(setSpec);
            allspacPrice += specList.get(l.get(i)).getPrice();
            Spec spec = new Spec();
            spec.setSv_newspec_algorithm(0);
            if (specList.get(l.get(i)).getSv_newspec_algorithm() == 1) {
                newspec = 1;
                spec.setSv_newspec_algorithm(1);
            } else {
                newspec = 0;
            }
            spec.setSv_taste_id(specList.get(l.get(i)).getId());
            spec.setChecked(true);
            spec.setName(specList.get(l.get(i)).getName());
            spec.setPrice(specList.get(l.get(i)).getPrice());
            specs.add(spec);
        }

        //遍历口味
        List<Taste> tastes = new ArrayList<>();

        // Each group with a minimum above zero needs a map entry for its sv_grouping with at least
        // that many picks; a group with no entry fails the check.
        for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
            if (groupTasteBean.getSv_min_options() > 0) {
                boolean isHave = false;
                if (hashMapTaste.containsKey(groupTasteBean.getSv_grouping()))
                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == groupTasteBean.getSv_grouping()) {
                            int tasteSize = entry.getValue().size();
                            if (tasteSize >= groupTasteBean.getSv_min_options()) {
                                isHave = true;
                                break;
                            }
                        }
                    }
                if (!isHave) {
                    ToastUtils.show(groupTasteBean.getSv_grouping_name() + "至少选择" + groupTasteBean.getSv_min_options() + "种");
                    return;
                }
            }
        }
        // Old spec and taste rows for this cart line are deleted by its id before the new lists
        // are set, so the save below does not mix old and new options.
        LitePal.deleteAll(Spec.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        LitePal.deleteAll(Taste.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));
        double allPrice = 0;
        // Same pairing of map keys to groups as in countPrice; each chosen taste is copied into a
        // new Taste row while its price is summed.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB groupTasteBean : groupTasteBeans) {
                if (entry.getKey() == groupTasteBean.getSv_grouping()) {
                    Set<Integer> tasteSet = entry.getValue();
                    for (int j = 0; j < tasteSet.size(); j++) {
                        List<Integer> l = new ArrayList<>(tasteSet);
                        allPrice += groupTasteBean.getTasteList().get(l.get(j)).getPrice();
                        Taste taste = new Taste();
                        taste.setSv_taste_id(groupTasteBean.getTasteList().get(l.get(j)).getId());
                        taste.setIsChecked(true);
                        taste.setName(groupTasteBean.getTasteList().get(l.get(j)).getName());
                        taste.setPrice(groupTasteBean.getTasteList().get(l.get(j)).getPrice());
                        tastes.add(taste);
                    }
                }
            }
        }


        //附加费用
        List<Charging> chargings = new ArrayList<>();
        // Old charge rows are cleared the same way before the new Charging rows are built.
        LitePal.deleteAll(Charging.class, "foodcartdb_id=?", String.valueOf(mFoodCartDB.getId()));

        double chargPrice = 0;
        for (int m = 0; m < setCharg.size(); m++) {
            List<Integer> l = new ArrayList<Integer>(setCharg);
            chargPrice += chargList.get(l.get(m)).getPrice();
            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get(l.get(m)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get(l.get(m)).getName());
            charging.setPrice(chargList.get(l.get(m)).getPrice());
            chargings.add(charging);

        }

        mFoodCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        // The shown sell price becomes the sell price, the changed price and the member price of
        // the line.
        double tempPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mFoodCartDB.setSv_p_sellprice(tempPrice);
        mFoodCartDB.setChange_money(tempPrice);
        mFoodCartDB.setSelect_member_price(tempPrice);
        // In spec-priced mode the spec total becomes the unit price and only tastes plus charges
        // go into the taste price, for example spec 12, taste 2 and charge 1 give unit price 12
        // and taste price 3. Otherwise the unit price is kept and all option prices, 15 here, go
        // into the taste price.
        if (newspec != 0) {
            mFoodCartDB.setSv_p_taste_unitprice(allPrice + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(1);
            mFoodCartDB.setSv_p_unitprice(allspacPrice);
        } else {
            mFoodCartDB.setSv_p_taste_unitprice(allPrice + allspacPrice + chargPrice);
            mFoodCartDB.setSv_newspec_algorithm(0);
            mFoodCartDB.setSv_p_unitprice(mFoodCartDB.getSv_p_unitprice());
        }
        mFoodCartDB.setTasteList(tastes);
        mFoodCartDB.setSpecList(specs);
        mFoodCartDB.setChargingList(chargings);


        // Saving writes the updated line with its new Spec, Taste and Charging lists; the dialog
        // closes only after this succeeds without an exception.
        mFoodCartDB.save();

        if (view != null && view.isShowing()) {
            view.dismiss();
        }

    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        ProductSpec lists = (ProductSpec) message.obj;

        if (lists != null) {
            initSpec(lists);
        } else {
            ToastUtils.show("没有拿到规格！");
        }
    }

    @Override
    public void onHttpError(int tag, String errorNo, String strMsg) {
        ToastUtils.show(errorNo);
    }

    @Override
    public void onHttpQuery(int tag, Message msg) {

    }
}
