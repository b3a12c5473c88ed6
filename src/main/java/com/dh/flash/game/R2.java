/*
 * Declares R2, which holds only integer constants grouped into nested classes named styleable,
 * style, drawable, id, attr, anim and array, with no methods and no state computed at run time.
 * Each field is public static final int with a literal value, so it is a compile-time constant
 * that can appear in switch case labels and annotation arguments. Java compiles a reference to
 * such a field as the literal number itself, so changing a value here reaches already-compiled
 * callers only once they are rebuilt. Within each nested class the shown values are distinct, and
 * the classes' ranges do not overlap: anim 1–69, array 70–97, attr 189–857, drawable 1547–1837, id
 * 2729–2889, style 3626–3920, styleable 4232–5229.
 */
package com.dh.flash.game;

/**
 * R2 is final and declares only static nested classes, so no subclass can add members and an R2
 * instance carries no data. Callers read the constants as R2.group.name; for example,
 * R2.anim.abc_fade_in is 1.
 */
public final class R2 {
    /**
     * Groups the styleable constants, from 0x1088 (4232) up to 5229, above every other group in
     * R2. The first part is written in hex and the rest in decimal, but the sequence does not
     * break: 0x11d5 is 4565 and the next entry is 4566. The listing follows name order while the
     * numbering often does not, so neither a constant's place in the text nor an offset from a
     * neighbour gives its value.
     */
    public static final class styleable {
        /**
         * The AVLoadingIndicatorView pair are 0x1088 and 0x1089 (4232 and 4233), the lowest
         * styleable values shown, and they are also listed first.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x1088;
        public static final int AVLoadingIndicatorView_indicator_color = 0x1089;
        /**
         * This entry is listed before the ActionBar_ run but numbered 0x10a7 (4263), one above
         * ActionBar_titleTextStyle at 0x10a6. Text order and numeric order disagree here, so
         * anything that walks these constants by value must not assume the listed order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x10a7;
        /**
         * The ActionBar_ entries run without gaps from 0x108a to 0x10a6, which is 29 constants in
         * name order; ActionBar_background is 4234 in decimal.
         */
        public static final int ActionBar_background = 0x108a;
        public static final int ActionBar_backgroundSplit = 0x108b;
        public static final int ActionBar_backgroundStacked = 0x108c;
        public static final int ActionBar_contentInsetEnd = 0x108d;
        public static final int ActionBar_contentInsetEndWithActions = 0x108e;
        public static final int ActionBar_contentInsetLeft = 0x108f;
        public static final int ActionBar_contentInsetRight = 0x1090;
        public static final int ActionBar_contentInsetStart = 0x1091;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x1092;
        public static final int ActionBar_customNavigationLayout = 0x1093;
        public static final int ActionBar_displayOptions = 0x1094;
        public static final int ActionBar_divider = 0x1095;
        public static final int ActionBar_elevation = 0x1096;
        public static final int ActionBar_height = 0x1097;
        public static final int ActionBar_hideOnContentScroll = 0x1098;
        public static final int ActionBar_homeAsUpIndicator = 0x1099;
        public static final int ActionBar_homeLayout = 0x109a;
        public static final int ActionBar_icon = 0x109b;
        public static final int ActionBar_indeterminateProgressStyle = 0x109c;
        public static final int ActionBar_itemPadding = 0x109d;
        public static final int ActionBar_logo = 0x109e;
        public static final int ActionBar_navigationMode = 0x109f;
        public static final int ActionBar_popupTheme = 0x10a0;
        public static final int ActionBar_progressBarPadding = 0x10a1;
        public static final int ActionBar_progressBarStyle = 0x10a2;
        public static final int ActionBar_subtitle = 0x10a3;
        public static final int ActionBar_subtitleTextStyle = 0x10a4;
        public static final int ActionBar_title = 0x10a5;
        public static final int ActionBar_titleTextStyle = 0x10a6;
        /**
         * ActionMenuItemView_android_minWidth is 0x10a8, directly after the ActionBarLayout value
         * 0x10a7, so the numbering picks up again after that out-of-order entry.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x10a8;
        /**
         * The ActionMode_ entries take 0x10a9 through 0x10ae, six consecutive values.
         * ActionMode_background (0x10a9) and ActionBar_background (0x108a) share a suffix but lie
         * 31 apart, so the prefix before the underscore decides the number.
         */
        public static final int ActionMode_background = 0x10a9;
        public static final int ActionMode_backgroundSplit = 0x10aa;
        public static final int ActionMode_closeItemLayout = 0x10ab;
        public static final int ActionMode_height = 0x10ac;
        public static final int ActionMode_subtitleTextStyle = 0x10ad;
        public static final int ActionMode_titleTextStyle = 0x10ae;
        /**
         * ActivityChooserView_ takes 0x10af and 0x10b0, and the eight AlertDialog_ entries follow
         * at 0x10b1 to 0x10b8.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x10af;
        public static final int ActivityChooserView_initialActivityCount = 0x10b0;
        public static final int AlertDialog_android_layout = 0x10b1;
        public static final int AlertDialog_buttonIconDimen = 0x10b2;
        public static final int AlertDialog_buttonPanelSideLayout = 0x10b3;
        public static final int AlertDialog_listItemLayout = 0x10b4;
        public static final int AlertDialog_listLayout = 0x10b5;
        public static final int AlertDialog_multiChoiceItemLayout = 0x10b6;
        public static final int AlertDialog_showTitle = 0x10b7;
        public static final int AlertDialog_singleChoiceItemLayout = 0x10b8;
        /**
         * The AlignedTextView_atv_ entries fill 0x10b9 to 0x10bd, five values in the same order as
         * they are listed.
         */
        public static final int AlignedTextView_atv_lineSpacingExtra = 0x10b9;
        public static final int AlignedTextView_atv_marginAndPaddingOfLeftRight = 0x10ba;
        public static final int AlignedTextView_atv_offset = 0x10bb;
        public static final int AlignedTextView_atv_textColor = 0x10bc;
        public static final int AlignedTextView_atv_textSize = 0x10bd;
        /**
         * This group is listed alphabetically but numbered otherwise: dither 0x10be, visible
         * 0x10bf, variablePadding 0x10c0, constantSize 0x10c1, enterFadeDuration 0x10c2 and
         * exitFadeDuration 0x10c3. Reading the six by listed position would give constantSize the
         * lowest number, which actually belongs to dither.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x10c1;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x10be;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x10c2;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x10c3;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x10c0;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x10bf;
        /**
         * AnimatedStateListDrawableItem numbers id (0x10c4) below drawable (0x10c5), the reverse
         * of their listed order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x10c5;
        public static final int AnimatedStateListDrawableItem_android_id = 0x10c4;
        /**
         * The transition group numbers drawable 0x10c6, toId 0x10c7, fromId 0x10c8 and reversible
         * 0x10c9, so toId comes before fromId by value even though fromId is listed first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x10c6;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x10c8;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x10c9;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x10c7;
        /**
         * AppBarLayoutStates_ takes 0x10d0 to 0x10d3, after the six AppBarLayout_ entries (0x10ca
         * to 0x10cf), even though it is listed before them.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x10d0;
        public static final int AppBarLayoutStates_state_collapsible = 0x10d1;
        public static final int AppBarLayoutStates_state_liftable = 0x10d2;
        public static final int AppBarLayoutStates_state_lifted = 0x10d3;
        /**
         * AppBarLayout_Layout_ holds the two highest values of this family, 0x10d4 and 0x10d5
         * (4308 and 4309).
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x10d4;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x10d5;
        /**
         * Among the AppBarLayout_ entries, touchscreenBlocksFocus (0x10cb) is numbered before
         * keyboardNavigationCluster (0x10cc) but listed after it.
         */
        public static final int AppBarLayout_android_background = 0x10ca;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x10cc;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x10cb;
        public static final int AppBarLayout_elevation = 0x10cd;
        public static final int AppBarLayout_expanded = 0x10ce;
        public static final int AppBarLayout_liftOnScroll = 0x10cf;
        /**
         * AppCompatImageView_ (0x10d6 to 0x10d9) and AppCompatSeekBar_ (0x10da to 0x10dd) follow
         * each other and share no values; AppCompatImageView_tint and
         * AppCompatSeekBar_tickMarkTint are distinct constants four apart.
         */
        public static final int AppCompatImageView_android_src = 0x10d6;
        public static final int AppCompatImageView_srcCompat = 0x10d7;
        public static final int AppCompatImageView_tint = 0x10d8;
        public static final int AppCompatImageView_tintMode = 0x10d9;
        public static final int AppCompatSeekBar_android_thumb = 0x10da;
        public static final int AppCompatSeekBar_tickMark = 0x10db;
        public static final int AppCompatSeekBar_tickMarkTint = 0x10dc;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x10dd;
        /**
         * AppCompatTextHelper numbers textAppearance first at 0x10de, then drawableTop 0x10df,
         * Bottom 0x10e0, Left 0x10e1, Right 0x10e2, Start 0x10e3 and End 0x10e4. This is not the
         * alphabetical order in which they are listed.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x10e0;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x10e4;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x10e1;
        public static final int AppCompatTextHelper_android_drawableRight = 0x10e2;
        public static final int AppCompatTextHelper_android_drawableStart = 0x10e3;
        public static final int AppCompatTextHelper_android_drawableTop = 0x10df;
        public static final int AppCompatTextHelper_android_textAppearance = 0x10de;
        /**
         * The AppCompatTextView_ entries run from 0x10e5 to 0x10ef. Its android_textAppearance
         * (0x10e5) is a different constant from AppCompatTextHelper_android_textAppearance
         * (0x10de), seven below it.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x10e5;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x10e6;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x10e7;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x10e8;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x10e9;
        public static final int AppCompatTextView_autoSizeTextType = 0x10ea;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x10eb;
        public static final int AppCompatTextView_fontFamily = 0x10ec;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x10ed;
        public static final int AppCompatTextView_lineHeight = 0x10ee;
        public static final int AppCompatTextView_textAllCaps = 0x10ef;
        /**
         * AppCompatTheme_ is the largest styleable run shown: 0x10f0 to 0x1168 (4336 to 4456), 121
         * constants. Its two android_ entries hold the lowest values, 0x10f0 and 0x10f1, although
         * they sit in the middle of the listing.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x10f2;
        public static final int AppCompatTheme_actionBarItemBackground = 0x10f3;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x10f4;
        public static final int AppCompatTheme_actionBarSize = 0x10f5;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x10f6;
        public static final int AppCompatTheme_actionBarStyle = 0x10f7;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x10f8;
        public static final int AppCompatTheme_actionBarTabStyle = 0x10f9;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x10fa;
        public static final int AppCompatTheme_actionBarTheme = 0x10fb;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x10fc;
        public static final int AppCompatTheme_actionButtonStyle = 0x10fd;
        public static final int AppCompatTheme_actionDropDownStyle = 0x10fe;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x10ff;
        public static final int AppCompatTheme_actionMenuTextColor = 0x1100;
        public static final int AppCompatTheme_actionModeBackground = 0x1101;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x1102;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x1103;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x1104;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x1105;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x1106;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x1107;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x1108;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x1109;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x110a;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x110b;
        public static final int AppCompatTheme_actionModeStyle = 0x110c;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x110d;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x110e;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x110f;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x1110;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x1111;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x1112;
        public static final int AppCompatTheme_alertDialogStyle = 0x1113;
        public static final int AppCompatTheme_alertDialogTheme = 0x1114;
        /**
         * windowAnimationStyle is 0x10f1 and windowIsFloating is 0x10f0, so the floating entry has
         * the smaller number even though it is listed second.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x10f1;
        public static final int AppCompatTheme_android_windowIsFloating = 0x10f0;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x1115;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x1116;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x1117;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x1118;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x1119;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x111a;
        public static final int AppCompatTheme_buttonBarStyle = 0x111b;
        public static final int AppCompatTheme_buttonStyle = 0x111c;
        public static final int AppCompatTheme_buttonStyleSmall = 0x111d;
        public static final int AppCompatTheme_checkboxStyle = 0x111e;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x111f;
        /**
         * AppCompatTheme_colorAccent is 0x1120 (4384), MaterialComponentsTheme_colorAccent further
         * down is 4866, and attr.colorAccent is 259. The three names share a suffix but not a
         * value, so none can stand in for another.
         */
        public static final int AppCompatTheme_colorAccent = 0x1120;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x1121;
        public static final int AppCompatTheme_colorButtonNormal = 0x1122;
        public static final int AppCompatTheme_colorControlActivated = 0x1123;
        public static final int AppCompatTheme_colorControlHighlight = 0x1124;
        public static final int AppCompatTheme_colorControlNormal = 0x1125;
        public static final int AppCompatTheme_colorError = 0x1126;
        public static final int AppCompatTheme_colorPrimary = 0x1127;
        public static final int AppCompatTheme_colorPrimaryDark = 0x1128;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x1129;
        public static final int AppCompatTheme_controlBackground = 0x112a;
        public static final int AppCompatTheme_dialogCornerRadius = 0x112b;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x112c;
        public static final int AppCompatTheme_dialogTheme = 0x112d;
        public static final int AppCompatTheme_dividerHorizontal = 0x112e;
        public static final int AppCompatTheme_dividerVertical = 0x112f;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x1130;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x1131;
        public static final int AppCompatTheme_editTextBackground = 0x1132;
        public static final int AppCompatTheme_editTextColor = 0x1133;
        public static final int AppCompatTheme_editTextStyle = 0x1134;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x1135;
        public static final int AppCompatTheme_imageButtonStyle = 0x1136;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x1137;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x1138;
        public static final int AppCompatTheme_listMenuViewStyle = 0x1139;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x113a;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x113b;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x113c;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x113d;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x113e;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x113f;
        public static final int AppCompatTheme_panelBackground = 0x1140;
        public static final int AppCompatTheme_panelMenuListTheme = 0x1141;
        public static final int AppCompatTheme_panelMenuListWidth = 0x1142;
        public static final int AppCompatTheme_popupMenuStyle = 0x1143;
        public static final int AppCompatTheme_popupWindowStyle = 0x1144;
        public static final int AppCompatTheme_radioButtonStyle = 0x1145;
        public static final int AppCompatTheme_ratingBarStyle = 0x1146;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x1147;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x1148;
        public static final int AppCompatTheme_searchViewStyle = 0x1149;
        public static final int AppCompatTheme_seekBarStyle = 0x114a;
        public static final int AppCompatTheme_selectableItemBackground = 0x114b;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x114c;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x114d;
        public static final int AppCompatTheme_spinnerStyle = 0x114e;
        public static final int AppCompatTheme_switchStyle = 0x114f;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x1150;
        public static final int AppCompatTheme_textAppearanceListItem = 0x1151;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x1152;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x1153;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x1154;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x1155;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x1156;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x1157;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x1158;
        public static final int AppCompatTheme_textColorSearchUrl = 0x1159;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x115a;
        public static final int AppCompatTheme_toolbarStyle = 0x115b;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x115c;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x115d;
        public static final int AppCompatTheme_viewInflaterClass = 0x115e;
        public static final int AppCompatTheme_windowActionBar = 0x115f;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x1160;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x1161;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x1162;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x1163;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x1164;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x1165;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x1166;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x1167;
        public static final int AppCompatTheme_windowNoTitle = 0x1168;
        /**
         * The BackArrowView_bav_ entries take 0x1169 to 0x116b, the three values right after the
         * last AppCompatTheme_ entry, 0x1168.
         */
        public static final int BackArrowView_bav_arrow_style = 0x1169;
        public static final int BackArrowView_bav_color = 0x116a;
        public static final int BackArrowView_bav_stroke_width = 0x116b;
        /**
         * BottomAppBar_ covers 0x116c to 0x1171, and BottomNavigationView_ takes the next ten
         * values, 0x1172 to 0x117b.
         */
        public static final int BottomAppBar_backgroundTint = 0x116c;
        public static final int BottomAppBar_fabAlignmentMode = 0x116d;
        public static final int BottomAppBar_fabCradleMargin = 0x116e;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x116f;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x1170;
        public static final int BottomAppBar_hideOnScroll = 0x1171;
        /**
         * BottomNavigationView_elevation (0x1172) and ActionBar_elevation (0x1096) are separate
         * numbers; a matching suffix is not enough to reuse one in place of the other.
         */
        public static final int BottomNavigationView_elevation = 0x1172;
        public static final int BottomNavigationView_itemBackground = 0x1173;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x1174;
        public static final int BottomNavigationView_itemIconSize = 0x1175;
        public static final int BottomNavigationView_itemIconTint = 0x1176;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x1177;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x1178;
        public static final int BottomNavigationView_itemTextColor = 0x1179;
        public static final int BottomNavigationView_labelVisibilityMode = 0x117a;
        public static final int BottomNavigationView_menu = 0x117b;
        /**
         * BottomSheetBehavior_Layout_ holds 0x117c to 0x117f, and ButtonBarLayout_allowStacking is
         * the single value 0x1180.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x117c;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x117d;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x117e;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x117f;
        public static final int ButtonBarLayout_allowStacking = 0x1180;
        /**
         * CardView lists minHeight before minWidth but numbers minWidth 0x1181 and minHeight
         * 0x1182. The card and contentPadding entries then follow in listed order up to 0x118d.
         */
        public static final int CardView_android_minHeight = 0x1182;
        public static final int CardView_android_minWidth = 0x1181;
        public static final int CardView_cardBackgroundColor = 0x1183;
        public static final int CardView_cardCornerRadius = 0x1184;
        public static final int CardView_cardElevation = 0x1185;
        public static final int CardView_cardMaxElevation = 0x1186;
        public static final int CardView_cardPreventCornerOverlap = 0x1187;
        public static final int CardView_cardUseCompatPadding = 0x1188;
        public static final int CardView_contentPadding = 0x1189;
        public static final int CardView_contentPaddingBottom = 0x118a;
        public static final int CardView_contentPaddingLeft = 0x118b;
        public static final int CardView_contentPaddingRight = 0x118c;
        public static final int CardView_contentPaddingTop = 0x118d;
        /**
         * ChipGroup_ is listed ahead of Chip_ yet takes 0x11b0 to 0x11b5, the six values after the
         * last Chip_ entry, 0x11af.
         */
        public static final int ChipGroup_checkedChip = 0x11b0;
        public static final int ChipGroup_chipSpacing = 0x11b1;
        public static final int ChipGroup_chipSpacingHorizontal = 0x11b2;
        public static final int ChipGroup_chipSpacingVertical = 0x11b3;
        public static final int ChipGroup_singleLine = 0x11b4;
        public static final int ChipGroup_singleSelection = 0x11b5;
        /**
         * Chip_ spans 0x118e to 0x11af, 34 values. Its android_ entries come first by value, in
         * the order textAppearance 0x118e, ellipsize 0x118f, maxWidth 0x1190, text 0x1191,
         * checkable 0x1192, which differs from the alphabetical listing.
         */
        public static final int Chip_android_checkable = 0x1192;
        public static final int Chip_android_ellipsize = 0x118f;
        public static final int Chip_android_maxWidth = 0x1190;
        public static final int Chip_android_text = 0x1191;
        public static final int Chip_android_textAppearance = 0x118e;
        public static final int Chip_checkedIcon = 0x1193;
        public static final int Chip_checkedIconEnabled = 0x1194;
        public static final int Chip_checkedIconVisible = 0x1195;
        public static final int Chip_chipBackgroundColor = 0x1196;
        public static final int Chip_chipCornerRadius = 0x1197;
        public static final int Chip_chipEndPadding = 0x1198;
        public static final int Chip_chipIcon = 0x1199;
        public static final int Chip_chipIconEnabled = 0x119a;
        public static final int Chip_chipIconSize = 0x119b;
        public static final int Chip_chipIconTint = 0x119c;
        public static final int Chip_chipIconVisible = 0x119d;
        public static final int Chip_chipMinHeight = 0x119e;
        public static final int Chip_chipStartPadding = 0x119f;
        public static final int Chip_chipStrokeColor = 0x11a0;
        public static final int Chip_chipStrokeWidth = 0x11a1;
        public static final int Chip_closeIcon = 0x11a2;
        public static final int Chip_closeIconEnabled = 0x11a3;
        public static final int Chip_closeIconEndPadding = 0x11a4;
        public static final int Chip_closeIconSize = 0x11a5;
        public static final int Chip_closeIconStartPadding = 0x11a6;
        public static final int Chip_closeIconTint = 0x11a7;
        public static final int Chip_closeIconVisible = 0x11a8;
        public static final int Chip_hideMotionSpec = 0x11a9;
        public static final int Chip_iconEndPadding = 0x11aa;
        public static final int Chip_iconStartPadding = 0x11ab;
        /**
         * Chip_rippleColor (0x11ac, 4524) is a different constant from MaterialButton_rippleColor
         * (4856) and FloatingActionButton_rippleColor (4769).
         */
        public static final int Chip_rippleColor = 0x11ac;
        public static final int Chip_showMotionSpec = 0x11ad;
        public static final int Chip_textEndPadding = 0x11ae;
        public static final int Chip_textStartPadding = 0x11af;
        /**
         * ChrysanthemumView_ takes 0x11b6 to 0x11b8 and CircleImageView_ takes 0x11b9 and 0x11ba,
         * each group in listed order.
         */
        public static final int ChrysanthemumView_endColor = 0x11b6;
        public static final int ChrysanthemumView_lineCount = 0x11b7;
        public static final int ChrysanthemumView_startColor = 0x11b8;
        public static final int CircleImageView_border_color = 0x11b9;
        public static final int CircleImageView_border_width = 0x11ba;
        /**
         * CircleProgressView_cpv_ holds 20 values, from 0x11bf (4543) to 0x11d2 (4562). The attr
         * class declares the same 20 cpv_ names at 303 to 322, so at each position the two differ
         * by 4240; for example, cpv_radius is 321 there and 0x11d1 (4561) here. Each value is its
         * own literal, and no expression links the two sets.
         */
        public static final int CircleProgressView_cpv_innerBackgroundColor = 0x11bf;
        public static final int CircleProgressView_cpv_innerPadding = 0x11c0;
        public static final int CircleProgressView_cpv_innerProgressColor = 0x11c1;
        public static final int CircleProgressView_cpv_outerColor = 0x11c2;
        public static final int CircleProgressView_cpv_outerSize = 0x11c3;
        public static final int CircleProgressView_cpv_progressNormalColor = 0x11c4;
        public static final int CircleProgressView_cpv_progressNormalSize = 0x11c5;
        public static final int CircleProgressView_cpv_progressReachColor = 0x11c6;
        public static final int CircleProgressView_cpv_progressReachSize = 0x11c7;
        public static final int CircleProgressView_cpv_progressStartArc = 0x11c8;
        public static final int CircleProgressView_cpv_progressStyle = 0x11c9;
        public static final int CircleProgressView_cpv_progressTextColor = 0x11ca;
        public static final int CircleProgressView_cpv_progressTextOffset = 0x11cb;
        public static final int CircleProgressView_cpv_progressTextPrefix = 0x11cc;
        public static final int CircleProgressView_cpv_progressTextSize = 0x11cd;
        public static final int CircleProgressView_cpv_progressTextSkewX = 0x11ce;
        public static final int CircleProgressView_cpv_progressTextSuffix = 0x11cf;
        public static final int CircleProgressView_cpv_progressTextVisible = 0x11d0;
        public static final int CircleProgressView_cpv_radius = 0x11d1;
        public static final int CircleProgressView_cpv_reachCapRound = 0x11d2;
        /**
         * CircleProgress_ is listed after CircleProgressView_ but numbered before it, 0x11bb to
         * 0x11be. Its color1, color2 and color3 are different constants from attr color1 to color3
         * (256 to 258).
         */
        public static final int CircleProgress_autoStart = 0x11bb;
        public static final int CircleProgress_color1 = 0x11bc;
        public static final int CircleProgress_color2 = 0x11bd;
        public static final int CircleProgress_color3 = 0x11be;
        /**
         * The CollapsingToolbarLayout_Layout_ entries are 0x11e3 and 0x11e4, that is 4579 and
         * 4580. That places them after CollapsingToolbarLayout_toolbarId (4578), even though they
         * are listed before collapsedTitleGravity.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x11e3;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x11e4;
        /**
         * The plain CollapsingToolbarLayout_ run starts in hex at 0x11d3 (4563) and continues in
         * decimal: contentScrim at 0x11d5 is 4565 and expandedTitleGravity is 4566. The change of
         * notation leaves the sequence unbroken up to toolbarId at 4578.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x11d3;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x11d4;
        public static final int CollapsingToolbarLayout_contentScrim = 0x11d5;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4566;

        /**
         * expandedTitleMargin (4567) is a separate constant from the four side margins at 4568 to
         * 4571, which are ordered Bottom, End, Start, Top by name rather than by side.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4567;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4568;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4569;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4570;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4571;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4572;

        /**
         * scrimAnimationDuration (4573) and scrimVisibleHeightTrigger (4574) are adjacent, and
         * statusBarScrim follows at 4575, matching the listed order.
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4573;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4574;

        public static final int CollapsingToolbarLayout_statusBarScrim = 4575;

        public static final int CollapsingToolbarLayout_title = 4576;

        public static final int CollapsingToolbarLayout_titleEnabled = 4577;

        public static final int CollapsingToolbarLayout_toolbarId = 4578;

        /**
         * ColorStateListItem numbers android_color 4581 before android_alpha 4582, with plain
         * alpha at 4583. android_alpha and alpha are two constants one apart, so dropping the
         * android_ prefix selects a different value.
         */
        public static final int ColorStateListItem_android_alpha = 4582;

