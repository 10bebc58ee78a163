package com.lordator.sino;

public final class R {

    public static final class menu {
        private menu() {}

        public static int menu_navigation_with_view_pager=0x7f0e0001;
    }

    public static final class mipmap {

        public static int bg = 0x7f0f0000;

        public static int bg_jifentishi=0x7f0f0001;

        public static int bg_jinbi=0x7f0f0002;

        public static int bg_point_item = 0x7f0f0003;

        public static int bg_points_10_year = 0x7f0f0004;

        public static int bg_points_expiration = 0x7f0f0005;

        public static int bg_points_lan = 0x7f0f0006;

        public static int bg_points_nomal = 0x7f0f0007;

        public static int bg_points_select=0x7f0f0008;

        public static int bg_tanchuc_close = 0x7f0f0009;

        public static int bg_tingx=0x7f0f000a;

        public static int bg_x4 = 0x7f0f000b;

        public static int fenxiang_weixin = 0x7f0f000c;

        public static int fenxiang_xiazai = 0x7f0f000d;

        public static int ic_ch_more = 0x7f0f000e;

        public static int ic_ch_xiaoxi = 0x7f0f000f;

        public static int ic_daohang = 0x7f0f0010;

        public static int ic_gengduo=0x7f0f0011;

        public static int ic_hulianwangyiyuan = 0x7f0f0012;

        public static int ic_kefu = 0x7f0f0013;

        public static int ic_launcher4 = 0x7f0f0014;

        public static int ic_menzhenyuyue = 0x7f0f0015;

        public static int ic_my_member = 0x7f0f0016;

        public static int ic_pay = 0x7f0f0017;

        public static int ic_peitongren = 0x7f0f0018;

        public static int ic_sousuo = 0x7f0f0019;

        public static int ic_tesezhongxin = 0x7f0f001a;

        public static int ic_touxiang = 0x7f0f001b;

        public static int ic_wode_bg = 0x7f0f001c;

        public static int ic_xuetang = 0x7f0f001d;

        public static int ic_yimiao = 0x7f0f001e;

        public static int icon_6_30_arrow_right = 0x7f0f001f;

        public static int icon_act_bg = 0x7f0f0020;

        public static int icon_activate_immediately = 0x7f0f0021;

        public static int icon_ad_julebu = 0x7f0f0022;

        public static int icon_ad_julebu_en = 0x7f0f0023;

        public static int icon_ad_shuimian = 0x7f0f0024;

        public static int icon_ad_shuimian_en = 0x7f0f0025;

        public static int icon_ad_wenjuan = 0x7f0f0026;

        public static int icon_add = 0x7f0f0027;

        public static int icon_add_device_select = 0x7f0f0028;

        public static int icon_add_direct = 0x7f0f0029;

        public static int icon_add_direct_nomal = 0x7f0f002a;

        public static int icon_add_direct_select = 0x7f0f002b;

        public static int icon_add_image = 0x7f0f002c;

        public static int icon_add_send = 0x7f0f002d;

        public static int icon_add_service_ic = 0x7f0f002e;

        public static int icon_add_tag = 0x7f0f002f;

        public static int icon_address = 0x7f0f0030;

        public static int icon_address_bcak_f8 = 0x7f0f0031;

        public static int icon_address_l = 0x7f0f0032;

        public static int icon_address_weizhi = 0x7f0f0033;

        public static int icon_ai_7_day = 0x7f0f0034;

        public static int icon_ai_add = 0x7f0f0035;

        public static int icon_ai_add_image_bg = 0x7f0f0036;

        public static int icon_ai_add_tip_l = 0x7f0f0037;

        public static int icon_ai_add_tip_r = 0x7f0f0038;

        public static int icon_ai_aeturn = 0x7f0f0039;

        public static int icon_ai_ass_bg = 0x7f0f003a;

        public static int icon_ai_ass_ic = 0x7f0f003b;

        public static int icon_ai_camera_back = 0x7f0f003c;

        public static int icon_ai_camera_switch = 0x7f0f003d;

        public static int icon_ai_camera_taik = 0x7f0f003e;

        public static int icon_ai_camrea_bg = 0x7f0f003f;

        public static int icon_ai_close_light = 0x7f0f0040;

        public static int icon_ai_ddd = 0x7f0f0041;

        public static int icon_ai_edit_title = 0x7f0f0042;

        public static int icon_ai_empty_bg = 0x7f0f0043;

        public static int icon_ai_fg = 0x7f0f0044;

