/*
 * Runs the order side of an offline fast-food checkout screen, with the cart kept in the local
 * LitePal FoodCartDB table. Every change writes to that table first and then calls refreshOrder.
 * Changes come from search or barcode entry, item dialogs, the plus and minus buttons, number
 * entry, clearing, or a RefreshTableFoodCar event with status 215. refreshOrder reloads the rows
 * with quantity above zero into the adapter's list, recomputes the totals and redraws the footer
 * and the secondary screen. The settle button reads its own label to choose between full
 * settlement with the stored totals and a quick-pay flow that replaces the cart with one typed
 * amount.
 */
package com.torvito.total.xiaodezi_land.offLine.FastFood;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.databinding.FragmentFastFoodLeftBinding;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.database.OfflineSpecDB;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.TableFoodWeightDialog;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.torvito.total.xiaodezi_land.offLine.dialog.PackageFoodDialog;
import com.torvito.total.xiaodezi_land.offLine.dialog.TableFoodChangeSpecDialog;
import com.torvito.total.xiaodezi_land.offLine.dialog.TableFoodSpecDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Also acts as the adapter's TableOrderItemClickListener, so row taps and the plus, minus and
 * number clicks all come back here with an adapter position that indexes foodCartDBList.
 */
public class FastFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {

    private FragmentFastFoodLeftBinding binding;
    private FoodOrderAdapter adapter;
    /**
     * Handed to the adapter once in initViews; refreshOrder clears and refills this same instance
     * rather than replacing it, so the adapter always reads the current rows.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * Both totals are recomputed in every refreshOrder and read by goSettle, so settlement uses
     * the values from the last refresh.
     */
    private double orderTotalPrice = 0;
    private double orderOriginalTotalPrice = 0;

