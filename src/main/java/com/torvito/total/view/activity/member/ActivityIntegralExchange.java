/*
 * Lets a member trade points for gifts kept in a local basket. The member passed in the Intent is
 * shown in the header, and the basket is read from the GiftsDB rows whose gift_number is above
 * zero. The gift picker is opened for a result, and on return the basket is reread from that same
 * table. Edits from the adapter write straight to GiftsDB and then rebuild the list through
 * refreDatas, which also toggles the exchange button. Submitting turns each row into one request
 * body; on a successful reply the member is reloaded and the whole table is emptied.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityIntegralExchangeBinding;
import com.torvito.total.model.database.GiftsDB;
import com.torvito.total.model.entity.member.BaseResonse;
import com.torvito.total.model.entity.member.IntegralExchangeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.adapter.ExchangeListsAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 积分兑换
 */
public class ActivityIntegralExchange extends BaseBlueActivity implements ExchangeListsAdapter.OnClickListener {


    private ActivityIntegralExchangeBinding binding;
    /**
     * Member being served; set from the Intent extra in initData and replaced by refreshed details
     * after an exchange. Every click handler reads ids or points from it.
     */
    private MemberBean2.DataBean.DatasBean datasBean;
    private MemberPresenter presenter;
    /**
     * In-memory copy of the basket, the GiftsDB rows with gift_number above zero; the adapter is
     * handed this list, and refreDatas refills it in place.
     */
    private List<GiftsDB> giftsDBS = new ArrayList<>();
    private ExchangeListsAdapter adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange);
        binding.head.setTitle("积分兑换");
        binding.head.setMenu("兑换记录");
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackground(getResources().getDrawable(R.color.colorPrimary));
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
            }
        }

    }

    @Override
    protected void initViewListener() {

        binding.head.tvMenuName.setOnClickListener(view -> {
            // The exchange history opens for this member only with the Record member permission;
            // otherwise a no-permission toast is shown.
            if (AuthorityUtils.getInstance().isMemberAuthority("Record")) {
                Intent intent = new Intent(ActivityIntegralExchange.this, ActivityExchangeRecord.class);
                intent.putExtra("Member_id", datasBean.getMember_id());
                startActivity(intent);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_permission));
            }
        });
        binding.btnAddGoods.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityIntegralExchange.this, ActivityIntegralGoodsList.class);
            // Request code 100 is matched in onActivityResult to reread the basket when the picker
            // returns.
            startActivityForResult(intent, 100);
        });
        binding.btnExchange.setOnClickListener(view -> {
            // One request body is built per basket row while the points needed are totalled.
            List<IntegralExchangeBody> integralExchangeBodies = new ArrayList<>();
            int singleGiftIntegral = 0;
            int giftIntegral = 0;
            for (GiftsDB giftsDB : giftsDBS) {
                IntegralExchangeBody integralExchangeBody = new IntegralExchangeBody();
                integralExchangeBody.setUser_id(datasBean.getUser_id());
                integralExchangeBody.setMember_id(datasBean.getMember_id());
                integralExchangeBody.setSv_creationdate(DateUtil.getDateTime());
                integralExchangeBody.setSv_gift_id(giftsDB.getSv_gift_id());
                // Points for a row are unit points times quantity, cast to int; e.g. a 50-point
                // gift taken 3 times gives 150, and rows of 150 and 40 make a total of 190.
                singleGiftIntegral = (int) CalculateUtil.multiply(giftsDB.getSv_giftintegral(), giftsDB.getGift_number());
                giftIntegral += singleGiftIntegral;
                integralExchangeBody.setSv_creditsexchange(singleGiftIntegral);
                integralExchangeBody.setSv_giftchangenumber(giftsDB.getGift_number());
                integralExchangeBody.setMembershipGradeGroupingIsON(true);
                integralExchangeBody.setRankDemotion(false);
                integralExchangeBody.setRankPromotionIsON(false);

                integralExchangeBodies.add(integralExchangeBody);
            }

            // The whole batch is refused before any request when the total exceeds the available
            // points; a total equal to the balance passes. With 190 needed and 180 available,
            // nothing is sent.
            if (giftIntegral > datasBean.getSv_mw_availablepoint()) {
                ToastUtils.show("会员积分不足");
                return;
            }

            showLoading();
            // The loading indicator shown just above is closed in onHttpSuccess or onHttpError.
            presenter.saveExchange(Login.getInstance().getValues().getAccess_token(), integralExchangeBodies);
        });
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        // The member must arrive as the serializable member_exchange_integral extra, because
        // setDatas reads it at once.
        datasBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("member_exchange_integral");
        setDatas();
        //查询数据库，获取兑换礼品列表。
        giftsDBS = LitePal.where("gift_number>0").find(GiftsDB.class);
        // The adapter is created only once; later basket changes reach it through setDatas. The
        // button state starts from the initial basket size.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ExchangeListsAdapter(giftsDBS, this);
            binding.recyclerView.setAdapter(adapter);
            setState(giftsDBS.size());
        }
    }

    private void setDatas() {
        String headPortraitPath = datasBean.getSv_mr_headimg();
        if (!TextUtils.isEmpty(headPortraitPath)) {
            UIUtils.setMemberImgPath(headPortraitPath, binding.civMemberPortrait);
        }
        binding.tvMemberName.setText(datasBean.getSv_mr_name());
        // The full phone number is shown only with the MobilePhoneShow permission; otherwise it
        // goes through Global.getFormPhone.
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(datasBean.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
        }
        // The level label is hidden when the member has no level name.
        if (!TextUtils.isEmpty(datasBean.getSv_ml_name())) {
            binding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            binding.tvLevel.setVisibility(View.GONE);
        }
        binding.tvLevel.setText(datasBean.getSv_ml_name());
        binding.tvBalance.setText(Global.getDoubleMoney(datasBean.getSv_mw_availableamount()));
        binding.tvIntegral.setText(String.valueOf(datasBean.getSv_mw_availablepoint()));
        binding.tvMemberDebt.setText(Global.getDoubleMoney(datasBean.getSv_mw_credit()));
        binding.tvCost.setText(Global.getDoubleMoney(datasBean.getSv_mw_sumamount()));

    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        dismissLoading();
        switch (action) {
            // Member details reply: datasBean is replaced and the header redrawn, so the shown
            // point balance reflects the exchange.
            case 404:
                //刷新会员数据
                MemberDetailBean memberDetailBean = ((MemberDetailBean) msg.obj);
                datasBean = memberDetailBean.getData();
                setDatas();
                break;
            case 421:
                BaseResonse baseResonse = ((BaseResonse) msg.obj);
                // isData carries the server's verdict; on false its message is shown and the
                // basket is kept so the user can retry.
                if (baseResonse.isData()) {
                    ToastUtils.show("兑换成功");
                    // Reloads the member so the next points check uses the new balance.
                    presenter.getMemberDetail(datasBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
                    //兑换完成后，清楚数据，刷新列表。
                    giftsDBS.clear();
                    // Every GiftsDB row is deleted, not only the exchanged ones, so the picker
                    // also starts with nothing selected.
                    LitePal.deleteAll(GiftsDB.class);
                    adapter.setDatas(giftsDBS);
                    adapter.notifyDataSetChanged();
                    setState(0);
                } else {
                    ToastUtils.show("兑换失败: " + baseResonse.getMsg());
                }

                break;
        }
    }

    @Override
    public void onHttpError(int action, String msg, String status) {
        super.onHttpError(action, msg, status);
        dismissLoading();
        // Failures of the 421 request get an exchange-failed prefix; other actions show the
        // message with the status appended.
        if (action == 421) {
            ToastUtils.show("兑换失败：" + msg);
        } else {
            ToastUtils.show(msg + status);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            boolean isComplete = data.getBooleanExtra("select_gifts", false);
            if (isComplete) {
                // The picker screen writes its choices straight into GiftsDB, so the basket is
                // reread from there. The button state follows the size of the reread basket.
                giftsDBS = LitePal.where("gift_number > 0").find(GiftsDB.class);
                adapter.setDatas(giftsDBS);
                adapter.notifyDataSetChanged();
                setState(giftsDBS.size());
            }
        }
    }

    /**
     * Enables the exchange button with blue styling when the basket has rows; otherwise it is
     * disabled and greyed.
     */
    private void setState(int size) {
        if (size > 0) {
            binding.btnExchange.setEnabled(true);
            binding.btnExchange.setTextColor(getResources().getColor(R.color.white));
            binding.btnExchange.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnExchange.setEnabled(false);
            binding.btnExchange.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnExchange.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }

    @Override
    public void onChangeNumClick(GiftsDB giftsDB, int position) {
        // Asks for a quantity and writes it to the tapped row only if that gift still has a
        // GiftsDB row above zero; the list is rebuilt afterwards either way.
        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(this);
        inputNumTableDialog.showIntDialog();
        inputNumTableDialog.setNumClickListener(sellCount -> {
            List<GiftsDB> giftsDBList = LitePal.where("gift_number>0").find(GiftsDB.class);
            for (GiftsDB gift : giftsDBList) {
                if (gift.getSv_gift_id() == giftsDB.getSv_gift_id()) {
                    giftsDB.setGift_number(sellCount);
                    giftsDB.save();
                    break;
                }
            }
            refreDatas();
        });
    }

    @Override
    public void onReduceNumClick(GiftsDB giftsDB, int position) {
        // A quantity of zero is ignored. Going from 2 to 1 saves the row, while going from 1 to 0
        // deletes the gift's rows by sv_gift_id instead of saving a zero count.
        if (giftsDB.getGift_number() > 0) {
            giftsDB.setGift_number(giftsDB.getGift_number() - 1);
            if (giftsDB.getGift_number() == 0) {
                LitePal.deleteAll(GiftsDB.class, "sv_gift_id=?", String.valueOf(giftsDB.getSv_gift_id()));
            } else {
                giftsDB.save();
            }
            refreDatas();
        }
    }

    @Override
    public void onAddNumClick(GiftsDB giftsDB, int position) {
        // The quantity can rise only until it equals sv_giftalready, which acts as the stock cap.
        // A count already above that value is stopped as well.
        if (giftsDB.getGift_number() >= giftsDB.getSv_giftalready()) {
            ToastUtils.show("存库不足！");
        } else {
            // With sv_giftalready at 5, counts 0 to 4 rise by one here; at 5 the stock toast is
            // shown.
            giftsDB.setGift_number(giftsDB.getGift_number() + 1);
            giftsDB.save();
            refreDatas();
        }
    }

    @Override
    public void onDeleteClick(GiftsDB giftsDB) {
        // Removes every row for this gift id, then rebuilds the list from the table.
        LitePal.deleteAll(GiftsDB.class, "sv_gift_id=?", String.valueOf(giftsDB.getSv_gift_id()));
        refreDatas();
    }

    private void refreDatas() {
        // Refilled in place so the list stays the same object the adapter holds; the adapter is
        // null until initData creates it.
        giftsDBS.clear();
        giftsDBS.addAll(LitePal.where("gift_number > 0").find(GiftsDB.class));
        if (adapter != null) {
            adapter.setDatas(giftsDBS);
            adapter.notifyDataSetChanged();
        }
        setState(giftsDBS.size());
    }
}
