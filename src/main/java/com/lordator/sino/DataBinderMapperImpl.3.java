package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.ActivityMoreServicesBindingImpl;
import com.lordator.sino.databinding.ActivityMoreToDoTasksBindingImpl;
import com.lordator.sino.databinding.ActivityMyDeviceBindingImpl;
import com.lordator.sino.databinding.ActivityNewAddressBindingImpl;
import com.lordator.sino.databinding.ActivityNewAppointBindingImpl;
import com.lordator.sino.databinding.ActivityNewAppointmentBindingImpl;
import com.lordator.sino.databinding.ActivityNewLoginBindingImpl;
import com.lordator.sino.databinding.ActivityNewMesaageBindingImpl;
import com.lordator.sino.databinding.ActivityNewTeachSearchBindingImpl;
import com.lordator.sino.databinding.ActivityOnlineSearchBindingImpl;
import com.lordator.sino.databinding.ActivityOperatingInstructionsBindingImpl;
import com.lordator.sino.databinding.ActivityPatientBindNewBindingImpl;
import com.lordator.sino.databinding.ActivityPhoneVerifyBindingImpl;
import com.lordator.sino.databinding.ActivityPrescriptionBindingImpl;
import com.lordator.sino.databinding.ActivityPrivateFamilyDoctorBindingImpl;
import com.lordator.sino.databinding.ActivityRelatedFamilyBindingImpl;
import com.lordator.sino.databinding.ActivityReservationConfirmationBindingImpl;
import com.lordator.sino.databinding.ActivityRightsHolderSelectionBindingImpl;
import com.lordator.sino.databinding.ActivitySearchBindingImpl;
import com.lordator.sino.databinding.ActivitySetChemicalBindingImpl;
import com.lordator.sino.databinding.ActivitySettingsBindingImpl;
import com.lordator.sino.databinding.ActivitySimplifiedOutpatientBindingImpl;
import com.lordator.sino.databinding.ActivitySplashBindingImpl;
import com.lordator.sino.databinding.ActivityStartBindingImpl;
import com.lordator.sino.databinding.ActivityTabWebBindingImpl;
import com.lordator.sino.databinding.ActivityTeachSearchBindingImpl;
import com.lordator.sino.databinding.ActivityTipsAptnoticeBindingImpl;
import com.lordator.sino.databinding.ActivityTipsDialogBindingImpl;
import com.lordator.sino.databinding.ActivityTipsPrescriptionBindingImpl;
import com.lordator.sino.databinding.ActivityTransparentDialogBindingImpl;
import com.lordator.sino.databinding.ActivityVersionBindingImpl;
import com.lordator.sino.databinding.ActivityVideoPlayerBindingImpl;
import com.lordator.sino.databinding.ActivityVideoViewBindingImpl;
import com.lordator.sino.databinding.ActivityVipBindingImpl;
import com.lordator.sino.databinding.ActivityWebBackDetailBindingImpl;
import com.lordator.sino.databinding.ActivityWebDetailBindingImpl;
import com.lordator.sino.databinding.ActivityWebNoToolbarDetailBindingImpl;
import com.lordator.sino.databinding.ActivityWebYzDetailBindingImpl;
import com.lordator.sino.databinding.ActivityYuYueDetailsBindingImpl;
import com.lordator.sino.databinding.ActivityYuyueOperatingInstructionsBindingImpl;
import com.lordator.sino.databinding.BannerLayout2BindingImpl;
import com.lordator.sino.databinding.BannerLayoutBindingImpl;
import com.lordator.sino.databinding.BaseTitleBindingImpl;
import com.lordator.sino.databinding.ChatInputLayoutActoinBindingImpl;
import com.lordator.sino.databinding.DialogCharacteristicBindingImpl;
import com.lordator.sino.databinding.DialogVerPasswordBindingImpl;
import com.lordator.sino.databinding.FgConsultBindingImpl;
import com.lordator.sino.databinding.FgDeskCityBindingImpl;
import com.lordator.sino.databinding.FgDoctorCityBindingImpl;
import com.lordator.sino.databinding.FgInternetHosBindingImpl;

