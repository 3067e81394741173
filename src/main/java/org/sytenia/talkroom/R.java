package org.sytenia.talkroom;

public final class R {
  private R() {}

  public static final class anim {
    public static final int trans_left_in = 2130772010;

    public static final int trans_left_out = 2130772011;

    public static final int trans_right_in = 2130772012;

    public static final int trans_right_out = 2130772013;

    private anim() {}
  }

  public static final class animator {
    public static final int scale_with_alpha = 2130837537;

    private animator() {}
  }

  public static final class array {
    public static final int intro_description = 2130903040;

    public static final int intro_images = 2130903041;

    public static final int intro_title = 2130903042;

    private array() {}
  }

  public static final class attr {
    public static final int ci_animator = 2130968780;

    public static final int ci_animator_reverse = 2130968781;

    public static final int ci_drawable = 2130968782;

    public static final int ci_drawable_unselected = 2130968783;

    public static final int ci_height = 2130968784;

    public static final int ci_isAnimator = 2130968785;

    public static final int ci_margin = 2130968786;

    public static final int ci_width = 2130968787;

    public static final int rb_color = 2130969507;

    public static final int rb_duration = 2130969508;

    public static final int rb_radius = 2130969509;

    public static final int rb_rippleAmount = 2130969510;

    public static final int rb_scale = 2130969511;

    public static final int rb_strokeWidth = 2130969512;

    public static final int rb_type = 2130969513;

    public static final int trimLength = 2130969823;

    private attr() {}
  }

  public static final class color {
    public static final int bg_color = 2131099681;

    public static final int black = 2131099682;

    public static final int black_38000000 = 2131099683;

    public static final int black_effective = 2131099684;

    public static final int blue = 2131099685;

    public static final int circle_indicator_selected = 2131099698;

    public static final int circle_indicator_unselected = 2131099699;

    public static final int colorAccent = 2131099700;

    public static final int colorPrimary = 2131099701;

    public static final int colorPrimaryDark = 2131099702;

    public static final int dark_green = 2131099714;

    public static final int gray = 2131099761;

    public static final int gray_background = 2131099762;

    public static final int gray_dark = 2131099763;

    public static final int gray_light = 2131099764;

    public static final int gray_trans = 2131099765;

    public static final int navigation_bar_light = 2131100288;

    public static final int red = 2131100300;

    public static final int rippelColor = 2131100301;

    public static final int secondary_text = 2131100304;

    public static final int secondary_text_color = 2131100305;

    public static final int shadow = 2131100310;

    public static final int transparent = 2131100319;

    public static final int white = 2131100320;

    public static final int white_trans = 2131100321;

    private color() {}
  }

  public static final class dimen {
    public static final int _100dp = 2131165184;

    public static final int _10dip = 2131165185;

    public static final int _10dp = 2131165186;

    public static final int _10sp = 2131165187;

    public static final int _11dip = 2131165188;

    public static final int _11dp = 2131165189;

    public static final int _11sp = 2131165190;

    public static final int _120dp = 2131165191;

    public static final int _12dip = 2131165192;

    public static final int _12dp = 2131165193;

    public static final int _12sp = 2131165194;

    public static final int _13dip = 2131165195;

    public static final int _13dp = 2131165196;

    public static final int _13sp = 2131165197;

    public static final int _140dp = 2131165198;

    public static final int _14dip = 2131165199;

    public static final int _14dp = 2131165200;

    public static final int _14sp = 2131165201;

    public static final int _150dp = 2131165202;

    public static final int _15dip = 2131165203;

    public static final int _15dp = 2131165204;

    public static final int _15sp = 2131165205;

    public static final int _16dip = 2131165206;

    public static final int _16dp = 2131165207;

    public static final int _16sp = 2131165208;

    public static final int _173dp = 2131165209;

    public static final int _17dip = 2131165210;

    public static final int _17dp = 2131165211;

    public static final int _17sp = 2131165212;

    public static final int _18dip = 2131165213;

    public static final int _18dp = 2131165214;

    public static final int _18sp = 2131165215;

    public static final int _19dip = 2131165216;

    public static final int _1dip = 2131165217;

    public static final int _1dp = 2131165218;

    public static final int _1sp = 2131165219;

    public static final int _200dip = 2131165220;

    public static final int _200dp = 2131165221;

    public static final int _20dip = 2131165222;

    public static final int _20dp = 2131165223;

    public static final int _20sp = 2131165224;

    public static final int _22dp = 2131165225;

    public static final int _22sp = 2131165226;

    public static final int _24dp = 2131165227;

    public static final int _25dip = 2131165228;

