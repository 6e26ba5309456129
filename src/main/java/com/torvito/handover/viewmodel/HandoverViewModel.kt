/*
 * Backs a shift-handover screen by requesting shift data from RepositoryKT and exposing the
 * results through LiveData. getChangeShift, successionAndExit and getSaleOrderProductDetailed each
 * launch a coroutine on coroutineScope, pass the stored token and the given date range, and
 * publish the response to their own LiveData. getChangeShift also hands any non-null data to
 * handData. handData turns the nested summaries into a flat list of titled rows, each with detail
 * rows, for listsLiveData. handoverExit does not touch the network and only sends a broadcast.
 */
package com.torvito.handover.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.bean.HandoverShowItemInfoKT
import com.torvito.modulebase.bean.HandoverShowItemInfoKT.DetailInfoKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.GetChangeShiftData
import com.torvito.modulebase.network.entity.respond.GetChangeShiftRespond
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean

import kotlinx.coroutines.launch

class HandoverViewModel : BaseViewModelKT() {
    /**
     * Receives the raw shift response as returned, including null, before listsLiveData is updated
     * from it.
     */
    val handoverRespondLiveData = MutableLiveData<GetChangeShiftRespond>()
    val handoverResultLiveData = MutableLiveData<BaseRespondBeanKT>()
    val saleProductOrderListRespondLiveData = MutableLiveData<SaleProductOrderListRespondBean>()
    /**
     * Replaced with a new list on each successful handData run; it is left unchanged when the
     * response or its data is null, so observers keep the previous list.
     */
    val listsLiveData = MutableLiveData<ArrayList<HandoverShowItemInfoKT>>()

    /**
     * When the response or its data is null, only handoverRespondLiveData changes; the derived
     * list is not cleared.
     */
    fun getChangeShift(startDate: String, endDate: String) {
        coroutineScope.launch(block = {
            val handoverRespond = RepositoryKT.getChangeShifts(
                ModulebaseInitKT.myToken,
                startDate,
                endDate,
            )
            handoverRespondLiveData.value = handoverRespond
            handoverRespond?.let {
                // handData runs only on non-null data, so it never needs to check chg itself for
                // null.
                it.data?.let {
                    handData(it)
                }
            }
        })
    }

    /**
     * The repository result is posted as is; nothing else here reacts to it.
     */
    fun successionAndExit(startDate: String, endDate: String) {
        coroutineScope.launch(block = {
            handoverResultLiveData.value = RepositoryKT.successionAndExit(
                ModulebaseInitKT.myToken,
                startDate,
                endDate,
            )
        }
        )
    }

    /**
     * Independent of getChangeShift; the two can be called in either order.
     */
    fun getSaleOrderProductDetailed(startDate: String, endDate: String) {
        coroutineScope.launch(block = {
            saleProductOrderListRespondLiveData.value =
                RepositoryKT.getSaleOrderProductDetailed(
                    ModulebaseInitKT.myToken, startDate,
                    endDate,
                )
        })
    }