        public static int icon_ai_fileerror = 0x7f0f0045;

        public static int icon_ai_flie_title = 0x7f0f0046;

        public static int icon_ai_guide_bg = 0x7f0f0047;

        public static int icon_ai_hositiory = 0x7f0f0048;

        public static int icon_ai_hot = 0x7f0f0049;

        public static int icon_ai_ic = 0x7f0f004a;

        public static int icon_ai_ic_aime = 0x7f0f004b;

        public static int icon_ai_icon = 0x7f0f004c;

        public static int icon_ai_image_add = 0x7f0f004d;

        public static int icon_ai_jiao = 0x7f0f004e;

        public static int icon_ai_jkda = 0x7f0f004f;

        public static int icon_ai_kgys = 0x7f0f0050;

        public static int icon_ai_lyb = 0x7f0f0051;

        public static int icon_ai_mbl = 0x7f0f0052;

        public static int icon_ai_not_send = 0x7f0f0053;

        public static int icon_ai_open_light = 0x7f0f0054;

        public static int icon_ai_open_new_chat = 0x7f0f0055;

        public static int icon_ai_record = 0x7f0f0056;

        public static int icon_ai_red_delete = 0x7f0f0057;

        public static int icon_ai_report_bg = 0x7f0f0058;

        public static int icon_ai_report_interpretation = 0x7f0f0059;

        public static int icon_ai_sr_qy = 0x7f0f005a;

        public static int icon_ai_stop = 0x7f0f005b;

        public static int icon_ai_title_bg = 0x7f0f005c;

        public static int icon_ai_tj = 0x7f0f005d;

        public static int icon_ai_yao = 0x7f0f005e;

        public static int icon_ai_yisheng = 0x7f0f005f;

        public static int icon_ai_yy = 0x7f0f0060;

        public static int icon_apt_ch_title = 0x7f0f0061;

        public static int icon_area_gou = 0x7f0f0062;

        public static int icon_arrow_down_copy = 0x7f0f0063;

        public static int icon_arrow_right_76 = 0x7f0f0064;

        public static int icon_arrow_right_gododw = 0x7f0f0065;

        public static int icon_avatar_m = 0x7f0f0066;

        public static int icon_benren = 0x7f0f0067;

        public static int icon_bg_erjishouye = 0x7f0f0068;

        public static int icon_broadcast = 0x7f0f0069;

        public static int icon_browse_g = 0x7f0f006a;

        public static int icon_btn_xf = 0x7f0f006b;

        public static int icon_call_phone = 0x7f0f006c;

        public static int icon_camera_ai = 0x7f0f006d;

        public static int icon_camra = 0x7f0f006e;

        public static int icon_cgm_bg_tip = 0x7f0f006f;

        public static int icon_cgm_calivration_bg = 0x7f0f0070;

        public static int icon_cgm_dt = 0x7f0f0071;

        public static int icon_cgm_look_tip = 0x7f0f0072;

        public static int icon_cgm_no_device = 0x7f0f0073;

        public static int icon_cgm_scan = 0x7f0f0074;

        public static int icon_cgm_scan_bg = 0x7f0f0075;

        public static int icon_cgm_shil = 0x7f0f0076;

        public static int icon_cgm_tip = 0x7f0f0077;

        public static int icon_cgm_title = 0x7f0f0078;

        public static int icon_ch_calendar = 0x7f0f0079;

        public static int icon_ch_card_banner = 0x7f0f007a;

        public static int icon_ch_cat = 0x7f0f007b;

        public static int icon_ch_cgm_tip = 0x7f0f007c;

        public static int icon_ch_data_doc = 0x7f0f007d;

        public static int icon_ch_doc=0x7f0f007e;

        public static int icon_ch_empty=0x7f0f007f;

        public static int icon_ch_food_doc=0x7f0f0080;

        public static int icon_ch_gif_bg=0x7f0f0081;

        public static int icon_ch_jiank = 0x7f0f0082;

        public static int icon_ch_lingdang=0x7f0f0083;

        public static int icon_ch_look_more = 0x7f0f0084;

        public static int icon_ch_look_more_bg=0x7f0f0085;

        public static int icon_ch_look_mores=0x7f0f0086;

        public static int icon_ch_man=0x7f0f0087;

        public static int icon_ch_medication=0x7f0f0088;

        public static int icon_ch_moren=0x7f0f0089;

        public static int icon_ch_nomal1 = 0x7f0f008a;

        public static int icon_ch_nomal2 = 0x7f0f008b;

