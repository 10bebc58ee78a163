package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.databinding.ActivityAddDeviceBindingImpl;
import com.lordator.sino.databinding.ActivityAddressBindingImpl;
import com.lordator.sino.databinding.ActivityAiBindDoctorBindingImpl;
import com.lordator.sino.databinding.ActivityAiCameraBindingImpl;
import com.lordator.sino.databinding.ActivityAiFeedbackBindingImpl;
import com.lordator.sino.databinding.ActivityAiHistoryBindingImpl;
import com.lordator.sino.databinding.ActivityAiactivityBindingImpl;
import com.lordator.sino.databinding.ActivityArticleDetailBindingImpl;
import com.lordator.sino.databinding.ActivityBaseRecBindingImpl;
import com.lordator.sino.databinding.ActivityBaseWebBindingImpl;
import com.lordator.sino.databinding.ActivityBindPatientBindingImpl;
import com.lordator.sino.databinding.ActivityBindPhoneBindingImpl;
import com.lordator.sino.databinding.ActivityBindingDocConsentBindingImpl;
import com.lordator.sino.databinding.ActivityBloodOxygenBindingImpl;
import com.lordator.sino.databinding.ActivityBloodOxygenSeepBindingImpl;
import com.lordator.sino.databinding.ActivityCalibrationBindingImpl;
import com.lordator.sino.databinding.ActivityCgmbindingDeviceBindingImpl;
import com.lordator.sino.databinding.ActivityCgmdetailsBindingImpl;
import com.lordator.sino.databinding.ActivityCgmlistBindingImpl;
import com.lordator.sino.databinding.ActivityChatBindingImpl;
import com.lordator.sino.databinding.ActivityChatChronicBindingImpl;
import com.lordator.sino.databinding.ActivityChronicDataBindingImpl;
import com.lordator.sino.databinding.ActivityChronicDiseaseBindingImpl;
import com.lordator.sino.databinding.ActivityChronicMessageBindingImpl;
import com.lordator.sino.databinding.ActivityCommitCodeBindingImpl;
import com.lordator.sino.databinding.ActivityComplaintLayoutBindingImpl;
import com.lordator.sino.databinding.ActivityCompleteBindingImpl;
import com.lordator.sino.databinding.ActivityDeskSerBindingImpl;
import com.lordator.sino.databinding.ActivityDetailWebBindingImpl;
import com.lordator.sino.databinding.ActivityDoctorConsultationBindingImpl;
import com.lordator.sino.databinding.ActivityDoctorMessageBoardBindingImpl;
import com.lordator.sino.databinding.ActivityDoctorSerBindingImpl;
import com.lordator.sino.databinding.ActivityEndYearActivitiesBindingImpl;
import com.lordator.sino.databinding.ActivityFriendDetailBindingImpl;
import com.lordator.sino.databinding.ActivityGroupNameBindingImpl;
import com.lordator.sino.databinding.ActivityGroupNoticeBindingImpl;
import com.lordator.sino.databinding.ActivityGroupSetBindingImpl;
import com.lordator.sino.databinding.ActivityHuaweiHealthBindingImpl;
import com.lordator.sino.databinding.ActivityHuaweiSuccessBindingImpl;
import com.lordator.sino.databinding.ActivityInsuranceBindingImpl;
import com.lordator.sino.databinding.ActivityLanguageBindingImpl;
import com.lordator.sino.databinding.ActivityLargerPhotoBindingImpl;
import com.lordator.sino.databinding.ActivityLeaveMessageBindingImpl;
import com.lordator.sino.databinding.ActivityLiveVideoBindingImpl;
import com.lordator.sino.databinding.ActivityLookImageBindingImpl;
import com.lordator.sino.databinding.ActivityMainBindingImpl;
import com.lordator.sino.databinding.ActivityMakeAnAppointmentBindingImpl;
import com.lordator.sino.databinding.ActivityMakeDoctorBindingImpl;
import com.lordator.sino.databinding.ActivityMemberBindingImpl;
import com.lordator.sino.databinding.ActivityMembershipBenefitsBindingImpl;

