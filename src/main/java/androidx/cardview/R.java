package androidx.cardview;

public final class R {
    private R() { }

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 0x7f03007a;

        public static final int cardCornerRadius = 0x7f03007b;

        public static final int cardElevation = 0x7f03007c;

        public static final int cardMaxElevation = 0x7f03007e;

        public static final int cardPreventCornerOverlap = 0x7f03007f;

        public static final int cardUseCompatPadding = 0x7f030080;

        public static final int cardViewStyle = 0x7f030081;

        public static final int contentPadding = 0x7f0300df;

        public static final int contentPaddingBottom = 0x7f0300e0;

        public static final int contentPaddingLeft = 0x7f0300e1;

        public static final int contentPaddingRight = 0x7f0300e2;

        public static final int contentPaddingTop = 0x7f0300e3;

    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 0x7f05002e;

        public static final int cardview_light_background = 0x7f05002f;

        public static final int cardview_shadow_end_color = 0x7f050030;

        public static final int cardview_shadow_start_color = 0x7f050031;

    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 0x7f060054;

        public static final int cardview_default_elevation = 0x7f060055;

        public static final int cardview_default_radius = 0x7f060056;

    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 0x7f100011;

        public static final int CardView = 0x7f1000e4;

        public static final int CardView_Dark = 0x7f1000e5;

        public static final int CardView_Light = 0x7f1000e6;

    }

    public static final class styleable {
        private styleable() {}

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         *
         * @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;

        /**
         * <p>The color to use for the card's background color.
         *
         *
         * <p>This is a reference to a color resource.
         *
         * @attr name cardBackgroundColor
         */
        public static final int CardView_cardBackgroundColor = 2;

        /**
         * <p>The radius in pixels of the corners of the rounded rectangle
         * shape.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name cardCornerRadius
         */
        public static final int CardView_cardCornerRadius = 3;

        /**
         * <p>The amount of z-axis elevation to apply to the card.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name cardElevation
         */
        public static final int CardView_cardElevation = 4;

        /**
         * <p>The maximum amount of z-axis elevation to apply to the card.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name cardMaxElevation
         */
        public static final int CardView_cardMaxElevation = 5;

        /**
         * <p>Whether CardView should add extra padding to content to avoid overlaps with
         * the CardView corners.
         *
         *
         * <p>This is a boolean value.
         *
         * @attr name cardPreventCornerOverlap
         */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**
         * <p>Whether CardView should add inner padding to ensure the Card is large
         * enough to draw the shadows.
         *
         *
         * <p>This is a boolean value.
         *
         * @attr name cardUseCompatPadding
         */
        public static final int CardView_cardUseCompatPadding = 7;

        /**
         * <p>Inner padding between the edges of the Card and children of the
         * CardView.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name contentPadding
         */
        public static final int CardView_contentPadding = 8;

        /**
         * <p>Bottom inner padding between the edges of the Card and children of the
         * CardView.
         * Overrides {@link #CardView_contentPadding} for the bottom edge.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name contentPaddingBottom
         */
        public static final int CardView_contentPaddingBottom = 9;

        /**
         * <p>Left inner padding between the edges of the Card and children of the
         * CardView.
         * Overrides {@link #CardView_contentPadding} for the left edge.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name contentPaddingLeft
         */
        public static final int CardView_contentPaddingLeft = 10;

        /**
         * <p>Right inner padding between the edges of the Card and children of the
         * CardView.
         * Overrides {@link #CardView_contentPadding} for the right edge.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name contentPaddingRight
         */
        public static final int CardView_contentPaddingRight = 11;

        /**
         * <p>Top inner padding between the edges of the Card and children of the
         * CardView.
         * Overrides {@link #CardView_contentPadding} for the top edge.
         *
         *
         * <p>This is a dimension value.
         *
         * @attr name contentPaddingTop
         */
        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f0300e3 };
    }
}
