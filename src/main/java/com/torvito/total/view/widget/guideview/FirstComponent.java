/*
 * Supplies one step of a guide overlay. The guide library inflates the guide_prodcut layout
 * through getView, then places it using the anchor, fit position and offsets from the getters.
 */
package com.torvito.total.view.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.torvito.total.R;

public class FirstComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_prodcut, null);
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
        // Anchor 4, fit 48 and y offset 10 differ from the 2, 32 and 20 used by the other two
        // components.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
