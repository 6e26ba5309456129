/*
 * Shows one product, passed in the launching Intent under "goodsInfo", and switches between an
 * info page, a sales-record page and a purchase-record page in the R.id.content container.
 * initData builds all four fragments from the same product bean. It shows the clothing or the
 * retail info fragment depending on whether the logged-in user's sv_uit_name contains 服装鞋帽, and
 * the same test later picks the edit screen. The three tab rows and the pager listener recolour
 * view1 to view3 so that the selected tab is white. The more menu offers edit and delete; delete
 * goes through GoodsPresenter, whose result arrives in onHttpSuccess or onHttpError.
 */
package com.torvito.total.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityNewGoodsDetailBinding;
import com.torvito.total.fuzhuang.view.activity.newgoods.ActivityNewEditGoods;
import com.torvito.total.fuzhuang.view.activity.newgoods.fragment.FragmentNewGoodInfo;
import com.torvito.total.fuzhuang.view.adapter.NoTitleFragmentAdapter;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail.activity.newGoods.ActivityRetailNewEditGoods;
import com.torvito.total.retail.activity.newGoods.fragment.FragmentRetailNewGoodInfo;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.fragment.goods.FragmentNewPurchaseRecord;
import com.torvito.total.view.fragment.goods.FragmentNewSellRecord;
import com.torvito.total.view.widget.PopupSelectList;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewGoodsDetail extends BaseActivity {
    private ActivityNewGoodsDetailBinding binding;
    private List<BaseFragment> list = new ArrayList<>();

    private FragmentNewGoodInfo fragmentNewGoodInfo;//服装系列 商品信息
    private FragmentRetailNewGoodInfo fragmentRetailNewGoodInfo;//零售系列 商品信息

    private FragmentNewSellRecord fragmentNewSellRecord;
    private FragmentNewPurchaseRecord fragmentNewPurchaseRecord;
    private GoodsPresenter presenter;
    private NoTitleFragmentAdapter noTitleFragmentAdapter;

    /**
     * The product on display: read from the Intent in initData, handed as is to every fragment and
     * to the edit screen, and its id is what the delete request sends.
     */
    private ProductNewBean.DataBean.ListBean goodsInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the system status bar with colorPrimary for this screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        // Unchecked cast: the caller must put a ProductNewBean.DataBean.ListBean under
        // "goodsInfo". A missing extra yields null, which is passed straight into each fragment
        // constructor.
        goodsInfo = (ProductNewBean.DataBean.ListBean) getIntent().getSerializableExtra("goodsInfo");
        fragmentNewGoodInfo = new FragmentNewGoodInfo(goodsInfo);
        fragmentRetailNewGoodInfo = new FragmentRetailNewGoodInfo(goodsInfo);
        fragmentNewSellRecord = new FragmentNewSellRecord(goodsInfo);
        fragmentNewPurchaseRecord = new FragmentNewPurchaseRecord(goodsInfo);
        // Both info fragments are built, but only the one matching the user's sv_uit_name is
        // shown. The same contains test is repeated in the info tab and in the edit menu, so all
        // three choose the same variant.
        if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
            setFragment(fragmentNewGoodInfo);
        } else {
            setFragment(fragmentRetailNewGoodInfo);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding is created here and every listener in initViewListener dereferences it, so
        // initView must have run before initViewListener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_goods_detail);


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Info tab: re-runs the clothing/retail choice rather than remembering which info fragment
        // was shown first.
        binding.llShowGoodInfo.setOnClickListener(v -> {
            if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                setFragment(fragmentNewGoodInfo);
            } else {
                setFragment(fragmentRetailNewGoodInfo);
            }
            // Tab indicator: the selected tab's view turns white and the other two turn
            // colorAccent. The same pattern is repeated for each tab and in onPageSelected.
            binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        });

        binding.llShowSellRecord.setOnClickListener(v -> {
            setFragment(fragmentNewSellRecord);
            binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        });

        binding.llShowPurcharRecord.setOnClickListener(v -> {
            setFragment(fragmentNewPurchaseRecord);
            binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.white));
        });
        binding.tvMore.setOnClickListener(v -> {
            // The order of these entries fixes the positions tested below: 0 is edit, 1 is delete.
            List<String> NameList = new ArrayList<>();
            NameList.add("编辑");
            NameList.add("删除");
            PopupSelectList popupSelectList = new PopupSelectList(ActivityNewGoodsDetail.this);
            popupSelectList.showPopup(binding.llHandle, NameList);
            popupSelectList.setOnItemClickLitsener(position -> {
                if (position == 0) {

                    // Editing needs the UpdateCommodity permission; without it only a toast is
                    // shown and nothing opens.
                    if (!AuthorityUtils.getInstance().isCommodityAuthority("UpdateCommodity")) {
                        ToastUtils.show("您还没有查看详情权限，请联系管理员");
                        return;
                    }
                    // Opens the clothing or the retail edit screen by the same sv_uit_name test,
                    // passing the same bean under the same "goodsInfo" key.
                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        Intent intent = new Intent(ActivityNewGoodsDetail.this, ActivityNewEditGoods.class);
                        intent.putExtra("goodsInfo", goodsInfo);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ActivityNewGoodsDetail.this, ActivityRetailNewEditGoods.class);
                        intent.putExtra("goodsInfo", goodsInfo);
                        startActivity(intent);
                    }
                } else if (position == 1) {


                    // Deleting needs the DeleteCommodity permission; without it the user only sees
                    // the no_permission string.
                    if (!AuthorityUtils.getInstance().isCommodityAuthority("DeleteCommodity")) {
                        ToastUtils.show(Global.getResourceString(R.string.no_permission));
                        return;
                    }

                    ShowMessageDialog dialog = new ShowMessageDialog(ActivityNewGoodsDetail.this);
                    dialog.show(getString(R.string.want_to_delete_product), "删除", true);
                    // The request is sent only after the user confirms in the dialog. showLoading
                    // here is matched by dismissLoading in both HTTP callbacks, and the numeric id
                    // is sent as a String.
                    dialog.setOkListener(view -> {
                        showLoading();
                        presenter.deleteGoods(Login.getInstance().getValues().getAccess_token(), String.valueOf(goodsInfo.getId()));
                    });
                }
            });
        });

        binding.ivFinish.setOnClickListener(view -> {
            finish();
        });

        binding.vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the tab colours for pages 0 to 2; any other index leaves the colours
                // unchanged.
                switch (i) {
                    case 0:
                        binding.view1.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        binding.view3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        break;
                    case 1:
                        binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        binding.view2.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.view3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        break;
                    case 2:
                        binding.view1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        binding.view2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        binding.view3.setBackgroundColor(getResources().getColor(R.color.white));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }


    /**
     * Shows a fragment in R.id.content. A null fragment, or one that is already added and visible,
     * is ignored; an added but hidden one is shown. Otherwise replace removes whatever the
     * container holds and adds this one. Example: going from info to sales replaces info with
     * sales. Info is then no longer added, so returning to it goes through replace again, reusing
     * the kept instance.
     */
    private void setFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (fragment.isAdded() && fragment.isVisible()) {
            return;
        }

        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.replace(R.id.content, fragment);
        }
        transaction.commit();
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        dismissLoading();
        ToastUtils.show("删除商品成功");
        finish();
    }

    @Override
    public void onHttpError(int what, String errorCode, String errorMessage) {
        // On failure the spinner is hidden and a toast is shown, but the screen stays open so the
        // user can try again.
        super.onHttpError(what, errorCode, errorMessage);
        dismissLoading();
        ToastUtils.show("删除商品失败");
    }
}
