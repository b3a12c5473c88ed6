package com.dh.flash.game;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Every field is a static
 * final int with a literal initializer, so each is a constant expression. That lets it appear in
 * annotation attributes and switch case labels, where a non-final field would not compile.
 */
public final class R2 {
	
	/**
	 * Field names join a group name and an attribute name with an underscore. For example,
	 * stl_SmartTabLayout_stl_indicatorWidth pairs the stl_SmartTabLayout group with its
	 * stl_indicatorWidth attribute. The seven entries shown run from 5223 to 5229 with no gaps.
	 */
	public static final class styleable {
		/**
		 * Because these are compile-time constants, the Java compiler copies the number into every
		 * class that reads it. If a value here changes and those classes are not recompiled, they
		 * keep the old number, and nothing fails at run time to show it.
		 */
		public static final int stl_SmartTabLayout_stl_indicatorWidth = 5223;
		public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 5224;
		public static final int stl_SmartTabLayout_stl_overlineColor = 5225;
		public static final int stl_SmartTabLayout_stl_overlineThickness = 5226;
		public static final int stl_SmartTabLayout_stl_titleOffset = 5227;
		public static final int stl_SmartTabLayout_stl_underlineColor = 5228;
		/**
		 * Keep every value distinct. Two equal constants used as case labels in one switch fail to
		 * compile, and equal values given to annotations cannot be told apart afterwards.
		 */
		public static final int stl_SmartTabLayout_stl_underlineThickness = 5229;
	}

	/**
	 * Dots in a style name become underscores here, since a Java identifier cannot contain a dot.
	 * A style declared as AlertDialog.AppCompat.Light therefore appears as
	 * AlertDialog_AppCompat_Light. Two names that differ only by a dot versus an underscore would
	 * map to the same field and clash.
	 */
	public static final class style {
		/**
		 * Values run consecutively from 3626 here to 3920 at
		 * TextAppearance_AppCompat_Medium_Inverse, which makes 295 entries (3920 - 3626 + 1). They
		 * do not overlap the 5223 to 5229 block in styleable. Each line takes the next number in
		 * declaration order. Inserting an entry in the middle and renumbering shifts every later
		 * value, so every class that reads any of them has to be rebuilt.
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
		public static final int AppTheme = 3636;
		public static final int AppTheme_AppBarOverlay = 3637;
		public static final int AppTheme_MiDong = 3638;
		public static final int AppTheme_PopupOverlay = 3639;
		public static final int AppThemeLight = 3640;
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
		public static final int Base_V14_Theme_MaterialComponents = 3737;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 3738;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 3739;
		public static final int Base_V14_Theme_MaterialComponents_Light = 3740;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3741;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3742;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3743;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3744;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3745;
		/**
		 * V21 is simply part of the name, not a separate qualifier. Base.V21.Theme.AppCompat
		 * becomes this field, which is distinct from Base_Theme_AppCompat at 3697 and has its own
		 * number, 3746.
		 */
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
		 * The colour-named themes from here through TealTheme are ordinary entries in the same
		 * sequence. They share no numeric block of their own, so nothing can pick them out by
		 * range, for example BlackTheme at 3829 and TealTheme at 3901 with unrelated styles in
		 * between.
		 */
		public static final int BlackTheme = 3829;
		public static final int BlueGreyTheme = 3830;
		public static final int BlueTheme = 3831;
		public static final int BrownTheme = 3832;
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
		public static final int MD_ActionButton = 3846;
		public static final int MD_ActionButton_Text = 3847;
		public static final int MD_ActionButtonStacked = 3848;
		public static final int MD_Dark = 3849;
		public static final int MD_Light = 3850;
		public static final int MD_WindowAnimation = 3851;
		public static final int Matisse_Dracula = 3852;
		public static final int Matisse_Zhihu = 3853;
		/**
		 * Numbers follow declaration order, not name order. This entry sorts before Matisse_Zhihu
		 * alphabetically, yet it takes the next number after it, 3854. Sorting the block by name
		 * without renumbering would leave the values out of sequence but still distinct.
		 */
		public static final int Matisse_Dracula_FlashPlay = 3854;
		public static final int MenuStyle = 3855;
		public static final int MyCustomAppTheme = 3856;
		public static final int MyDialogStyle = 3857;
		public static final int NullAnimation = 3858;
		public static final int OnePointActivityStyle = 3859;
		public static final int OrangeTheme = 3860;
		public static final int PinkTheme = 3861;
		/**
		 * Platform_ entries follow the same dot-to-underscore rule as the Base_ ones. Their
		 * numbers, 3862 to 3875, sit inside the single style sequence rather than in a separate
		 * range.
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
		 * RtlOverlay_ and RtlUnderlay_ entries are separate names with their own numbers, 3881 to
		 * 3897. Nothing here links one to the style it overlays, so renaming either side does not
		 * update the other.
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
		public static final int SimpleTheme = 3898;
		public static final int SplashTheme = 3899;
		public static final int StyleProgressBarMini = 3900;
		public static final int TealTheme = 3901;
		/**
		 * TextAppearance_AppCompat entries start a fresh run of names at 3902 and end this block
		 * at 3920. Each has a Base_ counterpart with a different number; for example,
		 * TextAppearance_AppCompat_Body1 is 3903 and Base_TextAppearance_AppCompat_Body1 is 3650.
		 * Code comparing the two would see unequal values.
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
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3915;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3916;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3917;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3918;
		public static final int TextAppearance_AppCompat_Medium = 3919;
		public static final int TextAppearance_AppCompat_Medium_Inverse = 3920;
	}

}
