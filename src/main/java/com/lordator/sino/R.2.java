package com.lordator.sino;

public final class R {

    public static final class drawable {
        public static int shape_points_expire_tag = 2131231720;

        public static int shape_points_item_bg = 2131231721;

        public static int shape_points_tag_bg = 2131231722;

        public static int shape_prescription_child_item_bg = 2131231723;

        public static int shape_prescription_item_bg = 2131231724;

        public static int shape_previous_step = 2131231725;

        public static int shape_previous_step_8d = 2131231726;

        public static int shape_put_back = 2131231727;

        public static int shape_qingtian_ji = 2131231728;

        public static int shape_quanyi_time = 2131231729;

        public static int shape_quanyibeijing_v1 = 2131231730;

        public static int shape_quanyibeijing_v2 = 2131231731;

        public static int shape_quanyibeijing_v3 = 2131231732;

        public static int shape_quanyibeijing_v4 = 2131231733;

        public static int shape_rights_and_nterests = 2131231734;

        public static int shape_search_bg = 2131231735;

        public static int shape_search_bg_new = 2131231736;

        public static int shape_search_new_bg = 2131231737;

        public static int shape_seekbar_progress = 2131231738;

        public static int shape_seekbar_thumb = 2131231739;

        public static int shape_select_bg = 2131231740;

        public static int shape_select_dialog_bg = 2131231741;

        public static int shape_ser_normal = 2131231742;

        public static int shape_ser_select = 2131231743;

        public static int shape_sex_normal = 2131231744;

        public static int shape_sex_select = 2131231745;

        public static int shape_sim_text_bg = 2131231746;

        public static int shape_sim_tip_bg = 2131231747;

        public static int shape_simplified_bg = 2131231748;

        public static int shape_splash_bg = 2131231749;

        public static int shape_ss_new_chat = 2131231750;

        public static int shape_string_go_record_it = 2131231751;

        public static int shape_subsequent_bg = 2131231752;

        public static int shape_switch_bg_12 = 2131231753;

        public static int shape_td_l = 2131231754;

        public static int shape_td_y = 2131231755;

        public static int shape_tipes_add_service = 2131231756;

        public static int shape_tips_add = 2131231757;

        public static int shape_tips_add2 = 2131231758;

        public static int shape_tips_appoint = 2131231759;

        public static int shape_to_day_have = 2131231760;

        public static int shape_todo_round_bg = 2131231761;

        public static int shape_up_data_bg = 2131231762;

        public static int shape_v4_bg = 2131231763;

        public static int shape_v4_detail = 2131231764;

        public static int shape_v4_jm = 2131231765;

        public static int shape_validate_bg = 2131231766;

        public static int shape_view_appoin_bg = 2131231767;

        public static int shape_view_appoin_bg2 = 2131231768;

        public static int shape_visits_nomal = 2131231769;

        public static int shape_visits_select = 2131231770;

        public static int shape_web_agree = 2131231771;

        public static int shape_weiht_top_2 = 2131231772;

        public static int shape_weiht_top_3 = 2131231773;

        public static int shape_white = 2131231774;

        public static int shape_white_19 = 2131231775;

        public static int shape_white_8 = 2131231776;

        public static int shape_white_all_8 = 2131231777;

        public static int shape_white_all_9 = 2131231778;

        public static int shape_white_b_19 = 2131231779;

        public static int shape_y_v1 = 2131231780;

        public static int shape_y_v2 = 2131231781;

        public static int shape_y_v3 = 2131231782;

        public static int shape_y_v4 = 2131231783;

        public static int shape_yellow_1 = 2131231784;

        public static int shape_yibeiguanlian = 2131231785;

        public static int shep_appointment_type_bg = 2131231786;

        public static int shep_categ_tab_normal = 2131231787;

        public static int shep_categ_tab_select = 2131231788;

        public static int shep_cleaner_no_bg = 2131231789;

        public static int shep_currency_bg = 2131231790;

        public static int shep_dialog_vaccine_string = 2131231791;

        public static int shep_exclusive = 2131231792;

        public static int shep_grid_bg = 2131231793;

        public static int shep_home_search_bg = 2131231794;

        public static int shep_home_title_bg = 2131231795;

        public static int shep_internet_reservation_bg = 2131231796;

        public static int shep_introduction_item_12_bg = 2131231797;

        public static int shep_introduction_item_bg = 2131231798;

        public static int shep_language_bg = 2131231799;

        public static int shep_my_low_bg = 2131231800;

        public static int shep_no_24_bg = 2131231801;

