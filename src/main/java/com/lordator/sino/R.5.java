package com.lordator.sino;

public final class R {

    public static final class string {
        public static int string_dept_detail = 2131887591;
        public static int string_desk_detail = 2131887592;
        public static int string_detail = 2131887593;
        public static int string_detail_button = 2131887594;
        public static int string_detail_button_en = 2131887595;
        public static int string_device_sn = 2131887596;
        public static int string_disagree = 2131887597;
        public static int string_doctor_Introduction = 2131887598;
        public static int string_doctor_commit = 2131887599;
        public static int string_doctor_evaluation = 2131887600;
        public static int string_doctor_not_received = 2131887601;
        public static int string_download = 2131887602;
        public static int string_emergency_Name = 2131887603;
        public static int string_end_consultation = 2131887604;
        public static int string_enter = 2131887605;
        public static int string_evice_open_h = 2131887606;
        public static int string_evice_permission_change = 2131887607;
        public static int string_example_room = 2131887608;
        public static int string_example_room_60 = 2131887609;
        public static int string_exceed = 2131887610;
        public static int string_expiry_Total = 2131887611;
        public static int string_expiry_tag = 2131887612;
        public static int string_expiry_tag_clear = 2131887613;
        public static int string_family_Benefits = 2131887614;
        public static int string_family_lock_v1 = 2131887615;
        public static int string_family_lock_v2 = 2131887616;
        public static int string_family_lock_v3 = 2131887617;
        public static int string_family_lock_v4 = 2131887618;
        public static int string_family_member = 2131887619;
        public static int string_family_patient = 2131887620;
        public static int string_fill_Service_Name = 2131887621;
        public static int string_flu_covid_test = 2131887622;
        public static int string_flu_shot_line = 2131887623;
        public static int string_for_treatment = 2131887624;
        public static int string_frequently_device = 2131887625;
        public static int string_genghuan = 2131887626;
        public static int string_go_authorization = 2131887627;
        public static int string_go_information = 2131887628;
        public static int string_go_play = 2131887629;
        public static int string_go_put = 2131887630;
        public static int string_go_setting = 2131887631;
        public static int string_go_to_open = 2131887632;
        public static int string_go_to_open1 = 2131887633;
        public static int string_go_to_open2 = 2131887634;
        public static int string_go_to_see = 2131887635;
        public static int string_go_unbind = 2131887636;
        public static int string_graphics_and_text = 2131887637;
        public static int string_group_notice = 2131887638;
        public static int string_group_ok = 2131887639;
        public static int string_h_Intensive = 2131887640;
        public static int string_h_basic = 2131887641;
        public static int string_h_glucose = 2131887642;
        public static int string_h_heit = 2131887643;
        public static int string_h_hert = 2131887644;
        public static int string_h_hert_year = 2131887645;
        public static int string_h_oxygen = 2131887646;
        public static int string_h_pressure = 2131887647;
        public static int string_h_seep = 2131887648;
        public static int string_h_step = 2131887649;
        public static int string_have_any_questions = 2131887650;
        public static int string_have_read = 2131887651;
        public static int string_health_feedback = 2131887652;
        public static int string_health_manager_here = 2131887653;
        public static int string_health_record = 2131887654;
        public static int string_height_weight = 2131887655;
        public static int string_home_go_sher = 2131887656;
        public static int string_home_huweidaa_sub = 2131887657;
        public static int string_home_sher_sino_c = 2131887658;
        public static int string_home_you_have = 2131887659;
        public static int string_home_you_have_sub = 2131887660;
        public static int string_house_number = 2131887661;
        public static int string_house_number_p = 2131887662;
        public static int string_huwei = 2131887663;
        public static int string_hw_user_bing = 2131887664;
        public static int string_i_ok = 2131887665;
        public static int string_im_cancel_top = 2131887666;
        public static int string_im_top = 2131887667;
        public static int string_in_reception = 2131887668;
        public static int string_in_room = 2131887669;
        public static int string_incomplete = 2131887670;
        public static int string_incomplete_appointment = 2131887671;
        public static int string_information_submitted = 2131887672;
        public static int string_input_smilfide = 2131887673;
        public static int string_input_symptom = 2131887674;
        public static int string_internet_appointment = 2131887675;
        public static int string_internet_hospital_assistant = 2131887676;
        public static int string_j_bind_yuyue_success = 2131887677;
        public static int string_j_find_yuyue = 2131887678;
        public static int string_jf_shap = 2131887679;
        public static int string_jiesuo_vip = 2131887680;
        public static int string_jkda_report = 2131887681;
        public static int string_jkdayd_report = 2131887682;
        public static int string_jurisdiction_content = 2131887683;
        public static int string_just_replaced = 2131887684;
        public static int string_link_family_member = 2131887685;
        public static int string_link_family_patient = 2131887686;
        public static int string_location = 2131887687;
        public static int string_login_email_tip = 2131887688;
        public static int string_look_all_ch = 2131887689;
        public static int string_low_volume = 2131887690;
        public static int string_make_an_appointment = 2131887691;
        public static int string_make_an_appointment_text = 2131887692;
        public static int string_make_doctor = 2131887693;
        public static int string_map_baidu_name = 2131887694;
        public static int string_map_gaode_naem = 2131887695;
        public static int string_map_tenxun_name = 2131887696;
        public static int string_matching = 2131887697;
        public static int string_medical_advice = 2131887698;
        public static int string_medical_assistance = 2131887699;
        public static int string_member_Disassociate_vip = 2131887700;
        public static int string_member_To_buy_vip = 2131887701;
        public static int string_member_binding = 2131887702;
        public static int string_member_c = 2131887703;
        public static int string_member_card_vip = 2131887704;
        public static int string_member_email = 2131887705;
        public static int string_member_pheonel = 2131887706;
        public static int string_member_shuoming = 2131887707;
        public static int string_member_shuoming_cunt = 2131887708;
        public static int string_member_vip = 2131887709;
        public static int string_menopause_report = 2131887710;
        public static int string_minors_patient = 2131887711;
        public static int string_mobile_number = 2131887712;
        public static int string_mobile_ver = 2131887713;
        public static int string_month = 2131887714;
        public static int string_more_cex = 2131887715;
        public static int string_more_data_time = 2131887716;
        public static int string_mouth_bind = 2131887717;
        public static int string_my_attention = 2131887718;
        public static int string_my_check = 2131887719;
        public static int string_my_device = 2131887720;
        public static int string_name_mobile_add = 2131887721;
        public static int string_never = 2131887722;
        public static int string_new_appoint = 2131887723;
        public static int string_new_checklist = 2131887724;
        public static int string_new_conversation = 2131887725;
        public static int string_new_medicine = 2131887726;
        public static int string_new_physical = 2131887727;
        public static int string_no = 2131887728;
        public static int string_no_Remeasure = 2131887729;
        public static int string_no_available_provide = 2131887730;
        public static int string_no_been_downloaded = 2131887731;
        public static int string_no_bind = 2131887732;
        public static int string_no_device = 2131887733;
        public static int string_no_device_data = 2131887734;
        public static int string_no_limit = 2131887735;
        public static int string_no_number = 2131887736;
        public static int string_no_receiving_address = 2131887737;
        public static int string_no_schedule = 2131887738;
        public static int string_not_find_yuyue = 2131887739;
        public static int string_not_set = 2131887740;
        public static int string_notice_department = 2131887741;
        public static int string_notice_title = 2131887742;
        public static int string_notice_title_en = 2131887743;
        public static int string_notification = 2131887744;
        public static int string_notify = 2131887745;
        public static int string_notify2 = 2131887746;
        public static int string_notify3 = 2131887747;
        public static int string_notify4 = 2131887748;
        public static int string_open = 2131887749;
        public static int string_open_fail = 2131887750;
        public static int string_open_new_chat = 2131887751;
        public static int string_open_notice = 2131887752;
        public static int string_openheilt = 2131887753;
        public static int string_opne_healthkit_qrism = 2131887754;
        public static int string_orr_dayu = 2131887755;
        public static int string_orr_dayu_dengyu = 2131887756;
        public static int string_other_Appointment = 2131887757;
        public static int string_other_types = 2131887758;
        public static int string_outpatient_appointment = 2131887759;
        public static int string_outpatient_clinics = 2131887760;
        public static int string_patient_authorization = 2131887761;
        public static int string_patient_empty = 2131887762;
        public static int string_patient_info = 2131887763;
        public static int string_pay = 2131887764;
        public static int string_payment_successful = 2131887765;
        public static int string_perfect_information = 2131887766;
        public static int string_pid_add = 2131887767;
        public static int string_place_mobile_number = 2131887768;
        public static int string_place_pid = 2131887769;
        public static int string_play_information = 2131887770;
        public static int string_please_Bluetooth = 2131887771;
        public static int string_please_enter_characters = 2131887772;
        public static int string_prescription_desc = 2131887773;
        public static int string_prescription_desc_en = 2131887774;
        public static int string_prescription_title = 2131887775;
        public static int string_prescription_title_en = 2131887776;
        public static int string_prisr_apt_dada = 2131887777;
        public static int string_prisr_apt_tiame_ser = 2131887778;
        public static int string_prisr_select_ser = 2131887779;
        public static int string_privacy_policy = 2131887780;
        public static int string_privacy_policy_2 = 2131887781;
        public static int string_privacy_policy_3 = 2131887782;
        public static int string_proposal = 2131887783;
        public static int string_pulmonary_questionnaire = 2131887784;
        public static int string_pus_Measuring = 2131887785;
        public static int string_pus_Pairing = 2131887786;
        public static int string_push_succeeded = 2131887787;
        public static int string_qiz_bind = 2131887788;
        public static int string_qls_Service_Name = 2131887789;
        public static int string_quest_left = 2131887790;
        public static int string_quest_right = 2131887791;
        public static int string_qulingqu = 2131887792;
        public static int string_qulingqu_yishi = 2131887793;
        public static int string_read_and_agree = 2131887794;
        public static int string_reading_is_known = 2131887795;
        public static int string_recent_doctor = 2131887796;
        public static int string_redeem_ow = 2131887797;
        public static int string_register_login = 2131887798;
        public static int string_release_to_cancel = 2131887799;
        public static int string_reload = 2131887800;
        public static int string_reminder = 2131887801;
        public static int string_retry = 2131887802;
        public static int string_return_visit = 2131887803;
        public static int string_righdsdasda = 2131887804;
        public static int string_rights_and_interests = 2131887805;
        public static int string_sTO_BYU = 2131887806;
        public static int string_satisfaction = 2131887807;
        public static int string_save_image = 2131887808;
        public static int string_sclect_apt_time = 2131887809;
        public static int string_search_region = 2131887810;
        public static int string_select_hos = 2131887811;
        public static int string_selected_dress = 2131887812;
        public static int string_self = 2131887813;
        public static int string_send_request = 2131887814;
        public static int string_ser_Expiration_Reminder = 2131887815;
        public static int string_ser_Expiration_Reminder_Hello = 2131887816;
        public static int string_ser_Expiration_Reminder_select = 2131887817;
        public static int string_service = 2131887818;
        public static int string_settlement_method = 2131887819;
        public static int string_shared_verification = 2131887820;
        public static int string_shared_vphone = 2131887821;
        public static int string_shear_successs = 2131887822;
        public static int string_signed_in = 2131887823;
        public static int string_simplified_description = 2131887824;
        public static int string_string_consignee = 2131887825;
        public static int string_success_attention = 2131887826;
        public static int string_sum_piece = 2131887827;
        public static int string_sum_year = 2131887828;
        public static int string_suonang_report = 2131887829;
        public static int string_sure_cleaner = 2131887830;
        public static int string_synchronization_succeeded = 2131887831;
        public static int string_system_upgrade = 2131887832;
        public static int string_sz_release_to_cancel = 2131887833;
        public static int string_talking_too_short = 2131887834;
        public static int string_teach_collect = 2131887835;
        public static int string_teach_new = 2131887836;
        public static int string_teach_recommend = 2131887837;
        public static int string_threshold_Universal = 2131887838;
        public static int string_threshold_Universal_en = 2131887839;
        public static int string_tijian = 2131887840;
        public static int string_time_Calendar = 2131887841;
        public static int string_time_add_error = 2131887842;
        public static int string_time_authorization = 2131887843;
        public static int string_time_inmasion = 2131887844;
        public static int string_time_inmasion_p = 2131887845;
        public static int string_time_inmasion_p_2 = 2131887846;
        public static int string_time_kf = 2131887847;
        public static int string_time_open_inmasion = 2131887848;
        public static int string_time_open_ku = 2131887849;
        public static int string_time_phone = 2131887850;
        public static int string_time_string_location = 2131887851;
        public static int string_tips_internet = 2131887852;
        public static int string_tips_patient = 2131887853;
        public static int string_tips_patient_report = 2131887854;
        public static int string_title_hours = 2131887855;
        public static int string_title_hours_en = 2131887856;
        public static int string_to_be_delivered = 2131887857;
        public static int string_to_be_paid = 2131887858;
        public static int string_to_bind = 2131887859;
        public static int string_to_evaluate = 2131887860;
        public static int string_to_look = 2131887861;
        public static int string_to_pir = 2131887862;
        public static int string_to_return = 2131887863;
        public static int string_tool_bind = 2131887864;
        public static int string_ts_Consultation = 2131887865;
        public static int string_tvDueDays = 2131887866;
        public static int string_unauthorized = 2131887867;
        public static int string_unbind_failed = 2131887868;
        public static int string_unbind_success = 2131887869;
        public static int string_unknown = 2131887870;
        public static int string_use_permission = 2131887871;
        public static int string_user_agree = 2131887873;
        public static int string_user_agree_check = 2131887874;
        public static int string_user_regeist = 2131887875;
        public static int string_user_registration = 2131887876;
        public static int string_v1 = 2131887877;
        public static int string_v1_qy = 2131887878;
        public static int string_v2 = 2131887879;
        public static int string_v2_qy = 2131887880;
        public static int string_v3 = 2131887881;
        public static int string_v3_qy = 2131887882;
        public static int string_v4 = 2131887883;
        public static int string_v4_ExpiredTimel = 2131887884;
        public static int string_v4_qy = 2131887885;
        public static int string_vaccine_reminder_text = 2131887886;
        public static int string_vaccine_text1 = 2131887887;
        public static int string_vaccine_text2 = 2131887888;
        public static int string_verification_code = 2131887889;
        public static int string_view_appointment = 2131887890;
        public static int string_view_appointment_details = 2131887891;
        public static int string_view_order_details = 2131887892;
        public static int string_visited_at_yaoying = 2131887893;
        public static int string_visiting_doctor_today = 2131887894;
        public static int string_wanshan_patient = 2131887895;
        public static int string_wechat_friends = 2131887896;
        public static int string_well_lit_area = 2131887897;
        public static int string_xioayu = 2131887898;
        public static int string_xioayu_dengyu = 2131887899;
        public static int string_xiugai = 2131887900;
        public static int string_y_Card_Membership = 2131887901;
        public static int string_y_success = 2131887902;
        public static int string_y_success_yuyue = 2131887903;
        public static int string_yaoyin_to = 2131887904;
        public static int string_year = 2131887905;
        public static int string_year_bind = 2131887906;
        public static int string_yes = 2131887907;
        public static int string_yes_success = 2131887908;
        public static int string_yesterday = 2131887909;
        public static int string_yhq_shap = 2131887910;
        public static int string_yiguanl = 2131887911;
        public static int string_yiguanl_kkk = 2131887912;
        public static int string_yiguanliangguanxi = 2131887913;
        public static int string_yijin_Service_Name = 2131887914;
        public static int string_yishiyongcishu = 2131887915;
        public static int string_your_vip = 2131887916;
        public static int string_youzan_title = 2131887917;
        public static int success_tips = 2131887918;
        public static int surname = 2131887925;
        public static int switch_family = 2131887926;
        public static int sys_message = 2131887927;
        public static int teach_search_title = 2131887928;
        public static int teach_title = 2131887929;
        public static int treated_the_near_future = 2131887931;
        public static int treated_the_task = 2131887932;
        public static int un_download = 2131887941;
        public static int update = 2131887942;
        public static int update_bg_title = 2131887943;
        public static int update_btn = 2131887944;
        public static int update_size = 2131887945;
        public static int update_time = 2131887946;
        public static int update_title = 2131887947;
        public static int update_ver = 2131887948;
        public static int upload_please_later = 2131887949;
        public static int useremail = 2131887950;
        public static int username = 2131887951;
        public static int vaccine_title_appointment = 2131887952;
        public static int vaccine_title_new = 2131887953;
        public static int ver_code_get_time = 2131887954;
        public static int ver_phone = 2131887955;
        public static int version_code_title = 2131887956;
        public static int version_mes = 2131887957;
        public static int video = 2131887958;
        public static int video_title = 2131887959;
        public static int view_device_data = 2131887960;
        public static int visit_item_time = 2131887963;
        public static int visit_item_time_en = 2131887964;
        public static int visit_item_time_s = 2131887965;
        public static int w_chat = 2131887966;
        public static int week_five = 2131887968;
        public static int week_four = 2131887969;
        public static int week_mon = 2131887970;
        public static int week_six = 2131887971;
        public static int week_sun = 2131887972;
        public static int week_three = 2131887973;
        public static int week_two = 2131887974;
        public static int welcome_content = 2131887975;
        public static int wifi_error = 2131887976;
        public static int wifi_error_again = 2131887977;
        public static int withdraw_time = 2131887978;
        public static int woman = 2131887979;
        public static int wx_login_err = 2131887980;
        public static int year = 2131887983;
        public static int you_message_been = 2131888174;
        public static int your_appoint_time = 2131888175;