        public static final int ColorStateListItem_android_color = 4581;

        public static final int ColorStateListItem_alpha = 4583;

        /**
         * The CompoundButton_ entries take 4584 to 4586 in listed order.
         */
        public static final int CompoundButton_android_button = 4584;

        public static final int CompoundButton_buttonTint = 4585;

        public static final int CompoundButton_buttonTintMode = 4586;

        /**
         * The five android_ entries of ConstraintLayout_Layout are numbered orientation 4587,
         * maxWidth 4588, maxHeight 4589, minWidth 4590 and minHeight 4591, while the listing puts
         * maxHeight first; their values do not follow alphabetical order.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 4589;

        public static final int ConstraintLayout_Layout_android_maxWidth = 4588;

        public static final int ConstraintLayout_Layout_android_minHeight = 4591;

        public static final int ConstraintLayout_Layout_android_minWidth = 4590;

        public static final int ConstraintLayout_Layout_android_orientation = 4587;

        /**
         * Starting with barrierAllowsGoneWidgets at 4592, the non-android ConstraintLayout_Layout
         * entries run in listed order up to layout_optimizationLevel at 4646.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4592;

        public static final int ConstraintLayout_Layout_barrierDirection = 4593;

        public static final int ConstraintLayout_Layout_chainUseRtl = 4594;

        /**
         * The ConstraintSet group declares no constraintSet entry. Matching names there are 84
         * higher for the first three (barrierAllowsGoneWidgets is 4592 here and 4676 there) and 83
         * higher from constraint_referenced_ids on (4596 against 4679), so no single offset
         * converts between the two groups.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 4595;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4596;

        /**
         * layout_constrainedHeight is 4597 and layout_constrainedWidth is 4598; the ConstraintSet
         * entries of the same names are 4680 and 4681.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4597;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4598;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4599;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4600;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4601;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4602;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4603;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4604;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4605;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4606;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4607;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4608;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4609;

        /**
         * The three guide entries are consecutive: begin 4610, end 4611 and percent 4612.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4610;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4611;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4612;

        /**
         * The Height_default, max, min and percent entries take 4613 to 4616, and the matching
         * four Width_ entries are 4634 to 4637, 21 positions later.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4613;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4614;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4615;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4616;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4617;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4618;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4619;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4620;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4621;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4622;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4623;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4624;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4625;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4626;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4627;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4628;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4629;

        /**
         * layout_constraintTop_toTopOf is 4630 in this group, 4713 in ConstraintSet and 488 as
         * attr.layout_constraintTop_toTopOf: three numbers for one attribute name.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4630;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4631;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4632;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4633;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4634;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4635;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4636;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4637;

        /**
         * The editor_absoluteX and absoluteY pair takes 4638 and 4639. Six goneMargin entries
         * follow at 4640 to 4645, ordered Bottom, End, Left, Right, Start, Top.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4638;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4639;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4640;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4641;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4642;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4643;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4644;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4645;

        /**
         * layout_optimizationLevel at 4646 ends the ConstraintLayout_Layout run, and no entry of
         * that name appears in the ConstraintSet group.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4646;

        /**
         * ConstraintLayout_placeholder_ takes 4647 and 4648, right before the first ConstraintSet
         * value, 4649.
         */
        public static final int ConstraintLayout_placeholder_content = 4647;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 4648;

