package com.dh.flash.game;

/**
 * R2 holds only nested holders of static final int fields. Each is a compile-time constant, so
 * javac copies the number into every class that reads it. Changing a value here has no effect on
 * already-compiled callers until they are recompiled. Being constants, these fields can also serve
 * as switch case labels and annotation values.
 */
public final class R2 {
    /**
     * Values run from 1 to 69 with no gap, one per entry, in ascending name order. No number in
     * this file appears twice, across all three holders, so each value picks out a single entry.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so 0 is never one of these constants.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int base_slide_remain = 13;
        public static final int base_slide_right_in = 14;
        public static final int base_slide_right_out = 15;
        public static final int come_in_from_bottom = 16;
        public static final int come_out_to_bottom = 17;
        public static final int cycle = 18;
        public static final int decelerate_cubic = 19;
        public static final int design_bottom_sheet_slide_in = 20;
        public static final int design_bottom_sheet_slide_out = 21;
        public static final int design_snackbar_in = 22;
        public static final int design_snackbar_out = 23;
        public static final int dh_login_dialog_enter = 24;
        public static final int dh_login_dialog_exit = 25;
        public static final int dialog_enter = 26;
        public static final int dialog_enter_anim = 27;
        public static final int dialog_exit = 28;
        public static final int dialog_exit_anim = 29;
        public static final int dialog_out = 30;
        public static final int fade = 31;
        public static final int h_fragment_enter = 32;
        public static final int h_fragment_exit = 33;
        public static final int h_fragment_pop_enter = 34;
        public static final int h_fragment_pop_exit = 35;
        public static final int hold = 36;
        public static final int hyperspace_in = 37;
        public static final int hyperspace_out = 38;
        public static final int loading_animation = 39;
        public static final int my_alpha_action = 40;
        public static final int my_scale_action = 41;
        public static final int no_anim = 42;
        public static final int pay_loading_anim = 43;
        /**
         * pop_exit_no_anim (44) sorts before popup_enter (45) because '_' (95) is below 'u' (117),
         * the same character-code order used throughout.
         */
        public static final int pop_exit_no_anim = 44;
        public static final int popup_enter = 45;
        public static final int popup_exit = 46;
        public static final int push_left_in = 47;
        public static final int push_left_out = 48;
        public static final int push_up_in = 49;
        public static final int push_up_out = 50;
        public static final int scale_anim = 51;
        public static final int scale_anim_out = 52;
        public static final int scale_rotate = 53;
        public static final int scale_translate = 54;
        public static final int scale_translate_rotate = 55;
        public static final int shake = 56;
        public static final int slide_down_out = 57;
        public static final int slide_left = 58;
        public static final int slide_right = 59;
        public static final int slide_up_in = 60;
        public static final int trans_in = 61;
        public static final int v_fragment_enter = 62;
        public static final int v_fragment_exit = 63;
        public static final int v_fragment_pop_enter = 64;
        public static final int v_fragment_pop_exit = 65;
        public static final int view_hand = 66;
        public static final int wave_scale = 67;
        public static final int zoom_enter = 68;
        /**
         * zoom_exit = 69 is the last anim value, and array picks up at 70. Adding an anim entry
         * here means shifting every array value, or colors (70) would get the same number.
         */
        public static final int zoom_exit = 69;
    }
    /**
     * array values carry on from anim, 70 through 97, 28 entries in name order.
     */
    public static final class array {
        public static final int colors = 70;
        /**
         * The 26 smssdk_country_group entries take one number per letter, starting from 71. For
         * example, z is letter index 25, so it gets 71 + 25 = 96.
         */
        public static final int smssdk_country_group_a = 71;
        public static final int smssdk_country_group_b = 72;
        public static final int smssdk_country_group_c = 73;
        public static final int smssdk_country_group_d = 74;
        public static final int smssdk_country_group_e = 75;
        public static final int smssdk_country_group_f = 76;
        public static final int smssdk_country_group_g = 77;
        public static final int smssdk_country_group_h = 78;
        public static final int smssdk_country_group_i = 79;
        public static final int smssdk_country_group_j = 80;
        public static final int smssdk_country_group_k = 81;
        public static final int smssdk_country_group_l = 82;
        public static final int smssdk_country_group_m = 83;
        public static final int smssdk_country_group_n = 84;
        public static final int smssdk_country_group_o = 85;
        public static final int smssdk_country_group_p = 86;
        public static final int smssdk_country_group_q = 87;
        public static final int smssdk_country_group_r = 88;
        public static final int smssdk_country_group_s = 89;
        public static final int smssdk_country_group_t = 90;
        public static final int smssdk_country_group_u = 91;
        public static final int smssdk_country_group_v = 92;
        public static final int smssdk_country_group_w = 93;
        public static final int smssdk_country_group_x = 94;
        public static final int smssdk_country_group_y = 95;
        public static final int smssdk_country_group_z = 96;
        /**
         * snap_connect_scopes closes the array range at 97. The next value used in this file is
         * attr's 685.
         */
        public static final int snap_connect_scopes = 97;
    }
    /**
     * attr values start at 685 and rise by one for each entry through 857. That is 173 entries in
     * name order, so the last one, windowNoTitle, is 685 + 172.
     */
    public static final class attr {
        /**
         * An entry's value is 685 plus its position in this holder. Inserting a name in the middle
         * changes the number of every entry after it.
         */
        public static final int singleLine = 685;
        public static final int singleSelection = 686;
        public static final int siv_border_color = 687;
        public static final int siv_border_width = 688;
        public static final int siv_pressed_alpha = 689;
        public static final int siv_pressed_color = 690;
        public static final int siv_radius = 691;
        public static final int siv_shape_type = 692;
        public static final int snackbarButtonStyle = 693;
        public static final int snackbarStyle = 694;
        public static final int spanCount = 695;
        public static final int spinBars = 696;
        public static final int spinnerDropDownItemStyle = 697;
        public static final int spinnerStyle = 698;
        public static final int splitTrack = 699;
        public static final int srcCompat = 700;
        public static final int sriv_border_color = 701;
        public static final int sriv_border_width = 702;
        public static final int sriv_left_bottom_corner_radius = 703;
        public static final int sriv_left_top_corner_radius = 704;
        public static final int sriv_oval = 705;
        public static final int sriv_right_bottom_corner_radius = 706;
        public static final int sriv_right_top_corner_radius = 707;
        public static final int stackFromEnd = 708;
        public static final int startColor = 709;
        public static final int state_above_anchor = 710;
        public static final int state_collapsed = 711;
        public static final int state_collapsible = 712;
        public static final int state_liftable = 713;
        public static final int state_lifted = 714;
        public static final int statusBarBackground = 715;
        public static final int statusBarScrim = 716;
        public static final int stl_clickable = 717;
        public static final int stl_customTabTextLayoutId = 718;
        public static final int stl_customTabTextViewId = 719;
        public static final int stl_defaultTabBackground = 720;
        public static final int stl_defaultTabTextAllCaps = 721;
        public static final int stl_defaultTabTextColor = 722;
        public static final int stl_defaultTabTextHorizontalPadding = 723;
        public static final int stl_defaultTabTextMinWidth = 724;
        public static final int stl_defaultTabTextSize = 725;
        public static final int stl_distributeEvenly = 726;
        public static final int stl_dividerColor = 727;
        public static final int stl_dividerColors = 728;
        public static final int stl_dividerThickness = 729;
        public static final int stl_drawDecorationAfterTab = 730;
        public static final int stl_indicatorAlwaysInCenter = 731;
        public static final int stl_indicatorColor = 732;
        public static final int stl_indicatorColors = 733;
        public static final int stl_indicatorCornerRadius = 734;
        public static final int stl_indicatorGravity = 735;
        public static final int stl_indicatorInFront = 736;
        public static final int stl_indicatorInterpolation = 737;
        public static final int stl_indicatorThickness = 738;
        /**
         * stl_indicatorWidth (739) and stl_indicatorWithoutPadding (740) first differ at 'd'
         * versus 't', which fixes their order.
         */
        public static final int stl_indicatorWidth = 739;
        public static final int stl_indicatorWithoutPadding = 740;
        public static final int stl_overlineColor = 741;
        public static final int stl_overlineThickness = 742;
        public static final int stl_titleOffset = 743;
        public static final int stl_underlineColor = 744;
        public static final int stl_underlineThickness = 745;
        public static final int strokeColor = 746;
        public static final int strokeWidth = 747;
        /**
         * subMenuArrow (748) precedes submitBackground (749) because 'M' (77) sorts before 'm'
         * (109).
         */
        public static final int subMenuArrow = 748;
        public static final int submitBackground = 749;
        public static final int subtitle = 750;
        public static final int subtitleTextAppearance = 751;
        public static final int subtitleTextColor = 752;
        public static final int subtitleTextStyle = 753;
        public static final int suggestionRowLayout = 754;
        public static final int switchMinWidth = 755;
        public static final int switchPadding = 756;
        public static final int switchStyle = 757;
        public static final int switchTextAppearance = 758;
        public static final int tabBackground = 759;
        public static final int tabContentStart = 760;
        public static final int tabGravity = 761;
        public static final int tabIconTint = 762;
        public static final int tabIconTintMode = 763;
        /**
         * A name sorts before any longer name that starts with it. So tabIndicator (764) comes
         * ahead of tabIndicatorAnimationDuration (765), and the same holds for tabPadding and its
         * Bottom/End/Start/Top forms.
         */
        public static final int tabIndicator = 764;
        public static final int tabIndicatorAnimationDuration = 765;
        public static final int tabIndicatorColor = 766;
        public static final int tabIndicatorFullWidth = 767;
        public static final int tabIndicatorGravity = 768;
        public static final int tabIndicatorHeight = 769;
        public static final int tabInlineLabel = 770;
        public static final int tabMaxWidth = 771;
        public static final int tabMinWidth = 772;
        public static final int tabMode = 773;
        public static final int tabPadding = 774;
        public static final int tabPaddingBottom = 775;
        public static final int tabPaddingEnd = 776;
        public static final int tabPaddingStart = 777;
        public static final int tabPaddingTop = 778;
        public static final int tabRippleColor = 779;
        public static final int tabSelectedTextColor = 780;
        public static final int tabStyle = 781;
        public static final int tabTextAppearance = 782;
        public static final int tabTextColor = 783;
        public static final int tabUnboundedRipple = 784;
        public static final int textAllCaps = 785;
        public static final int textAppearanceBody1 = 786;
        public static final int textAppearanceBody2 = 787;
        public static final int textAppearanceButton = 788;
        public static final int textAppearanceCaption = 789;
        public static final int textAppearanceHeadline1 = 790;
        public static final int textAppearanceHeadline2 = 791;
        public static final int textAppearanceHeadline3 = 792;
        public static final int textAppearanceHeadline4 = 793;
        public static final int textAppearanceHeadline5 = 794;
        public static final int textAppearanceHeadline6 = 795;
        public static final int textAppearanceLargePopupMenu = 796;
        public static final int textAppearanceListItem = 797;
        /**
         * ListItemSecondary (798) comes before ListItemSmall (799) because 'e' sorts before 'm' at
         * the first differing character.
         */
        public static final int textAppearanceListItemSecondary = 798;
        public static final int textAppearanceListItemSmall = 799;
        public static final int textAppearanceOverline = 800;
        public static final int textAppearancePopupMenuHeader = 801;
        public static final int textAppearanceSearchResultSubtitle = 802;
        public static final int textAppearanceSearchResultTitle = 803;
        public static final int textAppearanceSmallPopupMenu = 804;
        public static final int textAppearanceSubtitle1 = 805;
        public static final int textAppearanceSubtitle2 = 806;
        public static final int textColorAlertDialogListItem = 807;
        public static final int textColorSearchUrl = 808;
        public static final int textEndPadding = 809;
        public static final int textInputStyle = 810;
        public static final int textStartPadding = 811;
        public static final int theme = 812;
        public static final int thickness = 813;
        public static final int thumbTextPadding = 814;
        public static final int thumbTint = 815;
        public static final int thumbTintMode = 816;
        public static final int tickMark = 817;
        public static final int tickMarkTint = 818;
        public static final int tickMarkTintMode = 819;
        public static final int tint = 820;
        public static final int tintMode = 821;
        public static final int title = 822;
        public static final int titleEnabled = 823;
        public static final int titleMargin = 824;
        public static final int titleMarginBottom = 825;
        public static final int titleMarginEnd = 826;
        public static final int titleMarginStart = 827;
        public static final int titleMarginTop = 828;
        /**
         * titleMargins comes after titleMarginTop because names are ordered by character code: 'T'
         * (84) sorts before 's' (115). A case-insensitive ordering would swap these two entries
         * and exchange their values 828 and 829.
         */
        public static final int titleMargins = 829;
        public static final int titleTextAppearance = 830;
        public static final int titleTextColor = 831;
        public static final int titleTextStyle = 832;
        public static final int toolbar = 833;
        public static final int toolbarId = 834;
        public static final int toolbarNavigationButtonStyle = 835;
        public static final int toolbarStyle = 836;
        public static final int tooltipForegroundColor = 837;
        public static final int tooltipFrameBackground = 838;
        public static final int tooltipText = 839;
        public static final int track = 840;
        public static final int trackTint = 841;
        public static final int trackTintMode = 842;
        /**
         * ttcIndex follows trackTintMode because 'r' sorts before 't'.
         */
        public static final int ttcIndex = 843;
        public static final int useCompatPadding = 844;
        public static final int useStockLayout = 845;
        public static final int viewInflaterClass = 846;
        public static final int voiceIcon = 847;
        public static final int windowActionBar = 848;
        public static final int windowActionBarOverlay = 849;
        public static final int windowActionModeOverlay = 850;
        public static final int windowFixedHeightMajor = 851;
        public static final int windowFixedHeightMinor = 852;
        public static final int windowFixedWidthMajor = 853;
        public static final int windowFixedWidthMinor = 854;
        public static final int windowMinWidthMajor = 855;
        public static final int windowMinWidthMinor = 856;
        public static final int windowNoTitle = 857;
    }
}
