package com.dh.flash.game;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into every class that reads them. That lets them appear in
 * annotation arguments and switch case labels, but a changed value reaches a caller only after
 * that caller is recompiled.
 */
public final class R2 {
  /**
   * Group names such as ConstraintLayout_Layout and FloatingActionButton_Behavior_Layout contain
   * underscores themselves. A constant's group therefore cannot be found by splitting its name at
   * the first underscore. Read the whole prefix against the neighbouring declarations instead.
   */
  public static final class styleable {
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4566;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4567;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4568;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4569;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4570;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4571;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4572;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4573;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4574;

    public static final int CollapsingToolbarLayout_statusBarScrim = 4575;

    public static final int CollapsingToolbarLayout_title = 4576;

    public static final int CollapsingToolbarLayout_titleEnabled = 4577;

    /**
     * No field here uses 4579 or 4580, so the numbers jump from 4578 to 4581 between these two
     * groups.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 4578;

    /**
     * Values do not follow declaration order. Here android_color (4581) is lower than
     * android_alpha (4582), and within a group the android_-prefixed entries usually take the
     * lowest numbers. Callers depend only on the value, so reordering declarations changes
     * nothing, while renumbering one does.
     */
    public static final int ColorStateListItem_android_alpha = 4582;

    public static final int ColorStateListItem_android_color = 4581;

    public static final int ColorStateListItem_alpha = 4583;

    public static final int CompoundButton_android_button = 4584;

    public static final int CompoundButton_buttonTint = 4585;

    public static final int CompoundButton_buttonTintMode = 4586;

    /**
     * This group runs from 4587 to 4646 with every number used once. The five android_ entries
     * take 4587 to 4591 even though they are declared in alphabetical order among the rest.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 4589;

    public static final int ConstraintLayout_Layout_android_maxWidth = 4588;

    public static final int ConstraintLayout_Layout_android_minHeight = 4591;

    public static final int ConstraintLayout_Layout_android_minWidth = 4590;

    public static final int ConstraintLayout_Layout_android_orientation = 4587;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4592;

    public static final int ConstraintLayout_Layout_barrierDirection = 4593;

    public static final int ConstraintLayout_Layout_chainUseRtl = 4594;

    public static final int ConstraintLayout_Layout_constraintSet = 4595;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4596;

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

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4610;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4611;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4612;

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

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4630;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4631;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4632;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4633;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4634;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4635;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4636;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4637;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4638;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4639;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4640;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4641;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4642;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4643;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4644;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4645;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4646;

    /**
     * The two placeholder entries (4647, 4648) follow straight on from
     * ConstraintLayout_Layout_layout_optimizationLevel (4646).
     */
    public static final int ConstraintLayout_placeholder_content = 4647;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 4648;

    /**
     * ConstraintSet repeats most ConstraintLayout_Layout attribute names under different numbers.
     * For example, layout_constraintCircle is 4604 there and 4687 here, so a constant from one
     * group cannot stand in for its namesake in the other. This group spans 4649 to 4728,
     * android_orientation is its lowest value, and its android_ entries are spread over 4649 to
     * 4675.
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
     * CoordinatorLayout (4729, 4730) and CoordinatorLayout_Layout (4731 to 4737) are separate
     * groups that share a prefix.
     */
    public static final int CoordinatorLayout_keylines = 4729;

    public static final int CoordinatorLayout_statusBarBackground = 4730;

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4731;

    public static final int CoordinatorLayout_Layout_layout_anchor = 4732;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4733;

    public static final int CoordinatorLayout_Layout_layout_behavior = 4734;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4735;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4736;

    public static final int CoordinatorLayout_Layout_layout_keyline = 4737;

