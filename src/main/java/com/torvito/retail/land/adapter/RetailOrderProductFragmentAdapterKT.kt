/*
 * Feeds a ViewPager2 with pages from a prebuilt list of RetailOrderProductFragmentKT, one page per
 * list entry, in list order.
 */
package com.torvito.retail.land.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvito.retail.land.fragment.RetailOrderProductFragmentKT

class RetailOrderProductFragmentAdapterKT(
    fragmentKTS: ArrayList<RetailOrderProductFragmentKT>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private var fragments = ArrayList<RetailOrderProductFragmentKT>()

    init {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // change the page count.
        fragments = fragmentKTS
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
