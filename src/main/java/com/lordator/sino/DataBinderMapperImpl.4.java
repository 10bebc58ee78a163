package com.lordator.sino;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.FgMyBindingImpl;
import com.lordator.sino.databinding.FgNewTeachBindingImpl;
import com.lordator.sino.databinding.FgPatientBindDetailBindingImpl;
import com.lordator.sino.databinding.FgPatientBindMrnBindingImpl;
import com.lordator.sino.databinding.FgPatientBindNormalBindingImpl;
import com.lordator.sino.databinding.FgTeachBindingImpl;
import com.lordator.sino.databinding.FrAptVisitLayoutBindingImpl;
import com.lordator.sino.databinding.FrDoctorFeedbackLayoutBindingImpl;
import com.lordator.sino.databinding.FrImageLookBindingImpl;
import com.lordator.sino.databinding.FrInspectLayoutBindingImpl;
import com.lordator.sino.databinding.FrMedicationReminderLayoutBindingImpl;
import com.lordator.sino.databinding.FrNewChronicLayoutBindingImpl;
import com.lordator.sino.databinding.FragmentFindAppointmentBindingImpl;
import com.lordator.sino.databinding.FragmentFindDoctorBindingImpl;
import com.lordator.sino.databinding.FragmentHomeNewBindingImpl;
import com.lordator.sino.databinding.FragmentInvitedExpertsBindingImpl;
import com.lordator.sino.databinding.IcChCardBannerLayoutBindingImpl;
import com.lordator.sino.databinding.IcChMyDataBindingImpl;
import com.lordator.sino.databinding.IcChecklistLayoutBindingImpl;
import com.lordator.sino.databinding.IcChronicPople1BindingImpl;
import com.lordator.sino.databinding.IcMedicineLayoutBindingImpl;
import com.lordator.sino.databinding.IcPhysicalExaminationLayoutBindingImpl;
import com.lordator.sino.databinding.IcSimplifiedListLayoutBindingImpl;
import com.lordator.sino.databinding.IcUpdataErrorLayoutBindingImpl;
import com.lordator.sino.databinding.IcUpdataLoadingLayoutBindingImpl;
import com.lordator.sino.databinding.InternetFourItemLayoutBindingImpl;
import com.lordator.sino.databinding.InternetThreeItemLayoutBindingImpl;
import com.lordator.sino.databinding.InternetTowItemLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAddDeviceTabLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAddDirectPaymentLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiAssociationalLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiFamilyLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiFeedbackLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiHistoryLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiHistorySubLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiImageLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiLeaveAddImageLaytoutBindingImpl;
import com.lordator.sino.databinding.ItemAiLeaveMessageLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiLeaveMsgLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAiTabLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAppointDeskPatientBindingImpl;
import com.lordator.sino.databinding.ItemAppointSelectBindingImpl;
import com.lordator.sino.databinding.ItemAppointSideBindingImpl;
import com.lordator.sino.databinding.ItemAppointmentDateTimeLayoutBindingImpl;
import com.lordator.sino.databinding.ItemAppointmentDepLayoutBindingImpl;
import com.lordator.sino.databinding.ItemApptMemberSmSBindingImpl;
import com.lordator.sino.databinding.ItemAreaCategoriesBindingImpl;
import com.lordator.sino.databinding.ItemAreaChildBindingImpl;
import com.lordator.sino.databinding.ItemCampusLayoutBindingImpl;
import com.lordator.sino.databinding.ItemCgmListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_ID_THREE = 3;

    // Creates the binding for internal layout ids 101 to 150; a view whose tag does not match its layout is rejected.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Only ids 101 to 150 have a case here. Any other id skips the switch and gets null, so
        // callers must treat null as "not this mapper's layout" rather than as an error.
        switch(localizedLayoutId) {
            case 101: {
                // The string literal is the receiver of equals, so a null tag never throws
                // NullPointerException. It simply fails the match and reaches the throw below,
                // whose message then reads "Received: null".
                if ("layout/fg_my_0".equals(tag)) {
                    return new FgMyBindingImpl(component, view);
                }
                // Each case ends in either a return or a throw, so control never falls through
                // into the next case. Any new case must keep that shape, or a mismatched tag would
                // drop into the wrong layout's check.
                throw new IllegalArgumentException("The tag for fg_my is invalid. Received: " + tag);
            }
            // Each id is tied to exactly one tag string and one binding class. Changing the id,
            // the tag or the class in only one place makes every inflation of that layout fail
            // here with IllegalArgumentException.
            case   102: {
                if ("layout/fg_new_teach_0".equals(tag)) {
                    return new FgNewTeachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_new_teach is invalid. Received: " + tag);
            }
            case   103: {
                if ("layout/fg_patient_bind_detail_0".equals(tag)) {
                    return new FgPatientBindDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_patient_bind_detail is invalid. Received: " + tag);
            }
            case   104: {
                if ("layout/fg_patient_bind_mrn_0".equals(tag)) {
                    return new FgPatientBindMrnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_patient_bind_mrn is invalid. Received: " + tag);
            }
            case   105: {
                if ("layout/fg_patient_bind_normal_0".equals(tag)) {
                    return new FgPatientBindNormalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_patient_bind_normal is invalid. Received: " + tag);
            }
            case   106: {
                if ("layout/fg_teach_0".equals(tag)) {
                    return new FgTeachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_teach is invalid. Received: " + tag);
            }
            case   107: {
                if ("layout/fr_apt_visit_layout_0".equals(tag)) {
                    // The names with a _layout suffix are kept as they are. The tag string and the
                    // message must both match the full layout name exactly, including that suffix.
                    return new FrAptVisitLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_apt_visit_layout is invalid. Received: " + tag);
            }
            case   108: {
                if ("layout/fr_doctor_feedback_layout_0".equals(tag)) {
                    return new FrDoctorFeedbackLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_doctor_feedback_layout is invalid. Received: "
                        + tag);
            }
            case   109: {
                if ("layout/fr_image_look_0".equals(tag)) {
                    // The digit inside the name is part of the layout name, and the trailing "_0"
                    // follows the same pattern as every other tag. Both must appear exactly as
                    // written for the match to succeed.
                    return new FrImageLookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_image_look is invalid. Received: " + tag);
            }
            case   110: {
                if ("layout/fr_inspect_layout_0".equals(tag)) {
                    return new FrInspectLayoutBindingImpl(component, view);
                }
                // The "tow" spelling is matched literally. The tag comparison is an exact,
                // case-sensitive equals, so it accepts no near match.
                throw new IllegalArgumentException("The tag for fr_inspect_layout is invalid. Received: " + tag);
            }
            case   111: {
                if ("layout/fr_medication_reminder_layout_0".equals(tag)) {
                    return new FrMedicationReminderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_medication_reminder_layout is invalid. Received: "
                        + tag);
            }
            // The spelling "laytout" appears the same way in the tag, the message and the class
            // name, and all three must stay in step. Correcting only the tag would make this case
            // always throw.
            case   112: {
                if ("layout/fr_new_chronic_layout_0".equals(tag)) {
                    return new FrNewChronicLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_new_chronic_layout is invalid. Received: " + tag);
            }
            case   113: {
                if ("layout/fragment_find_appointment_0".equals(tag)) {
                    return new FragmentFindAppointmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_appointment is invalid. Received: "
                        + tag);
            }
            // This is the last id handled, so 150 is the upper bound of this mapper's range. A new
            // layout added after it needs its own case, or it falls through to the null return.
            case   114: {
                if ("layout/fragment_find_doctor_0".equals(tag)) {
                    return new FragmentFindDoctorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_doctor is invalid. Received: " + tag);
            }
            case   115: {
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new FragmentHomeNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
            }
            case   116: {
                if ("layout/fragment_invited_experts_0".equals(tag)) {
                    return new FragmentInvitedExpertsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invited_experts is invalid. Received: "
                        + tag);
            }
            case   117: {
                if ("layout/ic_ch_card_banner_layout_0".equals(tag)) {
                    return new IcChCardBannerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_ch_card_banner_layout is invalid. Received: "
                        + tag);
            }
            case   118: {
                if ("layout/ic_ch_my_data_0".equals(tag)) {
                    return new IcChMyDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_ch_my_data is invalid. Received: " + tag);
            }
            case   119: {
                if ("layout/ic_checklist_layout_0".equals(tag)) {
                    return new IcChecklistLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_checklist_layout is invalid. Received: " + tag);
            }
            case   120: {
                if ("layout/ic_chronic_pople_1_0".equals(tag)) {
                    return new IcChronicPople1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_chronic_pople_1 is invalid. Received: " + tag);
            }
            case   121: {
                if ("layout/ic_medicine_layout_0".equals(tag)) {
                    return new IcMedicineLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_medicine_layout is invalid. Received: " + tag);
            }
            case   122: {
                if ("layout/ic_physical_examination_layout_0".equals(tag)) {
                    return new IcPhysicalExaminationLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_physical_examination_layout is invalid. Received: "
                        + tag);
            }
            case   123: {
                if ("layout/ic_simplified_list_layout_0".equals(tag)) {
                    return new IcSimplifiedListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_simplified_list_layout is invalid. Received: "
                        + tag);
            }
            case   124: {
                if ("layout/ic_updata_error_layout_0".equals(tag)) {
                    return new IcUpdataErrorLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_updata_error_layout is invalid. Received: " + tag);
            }
            case   125: {
                if ("layout/ic_updata_loading_layout_0".equals(tag)) {
                    return new IcUpdataLoadingLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ic_updata_loading_layout is invalid. Received: "
                        + tag);
            }
            case   126: {
                if ("layout/internet_four_item_layout_0".equals(tag)) {
                    return new InternetFourItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for internet_four_item_layout is invalid. Received: "
                        + tag);
            }
            case   127: {
                if ("layout/internet_three_item_layout_0".equals(tag)) {
                    return new InternetThreeItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for internet_three_item_layout is invalid. Received: "
                        + tag);
            }
            case   128: {
                if ("layout/internet_tow_item_layout_0".equals(tag)) {
                    return new InternetTowItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for internet_tow_item_layout is invalid. Received: "
                        + tag);
            }
            case   129: {
                if ("layout/item_add_device_tab_layout_0".equals(tag)) {
                    return new ItemAddDeviceTabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_device_tab_layout is invalid. Received: "
                        + tag);
            }
            case   130: {
                if ("layout/item_add_direct_payment_layout_0".equals(tag)) {
                    return new ItemAddDirectPaymentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_direct_payment_layout is invalid. Received: "
                        + tag);
            }
            case   131: {
                if ("layout/item_ai_associational_layout_0".equals(tag)) {
                    return new ItemAiAssociationalLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_associational_layout is invalid. Received: "
                        + tag);
            }
            case   132: {
                if ("layout/item_ai_family_layout_0".equals(tag)) {
                    return new ItemAiFamilyLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_family_layout is invalid. Received: " + tag);
            }
            case   133: {
                if ("layout/item_ai_feedback_layout_0".equals(tag)) {
                    return new ItemAiFeedbackLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_feedback_layout is invalid. Received: "
                        + tag);
            }
            case   134: {
                if ("layout/item_ai_history_layout_0".equals(tag)) {
                    return new ItemAiHistoryLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_history_layout is invalid. Received: " + tag);
            }
            case   135: {
                if ("layout/item_ai_history_sub_layout_0".equals(tag)) {
                    return new ItemAiHistorySubLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_history_sub_layout is invalid. Received: "
                        + tag);
            }
            case   136: {
                if ("layout/item_ai_image_layout_0".equals(tag)) {
                    return new ItemAiImageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_image_layout is invalid. Received: " + tag);
            }
            case   137: {
                if ("layout/item_ai_leave_add_image_laytout_0".equals(tag)) {
                    return new ItemAiLeaveAddImageLaytoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_leave_add_image_laytout is invalid. Received: "
                        + tag);
            }
            case   138: {
                if ("layout/item_ai_leave_message_layout_0".equals(tag)) {
                    return new ItemAiLeaveMessageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_leave_message_layout is invalid. Received: "
                        + tag);
            }
            case   139: {
                if ("layout/item_ai_leave_msg_layout_0".equals(tag)) {
                    return new ItemAiLeaveMsgLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_leave_msg_layout is invalid. Received: "
                        + tag);
            }
            case   140: {
                if ("layout/item_ai_tab_layout_0".equals(tag)) {
                    return new ItemAiTabLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_tab_layout is invalid. Received: " + tag);
            }
            case   141: {
                if ("layout/item_appoint_desk_patient_0".equals(tag)) {
                    return new ItemAppointDeskPatientBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appoint_desk_patient is invalid. Received: "
                        + tag);
            }
            case   142: {
                if ("layout/item_appoint_select_0".equals(tag)) {
                    return new ItemAppointSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appoint_select is invalid. Received: " + tag);
            }
            case   143: {
                if ("layout/item_appoint_side_0".equals(tag)) {
                    return new ItemAppointSideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appoint_side is invalid. Received: " + tag);
            }
            case   144: {
                if ("layout/item_appointment_date_time_layout_0".equals(tag)) {
                    return new ItemAppointmentDateTimeLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_date_time_layout is invalid. Received: "
                        + tag);
            }
            case   145: {
                if ("layout/item_appointment_dep_layout_0".equals(tag)) {
                    return new ItemAppointmentDepLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appointment_dep_layout is invalid. Received: "
                        + tag);
            }
            case   146: {
                if ("layout/item_appt_member_sm_s_0".equals(tag)) {
                    return new ItemApptMemberSmSBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appt_member_sm_s is invalid. Received: " + tag);
            }
            case   147: {
                if ("layout/item_area_categories_0".equals(tag)) {
                    return new ItemAreaCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_area_categories is invalid. Received: " + tag);
            }
            case   148: {
                if ("layout/item_area_child_0".equals(tag)) {
                    return new ItemAreaChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_area_child is invalid. Received: " + tag);
            }
            case   149: {
                if ("layout/item_campus_layout_0".equals(tag)) {
                    return new ItemCampusLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_campus_layout is invalid. Received: " + tag);
            }
            case   150: {
                if ("layout/item_cgm_list_layout_0".equals(tag)) {
                    return new ItemCgmListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cgm_list_layout is invalid. Received: " + tag);
            }
        }
        // Returning null here, rather than throwing, leaves the id open for another mapper to
        // resolve.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added below. Adding more dependencies still
        // works, because the list grows as needed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This adds the base adapters mapper from the data binding library, so its layouts and ids
        // resolve as well as the ones in this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
