/*
 * Holds fixed integer constants in nested classes: two classes of plain ID values and one class of
 * integer arrays paired with index constants. Nothing here has methods or changing state, and
 * other code reads the constants directly. In class c, each index constant gives the position of
 * one value within the array whose name it starts with. The arrays and their index constants must
 * therefore be edited together.
 */
package android.support.a;

/**
 * Final container whose nested classes group the constants; it declares no members of its own.
 */
public final class a {
    /**
     * ID values listed in ascending order; several reappear as elements of the arrays in class c,
     * for example ttcIndex's 2130837829 is the last element of FontFamilyFont.
     */
    public static final class a_2 {
        public static final int alpha = 2130837543;
        public static final int font = 2130837631;
        public static final int fontProviderAuthority = 2130837633;
        public static final int fontProviderCerts = 2130837634;
        public static final int fontProviderFetchStrategy = 2130837635;
        public static final int fontProviderFetchTimeout = 2130837636;
        public static final int fontProviderPackage = 2130837637;
        public static final int fontProviderQuery = 2130837638;
        public static final int fontStyle = 2130837639;
        public static final int fontVariationSettings = 2130837640;
        public static final int fontWeight = 2130837641;
        public static final int ttcIndex = 2130837829;
    }

    /**
     * A separate group of ID values, also in ascending order, none of which appears in the arrays
     * of class c.
     */
    public static final class b {
        public static final int action_container = 2131230733;
        public static final int action_divider = 2131230735;
        public static final int action_image = 2131230736;
        public static final int action_text = 2131230742;
        public static final int actions = 2131230743;
        public static final int async = 2131230749;
        public static final int blocking = 2131230752;
        public static final int chronometer = 2131230771;
        public static final int forever = 2131230799;
        public static final int icon = 2131230806;
        public static final int icon_group = 2131230807;
        public static final int info = 2131230812;
        public static final int italic = 2131230814;
        public static final int line1 = 2131230817;
        public static final int line3 = 2131230818;
        public static final int normal = 2131230827;
        public static final int notification_background = 2131230828;
        public static final int notification_main_column = 2131230829;
        public static final int notification_main_column_container = 2131230830;
        public static final int right_icon = 2131230840;
        public static final int right_side = 2131230841;
        public static final int tag_transition_group = 2131230874;
        public static final int tag_unhandled_key_event_manager = 2131230875;
        public static final int tag_unhandled_key_listeners = 2131230876;
        public static final int text = 2131230877;
        public static final int text2 = 2131230878;
        public static final int time = 2131230883;
        public static final int title = 2131230884;
    }

    public static final class c {
        /**
         * Three values; the index constants below put android_color at 0, android_alpha at 1 and
         * alpha at 2, so element 2 equals a_2.alpha, 2130837543.
         */
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130837543};
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        /**
         * The six elements are the six fontProvider values of a_2 in the same ascending order,
         * which is why the FontFamily_ indices below run 0 to 5 in that order.
         */
        public static final int[] FontFamily = new int[]{2130837633, 2130837634, 2130837635, 2130837636, 2130837637, 2130837638};
        /**
         * Ten elements: five framework values at 0 to 4, then the five a_2 font values at 5 to 9.
         * The android_ indices are not in name order (android_fontWeight is 1, android_fontStyle
         * is 2), so lookups must go through the constants rather than assumed positions.
         */
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837631, 2130837639, 2130837640, 2130837641, 2130837829};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        /**
         * For example FontFamilyFont_font is 5, and FontFamilyFont[5] is 2130837631, the same
         * value as a_2.font.
         */
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Twelve values indexed 0 to 11 by the GradientColor_ constants below, again not in name
         * order: startColor is 0, endColor 1 and centerColor 7.
         */
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two values, reached through GradientColorItem_android_color (0) and
         * GradientColorItem_android_offset (1).
         */
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
