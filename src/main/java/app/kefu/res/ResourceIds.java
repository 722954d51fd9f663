/*
 * Maps names to fixed int values, grouped into eight nested classes (AnimIds, ColorIds, DimenIds,
 * DrawableIds, ViewIds, LayoutIds, StringIds, StyleIds) that follow the categories of Android's
 * generated R class, so callers write ResourceIds.ViewIds.webview instead of a bare number. Every
 * entry except DrawableIds.default_avatar is a hexadecimal literal, which makes it a compile-time
 * constant that javac copies into each class that reads it. Editing a literal here therefore has
 * no effect on those classes until they are recompiled. There are no methods, no mutable state and
 * no call order.
 */
package app.kefu.res;

/**
 * The outer class declares no fields or methods of its own; its nested classes carry all the data,
 * so a single import of app.kefu.res.ResourceIds reaches all eight groups by qualified name.
 */
public final class ResourceIds {

    /**
     * Five animation ids run from 0x7f040002 to 0x7f040006 in steps of one, in listing order.
     * AnimIds.appkefu_loading shares its stem with DrawableIds.appkefu_loading_0 through _7 but
     * has a different number, so the enclosing class has to match the kind of resource the caller
     * means.
     */
    public static final class AnimIds {
        public static final int appkefu_loading                              = 0x7f040002;
        /**
         * The four pull-to-refresh entries alternate bottom and top, so the in and out ids for one
         * edge are two apart rather than adjacent: slide_in_from_bottom is 0x7f040003 and
         * slide_out_to_bottom is 0x7f040005, while the top pair is 0x7f040004 and 0x7f040006.
         */
        public static final int appkefu_pulltorefresh_slide_in_from_bottom   = 0x7f040003;
        public static final int appkefu_pulltorefresh_slide_in_from_top      = 0x7f040004;
        public static final int appkefu_pulltorefresh_slide_out_to_bottom    = 0x7f040005;
        public static final int appkefu_pulltorefresh_slide_out_to_top       = 0x7f040006;
    }
    
    // color id
    public static final class ColorIds {
        /**
         * The 36 color ids rise by one in listing order from 0x7f09000d to 0x7f090030, appkefu_
         * names and unprefixed names alike. An entry's value is therefore 0x7f09000d plus its
         * position counted from zero. For example, theme_color is at position 25, giving
         * 0x7f09000d + 25 = 0x7f090026.
         */
        public static final int appkefu_black                                        = 0x7f09000d;
        public static final int appkefu_sc_transparent_background                    = 0x7f09000e;
        public static final int appkefu_face_bg                                      = 0x7f09000f;
        /**
         * ColorIds.appkefu_dialog_background (0x7f090010) and
         * DrawableIds.appkefu_dialog_background (0x7f020042) share a simple name but not a value.
         * Both are plain ints, so the compiler accepts either one where the other was meant, and
         * only the qualifying class tells them apart.
         */
        public static final int appkefu_dialog_background                            = 0x7f090010;
        /**
         * appkefu_dialog_title_text and appkefu_dialog_body_text also exist in DimenIds with
         * different numbers: the title is 0x7f090011 here and 0x7f0a0010 there. If both classes
         * are static-imported on demand, each of these names becomes ambiguous, and javac rejects
         * any unqualified use of it.
         */
        public static final int appkefu_dialog_title_text                            = 0x7f090011;
        public static final int appkefu_dialog_body_text                             = 0x7f090012;
        public static final int appkefu_dialog_form_text                             = 0x7f090013;
        /**
         * The nine negative-button colors and the nine positive-button colors list the same states
         * in the same order: base, text, disabled, disabled text, focused, focused text, pressed,
         * pressed text, focused border. Each positive id is its negative twin plus 9. For example,
         * appkefu_dialog_button_negative_pressed at 0x7f09001a pairs with
         * appkefu_dialog_button_positive_pressed at 0x7f090023.
         */
        public static final int appkefu_dialog_button_negative                       = 0x7f090014;
        public static final int appkefu_dialog_button_negative_text                  = 0x7f090015;
        public static final int appkefu_dialog_button_negative_disabled              = 0x7f090016;
        public static final int appkefu_dialog_button_negative_disabled_text         = 0x7f090017;
        public static final int appkefu_dialog_button_negative_focused               = 0x7f090018;
        public static final int appkefu_dialog_button_negative_focused_text          = 0x7f090019;
        public static final int appkefu_dialog_button_negative_pressed               = 0x7f09001a;
        public static final int appkefu_dialog_button_negative_pressed_text          = 0x7f09001b;
        public static final int appkefu_dialog_button_negative_border_focused        = 0x7f09001c;
        /**
         * The positive block starts at 0x7f09001d, immediately after the negative block ends at
         * 0x7f09001c with its focused border. Any state added to only one of the two blocks would
         * leave them no longer parallel.
         */
        public static final int appkefu_dialog_button_positive                       = 0x7f09001d;
        public static final int appkefu_dialog_button_positive_text                  = 0x7f09001e;
        public static final int appkefu_dialog_button_positive_disabled              = 0x7f09001f;
        public static final int appkefu_dialog_button_positive_disabled_text         = 0x7f090020;
        public static final int appkefu_dialog_button_positive_focused               = 0x7f090021;
        public static final int appkefu_dialog_button_positive_focused_text          = 0x7f090022;
        public static final int appkefu_dialog_button_positive_pressed               = 0x7f090023;
        public static final int appkefu_dialog_button_positive_pressed_text          = 0x7f090024;
        public static final int appkefu_dialog_button_positive_border_focused        = 0x7f090025;
        /**
         * theme_color opens a run of unprefixed names that continue the same sequence;
         * black_333333 through black_cccccc follow at 0x7f090027 to 0x7f09002a. Each constant
         * holds that sequential number, not the hexadecimal digits that appear in its name, and
         * nothing in this file relates the two.
         */
        public static final int theme_color                                          = 0x7f090026;
        public static final int black_333333                                         = 0x7f090027;
        public static final int black_666666                                         = 0x7f090028;
        public static final int black_999999                                         = 0x7f090029;
        public static final int black_cccccc                                         = 0x7f09002a;
        /**
         * The six entries from btn_normal to light_gray close the class at 0x7f09002b through
         * 0x7f090030, still one apart each.
         */
        public static final int btn_normal											 = 0x7f09002b;
    	public static final int btn_uenable											 = 0x7f09002c;
    	public static final int btn_press											 = 0x7f09002d;
    	public static final int btn_blue											 = 0x7f09002e;
    	public static final int btn_orange											 = 0x7f09002f;
    	public static final int light_gray											 = 0x7f090030;
    }

    // dimen id
    public static final class DimenIds {
        /**
         * The 18 dimension ids rise by one from 0x7f0a0003 to 0x7f0a0014 in listing order:
         * indicator and header/footer padding first, then popup-menu sizes, the text ladder, and
         * dialog entries. Offsets follow position. For example, appkefu_popup_menu_width is the
         * sixth entry, giving 0x7f0a0003 + 5 = 0x7f0a0008.
         */
        public static final int appkefu_indicator_right_padding              = 0x7f0a0003;
        public static final int appkefu_indicator_corner_radius              = 0x7f0a0004;
        public static final int appkefu_indicator_internal_padding           = 0x7f0a0005;
        public static final int appkefu_header_footer_left_right_padding     = 0x7f0a0006;
        public static final int appkefu_header_footer_top_bottom_padding     = 0x7f0a0007;
        public static final int appkefu_popup_menu_width                     = 0x7f0a0008;
        public static final int appkefu_popup_menu_yoff                      = 0x7f0a0009;
        /**
         * The six text entries go from large to small_tiny by name and from 0x7f0a000a to
         * 0x7f0a000f by value. The value order reflects only their position in this list; the
         * sizes themselves are not held in this file.
         */
        public static final int appkefu_text_large                           = 0x7f0a000a;
        public static final int appkefu_text_medium_large                    = 0x7f0a000b;
        public static final int appkefu_text_medium                          = 0x7f0a000c;
        public static final int appkefu_text_medium_small                    = 0x7f0a000d;
        public static final int appkefu_text_small                           = 0x7f0a000e;
        public static final int appkefu_text_small_tiny                      = 0x7f0a000f;
        /**
         * Of the five dialog dimensions, only the title and body text names also appear in
         * ColorIds. appkefu_dialog_button_text, side_padding and vertical_padding exist only here.
         * ColorIds has no plain appkefu_dialog_button_text, only the per-state negative and
         * positive text entries.
         */
        public static final int appkefu_dialog_title_text                    = 0x7f0a0010;
        public static final int appkefu_dialog_body_text                     = 0x7f0a0011;
        public static final int appkefu_dialog_button_text                   = 0x7f0a0012;
        public static final int appkefu_dialog_side_padding                  = 0x7f0a0013;
        public static final int appkefu_dialog_vertical_padding              = 0x7f0a0014;
    }

