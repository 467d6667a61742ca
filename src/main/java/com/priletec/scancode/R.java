package com.priletec.scancode;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903554;
        public static int fullscreenTextColor = 2130903555;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int black_overlay = 2131034146;
        public static int color_20_black = 2131034163;
        public static int color_282828 = 2131034164;
        public static int color_2DA93B = 2131034165;
        public static int color_333 = 2131034166;
        public static int color_35AC42 = 2131034167;
        public static int color_38AD45 = 2131034168;
        public static int color_3EAD3D = 2131034169;
        public static int color_444 = 2131034170;
        public static int color_48B454 = 2131034171;
        public static int color_55B960 = 2131034172;
        public static int color_56BA61 = 2131034173;
        public static int color_6C6C6C = 2131034174;
        public static int color_707070 = 2131034175;
        public static int color_97D09D = 2131034176;
        public static int color_A8A7A7 = 2131034177;
        public static int color_B0AFAF = 2131034178;
        public static int color_DCF6FE = 2131034179;
        public static int color_E1E1E1 = 2131034180;
        public static int color_E1FFEC = 2131034181;
        public static int color_E3FFE6 = 2131034182;
        public static int color_E4FFE7 = 2131034183;
        public static int color_E8F3FF = 2131034184;
        public static int color_ECECEC = 2131034185;
        public static int color_F4F4F4 = 2131034186;
        public static int color_F7F7F7 = 2131034187;
        public static int color_FCF4FF = 2131034188;
        public static int color_FEF8E7 = 2131034189;
        public static int color_FFE8F3 = 2131034190;
        public static int color_qr_1 = 2131034191;
        public static int color_qr_10 = 2131034192;
        public static int color_qr_11 = 2131034193;
        public static int color_qr_12 = 2131034194;
        public static int color_qr_13 = 2131034195;
        public static int color_qr_14 = 2131034196;
        public static int color_qr_15 = 2131034197;
        public static int color_qr_16 = 2131034198;
        public static int color_qr_2 = 2131034199;
        public static int color_qr_3 = 2131034200;
        public static int color_qr_4 = 2131034201;
        public static int color_qr_5 = 2131034202;
        public static int color_qr_6 = 2131034203;
        public static int color_qr_7 = 2131034204;
        public static int color_qr_8 = 2131034205;
        public static int color_qr_9 = 2131034206;
        public static int color_trans = 2131034207;
        public static int light_blue_600 = 2131034284;
        public static int light_blue_900 = 2131034285;
        public static int light_blue_A200 = 2131034286;
        public static int light_blue_A400 = 2131034287;
        public static int white = 2131034833;

        private color() {
        }
    }

    public static final class dimen {
        public static int margin_large = 2131100117;
        public static int margin_medium = 2131100118;
        public static int margin_small = 2131100119;
        public static int margin_xlarge = 2131100120;
        public static int margin_xsmall = 2131100121;
        public static int rect_button_height = 2131100369;
        public static int rect_button_margin = 2131100370;
        public static int rect_button_width = 2131100371;
        public static int round_button_large = 2131100372;
        public static int round_button_medium = 2131100373;
        public static int round_button_small = 2131100374;
        public static int shutter_button_margin = 2131100375;
        public static int spacing_large = 2131100376;
        public static int spacing_medium = 2131100377;
        public static int spacing_small = 2131100378;
        public static int stroke_large = 2131100379;
        public static int stroke_medium = 2131100380;
        public static int stroke_small = 2131100381;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int select_cb = 2131165456;
        public static int shape_2da93b_fff = 2131165457;
        public static int shape_38ad45_2 = 2131165458;
        public static int shape_3ead3d_3 = 2131165459;
        public static int shape_48b454_18 = 2131165460;
        public static int shape_48b454_23 = 2131165461;
        public static int shape_55b960_6 = 2131165462;
        public static int shape_dcf6fe_10 = 2131165463;
        public static int shape_dcf6fe_15 = 2131165464;
        public static int shape_e1ffec_10 = 2131165465;
        public static int shape_e1ffec_15 = 2131165466;
        public static int shape_e8f3ff_10 = 2131165467;
        public static int shape_e8f3ff_15 = 2131165468;
        public static int shape_ebd63d_48b454 = 2131165469;
        public static int shape_ececec_10 = 2131165470;
        public static int shape_fcf4ff_15 = 2131165471;
        public static int shape_fef8e7_15 = 2131165472;
        public static int shape_ffe8f3_10 = 2131165473;
        public static int shape_ffe8f3_15 = 2131165474;
        public static int shape_fff_10 = 2131165475;
        public static int shape_fff_12 = 2131165476;
        public static int shape_fff_20 = 2131165477;
        public static int shape_fragment_img_bg = 2131165478;
        public static int shape_nav_bg = 2131165479;
        public static int shape_qr_color_10_13 = 2131165480;
        public static int shape_qr_color_11_13 = 2131165481;
        public static int shape_qr_color_12_13 = 2131165482;
        public static int shape_qr_color_13_13 = 2131165483;
        public static int shape_qr_color_14_13 = 2131165484;
        public static int shape_qr_color_15_13 = 2131165485;
        public static int shape_qr_color_16_13 = 2131165486;
        public static int shape_qr_color_1_13 = 2131165487;
        public static int shape_qr_color_2_13 = 2131165488;
        public static int shape_qr_color_3_13 = 2131165489;
        public static int shape_qr_color_4_13 = 2131165490;
        public static int shape_qr_color_5_13 = 2131165491;
        public static int shape_qr_color_6_13 = 2131165492;
        public static int shape_qr_color_7_13 = 2131165493;
        public static int shape_qr_color_8_13 = 2131165494;
        public static int shape_qr_color_9_13 = 2131165495;
        public static int shape_storke_white_1p6 = 2131165496;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_camera_to_permissions = 2131230779;
        public static int action_permissions_to_camera = 2131230789;
        public static int ad_advertiser = 2131230793;
        public static int ad_app_icon = 2131230794;
        public static int ad_body = 2131230795;
        public static int ad_call_to_action = 2131230796;
        public static int ad_headline = 2131230797;
        public static int ad_media = 2131230798;
        public static int ad_price = 2131230799;
        public static int ad_stars = 2131230800;
        public static int ad_store = 2131230801;
        public static int camera_capture_button = 2131230843;
        public static int camera_container = 2131230844;
        public static int camera_fragment = 2131230845;
        public static int camera_switch_button = 2131230846;
        public static int camera_ui_container = 2131230847;
        public static int cb_wifi_hide = 2131230851;
        public static int cl_app = 2131230864;
        public static int cl_bottom_ = 2131230865;
        public static int cl_card = 2131230866;
        public static int cl_ctx = 2131230867;
        public static int cl_edit = 2131230868;
        public static int cl_loading = 2131230869;
        public static int cl_whatsapp = 2131230870;
        public static int cl_wifi = 2131230871;
        public static int dbv = 2131230909;
        public static int et_address = 2131230951;
        public static int et_appid = 2131230952;
        public static int et_appurl = 2131230953;
        public static int et_company = 2131230954;
        public static int et_name = 2131230955;
        public static int et_phone = 2131230956;
        public static int et_position = 2131230957;
        public static int et_text = 2131230958;
        public static int et_wappid = 2131230959;
        public static int et_wappurl = 2131230960;
        public static int et_wifi_name = 2131230961;
        public static int et_wifi_pwd = 2131230962;
        public static int fl_fragment_ctx = 2131230980;
        public static int fl_nav = 2131230981;
        public static int fragment_container = 2131230985;
        public static int image = 2131231011;
        public static int iv_1 = 2131231021;
        public static int iv_2 = 2131231022;
        public static int iv_3 = 2131231023;
        public static int iv_4 = 2131231024;
        public static int iv_5 = 2131231025;
        public static int iv_back = 2131231026;
        public static int iv_camera = 2131231027;
        public static int iv_cancel = 2131231028;
        public static int iv_close = 2131231029;
        public static int iv_del = 2131231030;
        public static int iv_guide = 2131231031;
        public static int iv_home = 2131231032;
        public static int iv_home_icon = 2131231033;
        public static int iv_icon = 2131231034;
        public static int iv_image = 2131231035;
        public static int iv_loading = 2131231036;
        public static int iv_mine = 2131231037;
        public static int iv_nodata = 2131231038;
        public static int iv_pic = 2131231039;
        public static int iv_pic_s = 2131231040;
        public static int iv_qr_code = 2131231041;
        public static int iv_save = 2131231042;
        public static int iv_scan = 2131231043;
        public static int iv_scan_img = 2131231044;
        public static int iv_setting = 2131231045;
        public static int iv_share = 2131231046;
        public static int iv_wifi_nowap = 2131231047;
        public static int iv_wifi_wap = 2131231048;
        public static int lav_loading = 2131231053;
        public static int ll_card = 2131231064;
        public static int ll_clean = 2131231065;
        public static int ll_fb = 2131231066;
        public static int ll_guide_txt = 2131231067;
        public static int ll_his = 2131231068;
        public static int ll_home = 2131231069;
        public static int ll_iden_record = 2131231070;
        public static int ll_image = 2131231071;
        public static int ll_ins = 2131231072;
        public static int ll_left = 2131231073;
        public static int ll_mine = 2131231074;
        public static int ll_no_data = 2131231075;
        public static int ll_phone = 2131231076;
        public static int ll_privary = 2131231077;
        public static int ll_right = 2131231078;
        public static int ll_scan_record = 2131231079;
        public static int ll_score = 2131231080;
        public static int ll_share = 2131231081;
        public static int ll_sms = 2131231082;
        public static int ll_support = 2131231083;
        public static int ll_text = 2131231084;
        public static int ll_twitter = 2131231085;
        public static int ll_url = 2131231086;
        public static int ll_whatsapp = 2131231087;
        public static int ll_wifi = 2131231088;
        public static int nav_graph = 2131231153;
        public static int permissions_fragment = 2131231196;
        public static int photo_view_button = 2131231197;
        public static int qr_ctx = 2131231205;
        public static int recycle_history = 2131231209;
        public static int regenerate_qr = 2131231210;
        public static int tv_again = 2131231345;
        public static int tv_animal = 2131231346;
        public static int tv_app_version = 2131231347;
        public static int tv_cancel = 2131231348;
        public static int tv_common = 2131231349;
        public static int tv_confirm = 2131231350;
        public static int tv_create_qr = 2131231351;
        public static int tv_dish = 2131231352;
        public static int tv_got_it = 2131231353;
        public static int tv_home = 2131231354;
        public static int tv_image = 2131231355;
        public static int tv_landmark = 2131231356;
        public static int tv_mine = 2131231357;
        public static int tv_plant = 2131231358;
        public static int tv_pop_ctx = 2131231359;
        public static int tv_pop_title = 2131231360;
        public static int tv_red = 2131231361;
        public static int tv_time = 2131231362;
        public static int tv_title = 2131231363;
        public static int tv_title_top = 2131231364;
        public static int tv_vehicle = 2131231365;
        public static int view_b_1 = 2131231377;
        public static int view_b_10 = 2131231378;
        public static int view_b_11 = 2131231379;
        public static int view_b_12 = 2131231380;
        public static int view_b_13 = 2131231381;
        public static int view_b_14 = 2131231382;
        public static int view_b_15 = 2131231383;
        public static int view_b_16 = 2131231384;
        public static int view_b_2 = 2131231385;
        public static int view_b_3 = 2131231386;
        public static int view_b_4 = 2131231387;
        public static int view_b_5 = 2131231388;
        public static int view_b_6 = 2131231389;
        public static int view_b_7 = 2131231390;
        public static int view_b_8 = 2131231391;
        public static int view_b_9 = 2131231392;
        public static int view_bg = 2131231393;
        public static int view_f_1 = 2131231394;
        public static int view_f_10 = 2131231395;
        public static int view_f_11 = 2131231396;
        public static int view_f_12 = 2131231397;
        public static int view_f_13 = 2131231398;
        public static int view_f_14 = 2131231399;
        public static int view_f_15 = 2131231400;
        public static int view_f_16 = 2131231401;
        public static int view_f_2 = 2131231402;
        public static int view_f_3 = 2131231403;
        public static int view_f_4 = 2131231404;
        public static int view_f_5 = 2131231405;
        public static int view_f_6 = 2131231406;
        public static int view_f_7 = 2131231407;
        public static int view_f_8 = 2131231408;
        public static int view_f_9 = 2131231409;
        public static int view_finder = 2131231410;
        public static int view_guide_bg = 2131231411;
        public static int view_guide_scan_bg = 2131231412;
        public static int view_item_left = 2131231413;
        public static int view_item_right = 2131231414;
        public static int view_line = 2131231415;
        public static int view_loc = 2131231416;
        public static int view_loc1 = 2131231417;
        public static int view_loc2 = 2131231418;
        public static int zxing_barcode_surface = 2131231439;
        public static int zxing_viewfinder_view = 2131231449;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_crop_image = 2131427356;
        public static int activity_home = 2131427357;
        public static int activity_imghistory = 2131427358;
        public static int activity_indentify_fail_result = 2131427359;
        public static int activity_indentify_result = 2131427360;
        public static int activity_main = 2131427361;
        public static int activity_qrcode = 2131427362;
        public static int activity_qrctx = 2131427363;
        public static int activity_qrhistory = 2131427364;
        public static int activity_qrresult = 2131427365;
        public static int activity_scan = 2131427366;
        public static int activity_scan_qrcode = 2131427367;
        public static int activity_setting = 2131427368;
        public static int activity_start_up = 2131427369;
        public static int ad_unified = 2131427370;
        public static int adatepr_qr_history = 2131427371;
        public static int camera_ui_container = 2131427375;
        public static int fragment_camera = 2131427397;
        public static int fragment_image = 2131427398;
        public static int layout_scan = 2131427399;
        public static int pop_del_tips = 2131427472;
        public static int pop_score = 2131427473;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_camera_back = 2131558400;
        public static int ic_camera_bottom_bg = 2131558401;
        public static int ic_checked = 2131558402;
        public static int ic_close = 2131558403;
        public static int ic_crop_img_close = 2131558404;
        public static int ic_crop_img_save = 2131558405;
        public static int ic_failure = 2131558406;
        public static int ic_fb = 2131558407;
        public static int ic_his_back = 2131558408;
        public static int ic_his_card = 2131558409;
        public static int ic_his_del = 2131558410;
        public static int ic_his_fb = 2131558411;
        public static int ic_his_ins = 2131558412;
        public static int ic_his_link = 2131558413;
        public static int ic_his_phone = 2131558414;
        public static int ic_his_sms = 2131558415;
        public static int ic_his_t = 2131558416;
        public static int ic_his_text = 2131558417;
        public static int ic_his_wapp = 2131558418;
        public static int ic_his_wifi = 2131558419;
        public static int ic_home_image_select = 2131558420;
        public static int ic_home_image_unselect = 2131558421;
        public static int ic_home_mine_select = 2131558422;
        public static int ic_home_mine_unselect = 2131558423;
        public static int ic_home_select = 2131558424;
        public static int ic_home_unselect = 2131558425;
        public static int ic_iden_record = 2131558426;
        public static int ic_image_animal = 2131558427;
        public static int ic_image_camera = 2131558428;
        public static int ic_image_dish = 2131558429;
        public static int ic_image_ladmark = 2131558430;
        public static int ic_image_plant = 2131558431;
        public static int ic_image_redwine = 2131558432;
        public static int ic_image_vehicle = 2131558433;
        public static int ic_img_again_bg = 2131558434;
        public static int ic_ins = 2131558435;
        public static int ic_launcher = 2131558436;
        public static int ic_loading = 2131558437;
        public static int ic_loading_bg = 2131558438;
        public static int ic_loading_icon = 2131558439;
        public static int ic_loading_qr = 2131558440;
        public static int ic_main_app = 2131558441;
        public static int ic_no_data = 2131558442;
        public static int ic_notify_icon = 2131558443;
        public static int ic_pics = 2131558444;
        public static int ic_qr_card = 2131558445;
        public static int ic_qr_phone = 2131558446;
        public static int ic_qr_scan = 2131558447;
        public static int ic_qr_setting = 2131558448;
        public static int ic_qr_sms = 2131558449;
        public static int ic_qr_text = 2131558450;
        public static int ic_qr_url = 2131558451;
        public static int ic_qr_wifi = 2131558452;
        public static int ic_result_back = 2131558453;
        public static int ic_scan_guide = 2131558454;
        public static int ic_scan_record = 2131558455;
        public static int ic_score = 2131558456;
        public static int ic_score_bg = 2131558457;
        public static int ic_select_pic = 2131558458;
        public static int ic_set_about = 2131558459;
        public static int ic_set_bg = 2131558460;
        public static int ic_set_clean = 2131558461;
        public static int ic_set_history = 2131558462;
        public static int ic_set_icon = 2131558463;
        public static int ic_set_privary = 2131558464;
        public static int ic_set_right = 2131558465;
        public static int ic_set_share = 2131558466;
        public static int ic_set_support = 2131558467;
        public static int ic_star = 2131558468;
        public static int ic_startbg = 2131558469;
        public static int ic_take_pic = 2131558470;
        public static int ic_twitter = 2131558471;
        public static int ic_uncheck = 2131558472;
        public static int ic_whatsapp = 2131558473;
        public static int ic_wifi_check = 2131558474;
        public static int ic_wifi_uncheck = 2131558475;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static int anim_loading = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static int ad_attribution = 2131820571;
        public static int app_fb = 2131820573;
        public static int app_ins = 2131820574;
        public static int app_name = 2131820575;
        public static int app_twitter = 2131820576;
        public static int app_whatsapp = 2131820578;
        public static int app_whatsapp_qr_desc = 2131820579;
        public static int cancel = 2131820587;
        public static int card_desc_add = 2131820588;
        public static int card_desc_company = 2131820589;
        public static int card_desc_name = 2131820590;
        public static int card_desc_phone = 2131820591;
        public static int card_desc_position = 2131820592;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820597;
        public static int common_fun = 2131820621;
        public static int create_qr = 2131820641;
        public static int default_notification_channel_id = 2131820642;
        public static int delete = 2131820644;
        public static int email = 2131820645;
        public static int facebook_id = 2131820651;
        public static int facebook_token = 2131820652;
        public static int gcm_defaultSenderId = 2131820657;
        public static int gms_ad_id = 2131820658;
        public static int gms_ad_insert = 2131820659;
        public static int gms_ad_native = 2131820660;
        public static int gms_ad_start = 2131820661;
        public static int google_api_key = 2131820662;
        public static int google_app_id = 2131820663;
        public static int google_crash_reporting_api_key = 2131820664;
        public static int google_storage_bucket = 2131820665;
        public static int got_it = 2131820666;
        public static int item_card = 2131820669;
        public static int item_phone = 2131820670;
        public static int item_set_about = 2131820671;
        public static int item_set_del = 2131820672;
        public static int item_set_history = 2131820673;
        public static int item_set_privary = 2131820674;
        public static int item_set_score = 2131820675;
        public static int item_set_share = 2131820676;
        public static int item_set_support = 2131820677;
        public static int item_sms = 2131820678;
        public static int item_text = 2131820679;
        public static int item_url = 2131820680;
        public static int item_wifi = 2131820682;
        public static int no_storage_card = 2131820793;
        public static int not_enough_space = 2131820794;
        public static int preparing_card = 2131820807;
        public static int project_id = 2131820808;
        public static int scan_guide = 2131820816;
        public static int scan_guide_desc = 2131820817;
        public static int score_desc = 2131820818;
        public static int score_us = 2131820819;
        public static int socialapp = 2131820826;
        public static int wifi_desc_pwd = 2131820829;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AdAttribution = 2131886090;
        public static int Base_Theme_SCX01 = 2131886196;
        public static int Theme_SCX01 = 2131886714;
        public static int Widget_Theme_ScanQR_ActionBar_Fullscreen = 2131887198;
        public static int Widget_Theme_ScanQR_ButtonBar_Fullscreen = 2131887199;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = new int[]{2130903554, 2130903555};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
