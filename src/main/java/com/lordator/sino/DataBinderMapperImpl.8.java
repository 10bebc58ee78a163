package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.LayoutImTipTitleBindingImpl;
import com.lordator.sino.databinding.LayoutImageIndicationLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutInformedConsentBindingImpl;
import com.lordator.sino.databinding.LayoutInter2IconMeBindingImpl;
import com.lordator.sino.databinding.LayoutInternetHospitalLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutKfOtherServiceBindingImpl;
import com.lordator.sino.databinding.LayoutLanguageDialogBindingImpl;
import com.lordator.sino.databinding.LayoutLoadingViewBindingImpl;
import com.lordator.sino.databinding.LayoutMemberWeiChatBindingImpl;
import com.lordator.sino.databinding.LayoutMembershipCardRenewalLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutMembershipPointsBindingImpl;
import com.lordator.sino.databinding.LayoutMessageSufferViewBindingImpl;
import com.lordator.sino.databinding.LayoutNearBannerItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutNewMakeAppointmentLayout2BindingImpl;
import com.lordator.sino.databinding.LayoutNewMakeAppointmentLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutNoScheduleViewBindingImpl;
import com.lordator.sino.databinding.LayoutPayToolLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutPointsExpirationBindingImpl;
import com.lordator.sino.databinding.LayoutProvinceCityItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutRecViewBindingImpl;
import com.lordator.sino.databinding.LayoutRecentDoctorItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutRecentDoctorMoreItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutSelectAptTimeLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutSelectOutpatientServiceLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutShareInPutPhoneBindingImpl;
import com.lordator.sino.databinding.LayoutSimplifiedTowBindingImpl;
import com.lordator.sino.databinding.LayoutSlideVerificationLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutSpecialtyOutpatientClinicBindingImpl;
import com.lordator.sino.databinding.LayoutSwitchFamilyPatientsBindingImpl;
import com.lordator.sino.databinding.LayoutSwitchPatientBindingImpl;
import com.lordator.sino.databinding.LayoutTabSelcetBindingImpl;
import com.lordator.sino.databinding.LayoutTaskItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutTaskMoreItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutTipsMessageViewBindingImpl;
import com.lordator.sino.databinding.LayoutTodayRecentDoctorItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutTodayRecentDoctorMoreItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutToolbarBaseTitleBindingImpl;
import com.lordator.sino.databinding.LayoutTopNoScheduleViewBindingImpl;
import com.lordator.sino.databinding.LayoutTopWzlLoadingLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutTopconsultItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutTreateItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutUpgradingLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutUpsetToolBindingImpl;
import com.lordator.sino.databinding.LayoutV4CouponLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutVerCodeViewBindingImpl;
import com.lordator.sino.databinding.LayoutWzlLoadingLayoutBindingImpl;
import com.lordator.sino.databinding.LoadingLayoutBindingImpl;
import com.lordator.sino.databinding.MessageAdapterContentAudioBindingImpl;
import com.lordator.sino.databinding.MessageAdapterContentFileBindingImpl;
import com.lordator.sino.databinding.MessageAdapterContentImageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public constant kept at 7; this class does not read it itself, so its meaning rests on whoever
   * compares against it.
   */
  public static final int MAPPER_CONSTANT = 7;

  // Creates the binding for internal layout ids 301 to 350 after checking the view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 301 to 350 are handled here; any other id falls out of the switch and gets null, so
    // a caller must treat null as "not this range" rather than as an error.
    switch (layoutId) {
        // Each case pairs one id with one tag of the form "layout/<name>_0" and one binding class;
        // changing any of the three alone makes that layout fail with IllegalArgumentException.
        case 301:
            // The literal is the receiver of equals, so a null tag simply fails the match and
            // reaches the throw below instead of causing a NullPointerException.
            if ("layout/layout_im_tip_title_0".equals(tag)) {
                return new LayoutImTipTitleBindingImpl(component, view);
            }
            // A known id with a wrong tag is rejected rather than bound, because building this
            // binding class over a view of another layout would misread its views; the message
            // includes the tag actually received.
            throw new IllegalArgumentException("The tag for layout_im_tip_title is invalid. Received: " + tag);
        case 302:
            // Every case follows the same shape: on a match it returns a new binding built from
            // component and view, otherwise it throws, so no case ever falls through to the next
            // one.
            if ("layout/layout_image_indication_layout_0".equals(tag)) {
                return new LayoutImageIndicationLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_image_indication_layout is invalid. Received: " + tag);
        case 303:
            if ("layout/layout_informed_consent_0".equals(tag)) {
                return new LayoutInformedConsentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_informed_consent is invalid. Received: " + tag);
        case 304:
            if ("layout/layout_inter2_icon_me_0".equals(tag)) {
                return new LayoutInter2IconMeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_inter2_icon_me is invalid. Received: " + tag);
        case 305:
            if ("layout/layout_internet_hospital_layout_0".equals(tag)) {
                return new LayoutInternetHospitalLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_internet_hospital_layout is invalid. Received: " + tag);
        case 306:
            if ("layout/layout_kf_other_service_0".equals(tag)) {
                return new LayoutKfOtherServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_kf_other_service is invalid. Received: " + tag);
        case 307:
            if ("layout/layout_language_dialog_0".equals(tag)) {
                return new LayoutLanguageDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_language_dialog is invalid. Received: " + tag);
        case 308:
            if ("layout/layout_loading_view_0".equals(tag)) {
                return new LayoutLoadingViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
        case 309:
            if ("layout/layout_member_wei_chat_0".equals(tag)) {
                return new LayoutMemberWeiChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_member_wei_chat is invalid. Received: " + tag);
        case 310:
            if ("layout/layout_membership_card_renewal_layout_0".equals(tag)) {
                return new LayoutMembershipCardRenewalLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_membership_card_renewal_layout is invalid. Received: " + tag);
        case 311:
            if ("layout/layout_membership_points_0".equals(tag)) {
                return new LayoutMembershipPointsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_membership_points is invalid. Received: " + tag);
        case 312:
            if ("layout/layout_message_suffer_view_0".equals(tag)) {
                return new LayoutMessageSufferViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_message_suffer_view is invalid. Received: " + tag);
        case 313:
            if ("layout/layout_near_banner_item_view_0".equals(tag)) {
                return new LayoutNearBannerItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_near_banner_item_view is invalid. Received: " + tag);
        case 314:
            if ("layout/layout_new_make_appointment_layout_0".equals(tag)) {
                return new LayoutNewMakeAppointmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_make_appointment_layout is invalid. Received: " + tag);
        case 315:
            if ("layout/layout_new_make_appointment_layout2_0".equals(tag)) {
                return new LayoutNewMakeAppointmentLayout2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_new_make_appointment_layout2 is invalid. Received: " + tag);
        case 316:
            if ("layout/layout_no_schedule_view_0".equals(tag)) {
                return new LayoutNoScheduleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_schedule_view is invalid. Received: " + tag);
        case 317:
            if ("layout/layout_pay_tool_layout_0".equals(tag)) {
                return new LayoutPayToolLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pay_tool_layout is invalid. Received: " + tag);
        case 318:
            if ("layout/layout_points_expiration_0".equals(tag)) {
                return new LayoutPointsExpirationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_points_expiration is invalid. Received: " + tag);
        case 319:
            if ("layout/layout_province_city_item_view_0".equals(tag)) {
                return new LayoutProvinceCityItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_province_city_item_view is invalid. Received: " + tag);
        case 320:
            if ("layout/layout_rec_view_0".equals(tag)) {
                return new LayoutRecViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_rec_view is invalid. Received: " + tag);
        case 321:
            if ("layout/layout_recent_doctor_item_view_0".equals(tag)) {
                return new LayoutRecentDoctorItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_recent_doctor_item_view is invalid. Received: " + tag);
        case 322:
            if ("layout/layout_recent_doctor_more_item_view_0".equals(tag)) {
                return new LayoutRecentDoctorMoreItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_recent_doctor_more_item_view is invalid. Received: " + tag);
        case 323:
            if ("layout/layout_select_apt_time_layout_0".equals(tag)) {
                return new LayoutSelectAptTimeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_apt_time_layout is invalid. Received: " + tag);
        case 324:
            if ("layout/layout_select_outpatient_service_layout_0".equals(tag)) {
                return new LayoutSelectOutpatientServiceLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_outpatient_service_layout is invalid. Received: " + tag);
        case 325:
            if ("layout/layout_share_in_put_phone_0".equals(tag)) {
                return new LayoutShareInPutPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_share_in_put_phone is invalid. Received: " + tag);
        case 326:
            if ("layout/layout_simplified_tow_0".equals(tag)) {
                return new LayoutSimplifiedTowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_simplified_tow is invalid. Received: " + tag);
        case 327:
            if ("layout/layout_slide_verification_layout_0".equals(tag)) {
                return new LayoutSlideVerificationLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_slide_verification_layout is invalid. Received: " + tag);
        case 328:
            if ("layout/layout_specialty_outpatient_clinic_0".equals(tag)) {
                return new LayoutSpecialtyOutpatientClinicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_specialty_outpatient_clinic is invalid. Received: " + tag);
        case 329:
            if ("layout/layout_switch_family_patients_0".equals(tag)) {
                return new LayoutSwitchFamilyPatientsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_switch_family_patients is invalid. Received: " + tag);
        case 330:
            if ("layout/layout_switch_patient_0".equals(tag)) {
                return new LayoutSwitchPatientBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_switch_patient is invalid. Received: " + tag);
        case 331:
            if ("layout/layout_tab_selcet_0".equals(tag)) {
                return new LayoutTabSelcetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tab_selcet is invalid. Received: " + tag);
        case 332:
            if ("layout/layout_task_item_view_0".equals(tag)) {
                return new LayoutTaskItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_task_item_view is invalid. Received: " + tag);
        case 333:
            if ("layout/layout_task_more_item_view_0".equals(tag)) {
                return new LayoutTaskMoreItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_task_more_item_view is invalid. Received: " + tag);
        case 334:
            if ("layout/layout_tips_message_view_0".equals(tag)) {
                return new LayoutTipsMessageViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tips_message_view is invalid. Received: " + tag);
        case 335:
            if ("layout/layout_today_recent_doctor_item_view_0".equals(tag)) {
                return new LayoutTodayRecentDoctorItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_today_recent_doctor_item_view is invalid. Received: " + tag);
        case 336:
            if ("layout/layout_today_recent_doctor_more_item_view_0".equals(tag)) {
                return new LayoutTodayRecentDoctorMoreItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_today_recent_doctor_more_item_view is invalid. Received: " + tag);
        case 337:
            if ("layout/layout_toolbar_base_title_0".equals(tag)) {
                return new LayoutToolbarBaseTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_toolbar_base_title is invalid. Received: " + tag);
        case 338:
            if ("layout/layout_top_no_schedule_view_0".equals(tag)) {
                return new LayoutTopNoScheduleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_no_schedule_view is invalid. Received: " + tag);
        case 339:
            if ("layout/layout_top_wzl_loading_layout_0".equals(tag)) {
                return new LayoutTopWzlLoadingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_wzl_loading_layout is invalid. Received: " + tag);
        case 340:
            if ("layout/layout_topconsult_item_view_0".equals(tag)) {
                return new LayoutTopconsultItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_topconsult_item_view is invalid. Received: " + tag);
        case 341:
            if ("layout/layout_treate_item_view_0".equals(tag)) {
                return new LayoutTreateItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_treate_item_view is invalid. Received: " + tag);
        case 342:
            if ("layout/layout_upgrading_layout_0".equals(tag)) {
                return new LayoutUpgradingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_upgrading_layout is invalid. Received: " + tag);
        case 343:
            if ("layout/layout_upset_tool_0".equals(tag)) {
                return new LayoutUpsetToolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_upset_tool is invalid. Received: " + tag);
        case 344:
            if ("layout/layout_v4_coupon_layout_0".equals(tag)) {
                return new LayoutV4CouponLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_v4_coupon_layout is invalid. Received: " + tag);
        case 345:
            if ("layout/layout_ver_code_view_0".equals(tag)) {
                return new LayoutVerCodeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ver_code_view is invalid. Received: " + tag);
        case 346:
            if ("layout/layout_wzl_loading_layout_0".equals(tag)) {
                return new LayoutWzlLoadingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_wzl_loading_layout is invalid. Received: " + tag);
        case 347:
            if ("layout/loading_layout_0".equals(tag)) {
                return new LoadingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        // Reaching the switch with a match always yields a fresh binding object; nothing here
        // caches or reuses bindings between calls.
        case 348:
            if ("layout/message_adapter_content_audio_0".equals(tag)) {
                return new MessageAdapterContentAudioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for message_adapter_content_audio is invalid. Received: " + tag);
        case 349:
            if ("layout/message_adapter_content_file_0".equals(tag)) {
                return new MessageAdapterContentFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for message_adapter_content_file is invalid. Received: " + tag);
        case 350:
            // "suffer" is matched as spelled in the tag and class name.
            if ("layout/message_adapter_content_image_0".equals(tag)) {
                return new MessageAdapterContentImageBindingImpl(component, view);
            }
            // The suffix "_0" comes after the "2", giving "layout_new_make_appointment_layout2_0",
            // not "layout_new_make_appointment_layout_02".
            throw new IllegalArgumentException("The tag for message_adapter_content_image is invalid. Received: " + tag);
    }
    // Null means the layout id had no case above; no exception is thrown for an unknown id, only
    // for a known id whose tag does not match.
    return null;
  }
}