    // drawable id
    public static final class DrawableIds {
        /**
         * The 246 appkefu_ drawables, from appkefu_app_panel_friendcard_icon to
         * appkefu_voice_to_short, rise by one from 0x7f020014 to 0x7f020109. An entry's value is
         * 0x7f020014 plus its position counted from zero. For example, appkefu_error sits at
         * position 53, giving 0x7f020049. The unprefixed entries after that run leave gaps, and
         * default_avatar at the end is not a literal.
         */
        public static final int appkefu_app_panel_friendcard_icon                        = 0x7f020014;
        public static final int appkefu_app_panel_pic_icon                               = 0x7f020015;
        /**
         * The four appkefu_app_panel_ icons (0x7f020014 to 0x7f020017) and the appkefu_panel_
         * icons further down (from 0x7f0200e2) are separate entries with similar names. Only the
         * panel set has the pic_icon_shade_normal and _pressed variants.
         */
        public static final int appkefu_app_panel_voice_icon                             = 0x7f020016;
        public static final int appkefu_app_panel_wxtalk_icon                            = 0x7f020017;
        public static final int appkefu_bottombar_bg                                     = 0x7f020018;
        public static final int appkefu_bottombar_button_bg                              = 0x7f020019;
        /**
         * Normal and pressed variants sit next to each other, with pressed one higher. For
         * example, appkefu_bottombar_button_bg is 0x7f020019 and its pressed form is 0x7f02001a.
         * The reversal pair repeats this pattern at 0x7f02001b and 0x7f02001c.
         */
        public static final int appkefu_bottombar_button_bg_pressed                      = 0x7f02001a;
        public static final int appkefu_bottombar_button_bg_reversal                     = 0x7f02001b;
        public static final int appkefu_bottombar_button_bg_reversal_pressed             = 0x7f02001c;
        public static final int appkefu_btn_mass_send_again_nor                          = 0x7f02001d;
        public static final int appkefu_btn_mass_send_again_pressed                      = 0x7f02001e;
        public static final int appkefu_card_photofail                                   = 0x7f02001f;
        /**
         * Chat bubbles come in from and to families with normal and pressed states. On the from
         * side, normal is 0x7f020020 and pressed is 0x7f020021. On the to side,
         * appkefu_chat_to_bg_normal_alpha sits between normal (0x7f020028) and pressed
         * (0x7f02002a), so pressed is two above normal there, not one.
         */
        public static final int appkefu_chat_from_bg_normal                              = 0x7f020020;
        public static final int appkefu_chat_from_bg_pressed                             = 0x7f020021;
        /**
         * The image masks repeat for both directions in the same order: mask, mask pressed,
         * default background. Each to entry is its from twin plus 3. For example,
         * appkefu_chat_img_from_bg_mask_press is 0x7f020023 and appkefu_chat_img_to_bg_mask_press
         * is 0x7f020026.
         */
        public static final int appkefu_chat_img_from_bg_mask                            = 0x7f020022;
        public static final int appkefu_chat_img_from_bg_mask_press                      = 0x7f020023;
        public static final int appkefu_chat_img_from_default_bg                         = 0x7f020024;
        public static final int appkefu_chat_img_to_bg_mask                              = 0x7f020025;
        public static final int appkefu_chat_img_to_bg_mask_press                        = 0x7f020026;
        public static final int appkefu_chat_img_to_default_bg                           = 0x7f020027;
        public static final int appkefu_chat_to_bg_normal                                = 0x7f020028;
        public static final int appkefu_chat_to_bg_normal_alpha                          = 0x7f020029;
        public static final int appkefu_chat_to_bg_pressed                               = 0x7f02002a;
        public static final int appkefu_chatfrom_bg_app_normal                           = 0x7f02002b;
        public static final int appkefu_chatfrom_bg_app_pressed                          = 0x7f02002c;
        public static final int appkefu_chatfrom_bg_pic_from                             = 0x7f02002d;
        public static final int appkefu_chatfrom_bg_pic_to                               = 0x7f02002e;
        /**
         * appkefu_chatfrom_voice_playing is followed by frames _f1 to _f3, so frame k equals the
         * base id plus k. For example, _f2 is 0x7f02002f + 2 = 0x7f020031. The to-side set has the
         * same shape starting from appkefu_chatto_voice_playing at 0x7f02003c.
         */
        public static final int appkefu_chatfrom_voice_playing                           = 0x7f02002f;
        public static final int appkefu_chatfrom_voice_playing_f1                        = 0x7f020030;
        public static final int appkefu_chatfrom_voice_playing_f2                        = 0x7f020031;
        public static final int appkefu_chatfrom_voice_playing_f3                        = 0x7f020032;
        public static final int appkefu_chatting_bg_default                              = 0x7f020033;
        /**
         * The two biaoqing button states are listed enable first (0x7f020034), then normal
         * (0x7f020035). The setmode buttons that follow list normal first, then pressed.
         */
        public static final int appkefu_chatting_biaoqing_btn_enable                     = 0x7f020034;
        public static final int appkefu_chatting_biaoqing_btn_normal                     = 0x7f020035;
        /**
         * The keyboard and voice setmode buttons each list normal and then pressed, one apart:
         * keyboard at 0x7f020036/0x7f020037 and voice at 0x7f020038/0x7f020039.
         */
        public static final int appkefu_chatting_setmode_keyboard_btn_normal             = 0x7f020036;
        public static final int appkefu_chatting_setmode_keyboard_btn_pressed            = 0x7f020037;
        public static final int appkefu_chatting_setmode_voice_btn_normal                = 0x7f020038;
        public static final int appkefu_chatting_setmode_voice_btn_pressed               = 0x7f020039;
        /**
         * The to-side app bubble pair at 0x7f02003a/0x7f02003b mirrors
         * appkefu_chatfrom_bg_app_normal/_pressed at 0x7f02002b/0x7f02002c, 15 apart. That
         * distance holds only for these app bubble entries, because the picture and voice entries
         * between the two families are not arranged symmetrically.
         */
        public static final int appkefu_chatto_bg_app_normal                             = 0x7f02003a;
        public static final int appkefu_chatto_bg_app_pressed                            = 0x7f02003b;
        public static final int appkefu_chatto_voice_playing                             = 0x7f02003c;
        public static final int appkefu_chatto_voice_playing_f1                          = 0x7f02003d;
        public static final int appkefu_chatto_voice_playing_f2                          = 0x7f02003e;
        public static final int appkefu_chatto_voice_playing_f3                          = 0x7f02003f;
        /**
         * appkefu_del_btn_nor and appkefu_del_btn_press use the short suffixes nor and press, as
         * do several other drawables here, so a search for _normal or _pressed will not find them.
         */
        public static final int appkefu_del_btn_nor                                      = 0x7f020040;
        public static final int appkefu_del_btn_press                                    = 0x7f020041;
        /**
         * The five dialog drawables run from 0x7f020042 to 0x7f020046 and include button_text
         * entries at 0x7f020044 and 0x7f020046. These are distinct from the ColorIds dialog button
         * text colors, which have their own numbers.
         */
        public static final int appkefu_dialog_background                                = 0x7f020042;
        public static final int appkefu_dialog_negative_button                           = 0x7f020043;
        public static final int appkefu_dialog_negative_button_text                      = 0x7f020044;
        public static final int appkefu_dialog_positive_button                           = 0x7f020045;
        public static final int appkefu_dialog_positive_button_text                      = 0x7f020046;
        public static final int appkefu_disclosure_arrow_normal                          = 0x7f020047;
        public static final int appkefu_disclosure_arrow_pressed                         = 0x7f020048;
        public static final int appkefu_error                                            = 0x7f020049;
        /**
         * The 105 entries appkefu_f001 to appkefu_f105 have no gaps, and their values follow the
         * number, so appkefu_fNNN equals appkefu_f001 + (NNN - 1). For example, appkefu_f010 is
         * 0x7f02004a + 9 = 0x7f020053, and appkefu_f100 is 0x7f02004a + 99 = 0x7f0200ad. StringIds
         * holds a parallel appkefu_f001 to appkefu_f105 series with its own base.
         */
        public static final int appkefu_f001                                             = 0x7f02004a;
        public static final int appkefu_f002                                             = 0x7f02004b;
        public static final int appkefu_f003                                             = 0x7f02004c;
        public static final int appkefu_f004                                             = 0x7f02004d;
        public static final int appkefu_f005                                             = 0x7f02004e;
        public static final int appkefu_f006                                             = 0x7f02004f;
        public static final int appkefu_f007                                             = 0x7f020050;
        public static final int appkefu_f008                                             = 0x7f020051;
        public static final int appkefu_f009                                             = 0x7f020052;
        public static final int appkefu_f010                                             = 0x7f020053;
        public static final int appkefu_f011                                             = 0x7f020054;
        public static final int appkefu_f012                                             = 0x7f020055;
        public static final int appkefu_f013                                             = 0x7f020056;
        public static final int appkefu_f014                                             = 0x7f020057;
        public static final int appkefu_f015                                             = 0x7f020058;
        public static final int appkefu_f016                                             = 0x7f020059;
        public static final int appkefu_f017                                             = 0x7f02005a;
        public static final int appkefu_f018                                             = 0x7f02005b;
        public static final int appkefu_f019                                             = 0x7f02005c;
        public static final int appkefu_f020                                             = 0x7f02005d;
        public static final int appkefu_f021                                             = 0x7f02005e;
        public static final int appkefu_f022                                             = 0x7f02005f;
        public static final int appkefu_f023                                             = 0x7f020060;
        public static final int appkefu_f024                                             = 0x7f020061;
        public static final int appkefu_f025                                             = 0x7f020062;
        public static final int appkefu_f026                                             = 0x7f020063;
        public static final int appkefu_f027                                             = 0x7f020064;
        public static final int appkefu_f028                                             = 0x7f020065;
        public static final int appkefu_f029                                             = 0x7f020066;
        public static final int appkefu_f030                                             = 0x7f020067;
        public static final int appkefu_f031                                             = 0x7f020068;
        public static final int appkefu_f032                                             = 0x7f020069;
        public static final int appkefu_f033                                             = 0x7f02006a;
        public static final int appkefu_f034                                             = 0x7f02006b;
        public static final int appkefu_f035                                             = 0x7f02006c;
        public static final int appkefu_f036                                             = 0x7f02006d;
        public static final int appkefu_f037                                             = 0x7f02006e;
        public static final int appkefu_f038                                             = 0x7f02006f;
        public static final int appkefu_f039                                             = 0x7f020070;
        public static final int appkefu_f040                                             = 0x7f020071;
        public static final int appkefu_f041                                             = 0x7f020072;
        public static final int appkefu_f042                                             = 0x7f020073;
        public static final int appkefu_f043                                             = 0x7f020074;
        public static final int appkefu_f044                                             = 0x7f020075;
        public static final int appkefu_f045                                             = 0x7f020076;
        public static final int appkefu_f046                                             = 0x7f020077;
        public static final int appkefu_f047                                             = 0x7f020078;
        public static final int appkefu_f048                                             = 0x7f020079;
        public static final int appkefu_f049                                             = 0x7f02007a;
        public static final int appkefu_f050                                             = 0x7f02007b;
        public static final int appkefu_f051                                             = 0x7f02007c;
        public static final int appkefu_f052                                             = 0x7f02007d;
        public static final int appkefu_f053                                             = 0x7f02007e;
        public static final int appkefu_f054                                             = 0x7f02007f;
        /**
         * At appkefu_f055 the low byte moves from 0x7f to 0x80 (f054 is 0x7f02007f, f055 is
         * 0x7f020080), but the run continues unbroken. Sums such as appkefu_f001 + 104 stay well
         * below Integer.MAX_VALUE, so int arithmetic over this series cannot overflow.
         */
        public static final int appkefu_f055                                             = 0x7f020080;
        public static final int appkefu_f056                                             = 0x7f020081;
        public static final int appkefu_f057                                             = 0x7f020082;
        public static final int appkefu_f058                                             = 0x7f020083;
        public static final int appkefu_f059                                             = 0x7f020084;
        public static final int appkefu_f060                                             = 0x7f020085;
        public static final int appkefu_f061                                             = 0x7f020086;
        public static final int appkefu_f062                                             = 0x7f020087;
        public static final int appkefu_f063                                             = 0x7f020088;
        public static final int appkefu_f064                                             = 0x7f020089;
        public static final int appkefu_f065                                             = 0x7f02008a;
        public static final int appkefu_f066                                             = 0x7f02008b;
        public static final int appkefu_f067                                             = 0x7f02008c;
        public static final int appkefu_f068                                             = 0x7f02008d;
        public static final int appkefu_f069                                             = 0x7f02008e;
        public static final int appkefu_f070                                             = 0x7f02008f;
        public static final int appkefu_f071                                             = 0x7f020090;
        public static final int appkefu_f072                                             = 0x7f020091;
        public static final int appkefu_f073                                             = 0x7f020092;
        public static final int appkefu_f074                                             = 0x7f020093;
        public static final int appkefu_f075                                             = 0x7f020094;
        public static final int appkefu_f076                                             = 0x7f020095;
        public static final int appkefu_f077                                             = 0x7f020096;
        public static final int appkefu_f078                                             = 0x7f020097;
        public static final int appkefu_f079                                             = 0x7f020098;
        public static final int appkefu_f080                                             = 0x7f020099;
        public static final int appkefu_f081                                             = 0x7f02009a;
        public static final int appkefu_f082                                             = 0x7f02009b;
        public static final int appkefu_f083                                             = 0x7f02009c;
        public static final int appkefu_f084                                             = 0x7f02009d;
        public static final int appkefu_f085                                             = 0x7f02009e;
        public static final int appkefu_f086                                             = 0x7f02009f;
        public static final int appkefu_f087                                             = 0x7f0200a0;
        public static final int appkefu_f088                                             = 0x7f0200a1;
        public static final int appkefu_f089                                             = 0x7f0200a2;
        public static final int appkefu_f090                                             = 0x7f0200a3;
        public static final int appkefu_f091                                             = 0x7f0200a4;
        public static final int appkefu_f092                                             = 0x7f0200a5;
        public static final int appkefu_f093                                             = 0x7f0200a6;
        public static final int appkefu_f094                                             = 0x7f0200a7;
        public static final int appkefu_f095                                             = 0x7f0200a8;
        public static final int appkefu_f096                                             = 0x7f0200a9;
        public static final int appkefu_f097                                             = 0x7f0200aa;
        public static final int appkefu_f098                                             = 0x7f0200ab;
        public static final int appkefu_f099                                             = 0x7f0200ac;
        public static final int appkefu_f100                                             = 0x7f0200ad;
        public static final int appkefu_f101                                             = 0x7f0200ae;
        public static final int appkefu_f102                                             = 0x7f0200af;
        public static final int appkefu_f103                                             = 0x7f0200b0;
        public static final int appkefu_f104                                             = 0x7f0200b1;
        /**
         * appkefu_f105 ends the series at 0x7f0200b2, so valid numbers are 1 to 105. Adding 105 to
         * appkefu_f001 gives 0x7f0200b3, which is appkefu_faq_bg_nor; larger offsets land on later
         * drawables rather than on another f entry.
         */
        public static final int appkefu_f105                                             = 0x7f0200b2;
        public static final int appkefu_faq_bg_nor                                       = 0x7f0200b3;
        public static final int appkefu_faq_disclosurearrow                              = 0x7f0200b4;
        public static final int appkefu_faq_itembg                                       = 0x7f0200b5;
        public static final int appkefu_faq_pressed                                      = 0x7f0200b6;
        public static final int appkefu_faq_search                                       = 0x7f0200b7;
        public static final int appkefu_faq_search_holo_light                            = 0x7f0200b8;
        public static final int appkefu_favoritespic_pic                                 = 0x7f0200b9;
        public static final int appkefu_goods_background                                 = 0x7f0200ba;
        public static final int appkefu_goods_default_imageview                          = 0x7f0200bb;
        public static final int appkefu_ic_sex_female                                    = 0x7f0200bc;
        public static final int appkefu_ic_sex_male                                      = 0x7f0200bd;
        /**
         * The input bar backgrounds list active before normal, for both the plain bar
         * (0x7f0200be/0x7f0200bf) and the special bar (0x7f0200c0/0x7f0200c1). Active is the lower
         * number of each pair.
         */
        public static final int appkefu_input_bar_bg_active                              = 0x7f0200be;
        public static final int appkefu_input_bar_bg_normal                              = 0x7f0200bf;
        public static final int appkefu_input_special_bar_bg_active                      = 0x7f0200c0;
        public static final int appkefu_input_special_bar_bg_normal                      = 0x7f0200c1;
        /**
         * appkefu_inputbar_edittext, _emotionbtn, _plus and _recordvoicebtn also exist in ViewIds
         * with other values. For example, DrawableIds.appkefu_inputbar_plus is 0x7f0200c5 and
         * ViewIds.appkefu_inputbar_plus is 0x7f06026a. Mixing the two compiles, and only the value
         * reveals which was used.
         */
        public static final int appkefu_inputbar_edittext                                = 0x7f0200c2;
        public static final int appkefu_inputbar_emotionbtn                              = 0x7f0200c3;
        public static final int appkefu_inputbar_keybtn                                  = 0x7f0200c4;
        public static final int appkefu_inputbar_plus                                    = 0x7f0200c5;
        public static final int appkefu_inputbar_recordvoicebtn                          = 0x7f0200c6;
        public static final int appkefu_inputbar_sendbtn                                 = 0x7f0200c7;
        public static final int appkefu_inputbar_showmenubtn                             = 0x7f0200c8;
        public static final int appkefu_inputbar_voicebtn                                = 0x7f0200c9;
        /**
         * appkefu_loading_0 to appkefu_loading_7 are eight consecutive ids, so frame k is
         * 0x7f0200ca + k for k from 0 to 7; for example, appkefu_loading_5 is 0x7f0200cf. These
         * frames count from 0, unlike the voice playing frames, which start at _f1 above a
         * separate base entry.
         */
        public static final int appkefu_loading_0                                        = 0x7f0200ca;
        public static final int appkefu_loading_1                                        = 0x7f0200cb;
        public static final int appkefu_loading_2                                        = 0x7f0200cc;
        public static final int appkefu_loading_3                                        = 0x7f0200cd;
        public static final int appkefu_loading_4                                        = 0x7f0200ce;
        public static final int appkefu_loading_5                                        = 0x7f0200cf;
        public static final int appkefu_loading_6                                        = 0x7f0200d0;
        public static final int appkefu_loading_7                                        = 0x7f0200d1;
        public static final int appkefu_menu_more                                        = 0x7f0200d2;
        public static final int appkefu_menu_moreoverflow_normal_holo_dark               = 0x7f0200d3;
        public static final int appkefu_menu_moreoverflow_normal_holo_light              = 0x7f0200d4;
        public static final int appkefu_menubar_hidemenubtn                              = 0x7f0200d5;
        public static final int appkefu_menubar_menubtn                                  = 0x7f0200d6;
        /**
         * Of the four messageitem drawables, fromcontent (0x7f0200d7) and tocontent (0x7f0200da)
         * enclose ratebtn and ratelayout, so the from/to pair is three apart rather than adjacent.
         */
        public static final int appkefu_messageitem_fromcontent                          = 0x7f0200d7;
        public static final int appkefu_messageitem_ratebtn                              = 0x7f0200d8;
        public static final int appkefu_messageitem_ratelayout                           = 0x7f0200d9;
        public static final int appkefu_messageitem_tocontent                            = 0x7f0200da;
        /**
         * Each mmfooter icon lists normal and then pressed, one apart: listtotext at
         * 0x7f0200db/0x7f0200dc and texttolist at 0x7f0200dd/0x7f0200de.
         */
        public static final int appkefu_mmfooter_listtotexticon_normal                   = 0x7f0200db;
        public static final int appkefu_mmfooter_listtotexticon_pressed                  = 0x7f0200dc;
        public static final int appkefu_mmfooter_texttolisticon_normal                   = 0x7f0200dd;
        public static final int appkefu_mmfooter_texttolisticon_pressed                  = 0x7f0200de;
        public static final int appkefu_notification_icon                                = 0x7f0200df;
        public static final int appkefu_page_active                                      = 0x7f0200e0;
        public static final int appkefu_page_normal                                      = 0x7f0200e1;
        public static final int appkefu_panel_friendcard_icon                            = 0x7f0200e2;
        public static final int appkefu_panel_pic_icon                                   = 0x7f0200e3;
        public static final int appkefu_panel_pic_icon_shade_normal                      = 0x7f0200e4;
        public static final int appkefu_panel_pic_icon_shade_pressed                     = 0x7f0200e5;
        public static final int appkefu_panel_voice_icon                                 = 0x7f0200e6;
        public static final int appkefu_panel_wxtalk_icon                                = 0x7f0200e7;
        public static final int appkefu_pic_thumb_bg                                     = 0x7f0200e8;
        public static final int appkefu_pluspanel_btn                                    = 0x7f0200e9;
        public static final int appkefu_popup_menu_item_bg                               = 0x7f0200ea;
        public static final int appkefu_pulltorefresh_arrow                              = 0x7f0200eb;
        public static final int appkefu_pulltorefresh_indicator_bg_bottom                = 0x7f0200ec;
        public static final int appkefu_pulltorefresh_indicator_bg_top                   = 0x7f0200ed;
        public static final int appkefu_pulltorefresh_rotate                             = 0x7f0200ee;
        public static final int appkefu_rcd_cancel_bg                                    = 0x7f0200ef;
        public static final int appkefu_rcd_cancel_icon                                  = 0x7f0200f0;
        public static final int appkefu_search_bar_bg                                    = 0x7f0200f1;
        public static final int appkefu_search_bar_edit_bg                               = 0x7f0200f2;
        public static final int appkefu_search_bar_edit_normal                           = 0x7f0200f3;
        public static final int appkefu_search_bar_edit_pressed                          = 0x7f0200f4;
        public static final int appkefu_search_bar_icon_normal                           = 0x7f0200f5;
        public static final int appkefu_star_selected                                    = 0x7f0200f6;
        public static final int appkefu_star_unselected                                  = 0x7f0200f7;
        public static final int appkefu_title_bar                                        = 0x7f0200f8;
        public static final int appkefu_titlebar_rightbtn_src                            = 0x7f0200f9;
        public static final int appkefu_type_select_btn_nor                              = 0x7f0200fa;
        public static final int appkefu_type_select_btn_pressed                          = 0x7f0200fb;
        public static final int appkefu_upload_picture_camera                            = 0x7f0200fc;
        /**
         * The recording button has three states in the order disable (0x7f0200fd), nor
         * (0x7f0200fe) and pressed (0x7f0200ff), mixing the short and long suffix styles within
         * one set.
         */
        public static final int appkefu_voice_rcd_btn_disable                            = 0x7f0200fd;
        public static final int appkefu_voice_rcd_btn_nor                                = 0x7f0200fe;
        public static final int appkefu_voice_rcd_btn_pressed                            = 0x7f0200ff;
        public static final int appkefu_voice_rcd_hint                                   = 0x7f020100;
        /**
         * appkefu_voice_rcd_hint_amp1 to _amp7 follow appkefu_voice_rcd_hint (0x7f020100), so
         * level n is 0x7f020100 + n for n from 1 to 7. Level 0 has no entry of its own, and
         * 0x7f020100 + 8 is appkefu_voice_rcd_hint_bg, not an eighth level.
         */
        public static final int appkefu_voice_rcd_hint_amp1                              = 0x7f020101;
        public static final int appkefu_voice_rcd_hint_amp2                              = 0x7f020102;
        public static final int appkefu_voice_rcd_hint_amp3                              = 0x7f020103;
        public static final int appkefu_voice_rcd_hint_amp4                              = 0x7f020104;
        public static final int appkefu_voice_rcd_hint_amp5                              = 0x7f020105;
        public static final int appkefu_voice_rcd_hint_amp6                              = 0x7f020106;
        public static final int appkefu_voice_rcd_hint_amp7                              = 0x7f020107;
        public static final int appkefu_voice_rcd_hint_bg                                = 0x7f020108;
        public static final int appkefu_voice_to_short                                   = 0x7f020109;
        /**
         * From this entry on, the values are no longer consecutive. back_normal (0x7f020110) is
         * seven past appkefu_voice_to_short (0x7f020109), and ic_launcher, icon_loseface and
         * selector_btn_corners jump further, so position in the list no longer predicts a value.
         */
        public static final int back_normal                                              = 0x7f020110;
        public static final int ic_launcher                                              = 0x7f020256;
        public static final int icon_loseface                                            = 0x7f020263;
        public static final int selector_btn_corners                                     = 0x7f020398;
        /**
         * The three shape_btn_corners_ entries are consecutive from 0x7f0203cf to 0x7f0203d1, with
         * suffixes n, p and u. shape_edt, at 0x7f0203d9, is eight further on.
         */
        public static final int shape_btn_corners_n                                      = 0x7f0203cf;
        public static final int shape_btn_corners_p                                      = 0x7f0203d0;
        public static final int shape_btn_corners_u                                      = 0x7f0203d1;
        public static final int shape_edt                                                = 0x7f0203d9;
        /** The chat screens' placeholder avatar. It is this app's own drawable, so R gives its id. */
        public static final int default_avatar                                           = com.rongc.shzp.R.drawable.default_avatar;
    }

