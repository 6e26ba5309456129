/*
 * Pair of hooks, SendSuccess and SendFail, reporting a send outcome with no details attached.
 */
package com.torvito.total.myinterface;

public interface SunmiSendListener {

    void SendSuccess();

    void SendFail();

}