        /**
         * The 27 android_ entries of ConstraintSet run from 4649 to 4675 in an order unrelated to
         * the alphabetical listing. They begin orientation 4649, id 4650, visibility 4651,
         * layout_width 4652, layout_height 4653, then margins Left 4654, Top 4655, Right 4656 and
         * Bottom 4657; marginStart 4672 and marginEnd 4673 come much later.
         */
        public static final int ConstraintSet_android_alpha = 4662;

        public static final int ConstraintSet_android_elevation = 4675;

        public static final int ConstraintSet_android_id = 4650;

        public static final int ConstraintSet_android_layout_height = 4653;

        public static final int ConstraintSet_android_layout_marginBottom = 4657;

        public static final int ConstraintSet_android_layout_marginEnd = 4673;

        public static final int ConstraintSet_android_layout_marginLeft = 4654;

        public static final int ConstraintSet_android_layout_marginRight = 4656;

        public static final int ConstraintSet_android_layout_marginStart = 4672;

        public static final int ConstraintSet_android_layout_marginTop = 4655;

        public static final int ConstraintSet_android_layout_width = 4652;

        public static final int ConstraintSet_android_maxHeight = 4659;

        public static final int ConstraintSet_android_maxWidth = 4658;

        public static final int ConstraintSet_android_minHeight = 4661;

        public static final int ConstraintSet_android_minWidth = 4660;

        public static final int ConstraintSet_android_orientation = 4649;

        /**
         * The transform values are numbered alpha 4662, pivotX 4663, pivotY 4664, translationX
         * 4665, translationY 4666, scaleX 4667, scaleY 4668, rotation 4669, rotationX 4670 and
         * rotationY 4671. translationZ 4674 and elevation 4675 come after the Start and End
         * margins.
         */
        public static final int ConstraintSet_android_rotation = 4669;

        public static final int ConstraintSet_android_rotationX = 4670;

        public static final int ConstraintSet_android_rotationY = 4671;

        public static final int ConstraintSet_android_scaleX = 4667;

        public static final int ConstraintSet_android_scaleY = 4668;

        public static final int ConstraintSet_android_transformPivotX = 4663;

        public static final int ConstraintSet_android_transformPivotY = 4664;

        public static final int ConstraintSet_android_translationX = 4665;

        public static final int ConstraintSet_android_translationY = 4666;

        public static final int ConstraintSet_android_translationZ = 4674;

        public static final int ConstraintSet_android_visibility = 4651;

        /**
         * After the android_ block, the ConstraintSet entries run in listed order from 4676 to
         * 4728.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4676;

        public static final int ConstraintSet_barrierDirection = 4677;

        public static final int ConstraintSet_chainUseRtl = 4678;

        public static final int ConstraintSet_constraint_referenced_ids = 4679;

        public static final int ConstraintSet_layout_constrainedHeight = 4680;

        public static final int ConstraintSet_layout_constrainedWidth = 4681;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 4682;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4683;

        public static final int ConstraintSet_layout_constraintBottom_creator = 4684;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4685;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4686;

        public static final int ConstraintSet_layout_constraintCircle = 4687;

        public static final int ConstraintSet_layout_constraintCircleAngle = 4688;

        public static final int ConstraintSet_layout_constraintCircleRadius = 4689;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 4690;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4691;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4692;

        public static final int ConstraintSet_layout_constraintGuide_begin = 4693;

        public static final int ConstraintSet_layout_constraintGuide_end = 4694;

        public static final int ConstraintSet_layout_constraintGuide_percent = 4695;

        public static final int ConstraintSet_layout_constraintHeight_default = 4696;

        public static final int ConstraintSet_layout_constraintHeight_max = 4697;

        public static final int ConstraintSet_layout_constraintHeight_min = 4698;

        public static final int ConstraintSet_layout_constraintHeight_percent = 4699;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4700;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4701;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4702;

        public static final int ConstraintSet_layout_constraintLeft_creator = 4703;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4704;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4705;

        public static final int ConstraintSet_layout_constraintRight_creator = 4706;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4707;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4708;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4709;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4710;

        public static final int ConstraintSet_layout_constraintTop_creator = 4711;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4712;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4713;

        public static final int ConstraintSet_layout_constraintVertical_bias = 4714;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4715;

        public static final int ConstraintSet_layout_constraintVertical_weight = 4716;

        public static final int ConstraintSet_layout_constraintWidth_default = 4717;

        public static final int ConstraintSet_layout_constraintWidth_max = 4718;

        public static final int ConstraintSet_layout_constraintWidth_min = 4719;

        public static final int ConstraintSet_layout_constraintWidth_percent = 4720;

        public static final int ConstraintSet_layout_editor_absoluteX = 4721;

        public static final int ConstraintSet_layout_editor_absoluteY = 4722;

        public static final int ConstraintSet_layout_goneMarginBottom = 4723;

        public static final int ConstraintSet_layout_goneMarginEnd = 4724;

        public static final int ConstraintSet_layout_goneMarginLeft = 4725;

        public static final int ConstraintSet_layout_goneMarginRight = 4726;

        public static final int ConstraintSet_layout_goneMarginStart = 4727;

        public static final int ConstraintSet_layout_goneMarginTop = 4728;

        /**
         * CoordinatorLayout_ (4729 and 4730) and its Layout_ entries (4731 to 4737) are in listed
         * order, unlike several other groups where a _Layout_ run is listed first but numbered
         * later.
         */
        public static final int CoordinatorLayout_keylines = 4729;

        public static final int CoordinatorLayout_statusBarBackground = 4730;

        /**
         * CoordinatorLayout_Layout_android_layout_gravity (4731),
         * ActionBarLayout_android_layout_gravity (0x10a7, 4263) and
         * LinearLayoutCompat_Layout_android_layout_gravity (4836) are three distinct constants.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4731;

        public static final int CoordinatorLayout_Layout_layout_anchor = 4732;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4733;

        public static final int CoordinatorLayout_Layout_layout_behavior = 4734;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4735;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4736;

        public static final int CoordinatorLayout_Layout_layout_keyline = 4737;

        /**
         * DesignTheme_ takes 4738 and 4739, while MaterialComponentsTheme_ has entries with the
         * same two suffixes at 4861 and 4862.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 4738;

        public static final int DesignTheme_bottomSheetStyle = 4739;

        /**
         * DrawerArrowToggle_ holds eight values, 4740 to 4747, in listed order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4740;

        public static final int DrawerArrowToggle_arrowShaftLength = 4741;

        public static final int DrawerArrowToggle_barLength = 4742;

        public static final int DrawerArrowToggle_color = 4743;

        public static final int DrawerArrowToggle_drawableSize = 4744;

        public static final int DrawerArrowToggle_gapBetweenBars = 4745;

        public static final int DrawerArrowToggle_spinBars = 4746;

        public static final int DrawerArrowToggle_thickness = 4747;

        /**
         * EasyRecyclerView_ covers 4748 to 4758. Its recyclerPadding entry (4752) is separate from
         * the four side paddings at 4753 to 4756.
         */
        public static final int EasyRecyclerView_layout_empty = 4748;

        public static final int EasyRecyclerView_layout_error = 4749;

        public static final int EasyRecyclerView_layout_progress = 4750;

        public static final int EasyRecyclerView_recyclerClipToPadding = 4751;

        public static final int EasyRecyclerView_recyclerPadding = 4752;

        public static final int EasyRecyclerView_recyclerPaddingBottom = 4753;

        public static final int EasyRecyclerView_recyclerPaddingLeft = 4754;

        public static final int EasyRecyclerView_recyclerPaddingRight = 4755;

        public static final int EasyRecyclerView_recyclerPaddingTop = 4756;

        public static final int EasyRecyclerView_scrollbarStyle = 4757;

        public static final int EasyRecyclerView_scrollbars = 4758;

        /**
         * This entry is listed first, but FloatingActionButton_Behavior_Layout_behavior_autoHide
         * is 4772, one above the last FloatingActionButton_ entry, useCompatPadding (4771).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4772;

        /**
         * FloatingActionButton_ runs from 4759 to 4771, thirteen values in listed order.
         */
        public static final int FloatingActionButton_backgroundTint = 4759;

        public static final int FloatingActionButton_backgroundTintMode = 4760;

        public static final int FloatingActionButton_borderWidth = 4761;

        public static final int FloatingActionButton_elevation = 4762;

        public static final int FloatingActionButton_fabCustomSize = 4763;

        public static final int FloatingActionButton_fabSize = 4764;

        public static final int FloatingActionButton_hideMotionSpec = 4765;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4766;

        public static final int FloatingActionButton_maxImageSize = 4767;

        public static final int FloatingActionButton_pressedTranslationZ = 4768;

        public static final int FloatingActionButton_rippleColor = 4769;

        public static final int FloatingActionButton_showMotionSpec = 4770;

        public static final int FloatingActionButton_useCompatPadding = 4771;

        /**
         * FlowLayout_ holds 4773 and 4774.
         */
        public static final int FlowLayout_itemSpacing = 4773;

        public static final int FlowLayout_lineSpacing = 4774;

        /**
         * FontFamilyFont_ is listed before FontFamily_ but numbered after it, 4781 to 4790. Its
         * android_ entries are numbered font 4781, fontWeight 4782, fontStyle 4783, ttcIndex 4784
         * and fontVariationSettings 4785, while the plain entries 4786 to 4790 follow listed
         * order. As a result, android_fontWeight and fontWeight are seven apart.
         */
        public static final int FontFamilyFont_android_font = 4781;

        public static final int FontFamilyFont_android_fontStyle = 4783;

        public static final int FontFamilyFont_android_fontVariationSettings = 4785;

        public static final int FontFamilyFont_android_fontWeight = 4782;

        public static final int FontFamilyFont_android_ttcIndex = 4784;

        public static final int FontFamilyFont_font = 4786;

        public static final int FontFamilyFont_fontStyle = 4787;

        public static final int FontFamilyFont_fontVariationSettings = 4788;

        public static final int FontFamilyFont_fontWeight = 4789;

        public static final int FontFamilyFont_ttcIndex = 4790;

        /**
         * FontFamily_ takes 4775 to 4780, six provider entries in listed order.
         */
        public static final int FontFamily_fontProviderAuthority = 4775;

        public static final int FontFamily_fontProviderCerts = 4776;

        public static final int FontFamily_fontProviderFetchStrategy = 4777;

        public static final int FontFamily_fontProviderFetchTimeout = 4778;

        public static final int FontFamily_fontProviderPackage = 4779;

        public static final int FontFamily_fontProviderQuery = 4780;

        /**
         * ForegroundLinearLayout_ takes 4791 to 4793.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4791;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 4792;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4793;

        /**
         * GradientColorItem_ is listed before GradientColor_ yet holds 4806 and 4807, after
         * GradientColor_'s last value, 4805.
         */
        public static final int GradientColorItem_android_color = 4806;

        public static final int GradientColorItem_android_offset = 4807;

        /**
         * GradientColor_ spans 4794 to 4805 in a numbering that is not alphabetical: startColor
         * 4794, endColor 4795, type 4796, centerX 4797, centerY 4798, gradientRadius 4799,
         * tileMode 4800, centerColor 4801, startX 4802, startY 4803, endX 4804, endY 4805. Because
         * centerColor is listed first, reading listed order as value order would go wrong.
         */
        public static final int GradientColor_android_centerColor = 4801;

        public static final int GradientColor_android_centerX = 4797;

        public static final int GradientColor_android_centerY = 4798;

        public static final int GradientColor_android_endColor = 4795;

        public static final int GradientColor_android_endX = 4804;

        public static final int GradientColor_android_endY = 4805;

        public static final int GradientColor_android_gradientRadius = 4799;

        public static final int GradientColor_android_startColor = 4794;

        public static final int GradientColor_android_startX = 4802;

        public static final int GradientColor_android_startY = 4803;

        public static final int GradientColor_android_tileMode = 4800;

        public static final int GradientColor_android_type = 4796;

        /**
         * Iconics_ico_ holds ten values, 4808 to 4817, and the attr class declares the same ten
         * ico_ names at 397 to 406. At each position the two differ by 4411; for example, ico_icon
         * is 402 in attr and 4813 here.
         */
        public static final int Iconics_ico_background_color = 4808;

        public static final int Iconics_ico_color = 4809;

        public static final int Iconics_ico_contour_color = 4810;

        public static final int Iconics_ico_contour_width = 4811;

        public static final int Iconics_ico_corner_radius = 4812;

        public static final int Iconics_ico_icon = 4813;

        public static final int Iconics_ico_offset_x = 4814;

        public static final int Iconics_ico_offset_y = 4815;

        public static final int Iconics_ico_padding = 4816;

        public static final int Iconics_ico_size = 4817;

        /**
         * IconicsImageView_iiv_ has eight values, 4818 to 4825, and no offset entries, so the gap
         * between same-suffix entries is not fixed. icon is 4813 against 4823, ten apart, while
         * padding is 4816 against 4824, eight apart.
         */
        public static final int IconicsImageView_iiv_background_color = 4818;

        public static final int IconicsImageView_iiv_color = 4819;

        public static final int IconicsImageView_iiv_contour_color = 4820;

        public static final int IconicsImageView_iiv_contour_width = 4821;

        public static final int IconicsImageView_iiv_corner_radius = 4822;

        public static final int IconicsImageView_iiv_icon = 4823;

        public static final int IconicsImageView_iiv_padding = 4824;

        public static final int IconicsImageView_iiv_size = 4825;

        /**
         * LinearConstraintLayout_android_orientation stands alone at 4826.
         */
        public static final int LinearConstraintLayout_android_orientation = 4826;