    // View id
    public static final class ViewIds {
        /**
         * ViewIds is ordered by name, not by value, so neighbours in the listing can be far apart.
         * For example, appkefu_bottom_extention (0x7f060263) is followed by
         * appkefu_bottom_inputbar (0x7f060265) and then appkefu_center_agent_detail (0x7f06022b).
         * appkefu_title_bar and the titlebar back button and title textview hold 0x7f060228 to
         * 0x7f06022a.
         */
        public static final int appkefu_bottom_extention                             = 0x7f060263;
        public static final int appkefu_bottom_inputbar                              = 0x7f060265;
        public static final int appkefu_bottom_menubar                               = 0x7f06026d;
        /**
         * The five appkefu_center_ entries fill 0x7f06022b to 0x7f06022f. By value their order is
         * agent_detail, onlinechat, hottel, feedback, hotfaq, which differs from the alphabetical
         * order they are listed in.
         */
        public static final int appkefu_center_agent_detail                          = 0x7f06022b;
        public static final int appkefu_center_feedback                              = 0x7f06022e;
        public static final int appkefu_center_hotfaq                                = 0x7f06022f;
        public static final int appkefu_center_hottel                                = 0x7f06022d;
        public static final int appkefu_center_onlinechat                            = 0x7f06022c;
        public static final int appkefu_clear_message_records                        = 0x7f060254;
        /**
         * The dialog view ids fill 0x7f060287 to 0x7f06028f. A second block holds
         * appkefu_dialog_timeout_title and appkefu_dialog_request_again at 0x7f060295 and
         * 0x7f060296. The rate dialog entries appkefu_rate_tip to appkefu_rate_comment_cancel
         * (0x7f060290 to 0x7f060294) sit between the two blocks. appkefu_dialog_cancel is a single
         * id, 0x7f060289, not one per dialog.
         */
        public static final int appkefu_dialog_cancel                                = 0x7f060289;
        public static final int appkefu_dialog_chooseaction_title                    = 0x7f06028d;
        public static final int appkefu_dialog_clear_ok                              = 0x7f060288;
        public static final int appkefu_dialog_clearmsg_title                        = 0x7f060287;
        public static final int appkefu_dialog_close_chat                            = 0x7f06028b;
        public static final int appkefu_dialog_copy                                  = 0x7f06028e;
        public static final int appkefu_dialog_delete                                = 0x7f06028f;
        public static final int appkefu_dialog_finish_title                          = 0x7f06028a;
        public static final int appkefu_dialog_leave_chat                            = 0x7f06028c;
        public static final int appkefu_dialog_request_again                         = 0x7f060296;
        public static final int appkefu_dialog_timeout_title                         = 0x7f060295;
        /**
         * appkefu_emotion_relativelayout (0x7f060273) and appkefu_emotion_viewpager (0x7f060275)
         * are separated by appkefu_inputbar_bottomline (0x7f060274).
         * appkefu_emotion_single_imageview stands apart at 0x7f060297.
         */
        public static final int appkefu_emotion_relativelayout                       = 0x7f060273;
        public static final int appkefu_emotion_single_imageview                     = 0x7f060297;
        public static final int appkefu_emotion_viewpager                            = 0x7f060275;
        public static final int appkefu_emotionview_pageindicator                    = 0x7f060276;
        /**
         * The five page indicator image views follow appkefu_emotionview_pageindicator
         * (0x7f060276) in steps of one, so indicator k is 0x7f060276 + k; for example, _3 is
         * 0x7f060279. There are exactly five, so k = 6 would give 0x7f06027c, which is
         * appkefu_inputbar_plus_bottomline.
         */
        public static final int appkefu_emotionview_pageindicator_imageview_1        = 0x7f060277;
        public static final int appkefu_emotionview_pageindicator_imageview_2        = 0x7f060278;
        public static final int appkefu_emotionview_pageindicator_imageview_3        = 0x7f060279;
        public static final int appkefu_emotionview_pageindicator_imageview_4        = 0x7f06027a;
        public static final int appkefu_emotionview_pageindicator_imageview_5        = 0x7f06027b;
        /**
         * The faq views fall into two value ranges: answer and question at 0x7f060298 and
         * 0x7f060299, and the search and list entries from 0x7f060230 to 0x7f060234.
         * appkefu_search_bar_layout (0x7f060231) belongs to the second range by value, even though
         * it is listed much later.
         */
        public static final int appkefu_faq_answer                                   = 0x7f060298;
        public static final int appkefu_faq_question                                 = 0x7f060299;
        public static final int appkefu_faq_searchbar                                = 0x7f060232;
        public static final int appkefu_faq_section_item_listview                    = 0x7f060234;
        public static final int appkefu_faq_section_listview                         = 0x7f060233;
        public static final int appkefu_faq_title_progress                           = 0x7f060230;
        public static final int appkefu_feedback_userinfo                            = 0x7f060261;
        /**
         * The goods views run from 0x7f060257 to 0x7f06025c. appkefu_goods_pricebtn_layout
         * (0x7f06025a) sits between introduction_textview (0x7f060259) and price_textview
         * (0x7f06025b), which the alphabetical listing does not show.
         */
        public static final int appkefu_goods_detail_rlayout                         = 0x7f060257;
        public static final int appkefu_goods_imageview                              = 0x7f060258;
        public static final int appkefu_goods_introduction_textview                  = 0x7f060259;
        public static final int appkefu_goods_price_textview                         = 0x7f06025b;
        public static final int appkefu_goods_pricebtn_layout                        = 0x7f06025a;
        public static final int appkefu_goods_sendbtn                                = 0x7f06025c;
        /**
         * appkefu_bottom_inputbar (0x7f060265) is followed by showmenu, verticalline, voice,
         * edittext, plus, emotionbtn and recordvoicebtn, rising to 0x7f06026c. The two bottomline
         * ids stand apart at 0x7f060274 and 0x7f06027c, inside the emotion and plus ranges.
         */
        public static final int appkefu_inputbar_bottomline                          = 0x7f060274;
        public static final int appkefu_inputbar_edittext                            = 0x7f060269;
        public static final int appkefu_inputbar_emotionbtn                          = 0x7f06026b;
        public static final int appkefu_inputbar_plus                                = 0x7f06026a;
        public static final int appkefu_inputbar_plus_bottomline                     = 0x7f06027c;
        public static final int appkefu_inputbar_recordvoicebtn                      = 0x7f06026c;
        public static final int appkefu_inputbar_showmenu                            = 0x7f060266;
        public static final int appkefu_inputbar_verticalline                        = 0x7f060267;
        public static final int appkefu_inputbar_voice                               = 0x7f060268;
        /**
         * The leave-message form repeats one pattern per field: layout, label, value and note at
         * four consecutive ids. The mobile field takes 0x7f060235 to 0x7f060238 and the content
         * field 0x7f060239 to 0x7f06023c, so each content id is its mobile twin plus 4. The
         * reply-type field adds sms, telephone and none ids after its value, at 0x7f060240 to
         * 0x7f060242.
         */
        public static final int appkefu_leavemsg_content_label                       = 0x7f06023a;
        public static final int appkefu_leavemsg_content_layout                      = 0x7f060239;
        public static final int appkefu_leavemsg_content_note                        = 0x7f06023c;
        public static final int appkefu_leavemsg_content_value                       = 0x7f06023b;
        public static final int appkefu_leavemsg_mobile_label                        = 0x7f060236;
        public static final int appkefu_leavemsg_mobile_layout                       = 0x7f060235;
        public static final int appkefu_leavemsg_mobile_note                         = 0x7f060238;
        public static final int appkefu_leavemsg_mobile_value                        = 0x7f060237;
        public static final int appkefu_leavemsg_reply_type_label                    = 0x7f06023e;
        public static final int appkefu_leavemsg_reply_type_layout                   = 0x7f06023d;
        public static final int appkefu_leavemsg_reply_type_none                     = 0x7f060242;
        public static final int appkefu_leavemsg_reply_type_sms                      = 0x7f060240;
        public static final int appkefu_leavemsg_reply_type_telephone                = 0x7f060241;
        public static final int appkefu_leavemsg_reply_type_value                    = 0x7f06023f;
        /**
         * The submit button (0x7f060244) is one above the submit layout (0x7f060243), which comes
         * directly after the last reply-type option.
         */
        public static final int appkefu_leavemsg_submit_btn                          = 0x7f060244;
        public static final int appkefu_leavemsg_submit_layout                       = 0x7f060243;
        /**
         * The capital V in appkefu_menu_item_textView and appkefu_popup_menu_listView is part of
         * each name. Java identifiers are case sensitive, so a lowercase spelling such as
         * appkefu_menu_item_textview does not compile.
         */
        public static final int appkefu_menu_item_textView                           = 0x7f0602b5;
        public static final int appkefu_menubar_hidemenu                             = 0x7f06026e;
        /**
         * appkefu_menubar_verticalline (0x7f06026f) sits directly before the menu buttons, so
         * button k is 0x7f06026f + k for k from 1 to 3. appkefu_menubar_hidemenu (0x7f06026e) and
         * appkefu_bottom_menubar (0x7f06026d) come just before it.
         */
        public static final int appkefu_menubar_menubtn_1                            = 0x7f060270;
        public static final int appkefu_menubar_menubtn_2                            = 0x7f060271;
        public static final int appkefu_menubar_menubtn_3                            = 0x7f060272;
        public static final int appkefu_menubar_verticalline                         = 0x7f06026f;
        public static final int appkefu_message_content_listview                     = 0x7f060262;
        /**
         * The 19 message item ids fill 0x7f06029a to 0x7f0602ac without a gap. By value the order
         * is: timestamp layout and textview, content layout, header, agent layout, agent nickname,
         * content, voice, voice length, the robot rating block, and finally send progress, send
         * error and voice send progress.
         */
        public static final int appkefu_message_item_agentnickname                   = 0x7f06029f;
        public static final int appkefu_message_item_content                         = 0x7f0602a0;
        public static final int appkefu_message_item_content_agent_layout            = 0x7f06029e;
        public static final int appkefu_message_item_content_layout                  = 0x7f06029c;
        public static final int appkefu_message_item_content_voice                   = 0x7f0602a1;
        public static final int appkefu_message_item_header                          = 0x7f06029d;
        /**
         * The robot rating block runs from 0x7f0602a3 to 0x7f0602a9: rate layout, promotion,
         * button layout, the usefull and useless buttons (0x7f0602a6 and 0x7f0602a7), then the
         * thanks layout and thanks.
         */
        public static final int appkefu_message_item_robot_rate_layout               = 0x7f0602a3;
        public static final int appkefu_message_item_robot_rate_promotion            = 0x7f0602a4;
        public static final int appkefu_message_item_robot_rate_thanks               = 0x7f0602a9;
        public static final int appkefu_message_item_robot_rate_thanks_layout        = 0x7f0602a8;
        public static final int appkefu_message_item_robot_ratebtn_layout            = 0x7f0602a5;
        public static final int appkefu_message_item_robot_ratebtn_usefull           = 0x7f0602a6;
        public static final int appkefu_message_item_robot_ratebtn_useless           = 0x7f0602a7;
        public static final int appkefu_message_item_send_error                      = 0x7f0602ab;
        public static final int appkefu_message_item_send_progress                   = 0x7f0602aa;
        public static final int appkefu_message_item_timestamp_layout                = 0x7f06029a;
        public static final int appkefu_message_item_timestamp_textview              = 0x7f06029b;
        public static final int appkefu_message_item_voice_length                    = 0x7f0602a2;
        public static final int appkefu_message_item_voicesend_progress              = 0x7f0602ac;
        /**
         * The notification view ids take 0x7f0602ae to 0x7f0602b3: icon, titlelayout, title,
         * timestamp, content and content_body, in value order. The same stem appears in three
         * classes: ViewIds.appkefu_notification_contentview_content is 0x7f0602b2,
         * LayoutIds.appkefu_notification_contentview is 0x7f03007e, and
         * StringIds.appkefu_notification_contentview_content is 0x7f080085.
         */
        public static final int appkefu_notification_contentview_content             = 0x7f0602b2;
        public static final int appkefu_notification_contentview_content_body        = 0x7f0602b3;
        public static final int appkefu_notification_contentview_icon                = 0x7f0602ae;
        public static final int appkefu_notification_contentview_timestamp           = 0x7f0602b1;
        public static final int appkefu_notification_contentview_title               = 0x7f0602b0;
        public static final int appkefu_notification_contentview_titlelayout         = 0x7f0602af;
        /**
         * In the plus panel each button id is immediately followed by its textview: pick picture
         * at 0x7f06027e/0x7f06027f, take picture at 0x7f060280/0x7f060281, show faq at
         * 0x7f060282/0x7f060283 and rate at 0x7f060284/0x7f060285. All of these sit above
         * appkefu_plus_relativelayout at 0x7f06027d. By value the buttons run pick, take, show
         * faq, rate.
         */
        public static final int appkefu_plus_pick_picture_btn                        = 0x7f06027e;
        public static final int appkefu_plus_pick_picture_textview                   = 0x7f06027f;
        public static final int appkefu_plus_rate_btn                                = 0x7f060284;
        public static final int appkefu_plus_rate_textview                           = 0x7f060285;
        public static final int appkefu_plus_relativelayout                          = 0x7f06027d;
        public static final int appkefu_plus_show_faq_btn                            = 0x7f060282;
        public static final int appkefu_plus_show_faq_textview                       = 0x7f060283;
        public static final int appkefu_plus_take_picture_btn                        = 0x7f060280;
        public static final int appkefu_plus_take_picture_textview                   = 0x7f060281;
        /**
         * The popup list view (0x7f0602b4) and the menu item textview (0x7f0602b5) are adjacent,
         * between the notification ids and the pull-to-refresh ids.
         */
        public static final int appkefu_popup_menu_listView                          = 0x7f0602b4;
        /**
         * The progress bar ids run from 0x7f06025d to 0x7f060260 in the value order layout,
         * waiting, waiting textview, goto-faq button. In the alphabetical listing the button comes
         * first.
         */
        public static final int appkefu_progressbar_goto_faq_button                  = 0x7f060260;
        public static final int appkefu_progressbar_layout                           = 0x7f06025d;
        public static final int appkefu_progressbar_waiting                          = 0x7f06025e;
        public static final int appkefu_progressbar_waiting_textview                 = 0x7f06025f;
        /**
         * The pull-to-refresh views take 0x7f0602b6 to 0x7f0602ba, with the inner frame layout
         * lowest. appkefu_pulltorefresh_text (0x7f0602b9) is one below
         * appkefu_pulltorefresh_subtext (0x7f0602ba), even though subtext is listed first.
         */
        public static final int appkefu_pulltorefresh_image                          = 0x7f0602b7;
        public static final int appkefu_pulltorefresh_progress                       = 0x7f0602b8;
        public static final int appkefu_pulltorefresh_subtext                        = 0x7f0602ba;
        public static final int appkefu_pulltorefresh_text                           = 0x7f0602b9;
        public static final int appkefu_pulltorefreshheader_framelayout_inner        = 0x7f0602b6;
        /**
         * The agent detail ids open the rate screen block. appkefu_rate_agent_detail (0x7f060245)
         * comes before appkefu_rate_agent_avatar (0x7f060246) by value, followed by the detail
         * layout, nickname and other at 0x7f060247 to 0x7f060249.
         */
        public static final int appkefu_rate_agent_avatar                            = 0x7f060246;
        public static final int appkefu_rate_agent_detail                            = 0x7f060245;
        public static final int appkefu_rate_agent_detail_layout                     = 0x7f060247;
        public static final int appkefu_rate_agent_detail_nickname                   = 0x7f060248;
        public static final int appkefu_rate_agent_detail_other                      = 0x7f060249;
        public static final int appkefu_rate_btnlayout                               = 0x7f060292;
        /**
         * The comment area runs from appkefu_rate_comment (0x7f060250) through label and textedit
         * to submit (0x7f060253). appkefu_rate_comment_nosub and appkefu_rate_comment_cancel share
         * the prefix but sit in the dialog range, at 0x7f060293 and 0x7f060294.
         */
        public static final int appkefu_rate_comment                                 = 0x7f060250;
        public static final int appkefu_rate_comment_cancel                          = 0x7f060294;
        public static final int appkefu_rate_comment_label                           = 0x7f060251;
        public static final int appkefu_rate_comment_nosub                           = 0x7f060293;
        public static final int appkefu_rate_comment_submit                          = 0x7f060253;
        public static final int appkefu_rate_comment_textedit                        = 0x7f060252;
        public static final int appkefu_rate_mainlayout                              = 0x7f06024a;
        public static final int appkefu_rate_tip                                     = 0x7f060290;
        public static final int appkefu_rate_value_text                              = 0x7f060291;
        /**
         * The rating buttons 1 to 5 follow appkefu_rate_mainlayout (0x7f06024a), so button k is
         * 0x7f06024a + k; for example, appkefu_ratebtn_4 is 0x7f06024e. k = 0 gives the main
         * layout rather than a button, and k = 6 gives appkefu_rate_comment.
         */
        public static final int appkefu_ratebtn_1                                    = 0x7f06024b;
        public static final int appkefu_ratebtn_2                                    = 0x7f06024c;
        public static final int appkefu_ratebtn_3                                    = 0x7f06024d;
        public static final int appkefu_ratebtn_4                                    = 0x7f06024e;
        public static final int appkefu_ratebtn_5                                    = 0x7f06024f;
        public static final int appkefu_search_bar_layout                            = 0x7f060231;
        public static final int appkefu_support                                      = 0x7f060255;
        public static final int appkefu_title_bar                                    = 0x7f060228;
        public static final int appkefu_titlebar_back_btn                            = 0x7f060229;
        /**
         * appkefu_titlebar_rightbtn (0x7f060256) lies apart from the other title bar ids, between
         * appkefu_support (0x7f060255) and the goods block.
         * DrawableIds.appkefu_titlebar_rightbtn_src has a different name and a different number.
         */
        public static final int appkefu_titlebar_rightbtn                            = 0x7f060256;
        public static final int appkefu_titlebar_title_textview                      = 0x7f06022a;
        /**
         * The recording hint views run from 0x7f0602bb to 0x7f0602c3 in the value order layout,
         * imageview, amp, text record layout, record textview, cancel layout, cancel, text cancel
         * layout, cancel textview. appkefu_voice_record_hintview stands apart at 0x7f060264.
         */
        public static final int appkefu_voice_record_hint_amp                        = 0x7f0602bd;
        public static final int appkefu_voice_record_hint_cancel                     = 0x7f0602c1;
        public static final int appkefu_voice_record_hint_cancel_layout              = 0x7f0602c0;
        public static final int appkefu_voice_record_hint_cancel_textview            = 0x7f0602c3;
        public static final int appkefu_voice_record_hint_imageview                  = 0x7f0602bc;
        public static final int appkefu_voice_record_hint_layout                     = 0x7f0602bb;
        public static final int appkefu_voice_record_hint_record_textview            = 0x7f0602bf;
        public static final int appkefu_voice_record_hint_text_cancel_layout         = 0x7f0602c2;
        public static final int appkefu_voice_record_hint_text_record_layout         = 0x7f0602be;
        public static final int appkefu_voice_record_hintview                        = 0x7f060264;
        public static final int appkefu_web_browser                                  = 0x7f060286;
        /**
         * Three unprefixed view ids close the class. empty_cart_view (0x7f060227) sits just below
         * the title bar block, and layout (0x7f0602ad) just below the notification ids. webview
         * (0x7f060011) is lower than every other view id in this class.
         */
        public static final int empty_cart_view                                      = 0x7f060227;
        public static final int layout                                               = 0x7f0602ad;
        public static final int webview                                              = 0x7f060011;
    }

