package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.ItemMemberChildBindingImpl;
import com.lordator.sino.databinding.ItemMembershipBenefitsBindingImpl;
import com.lordator.sino.databinding.ItemMessageVisitViewBindingImpl;
import com.lordator.sino.databinding.ItemMoerToDoBindingImpl;
import com.lordator.sino.databinding.ItemMoreServiceBindingImpl;
import com.lordator.sino.databinding.ItemMyCommonLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMyMemoryBindingImpl;
import com.lordator.sino.databinding.ItemMyServiceLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMyattentionLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMyattentionOnlineLayoutBindingImpl;
import com.lordator.sino.databinding.ItemNewAppointBindingImpl;
import com.lordator.sino.databinding.ItemNewAppointmentLayoutBindingImpl;
import com.lordator.sino.databinding.ItemNewAppointmentTitleLayoutBindingImpl;
import com.lordator.sino.databinding.ItemNewSrcTeachViewBindingImpl;
import com.lordator.sino.databinding.ItemOutPatientViewBindingImpl;
import com.lordator.sino.databinding.ItemPagerViewBindingImpl;
import com.lordator.sino.databinding.ItemPatientNormalBindingImpl;
import com.lordator.sino.databinding.ItemPatientViewBindingImpl;
import com.lordator.sino.databinding.ItemPointsExpirationBindingImpl;
import com.lordator.sino.databinding.ItemPrescriptionChildViewBindingImpl;
import com.lordator.sino.databinding.ItemPrescriptionViewBindingImpl;
import com.lordator.sino.databinding.ItemPublishProuctLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcAddDeviceLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcCharacteristicLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcIntroductionLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcMyDeviceLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcNewImageChBindingImpl;
import com.lordator.sino.databinding.ItemRcNewImageTeachBindingImpl;
import com.lordator.sino.databinding.ItemRcNewMessageLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcNewTeachBindingImpl;
import com.lordator.sino.databinding.ItemRcNewVideoChBindingImpl;
import com.lordator.sino.databinding.ItemRcNewVideoTeachBindingImpl;
import com.lordator.sino.databinding.ItemRcOutpatientIntroductionLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRcTabTeachLayoutBindingImpl;
import com.lordator.sino.databinding.ItemRightsHolderLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSearchDeptLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSearchDoctorTitleBindingImpl;
import com.lordator.sino.databinding.ItemSearchTitleBindingImpl;
import com.lordator.sino.databinding.ItemSelectOptLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSelectOptLocationLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSimplifiedListLayout2BindingImpl;
import com.lordator.sino.databinding.ItemSimplifiedListLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSpecialtyOutpatientClinicBindingImpl;
import com.lordator.sino.databinding.ItemStartGroupMemberBindingImpl;
import com.lordator.sino.databinding.ItemSubAptSubDateTimeLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSubCampusDoctorLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSubHealthRightsBindingImpl;
import com.lordator.sino.databinding.ItemSubViewLayoutBindingImpl;
import com.lordator.sino.databinding.ItemSwitchFamilyBindingImpl;
import com.lordator.sino.databinding.ItemSystemBindingImpl;

