package com.dh.flash.game;

/**
 * Every field here is a public static final int with a constant initializer, so javac copies the
 * value into each class that reads it. After changing a value, recompile every class that uses it,
 * or those classes keep the old number.
 */
public final class R2 {
    /**
     * Each field name begins with a group name and an underscore. The listing is in plain ASCII
     * order, where capital letters sort before the underscore and lowercase letters after it,
     * which is why ChipGroup_ appears above Chip_. Numeric order often differs from that text
     * order, so never infer a value from the line above or below it.
     */
    public static final class styleable {
        /**
         * 0x1088 is the lowest value in this class. No two constants here share a value, so any
         * value maps back to exactly one name.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x1088;
        public static final int AVLoadingIndicatorView_indicator_color = 0x1089;
        /**
         * This entry is listed ahead of the ActionBar_ block by name, but its value 0x10a7 is one
         * past ActionBar_titleTextStyle at 0x10a6.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x10a7;
        /**
         * These 29 entries run from 0x108a to 0x10a6, each one higher than the previous in name
         * order.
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
        public static final int ActionMenuItemView_android_minWidth = 0x10a8;
        public static final int ActionMode_background = 0x10a9;
        public static final int ActionMode_backgroundSplit = 0x10aa;
        public static final int ActionMode_closeItemLayout = 0x10ab;
        public static final int ActionMode_height = 0x10ac;
        public static final int ActionMode_subtitleTextStyle = 0x10ad;
        public static final int ActionMode_titleTextStyle = 0x10ae;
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
        public static final int AlignedTextView_atv_lineSpacingExtra = 0x10b9;
        public static final int AlignedTextView_atv_marginAndPaddingOfLeftRight = 0x10ba;
        public static final int AlignedTextView_atv_offset = 0x10bb;
        public static final int AlignedTextView_atv_textColor = 0x10bc;
        public static final int AlignedTextView_atv_textSize = 0x10bd;
        /**
         * Values in this group do not follow name order. dither has the lowest value, 0x10be, then
         * visible 0x10bf, variablePadding 0x10c0, constantSize 0x10c1, enterFadeDuration 0x10c2
         * and exitFadeDuration 0x10c3.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x10c1;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x10be;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x10c2;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x10c3;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x10c0;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x10bf;
        /**
         * By value, id (0x10c4) comes before drawable (0x10c5).
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x10c5;
        public static final int AnimatedStateListDrawableItem_android_id = 0x10c4;
        /**
         * By value the order is drawable 0x10c6, toId 0x10c7, fromId 0x10c8, reversible 0x10c9.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x10c6;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x10c8;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x10c9;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x10c7;
        /**
         * The States entries take 0x10d0 to 0x10d3 and the _Layout entries take 0x10d4 and 0x10d5.
         * Both sit above the plain AppBarLayout block at 0x10ca to 0x10cf, although they are
         * listed before it.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x10d0;
        public static final int AppBarLayoutStates_state_collapsible = 0x10d1;
        public static final int AppBarLayoutStates_state_liftable = 0x10d2;
        public static final int AppBarLayoutStates_state_lifted = 0x10d3;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x10d4;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x10d5;
        /**
         * The three android_ entries get 0x10ca to 0x10cc, ahead of elevation at 0x10cd. Their
         * value order is background, touchscreenBlocksFocus, keyboardNavigationCluster.
         */
        public static final int AppBarLayout_android_background = 0x10ca;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x10cc;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x10cb;
        public static final int AppBarLayout_elevation = 0x10cd;
        public static final int AppBarLayout_expanded = 0x10ce;
        public static final int AppBarLayout_liftOnScroll = 0x10cf;
        public static final int AppCompatImageView_android_src = 0x10d6;
        public static final int AppCompatImageView_srcCompat = 0x10d7;
        public static final int AppCompatImageView_tint = 0x10d8;
        public static final int AppCompatImageView_tintMode = 0x10d9;
        public static final int AppCompatSeekBar_android_thumb = 0x10da;
        public static final int AppCompatSeekBar_tickMark = 0x10db;
        public static final int AppCompatSeekBar_tickMarkTint = 0x10dc;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x10dd;
        /**
         * These seven entries hold 0x10de to 0x10e4 in the order textAppearance, drawableTop,
         * drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd, not in the
         * alphabetical order used in the text.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x10e0;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x10e4;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x10e1;
        public static final int AppCompatTextHelper_android_drawableRight = 0x10e2;
        public static final int AppCompatTextHelper_android_drawableStart = 0x10e3;
        public static final int AppCompatTextHelper_android_drawableTop = 0x10df;
        public static final int AppCompatTextHelper_android_textAppearance = 0x10de;
        /**
         * AppCompatTextView starts at 0x10e5, one past AppCompatTextHelper's last value of 0x10e4,
         * and its android_ entry again comes first.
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
         * This block runs from 0x10f0 to 0x1168, which is 0x1168 - 0x10f0 + 1 = 0x79 = 121
         * constants. BackArrowView_ begins right after it at 0x1169, so no free value is left
         * inside the block.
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
         * Both android_ entries take the lowest values of this block, 0x10f0 and 0x10f1, ahead of
         * actionBarDivider at 0x10f2. By name they sit between alertDialogTheme and
         * autoCompleteTextViewStyle.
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
        public static final int BackArrowView_bav_arrow_style = 0x1169;
        public static final int BackArrowView_bav_color = 0x116a;
        public static final int BackArrowView_bav_stroke_width = 0x116b;
        public static final int BottomAppBar_backgroundTint = 0x116c;
        public static final int BottomAppBar_fabAlignmentMode = 0x116d;
        public static final int BottomAppBar_fabCradleMargin = 0x116e;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x116f;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x1170;
        public static final int BottomAppBar_hideOnScroll = 0x1171;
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
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x117c;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x117d;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x117e;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x117f;
        public static final int ButtonBarLayout_allowStacking = 0x1180;
        /**
         * minWidth takes 0x1181 and minHeight 0x1182, the reverse of their text order. The
         * remaining CardView entries run from 0x1183 to 0x118d in name order.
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
         * ChipGroup is listed before Chip because G sorts before the underscore. Its values 0x11b0
         * to 0x11b5 come directly after Chip's last value, 0x11af.
         */
        public static final int ChipGroup_checkedChip = 0x11b0;
        public static final int ChipGroup_chipSpacing = 0x11b1;
        public static final int ChipGroup_chipSpacingHorizontal = 0x11b2;
        public static final int ChipGroup_chipSpacingVertical = 0x11b3;
        public static final int ChipGroup_singleLine = 0x11b4;
        public static final int ChipGroup_singleSelection = 0x11b5;
        /**
         * The five android_ entries hold 0x118e to 0x1192 in the order textAppearance, ellipsize,
         * maxWidth, text, checkable. The other 29 Chip entries follow in name order up to 0x11af,
         * 34 values in all.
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
        public static final int Chip_rippleColor = 0x11ac;
        public static final int Chip_showMotionSpec = 0x11ad;
        public static final int Chip_textEndPadding = 0x11ae;
        public static final int Chip_textStartPadding = 0x11af;
        public static final int ChrysanthemumView_endColor = 0x11b6;
        public static final int ChrysanthemumView_lineCount = 0x11b7;
        public static final int ChrysanthemumView_startColor = 0x11b8;
        public static final int CircleImageView_border_color = 0x11b9;
        public static final int CircleImageView_border_width = 0x11ba;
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
         * CircleProgress holds 0x11bb to 0x11be, just below CircleProgressView's 20 entries at
         * 0x11bf to 0x11d2, even though it is listed after them.
         */
        public static final int CircleProgress_autoStart = 0x11bb;
        public static final int CircleProgress_color1 = 0x11bc;
        public static final int CircleProgress_color2 = 0x11bd;
        public static final int CircleProgress_color3 = 0x11be;
        /**
         * These two _Layout entries hold 0x11e3 and 0x11e4. That is above the plain
         * CollapsingToolbarLayout entries at 0x11d3 to 0x11d5, which follow them in the text.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x11e3;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x11e4;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x11d3;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x11d4;
        public static final int CollapsingToolbarLayout_contentScrim = 0x11d5;
    }
}