        public static int icon_ch_nomal_h=0x7f0f008c;

        public static int icon_ch_qiehuan=0x7f0f008d;

        public static int icon_ch_select1 = 0x7f0f008e;

        public static int icon_ch_select2 = 0x7f0f008f;

        public static int icon_ch_select_g = 0x7f0f0090;

        public static int icon_ch_sj=0x7f0f0091;

        public static int icon_ch_tab_select1 = 0x7f0f0092;

        public static int icon_ch_tip_bg = 0x7f0f0093;

        public static int icon_ch_tip_tool_bg=0x7f0f0094;

        public static int icon_ch_tip_tool_bg1=0x7f0f0095;

        public static int icon_ch_vip = 0x7f0f0096;

        public static int icon_ch_woman=0x7f0f0097;

        public static int icon_ch_xiaohai=0x7f0f0098;

        public static int icon_ch_yingdao_en1=0x7f0f0099;

        public static int icon_ch_yingdao_en2=0x7f0f009a;

        public static int icon_ch_yingdao_en3 = 0x7f0f009b;

        public static int icon_ch_yingdao_en4 = 0x7f0f009c;

        public static int icon_ch_zhankai = 0x7f0f009d;

        public static int icon_check_ch_select = 0x7f0f009e;

        public static int icon_check_normal = 0x7f0f009f;

        public static int icon_check_select = 0x7f0f00a0;

        public static int icon_chenggong = 0x7f0f00a1;

        public static int icon_chiban_l = 0x7f0f00a2;

        public static int icon_chibang_r = 0x7f0f00a3;

        public static int icon_chick_ch_nomal = 0x7f0f00a4;

        public static int icon_chjiank_title=0x7f0f00a5;

        public static int icon_chronic_bg = 0x7f0f00a6;

        public static int icon_chronic_normal = 0x7f0f00a7;

        public static int icon_chronic_select = 0x7f0f00a8;

        public static int icon_ckkk = 0x7f0f00a9;

        public static int icon_cleaner_ch = 0x7f0f00aa;

        public static int icon_cleaner_error = 0x7f0f00ab;

        public static int icon_cleaner_home = 0x7f0f00ac;

        public static int icon_click_image = 0x7f0f00ad;

        public static int icon_close_white=0x7f0f00ae;

        public static int icon_cn = 0x7f0f00af;

        public static int icon_cn1 = 0x7f0f00b0;

        public static int icon_dada = 0x7f0f00b1;

        public static int icon_data_screening = 0x7f0f00b2;

        public static int icon_dep_arrow_right = 0x7f0f00b3;

        public static int icon_diagnosis = 0x7f0f00b4;

        public static int icon_ditubg = 0x7f0f00b5;

        public static int icon_doc_arrow_right = 0x7f0f00b6;

        public static int icon_drug_bg = 0x7f0f00b7;

        public static int icon_drug_title_bg = 0x7f0f00b8;

        public static int icon_edit_my = 0x7f0f00b9;

        public static int icon_en = 0x7f0f00ba;

        public static int icon_exp_checklist = 0x7f0f00bb;

        public static int icon_fail_cgm = 0x7f0f00bc;

        public static int icon_family_s = 0x7f0f00bd;

        public static int icon_gang_v1 = 0x7f0f00be;

        public static int icon_gang_v2 = 0x7f0f00bf;

        public static int icon_gang_v3 = 0x7f0f00c0;

        public static int icon_gang_v4 = 0x7f0f00c1;

        public static int icon_gif = 0x7f0f00c2;

        public static int icon_gou = 0x7f0f00c3;

        public static int icon_gou_press = 0x7f0f00c4;

        public static int icon_group_s = 0x7f0f00c5;

        public static int icon_guanglishi = 0x7f0f00c6;

        public static int icon_guanl_dupai = 0x7f0f00c7;

        public static int icon_guanlian_jiating = 0x7f0f00c8;

        public static int icon_guanlian_yi = 0x7f0f00c9;

        public static int icon_guanzhu = 0x7f0f00ca;

        public static int icon_health = 0x7f0f00cb;

        public static int icon_healthrights_bg = 0x7f0f00cc;

        public static int icon_hoem_qiehuan = 0x7f0f00cd;

        public static int icon_home_act_bg = 0x7f0f00ce;

        public static int icon_home_address = 0x7f0f00cf;

        public static int icon_home_bg = 0x7f0f00d0;

        public static int icon_home_bg_v2 = 0x7f0f00d1;

