package androidx.cardview;

/**
 * Entry point to CardView's resources.
 */
public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130903208;
        public static final int cardCornerRadius = 2130903209;
        public static final int cardElevation = 2130903210;
        public static final int cardMaxElevation = 2130903212;
        public static final int cardPreventCornerOverlap = 2130903213;
        public static final int cardUseCompatPadding = 2130903214;
        public static final int cardViewStyle = 2130903215;
        public static final int contentPadding = 2130903357;
        public static final int contentPaddingBottom = 2130903358;
        public static final int contentPaddingLeft = 2130903360;
        public static final int contentPaddingRight = 2130903361;
        public static final int contentPaddingTop = 2130903363;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034164;
        public static final int cardview_light_background = 2131034165;
        public static final int cardview_shadow_end_color = 2131034166;
        public static final int cardview_shadow_start_color = 2131034167;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099732;
        public static final int cardview_default_elevation = 2131099733;
        public static final int cardview_default_radius = 2131099734;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131951630;
        public static final int CardView = 2131951889;
        public static final int CardView_Dark = 2131951890;
        public static final int CardView_Light = 2131951891;

        private style() {}
    }

    public static final class styleable {

        public static final int[] CardView = new int[] {16843071, 16843072,
                2130903208, 2130903209, 2130903210, 2130903212,
                2130903213, 2130903214, 2130903357, 2130903358,
                2130903360, 2130903361, 2130903363};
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

        private styleable() {}
    }
}
