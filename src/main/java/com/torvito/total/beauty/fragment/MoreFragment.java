/*
 * Shows a grid of "more" function tiles in a tablet screen and turns a tile tap into an activity,
 * a dialog or a device action. On the first onCreateView call, initView builds the seven-column
 * grid and attaches the adapter over menuList, and initData then fills that list and refreshes the
 * adapter. onItemClick reads the tapped tile's daihao code and dispatches on it, so the codes set
 * in initData and the switch labels must match exactly. A feedback dialog opened from the grid is
 * kept in a field, so an image later returned to onActivityResult can be uploaded and its URL
 * handed back to that dialog.
 */
package com.torvito.total.beauty.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.peripheral.cashbox.utils.OpenCashUtilKT;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.activity.AddGoodsActivity;
import com.torvito.total.beauty.activity.DeputyShowActivity;
import com.torvito.total.beauty.activity.SettingActivity;
import com.torvito.total.databinding.FragmentMoreFoodBinding;
import com.torvito.total.fuzhuang_land.activity.BackStageActivity;
import com.torvito.total.fuzhuang_land.activity.FrontPrintActivity;
import com.torvito.total.fuzhuang_land.adapter.TableMoreFunctionAdapter;
import com.torvito.total.model.entity.TabletMoreMenu;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.UploadFoodImgListener;
import com.torvito.total.retail_land.activity.LabelPrintSettingActivity;
import com.torvito.total.retail_land.activity.UnknownOrderActivity;
import com.torvito.total.fuzhuang_land.activity.tableLabelPrinting.TableLabelPrinting;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.tencentx5.X5WebViewActivity;
import com.torvito.total.utils.third_pay.LandiCashierPay;
import com.torvito.total.view.activity.ActivityOrderWriteOff;
import com.torvito.total.view.activity.ActivityOrderWriteOffDetail;
import com.torvito.total.view.activity.SmDeputyShowActivity;
import com.torvito.total.view.widget.FeedBackDialog;
import com.torvito.total.view.widget.FzRetailShopDetailDialog;
import com.torvito.total.view.widget.KefuDetailDialog;
import com.torvito.total.view.widget.ShowChangeRefundPasswordDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter click listener. menuList is the single source for both rendering and
 * dispatch, so a tile's position in the grid is its index in menuList.
 */
public class MoreFragment extends BaseLandFragment implements OnItemClickListener {

    private FragmentMoreFoodBinding binding;
    private TableMoreFunctionAdapter adapter;
    /**
     * Filled once by initData and shared with the adapter by reference, so later changes need
     * notifyDataSetChanged to show.
     */
    private List<TabletMoreMenu> menuList = new ArrayList<>();
    /**
     * Set only when the feedback tile is tapped; stays null until then, and onActivityResult
     * checks for that.
     */
    private FeedBackDialog feedBackDialog;