    // layout id
    public static final class LayoutIds {
        /**
         * The 26 layout ids rise by one from 0x7f030069 to 0x7f030082, in an order that is also
         * alphabetical: nine activity layouts, five dialogs, then emotion, faq, message,
         * notification, popup menu, pull-to-refresh and voice hint layouts. An entry's value is
         * 0x7f030069 plus its position counted from zero; for example, appkefu_dialog_rate, the
         * thirteenth entry, is 0x7f030069 + 12 = 0x7f030075.
         */
        public static final int appkefu_activity_kfcenter                    = 0x7f030069;
        public static final int appkefu_activity_kffaq                       = 0x7f03006a;
        public static final int appkefu_activity_kffaqdetail                 = 0x7f03006b;
        public static final int appkefu_activity_kfleave_message             = 0x7f03006c;
        public static final int appkefu_activity_kfprofile                   = 0x7f03006d;
        public static final int appkefu_activity_kfrate                      = 0x7f03006e;
        public static final int appkefu_activity_kfsettings                  = 0x7f03006f;
        public static final int appkefu_activity_kfvip_chat                  = 0x7f030070;
        public static final int appkefu_activity_kfweb_browser               = 0x7f030071;
        /**
         * The dialog layouts appkefu_dialog_clearmsg to appkefu_dialog_timeout take 0x7f030072 to
         * 0x7f030076. ViewIds names with the same prefix, such as appkefu_dialog_clearmsg_title at
         * 0x7f060287, are separate numbers.
         */
        public static final int appkefu_dialog_clearmsg                      = 0x7f030072;
        public static final int appkefu_dialog_finishchat                    = 0x7f030073;
        public static final int appkefu_dialog_longpressmsg                  = 0x7f030074;
        public static final int appkefu_dialog_rate                          = 0x7f030075;
        public static final int appkefu_dialog_timeout                       = 0x7f030076;
        public static final int appkefu_emotion_gridview                     = 0x7f030077;
        public static final int appkefu_emotion_singleview                   = 0x7f030078;
        public static final int appkefu_faq_detailansweritem                 = 0x7f030079;
        public static final int appkefu_faq_detailitem                       = 0x7f03007a;
        public static final int appkefu_faq_sectionitem                      = 0x7f03007b;
        /**
         * appkefu_message_fromitem (0x7f03007c) and appkefu_message_toitem (0x7f03007d) are
         * adjacent, so the to layout is the from layout plus 1.
         */
        public static final int appkefu_message_fromitem                     = 0x7f03007c;
        public static final int appkefu_message_toitem                       = 0x7f03007d;
        public static final int appkefu_notification_contentview             = 0x7f03007e;
        public static final int appkefu_popup_menu                           = 0x7f03007f;
        public static final int appkefu_popup_menu_item                      = 0x7f030080;
        public static final int appkefu_pulltorefresh_header                 = 0x7f030081;
        /**
         * LayoutIds.appkefu_voice_record_hintview (0x7f030082) and
         * ViewIds.appkefu_voice_record_hintview (0x7f060264) have the same name and different
         * values, so the enclosing class decides which one a reference means.
         */
        public static final int appkefu_voice_record_hintview                = 0x7f030082;
    }

