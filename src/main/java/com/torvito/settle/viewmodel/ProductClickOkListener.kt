/*
 * Applies the weighing and price dialog's OK result to the order. The shared buy-step list in the
 * Ref gets a new step for this product at its head, and every step is renumbered. The list is then
 * written into the view model's order bean before recalculation.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT
import com.torvito.modulebase.network.entity.respond.OrderProductKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.ConstantKT
import com.torvito.settle.dialog.TableWeightDialogKT
import kotlin.jvm.internal.Ref

/**
 * 称重商品，改价，ok点击事件
 *
 */
class ProductClickOkListener(
    private val productListData: Ref.ObjectRef<MutableList<CalculationOrderBeanKT.BuyStepsDTOKT>>,
    private val orderProduct:OrderProductKT,
    private val viewModel: SettleViewModelKT
) : TableWeightDialogKT.OnOkClickListener {
    override fun okClick(
        changePice: Double,
        weight: Double,
        disCount: Double,
        remark: String
    ) {
        /**
         * 如果是累计，先把该商品的所有记录从buySteps中删除。
         */
        if (ConstantKT.ACCUMULATION) {
            // Null ids never match, so steps without a product id survive.
            val tempList = productListData.element.filter {
                it.productId != null && it.productId == orderProduct.product_id
            }
            productListData.element.removeAll(tempList)
        }
        //记录编辑记录,添加第一条。
        val buyStepsNewBean = CalculationOrderBeanKT.BuyStepsDTOKT()
        buyStepsNewBean.productId = orderProduct.product_id
        buyStepsNewBean.number = weight
        buyStepsNewBean.remark = remark
        // The effective price is changePice × disCount × 0.1, so a price of 50 with a discount of
        // 8 gives 40. It is stored only when it differs exactly from the unit price.
        if (CalculateUtilKT.multiply(changePice, CalculateUtilKT.multiply(disCount, 0.1)) != orderProduct.sv_p_unitprice){
            // 判断改后的单价如果未发生改变。不设置。
            buyStepsNewBean.productChangePrice = CalculateUtilKT.multiply(changePice, CalculateUtilKT.multiply(disCount, 0.1))
        }

        productListData.element.add(0, buyStepsNewBean)
        //更新序号
        for (i in productListData.element.indices) {
            // Indexes are 1-based and are redone because the insert shifts every step.
            productListData.element[i].index = i + 1
        }
        viewModel.calculationOrderBeanKT.buySteps = productListData.element
        //显示计算结果
        viewModel.toCale()
    }
}
