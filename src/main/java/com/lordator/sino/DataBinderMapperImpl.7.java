package com.lordator.sino;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.ItemTeachViewBindingImpl;
import com.lordator.sino.databinding.ItemVisitsTimeLayoutBindingImpl;
import com.lordator.sino.databinding.ItemVisitsTypeLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAddNumberBindingImpl;
import com.lordator.sino.databinding.LayoutAddressItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutAiDeleteTipLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAiEditTitleLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAiEmptyLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAiIconLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAiShowPhotoToolBindingImpl;
import com.lordator.sino.databinding.LayoutAptNoDataLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutAptTimeDateLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutBannerAdsViewBindingImpl;
import com.lordator.sino.databinding.LayoutBannerItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutCgmLookTipLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutChAnnualReportLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutChExpirationReminderBindingImpl;
import com.lordator.sino.databinding.LayoutChHomeTipBindingImpl;
import com.lordator.sino.databinding.LayoutChLottieAnimation1BindingImpl;
import com.lordator.sino.databinding.LayoutChLottieAnimation2BindingImpl;
import com.lordator.sino.databinding.LayoutChLottieAnimation3BindingImpl;
import com.lordator.sino.databinding.LayoutChLottieAnimationBindingImpl;
import com.lordator.sino.databinding.LayoutChUpgradeBindingImpl;
import com.lordator.sino.databinding.LayoutCheckViewBindingImpl;
import com.lordator.sino.databinding.LayoutChooseHospitalLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutChooseServiceLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutChronicTipLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutClassificationLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutContactInformationToolBindingImpl;
import com.lordator.sino.databinding.LayoutCorrelationDescriptionBindingImpl;
import com.lordator.sino.databinding.LayoutDelayTipToolBindingImpl;
import com.lordator.sino.databinding.LayoutDepartmentItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutDialogSelectDeskBindingImpl;
import com.lordator.sino.databinding.LayoutDoctorItemViewBindingImpl;
import com.lordator.sino.databinding.LayoutDrugListBindingImpl;
import com.lordator.sino.databinding.LayoutEditViewBindingImpl;
import com.lordator.sino.databinding.LayoutEmpty2ViewBindingImpl;
import com.lordator.sino.databinding.LayoutEmpty3ViewBindingImpl;
import com.lordator.sino.databinding.LayoutEmptyChBindingImpl;
import com.lordator.sino.databinding.LayoutEmptyDoctorViewBindingImpl;
import com.lordator.sino.databinding.LayoutEmptyViewBindingImpl;
import com.lordator.sino.databinding.LayoutErrViewBindingImpl;
import com.lordator.sino.databinding.LayoutExclusiveToolBindingImpl;
import com.lordator.sino.databinding.LayoutFamilyToolBindingImpl;
import com.lordator.sino.databinding.LayoutFileLayoutBindingImpl;
import com.lordator.sino.databinding.LayoutFreeActivityBindingImpl;
import com.lordator.sino.databinding.LayoutFullyBookedBindingImpl;
import com.lordator.sino.databinding.LayoutHealthRightsBindingImpl;
import com.lordator.sino.databinding.LayoutHomeBannerBindingImpl;
import com.lordator.sino.databinding.LayoutHomeFrRemindBindingImpl;