    // string id
    public static final class StringIds {
        /**
         * app_name is the only unprefixed string and has the lowest value, 0x7f080000. The
         * appkefu_ strings start at 0x7f080053 and are listed by name, so listing order and value
         * order differ throughout this class.
         */
        public static final int app_name                                             = 0x7f080000;
        public static final int appkefu_agent_offline                                = 0x7f0800a7;
        public static final int appkefu_already_rated                                = 0x7f0800cb;
        public static final int appkefu_backkeypressed_toast                         = 0x7f0800a3;
        public static final int appkefu_cancel                                       = 0x7f08008e;
        public static final int appkefu_choose_picture_error                         = 0x7f080067;
        public static final int appkefu_close_chat_session_asure                     = 0x7f0800a9;
        public static final int appkefu_close_session                                = 0x7f0800a5;
        /**
         * The seven appkefu_comment_ strings take 0x7f080090 to 0x7f080096 in the order title,
         * description, good, ok, bad, thanks, request, which is not their listing order. The
         * appkefu_dialog_rate_ strings are a separate set at 0x7f0800b1 to 0x7f0800b8.
         */
        public static final int appkefu_comment_bad                                  = 0x7f080094;
        public static final int appkefu_comment_description                          = 0x7f080091;
        public static final int appkefu_comment_good                                 = 0x7f080092;
        public static final int appkefu_comment_ok                                   = 0x7f080093;
        public static final int appkefu_comment_request                              = 0x7f080096;
        public static final int appkefu_comment_thanks                               = 0x7f080095;
        public static final int appkefu_comment_title                                = 0x7f080090;
        public static final int appkefu_content_null                                 = 0x7f0800cd;
        public static final int appkefu_copy                                         = 0x7f08008c;
        public static final int appkefu_create_menu                                  = 0x7f0800a8;
        /**
         * The relative-time strings take five consecutive values: minuites_ago (0x7f080086),
         * hours_ago, yestoday, the_day_before_yestoday, and days_ago (0x7f08008a).
         */
        public static final int appkefu_days_ago                                     = 0x7f08008a;
        /**
         * appkefu_default_agentnickname (0x7f0800d2) is one below appkefu_default_agentavatarurl
         * (0x7f0800d3), the reverse of their listing order.
         */
        public static final int appkefu_default_agentavatarurl                       = 0x7f0800d3;
        public static final int appkefu_default_agentnickname                        = 0x7f0800d2;
        public static final int appkefu_delete                                       = 0x7f08008d;
        /**
         * By value the dialog rate strings run comment (0x7f0800b1), title, body, then good, ok,
         * normal, bad and verybad. The five rating words are therefore consecutive: the word at
         * step k, for k from 0 to 4, is 0x7f0800b4 + k, and k = 4 gives verybad at 0x7f0800b8.
         */
        public static final int appkefu_dialog_rate_bad                              = 0x7f0800b7;
        public static final int appkefu_dialog_rate_body                             = 0x7f0800b3;
        public static final int appkefu_dialog_rate_comment                          = 0x7f0800b1;
        public static final int appkefu_dialog_rate_good                             = 0x7f0800b4;
        public static final int appkefu_dialog_rate_normal                           = 0x7f0800b6;
        public static final int appkefu_dialog_rate_ok                               = 0x7f0800b5;
        public static final int appkefu_dialog_rate_title                            = 0x7f0800b2;
        public static final int appkefu_dialog_rate_verybad                          = 0x7f0800b8;
        /**
         * appkefu_f001 to appkefu_f105 are consecutive from 0x7f0800d4, so appkefu_fNNN is
         * 0x7f0800d4 + (NNN - 1); for example, appkefu_f045 is 0x7f0800d4 + 44 = 0x7f080100.
         * DrawableIds has the same 105 names, and subtracting each series' appkefu_f001 from a
         * member gives the same offset in both, 44 for f045. One index therefore finds the
         * matching name in either class.
         */
        public static final int appkefu_f001                                         = 0x7f0800d4;
        public static final int appkefu_f002                                         = 0x7f0800d5;
        public static final int appkefu_f003                                         = 0x7f0800d6;
        public static final int appkefu_f004                                         = 0x7f0800d7;
        public static final int appkefu_f005                                         = 0x7f0800d8;
        public static final int appkefu_f006                                         = 0x7f0800d9;
        public static final int appkefu_f007                                         = 0x7f0800da;
        public static final int appkefu_f008                                         = 0x7f0800db;
        public static final int appkefu_f009                                         = 0x7f0800dc;
        public static final int appkefu_f010                                         = 0x7f0800dd;
        public static final int appkefu_f011                                         = 0x7f0800de;
        public static final int appkefu_f012                                         = 0x7f0800df;
        public static final int appkefu_f013                                         = 0x7f0800e0;
        public static final int appkefu_f014                                         = 0x7f0800e1;
        public static final int appkefu_f015                                         = 0x7f0800e2;
        public static final int appkefu_f016                                         = 0x7f0800e3;
        public static final int appkefu_f017                                         = 0x7f0800e4;
        public static final int appkefu_f018                                         = 0x7f0800e5;
        public static final int appkefu_f019                                         = 0x7f0800e6;
        public static final int appkefu_f020                                         = 0x7f0800e7;
        public static final int appkefu_f021                                         = 0x7f0800e8;
        public static final int appkefu_f022                                         = 0x7f0800e9;
        public static final int appkefu_f023                                         = 0x7f0800ea;
        public static final int appkefu_f024                                         = 0x7f0800eb;
        public static final int appkefu_f025                                         = 0x7f0800ec;
        public static final int appkefu_f026                                         = 0x7f0800ed;
        public static final int appkefu_f027                                         = 0x7f0800ee;
        public static final int appkefu_f028                                         = 0x7f0800ef;
        public static final int appkefu_f029                                         = 0x7f0800f0;
        public static final int appkefu_f030                                         = 0x7f0800f1;
        public static final int appkefu_f031                                         = 0x7f0800f2;
        public static final int appkefu_f032                                         = 0x7f0800f3;
        public static final int appkefu_f033                                         = 0x7f0800f4;
        public static final int appkefu_f034                                         = 0x7f0800f5;
        public static final int appkefu_f035                                         = 0x7f0800f6;
        public static final int appkefu_f036                                         = 0x7f0800f7;
        public static final int appkefu_f037                                         = 0x7f0800f8;
        public static final int appkefu_f038                                         = 0x7f0800f9;
        public static final int appkefu_f039                                         = 0x7f0800fa;
        public static final int appkefu_f040                                         = 0x7f0800fb;
        public static final int appkefu_f041                                         = 0x7f0800fc;
        public static final int appkefu_f042                                         = 0x7f0800fd;
        public static final int appkefu_f043                                         = 0x7f0800fe;
        public static final int appkefu_f044                                         = 0x7f0800ff;
        /**
         * appkefu_f045 is the first value past 0x7f0800ff (f044); the run continues unbroken, and
         * even appkefu_f105 at 0x7f08013c is far below Integer.MAX_VALUE.
         */
        public static final int appkefu_f045                                         = 0x7f080100;
        public static final int appkefu_f046                                         = 0x7f080101;
        public static final int appkefu_f047                                         = 0x7f080102;
        public static final int appkefu_f048                                         = 0x7f080103;
        public static final int appkefu_f049                                         = 0x7f080104;
        public static final int appkefu_f050                                         = 0x7f080105;
        public static final int appkefu_f051                                         = 0x7f080106;
        public static final int appkefu_f052                                         = 0x7f080107;
        public static final int appkefu_f053                                         = 0x7f080108;
        public static final int appkefu_f054                                         = 0x7f080109;
        public static final int appkefu_f055                                         = 0x7f08010a;
        public static final int appkefu_f056                                         = 0x7f08010b;
        public static final int appkefu_f057                                         = 0x7f08010c;
        public static final int appkefu_f058                                         = 0x7f08010d;
        public static final int appkefu_f059                                         = 0x7f08010e;
        public static final int appkefu_f060                                         = 0x7f08010f;
        public static final int appkefu_f061                                         = 0x7f080110;
        public static final int appkefu_f062                                         = 0x7f080111;
        public static final int appkefu_f063                                         = 0x7f080112;
        public static final int appkefu_f064                                         = 0x7f080113;
        public static final int appkefu_f065                                         = 0x7f080114;
        public static final int appkefu_f066                                         = 0x7f080115;
        public static final int appkefu_f067                                         = 0x7f080116;
        public static final int appkefu_f068                                         = 0x7f080117;
        public static final int appkefu_f069                                         = 0x7f080118;
        public static final int appkefu_f070                                         = 0x7f080119;
        public static final int appkefu_f071                                         = 0x7f08011a;
        public static final int appkefu_f072                                         = 0x7f08011b;
        public static final int appkefu_f073                                         = 0x7f08011c;
        public static final int appkefu_f074                                         = 0x7f08011d;
        public static final int appkefu_f075                                         = 0x7f08011e;
        public static final int appkefu_f076                                         = 0x7f08011f;
        public static final int appkefu_f077                                         = 0x7f080120;
        public static final int appkefu_f078                                         = 0x7f080121;
        public static final int appkefu_f079                                         = 0x7f080122;
        public static final int appkefu_f080                                         = 0x7f080123;
        public static final int appkefu_f081                                         = 0x7f080124;
        public static final int appkefu_f082                                         = 0x7f080125;
        public static final int appkefu_f083                                         = 0x7f080126;
        public static final int appkefu_f084                                         = 0x7f080127;
        public static final int appkefu_f085                                         = 0x7f080128;
        public static final int appkefu_f086                                         = 0x7f080129;
        public static final int appkefu_f087                                         = 0x7f08012a;
        public static final int appkefu_f088                                         = 0x7f08012b;
        public static final int appkefu_f089                                         = 0x7f08012c;
        public static final int appkefu_f090                                         = 0x7f08012d;
        public static final int appkefu_f091                                         = 0x7f08012e;
        public static final int appkefu_f092                                         = 0x7f08012f;
        public static final int appkefu_f093                                         = 0x7f080130;
        public static final int appkefu_f094                                         = 0x7f080131;
        public static final int appkefu_f095                                         = 0x7f080132;
        public static final int appkefu_f096                                         = 0x7f080133;
        public static final int appkefu_f097                                         = 0x7f080134;
        public static final int appkefu_f098                                         = 0x7f080135;
        public static final int appkefu_f099                                         = 0x7f080136;
        public static final int appkefu_f100                                         = 0x7f080137;
        public static final int appkefu_f101                                         = 0x7f080138;
        public static final int appkefu_f102                                         = 0x7f080139;
        public static final int appkefu_f103                                         = 0x7f08013a;
        public static final int appkefu_f104                                         = 0x7f08013b;
        /**
         * appkefu_f105 ends the series at 0x7f08013c. No string in this class uses 0x7f08013d, so
         * an offset of 105 from appkefu_f001 names nothing here, whereas in DrawableIds it reaches
         * appkefu_faq_bg_nor.
         */
        public static final int appkefu_f105                                         = 0x7f08013c;
        public static final int appkefu_faq_title                                    = 0x7f0800a0;
        public static final int appkefu_goto_faq                                     = 0x7f0800ab;
        public static final int appkefu_hours_ago                                    = 0x7f080087;
        /**
         * appkefu_imageview_content_description (0x7f080065) and
         * appkefu_imageview_contentdescription (0x7f0800ca) are two distinct strings, not aliases,
         * so the underscore decides which id a caller gets.
         */
        public static final int appkefu_imageview_content_description                = 0x7f080065;
        public static final int appkefu_imageview_contentdescription                 = 0x7f0800ca;
        public static final int appkefu_inputbar_send                                = 0x7f08006e;
        /**
         * By value the leave-message strings run title (0x7f0800ce), success, failed, submited
         * (0x7f0800d1), right after appkefu_mobileformat_wrong and appkefu_content_null at
         * 0x7f0800cc and 0x7f0800cd.
         */
        public static final int appkefu_leavemsg_failed                              = 0x7f0800d0;
        public static final int appkefu_leavemsg_submited                            = 0x7f0800d1;
        public static final int appkefu_leavemsg_success                             = 0x7f0800cf;
        public static final int appkefu_leavemsg_title                               = 0x7f0800ce;
        public static final int appkefu_location                                     = 0x7f080069;
        public static final int appkefu_lose_to_cancel                               = 0x7f080070;
        public static final int appkefu_minuites_ago                                 = 0x7f080086;
        public static final int appkefu_mobileformat_wrong                           = 0x7f0800cc;
        public static final int appkefu_network_disconnected                         = 0x7f0800ac;
        public static final int appkefu_no_agent_online                              = 0x7f080099;
        public static final int appkefu_no_email_client_found                        = 0x7f0800c7;
        /**
         * The notification strings run recording (0x7f080076), record_stopped and record_warning.
         * Next come send_picture (0x7f08007c), sending_picture, send_picture_succeed and
         * send_picture_failed, followed by the voice set in the same order from 0x7f080080, so
         * each voice string is its picture twin plus 4. ticker (0x7f080084) and
         * contentview_content (0x7f080085) come last.
         */
        public static final int appkefu_notification_contentview_content             = 0x7f080085;
        public static final int appkefu_notification_record_stopped                  = 0x7f080077;
        public static final int appkefu_notification_record_warning                  = 0x7f080078;
        public static final int appkefu_notification_recording                       = 0x7f080076;
        public static final int appkefu_notification_send_picture                    = 0x7f08007c;
        public static final int appkefu_notification_send_picture_failed             = 0x7f08007f;
        public static final int appkefu_notification_send_picture_succeed            = 0x7f08007e;
        public static final int appkefu_notification_send_voice                      = 0x7f080080;
        public static final int appkefu_notification_send_voice_failed               = 0x7f080083;
        public static final int appkefu_notification_send_voice_succeed              = 0x7f080082;
        public static final int appkefu_notification_sending_picture                 = 0x7f08007d;
        public static final int appkefu_notification_sending_voice                   = 0x7f080081;
        public static final int appkefu_notification_ticker                          = 0x7f080084;
        public static final int appkefu_offline                                      = 0x7f0800a2;
        public static final int appkefu_offline_send_again_later                     = 0x7f08008f;
        public static final int appkefu_ok                                           = 0x7f0800a1;
        public static final int appkefu_pick_picture_label                           = 0x7f08006a;
        public static final int appkefu_picture                                      = 0x7f080066;
        public static final int appkefu_please_choose_action                         = 0x7f08008b;
        /**
         * The voice recording strings run by value press_to_speak (0x7f08006f), lose_to_cancel,
         * the record and cancel hints, too_short, too_long, and record_permission_tip
         * (0x7f080075). too_short (0x7f080073) is one below too_long, the opposite of their
         * listing order.
         */
        public static final int appkefu_press_to_speak                               = 0x7f08006f;
        public static final int appkefu_product_info_price                           = 0x7f0800c8;
        public static final int appkefu_product_info_sendlinkbtn                     = 0x7f0800c9;
        public static final int appkefu_profile_title                                = 0x7f08009e;
        public static final int appkefu_promotion_title                              = 0x7f0800a4;
        /**
         * The top and bottom pull-to-refresh labels are not in the same order. The top set is pull
         * (0x7f080059), refreshing (0x7f08005a), release (0x7f08005b); the bottom set is pull
         * (0x7f080062), release (0x7f080063), refreshing (0x7f080064). A fixed offset between the
         * sets works for pull (9) but not for refreshing (10) or release (8).
         */
        public static final int appkefu_pull_to_refresh_from_bottom_pull_label       = 0x7f080062;
        public static final int appkefu_pull_to_refresh_from_bottom_refreshing_label = 0x7f080064;
        public static final int appkefu_pull_to_refresh_from_bottom_release_label    = 0x7f080063;
        public static final int appkefu_pull_to_refresh_pull_label                   = 0x7f080059;
        public static final int appkefu_pull_to_refresh_refreshing_label             = 0x7f08005a;
        public static final int appkefu_pull_to_refresh_release_label                = 0x7f08005b;
        public static final int appkefu_pull_to_refresh_tap_label                    = 0x7f08005c;
        public static final int appkefu_pull_to_refresh_update                       = 0x7f08005d;
        /**
         * appkefu_queue_position and appkefu_queue_position_2 are adjacent at 0x7f080097 and
         * 0x7f080098, with appkefu_no_agent_online next at 0x7f080099.
         */
        public static final int appkefu_queue_position                               = 0x7f080097;
        public static final int appkefu_queue_position_2                             = 0x7f080098;
        public static final int appkefu_quit_session                                 = 0x7f0800a6;
        public static final int appkefu_rate_backkey_down                            = 0x7f08005e;
        public static final int appkefu_rate_label                                   = 0x7f08006d;
        public static final int appkefu_rate_reason                                  = 0x7f08005f;
        /**
         * StringIds.appkefu_rate_tip (0x7f080060) and ViewIds.appkefu_rate_tip (0x7f060290) are
         * another name shared across classes. The rate strings here run rate_backkey_down,
         * rate_reason, rate_tip, then resend_tip, from 0x7f08005e to 0x7f080061.
         */
        public static final int appkefu_rate_tip                                     = 0x7f080060;
        public static final int appkefu_record_permission_tip                        = 0x7f080075;
        public static final int appkefu_record_voice_hint_cancel                     = 0x7f080072;
        public static final int appkefu_record_voice_hint_record                     = 0x7f080071;
        /**
         * The three sdcard strings take 0x7f080079 to 0x7f08007b, between
         * appkefu_notification_record_warning (0x7f080078) and appkefu_notification_send_picture
         * (0x7f08007c).
         */
        public static final int appkefu_record_voice_insert_sdcard                   = 0x7f080079;
        public static final int appkefu_record_voice_no_sdcard_exist                 = 0x7f08007a;
        public static final int appkefu_record_voice_sdcard_full                     = 0x7f08007b;
        public static final int appkefu_record_voice_too_long                        = 0x7f080074;
        public static final int appkefu_record_voice_too_short                       = 0x7f080073;
        /**
         * appkefu_request_agent (0x7f0800aa) is separate from appkefu_request_again (0x7f0800ae)
         * and appkefu_request_success (0x7f0800af). ViewIds.appkefu_dialog_request_again is a view
         * id, not one of these strings.
         */
        public static final int appkefu_request_again                                = 0x7f0800ae;
        public static final int appkefu_request_agent                                = 0x7f0800aa;
        public static final int appkefu_request_success                              = 0x7f0800af;
        public static final int appkefu_resend_tip                                   = 0x7f080061;
        public static final int appkefu_robot_cannot_send_picture                    = 0x7f0800c5;
        public static final int appkefu_robot_cannot_send_voice                      = 0x7f0800c6;
        /**
         * The fourteen appkefu_robot_ strings fill 0x7f0800b9 to 0x7f0800c6 without gaps. They
         * begin with the four rate strings (is_helpfull, thanks, usefull, useless) and end with
         * cannot_send_picture (0x7f0800c5) and cannot_send_voice (0x7f0800c6). In the listing by
         * name, the cannot_send pair comes first.
         */
        public static final int appkefu_robot_founded_answers                        = 0x7f0800be;
        public static final int appkefu_robot_get_default                            = 0x7f0800bf;
        public static final int appkefu_robot_is_routing_human_service               = 0x7f0800c3;
        public static final int appkefu_robot_leave_message                          = 0x7f0800c2;
        public static final int appkefu_robot_no_agent_available                     = 0x7f0800c4;
        public static final int appkefu_robot_no_answer_found                        = 0x7f0800bd;
        public static final int appkefu_robot_not_set                                = 0x7f0800c1;
        public static final int appkefu_robot_rate_is_helpfull                       = 0x7f0800b9;
        public static final int appkefu_robot_rate_thanks                            = 0x7f0800ba;
        public static final int appkefu_robot_rate_usefull                           = 0x7f0800bb;
        public static final int appkefu_robot_rate_useless                           = 0x7f0800bc;
        public static final int appkefu_robot_route_human_service                    = 0x7f0800c0;
        /**
         * By value the settings strings run title (0x7f08009a), clearmessage, support, and
         * appkefu_settings_clearmessge_asure (0x7f08009d).
         */
        public static final int appkefu_settings_clearmessage                        = 0x7f08009b;
        public static final int appkefu_settings_clearmessge_asure                   = 0x7f08009d;
        public static final int appkefu_settings_support                             = 0x7f08009c;
        public static final int appkefu_settings_title                               = 0x7f08009a;
        public static final int appkefu_show_faq_label                               = 0x7f08006c;
        public static final int appkefu_take_picture_label                           = 0x7f08006b;
        public static final int appkefu_the_day_before_yestoday                      = 0x7f080089;
        public static final int appkefu_timeout                                      = 0x7f0800ad;
        /**
         * The title bar strings have the lowest appkefu_ values, 0x7f080053 to 0x7f080058, in the
         * order backbtn, leavebtn, closebtn, title_text, rate, center.
         */
        public static final int appkefu_titlebar_backbtn_title                       = 0x7f080053;
        public static final int appkefu_titlebar_center_title                        = 0x7f080058;
        public static final int appkefu_titlebar_closebtn_title                      = 0x7f080055;
        public static final int appkefu_titlebar_leavebtn_title                      = 0x7f080054;
        public static final int appkefu_titlebar_rate_title                          = 0x7f080057;
        public static final int appkefu_titlebar_title_text                          = 0x7f080056;
        /**
         * appkefu_picture (0x7f080066), appkefu_choose_picture_error, appkefu_voice (0x7f080068)
         * and appkefu_location (0x7f080069) are consecutive, just after
         * appkefu_imageview_content_description.
         */
        public static final int appkefu_voice                                        = 0x7f080068;
        public static final int appkefu_webbrowser_title                             = 0x7f08009f;
        public static final int appkefu_webview_loadingprogress                      = 0x7f0800b0;
        public static final int appkefu_yestoday                                     = 0x7f080088;
    }

