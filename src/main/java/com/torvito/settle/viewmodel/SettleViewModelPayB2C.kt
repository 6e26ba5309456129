/*
 * Pays by a scanned customer code. It builds a request with business type 2, the scanned code as
 * auth code, the settlement's queryId and the amount, then emits the repository's response to
 * scanPayFlow.
 */
package com.torvito.settle.viewmodel

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.B2CPayBeanKT
import com.torvito.modulebase.network.entity.respond.SettleRespondDataKT

/**
 * 汇聚被扫支付（付款码支付）
 */
suspend fun SettleViewModelKT.convergePayB2CAndEmit(barcode:String, settleRespondData: SettleRespondDataKT, money:Double){
    val b2CPayBean = B2CPayBeanKT().apply {
        businessType = 2
        authCode = barcode
        queryId = settleRespondData.queryId
        this.money = money
    }
    scanPayFlow.emit(RepositoryKT.convergePayB2C(key = ModulebaseInitKT.myToken, b2CPayBeanKT = b2CPayBean))
}
