/*
 * Record tagging a channel entry as TITLE or CHANNEL, with its group index and coordinate.
 */
package com.torvito.total.view.widget.channel;

import android.graphics.PointF;

class ChannelAttr {
    int type;
    int groupIndex;
    Channel channel;
    PointF coordinate;

    static final int TITLE = 1;//标记渠道数据类型为Title，即首字分组
    static final int CHANNEL = 2;//标记渠道数据类型为Item，即渠道

}