    /**
     * Gates the IME_NULL branch of the search field's editor listener; it is reassigned from
     * UIUtils.getFocus after each editor action.
     */
    private boolean IsScan = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second register call, which EventBus rejects for an already
        // subscribed object; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshTableFoodCar event) {
        // Only status 215 reloads the cart; any other RefreshTableFoodCar status is ignored here.
        if (event.status == 215) {
            refreshOrder(true, false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saved) {
        try {
            // Setup runs only while rootView is null, so binding, adapter and the right-hand
            // fragment are created once, and later calls return the cached view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fast_food_left, container, false);

                rootView = binding.getRoot();
                initViews();
                // Must follow initViews, because refreshOrder notifies the adapter that initViews
                // creates.
                refreshOrder(true, false);
            }
        } catch (Exception e) {
            // A failure here is only printed, and whatever rootView holds, possibly null, is still
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity());

        binding.recyclerViewOrder.setLayoutManager(manager);

        adapter = new FoodOrderAdapter(foodCartDBList);

        binding.recyclerViewOrder.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // The 300 ms remove animation is what plays when changeOrderData removes a row with
        // notifyItemRemoved and refreshOrder skips the full notify.
        animator.setRemoveDuration(300);

        binding.recyclerViewOrder.setItemAnimator(animator);

        // The logo image is hidden for that one package name and shown for every other.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.oem"))
            binding.imgTorvito.setVisibility(View.GONE);
        else binding.imgTorvito.setVisibility(View.VISIBLE);

        // The right-hand fragment is added into R.id.food_right, tagged with its simple class
        // name; without a fragment manager it is skipped and only logged.
        if (getFragmentManager() != null) {
            FastFoodRightFragment fastFoodRightFragment = new FastFoodRightFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.food_right, fastFoodRightFragment, fastFoodRightFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        //关闭清空功能。
        binding.llClearOrder.setVisibility(View.GONE);
        // Asks for confirmation before deleting every cart row.
        binding.imgClearOrder.setOnClickListener(v -> {
            clearShopCart();
        });

        // The label picks the branch: refreshOrder writes text containing 收款 only when the cart
        // has rows and 快收 when it is empty, so a filled cart goes to settlement and an empty one
        // to quick pay; rapid repeat taps are dropped by NoDoubleClickUtils.
        binding.tvSelectedCost.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                if (binding.tvSelectedCost.getText().toString().contains("收款")) {
                    // Settlement needs the front-desk permission Cashlebtn; without it a toast is
                    // shown and nothing opens.
                    if (!AuthorityUtils.getInstance().isFrontAuthority("Cashlebtn")) {
                        ToastUtils.show(Global.getResourceString(R.string.settle_permission));
                        return;
                    }
                    goSettle();
                } else {
                    //快捷收款， 弹出快捷收款框
                    InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
                    inputNumDialog.showFloatDialog();
                    inputNumDialog.setMoneyClickListener(num -> {
                        // Only a positive amount proceeds; zero or less shows the toast.
                        if (num > 0) {
                            //清空开台时的保存
                            LitePal.deleteAll(FoodCartDB.class);

                            // The whole cart table is wiped, then one row is saved with quantity 1
                            // and the amount as unit, sell, change and selected member price, with
                            // minimum and member unit prices 0; entering 25 gives exactly one line
                            // worth 25. This settle fragment gets no arguments bundle, unlike the
                            // one in goSettle.
                            FoodSettleFragment foodSettleFragment = new FoodSettleFragment();
                            FoodCartDB foodCartDB = new FoodCartDB();
                            foodCartDB.setSv_p_name("无码收银");
                            foodCartDB.setSv_p_unitprice(num);
                            foodCartDB.setChange_money(num);
                            foodCartDB.setSelect_member_price(num);
                            foodCartDB.setSv_p_sellprice(num);
                            foodCartDB.setSv_p_mindiscount(0);
                            foodCartDB.setSv_p_minunitprice(0);
                            foodCartDB.setSv_p_member_unitprice(0);
                            foodCartDB.setSv_p_unit("");
                            foodCartDB.setQuantity(1);
                            foodCartDB.setSv_p_mindiscount(0);
                            foodCartDB.save();

                            addFragment(foodSettleFragment, R.id.xdz_content);
                        } else {
                            ToastUtils.show("实收金额不能小于0元");
                        }
                    });
                }
            } else {
                Log.i(TAG, "commitOrder: ");
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Three paths: IME_NULL, sent for a hardware Enter key, while IsScan is true looks the
        // text up as a barcode; the search action does a name search; any other action only
        // restores focus to the field.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String key = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // The field is cleared before the lookup so the next entry starts empty;
                    // passing the text only as keyword makes getProduct do an exact barcode match.
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    getProduct("", key);
                    return true;
                } else {
                    // An empty Enter only refocuses the field, and getFocus(true, ...) supplies
                    // the new IsScan value.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves the action unconsumed after the prompt toast.
                    return false;
                } else {
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    // The text goes only in the search argument, so getProduct tries a name match
                    // first and falls back to a barcode match.
                    getProduct(search, "");
                    return true;
                }
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                binding.editSearch.setFocusable(true);
                binding.editSearch.setFocusableInTouchMode(true);
                binding.editSearch.requestFocus();
                return true;
            }
        });

        binding.tvSearch.setOnClickListener(v -> {
            // Same lookup as the search action, then the keyboard is hidden.
            getProduct(binding.editSearch.getText().toString(), "");
            Global.hideSoftInputFromWindow(v);
        });

        binding.ivShowMenu.setOnClickListener(v -> {
            // When AUTO_MODEL is set, toggling the menu needs the stored login password: the input
            // must equal the saved login_password string exactly, and only then is HideMenu(331)
            // posted. Without AUTO_MODEL the event is posted at once.
            if (MySharedPreferences.getData("AUTO_MODEL", false)) {
                //密码框
                new MaterialDialog.Builder(mContext)
                        .content("请输入登录密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("输入密码-显示/隐藏更多菜单")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入登录密码", "", (dialog, input) -> {
                            //获取登录密码。判断密码
                            if (input.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                                EventBus.getDefault().post(new HideMenu(331));
                            } else {
                                ToastUtils.show("密码错误!");
                            }
                        }).show();
            } else {
                EventBus.getDefault().post(new HideMenu(331));
            }
        });
    }

    //获取商品
    private void getProduct(String search, String keyword) {
        // A non-empty search matches names with LIKE and falls back to an exact barcode match if
        // none is found; otherwise keyword is matched exactly against the barcode. The result
        // count decides what happens: one product goes to the cart flow, several post
        // RefreshFoodDetail 222 with the field's trimmed text, and none shows a toast.
        List<OfflineFoodProductDB> offlineFoodProductDBS = null;
        if (!TextUtils.isEmpty(search)) {
            // The search text is wrapped in % on both sides, so searching for rice matches any
            // name containing rice; % or _ typed by the user also act as wildcards.
            offlineFoodProductDBS = LitePal.where("sv_p_name LIKE ?", "%" + search + "%")
                    .find(OfflineFoodProductDB.class);//模糊匹配
            //按条码查找
            if (offlineFoodProductDBS == null || offlineFoodProductDBS.size() <= 0) {
                offlineFoodProductDBS = LitePal.where("sv_p_barcode = ?", search)
                        .find(OfflineFoodProductDB.class);
            }
        } else {
            offlineFoodProductDBS = LitePal.where("sv_p_barcode = ?", keyword)
                    .find(OfflineFoodProductDB.class);
        }

        //如果找到直接添加到购物车， 若有规格弹出选择规格框
        if (offlineFoodProductDBS != null && offlineFoodProductDBS.size() == 1) {
            //找到商品添加到购物车。
            OfflineFoodProductDB offlineFoodProductDB = offlineFoodProductDBS.get(0);

            //秤重商品
            if (offlineFoodProductDB.getSv_pricing_method() == 1) {
                //是秤重商品
                FoodCartDB foodCartDB = FoodCartDBUtil.offLineWeightToCar(offlineFoodProductDB);
                // offLineWeightToCar returns null when it cannot build a weighed row; otherwise
                // the weight dialog edits that row and the list is reloaded when the dialog
                // reports back.
                if (foodCartDB != null) {
                    TableFoodWeightDialog weightDialog = new TableFoodWeightDialog(getActivity());
                    weightDialog.showWeight(foodCartDB, true);
                    weightDialog.setOnItemClickListener(id->refreshOrder(true, false));
                } else {
                    ToastUtils.show("计重显示失败，请重试！");
                }
            } else {
                //套餐
                if (offlineFoodProductDB.getSv_product_type() == 2) {
                    // A package's price is its base unit price plus every component's positive
                    // add_price; a base of 30 with components adding 0, 5 and 3 gives 38. The
                    // CombinationDB table is cleared and refilled with this package's components
                    // because the is_required count below queries that table.
                    double price = 0;
                    //套餐基本价格
                    price = offlineFoodProductDB.getSv_p_unitprice();
                    //清空套餐
                    LitePal.deleteAll(CombinationDB.class);

                    // An empty combination string stops here after the table has already been
                    // cleared, so no components remain saved.
                    if (TextUtils.isEmpty(offlineFoodProductDB.getCombination_new())) {
                        ToastUtils.show("套餐信息有误！无法显示");
                        return;
                    }
                    List<CombinationDB> combinationDBS = JSONArray.parseArray(offlineFoodProductDB.getCombination_new(), CombinationDB.class);
                    //保存该购物车对象中的套餐数据
                    LitePal.saveAll(combinationDBS);
                    for (CombinationDB combinationDB : combinationDBS) {
                        if (combinationDB.getAdd_price() > 0) {
                            price = CalculateUtil.add(price, combinationDB.getAdd_price());//套餐对象加钱
                        }
                    }

                    //判断必选还是多选
                    int count = LitePal.where("is_required=0").count(CombinationDB.class);
                    // If any saved component has is_required=0, the package dialog does the adding
                    // and the computed price is not used; only when every component is required is
                    // the package added directly at that price.
                    if (count > 0) {
                        //多选
                        PackageFoodDialog packageFoodDialog = new PackageFoodDialog(getActivity());
                        packageFoodDialog.show(offlineFoodProductDB);
                        packageFoodDialog.setOkDialogListener(id -> {
                            refreshOrder(true, false);
                        });
                        return;
                    } else {
                        //必选
                        boolean addIsSuccess = FoodCartDBUtil.offLinePageAddToCar(offlineFoodProductDB, price);
                        if (addIsSuccess) {
                            refreshOrder(true, false);
                        } else {
                            ToastUtils.show("菜品还没有加入购物车!");
                        }
                    }
                } else {
                    //其他菜品，有规格时弹出规格选择
                    ShowFoodSpec(offlineFoodProductDB, LitePal.where("product_id=?", String.valueOf(offlineFoodProductDB.getProduct_id())).find(OfflineSpecDB.class));
                }
            }
        } else if (offlineFoodProductDBS != null && offlineFoodProductDBS.size() > 1) {
            //弹出菜品列表
            EventBus.getDefault().post(new RefreshFoodDetail(222, binding.editSearch.getText().toString().trim()));
        } else {
            ToastUtils.show("暂无此商品!");
        }
    }

    //显示规格
    private void ShowFoodSpec(OfflineFoodProductDB offlineFoodProductDB,
                              List<OfflineSpecDB> offlineSpecDBList) {
        // A product with spec rows opens the spec dialog, which reloads the list on confirm;
        // without specs it is added straight to the cart.
        if (offlineSpecDBList != null && offlineSpecDBList.size() > 0) {
            TableFoodSpecDialog tableFoodSpecDialog = new TableFoodSpecDialog(getActivity());
            tableFoodSpecDialog.showSpec(offlineFoodProductDB, offlineSpecDBList);
            tableFoodSpecDialog.setOkDialogListener(id -> refreshOrder(true, false));
        } else {
            if (FoodCartDBUtil.addToCar(offlineFoodProductDB)) {
                refreshOrder(true, false);
            } else {
                ToastUtils.show("菜品还没有加入购物车!");
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row tap highlights the row and opens the change-spec dialog; the reload after it keeps
        // the scroll position rather than jumping to the last row.
        adapter.setItemColor(position);
        FoodCartDB singleOrder = foodCartDBList.get(position);

        TableFoodChangeSpecDialog tableFoodChangeSpecDialog = new TableFoodChangeSpecDialog(getActivity());
        tableFoodChangeSpecDialog.showSpec(singleOrder);
        tableFoodChangeSpecDialog.setOkDialogListener(id -> refreshOrder(false, false));
    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        // Type 0 adds 1 to the row's quantity.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        // Type 1 subtracts 1 and removes the row when its quantity was 1.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        // Changing the quantity needs the key_num_catering permission, and rows marked as
        // promotion or carrying an mp_list are refused.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        FoodCartDB singleOrder = foodCartDBList.get(position);
        if (singleOrder.isIs_promotion() || !TextUtils.isEmpty(singleOrder.getMp_list())) {
            ToastUtils.show("促销商品不支持修改订单信息!");
        } else {
            adapter.setItemColor(position);

            //弹出数字选择框
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(getActivity());
            inputNumDialog.showIntDialog();
            // Type 3 sets the quantity to the entered number instead of adding to it.
            inputNumDialog.setNumClickListener(number -> changeOrderData(position, 3, number));
        }
    }

    /**
     * 刷新订单
     *
     * @param isLastItem    选中并滚动到最后一项
     * @param isSingleDeter 单独删掉一项
     */
    public void refreshOrder(boolean isLastItem, boolean isSingleDeter) {
        // The list is refilled only with rows whose quantity is above zero, so a row saved with
        // quantity 0 stays in the table but disappears from the list.
        if (foodCartDBList != null && foodCartDBList.size() > 0) {
            foodCartDBList.clear();
        }
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0")
                .find(FoodCartDB.class);
        if (foodCartDBS != null) {
            foodCartDBList.addAll(foodCartDBS);
        }

        // When isSingleDeter is true, changeOrderData has already sent notifyItemRemoved and the
        // range change, so skipping the full notify lets the remove animation play.
        if (!isSingleDeter)
            adapter.notifyDataSetChanged();


        // Totals come from GlobalProductCalculateUtil rather than from foodCartDBList, and
        // goSettle passes them on.
        orderTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice(null);
        orderOriginalTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();

        if (isLastItem) {
            // Highlights the last row and scrolls to it, which is used after something is added.
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);

        }

        String strOrderTotalPrice = "";//显示订单总价

        // A filled cart shows the collect label with the total, the line count, 挂单 and the clear
        // control; an empty cart shows 快收, 取单 and the search-result and anti-checkout views.
        if (foodCartDBList.size() > 0) {
            binding.tvSelectedCost.setBackground(mContext.getResources()
                    .getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);

            binding.tvOrder.setText("挂单");

            strOrderTotalPrice = "收款￥ " + Global.getDoubleMoney(orderTotalPrice);
            binding.tvSelectedCost.setText(strOrderTotalPrice);
            String orderCount = String.format(getResources().getString(R.string.count), foodCartDBList.size());
            binding.tvCountOrder.setText(orderCount);
            binding.tvCountOrder.setVisibility(View.VISIBLE);

            //首页收银页面点击小铲子 清空已选项
            binding.imgClearOrder.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);

            binding.tvClear.setVisibility(View.VISIBLE);
            binding.tvAntiCheckout.setVisibility(View.GONE);

        } else { //首页，购物车没数据
            binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvSelectedCost.setEnabled(true);
            binding.tvSelectedCost.setText("快收");

            binding.tvClear.setVisibility(View.GONE);
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.imgClearOrder.setVisibility(View.GONE);
            binding.tvOrder.setText("取单");

            binding.tvSearchResult.setVisibility(View.VISIBLE);
            binding.tvAntiCheckout.setVisibility(View.VISIBLE);
        }

        // On a device where Global.isShangmiT1() is true, the second screen is updated only when
        // scrren_switch is on; on any other device the fast-food secondary display is always
        // updated.
        if (Global.isShangmiT1()) {
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, foodCartDBList, null, null, orderTotalPrice);
            }
        } else
            SecondaryScreenDisplay.secondaryFastFoodShow(getActivity(), foodCartDBList, orderTotalPrice);
    }

    /**
     * 刷新订单数据
     *
     * @param position 点击Item的位置
     * @param type     0为数量增加，1为数量减少，其他为修改数量
     * @param number   修改的数量
     */
    private void changeOrderData(int position, int type, int number) {
        // For type 1 on a row at quantity 1, the row is removed from the list at once, its sell
        // price resets to the unit price, and it is saved at quantity 1 - number, which is 0 for
        // the minus button. The save passes isSingleDeter true, and the row then drops out of the
        // quantity>0 reload. A row at quantity 3 instead goes to 2 with a normal refresh.
        FoodCartDB singleOrder = foodCartDBList.get(position);

        if (type == 0) {
            singleOrder.setQuantity(singleOrder.getQuantity() + number);
            saveFoodData(singleOrder, false);
        } else if (type == 1) {
            if (singleOrder.getQuantity() == 1) {
                foodCartDBList.remove(position);
                adapter.notifyItemRemoved(position);
                // Rows after the removed one are rebound only if it was not the last, so their
                // positions stay correct; removing the last of 5 rows at position 4 leaves size 4
                // and skips this.
                if (position != foodCartDBList.size()) {
                    adapter.notifyItemRangeChanged(position, foodCartDBList.size() - position);
                }
                singleOrder.setSv_p_sellprice(singleOrder.getSv_p_unitprice());
                singleOrder.setQuantity(singleOrder.getQuantity() - number);
                saveFoodData(singleOrder, true);
            } else {
                adapter.setItemColor(position);
                singleOrder.setQuantity(singleOrder.getQuantity() - number);
                saveFoodData(singleOrder, false);
            }
        } else {
            // Setting the quantity to 0 resets the sell price to the unit price, and the row then
            // vanishes from the reloaded list.
            if (number == 0) {
                //单价改成原价
                singleOrder.setSv_p_sellprice(singleOrder.getSv_p_unitprice());
            }
            singleOrder.setQuantity(number);
            saveFoodData(singleOrder, false);
        }

    }

    // 保存foodCartDB数据
    private void saveFoodData(FoodCartDB singleOrder, boolean isLastItem) {
        singleOrder.setTasteList(singleOrder.getTasteList());
        singleOrder.setSpecList(singleOrder.getSpecList());
        singleOrder.setChargingList(singleOrder.getChargingList());
        // save() writes the row, then refreshOrder reloads from the table. The second argument is
        // refreshOrder's isSingleDeter, so passing true skips notifyDataSetChanged, and this path
        // never scrolls to the last row.
        singleOrder.save();
        refreshOrder(false, isLastItem);
    }

    /*
     * 清空购物车
     */
    private void clearShopCart() {
        // On confirmation every FoodCartDB row is deleted and the list reloads empty, which
        // switches the footer to the quick-pay state.
        ShowMessageDialog messageDialog = new ShowMessageDialog(getActivity());
        messageDialog.show("清空已选菜品？", "清空", true);
        messageDialog.setOkListener(id -> {
            LitePal.deleteAll(FoodCartDB.class);
            refreshOrder(false, false);
        });
    }

    private void goSettle() {
        // The settle screen receives the totals from the last refresh and empty strings for both
        // order-link fields, in a serializable IntentCashierSettle under the key
        // IntentCashierSettle.
        FoodSettleFragment foodSettleFragment = new FoodSettleFragment();
        Bundle bundle = new Bundle();
        IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
        intentCashierSettle.setOrderOriginalTotalPrice(orderOriginalTotalPrice);
        intentCashierSettle.setOrderTotalPrice(orderTotalPrice);
        intentCashierSettle.setSv_without_list_id("");
        intentCashierSettle.setWt_nober("");
        bundle.putSerializable("IntentCashierSettle", intentCashierSettle);
        foodSettleFragment.setArguments(bundle);
        addFragment(foodSettleFragment, R.id.xdz_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
