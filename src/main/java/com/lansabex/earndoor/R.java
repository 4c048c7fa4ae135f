package com.lansabex.earndoor;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int marquee = 2130772004;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099686;

    public static final int blue = 2131099687;

    public static final int blue_dark = 2131099689;

    public static final int blue_grey = 2131099690;

    public static final int blue_trans = 2131099691;

    public static final int color_freeFire_blog = 2131099713;

    public static final int color_play_win = 2131099714;

    public static final int color_predict_to_win = 2131099715;

    public static final int color_survey_offers = 2131099716;

    public static final int color_task_offers = 2131099717;

    public static final int green = 2131099808;

    public static final int ic_launcher_background = 2131099812;

    public static final int purple_200 = 2131100333;

    public static final int purple_500 = 2131100334;

    public static final int purple_700 = 2131100335;

    public static final int red = 2131100337;

    public static final int surface_color = 2131100348;

    public static final int teal_200 = 2131100360;

    public static final int teal_700 = 2131100361;

    public static final int twitter = 2131100367;

    public static final int white = 2131100370;

    public static final int yellow = 2131100371;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    public static final int corner_radius = 2131165304;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ac = 2131230813;

    public static final int ag = 2131230840;

    public static final int ayet = 2131230844;

    public static final int background_button = 2131230845;

    public static final int background_button_right_8dp = 2131230846;

    public static final int background_card_8dp_white = 2131230847;

    public static final int background_round = 2131230850;

    public static final int background_round_border = 2131230851;

    public static final int background_round_border_2 = 2131230852;

    public static final int background_round_border_tp = 2131230853;

    public static final int background_round_bottom = 2131230854;

    public static final int background_rounded_top = 2131230855;

    public static final int bl = 2131230856;

    public static final int bluebg = 2131230857;

    public static final int capsule_right = 2131230869;

    public static final int coin_background = 2131230871;

    public static final int coins = 2131230872;

    public static final int cpa = 2131230916;

    public static final int cpx = 2131230917;

    public static final int dimd = 2131230931;

    public static final int edmain = 2131230932;

    public static final int fbbg = 2131230933;

    public static final int gmailbg = 2131230945;

    public static final int ic_arrow = 2131230950;

    public static final int ic_back = 2131230951;

    public static final int ic_badge = 2131230952;

    public static final int ic_baseline_local_phone_24 = 2131230953;

    public static final int ic_baseline_person_24 = 2131230954;

    public static final int ic_baseline_security_24 = 2131230955;

    public static final int ic_bg_cut = 2131230956;

    public static final int ic_close = 2131230960;

    public static final int ic_contact = 2131230963;

    public static final int ic_copy = 2131230964;

    public static final int ic_cutout_series = 2131230965;

    public static final int ic_dashboard_black_24dp = 2131230966;

    public static final int ic_edit = 2131230968;

    public static final int ic_email = 2131230969;

    public static final int ic_error = 2131230970;

    public static final int ic_faq = 2131230971;

    public static final int ic_freefire = 2131230976;

    public static final int ic_freefire_main = 2131230977;

    public static final int ic_google_play = 2131230978;

    public static final int ic_help = 2131230979;

    public static final int ic_history = 2131230981;

    public static final int ic_home = 2131230982;

    public static final int ic_home_black_24dp = 2131230983;

    public static final int ic_insta = 2131230984;

    public static final int ic_instagram = 2131230985;

    public static final int ic_invite = 2131230986;

    public static final int ic_invite_image = 2131230987;

    public static final int ic_launcher_background = 2131230990;

    public static final int ic_launcher_foreground = 2131230991;

    public static final int ic_logout = 2131230993;

    public static final int ic_monlix = 2131231002;

    public static final int ic_paytm = 2131231013;

    public static final int ic_phone = 2131231015;

    public static final int ic_privacy = 2131231016;

    public static final int ic_profile = 2131231017;

    public static final int ic_redeem = 2131231018;

    public static final int ic_refer2 = 2131231019;

    public static final int ic_telegram = 2131231031;

    public static final int ic_terms = 2131231032;

    public static final int ic_user = 2131231037;

    public static final int ic_warning = 2131231038;

    public static final int ic_youtube = 2131231040;

    public static final int installandearn = 2131231041;

    public static final int invite = 2131231042;

    public static final int kw = 2131231050;

    public static final int mainlogo = 2131231059;

    public static final int new_invite = 2131231090;

    public static final int ot = 2131231110;

    public static final int play_win = 2131231130;

    public static final int playandwin = 2131231131;

    public static final int ptw = 2131231133;

    public static final int quiz = 2131231134;

    public static final int rate_us = 2131231135;

    public static final int rounded_button = 2131231140;

    public static final int shape_corner = 2131231141;

    public static final int signup_bonus = 2131231142;

    public static final int survery_l = 2131231144;

    public static final int task = 2131231150;

    public static final int theorem = 2131231153;

    public static final int tj = 2131231154;

    public static final int ty = 2131231157;

    public static final int wa = 2131231158;

    public static final int watch_earn = 2131231160;
  }

  public static final class id {
    private id() {}

    public static final int action_contactUsFragment_to_contactUsProgressFragment = 2131361853;

    public static final int action_login_to_splash = 2131361858;

    public static final int action_luckyDoorFAQFragment_to_luckyDoorFragment = 2131361859;

    public static final int action_luckyDoorFragment_to_luckyDoorFAQFragment = 2131361860;

    public static final int action_luckyDoorFragment_to_navigation_home = 2131361861;

    public static final int action_myInvitesFragment_to_navigation_home = 2131361868;

    public static final int action_navigation_edit_profile_to_contactUsFragment = 2131361869;

    public static final int action_navigation_edit_profile_to_contactUsProgressFragment = 2131361870;

    public static final int action_navigation_invite_to_myInvitesFragment = 2131361871;

    public static final int action_navigation_profile_to_contactUsFragment = 2131361872;

    public static final int action_navigation_profile_to_contactUsProgressFragment = 2131361873;

    public static final int action_navigation_profile_to_editProfileFragment = 2131361874;

    public static final int action_navigation_profile_to_historyFragment = 2131361875;

    public static final int action_navigation_redeem_details_to_navigation_home = 2131361876;

    public static final int action_navigation_redeem_details_to_redeemFailedFragment = 2131361877;

    public static final int action_navigation_redeem_details_to_redeemSuccessFragment = 2131361878;

    public static final int action_navigation_redeem_failed_to_navigation_home = 2131361879;

    public static final int action_navigation_redeem_success_to_navigation_home = 2131361880;

    public static final int action_navigation_redeem_to_navigation_edit_profile = 2131361881;

    public static final int action_navigation_redeem_to_redeemDetailsFragment = 2131361882;

    public static final int action_navigation_redeem_to_redeemExceedFragment = 2131361883;

    public static final int action_redeemExceedFragment_to_navigation_home = 2131361886;

    public static final int action_splash_to_login = 2131361888;

    public static final int action_splash_to_vpn = 2131361889;

    public static final int action_vpn_to_contactUsFragment = 2131361893;

    public static final int action_vpn_to_contactUsProgressFragment = 2131361894;

    public static final int animationView = 2131362049;

    public static final int animationView2 = 2131362050;

    public static final int appBarLayout = 2131362059;

    public static final int bottomBanner = 2131362083;

    public static final int broadcast = 2131362093;

    public static final int broadcast_view = 2131362094;

    public static final int button2 = 2131362107;

    public static final int button3 = 2131362108;

    public static final int card_view = 2131362120;

    public static final int chipGroup = 2131362149;

    public static final int chip_all = 2131362150;

    public static final int chip_scroll_view = 2131362152;

    public static final int coins = 2131362171;

    public static final int coins_chip = 2131362172;

    public static final int collect_daily_bonus = 2131362174;

    public static final int constraintLayout = 2131362191;

    public static final int constraintLayout2 = 2131362192;

    public static final int constraintLayout3 = 2131362193;

    public static final int constraintLayout4 = 2131362194;

    public static final int constraintLayout5 = 2131362195;

    public static final int contactUsFragment = 2131362196;

    public static final int contactUsProgressFragment = 2131362197;

    public static final int container = 2131362198;

    public static final int copy_link_button = 2131362206;

    public static final int daily_bonus_section = 2131362221;

    public static final int date = 2131362223;

    public static final int divider = 2131362246;

    public static final int divider2 = 2131362247;

    public static final int done_button = 2131362249;

    public static final int edit_profile = 2131362266;

    public static final int email_text_field = 2131362277;

    public static final int failed_message = 2131362292;

    public static final int freefire_text_field = 2131362336;

    public static final int guideline = 2131362348;

    public static final int historyFragment = 2131362356;

    public static final int icon = 2131362361;

    public static final int imageView = 2131362369;

    public static final int imageView2 = 2131362370;

    public static final int imageView3 = 2131362371;

    public static final int imageView4 = 2131362372;

    public static final int imageView5 = 2131362373;

    public static final int imageView7 = 2131362374;

    public static final int instagram = 2131362384;

    public static final int invite_button = 2131362387;

    public static final int invitee_count = 2131362388;

    public static final int layout = 2131362414;

    public static final int li_end_icon = 2131362418;

    public static final int li_entries_image = 2131362419;

    public static final int li_entries_layout = 2131362420;

    public static final int li_entries_subtitle = 2131362421;

    public static final int li_entries_title = 2131362422;

    public static final int li_icon = 2131362423;

    public static final int li_image = 2131362424;

    public static final int li_layout = 2131362425;

    public static final int li_redeem_amount = 2131362426;

    public static final int li_redeem_card_message = 2131362427;

    public static final int li_redeem_card_stock = 2131362428;

    public static final int li_redeem_coins = 2131362429;

    public static final int li_redeem_history_amount = 2131362430;

    public static final int li_redeem_history_date = 2131362431;

    public static final int li_redeem_history_status = 2131362432;

    public static final int li_redeem_history_type = 2131362433;

    public static final int li_redeem_icon = 2131362434;

    public static final int li_redeem_layout = 2131362435;

    public static final int li_redeem_main_recyclerview = 2131362436;

    public static final int li_redeem_main_title = 2131362437;

    public static final int li_redeem_title = 2131362438;

    public static final int li_subtitle = 2131362439;

    public static final int li_title = 2131362440;

    public static final int li_value = 2131362441;

    public static final int link = 2131362447;

    public static final int login = 2131362459;

    public static final int login_button = 2131362460;

    public static final int luckyDoorFAQFragment = 2131362464;

    public static final int luckyDoorFragment = 2131362465;

    public static final int lucky_faq_button = 2131362466;

    public static final int materialCardView = 2131362478;

    public static final int materialCardView2 = 2131362479;

    public static final int menu_history = 2131362502;

    public static final int message = 2131362503;

    public static final int message_text_field = 2131362504;

    public static final int mobile_navigation = 2131362512;

    public static final int myInvitesFragment = 2131362545;

    public static final int my_invites = 2131362546;

    public static final int name = 2131362547;

    public static final int name_text_field = 2131362549;

    public static final int nav_host_fragment_activity_navigation = 2131362551;

    public static final int nav_host_fragment_activity_start = 2131362552;

    public static final int nav_view = 2131362554;

    public static final int navigation_edit_profile = 2131362561;

    public static final int navigation_home = 2131362563;

    public static final int navigation_invite = 2131362564;

    public static final int navigation_profile = 2131362565;

    public static final int navigation_redeem = 2131362566;

    public static final int navigation_redeem_details = 2131362567;

    public static final int navigation_redeem_failed = 2131362568;

    public static final int navigation_redeem_success = 2131362569;

    public static final int need_help_button = 2131362570;

    public static final int ok_button = 2131362620;

    public static final int phone_text_field = 2131362673;

    public static final int photo_view = 2131362674;

    public static final int profile_pic = 2131362683;

    public static final int progress_bar = 2131362689;

    public static final int recyclerView = 2131362713;

    public static final int recyclerViewCustomOffers = 2131362714;

    public static final int recyclerViewProfile = 2131362715;

    public static final int recyclerViewSetting = 2131362716;

    public static final int recycler_view = 2131362717;

    public static final int recycler_view_faq = 2131362718;

    public static final int redeemCodeText = 2131362720;

    public static final int redeemCodeView = 2131362721;

    public static final int redeemExceedFragment = 2131362722;

    public static final int redeem_button = 2131362723;

    public static final int redeem_desc = 2131362724;

    public static final int redeem_et = 2131362725;

    public static final int redeem_icon = 2131362726;

    public static final int redeem_info = 2131362727;

    public static final int redeem_title = 2131362728;

    public static final int refer_coins = 2131362729;

    public static final int request_review = 2131362730;

    public static final int required_field = 2131362731;

    public static final int section_1_divider = 2131362768;

    public static final int section_1_round = 2131362769;

    public static final int section_1_subtitle = 2131362770;

    public static final int section_1_title = 2131362771;

    public static final int section_2_divider = 2131362772;

    public static final int section_2_round = 2131362773;

    public static final int section_2_subtitle = 2131362774;

    public static final int section_2_title = 2131362775;

    public static final int section_3_round = 2131362776;

    public static final int section_3_subtitle = 2131362777;

    public static final int section_3_title = 2131362778;

    public static final int splash = 2131362808;

    public static final int start_navigation_xml = 2131362825;

    public static final int subject_text_field = 2131362832;

    public static final int submit_button = 2131362836;

    public static final int tabBar = 2131362867;

    public static final int telegram = 2131362884;

    public static final int textView = 2131362897;

    public static final int textView10 = 2131362898;

    public static final int textView11 = 2131362899;

    public static final int textView12 = 2131362900;

    public static final int textView13 = 2131362901;

    public static final int textView14 = 2131362902;

    public static final int textView16 = 2131362903;

    public static final int textView17 = 2131362904;

    public static final int textView18 = 2131362905;

    public static final int textView19 = 2131362906;

    public static final int textView2 = 2131362907;

    public static final int textView4 = 2131362909;

    public static final int textView5 = 2131362910;

    public static final int textView6 = 2131362911;

    public static final int textView7 = 2131362912;

    public static final int textView8 = 2131362913;

    public static final int textView9 = 2131362914;

    public static final int title = 2131362931;

    public static final int topAppBar = 2131362938;

    public static final int update_button = 2131362967;

    public static final int user_name = 2131362970;

    public static final int user_uid = 2131362971;

    public static final int viewPager = 2131362979;

    public static final int vpn = 2131362989;

    public static final int webView = 2131362991;

    public static final int youtube = 2131363016;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_faqactivity = 2131558430;

    public static final int activity_navigation = 2131558431;

    public static final int activity_start = 2131558432;

    public static final int activity_survey_offers = 2131558433;

    public static final int activity_task_offers = 2131558434;

    public static final int activity_web_view2 = 2131558436;

    public static final int fragment_coin_history = 2131558511;

    public static final int fragment_contact_us = 2131558512;

    public static final int fragment_contact_us_progress = 2131558513;

    public static final int fragment_edit_profile = 2131558514;

    public static final int fragment_history = 2131558515;

    public static final int fragment_home = 2131558516;

    public static final int fragment_invite = 2131558517;

    public static final int fragment_login = 2131558518;

    public static final int fragment_lucky_door = 2131558519;

    public static final int fragment_lucky_door_faq = 2131558520;

    public static final int fragment_my_invites = 2131558521;

    public static final int fragment_profile = 2131558522;

    public static final int fragment_redeem = 2131558523;

    public static final int fragment_redeem_details = 2131558524;

    public static final int fragment_redeem_exceed = 2131558525;

    public static final int fragment_redeem_failed = 2131558526;

    public static final int fragment_redeem_history = 2131558527;

    public static final int fragment_redeem_success = 2131558528;

    public static final int fragment_splash_screen = 2131558529;

    public static final int fragment_vpn = 2131558530;

    public static final int list_item_coin_history = 2131558559;

    public static final int list_item_custom_offers = 2131558560;

    public static final int list_item_entries = 2131558561;

    public static final int list_item_faq = 2131558562;

    public static final int list_item_home_cards = 2131558563;

    public static final int list_item_invitee = 2131558564;

    public static final int list_item_lucky_door = 2131558565;

    public static final int list_item_profile = 2131558566;

    public static final int list_item_profile_options = 2131558567;

    public static final int list_item_redeem = 2131558568;

    public static final int list_item_redeem_history = 2131558569;

    public static final int list_item_redeem_main = 2131558570;

    public static final int widget_chip_filter = 2131558693;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131623937;

    public static final int main_menu = 2131623939;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 2131755008;

    public static final int start_navigation = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static final int failed = 2131886081;

    public static final int invite = 2131886083;

    public static final int success = 2131886084;

    public static final int vpn = 2131886085;

    public static final int warning = 2131886086;
  }

  public static final class string {
    private string() {}

    public static final int amount_coins_formatted = 2131951647;

    public static final int amount_formatted = 2131951648;

    public static final int app_name = 2131951650;

    public static final int coins = 2131951666;

    public static final int coins_formatted = 2131951667;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951668;

    public static final int default_web_client_id = 2131951723;

    public static final int facebook_app_id = 2131951741;

    public static final int facebook_application_id = 2131951742;

    public static final int facebook_client_token = 2131951743;

    public static final int facebook_login_protocol_scheme = 2131951744;

    public static final int fb_login_protocol_scheme = 2131951753;

    public static final int fragment_edit_profile = 2131951763;

    public static final int freefire = 2131951764;

    public static final int full_name = 2131951858;

    public static final int gcm_defaultSenderId = 2131951860;

    public static final int google_api_key = 2131951864;

    public static final int google_app_id = 2131951865;

    public static final int google_crash_reporting_api_key = 2131951866;

    public static final int google_storage_bucket = 2131951867;

    public static final int hello_blank_fragment = 2131951868;

    public static final int history = 2131951881;

    public static final int is_first_task_done = 2131951891;

    public static final int login = 2131951917;

    public static final int mail = 2131951933;

    public static final int message = 2131951960;

    public static final int need_help = 2131952010;

    public static final int out_of_stock = 2131952070;

    public static final int phone = 2131952083;

    public static final int pref_advt_id = 2131952091;

    public static final int preferences = 2131952092;

    public static final int prefs_user_id = 2131952093;

    public static final int project_id = 2131952096;

    public static final int raise_ticket = 2131952100;

    public static final int redeem_card_message = 2131952101;

    public static final int redeem_exceeded = 2131952102;

    public static final int redeem_info = 2131952103;

    public static final int subject = 2131952144;

    public static final int submit = 2131952145;

    public static final int title_activity_navigation = 2131952163;

    public static final int title_dashboard = 2131952164;

    public static final int title_home = 2131952165;

    public static final int title_invite = 2131952166;

    public static final int title_notifications = 2131952167;

    public static final int title_profile = 2131952168;

    public static final int title_redeem = 2131952169;

    public static final int update = 2131952179;

    public static final int watch_count = 2131952186;
  }

  public static final class style {
    private style() {}

    public static final int MaterialAlertDialog_App = 2132017491;

    public static final int MaterialAlertDialog_App_Body_Text = 2132017492;

    public static final int ShapeAppearance_8dp = 2132017558;

    public static final int ShapeAppearance_App_MediumComponent = 2132017559;

    public static final int ShapeAppearance_Round = 2132017589;

    public static final int ThemeOverlay_App_MaterialAlertDialog = 2132017854;

    public static final int Theme_EarnDoor = 2132017775;

    public static final int Theme_Earndoor = 2132017776;

    public static final int Theme_Login = 2132017778;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148226;

    public static final int domain_whitelist = 2132148227;

    public static final int network_security_config = 2132148229;
  }
}