// Maps internal layout ids and layout tags to the matching generated binding implementation.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only the value is shown here; none of the cases below reads this constant, so changing it does
   * not change which ids this method handles.
   */
  public static final int SECOND_INTERNAL_LAYOUT_ID = 2;

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  public final ViewDataBinding getDataBinderMoreServicesToInternetHos(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one internal id with exactly one layout name and one binding class; changing
    // an id, a tag string or a class in one place without the other two makes that layout throw or
    // bind the wrong class.
    switch (internalId) {
      case 51: {
        // The tag is the root view's tag written into the layout at build time as
        // "layout/<name>_<index>"; any other value, including null, falls through to the exception
        // below, and equals() on the literal never throws on null.
        if ("layout/activity_more_services_0".equals(tag)) {
          return new ActivityMoreServicesBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout, so binding it with
        // this class would look up views that are not there; failing here surfaces that at bind
        // time instead of later.
        throw new IllegalArgumentException("The tag for activity_more_services is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_more_to_do_tasks_0".equals(tag)) {
          return new ActivityMoreToDoTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_to_do_tasks is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_my_device_0".equals(tag)) {
          return new ActivityMyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_new_address_0".equals(tag)) {
          return new ActivityNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_new_appoint_0".equals(tag)) {
          return new ActivityNewAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_appoint is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_new_appointment_0".equals(tag)) {
          return new ActivityNewAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_appointment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case 58: {
        // The spelling "mesaage" matches the layout file name and the generated class name
        // exactly; correcting it here alone would make every view from that layout fail the tag
        // check.
        if ("layout/activity_new_mesaage_0".equals(tag)) {
          return new ActivityNewMesaageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_mesaage is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_new_teach_search_0".equals(tag)) {
          return new ActivityNewTeachSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_teach_search is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_online_search_0".equals(tag)) {
          return new ActivityOnlineSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_search is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_operating_instructions_0".equals(tag)) {
          return new ActivityOperatingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operating_instructions is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_patient_bind_new_0".equals(tag)) {
          return new ActivityPatientBindNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_bind_new is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_phone_verify_0".equals(tag)) {
          return new ActivityPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_prescription_0".equals(tag)) {
          return new ActivityPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_private_family_doctor_0".equals(tag)) {
          return new ActivityPrivateFamilyDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_family_doctor is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_related_family_0".equals(tag)) {
          return new ActivityRelatedFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_family is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_reservation_confirmation_0".equals(tag)) {
          return new ActivityReservationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_confirmation is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_rights_holder_selection_0".equals(tag)) {
          return new ActivityRightsHolderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rights_holder_selection is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_set_chemical_0".equals(tag)) {
          return new ActivitySetChemicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_chemical is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_simplified_outpatient_0".equals(tag)) {
          return new ActivitySimplifiedOutpatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simplified_outpatient is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_tab_web_0".equals(tag)) {
          return new ActivityTabWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_web is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_teach_search_0".equals(tag)) {
          return new ActivityTeachSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teach_search is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_tips_aptnotice_0".equals(tag)) {
          return new ActivityTipsAptnoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips_aptnotice is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_tips_dialog_0".equals(tag)) {
          return new ActivityTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips_dialog is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_tips_prescription_0".equals(tag)) {
          return new ActivityTipsPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips_prescription is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_transparent_dialog_0".equals(tag)) {
          return new ActivityTransparentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent_dialog is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_video_view_0".equals(tag)) {
          return new ActivityVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_web_back_detail_0".equals(tag)) {
          return new ActivityWebBackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_back_detail is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_web_detail_0".equals(tag)) {
          return new ActivityWebDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
      }
      // The "_0" suffix on every tag is the index of the layout variant; a tag ending in another
      // index does not match here and throws.
      case 87: {
        if ("layout/activity_web_no_toolbar_detail_0".equals(tag)) {
          return new ActivityWebNoToolbarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_no_toolbar_detail is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_web_yz_detail_0".equals(tag)) {
          return new ActivityWebYzDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_yz_detail is invalid. Received: " + tag);
      }
      case 89: {
        // activity_yu_yue_details and activity_yuyue_operating_instructions are separate layouts
        // with different ids; the underscores are part of each name and must match the file names.
        if ("layout/activity_yu_yue_details_0".equals(tag)) {
          return new ActivityYuYueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yu_yue_details is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_yuyue_operating_instructions_0".equals(tag)) {
          return new ActivityYuyueOperatingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yuyue_operating_instructions is invalid. Received: " + tag);
      }
      // banner_layout sorts before banner_layout2, so it takes 91 and banner_layout2 takes 92; the
      // class names swap that order, so match cases by tag rather than by class name.
      case 91: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/banner_layout2_0".equals(tag)) {
          return new BannerLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout2 is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/base_title_0".equals(tag)) {
          return new BaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_title is invalid. Received: " + tag);
      }
      case 94: {
        // "actoin" must stay spelled as the layout file is named; the tag comparison is exact and
        // case-sensitive.
        if ("layout/chat_input_layout_actoin_0".equals(tag)) {
          return new ChatInputLayoutActoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_layout_actoin is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_characteristic_0".equals(tag)) {
          return new DialogCharacteristicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_characteristic is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_ver_password_0".equals(tag)) {
          return new DialogVerPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ver_password is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fg_consult_0".equals(tag)) {
          return new FgConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_consult is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fg_desk_city_0".equals(tag)) {
          return new FgDeskCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_desk_city is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fg_doctor_city_0".equals(tag)) {
          return new FgDoctorCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_doctor_city is invalid. Received: " + tag);
      }
      // 100 is the upper end of this method's range; a layout id above it gets no case here and
      // falls through to the null return.
      case 100: {
        if ("layout/fg_internet_hos_0".equals(tag)) {
          return new FgInternetHosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_internet_hos is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 are not handled by this method, so null tells the caller that no
    // binding was made here; callers must check for null rather than expect an exception.
    return null;
  }
}
