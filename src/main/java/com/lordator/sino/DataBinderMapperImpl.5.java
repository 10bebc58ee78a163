package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.ItemChCardBannerTitleBindingImpl;
import com.lordator.sino.databinding.ItemChFreeLayoutBindingImpl;
import com.lordator.sino.databinding.ItemChMyDataBindingImpl;
import com.lordator.sino.databinding.ItemChMyServiceBindingImpl;
import com.lordator.sino.databinding.ItemChatTabLayoutBindingImpl;
import com.lordator.sino.databinding.ItemCheckViewBindingImpl;
import com.lordator.sino.databinding.ItemChildAiBindDocLayoutBindingImpl;
import com.lordator.sino.databinding.ItemChooseHospitalLayoutBindingImpl;
import com.lordator.sino.databinding.ItemChooseServiceLayoutBindingImpl;
import com.lordator.sino.databinding.ItemClassificationDoctorLayoutBindingImpl;
import com.lordator.sino.databinding.ItemClassificationDoctorSearchLayoutBindingImpl;
import com.lordator.sino.databinding.ItemCleanerReasonLayoutBindingImpl;
import com.lordator.sino.databinding.ItemConsultViewBindingImpl;
import com.lordator.sino.databinding.ItemConsultedDoctorLayoutBindingImpl;
import com.lordator.sino.databinding.ItemConsultedDoctorOneLayoutBindingImpl;
import com.lordator.sino.databinding.ItemDepartmentsViewBindingImpl;
import com.lordator.sino.databinding.ItemDeptAllViewBindingImpl;
import com.lordator.sino.databinding.ItemDeskDoctorBindingImpl;
import com.lordator.sino.databinding.ItemDeskSerBindingImpl;
import com.lordator.sino.databinding.ItemDeskViewBindingImpl;
import com.lordator.sino.databinding.ItemDoctorChildBindingImpl;
import com.lordator.sino.databinding.ItemDoctorCityViewBindingImpl;
import com.lordator.sino.databinding.ItemDoctorGroupBindingImpl;
import com.lordator.sino.databinding.ItemDoctorPatientViewBindingImpl;
import com.lordator.sino.databinding.ItemExclusiveBannerBindingImpl;
import com.lordator.sino.databinding.ItemFaceBindingImpl;
import com.lordator.sino.databinding.ItemFindAppointmentLayoutBindingImpl;
import com.lordator.sino.databinding.ItemGridViewLayoutBindingImpl;
import com.lordator.sino.databinding.ItemGroupChatListBindingImpl;
import com.lordator.sino.databinding.ItemGroupSetViewBindingImpl;
import com.lordator.sino.databinding.ItemHistoryOnlineViewBindingImpl;
import com.lordator.sino.databinding.ItemHistoryViewBindingImpl;
import com.lordator.sino.databinding.ItemHoemRemindBannerBindingImpl;
import com.lordator.sino.databinding.ItemHomeChMyDataBindingImpl;
import com.lordator.sino.databinding.ItemHomeSwitchPatBindingImpl;
import com.lordator.sino.databinding.ItemHomeSwitchSelectPatBindingImpl;
import com.lordator.sino.databinding.ItemHomeToDoChBindingImpl;
import com.lordator.sino.databinding.ItemHomeYHQBindingImpl;
import com.lordator.sino.databinding.ItemHosNoeTabDocLayoutBindingImpl;
import com.lordator.sino.databinding.ItemHosTabDocLayoutBindingImpl;
import com.lordator.sino.databinding.ItemInspectViewBindingImpl;
import com.lordator.sino.databinding.ItemInsuranceCardImageViewBindingImpl;
import com.lordator.sino.databinding.ItemInsuranceCardViewBindingImpl;
import com.lordator.sino.databinding.ItemLayoutClassificationLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMakeDocSecondaryLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMakeDoecTimeLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMebBshLayoutBindingImpl;
import com.lordator.sino.databinding.ItemMemberBannerBindingImpl;
import com.lordator.sino.databinding.ItemMemberBenefitsBindingImpl;
import com.lordator.sino.databinding.ItemMemberBenefitsSubBindingImpl;

