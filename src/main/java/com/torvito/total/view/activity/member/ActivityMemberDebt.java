package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;

import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.view.base.BaseActivity;

/**
 * 会员赊账还款（从赊账会员列表进入，extra "member_debt" 为 MemberBean.ValuesBean.ListBean）。
 * 还款本身（欠单列表、勾选欠单、选付款方式、打印）在 ActivityMemberNewDebt 里做；这里把会员转给它，
 * 回来时把还款后的欠款额写回列表的会员，以 "member_repayment" 交回调用方。
 */
public class ActivityMemberDebt extends BaseActivity {

    private static final int REQUEST_REPAYMENT = 1;
    private MemberBean.ValuesBean.ListBean memberDebt;

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        memberDebt = (MemberBean.ValuesBean.ListBean) getIntent().getSerializableExtra("member_debt");
        if (memberDebt == null) {
            finish();
            return;
        }
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id(memberDebt.getMember_id());
        member.setSv_mr_name(memberDebt.getSv_mr_name());
        member.setSv_mw_availableamount(memberDebt.getSv_mw_availableamount());
        Intent intent = new Intent(this, ActivityMemberNewDebt.class);
        intent.putExtra("member_debt", member);
        startActivityForResult(intent, REQUEST_REPAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_REPAYMENT) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            MemberBean2.DataBean.DatasBean member = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("member_repayment");
            if (member != null) {
                memberDebt.setSv_mw_credit(member.getSv_mw_credit());
                Intent intent = new Intent();
                intent.putExtra("member_repayment", memberDebt);
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }
}