    public static final int _2dip = 2131165229;

    public static final int _2dp = 2131165230;

    public static final int _2sp = 2131165231;

    public static final int _30dp = 2131165232;

    public static final int _35dp = 2131165233;

    public static final int _38dp = 2131165234;

    public static final int _3dip = 2131165235;

    public static final int _3dp = 2131165236;

    public static final int _3sp = 2131165237;

    public static final int _40dp = 2131165238;

    public static final int _42sp = 2131165239;

    public static final int _45dp = 2131165240;

    public static final int _48dp = 2131165241;

    public static final int _4dip = 2131165242;

    public static final int _4dp = 2131165243;

    public static final int _4sp = 2131165244;

    public static final int _500dp = 2131165245;

    public static final int _50dp = 2131165246;

    public static final int _56dp = 2131165247;

    public static final int _5dip = 2131165248;

    public static final int _5dp = 2131165249;

    public static final int _5sp = 2131165250;

    public static final int _60dp = 2131165251;

    public static final int _64dp = 2131165252;

    public static final int _6dip = 2131165253;

    public static final int _6dp = 2131165254;

    public static final int _6sp = 2131165255;

    public static final int _7dip = 2131165256;

    public static final int _7dp = 2131165257;

    public static final int _7sp = 2131165258;

    public static final int _80dp = 2131165259;

    public static final int _8dip = 2131165260;

    public static final int _8dp = 2131165261;

    public static final int _8sp = 2131165262;

    public static final int _9dip = 2131165263;

    public static final int _9dp = 2131165264;

    public static final int _9sp = 2131165265;

    public static final int activity_horizontal_margin = 2131165347;

    public static final int activity_vertical_margin = 2131165348;

    public static final int fab_margin = 2131165412;

    public static final int nav_header_height = 2131165952;

    public static final int nav_header_vertical_spacing = 2131165953;

    public static final int rippleRadius = 2131165976;

    public static final int rippleStrokeWidth = 2131165977;

    public static final int small_corner_radius = 2131165978;

    public static final int small_remote_size = 2131165979;

    private dimen() {}
  }

  public static final class drawable {
    public static final int button_bg = 2131230849;

    public static final int button_bg_dark = 2131230850;

    public static final int button_bg_dark_border = 2131230851;

    public static final int button_bg_light = 2131230852;

    public static final int button_bg_trans = 2131230853;

    public static final int button_bg_trans_top_left_right = 2131230854;

    public static final int drawer_bg = 2131230879;

    public static final int edit_text_bg = 2131230880;

    public static final int gradient_bg = 2131230883;

    public static final int gradient_call = 2131230884;

    public static final int gradient_remote = 2131230885;

    public static final int ic_about_us = 2131230886;

    public static final int ic_arrow_down = 2131230888;

    public static final int ic_call_end = 2131230890;

    public static final int ic_camera_icon_active = 2131230891;

    public static final int ic_camera_icon_deactive = 2131230892;

    public static final int ic_contact_us = 2131230895;

    public static final int ic_create_room = 2131230896;

    public static final int ic_deactive_bg = 2131230897;

    public static final int ic_default_user = 2131230898;

    public static final int ic_galleryview = 2131230899;

    public static final int ic_group_icon = 2131230900;

    public static final int ic_group_room = 2131230901;

    public static final int ic_home_bg = 2131230902;

    public static final int ic_launcher_background = 2131230904;

    public static final int ic_left_arrow = 2131230905;

    public static final int ic_location = 2131230906;

    public static final int ic_menu_camera = 2131230910;

    public static final int ic_menu_gallery = 2131230911;

    public static final int ic_menu_manage = 2131230912;

    public static final int ic_menu_send = 2131230913;

    public static final int ic_menu_share = 2131230914;

    public static final int ic_menu_slideshow = 2131230915;

    public static final int ic_message_disable = 2131230916;

    public static final int ic_mic_disable = 2131230917;

    public static final int ic_mic_enable = 2131230918;

    public static final int ic_microphone_active = 2131230919;

    public static final int ic_microphone_de_active = 2131230920;

    public static final int ic_more = 2131230921;

    public static final int ic_next_arrow = 2131230926;

    public static final int ic_next_arrow_blue = 2131230927;

    public static final int ic_privacy_policy = 2131230928;

    public static final int ic_right_mark = 2131230929;

    public static final int ic_send = 2131230931;

    public static final int ic_share_dots = 2131230932;

    public static final int ic_share_symbol = 2131230933;

    public static final int ic_small_mic_off = 2131230934;

    public static final int ic_speaker_active = 2131230935;

    public static final int ic_speaker_de_active = 2131230936;