/**
 * Maps an internal layout id to the generated binding class for that layout. Each id from 1 to 50
 * pairs with exactly one tag string and one binding class, so adding, removing or reordering a
 * layout means updating the id, the tag and the constructor together, or a view would be bound by
 * the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids start at 1, not 0. An id of 0 or below, or above 50, falls through the
   * switch in createActivityBinding and yields null instead of a binding.
   */
  public static final int BASE_LAYOUT_ID = 1;

  // Creates the binding for the activity layouts with internal ids 1 to 50, after checking the view's tag.
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and reach the final return of null. Callers must treat
    // null as "not handled here" rather than as a failed binding, because a wrong tag on a known
    // id throws instead of returning null.
    switch(internalId) {
      // Every case follows one pattern: the view's tag must equal "layout/<name>_0" exactly before
      // the binding is built. The "_0" suffix is part of the literal, so a tag with a different
      // suffix for the same layout name is rejected just like an unrelated tag.
      case 1: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and goes to
        // the exception below rather than causing a NullPointerException here.
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        // A known id with the wrong or missing tag is treated as an error, not as a fallback to
        // null. The message includes the received tag so the mismatch can be seen, and a null tag
        // shows as "null" through string concatenation.
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_ai_bind_doctor_0".equals(tag)) {
          return new ActivityAiBindDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_bind_doctor is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_ai_camera_0".equals(tag)) {
          return new ActivityAiCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_camera is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_ai_feedback_0".equals(tag)) {
          return new ActivityAiFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_feedback is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ai_history_0".equals(tag)) {
          return new ActivityAiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_history is invalid. Received: " + tag);
      }
      case 7: {
        // "aiactivity" is one word, so the class is ActivityAiactivityBindingImpl, while
        // "ai_bind_doctor", "ai_camera", "ai_feedback" and "ai_history" keep the underscore. Keep
        // the two spellings distinct when editing ids 3 to 7.
        if ("layout/activity_aiactivity_0".equals(tag)) {
          return new ActivityAiactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aiactivity is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_base_rec_0".equals(tag)) {
          return new ActivityBaseRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_rec is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bind_patient_0".equals(tag)) {
          return new ActivityBindPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_patient is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case 13: {
        // "binding_doc_consent" begins with "binding", which is unrelated to the databinding
        // suffix. The class is ActivityBindingDocConsentBindingImpl, with "Binding" appearing
        // twice.
        if ("layout/activity_binding_doc_consent_0".equals(tag)) {
          return new ActivityBindingDocConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_doc_consent is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_blood_oxygen_0".equals(tag)) {
          return new ActivityBloodOxygenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
      }
      case 15: {
        // The layout name here is spelled "seep", and the tag literal, the exception text and the
        // class name ActivityBloodOxygenSeepBindingImpl all use that spelling. Changing it in one
        // place alone would break the match for id 15.
        if ("layout/activity_blood_oxygen_seep_0".equals(tag)) {
          return new ActivityBloodOxygenSeepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_oxygen_seep is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_calibration_0".equals(tag)) {
          return new ActivityCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
      }
      case 17: {
        // This layout is named "cgmbinding_device" as one word before the underscore, and the
        // class name ActivityCgmbindingDeviceBindingImpl follows that. A tag written as
        // "cgm_binding_device" would not match.
        if ("layout/activity_cgmbinding_device_0".equals(tag)) {
          return new ActivityCgmbindingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmbinding_device is invalid. Received: " + tag);
      }
      case 18: {
        // "cgmdetails" and "cgmlist" in the next case are single words with no underscore, which
        // is why their classes are ActivityCgmdetailsBindingImpl and ActivityCgmlistBindingImpl
        // rather than camel-cased per word.
        if ("layout/activity_cgmdetails_0".equals(tag)) {
          return new ActivityCgmdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmdetails is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_cgmlist_0".equals(tag)) {
          return new ActivityCgmlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmlist is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_chat_chronic_0".equals(tag)) {
          return new ActivityChatChronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_chronic is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_chronic_data_0".equals(tag)) {
          return new ActivityChronicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chronic_data is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_chronic_disease_0".equals(tag)) {
          return new ActivityChronicDiseaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chronic_disease is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_chronic_message_0".equals(tag)) {
          return new ActivityChronicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chronic_message is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_commit_code_0".equals(tag)) {
          return new ActivityCommitCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_code is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_complaint_layout_0".equals(tag)) {
          return new ActivityComplaintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_layout is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_desk_ser_0".equals(tag)) {
          return new ActivityDeskSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_desk_ser is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_detail_web_0".equals(tag)) {
          return new ActivityDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_web is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_doctor_consultation_0".equals(tag)) {
          return new ActivityDoctorConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_consultation is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_doctor_message_board_0".equals(tag)) {
          return new ActivityDoctorMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_message_board is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_doctor_ser_0".equals(tag)) {
          return new ActivityDoctorSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_ser is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_end_year_activities_0".equals(tag)) {
          return new ActivityEndYearActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_year_activities is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_friend_detail_0".equals(tag)) {
          return new ActivityFriendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_group_name_0".equals(tag)) {
          return new ActivityGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_name is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_group_notice_0".equals(tag)) {
          return new ActivityGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_group_set_0".equals(tag)) {
          return new ActivityGroupSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_huawei_health_0".equals(tag)) {
          return new ActivityHuaweiHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huawei_health is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_huawei_success_0".equals(tag)) {
          return new ActivityHuaweiSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huawei_success is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_larger_photo_0".equals(tag)) {
          return new ActivityLargerPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_larger_photo is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_leave_message_0".equals(tag)) {
          return new ActivityLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_message is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_live_video_0".equals(tag)) {
          return new ActivityLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_look_image_0".equals(tag)) {
          return new ActivityLookImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_image is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 47: {
        // This tag contains "make_an_appointment", with the article included, so it differs from
        // "make_doctor" in the next case. Both must stay exact for ids 47 and 48 to resolve to the
        // right classes.
        if ("layout/activity_make_an_appointment_0".equals(tag)) {
          return new ActivityMakeAnAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_an_appointment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_make_doctor_0".equals(tag)) {
          return new ActivityMakeDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_doctor is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case 50: {
        // Id 50 is the highest id handled by this method. A new activity layout placed after
        // "activity_membership_benefits" needs a new case with id 51 and its own tag, and nothing
        // else in this method needs to shift.
        if ("layout/activity_membership_benefits_0".equals(tag)) {
          return new ActivityMembershipBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_benefits is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Returning null rather than throwing signals
    // that this method has no binding for that id, which differs from the tag-mismatch path that
    // always throws.
    return null;
  }

}