        /**
         * LinearLayoutCompat_Layout_ is listed first but numbered 4836 to 4839, after the main
         * group, in the order layout_gravity 4836, layout_width 4837, layout_height 4838,
         * layout_weight 4839.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4836;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 4838;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4839;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 4837;

        /**
         * The main LinearLayoutCompat_ entries are numbered gravity 4827, orientation 4828,
         * baselineAligned 4829, baselineAlignedChildIndex 4830 and weightSum 4831, followed by
         * divider through showDividers at 4832 to 4835.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4829;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4830;

        public static final int LinearLayoutCompat_android_gravity = 4827;

        public static final int LinearLayoutCompat_android_orientation = 4828;

        public static final int LinearLayoutCompat_android_weightSum = 4831;

        public static final int LinearLayoutCompat_divider = 4832;

        public static final int LinearLayoutCompat_dividerPadding = 4833;

        public static final int LinearLayoutCompat_measureWithLargestChild = 4834;

        public static final int LinearLayoutCompat_showDividers = 4835;

        /**
         * ListPopupWindow_ takes 4840 and 4841, and MDRootLayout_ takes the single value 4842.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4840;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4841;

        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 4842;

        /**
         * MaterialButton_ spans 4843 to 4858. Its four insets are numbered Left 4843, Right 4844,
         * Top 4845, Bottom 4846, which is not their alphabetical listing.
         */
        public static final int MaterialButton_android_insetBottom = 4846;

        public static final int MaterialButton_android_insetLeft = 4843;

        public static final int MaterialButton_android_insetRight = 4844;

        public static final int MaterialButton_android_insetTop = 4845;

        /**
         * From backgroundTint at 4847, the remaining MaterialButton_ entries follow listed order
         * up to strokeWidth at 4858.
         */
        public static final int MaterialButton_backgroundTint = 4847;

        public static final int MaterialButton_backgroundTintMode = 4848;

        public static final int MaterialButton_cornerRadius = 4849;

        public static final int MaterialButton_icon = 4850;

        public static final int MaterialButton_iconGravity = 4851;

        public static final int MaterialButton_iconPadding = 4852;

        public static final int MaterialButton_iconSize = 4853;

        public static final int MaterialButton_iconTint = 4854;

        public static final int MaterialButton_iconTintMode = 4855;

        public static final int MaterialButton_rippleColor = 4856;

        public static final int MaterialButton_strokeColor = 4857;

        public static final int MaterialButton_strokeWidth = 4858;

        /**
         * MaterialCardView_strokeColor (4859) and strokeWidth (4860) are the two values after
         * MaterialButton_strokeWidth (4858), and they differ from the MaterialButton_ pair of the
         * same names.
         */
        public static final int MaterialCardView_strokeColor = 4859;

        public static final int MaterialCardView_strokeWidth = 4860;

        /**
         * MaterialComponentsTheme_ runs in listed order from 4861 to textAppearanceBody1 at 4879.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4861;

        public static final int MaterialComponentsTheme_bottomSheetStyle = 4862;

        public static final int MaterialComponentsTheme_chipGroupStyle = 4863;

        public static final int MaterialComponentsTheme_chipStandaloneStyle = 4864;

        public static final int MaterialComponentsTheme_chipStyle = 4865;

        public static final int MaterialComponentsTheme_colorAccent = 4866;

        public static final int MaterialComponentsTheme_colorBackgroundFloating = 4867;

        public static final int MaterialComponentsTheme_colorPrimary = 4868;

        public static final int MaterialComponentsTheme_colorPrimaryDark = 4869;

        public static final int MaterialComponentsTheme_colorSecondary = 4870;

        public static final int MaterialComponentsTheme_editTextStyle = 4871;

        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4872;

        public static final int MaterialComponentsTheme_materialButtonStyle = 4873;

        public static final int MaterialComponentsTheme_materialCardViewStyle = 4874;

        public static final int MaterialComponentsTheme_navigationViewStyle = 4875;

        public static final int MaterialComponentsTheme_scrimBackground = 4876;

        public static final int MaterialComponentsTheme_snackbarButtonStyle = 4877;

        public static final int MaterialComponentsTheme_tabStyle = 4878;

        public static final int MaterialComponentsTheme_textAppearanceBody1 = 4879;

        /**
         * The stl_SmartTabLayout_ entries take 5223 to 5229, the highest styleable values shown,
         * and their lower-case prefix sorts after every capitalised name, matching their place
         * last in the listing. The attr class declares the same seven suffixes at 739 to 745, so
         * each pair differs by 4484; for example, stl_titleOffset is 743 there and 5227 here.
         */
        public static final int stl_SmartTabLayout_stl_indicatorWidth = 5223;
        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 5224;
        public static final int stl_SmartTabLayout_stl_overlineColor = 5225;
        public static final int stl_SmartTabLayout_stl_overlineThickness = 5226;
        public static final int stl_SmartTabLayout_stl_titleOffset = 5227;
        public static final int stl_SmartTabLayout_stl_underlineColor = 5228;
        public static final int stl_SmartTabLayout_stl_underlineThickness = 5229;
    }
    /**
     * Groups the style constants, 3626 to 3920, which is 295 values numbered in declaration order
     * from ActionBarStyle to TextAppearance_AppCompat_Medium_Inverse.
     */
    public static final class style {

        /**
         * Each style value is one more than the entry above it, so position within this class and
         * value agree; ActionBarStyle is the lowest at 3626.
         */
        public static final int ActionBarStyle = 3626;
        public static final int AlertDialog = 3627;
        public static final int AlertDialog_AppCompat = 3628;
        public static final int AlertDialog_AppCompat_Light = 3629;
        public static final int Animation_AppCompat_Dialog = 3630;
        public static final int Animation_AppCompat_DropDownUp = 3631;
        public static final int Animation_AppCompat_Tooltip = 3632;
        public static final int Animation_Design_BottomSheetDialog = 3633;
        public static final int AnimationActivity = 3634;
        public static final int AppBaseTheme = 3635;
        /**
         * AppTheme (3636) and its three suffixed variants, AppBarOverlay 3637, MiDong 3638 and
         * PopupOverlay 3639, are adjacent, and AppThemeLight follows at 3640.
         */
        public static final int AppTheme = 3636;
        public static final int AppTheme_AppBarOverlay = 3637;
        public static final int AppTheme_MiDong = 3638;
        public static final int AppTheme_PopupOverlay = 3639;
        public static final int AppThemeLight = 3640;
        /**
         * The Base_ styles span 3641 (Base_AlertDialog_AppCompat) to 3828
         * (Base_Widget_MaterialComponents_TextInputLayout).
         */
        public static final int Base_AlertDialog_AppCompat = 3641;
        public static final int Base_AlertDialog_AppCompat_Light = 3642;
        public static final int Base_Animation_AppCompat_Dialog = 3643;
        public static final int Base_Animation_AppCompat_DropDownUp = 3644;
        public static final int Base_Animation_AppCompat_Tooltip = 3645;
        public static final int Base_CardView = 3646;
        public static final int Base_DialogWindowTitle_AppCompat = 3647;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3648;
        public static final int Base_TextAppearance_AppCompat = 3649;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3650;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3651;
        public static final int Base_TextAppearance_AppCompat_Button = 3652;
        public static final int Base_TextAppearance_AppCompat_Caption = 3653;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3654;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3655;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3656;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3657;
        public static final int Base_TextAppearance_AppCompat_Headline = 3658;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3659;
        public static final int Base_TextAppearance_AppCompat_Large = 3660;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3661;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3662;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3663;
        public static final int Base_TextAppearance_AppCompat_Medium = 3664;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3665;
        public static final int Base_TextAppearance_AppCompat_Menu = 3666;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3667;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3668;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3669;
        public static final int Base_TextAppearance_AppCompat_Small = 3670;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3671;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3672;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3673;
        public static final int Base_TextAppearance_AppCompat_Title = 3674;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3675;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3676;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3677;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3678;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3679;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3680;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3681;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3682;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3683;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3684;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3685;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3686;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3687;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3688;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3689;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3690;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3691;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3692;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3693;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3694;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3695;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3696;
        /**
         * Base_Theme_AppCompat_ entries take 3697 to 3710, and Base_Theme_MaterialComponents_
         * entries take 3711 to 3727.
         */
        public static final int Base_Theme_AppCompat = 3697;
        public static final int Base_Theme_AppCompat_CompactMenu = 3698;
        public static final int Base_Theme_AppCompat_Dialog = 3699;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3700;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3701;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3702;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3703;
        public static final int Base_Theme_AppCompat_Light = 3704;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3705;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3706;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3707;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3708;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3709;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3710;
        public static final int Base_Theme_MaterialComponents = 3711;
        public static final int Base_Theme_MaterialComponents_Bridge = 3712;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3713;
        public static final int Base_Theme_MaterialComponents_Dialog = 3714;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3715;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3716;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3717;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3718;
        public static final int Base_Theme_MaterialComponents_Light = 3719;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3720;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3721;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3722;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3723;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3724;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3725;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3726;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3727;
        public static final int Base_ThemeOverlay_AppCompat = 3728;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3729;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3730;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3731;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3732;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3733;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3734;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3735;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3736;
        /**
         * The versioned Base_V14 to Base_V7 styles run from 3737 to 3767, ordered by name text. So
         * Base_V28_Theme_AppCompat (3758) comes before Base_V7_Theme_AppCompat (3760), even though
         * 7 is smaller than 28.
         */
        public static final int Base_V14_Theme_MaterialComponents = 3737;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3738;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3739;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3740;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3741;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3742;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3743;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3744;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3745;
        public static final int Base_V21_Theme_AppCompat = 3746;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3747;
        public static final int Base_V21_Theme_AppCompat_Light = 3748;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3749;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3750;
        public static final int Base_V22_Theme_AppCompat = 3751;
        public static final int Base_V22_Theme_AppCompat_Light = 3752;
        public static final int Base_V23_Theme_AppCompat = 3753;
        public static final int Base_V23_Theme_AppCompat_Light = 3754;
        public static final int Base_V26_Theme_AppCompat = 3755;
        public static final int Base_V26_Theme_AppCompat_Light = 3756;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3757;
        public static final int Base_V28_Theme_AppCompat = 3758;
        public static final int Base_V28_Theme_AppCompat_Light = 3759;
        public static final int Base_V7_Theme_AppCompat = 3760;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3761;
        public static final int Base_V7_Theme_AppCompat_Light = 3762;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3763;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3764;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3765;
        public static final int Base_V7_Widget_AppCompat_EditText = 3766;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3767;
        /**
         * Base_Widget_AppCompat_ styles occupy 3768 to 3824, followed by three Base_Widget_
         * entries from other families at 3825 to 3828.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 3768;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3769;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3770;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3771;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3772;
        public static final int Base_Widget_AppCompat_ActionButton = 3773;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3774;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3775;
        public static final int Base_Widget_AppCompat_ActionMode = 3776;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3777;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3778;
        public static final int Base_Widget_AppCompat_Button = 3779;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3780;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3781;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3782;
        public static final int Base_Widget_AppCompat_Button_Colored = 3783;
        public static final int Base_Widget_AppCompat_Button_Small = 3784;
        public static final int Base_Widget_AppCompat_ButtonBar = 3785;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3786;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3787;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3788;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3789;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3790;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3791;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3792;
        public static final int Base_Widget_AppCompat_EditText = 3793;
        public static final int Base_Widget_AppCompat_ImageButton = 3794;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3795;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3796;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3797;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3798;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3799;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3800;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3801;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3802;
        public static final int Base_Widget_AppCompat_ListMenuView = 3803;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3804;
        public static final int Base_Widget_AppCompat_ListView = 3805;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3806;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3807;
        public static final int Base_Widget_AppCompat_PopupMenu = 3808;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3809;
        public static final int Base_Widget_AppCompat_PopupWindow = 3810;
        public static final int Base_Widget_AppCompat_ProgressBar = 3811;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3812;
        public static final int Base_Widget_AppCompat_RatingBar = 3813;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3814;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3815;
        public static final int Base_Widget_AppCompat_SearchView = 3816;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3817;
        public static final int Base_Widget_AppCompat_SeekBar = 3818;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3819;
        public static final int Base_Widget_AppCompat_Spinner = 3820;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3821;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3822;
        public static final int Base_Widget_AppCompat_Toolbar = 3823;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3824;
        public static final int Base_Widget_Design_TabLayout = 3825;
        public static final int Base_Widget_MaterialComponents_Chip = 3826;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3827;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3828;
        /**
         * The colour-named themes are not contiguous. BlackTheme 3829, BlueGreyTheme 3830,
         * BlueTheme 3831 and BrownTheme 3832 are adjacent, but the others sit at 3837, 3838, 3839,
         * 3842 to 3845, 3860, 3861, 3879, 3880 and 3901. Adding an index to BlackTheme lands on
         * other styles; for example, BlackTheme plus 4 is CardView.
         */
        public static final int BlackTheme = 3829;
        public static final int BlueGreyTheme = 3830;
        public static final int BlueTheme = 3831;
        public static final int BrownTheme = 3832;
        /**
         * The style CardView (3833), with CardView_Dark 3834 and CardView_Light 3835, is a
         * different constant from every CardView_ entry in the styleable class.
         */
        public static final int CardView = 3833;
        public static final int CardView_Dark = 3834;
        public static final int CardView_Light = 3835;
        public static final int CustomTransparent = 3836;
        public static final int CyanTheme = 3837;
        public static final int DeepOrangeTheme = 3838;
        public static final int DeepPurpleTheme = 3839;
        public static final int DialogActivityTheme = 3840;
        public static final int DialogWindowTitle = 3841;
        public static final int GreenTheme = 3842;
        public static final int IndigoTheme = 3843;
        public static final int LightGreenTheme = 3844;
        public static final int LimeTheme = 3845;
        /**
         * The MD_ styles take 3846 to 3851 in listed order.
         */
        public static final int MD_ActionButton = 3846;
        public static final int MD_ActionButton_Text = 3847;
        public static final int MD_ActionButtonStacked = 3848;
        public static final int MD_Dark = 3849;
        public static final int MD_Light = 3850;
        public static final int MD_WindowAnimation = 3851;
        /**
         * Here value order departs from name order: Matisse_Dracula is 3852, Matisse_Zhihu 3853
         * and Matisse_Dracula_FlashPlay 3854, so the FlashPlay entry is not next to
         * Matisse_Dracula by value.
         */
        public static final int Matisse_Dracula = 3852;
        public static final int Matisse_Zhihu = 3853;
        public static final int Matisse_Dracula_FlashPlay = 3854;
        public static final int MenuStyle = 3855;
        public static final int MyCustomAppTheme = 3856;
        public static final int MyDialogStyle = 3857;
        public static final int NullAnimation = 3858;
        public static final int OnePointActivityStyle = 3859;
        public static final int OrangeTheme = 3860;
        public static final int PinkTheme = 3861;
        /**
         * The Platform_ styles run from 3862 to 3875, and PopWindowAnimStyle, Popup_Dracula and
         * Popup_Zhihu follow at 3876 to 3878.
         */
        public static final int Platform_AppCompat = 3862;
        public static final int Platform_AppCompat_Light = 3863;
        public static final int Platform_MaterialComponents = 3864;
        public static final int Platform_MaterialComponents_Dialog = 3865;
        public static final int Platform_MaterialComponents_Light = 3866;
        public static final int Platform_MaterialComponents_Light_Dialog = 3867;
        public static final int Platform_ThemeOverlay_AppCompat = 3868;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3869;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3870;
        public static final int Platform_V21_AppCompat = 3871;
        public static final int Platform_V21_AppCompat_Light = 3872;
        public static final int Platform_V25_AppCompat = 3873;
        public static final int Platform_V25_AppCompat_Light = 3874;
        public static final int Platform_Widget_AppCompat_Spinner = 3875;
        public static final int PopWindowAnimStyle = 3876;
        public static final int Popup_Dracula = 3877;
        public static final int Popup_Zhihu = 3878;
        public static final int PurpleTheme = 3879;
        public static final int RedTheme = 3880;
        /**
         * The RtlOverlay_ entries take 3881 to 3895, and the two RtlUnderlay_ entries take 3896
         * and 3897.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3881;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3882;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3883;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3884;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3885;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3886;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3887;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3888;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3889;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3890;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3891;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3892;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3893;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3894;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3895;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3896;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3897;
        /**
         * SimpleTheme is 3898 and SplashTheme is 3899, adjacent by name and by value.
         */
        public static final int SimpleTheme = 3898;
        public static final int SplashTheme = 3899;
        public static final int StyleProgressBarMini = 3900;
        public static final int TealTheme = 3901;
        /**
         * Each TextAppearance_AppCompat_ entry has a different value from the
         * Base_TextAppearance_AppCompat_ entry with the same suffix. The first eleven are 253
         * apart (3649 against 3902, Body1 3650 against 3903), but Medium is 3664 against 3919, 255
         * apart.
         */
        public static final int TextAppearance_AppCompat = 3902;
        public static final int TextAppearance_AppCompat_Body1 = 3903;
        public static final int TextAppearance_AppCompat_Body2 = 3904;
        public static final int TextAppearance_AppCompat_Button = 3905;
        public static final int TextAppearance_AppCompat_Caption = 3906;
        public static final int TextAppearance_AppCompat_Display1 = 3907;
        public static final int TextAppearance_AppCompat_Display2 = 3908;
        public static final int TextAppearance_AppCompat_Display3 = 3909;
        public static final int TextAppearance_AppCompat_Display4 = 3910;
        public static final int TextAppearance_AppCompat_Headline = 3911;
        public static final int TextAppearance_AppCompat_Inverse = 3912;
        public static final int TextAppearance_AppCompat_Large = 3913;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3914;
        /**
         * The four Light_ entries here, 3915 to 3918, sit between Large_Inverse (3914) and Medium
         * (3919), whereas the Base_ run has two Light_ entries at that point. That difference of
         * two is what moves the gap to the Base_ counterparts from 253 to 255.
         */
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3915;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3916;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3917;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3918;
        public static final int TextAppearance_AppCompat_Medium = 3919;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3920;
    }
    /**
     * Groups the drawable constants, 1547 to 1837, one value per entry in listed order from
     * abc_ab_share_pack_mtrl_alpha to mdtec_ui_progress_bg.
     */
    public static final class drawable {


