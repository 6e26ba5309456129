// Stand-in for com.app.hubert.guide.NewbieGuide (huburt NewbieGuide, not served by any registry):
// a guide over an activity that is shown at most setShowCounts times per label (counted in
// SharedPreferences).
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private int showCounts = 1;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int count) {
            showCounts = count;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Shows the first page unless this label's guide was shown setShowCounts times already. */
        public Controller show() {
            Controller controller = new Controller(activity, pages);
            if (label == null || label.isEmpty()) throw new IllegalArgumentException("the guide needs a label");
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            int shown = prefs.getInt(label, 0);
            if (shown >= showCounts || activity.isFinishing()) return controller;
            prefs.edit().putInt(label, shown + 1).apply();
            controller.showNext();
            return controller;
        }
    }
}
