/*
 * Lets the user edit an existing dinner cart item in a dialog: spec, tastes, add-on charges,
 * quantity, sell price, remark and the wait-to-call flag. showSpec opens the dialog, fills it from
 * the cart item and asks MainPresenter for the product's options. The answer arrives through
 * onHttpSuccess, which calls initSpec to build the option lists and preselect what the cart item
 * already holds. Every selection, quantity or price change goes through countPrice, which redraws
 * the total and the discount. SelectDialogClick checks the limits, writes the chosen options back
 * to the cart item and its database rows, and closes the dialog.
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
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.PreferentialDialogInterface;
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
 * Also serves as the BaseView for MainPresenter, so the spec request's result comes back to this
 * object. Keep one instance per dialog, because the option lists and selections live in fields.
 */
public class DinnerChangeSpecDialog implements BaseView {

    /**
     * Spec tags; showSpec limits it to one selection at a time.
     */
    @BindView(R.id.mfl_spec)
    TagFlowLayout mflSpec;
    @BindView(R.id.mfl_charg)
    TagFlowLayout mflCharg;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_charg)
    TextView tvCharg;
    /**
     * Taste groups, shown through TasteItemAdapter; hidden when the product has no taste groups.
     */
    @BindView(R.id.rv_taste_list)
    RecyclerView rvTasteList;
    /**
     * Current quantity as text; countPrice and SelectDialogClick both parse it back with
     * Double.parseDouble, so it must hold a plain number.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.lly_item)
    LinearLayout llyItem;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    /**
     * Animated total (sell price plus options, times quantity), written only by countPrice.
     */
    @BindView(R.id.tv_total_price)
    TickerView tvTotalPrice;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Unit sell price as text. Every price recalculation reads it back as a double, and tapping it
     * opens the preferential dialog.
     */
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_select_unit)
    TextView tvSelectUnit;
    /**
     * Toggles the cart item's wait-to-call flag and saves at once.
     */
    @BindView(R.id.btn_jiaoqi)
    TextView btnJiaoqi;

    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.rll_quactly)
    RelativeLayout rllQuactly;
    @BindView(R.id.rll_sell_price)
    RelativeLayout rllSellPrice;

    private Activity mActivity;
    /**
     * Called after a save from the OK or wait-to-call button; it must be set before either is
     * tapped, or the click throws a NullPointerException.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Created once and reused by later showSpec calls on the same instance.
     */
    private CommonDialog view;


    /**
     * Taste groups from the spec response; each group's taste positions are keys into
     * hashMapTaste's sets.
     */
    private List<GroupingTasteListBeanDB> groupTasteBeans = new ArrayList<>();
    /**
     * Selected tastes: key is a group's sv_grouping, value is the set of positions in that group's
     * taste list.
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap();

    /**
     * Spec options from the response; setSpec holds positions in this list, not spec ids.
     */
    private List<SpecListBeanDB> specList = new ArrayList<>();
    private Set<Integer> setSpec = new HashSet<>();
    /**
     * Charge options from the response; setCharg holds positions in this list.
     */
    private List<ChargingListBeanDB> chargList = new ArrayList<>();
    private Set<Integer> setCharg = new HashSet<>();

    /**
     * Cart item being edited; SelectDialogClick changes it in place and saves it.
     */
    private DinnerCartDB mDinnerCartDB;

    public DinnerChangeSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Shows the dialog and fills the fields that need only the cart item. Spec, taste and charge
     * controls are filled later by initSpec, once the request answers.
     */
    public void showSpec(DinnerCartDB mDinnerCartDB) {
        this.mDinnerCartDB = mDinnerCartDB;
        // Reuses the dialog on repeat calls; the click listeners are set again on each call.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_spec);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binds the @BindView fields to the dialog's views; every field access below depends on
        // this.
        ButterKnife.bind(this, view);
        MainPresenter mainPresenter = new MainPresenter(this);
        // The final true is passed to getSpec unchanged; the response goes to onHttpSuccess or
        // onHttpError.
        mainPresenter.getSpec(Login.getInstance().getValues().getAccess_token(),
                mDinnerCartDB.getProduct_id(), mDinnerCartDB.getCategory_id(), true);


        // Picks the button label from the current flag: 1 shows the cancel text, any other value
        // the plain text.
        if (mDinnerCartDB.getSv_is_rouse() == 1) {
            btnJiaoqi.setText("取消等叫");
        } else {
            btnJiaoqi.setText("等叫");
        }

        mflSpec.setMaxSelectCount(1);

        tvProductName.setText(mDinnerCartDB.getSv_p_name());
        tvNumber.setText(Global.getDoubleString(mDinnerCartDB.getQuantity()));
        tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_sellprice()));
        etRemark.setText(mDinnerCartDB.getRemark());

        // Flips the flag between 1 and 0 first, so that SelectDialogClick saves the new value
        // along with the other edits.
        btnJiaoqi.setOnClickListener(view -> {

            if (mDinnerCartDB.getSv_is_rouse() == 1) {
                mDinnerCartDB.setSv_is_rouse(0);
            } else {
                mDinnerCartDB.setSv_is_rouse(1);
            }
            SelectDialogClick();
            // The lambda's view is the clicked button, not the dialog field.
            mOkDialogListener.onOkClick(view);
        });

        ivPlus.setOnClickListener(view -> {
            // Method 0 adds the step to the shown quantity. Using the shown sell price keeps any
            // manual price change.
            countPrice(0, 1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        ivMin.setOnClickListener(view -> {
            countPrice(0, -1, Double.parseDouble(tvSellPrice.getText().toString().trim()));
        });

        btnOk.setOnClickListener(view -> {
            SelectDialogClick();
            mOkDialogListener.onOkClick(view);
        });

        // Closes without calling SelectDialogClick, so nothing is saved to the database.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        // The preferential dialog returns either a fixed cash price or a discount. Both replace
        // the shown sell price and then recount with a zero step, so the quantity stays as it is.
        tvSellPrice.setOnClickListener(v -> {
            PreferentialDialog dialog = new PreferentialDialog(mActivity);
            dialog.signFoodPreferentialDialog("\u5355\u54c1\u4f18\u60e0");
            dialog.setOnItemClickListener(new PreferentialDialogInterface() {
                @Override
                public void onCashClick(double cash) {
                    tvSellPrice.setText(Global.getDoubleMoney(cash));
                    countPrice(0, 0,
                            Double.parseDouble(tvSellPrice.getText().toString().trim()));
                }

                @Override
                public void onDiscountClick(double discount) {
                    // The discount applies to change_money, not to the shown price. For example, a
                    // discount of 0.8 on a change_money of 25 gives 20. Repeated discounts
                    // therefore do not compound until a save sets change_money to the new price.
                    double sellPrice = CalculateUtil.multiply(discount,
                            mDinnerCartDB.getChange_money());

                    tvSellPrice.setText(Global.getDoubleMoney(sellPrice));
                    countPrice(0, 0,
                            Double.parseDouble(tvSellPrice.getText().toString().trim()));
                }
            });
        });

        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(mActivity);
            // Pricing method 1 allows a fractional quantity; any other value uses integer entry.
            if (mDinnerCartDB.getSv_pricing_method() == 1) {
                inputNumTableDialog.showFloatDialog(mDinnerCartDB.getSv_p_name(), "\u8bf7\u8f93\u5165\u6570\u91cf");
                inputNumTableDialog.setMoneyClickListener(money -> {
                    // Method 1 uses the entered number as the new quantity instead of adding it.
                    countPrice(1, money, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            } else {
                inputNumTableDialog.showIntDialog(mDinnerCartDB.getSv_p_name(), "\u8bf7\u8f93\u5165\u6570\u91cf");
                inputNumTableDialog.setNumClickListener(num -> {
                    countPrice(1, num, Double.parseDouble(tvSellPrice.getText().toString().trim()));
                });
            }
        });
    }

    /**
     * Copies the response lists into the fields, builds the spec, taste and charge controls, marks
     * the options already on the cart item, and draws the first total. A section with no options
     * hides its views.
     */
    private void initSpec(ProductSpec productSpec) {

        specList.addAll(productSpec.getValues().getSpecList());
        this.groupTasteBeans.addAll(productSpec.getValues().getGroupingTasteList());
        chargList.addAll(productSpec.getValues().getChargingList());

        if (specList.size() > 0) {
            TagAdapter tagAdapter = new TagAdapter<SpecListBeanDB>(specList) {
                @Override
                public View getView(FlowLayout parent, int position, SpecListBeanDB o) {
                    String sp;
                    // Shows the price only when it is above zero, for example a tag reading name
                    // plus " ￥3.0".
                    if (o.getPrice() > 0) {
                        sp = o.getName() + " ￥" + o.getPrice();
                    } else {
                        sp = o.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                            parent, false);
                    tv.setText(sp);

                    return tv;
                }
            };

            mflSpec.setAdapter(tagAdapter);

            // Turns the stored spec ids into list positions by comparing each stored sv_taste_id
            // with each option's id. An id not found in the list is skipped.
            for (Spec spec : mDinnerCartDB.getSpecList()) {
                for (int j = 0; j < specList.size(); j++) {
                    if (spec.getSv_taste_id() == specList.get(j).getId()) {
                        setSpec.add(j);
                    }
                }
            }
            tagAdapter.setSelectedList(setSpec);

            // The listener's set replaces setSpec. A new-algorithm spec puts its own price in the
            // sell price field. Any other spec, or no selection, restores the item's unit price,
            // and then the total is recounted. With a select limit of one the loop runs at most
            // once.
            mflSpec.setOnSelectListener(selectPosSet -> {
                setSpec = selectPosSet;
                List setStringList = new ArrayList(setSpec);
                if (setStringList.size() > 0) {
                    for (int i = 0; i < setSpec.size(); i++) {
                        // Specs with the new algorithm carry their own sell price
                        if (specList.get((Integer) setStringList.get(i)).getSv_newspec_algorithm() == 1) {
                            tvSellPrice.setText(
                                    Global.getDoubleMoney(specList.get((Integer) setStringList.get(i)).getPrice()));
                        } else {
                            tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
                        }
                    }
                } else {
                    tvSellPrice.setText(Global.getDoubleMoney(mDinnerCartDB.getSv_p_unitprice()));
                }

                countPrice(0, 0,
                        Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });

        } else {
            tvSpec.setVisibility(View.GONE);
            mflSpec.setVisibility(View.GONE);
        }


        if (groupTasteBeans != null && groupTasteBeans.size() > 0) {
            rvTasteList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
            TasteItemAdapter tasteItemAdapter = new TasteItemAdapter(mActivity, groupTasteBeans);
            rvTasteList.setAdapter(tasteItemAdapter);


            // Takes the adapter's selection map each time a taste is tapped, so countPrice and
            // SelectDialogClick see the latest choice.
            tasteItemAdapter.setOnItemClickListener(() -> {
                hashMapTaste = tasteItemAdapter.getHashMap();

                countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });


            // Preselect the tastes already stored on the cart item
            for (Taste tasteSelf : mDinnerCartDB.getTasteList()) {
                for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                    for (int j = 0; j < groupingTasteListBeanDB.getTasteList().size(); j++) {
                        if (groupingTasteListBeanDB.getTasteList().get(j).getId() == tasteSelf.getSv_taste_id()) {
                            // Adds position j to the group's set, creating the set the first time
                            // that group is seen.
                            Set<Integer> set1 = hashMapTaste.get(groupingTasteListBeanDB.getSv_grouping());
                            if (set1 != null) {
                                set1.add(j);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), set1);
                            } else {
                                Set<Integer> set2 = new HashSet<>();
                                set2.add(j);
                                hashMapTaste.put(groupingTasteListBeanDB.getSv_grouping(), set2);
                            }

                        }
                    }
                }
            }

            // Hands the preselected map to the adapter and redraws so the stored tastes appear
            // checked.
            tasteItemAdapter.setHashMap(hashMapTaste);
            tasteItemAdapter.notifyDataSetChanged();

        } else
            rvTasteList.setVisibility(View.GONE);

        if (chargList.size() > 0) {
            TagAdapter tagAdapter = new TagAdapter<ChargingListBeanDB>(chargList) {
                @Override
                public View getView(FlowLayout parent, int position, ChargingListBeanDB o) {
                    String sp;
                    if (o.getPrice() > 0) {
                        sp = o.getName() + " ￥" + o.getPrice();
                    } else {
                        sp = o.getName();
                    }
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout,
                            parent, false);
                    tv.setText(sp);

                    return tv;
                }
            };


            mflCharg.setAdapter(tagAdapter);

            // Same id-to-position matching as for specs, here for charges.
            for (Charging charging : mDinnerCartDB.getChargingList()) {
                for (int j = 0; j < chargList.size(); j++) {
                    if (charging.getSv_taste_id() == chargList.get(j).getId()) {
                        setCharg.add(j);
                    }
                }
            }

            tagAdapter.setSelectedList(setCharg);

            mflCharg.setOnSelectListener(selectPosSet -> {
                // Stores the new charge positions and recounts with no quantity change.
                setCharg = selectPosSet;
                countPrice(0, 0,
                        Double.parseDouble(tvSellPrice.getText().toString().trim()));
            });
        } else {
            tvCharg.setVisibility(View.GONE);
            mflCharg.setVisibility(View.GONE);
        }


        // First total once all three selections are restored; before this the total view shows
        // only what the layout holds.
        countPrice(0, 0, Double.parseDouble(tvSellPrice.getText().toString().trim()));
    }


    /**
     * Recomputes quantity, total, discount and OK button state. Method 0 treats input as a step
     * added to the shown quantity, method 1 as the new quantity. sellPrice is the per-unit price
     * shown, already discounted if a preferential price was applied.
     */
    private void countPrice(int method, double input, double sellPrice) {
        if (method == 0) { //0、数量加减;1、数量手工输入
            // For example, a shown "2" with a step of -1 gives 1.
            input = Double.parseDouble(tvNumber.getText().toString()) + input;
        }

        // A negative quantity resets the number and total to zero and returns, without touching
        // the discount text or the button.
        if (input < 0) {
            tvNumber.setText("0");
            tvTotalPrice.setText("0");
            return;
        }

        double spec = 0, tastePrice = 0, charg = 0;
        int newspec = 0;
        // Sums the prices of the selected specs. newspec follows the last spec visited, which is
        // the only one when the select limit of one holds.
        for (int i = 0; i < setSpec.size(); i++) {
            List setStringList = new ArrayList(setSpec);
            spec += specList.get((Integer) setStringList.get(i)).getPrice();

            if (specList.get((Integer) setStringList.get(i)).getSv_newspec_algorithm() == 1) {
                newspec = 1;
            } else {
                newspec = 0;
            }
        }

        // Adds the price of each selected taste, looking up each group by sv_grouping and each
        // taste by its position in that group's list.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                    Set<Integer> valueSet = entry.getValue();
                    for (int i = 0; i < valueSet.size(); i++) {
                        List setStringList = new ArrayList(valueSet);
                        tastePrice += groupingTasteListBeanDB.getTasteList().get((Integer) setStringList.get(i)).getPrice();
                    }
                }
            }
        }

        for (int i = 0; i < setCharg.size(); i++) {
            List list = new ArrayList(setCharg);
            charg += chargList.get((Integer) list.get(i)).getPrice();
        }

        tvNumber.setText(Global.getDoubleString(input));

        if (newspec == 0) {
            // The spec price is added on top of the sell price here. For example, sell price 20,
            // spec 3, tastes 2 and charges 1 at quantity 2 give (20 + 6) × 2 = 52.
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.add(sellPrice, spec + tastePrice + charg), input)));

            // The discount compares with the item's unit price. For example, unit price 25 and
            // sell price 20 at quantity 2 show a discount of 10.
            if (sellPrice < mDinnerCartDB.getSv_p_unitprice()) {
                txtDiscount.setVisibility(View.VISIBLE);
                txtDiscount.setText("\u4f18\u60e0 \uffe5" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(mDinnerCartDB.getSv_p_unitprice(), sellPrice), input)));
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        } else {
            // New spec algorithm: the spec price replaces the unit price
            tvTotalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tastePrice + sellPrice + charg, input)));
            // Here the spec price is the reference price, because sellPrice already stands in for
            // it. For example, spec 30 sold at 27 with quantity 2 shows a discount of (30 − 27) ×
            // 2 = 6, next to a total of (27 + taste + charge) × 2.
            if (sellPrice < spec) {
                txtDiscount.setVisibility(View.VISIBLE);
                txtDiscount.setText("\u4f18\u60e0 \uffe5" + Global.getDoubleMoney(CalculateUtil.multiply(CalculateUtil.sub(spec, sellPrice), input)));
            } else {
                txtDiscount.setVisibility(View.GONE);
            }
        }

        // OK is enabled only for a quantity above zero; zero greys it out.
        if (input > 0) {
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
     * Saves the edited selection onto the cart item. Order matters: the sold-out limit is checked
     * first, then the taste minimum is validated before stored specs and tastes are deleted. A
     * failed minimum therefore returns before those rows are removed, leaving the in-memory
     * lists unchanged.
     */
    private void SelectDialogClick() {
        double minHight;
        // The limit applies only when the item is flagged and its remaining count is positive. For
        // example, remaining 3 with a shown quantity of 5 shows the limit message and returns, so
        // the dialog stays open and nothing is saved.
        if (mDinnerCartDB.isSv_is_select() && mDinnerCartDB.getSv_select_remaining() > 0) {
            minHight = mDinnerCartDB.getSv_select_remaining();

            if (Double.parseDouble(tvNumber.getText().toString().trim()) > minHight) {
                new ShowMessageDialog(mActivity).showNoCallBack("\u6b64\u83dc\u54c1\u5df2\u6cbd\u6e05\uff0c\u6700\u591a\u53ea\u80fd\u70b9" + Global.getDoubleString(minHight) + mDinnerCartDB.getSv_p_unit(), "\u597d\u7684", false);
                return;
            }
        }

        List<Spec> specs = new ArrayList<>();

        double sv_spec_price_json = 0;
        int newspec_algorithm = 0;
        // Builds a new Spec for each selected position, copying id, name and price and summing the
        // prices. newspec_algorithm ends up as the last spec's flag.
        for (int i = 0; i < setSpec.size(); i++) {
            List setStringList = new ArrayList(setSpec);
            sv_spec_price_json += specList.get((Integer) setStringList.get(i)).getPrice();

            Spec spec = new Spec();
            if (specList.get((Integer) setStringList.get(i)).getSv_newspec_algorithm() == 1) {
                spec.setSv_newspec_algorithm(1);
                newspec_algorithm = 1;
            } else {

                spec.setSv_newspec_algorithm(0);
                newspec_algorithm = 0;
            }
            spec.setSv_taste_id(specList.get((Integer) setStringList.get(i)).getId());
            spec.setChecked(true);
            spec.setName(specList.get((Integer) setStringList.get(i)).getName());
            spec.setPrice(specList.get((Integer) setStringList.get(i)).getPrice());
            specs.add(spec);
        }

        List<Taste> tastes = new ArrayList<>();


        // Every taste group with a minimum must have enough options selected
        for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
            if (groupingTasteListBeanDB.getSv_min_options() > 0) {
                // A group with a minimum but no entry in the map fails at once. A group with an
                // entry fails if its set is smaller than the minimum.
                if (hashMapTaste.containsKey(groupingTasteListBeanDB.getSv_grouping())) {

                    for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
                        if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                            if (entry.getValue().size() < groupingTasteListBeanDB.getSv_min_options()) {
                                ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "\u81f3\u5c11\u9009\u62e9" + groupingTasteListBeanDB.getSv_min_options() + "\u79cd");
                                return;
                            }
                        }
                    }
                } else {
                    ToastUtils.show(groupingTasteListBeanDB.getSv_grouping_name() + "\u81f3\u5c11\u9009\u62e9" + groupingTasteListBeanDB.getSv_min_options() + "\u79cd");
                    return;
                }
            }
        }

        // Deletes the item's stored spec and taste rows by the cart item's id. The rows are
        // rebuilt from the current selection below, so this must come after the checks above.
        LitePal.deleteAll(Spec.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
        LitePal.deleteAll(Taste.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
        double sv_taste_price_json = 0;
        // Rebuilds tastes from the map, summing their prices for the stored taste unit price.
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            for (GroupingTasteListBeanDB groupingTasteListBeanDB : groupTasteBeans) {
                if (entry.getKey() == groupingTasteListBeanDB.getSv_grouping()) {
                    Set<Integer> valueSet = entry.getValue();
                    for (int i = 0; i < valueSet.size(); i++) {
                        List setStringList = new ArrayList(valueSet);
                        sv_taste_price_json += groupingTasteListBeanDB.getTasteList().get((Integer) setStringList.get(i)).getPrice();

                        Taste taste = new Taste();
                        taste.setSv_taste_id(groupingTasteListBeanDB.getTasteList().get((Integer) setStringList.get(i)).getId());
                        taste.setIsChecked(true);
                        taste.setName(groupingTasteListBeanDB.getTasteList().get((Integer) setStringList.get(i)).getName());
                        taste.setPrice(groupingTasteListBeanDB.getTasteList().get((Integer) setStringList.get(i)).getPrice());
                        tastes.add(taste);
                    }
                }
            }
        }

        List<Charging> chargings = new ArrayList<>();
        // Charge rows are replaced the same way, after the taste checks, so a failed minimum also
        // leaves them in place.
        LitePal.deleteAll(Charging.class, "dinnercartdb_id=?", String.valueOf(mDinnerCartDB.getId()));
        double sv_charg_price_json = 0;
        for (int i = 0; i < setCharg.size(); i++) {
            List setStringList = new ArrayList(setCharg);
            sv_charg_price_json += chargList.get((Integer) setStringList.get(i)).getPrice();

            Charging charging = new Charging();
            charging.setSv_taste_id(chargList.get((Integer) setStringList.get(i)).getId());
            charging.setChecked(true);
            charging.setName(chargList.get((Integer) setStringList.get(i)).getName());
            charging.setPrice(chargList.get((Integer) setStringList.get(i)).getPrice());
            chargings.add(charging);
        }

        // The shown quantity and sell price become the item's quantity, sell price, change money
        // and member price. Later discounts from the preferential dialog start from this value.
        mDinnerCartDB.setQuantity(Double.parseDouble(tvNumber.getText().toString().trim()));
        double sellPrice = Double.parseDouble(tvSellPrice.getText().toString().trim());
        mDinnerCartDB.setSv_p_sellprice(sellPrice);
        mDinnerCartDB.setChange_money(sellPrice);
        mDinnerCartDB.setSelect_member_price(sellPrice);

        // With the new algorithm the spec total becomes the unit price, and only tastes plus
        // charges count as extras. Otherwise the spec total is added to the extras and the unit
        // price is kept. For example, spec 3, tastes 2 and charges 1 store extras of 3 with the
        // new algorithm and 6 without it.
        if (newspec_algorithm != 0) {
            mDinnerCartDB.setSv_p_taste_unitprice(sv_taste_price_json + sv_charg_price_json);
            mDinnerCartDB.setSv_newspec_algorithm(1);
            mDinnerCartDB.setSv_p_unitprice(sv_spec_price_json);
        } else {
            mDinnerCartDB.setSv_p_taste_unitprice(sv_taste_price_json + sv_spec_price_json + sv_charg_price_json);
            mDinnerCartDB.setSv_newspec_algorithm(0);
            mDinnerCartDB.setSv_p_unitprice(mDinnerCartDB.getSv_p_unitprice());
        }


        // Attaches the rebuilt lists before save so the item's new state is written together.
        mDinnerCartDB.setTasteList(tastes);
        mDinnerCartDB.setSpecList(specs);
        mDinnerCartDB.setChargingList(chargings);
        mDinnerCartDB.setRemark(etRemark.getText().toString());
        mDinnerCartDB.save();

        // Closes only after a complete save; each early return above leaves the dialog open.
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        ProductSpec productSpec = (ProductSpec) msg.obj;
        if (productSpec != null) {
            initSpec(productSpec);
        } else {
            ToastUtils.show("\u6ca1\u6709\u62ff\u5230\u89c4\u683c\uff01");
        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        ToastUtils.show(error);
    }
}