        public static int icon_home_bg_v3 = 0x7f0f00d2;

        public static int icon_home_bg_v4 = 0x7f0f00d3;

        public static int icon_home_kefu = 0x7f0f00d4;

        public static int icon_home_logo_white = 0x7f0f00d5;

        public static int icon_home_look_bg = 0x7f0f00d6;

        public static int icon_home_mc = 0x7f0f00d7;

        public static int icon_home_right_bg = 0x7f0f00d8;

        public static int icon_home_scan = 0x7f0f00d9;

        public static int icon_home_sercher = 0x7f0f00da;

        public static int icon_home_shij = 0x7f0f00db;

        public static int icon_home_title_logo = 0x7f0f00dc;

        public static int icon_home_ttt = 0x7f0f00dd;

        public static int icon_home_v1 = 0x7f0f00de;

        public static int icon_home_v2 = 0x7f0f00df;

        public static int icon_home_v3 = 0x7f0f00e0;

        public static int icon_home_v4 = 0x7f0f00e1;

        public static int icon_home_yu_r = 0x7f0f00e2;

        public static int icon_home_yuyan = 0x7f0f00e3;

        public static int icon_home_yuyan_en = 0x7f0f00e4;

        public static int icon_hos_bg_1 = 0x7f0f00e5;

        public static int icon_hos_bg_2 = 0x7f0f00e6;

        public static int icon_hos_daohang = 0x7f0f00e7;

        public static int icon_huangguan = 0x7f0f00e8;

        public static int icon_huangsetishi = 0x7f0f00e9;

        public static int icon_huanjiao = 0x7f0f00ea;

        public static int icon_hui_time = 0x7f0f00eb;

        public static int icon_hw_ico = 0x7f0f00ec;

        public static int icon_hw_success = 0x7f0f00ed;

        public static int icon_im_choner_bg = 0x7f0f00ee;

        public static int icon_im_tip_ax = 0x7f0f00ef;

        public static int icon_im_tip_bg = 0x7f0f00f0;

        public static int icon_im_tip_x_bg = 0x7f0f00f1;

        public static int icon_image_clean = 0x7f0f00f2;

        public static int icon_indication1 = 0x7f0f00f3;

        public static int icon_indication2 = 0x7f0f00f4;

        public static int icon_indication3 = 0x7f0f00f5;

        public static int icon_int_hos = 0x7f0f00f6;

        public static int icon_jiantou_v1 = 0x7f0f00f7;

        public static int icon_jiantou_v2 = 0x7f0f00f8;

        public static int icon_jiantou_v3 = 0x7f0f00f9;

        public static int icon_jiantou_v4 = 0x7f0f00fa;

        public static int icon_jiating_bg = 0x7f0f00fb;

        public static int icon_jifen = 0x7f0f00fc;

        public static int icon_jifen_wenhao = 0x7f0f00fd;

        public static int icon_kefu_black = 0x7f0f00fe;

        public static int icon_kefu_white = 0x7f0f00ff;

        public static int icon_kong_jiatingcy_add = 0x7f0f0100;

        public static int icon_kong_wuhao = 0x7f0f0101;

        public static int icon_left_back = 0x7f0f0102;

        public static int icon_light_san = 0x7f0f0103;

        public static int icon_line_yellow = 0x7f0f0104;

        public static int icon_litijiantou = 0x7f0f0105;

        public static int icon_lock = 0x7f0f0106;

        public static int icon_login_email = 0x7f0f0107;

        public static int icon_login_phone = 0x7f0f0108;

        public static int icon_logo = 0x7f0f0109;

        public static int icon_look_number = 0x7f0f010a;

        public static int icon_make_an_appointment_bg = 0x7f0f010b;

        public static int icon_mb_b_v1 = 0x7f0f010c;

        public static int icon_mb_b_v2=0x7f0f010d;

        public static int icon_mb_b_v3=0x7f0f010e;

        public static int icon_mb_b_v4 = 0x7f0f010f;

        public static int icon_mb_jf = 0x7f0f0110;

        public static int icon_mb_jf_v2=0x7f0f0111;

        public static int icon_mb_jf_v3=0x7f0f0112;

        public static int icon_mb_jf_v4=0x7f0f0113;

        public static int icon_mb_jiantou=0x7f0f0114;

        public static int icon_mb_jt_v1 = 0x7f0f0115;

        public static int icon_mb_jt_v2=0x7f0f0116;

        public static int icon_mb_jt_v3 = 0x7f0f0117;