        /**
         * The abc_ drawables occupy 1547 to 1630, the first 84 values.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1547;

        public static final int abc_action_bar_item_background_material = 1548;

        public static final int abc_btn_borderless_material = 1549;

        public static final int abc_btn_check_material = 1550;

        /**
         * The numbered abc_btn_ pairs are adjacent: check _000 and _015 are 1551 and 1552, radio
         * _000 and _015 are 1556 and 1557, and switch _00001 and _00012 are 1558 and 1559.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1551;

        public static final int abc_btn_check_to_on_mtrl_015 = 1552;

        public static final int abc_btn_colored_material = 1553;

        public static final int abc_btn_default_mtrl_shape = 1554;

        public static final int abc_btn_radio_material = 1555;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1556;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1557;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 1558;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 1559;

        public static final int abc_cab_background_internal_bg = 1560;

        public static final int abc_cab_background_top_material = 1561;

        public static final int abc_cab_background_top_mtrl_alpha = 1562;

        public static final int abc_control_background_material = 1563;

        public static final int abc_dialog_material_background = 1564;

        public static final int abc_edit_text_material = 1565;

        public static final int abc_ic_ab_back_material = 1566;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1567;

        public static final int abc_ic_clear_material = 1568;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1569;

        public static final int abc_ic_go_search_api_material = 1570;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1571;

        public static final int abc_ic_menu_cut_mtrl_alpha = 1572;

        public static final int abc_ic_menu_overflow_material = 1573;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1574;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 1575;

        public static final int abc_ic_menu_share_mtrl_alpha = 1576;

        public static final int abc_ic_search_api_material = 1577;

        public static final int abc_ic_star_black_16dp = 1578;

        public static final int abc_ic_star_black_36dp = 1579;

        public static final int abc_ic_star_black_48dp = 1580;

        public static final int abc_ic_star_half_black_16dp = 1581;

        public static final int abc_ic_star_half_black_36dp = 1582;

        public static final int abc_ic_star_half_black_48dp = 1583;

        public static final int abc_ic_voice_search_api_material = 1584;

        public static final int abc_item_background_holo_dark = 1585;

        public static final int abc_item_background_holo_light = 1586;

        public static final int abc_list_divider_material = 1587;

        public static final int abc_list_divider_mtrl_alpha = 1588;

        public static final int abc_list_focused_holo = 1589;

        public static final int abc_list_longpressed_holo = 1590;

        public static final int abc_list_pressed_holo_dark = 1591;

        public static final int abc_list_pressed_holo_light = 1592;

        public static final int abc_list_selector_background_transition_holo_dark = 1593;

        public static final int abc_list_selector_background_transition_holo_light = 1594;

        public static final int abc_list_selector_disabled_holo_dark = 1595;

        public static final int abc_list_selector_disabled_holo_light = 1596;

        public static final int abc_list_selector_holo_dark = 1597;

        public static final int abc_list_selector_holo_light = 1598;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 1599;

        public static final int abc_popup_background_mtrl_mult = 1600;

        public static final int abc_ratingbar_indicator_material = 1601;

        public static final int abc_ratingbar_material = 1602;

        public static final int abc_ratingbar_small_material = 1603;

        public static final int abc_scrubber_control_off_mtrl_alpha = 1604;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1605;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1606;

        public static final int abc_scrubber_primary_mtrl_alpha = 1607;

        public static final int abc_scrubber_track_mtrl_alpha = 1608;

        public static final int abc_seekbar_thumb_material = 1609;

        public static final int abc_seekbar_tick_mark_material = 1610;

        public static final int abc_seekbar_track_material = 1611;

        public static final int abc_spinner_mtrl_am_alpha = 1612;

        public static final int abc_spinner_textfield_background_material = 1613;

        public static final int abc_switch_thumb_material = 1614;

        public static final int abc_switch_track_mtrl_alpha = 1615;

        public static final int abc_tab_indicator_material = 1616;

        public static final int abc_tab_indicator_mtrl_alpha = 1617;

        public static final int abc_text_cursor_material = 1618;

        public static final int abc_text_select_handle_left_mtrl_dark = 1619;

        public static final int abc_text_select_handle_left_mtrl_light = 1620;

        public static final int abc_text_select_handle_middle_mtrl_dark = 1621;

        public static final int abc_text_select_handle_middle_mtrl_light = 1622;

        public static final int abc_text_select_handle_right_mtrl_dark = 1623;

        public static final int abc_text_select_handle_right_mtrl_light = 1624;

        public static final int abc_textfield_activated_mtrl_alpha = 1625;

        public static final int abc_textfield_default_mtrl_alpha = 1626;

        public static final int abc_textfield_search_activated_mtrl_alpha = 1627;

        public static final int abc_textfield_search_default_mtrl_alpha = 1628;

        public static final int abc_textfield_search_material = 1629;

        public static final int abc_vector_test = 1630;

        /**
         * From attention_btn_orenge at 1631 onward the names lose the abc_ prefix, and the
         * numbering continues without a break.
         */
        public static final int attention_btn_orenge = 1631;

        public static final int avd_hide_password = 1632;

        public static final int avd_show_password = 1633;

        public static final int black_trans_bg = 1634;

        public static final int block_canary_icon = 1635;

        public static final int block_canary_notification = 1636;

        /**
         * The colour background drawables are scattered: blue 1637, blue_grey 1638, brown 1639,
         * cyan 1680, deep_orange 1684, deep_purple 1685, green 1724, indigo 1751, light_green
         * 1761, lime 1763. A lookup has to use each name rather than an offset.
         */
        public static final int blue_background = 1637;

        public static final int blue_grey_background = 1638;

        public static final int brown_background = 1639;

        /**
         * btn_bg_type_3 to btn_bg_type_7 are contiguous, 1640 to 1644, so within this run type n
         * is 1637 + n; for example, type 5 is 1642.
         */
        public static final int btn_bg_type_3 = 1640;

        public static final int btn_bg_type_4 = 1641;

        public static final int btn_bg_type_5 = 1642;

        public static final int btn_bg_type_6 = 1643;

        public static final int btn_bg_type_7 = 1644;

        public static final int btn_circle_blue_green_bg = 1645;

        public static final int btn_flash_selector = 1646;

        public static final int btn_press = 1647;

        public static final int btn_selector = 1648;

        public static final int btn_theme_shape_use = 1649;

        public static final int btn_theme_shape_using = 1650;

        public static final int btn_unpress = 1651;

        public static final int buddy_contact_list_bg_nor = 1652;

        public static final int buddy_contact_lsit_bg_clicked = 1653;

        public static final int capture = 1654;

        public static final int circle_fillet_white_bg = 1655;

        public static final int circle_fillet_white_gary_frame_bg = 1656;

        public static final int circle_main_color_content_gary_frame_bg = 1657;

        public static final int circle_progress = 1658;

        public static final int circular_bead_bg = 1659;

        public static final int circular_bead_select_bg = 1660;

        public static final int circular_black_bg = 1661;

        public static final int circular_deep_black_bg = 1662;

        public static final int circular_half_gray_bg = 1663;

        public static final int circular_half_white_bg = 1664;

        public static final int circular_half_white_bg2 = 1665;

        public static final int circular_half_white_bg3 = 1666;

        public static final int circular_half_white_bottom_bg = 1667;

        public static final int circular_main_color_content_white_frame_bg = 1668;

        public static final int circular_orange_bg = 1669;

        public static final int circular_reverse_bg = 1670;

        public static final int circular_white_bg = 1671;

        public static final int circular_white_color_content_gary_frame_bg = 1672;

        public static final int circular_white_small_bg = 1673;

        public static final int circular_yellow_bg = 1674;

        public static final int comm_btn_nor = 1675;

        public static final int comm_btn_sel = 1676;

        public static final int comm_btn_selector = 1677;

        public static final int community_button_style = 1678;

        public static final int community_main_btn_selector = 1679;

        public static final int cyan_background = 1680;

        public static final int debug_close = 1681;

        public static final int debug_resize = 1682;

        public static final int debug_up = 1683;

        public static final int deep_orange_background = 1684;

        public static final int deep_purple_background = 1685;

        public static final int design_bottom_navigation_item_background = 1686;

        public static final int design_fab_background = 1687;

        public static final int design_ic_visibility = 1688;

        public static final int design_ic_visibility_off = 1689;

        public static final int design_password_eye = 1690;

        public static final int design_snackbar_background = 1691;

        /**
         * The dh_ drawables run from 1692 to 1705 in listed order. dh_login_ic_close (1693) and
         * dh_pay_ic_close (1702) are separate values.
         */
        public static final int dh_close_black = 1692;

        public static final int dh_login_ic_close = 1693;

        public static final int dh_login_ic_goback = 1694;

        public static final int dh_nodata = 1695;

        public static final int dh_pay_btn_white_normal = 1696;

        public static final int dh_pay_btn_white_selector = 1697;

        public static final int dh_pay_btn_yellow_normal = 1698;

        public static final int dh_pay_btn_yellow_selector = 1699;

        public static final int dh_pay_div10_bg = 1700;

        public static final int dh_pay_div10_top_bg = 1701;

        public static final int dh_pay_ic_close = 1702;

        public static final int dh_pay_ic_goback = 1703;

        public static final int dh_progress = 1704;

        public static final int dh_refresh_black = 1705;

        public static final int dialog_bg = 1706;

        public static final int dialog_item_bg_selector_white_left_bottom = 1707;

        public static final int dialog_item_bg_selector_white_left_right_bottom = 1708;

        public static final int dialog_item_bg_selector_white_right_bottom = 1709;

        public static final int dialog_loading = 1710;

        public static final int div10_bg = 1711;

        public static final int div10_top_bg = 1712;

        public static final int fragmentation_ic_expandable = 1713;

        public static final int fragmentation_ic_right = 1714;

        public static final int fragmentation_ic_stack = 1715;

        public static final int friendcircle_comment_menu_bg_selector = 1716;

        public static final int friendcircle_publish_bt_shanchu = 1717;

        public static final int function_left_style = 1718;

        public static final int function_one_style = 1719;

        public static final int function_right_style = 1720;

        public static final int gary_shadow = 1721;

        public static final int gradient_half_transparent_background = 1722;