    // style id
    public static final class StyleIds {
        /**
         * There are eleven style ids. AppBaseTheme and AppTheme are adjacent at 0x7f070006 and
         * 0x7f070007. The nine appkefu and customer entries fill 0x7f070015 to 0x7f07001d, with
         * gaps in neither range.
         */
        public static final int AppBaseTheme                                 = 0x7f070006;
        public static final int AppTheme                                     = 0x7f070007;
        /**
         * By value the interaction styles run positive button (0x7f070018), negative button
         * (0x7f070019), dialog title (0x7f07001a), appkefuInteractionDialogTitleNoBody
         * (0x7f07001b), and dialog body (0x7f07001c).
         */
        public static final int appkefuInteractionDialogBody                 = 0x7f07001c;
        public static final int appkefuInteractionDialogTitle                = 0x7f07001a;
        public static final int appkefuInteractionDialogTitleNoBody          = 0x7f07001b;
        public static final int appkefuInteractionNegativeButton             = 0x7f070019;
        public static final int appkefuInteractionPositiveButton             = 0x7f070018;
        /**
         * These three styles descend by value in listing order: 0x7f070017, 0x7f070016,
         * 0x7f070015. appkefu_theme_no_titlebar is the lowest style among the appkefu entries.
         */
        public static final int appkefu_chat_content_date_style              = 0x7f070017;
        public static final int appkefu_pulltofresh_top_loading_small        = 0x7f070016;
        public static final int appkefu_theme_no_titlebar                    = 0x7f070015;
        /**
         * customer_corners_btn_style is the highest style id, 0x7f07001d, one above
         * appkefuInteractionDialogBody. DrawableIds.selector_btn_corners and the
         * shape_btn_corners_ entries share the btn_corners stem but are drawable ids with
         * unrelated values.
         */
        public static final int customer_corners_btn_style                   = 0x7f07001d;
    }
}
