/*
 * Turns the OK of the phone weighing dialog into a buy step holding the product, the entered
 * weight and the remark, plus a change price when the discounted price differs from the unit
 * price. The step goes to the front of the shared buy-step list, all steps are renumbered, and the
 * view model recalculates the order.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT.BuyStepsDTOKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.settle.dialog.PhoneWeightDialogKT
import kotlin.jvm.internal.Ref

/**
 * Phone counterpart of ProductClickOkListener: the OK action of PhoneWeightDialogKT for a weighed
 * product, writing the weight, remark and changed price into the order's buy steps.
 */
internal class PhoneProductClickOkListener(
        private val productListData: Ref.ObjectRef<List<BuyStepsDTOKT>>,
        private val orderProduct: OrderProductKT,
        private val viewModel: SettleViewModelKT
) : PhoneWeightDialogKT.OnOkClickListener {
    /**
     * disCount counts tenths: changePice 10.0 with disCount 8 gives 10.0 × 0.8 = 8.0.
     */
    override fun okClick(changePice: Double, weight: Double, disCount: Double, remark: String?) {
        // With ACCUMULATION on, earlier steps for this product are removed first, so it ends up as
        // one step carrying the new weight.
        if (ConstantKT.ACCUMULATION) {
            (productListData.element as MutableList<BuyStepsDTOKT>).removeAll(productListData.element.filter { it.productId == orderProduct.product_id }.toMutableList())
        }
        val dto = BuyStepsDTOKT()
        dto.productId = orderProduct.product_id
        dto.number = weight
        dto.remark = remark
        if (CalculateUtilKT.multiply(changePice, CalculateUtilKT.multiply(disCount, 0.1)) != orderProduct.sv_p_unitprice) {
            //只有折扣后的价格和商品的原价不一致时候 才传productChangePrice。
            dto.productChangePrice = CalculateUtilKT.multiply(changePice, CalculateUtilKT.multiply(disCount, 0.1))
        }
        (productListData.element as MutableList<BuyStepsDTOKT>).add(0, dto)
        //设置序号
        var index = 0
        // Numbering starts at 1, so the new first step gets 1 and the rest shift up by one.
        for (p in productListData.element) {
            p.index = ++index
        }
        // buySteps is set before toCale so the recalculation uses the updated list.
        viewModel.calculationOrderBeanKT.buySteps = productListData.element
        viewModel. toCale()
    }
}