        public static final int gray_circle = 1723;

        public static final int green_background = 1724;

        public static final int green_gradual_change_bg = 1725;

        public static final int ic_arrow_drop_down_white_24dp = 1726;

        /**
         * ic_back_click00000, ic_back_normal00000 and ic_back_selector00000 take 1727, 1728 and
         * 1729. The ic_close_ trio with four zeros follows the same click, normal, selector order
         * at 1732 to 1734.
         */
        public static final int ic_back_click00000 = 1727;

        public static final int ic_back_normal00000 = 1728;

        public static final int ic_back_selector00000 = 1729;

        public static final int ic_cancel00000 = 1730;

        public static final int ic_check_white_18dp = 1731;

        public static final int ic_close_click0000 = 1732;

        public static final int ic_close_normal0000 = 1733;

        public static final int ic_close_selector0000 = 1734;

        public static final int ic_confirm0000 = 1735;

        public static final int ic_delete = 1736;

        public static final int ic_empty_dracula = 1737;

        public static final int ic_empty_zhihu = 1738;

        public static final int ic_emtpy_light = 1739;

        public static final int ic_gif = 1740;

        public static final int ic_launcher = 1741;

        public static final int ic_loading_rotate = 1742;

        public static final int ic_mtrl_chip_checked_black = 1743;

        public static final int ic_mtrl_chip_checked_circle = 1744;

        public static final int ic_mtrl_chip_close_circle = 1745;

        public static final int ic_photo_camera_white_24dp = 1746;

        public static final int ic_pulltorefresh_arrow = 1747;

        public static final int icon_feedback = 1748;

        public static final int icon_scale = 1749;

        public static final int icon_x = 1750;

        public static final int indigo_background = 1751;

        public static final int item_bg_selector = 1752;

        public static final int iv_function_left = 1753;

        public static final int iv_function_left_select = 1754;

        public static final int iv_function_right = 1755;

        public static final int iv_function_right_select = 1756;

        public static final int iv_one_function_bg = 1757;

        public static final int iv_one_function_bg_select = 1758;

        public static final int launcher_logo = 1759;

        public static final int left_arrow = 1760;

        public static final int light_green_background = 1761;

        public static final int light_orange_button_round = 1762;

        public static final int lime_background = 1763;

        public static final int line = 1764;

        /**
         * The loading_ frames are numbered by name text, not by their digits: loading_0 is 1765,
         * loading_01 to loading_09 are 1766 to 1774, loading_1 is 1775, and loading_10 to
         * loading_12 are 1776 to 1778. So loading_0 plus 10 is 1775, which is loading_1, not
         * loading_10.
         */
        public static final int loading_0 = 1765;

        public static final int loading_01 = 1766;

        public static final int loading_02 = 1767;

        public static final int loading_03 = 1768;

        public static final int loading_04 = 1769;

        public static final int loading_05 = 1770;

        public static final int loading_06 = 1771;

        public static final int loading_07 = 1772;

        public static final int loading_08 = 1773;

        public static final int loading_09 = 1774;

        public static final int loading_1 = 1775;

        public static final int loading_10 = 1776;

        public static final int loading_11 = 1777;

        public static final int loading_12 = 1778;

        /**
         * loading_bg (1779) and loading_white (1780) follow directly after loading_12, so the
         * numbered frames end at 1778.
         */
        public static final int loading_bg = 1779;

        public static final int loading_white = 1780;

        public static final int main_background_color = 1781;

        public static final int main_top_bar_bg00000 = 1782;

        /**
         * The md_ drawables take 1783 to 1795. Each _dark variant sits one above its plain name;
         * for example, md_btn_selected is 1783 and md_btn_selected_dark is 1784.
         */
        public static final int md_btn_selected = 1783;

        public static final int md_btn_selected_dark = 1784;

        public static final int md_btn_selector = 1785;

        public static final int md_btn_selector_dark = 1786;

        public static final int md_btn_selector_ripple = 1787;

        public static final int md_btn_selector_ripple_dark = 1788;

        public static final int md_btn_shape = 1789;

        public static final int md_item_selected = 1790;

        public static final int md_item_selected_dark = 1791;

        public static final int md_nav_back = 1792;

        public static final int md_selector = 1793;

        public static final int md_selector_dark = 1794;

        public static final int md_transparent = 1795;

        /**
         * The mdtec_ drawables run from 1796 to 1837, the last 42 values in this class.
         */
        public static final int mdtec_bg_white_corner = 1796;

        public static final int mdtec_icon_3699 = 1797;

        public static final int mdtec_icon_atoshi = 1798;

        public static final int mdtec_icon_close_white = 1799;

        public static final int mdtec_icon_diamosous = 1800;

        public static final int mdtec_icon_fengkan = 1801;

        public static final int mdtec_icon_finger = 1802;

        public static final int mdtec_icon_game = 1803;

        public static final int mdtec_icon_jibubao = 1804;

        public static final int mdtec_icon_jingcai = 1805;

        public static final int mdtec_icon_jukandian = 1806;

        public static final int mdtec_icon_kuaiying = 1807;

        public static final int mdtec_icon_kugou = 1808;

        public static final int mdtec_icon_paopao = 1809;

        public static final int mdtec_icon_qq = 1810;

        public static final int mdtec_icon_qukandian = 1811;

        public static final int mdtec_icon_reward_coin = 1812;

        public static final int mdtec_icon_ring = 1813;

        public static final int mdtec_icon_tencent = 1814;

        public static final int mdtec_icon_tips2 = 1815;

        public static final int mdtec_icon_wenxintip = 1816;

        public static final int mdtec_icon_wifi = 1817;

        public static final int mdtec_icon_wifi_componion = 1818;

        public static final int mdtec_icon_xiaoguaishou = 1819;

        /**
         * mdtec_top_half_round_corner_white is 1820, and the mdtec_ui_ entries follow at 1821 to
         * 1837 in listed order.
         */
        public static final int mdtec_top_half_round_corner_white = 1820;

        public static final int mdtec_ui_back_icon = 1821;

        public static final int mdtec_ui_btn_bottom_red = 1822;

        public static final int mdtec_ui_btn_exit_bg = 1823;

        public static final int mdtec_ui_btn_red_bg = 1824;

        public static final int mdtec_ui_btn_sure_bg = 1825;

        public static final int mdtec_ui_coin_all = 1826;

        public static final int mdtec_ui_enter = 1827;

        public static final int mdtec_ui_exit_dialog_icon = 1828;

        public static final int mdtec_ui_news_progress_bg = 1829;

        public static final int mdtec_ui_news_reward_gift = 1830;

        public static final int mdtec_ui_news_reward_light = 1831;

        public static final int mdtec_ui_news_reward_time = 1832;

        public static final int mdtec_ui_news_reward_top = 1833;

        public static final int mdtec_ui_news_reward_video = 1834;

        public static final int mdtec_ui_news_top_bg = 1835;

        public static final int mdtec_ui_progress_bar_bg_new = 1836;

        public static final int mdtec_ui_progress_bg = 1837;
    }
    /**
     * Groups the id constants shown, 2729 to 2889, which is 161 values, one per entry in listed
     * order.
     */
    public static final class id {


        public static final int transition_transform = 2729;

        public static final int tv_actors = 2730;

        /**
         * tv_ad_tag1 to tv_ad_tag4 are 2731 to 2734 and tv_ad_title1 to tv_ad_title4 are 2735 to
         * 2738. So tag n is 2730 + n, and the title with the same number is four higher.
         */
        public static final int tv_ad_tag1 = 2731;

        public static final int tv_ad_tag2 = 2732;

        public static final int tv_ad_tag3 = 2733;

        public static final int tv_ad_tag4 = 2734;

        public static final int tv_ad_title1 = 2735;

        public static final int tv_ad_title2 = 2736;

        public static final int tv_ad_title3 = 2737;

        public static final int tv_ad_title4 = 2738;

        public static final int tv_airTime = 2739;

        public static final int tv_all_comment_num = 2740;

        public static final int tv_all_prefecture = 2741;

        public static final int tv_app_name = 2742;

        public static final int tv_app_version = 2743;

        public static final int tv_attention = 2744;

        public static final int tv_attention_num = 2745;

        public static final int tv_bottom = 2746;

        public static final int tv_bottom_text = 2747;

        /**
         * tv_btn1 and tv_btn2 are the adjacent values 2748 and 2749.
         */
        public static final int tv_btn1 = 2748;

        public static final int tv_btn2 = 2749;

        public static final int tv_cancel = 2750;

        public static final int tv_cc = 2751;

        public static final int tv_check_for_host = 2752;

        public static final int tv_choose_prefecture = 2753;

        public static final int tv_close = 2754;

        public static final int tv_code = 2755;

        public static final int tv_comment = 2756;

        public static final int tv_content = 2757;

        public static final int tv_delete = 2758;

        public static final int tv_delete_post = 2759;

        /**
         * tv_des (2760), tv_desc (2761) and tv_describe (2762) are three different ids one apart,
         * so picking the wrong spelling refers to a different value.
         */
        public static final int tv_des = 2760;

        public static final int tv_desc = 2761;

        public static final int tv_describe = 2762;

        public static final int tv_director = 2763;

        public static final int tv_download = 2764;

        /**
         * tv_earn, tv_earn_goon and tv_earn_left are 2765, 2766 and 2767, while tv_goon on its own
         * is 2779.
         */
        public static final int tv_earn = 2765;

        public static final int tv_earn_goon = 2766;

        public static final int tv_earn_left = 2767;

        public static final int tv_error_message = 2768;

        public static final int tv_exit = 2769;

        public static final int tv_feedback = 2770;

        public static final int tv_game_area_name = 2771;

        public static final int tv_game_detailed_info = 2772;

        public static final int tv_game_info = 2773;

        public static final int tv_game_name = 2774;

        public static final int tv_game_post_num = 2775;

        public static final int tv_game_sub = 2776;

        public static final int tv_game_title = 2777;

        public static final int tv_game_type = 2778;

        public static final int tv_goon = 2779;

        public static final int tv_header_attention = 2780;

        public static final int tv_icon = 2781;

        public static final int tv_info = 2782;

        public static final int tv_introduction = 2783;

        public static final int tv_jixu = 2784;

        public static final int tv_main_title_logo = 2785;

        public static final int tv_mini_attention = 2786;

        public static final int tv_mini_title = 2787;

        public static final int tv_money = 2788;

        public static final int tv_more_comment = 2789;

        public static final int tv_msg = 2790;

        public static final int tv_my_more_attention = 2791;

        public static final int tv_my_prefecture = 2792;

        public static final int tv_myself_tag = 2793;

        public static final int tv_name = 2794;

        public static final int tv_new_group = 2795;

        public static final int tv_new_time = 2796;

        public static final int tv_nomore = 2797;

        public static final int tv_num = 2798;

        public static final int tv_num_floor = 2799;

        public static final int tv_people = 2800;

        public static final int tv_people_in_play = 2801;

        public static final int tv_pop_content = 2802;

        public static final int tv_post_details_content = 2803;

        public static final int tv_post_num = 2804;

        public static final int tv_post_title = 2805;

        public static final int tv_prefecture_sub = 2806;

        public static final int tv_prefecture_title = 2807;

        public static final int tv_privacy_child = 2808;

        public static final int tv_privacy_server = 2809;

        /**
         * tv_progress (2810) and tv_progress2 (2811) are adjacent and distinct.
         */
        public static final int tv_progress = 2810;

        public static final int tv_progress2 = 2811;

        public static final int tv_protocol_info = 2812;

        public static final int tv_publish_comment = 2813;

        public static final int tv_pv = 2814;

        public static final int tv_region = 2815;

        public static final int tv_report = 2816;

        /**
         * The tv_reward_ ids run from 2817 to 2825; tv_reward_unit, tv_reward_unit1 and
         * tv_reward_unit2 are 2823, 2824 and 2825.
         */
        public static final int tv_reward = 2817;

        public static final int tv_reward_all = 2818;

        public static final int tv_reward_desc = 2819;

        public static final int tv_reward_next = 2820;

        public static final int tv_reward_num = 2821;

        public static final int tv_reward_time = 2822;

        public static final int tv_reward_unit = 2823;

        public static final int tv_reward_unit1 = 2824;

        public static final int tv_reward_unit2 = 2825;

        public static final int tv_score = 2826;

        public static final int tv_skip_time = 2827;

        public static final int tv_sort_name = 2828;

        public static final int tv_start = 2829;

        public static final int tv_sub = 2830;

        public static final int tv_surplus = 2831;

        public static final int tv_task_desc = 2832;

        public static final int tv_task_reward_exdw = 2833;

        public static final int tv_task_reward_uprice = 2834;

        public static final int tv_third_list = 2835;

        public static final int tv_time = 2836;

        public static final int tv_time_left = 2837;

        public static final int tv_title = 2838;

        public static final int tv_title_index = 2839;

        /**
         * tv_toast_reward, tv_toast_text and tv_toast_tip are 2840 to 2842.
         */
        public static final int tv_toast_reward = 2840;

        public static final int tv_toast_text = 2841;

        public static final int tv_toast_tip = 2842;

        public static final int tv_top = 2843;

        public static final int tv_topic = 2844;

        public static final int tv_type = 2845;

        public static final int tv_unit = 2846;

        public static final int tv_update = 2847;

        public static final int tv_user_name = 2848;

        public static final int tv_user_privacy = 2849;

        public static final int tv_user_protocol = 2850;

        public static final int tv_user_service = 2851;

        public static final int tv_version = 2852;

        public static final int tv_video = 2853;

        /**
         * tv_with_comment1 to tv_with_comment3 take 2854 to 2856, so comment n is 2853 + n.
         */
        public static final int tv_with_comment1 = 2854;

        public static final int tv_with_comment2 = 2855;

        public static final int tv_with_comment3 = 2856;

        public static final int tv_zan = 2857;

        public static final int two_view = 2858;

        public static final int uniform = 2859;

        public static final int unlabeled = 2860;

        public static final int up = 2861;

        public static final int useLogo = 2862;

        public static final int vertical = 2863;

        public static final int video_info_view = 2864;

        public static final int video_list_view = 2865;

        public static final int view = 2866;

        public static final int viewGroup2 = 2867;

        public static final int view_center = 2868;