    /**
     * Builds rows in a fixed order: customer count, comprehensive, walk-in consumption, member
     * consumption, member recharge, member times-card recharge, discount, returns. Each summary
     * section is skipped when the summary is null or its summary_money is exactly 0.0. A null
     * summary_money still passes the != 0.0 test (null != 0.0 is true), so that row is added with
     * a null price.
     */
    private fun handData(chg: GetChangeShiftData) {
        val items = ArrayList<HandoverShowItemInfoKT>()

        //客单数量
        if (!chg.customer_volume.isNullOrEmpty()) {
            val item = HandoverShowItemInfoKT().apply {
                title = "客单单量"
                // Counts are copied as strings, with no getDoubleMoney formatting, unlike the
                // money sections below.
                price = chg.customer_volume
            }
            val infoKTList = ArrayList<DetailInfoKT>()
            if (!chg.member.isNullOrEmpty()) {
                infoKTList.add(
                    DetailInfoKT().apply {
                        price = chg.member
                        title = "会员"
                    }
                )
            }
            if (!chg.individual.isNullOrEmpty()) {
                infoKTList.add(
                    DetailInfoKT().apply {
                        price = chg.individual
                        title = "散客"
                    }
                )
            }
            item.detailInfoList = infoKTList
            items.add(item)
        }
        //综合汇总
        if (chg.comprehensive_summary !== null) {
            // Example: summary_money 0.0 skips the whole section; 12.5 adds a row priced
            // getDoubleMoney(12.5) followed by its details.
            if (chg.comprehensive_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.comprehensive_summary?.summary_name
                    price = chg.comprehensive_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }


                val infoKTList = ArrayList<DetailInfoKT>()
                // A null detailed list leaves infoKTList empty. Otherwise each entry becomes one
                // detail row, in the order received, and a null type_money gives a null price.
                chg.comprehensive_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //散客消费汇总
        if (chg.individual_Consume_summary !== null) {
            // Same zero check as above. Only this section's detail entries may themselves be null.
            if (chg.individual_Consume_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.individual_Consume_summary?.summary_name
                    price = chg.individual_Consume_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }

                val infoKTList = ArrayList<DetailInfoKT>()
                // A null entry still produces a DetailInfoKT with null price and title, so the
                // detail count always matches the list size.
                chg.individual_Consume_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it?.type_money?.let { money -> getDoubleMoney(money) }
                        title = it?.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //会员消费汇总
        if (chg.member_Consume_summary !== null) {
            // Same pattern: the section is dropped only when the summary is null or the money is
            // exactly 0.0.
            if (chg.member_Consume_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.member_Consume_summary?.summary_name
                    price = chg.member_Consume_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }
                val infoKTList = ArrayList<DetailInfoKT>()
                chg.member_Consume_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //会员充值汇总
        if (chg.member_recharge_summary !== null) {
            // Recharge totals follow the same zero-skip and formatting as the consumption
            // sections.
            if (chg.member_recharge_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.member_recharge_summary?.summary_name
                    price = chg.member_recharge_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }
                val infoKTList = ArrayList<DetailInfoKT>()
                chg.member_recharge_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //会员充值次卡汇总
        if (chg.member_fill_times_summary !== null) {
            // Times-card recharge is compared on summary_money, not on a count, so a card sale
            // worth 0.0 is omitted.
            if (chg.member_fill_times_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.member_fill_times_summary?.summary_name
                    price = chg.member_fill_times_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }
                val infoKTList = ArrayList<DetailInfoKT>()
                chg.member_fill_times_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //优惠汇总
        if (chg.discount_summary !== null) {
            // Discount rows use the same path. A negative total is not 0.0, so it is shown.
            if (chg.discount_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.discount_summary?.summary_name
                    price = chg.discount_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }
                val infoKTList = ArrayList<DetailInfoKT>()
                chg.discount_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        //退货汇总
        if (chg.returnGoods_summary !== null) {
            // Return rows follow the same path. Their details come from the returns summary only.
            if (chg.returnGoods_summary?.summary_money != 0.0) {
                val item = HandoverShowItemInfoKT().apply {
                    title = chg.returnGoods_summary?.summary_name
                    price = chg.returnGoods_summary?.summary_money?.let { money -> getDoubleMoney(money) }
                }
                val infoKTList = ArrayList<DetailInfoKT>()
                chg.returnGoods_summary?.detailed?.forEach {
                    val infoKT = DetailInfoKT().apply {
                        price = it.type_money?.let { money -> getDoubleMoney(money) }
                        title = it.type_name
                    }
                    infoKTList.add(infoKT)
                }
                item.detailInfoList = infoKTList
                items.add(item)
            }
        }

        // Assigned once, after every section is processed, so observers never see a partial list.
        // If all sections are absent or zero, an empty list is posted.
        listsLiveData.value = items

    }

    /**
     * Sends an implicit broadcast with the "handover_exit" action and no extras through the
     * module-wide context. Only receivers registered for that action react to it.
     */
    fun handoverExit() {
        val intent = Intent().apply {
            action = "handover_exit"
        }
        ModulebaseInitKT.context.sendBroadcast(intent)
    }

}