    /**
     * DesignTheme_bottomSheetDialogTheme (4738) and MaterialComponentsTheme_bottomSheetDialogTheme
     * (4861) share a suffix but are different values. The same holds for the two bottomSheetStyle
     * entries.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 4738;

    public static final int DesignTheme_bottomSheetStyle = 4739;

    public static final int DrawerArrowToggle_arrowHeadLength = 4740;

    public static final int DrawerArrowToggle_arrowShaftLength = 4741;

    public static final int DrawerArrowToggle_barLength = 4742;

    public static final int DrawerArrowToggle_color = 4743;

    public static final int DrawerArrowToggle_drawableSize = 4744;

    public static final int DrawerArrowToggle_gapBetweenBars = 4745;

    public static final int DrawerArrowToggle_spinBars = 4746;

    public static final int DrawerArrowToggle_thickness = 4747;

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
     * This entry is declared first in the block but numbered 4772, one past the last
     * FloatingActionButton_ value (4771). The others run from 4759 to 4771 in declaration order.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4772;

    /**
     * FloatingActionButton_backgroundTint (4759) and MaterialButton_backgroundTint (4847) differ.
     * The same goes for both backgroundTintMode and both rippleColor entries, so the suffix alone
     * does not identify a constant.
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

    public static final int FlowLayout_itemSpacing = 4773;

    public static final int FlowLayout_lineSpacing = 4774;

    /**
     * FontFamilyFont holds both android_font, android_fontStyle and so on (4781 to 4785) and the
     * unprefixed font, fontStyle and so on (4786 to 4790). The paired values are distinct. Within
     * the android_ set the order is font, fontWeight, fontStyle, ttcIndex, fontVariationSettings,
     * which is not the declaration order.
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
     * FontFamily is declared after FontFamilyFont but numbered lower (4775 to 4780), directly
     * after FlowLayout (4773, 4774).
     */
    public static final int FontFamily_fontProviderAuthority = 4775;

    public static final int FontFamily_fontProviderCerts = 4776;

    public static final int FontFamily_fontProviderFetchStrategy = 4777;

    public static final int FontFamily_fontProviderFetchTimeout = 4778;

    public static final int FontFamily_fontProviderPackage = 4779;

    public static final int FontFamily_fontProviderQuery = 4780;

    public static final int ForegroundLinearLayout_android_foreground = 4791;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 4792;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4793;

    /**
     * GradientColorItem (4806, 4807) is declared before GradientColor but numbered after it.
     * GradientColor spans 4794 to 4805, with startColor lowest and endY highest.
     */
    public static final int GradientColorItem_android_color = 4806;

    public static final int GradientColorItem_android_offset = 4807;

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
     * The IconicsImageView iiv_ entries (4818 to 4825) mirror part of the Iconics ico_ set (4808
     * to 4817) under different numbers. There are no offset_x or offset_y counterparts here.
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
     * LinearConstraintLayout_android_orientation (4826) is a third orientation constant, separate
     * from the ConstraintLayout_Layout (4587) and ConstraintSet (4649) ones.
     */
    public static final int LinearConstraintLayout_android_orientation = 4826;

    /**
     * LinearLayoutCompat_Layout (4836 to 4839) is declared before LinearLayoutCompat but follows
     * it numerically (4827 to 4835). Within it, layout_gravity is 4836 and layout_weight is 4839.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4836;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 4838;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4839;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 4837;

    public static final int LinearLayoutCompat_android_baselineAligned = 4829;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4830;

    public static final int LinearLayoutCompat_android_gravity = 4827;

    public static final int LinearLayoutCompat_android_orientation = 4828;

    public static final int LinearLayoutCompat_android_weightSum = 4831;

    public static final int LinearLayoutCompat_divider = 4832;

    public static final int LinearLayoutCompat_dividerPadding = 4833;

    public static final int LinearLayoutCompat_measureWithLargestChild = 4834;

    public static final int LinearLayoutCompat_showDividers = 4835;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4840;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4841;

    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 4842;

    /**
     * The four insets are numbered Left 4843, Right 4844, Top 4845 and Bottom 4846, which is not
     * the order they are declared in.
     */
    public static final int MaterialButton_android_insetBottom = 4846;

    public static final int MaterialButton_android_insetLeft = 4843;

    public static final int MaterialButton_android_insetRight = 4844;

    public static final int MaterialButton_android_insetTop = 4845;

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
     * MaterialCardView_strokeColor (4859) and strokeWidth (4860) differ from the MaterialButton
     * entries of the same names (4857, 4858).
     */
    public static final int MaterialCardView_strokeColor = 4859;

    public static final int MaterialCardView_strokeWidth = 4860;

    /**
     * All values in this class are distinct. A switch using several of them as case labels
     * therefore compiles, and a repeated value would be rejected as a duplicate label.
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
  }
}