/**
 * Maps a layout's internal id and its root-view tag to the binding class built for that layout.
 * This file holds the ids 251 through 300; each id is tied to exactly one layout, so adding,
 * removing or renaming a bound layout means changing the id, the tag string and the Impl class
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public constant with the value 6; nothing in this method reads it, so changing it has no
   * effect on the lookups below.
   */
  public static final int LAYOUT_6 = 6;

  /**
   * Builds the binding for one layout id. The tag must match that layout's expected tag exactly; a
   * match returns a new binding over the given view, and a mismatch, including a null tag, throws
   * IllegalArgumentException naming the layout. An id outside 251 to 300 falls through the switch
   * and returns null, so callers must treat null as "not handled here" rather than as a failure.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one.
    // Adding a case without a return or throw would silently build the wrong binding.
    switch(internalId) {
      // The tag comparison is called on the string literal, so a null tag yields false and reaches
      // the throw instead of a NullPointerException. The same holds for every case below.
      case(251): {
        // The "_0" suffix in each expected tag marks the root of the layout file. For example,
        // item_teach_view inflated at its root carries the tag "layout/item_teach_view_0".
        if ("layout/item_teach_view_0".equals(tag)) {
          return new ItemTeachViewBindingImpl(component, view);
        }
        // The message includes the tag that was received so a stale or mismatched layout can be
        // identified. The tag is concatenated as given, so a null tag prints as "null".
        throw new IllegalArgumentException("The tag for item_teach_view is invalid. Received: " + tag);
      }
      case(252): {
        if ("layout/item_visits_time_layout_0".equals(tag)) {
          return new ItemVisitsTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visits_time_layout is invalid. Received: " + tag);
      }
      case(253): {
        if ("layout/item_visits_type_layout_0".equals(tag)) {
          return new ItemVisitsTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visits_type_layout is invalid. Received: " + tag);
      }
      case(254): {
        if ("layout/layout_add_number_0".equals(tag)) {
          return new LayoutAddNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_number is invalid. Received: " + tag);
      }
      case(255): {
        if ("layout/layout_address_item_view_0".equals(tag)) {
          return new LayoutAddressItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item_view is invalid. Received: " + tag);
      }
      case(256): {
        if ("layout/layout_ai_delete_tip_layout_0".equals(tag)) {
          return new LayoutAiDeleteTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_delete_tip_layout is invalid. Received: " + tag);
      }
      case(257): {
        if ("layout/layout_ai_edit_title_layout_0".equals(tag)) {
          return new LayoutAiEditTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_edit_title_layout is invalid. Received: " + tag);
      }
      case(258): {
        if ("layout/layout_ai_empty_layout_0".equals(tag)) {
          return new LayoutAiEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_empty_layout is invalid. Received: " + tag);
      }
      case(259): {
        if ("layout/layout_ai_icon_layout_0".equals(tag)) {
          return new LayoutAiIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_icon_layout is invalid. Received: " + tag);
      }
      case(260): {
        if ("layout/layout_ai_show_photo_tool_0".equals(tag)) {
          return new LayoutAiShowPhotoToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_show_photo_tool is invalid. Received: " + tag);
      }
      case(261): {
        if ("layout/layout_apt_no_data_layout_0".equals(tag)) {
          return new LayoutAptNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apt_no_data_layout is invalid. Received: " + tag);
      }
      case(262): {
        if ("layout/layout_apt_time_date_layout_0".equals(tag)) {
          return new LayoutAptTimeDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apt_time_date_layout is invalid. Received: " + tag);
      }
      case(263): {
        if ("layout/layout_banner_ads_view_0".equals(tag)) {
          return new LayoutBannerAdsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_ads_view is invalid. Received: " + tag);
      }
      case(264): {
        if ("layout/layout_banner_item_view_0".equals(tag)) {
          return new LayoutBannerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_item_view is invalid. Received: " + tag);
      }
      case(265): {
        if ("layout/layout_cgm_look_tip_layout_0".equals(tag)) {
          return new LayoutCgmLookTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cgm_look_tip_layout is invalid. Received: " + tag);
      }
      case(266): {
        if ("layout/layout_ch_annual_report_layout_0".equals(tag)) {
          return new LayoutChAnnualReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_annual_report_layout is invalid. Received: " + tag);
      }
      case(267): {
        if ("layout/layout_ch_expiration_reminder_0".equals(tag)) {
          return new LayoutChExpirationReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_expiration_reminder is invalid. Received: " + tag);
      }
      case(268): {
        if ("layout/layout_ch_home_tip_0".equals(tag)) {
          return new LayoutChHomeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_home_tip is invalid. Received: " + tag);
      }
      case(269): {
        if ("layout/layout_ch_lottie_animation_0".equals(tag)) {
          return new LayoutChLottieAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_lottie_animation is invalid. Received: " + tag);
      }
      case(270): {
        if ("layout/layout_ch_lottie_animation1_0".equals(tag)) {
          return new LayoutChLottieAnimation1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_lottie_animation1 is invalid. Received: " + tag);
      }
      case(271): {
        if ("layout/layout_ch_lottie_animation2_0".equals(tag)) {
          return new LayoutChLottieAnimation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_lottie_animation2 is invalid. Received: " + tag);
      }
      case(272): {
        if ("layout/layout_ch_lottie_animation3_0".equals(tag)) {
          return new LayoutChLottieAnimation3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_lottie_animation3 is invalid. Received: " + tag);
      }
      case(273): {
        if ("layout/layout_ch_upgrade_0".equals(tag)) {
          return new LayoutChUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_upgrade is invalid. Received: " + tag);
      }
      case(274): {
        if ("layout/layout_check_view_0".equals(tag)) {
          return new LayoutCheckViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_view is invalid. Received: " + tag);
      }
      case(275): {
        if ("layout/layout_choose_hospital_layout_0".equals(tag)) {
          return new LayoutChooseHospitalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_hospital_layout is invalid. Received: " + tag);
      }
      case(276): {
        if ("layout/layout_choose_service_layout_0".equals(tag)) {
          return new LayoutChooseServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_service_layout is invalid. Received: " + tag);
      }
      case(277): {
        if ("layout/layout_chronic_tip_layout_0".equals(tag)) {
          return new LayoutChronicTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chronic_tip_layout is invalid. Received: " + tag);
      }
      case(278): {
        if ("layout/layout_classification_layout_0".equals(tag)) {
          return new LayoutClassificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classification_layout is invalid. Received: " + tag);
      }
      case(279): {
        if ("layout/layout_contact_information_tool_0".equals(tag)) {
          return new LayoutContactInformationToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_information_tool is invalid. Received: " + tag);
      }
      case(280): {
        if ("layout/layout_correlation_description_0".equals(tag)) {
          return new LayoutCorrelationDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_correlation_description is invalid. Received: " + tag);
      }
      case(281): {
        if ("layout/layout_delay_tip_tool_0".equals(tag)) {
          return new LayoutDelayTipToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delay_tip_tool is invalid. Received: " + tag);
      }
      case(282): {
        if ("layout/layout_department_item_view_0".equals(tag)) {
          return new LayoutDepartmentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_department_item_view is invalid. Received: " + tag);
      }
      case(283): {
        if ("layout/layout_dialog_select_desk_0".equals(tag)) {
          return new LayoutDialogSelectDeskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_select_desk is invalid. Received: " + tag);
      }
      case(284): {
        if ("layout/layout_doctor_item_view_0".equals(tag)) {
          return new LayoutDoctorItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doctor_item_view is invalid. Received: " + tag);
      }
      // Ids follow alphabetical order of the layout names, so "layout_ch_lottie_animation" at 269
      // comes before its numbered variants at 270 to 272. Inserting a new layout name would shift
      // every later id.
      case(285): {
        if ("layout/layout_drug_list_0".equals(tag)) {
          return new LayoutDrugListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drug_list is invalid. Received: " + tag);
      }
      case(286): {
        if ("layout/layout_edit_view_0".equals(tag)) {
          return new LayoutEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_view is invalid. Received: " + tag);
      }
      case(287): {
        if ("layout/layout_empty_2_view_0".equals(tag)) {
          return new LayoutEmpty2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_2_view is invalid. Received: " + tag);
      }
      // The tag keeps the underscore form "layout_empty_2_view", while the class drops it and
      // becomes LayoutEmpty2ViewBindingImpl. Match on the tag string, not on a name derived from
      // the class.
      case(288): {
        if ("layout/layout_empty_3_view_0".equals(tag)) {
          return new LayoutEmpty3ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_3_view is invalid. Received: " + tag);
      }
      case(289): {
        if ("layout/layout_empty_ch_0".equals(tag)) {
          return new LayoutEmptyChBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_ch is invalid. Received: " + tag);
      }
      case(290): {
        if ("layout/layout_empty_doctor_view_0".equals(tag)) {
          return new LayoutEmptyDoctorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_doctor_view is invalid. Received: " + tag);
      }
      case(291): {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case(292): {
        if ("layout/layout_err_view_0".equals(tag)) {
          return new LayoutErrViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_err_view is invalid. Received: " + tag);
      }
      case(293): {
        if ("layout/layout_exclusive_tool_0".equals(tag)) {
          return new LayoutExclusiveToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exclusive_tool is invalid. Received: " + tag);
      }
      case(294): {
        if ("layout/layout_family_tool_0".equals(tag)) {
          return new LayoutFamilyToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_family_tool is invalid. Received: " + tag);
      }
      case(295): {
        if ("layout/layout_file_layout_0".equals(tag)) {
          return new LayoutFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_layout is invalid. Received: " + tag);
      }
      case(296): {
        if ("layout/layout_free_activity_0".equals(tag)) {
          return new LayoutFreeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_activity is invalid. Received: " + tag);
      }
      case(297): {
        if ("layout/layout_fully_booked_0".equals(tag)) {
          return new LayoutFullyBookedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fully_booked is invalid. Received: " + tag);
      }
      case(298): {
        if ("layout/layout_health_rights_0".equals(tag)) {
          return new LayoutHealthRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_rights is invalid. Received: " + tag);
      }
      case(299): {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new LayoutHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
      }
      // This is the last id handled here; 300 is the top of the range this method covers.
      case(300): {
        if ("layout/layout_home_fr_remind_0".equals(tag)) {
          return new LayoutHomeFrRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_fr_remind is invalid. Received: " + tag);
      }
    }
    // Returning null, rather than throwing, is what separates an id this method doesn't handle
    // from a known id whose tag is wrong.
    return null;
  }

}