    public static final int ic_speaker_off = 2131230937;

    public static final int ic_speaker_on = 2131230938;

    public static final int ic_speaker_view = 2131230939;

    public static final int ic_splash_logo = 2131230940;

    public static final int ic_start_button = 2131230941;

    public static final int ic_start_disabled_button = 2131230942;

    public static final int ic_user = 2131230943;

    public static final int ic_user_default = 2131230944;

    public static final int ic_users_active = 2131230945;

    public static final int ic_users_de_active = 2131230946;

    public static final int ic_video_active = 2131230947;

    public static final int ic_video_de_active = 2131230948;

    public static final int indicator_circle_selected = 2131230949;

    public static final int indicator_circle_unselected = 2131230950;

    public static final int indicator_selected = 2131230951;

    public static final int indicator_unselected = 2131230952;

    public static final int intro_1 = 2131230953;

    public static final int intro_2 = 2131230954;

    public static final int intro_3 = 2131230955;

    public static final int receive = 2131231028;

    public static final int round_white_button_drop_shadow = 2131231029;

    public static final int rounded_rect_counter = 2131231030;

    public static final int send = 2131231031;

    public static final int splash_bg = 2131231032;

    public static final int toast_bg = 2131231034;

    public static final int toggle_mic = 2131231035;

    public static final int toggle_microphone = 2131231036;

    public static final int toggle_speaker = 2131231037;

    public static final int toggle_switch_camera = 2131231038;

    public static final int toggle_users = 2131231039;

    public static final int toggle_video = 2131231040;

    public static final int toggle_view = 2131231041;

    public static final int underline_theme_app = 2131231044;

    public static final int underline_theme_white = 2131231045;

    private drawable() {}
  }

  public static final class font {
    public static final int avenir_black = 2131296256;

    public static final int avenir_book = 2131296257;

    public static final int avenir_heavy = 2131296258;

    public static final int avenir_light = 2131296259;

    public static final int avenir_medium = 2131296260;

    public static final int avenir_next_bold = 2131296261;

    public static final int avenir_oblique = 2131296262;

    public static final int avenir_roman = 2131296263;

    private font() {}
  }

  public static final class id {
    public static final int action_settings = 2131361859;

    public static final int activity_main = 2131361863;

    public static final int appBarLayout = 2131361877;

    public static final int appbarContent = 2131361878;

    public static final int btnSend = 2131361897;

    public static final int cbGalleryView = 2131361903;

    public static final int cbMicrophone = 2131361904;

    public static final int cbSwitchCamera = 2131361905;

    public static final int cbToggleMessage = 2131361906;

    public static final int cbToggleMic = 2131361907;

    public static final int cbToggleRemotes = 2131361908;

    public static final int cbToggleSpeaker = 2131361909;

    public static final int cbToggleVideo = 2131361910;

    public static final int contentMain = 2131361934;

    public static final int dragLayout = 2131361972;

    public static final int drawerLayout = 2131361977;

    public static final int etDisplayName = 2131361990;

    public static final int etEmail = 2131361991;

    public static final int etFullName = 2131361992;

    public static final int etMessage = 2131361993;

    public static final int etRoomName = 2131361994;

    public static final int fillRipple = 2131362000;

    public static final int flGrid = 2131362010;

    public static final int fragment_coordinator = 2131362015;

    public static final int fram = 2131362016;

    public static final int frame = 2131362017;

    public static final int fullRemoteView = 2131362019;

    public static final int galleryContent = 2131362021;

    public static final int home_fragment = 2131362034;

    public static final int imageViewBack = 2131362045;

    public static final int indicator = 2131362049;

    public static final int ivCallDisconnect = 2131362055;

    public static final int ivFullUser = 2131362056;

    public static final int ivIcon = 2131362057;

    public static final int ivImage = 2131362058;

    public static final int ivLocalUser = 2131362059;

    public static final int ivRemoteToggle = 2131362060;

    public static final int ivShare = 2131362061;

    public static final int ivUser = 2131362062;

    public static final int ivUserImage = 2131362063;

    public static final int ll = 2131362077;

    public static final int llAddress = 2131362078;

    public static final int llBottomButtons = 2131362079;

    public static final int llRemotes = 2131362080;

    public static final int llRoom = 2131362081;

    public static final int loader = 2131362082;

    public static final int localFram = 2131362083;

    public static final int localRemoteView = 2131362084;

    public static final int navView = 2131362147;

    public static final int nav_about_us = 2131362148;

    public static final int nav_contact_us = 2131362149;

    public static final int nav_create_room = 2131362150;

    public static final int nav_privacy_policy = 2131362151;

