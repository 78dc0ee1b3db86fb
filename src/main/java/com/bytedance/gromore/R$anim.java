/*
 * Holds named int constants, one per entry listed below, that other code uses as identifiers
 * instead of writing the numbers out. The class only stores these values, so it keeps no changing
 * state and needs no particular order of calls.
 */
package com.bytedance.gromore;

/**
 * Declared final, so it cannot be subclassed and only groups the constants below under one name.
 */
public final class R$anim {
    /**
     * Each field is a static final int set from a literal, so Java treats it as a compile-time
     * constant and copies the value into every class that reads it. Those classes keep the old
     * number until they are recompiled. Values rise in declaration order and no two are equal.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbers jump here from 2130771979 to 2130771992, and again further down. Code must not
     * assume the values are consecutive or work out one identifier from another by adding an
     * offset.
     */
    public static final int bullet_bottom_dialog_enter = 2130771992;
    public static final int bullet_bottom_dialog_exit = 2130771993;
    public static final int cj_pay_activity_add_in_animation = 2130771994;
    public static final int cj_pay_activity_fade_in_animation = 2130771995;
    public static final int cj_pay_activity_fade_out_animation = 2130771996;
    public static final int cj_pay_activity_remove_out_animation = 2130771997;
    public static final int cj_pay_expo_easeout_interpolator = 2130771998;
    public static final int cj_pay_fragment_down_out_animation = 2130771999;
    public static final int cj_pay_fragment_up_in_animation = 2130772000;
    public static final int cj_pay_quadratic_easein_interpolator = 2130772001;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772002;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772003;
    public static final int cj_pay_slide_right_in = 2130772004;
    public static final int ec_alpha_in = 2130772009;
    public static final int ec_alpha_out = 2130772010;
    public static final int ec_base_enter = 2130772011;
    public static final int ec_base_exit = 2130772012;
    public static final int ec_bottom_in = 2130772013;
    public static final int ec_bottom_out = 2130772014;
    public static final int ec_commerce_activity_in = 2130772015;
    public static final int ec_commerce_activity_out = 2130772016;
    public static final int ec_commerce_pre_out = 2130772017;
    public static final int ec_pop_bottom_in = 2130772018;
    public static final int ec_pop_bottom_out = 2130772019;
    public static final int ec_pop_slide_in = 2130772020;
    public static final int ec_pop_slide_out = 2130772021;
    public static final int ec_slide_in = 2130772022;
    public static final int ec_slide_out = 2130772023;
    public static final int ec_zoom_in = 2130772024;
    public static final int ec_zoom_out = 2130772025;
    public static final int shopping_popup_fade_in = 2130772031;
    public static final int shopping_popup_fade_out = 2130772032;
    public static final int tt_text_animation_x_in = 2130772034;
    public static final int tt_text_animation_y_in = 2130772035;
    public static final int tt_text_animation_y_out = 2130772036;

    /**
     * Private so no instance can ever be created, since every member is static and is reached
     * through the class name.
     */
    private R$anim() {
    }
}
