/*
 * A buy request is one outer object that carries two lists, BuyStepsDTOKT for cart lines and
 * GiveStepsDTOKT for chosen gifts, beside the member, points, coupons and the whole-order price
 * change. Each cart line may carry its own list of CommissionDTO employees. Nullable fields that
 * are left null mean the option is not used.
 */
package com.torvito.modulebase.network.entity.request

/**
 * 订单计算（api/Settle/Cale）的请求体，也作为结算请求 SettleBeanKT 的 caleDto：
 * 购物车每一行（buySteps）、所选促销赠品（giveSteps）、会员、积分抵扣、优惠券与整单改价。
 */
class CalculationOrderBeanKT {

    /** 会员 id，散客为空 */
    var memberId: String? = null

    /** 购物车商品行，index 从 1 起 */
    var buySteps: List<BuyStepsDTOKT> = ArrayList()

    /** 选中的促销赠品/加价购商品 */
    var giveSteps: List<GiveStepsDTOKT?> = ArrayList()

    /** 本单使用的会员积分，不用时为空 */
    var point: Int? = null

    /** 选中的优惠券记录 id */
    var couponRecordIds: List<Int>? = null

    /** 整单改价后的应收金额，不改价时为空 */
    var orderChangeMoney: Double? = null

    /** 取单/挂单号 */
    var sv_without_list_id: String? = null

    /**
     * 购物车的一行商品
     */
    class BuyStepsDTOKT {
        /** 行号，从 1 起 */
        var index: Int? = null
        var productId: Int? = null

        /** 数量（称重商品为重量） */
        var number: Double? = null

        /** 手动改后的单价，不改价时为空 */
        var productChangePrice: Double? = null
        var remark: String? = null

        /** 提成员工 */
        var commissions: List<CommissionDTO>? = null

        /**
         * 一位提成员工
         */
        class CommissionDTO {
            var employeeId: String? = null

            /** 是否指定（体验卡不指定） */
            var assign: Boolean? = null
            var sex: Int? = null
        }
    }

    /**
     * 一件所选赠品：所属促销、商品与数量
     */
    class GiveStepsDTOKT {
        /**
         * Ties this gift to the promotion it was chosen under; it is a String while productId is
         * an Int.
         */
        var promotionId: String? = null
        var productId: Int? = null
        /**
         * Quantity of the gift, a Double as on cart lines.
         */
        var number: Double? = null
    }
}