    public static final int rippleBackground = 2131362207;

    public static final int rl = 2131362208;

    public static final int rlBottom = 2131362209;

    public static final int rl_main = 2131362210;

    public static final int rl_parentLayout = 2131362211;

    public static final int rvGridRemote = 2131362215;

    public static final int rvMessages = 2131362216;

    public static final int rvRemotes = 2131362217;

    public static final int strokeRipple = 2131362293;

    public static final int surface = 2131362297;

    public static final int text = 2131362313;

    public static final int toast_layout_root = 2131362334;

    public static final int toolbar = 2131362336;

    public static final int tvDescription = 2131362348;

    public static final int tvHeaderTitle = 2131362349;

    public static final int tvMessageTime = 2131362350;

    public static final int tvNext = 2131362351;

    public static final int tvOnlineCount = 2131362352;

    public static final int tvPeerStatus = 2131362353;

    public static final int tvRTCSolutions = 2131362354;

    public static final int tvRTCTitle = 2131362355;

    public static final int tvReconnecting = 2131362356;

    public static final int tvRoom = 2131362357;

    public static final int tvSkip = 2131362358;

    public static final int tvTitle = 2131362359;

    public static final int tvUnreadMessage = 2131362360;

    public static final int tvUser = 2131362361;

    public static final int tvUserName = 2131362362;

    public static final int videoViewPIP = 2131362369;

    public static final int video_view = 2131362370;

    public static final int view = 2131362371;

    public static final int view1 = 2131362372;

    public static final int viewpager = 2131362379;

    public static final int webView = 2131362382;

    private id() {}
  }

  public static final class integer {
    public static final int noOfColumns = 2131427387;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_caller = 2131558428;

    public static final int activity_chat = 2131558429;

    public static final int activity_home = 2131558430;

    public static final int activity_join_room = 2131558431;

    public static final int activity_splash = 2131558432;

    public static final int activity_tutorial = 2131558433;

    public static final int app_bar_main = 2131558434;

    public static final int chat_receive_row = 2131558435;

    public static final int chat_send_row = 2131558436;

    public static final int content_main = 2131558437;

    public static final int fragment_about_us = 2131558455;

    public static final int fragment_contact_us = 2131558456;

    public static final int fragment_create_room = 2131558457;

    public static final int fragment_privacy_policy = 2131558458;

    public static final int gallery_view = 2131558459;

    public static final int nav_header_main = 2131558512;

    public static final int progress_bar = 2131558535;

    public static final int remote_adapter = 2131558536;

    public static final int remote_adapter_grid = 2131558537;

    public static final int toast = 2131558542;

    public static final int tutorial_images_fragment = 2131558543;

    public static final int view_video = 2131558544;

    private layout() {}
  }

  public static final class menu {
    public static final int activity_main_drawer = 2131689472;

    public static final int main = 2131689473;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_background = 2131755009;

    public static final int ic_launcher_foreground = 2131755010;

    public static final int ic_launcher_round = 2131755011;

    private mipmap() {}
  }

  public static final class raw {
    public static final int talkroom = 2131886081;

    private raw() {}
  }

  public static final class string {
    public static final int about_contact_us = 2131951643;

    public static final int about_heading_1 = 2131951644;

    public static final int about_heading_2 = 2131951645;

    public static final int about_heading_3 = 2131951646;

    public static final int about_heading_4 = 2131951647;

    public static final int about_heading_5 = 2131951648;

    public static final int about_heading_6 = 2131951649;

    public static final int about_main_heading = 2131951650;

    public static final int about_title_1 = 2131951651;

    public static final int about_title_2 = 2131951652;

    public static final int about_us = 2131951653;

    public static final int action_settings = 2131951654;

    public static final int app_name = 2131951656;

    public static final int chat = 2131951667;

    public static final int close = 2131951669;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951670;

    public static final int coming_soon = 2131951671;

    public static final int company_address = 2131951690;

    public static final int company_name = 2131951691;

    public static final int connecting = 2131951692;

    public static final int contact = 2131951693;

    public static final int contact_us = 2131951694;

    public static final int conversation = 2131951695;

    public static final int create_room = 2131951697;

    public static final int create_room_message = 2131951698;

    public static final int default_web_client_id = 2131951699;

    public static final int done = 2131951700;

    public static final int email_address = 2131951701;

    public static final int enter_name = 2131951702;

    public static final int enter_room_name = 2131951703;

    public static final int enter_your_name = 2131951704;

    public static final int full_name = 2131951711;

    public static final int gcm_defaultSenderId = 2131951712;

    public static final int google_api_key = 2131951713;