/*
 * Maps layout tags to generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Declared here but never read in this file. Any meaning beyond the value 1 would live in code
   * outside this class.
   */
  public static final int FIRST_LAYOUT_ID = 1;

  /**
   * Like FIRST_LAYOUT_ID, a public constant that this class never reads. It holds the value 4.
   */
  public static final int FOURTH_LAYOUT_ID = 4;

  @Override
  public String convertBrIdToString(int localId) {
    // BindingNameTable.idToName is not shown here. A lookup for an id that has no entry returns
    // whatever that table yields for a missing key. With a standard Map, that is null.
    return BindingNameTable.idToName.get(localId);
  }

  // Builds the binding for internal layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component, View view,
      int lookupId, Object tag) {
    // Each case checks both the id and the tag string before building a binding. If the id matches
    // but the tag does not, the method throws. A matching id is never enough to pick a binding
    // class by itself.
    switch(lookupId) {
      case  151: {
        // The literal sits on the left of equals so that a null tag fails the check and never
        // throws NullPointerException. A null tag for id 151 therefore ends in the
        // IllegalArgumentException below, with "null" in the message.
        if ("layout/item_ch_card_banner_title_0".equals(tag)) {
          return new ItemChCardBannerTitleBindingImpl(component, view);
        }
        // An id in range with the wrong tag means the view does not come from the layout this id
        // stands for. Failing loudly here avoids building a binding on a view tree it does not
        // match. The received tag goes into the message so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for item_ch_card_banner_title is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_ch_free_layout_0".equals(tag)) {
          return new ItemChFreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ch_free_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_ch_my_data_0".equals(tag)) {
          return new ItemChMyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ch_my_data is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_ch_my_service_0".equals(tag)) {
          return new ItemChMyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ch_my_service is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_chat_tab_layout_0".equals(tag)) {
          return new ItemChatTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_tab_layout is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_check_view_0".equals(tag)) {
          return new ItemCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_view is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_child_ai_bind_doc_layout_0".equals(tag)) {
          return new ItemChildAiBindDocLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_ai_bind_doc_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_choose_hospital_layout_0".equals(tag)) {
          return new ItemChooseHospitalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_hospital_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_choose_service_layout_0".equals(tag)) {
          return new ItemChooseServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_service_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_classification_doctor_layout_0".equals(tag)) {
          return new ItemClassificationDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_doctor_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_classification_doctor_search_layout_0".equals(tag)) {
          return new ItemClassificationDoctorSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_doctor_search_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_cleaner_reason_layout_0".equals(tag)) {
          return new ItemCleanerReasonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cleaner_reason_layout is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_consult_view_0".equals(tag)) {
          return new ItemConsultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_view is invalid. Received: " + tag);
      }
      case  164: {
        // The expected tag has a double underscore, "doctor__one". It must stay exactly as
        // written, because equals compares every character. It also makes this layout sort before
        // item_consulted_doctor_layout. That explains why 164 is the "one" variant and 165 is the
        // plain one, unlike the order of the imports.
        if ("layout/item_consulted_doctor__one_layout_0".equals(tag)) {
          return new ItemConsultedDoctorOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulted_doctor__one_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_consulted_doctor_layout_0".equals(tag)) {
          return new ItemConsultedDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulted_doctor_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_departments_view_0".equals(tag)) {
          return new ItemDepartmentsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_departments_view is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_dept_all_view_0".equals(tag)) {
          return new ItemDeptAllViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_all_view is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_desk_doctor_0".equals(tag)) {
          return new ItemDeskDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desk_doctor is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_desk_ser_0".equals(tag)) {
          return new ItemDeskSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desk_ser is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_desk_view_0".equals(tag)) {
          return new ItemDeskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desk_view is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_doctor_child_0".equals(tag)) {
          return new ItemDoctorChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_child is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_doctor_city_view_0".equals(tag)) {
          return new ItemDoctorCityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_city_view is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_doctor_group_0".equals(tag)) {
          return new ItemDoctorGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_group is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_doctor_patient_view_0".equals(tag)) {
          return new ItemDoctorPatientViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doctor_patient_view is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_exclusive_banner_0".equals(tag)) {
          return new ItemExclusiveBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exclusive_banner is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_face_0".equals(tag)) {
          return new ItemFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_find_appointment_layout_0".equals(tag)) {
          return new ItemFindAppointmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_appointment_layout is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_grid_view_layout_0".equals(tag)) {
          return new ItemGridViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_view_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_group_chat_list_0".equals(tag)) {
          return new ItemGroupChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_list is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_group_set_view_0".equals(tag)) {
          return new ItemGroupSetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_set_view is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_history_online_view_0".equals(tag)) {
          return new ItemHistoryOnlineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_online_view is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_history_view_0".equals(tag)) {
          return new ItemHistoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_view is invalid. Received: " + tag);
      }
      case  183: {
        // The spelling "hoem" is part of the tag string and must match it exactly. Correcting it
        // here alone would make every view with this layout fail with the exception below.
        if ("layout/item_hoem_remind_banner_0".equals(tag)) {
          return new ItemHoemRemindBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hoem_remind_banner is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_home_ch_my_data_0".equals(tag)) {
          return new ItemHomeChMyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ch_my_data is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_home_switch_pat_0".equals(tag)) {
          return new ItemHomeSwitchPatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_switch_pat is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_home_switch_select_pat_0".equals(tag)) {
          return new ItemHomeSwitchSelectPatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_switch_select_pat is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_home_to_do_ch_0".equals(tag)) {
          return new ItemHomeToDoChBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_to_do_ch is invalid. Received: " + tag);
      }
      case  188: {
        // The tag is written with underscores between single letters, "y_h_q". The binding class
        // name joins them as YHQ. Only the tag string takes part in the match.
        if ("layout/item_home_y_h_q_0".equals(tag)) {
          return new ItemHomeYHQBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_y_h_q is invalid. Received: " + tag);
      }
      case  189: {
        // "noe" and "doec" at 348 are part of the tag strings as they stand. Like every tag here,
        // they must match the view's tag character for character.
        if ("layout/item_hos_noe_tab_doc_layout_0".equals(tag)) {
          return new ItemHosNoeTabDocLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hos_noe_tab_doc_layout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_hos_tab_doc_layout_0".equals(tag)) {
          return new ItemHosTabDocLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hos_tab_doc_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_inspect_view_0".equals(tag)) {
          return new ItemInspectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspect_view is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_insurance_card_image_view_0".equals(tag)) {
          return new ItemInsuranceCardImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_card_image_view is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_insurance_card_view_0".equals(tag)) {
          return new ItemInsuranceCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_card_view is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_layout_classification_layout_0".equals(tag)) {
          return new ItemLayoutClassificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_classification_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_make_doc_secondary_layout_0".equals(tag)) {
          return new ItemMakeDocSecondaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_doc_secondary_layout is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_make_doec_time_layout_0".equals(tag)) {
          return new ItemMakeDoecTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_doec_time_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_meb_bsh_layout_0".equals(tag)) {
          return new ItemMebBshLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meb_bsh_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_member_banner_0".equals(tag)) {
          return new ItemMemberBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_banner is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_member_benefits_0".equals(tag)) {
          return new ItemMemberBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_benefits is invalid. Received: " + tag);
      }
      case  200: {
        // Case 200 is the last one handled. Any lookupId outside 151..200 skips every case and
        // falls through to the null return below. It never throws.
        if ("layout/item_member_benefits_sub_0".equals(tag)) {
          return new ItemMemberBenefitsSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_benefits_sub is invalid. Received: " + tag);
      }
    }
    // Null means this method has no binding for the id. An unknown id gives null, while a known id
    // with a bad tag throws, so callers can tell the two apart. Callers must check for null before
    // using the result.
    return null;
  }

}
