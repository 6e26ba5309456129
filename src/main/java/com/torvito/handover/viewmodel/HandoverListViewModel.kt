/*
 * Keeps the employee list and the chosen employee name for a handover list screen as LiveData, and
 * exposes a paged handover list. getEmployeeList loads in the background, while selectEmployee
 * sets its value at once.
 */
package com.torvito.handover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.EmployeeBeanKT
import com.torvito.modulebase.network.entity.respond.HandoverListRespondDataX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HandoverListViewModel() : BaseViewModelKT() {
    val employeeLiveData: MutableLiveData<EmployeeBeanKT> = MutableLiveData()
    val selectEmployeeLiveData: MutableLiveData<String> = MutableLiveData()

    fun getEmployeeList(){
        coroutineScope.launch {
            // Reads the token from ModulebaseInitKT at call time, and each result replaces the
            // previous employee value.
            employeeLiveData.value = RepositoryKT.getEmployPageList(ModulebaseInitKT.myToken)
        }
    }

    fun selectEmployee(employeeName: String){
        // Assigning value directly must happen on the main thread.
        selectEmployeeLiveData.value = employeeName
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes, for example
     * after rotation, gets cached pages instead of reloading.
     */
    fun getHandoverListPagingData(
        paramMap: HashMap<String, Any>
    ): Flow<PagingData<HandoverListRespondDataX>> =
        RepositoryKT.getHandoverListPagingDataPaging3(paramMap).cachedIn(viewModelScope)

}
