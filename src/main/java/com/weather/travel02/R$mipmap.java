/*
 * Holds the integer IDs of the app's mipmap image resources, which other code passes to Android
 * calls that load or show images. Each value packs a package byte of 0x7f, a type byte of 0x0d
 * shared by every constant here, and a 16-bit entry index. The class has no state, only static
 * final int fields. Java copies such compile-time constants into the code that reads them, so a
 * changed value only reaches classes rebuilt against it.
 */
package com.weather.travel02;

/**
 * Being final with a private constructor, the class serves only as a namespace for these
 * constants.
 */
public final class R$mipmap {
  /**
   * Entry index 0: indices rise by one per field, in string sort order of the names, so 0x7f0d0000
   * is the first mipmap entry.
   */
  public static final int aa_btn_sc = 0x7f0d0000;
  
  public static final int aa_fh = 0x7f0d0001;
  
  /**
   * aa_ic10 gets entry 2, while aa_ic7 gets entry 0x12 = 18, because names sort character by
   * character as strings and '1' comes before '7'.
   */
  public static final int aa_ic10 = 0x7f0d0002;
  
  public static final int aa_ic11 = 0x7f0d0003;
  
  public static final int aa_ic12 = 0x7f0d0004;
  
  public static final int aa_ic13 = 0x7f0d0005;
  
  public static final int aa_ic14 = 0x7f0d0006;
  
  public static final int aa_ic15 = 0x7f0d0007;
  
  public static final int aa_ic20 = 0x7f0d0008;
  
  public static final int aa_ic21 = 0x7f0d0009;
  
  public static final int aa_ic22 = 0x7f0d000a;
  
  public static final int aa_ic23 = 0x7f0d000b;
  
  public static final int aa_ic24 = 0x7f0d000c;
  
  public static final int aa_ic25 = 0x7f0d000d;
  
  public static final int aa_ic35 = 0x7f0d000e;
  
  public static final int aa_ic36 = 0x7f0d000f;
  
  public static final int aa_ic37 = 0x7f0d0010;
  
  public static final int aa_ic38 = 0x7f0d0011;
  
  /**
   * aa_ic7 follows aa_ic38 because of that same string order; a new name sorted in before it would
   * shift every later entry index by one.
   */
  public static final int aa_ic7 = 0x7f0d0012;
  
  public static final int aa_ic8 = 0x7f0d0013;
  
  public static final int aa_ic9 = 0x7f0d0014;
  
  public static final int aa_launch = 0x7f0d0015;
  
  public static final int aa_launch_round = 0x7f0d0016;
  
  public static final int aa_sc_btn_selected = 0x7f0d0017;
  
  public static final int aa_tq_fl = 0x7f0d0018;
  
  public static final int aa_tq_kqzl = 0x7f0d0019;
  
  public static final int aa_tq_q_r = 0x7f0d001a;
  
  public static final int aa_tq_ssd = 0x7f0d001b;
  
  public static final int aa_tq_zwx = 0x7f0d001c;
  
  /**
   * 0x7f0d001d splits into package 0x7f, type 0x0d and entry 0x001d = 29, which makes it the 30th
   * constant.
   */
  public static final int aa_wd_ic = 0x7f0d001d;
  
  /**
   * Numbering carries on from the aa_ names without a gap, so bb_ic1 is entry 0x1e = 30.
   */
  public static final int bb_ic1 = 0x7f0d001e;
  
  public static final int bb_ic10 = 0x7f0d001f;
  
  public static final int bb_ic11 = 0x7f0d0020;
  
  public static final int bb_ic12 = 0x7f0d0021;
  
  public static final int bb_ic13 = 0x7f0d0022;
  
  public static final int bb_ic14 = 0x7f0d0023;
  
  public static final int bb_ic15 = 0x7f0d0024;
  
  public static final int bb_ic16 = 0x7f0d0025;
  
  public static final int bb_ic17 = 0x7f0d0026;
  
  public static final int bb_ic18 = 0x7f0d0027;
  
  public static final int bb_ic19 = 0x7f0d0028;
  
  /**
   * bb_ic2 is entry 0x29 = 41, after bb_ic19, for the same string ordering seen with aa_ic7.
   */
  public static final int bb_ic2 = 0x7f0d0029;
  
  public static final int bb_ic20 = 0x7f0d002a;
  
  public static final int bb_ic21 = 0x7f0d002b;
  
  public static final int bb_ic22 = 0x7f0d002c;
  
  public static final int bb_ic23 = 0x7f0d002d;
  
  public static final int bb_ic24 = 0x7f0d002e;
  
