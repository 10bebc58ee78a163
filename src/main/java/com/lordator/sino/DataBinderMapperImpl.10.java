package com.lordator.sino;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding library's DataBinderMapper. The nested LayoutIdLookup table is filled
 * once, when that nested class is first loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int BASE_LAYOUT_ID = 1;



  // Maps layout tags to their layout ids.
  public static class LayoutIdLookup {

    /**
     * Keys are layout tags of the form "layout/<layout name>_0", and values are the matching
     * R.layout ids. HashMap.get returns null for a tag that is not listed, so callers must handle
     * null rather than expect a default id.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID;


    static {
      // The initial capacity of 360 matches the 360 put calls below. HashMap rounds 360 up to 512
      // buckets and, with the default load factor of 0.75, resizes only after 384 entries. All
      // entries therefore fit without a rehash. If more than 384 entries are added, the map still
      // works but resizes once while it is being filled.
      TAG_TO_LAYOUT_ID= new HashMap<String, Integer>(360);

      // Each tag is the layout name plus the "_0" suffix under the "layout/" prefix. For example,
      // activity_add_device becomes "layout/activity_add_device_0". A tag that does not follow
      // this exact pattern will not match on lookup. Every key must be unique, because a repeated
      // put silently replaces the earlier id.
      TAG_TO_LAYOUT_ID.put("layout/activity_add_device_0", R.layout.activity_add_device);
      TAG_TO_LAYOUT_ID.put("layout/activity_address_0", R.layout.activity_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_ai_bind_doctor_0", R.layout.activity_ai_bind_doctor);
      TAG_TO_LAYOUT_ID.put("layout/activity_ai_camera_0", R.layout.activity_ai_camera);
      TAG_TO_LAYOUT_ID.put("layout/activity_ai_feedback_0", R.layout.activity_ai_feedback);
      TAG_TO_LAYOUT_ID.put("layout/activity_ai_history_0", R.layout.activity_ai_history);
      TAG_TO_LAYOUT_ID.put("layout/activity_aiactivity_0", R.layout.activity_aiactivity);
      TAG_TO_LAYOUT_ID.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_base_rec_0", R.layout.activity_base_rec);
      TAG_TO_LAYOUT_ID.put("layout/activity_base_web_0", R.layout.activity_base_web);
      TAG_TO_LAYOUT_ID.put("layout/activity_bind_patient_0", R.layout.activity_bind_patient);
      TAG_TO_LAYOUT_ID.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      TAG_TO_LAYOUT_ID.put("layout/activity_binding_doc_consent_0", R.layout.activity_binding_doc_consent);
      TAG_TO_LAYOUT_ID.put("layout/activity_blood_oxygen_0", R.layout.activity_blood_oxygen);
      TAG_TO_LAYOUT_ID.put("layout/activity_blood_oxygen_seep_0", R.layout.activity_blood_oxygen_seep);
      TAG_TO_LAYOUT_ID.put("layout/activity_calibration_0", R.layout.activity_calibration);
      TAG_TO_LAYOUT_ID.put("layout/activity_cgmbinding_device_0", R.layout.activity_cgmbinding_device);
      TAG_TO_LAYOUT_ID.put("layout/activity_cgmdetails_0", R.layout.activity_cgmdetails);
      TAG_TO_LAYOUT_ID.put("layout/activity_cgmlist_0", R.layout.activity_cgmlist);
      TAG_TO_LAYOUT_ID.put("layout/activity_chat_0", R.layout.activity_chat);
      TAG_TO_LAYOUT_ID.put("layout/activity_chat_chronic_0", R.layout.activity_chat_chronic);
      TAG_TO_LAYOUT_ID.put("layout/activity_chronic_data_0", R.layout.activity_chronic_data);
      TAG_TO_LAYOUT_ID.put("layout/activity_chronic_disease_0", R.layout.activity_chronic_disease);
      TAG_TO_LAYOUT_ID.put("layout/activity_chronic_message_0", R.layout.activity_chronic_message);
      TAG_TO_LAYOUT_ID.put("layout/activity_commit_code_0", R.layout.activity_commit_code);
      TAG_TO_LAYOUT_ID.put("layout/activity_complaint_layout_0", R.layout.activity_complaint_layout);
      TAG_TO_LAYOUT_ID.put("layout/activity_complete_0", R.layout.activity_complete);
      TAG_TO_LAYOUT_ID.put("layout/activity_desk_ser_0", R.layout.activity_desk_ser);
      TAG_TO_LAYOUT_ID.put("layout/activity_detail_web_0", R.layout.activity_detail_web);
      TAG_TO_LAYOUT_ID.put("layout/activity_doctor_consultation_0", R.layout.activity_doctor_consultation);
      TAG_TO_LAYOUT_ID.put("layout/activity_doctor_message_board_0", R.layout.activity_doctor_message_board);
      TAG_TO_LAYOUT_ID.put("layout/activity_doctor_ser_0", R.layout.activity_doctor_ser);
      TAG_TO_LAYOUT_ID.put("layout/activity_end_year_activities_0", R.layout.activity_end_year_activities);
      TAG_TO_LAYOUT_ID.put("layout/activity_friend_detail_0", R.layout.activity_friend_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_group_name_0", R.layout.activity_group_name);
      TAG_TO_LAYOUT_ID.put("layout/activity_group_notice_0", R.layout.activity_group_notice);
      TAG_TO_LAYOUT_ID.put("layout/activity_group_set_0", R.layout.activity_group_set);
      TAG_TO_LAYOUT_ID.put("layout/activity_huawei_health_0", R.layout.activity_huawei_health);
      TAG_TO_LAYOUT_ID.put("layout/activity_huawei_success_0", R.layout.activity_huawei_success);
      TAG_TO_LAYOUT_ID.put("layout/activity_insurance_0", R.layout.activity_insurance);
      TAG_TO_LAYOUT_ID.put("layout/activity_language_0", R.layout.activity_language);
      TAG_TO_LAYOUT_ID.put("layout/activity_larger_photo_0", R.layout.activity_larger_photo);
      TAG_TO_LAYOUT_ID.put("layout/activity_leave_message_0", R.layout.activity_leave_message);
      TAG_TO_LAYOUT_ID.put("layout/activity_live_video_0", R.layout.activity_live_video);
      TAG_TO_LAYOUT_ID.put("layout/activity_look_image_0", R.layout.activity_look_image);
      TAG_TO_LAYOUT_ID.put("layout/activity_main_0", R.layout.activity_main);
      TAG_TO_LAYOUT_ID.put("layout/activity_make_an_appointment_0", R.layout.activity_make_an_appointment);
      TAG_TO_LAYOUT_ID.put("layout/activity_make_doctor_0", R.layout.activity_make_doctor);
      TAG_TO_LAYOUT_ID.put("layout/activity_member_0", R.layout.activity_member);
      TAG_TO_LAYOUT_ID.put("layout/activity_membership_benefits_0", R.layout.activity_membership_benefits);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_services_0", R.layout.activity_more_services);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_to_do_tasks_0", R.layout.activity_more_to_do_tasks);
      TAG_TO_LAYOUT_ID.put("layout/activity_my_device_0", R.layout.activity_my_device);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_address_0", R.layout.activity_new_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_appoint_0", R.layout.activity_new_appoint);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_appointment_0", R.layout.activity_new_appointment);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_login_0", R.layout.activity_new_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_mesaage_0", R.layout.activity_new_mesaage);
      TAG_TO_LAYOUT_ID.put("layout/activity_new_teach_search_0", R.layout.activity_new_teach_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_online_search_0", R.layout.activity_online_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_operating_instructions_0", R.layout.activity_operating_instructions);
      TAG_TO_LAYOUT_ID.put("layout/activity_patient_bind_new_0", R.layout.activity_patient_bind_new);
      TAG_TO_LAYOUT_ID.put("layout/activity_phone_verify_0", R.layout.activity_phone_verify);
      TAG_TO_LAYOUT_ID.put("layout/activity_prescription_0", R.layout.activity_prescription);
      TAG_TO_LAYOUT_ID.put("layout/activity_private_family_doctor_0", R.layout.activity_private_family_doctor);
      TAG_TO_LAYOUT_ID.put("layout/activity_related_family_0", R.layout.activity_related_family);
      TAG_TO_LAYOUT_ID.put("layout/activity_reservation_confirmation_0", R.layout.activity_reservation_confirmation);
      TAG_TO_LAYOUT_ID.put("layout/activity_rights_holder_selection_0", R.layout.activity_rights_holder_selection);
      TAG_TO_LAYOUT_ID.put("layout/activity_search_0", R.layout.activity_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_set_chemical_0", R.layout.activity_set_chemical);
      TAG_TO_LAYOUT_ID.put("layout/activity_settings_0", R.layout.activity_settings);
      TAG_TO_LAYOUT_ID.put("layout/activity_simplified_outpatient_0", R.layout.activity_simplified_outpatient);
      TAG_TO_LAYOUT_ID.put("layout/activity_splash_0", R.layout.activity_splash);
      TAG_TO_LAYOUT_ID.put("layout/activity_start_0", R.layout.activity_start);
      TAG_TO_LAYOUT_ID.put("layout/activity_tab_web_0", R.layout.activity_tab_web);
      TAG_TO_LAYOUT_ID.put("layout/activity_teach_search_0", R.layout.activity_teach_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_tips_aptnotice_0", R.layout.activity_tips_aptnotice);
      TAG_TO_LAYOUT_ID.put("layout/activity_tips_dialog_0", R.layout.activity_tips_dialog);
      TAG_TO_LAYOUT_ID.put("layout/activity_tips_prescription_0", R.layout.activity_tips_prescription);
      TAG_TO_LAYOUT_ID.put("layout/activity_transparent_dialog_0", R.layout.activity_transparent_dialog);
      TAG_TO_LAYOUT_ID.put("layout/activity_version_0", R.layout.activity_version);
      TAG_TO_LAYOUT_ID.put("layout/activity_video_player_0", R.layout.activity_video_player);
      TAG_TO_LAYOUT_ID.put("layout/activity_video_view_0", R.layout.activity_video_view);
      TAG_TO_LAYOUT_ID.put("layout/activity_vip_0", R.layout.activity_vip);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_back_detail_0", R.layout.activity_web_back_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_detail_0", R.layout.activity_web_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_no_toolbar_detail_0", R.layout.activity_web_no_toolbar_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_web_yz_detail_0", R.layout.activity_web_yz_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_yu_yue_details_0", R.layout.activity_yu_yue_details);
      TAG_TO_LAYOUT_ID.put("layout/activity_yuyue_operating_instructions_0", R.layout.activity_yuyue_operating_instructions);
      // From here on the layouts are not activity screens. They still use the same
      // "layout/<name>_0" tag form, because keys are matched purely as strings.
      TAG_TO_LAYOUT_ID.put("layout/banner_layout_0", R.layout.banner_layout);
      TAG_TO_LAYOUT_ID.put("layout/banner_layout2_0", R.layout.banner_layout2);
      TAG_TO_LAYOUT_ID.put("layout/base_title_0", R.layout.base_title);
      TAG_TO_LAYOUT_ID.put("layout/chat_input_layout_actoin_0", R.layout.chat_input_layout_actoin);
      TAG_TO_LAYOUT_ID.put("layout/dialog_characteristic_0", R.layout.dialog_characteristic);
      TAG_TO_LAYOUT_ID.put("layout/dialog_ver_password_0", R.layout.dialog_ver_password);
      // Entries stay in alphabetical order by layout name. Lookup does not depend on this order,
      // but it makes a duplicate or missing tag easier to spot.
      TAG_TO_LAYOUT_ID.put("layout/fg_consult_0", R.layout.fg_consult);
      TAG_TO_LAYOUT_ID.put("layout/fg_desk_city_0", R.layout.fg_desk_city);
      TAG_TO_LAYOUT_ID.put("layout/fg_doctor_city_0", R.layout.fg_doctor_city);
      TAG_TO_LAYOUT_ID.put("layout/fg_internet_hos_0", R.layout.fg_internet_hos);
      TAG_TO_LAYOUT_ID.put("layout/fg_my_0", R.layout.fg_my);
      TAG_TO_LAYOUT_ID.put("layout/fg_new_teach_0", R.layout.fg_new_teach);
      TAG_TO_LAYOUT_ID.put("layout/fg_patient_bind_detail_0", R.layout.fg_patient_bind_detail);
      TAG_TO_LAYOUT_ID.put("layout/fg_patient_bind_mrn_0", R.layout.fg_patient_bind_mrn);
      TAG_TO_LAYOUT_ID.put("layout/fg_patient_bind_normal_0", R.layout.fg_patient_bind_normal);
      TAG_TO_LAYOUT_ID.put("layout/fg_teach_0", R.layout.fg_teach);
      TAG_TO_LAYOUT_ID.put("layout/fr_apt_visit_layout_0", R.layout.fr_apt_visit_layout);
      TAG_TO_LAYOUT_ID.put("layout/fr_doctor_feedback_layout_0", R.layout.fr_doctor_feedback_layout);
      TAG_TO_LAYOUT_ID.put("layout/fr_image_look_0", R.layout.fr_image_look);
      TAG_TO_LAYOUT_ID.put("layout/fr_inspect_layout_0", R.layout.fr_inspect_layout);
      TAG_TO_LAYOUT_ID.put("layout/fr_medication_reminder_layout_0", R.layout.fr_medication_reminder_layout);
      TAG_TO_LAYOUT_ID.put("layout/fr_new_chronic_layout_0", R.layout.fr_new_chronic_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_find_appointment_0", R.layout.fragment_find_appointment);
      TAG_TO_LAYOUT_ID.put("layout/fragment_find_doctor_0", R.layout.fragment_find_doctor);
      TAG_TO_LAYOUT_ID.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      TAG_TO_LAYOUT_ID.put("layout/fragment_invited_experts_0", R.layout.fragment_invited_experts);
      TAG_TO_LAYOUT_ID.put("layout/ic_ch_card_banner_layout_0", R.layout.ic_ch_card_banner_layout);
      TAG_TO_LAYOUT_ID.put("layout/ic_ch_my_data_0", R.layout.ic_ch_my_data);
      TAG_TO_LAYOUT_ID.put("layout/ic_checklist_layout_0", R.layout.ic_checklist_layout);
      // The "_1" in this layout name belongs to the name itself. The tag still ends in "_0", so
      // the key is "layout/ic_chronic_pople_1_0".
      TAG_TO_LAYOUT_ID.put("layout/ic_chronic_pople_1_0", R.layout.ic_chronic_pople_1);
      TAG_TO_LAYOUT_ID.put("layout/ic_medicine_layout_0", R.layout.ic_medicine_layout);
      TAG_TO_LAYOUT_ID.put("layout/ic_physical_examination_layout_0", R.layout.ic_physical_examination_layout);
      TAG_TO_LAYOUT_ID.put("layout/ic_simplified_list_layout_0", R.layout.ic_simplified_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/ic_updata_error_layout_0", R.layout.ic_updata_error_layout);
      TAG_TO_LAYOUT_ID.put("layout/ic_updata_loading_layout_0", R.layout.ic_updata_loading_layout);
      TAG_TO_LAYOUT_ID.put("layout/internet_four_item_layout_0", R.layout.internet_four_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/internet_three_item_layout_0", R.layout.internet_three_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/internet_tow_item_layout_0", R.layout.internet_tow_item_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_add_device_tab_layout_0", R.layout.item_add_device_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_add_direct_payment_layout_0", R.layout.item_add_direct_payment_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_associational_layout_0", R.layout.item_ai_associational_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_family_layout_0", R.layout.item_ai_family_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_feedback_layout_0", R.layout.item_ai_feedback_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_history_layout_0", R.layout.item_ai_history_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_history_sub_layout_0", R.layout.item_ai_history_sub_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_image_layout_0", R.layout.item_ai_image_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_leave_add_image_laytout_0", R.layout.item_ai_leave_add_image_laytout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_leave_message_layout_0", R.layout.item_ai_leave_message_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_leave_msg_layout_0", R.layout.item_ai_leave_msg_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ai_tab_layout_0", R.layout.item_ai_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_appoint_desk_patient_0", R.layout.item_appoint_desk_patient);
      TAG_TO_LAYOUT_ID.put("layout/item_appoint_select_0", R.layout.item_appoint_select);
      TAG_TO_LAYOUT_ID.put("layout/item_appoint_side_0", R.layout.item_appoint_side);
      TAG_TO_LAYOUT_ID.put("layout/item_appointment_date_time_layout_0", R.layout.item_appointment_date_time_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_appointment_dep_layout_0", R.layout.item_appointment_dep_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_appt_member_sm_s_0", R.layout.item_appt_member_sm_s);
      TAG_TO_LAYOUT_ID.put("layout/item_area_categories_0", R.layout.item_area_categories);
      TAG_TO_LAYOUT_ID.put("layout/item_area_child_0", R.layout.item_area_child);
      TAG_TO_LAYOUT_ID.put("layout/item_campus_layout_0", R.layout.item_campus_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_cgm_list_layout_0", R.layout.item_cgm_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ch_card_banner_title_0", R.layout.item_ch_card_banner_title);
      TAG_TO_LAYOUT_ID.put("layout/item_ch_free_layout_0", R.layout.item_ch_free_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_ch_my_data_0", R.layout.item_ch_my_data);
      TAG_TO_LAYOUT_ID.put("layout/item_ch_my_service_0", R.layout.item_ch_my_service);
      TAG_TO_LAYOUT_ID.put("layout/item_chat_tab_layout_0", R.layout.item_chat_tab_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_check_view_0", R.layout.item_check_view);
      TAG_TO_LAYOUT_ID.put("layout/item_child_ai_bind_doc_layout_0", R.layout.item_child_ai_bind_doc_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_choose_hospital_layout_0", R.layout.item_choose_hospital_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_choose_service_layout_0", R.layout.item_choose_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_classification_doctor_layout_0", R.layout.item_classification_doctor_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_classification_doctor_search_layout_0", R.layout.item_classification_doctor_search_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_cleaner_reason_layout_0", R.layout.item_cleaner_reason_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_consult_view_0", R.layout.item_consult_view);
      // This layout name contains a double underscore, and the key repeats it exactly. Normalising
      // the underscores would make the lookup miss.
      TAG_TO_LAYOUT_ID.put("layout/item_consulted_doctor__one_layout_0", R.layout.item_consulted_doctor__one_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_consulted_doctor_layout_0", R.layout.item_consulted_doctor_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_departments_view_0", R.layout.item_departments_view);
      TAG_TO_LAYOUT_ID.put("layout/item_dept_all_view_0", R.layout.item_dept_all_view);
      TAG_TO_LAYOUT_ID.put("layout/item_desk_doctor_0", R.layout.item_desk_doctor);
      TAG_TO_LAYOUT_ID.put("layout/item_desk_ser_0", R.layout.item_desk_ser);
      TAG_TO_LAYOUT_ID.put("layout/item_desk_view_0", R.layout.item_desk_view);
      TAG_TO_LAYOUT_ID.put("layout/item_doctor_child_0", R.layout.item_doctor_child);
      TAG_TO_LAYOUT_ID.put("layout/item_doctor_city_view_0", R.layout.item_doctor_city_view);
      TAG_TO_LAYOUT_ID.put("layout/item_doctor_group_0", R.layout.item_doctor_group);
      TAG_TO_LAYOUT_ID.put("layout/item_doctor_patient_view_0", R.layout.item_doctor_patient_view);
      TAG_TO_LAYOUT_ID.put("layout/item_exclusive_banner_0", R.layout.item_exclusive_banner);
      TAG_TO_LAYOUT_ID.put("layout/item_face_0", R.layout.item_face);
      TAG_TO_LAYOUT_ID.put("layout/item_find_appointment_layout_0", R.layout.item_find_appointment_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_grid_view_layout_0", R.layout.item_grid_view_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_group_chat_list_0", R.layout.item_group_chat_list);
      TAG_TO_LAYOUT_ID.put("layout/item_group_set_view_0", R.layout.item_group_set_view);
      TAG_TO_LAYOUT_ID.put("layout/item_history_online_view_0", R.layout.item_history_online_view);
      TAG_TO_LAYOUT_ID.put("layout/item_history_view_0", R.layout.item_history_view);
      TAG_TO_LAYOUT_ID.put("layout/item_hoem_remind_banner_0", R.layout.item_hoem_remind_banner);
      TAG_TO_LAYOUT_ID.put("layout/item_home_ch_my_data_0", R.layout.item_home_ch_my_data);
      TAG_TO_LAYOUT_ID.put("layout/item_home_switch_pat_0", R.layout.item_home_switch_pat);
      TAG_TO_LAYOUT_ID.put("layout/item_home_switch_select_pat_0", R.layout.item_home_switch_select_pat);
      TAG_TO_LAYOUT_ID.put("layout/item_home_to_do_ch_0", R.layout.item_home_to_do_ch);
      TAG_TO_LAYOUT_ID.put("layout/item_home_y_h_q_0", R.layout.item_home_y_h_q);
      TAG_TO_LAYOUT_ID.put("layout/item_hos_noe_tab_doc_layout_0", R.layout.item_hos_noe_tab_doc_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_hos_tab_doc_layout_0", R.layout.item_hos_tab_doc_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_inspect_view_0", R.layout.item_inspect_view);
      TAG_TO_LAYOUT_ID.put("layout/item_insurance_card_image_view_0", R.layout.item_insurance_card_image_view);
      TAG_TO_LAYOUT_ID.put("layout/item_insurance_card_view_0", R.layout.item_insurance_card_view);
      TAG_TO_LAYOUT_ID.put("layout/item_layout_classification_layout_0", R.layout.item_layout_classification_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_make_doc_secondary_layout_0", R.layout.item_make_doc_secondary_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_make_doec_time_layout_0", R.layout.item_make_doec_time_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_meb_bsh_layout_0", R.layout.item_meb_bsh_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_member_banner_0", R.layout.item_member_banner);
      TAG_TO_LAYOUT_ID.put("layout/item_member_benefits_0", R.layout.item_member_benefits);
      TAG_TO_LAYOUT_ID.put("layout/item_member_benefits_sub_0", R.layout.item_member_benefits_sub);
      TAG_TO_LAYOUT_ID.put("layout/item_member_child_0", R.layout.item_member_child);
      TAG_TO_LAYOUT_ID.put("layout/item_membership_benefits_0", R.layout.item_membership_benefits);
      TAG_TO_LAYOUT_ID.put("layout/item_message_visit_view_0", R.layout.item_message_visit_view);
      TAG_TO_LAYOUT_ID.put("layout/item_moer_to_do_0", R.layout.item_moer_to_do);
      TAG_TO_LAYOUT_ID.put("layout/item_more_service_0", R.layout.item_more_service);
      TAG_TO_LAYOUT_ID.put("layout/item_my_common_layout_0", R.layout.item_my_common_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_my_memory_0", R.layout.item_my_memory);
      TAG_TO_LAYOUT_ID.put("layout/item_my_service_layout_0", R.layout.item_my_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_myattention_layout_0", R.layout.item_myattention_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_myattention_online_layout_0", R.layout.item_myattention_online_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_appoint_0", R.layout.item_new_appoint);
      TAG_TO_LAYOUT_ID.put("layout/item_new_appointment_layout_0", R.layout.item_new_appointment_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_appointment_title_layout_0", R.layout.item_new_appointment_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_new_src_teach_view_0", R.layout.item_new_src_teach_view);
      TAG_TO_LAYOUT_ID.put("layout/item_out_patient_view_0", R.layout.item_out_patient_view);
      TAG_TO_LAYOUT_ID.put("layout/item_pager_view_0", R.layout.item_pager_view);
      TAG_TO_LAYOUT_ID.put("layout/item_patient_normal_0", R.layout.item_patient_normal);
      TAG_TO_LAYOUT_ID.put("layout/item_patient_view_0", R.layout.item_patient_view);
      TAG_TO_LAYOUT_ID.put("layout/item_points_expiration_0", R.layout.item_points_expiration);
      TAG_TO_LAYOUT_ID.put("layout/item_prescription_child_view_0", R.layout.item_prescription_child_view);
      TAG_TO_LAYOUT_ID.put("layout/item_prescription_view_0", R.layout.item_prescription_view);
      TAG_TO_LAYOUT_ID.put("layout/item_publish_prouct_layout_0", R.layout.item_publish_prouct_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_add_device_layout_0", R.layout.item_rc_add_device_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_characteristic_layout_0", R.layout.item_rc_characteristic_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_introduction_layout_0", R.layout.item_rc_introduction_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_my_device_layout_0", R.layout.item_rc_my_device_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_image_ch_0", R.layout.item_rc_new_image_ch);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_image_teach_0", R.layout.item_rc_new_image_teach);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_message_layout_0", R.layout.item_rc_new_message_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_teach_0", R.layout.item_rc_new_teach);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_video_ch_0", R.layout.item_rc_new_video_ch);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_new_video_teach_0", R.layout.item_rc_new_video_teach);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_outpatient_introduction_layout_0", R.layout.item_rc_outpatient_introduction_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rc_tab_teach_layout_0", R.layout.item_rc_tab_teach_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_rights_holder_layout_0", R.layout.item_rights_holder_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_search_dept_layout_0", R.layout.item_search_dept_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_search_doctor_title_0", R.layout.item_search_doctor_title);
      TAG_TO_LAYOUT_ID.put("layout/item_search_title_0", R.layout.item_search_title);
      TAG_TO_LAYOUT_ID.put("layout/item_select_opt_layout_0", R.layout.item_select_opt_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_select_opt_location_layout_0", R.layout.item_select_opt_location_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_simplified_list_layout_0", R.layout.item_simplified_list_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_simplified_list_layout2_0", R.layout.item_simplified_list_layout2);
      TAG_TO_LAYOUT_ID.put("layout/item_specialty_outpatient_clinic_0", R.layout.item_specialty_outpatient_clinic);
      TAG_TO_LAYOUT_ID.put("layout/item_start_group_member_0", R.layout.item_start_group_member);
      TAG_TO_LAYOUT_ID.put("layout/item_sub_apt_sub_date_time_layout_0", R.layout.item_sub_apt_sub_date_time_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_sub_campus_doctor_layout_0", R.layout.item_sub_campus_doctor_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_sub_health_rights_0", R.layout.item_sub_health_rights);
      TAG_TO_LAYOUT_ID.put("layout/item_sub_view_layout_0", R.layout.item_sub_view_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_switch_family_0", R.layout.item_switch_family);
      TAG_TO_LAYOUT_ID.put("layout/item_system_0", R.layout.item_system);
      TAG_TO_LAYOUT_ID.put("layout/item_teach_view_0", R.layout.item_teach_view);
      TAG_TO_LAYOUT_ID.put("layout/item_visits_time_layout_0", R.layout.item_visits_time_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_visits_type_layout_0", R.layout.item_visits_type_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_add_number_0", R.layout.layout_add_number);
      TAG_TO_LAYOUT_ID.put("layout/layout_address_item_view_0", R.layout.layout_address_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_delete_tip_layout_0", R.layout.layout_ai_delete_tip_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_edit_title_layout_0", R.layout.layout_ai_edit_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_empty_layout_0", R.layout.layout_ai_empty_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_icon_layout_0", R.layout.layout_ai_icon_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ai_show_photo_tool_0", R.layout.layout_ai_show_photo_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_apt_no_data_layout_0", R.layout.layout_apt_no_data_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_apt_time_date_layout_0", R.layout.layout_apt_time_date_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_banner_ads_view_0", R.layout.layout_banner_ads_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_banner_item_view_0", R.layout.layout_banner_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_cgm_look_tip_layout_0", R.layout.layout_cgm_look_tip_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_annual_report_layout_0", R.layout.layout_ch_annual_report_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_expiration_reminder_0", R.layout.layout_ch_expiration_reminder);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_home_tip_0", R.layout.layout_ch_home_tip);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_lottie_animation_0", R.layout.layout_ch_lottie_animation);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_lottie_animation1_0", R.layout.layout_ch_lottie_animation1);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_lottie_animation2_0", R.layout.layout_ch_lottie_animation2);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_lottie_animation3_0", R.layout.layout_ch_lottie_animation3);
      TAG_TO_LAYOUT_ID.put("layout/layout_ch_upgrade_0", R.layout.layout_ch_upgrade);
      TAG_TO_LAYOUT_ID.put("layout/layout_check_view_0", R.layout.layout_check_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_hospital_layout_0", R.layout.layout_choose_hospital_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_choose_service_layout_0", R.layout.layout_choose_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_chronic_tip_layout_0", R.layout.layout_chronic_tip_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_classification_layout_0", R.layout.layout_classification_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_contact_information_tool_0", R.layout.layout_contact_information_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_correlation_description_0", R.layout.layout_correlation_description);
      TAG_TO_LAYOUT_ID.put("layout/layout_delay_tip_tool_0", R.layout.layout_delay_tip_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_department_item_view_0", R.layout.layout_department_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_dialog_select_desk_0", R.layout.layout_dialog_select_desk);
      TAG_TO_LAYOUT_ID.put("layout/layout_doctor_item_view_0", R.layout.layout_doctor_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_drug_list_0", R.layout.layout_drug_list);
      TAG_TO_LAYOUT_ID.put("layout/layout_edit_view_0", R.layout.layout_edit_view);
      // The digit is part of the layout name, so the tag keeps it before the "_0" suffix, giving
      // "layout/layout_empty_2_view_0".
      TAG_TO_LAYOUT_ID.put("layout/layout_empty_2_view_0", R.layout.layout_empty_2_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_empty_3_view_0", R.layout.layout_empty_3_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_empty_ch_0", R.layout.layout_empty_ch);
      TAG_TO_LAYOUT_ID.put("layout/layout_empty_doctor_view_0", R.layout.layout_empty_doctor_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_err_view_0", R.layout.layout_err_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_exclusive_tool_0", R.layout.layout_exclusive_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_family_tool_0", R.layout.layout_family_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_file_layout_0", R.layout.layout_file_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_free_activity_0", R.layout.layout_free_activity);
      TAG_TO_LAYOUT_ID.put("layout/layout_fully_booked_0", R.layout.layout_fully_booked);
      TAG_TO_LAYOUT_ID.put("layout/layout_health_rights_0", R.layout.layout_health_rights);
      TAG_TO_LAYOUT_ID.put("layout/layout_home_banner_0", R.layout.layout_home_banner);
      TAG_TO_LAYOUT_ID.put("layout/layout_home_fr_remind_0", R.layout.layout_home_fr_remind);
      TAG_TO_LAYOUT_ID.put("layout/layout_im_tip_title_0", R.layout.layout_im_tip_title);
      TAG_TO_LAYOUT_ID.put("layout/layout_image_indication_layout_0", R.layout.layout_image_indication_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_informed_consent_0", R.layout.layout_informed_consent);
      TAG_TO_LAYOUT_ID.put("layout/layout_inter2_icon_me_0", R.layout.layout_inter2_icon_me);
      TAG_TO_LAYOUT_ID.put("layout/layout_internet_hospital_layout_0", R.layout.layout_internet_hospital_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_kf_other_service_0", R.layout.layout_kf_other_service);
      TAG_TO_LAYOUT_ID.put("layout/layout_language_dialog_0", R.layout.layout_language_dialog);
      TAG_TO_LAYOUT_ID.put("layout/layout_loading_view_0", R.layout.layout_loading_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_member_wei_chat_0", R.layout.layout_member_wei_chat);
      TAG_TO_LAYOUT_ID.put("layout/layout_membership_card_renewal_layout_0", R.layout.layout_membership_card_renewal_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_membership_points_0", R.layout.layout_membership_points);
      TAG_TO_LAYOUT_ID.put("layout/layout_message_suffer_view_0", R.layout.layout_message_suffer_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_near_banner_item_view_0", R.layout.layout_near_banner_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_new_make_appointment_layout_0", R.layout.layout_new_make_appointment_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_new_make_appointment_layout2_0", R.layout.layout_new_make_appointment_layout2);
      TAG_TO_LAYOUT_ID.put("layout/layout_no_schedule_view_0", R.layout.layout_no_schedule_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_pay_tool_layout_0", R.layout.layout_pay_tool_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_points_expiration_0", R.layout.layout_points_expiration);
      TAG_TO_LAYOUT_ID.put("layout/layout_province_city_item_view_0", R.layout.layout_province_city_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_rec_view_0", R.layout.layout_rec_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_recent_doctor_item_view_0", R.layout.layout_recent_doctor_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_recent_doctor_more_item_view_0", R.layout.layout_recent_doctor_more_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_select_apt_time_layout_0", R.layout.layout_select_apt_time_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_select_outpatient_service_layout_0", R.layout.layout_select_outpatient_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_share_in_put_phone_0", R.layout.layout_share_in_put_phone);
      TAG_TO_LAYOUT_ID.put("layout/layout_simplified_tow_0", R.layout.layout_simplified_tow);
      TAG_TO_LAYOUT_ID.put("layout/layout_slide_verification_layout_0", R.layout.layout_slide_verification_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_specialty_outpatient_clinic_0", R.layout.layout_specialty_outpatient_clinic);
      TAG_TO_LAYOUT_ID.put("layout/layout_switch_family_patients_0", R.layout.layout_switch_family_patients);
      TAG_TO_LAYOUT_ID.put("layout/layout_switch_patient_0", R.layout.layout_switch_patient);
      TAG_TO_LAYOUT_ID.put("layout/layout_tab_selcet_0", R.layout.layout_tab_selcet);
      TAG_TO_LAYOUT_ID.put("layout/layout_task_item_view_0", R.layout.layout_task_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_task_more_item_view_0", R.layout.layout_task_more_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_tips_message_view_0", R.layout.layout_tips_message_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_today_recent_doctor_item_view_0", R.layout.layout_today_recent_doctor_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_today_recent_doctor_more_item_view_0", R.layout.layout_today_recent_doctor_more_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_toolbar_base_title_0", R.layout.layout_toolbar_base_title);
      TAG_TO_LAYOUT_ID.put("layout/layout_top_no_schedule_view_0", R.layout.layout_top_no_schedule_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_top_wzl_loading_layout_0", R.layout.layout_top_wzl_loading_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_topconsult_item_view_0", R.layout.layout_topconsult_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_treate_item_view_0", R.layout.layout_treate_item_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_upgrading_layout_0", R.layout.layout_upgrading_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_upset_tool_0", R.layout.layout_upset_tool);
      TAG_TO_LAYOUT_ID.put("layout/layout_v4_coupon_layout_0", R.layout.layout_v4_coupon_layout);
      TAG_TO_LAYOUT_ID.put("layout/layout_ver_code_view_0", R.layout.layout_ver_code_view);
      TAG_TO_LAYOUT_ID.put("layout/layout_wzl_loading_layout_0", R.layout.layout_wzl_loading_layout);
      TAG_TO_LAYOUT_ID.put("layout/loading_layout_0", R.layout.loading_layout);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_audio_0", R.layout.message_adapter_content_audio);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_file_0", R.layout.message_adapter_content_file);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_image_0", R.layout.message_adapter_content_image);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_text_0", R.layout.message_adapter_content_text);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_tips_0", R.layout.message_adapter_content_tips);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_item_content_0", R.layout.message_adapter_item_content);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_item_empty_0", R.layout.message_adapter_item_empty);
      TAG_TO_LAYOUT_ID.put("layout/my_calendarview_layout_0", R.layout.my_calendarview_layout);
      TAG_TO_LAYOUT_ID.put("layout/my_include_layout_0", R.layout.my_include_layout);
      TAG_TO_LAYOUT_ID.put("layout/my_include_service_layout_0", R.layout.my_include_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/pu_ai_edit_layout_0", R.layout.pu_ai_edit_layout);
      TAG_TO_LAYOUT_ID.put("layout/rc_my_item_layout_0", R.layout.rc_my_item_layout);
      // This is the 360th entry, which fills the initial capacity chosen above. Adding a layout
      // means adding a put here. Past 384 entries, the capacity should be raised to avoid a resize
      // during class loading.
      TAG_TO_LAYOUT_ID.put("layout/report_popup_layout_0", R.layout.report_popup_layout);
    }
  }
}