    public MoreFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_food, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * Tiles appear in the order they are added, filling the 7-column grid row by row. Only the
     * first tile carries a section title; later ones set an empty title or none. Each tile gets a
     * daihao code, which onItemClick switches on.
     */
    private void initData() {

        TabletMoreMenu menu4 = new TabletMoreMenu();
        menu4.setTitle(Global.getResourceString(R.string.base_function));
        menu4.setMenu(Global.getResourceString(R.string.shop_detail_info));

        menu4.setDaihao("店铺详情");
        menu4.setIcon(R.mipmap.ic_shop_detail);
        menuList.add(menu4);


        TabletMoreMenu menu3 = new TabletMoreMenu();
        menu3.setTitle("");
        menu3.setMenu(Global.getResourceString(R.string.front_print));
        menu3.setDaihao("前台打印");
        menu3.setIcon(R.mipmap.ic_font_print);
        menuList.add(menu3);


        TabletMoreMenu menu5 = new TabletMoreMenu();
        menu5.setMenu(Global.getResourceString(R.string.label_print_setting));
        menu5.setDaihao("标签设置");
        menu5.setIcon(R.mipmap.ic_label_print_setting);
        menuList.add(menu5);

        TabletMoreMenu menu6 = new TabletMoreMenu();
        menu6.setMenu(Global.getResourceString(R.string.label_print));
        menu6.setDaihao("标签打印");
        menu6.setIcon(R.mipmap.ic_label_print);
        menuList.add(menu6);


        TabletMoreMenu menu8 = new TabletMoreMenu();
        menu8.setTitle("");
        menu8.setMenu(Global.getResourceString(R.string.open_money_));
        menu8.setDaihao("开钱箱");
        menu8.setIcon(R.mipmap.ic_open_cashbox);
        menuList.add(menu8);


        TabletMoreMenu menu9 = new TabletMoreMenu();
        menu9.setTitle("");
        menu9.setMenu(Global.getResourceString(R.string.double_screen_show));
        menu9.setDaihao("双屏异显");
        menu9.setIcon(R.mipmap.icon_shuangping);
        menuList.add(menu9);

        TabletMoreMenu menu2 = new TabletMoreMenu();
        menu2.setTitle("");
        menu2.setMenu(Global.getResourceString(R.string.cloud_background));
        menu2.setDaihao("云后台");
        menu2.setIcon(R.mipmap.icon_yunhoutai);
        menuList.add(menu2);


        TabletMoreMenu menu7 = new TabletMoreMenu();
        menu7.setTitle("");
        menu7.setMenu(Global.getResourceString(R.string.setting));
        menu7.setDaihao("设置");
        menu7.setIcon(R.mipmap.shezhi);
        menuList.add(menu7);

        TabletMoreMenu menu11 = new TabletMoreMenu();
        menu11.setTitle("");
        menu11.setMenu(Global.getResourceString(R.string.goods));
        menu11.setDaihao("商品");
        menu11.setIcon(R.mipmap.caipin);
        menuList.add(menu11);


        // Mall and school tiles are added only when the running package name is exactly
        // "com.torvito.total", so builds with another package id do not show them.
        if (MyApplication.getInstance().getPackageName().equals("com.torvito.total")) {
            TabletMoreMenu menu1 = new TabletMoreMenu();
            menu1.setTitle("");
            menu1.setMenu(Global.getResourceString(R.string.online_shop));
            menu1.setDaihao("在线商城");
            menu1.setIcon(R.mipmap.shangcheng);
            menuList.add(menu1);


            TabletMoreMenu menu18 = new TabletMoreMenu();
            menu18.setTitle("");
            menu18.setMenu(Global.getResourceString(R.string.torvito_school));
            menu18.setDaihao("德客学院");
            menu18.setIcon(R.mipmap.icon_xueyuan);
            menuList.add(menu18);
        }

        // These four tiles are always added after the optional mall and school tiles, so their
        // grid positions shift by two depending on the package check.
        TabletMoreMenu menu22 = new TabletMoreMenu();
        menu22.setMenu(Global.getResourceString(R.string.refund_password));
        menu22.setDaihao("退款密码");
        menu22.setIcon(R.mipmap.tuikuanmima);
        menuList.add(menu22);

        TabletMoreMenu menu10 = new TabletMoreMenu();
        menu10.setMenu(Global.getResourceString(R.string.order_write_off));
        menu10.setDaihao("订单核销");
        menu10.setIcon(R.mipmap.hexiao_ipad);
        menuList.add(menu10);

        TabletMoreMenu menu14 = new TabletMoreMenu();
        menu14.setTitle("");
        menu14.setMenu(Global.getResourceString(R.string.about_kefu));
        menu14.setDaihao("联系客服");
        menu14.setIcon(R.mipmap.guanyuwomen);
        menuList.add(menu14);


        TabletMoreMenu menu15 = new TabletMoreMenu();
        menu15.setTitle("");
        menu15.setMenu(Global.getResourceString(R.string.feed_back));
        menu15.setDaihao("反馈问题");
        menu15.setIcon(R.mipmap.fankui);
        menuList.add(menu15);


        //联迪设备且已安装收银程序
        if (LandiCashierPay.getInstance(getContext()).isLandiDevice() && LandiCashierPay.getInstance(getContext()).isAppInstalled()) {

            // The menu text is a fixed literal here rather than a string resource, and it equals
            // the daihao code.
            TabletMoreMenu menu21 = new TabletMoreMenu();
            menu21.setTitle("");
            menu21.setMenu("异常订单");
            menu21.setDaihao("异常订单");
            menu21.setIcon(R.mipmap.hexiao_ipad);
            menuList.add(menu21);


        }
        // Needed because the adapter was already attached in initView while menuList was still
        // empty.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Seven columns: with 13 tiles the grid shows rows of 7 and 6, and with all 16 tiles it
        // shows 7, 7 and 2.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7, GridLayoutManager.VERTICAL, false));

        adapter = new TableMoreFunctionAdapter(menuList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        String daihao = menuList.get(position).getDaihao();
        Intent intent;
        switch (daihao) {
            case "商品":
                // Returns early with a toast when the user lacks the AddCommodity commodity right,
                // so the goods screen never opens.
                if (!AuthorityUtils.getInstance().isCommodityAuthority("AddCommodity")) {
                    ToastUtils.show("您还没有新增商品权限，请联系管理员");
                    return;
                }
                intent = new Intent(getActivity(), AddGoodsActivity.class);
                startActivity(intent);
                break;
            case "云后台":
                // Requires the Cloud_Backstage system right; without it only the no-permission
                // toast is shown.
                if (!AuthorityUtils.getInstance().isSystemAuthority("Cloud_Backstage")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_permission));
                    return;
                }
                intent = new Intent(getActivity(), BackStageActivity.class);
                startActivity(intent);
                break;
            case "前台打印":
                startActivity(new Intent(getActivity(), FrontPrintActivity.class));

                break;
            case "标签打印":
                intent = new Intent(getActivity(), TableLabelPrinting.class);
                startActivity(intent);
                break;
            case "双屏异显":
                // The return skips the generic DeputyShowActivity start below, so exactly one
                // second-screen activity is launched.
                if (Global.isShangmiT1()) {
                    startActivity(new Intent(getActivity(), SmDeputyShowActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), DeputyShowActivity.class));

                break;
            case "标签设置":
                intent = new Intent(getActivity(), LabelPrintSettingActivity.class);
                startActivity(intent);


                break;
            case "开钱箱":
                // Opens the cash drawer directly through the shared singleton, with no screen
                // change and no permission check.
                OpenCashUtilKT openCashUtilKT = OpenCashUtilKT.INSTANCE;
                openCashUtilKT.openCashBox();

                break;
            case "联系客服":
                KefuDetailDialog kefuDetailDialog = new KefuDetailDialog(getActivity());
                kefuDetailDialog.show();
                break;
            case "在线商城":
                intent = new Intent(getActivity(), X5WebViewActivity.class);
                // Appends the logged-in user's id as the user_id query value. This assumes Login
                // already holds user info; a null getUserInfo would throw here.
                intent.putExtra("mUrl", "http://buy.shop.example?user_id=" + Login.getInstance().getUserInfo().getUser_id());
                intent.putExtra("mTitle", "在线商城");
                startActivity(intent);
                break;
            case "反馈问题":
                // A new dialog replaces any earlier one each time, and the field keeps the latest
                // so onActivityResult can deliver the uploaded image to it.
                feedBackDialog = new FeedBackDialog(this, getActivity());
                feedBackDialog.show();
                break;
            case "订单核销":

                // With at least one camera the ActivityOrderWriteOff screen opens; with zero
                // cameras ActivityOrderWriteOffDetail opens instead. It uses the inherited
                // mContext rather than getActivity.
                if (Global.getNumberOfCameras() > 0)
                    startActivity(new Intent(mContext, ActivityOrderWriteOff.class));
                else {
                    startActivity(new Intent(mContext, ActivityOrderWriteOffDetail.class));
                }
                break;
            case "异常订单":
                // Reachable only when initData added this tile, which needs both the Landi device
                // check and the installed-app check to pass.
                startActivity(new Intent(getActivity(), UnknownOrderActivity.class));
                break;
            case "退款密码":
                ShowChangeRefundPasswordDialog showChangeRefundPasswordDialog = new ShowChangeRefundPasswordDialog(getActivity());
                showChangeRefundPasswordDialog.showDialog();
                break;
            case "店铺详情":
                FzRetailShopDetailDialog shopDetailDialog = new FzRetailShopDetailDialog(getActivity());
                shopDetailDialog.show();
                break;
            case "设置":
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case "德客学院":
                intent = new Intent(getActivity(), X5WebViewActivity.class);
                // Unlike the mall tile, this URL has no user parameter, and the page title passed
                // differs from the tile's daihao code.
                intent.putExtra("mUrl", "https://school.shop.example");
                intent.putExtra("mTitle", "商户学院");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                String path = PhotoUtils.getPath(getActivity(), data.getData());
                PhotoUtils.uploadImage(path, new UploadFoodImgListener() {
                    @Override
                    public void uploadSuccess(String imgUrl) {
                        if (feedBackDialog != null) {
                            feedBackDialog.setSelectImg(imgUrl);
                        }
                    }

                    @Override
                    public void uploadFailure(String msg) {

                        ToastUtils.show(Global.getResourceString(R.string.fail));
                    }
                });
            }
        }
    }

}