  public static final int bb_ic25 = 0x7f0d002f;
  
  public static final int bb_ic26 = 0x7f0d0030;
  
  public static final int bb_ic27 = 0x7f0d0031;
  
  public static final int bb_ic28 = 0x7f0d0032;
  
  public static final int bb_ic29 = 0x7f0d0033;
  
  public static final int bb_ic3 = 0x7f0d0034;
  
  public static final int bb_ic33 = 0x7f0d0035;
  
  public static final int bb_ic34 = 0x7f0d0036;
  
  public static final int bb_ic35 = 0x7f0d0037;
  
  public static final int bb_ic4 = 0x7f0d0038;
  
  public static final int bb_ic5 = 0x7f0d0039;
  
  public static final int bb_ic6 = 0x7f0d003a;
  
  public static final int bb_ic7 = 0x7f0d003b;
  
  public static final int bb_ic8 = 0x7f0d003c;
  
  public static final int bb_ic9 = 0x7f0d003d;
  
  /**
   * The constants keep one type byte whatever their prefix, because all of them live in the same
   * mipmap table.
   */
  public static final int bg_base_transparent = 0x7f0d003e;
  
  public static final int cc_ic_01 = 0x7f0d003f;
  
  public static final int cc_ic_02 = 0x7f0d0040;
  
  public static final int cc_ic_03 = 0x7f0d0041;
  
  public static final int cc_ic_04 = 0x7f0d0042;
  
  public static final int dialog_close_icon = 0x7f0d0043;
  
  public static final int ic_01 = 0x7f0d0044;
  
  public static final int ic_02 = 0x7f0d0045;
  
  public static final int ic_03 = 0x7f0d0046;
  
  public static final int ic_05 = 0x7f0d0047;
  
  public static final int ic_06 = 0x7f0d0048;
  
  public static final int ic_07 = 0x7f0d0049;
  
  public static final int ic_08 = 0x7f0d004a;
  
  public static final int ic_09 = 0x7f0d004b;
  
  public static final int ic_10 = 0x7f0d004c;
  
  public static final int ic_11 = 0x7f0d004d;
  
  public static final int ic_base_title_back = 0x7f0d004e;
  
  public static final int ic_goods_select = 0x7f0d004f;
  
  public static final int ic_goods_unselect = 0x7f0d0050;
  
  public static final int ic_main_bottom_01 = 0x7f0d0051;
  
  public static final int ic_main_bottom_02 = 0x7f0d0052;
  
  public static final int ic_main_bottom_03 = 0x7f0d0053;
  
  public static final int ic_main_bottom_04 = 0x7f0d0054;
  
  public static final int ic_main_bottom_my_01 = 0x7f0d0055;
  
  public static final int ic_main_bottom_my_02 = 0x7f0d0056;
  
  public static final int ic_more = 0x7f0d0057;
  
  public static final int icon_back_big = 0x7f0d0058;
  
  public static final int icon_item_goods_bg = 0x7f0d0059;
  
  public static final int icon_item_goods_bg1 = 0x7f0d005a;
  
  public static final int icon_location = 0x7f0d005b;
  
  public static final int iv_weather1 = 0x7f0d005c;
  
  public static final int iv_weather2 = 0x7f0d005d;
  
  public static final int iv_weather3 = 0x7f0d005e;
  
  public static final int iv_weather4 = 0x7f0d005f;
  
  public static final int iv_weather5 = 0x7f0d0060;
  
  public static final int iv_weather6 = 0x7f0d0061;
  
  public static final int iv_weather7 = 0x7f0d0062;
  
  public static final int iv_weather8 = 0x7f0d0063;
  
  public static final int iv_weather_s1 = 0x7f0d0064;
  
  public static final int iv_weather_s2 = 0x7f0d0065;
  
  public static final int iv_weather_s3 = 0x7f0d0066;
  
  public static final int iv_weather_s4 = 0x7f0d0067;
  
  public static final int iv_weather_s5 = 0x7f0d0068;
  
  public static final int iv_weather_s6 = 0x7f0d0069;
  
  public static final int iv_weather_s7 = 0x7f0d006a;
  
  public static final int iv_weather_s8 = 0x7f0d006b;
  
  public static final int live_loading = 0x7f0d006c;
  
  public static final int live_loading_cancel = 0x7f0d006d;
  
  /**
   * This is the last entry, 0x6e = 110, so the class spans 111 IDs from 0x7f0d0000 to 0x7f0d006e.
   */
  public static final int zdytj = 0x7f0d006e;
  
  /**
   * The private constructor blocks instantiation, so callers read the fields statically.
   */
  private R$mipmap() {}
}