        public static int icon_mb_jt_v4 = 0x7f0f0118;

        public static int icon_mb_left_v1 = 0x7f0f0119;

        public static int icon_mb_left_v2=0x7f0f011a;

        public static int icon_mb_left_v3 = 0x7f0f011b;

        public static int icon_mb_left_v4 = 0x7f0f011c;

        public static int icon_mb_lock_left=0x7f0f011d;

        public static int icon_mb_lock_right=0x7f0f011e;

        public static int icon_mb_q_v1 = 0x7f0f011f;

        public static int icon_mb_q_v2=0x7f0f0120;

        public static int icon_mb_q_v3=0x7f0f0121;

        public static int icon_mb_q_v4=0x7f0f0122;

        public static int icon_mb_right_v1 = 0x7f0f0123;

        public static int icon_mb_right_v2=0x7f0f0124;

        public static int icon_mb_right_v3=0x7f0f0125;

        public static int icon_mb_right_v4=0x7f0f0126;

        public static int icon_mb_swith=0x7f0f0127;

        public static int icon_mb_v1 = 0x7f0f0128;

        public static int icon_mb_v2 = 0x7f0f0129;

        public static int icon_mb_v3 = 0x7f0f012a;

        public static int icon_mb_v4 = 0x7f0f012b;

        public static int icon_mb_vb = 0x7f0f012c;

        public static int icon_mb_yhq_v1 = 0x7f0f012d;

        public static int icon_mb_yhq_v2=0x7f0f012e;

        public static int icon_mb_yhq_v3=0x7f0f012f;

        public static int icon_mb_yhq_v4=0x7f0f0130;

        public static int icon_mb_yw = 0x7f0f0131;

        public static int icon_me_bg_v1 = 0x7f0f0132;

        public static int icon_me_bg_v2=0x7f0f0133;

        public static int icon_me_bg_v3=0x7f0f0134;

        public static int icon_me_bg_v4=0x7f0f0135;

        public static int icon_meb_nomal=0x7f0f0136;

        public static int icon_meb_select=0x7f0f0137;

        public static int icon_medication = 0x7f0f0138;

        public static int icon_medicine_bg = 0x7f0f0139;

        public static int icon_member = 0x7f0f013a;

        public static int icon_member_add_r = 0x7f0f013b;

        public static int icon_member_banner = 0x7f0f013c;

        public static int icon_member_card = 0x7f0f013d;

        public static int icon_member_home_x = 0x7f0f013e;

        public static int icon_member_ship_1 = 0x7f0f013f;

        public static int icon_member_ship_2 = 0x7f0f0140;

        public static int icon_member_ship_3 = 0x7f0f0141;

        public static int icon_member_ship_card_1 = 0x7f0f0142;

        public static int icon_member_switch_left = 0x7f0f0143;

        public static int icon_member_switch_right = 0x7f0f0144;

        public static int icon_moer_todo_yuyue = 0x7f0f0145;

        public static int icon_more = 0x7f0f0146;

        public static int icon_msg = 0x7f0f0147;

        public static int icon_msg_select = 0x7f0f0148;

        public static int icon_my_botton_log = 0x7f0f0149;

        public static int icon_my_swap = 0x7f0f014a;

        public static int icon_my_switch = 0x7f0f014b;

        public static int icon_my_v1 = 0x7f0f014c;

        public static int icon_my_v2 = 0x7f0f014d;

        public static int icon_my_v3 = 0x7f0f014e;

        public static int icon_my_v4 = 0x7f0f014f;

        public static int icon_new = 0x7f0f0150;

        public static int icon_new_delete = 0x7f0f0151;

        public static int icon_no_data_desk = 0x7f0f0152;

        public static int icon_not_net_bg = 0x7f0f0153;

        public static int icon_notice = 0x7f0f0154;

        public static int icon_open_new_chat = 0x7f0f0155;

        public static int icon_paint_ch = 0x7f0f0156;

        public static int icon_pat_vip1 = 0x7f0f0157;

        public static int icon_pat_vip2=0x7f0f0158;

        public static int icon_pat_vip3=0x7f0f0159;

        public static int icon_pat_vip4=0x7f0f015a;

        public static int icon_patient_todo = 0x7f0f015b;

        public static int icon_pepol = 0x7f0f015c;

        public static int icon_periodic_report = 0x7f0f015d;

        public static int icon_phone_ch=0x7f0f015e;

        public static int icon_phone_en=0x7f0f015f;

