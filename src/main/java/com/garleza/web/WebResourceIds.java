/*
 * Defines integer identifier constants in two nested holder classes that other code reads by field
 * name. Nothing here is computed, mutated or called. Every field is a public static final int, and
 * all but four have their number written inline. The four blank finals (title_height,
 * ui_title_height, ui_def_bg, ui_title_bg) get their numbers in the static initializer of their
 * own nested class. The classes share no state, so the only ordering concern is that a blank final
 * holds its value once its class has been initialized, which the JVM does on the first access to
 * that field.
 */
package com.garleza.web;

/**
 * Has no fields or methods of its own. It serves only as a qualifier, so a caller writes the outer
 * name, the nested class name and the field, with no instance needed because every member is
 * static.
 */
public final class WebResourceIds {

    /**
     * Every value in this class lies between 2131361792 and 2131362114. That whole range sits
     * below the lowest value in ColorResIds (2131623936), so an int from one class never equals an
     * int from the other. An entry added outside this range could break that split.
     */
    public static final class DimenResIds {
        /**
         * Fields with an inline initializer are compile-time constants. javac copies their numbers
         * into every class that reads them, so after a value changes here, all readers must be
         * recompiled or they keep the old number. Reading such a field does not trigger
         * initialization of this class. These fields may also serve as switch case labels.
         */
        public static final int abc_action_bar_content_inset_material = 2131361815;
        public static final int abc_action_bar_content_inset_with_nav = 2131361816;
        /**
         * Declaration order does not follow value order. The field two lines up is 2131361815,
         * while this one is 2131361793, so code must not assume that a later field holds a larger
         * number.
         */
        public static final int abc_action_bar_default_height_material = 2131361793;
        public static final int abc_action_bar_default_padding_end_material = 2131361817;
        public static final int abc_action_bar_default_padding_start_material = 2131361818;
        public static final int abc_action_bar_elevation_material = 2131361835;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131361836;
        public static final int abc_action_bar_overflow_padding_end_material = 2131361837;
        public static final int abc_action_bar_overflow_padding_start_material = 2131361838;
        public static final int abc_action_bar_progress_bar_size = 2131361794;
        public static final int abc_action_bar_stacked_max_height = 2131361839;
        public static final int abc_action_bar_stacked_tab_max_width = 2131361840;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361841;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131361842;
        public static final int abc_action_button_min_height_material = 2131361843;
        public static final int abc_action_button_min_width_material = 2131361844;
        public static final int abc_action_button_min_width_overflow_material = 2131361845;
        /**
         * The lowest value in the class, 2131361792, sits here in the middle of the abc_ run. The
         * first declared field is therefore not the minimum, and finding the smallest entry means
         * checking all of them.
         */
        public static final int abc_alert_dialog_button_bar_height = 2131361792;
        public static final int abc_button_inset_horizontal_material = 2131361846;
        public static final int abc_button_inset_vertical_material = 2131361847;
        public static final int abc_button_padding_horizontal_material = 2131361848;
        public static final int abc_button_padding_vertical_material = 2131361849;
        public static final int abc_cascading_menus_min_smallest_width = 2131361850;
        public static final int abc_config_prefDialogWidth = 2131361797;
        public static final int abc_control_corner_material = 2131361851;
        public static final int abc_control_inset_material = 2131361852;
        public static final int abc_control_padding_material = 2131361853;
        public static final int abc_dialog_fixed_height_major = 2131361798;
        public static final int abc_dialog_fixed_height_minor = 2131361799;
        public static final int abc_dialog_fixed_width_major = 2131361800;
        public static final int abc_dialog_fixed_width_minor = 2131361801;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131361854;
        public static final int abc_dialog_list_padding_top_no_title = 2131361855;
        public static final int abc_dialog_min_width_major = 2131361802;
        public static final int abc_dialog_min_width_minor = 2131361803;
        public static final int abc_dialog_padding_material = 2131361856;
        public static final int abc_dialog_padding_top_material = 2131361857;
        public static final int abc_dialog_title_divider_material = 2131361858;
        public static final int abc_disabled_alpha_material_dark = 2131361859;
        public static final int abc_disabled_alpha_material_light = 2131361860;
        public static final int abc_dropdownitem_icon_width = 2131361861;
        public static final int abc_dropdownitem_text_padding_left = 2131361862;
        public static final int abc_dropdownitem_text_padding_right = 2131361863;
        public static final int abc_edit_text_inset_bottom_material = 2131361864;
        public static final int abc_edit_text_inset_horizontal_material = 2131361865;
        public static final int abc_edit_text_inset_top_material = 2131361866;
        public static final int abc_floating_window_z = 2131361867;
        public static final int abc_list_item_padding_horizontal_material = 2131361868;
        public static final int abc_panel_menu_list_width = 2131361869;
        public static final int abc_progress_bar_height_material = 2131361870;
        public static final int abc_search_view_preferred_height = 2131361871;
        public static final int abc_search_view_preferred_width = 2131361872;
        public static final int abc_seekbar_track_background_height_material = 2131361873;
        public static final int abc_seekbar_track_progress_height_material = 2131361874;
        public static final int abc_select_dialog_padding_start_material = 2131361875;
        public static final int abc_switch_padding = 2131361828;
        public static final int abc_text_size_body_1_material = 2131361876;
        public static final int abc_text_size_body_2_material = 2131361877;
        public static final int abc_text_size_button_material = 2131361878;
        public static final int abc_text_size_caption_material = 2131361879;
        public static final int abc_text_size_display_1_material = 2131361880;
        public static final int abc_text_size_display_2_material = 2131361881;
        public static final int abc_text_size_display_3_material = 2131361882;
        public static final int abc_text_size_display_4_material = 2131361883;
        public static final int abc_text_size_headline_material = 2131361884;
        public static final int abc_text_size_large_material = 2131361885;
        public static final int abc_text_size_medium_material = 2131361886;
        public static final int abc_text_size_menu_header_material = 2131361887;
        public static final int abc_text_size_menu_material = 2131361888;
        public static final int abc_text_size_small_material = 2131361889;
        public static final int abc_text_size_subhead_material = 2131361890;
        /**
         * A _toolbar suffix does not place a value near its base name.
         * abc_text_size_title_material is 2131361891, while abc_text_size_title_material_toolbar
         * is 2131361796, 95 lower.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
        public static final int abc_text_size_title_material = 2131361891;
        public static final int abc_text_size_title_material_toolbar = 2131361796;
        /**
         * Sibling names can be far apart. The horizontal margin is 2131361834 and the vertical one
         * below is 2131361892, a difference of 58.
         */
        public static final int activity_horizontal_margin = 2131361834;
        public static final int activity_vertical_margin = 2131361892;
        public static final int alphabet_size = 2131361893;
        public static final int big_text_size = 2131361894;
        public static final int biggest_text_size = 2131361895;
        /**
         * The values are not dense. biggest_text_size is 2131361895 and this jumps to 2131361909,
         * skipping 13 numbers, so walking a numeric range would hit values that no field holds.
         */
        public static final int cardview_compat_inset_shadow = 2131361909;
        public static final int cardview_default_elevation = 2131361910;
        public static final int cardview_default_radius = 2131361911;
        /**
         * From here the values run without a gap in declaration order, from 2131361915 through
         * default_text_size at 2131361924. Before this point there is a gap of three after
         * cardview_default_radius at 2131361911.
         */
        public static final int compat_button_inset_horizontal_material = 2131361915;
        public static final int compat_button_inset_vertical_material = 2131361916;
        public static final int compat_button_padding_horizontal_material = 2131361917;
        public static final int compat_button_padding_vertical_material = 2131361918;
        public static final int compat_control_corner_material = 2131361919;
        public static final int contacts_icon_size = 2131361920;
        public static final int def_height = 2131361921;
        public static final int def_item_height = 2131361922;
        public static final int def_padding = 2131361923;
        public static final int default_text_size = 2131361924;
        /**
         * Most design_ fields count up one by one from 2131361925 to 2131361954. Eight of them,
         * all in the navigation, snackbar and tab entries, instead hold low values from 2131361819
         * to 2131361826, and the high sequence skips over them without leaving a hole.
         */
        public static final int design_appbar_elevation = 2131361925;
        public static final int design_bottom_navigation_active_item_max_width = 2131361926;
        public static final int design_bottom_navigation_active_text_size = 2131361927;
        public static final int design_bottom_navigation_elevation = 2131361928;
        public static final int design_bottom_navigation_height = 2131361929;
        public static final int design_bottom_navigation_item_max_width = 2131361930;
        public static final int design_bottom_navigation_item_min_width = 2131361931;
        public static final int design_bottom_navigation_margin = 2131361932;
        public static final int design_bottom_navigation_shadow_height = 2131361933;
        public static final int design_bottom_navigation_text_size = 2131361934;
        public static final int design_bottom_sheet_modal_elevation = 2131361935;
        public static final int design_bottom_sheet_peek_height_min = 2131361936;
        public static final int design_fab_border_width = 2131361937;
        public static final int design_fab_elevation = 2131361938;
        public static final int design_fab_image_size = 2131361939;
        public static final int design_fab_size_mini = 2131361940;
        public static final int design_fab_size_normal = 2131361941;
        public static final int design_fab_translation_z_pressed = 2131361942;
        public static final int design_navigation_elevation = 2131361943;
        public static final int design_navigation_icon_padding = 2131361944;
        public static final int design_navigation_icon_size = 2131361945;
        /**
         * An example of that skip: design_navigation_icon_size is 2131361945 and
         * design_navigation_padding_bottom is 2131361946, although this field, at 2131361819, is
         * declared between them.
         */
        public static final int design_navigation_max_width = 2131361819;
        public static final int design_navigation_padding_bottom = 2131361946;
        public static final int design_navigation_separator_vertical_padding = 2131361947;
        public static final int design_snackbar_action_inline_max_width = 2131361820;
        public static final int design_snackbar_background_corner_radius = 2131361821;
        public static final int design_snackbar_elevation = 2131361948;
        public static final int design_snackbar_extra_spacing_horizontal = 2131361822;
        public static final int design_snackbar_max_width = 2131361823;
        public static final int design_snackbar_min_width = 2131361824;
        public static final int design_snackbar_padding_horizontal = 2131361949;
        public static final int design_snackbar_padding_vertical = 2131361950;
        public static final int design_snackbar_padding_vertical_2lines = 2131361825;
        public static final int design_snackbar_text_size = 2131361951;
        public static final int design_tab_max_width = 2131361952;
        public static final int design_tab_scrollable_min_width = 2131361826;
        public static final int design_tab_text_size = 2131361953;
        public static final int design_tab_text_size_2line = 2131361954;
        public static final int disabled_alpha_material_dark = 2131361955;
        public static final int disabled_alpha_material_light = 2131361956;
        /**
         * The dp_ suffixes are ordered as text, not as numbers, and the values follow that text
         * order. dp_0 through dp_8 run 2131361957 to 2131361970 with no gap, so dp_10 comes before
         * dp_4.
         */
        public static final int dp_0 = 2131361957;
        public static final int dp_1 = 2131361958;
        public static final int dp_10 = 2131361959;
        public static final int dp_12 = 2131361960;
        public static final int dp_13 = 2131361961;
        public static final int dp_14 = 2131361962;
        public static final int dp_15 = 2131361963;
        public static final int dp_16 = 2131361964;
        public static final int dp_20 = 2131361965;
        public static final int dp_32 = 2131361966;
        /**
         * Worked case of the text ordering: dp_32 is 2131361966 and dp_4 is 2131361967. A caller
         * that sorted these fields by the numeric part of the name would get a different order
         * than sorting by value.
         */
        public static final int dp_4 = 2131361967;
        public static final int dp_40 = 2131361968;
        public static final int dp_72 = 2131361969;
        public static final int dp_8 = 2131361970;
        /**
         * The value 2131361971 is held by no field: dp_8 is 2131361970 and this is 2131361972.
         */
        public static final int fab_size_normal = 2131361972;
        public static final int fastscroll_default_thickness = 2131361973;
        public static final int fastscroll_margin = 2131361974;
        public static final int fastscroll_minimum_range = 2131361975;
        /**
         * Four numbers, 2131361976 to 2131361979, are skipped after fastscroll_minimum_range at
         * 2131361975.
         */
        public static final int highlight_alpha_material_colored = 2131361980;
        public static final int highlight_alpha_material_dark = 2131361981;
        public static final int highlight_alpha_material_light = 2131361982;
        public static final int hint_alpha_material_dark = 2131361983;
        public static final int hint_alpha_material_light = 2131361984;
        public static final int hint_pressed_alpha_material_dark = 2131361985;
        public static final int hint_pressed_alpha_material_light = 2131361986;
        public static final int input_item_height = 2131361987;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361988;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361989;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361990;
        /**
         * Another single gap: 2131361991 is unused between the item_touch_helper entries and this
         * field at 2131361992.
         */
        public static final int margin_left16 = 2131361992;
        public static final int max_w = 2131361993;
        public static final int max_w2 = 2131361994;
        /**
         * This field holds the widest gap in the class. max_w2 is 2131361994 and this is
         * 2131362037, so the 42 numbers between them belong to no field here.
         */
        public static final int medium_text_size = 2131362037;
        public static final int notification_action_icon_size = 2131362038;
        public static final int notification_action_text_size = 2131362039;
        public static final int notification_big_circle_margin = 2131362040;
        /**
         * The notification_ fields split into two bands. Most run 2131362038 to 2131362048, while
         * four (content_margin_start, main_column_padding_top, media_narrow_margin and
         * right_side_padding_top) hold values from 2131361827 to 2131361833.
         */
        public static final int notification_content_margin_start = 2131361831;
        public static final int notification_large_icon_height = 2131362041;
        public static final int notification_large_icon_width = 2131362042;
        public static final int notification_main_column_padding_top = 2131361832;
        public static final int notification_media_narrow_margin = 2131361833;
        public static final int notification_right_icon_size = 2131362043;
        public static final int notification_right_side_padding_top = 2131361827;
        public static final int notification_small_icon_background_padding = 2131362044;
        public static final int notification_small_icon_size_as_large = 2131362045;
        public static final int notification_subtext_size = 2131362046;
        public static final int notification_top_pad = 2131362047;
        public static final int notification_top_pad_large_text = 2131362048;
        /**
         * The pickerview_ entries run 2131362050 to 2131362055, skipping 2131362049 after the last
         * notification_ value.
         */
        public static final int pickerview_textsize = 2131362050;
        public static final int pickerview_topbar_btn_textsize = 2131362051;
        public static final int pickerview_topbar_height = 2131362052;
        public static final int pickerview_topbar_paddingleft = 2131362053;
        public static final int pickerview_topbar_paddingright = 2131362054;
        public static final int pickerview_topbar_title_textsize = 2131362055;
        /**
         * Small gaps follow: 2131362057 is absent before select_high, and 2131362059 and
         * 2131362060 are absent before small_text_size.
         */
        public static final int register_left_width = 2131362056;
        public static final int select_high = 2131362058;
        public static final int small_text_size = 2131362061;
        public static final int smallest_text_size = 2131362062;
        /**
         * Like dp_, the sp_ entries are consecutive in text order, from sp_10 at 2131362063 to
         * sp_title at 2131362070.
         */
        public static final int sp_10 = 2131362063;
        public static final int sp_11 = 2131362064;
        public static final int sp_12 = 2131362065;
        public static final int sp_13 = 2131362066;
        public static final int sp_14 = 2131362067;
        public static final int sp_15 = 2131362068;
        public static final int sp_16 = 2131362069;
        public static final int sp_title = 2131362070;
        public static final int tab_title_height = 2131362072;
        public static final int take_photo_height = 2131362073;
        /**
         * This is a blank final with no initializer. Its value comes from the static block, so it
         * is not a compile-time constant. Readers load it from the field at run time, reading it
         * triggers class initialization, and it cannot be used as a switch case label. Adding an
         * inline initializer as well would fail to compile, because a final may be assigned only
         * once.
         */
        public static final int title_height;
        public static final int tooltip_corner_radius = 2131362075;
        public static final int tooltip_horizontal_padding = 2131362076;
        public static final int tooltip_margin = 2131362077;
        public static final int tooltip_precise_anchor_extra_offset = 2131362078;
        public static final int tooltip_precise_anchor_threshold = 2131362079;
        public static final int tooltip_vertical_padding = 2131362080;
        public static final int tooltip_y_offset_non_touch = 2131362081;
        public static final int tooltip_y_offset_touch = 2131362082;
        /**
         * A run of 18 numbers, 2131362083 to 2131362100, is skipped after tooltip_y_offset_touch.
         * The ui_ entries then count up from 2131362101, except that the two statusbar fields hold
         * 2131361829 and 2131361830.
         */
        public static final int ui_corner_8 = 2131362101;
        public static final int ui_def_btn_submit_height = 2131362102;
        public static final int ui_def_line_size = 2131362103;
        public static final int ui_def_padding = 2131362104;
        public static final int ui_def_title_size = 2131362105;
        public static final int ui_default_table_left_text_width = 2131362106;
        public static final int ui_statusbar_title_height = 2131361829;
        public static final int ui_statusbar_view_height = 2131361830;
        public static final int ui_tab_def_height = 2131362107;
        public static final int ui_tab_def_width_100 = 2131362108;
        public static final int ui_tab_def_width_103 = 2131362109;
        public static final int ui_table_left_text_width = 2131362110;
        /**
         * This is the second blank final in the class. The static block gives it 2131362111, which
         * fits the sequence between ui_table_left_text_width at 2131362110 and ui_title_padding at
         * 2131362112.
         */
        public static final int ui_title_height;
        public static final int ui_title_padding = 2131362112;
        /**
         * This pair ends the class with its two highest values, 2131362113 and 2131362114, the top
         * of the range that must stay below ColorResIds.
         */
        public static final int umeng_socialize_pad_window_height = 2131362113;
        public static final int umeng_socialize_pad_window_width = 2131362114;