        public static int shep_outpatient_appointment_bg = 2131231802;

        public static int shep_quest_bg1 = 2131231803;

        public static int shep_quest_bg2 = 2131231804;

        public static int shep_solid_buol_19 = 2131231805;

        public static int shep_solid_purple_19 = 2131231806;

        public static int shep_solid_white_8 = 2131231807;

        public static int shep_solid_white_8_b = 2131231808;

        public static int shep_string__reservation_bg = 2131231809;

        public static int shep_string_cancel_reservation_bg = 2131231810;

        public static int shep_sure_24_bg = 2131231811;

        public static int shep_sure_bg = 2131231812;

        public static int shep_tab_normal = 2131231813;

        public static int shep_tab_normal_2 = 2131231814;

        public static int shep_tab_normal_3 = 2131231815;

        public static int shep_tab_normal_4 = 2131231816;

        public static int shep_tab_select = 2131231817;

        public static int shep_tab_select_2 = 2131231818;

        public static int shep_tab_select_3 = 2131231819;

        public static int shep_tab_select_4 = 2131231820;

        public static int shep_task_bg = 2131231821;

        public static int shep_task_text_bg = 2131231822;

        public static int shep_unbind_bg = 2131231823;

        public static int start_two = 2131231914;

        public static int switch_bg_normal = 2131231915;

        public static int switch_bg_selected = 2131231916;

        public static int switch_selector_green = 2131231917;

        public static int switch_to_myself_back = 2131231918;

        public static int switch_white_circle_normal = 2131231919;

        public static int switch_white_circle_selected = 2131231920;

        public static int switch_white_circle_selector = 2131231921;

        public static int systeam_message_bg = 2131231922;

        public static int teach_img_normal = 2131231923;

        public static int teach_tab_i = 2131231924;

        public static int test = 2131231925;

        public static int to_be_improved = 2131231928;

        public static int tow_simp_nomal_l = 2131231931;

        public static int tow_simp_select_l = 2131231932;

        public static int tv_to_be_improved = 2131231933;

        public static int update_close = 2131231956;

        public static int update_title_bg = 2131231957;

        public static int video_close = 2131231959;

        public static int video_cut = 2131231960;

        public static int video_open = 2131231961;

        public static int video_shrink = 2131231962;

        public static int video_stop = 2131231963;

        public static int video_top_icon = 2131231964;

        public static int video_top_icon_en = 2131231965;

        public static int video_voice_close = 2131231966;

        public static int video_voice_open = 2131231967;

        public static int voice_btn_selector = 2131231968;

        public static int voice_msg_playing_1 = 2131231969;

        public static int voice_msg_playing_2 = 2131231970;

        public static int voice_msg_playing_3 = 2131231971;

        public static int volume_bavk = 2131231972;

        public static int volume_o = 2131231973;

        public static int weixin = 2131231976;

        public static int weixin_friend_bg = 2131231977;

        public static int wf_error = 2131231978;

        public static int woman_icon = 2131231979;

        public static int xiala_huise = 2131231980;

        public static int zh_product = 2131232159;

        private drawable() {
        }
    }

    public static final class id {

        public static int InternetFour = 2131361802;

        public static int InternetThree = 2131361803;

        public static int InternetTow = 2131361804;

        public static int MyChData = 2131361808;

        public static int addBtn = 2131361885;

        public static int ig_right_cal = 2131362464;

        public static int addDeviceConLayout = 2131361886;

        public static int addressName = 2131361887;

        public static int aiEditTextView = 2131361888;

        public static int albumIv = 2131361889;

        public static int albumLayout = 2131361890;

        public static int all = 2131361893;

        public static int am_et = 2131361896;

        public static int appSeekBar = 2131361901;

        public static int app_bar = 2131361902;

        public static int associatedPerson = 2131361904;

        public static int associatedRelationship = 2131361905;

        public static int audio_content_ll = 2131361908;

        public static int audio_play_iv = 2131361909;

        public static int audio_time_tv = 2131361910;

        public static int audio_unread = 2131361911;

        public static int backIv = 2131361918;

        public static int banner = 2131361919;

        public static int banner3_indicator = 2131361920;

        public static int banner_indicator = 2131361926;

        public static int banner_pager = 2131361927;

        public static int bar_view = 2131361932;

        public static int base_title_ig_right = 2131361934;

        public static int base_title_toolbar = 2131361935;

        public static int base_title_tv_right = 2131361936;

        public static int base_title_tv_title = 2131361937;

        public static int base_title_view_line = 2131361938;