/**
 * Maps internal layout ids in the 201 to 250 range to their binding classes. Every id pairs with
 * exactly one layout tag, so an id and its tag string must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A public constant that other code can read. Changing it changes what that code sees, so keep
   * it in step with whatever compares against it.
   */
  public static final int BINDING_VERSION = 5;

  // Creates the binding for internal layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case is a separate block that either returns or throws, so no case falls through into
    // the next.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It simply fails the check, and the message then reads "Received:
        // null".
        if ("layout/item_member_child_0".equals(tag)) {
          return new ItemMemberChildBindingImpl(component, view);
        }
        // The message includes the received tag, so a view that carries another layout's tag shows
        // up directly in the exception text.
        throw new IllegalArgumentException("The tag for item_member_child is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_membership_benefits_0".equals(tag)) {
          return new ItemMembershipBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_benefits is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_message_visit_view_0".equals(tag)) {
          return new ItemMessageVisitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_visit_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_moer_to_do_0".equals(tag)) {
          return new ItemMoerToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moer_to_do is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_more_service_0".equals(tag)) {
          return new ItemMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_service is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_my_common_layout_0".equals(tag)) {
          return new ItemMyCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_common_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_my_memory_0".equals(tag)) {
          return new ItemMyMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_memory is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_my_service_layout_0".equals(tag)) {
          return new ItemMyServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_service_layout is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_myattention_layout_0".equals(tag)) {
          return new ItemMyattentionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myattention_layout is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_myattention_online_layout_0".equals(tag)) {
          return new ItemMyattentionOnlineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myattention_online_layout is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_new_appoint_0".equals(tag)) {
          return new ItemNewAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_appoint is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_new_appointment_layout_0".equals(tag)) {
          return new ItemNewAppointmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_appointment_layout is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_new_appointment_title_layout_0".equals(tag)) {
          return new ItemNewAppointmentTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_appointment_title_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_new_src_teach_view_0".equals(tag)) {
          return new ItemNewSrcTeachViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_src_teach_view is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_out_patient_view_0".equals(tag)) {
          return new ItemOutPatientViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_patient_view is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_pager_view_0".equals(tag)) {
          return new ItemPagerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_patient_normal_0".equals(tag)) {
          return new ItemPatientNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_normal is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_patient_view_0".equals(tag)) {
          return new ItemPatientViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_view is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_points_expiration_0".equals(tag)) {
          return new ItemPointsExpirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_expiration is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_prescription_child_view_0".equals(tag)) {
          return new ItemPrescriptionChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_child_view is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_prescription_view_0".equals(tag)) {
          return new ItemPrescriptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_publish_prouct_layout_0".equals(tag)) {
          return new ItemPublishProuctLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_prouct_layout is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_rc_add_device_layout_0".equals(tag)) {
          return new ItemRcAddDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_add_device_layout is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_rc_characteristic_layout_0".equals(tag)) {
          return new ItemRcCharacteristicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_characteristic_layout is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_rc_introduction_layout_0".equals(tag)) {
          return new ItemRcIntroductionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_introduction_layout is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_rc_my_device_layout_0".equals(tag)) {
          return new ItemRcMyDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_my_device_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_rc_new_image_ch_0".equals(tag)) {
          return new ItemRcNewImageChBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_image_ch is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_rc_new_image_teach_0".equals(tag)) {
          return new ItemRcNewImageTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_image_teach is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_rc_new_message_layout_0".equals(tag)) {
          return new ItemRcNewMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_message_layout is invalid. Received: " + tag);
      }
      case 230: {
        // The cases run in layout-name order. "item_simplified_list_layout" sorts before
        // "item_simplified_list_layout2", which is why 241 and 242 sit in this order. Inserting a
        // layout between existing names would change which id each later case needs.
        if ("layout/item_rc_new_teach_0".equals(tag)) {
          return new ItemRcNewTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_teach is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_rc_new_video_ch_0".equals(tag)) {
          return new ItemRcNewVideoChBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_video_ch is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_rc_new_video_teach_0".equals(tag)) {
          return new ItemRcNewVideoTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_new_video_teach is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_rc_outpatient_introduction_layout_0".equals(tag)) {
          return new ItemRcOutpatientIntroductionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_outpatient_introduction_layout is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_rc_tab_teach_layout_0".equals(tag)) {
          return new ItemRcTabTeachLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rc_tab_teach_layout is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_rights_holder_layout_0".equals(tag)) {
          return new ItemRightsHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rights_holder_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_search_dept_layout_0".equals(tag)) {
          return new ItemSearchDeptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_dept_layout is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_search_doctor_title_0".equals(tag)) {
          return new ItemSearchDoctorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_doctor_title is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_search_title_0".equals(tag)) {
          return new ItemSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_select_opt_layout_0".equals(tag)) {
          return new ItemSelectOptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_opt_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_select_opt_location_layout_0".equals(tag)) {
          return new ItemSelectOptLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_opt_location_layout is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_simplified_list_layout_0".equals(tag)) {
          return new ItemSimplifiedListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simplified_list_layout is invalid. Received: " + tag);
      }
      case 242: {
        // This tag differs from the one in case 241 only by the "2" before "_0". A view tagged for
        // one of the two layouts is rejected by the other case.
        if ("layout/item_simplified_list_layout2_0".equals(tag)) {
          return new ItemSimplifiedListLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simplified_list_layout2 is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_specialty_outpatient_clinic_0".equals(tag)) {
          return new ItemSpecialtyOutpatientClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialty_outpatient_clinic is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_start_group_member_0".equals(tag)) {
          return new ItemStartGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_start_group_member is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_sub_apt_sub_date_time_layout_0".equals(tag)) {
          return new ItemSubAptSubDateTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_apt_sub_date_time_layout is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_sub_campus_doctor_layout_0".equals(tag)) {
          return new ItemSubCampusDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_campus_doctor_layout is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_sub_health_rights_0".equals(tag)) {
          return new ItemSubHealthRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_health_rights is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_sub_view_layout_0".equals(tag)) {
          return new ItemSubViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_view_layout is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_switch_family_0".equals(tag)) {
          return new ItemSwitchFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_family is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_system_0".equals(tag)) {
          return new ItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system is invalid. Received: " + tag);
      }
      // Ids below 201 or above 250, including 0 and negative values, reach this branch and return
      // null rather than throwing.
      default:
        return null;
    }
  }
}
