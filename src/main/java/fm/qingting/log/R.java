package fm.qingting.log;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f030116;

    public static final int fontProviderAuthority = 0x7f030118;

    public static final int fontProviderCerts = 0x7f030119;

    public static final int fontProviderFetchStrategy = 0x7f03011a;

    public static final int fontProviderFetchTimeout = 0x7f03011b;

    public static final int fontProviderPackage = 0x7f03011c;

    public static final int fontProviderQuery = 0x7f03011d;

    public static final int fontStyle = 0x7f03011e;

    public static final int fontWeight = 0x7f030120;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f0500f1;

    public static final int notification_icon_bg_color = 0x7f0500f2;

    public static final int ripple_material_light = 0x7f050131;

    public static final int secondary_text_default_material_light = 0x7f050135;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f060059;

    public static final int compat_button_inset_vertical_material = 0x7f06005a;

    public static final int compat_button_padding_horizontal_material = 0x7f06005b;

    public static final int compat_button_padding_vertical_material = 0x7f06005c;

    public static final int compat_control_corner_material = 0x7f06005d;

    public static final int notification_action_icon_size = 0x7f060262;

    public static final int notification_action_text_size = 0x7f060263;

    public static final int notification_big_circle_margin = 0x7f060264;

    public static final int notification_content_margin_start = 0x7f060265;

    public static final int notification_large_icon_height = 0x7f060266;

    public static final int notification_large_icon_width = 0x7f060267;

    public static final int notification_main_column_padding_top = 0x7f060268;

    public static final int notification_media_narrow_margin = 0x7f060269;

    public static final int notification_right_icon_size = 0x7f06026a;

    public static final int notification_right_side_padding_top = 0x7f06026b;

    public static final int notification_small_icon_background_padding = 0x7f06026c;

    public static final int notification_small_icon_size_as_large = 0x7f06026d;

    public static final int notification_subtext_size = 0x7f06026e;

    public static final int notification_top_pad = 0x7f06026f;

    public static final int notification_top_pad_large_text = 0x7f060270;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f070098;

    public static final int notification_bg = 0x7f070099;

    public static final int notification_bg_low = 0x7f07009a;

    public static final int notification_bg_low_normal = 0x7f07009b;

    public static final int notification_bg_low_pressed = 0x7f07009c;

    public static final int notification_bg_normal = 0x7f07009d;

    public static final int notification_bg_normal_pressed = 0x7f07009e;

    public static final int notification_icon_background = 0x7f07009f;

    public static final int notification_template_icon_bg = 0x7f0700a0;

    public static final int notification_template_icon_low_bg = 0x7f0700a1;

    public static final int notification_tile_bg = 0x7f0700a2;

    public static final int notify_panel_notification_icon_bg = 0x7f0700a3;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 0x7f08001b;

    public static final int action_divider = 0x7f08001d;

    public static final int action_image = 0x7f080023;

    public static final int action_text = 0x7f080040;

    public static final int actions = 0x7f080042;

    public static final int async = 0x7f08004e;

    public static final int blocking = 0x7f080054;

    public static final int chronometer = 0x7f08006e;

    public static final int forever = 0x7f0800b1;

    public static final int icon = 0x7f0800b9;

    public static final int icon_group = 0x7f0800ba;

    public static final int info = 0x7f0800c4;

    public static final int italic = 0x7f0800c5;

    public static final int line1 = 0x7f0800ef;

    public static final int line3 = 0x7f0800f0;

    public static final int normal = 0x7f080133;

    public static final int notification_background = 0x7f080134;

    public static final int notification_main_column = 0x7f08013d;

    public static final int notification_main_column_container = 0x7f08013e;

    public static final int right_icon = 0x7f080184;

    public static final int right_side = 0x7f080185;

    public static final int tag_transition_group = 0x7f0801db;

    public static final int text = 0x7f0801de;

    public static final int text2 = 0x7f0801df;

    public static final int time = 0x7f0801eb;

    public static final int title = 0x7f0801ec;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f09000e;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0b006f;

    public static final int notification_action_tombstone = 0x7f0b0070;

    public static final int notification_template_custom_big = 0x7f0b0078;

    public static final int notification_template_icon_group = 0x7f0b0079;

    public static final int notification_template_part_chronometer = 0x7f0b007d;

    public static final int notification_template_part_time = 0x7f0b007e;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f0f00cc;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f10013b;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f10013c;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f10013e;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f100141;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f100143;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f1001ea;

    public static final int Widget_Compat_NotificationActionText = 0x7f1001eb;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      0x7f030118, 0x7f030119, 0x7f03011a, 0x7f03011b, 0x7f03011c, 0x7f03011d
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030116, 0x7f03011e,
      0x7f03011f, 0x7f030120, 0x7f03028a
    };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
