/*
 * Supplies one step of a guide overlay. The guide library inflates the guide_settle layout through
 * getView, then places it using the anchor, fit position and offsets from the getters.
 */
package com.torvito.total.view.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.torvito.total.R;

public class ThirdComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_settle, null);
        // Consume clicks on the guide view
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        // SecondComponent returns the same anchor, fit and offsets, so the two differ only in the
        // inflated layout.
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }
}