        static {
            // Runs once, when DimenResIds is initialized. Each blank final must be assigned
            // exactly once here, or compilation fails. The value 2131362074 fits between
            // take_photo_height at 2131362073 and tooltip_corner_radius at 2131362075.
            title_height = 2131362074;
            ui_title_height = 2131362111;
        }
    }

    /**
     * Every value lies between 2131623936 and 2131624270, above the whole DimenResIds range. The
     * same compile-time constant rules apply: fields with an inline number are copied into reading
     * classes, and the two blank finals are loaded at run time.
     */
    public static final class ColorResIds {
        /**
         * Most abc_ colors form a block from 2131624239 to 2131624258 near the top of the class.
         * Four of them hold values only a few above the class minimum, so the abc_ prefix does not
         * pin down where a value falls.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131624239;
        public static final int abc_background_cache_hint_selector_material_light = 2131624240;
        public static final int abc_btn_colored_borderless_text_material = 2131624241;
        public static final int abc_btn_colored_text_material = 2131624242;
        public static final int abc_color_highlight_material = 2131624243;
        public static final int abc_hint_foreground_material_dark = 2131624244;
        public static final int abc_hint_foreground_material_light = 2131624245;
        public static final int abc_input_method_navigation_guard = 2131623937;
        public static final int abc_primary_text_disable_only_material_dark = 2131624246;
        public static final int abc_primary_text_disable_only_material_light = 2131624247;
        public static final int abc_primary_text_material_dark = 2131624248;
        public static final int abc_primary_text_material_light = 2131624249;
        /**
         * A base name and its suffixed forms can be far apart. This field is 2131624250, while the
         * _normal, _pressed and _selected variants are 2131623938 to 2131623940.
         */
        public static final int abc_search_url_text = 2131624250;
        public static final int abc_search_url_text_normal = 2131623938;
        public static final int abc_search_url_text_pressed = 2131623939;
        public static final int abc_search_url_text_selected = 2131623940;
        public static final int abc_secondary_text_material_dark = 2131624251;
        public static final int abc_secondary_text_material_light = 2131624252;
        public static final int abc_tint_btn_checkable = 2131624253;
        public static final int abc_tint_default = 2131624254;
        public static final int abc_tint_edittext = 2131624255;
        public static final int abc_tint_seek_thumb = 2131624256;
        public static final int abc_tint_spinner = 2131624257;
        public static final int abc_tint_switch_track = 2131624258;
        /**
         * Gaps occur here as well. The accent pair is 2131623941 and 2131623942, the background_
         * entries start at 2131623947, and 2131623943 to 2131623946 belong to no field.
         */
        public static final int accent_material_dark = 2131623941;
        public static final int accent_material_light = 2131623942;
        public static final int background_floating_material_dark = 2131623947;
        public static final int background_floating_material_light = 2131623948;
        public static final int background_material_dark = 2131623949;
        public static final int background_material_light = 2131623950;
        /**
         * The mixed-case name is taken as written. After black_6 at 2131623953, the next value is
         * 2131623971, skipping 17 numbers.
         */
        public static final int bg_Gray = 2131623951;
        public static final int black = 2131623952;
        public static final int black_6 = 2131623953;
        public static final int bright_foreground_disabled_material_dark = 2131623971;
        public static final int bright_foreground_disabled_material_light = 2131623972;
        public static final int bright_foreground_inverse_material_dark = 2131623973;
        public static final int bright_foreground_inverse_material_light = 2131623974;
        public static final int bright_foreground_material_dark = 2131623975;
        public static final int bright_foreground_material_light = 2131623976;
        /**
         * The 26 numbers from 2131623977 to 2131624002 are skipped before this pair.
         */
        public static final int button_material_dark = 2131624003;
        public static final int button_material_light = 2131624004;
        public static final int cardview_dark_background = 2131624005;
        public static final int cardview_light_background = 2131624006;
        public static final int cardview_shadow_end_color = 2131624007;
        public static final int cardview_shadow_start_color = 2131624008;
        /**
         * The color_ entries run from 2131624021 to 2131624036 with no gap, in code-point order of
         * their names. Uppercase T (84) sorts before lowercase n (110), which is why
         * color_textTitle and color_textTitle_background precede color_textnomal.
         */
        public static final int colorAccent = 2131624020;
        public static final int color_blue = 2131624021;
        public static final int color_button_switch_blue = 2131624022;
        public static final int color_cancle = 2131624023;
        public static final int color_indicator_unselected = 2131624024;
        public static final int color_line = 2131624025;
        public static final int color_myred = 2131624026;
        public static final int color_red = 2131624027;
        public static final int color_textTitle = 2131624028;
        public static final int color_textTitle_background = 2131624029;
        public static final int color_textnomal = 2131624030;
        public static final int color_transparent = 2131624031;
        public static final int color_white = 2131624032;
        public static final int color_whitePress = 2131624033;
        public static final int color_xingou = 2131624034;
        public static final int color_xufei = 2131624035;
        public static final int color_zenggou = 2131624036;
        public static final int deep_gray = 2131624044;
        public static final int deep_red = 2131624045;
        /**
         * The design_ colors here count up from 2131624046 to 2131624054. design_error and
         * design_tint_password_toggle instead sit in the high band at 2131624263 and 2131624264.
         */
        public static final int design_bottom_navigation_shadow_color = 2131624046;
        public static final int design_error = 2131624263;
        public static final int design_fab_shadow_end_color = 2131624047;
        public static final int design_fab_shadow_mid_color = 2131624048;
        public static final int design_fab_shadow_start_color = 2131624049;
        public static final int design_fab_stroke_end_inner_color = 2131624050;
        public static final int design_fab_stroke_end_outer_color = 2131624051;
        public static final int design_fab_stroke_top_inner_color = 2131624052;
        public static final int design_fab_stroke_top_outer_color = 2131624053;
        public static final int design_snackbar_background_color = 2131624054;
        public static final int design_tint_password_toggle = 2131624264;
        public static final int dim_foreground_disabled_material_dark = 2131624055;
        public static final int dim_foreground_disabled_material_light = 2131624056;
        public static final int dim_foreground_material_dark = 2131624057;
        public static final int dim_foreground_material_light = 2131624058;
        public static final int error_color_material = 2131624062;
        public static final int foreground_material_dark = 2131624066;
        public static final int foreground_material_light = 2131624067;
        public static final int gray_white = 2131624070;
        public static final int highlighted_text_material_dark = 2131624073;
        public static final int highlighted_text_material_light = 2131624074;
        /**
         * The four letters_type_ entries are consecutive, from 2131624081 to 2131624084. The
         * numeric suffixes in their names are taken as they stand and bear no arithmetic relation
         * to the values.
         */
        public static final int letters_type_color36001 = 2131624081;
        public static final int letters_type_color36002 = 2131624082;
        public static final int letters_type_color36003 = 2131624083;
        public static final int letters_type_color36004 = 2131624084;
        public static final int line = 2131624085;
        public static final int lineColor = 2131624086;
        /**
         * The name suffixes sort as text here too, so material_grey_50 at 2131624096 comes after
         * material_grey_300 at 2131624095. Values follow that text order, not the numeric one.
         */
        public static final int material_blue_grey_800 = 2131624089;
        public static final int material_blue_grey_900 = 2131624090;
        public static final int material_blue_grey_950 = 2131624091;
        public static final int material_deep_teal_200 = 2131624092;
        public static final int material_deep_teal_500 = 2131624093;
        public static final int material_grey_100 = 2131624094;
        public static final int material_grey_300 = 2131624095;
        public static final int material_grey_50 = 2131624096;
        public static final int material_grey_600 = 2131624097;
        public static final int material_grey_800 = 2131624098;
        public static final int material_grey_850 = 2131624099;
        public static final int material_grey_900 = 2131624100;
        /**
         * This holds the lowest value in ColorResIds, 2131623936, though it is declared far down
         * the list. Any check that a number belongs to this class must compare against it, not
         * against the first field.
         */
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131624110;
        public static final int notification_material_background_media_default_color = 2131624111;
        public static final int pickerview_bg_topbar = 2131624113;
        public static final int pickerview_timebtn_nor = 2131624114;
        public static final int pickerview_timebtn_pre = 2131624115;
        public static final int pickerview_topbar_title = 2131624116;
        public static final int pickerview_wheelview_textcolor_center = 2131624117;
        public static final int pickerview_wheelview_textcolor_divider = 2131624118;
        public static final int pickerview_wheelview_textcolor_out = 2131624119;
        public static final int primary_dark_material_dark = 2131624120;
        public static final int primary_dark_material_light = 2131624121;
        public static final int primary_material_dark = 2131624122;
        public static final int primary_material_light = 2131624123;
        public static final int primary_text_default_material_dark = 2131624124;
        public static final int primary_text_default_material_light = 2131624125;
        public static final int primary_text_disabled_material_dark = 2131624126;
        public static final int primary_text_disabled_material_light = 2131624127;
        /**
         * Declared between the primary_ and redtitle_bg entries even though its name sorts
         * elsewhere. Its value 2131624129 still fits this position, one past a skipped 2131624128.
         */
        public static final int garleza_red = 2131624129;
        public static final int redtitle_bg = 2131624130;
        public static final int ripple_material_dark = 2131624131;
        public static final int ripple_material_light = 2131624132;
        /**
         * The six rules_type_ entries are consecutive, from 2131624133 to 2131624138.
         */
        public static final int rules_type_administrative = 2131624133;
        public static final int rules_type_business = 2131624134;
        public static final int rules_type_employee = 2131624135;
        public static final int rules_type_finance = 2131624136;
        public static final int rules_type_other = 2131624137;
        public static final int rules_type_production = 2131624138;
        public static final int secondary_text_default_material_dark = 2131624142;
        public static final int secondary_text_default_material_light = 2131624143;
        public static final int secondary_text_disabled_material_dark = 2131624144;
        public static final int secondary_text_disabled_material_light = 2131624145;
        /**
         * The switch_thumb_ disabled and normal pairs hold 2131624162 to 2131624165.
         * switch_thumb_material_dark and _light instead take 2131624269 and 2131624270, the
         * highest values in the class.
         */
        public static final int switch_thumb_disabled_material_dark = 2131624162;
        public static final int switch_thumb_disabled_material_light = 2131624163;
        public static final int switch_thumb_material_dark = 2131624269;
        public static final int switch_thumb_material_light = 2131624270;
        public static final int switch_thumb_normal_material_dark = 2131624164;
        public static final int switch_thumb_normal_material_light = 2131624165;
        public static final int tab_text_color = 2131624166;
        public static final int text_hint = 2131624167;
        public static final int title_bg = 2131624168;
        public static final int tooltip_background_dark = 2131624169;
        public static final int tooltip_background_light = 2131624170;
        /**
         * A gap of 14 numbers, 2131624171 to 2131624184, precedes this group, and 2131624188 is
         * skipped before ui_black_3f.
         */
        public static final int ui_approval_pass = 2131624185;
        public static final int ui_approval_refuse = 2131624186;
        public static final int ui_approval_wait = 2131624187;
        public static final int ui_black_3f = 2131624189;
        public static final int ui_black_6 = 2131624190;
        public static final int ui_black_a4 = 2131624191;
        public static final int ui_blue = 2131624192;
        public static final int ui_btn_color = 2131624193;
        public static final int ui_color_f5 = 2131624194;
        public static final int ui_color_finish = 2131624195;
        public static final int ui_color_orange = 2131624196;
        public static final int ui_color_search_hint = 2131624197;
        public static final int ui_color_transparent = 2131624198;
        public static final int ui_color_yellow = 2131624199;
        /**
         * This blank final is assigned in the static block below, with the same runtime-read
         * consequences as title_height in DimenResIds. Its value 2131624200 fills the step between
         * ui_color_yellow at 2131624199 and ui_def_hint at 2131624201.
         */
        public static final int ui_def_bg;
        public static final int ui_def_hint = 2131624201;
        public static final int ui_def_transparent = 2131624202;
        public static final int ui_detail_left_color = 2131624203;
        public static final int ui_detail_right_color = 2131624204;
        public static final int ui_gray = 2131624205;
        public static final int ui_gray_9a = 2131624206;
        public static final int ui_line = 2131624207;
        public static final int ui_red = 2131624208;
        /**
         * This is the second blank final in this class. The static block gives it 2131624209,
         * which sits between ui_red at 2131624208 and ui_upgrade_company_blue at 2131624210.
         */
        public static final int ui_title_bg;
        public static final int ui_upgrade_company_blue = 2131624210;
        public static final int ui_upgrade_company_orange = 2131624211;
        public static final int ui_white = 2131624212;
        public static final int ui_yellow = 2131624213;
        /**
         * These sixteen entries are consecutive, from 2131624214 to 2131624229.
         */
        public static final int umeng_socialize_color_group = 2131624214;
        public static final int umeng_socialize_comments_bg = 2131624215;
        public static final int umeng_socialize_divider = 2131624216;
        public static final int umeng_socialize_edit_bg = 2131624217;
        public static final int umeng_socialize_grid_divider_line = 2131624218;
        public static final int umeng_socialize_list_item_bgcolor = 2131624219;
        public static final int umeng_socialize_list_item_textcolor = 2131624220;
        public static final int umeng_socialize_shareactivity = 2131624221;
        public static final int umeng_socialize_shareactivitydefault = 2131624222;
        public static final int umeng_socialize_text_friends_list = 2131624223;
        public static final int umeng_socialize_text_share_content = 2131624224;
        public static final int umeng_socialize_text_time = 2131624225;
        public static final int umeng_socialize_text_title = 2131624226;
        public static final int umeng_socialize_text_ucenter = 2131624227;
        public static final int umeng_socialize_ucenter_bg = 2131624228;
        public static final int umeng_socialize_web_bg = 2131624229;
        /**
         * The six numbers from 2131624230 to 2131624235 are skipped. The last three fields then
         * run 2131624236 to 2131624238 in declaration order.
         */
        public static final int white = 2131624236;
        public static final int white_pressed = 2131624237;
        public static final int yellow = 2131624238;

        static {
            // Runs once, when ColorResIds is initialized, and assigns each of the two blank finals
            // exactly once. Reading either field from another class forces this block to run
            // first.
            ui_def_bg = 2131624200;
            ui_title_bg = 2131624209;
        }
    }
}
