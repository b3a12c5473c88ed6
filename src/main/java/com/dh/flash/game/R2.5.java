package com.dh.flash.game;

/**
 * Holder for int constants only. R2 itself declares no fields, so code reads the values through
 * the nested class, as R2.attr.name.
 */
public final class R2 {
  /**
   * Every field here is static final int with a literal initializer, which makes each one a
   * compile-time constant. Java copies such values into the classes that use them when those
   * classes are compiled, so a changed number here reaches callers only after they are recompiled
   * too. Being constants is also what lets these fields serve as case labels in a switch and as
   * annotation arguments. Turning any of them into a non-final field or a computed value would
   * make those uses fail to compile.
   */
  public static final class attr {
    /**
     * The values run from 189 here to 684 on the last field, each one exactly one greater than the
     * field above it: 496 fields with no gaps and no repeats. A field's value is therefore 189
     * plus its position in the list, counted from zero. For example, buttonStyle is the sixteenth
     * field, at position 15, so its value is 189 + 15 = 204. A new field given any number from 189
     * to 684 would share that number with an existing field. Code that switches on the value could
     * then not tell the two apart, and two case labels with the same constant do not compile.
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

    public static final int color=255;

    public static final int color1=256;

    public static final int color2=257;

    public static final int color3=258;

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

    /**
     * Last field, holding the top of the range, 684. A field added after it would take 685 to keep
     * the run unbroken and free of repeats.
     */
    public static final int singleChoiceItemLayout=684;

  }
}
