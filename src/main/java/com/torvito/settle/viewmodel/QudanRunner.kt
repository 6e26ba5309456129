/*
 * Retrieves a held order: it requests the member when one is set, fetches the order by ID, and
 * publishes the response and order ID. It then rebuilds the buy steps from the returned products,
 * with 1-based indexes and employee commissions.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT.BuyStepsDTOKT
import com.torvito.modulebase.network.entity.request.CalculationOrderBeanKT.BuyStepsDTOKT.CommissionDTO
import com.torvito.modulebase.network.entity.respond.RespondGuadanDataKT

//取单：加载挂单并重建购物步骤
internal class QudanRunner(
        private val selectGuadanListInfo: RespondGuadanDataKT?,
        private val viewModel: SettleViewModelKT
) {
    suspend fun run() {
        if (selectGuadanListInfo?.member_id != null) {
            viewModel.getMemberInfo(selectGuadanListInfo.member_id.toString())
        }
        //调用取单接口
        val result = RepositoryKT.takeASingle(ModulebaseInitKT.myToken, selectGuadanListInfo!!.sv_without_list_id.toString())
        // Success is emitted before the result is checked, so it fires even when the response or
        // its data is null.
        viewModel.qudanSuccessFlow.emit(true)
       // LiveData.setValue must run on the main thread, so run must be called from it.
       viewModel. calculationOrderLiveData.value = result
        result?.data?.sv_without_list_id?.let {
           viewModel. withoutListIdLiveData.value = it
        }

        val buyListTemp: ArrayList<BuyStepsDTOKT> = arrayListOf()
        result?.data?.productResults?.forEachIndexed { index, productResultsDTO ->
            val buyStep = BuyStepsDTOKT()
            buyStep.index = index + 1
            buyStep.productId = productResultsDTO.productId
            productResultsDTO.productId?.let {
                // Product ID 0 always copies the changed price, while other IDs copy it only when
                // nonzero; a null ID copies neither.
                if (it == 0) {
                    buyStep.productChangePrice = productResultsDTO.productChangePrice
                } else if (productResultsDTO.productChangePrice != 0.0) {
                    buyStep.productChangePrice = productResultsDTO.productChangePrice
                }
            }
            buyStep.number = productResultsDTO.number
            val commissionList: ArrayList<CommissionDTO> = arrayListOf()
            // With no selected employees, each step gets an empty commission list rather than
            // null.
            if (viewModel.selectEmployeeLiveData.value != null && viewModel.selectEmployeeLiveData.value!!.isNotEmpty()) {
                viewModel.selectEmployeeLiveData.value?.forEach {
                    val dto = CommissionDTO()
                    dto.employeeId = it.key.toString()
                    if (productResultsDTO.productType == 1) {
                        //判断是否是体验卡， 体验卡的计件员工为0
                        dto.assign = false
                        dto.sex = 0
                    }
                    commissionList.add(dto)
                }
            }
            buyStep.commissions = commissionList
            buyListTemp.add(buyStep)
        }
        // Replaces the buy steps entirely, so a null result or no products leaves them empty.
        viewModel.calculationOrderBeanKT.buySteps = buyListTemp
    }
}
