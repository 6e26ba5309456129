/*
 * Builds the goods-flow menu screen: it inflates the layout once, decides which menu sections are
 * visible from the logged-in user's info, and attaches a click handler to each menu entry. Every
 * handler follows the same path: drop a repeated tap, check a permission key through
 * AuthorityUtils, then either show a toast or open the matching list activity. The
 * replenishment-reminder and difference-list entries skip the permission check and open their
 * screens directly. All visibility decisions and listeners are set in initView, which runs only on
 * the first view creation, so later login changes are not reflected until a new fragment instance
 * is created.
 */
package com.torvito.total.view.fragment.new_goods_flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentFlowBinding;
import com.torvito.total.model.entity.AdBean;
import com.torvito.total.presenter.LoginPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.good_flow.chuku.ActivityNewZhidiaoChukuedList;
import com.torvito.total.view.activity.good_flow.new_chayi.ActivityNewChayiList;
import com.torvito.total.view.activity.good_flow.new_tuihuo.ActivityNewTuihuoList;
import com.torvito.total.view.activity.good_flow.new_yaohuo.ActivityNewYaohuoList;
import com.torvito.total.view.activity.good_flow.new_zhidiao.ActivityNewZhidiaoList;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockList;
import com.torvito.total.view.activity.good_flow.news_stock.ActivityNewStockRemind;
import com.torvito.total.view.activity.good_flow.ruku.ActivityNewRukuedList;
import com.torvito.total.view.activity.good_flow.supplier.ActivityStatements;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;
import com.torvito.total.view.activity.inventory.ActivityInventoryRecord;
import com.torvito.total.view.base.BaseFragment;

import java.util.List;

/**
 * Menu fragment whose only behaviour is wiring section visibility and navigation clicks in
 * initView.
 */
public class FragmentFlow extends BaseFragment {
    private LoginPresenter presenter;
    private static final int LOGIN_CODE_MSG = 100;
    private FragmentFlowBinding binding;

    private List<AdBean.ValuesBean.BannersConfigBean> list;

    public FragmentFlow() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView is kept across view re-creation, so inflation, visibility checks and
            // listener setup run only once and later calls return the same root. If inflation
            // throws, the exception is printed and rootView can stay null, which is then returned.
            if (rootView == null) {
                rootView = (binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flow, container, false)).getRoot();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The check uses a substring of the user's industry name, so any name containing "餐饮"
        // hides all three sections. A null user info or a null name counts as not matching.
        String uitName = Login.getInstance().getUserInfo() == null ? null : Login.getInstance().getUserInfo().getSv_uit_name();
        if (uitName != null && uitName.contains("餐饮")) {
            binding.llAllFlow.setVisibility(View.GONE);//餐饮隐藏 商品流通
            binding.llAllPandian.setVisibility(View.GONE);//餐饮隐藏 财务管理
            binding.llAllBase.setVisibility(View.GONE);//餐饮隐藏 基础设置

        } else {
            // The flow section shows for a store build or when the store number is anything other
            // than "0". A null store number counts as not "0".
            if (ConstantKT.IS_STORE || (Login.getInstance().getUserInfo() != null && !"0".equals(Login.getInstance().getUserInfo().getStoreNumber()))) {
                binding.llAllFlow.setVisibility(View.VISIBLE);
            } else {
                binding.llAllFlow.setVisibility(View.GONE);
            }
            // Outside the catering case these two sections always show; only the flow section
            // depends on the store check.
            binding.llAllPandian.setVisibility(View.VISIBLE);
            binding.llAllBase.setVisibility(View.VISIBLE);
        }

        //进货
        binding.llyFlowStock.setOnClickListener(view -> {
            // Every handler starts with this guard, so a second tap arriving within the window
            // NoDoubleClickUtils tracks returns before any permission check or activity start.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Purchase and return entries use isStockAuthority, while the stock-in, stock-out,
            // direct-transfer and requisition entries below use isStockFlowAuthority; each takes a
            // fixed key string that must match what AuthorityUtils expects.
            if (!AuthorityUtils.getInstance().isStockAuthority("PurchaseManage")) {
                ToastUtils.show("您还没有进货权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityNewStockList.class));
        });
        //退货
        binding.llyFlowTuihuo.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoods")) {
                ToastUtils.show("您还没有退货权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityNewTuihuoList.class));
        });

        //入库单
        binding.llyCaigouRuku.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // A missing permission only shows a toast and returns, so no screen opens and no state
            // changes.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterList")) {
                ToastUtils.show("您还没有查看入库权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityNewRukuedList.class));
        });

        //出库单
        binding.llyFlowChuku.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutList")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityNewZhidiaoChukuedList.class));
        });
        //补货提醒
        binding.llyFlowBuhuo.setOnClickListener(view -> {
            // This entry has no permission check, so any user who can see the flow section can
            // open the reminder screen; it uses getContext() where most other entries use
            // mContext.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(getContext(), ActivityNewStockRemind.class));
        });
        //商品盘点
        binding.llyFlowPandian.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockAuthority("Inventory")) {
                ToastUtils.show("您还没有盘点权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityInventoryRecord.class));
        });
        //直调单
        binding.llyFlowZhidiao.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("DirectList")) {
                ToastUtils.show("您还没有直调权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, ActivityNewZhidiaoList.class));
        });
        //要货
        binding.llyFlowYaohuo.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("RequireList")) {
                // Unlike the other entries, the denial text here comes from a string resource
                // instead of a literal.
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
                return;
            }
            startActivity(new Intent(mContext, ActivityNewYaohuoList.class));
        });
        //差异单
        binding.llyFlowChayi.setOnClickListener(view -> {
            // Like the replenishment reminder, the difference list opens without any permission
            // check.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(mContext, ActivityNewChayiList.class));
        });

        //供应商
        binding.llySupplier.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!AuthorityUtils.getInstance().isStockAuthority("SupplierManage")) {
                ToastUtils.show("您还没有供应商权限，请联系管理员");
                return;
            }
            startActivity(new Intent(mContext, SupplierListActivity.class));
        });

        //供应商对账
        binding.llyFlowDuizhang.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The check is written as if/else instead of an early return, but the effect matches
            // the other entries; it starts the activity from getActivity().
            if (AuthorityUtils.getInstance().isStockAuthority("ReconciliationManag")) {
                startActivity(new Intent(getActivity(), ActivityStatements.class));
            } else {
                ToastUtils.show("您还没有供应商对账权限，请联系管理员");
            }

        });

    }


}