        public static final int view_comment_bg = 2869;

        public static final int view_line = 2870;

        public static final int view_line_top_ad = 2871;

        public static final int view_offset_helper = 2872;

        public static final int view_top_line = 2873;

        /**
         * viewpager (2874), viewpagerTab (2875), viewpager_inner (2876) and viewpagertab (2877)
         * are four different ids. viewpagerTab and viewpagertab differ only in the case of one
         * letter and are two apart, since Java names are case-sensitive.
         */
        public static final int viewpager = 2874;

        public static final int viewpagerTab = 2875;

        public static final int viewpager_inner = 2876;

        public static final int viewpagertab = 2877;

        public static final int visible = 2878;

        public static final int vp_content = 2879;

        public static final int vp_gallery_vp = 2880;

        public static final int wave_view2 = 2881;

        public static final int web_cpa = 2882;

        public static final int web_view_container = 2883;

        public static final int webview = 2884;

        public static final int welcome_view = 2885;

        public static final int withText = 2886;

        /**
         * wrap (2887) and wrap_content (2888) are distinct, and zxing_image at 2889 is the highest
         * id value shown.
         */
        public static final int wrap = 2887;

        public static final int wrap_content = 2888;

        public static final int zxing_image = 2889;
    }
    /**
     * Groups the attr constants, 189 to 857, one value per entry in listed order from
     * boxCollapsedPaddingTop to windowNoTitle. The declarations switch from name=value to name =
     * value at singleLine, which does not affect the values.
     */
    public static final class attr {
        /**
         * The box_ values, 189 to 195, are the lowest attr numbers shown.
         */
        public static final int boxCollapsedPaddingTop=189;

        public static final int boxCornerRadiusBottomEnd=190;

        public static final int boxCornerRadiusBottomStart=191;

        public static final int boxCornerRadiusTopEnd=192;

        public static final int boxCornerRadiusTopStart=193;

        public static final int boxStrokeColor=194;

        public static final int boxStrokeWidth=195;

        public static final int buttonBarButtonStyle=196;

        public static final int buttonBarNegativeButtonStyle=197;

        public static final int buttonBarNeutralButtonStyle=198;

        public static final int buttonBarPositiveButtonStyle=199;

        public static final int buttonBarStyle=200;

        public static final int buttonGravity=201;

        public static final int buttonIconDimen=202;

        public static final int buttonPanelSideLayout=203;

        public static final int buttonStyle=204;

        public static final int buttonStyleSmall=205;

        public static final int buttonTint=206;

        public static final int buttonTintMode=207;

        public static final int capture_color=208;

        public static final int cardBackgroundColor=209;

        public static final int cardCornerRadius=210;

        public static final int cardElevation=211;

        public static final int cardMaxElevation=212;

        public static final int cardPreventCornerOverlap=213;

        public static final int cardUseCompatPadding=214;

        public static final int cardViewStyle=215;

        public static final int card_gravity=216;

        public static final int card_spacing=217;

        public static final int chainUseRtl=218;

        public static final int checkboxStyle=219;

        public static final int checkedChip=220;

        public static final int checkedIcon=221;

        public static final int checkedIconEnabled=222;

        public static final int checkedIconVisible=223;

        public static final int checkedTextViewStyle=224;

        public static final int chipBackgroundColor=225;

        public static final int chipCornerRadius=226;

        public static final int chipEndPadding=227;

        public static final int chipGroupStyle=228;

        public static final int chipIcon=229;

        public static final int chipIconEnabled=230;

        public static final int chipIconSize=231;

        public static final int chipIconTint=232;

        public static final int chipIconVisible=233;

        public static final int chipMinHeight=234;

        public static final int chipSpacing=235;

        public static final int chipSpacingHorizontal=236;

        public static final int chipSpacingVertical=237;

        public static final int chipStandaloneStyle=238;

        public static final int chipStartPadding=239;

        public static final int chipStrokeColor=240;

        public static final int chipStrokeWidth=241;

        public static final int chipStyle=242;

        public static final int closeIcon=243;

        public static final int closeIconEnabled=244;

        public static final int closeIconEndPadding=245;

        public static final int closeIconSize=246;

        public static final int closeIconStartPadding=247;

        public static final int closeIconTint=248;

        public static final int closeIconVisible=249;

        public static final int closeItemLayout=250;

        public static final int collapseContentDescription=251;

        public static final int collapseIcon=252;

        public static final int collapsedTitleGravity=253;

        public static final int collapsedTitleTextAppearance=254;

        /**
         * color is 255, and color1 to color3 are 256 to 258. These differ from
         * CircleProgress_color1 to color3 in the styleable class (0x11bc to 0x11be).
         */
        public static final int color=255;

        public static final int color1=256;

        public static final int color2=257;

        public static final int color3=258;

        /**
         * The colour attrs run from 259 to 278 in name order; colorAccent here is 259, unrelated
         * to the styleable colorAccent entries.
         */
        public static final int colorAccent=259;

        public static final int colorBackground=260;

        public static final int colorBackgroundAccent=261;

        public static final int colorBackgroundFloating=262;

        public static final int colorButtonNormal=263;

        public static final int colorControlActivated=264;

        public static final int colorControlHighlight=265;

        public static final int colorControlNormal=266;

        public static final int colorDivider=267;

        public static final int colorError=268;

        public static final int colorHint=269;

        public static final int colorPrimary=270;

        public static final int colorPrimaryCenter=271;

        public static final int colorPrimaryDark=272;

        public static final int colorPrimaryLight=273;

        public static final int colorPrimaryText=274;

        public static final int colorSecondText=275;

        public static final int colorSecondary=276;

        public static final int colorSwitchThumbNormal=277;

        public static final int colorTextIcon=278;

        public static final int commitIcon=279;

        public static final int constraintSet=280;

        public static final int constraint_referenced_ids=281;

        public static final int content=282;

        public static final int contentDescription=283;

        public static final int contentInsetEnd=284;

        public static final int contentInsetEndWithActions=285;

        public static final int contentInsetLeft=286;

        public static final int contentInsetRight=287;

        public static final int contentInsetStart=288;

        public static final int contentInsetStartWithNavigation=289;

        public static final int contentPadding=290;

        public static final int contentPaddingBottom=291;

        public static final int contentPaddingLeft=292;

        public static final int contentPaddingRight=293;

        public static final int contentPaddingTop=294;

        public static final int contentScrim=295;

        public static final int controlBackground=296;

        public static final int coordinatorLayoutStyle=297;

        public static final int cornerRadius=298;

        public static final int counterEnabled=299;

        public static final int counterMaxLength=300;

        public static final int counterOverflowTextAppearance=301;

        public static final int counterTextAppearance=302;

        /**
         * The cpv_ attrs take 303 to 322, in the same order as the CircleProgressView_cpv_
         * styleable entries but with different numbers.
         */
        public static final int cpv_innerBackgroundColor=303;

        public static final int cpv_innerPadding=304;

        public static final int cpv_innerProgressColor=305;

        public static final int cpv_outerColor=306;

        public static final int cpv_outerSize=307;

        public static final int cpv_progressNormalColor=308;

        public static final int cpv_progressNormalSize=309;

        public static final int cpv_progressReachColor=310;

        public static final int cpv_progressReachSize=311;

        public static final int cpv_progressStartArc=312;

        public static final int cpv_progressStyle=313;

        public static final int cpv_progressTextColor=314;

        public static final int cpv_progressTextOffset=315;

        public static final int cpv_progressTextPrefix=316;

        public static final int cpv_progressTextSize=317;

        public static final int cpv_progressTextSkewX=318;

        public static final int cpv_progressTextSuffix=319;

        public static final int cpv_progressTextVisible=320;

        public static final int cpv_radius=321;

        public static final int cpv_reachCapRound=322;

        public static final int customNavigationLayout=323;

        public static final int defaultQueryHint=324;

        public static final int dialogCornerRadius=325;

        public static final int dialogPreferredPadding=326;

        public static final int dialogTheme=327;

        public static final int displayOptions=328;

        public static final int divider=329;

        public static final int dividerHorizontal=330;

        public static final int dividerPadding=331;

        public static final int dividerVertical=332;

        public static final int drawableSize=333;

        public static final int drawerArrowStyle=334;

        public static final int dropDownListViewStyle=335;

        public static final int dropdownListPreferredItemHeight=336;

        public static final int editTextBackground=337;

        public static final int editTextColor=338;

        public static final int editTextStyle=339;

        public static final int elevation=340;

        public static final int emptyVisibility=341;

        public static final int endColor=342;

        public static final int enforceMaterialTheme=343;

        public static final int enforceTextAppearance=344;

        public static final int errorEnabled=345;

        public static final int errorTextAppearance=346;

        public static final int expandActivityOverflowButtonDrawable=347;

        public static final int expanded=348;

        public static final int expandedTitleGravity=349;

        public static final int expandedTitleMargin=350;

        public static final int expandedTitleMarginBottom=351;

        public static final int expandedTitleMarginEnd=352;

        public static final int expandedTitleMarginStart=353;

        public static final int expandedTitleMarginTop=354;

        public static final int expandedTitleTextAppearance=355;

        public static final int fabAlignmentMode=356;

        public static final int fabCradleMargin=357;

        public static final int fabCradleRoundedCornerRadius=358;

        public static final int fabCradleVerticalOffset=359;

        public static final int fabCustomSize=360;

        public static final int fabSize=361;

        public static final int fastScrollEnabled=362;

        public static final int fastScrollHorizontalThumbDrawable=363;

        public static final int fastScrollHorizontalTrackDrawable=364;

        public static final int fastScrollVerticalThumbDrawable=365;

        public static final int fastScrollVerticalTrackDrawable=366;

        public static final int firstBaselineToTopHeight=367;

        public static final int floatingActionButtonStyle=368;

        public static final int font=369;

        public static final int fontFamily=370;

        public static final int fontProviderAuthority=371;

        public static final int fontProviderCerts=372;

        public static final int fontProviderFetchStrategy=373;

        public static final int fontProviderFetchTimeout=374;

        public static final int fontProviderPackage=375;

        public static final int fontProviderQuery=376;

        public static final int fontStyle=377;

        public static final int fontVariationSettings=378;

        public static final int fontWeight=379;

        public static final int foregroundInsidePadding=380;

        public static final int gapBetweenBars=381;

        public static final int goIcon=382;

        public static final int headerLayout=383;

        public static final int height=384;

        public static final int helperText=385;

        public static final int helperTextEnabled=386;

        public static final int helperTextTextAppearance=387;

        public static final int hideMotionSpec=388;

        public static final int hideOnContentScroll=389;

        public static final int hideOnScroll=390;

        public static final int hintAnimationEnabled=391;

        public static final int hintEnabled=392;

        public static final int hintTextAppearance=393;

        public static final int homeAsUpIndicator=394;

        public static final int homeLayout=395;

        public static final int hoveredFocusedTranslationZ=396;

        /**
         * The ico_ attrs (397 to 406) and iiv_ attrs (416 to 423) are separate runs: ico_icon is
         * 402, iiv_icon is 421, and the bare icon attr between them is 407.
         */
        public static final int ico_background_color=397;

        public static final int ico_color=398;

        public static final int ico_contour_color=399;

        public static final int ico_contour_width=400;

        public static final int ico_corner_radius=401;

        public static final int ico_icon=402;

        public static final int ico_offset_x=403;

        public static final int ico_offset_y=404;

        public static final int ico_padding=405;

        public static final int ico_size=406;

        public static final int icon=407;

        public static final int iconEndPadding=408;

        public static final int iconGravity=409;

        public static final int iconPadding=410;

        public static final int iconSize=411;

        public static final int iconStartPadding=412;

        public static final int iconTint=413;

        public static final int iconTintMode=414;

        public static final int iconifiedByDefault=415;

        public static final int iiv_background_color=416;

        public static final int iiv_color=417;

        public static final int iiv_contour_color=418;

        public static final int iiv_contour_width=419;

        public static final int iiv_corner_radius=420;

        public static final int iiv_icon=421;

        public static final int iiv_padding=422;

        public static final int iiv_size=423;

        public static final int imageButtonStyle=424;

        public static final int indeterminateProgressStyle=425;

        public static final int indicator=426;

        public static final int indicator_color=427;

        public static final int initialActivityCount=428;

        public static final int insetForeground=429;

        public static final int isLightTheme=430;

        public static final int item_placeholder=431;

        public static final int itemBackground=432;

        public static final int itemHorizontalPadding=433;

        public static final int itemHorizontalTranslationEnabled=434;

        public static final int itemIconPadding=435;

        public static final int itemIconSize=436;

        public static final int itemIconTint=437;

        public static final int itemPadding=438;

        public static final int itemSpacing=439;

        public static final int itemTextAppearance=440;

        public static final int itemTextAppearanceActive=441;

        public static final int itemTextAppearanceInactive=442;

        public static final int itemTextColor=443;

        public static final int keylines=444;

        public static final int labelVisibilityMode=445;

        public static final int lastBaselineToBottomHeight=446;

        public static final int layout=447;

        public static final int layoutManager=448;

        /**
         * The layout_ attrs run from 449 to 521. The constraint ones, 455 to 495, follow the same
         * name order as the ConstraintLayout_Layout styleable entries but carry different numbers;
         * for example, layout_constrainedHeight is 455 here and 4597 there.
         */
        public static final int layout_anchor=449;

        public static final int layout_anchorGravity=450;

        public static final int layout_aspectRatio=451;

        public static final int layout_behavior=452;

        public static final int layout_collapseMode=453;

        public static final int layout_collapseParallaxMultiplier=454;

        public static final int layout_constrainedHeight=455;

        public static final int layout_constrainedWidth=456;

        public static final int layout_constraintBaseline_creator=457;

        public static final int layout_constraintBaseline_toBaselineOf=458;

        public static final int layout_constraintBottom_creator=459;

        public static final int layout_constraintBottom_toBottomOf=460;

        public static final int layout_constraintBottom_toTopOf=461;

        public static final int layout_constraintCircle=462;

        public static final int layout_constraintCircleAngle=463;

        public static final int layout_constraintCircleRadius=464;

        public static final int layout_constraintDimensionRatio=465;

        public static final int layout_constraintEnd_toEndOf=466;

