/*
 * Runs the left-hand order panel of a self-service food ordering screen. It lists the FoodCartDB
 * rows stored through LitePal with a quantity above zero, and lets the user change quantities or
 * specs, link a member, cancel the order or start payment. Every edit saves a row and then calls
 * refreshOrder. That method reloads the list from the database, recomputes the total, updates the
 * checkout views and sends the list to a secondary display. The cart list and the linked member
 * are shared by all handlers. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.torvito.total.xiaodezi_land.fragment.autoModel;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RefreshTableFoodCar;
import com.torvito.total.databinding.FragmentAutoFoodLeftBinding;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.SecondaryScreenDisplay;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.secondscreen.SecondSMManager;
import com.torvito.total.view.widget.AutoFoodChangeSpecDialog;
import com.torvito.total.view.widget.AutoFoodPayDialog;
import com.torvito.total.view.widget.AutoMemberFoodPayDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.VipPhoneTableDialog;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class AutoFoodFragment extends BaseLandFragment implements TableOrderItemClickListener {
    private FragmentAutoFoodLeftBinding binding;
    private FoodOrderAdapter adapter;
    /**
     * Cleared and refilled in place, never reassigned, so the instance handed to the adapter at
     * construction is the one refreshOrder changes.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    /**
     * The member currently linked to the order; null means no member, and checkout and the header
     * fall back to their non-member paths.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration only happens
        // when it is not already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshTableFoodCar event) {
        // Only status 215 is handled: the cart is reloaded with a scroll to the last row, and any
        // linked member is dropped. Other statuses are ignored.
        switch (event.status) {

            case 215:
                refreshOrder(true);
                mMemberBean = null;
                setMemberMsg(null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is built only while rootView is null, so a cached view is returned as is,
            // without adding a second right-hand fragment or re-binding listeners.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_food_left, container, false);
                rootView = binding.getRoot();
                initViews();
                refreshOrder(true);
            }
        } catch (Exception e) {
            // A failure here is only printed, and whatever rootView holds, possibly null, is still
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        // Without a fragment manager the right-hand panel is not added and only a log line is
        // written; the rest of the setup still runs.
        if (getFragmentManager() != null) {
            AutoFoodRightFragment newFragment = new AutoFoodRightFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.food_right, newFragment, newFragment.getClass().getSimpleName());
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerViewOrder.setLayoutManager(layoutManager);
        adapter = new FoodOrderAdapter(foodCartDBList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Removed rows take 300 ms to animate out.
        defaultItemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(defaultItemAnimator);


        setMemberMsg(mMemberBean);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is visible only while the field holds text, so an empty query
                // is never posted from it.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvSearch.setOnClickListener(view -> {
            String text = binding.editSearch.getText().toString();
            // Posts status 222 with the raw query text; the search itself is left to subscribers
            // of RefreshFoodDetail.
            EventBus.getDefault().post(new RefreshFoodDetail(222, text));
            Global.hideSoftInputFromWindow(view);
        });

        binding.ivShowMenu.setOnClickListener(view -> {
            // When the AUTO_MODEL preference is set, the menu event is posted only if the typed
            // text equals the stored login_password; otherwise it is posted at once.
            if (MySharedPreferences.getData("AUTO_MODEL", false)) {
                new MaterialDialog.Builder(mContext)
                        .content("请输入登录密码")
                        .titleGravity(GravityEnum.CENTER)
                        .title("输入密码")
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .negativeText("取消")
                        .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .input("请输入登录密码", "", (dialog, input) -> {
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

        // 会员登录的图标
        binding.llyVip.setOnClickListener(v -> {
            VipPhoneTableDialog vipPhoneDialog = new VipPhoneTableDialog(getActivity());
            vipPhoneDialog.showDialog(mMemberBean);
            // Choosing a member with items already in the cart goes straight to checkout, which
            // picks the pay dialog from the new member's balance.
            vipPhoneDialog.setVipClickListener(memberBean -> {
                mMemberBean = memberBean;
                setMemberMsg(memberBean);
                if (adapter.getItemCount() > 0) {
                    CheckMember();
                }
            });
        });

        // 结算
        binding.tvScanCost.setOnClickListener(v -> CheckMember());


        // 撤销
        binding.tvQuxiao.setOnClickListener(view -> {
            // Cancelling wipes every row of all four tables, not just the rows shown, then reloads
            // the now empty list and unlinks the member.
            LitePal.deleteAll(FoodCartDB.class);
            LitePal.deleteAll(Taste.class);
            LitePal.deleteAll(Spec.class);
            LitePal.deleteAll(Charging.class);
            refreshOrder(true);
            mMemberBean = null;
            setMemberMsg(null);
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        adapter.setItemColor(position);
        // Position indexes foodCartDBList, which matches the adapter only because both are
        // refilled together in refreshOrder.
        FoodCartDB foodCart = foodCartDBList.get(position);

        AutoFoodChangeSpecDialog changeSpecDialog = new AutoFoodChangeSpecDialog(getActivity());
        changeSpecDialog.showSpec(foodCart);
        // Refreshes with false after the spec dialog confirms, so the list keeps its scroll
        // position instead of jumping to the last row.
        changeSpecDialog.setOkDialogListener(view -> refreshOrder(false));
    }

    @Override
    public void onAddClick(View v, int position) {
        adapter.setItemColor(position);
        // Status 0 adds one; the sold-out limit in changeOrderData may refuse it.
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View v, int position) {
        adapter.setItemColor(position);
        // Status 1 subtracts one and is never blocked; a row that reaches zero disappears on
        // reload because the query only keeps quantity>0.
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View v, int position) {
        // Typing a quantity needs the key_num_catering front-end permission; without it nothing
        // changes.
        if(!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        InputNumTableDialog inputDialog = new InputNumTableDialog(getActivity());
        inputDialog.showIntDialog();
        // Any status other than 0 or 1 means the entered number replaces the quantity outright.
        inputDialog.setNumClickListener(numSelect -> changeOrderData(position, 3, numSelect));
    }

    // 检查会员
    public void CheckMember() {
        if (adapter.getItemCount() > 0 && mMemberBean != null) {
            // The member discount is applied before the total is read, so the balance check below
            // compares against the discounted price.
            GlobalProductCalculateUtil.FoodMemberDiscount(mMemberBean, 1.0);
            // For example, a balance of 50 against a total of 45 opens the member pay dialog,
            // while a total of 60 opens the general pay dialog, still given the member.
            if (mMemberBean.getSv_mw_availableamount() >= GlobalProductCalculateUtil.getFoodSellTotalPrice()) {
                new AutoMemberFoodPayDialog(getActivity()).showPayDialog(mMemberBean);
            } else {
                new AutoFoodPayDialog(getActivity()).showPayDialog(mMemberBean);
            }
        } else if (adapter.getItemCount() > 0 && mMemberBean == null) {
            // Without a member the general pay dialog receives null.
            new AutoFoodPayDialog(getActivity()).showPayDialog(mMemberBean);
        } else {
            ToastUtils.show("亲~还没点餐呢!");
        }
    }


    public void refreshOrder(boolean isNew) {
        if (foodCartDBList != null && foodCartDBList.size() > 0) {
            foodCartDBList.clear();
        }
        // Rows with quantity zero or below are skipped, so decreasing an item to zero removes it
        // from the panel.
        List<FoodCartDB> carts = LitePal.where("quantity>0").find(FoodCartDB.class);
        if (carts != null) {
            foodCartDBList.addAll(carts);
        }
        adapter.notifyDataSetChanged();
        // The total is read from GlobalProductCalculateUtil rather than summed from this list.
        double totalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        if (isNew) {
            // 订单滚动到最下面
            adapter.setItemColor(adapter.getItemCount() - 1);
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
        }

        // Both branches enable the checkout button the same way; they differ in the total text,
        // the count badge and the empty-result hint.
        if (foodCartDBList.size() > 0) {
            binding.tvScanCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvScanCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvScanCost.setEnabled(true);
            String totalPriceString = Global.getDoubleMoney(totalPrice);
            binding.tvSelectedCost.setText(totalPriceString);

            // The count is the number of cart rows, not the sum of their quantities: two rows of
            // three items show 2.
            String count = String.format(getResources().getString(R.string.count), foodCartDBList.size());
            binding.tvCountOrder.setText(count);
            binding.tvCountOrder.setVisibility(View.VISIBLE);
            binding.tvSearchResult.setVisibility(View.GONE);
        } else {
            binding.tvScanCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvScanCost.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvScanCost.setEnabled(true);
            binding.tvSelectedCost.setText("0.00");
            binding.tvCountOrder.setVisibility(View.GONE);
            binding.tvSearchResult.setVisibility(View.VISIBLE);
        }

        // When Global.isShangmiT1() is true, the list goes to SecondSMManager only if the
        // scrren_switch preference is on; otherwise SecondaryScreenDisplay gets it every time.
        if(Global.isShangmiT1()){
            if (MySharedPreferences.getData("scrren_switch", false)) {
                SecondSMManager.getInstance(getContext());
                SecondSMManager.secondarySmShow(null, null, foodCartDBList,null,null, totalPrice);
            }

        }else {
            //调用副屏显示商品信息
            SecondaryScreenDisplay.secondaryFastFoodShow(getActivity(), foodCartDBList, totalPrice);
        }
    }

    //0 是+号，1是-号，其他状态直接把no的值赋给商品数量
    private void changeOrderData(int position, int status, int no) {
        FoodCartDB foodCartDB = foodCartDBList.get(position);
        if (foodCartDB != null) {
            // The limit applies only to items flagged sv_is_select with a positive remaining
            // stock, and never to decreases. For example, with 5 remaining and quantity 4, adding
            // 2 gives 6 > 5 and shows the message without changing anything; entering 6 is refused
            // the same way.
            if (foodCartDB.isSv_is_select() && foodCartDB.getSv_select_remaining() > 0 && status != 1 &&
                    ((status == 0 ? foodCartDB.getQuantity() + no : no) > foodCartDB.getSv_select_remaining())) {
                new ShowMessageDialog(getActivity()).showNoCallBack("此菜品已沽清，最多只能点" + Global.getDoubleString(foodCartDB.getSv_select_remaining()) + foodCartDB.getSv_p_unit(), "好的", false);
                return;
            }
            if (status == 0) {
                foodCartDB.setQuantity(foodCartDB.getQuantity() + no);
            } else if (status == 1) {
                // A row about to fall from 1 to 0 has its sell price reset to the unit price, as
                // does entering zero below, so a changed price is lost once the row empties.
                if (foodCartDB.getQuantity() == 1.0) {
                    foodCartDB.setSv_p_sellprice(foodCartDB.getSv_p_unitprice());
                }
                foodCartDB.setQuantity(foodCartDB.getQuantity() - no);
            } else {
                if (no == 0) {
                    foodCartDB.setSv_p_sellprice(foodCartDB.getSv_p_unitprice());
                }
                foodCartDB.setQuantity(no);
            }
            foodCartDB.setTasteList(foodCartDB.getTasteList());
            foodCartDB.setSpecList(foodCartDB.getSpecList());
            foodCartDB.setChargingList(foodCartDB.getChargingList());

            // The row is persisted before refreshOrder, because the refresh rebuilds the list from
            // the database rather than from the objects in memory.
            foodCartDB.save();

            // False keeps the current scroll position after a quantity change.
            refreshOrder(false);
        } else {
            Log.i(TAG, "changeOrderData: ");
        }
    }

    /**
     * Null shows the default avatar through an empty image path and a no-member label; otherwise
     * the member's head image and name are loaded.
     */
    private void setMemberMsg(MemberBean2.DataBean.DatasBean memberBean) {
        if (memberBean != null) {
            UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.tvUserName.setText(memberBean.getSv_mr_name());
        } else {
            UIUtils.setAllImgPath("", binding.ivAvatar, R.mipmap.huiyuan, 100);
            binding.tvUserName.setText("未关联会员");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so this fragment stops receiving
        // RefreshTableFoodCar events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
