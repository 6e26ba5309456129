// Stand-in for com.app.hubert.guide.listener.OnLayoutInflatedListener (huburt NewbieGuide, not
// served by any registry).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    /** view is the page's inflated layout. */
    void onLayoutInflated(View view, Controller controller);
}