        private string() {}
    }

    public static final class style {
        public static int Active = 2131951619;
        public static int AppTheme = 2131951630;
        public static int AppTransparentTheme = 2131951631;
        public static int ButtonTheme = 2131951850;
        public static int CustomDialog = 2131951854;
        public static int CustomTransparentDialog = 2131951855;
        public static int Inactive = 2131951890;
        public static int MySeekbarStyle = 2131951903;
        public static int MyTabLayoutPreText = 2131951904;
        public static int MyTabLayoutText = 2131951905;
        public static int MyToolbarStyle = 2131951906;
        public static int NoAnimationDialog = 2131951907;
        public static int NoRippleStyle = 2131951908;
        public static int StryTheme = 2131951968;
        public static int SwitchButtonStyle = 2131951970;
        public static int TopTheme = 2131952195;
        public static int WxAppTheme = 2131952380;
        public static int dialogWindowAnim = 2131952384;
        public static int dialog_progress = 2131952385;
        public static int inputDialog = 2131952388;
        public static int roundedImageView10 = 2131952395;
        public static int roundedImageView12 = 2131952396;
        public static int roundedImageView8 = 2131952397;
        public static int take_photo_anim = 2131952398;
        public static int toolBarTheme = 2131952399;
        public static int toolBarTitleTheme = 2131952400;

