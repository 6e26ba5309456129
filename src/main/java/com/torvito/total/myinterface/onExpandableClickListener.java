/*
 * Click callback for a two-level list, locating the tapped child by group index and child index.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface onExpandableClickListener {
    //定义item点击回调的接口
    //定义的第一个参数是item点击事件依附的view，第二个参数是点击的item的位置
    void onItemClick(View v, int groupPosition, int childPosition);
}
