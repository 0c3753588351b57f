/*
 * Holds a fixed table of named int constants in one final, non-instantiable class, so other code
 * can refer to each value by name. Each of the 139 fields is a public static final int with a
 * literal value, and the values rise strictly in the same order as the names, which are sorted
 * alphabetically. No method reads or changes them, and no state is shared beyond the constants
 * themselves.
 */
package com.allen.library;

/**
 * Final with a private constructor and only static fields, so the class only serves as a
 * namespace: it cannot be subclassed or created, and members are read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that reads
     * it. If a value here changes, callers compiled earlier keep the old number until they are
     * recompiled. The same rule lets these names be used as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070196;
    /**
     * Values step by one from here through abc_vector_test: 0x7f070196 up to 0x7f0701eb is 0x55,
     * or 85, steps across these 86 fields. That run is contiguous, but the table as a whole is
     * not, so code should not assume it is.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070197;
    public static final int abc_btn_borderless_material = 0x7f070198;
    public static final int abc_btn_check_material = 0x7f070199;
    public static final int abc_btn_check_material_anim = 0x7f07019a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07019b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07019c;
    public static final int abc_btn_colored_material = 0x7f07019d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07019e;
    public static final int abc_btn_radio_material = 0x7f07019f;
    public static final int abc_btn_radio_material_anim = 0x7f0701a0;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0701a1;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0701a2;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0701a3;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0701a4;
    public static final int abc_cab_background_internal_bg = 0x7f0701a5;
    public static final int abc_cab_background_top_material = 0x7f0701a6;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0701a7;
    public static final int abc_control_background_material = 0x7f0701a8;
    public static final int abc_dialog_material_background = 0x7f0701a9;
    public static final int abc_edit_text_material = 0x7f0701aa;
    public static final int abc_ic_ab_back_material = 0x7f0701ab;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0701ac;
    public static final int abc_ic_clear_material = 0x7f0701ad;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0701ae;
    public static final int abc_ic_go_search_api_material = 0x7f0701af;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0701b0;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0701b1;
    public static final int abc_ic_menu_overflow_material = 0x7f0701b2;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0701b3;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0701b4;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0701b5;
    public static final int abc_ic_search_api_material = 0x7f0701b6;
    public static final int abc_ic_star_black_16dp = 0x7f0701b7;
    public static final int abc_ic_star_black_36dp = 0x7f0701b8;
    public static final int abc_ic_star_black_48dp = 0x7f0701b9;
    public static final int abc_ic_star_half_black_16dp = 0x7f0701ba;
    public static final int abc_ic_star_half_black_36dp = 0x7f0701bb;
    public static final int abc_ic_star_half_black_48dp = 0x7f0701bc;
    public static final int abc_ic_voice_search_api_material = 0x7f0701bd;
    public static final int abc_item_background_holo_dark = 0x7f0701be;
    public static final int abc_item_background_holo_light = 0x7f0701bf;
    public static final int abc_list_divider_material = 0x7f0701c0;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0701c1;
    public static final int abc_list_focused_holo = 0x7f0701c2;
    public static final int abc_list_longpressed_holo = 0x7f0701c3;
    public static final int abc_list_pressed_holo_dark = 0x7f0701c4;
    public static final int abc_list_pressed_holo_light = 0x7f0701c5;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0701c6;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0701c7;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0701c8;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0701c9;
    public static final int abc_list_selector_holo_dark = 0x7f0701ca;
    public static final int abc_list_selector_holo_light = 0x7f0701cb;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0701cc;
    public static final int abc_popup_background_mtrl_mult = 0x7f0701cd;
    public static final int abc_ratingbar_indicator_material = 0x7f0701ce;
    public static final int abc_ratingbar_material = 0x7f0701cf;
    public static final int abc_ratingbar_small_material = 0x7f0701d0;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0701d1;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0701d2;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0701d3;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0701d4;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0701d5;
    public static final int abc_seekbar_thumb_material = 0x7f0701d6;
    public static final int abc_seekbar_tick_mark_material = 0x7f0701d7;
    public static final int abc_seekbar_track_material = 0x7f0701d8;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0701d9;
    public static final int abc_spinner_textfield_background_material = 0x7f0701da;
    public static final int abc_switch_thumb_material = 0x7f0701db;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0701dc;
    public static final int abc_tab_indicator_material = 0x7f0701dd;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0701de;
    public static final int abc_text_cursor_material = 0x7f0701df;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0701e0;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0701e1;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0701e2;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0701e3;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0701e4;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0701e5;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0701e6;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0701e7;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0701e8;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0701e9;
    public static final int abc_textfield_search_material = 0x7f0701ea;
    /**
     * The step to the next field is 0x7f0701f7 minus 0x7f0701eb, which is 12, so 11 values in
     * between belong to no field here. Code that finds an identifier by adding an offset to a
     * known one would land on one of these unassigned numbers.
     */
    public static final int abc_vector_test = 0x7f0701eb;
    public static final int avd_hide_password = 0x7f0701f7;
    public static final int avd_show_password = 0x7f0701f8;
    /**
     * A larger jump starts here: from 0x7f0701f8 to 0x7f070553. After that the eight btn_ fields
     * run consecutively from 0x553 to 0x55a.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070553;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070554;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070555;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070556;
    public static final int btn_radio_off_mtrl = 0x7f070557;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070558;
    public static final int btn_radio_on_mtrl = 0x7f070559;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07055a;
    /**
     * The five design_ fields are consecutive, 0x7f07071a through 0x7f07071e. The next block
     * starts at 0x7f070773, and none of the values between these two blocks is used.
     */
    public static final int design_fab_background = 0x7f07071a;
    public static final int design_ic_visibility = 0x7f07071b;
    public static final int design_ic_visibility_off = 0x7f07071c;
    public static final int design_password_eye = 0x7f07071d;
    public static final int design_snackbar_background = 0x7f07071e;
    public static final int ic_mtrl_checked_circle = 0x7f070773;
    public static final int ic_mtrl_chip_checked_black = 0x7f070774;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070775;
    public static final int ic_mtrl_chip_close_circle = 0x7f070776;
    /**
     * The material_ block is not fully consecutive. The arrow_left field ends at 0x890 and the
     * arrow_right field starts at 0x893, so 0x891 and 0x892 are skipped.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f07088d;
    public static final int material_ic_clear_black_24dp = 0x7f07088e;
    public static final int material_ic_edit_black_24dp = 0x7f07088f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070890;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070893;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070894;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070895;
    /**
     * The mtrl_ values run from 0x8a5 to 0x8aa, and popupmenu_background then starts at 0x8ac,
     * leaving 0x8ab unused. A loop over a numeric range here would meet values that no field
     * names.
     */
    public static final int mtrl_dialog_background = 0x7f0708a5;
    public static final int mtrl_dropdown_arrow = 0x7f0708a6;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0708a7;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0708a8;
    public static final int mtrl_ic_cancel = 0x7f0708a9;
    public static final int mtrl_ic_error = 0x7f0708aa;
    public static final int mtrl_popupmenu_background = 0x7f0708ac;
    public static final int mtrl_popupmenu_background_dark = 0x7f0708ad;
    public static final int mtrl_tabs_default_indicator = 0x7f0708ae;
    /**
     * From navigation_empty_icon at 0x8af through progress at 0x8bc, the values step by one across
     * 14 fields.
     */
    public static final int navigation_empty_icon = 0x7f0708af;
    public static final int notification_action_background = 0x7f0708b0;
    public static final int notification_bg = 0x7f0708b1;
    public static final int notification_bg_low = 0x7f0708b2;
    public static final int notification_bg_low_normal = 0x7f0708b3;
    public static final int notification_bg_low_pressed = 0x7f0708b4;
    public static final int notification_bg_normal = 0x7f0708b5;
    public static final int notification_bg_normal_pressed = 0x7f0708b6;
    public static final int notification_icon_background = 0x7f0708b7;
    public static final int notification_template_icon_bg = 0x7f0708b8;
    public static final int notification_template_icon_low_bg = 0x7f0708b9;
    public static final int notification_tile_bg = 0x7f0708ba;
    public static final int notify_panel_notification_icon_bg = 0x7f0708bb;
    public static final int progress = 0x7f0708bc;
    /**
     * The tail of the table is sparse. 0x8bd and 0x8be are skipped before this field, 0x8c0 to
     * 0x8c4 before test_custom_background, and 0x8c6 before tooltip_frame_dark.
     */
    public static final int selector_white = 0x7f0708bf;
    public static final int test_custom_background = 0x7f0708c5;
    public static final int tooltip_frame_dark = 0x7f0708c7;
    /**
     * This is the highest value in the table, 0x7f0708c8. Because values rise with the names, a
     * new name added in alphabetical order keeps the sorting only if its value also fits between
     * its neighbours.
     */
    public static final int tooltip_frame_light = 0x7f0708c8;

    /**
     * Private, so code outside the class cannot call it. The class has no instance state, so an
     * instance would serve no purpose.
     */
    private R$drawable() {
    }
}
