/*
 * Runs category-related requests for the goods screens and publishes each result to observable
 * holders. Each public method launches a coroutine on the inherited coroutineScope, awaits one
 * RepositoryKT call and stores the result. Most results are set as a MutableLiveData value, while
 * edit and info results are emitted through a MutableSharedFlow. Every call except getCategoryList
 * passes ModulebaseInitKT.myToken. The class holds no other state, so calls are independent and
 * can be made in any order.
 */
package com.torvito.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.CategoryEditBeanKT
import com.torvito.modulebase.network.entity.request.CategoryEnableBeanKT
import com.torvito.modulebase.network.entity.request.CategorySortBeanKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CategoryEditRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CategoryInfoBeanKT
import com.torvito.modulebase.network.entity.respond.GetCommonBranchStorelistRespondBean
import com.torvito.modulebase.network.entity.respond.NewProductCategoryBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CategoryViewmodel: BaseViewModelKT() {

    /**
     * Each LiveData keeps only the latest response, so a second call overwrites the first and late
     * observers still receive the last value.
     */
    val getCategoryListData = MutableLiveData<NewProductCategoryBean>()
    val setCategoryEnableData = MutableLiveData<BaseRespondBeanKT>()
    val updateCategorySortData = MutableLiveData<BaseRespondBeanKT>()
    val getMaxProductCategoryData = MutableLiveData<BaseRespondBeanKT>()
    val deleteCategoryData = MutableLiveData<BaseRespondBeanKT>()
    val getCommonBranchStorelistData =
        MutableLiveData<GetCommonBranchStorelistRespondBean>()

    /**
     * Created with default settings, this flow has no replay, so a result emitted while nothing is
     * collecting is lost; collectors must be active before categoryEdit or getCategoryInfo is
     * called, and must accept null.
     */
    val categoryEditFlow = MutableSharedFlow<CategoryEditRespondBeanKT?>()
    //获取分类信息
    val getCategoryInfoFlow = MutableSharedFlow<CategoryInfoBeanKT?>()

    fun getCategoryList(hashMap: HashMap<String, Any>) {
        coroutineScope.launch {
            // This is the only call sent without the token; the caller's map is passed to the
            // repository unchanged.
            getCategoryListData.value = RepositoryKT.getNewProductCategory(hashMap)
        }
    }

    /**
     * 设置分类可用状态
     * @param categoryEnableBean CategoryEnableBeanKT
     */
    fun setCategoryEnable(categoryEnableBean: CategoryEnableBeanKT) {
        coroutineScope.launch {
            setCategoryEnableData.value = RepositoryKT.setCategoryEnable(
                ModulebaseInitKT.myToken,categoryEnableBean)
        }
    }

    fun updateCategorySort(categorySortBean: CategorySortBeanKT) {
        coroutineScope.launch {
            updateCategorySortData.value = RepositoryKT.updateCategorySort(
                ModulebaseInitKT.myToken,categorySortBean)
        }
    }

    fun getMaxProductCategory() {
        coroutineScope.launch {
            getMaxProductCategoryData.value = RepositoryKT.getMaxProductCategory(ModulebaseInitKT.myToken)
        }
    }

    fun categoryEdit(categoryEditBeanKT: CategoryEditBeanKT){
        coroutineScope.launch {
            val respondBeanKT = RepositoryKT.categoryEdit(ModulebaseInitKT.myToken,categoryEditBeanKT)
            // The response is emitted even when it is null, so collectors see every completed
            // edit.
            categoryEditFlow.emit(respondBeanKT)
        }
    }

    fun deleteCategory(map: HashMap<String, Any>) {
        coroutineScope.launch {
            deleteCategoryData.value = RepositoryKT.deleteCategory(ModulebaseInitKT.myToken,map)
        }
    }

    fun getCommonBranchStorelist() {
        coroutineScope.launch {
            getCommonBranchStorelistData.value = RepositoryKT.getCommonBranchStorelist(
                ModulebaseInitKT.myToken
            )
        }
    }

    /**
     * 获取分类信息
     */
    fun getCategoryInfo(id: String){
        coroutineScope.launch {
            val categoryInfoBeanKT = RepositoryKT.getCategoryInfo(ModulebaseInitKT.myToken,id)
            getCategoryInfoFlow.emit(categoryInfoBeanKT)
        }
    }
}
