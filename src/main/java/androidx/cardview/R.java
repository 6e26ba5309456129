package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 2130968750;
        public static final int cardCornerRadius = 2130968751;
        public static final int cardElevation = 2130968752;
        public static final int cardMaxElevation = 2130968754;
        public static final int cardPreventCornerOverlap = 2130968755;
        public static final int cardUseCompatPadding = 2130968756;
        public static final int cardViewStyle = 2130968757;
        public static final int contentPadding = 2130968875;
        public static final int contentPaddingBottom = 2130968876;
        public static final int contentPaddingLeft = 2130968878;
        public static final int contentPaddingRight = 2130968879;
        public static final int contentPaddingTop = 2130968881;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 2131099726;
        public static final int cardview_light_background = 2131099727;
        public static final int cardview_shadow_end_color = 2131099728;
        public static final int cardview_shadow_start_color = 2131099729;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 2131165275;
        public static final int cardview_default_elevation = 2131165276;
        public static final int cardview_default_radius = 2131165277;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 2131886120;
        public static final int CardView = 2131886335;
        public static final int CardView_Dark = 2131886336;
        public static final int CardView_Light = 2131886337;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CardView = { 16843071, 16843072, 2130968750, 2130968751,
            2130968752, 2130968754, 2130968755, 2130968756, 2130968875, 2130968876, 2130968878,
            2130968879, 2130968881 };

        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