        private style() {}
    }

    public static final class styleable {
        public static int[] GradientTextView = {
                2130969019,  // gradientColors
                2130969020,  // gradientEndColor
                2130969021,  // gradientOrientation
                2130969022,  // gradientStartColor
                2130969768,  // tightText
                2130969849,  // tvShadowColor
                2130969850,  // tvShadowDx
                2130969851,  // tvShadowDy
                2130969852   // tvShadowRadius
        };
        public static int GradientTextView_gradientColors = 0;
        public static int GradientTextView_gradientEndColor = 1;
        public static int GradientTextView_gradientOrientation = 2;
        public static int GradientTextView_gradientStartColor = 3;
        public static int GradientTextView_tightText = 4;
        public static int GradientTextView_tvShadowColor = 5;
        public static int GradientTextView_tvShadowDx = 6;
        public static int GradientTextView_tvShadowDy = 7;
        public static int GradientTextView_tvShadowRadius = 8;

        public static int[] MaxHeightRecyclerView = {
                2130969313   // maxHeight
        };
        public static int MaxHeightRecyclerView_maxHeight = 0;

        public static int[] VerCodeEditText = {
                2130968688,  // bottomLineHeight
                2130968689,  // bottomLineNormalColor
                2130968690,  // bottomLineSelectedColor
                2130968870,  // cursorColor
                2130968871,  // cursorDuration
                2130968872,  // cursorWidth
                2130968975,  // figures
                2130969525,  // selectedBackgroundColor
                2130969876   // verCodeMargin
        };
        public static int VerCodeEditText_bottomLineHeight = 0;
        public static int VerCodeEditText_bottomLineNormalColor = 1;
        public static int VerCodeEditText_bottomLineSelectedColor = 2;
        public static int VerCodeEditText_cursorColor = 3;
        public static int VerCodeEditText_cursorDuration = 4;
        public static int VerCodeEditText_cursorWidth = 5;
        public static int VerCodeEditText_figures = 6;
        public static int VerCodeEditText_selectedBackgroundColor = 7;
        public static int VerCodeEditText_verCodeMargin = 8;

        public static int[] XImageView = {
                2130969477,  // radius
                2130969548   // showType
        };
        public static int XImageView_radius = 0;
        public static int XImageView_showType = 1;

        public static int[] toolbar_title_style = {
                2130969244,  // leftIcon
                2130969494,  // rightIcon
                2130969495,  // rightStr
                2130969496,  // rightTextColor
                2130969544,  // showRightImage
                2130969545,  // showRightTv
                2130969549,  // showViewLine
                2130969781   // titleStr
        };
        public static int toolbar_title_style_leftIcon = 0;
        public static int toolbar_title_style_rightIcon = 1;
        public static int toolbar_title_style_rightStr = 2;
        public static int toolbar_title_style_rightTextColor = 3;
        public static int toolbar_title_style_showRightImage = 4;
        public static int toolbar_title_style_showRightTv = 5;
        public static int toolbar_title_style_showViewLine = 6;
        public static int toolbar_title_style_titleStr = 7;

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132082691;
        public static int widget_info = 2132082699;

        private xml() {}
    }
}