        public static int bottomLayout = 2131361947;

        public static int btBind = 2131361955;

        public static int btBindNow = 2131361956;

        public static int btManual = 2131361957;

        public static int btPair = 2131361958;

        public static int btPreviousStep = 2131361959;

        public static int btSure = 2131361960;

        public static int btSureTool = 2131361961;

        public static int btUnbind = 2131361962;

        public static int bt_conform = 2131361963;

        public static int btnExchange = 2131361967;

        public static int btn_close = 2131361971;

        public static int cal_view = 2131361979;

        public static int calendar_week_header = 2131361980;

        public static int cardList = 2131361991;

        public static int cardView = 2131361992;

        public static int card_add = 2131361993;

        public static int card_list_add = 2131361994;

        public static int card_send = 2131361995;

        public static int card_start = 2131361996;

        public static int cbCompensationAt = 2131361998;

        public static int cbDirectPaymentThrough = 2131361999;

        public static int cbSelfFunded = 2131362000;

        public static int changeRelationship = 2131362009;

        public static int chart_face_gv = 2131362011;

        public static int chat_input_layout = 2131362025;

        public static int chat_message_input = 2131362032;

        public static int chat_time_tv = 2131362042;

        public static int chat_tips_tv = 2131362043;

        public static int chat_voice_input = 2131362053;

        public static int chbanner = 2131362067;

        public static int checklist = 2131362072;

        public static int chronicConstraint = 2131362078;

        public static int chronicLayout = 2131362079;

        public static int ck_check_box = 2131362082;

        public static int ck_user_agree = 2131362083;

        public static int clinic = 2131362085;

        public static int collapsingToolbarLayout = 2131362091;

        public static int collect = 2131362092;

        public static int common = 2131362095;

        public static int completed = 2131362097;

        public static int conAppt = 2131362098;

        public static int conCenterTitle = 2131362099;

        public static int conChSv = 2131362100;

        public static int conEmergency = 2131362101;

        public static int conHomes = 2131362102;

        public static int conHuawei = 2131362103;

        public static int conInternet = 2131362104;

        public static int conLiftTitle = 2131362105;

        public static int conOneKey = 2131362106;

        public static int conRightTitle = 2131362107;

        public static int conSpecially = 2131362108;

        public static int conToolbar = 2131362109;

        public static int constraint = 2131362111;

        public static int constraint1 = 2131362112;

        public static int constraint3 = 2131362113;

        public static int constraintAdv = 2131362114;

        public static int constraintAll = 2131362115;

        public static int constraintBanner = 2131362116;

        public static int constraintBar = 2131362117;

        public static int constraintBg = 2131362118;

        public static int constraintCard = 2131362119;

        public static int constraintChecklist = 2131362120;

        public static int constraintContent = 2131362121;

        public static int constraintDate = 2131362122;

        public static int constraintDept = 2131362123;

        public static int constraintFile = 2131362124;

        public static int constraintHealth = 2131362125;

        public static int constraintKF = 2131362126;

        public static int constraintLayout = 2131362127;

        public static int constraintLayoutTab = 2131362128;

        public static int constraintMedicine = 2131362129;

        public static int constraintMember = 2131362130;

        public static int constraintMy = 2131362131;

        public static int constraintNo = 2131362132;

        public static int constraintPH = 2131362133;

        public static int constraintPhysical = 2131362134;

        public static int constraintRelated = 2131362135;

        public static int constraintScroll = 2131362136;

        public static int constraintSer = 2131362137;

        public static int constraintText = 2131362138;

        public static int constraintTip = 2131362139;

        public static int constraintTitle = 2131362140;

        public static int constraintTj = 2131362141;

        public static int constraintToDo = 2131362142;

        public static int constraintUser = 2131362143;

        public static int constraintYear = 2131362144;

        public static int constraintYiGuan = 2131362145;

        public static int container = 2131362146;

        public static int content_image_iv = 2131362150;

        public static int conversation_at_msg = 2131362155;

        public static int coordinator = 2131362156;

        public static int cv_detail_button = 2131362163;

        public static int cv_list_add = 2131362164;

        public static int department = 2131362174;

        public static int doctor = 2131362195;

        public static int draggableView = 2131362205;

        public static int edCode = 2131362214;

        public static int edData = 2131362215;

        public static int edFeedBack = 2131362216;

        public static int edLeave = 2131362217;

        public static int edPhone = 2131362218;

        public static int edPut = 2131362219;

        public static int edRemark = 2131362220;