        public static int icon_point_sim = 0x7f0f0160;

        public static int icon_pu_bg = 0x7f0f0161;

        public static int icon_q_weixin_v1 = 0x7f0f0162;

        public static int icon_q_weixin_v2=0x7f0f0163;

        public static int icon_q_weixin_v3=0x7f0f0164;

        public static int icon_q_weixin_v4=0x7f0f0165;

        public static int icon_qiehuan = 0x7f0f0166;

        public static int icon_quan_new = 0x7f0f0167;

        public static int icon_radio_jinzhi = 0x7f0f0168;

        public static int icon_red_arrow_right = 0x7f0f0169;

        public static int icon_red_jao = 0x7f0f016a;

        public static int icon_reminder = 0x7f0f016b;

        public static int icon_resversion_tip = 0x7f0f016c;

        public static int icon_rll = 0x7f0f016d;

        public static int icon_s_arrow_right = 0x7f0f016e;

        public static int icon_sanjian_v1 = 0x7f0f016f;

        public static int icon_sanjian_v2=0x7f0f0170;

        public static int icon_sanjian_v3 = 0x7f0f0171;

        public static int icon_sanjian_v4 = 0x7f0f0172;

        public static int icon_sanjiao = 0x7f0f0173;

        public static int icon_sanmao = 0x7f0f0174;

        public static int icon_scan_white = 0x7f0f0175;

        public static int icon_search_bg = 0x7f0f0176;

        public static int icon_search_cleaner = 0x7f0f0177;

        public static int icon_search_delete = 0x7f0f0178;

        public static int icon_search_more = 0x7f0f0179;

        public static int icon_search_weight1 = 0x7f0f017a;

        public static int icon_select_data = 0x7f0f017b;

        public static int icon_service_apt_bg = 0x7f0f017c;

        public static int icon_service_test = 0x7f0f017d;

        public static int icon_sher_doc = 0x7f0f017e;

        public static int icon_shezhi = 0x7f0f017f;

        public static int icon_shou = 0x7f0f0180;

        public static int icon_shouye_btn_xf = 0x7f0f0181;

        public static int icon_sim_jt = 0x7f0f0182;

        public static int icon_sim_list_bg = 0x7f0f0183;

        public static int icon_simplified = 0x7f0f0184;

        public static int icon_ss_xiaoying = 0x7f0f0185;

        public static int icon_start_video = 0x7f0f0186;

        public static int icon_suo_v3 = 0x7f0f0187;

        public static int icon_suo_v4 = 0x7f0f0188;

        public static int icon_swap = 0x7f0f0189;

        public static int icon_swap_v2 = 0x7f0f018a;

        public static int icon_swap_v3 = 0x7f0f018b;

        public static int icon_swap_v4 = 0x7f0f018c;

        public static int icon_switch_open = 0x7f0f018d;

        public static int icon_sww = 0x7f0f018e;

        public static int icon_tab_ch1 = 0x7f0f018f;

        public static int icon_tab_ch2=0x7f0f0190;

        public static int icon_tab_press = 0x7f0f0191;

        public static int icon_tag_hot=0x7f0f0192;

        public static int icon_tanchuang_tishi = 0x7f0f0193;

        public static int icon_test_nomal1 = 0x7f0f0194;

        public static int icon_test_nomal2 = 0x7f0f0195;

        public static int icon_test_select1 = 0x7f0f0196;

        public static int icon_test_select2 = 0x7f0f0197;

        public static int icon_tijian = 0x7f0f0198;

        public static int icon_time = 0x7f0f0199;

        public static int icon_time_bg = 0x7f0f019a;

        public static int icon_time_next = 0x7f0f019b;

        public static int icon_time_previous = 0x7f0f019c;

        public static int icon_tixing = 0x7f0f019d;

        public static int icon_to_do = 0x7f0f019e;

        public static int icon_tongyong_xianxing_fanhui = 0x7f0f019f;

        public static int icon_touxiang_bg = 0x7f0f01a0;

        public static int icon_touxiang_morenyisheng = 0x7f0f01a1;

        public static int icon_updata_loading = 0x7f0f01a2;

        public static int icon_v4_c = 0x7f0f01a3;

        public static int icon_v4_l = 0x7f0f01a4;

        public static int icon_v4_r = 0x7f0f01a5;

        public static int icon_v4_x1 = 0x7f0f01a6;

        public static int icon_v4_x2=0x7f0f01a7;

        public static int icon_v4_x3=0x7f0f01a8;
    }
}
