/*
 * Rebuilds the order's buy steps from a ReverseknotDataRespondData response. It fetches member
 * info when a member id is present. Each returned step becomes a numbered bean carrying its
 * product, quantity, price override and one commission per selected employee. The list is then
 * stored on the order bean and the order is recalculated.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondData

/**
 * 填充商品列表
 */
suspend fun SettleViewModelKT.fillBuySteps(data: ReverseknotDataRespondData) {
    if (data.member_id != null) {
        getMemberInfo(data.member_id.toString())
    }
    val buySteps: MutableList<CalculationOrderBeanKT.BuyStepsDTOKT> = ArrayList()
    var index = 0
    data.buyStepDtos?.forEach { productDto ->
        index++
        val buyStepsBean = CalculationOrderBeanKT.BuyStepsDTOKT()
        buyStepsBean.index = index
        buyStepsBean.productId = productDto.productId
        // Id 0 always copies the change price, and any other non-null id copies it only when it is
        // non-zero. A null id leaves it unset.
        if (productDto.productId==0){
            buyStepsBean.productChangePrice = productDto.productChangePrice
        }else if (productDto.productId != null && productDto.productChangePrice != 0.0){
            // 手动改价
            buyStepsBean.productChangePrice = productDto.productChangePrice
        }
        buyStepsBean.number = productDto.number
        // 设置营业员
        val commissions: MutableList<CalculationOrderBeanKT.BuyStepsDTOKT.CommissionDTO> = ArrayList()

        if (selectEmployeeLiveData.value != null) {
            val map = selectEmployeeLiveData.value
            if (map?.isNotEmpty() == true) {
                // Only the map keys become employee ids and the values are ignored, so each step
                // gets the same employees.
                for ((key, value) in selectEmployeeLiveData.value!!) {
                    val commission = CalculationOrderBeanKT.BuyStepsDTOKT.CommissionDTO()
                    commission.employeeId = key.toString()
                    commissions.add(commission)
                }
            }
        }
        buyStepsBean.commissions = commissions
        buySteps.add(buyStepsBean)
    }

    calculationOrderBeanKT.buySteps = buySteps
    // 计算相关价格
    toCale()
}
