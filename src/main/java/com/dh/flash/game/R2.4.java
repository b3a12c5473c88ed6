package com.dh.flash.game;

/**
 * Holds integer constants grouped by resource kind in static nested classes. Every field is a
 * public static final int set from a literal, so it is a compile-time constant. Java copies such
 * constants into each class that reads them, which means changing a number here only takes effect
 * in callers after they are recompiled. Being constant expressions, these fields can also be used
 * as annotation arguments and as switch case labels. The class is final, so it cannot be
 * subclassed.
 */
public final class R2 {

    /**
     * Drawable entries run from 1547 to 1837 with no gaps, which makes 291 constants. Each value
     * is one more than the one above it, so a value's position in this list fixes its number. If
     * an entry were added or removed mid-list and the rest renumbered, every later value would
     * shift by one. Classes compiled against the old numbers would keep them.
     */
    public static final class drawable {

        /**
         * This is the lowest drawable value, 1547. The drawable numbers and the id numbers (2729
         * to 2889) do not overlap, so any value shown here matches exactly one field across both
         * nested classes.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1547;

        public static final int abc_action_bar_item_background_material = 1548;

        public static final int abc_btn_borderless_material = 1549;

        public static final int abc_btn_check_material = 1550;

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

        public static final int attention_btn_orenge = 1631;

        public static final int avd_hide_password = 1632;

        public static final int avd_show_password = 1633;

        public static final int black_trans_bg = 1634;

        public static final int block_canary_icon = 1635;

        public static final int block_canary_notification = 1636;

        public static final int blue_background = 1637;

        public static final int blue_grey_background = 1638;

        public static final int brown_background = 1639;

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
         * The trailing zeros are part of the field name, and references must spell them exactly.
         * ic_back_click00000 and ic_close_click0000 carry different counts of zeros.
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
         * The entries are ordered by name as text, not by the number inside the name. The numbers
         * therefore run loading_0 = 1765, loading_01 = 1766 … loading_09 = 1774, then loading_1 =
         * 1775, loading_10 = 1776. Code that steps through animation frames by adding to loading_0
         * would reach loading_1 only after nine steps, not one.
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

        /**
         * loading_1 (1775) and loading_01 (1766) are separate fields with different values even
         * though their suffixes read as the same number. Pick the one whose name matches exactly.
         */
        public static final int loading_1 = 1775;

        public static final int loading_10 = 1776;

        public static final int loading_11 = 1777;

        public static final int loading_12 = 1778;

        public static final int loading_bg = 1779;

        public static final int loading_white = 1780;

        public static final int main_background_color = 1781;

        public static final int main_top_bar_bg00000 = 1782;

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

        /**
         * This is the highest drawable value, 1837. A new drawable added after it in the same
         * sequence would take 1838, which is still below the id range.
         */
        public static final int mdtec_ui_progress_bg = 1837;
    }

    /**
     * Id entries run from 2729 to 2889 with no gaps, which makes 161 constants, ordered by name in
     * the same way as drawable. The same numbering rule applies: a value is fixed by position, and
     * renumbering shifts every later entry. Any two fields used as case labels in one switch must
     * differ in value, or the switch will not compile. Values here are unique, so that holds as
     * long as they stay sequential.
     */
    public static final class id {

        /**
         * This is the lowest id value, 2729. Ids whose names begin earlier in the alphabet are not
         * listed in this class, so this class cannot resolve them.
         */
        public static final int transition_transform = 2729;

        public static final int tv_actors = 2730;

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

        public static final int tv_des = 2760;

        public static final int tv_desc = 2761;

        public static final int tv_describe = 2762;

        public static final int tv_director = 2763;

        public static final int tv_download = 2764;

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

        public static final int tv_progress = 2810;

        public static final int tv_progress2 = 2811;

        public static final int tv_protocol_info = 2812;

        public static final int tv_publish_comment = 2813;

        public static final int tv_pv = 2814;

        public static final int tv_region = 2815;

        public static final int tv_report = 2816;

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

        public static final int tv_with_comment1 = 2854;

        public static final int tv_with_comment2 = 2855;

        public static final int tv_with_comment3 = 2856;

        public static final int tv_zan = 2857;

        public static final int two_view = 2858;

        /**
         * uniform, unlabeled, up, vertical, visible, wrap and wrap_content are plain id constants
         * like the rest. Their values, 2859 through 2888, follow the same sequence and have no
         * meaning beyond identifying the entry.
         */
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

        public static final int viewpager = 2874;

        /**
         * viewpagerTab (2875) and viewpagertab (2877) differ only in letter case. Java field names
         * are case-sensitive, so these are two independent constants with different values. A
         * reference that gets the case wrong compiles against the other field and picks up the
         * other number with no error.
         */
        public static final int viewpagerTab = 2875;

        public static final int viewpager_inner = 2876;

        /**
         * This is the lower-case counterpart of viewpagerTab, at two numbers higher.
         * viewpager_inner (2876) sits between them because of the ordering by name.
         */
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

        public static final int wrap = 2887;

        public static final int wrap_content = 2888;

        /**
         * This is the highest id value, 2889, and the last constant in the class.
         */
        public static final int zxing_image = 2889;
    }
}