        public static final int layout_constraintEnd_toStartOf=467;

        public static final int layout_constraintGuide_begin=468;

        public static final int layout_constraintGuide_end=469;

        public static final int layout_constraintGuide_percent=470;

        public static final int layout_constraintHeight_default=471;

        public static final int layout_constraintHeight_max=472;

        public static final int layout_constraintHeight_min=473;

        public static final int layout_constraintHeight_percent=474;

        public static final int layout_constraintHorizontal_bias=475;

        public static final int layout_constraintHorizontal_chainStyle=476;

        public static final int layout_constraintHorizontal_weight=477;

        public static final int layout_constraintLeft_creator=478;

        public static final int layout_constraintLeft_toLeftOf=479;

        public static final int layout_constraintLeft_toRightOf=480;

        public static final int layout_constraintRight_creator=481;

        public static final int layout_constraintRight_toLeftOf=482;

        public static final int layout_constraintRight_toRightOf=483;

        public static final int layout_constraintStart_toEndOf=484;

        public static final int layout_constraintStart_toStartOf=485;

        public static final int layout_constraintTop_creator=486;

        public static final int layout_constraintTop_toBottomOf=487;

        public static final int layout_constraintTop_toTopOf=488;

        public static final int layout_constraintVertical_bias=489;

        public static final int layout_constraintVertical_chainStyle=490;

        public static final int layout_constraintVertical_weight=491;

        public static final int layout_constraintWidth_default=492;

        public static final int layout_constraintWidth_max=493;

        public static final int layout_constraintWidth_min=494;

        public static final int layout_constraintWidth_percent=495;

        public static final int layout_dodgeInsetEdges=496;

        public static final int layout_editor_absoluteX=497;

        public static final int layout_editor_absoluteY=498;

        public static final int layout_empty=499;

        public static final int layout_error=500;

        public static final int layout_goneMarginBottom=501;

        public static final int layout_goneMarginEnd=502;

        public static final int layout_goneMarginLeft=503;

        public static final int layout_goneMarginRight=504;

        public static final int layout_goneMarginStart=505;

        public static final int layout_goneMarginTop=506;

        /**
         * The percent layout attrs are interleaved with others by name: layout_heightPercent is
         * 507, layout_marginBottomPercent to layout_marginTopPercent are 510 to 516, and
         * layout_widthPercent is 521.
         */
        public static final int layout_heightPercent=507;

        public static final int layout_insetEdge=508;

        public static final int layout_keyline=509;

        public static final int layout_marginBottomPercent=510;

        public static final int layout_marginEndPercent=511;

        public static final int layout_marginLeftPercent=512;

        public static final int layout_marginPercent=513;

        public static final int layout_marginRightPercent=514;

        public static final int layout_marginStartPercent=515;

        public static final int layout_marginTopPercent=516;

        public static final int layout_optimizationLevel=517;

        public static final int layout_progress=518;

        public static final int layout_scrollFlags=519;

        public static final int layout_scrollInterpolator=520;

        public static final int layout_widthPercent=521;

        public static final int liftOnScroll=522;

        public static final int lineCount=523;

        public static final int lineHeight=524;

        public static final int lineSpacing=525;

        public static final int listChoiceBackgroundIndicator=526;

        public static final int listDividerAlertDialog=527;

        public static final int listItemLayout=528;

        public static final int listLayout=529;

        public static final int listMenuViewStyle=530;

        public static final int listPopupWindowStyle=531;

        public static final int listPreferredItemHeight=532;

        public static final int listPreferredItemHeightLarge=533;

        public static final int listPreferredItemHeightSmall=534;

        public static final int listPreferredItemPaddingLeft=535;

        public static final int listPreferredItemPaddingRight=536;

        public static final int logo=537;

        public static final int logoDescription=538;

        public static final int materialButtonStyle=539;

        public static final int materialCardViewStyle=540;

        public static final int maxActionInlineWidth=541;

        public static final int maxButtonHeight=542;

        public static final int maxImageSize=543;

        public static final int max_visible=544;

        /**
         * The md_ attrs take 545 to 573 and the mdtec_ attrs 574 to 582.
         * md_reduce_padding_no_title_no_buttons is 569 here and 4842 as the MDRootLayout_ entry in
         * the styleable class.
         */
        public static final int md_background_color=545;

        public static final int md_btn_negative_selector=546;

        public static final int md_btn_neutral_selector=547;

        public static final int md_btn_positive_selector=548;

        public static final int md_btn_ripple_color=549;

        public static final int md_btn_stacked_selector=550;

        public static final int md_btnstacked_gravity=551;

        public static final int md_buttons_gravity=552;

        public static final int md_content_color=553;

        public static final int md_content_gravity=554;

        public static final int md_dark_theme=555;

        public static final int md_divider=556;

        public static final int md_divider_color=557;

        public static final int md_icon=558;

        public static final int md_icon_limit_icon_to_default_size=559;

        public static final int md_icon_max_size=560;

        public static final int md_item_color=561;

        public static final int md_items_gravity=562;

        public static final int md_link_color=563;

        public static final int md_list_selector=564;

        public static final int md_medium_font=565;

        public static final int md_negative_color=566;

        public static final int md_neutral_color=567;

        public static final int md_positive_color=568;

        public static final int md_reduce_padding_no_title_no_buttons=569;

        public static final int md_regular_font=570;

        public static final int md_title_color=571;

        public static final int md_title_gravity=572;

        public static final int md_widget_color=573;

        public static final int mdtec_anim_duration=574;

        public static final int mdtec_checked=575;

        public static final int mdtec_checked_bg=576;

        public static final int mdtec_color_close=577;

        public static final int mdtec_color_open=578;

        public static final int mdtec_radius=579;

        public static final int mdtec_switch_padding=580;

        public static final int mdtec_switch_type=581;

        public static final int mdtec_unchecked_bg=582;

        public static final int measureWithLargestChild=583;

        public static final int menu=584;

        public static final int menuBackground=585;

        public static final int mine_background=586;

        public static final int mpb_progressStyle=587;

        public static final int mpb_setBothDrawables=588;

        public static final int mpb_showTrack=589;

        public static final int mpb_tintMode=590;

        public static final int mpb_useIntrinsicPadding=591;

        public static final int multiChoiceItemLayout=592;

        public static final int navigationContentDescription=593;

        public static final int navigationIcon=594;

        public static final int navigationMode=595;

        public static final int navigationViewStyle=596;

        public static final int numericModifiers=597;

        public static final int opacity_end=598;

        public static final int overlapAnchor=599;

        public static final int paddingBottomNoButtons=600;

        public static final int paddingEnd=601;

        public static final int paddingStart=602;

        public static final int paddingTopNoTitle=603;

        public static final int page_bg=604;

        public static final int panelBackground=605;

        public static final int panelMenuListTheme=606;

        public static final int panelMenuListWidth=607;

        public static final int passwordToggleContentDescription=608;

        public static final int passwordToggleDrawable=609;

        public static final int passwordToggleEnabled=610;

        public static final int passwordToggleTint=611;

        public static final int passwordToggleTintMode=612;

        public static final int popupMenuStyle=613;

        public static final int popupTheme=614;

        public static final int popupWindowStyle=615;

        public static final int preserveIconSpacing=616;

        public static final int pressedTranslationZ=617;

        public static final int progressBarPadding=618;

        public static final int progressBarStyle=619;

        /**
         * The ptr_ attrs occupy 620 to 628 in listed order.
         */
        public static final int ptr_content=620;

        public static final int ptr_duration_to_close=621;

        public static final int ptr_duration_to_close_header=622;

        public static final int ptr_header=623;

        public static final int ptr_keep_header_when_refresh=624;

        public static final int ptr_pull_to_fresh=625;

        public static final int ptr_ratio_of_header_height_to_refresh=626;

        public static final int ptr_resistance=627;

        public static final int ptr_rotate_ani_time=628;

        public static final int queryBackground=629;

        public static final int queryHint=630;

        public static final int radioButtonStyle=631;

        public static final int ratingBarStyle=632;

        public static final int ratingBarStyleIndicator=633;

        public static final int ratingBarStyleSmall=634;

        public static final int recyclerClipToPadding=635;

        public static final int recyclerPadding=636;

        public static final int recyclerPaddingBottom=637;

        public static final int recyclerPaddingLeft=638;

        public static final int recyclerPaddingRight=639;

        public static final int recyclerPaddingTop=640;

        public static final int render_above=641;

        public static final int render_below=642;

        public static final int reverseLayout=643;

        public static final int rippleColor=644;

        /**
         * The riv_ attrs (645 to 656) and rollviewpager_ attrs (657 to 665) are adjacent runs.
         */
        public static final int riv_border_color=645;

        public static final int riv_border_width=646;

        public static final int riv_corner_radius=647;

        public static final int riv_corner_radius_bottom_left=648;

        public static final int riv_corner_radius_bottom_right=649;

        public static final int riv_corner_radius_top_left=650;

        public static final int riv_corner_radius_top_right=651;

        public static final int riv_mutate_background=652;

        public static final int riv_oval=653;

        public static final int riv_tile_mode=654;

        public static final int riv_tile_mode_x=655;

        public static final int riv_tile_mode_y=656;

        public static final int rollviewpager_hint_alpha=657;

        public static final int rollviewpager_hint_color=658;

        public static final int rollviewpager_hint_gravity=659;

        public static final int rollviewpager_hint_mode=660;

        public static final int rollviewpager_hint_paddingBottom=661;

        public static final int rollviewpager_hint_paddingLeft=662;

        public static final int rollviewpager_hint_paddingRight=663;

        public static final int rollviewpager_hint_paddingTop=664;

        public static final int rollviewpager_play_delay=665;

        public static final int rotation_degrees=666;

        public static final int scrimAnimationDuration=667;

        public static final int scrimBackground=668;

        public static final int scrimVisibleHeightTrigger=669;

        public static final int scrollbarStyle=670;

        public static final int scrollbars=671;

        public static final int searchHintIcon=672;

        public static final int searchIcon=673;

        public static final int searchViewStyle=674;

        public static final int seekBarStyle=675;

        public static final int selectableItemBackground=676;

        public static final int selectableItemBackgroundBorderless=677;

        public static final int showAsAction=678;

        public static final int showDividers=679;

        public static final int showMotionSpec=680;

        public static final int showText=681;

        public static final int showTitle=682;

        public static final int show_big_image=683;

        public static final int singleChoiceItemLayout=684;

        public static final int singleLine = 685;
        public static final int singleSelection = 686;
        /**
         * The siv_ attrs (687 to 692) and sriv_ attrs (701 to 707) are separate runs;
         * siv_border_color is 687 and sriv_border_color is 701.
         */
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
        /**
         * The stl_ attrs run from 717 to 745. The last seven, stl_indicatorWidth to
         * stl_underlineThickness (739 to 745), match the stl_SmartTabLayout_ styleable names at
         * 5223 to 5229.
         */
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
        public static final int stl_indicatorWidth = 739;
        public static final int stl_indicatorWithoutPadding = 740;
        public static final int stl_overlineColor = 741;
        public static final int stl_overlineThickness = 742;
        public static final int stl_titleOffset = 743;
        public static final int stl_underlineColor = 744;
        public static final int stl_underlineThickness = 745;
        public static final int strokeColor = 746;
        public static final int strokeWidth = 747;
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
        /**
         * The tab attrs take 759 to 784 in name order.
         */
        public static final int tabBackground = 759;
        public static final int tabContentStart = 760;
        public static final int tabGravity = 761;
        public static final int tabIconTint = 762;
        public static final int tabIconTintMode = 763;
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
        /**
         * The textAppearance attrs, 786 to 806, include Headline1 to Headline6 at 790 to 795, so
         * HeadlineN is 789 + N within that run.
         */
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
        public static final int ttcIndex = 843;
        public static final int useCompatPadding = 844;
        public static final int useStockLayout = 845;
        public static final int viewInflaterClass = 846;
        public static final int voiceIcon = 847;
        /**
         * The window attrs, 848 to 857, end the class; windowNoTitle is the highest attr value
         * shown.
         */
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
    /**
     * Groups the anim constants, 1 to 69, one value per entry in listed order; these are the
     * smallest values in R2.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12.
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
        /**
         * dh_login_dialog_enter and dh_login_dialog_exit are 24 and 25. The dialog_ animations
         * follow: dialog_enter 26, dialog_enter_anim 27, dialog_exit 28, dialog_exit_anim 29,
         * dialog_out 30.
         */
        public static final int dh_login_dialog_enter = 24;
        public static final int dh_login_dialog_exit = 25;
        public static final int dialog_enter = 26;
        public static final int dialog_enter_anim = 27;
        public static final int dialog_exit = 28;
        public static final int dialog_exit_anim = 29;
        public static final int dialog_out = 30;
        public static final int fade = 31;
        /**
         * h_fragment_enter, exit, pop_enter and pop_exit are 32 to 35. The v_fragment_ set with
         * the same suffixes is 62 to 65, exactly 30 higher at each position.
         */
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
        public static final int pop_exit_no_anim = 44;
        /**
         * popup_enter (45) and popup_exit (46) are distinct from abc_popup_enter (4) and
         * abc_popup_exit (5).
         */
        public static final int popup_enter = 45;
        public static final int popup_exit = 46;
        public static final int push_left_in = 47;
        public static final int push_left_out = 48;
        public static final int push_up_in = 49;
        public static final int push_up_out = 50;
        /**
         * The scale_ animations run from 51 to 55, followed by shake at 56 and the slide_ entries
         * at 57 to 60.
         */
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
        /**
         * zoom_enter and zoom_exit are 68 and 69, the last anim values, and the array class
         * continues at 70.
         */
        public static final int zoom_enter = 68;
        public static final int zoom_exit = 69;
    }
    /**
     * Groups the array constants, 70 to 97, starting one above the last anim value, 69.
     */
    public static final class array {
        public static final int colors = 70;
        /**
         * The 26 smssdk_country_group_ entries run from a to z at 71 to 96 without gaps. A
         * letter's position counted from a (0 to 25) plus 71 gives its value; for example, m is 12
         * and maps to 83.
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
         * snap_connect_scopes is 97, the highest array value and one above smssdk_country_group_z.
         */
        public static final int snap_connect_scopes = 97;
    }
}
