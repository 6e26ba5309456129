/*
 * Binds each CardSetmealProductInfoData into a row with its name, validity date and a nested
 * CikaListProductItemAdapterKT list of its products. The products come from the item's
 * combination_new JSON, parsed once per item object and cached in an identity map, so rebinding a
 * scrolled row reuses the same mutable list and keeps its select_num counts. The nested adapter's
 * plus, minus and typed-number callbacks change select_num in that shared list, check it against
 * the product's sv_mcc_leftcount and the item's available_usage, refresh only the touched product
 * row, and store the list back on the item.
 */
package com.torvito.member.land.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import java.util.IdentityHashMap
import com.torvito.member.R
import com.torvito.member.databinding.AdapterCikaListItemBinding
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoData
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoDetailData
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.widget.dialog.InputNumTableDialogKT
import com.hjq.toast.ToastUtils

class CikaListItemAdapterKT(val mActivity: FragmentActivity) :
    RecyclerView.Adapter<CikaListItemAdapterKT.ViewHolder>() {

    private var mList: List<CardSetmealProductInfoData> = listOf()

    /**
     * Compares keys by reference rather than equals, so two equal items each keep their own
     * product list and selections; a new item object, even for the same card, is parsed afresh
     * from its JSON.
     */
    private val parsedDetails =
        IdentityHashMap<CardSetmealProductInfoData, MutableList<CardSetmealProductInfoDetailData>>()

    var data: List<CardSetmealProductInfoData>
        get() = mList
        set(data) {
            mList = data
            // Drops cached lists whose item is no longer in the new list by reference, e.g. going
            // from [a, b] to [b, c] keeps b's selections and forgets a's; the setter calls no
            // notify method, and each key is searched linearly through data.
            parsedDetails.keys.retainAll { key -> data.any { it === key } }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            AdapterCikaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cardSetmealProductInfoData = mList[position]
        //判断是按次还是万次卡, 在判断总次数
        if (cardSetmealProductInfoData.sv_package_type == 1) { //按次卡
            holder.tvCikaName.text =
                cardSetmealProductInfoData.sv_p_name + "(剩余${cardSetmealProductInfoData.available_usage}次)"
            if ((cardSetmealProductInfoData.sv_package_total ?: 0) > 0) {
                holder.view.visibility = View.VISIBLE
            } else {
                holder.view.visibility = View.GONE
            }
        } else {
            // Visibility is set in both branches because holders are recycled, so a row hidden for
            // one item must be shown again for the next.
            holder.view.visibility = View.VISIBLE
            holder.tvCikaName.text = cardSetmealProductInfoData.sv_p_name
        }
        // Keeps only the first 10 characters of the validity date, e.g. "2024-05-01T00:00:00"
        // shows as "2024-05-01"; a shorter string is shown whole, and a null date shows nothing.
        holder.tvCikaYouxiaoqi.text =
            GlobalKT.getResourceString(R.string.period_of_validity_) + (cardSetmealProductInfoData.setmeal_validity_date?.take(
                10
            ) ?: "")
        //制卡商品信息
        val combination_new = cardSetmealProductInfoData.combination_new
        // Items without combination_new get no nested adapter, so no previous row's product list
        // remains.
        if (combination_new != null) {
            // A new layout manager and nested adapter are built on every bind; the adapter gets
            // available_usage, or 0 when it is null.
            holder.rvCikaProductInfo.layoutManager = LinearLayoutManager(mActivity)
            val cikaProductListItemAdapter = CikaListProductItemAdapterKT(
                mActivity, cardSetmealProductInfoData.available_usage ?: 0
            )
            holder.rvCikaProductInfo.adapter = cikaProductListItemAdapter
            // Parses combination_new only on the first bind of this item object; later binds get
            // the same list, with the select_num values changed by the callbacks below.
            val cardSetmealProductInfoDetailDatas = parsedDetails.getOrPut(cardSetmealProductInfoData) {
                JSONArray.parseArray(
                    combination_new, CardSetmealProductInfoDetailData::class.java
                )
            }
            cikaProductListItemAdapter.data = cardSetmealProductInfoDetailDatas
            cikaProductListItemAdapter.notifyDataSetChanged()

            // Stores the list on the item, where onPlusClick and onNumClick read it to sum
            // select_num across all products.
            cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas =
                cardSetmealProductInfoDetailDatas

            cikaProductListItemAdapter.setItemHandleListener(object :
                CikaListProductItemAdapterKT.ItemHandleListener {
                // When the item's sv_package_type is not 0, total sums select_num over all
                // products; a product whose own type is 0 must stay below both its
                // sv_mcc_leftcount and the item's available_usage, any other product only below
                // available_usage. E.g. available_usage 5 with counts [2, 3] gives total 5, so
                // plus is refused on both. An item of type 0 checks only the product's
                // sv_mcc_leftcount. A null limit counts as 0, so it blocks any plus from 0.
                override fun onPlusClick(pos: Int) {
                    if (cardSetmealProductInfoData.sv_package_type != 0) {
                        var total = 0
                        for (data in cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas) {
                            total += data.select_num
                        }
                        if (cardSetmealProductInfoDetailDatas[pos].sv_package_type == 0) {
                            //按次减剩余
                            if (cardSetmealProductInfoDetailDatas[pos].select_num >= (cardSetmealProductInfoDetailDatas[pos].sv_mcc_leftcount ?: 0)) {
                                ToastUtils.show("已达到最大次数")
                                return
                            }
                            if (total >= (cardSetmealProductInfoData.available_usage ?: 0)) {
                                ToastUtils.show("已达到最大次数")
                                return
                            }
                            cardSetmealProductInfoDetailDatas[pos].select_num += 1
                        } else {
                            //按代金券卡
                            if (total >= (cardSetmealProductInfoData.available_usage ?: 0)) {
                                ToastUtils.show("已达到最大次数")
                                return
                            }
                            cardSetmealProductInfoDetailDatas[pos].select_num += 1
                        }

                        cikaProductListItemAdapter.notifyItemChanged(pos)

                        cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas =
                            cardSetmealProductInfoDetailDatas
                    } else { // 万次卡
                        if (cardSetmealProductInfoDetailDatas[pos].select_num >= (cardSetmealProductInfoDetailDatas[pos].sv_mcc_leftcount ?: 0)) {
                            ToastUtils.show("已达到最大次数")
                            return
                        } else {
                            cardSetmealProductInfoDetailDatas[pos].select_num += 1
                        }
                        cikaProductListItemAdapter.notifyItemChanged(pos)
                        cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas =
                            cardSetmealProductInfoDetailDatas
                    }

                }

                // Decrements then clamps at 0, so minus on 0 leaves 0 but still redraws the row;
                // no upper limit is checked here.
                override fun onMinClick(pos: Int) {
                    cardSetmealProductInfoDetailDatas[pos].select_num -= 1
                    cardSetmealProductInfoDetailDatas[pos].select_num =
                        if (cardSetmealProductInfoDetailDatas[pos].select_num < 0)
                            0 else cardSetmealProductInfoDetailDatas[pos].select_num
                    cikaProductListItemAdapter.notifyItemChanged(pos)
                    cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas =
                        cardSetmealProductInfoDetailDatas
                }

                // Opens InputNumTableDialogKT with the product name and a prompt; the listener
                // checks the typed number as a replacement for this product's count, not an
                // addition to it.
                override fun onNumClick(pos: Int) {
                    val inputNumTableDialog =
                        InputNumTableDialogKT(mActivity)
                    inputNumTableDialog.showIntDialog(
                        cardSetmealProductInfoDetailDatas[pos].sv_p_name,
                        "请输入数量"
                    )
                    inputNumTableDialog.setNumClickListener { num ->
                        if (cardSetmealProductInfoData.sv_package_type == 0) {//万次卡按数量去计数
                            if (num > (cardSetmealProductInfoDetailDatas[pos].sv_mcc_leftcount ?: 0)) {
                                ToastUtils.show("已超过最大次数")
                                return@setNumClickListener
                            }
                        } else {
                            // Total counts the typed number in place of this product's current
                            // count; e.g. counts [2, 3], available_usage 6 and 4 typed at position
                            // 0 give 4 + 3 = 7, which is rejected. Limits here use > rather than
                            // the >= of onPlusClick because num is the final value, not the value
                            // before adding one.
                            var total = 0
                            for ((index, data) in cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas.withIndex())
                            //按件卡 /按次卡
                            {
                                if (index == pos) {
                                    total += num
                                } else {
                                    total += data.select_num
                                }
                            }
                            // A product of type 0 must also not exceed its own sv_mcc_leftcount,
                            // checked before the item total.
                            if (cardSetmealProductInfoDetailDatas[pos].sv_package_type == 0) {//按次卡
                                if (num > (cardSetmealProductInfoDetailDatas[pos].sv_mcc_leftcount ?: 0)) {
                                    //数量大于次数
                                    ToastUtils.show("已达到最大次数")
                                    return@setNumClickListener
                                } else { // 全部商品大于总次数
                                    if (total > (cardSetmealProductInfoData.available_usage ?: 0)) {
                                        ToastUtils.show("已达到最大次数")
                                        return@setNumClickListener
                                    }
                                }
                            } else {
                                if (total > (cardSetmealProductInfoData.available_usage ?: 0)) {
                                    ToastUtils.show("已达到最大次数")
                                    return@setNumClickListener
                                }
                            }
                        }

                        // 设置数量
                        cardSetmealProductInfoDetailDatas[pos].select_num = num
                        cikaProductListItemAdapter.notifyItemChanged(pos)
                        cardSetmealProductInfoData.cardSetmealProductInfoDetailDatas =
                            cardSetmealProductInfoDetailDatas
                    }
                }
            })
        } else {
            holder.rvCikaProductInfo.adapter = null
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder
        (binding: AdapterCikaListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Row root whose visibility onBindViewHolder sets for each item.
        val view: View = binding.root
        val tvCikaName = binding.tvCikaName //制卡名称
        val tvCikaYouxiaoqi = binding.tvCikaYouxiaoqi //有效期
        val rvCikaProductInfo = binding.rvCikaProductInfo
    }
}