    public static final int google_app_id = 2131951714;

    public static final int google_crash_reporting_api_key = 2131951715;

    public static final int google_storage_bucket = 2131951716;

    public static final int host_development = 2131951718;

    public static final int host_production = 2131951719;

    public static final int host_staging = 2131951720;

    public static final int how_it_works = 2131951721;

    public static final int intro_description1 = 2131951723;

    public static final int intro_description2 = 2131951724;

    public static final int intro_description3 = 2131951725;

    public static final int intro_title1 = 2131951726;

    public static final int intro_title2 = 2131951727;

    public static final int intro_title3 = 2131951728;

    public static final int join_audio_only = 2131951730;

    public static final int join_with_video = 2131951731;

    public static final int menu = 2131951765;

    public static final int message = 2131951766;

    public static final int name_is_required = 2131951829;

    public static final int nav_header_desc = 2131951830;

    public static final int nav_header_subtitle = 2131951831;

    public static final int nav_header_title = 2131951832;

    public static final int navigation_drawer_close = 2131951833;

    public static final int navigation_drawer_open = 2131951834;

    public static final int next = 2131951835;

    public static final int no_internet_connection = 2131951836;

    public static final int notification_error_ssl_cert_invalid = 2131951838;

    public static final int ok = 2131951839;

    public static final int please_enter_email_address = 2131951845;

    public static final int please_enter_full_name = 2131951846;

    public static final int please_enter_message = 2131951847;

    public static final int please_enter_room_name = 2131951848;

    public static final int please_enter_valid_email_address = 2131951849;

    public static final int please_grant_required_permissions = 2131951850;

    public static final int privacy_policy = 2131951852;

    public static final int project_id = 2131951853;

    public static final int read = 2131951854;

    public static final int reconnecting = 2131951855;

    public static final int room_name_ = 2131951856;

    public static final int send = 2131951861;

    public static final int skip = 2131951864;

    public static final int start = 2131951865;

    public static final int submit = 2131951867;

    public static final int this_will_be_shown_to_conference_participants = 2131951869;

    public static final int type_here = 2131951870;

    public static final int welcome_to_app = 2131951874;

    public static final int your_name = 2131951875;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2132017161;

    public static final int AppTheme_AppBarOverlay = 2132017162;

    public static final int AppTheme_Dialog = 2132017163;

    public static final int AppTheme_NoActionBar = 2132017164;

    public static final int AppTheme_PopupOverlay = 2132017165;

    public static final int DialogTheme = 2132017442;

    public static final int MaterialDrawer_DrawerArrowStyle = 2132017463;

    public static final int MaterialDrawer_DrawerArrowStyleDark = 2132017464;

    public static final int Widget_PictureInPicture_VideoView = 2132018284;

    private style() {}
  }

  public static final class styleable {
    public static final int CircleIndicator_ci_animator = 0;

    public static final int CircleIndicator_ci_animator_reverse = 1;

    public static final int CircleIndicator_ci_drawable = 2;

    public static final int CircleIndicator_ci_drawable_unselected = 3;

    public static final int CircleIndicator_ci_height = 4;

    public static final int CircleIndicator_ci_isAnimator = 5;

    public static final int CircleIndicator_ci_margin = 6;

    public static final int CircleIndicator_ci_width = 7;

    public static final int[] CircleIndicator = {
      0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf,
      0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3
    };

    public static final int ExpandableTextView_trimLength = 0;

    public static final int[] ExpandableTextView = {
      0x7f0404df
    };

    public static final int RippleBackground_rb_color = 0;

    public static final int RippleBackground_rb_duration = 1;

    public static final int RippleBackground_rb_radius = 2;

    public static final int RippleBackground_rb_rippleAmount = 3;

    public static final int RippleBackground_rb_scale = 4;

    public static final int RippleBackground_rb_strokeWidth = 5;

    public static final int RippleBackground_rb_type = 6;

    public static final int[] RippleBackground = {
      0x7f0403a3, 0x7f0403a4, 0x7f0403a5, 0x7f0403a6,
      0x7f0403a7, 0x7f0403a8, 0x7f0403a9
    };

    public static final int VideoView_android_src = 0;

    public static final int VideoView_android_adjustViewBounds = 1;

    public static final int[] VideoView = {
      0x1010119, 0x101011e
    };

    public static final int VideoViewPIP_android_src = 0;

    public static final int VideoViewPIP_android_adjustViewBounds = 1;

    public static final int[] VideoViewPIP = {
      0x1010119, 0x101011e
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int global_tracker = 2132148224;

    public static final int network_security_config = 2132148225;

    private xml() {}
  }
}
