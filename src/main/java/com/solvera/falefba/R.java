package com.solvera.falefba;

public final class R {
    public static final class anim {
        public static final int bounce = 2130968576;
    }
    public static final class attr {
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;
        public static final int colorScheme = 2130771972;
        public static final int imageAspectRatio = 2130771969;
        public static final int imageAspectRatioAdjust = 2130771968;
        public static final int scopeUris = 2130771973;
    }
    public static final class color {
        public static final int PagerTitleStrip = 2131230720;
        public static final int color_background = 2131230721;
        public static final int common_google_signin_btn_text_dark = 2131230737;
        public static final int common_google_signin_btn_text_dark_default = 2131230722;
        public static final int common_google_signin_btn_text_dark_disabled = 2131230723;
        public static final int common_google_signin_btn_text_dark_focused = 2131230724;
        public static final int common_google_signin_btn_text_dark_pressed = 2131230725;
        public static final int common_google_signin_btn_text_light = 2131230738;
        public static final int common_google_signin_btn_text_light_default = 2131230726;
        public static final int common_google_signin_btn_text_light_disabled = 2131230727;
        public static final int common_google_signin_btn_text_light_focused = 2131230728;
        public static final int common_google_signin_btn_text_light_pressed = 2131230729;
        public static final int default_screen_bg = 2131230730;
        public static final int light_gray_header_color = 2131230731;
        public static final int rounded_container_bg = 2131230732;
        public static final int rounded_container_border = 2131230733;
        public static final int time_text = 2131230734;
        public static final int title_background = 2131230735;
        public static final int title_text = 2131230736;
    }
    public static final class dimen {
        public static final int aboutheight = 2131165184;
        public static final int aboutwidth = 2131165185;
        public static final int apptheight = 2131165186;
        public static final int appwidth = 2131165187;
        public static final int backheight = 2131165188;
        public static final int backwidth = 2131165189;
        public static final int btnheight = 2131165190;
        public static final int btnwidth = 2131165191;
        public static final int exitheight = 2131165192;
        public static final int exitwidth = 2131165193;
        public static final int logoheight = 2131165194;
        public static final int logowidth = 2131165195;
        public static final int name_font_size = 2131165196;
        public static final int padding = 2131165197;
        public static final int playheight = 2131165198;
        public static final int playwidth = 2131165199;
        public static final int trheight = 2131165200;
        public static final int trrheight = 2131165201;
        public static final int trrwidth = 2131165202;
        public static final int trwidth = 2131165203;
        public static final int videoheight = 2131165204;
        public static final int videowidth = 2131165205;
    }
    public static final class drawable {
        public static final int back1 = 2130837504;
        public static final int back3 = 2130837505;
        public static final int btn_app = 2130837506;
        public static final int btn_back = 2130837507;
        public static final int btn_start = 2130837508;
        public static final int common_full_open_on_phone = 2130837509;
        public static final int common_google_signin_btn_icon_dark = 2130837510;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837512;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837513;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837514;
        public static final int common_google_signin_btn_icon_light = 2130837515;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837516;
        public static final int common_google_signin_btn_icon_light_focused = 2130837517;
        public static final int common_google_signin_btn_icon_light_normal = 2130837518;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837519;
        public static final int common_google_signin_btn_text_dark = 2130837520;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837521;
        public static final int common_google_signin_btn_text_dark_focused = 2130837522;
        public static final int common_google_signin_btn_text_dark_normal = 2130837523;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837524;
        public static final int common_google_signin_btn_text_light = 2130837525;
        public static final int common_google_signin_btn_text_light_disabled = 2130837526;
        public static final int common_google_signin_btn_text_light_focused = 2130837527;
        public static final int common_google_signin_btn_text_light_normal = 2130837528;
        public static final int common_google_signin_btn_text_light_pressed = 2130837529;
        public static final int ic_add_box = 2130837530;
        public static final int ic_airplane = 2130837531;
        public static final int ic_alarm = 2130837532;
        public static final int ic_announcement = 2130837533;
        public static final int ic_apps = 2130837534;
        public static final int ic_attach = 2130837535;
        public static final int ic_attach_money = 2130837536;
        public static final int ic_audiotrack = 2130837537;
        public static final int ic_build = 2130837538;
        public static final int ic_business = 2130837539;
        public static final int ic_call = 2130837540;
        public static final int ic_cancel = 2130837541;
        public static final int ic_card_giftcard = 2130837542;
        public static final int ic_chat = 2130837543;
        public static final int ic_check = 2130837544;
        public static final int ic_check_box = 2130837545;
        public static final int ic_close = 2130837546;
        public static final int ic_delete = 2130837547;
        public static final int ic_edit = 2130837548;
        public static final int ic_email = 2130837549;
        public static final int ic_empty = 2130837550;
        public static final int ic_event = 2130837551;
        public static final int ic_exit_to_app = 2130837552;
        public static final int ic_favorite = 2130837553;
        public static final int ic_file_download = 2130837554;
        public static final int ic_file_upload = 2130837555;
        public static final int ic_flag = 2130837556;
        public static final int ic_forward = 2130837557;
        public static final int ic_group = 2130837558;
        public static final int ic_help = 2130837559;
        public static final int ic_highlight_off = 2130837560;
        public static final int ic_history = 2130837561;
        public static final int ic_home = 2130837562;
        public static final int ic_image = 2130837563;
        public static final int ic_info = 2130837564;
        public static final int ic_language = 2130837565;
        public static final int ic_launcher = 2130837566;
        public static final int ic_local_cafe = 2130837567;
        public static final int ic_local_dining = 2130837568;
        public static final int ic_local_offer = 2130837569;
        public static final int ic_loyalty = 2130837570;
        public static final int ic_map = 2130837571;
        public static final int ic_mood = 2130837572;
        public static final int ic_mood_bad = 2130837573;
        public static final int ic_notifications = 2130837574;
        public static final int ic_open_in_browser = 2130837575;
        public static final int ic_pause_circle_filled = 2130837576;
        public static final int ic_payment = 2130837577;
        public static final int ic_person = 2130837578;
        public static final int ic_phone_android = 2130837579;
        public static final int ic_photo_camera = 2130837580;
        public static final int ic_place = 2130837581;
        public static final int ic_poll = 2130837582;
        public static final int ic_pushe = 2130837583;
        public static final int ic_reply = 2130837584;
        public static final int ic_save = 2130837585;
        public static final int ic_school = 2130837586;
        public static final int ic_search = 2130837587;
        public static final int ic_settings = 2130837588;
        public static final int ic_share = 2130837589;
        public static final int ic_shopping_basket = 2130837590;
        public static final int ic_shopping_cart = 2130837591;
        public static final int ic_sms = 2130837592;
        public static final int ic_star = 2130837593;
        public static final int ic_store = 2130837594;
        public static final int ic_sync = 2130837595;
        public static final int ic_thumb_down = 2130837596;
        public static final int ic_thumb_up = 2130837597;
        public static final int ic_view_list = 2130837598;
        public static final int ic_visibility = 2130837599;
        public static final int ic_visibility_off = 2130837600;
        public static final int ic_work = 2130837601;
        public static final int logo = 2130837602;
        public static final int noti_icons_1 = 2130837603;
        public static final int noti_icons_10 = 2130837604;
        public static final int noti_icons_2 = 2130837605;
        public static final int noti_icons_3 = 2130837606;
        public static final int noti_icons_4 = 2130837607;
        public static final int noti_icons_5 = 2130837608;
        public static final int noti_icons_6 = 2130837609;
        public static final int noti_icons_7 = 2130837610;
        public static final int noti_icons_8 = 2130837611;
        public static final int noti_icons_9 = 2130837612;
        public static final int pushe_border = 2130837613;
        public static final int pushe_btn_selector = 2130837614;
        public static final int splash = 2130837615;
    }
    public static final class id {
        public static final int adjust_height = 2131427328;
        public static final int adjust_width = 2131427329;
        public static final int auto = 2131427334;
        public static final int banner = 2131427340;
        public static final int btn = 2131427363;
        public static final int custom_notification = 2131427342;
        public static final int dark = 2131427335;
        public static final int download_progress = 2131427348;
        public static final int icon_only = 2131427331;
        public static final int image1 = 2131427362;
        public static final int light = 2131427336;
        public static final int list = 2131427339;
        public static final int logo = 2131427338;
        public static final int none = 2131427330;
        public static final int noti_image = 2131427346;
        public static final int noti_message = 2131427349;
        public static final int noti_title = 2131427347;
        public static final int notification_image = 2131427343;
        public static final int notification_text = 2131427345;
        public static final int notification_title = 2131427344;
        public static final int play = 2131427341;
        public static final int pusheCloseIV = 2131427350;
        public static final int pusheDialogCancelBtn = 2131427356;
        public static final int pusheDialogContentTv = 2131427354;
        public static final int pusheDialogIV = 2131427353;
        public static final int pusheDialogOkBtn = 2131427358;
        public static final int pusheDialogTitleTv = 2131427352;
        public static final int pushe_custom_notif_layout = 2131427359;
        public static final int pushe_ll1 = 2131427351;
        public static final int pushe_ll2 = 2131427355;
        public static final int pushe_notif_bkgrnd_image = 2131427360;
        public static final int pushe_webview = 2131427361;
        public static final int standard = 2131427332;
        public static final int text_dialog = 2131427357;
        public static final int top = 2131427337;
        public static final int track_name = 2131427364;
        public static final int wide = 2131427333;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }
    public static final class layout {
        public static final int list = 2130903040;
        public static final int main_menu = 2130903041;
        public static final int noti_click = 2130903042;
        public static final int progress_noti = 2130903043;
        public static final int pushe_custom_dialog = 2130903044;
        public static final int pushe_custom_notification = 2130903045;
        public static final int pushe_webview_layout = 2130903046;
        public static final int splash = 2130903047;
        public static final int swip_object = 2130903048;
        public static final int track = 2130903049;
    }
    public static final class raw {
        public static final int log_handlers = 2131034112;
    }
    public static final class string {
        public static final int app_name = 2131099676;
        public static final int cancel = 2131099665;
        public static final int common_google_play_services_enable_button = 2131099648;
        public static final int common_google_play_services_enable_text = 2131099649;
        public static final int common_google_play_services_enable_title = 2131099650;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text = 2131099652;
        public static final int common_google_play_services_install_title = 2131099653;
        public static final int common_google_play_services_notification_ticker = 2131099654;
        public static final int common_google_play_services_unknown_issue = 2131099655;
        public static final int common_google_play_services_unsupported_text = 2131099656;
        public static final int common_google_play_services_update_button = 2131099657;
        public static final int common_google_play_services_update_text = 2131099658;
        public static final int common_google_play_services_update_title = 2131099659;
        public static final int common_google_play_services_updating_text = 2131099660;
        public static final int common_google_play_services_wear_update_text = 2131099661;
        public static final int common_open_on_phone = 2131099662;
        public static final int common_signin_button_text = 2131099663;
        public static final int common_signin_button_text_long = 2131099664;
        public static final int inital_Time = 2131099677;
        public static final int pushe_app_name = 2131099666;
        public static final int pushe_close_dialog = 2131099667;
        public static final int pushe_imei_dialog_accept = 2131099668;
        public static final int pushe_imei_dialog_cancel = 2131099669;
        public static final int pushe_missing_google_play_services_dismiss = 2131099670;
        public static final int pushe_missing_google_play_services_install = 2131099671;
        public static final int pushe_missing_google_play_services_text = 2131099672;
        public static final int pushe_missing_google_play_services_title = 2131099673;
        public static final int pushe_starting_apk_download = 2131099674;
        public static final int pushe_starting_apk_download_title = 2131099675;
        public static final int tCode = 2131099678;
        public static final int tVer = 2131099679;
        public static final int webservice_chooser = 2131099680;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int MyTheme = 2131361793;
        public static final int PusheTransparent = 2131361794;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {
			0x7f010003, 0x7f010004, 0x7f010005
		};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
