package com.torvito.retail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.OrderProductBeanKT
import com.torvito.modulebase.utils.KLogKT

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RetailOrderProductViewModelKTKT : BaseViewModelKT() {


    /**
     * liveData, 已点商品
     */
    val orderProductLiveData = MutableLiveData<OrderProductBeanKT>()


    /**
     * Runs on viewModelScope, so the request is cancelled when this ViewModel is cleared; postValue delivers the result
     * to the main thread.
     */
    fun getOrderProduct(paramMap: HashMap<String, Any>) {
        viewModelScope.launch {
            KLogKT.e("看看数据的变化$paramMap")
            orderProductLiveData.postValue(RepositoryKT.getOrderProductData(paramMap))
        }
    }
}