        public static int edSnoCode = 2131362221;

        public static int edTitle = 2131362222;

        public static int ed_card = 2131362223;

        public static int ed_source = 2131362224;

        public static int editText = 2131362225;

        public static int et_address = 2131362239;

        public static int et_birth = 2131362240;

        public static int et_card = 2131362241;

        public static int et_code = 2131362242;

        public static int et_describe = 2131362243;

        public static int et_detail = 2131362244;

        public static int et_email = 2131362245;

        public static int et_feed = 2131362246;

        public static int et_input = 2131362247;

        public static int et_juveniles_card = 2131362248;

        public static int et_juveniles_name = 2131362249;

        public static int et_juveniles_surname = 2131362250;

        public static int et_modifier_name = 2131362251;

        public static int et_name = 2131362253;

        public static int et_notice = 2131362254;

        public static int et_phone = 2131362255;

        public static int et_pwd = 2131362256;

        public static int et_pwd_confirm = 2131362257;

        public static int et_surname = 2131362260;

        public static int etv = 2131362261;

        public static int exclusiveBanner = 2131362262;

        public static int exclusiveImage = 2131362263;

        public static int exclusiveIndicator = 2131362264;

        public static int expandableListView = 2131362317;

        public static int expandableListViews = 2131362318;

        public static int expert = 2131362320;

        public static int face_btn = 2131362321;

        public static int face_first_set = 2131362322;

        public static int face_group_tab_icon = 2131362323;

        public static int face_image = 2131362324;

        public static int face_indicator = 2131362325;

        public static int face_manager = 2131362326;

        public static int face_view_group = 2131362327;

        public static int fileError = 2131362331;

        public static int file_icon_iv = 2131362333;

        public static int file_name_tv = 2131362334;

        public static int file_size_tv = 2131362335;

        public static int file_status_tv = 2131362336;

        public static int fl_content = 2131362358;

        public static int flashLightIv = 2131362359;

        public static int flashLightLayout = 2131362360;

        public static int flashLightTv = 2131362361;

        public static int float_videoview = 2131362365;

        public static int fragment = 2131362369;

        public static int frameContent = 2131362372;

        public static int frameLayout = 2131362373;

        public static int frameLayoutVoid = 2131362374;

        public static int frameView = 2131362375;

        public static int gridView = 2131362383;

        public static int group = 2131362384;

        public static int headerLayout = 2131362389;

        public static int hgv_scroll = 2131362393;

        public static int home = 2131362395;

        public static int homeBanner = 2131362397;

        public static int horizontalScrollView = 2131362399;

        public static int hosName = 2131362401;

        public static int i_appoint = 2131362413;

        public static int i_consult = 2131362414;

        public static int i_hos = 2131362415;

        public static int i_my = 2131362416;

        public static int i_teach = 2131362417;

        public static int iamgeVa = 2131362418;

        public static int igSettings = 2131362428;

        public static int ig_arrow_address = 2131362429;

        public static int ig_avatar = 2131362430;

        public static int ig_back = 2131362431;

        public static int ig_card = 2131362432;

        public static int ig_check = 2131362433;

        public static int ig_chinese_select = 2131362434;

        public static int ig_clear = 2131362435;

        public static int ig_close = 2131362436;

        public static int ig_col = 2131362437;

        public static int ig_cut = 2131362438;

        public static int ig_edit = 2131362439;

        public static int ig_english_select = 2131362440;

        public static int ig_friend = 2131362441;

        public static int ig_front_card = 2131362442;

        public static int ig_front_close = 2131362443;

        public static int ig_gan = 2131362444;

        public static int ig_gen = 2131362445;

        public static int ig_gendar = 2131362446;

        public static int ig_head = 2131362447;

        public static int ig_icon = 2131362448;

        public static int ig_identity_front = 2131362449;

        public static int ig_identity_negative = 2131362450;

        public static int ig_image = 2131362451;

        public static int ig_img = 2131362452;

        public static int ig_img2 = 2131362453;

        public static int ig_left_cal = 2131362454;

        public static int ig_live = 2131362455;

        public static int ig_me_avatar = 2131362456;

        public static int ig_me_scan = 2131362457;

        public static int ig_message = 2131362458;

        public static int ig_negative_card = 2131362459;

        public static int ig_negative_close = 2131362460;

        public static int ig_notice = 2131362461;

        public static int ig_report = 2131362462;

        public static int ig_right = 2131362463;

        public static int ig_right_draw = 2131362465;

        public static int ig_select = 2131362466;

        public static int ig_ser = 2131362467;

