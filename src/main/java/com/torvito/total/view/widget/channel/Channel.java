package com.torvito.total.view.widget.channel;

import java.io.Serializable;

/**
 * One channel (item) of the channel view; ChannelAttr places it in its first-letter group.
 */
public class Channel implements Serializable {
    public String channelName;

    public Channel(String channelName) {
        this.channelName = channelName;
    }
}
