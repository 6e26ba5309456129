/*
 * Extends the module's arithmetic class so its static helpers are reachable through this name. It
 * adds a check run before paying with a stored-value card. The check totals the card share of up
 * to two payment slots and compares it with the member's available balance minus the shop's
 * configured minimum balance.
 */
package com.torvito.total.utils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.CalculateUtilKT;
import com.torvito.total.model.entity.member.MemberBean2;

/**
 * 金额运算（BigDecimal，保留指定位数，四舍五入）。
 * The arithmetic is the module's CalculateUtilKT (add, add3, add5, sub, sub4, sub5, multiply,
 * multiply3, multiply4, divide, divide3, divide5, getTwoDecimal2, retainDecimal ...), inherited so
 * that both CalculateUtil.add(..) and "import static ...CalculateUtil.add" reach it.
 */
public class CalculateUtil extends CalculateUtilKT {

    private static final String STORED_VALUE_CARD = "储值卡";

    /**
     * 储值卡支付前检查会员余额：会员卡余额不能低于店铺配置的最低余额，扣除最低余额后要够付储值卡部分。
     *
     * @return true 不能用储值卡支付（已提示），false 可以继续
     */
    public static boolean checkMemberQuota(double orderMoney, double orderMoney2, String orderPayment,
                                           String orderPayment2, MemberBean2.DataBean.DatasBean memberBean) {
        double cardMoney = 0.00;
        // Either slot, or both, may be the stored-value card; their amounts are summed.
        if (STORED_VALUE_CARD.equals(orderPayment)) {
            cardMoney = add(cardMoney, orderMoney);
        }
        if (STORED_VALUE_CARD.equals(orderPayment2)) {
            cardMoney = add(cardMoney, orderMoney2);
        }
        // With no card share there is nothing to check, even when no member is chosen.
        if (cardMoney <= 0) {
            return false;
        }
        if (memberBean == null) {
            ToastUtils.show("请先选择会员");
            return true;
        }
        double cardBalance = 0.00;
        Login login = Login.getInstance();
        // If the login has no user info or no config, the minimum stays 0.
        if (login.getUserInfo() != null && login.getUserInfo().getUserconfig() != null) {
            cardBalance = login.getUserInfo().getUserconfig().getSv_mcard_blance();
        }
        double available = memberBean.getSv_mw_availableamount();
        // A configured minimum of 0 or less skips both balance checks and allows the payment.
        if (cardBalance > 0) {
            if (cardBalance > available) {
                ToastUtils.show("会员卡余额不能低于会员最低的配置金额(" + cardBalance + ")");
                return true;
            }
            // For example, with a balance of 100 and a minimum of 20, 80 is left: a card share of
            // 90 is refused and 80 is allowed.
            if (cardMoney > sub(available, cardBalance)) {
                ToastUtils.show("会员卡余额扣除配置金额(" + cardBalance + ")后无法足额支付订单金额!");
                return true;
            }
        }
        return false;
    }
}