        public static int ig_share = 2131362468;

        public static int ig_shrink = 2131362469;

        public static int ig_stop = 2131362470;

        public static int ig_visit_icon = 2131362471;

        public static int ig_voice = 2131362472;

        public static int imChHead = 2131362475;

        public static int imCommoProblems = 2131362476;

        public static int imConstraint = 2131362477;

        public static int image = 2131362478;

        public static int image1 = 2131362479;

        public static int image2 = 2131362480;

        public static int image3 = 2131362481;

        public static int image4 = 2131362482;

        public static int image7Day = 2131362483;

        public static int imageA = 2131362484;

        public static int imageAITip = 2131362485;

        public static int imageActivity = 2131362486;

        public static int imageAdd = 2131362487;

        public static int imageAddress = 2131362488;

        public static int imageAi = 2131362489;

        public static int imageAiBUY1 = 2131362490;

        public static int imageAiBUY2 = 2131362491;

        public static int imageAiBUY3 = 2131362492;

        public static int imageAiBUY4 = 2131362493;

        public static int imageAiBUY5 = 2131362494;

        public static int imageAiBack = 2131362495;

        public static int imageAiIc = 2131362496;

        public static int imageAiRights = 2131362497;

        public static int imageAppt = 2131362498;

        public static int imageBG = 2131362499;

        public static int imageBSex = 2131362500;

        public static int imageBVIP = 2131362501;

        public static int imageBack = 2131362502;

        public static int imageBack2 = 2131362503;

        public static int imageBackGround = 2131362504;

        public static int imageBackNO = 2131362505;

        public static int imageBanner = 2131362506;

        public static int imageBanner1 = 2131362507;

        public static int imageBg = 2131362508;

        public static int imageCGM = 2131362509;

        public static int imageChIcon = 2131362510;

        public static int imageClean = 2131362511;

        public static int imageCleaner = 2131362512;

        public static int imageClick = 2131362513;

        public static int imageClose = 2131362514;

        public static int imageClub = 2131362515;

        public static int imageCode = 2131362516;

        public static int imageContent = 2131362517;

        public static int imageCursor = 2131362518;

        public static int imageData = 2131362519;

        public static int imageDescribe = 2131362520;

        public static int imageDetails = 2131362521;

        public static int imageDetails2 = 2131362522;

        public static int imageDian1 = 2131362523;

        public static int imageDian2 = 2131362524;

        public static int imageDownload = 2131362525;

        public static int imageDrugContent = 2131362526;

        public static int imageEmail = 2131362527;

        public static int imageEmpty = 2131362528;

        public static int imageError = 2131362529;

        public static int imageExpand = 2131362530;

        public static int imageGUnalin = 2131362531;

        public static int imageGuardian = 2131362532;

        public static int imageHeard = 2131362533;

        public static int imageHeard1 = 2131362534;

        public static int imageHeards = 2131362535;

        public static int imageHeards2 = 2131362536;

        public static int imageHistory = 2131362537;

        public static int imageHomeLogo = 2131362538;

        public static int imageHot = 2131362539;

        public static int imageHuangGuan = 2131362540;

        public static int imageIcon = 2131362541;

        public static int imageIconDate = 2131362542;

        public static int imageIconKF = 2131362543;

        public static int imageIconPH = 2131362544;

        public static int imageIconSer = 2131362545;

        public static int imageIconTX = 2131362546;

        public static int imageIconTab1 = 2131362547;

        public static int imageIconTab2 = 2131362548;

        public static int imageInformation = 2131362549;

        public static int imageInternet = 2131362550;

        public static int imageJ = 2131362551;

        public static int imageJF = 2131362552;

        public static int imageJT = 2131362553;

        public static int imageJao = 2131362554;

        public static int imageJiao = 2131362555;

        public static int imageJt = 2131362556;

        public static int imageKf = 2131362557;

        public static int imageKong = 2131362558;

        public static int imageLLYJ = 2131362559;

        public static int imageLY = 2131362560;

        public static int imageLanguage = 2131362561;

        public static int imageLanguage1 = 2131362562;

        public static int imageLast = 2131362563;

        public static int imageLog = 2131362564;

        public static int imageLogInImage = 2131362565;

        public static int imageLogInType = 2131362566;

        public static int imageLogin = 2131362567;

        public static int imageLook = 2131362568;

        public static int imageMZ = 2131362569;

        public static int imageManager = 2131362570;

        public static int imageMbLeft = 2131362571;

        public static int imageMbRight = 2131362572;
    }

}
