// Stand-in for com.hlab.fabrevealmenu.view.FABRevealMenu (FAB-Reveal-Menu by HarinTrivedi, not
// served by any registry): the items of the layout's app:menuRes menu, opened as a popup menu on
// the bound floating action button.
package com.hlab.fabrevealmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;

public class FABRevealMenu extends FrameLayout {
    private int menuRes;
    private OnFABMenuSelectedListener listener;

    public FABRevealMenu(Context context) {
        this(context, null);
    }

    public FABRevealMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FABRevealMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // app:menuRes, found by name so no R class is needed
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menuRes".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    /** A click on the anchor opens the menu beside it. */
    public void bindAnchorView(View anchor) {
        anchor.setOnClickListener(v -> {
            if (menuRes == 0) return;
            PopupMenu popup = new PopupMenu(getContext(), anchor);
            new MenuInflater(getContext()).inflate(menuRes, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (listener != null) listener.onMenuItemSelected(this, item.getItemId());
                return true;
            });
            popup.show();
        });
    }

    public void setOnFABMenuSelectedListener(OnFABMenuSelectedListener listener) {
        this.listener = listener;
    }
}
