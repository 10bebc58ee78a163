/*
 * Resolves Android layout resource ids and root-view tag strings to the generated data binding
 * classes for every layout listed here. A static SparseIntArray turns each R.layout constant into
 * an internal number from 1 to 373. getDataBinder reads that number, requires a tag on the view,
 * and passes both to one of eight creator methods, chosen by the number's group of fifty. Each
 * creator compares the tag with the one string expected for that number and then either constructs
 * the matching BindingImpl or throws. LayoutIdLookup carries the reverse path, from tag string to
 * R.layout constant, for getLayoutId, and BindingNameTable turns binding variable ids into names
 * for convertBrIdToString. Each table is filled by its class's static initialiser before it is
 * first read, and a layout's number, tag and binding class must agree across all three places.
 */
package com.lordator.sino;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.databinding.ActivityAddAppointBindingImpl;
import com.lordator.sino.databinding.ActivityAddDeviceBindingImpl;
import com.lordator.sino.databinding.ActivityAddressBindingImpl;
import com.lordator.sino.databinding.ActivityAdvertisementBindingImpl;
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
import com.lordator.sino.databinding.ActivityCommitSuccessBindingImpl;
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
import com.lordator.sino.databinding.ActivityLoginBindingImpl;
import com.lordator.sino.databinding.ActivityLookImageBindingImpl;
import com.lordator.sino.databinding.ActivityMainBindingImpl;
import com.lordator.sino.databinding.ActivityMakeAnAppointmentBindingImpl;
import com.lordator.sino.databinding.ActivityMakeDoctorBindingImpl;
import com.lordator.sino.databinding.ActivityMemberBindingImpl;
import com.lordator.sino.databinding.ActivityMembershipBenefitsBindingImpl;
import com.lordator.sino.databinding.ActivityMoreCategoriesBindingImpl;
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
import com.lordator.sino.databinding.ActivityOutpatientDepartmentBindingImpl;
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
import com.lordator.sino.databinding.ActivityTxtDetailBindingImpl;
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
import com.lordator.sino.databinding.FgAppointmentBindingImpl;
import com.lordator.sino.databinding.FgConsultBindingImpl;
import com.lordator.sino.databinding.FgDeskCityBindingImpl;
import com.lordator.sino.databinding.FgDoctorBindingImpl;
import com.lordator.sino.databinding.FgDoctorCityBindingImpl;
import com.lordator.sino.databinding.FgInternetHosBindingImpl;
import com.lordator.sino.databinding.FgMeBindingImpl;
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
import com.lordator.sino.databinding.ItemMemberChildBindingImpl;
import com.lordator.sino.databinding.ItemMembershipBenefitsBindingImpl;
import com.lordator.sino.databinding.ItemMessageVisitViewBindingImpl;
import com.lordator.sino.databinding.ItemMoerToDoBindingImpl;
import com.lordator.sino.databinding.ItemMoreCategoriesBindingImpl;
import com.lordator.sino.databinding.ItemMoreCategoriesChildBindingImpl;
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
import com.lordator.sino.databinding.ItemTeachViewBindingImpl;
import com.lordator.sino.databinding.ItemVaccinesViewBindingImpl;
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
import com.lordator.sino.databinding.MessageAdapterContentTextBindingImpl;
import com.lordator.sino.databinding.MessageAdapterContentTipsBindingImpl;
import com.lordator.sino.databinding.MessageAdapterItemContentBindingImpl;
import com.lordator.sino.databinding.MessageAdapterItemEmptyBindingImpl;
import com.lordator.sino.databinding.MyCalendarviewLayoutBindingImpl;
import com.lordator.sino.databinding.MyIncludeLayoutBindingImpl;
import com.lordator.sino.databinding.MyIncludeServiceLayoutBindingImpl;
import com.lordator.sino.databinding.PuAiEditLayoutBindingImpl;
import com.lordator.sino.databinding.RcMyItemLayoutBindingImpl;
import com.lordator.sino.databinding.ReportPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource IDs to the internal layout numbers used by this DataBinderMapper. The map
 * is filled once, when the class is initialised, and nothing shown here changes it afterwards.
 *
 * Maps layout ids to generated binding classes. LAYOUT_IDS turns a layout id into an internal id
 * of 1 or more, and getDataBinder dispatches on that internal id in groups of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** 布局资源 ID 到内部布局编号的映射。 */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(360);

  static {
    // Each put keys the table by the R.layout constant and stores the internal number that
    // getDataBinder divides into groups. For this first entry, 1 gives (1 - 1) / 50 = 0, so
    // activity_add_device is built by createActivityBinding, whose case 1 expects the tag
    // layout/activity_add_device_0. Numbers 1 to 360 follow the layout names in ascending
    // character order, which is why activity_address (2) comes after activity_add_device: '_'
    // sorts before 'r'.
    LAYOUT_IDS.put(R.layout.activity_add_device, 1);
    // Numbers must stay unique. If two layouts shared a number, both would reach the same case,
    // and the tag check there would reject one of them with IllegalArgumentException. Keys must be
    // unique as well: SparseIntArray.put on a key that is already present replaces its value, so
    // the later number silently wins.
    LAYOUT_IDS.put(R.layout.activity_address, 2);
    LAYOUT_IDS.put(R.layout.activity_ai_bind_doctor, 3);
    LAYOUT_IDS.put(R.layout.activity_ai_camera, 4);
    LAYOUT_IDS.put(R.layout.activity_ai_feedback, 5);
    // activity_ai_history (6) and activity_aiactivity (7) are separate entries. Because '_' sorts
    // before 'a', every activity_ai_ layout comes first and takes 3 to 6.
    LAYOUT_IDS.put(R.layout.activity_ai_history, 6);
    LAYOUT_IDS.put(R.layout.activity_aiactivity, 7);
    LAYOUT_IDS.put(R.layout.activity_article_detail, 8);
    LAYOUT_IDS.put(R.layout.activity_base_rec, 9);
    LAYOUT_IDS.put(R.layout.activity_base_web, 10);
    LAYOUT_IDS.put(R.layout.activity_bind_patient, 11);
    LAYOUT_IDS.put(R.layout.activity_bind_phone, 12);
    LAYOUT_IDS.put(R.layout.activity_binding_doc_consent, 13);
    LAYOUT_IDS.put(R.layout.activity_blood_oxygen, 14);
    LAYOUT_IDS.put(R.layout.activity_blood_oxygen_seep, 15);
    LAYOUT_IDS.put(R.layout.activity_calibration, 16);
    LAYOUT_IDS.put(R.layout.activity_cgmbinding_device, 17);
    // The three cgm activity layouts take 17 to 19 in the order cgmbinding_device, cgmdetails,
    // cgmlist, and all three fall in group 0, because (19 - 1) / 50 = 0.
    LAYOUT_IDS.put(R.layout.activity_cgmdetails, 18);
    LAYOUT_IDS.put(R.layout.activity_cgmlist, 19);
    // activity_chat (20) and activity_chat_chronic (21) have different keys and different numbers.
    // Their tags are compared whole later, so a view from one is never accepted as the other.
    LAYOUT_IDS.put(R.layout.activity_chat, 20);
    LAYOUT_IDS.put(R.layout.activity_chat_chronic, 21);
    LAYOUT_IDS.put(R.layout.activity_chronic_data, 22);
    LAYOUT_IDS.put(R.layout.activity_chronic_disease, 23);
    LAYOUT_IDS.put(R.layout.activity_chronic_message, 24);
    LAYOUT_IDS.put(R.layout.activity_commit_code, 25);
    LAYOUT_IDS.put(R.layout.activity_complaint_layout, 26);
    LAYOUT_IDS.put(R.layout.activity_complete, 27);
    LAYOUT_IDS.put(R.layout.activity_desk_ser, 28);
    LAYOUT_IDS.put(R.layout.activity_detail_web, 29);
    LAYOUT_IDS.put(R.layout.activity_doctor_consultation, 30);
    LAYOUT_IDS.put(R.layout.activity_doctor_message_board, 31);
    LAYOUT_IDS.put(R.layout.activity_doctor_ser, 32);
    LAYOUT_IDS.put(R.layout.activity_end_year_activities, 33);
    LAYOUT_IDS.put(R.layout.activity_friend_detail, 34);
    LAYOUT_IDS.put(R.layout.activity_group_name, 35);
    LAYOUT_IDS.put(R.layout.activity_group_notice, 36);
    LAYOUT_IDS.put(R.layout.activity_group_set, 37);
    LAYOUT_IDS.put(R.layout.activity_huawei_health, 38);
    LAYOUT_IDS.put(R.layout.activity_huawei_success, 39);
    LAYOUT_IDS.put(R.layout.activity_insurance, 40);
    LAYOUT_IDS.put(R.layout.activity_language, 41);
    LAYOUT_IDS.put(R.layout.activity_larger_photo, 42);
    LAYOUT_IDS.put(R.layout.activity_leave_message, 43);
    LAYOUT_IDS.put(R.layout.activity_live_video, 44);
    LAYOUT_IDS.put(R.layout.activity_look_image, 45);
    // activity_main is 46: (46 - 1) / 50 = 0, so it is still handled by createActivityBinding, in
    // the same group as the other numbers up to 50.
    LAYOUT_IDS.put(R.layout.activity_main, 46);
    LAYOUT_IDS.put(R.layout.activity_make_an_appointment, 47);
    LAYOUT_IDS.put(R.layout.activity_make_doctor, 48);
    // activity_member (49) and activity_membership_benefits (50) are the last two numbers of group
    // 0. The shorter name sorts first because it is a prefix of the longer one.
    LAYOUT_IDS.put(R.layout.activity_member, 49);
    // 50 is the highest number in group 0: (50 - 1) / 50 = 0. Any entry given 50 is built by
    // createActivityBinding, which has a case for it.
    LAYOUT_IDS.put(R.layout.activity_membership_benefits, 50);
    // 51 opens group 1: (51 - 1) / 50 = 1, so activity_more_services and everything up to 100 is
    // built by getDataBinderMoreServicesToInternetHos.
    LAYOUT_IDS.put(R.layout.activity_more_services, 51);
    LAYOUT_IDS.put(R.layout.activity_more_to_do_tasks, 52);
    LAYOUT_IDS.put(R.layout.activity_my_device, 53);
    LAYOUT_IDS.put(R.layout.activity_new_address, 54);
    // activity_new_appoint (55) and activity_new_appointment (56) share a prefix but have separate
    // keys and numbers. activity_add_appoint, a different layout again, has 361 further down.
    LAYOUT_IDS.put(R.layout.activity_new_appoint, 55);
    LAYOUT_IDS.put(R.layout.activity_new_appointment, 56);
    // activity_new_login takes 57. activity_login is a separate layout and is numbered 364 in the
    // block that starts at 361.
    LAYOUT_IDS.put(R.layout.activity_new_login, 57);
    LAYOUT_IDS.put(R.layout.activity_new_mesaage, 58);
    LAYOUT_IDS.put(R.layout.activity_new_teach_search, 59);
    LAYOUT_IDS.put(R.layout.activity_online_search, 60);
    LAYOUT_IDS.put(R.layout.activity_operating_instructions, 61);
    LAYOUT_IDS.put(R.layout.activity_patient_bind_new, 62);
    LAYOUT_IDS.put(R.layout.activity_phone_verify, 63);
    LAYOUT_IDS.put(R.layout.activity_prescription, 64);
    LAYOUT_IDS.put(R.layout.activity_private_family_doctor, 65);
    LAYOUT_IDS.put(R.layout.activity_related_family, 66);
    LAYOUT_IDS.put(R.layout.activity_reservation_confirmation, 67);
    LAYOUT_IDS.put(R.layout.activity_rights_holder_selection, 68);
    LAYOUT_IDS.put(R.layout.activity_search, 69);
    LAYOUT_IDS.put(R.layout.activity_set_chemical, 70);
    LAYOUT_IDS.put(R.layout.activity_settings, 71);
    LAYOUT_IDS.put(R.layout.activity_simplified_outpatient, 72);
    LAYOUT_IDS.put(R.layout.activity_splash, 73);
    LAYOUT_IDS.put(R.layout.activity_start, 74);
    LAYOUT_IDS.put(R.layout.activity_tab_web, 75);
    LAYOUT_IDS.put(R.layout.activity_teach_search, 76);
    LAYOUT_IDS.put(R.layout.activity_tips_aptnotice, 77);
    LAYOUT_IDS.put(R.layout.activity_tips_dialog, 78);
    LAYOUT_IDS.put(R.layout.activity_tips_prescription, 79);
    LAYOUT_IDS.put(R.layout.activity_transparent_dialog, 80);
    LAYOUT_IDS.put(R.layout.activity_version, 81);
    LAYOUT_IDS.put(R.layout.activity_video_player, 82);
    LAYOUT_IDS.put(R.layout.activity_video_view, 83);
    LAYOUT_IDS.put(R.layout.activity_vip, 84);
    LAYOUT_IDS.put(R.layout.activity_web_back_detail, 85);
    LAYOUT_IDS.put(R.layout.activity_web_detail, 86);
    LAYOUT_IDS.put(R.layout.activity_web_no_toolbar_detail, 87);
    LAYOUT_IDS.put(R.layout.activity_web_yz_detail, 88);
    LAYOUT_IDS.put(R.layout.activity_yu_yue_details, 89);
    // 90 is the last activity_ layout among numbers 1 to 360. The activity_ layouts numbered from
    // 361 on sit in their own block and are built by createGroup8Binding.
    LAYOUT_IDS.put(R.layout.activity_yuyue_operating_instructions, 90);
    // The prefix changes from activity_ to banner_ here, but the group does not: it depends only
    // on the number, and (91 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.banner_layout, 91);
    // banner_layout2 takes 92, right after banner_layout (91), because a name that is a prefix of
    // another sorts first.
    LAYOUT_IDS.put(R.layout.banner_layout2, 92);
    LAYOUT_IDS.put(R.layout.base_title, 93);
    LAYOUT_IDS.put(R.layout.chat_input_layout_actoin, 94);
    LAYOUT_IDS.put(R.layout.dialog_characteristic, 95);
    LAYOUT_IDS.put(R.layout.dialog_ver_password, 96);
    // fg_consult (97) is the first fg_ entry. fg_appointment, fg_doctor and fg_me are numbered 368
    // to 370, so fg_ layouts end up spread over groups 1, 2 and 7.
    LAYOUT_IDS.put(R.layout.fg_consult, 97);
    LAYOUT_IDS.put(R.layout.fg_desk_city, 98);
    LAYOUT_IDS.put(R.layout.fg_doctor_city, 99);
    // 100 is the last number of group 1: (100 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.fg_internet_hos, 100);
    // 101 starts group 2: (101 - 1) / 50 = 2, so fg_my is built by createBinding. fg_me, a
    // different layout, is 370.
    LAYOUT_IDS.put(R.layout.fg_my, 101);
    LAYOUT_IDS.put(R.layout.fg_new_teach, 102);
    LAYOUT_IDS.put(R.layout.fg_patient_bind_detail, 103);
    LAYOUT_IDS.put(R.layout.fg_patient_bind_mrn, 104);
    LAYOUT_IDS.put(R.layout.fg_patient_bind_normal, 105);
    LAYOUT_IDS.put(R.layout.fg_teach, 106);
    // The fr_ layouts, 107 to 112, come before the fragment_ ones, 113 to 116, because '_' sorts
    // before 'a'.
    LAYOUT_IDS.put(R.layout.fr_apt_visit_layout, 107);
    LAYOUT_IDS.put(R.layout.fr_doctor_feedback_layout, 108);
    LAYOUT_IDS.put(R.layout.fr_image_look, 109);
    LAYOUT_IDS.put(R.layout.fr_inspect_layout, 110);
    LAYOUT_IDS.put(R.layout.fr_medication_reminder_layout, 111);
    LAYOUT_IDS.put(R.layout.fr_new_chronic_layout, 112);
    LAYOUT_IDS.put(R.layout.fragment_find_appointment, 113);
    LAYOUT_IDS.put(R.layout.fragment_find_doctor, 114);
    LAYOUT_IDS.put(R.layout.fragment_home_new, 115);
    LAYOUT_IDS.put(R.layout.fragment_invited_experts, 116);
    // The ic_ layouts take 117 to 125, all inside group 2. ic_ch_card_banner_layout is unrelated
    // to item_ch_card_banner_title (151) apart from sharing part of its name.
    LAYOUT_IDS.put(R.layout.ic_ch_card_banner_layout, 117);
    LAYOUT_IDS.put(R.layout.ic_ch_my_data, 118);
    LAYOUT_IDS.put(R.layout.ic_checklist_layout, 119);
    // ic_chronic_pople_1 has a trailing digit of its own, so its tag ends in _1_0 wherever it is
    // checked.
    LAYOUT_IDS.put(R.layout.ic_chronic_pople_1, 120);
    LAYOUT_IDS.put(R.layout.ic_medicine_layout, 121);
    LAYOUT_IDS.put(R.layout.ic_physical_examination_layout, 122);
    LAYOUT_IDS.put(R.layout.ic_simplified_list_layout, 123);
    LAYOUT_IDS.put(R.layout.ic_updata_error_layout, 124);
    LAYOUT_IDS.put(R.layout.ic_updata_loading_layout, 125);
    LAYOUT_IDS.put(R.layout.internet_four_item_layout, 126);
    LAYOUT_IDS.put(R.layout.internet_three_item_layout, 127);
    LAYOUT_IDS.put(R.layout.internet_tow_item_layout, 128);
    // The item_ layouts begin at 129 and run to 253, spanning groups 2 to 5. Which creator builds
    // one depends only on where its number falls.
    LAYOUT_IDS.put(R.layout.item_add_device_tab_layout, 129);
    LAYOUT_IDS.put(R.layout.item_add_direct_payment_layout, 130);
    LAYOUT_IDS.put(R.layout.item_ai_associational_layout, 131);
    LAYOUT_IDS.put(R.layout.item_ai_family_layout, 132);
    LAYOUT_IDS.put(R.layout.item_ai_feedback_layout, 133);
    LAYOUT_IDS.put(R.layout.item_ai_history_layout, 134);
    LAYOUT_IDS.put(R.layout.item_ai_history_sub_layout, 135);
    LAYOUT_IDS.put(R.layout.item_ai_image_layout, 136);
    LAYOUT_IDS.put(R.layout.item_ai_leave_add_image_laytout, 137);
    LAYOUT_IDS.put(R.layout.item_ai_leave_message_layout, 138);
    // item_ai_leave_message_layout (138) and item_ai_leave_msg_layout (139) are separate layouts.
    // Message sorts first because 'e' comes before 's'.
    LAYOUT_IDS.put(R.layout.item_ai_leave_msg_layout, 139);
    LAYOUT_IDS.put(R.layout.item_ai_tab_layout, 140);
    LAYOUT_IDS.put(R.layout.item_appoint_desk_patient, 141);
    LAYOUT_IDS.put(R.layout.item_appoint_select, 142);
    LAYOUT_IDS.put(R.layout.item_appoint_side, 143);
    LAYOUT_IDS.put(R.layout.item_appointment_date_time_layout, 144);
    LAYOUT_IDS.put(R.layout.item_appointment_dep_layout, 145);
    // item_appt_member_sm_s takes 146. Its single-letter name parts show up as
    // ItemApptMemberSmSBindingImpl in the creator.
    LAYOUT_IDS.put(R.layout.item_appt_member_sm_s, 146);
    LAYOUT_IDS.put(R.layout.item_area_categories, 147);
    LAYOUT_IDS.put(R.layout.item_area_child, 148);
    LAYOUT_IDS.put(R.layout.item_campus_layout, 149);
    // 150 is the last number of group 2: (150 - 1) / 50 = 2.
    LAYOUT_IDS.put(R.layout.item_cgm_list_layout, 150);
    // 151 starts group 3: (151 - 1) / 50 = 3, so createBindingForLayoutTag builds this layout and
    // every layout up to 200.
    LAYOUT_IDS.put(R.layout.item_ch_card_banner_title, 151);
    LAYOUT_IDS.put(R.layout.item_ch_free_layout, 152);
    LAYOUT_IDS.put(R.layout.item_ch_my_data, 153);
    LAYOUT_IDS.put(R.layout.item_ch_my_service, 154);
    LAYOUT_IDS.put(R.layout.item_chat_tab_layout, 155);
    LAYOUT_IDS.put(R.layout.item_check_view, 156);
    LAYOUT_IDS.put(R.layout.item_child_ai_bind_doc_layout, 157);
    LAYOUT_IDS.put(R.layout.item_choose_hospital_layout, 158);
    LAYOUT_IDS.put(R.layout.item_choose_service_layout, 159);
    LAYOUT_IDS.put(R.layout.item_classification_doctor_layout, 160);
    LAYOUT_IDS.put(R.layout.item_classification_doctor_search_layout, 161);
    LAYOUT_IDS.put(R.layout.item_cleaner_reason_layout, 162);
    LAYOUT_IDS.put(R.layout.item_consult_view, 163);
    // The double underscore is part of the layout name and sorts before _layout, so
    // item_consulted_doctor__one_layout takes 164, one below item_consulted_doctor_layout.
    LAYOUT_IDS.put(R.layout.item_consulted_doctor__one_layout, 164);
    LAYOUT_IDS.put(R.layout.item_consulted_doctor_layout, 165);
    LAYOUT_IDS.put(R.layout.item_departments_view, 166);
    LAYOUT_IDS.put(R.layout.item_dept_all_view, 167);
    LAYOUT_IDS.put(R.layout.item_desk_doctor, 168);
    LAYOUT_IDS.put(R.layout.item_desk_ser, 169);
    LAYOUT_IDS.put(R.layout.item_desk_view, 170);
    LAYOUT_IDS.put(R.layout.item_doctor_child, 171);
    LAYOUT_IDS.put(R.layout.item_doctor_city_view, 172);
    LAYOUT_IDS.put(R.layout.item_doctor_group, 173);
    LAYOUT_IDS.put(R.layout.item_doctor_patient_view, 174);
    LAYOUT_IDS.put(R.layout.item_exclusive_banner, 175);
    LAYOUT_IDS.put(R.layout.item_face, 176);
    LAYOUT_IDS.put(R.layout.item_find_appointment_layout, 177);
    LAYOUT_IDS.put(R.layout.item_grid_view_layout, 178);
    LAYOUT_IDS.put(R.layout.item_group_chat_list, 179);
    LAYOUT_IDS.put(R.layout.item_group_set_view, 180);
    LAYOUT_IDS.put(R.layout.item_history_online_view, 181);
    LAYOUT_IDS.put(R.layout.item_history_view, 182);
    LAYOUT_IDS.put(R.layout.item_hoem_remind_banner, 183);
    LAYOUT_IDS.put(R.layout.item_home_ch_my_data, 184);
    LAYOUT_IDS.put(R.layout.item_home_switch_pat, 185);
    LAYOUT_IDS.put(R.layout.item_home_switch_select_pat, 186);
    LAYOUT_IDS.put(R.layout.item_home_to_do_ch, 187);
    // item_home_y_h_q takes 188. Its binding class in the creator is ItemHomeYHQBindingImpl.
    LAYOUT_IDS.put(R.layout.item_home_y_h_q, 188);
    LAYOUT_IDS.put(R.layout.item_hos_noe_tab_doc_layout, 189);
    LAYOUT_IDS.put(R.layout.item_hos_tab_doc_layout, 190);
    LAYOUT_IDS.put(R.layout.item_inspect_view, 191);
    LAYOUT_IDS.put(R.layout.item_insurance_card_image_view, 192);
    LAYOUT_IDS.put(R.layout.item_insurance_card_view, 193);
    LAYOUT_IDS.put(R.layout.item_layout_classification_layout, 194);
    LAYOUT_IDS.put(R.layout.item_make_doc_secondary_layout, 195);
    LAYOUT_IDS.put(R.layout.item_make_doec_time_layout, 196);
    LAYOUT_IDS.put(R.layout.item_meb_bsh_layout, 197);
    LAYOUT_IDS.put(R.layout.item_member_banner, 198);
    LAYOUT_IDS.put(R.layout.item_member_benefits, 199);
    // 200 is the last number of group 3: (200 - 1) / 50 = 3.
    LAYOUT_IDS.put(R.layout.item_member_benefits_sub, 200);
    // 201 starts group 4: (201 - 1) / 50 = 4, so item_member_child and numbers up to 250 go to
    // createItemBinding.
    LAYOUT_IDS.put(R.layout.item_member_child, 201);
    LAYOUT_IDS.put(R.layout.item_membership_benefits, 202);
    LAYOUT_IDS.put(R.layout.item_message_visit_view, 203);
    LAYOUT_IDS.put(R.layout.item_moer_to_do, 204);
    // item_more_service is 205. item_more_categories and item_more_categories_child are separate
    // layouts numbered 371 and 372.
    LAYOUT_IDS.put(R.layout.item_more_service, 205);
    LAYOUT_IDS.put(R.layout.item_my_common_layout, 206);
    LAYOUT_IDS.put(R.layout.item_my_memory, 207);
    LAYOUT_IDS.put(R.layout.item_my_service_layout, 208);
    LAYOUT_IDS.put(R.layout.item_myattention_layout, 209);
    LAYOUT_IDS.put(R.layout.item_myattention_online_layout, 210);
    LAYOUT_IDS.put(R.layout.item_new_appoint, 211);
    LAYOUT_IDS.put(R.layout.item_new_appointment_layout, 212);
    LAYOUT_IDS.put(R.layout.item_new_appointment_title_layout, 213);
    LAYOUT_IDS.put(R.layout.item_new_src_teach_view, 214);
    LAYOUT_IDS.put(R.layout.item_out_patient_view, 215);
    LAYOUT_IDS.put(R.layout.item_pager_view, 216);
    LAYOUT_IDS.put(R.layout.item_patient_normal, 217);
    LAYOUT_IDS.put(R.layout.item_patient_view, 218);
    LAYOUT_IDS.put(R.layout.item_points_expiration, 219);
    LAYOUT_IDS.put(R.layout.item_prescription_child_view, 220);
    LAYOUT_IDS.put(R.layout.item_prescription_view, 221);
    LAYOUT_IDS.put(R.layout.item_publish_prouct_layout, 222);
    LAYOUT_IDS.put(R.layout.item_rc_add_device_layout, 223);
    LAYOUT_IDS.put(R.layout.item_rc_characteristic_layout, 224);
    LAYOUT_IDS.put(R.layout.item_rc_introduction_layout, 225);
    LAYOUT_IDS.put(R.layout.item_rc_my_device_layout, 226);
    LAYOUT_IDS.put(R.layout.item_rc_new_image_ch, 227);
    LAYOUT_IDS.put(R.layout.item_rc_new_image_teach, 228);
    LAYOUT_IDS.put(R.layout.item_rc_new_message_layout, 229);
    LAYOUT_IDS.put(R.layout.item_rc_new_teach, 230);
    LAYOUT_IDS.put(R.layout.item_rc_new_video_ch, 231);
    LAYOUT_IDS.put(R.layout.item_rc_new_video_teach, 232);
    LAYOUT_IDS.put(R.layout.item_rc_outpatient_introduction_layout, 233);
    LAYOUT_IDS.put(R.layout.item_rc_tab_teach_layout, 234);
    LAYOUT_IDS.put(R.layout.item_rights_holder_layout, 235);
    LAYOUT_IDS.put(R.layout.item_search_dept_layout, 236);
    LAYOUT_IDS.put(R.layout.item_search_doctor_title, 237);
    LAYOUT_IDS.put(R.layout.item_search_title, 238);
    LAYOUT_IDS.put(R.layout.item_select_opt_layout, 239);
    LAYOUT_IDS.put(R.layout.item_select_opt_location_layout, 240);
    LAYOUT_IDS.put(R.layout.item_simplified_list_layout, 241);
    // item_simplified_list_layout2 (242) follows item_simplified_list_layout (241). Both differ
    // from ic_simplified_list_layout (123), which sits in group 2.
    LAYOUT_IDS.put(R.layout.item_simplified_list_layout2, 242);
    LAYOUT_IDS.put(R.layout.item_specialty_outpatient_clinic, 243);
    LAYOUT_IDS.put(R.layout.item_start_group_member, 244);
    LAYOUT_IDS.put(R.layout.item_sub_apt_sub_date_time_layout, 245);
    LAYOUT_IDS.put(R.layout.item_sub_campus_doctor_layout, 246);
    LAYOUT_IDS.put(R.layout.item_sub_health_rights, 247);
    LAYOUT_IDS.put(R.layout.item_sub_view_layout, 248);
    LAYOUT_IDS.put(R.layout.item_switch_family, 249);
    // 250 is the last number of group 4: (250 - 1) / 50 = 4.
    LAYOUT_IDS.put(R.layout.item_system, 250);
    // 251 starts group 5: (251 - 1) / 50 = 5, so item_teach_view is built by
    // internalGetViewDataBinding0.
    LAYOUT_IDS.put(R.layout.item_teach_view, 251);
    // item_visits_time_layout and item_visits_type_layout (252, 253) close the item_ run of this
    // set. item_vaccines_view is handled separately at 373.
    LAYOUT_IDS.put(R.layout.item_visits_time_layout, 252);
    LAYOUT_IDS.put(R.layout.item_visits_type_layout, 253);
    // The layout_ prefix starts at 254 and runs to 346, spanning groups 5 and 6.
    LAYOUT_IDS.put(R.layout.layout_add_number, 254);
    LAYOUT_IDS.put(R.layout.layout_address_item_view, 255);
    LAYOUT_IDS.put(R.layout.layout_ai_delete_tip_layout, 256);
    LAYOUT_IDS.put(R.layout.layout_ai_edit_title_layout, 257);
    LAYOUT_IDS.put(R.layout.layout_ai_empty_layout, 258);
    LAYOUT_IDS.put(R.layout.layout_ai_icon_layout, 259);
    LAYOUT_IDS.put(R.layout.layout_ai_show_photo_tool, 260);
    LAYOUT_IDS.put(R.layout.layout_apt_no_data_layout, 261);
    LAYOUT_IDS.put(R.layout.layout_apt_time_date_layout, 262);
    LAYOUT_IDS.put(R.layout.layout_banner_ads_view, 263);
    LAYOUT_IDS.put(R.layout.layout_banner_item_view, 264);
    LAYOUT_IDS.put(R.layout.layout_cgm_look_tip_layout, 265);
    LAYOUT_IDS.put(R.layout.layout_ch_annual_report_layout, 266);
    LAYOUT_IDS.put(R.layout.layout_ch_expiration_reminder, 267);
    LAYOUT_IDS.put(R.layout.layout_ch_home_tip, 268);
    // layout_ch_lottie_animation without a digit takes 269, and the variants 1 to 3 follow as 270
    // to 272, because the shorter name sorts first.
    LAYOUT_IDS.put(R.layout.layout_ch_lottie_animation, 269);
    LAYOUT_IDS.put(R.layout.layout_ch_lottie_animation1, 270);
    LAYOUT_IDS.put(R.layout.layout_ch_lottie_animation2, 271);
    LAYOUT_IDS.put(R.layout.layout_ch_lottie_animation3, 272);
    LAYOUT_IDS.put(R.layout.layout_ch_upgrade, 273);
    LAYOUT_IDS.put(R.layout.layout_check_view, 274);
    LAYOUT_IDS.put(R.layout.layout_choose_hospital_layout, 275);
    LAYOUT_IDS.put(R.layout.layout_choose_service_layout, 276);
    LAYOUT_IDS.put(R.layout.layout_chronic_tip_layout, 277);
    LAYOUT_IDS.put(R.layout.layout_classification_layout, 278);
    LAYOUT_IDS.put(R.layout.layout_contact_information_tool, 279);
    LAYOUT_IDS.put(R.layout.layout_correlation_description, 280);
    LAYOUT_IDS.put(R.layout.layout_delay_tip_tool, 281);
    LAYOUT_IDS.put(R.layout.layout_department_item_view, 282);
    LAYOUT_IDS.put(R.layout.layout_dialog_select_desk, 283);
    LAYOUT_IDS.put(R.layout.layout_doctor_item_view, 284);
    LAYOUT_IDS.put(R.layout.layout_drug_list, 285);
    LAYOUT_IDS.put(R.layout.layout_edit_view, 286);
    // layout_empty_2_view and layout_empty_3_view (287, 288) sort before layout_empty_ch because
    // digits come before letters.
    LAYOUT_IDS.put(R.layout.layout_empty_2_view, 287);
    LAYOUT_IDS.put(R.layout.layout_empty_3_view, 288);
    LAYOUT_IDS.put(R.layout.layout_empty_ch, 289);
    LAYOUT_IDS.put(R.layout.layout_empty_doctor_view, 290);
    LAYOUT_IDS.put(R.layout.layout_empty_view, 291);
    LAYOUT_IDS.put(R.layout.layout_err_view, 292);
    LAYOUT_IDS.put(R.layout.layout_exclusive_tool, 293);
    LAYOUT_IDS.put(R.layout.layout_family_tool, 294);
    LAYOUT_IDS.put(R.layout.layout_file_layout, 295);
    LAYOUT_IDS.put(R.layout.layout_free_activity, 296);
    LAYOUT_IDS.put(R.layout.layout_fully_booked, 297);
    LAYOUT_IDS.put(R.layout.layout_health_rights, 298);
    LAYOUT_IDS.put(R.layout.layout_home_banner, 299);
    // 300 is the last number of group 5: (300 - 1) / 50 = 5.
    LAYOUT_IDS.put(R.layout.layout_home_fr_remind, 300);
    // 301 starts group 6: (301 - 1) / 50 = 6, so createLayoutBinding builds this layout and all
    // layouts up to 350.
    LAYOUT_IDS.put(R.layout.layout_im_tip_title, 301);
    LAYOUT_IDS.put(R.layout.layout_image_indication_layout, 302);
    LAYOUT_IDS.put(R.layout.layout_informed_consent, 303);
    LAYOUT_IDS.put(R.layout.layout_inter2_icon_me, 304);
    LAYOUT_IDS.put(R.layout.layout_internet_hospital_layout, 305);
    LAYOUT_IDS.put(R.layout.layout_kf_other_service, 306);
    LAYOUT_IDS.put(R.layout.layout_language_dialog, 307);
    LAYOUT_IDS.put(R.layout.layout_loading_view, 308);
    LAYOUT_IDS.put(R.layout.layout_member_wei_chat, 309);
    LAYOUT_IDS.put(R.layout.layout_membership_card_renewal_layout, 310);
    LAYOUT_IDS.put(R.layout.layout_membership_points, 311);
    LAYOUT_IDS.put(R.layout.layout_message_suffer_view, 312);
    LAYOUT_IDS.put(R.layout.layout_near_banner_item_view, 313);
    LAYOUT_IDS.put(R.layout.layout_new_make_appointment_layout, 314);
    // layout_new_make_appointment_layout2 (315) follows the same name without a digit (314). The
    // two have separate tags and classes.
    LAYOUT_IDS.put(R.layout.layout_new_make_appointment_layout2, 315);
    LAYOUT_IDS.put(R.layout.layout_no_schedule_view, 316);
    LAYOUT_IDS.put(R.layout.layout_pay_tool_layout, 317);
    LAYOUT_IDS.put(R.layout.layout_points_expiration, 318);
    LAYOUT_IDS.put(R.layout.layout_province_city_item_view, 319);
    LAYOUT_IDS.put(R.layout.layout_rec_view, 320);
    LAYOUT_IDS.put(R.layout.layout_recent_doctor_item_view, 321);
    LAYOUT_IDS.put(R.layout.layout_recent_doctor_more_item_view, 322);
    LAYOUT_IDS.put(R.layout.layout_select_apt_time_layout, 323);
    LAYOUT_IDS.put(R.layout.layout_select_outpatient_service_layout, 324);
    LAYOUT_IDS.put(R.layout.layout_share_in_put_phone, 325);
    LAYOUT_IDS.put(R.layout.layout_simplified_tow, 326);
    LAYOUT_IDS.put(R.layout.layout_slide_verification_layout, 327);
    LAYOUT_IDS.put(R.layout.layout_specialty_outpatient_clinic, 328);
    LAYOUT_IDS.put(R.layout.layout_switch_family_patients, 329);
    LAYOUT_IDS.put(R.layout.layout_switch_patient, 330);
    LAYOUT_IDS.put(R.layout.layout_tab_selcet, 331);
    LAYOUT_IDS.put(R.layout.layout_task_item_view, 332);
    LAYOUT_IDS.put(R.layout.layout_task_more_item_view, 333);
    LAYOUT_IDS.put(R.layout.layout_tips_message_view, 334);
    LAYOUT_IDS.put(R.layout.layout_today_recent_doctor_item_view, 335);
    LAYOUT_IDS.put(R.layout.layout_today_recent_doctor_more_item_view, 336);
    LAYOUT_IDS.put(R.layout.layout_toolbar_base_title, 337);
    LAYOUT_IDS.put(R.layout.layout_top_no_schedule_view, 338);
    // layout_top_wzl_loading_layout (339) and layout_wzl_loading_layout (346) are different
    // layouts with different numbers, despite the shared suffix.
    LAYOUT_IDS.put(R.layout.layout_top_wzl_loading_layout, 339);
    LAYOUT_IDS.put(R.layout.layout_topconsult_item_view, 340);
    LAYOUT_IDS.put(R.layout.layout_treate_item_view, 341);
    LAYOUT_IDS.put(R.layout.layout_upgrading_layout, 342);
    LAYOUT_IDS.put(R.layout.layout_upset_tool, 343);
    LAYOUT_IDS.put(R.layout.layout_v4_coupon_layout, 344);
    LAYOUT_IDS.put(R.layout.layout_ver_code_view, 345);
    LAYOUT_IDS.put(R.layout.layout_wzl_loading_layout, 346);
    // loading_layout (347) is separate from layout_loading_view (308). The two fall in the same
    // group, but each has its own case.
    LAYOUT_IDS.put(R.layout.loading_layout, 347);
    LAYOUT_IDS.put(R.layout.message_adapter_content_audio, 348);
    LAYOUT_IDS.put(R.layout.message_adapter_content_file, 349);
    // 350 is the last number of group 6: (350 - 1) / 50 = 6. message_adapter_content_image is
    // therefore built by createLayoutBinding, not by the method that handles its neighbours 351 to
    // 354.
    LAYOUT_IDS.put(R.layout.message_adapter_content_image, 350);
    // 351 starts group 7: (351 - 1) / 50 = 7. This and every later number is built by
    // createGroup8Binding.
    LAYOUT_IDS.put(R.layout.message_adapter_content_text, 351);
    LAYOUT_IDS.put(R.layout.message_adapter_content_tips, 352);
    LAYOUT_IDS.put(R.layout.message_adapter_item_content, 353);
    LAYOUT_IDS.put(R.layout.message_adapter_item_empty, 354);
    LAYOUT_IDS.put(R.layout.my_calendarview_layout, 355);
    LAYOUT_IDS.put(R.layout.my_include_layout, 356);
    LAYOUT_IDS.put(R.layout.my_include_service_layout, 357);
    LAYOUT_IDS.put(R.layout.pu_ai_edit_layout, 358);
    // rc_my_item_layout takes 359, one below the 360 that closes this run.
    LAYOUT_IDS.put(R.layout.rc_my_item_layout, 359);
    // 360 equals both the highest number of the first set and the initial capacity given to the
    // SparseIntArray above.
    LAYOUT_IDS.put(R.layout.report_popup_layout, 360);
    // Data binding layouts that the code inflates but the first set left out; they take 361 on,
    // in name order among themselves.
    LAYOUT_IDS.put(R.layout.activity_add_appoint, 361);
    // activity_advertisement takes 362. Like every entry from 361 on, it is handled in
    // createGroup8Binding.
    LAYOUT_IDS.put(R.layout.activity_advertisement, 362);
    LAYOUT_IDS.put(R.layout.activity_commit_success, 363);
    // activity_login takes 364, distinct from activity_new_login at 57. The creators compare full
    // tag strings, so each of the two accepts only views from its own layout.
    LAYOUT_IDS.put(R.layout.activity_login, 364);
    LAYOUT_IDS.put(R.layout.activity_more_categories, 365);
    LAYOUT_IDS.put(R.layout.activity_outpatient_department, 366);
    LAYOUT_IDS.put(R.layout.activity_txt_detail, 367);
    // fg_appointment, fg_doctor and fg_me take 368 to 370. fg_doctor differs from fg_doctor_city
    // (99) even though one name is a prefix of the other.
    LAYOUT_IDS.put(R.layout.fg_appointment, 368);
    LAYOUT_IDS.put(R.layout.fg_doctor, 369);
    LAYOUT_IDS.put(R.layout.fg_me, 370);
    // item_more_categories (371) and item_more_categories_child (372) are separate layouts. Each
    // has its own case in createGroup8Binding.
    LAYOUT_IDS.put(R.layout.item_more_categories, 371);
    LAYOUT_IDS.put(R.layout.item_more_categories_child, 372);
    // 373 is the highest number put in this table: (373 - 1) / 50 = 7, the last group with a
    // creator. A layout given 374 to 400 would also reach createGroup8Binding, which returns null
    // unless it has a case for the number. From 401 on, getDataBinder's default branch returns
    // null.
    LAYOUT_IDS.put(R.layout.item_vaccines_view, 373);
  }

  public static final int BASE_LAYOUT_ID = 1;

  public static final int BINDER_VERSION = 2;

  public static final int LAYOUT_3 = 3;

  public static final int LAYOUT_4 = 4;

  public static final int BINDING_VERSION = 5;

  public static final int LAYOUT_6 = 6;

  public static final int LAYOUT_7 = 7;

  public static final int LAYOUT_8 = 8;

  public static final int SECOND_INTERNAL_LAYOUT_ID = 2;

  public static final int LAYOUT_ID_THREE = 3;

  public static final int FIRST_LAYOUT_ID = 1;

  public static final int FOURTH_LAYOUT_ID = 4;

  public static final int MAPPER_CONSTANT = 7;

  /**
   * Builds the binding object for a single root view inflated from layoutId. It looks up the
   * internal number and returns null when the layout is not in LAYOUT_IDS. Otherwise it passes the
   * number and the view's tag to the creator for that number's group. A creator returns a new
   * BindingImpl, throws IllegalArgumentException when the tag does not match, or returns null for
   * a number it has no case for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no layout was given 0. So 0
    // here means the layout is not one of this mapper's; the lookup is a binary search over the
    // sorted keys.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // This test must come before the switch. With 0, (0 - 1) / 50 is -1 / 50, which Java truncates
    // to 0, so an unknown layout would reach createActivityBinding. It would return null there,
    // but only after the tag check below had a chance to throw for a view that carries no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every creator compares the same object that was
      // tested for null here.
      final Object tag = view.getTag();
      // A missing tag stops here with RuntimeException. The creators' equals calls would treat
      // null as a mismatch and throw IllegalArgumentException instead, so this check is what gives
      // the missing-tag case its own message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one creator method per group
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers numbers 1 to 50. For example, 50 gives 49 / 50 = 0.
        case  0: {
          return createActivityBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100. 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case  1: {
          return getDataBinderMoreServicesToInternetHos(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150. 101 gives 2, and 150 gives 149 / 50 = 2.
        case  2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 covers 151 to 200. 151 gives 3, and 200 gives 199 / 50 = 3.
        case  3: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 covers 201 to 250. 201 gives 4, and 250 gives 249 / 50 = 4.
        case  4: {
          return createItemBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 5 covers 251 to 300. 251 gives 5, and 300 gives 299 / 50 = 5.
        case  5: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 6 covers 301 to 350. 301 gives 6, and 350 gives 349 / 50 = 6.
        case  6: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 7 covers 351 to 400 by arithmetic, but LAYOUT_IDS stops at 373. For example, 373
        // gives 372 / 50 = 7.
        case  7: {
          return createGroup8Binding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group index 8 or more would need a number of 401 or higher. No entry in LAYOUT_IDS
        // produces one, and if one did, it would get null here like an unknown layout.
        default:
          break;
      }
    }
    // Reached only for layouts that are not in LAYOUT_IDS or whose group has no case. Every
    // creator branch returns or throws directly, so no matched layout ends up here.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id, the reverse of the tag checks in the
   * creators. A null tag and a tag missing from LayoutIdLookup both give 0. A known tag gives the
   * R.layout constant stored with it, not the internal number from LAYOUT_IDS.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here leaves the lookup table untouched for a null tag, so the LayoutIdLookup class
    // is not even initialised on this path.
    if (tag == null) {
      return 0;
    }
    // First use of LayoutIdLookup here runs its static initialiser, which puts all entries before
    // get executes. The JVM runs a class initialiser only once, even if several threads arrive
    // together.
    Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the test maps a missing tag to
    // 0. That matches the 0 LAYOUT_IDS uses for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 351 to 373. A matching id with the wrong tag throws instead of returning
   * null, so a layout whose root tag does not match its id fails loudly; an id outside this range
   * returns null.
   */
  public final ViewDataBinding createGroup8Binding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Only getDataBinder's group 7 sends numbers here, so the value lies between 351 and 400. The
    // cases cover 351 to 373: the ten numbers that close the first run (351 to 360) and the
    // thirteen from 361.
    switch(localizedLayoutId) {
      // 351 is message_adapter_content_text. The other message_adapter_content_ layouts, audio,
      // file and image, are 348 to 350, so createLayoutBinding builds them, one group lower.
      case  351: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String for
        // another layout, compares false and reaches the throw. No ClassCastException or
        // NullPointerException can arise here.
        if ("layout/message_adapter_content_text_0".equals(tag)) {
          return new MessageAdapterContentTextBindingImpl(bindingComponent, view);
        }
        // String concatenation renders the tag through String.valueOf, so the message shows
        // whatever object was on the view. Through getDataBinder it is never null, because the
        // null case was rejected there.
        throw new IllegalArgumentException("The tag for message_adapter_content_text is invalid. Received: " + tag);
      }
      // message_adapter_content_tips (352) sorts after content_text, which is why it gets the next
      // number up.
      case  352: {
        if ("layout/message_adapter_content_tips_0".equals(tag)) {
          return new MessageAdapterContentTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_content_tips is invalid. Received: " + tag);
      }
      // message_adapter_item_content (353) and message_adapter_item_empty (354) both stay in group
      // 7, because (354 - 1) / 50 = 7.
      case  353: {
        if ("layout/message_adapter_item_content_0".equals(tag)) {
          return new MessageAdapterItemContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_item_content is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/message_adapter_item_empty_0".equals(tag)) {
          return new MessageAdapterItemEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_item_empty is invalid. Received: " + tag);
      }
      // my_calendarview_layout is 355. The tag, the message and the class all derive from that one
      // layout name.
      case  355: {
        if ("layout/my_calendarview_layout_0".equals(tag)) {
          return new MyCalendarviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_calendarview_layout is invalid. Received: " + tag);
      }
      // my_include_layout (356) and my_include_service_layout (357) have separate tags. The exact
      // equals means neither accepts the other's views.
      case  356: {
        if ("layout/my_include_layout_0".equals(tag)) {
          return new MyIncludeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_include_layout is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/my_include_service_layout_0".equals(tag)) {
          return new MyIncludeServiceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_include_service_layout is invalid. Received: " + tag);
      }
      // pu_ai_edit_layout (358) is built like the layouts around it. A mismatching tag throws with
      // the layout's name in the message.
      case  358: {
        if ("layout/pu_ai_edit_layout_0".equals(tag)) {
          return new PuAiEditLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pu_ai_edit_layout is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/rc_my_item_layout_0".equals(tag)) {
          return new RcMyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rc_my_item_layout is invalid. Received: " + tag);
      }
      // 360 closes the first run. Renaming report_popup_layout means changing the tag literal, the
      // message and the class here together, plus the keys in LAYOUT_IDS and LayoutIdLookup.
      case  360: {
        if ("layout/report_popup_layout_0".equals(tag)) {
          return new ReportPopupLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_popup_layout is invalid. Received: " + tag);
      }
      // 361 opens the second run. Like every case it returns or throws inside its own block, so
      // control never falls through into the case for 362.
      case  361: {
        if ("layout/activity_add_appoint_0".equals(tag)) {
          return new ActivityAddAppointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_appoint is invalid. Received: " + tag);
      }
      // activity_advertisement (362) follows the same tag convention, layout/ plus the name plus
      // _0, as every other case.
      case  362: {
        if ("layout/activity_advertisement_0".equals(tag)) {
          return new ActivityAdvertisementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
      }
      // activity_commit_success (363) is distinct from activity_commit_code (25), which
      // createActivityBinding builds.
      case  363: {
        if ("layout/activity_commit_success_0".equals(tag)) {
          return new ActivityCommitSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
      }
      // activity_login (364) and activity_new_login (57) each have their own tag and class. A view
      // inflated from one fails the other's check.
      case  364: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_more_categories (365) is separate from item_more_categories (371). The two share
      // part of a name but not a tag.
      case  365: {
        if ("layout/activity_more_categories_0".equals(tag)) {
          return new ActivityMoreCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_categories is invalid. Received: " + tag);
      }
      // activity_outpatient_department takes 366. Its tag must match exactly for
      // ActivityOutpatientDepartmentBindingImpl to be built.
      case  366: {
        if ("layout/activity_outpatient_department_0".equals(tag)) {
          return new ActivityOutpatientDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outpatient_department is invalid. Received: " + tag);
      }
      // activity_txt_detail (367) is the last activity_ layout in this run.
      case  367: {
        if ("layout/activity_txt_detail_0".equals(tag)) {
          return new ActivityTxtDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_txt_detail is invalid. Received: " + tag);
      }
      // fg_appointment, fg_doctor and fg_me (368 to 370) are built here. The other fg_ layouts, 97
      // to 106, are built in groups 1 and 2.
      case  368: {
        if ("layout/fg_appointment_0".equals(tag)) {
          return new FgAppointmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fg_appointment is invalid. Received: " + tag);
      }
      // The tags layout/fg_doctor_0 and layout/fg_doctor_city_0 are compared whole, so fg_doctor
      // (369) never accepts a view inflated from fg_doctor_city (99).
      case  369: {
        if ("layout/fg_doctor_0".equals(tag)) {
          return new FgDoctorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fg_doctor is invalid. Received: " + tag);
      }
      // fg_me (370) and fg_my (101) differ by one letter. The tag check keeps their views apart.
      case  370: {
        if ("layout/fg_me_0".equals(tag)) {
          return new FgMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fg_me is invalid. Received: " + tag);
      }
      // item_more_categories (371) and its child layout (372) are numbered in name order, the
      // shorter name first.
      case  371: {
        if ("layout/item_more_categories_0".equals(tag)) {
          return new ItemMoreCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_categories is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_more_categories_child_0".equals(tag)) {
          return new ItemMoreCategoriesChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_categories_child is invalid. Received: " + tag);
      }
      // 373 is the highest number in LAYOUT_IDS, so this is the last case that getDataBinder can
      // reach.
      case  373: {
        if ("layout/item_vaccines_view_0".equals(tag)) {
          return new ItemVaccinesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vaccines_view is invalid. Received: " + tag);
      }
    }
    // Reached for 374 to 400, which group 7 covers by arithmetic but LAYOUT_IDS never yields.
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Counterpart of getDataBinder for a layout inflated into several root views. It applies the
   * same guards as the single-view version: empty input, unknown layout and untagged first view.
   * It never constructs a binding, so apart from that one exception every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before views[0] is read. Reading it first would
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-unknown convention as the single-view method. The <= 0 test would treat any
    // non-positive value alike, but only 0 can come back, since no negative number was put.
    if(LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    // Only the first element's tag is checked, and later elements are not read. A null element at
    // index 0 would throw NullPointerException from getTag.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Even for a known layout whose first view is tagged, the result is null, so this path yields
    // no binding for any layout in this mapper.
    return null;
  }

  // Maps an internal layout id to the generated binding class for that layout. Each id from 1 to 50
  // pairs with exactly one tag string and one binding class, so adding, removing or reordering a
  // layout means updating the id, the tag and the constructor together, or a view would be bound by
  // the wrong class.
  // Creates the binding for the activity layouts with internal ids 1 to 50, after checking the view's tag.
  public final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder sends only 1 to 50 here, but the method is public and accepts any number. A
    // number without a case returns null at the end instead of throwing.
    switch(internalId) {
      // Case 1 expects exactly layout/activity_add_device_0. equals is exact and case-sensitive,
      // so a tag with another suffix or different letter case is rejected.
      case 1: {
        if ("layout/activity_add_device_0".equals(tag)) {
          // The component and view are handed unchanged to the generated constructor. This method
          // keeps no reference to either.
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        // Throwing rather than returning null reports that the layout id and the view disagree.
        // Null is kept for numbers that have no case at all.
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // activity_ai_bind_doctor (3) is the first of the activity_ai_ layouts, 3 to 6. Each checks
      // its own full tag.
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
      // activity_aiactivity (7) has no underscore after ai, so its tag
      // layout/activity_aiactivity_0 matches none of the activity_ai_ tags in cases 3 to 6.
      case 7: {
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
      // activity_base_rec (9) and activity_base_web (10) are distinct layouts, each accepted only
      // with its own tag.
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
      // activity_bind_patient (11) and activity_bind_phone (12) share a prefix. The exact
      // comparison keeps them apart.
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
      // activity_binding_doc_consent (13) follows the bind_ entries because "binding" sorts after
      // "bind_".
      case 13: {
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
      // activity_blood_oxygen_seep (15) differs from activity_blood_oxygen (14) only by a suffix.
      // Since tags are compared whole, neither accepts the other's views.
      case 15: {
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
      // The three cgm activities, 17 to 19, are built in consecutive cases, each with its own
      // class.
      case 17: {
        if ("layout/activity_cgmbinding_device_0".equals(tag)) {
          return new ActivityCgmbindingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmbinding_device is invalid. Received: " + tag);
      }
      case 18: {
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
      // activity_chat (20) and activity_chat_chronic (21) are separate cases. A view from the
      // chronic layout fails case 20's check.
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
      // activity_commit_code (25) and activity_commit_success (363) are built by different
      // methods, because their numbers fall in groups 0 and 7.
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
      // activity_detail_web (29) differs from activity_web_detail (86) in word order, and the two
      // have separate tags and classes.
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
      // activity_huawei_health (38) and activity_huawei_success (39) are consecutive cases with
      // separate tags.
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
      // activity_main (46): (46 - 1) / 50 = 0 routes it here, and the tag must read
      // layout/activity_main_0.
      case 46: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_make_an_appointment_0".equals(tag)) {
          return new ActivityMakeAnAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_an_appointment is invalid. Received: " + tag);
      }
      // activity_make_doctor (48) follows activity_make_an_appointment (47), because "make_a"
      // sorts before "make_d".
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
      // 50 is the highest number handled here. (50 - 1) / 50 = 0 keeps it in group 0, while 51
      // moves to the next method.
      case 50: {
        if ("layout/activity_membership_benefits_0".equals(tag)) {
          return new ActivityMembershipBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_benefits is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case, such as 0 or 51 passed in directly. getDataBinder
    // never calls this method with them.
    return null;
  }

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  public final ViewDataBinding getDataBinderMoreServicesToInternetHos(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers 51 to 100 reach this switch from getDataBinder's group 1. The method name spans its
    // first and last layouts, activity_more_services and fg_internet_hos.
    switch (internalId) {
      // 51 is activity_more_services. activity_more_categories has 365 and is built in
      // createGroup8Binding.
      case 51: {
        if ("layout/activity_more_services_0".equals(tag)) {
          return new ActivityMoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_services is invalid. Received: " + tag);
      }
      // activity_more_to_do_tasks (52) is separate from item_moer_to_do (204), which is built in
      // group 4.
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
      // activity_new_appoint (55) does not match layout/activity_new_appointment_0. equals
      // compares the whole string rather than a prefix, so cases 55 and 56 never accept each
      // other's views.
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
      // activity_new_login (57) is checked against its own tag only. activity_login is a different
      // case, number 364.
      case 57: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      // The tag, the message and the class all use the spelling activity_new_mesaage. Changing one
      // without the others would make every view of this layout fail the check.
      case 58: {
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
      // activity_patient_bind_new (62) is separate from the fg_patient_bind_ fragments, 103 to
      // 105, which createBinding builds.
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
      // activity_reservation_confirmation takes 67. A mismatching tag throws with that layout name
      // in the message.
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
      // activity_search (69) is one of several search layouts. activity_online_search (60) and the
      // two teach_search activities each have their own case.
      case 69: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_set_chemical (70) and activity_settings (71) share the set prefix. "set_" sorts
      // before "sett", which gives their order.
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
      // activity_splash (73) is built here like any other layout. The switch gives it no special
      // path.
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
      // The three activity_tips_ layouts, 77 to 79, are consecutive cases, each with its own tag
      // and class.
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
      // activity_video_view (83) and activity_video_player (82) are distinct. Each rejects the
      // other's tag.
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
      // The four activity_web_ detail layouts, 85 to 88, each accept only their own tag. They are
      // also distinct from activity_detail_web (29).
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
      // activity_yu_yue_details (89) and activity_yuyue_operating_instructions (90) spell the
      // shared word differently, and the tags follow each layout's own spelling.
      case 89: {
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
      // The prefix changes from activity_ to banner_ at 91, but the layout stays in this method,
      // because the group depends only on the number: (91 - 1) / 50 = 1.
      case 91: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      // banner_layout2 (92) differs from banner_layout (91) by a trailing digit, which makes its
      // tag layout/banner_layout2_0.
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
        if ("layout/chat_input_layout_actoin_0".equals(tag)) {
          return new ChatInputLayoutActoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_layout_actoin is invalid. Received: " + tag);
      }
      // dialog_characteristic (95) and dialog_ver_password (96) are the only dialog_ layouts
      // numbered here.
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
      // fg_consult (97) begins the fg_ layouts of this group, which end at fg_internet_hos (100).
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
      // fg_doctor_city (99) must not be confused with fg_doctor (369). The two tags differ, and so
      // do the groups their numbers fall in.
      case 99: {
        if ("layout/fg_doctor_city_0".equals(tag)) {
          return new FgDoctorCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_doctor_city is invalid. Received: " + tag);
      }
      // (100 - 1) / 50 = 1, so fg_internet_hos is the last layout here. fg_my, at 101, goes to
      // createBinding.
      case 100: {
        if ("layout/fg_internet_hos_0".equals(tag)) {
          return new FgInternetHosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_internet_hos is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 100 passed in directly. Through getDataBinder that
    // cannot happen.
    return null;
  }

    // Creates the binding for internal layout ids 101 to 150; a view whose tag does not match its layout is rejected.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Reached with 101 to 150 from getDataBinder's group 2. The parameter is named
        // localizedLayoutId, but it holds the same internal number from LAYOUT_IDS that the other
        // creators receive.
        switch(localizedLayoutId) {
            // fg_my (101) and fg_me (370) differ by one letter. The tag comparison keeps each
            // layout's views apart.
            case 101: {
                if ("layout/fg_my_0".equals(tag)) {
                    return new FgMyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_my is invalid. Received: " + tag);
            }
            case   102: {
                if ("layout/fg_new_teach_0".equals(tag)) {
                    return new FgNewTeachBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_new_teach is invalid. Received: " + tag);
            }
            // The three fg_patient_bind_ fragments, 103 to 105, are separate cases: detail, mrn
            // and normal, in name order.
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
            // The fr_ layouts run from 107 to 112. Their tags begin layout/fr_ and their classes
            // begin Fr.
            case   107: {
                if ("layout/fr_apt_visit_layout_0".equals(tag)) {
                    return new FrAptVisitLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_apt_visit_layout is invalid. Received: " + tag);
            }
            case   108: {
                if ("layout/fr_doctor_feedback_layout_0".equals(tag)) {
                    return new FrDoctorFeedbackLayoutBindingImpl(component, view);
                }
                // The message is split over two source lines, but the string it builds is the same
                // as in the single-line cases.
                throw new IllegalArgumentException("The tag for fr_doctor_feedback_layout is invalid. Received: "
                        + tag);
            }
            case   109: {
                if ("layout/fr_image_look_0".equals(tag)) {
                    return new FrImageLookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_image_look is invalid. Received: " + tag);
            }
            case   110: {
                if ("layout/fr_inspect_layout_0".equals(tag)) {
                    return new FrInspectLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_inspect_layout is invalid. Received: " + tag);
            }
            case   111: {
                if ("layout/fr_medication_reminder_layout_0".equals(tag)) {
                    return new FrMedicationReminderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_medication_reminder_layout is invalid. Received: "
                        + tag);
            }
            case   112: {
                if ("layout/fr_new_chronic_layout_0".equals(tag)) {
                    return new FrNewChronicLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fr_new_chronic_layout is invalid. Received: " + tag);
            }
            // fragment_ layouts take 113 to 116. Their classes begin Fragment, while the fr_
            // classes just above begin Fr.
            case   113: {
                if ("layout/fragment_find_appointment_0".equals(tag)) {
                    return new FragmentFindAppointmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_appointment is invalid. Received: "
                        + tag);
            }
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
            // The ic_ layouts, 117 to 125, are all built in this method. Each class name starts
            // with Ic.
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
            // ic_chronic_pople_1 carries its own trailing digit, so its tag ends in _1_0 and its
            // class is IcChronicPople1BindingImpl.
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
            // ic_updata_error_layout (124) and ic_updata_loading_layout (125) differ only in the
            // middle word. Each has its own class.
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
            // The internet_*_item_layout variants take 126 to 128 in name order: four, three, tow.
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
            // item_add_device_tab_layout (129) opens the item_ layouts, which run through groups 2
            // to 5.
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
            // The item_ai_ layouts, 131 to 140, are built here one case each. A view inflated from
            // one of them is rejected by every other case.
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
            // The spelling laytout appears identically in the tag, the message and the class name.
            // All three must change together.
            case   137: {
                if ("layout/item_ai_leave_add_image_laytout_0".equals(tag)) {
                    return new ItemAiLeaveAddImageLaytoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ai_leave_add_image_laytout is invalid. Received: "
                        + tag);
            }
            // item_ai_leave_message_layout (138) and item_ai_leave_msg_layout (139) are separate
            // layouts with separate tags.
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
            // The item_appoint_ layouts, 141 to 143, come before item_appointment_ (144, 145),
            // because '_' sorts before 'm'.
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
            // item_appt_member_sm_s maps to ItemApptMemberSmSBindingImpl. Each one-letter part of
            // the layout name becomes a capital letter in the class name.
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
            // 150 is the last number here. (150 - 1) / 50 = 2, while 151 belongs to
            // createBindingForLayoutTag.
            case   150: {
                if ("layout/item_cgm_list_layout_0".equals(tag)) {
                    return new ItemCgmListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cgm_list_layout is invalid. Received: " + tag);
            }
        }
        // Returned for numbers outside 101 to 150 given directly. getDataBinder never sends them
        // here.
        return null;
    }

    /**
     * Lists the other mappers to consult besides this one. Each call returns a new list holding
     * one androidx base-adapters DataBinderMapperImpl. That class shares this class's simple name,
     * which is why it is written with its full package name.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 matches the single mapper added. Because the list is made per call, a
        // caller that changes it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

  /**
   * Turns a binding variable id into its name through BindingNameTable. SparseArray.get returns
   * null for an id that was never put, so any id outside 0 to 70 yields null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to BindingNameTable here runs its static initialiser, which fills all 71
    // entries before get executes.
    return BindingNameTable.idToName.get(localId);
  }

  // Builds the binding for internal layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component, View view,
      int lookupId, Object tag) {
    // Numbers 151 to 200 arrive here from group 3. The parameter is named lookupId, but it is the
    // internal number from LAYOUT_IDS, just as in the other creators.
    switch(lookupId) {
      // item_ch_card_banner_title (151) is a different layout from ic_ch_card_banner_layout (117).
      // Each is accepted only with its own tag.
      case  151: {
        if ("layout/item_ch_card_banner_title_0".equals(tag)) {
          return new ItemChCardBannerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ch_card_banner_title is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_ch_free_layout_0".equals(tag)) {
          return new ItemChFreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ch_free_layout is invalid. Received: " + tag);
      }
      // item_ch_my_data (153), ic_ch_my_data (118) and item_home_ch_my_data (184) are three
      // distinct layouts. Each tag string names exactly one of them.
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
      // item_chat_tab_layout (155) follows the item_ch_ entries, because "ch_" sorts before "cha".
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
      // item_classification_doctor_layout (160) and its _search_ variant (161) differ in the
      // middle of the name. Whole-string equals still separates them.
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
      // The double underscore in item_consulted_doctor__one_layout is part of the tag, while the
      // class name ItemConsultedDoctorOneLayoutBindingImpl has no trace of it. The tag literal
      // must keep both underscores.
      case  164: {
        if ("layout/item_consulted_doctor__one_layout_0".equals(tag)) {
          return new ItemConsultedDoctorOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulted_doctor__one_layout is invalid. Received: " + tag);
      }
      // item_consulted_doctor_layout (165) follows the __one variant, because '_' sorts before
      // 'l'.
      case  165: {
        if ("layout/item_consulted_doctor_layout_0".equals(tag)) {
          return new ItemConsultedDoctorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consulted_doctor_layout is invalid. Received: " + tag);
      }
      // item_departments_view (166) and item_dept_all_view (167) are separate department layouts,
      // each checked against its own tag.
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
      // The item_desk_ layouts, 168 to 170, are consecutive cases for doctor, ser and view.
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
      // item_face (176) is one of the shortest tags here, layout/item_face_0. Like every other
      // tag, it must match exactly.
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
      // item_history_online_view (181) and item_history_view (182) are accepted only with their
      // own tags.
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
      // The tag, the message and the class all spell the layout item_hoem_remind_banner. Changing
      // one without the others breaks the match.
      case  183: {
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
      // item_home_y_h_q maps to ItemHomeYHQBindingImpl. Its single-letter parts become capitals,
      // as in item_appt_member_sm_s.
      case  188: {
        if ("layout/item_home_y_h_q_0".equals(tag)) {
          return new ItemHomeYHQBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_y_h_q is invalid. Received: " + tag);
      }
      // item_hos_noe_tab_doc_layout (189) and item_hos_tab_doc_layout (190) differ by one word,
      // and each has its own case.
      case  189: {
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
      // item_insurance_card_image_view (192) and item_insurance_card_view (193) are distinct
      // layouts. The longer name sorts first because 'i' comes before 'v'.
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
      // item_layout_classification_layout (194) is separate from layout_classification_layout
      // (278), which internalGetViewDataBinding0 builds.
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
      // item_meb_bsh_layout (197) sorts before item_member_banner (198), because 'b' comes before
      // 'm' after "me".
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
      // 200 is the last number handled here. (200 - 1) / 50 = 3, and 201 goes to
      // createItemBinding.
      case  200: {
        if ("layout/item_member_benefits_sub_0".equals(tag)) {
          return new ItemMemberBenefitsSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_benefits_sub is invalid. Received: " + tag);
      }
    }
    // Numbers without a case return null. Through getDataBinder only 151 to 200 arrive, and all of
    // them have cases.
    return null;
  }

  // Maps internal layout ids in the 201 to 250 range to their binding classes. Every id pairs with
  // exactly one layout tag, so an id and its tag string must be changed together.
  // Creates the binding for internal layout ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Group 4 reaches this switch with 201 to 250. Only this creator ends its switch in an
    // explicit default that returns null; the result is the same as the return null after the
    // switch in the other creators.
    switch(internalId) {
      // item_member_child (201) is the first layout of group 4. (201 - 1) / 50 = 4 routes it here.
      case 201: {
        if ("layout/item_member_child_0".equals(tag)) {
          return new ItemMemberChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_child is invalid. Received: " + tag);
      }
      // item_membership_benefits (202) is separate from activity_membership_benefits (50) and from
      // item_member_benefits (199). Each has its own tag.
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
      // item_moer_to_do (204) sorts before item_more_service (205), because 'e' comes before 'r'.
      // The spelling is the same in the tag, the message and the class.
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
      // item_myattention_layout (209) and item_myattention_online_layout (210) come after the
      // item_my_ entries, because '_' sorts before 'a'.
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
      // item_new_appoint (211), item_new_appointment_layout (212) and
      // item_new_appointment_title_layout (213) are three cases. Whole-string comparison keeps the
      // first from matching the longer tags.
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
      // item_pager_view (216) is built by the same tag-then-construct pattern. A mismatch throws
      // IllegalArgumentException naming item_pager_view.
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
      // item_points_expiration (219) is distinct from layout_points_expiration (318). Each tag
      // accepts only its own layout.
      case 219: {
        if ("layout/item_points_expiration_0".equals(tag)) {
          return new ItemPointsExpirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_expiration is invalid. Received: " + tag);
      }
      // item_prescription_child_view (220) sorts before item_prescription_view (221), because 'c'
      // comes before 'v'.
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
      // The item_rc_ layouts, 223 to 234, are built here one case each. Their class names begin
      // ItemRc.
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
      // item_rc_new_image_ch and item_rc_new_image_teach (227, 228), and the matching video pair
      // (231, 232), differ only by their last word. That last word alone decides which class is
      // built.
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
      // item_simplified_list_layout (241) and item_simplified_list_layout2 (242) are separate
      // cases. The second tag has the digit before _0.
      case 241: {
        if ("layout/item_simplified_list_layout_0".equals(tag)) {
          return new ItemSimplifiedListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simplified_list_layout is invalid. Received: " + tag);
      }
      case 242: {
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
      // item_sub_apt_sub_date_time_layout (245) is one of the item_sub_ layouts, 245 to 248, and
      // each of them has its own class.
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
      // 250 is the last number in this switch. (250 - 1) / 50 = 4, and 251 goes to
      // internalGetViewDataBinding0.
      case 250: {
        if ("layout/item_system_0".equals(tag)) {
          return new ItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system is invalid. Received: " + tag);
      }
      // Catches any number that has no case above. getDataBinder only passes 201 to 250, so this
      // is reached only by a direct call.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for internal numbers 251 to 300, which getDataBinder sends here as group 5.
   * It uses the same tag check as the other creators: a match returns a new BindingImpl, a
   * mismatch throws IllegalArgumentException naming the layout, and a number with no case returns
   * null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // case(251) and the other parenthesised labels are ordinary int constant labels. The
    // parentheses do not change how the switch matches.
    switch(internalId) {
      // item_teach_view (251) opens group 5: (251 - 1) / 50 = 5. Group 5 also holds the last two
      // item_ layouts.
      case(251): {
        if ("layout/item_teach_view_0".equals(tag)) {
          return new ItemTeachViewBindingImpl(component, view);
        }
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
      // layout_add_number (254) is the first layout_ entry. Layouts with that prefix continue
      // through 346 and cross into createLayoutBinding at 301.
      case(254): {
        if ("layout/layout_add_number_0".equals(tag)) {
          return new LayoutAddNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_number is invalid. Received: " + tag);
      }
      // layout_address_item_view (255) follows layout_add_number, because "add_" sorts before
      // "addr".
      case(255): {
        if ("layout/layout_address_item_view_0".equals(tag)) {
          return new LayoutAddressItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item_view is invalid. Received: " + tag);
      }
      // The layout_ai_ layouts, 256 to 260, are consecutive cases, each checking its own full tag.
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
      // layout_apt_no_data_layout (261) and layout_apt_time_date_layout (262) differ after apt_,
      // and each accepts only its own views.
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
      // The layout_ch_ entries run from 266 to 273, and layout_check_view (274) follows them,
      // because '_' sorts before 'e'.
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
      // layout_ch_lottie_animation (269) has no digit. Its tag is
      // layout/layout_ch_lottie_animation_0, which is never equal to the tags of the numbered
      // variants 270 to 272.
      case(269): {
        if ("layout/layout_ch_lottie_animation_0".equals(tag)) {
          return new LayoutChLottieAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ch_lottie_animation is invalid. Received: " + tag);
      }
      // The lottie variants 1 to 3 each build their own class, LayoutChLottieAnimation1BindingImpl
      // and so on, so a view must carry the tag of the exact variant it was inflated from.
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
      // layout_choose_hospital_layout (275) is separate from item_choose_hospital_layout (158).
      // The layout_ and item_ prefixes give them different tags.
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
      // layout_empty_2_view and layout_empty_3_view (287, 288) keep the digit in the middle of the
      // tag, as in layout/layout_empty_2_view_0.
      case(287): {
        if ("layout/layout_empty_2_view_0".equals(tag)) {
          return new LayoutEmpty2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_2_view is invalid. Received: " + tag);
      }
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
      // layout_empty_view (291) is the plain empty layout. Several other empty layouts, 287 to
      // 290, have their own cases just above.
      case(291): {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      // layout_err_view (292) is built through the same check. A mismatching tag throws, and
      // nothing falls back to a null binding.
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
      // layout_home_banner (299) differs from the banner_layout entries (91, 92) and from
      // layout_banner_item_view (264).
      case(299): {
        if ("layout/layout_home_banner_0".equals(tag)) {
          return new LayoutHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
      }
      // 300 is the last number here. (300 - 1) / 50 = 5, and 301 goes to createLayoutBinding.
      case(300): {
        if ("layout/layout_home_fr_remind_0".equals(tag)) {
          return new LayoutHomeFrRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_fr_remind is invalid. Received: " + tag);
      }
    }
    // Returned for numbers with no case. Through getDataBinder only 251 to 300 arrive, and each of
    // them has one.
    return null;
  }

  // Creates the binding for internal layout ids 301 to 350 after checking the view's tag.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Group 6, numbers 301 to 350, arrives here. The cases have no braces and end in a throw
    // rather than a break. Each one therefore needs its return or throw, or control would run on
    // into the next label.
    switch (layoutId) {
        // Without the throw after it, a mismatching tag in case 301 would fall into case 302's
        // check. That check would also fail and report layout_image_indication_layout, the wrong
        // name.
        case 301:
            if ("layout/layout_im_tip_title_0".equals(tag)) {
                return new LayoutImTipTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_im_tip_title is invalid. Received: " + tag);
        // layout_image_indication_layout (302) follows layout_im_tip_title (301), because '_'
        // sorts before 'a'.
        case 302:
            if ("layout/layout_image_indication_layout_0".equals(tag)) {
                return new LayoutImageIndicationLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_image_indication_layout is invalid. Received: " + tag);
        case 303:
            if ("layout/layout_informed_consent_0".equals(tag)) {
                return new LayoutInformedConsentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_informed_consent is invalid. Received: " + tag);
        // layout_inter2_icon_me (304) sorts before layout_internet_hospital_layout (305), because
        // '2' comes before 'n'.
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
        // layout_loading_view (308) is separate from loading_layout (347). Both are in this method
        // but under different cases.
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
        // layout_membership_card_renewal_layout (310) and layout_membership_points (311) share a
        // prefix. Each tag must match in full.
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
        // layout_new_make_appointment_layout2 (315) follows the undigited layout (314). Its class
        // name ends in Layout2BindingImpl.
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
        // layout_province_city_item_view (319) is checked like the rest. Its class is
        // LayoutProvinceCityItemViewBindingImpl.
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
        // layout_recent_doctor_item_view (321) and the _more_ variant (322) are separate. So are
        // the today_ variants at 335 and 336.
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
        // layout_switch_family_patients (329) and layout_switch_patient (330) differ in the second
        // word. Each rejects the other's tag.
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
        // layout_task_item_view (332) and layout_task_more_item_view (333) are distinct cases in
        // name order.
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
        // layout_top_no_schedule_view (338) differs from layout_no_schedule_view (316) by the top_
        // part. Each has its own class.
        case 338:
            if ("layout/layout_top_no_schedule_view_0".equals(tag)) {
                return new LayoutTopNoScheduleViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_no_schedule_view is invalid. Received: " + tag);
        // layout_top_wzl_loading_layout (339) and layout_wzl_loading_layout (346) are built by
        // separate cases, LayoutTopWzlLoadingLayoutBindingImpl and
        // LayoutWzlLoadingLayoutBindingImpl.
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
        // layout_v4_coupon_layout (344) sorts before layout_ver_code_view (345), because '4' comes
        // before 'e'.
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
        // loading_layout (347) breaks the layout_ prefix run but stays in this group: (347 - 1) /
        // 50 = 6.
        case 347:
            if ("layout/loading_layout_0".equals(tag)) {
                return new LoadingLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        // message_adapter_content_audio, file and image (348 to 350) are built here, while text
        // and tips (351, 352) fall to createGroup8Binding.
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
        // 350 is the last number in this switch. (350 - 1) / 50 = 6, and 351 goes to
        // createGroup8Binding.
        case 350:
            if ("layout/message_adapter_content_image_0".equals(tag)) {
                return new MessageAdapterContentImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for message_adapter_content_image is invalid. Received: " + tag);
    }
    // Reached for numbers outside 301 to 350, which only a direct call can pass. It is also
    // reached if a case label were removed.
    return null;
  }

  // Maps layout tags to their layout ids.
  public static class LayoutIdLookup {

    /**
     * Filled once in the static block below and read by getLayoutId. Its keys are the same tag
     * strings the creators compare against, each mapped to the R.layout constant rather than to
     * the internal number. The two directions meet at the resource id: tag to resource id here,
     * resource id to internal number in LAYOUT_IDS.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID;

    static {
      // 360 is a starting capacity, not a limit. HashMap grows as needed, and the block below puts
      // 373 entries.
      TAG_TO_LAYOUT_ID= new HashMap<String, Integer>(360);

      // Each key has the form layout/<name>_0 and each value is R.layout.<name>. For example,
      // layout/activity_add_device_0 leads to R.layout.activity_add_device, which LAYOUT_IDS maps
      // to 1, whose case checks this very string.
      TAG_TO_LAYOUT_ID.put("layout/activity_add_device_0", R.layout.activity_add_device);
      // HashMap.put replaces the value of a key that is already present. A tag listed twice would
      // keep only its last resource id, so each tag appears once.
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
      // layout/activity_main_0 maps to R.layout.activity_main, the same layout that LAYOUT_IDS
      // numbers 46 and createActivityBinding accepts under that tag.
      TAG_TO_LAYOUT_ID.put("layout/activity_main_0", R.layout.activity_main);
      TAG_TO_LAYOUT_ID.put("layout/activity_make_an_appointment_0", R.layout.activity_make_an_appointment);
      TAG_TO_LAYOUT_ID.put("layout/activity_make_doctor_0", R.layout.activity_make_doctor);
      TAG_TO_LAYOUT_ID.put("layout/activity_member_0", R.layout.activity_member);
      // The entries follow the same order as LAYOUT_IDS. This one pairs with number 50, the last
      // of group 0.
      TAG_TO_LAYOUT_ID.put("layout/activity_membership_benefits_0", R.layout.activity_membership_benefits);
      // layout/activity_more_services_0 pairs with number 51, the first layout built by
      // getDataBinderMoreServicesToInternetHos.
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
      // layout/banner_layout_0 (number 91) and layout/banner_layout2_0 (92) are distinct keys. The
      // map matches whole strings, so neither resolves to the other.
      TAG_TO_LAYOUT_ID.put("layout/banner_layout_0", R.layout.banner_layout);
      TAG_TO_LAYOUT_ID.put("layout/banner_layout2_0", R.layout.banner_layout2);
      TAG_TO_LAYOUT_ID.put("layout/base_title_0", R.layout.base_title);
      TAG_TO_LAYOUT_ID.put("layout/chat_input_layout_actoin_0", R.layout.chat_input_layout_actoin);
      TAG_TO_LAYOUT_ID.put("layout/dialog_characteristic_0", R.layout.dialog_characteristic);
      TAG_TO_LAYOUT_ID.put("layout/dialog_ver_password_0", R.layout.dialog_ver_password);
      TAG_TO_LAYOUT_ID.put("layout/fg_consult_0", R.layout.fg_consult);
      TAG_TO_LAYOUT_ID.put("layout/fg_desk_city_0", R.layout.fg_desk_city);
      TAG_TO_LAYOUT_ID.put("layout/fg_doctor_city_0", R.layout.fg_doctor_city);
      // layout/fg_internet_hos_0 pairs with number 100, the end of group 1.
      TAG_TO_LAYOUT_ID.put("layout/fg_internet_hos_0", R.layout.fg_internet_hos);
      // layout/fg_my_0 pairs with number 101, the first layout of group 2.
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
      // The key for ic_chronic_pople_1 ends in _1_0, matching the literal its creator case
      // compares against.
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
      // layout/item_cgm_list_layout_0 pairs with number 150, the end of group 2.
      TAG_TO_LAYOUT_ID.put("layout/item_cgm_list_layout_0", R.layout.item_cgm_list_layout);
      // layout/item_ch_card_banner_title_0 pairs with number 151, the start of group 3.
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
      // The double underscore in layout/item_consulted_doctor__one_layout_0 must match the
      // creator's literal exactly. With a single underscore, getLayoutId would return 0 for this
      // tag.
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
      // layout/item_home_y_h_q_0 maps to R.layout.item_home_y_h_q, matching the tag that case 188
      // checks.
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
      // layout/item_member_benefits_sub_0 pairs with number 200, the end of group 3.
      TAG_TO_LAYOUT_ID.put("layout/item_member_benefits_sub_0", R.layout.item_member_benefits_sub);
      // layout/item_member_child_0 pairs with number 201, the start of group 4.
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
      // layout/item_system_0 pairs with number 250, the end of group 4.
      TAG_TO_LAYOUT_ID.put("layout/item_system_0", R.layout.item_system);
      // layout/item_teach_view_0 pairs with number 251, the start of group 5.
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
      // The four lottie keys differ by their trailing digit, and each maps to its own R.layout
      // constant.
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
      // layout/layout_home_fr_remind_0 pairs with number 300, the end of group 5.
      TAG_TO_LAYOUT_ID.put("layout/layout_home_fr_remind_0", R.layout.layout_home_fr_remind);
      // layout/layout_im_tip_title_0 pairs with number 301, the start of group 6.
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
      // layout/loading_layout_0 and layout/layout_loading_view_0 are both keys here, each mapping
      // to its own resource id.
      TAG_TO_LAYOUT_ID.put("layout/loading_layout_0", R.layout.loading_layout);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_audio_0", R.layout.message_adapter_content_audio);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_file_0", R.layout.message_adapter_content_file);
      // layout/message_adapter_content_image_0 pairs with number 350, the end of group 6.
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_image_0", R.layout.message_adapter_content_image);
      // layout/message_adapter_content_text_0 pairs with number 351, the first layout built by
      // createGroup8Binding.
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_text_0", R.layout.message_adapter_content_text);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_content_tips_0", R.layout.message_adapter_content_tips);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_item_content_0", R.layout.message_adapter_item_content);
      TAG_TO_LAYOUT_ID.put("layout/message_adapter_item_empty_0", R.layout.message_adapter_item_empty);
      TAG_TO_LAYOUT_ID.put("layout/my_calendarview_layout_0", R.layout.my_calendarview_layout);
      TAG_TO_LAYOUT_ID.put("layout/my_include_layout_0", R.layout.my_include_layout);
      TAG_TO_LAYOUT_ID.put("layout/my_include_service_layout_0", R.layout.my_include_service_layout);
      TAG_TO_LAYOUT_ID.put("layout/pu_ai_edit_layout_0", R.layout.pu_ai_edit_layout);
      TAG_TO_LAYOUT_ID.put("layout/rc_my_item_layout_0", R.layout.rc_my_item_layout);
      // layout/report_popup_layout_0 pairs with number 360, the last entry of the first run.
      TAG_TO_LAYOUT_ID.put("layout/report_popup_layout_0", R.layout.report_popup_layout);
      // The entries from here on pair with numbers 361 to 373, in the same order as their puts
      // into LAYOUT_IDS.
      TAG_TO_LAYOUT_ID.put("layout/activity_add_appoint_0", R.layout.activity_add_appoint);
      TAG_TO_LAYOUT_ID.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      TAG_TO_LAYOUT_ID.put("layout/activity_commit_success_0", R.layout.activity_commit_success);
      TAG_TO_LAYOUT_ID.put("layout/activity_login_0", R.layout.activity_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_more_categories_0", R.layout.activity_more_categories);
      TAG_TO_LAYOUT_ID.put("layout/activity_outpatient_department_0", R.layout.activity_outpatient_department);
      TAG_TO_LAYOUT_ID.put("layout/activity_txt_detail_0", R.layout.activity_txt_detail);
      // The keys for fg_appointment, fg_doctor and fg_me map to the layouts numbered 368 to 370.
      TAG_TO_LAYOUT_ID.put("layout/fg_appointment_0", R.layout.fg_appointment);
      TAG_TO_LAYOUT_ID.put("layout/fg_doctor_0", R.layout.fg_doctor);
      TAG_TO_LAYOUT_ID.put("layout/fg_me_0", R.layout.fg_me);
      TAG_TO_LAYOUT_ID.put("layout/item_more_categories_0", R.layout.item_more_categories);
      TAG_TO_LAYOUT_ID.put("layout/item_more_categories_child_0", R.layout.item_more_categories_child);
      // This is the last of the 373 entries, matching number 373 in LAYOUT_IDS. It is also the
      // last case in createGroup8Binding.
      TAG_TO_LAYOUT_ID.put("layout/item_vaccines_view_0", R.layout.item_vaccines_view);
    }
  }

  // Maps binding ids to their variable names.
  public static class BindingNameTable {
    /**
     * The starting size of 71 matches the ids 0 to 70 put below. convertBrIdToString reads this
     * table and gets null for any id that was not put.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(71);

    static {
      // Id 0 maps to _all, the name the data binding library uses for the id that stands for every
      // bindable property. It is the only name here with a leading underscore.
      idToName.put(0, "_all");
      // From id 1 on, the names run in ascending character order, with uppercase letters sorting
      // before the underscore. That order is why groupNoticeAcTag (27) precedes group_name_id
      // (28).
      idToName.put(1, "addressId");
      idToName.put(2, "aiDoctor");
      idToName.put(3, "allDeptModelId");
      idToName.put(4, "appointModelId");
      idToName.put(5, "articleDetailId");
      idToName.put(6, "baseWebId");
      idToName.put(7, "bindBeanId");
      idToName.put(8, "bindPatientId");
      // chat_id keeps its underscores. The table stores each variable name verbatim, whether it is
      // written in camel case or with underscores.
      idToName.put(9, "chat_id");
      idToName.put(10, "checkItemModelId");
      idToName.put(11, "chrWebId");
      idToName.put(12, "cityDoctorModelId");
      idToName.put(13, "cityHosDetailId");
      idToName.put(14, "commitId");
      idToName.put(15, "completeId");
      idToName.put(16, "consultId");
      idToName.put(17, "departmentItemModelId");
      idToName.put(18, "deptModelId");
      idToName.put(19, "deskCityId");
      idToName.put(20, "deskDoctorModelId");
      idToName.put(21, "deskSerId");
      idToName.put(22, "detailWebId");
      idToName.put(23, "doctorCityFgId");
      idToName.put(24, "doctorModelId");
      idToName.put(25, "doctorSerId");
      // friend_detail_id (26) comes just before groupNoticeAcTag (27), because 'f' sorts before
      // 'g'.
      idToName.put(26, "friend_detail_id");
      idToName.put(27, "groupNoticeAcTag");
      idToName.put(28, "group_name_id");
      idToName.put(29, "group_set_id");
      idToName.put(30, "hosDoctorModelId");
      idToName.put(31, "hosListModelId");
      idToName.put(32, "inputMoreActionUnitModelId");
      idToName.put(33, "insuranceCardModelId");
      idToName.put(34, "insuranceViewModelId");
      idToName.put(35, "internetHosId");
      idToName.put(36, "internetHosTreModelId");
      idToName.put(37, "languageId");
      idToName.put(38, "liveVideoId");
      idToName.put(39, "mainId");
      // makeAppId (40) and meId (41) follow mainId (39) in the same character order: "mai" before
      // "mak" before "me".
      idToName.put(40, "makeAppId");
      idToName.put(41, "meId");
      idToName.put(42, "messageVisitModelId");
      idToName.put(43, "newAddressId");
      idToName.put(44, "newAppointId");
      idToName.put(45, "newTeachSearchId");
      idToName.put(46, "newTeachViewId");
      idToName.put(47, "onlineSearchId");
      idToName.put(48, "outPatientModelId");
      idToName.put(49, "patientBindDetailId");
      idToName.put(50, "patientMrnId");
      // patientNormalId (51) follows patientMrnId (50), because 'M' comes before 'N'.
      idToName.put(51, "patientNormalId");
      idToName.put(52, "prescriptionChildModelId");
      idToName.put(53, "prescriptionId");
      idToName.put(54, "prescriptionModelId");
      idToName.put(55, "searchId");
      idToName.put(56, "setChemicalId");
      idToName.put(57, "settingsId");
      idToName.put(58, "splashId");
      idToName.put(59, "startId");
      idToName.put(60, "tabWebId");
      idToName.put(61, "teachSearchId");
      idToName.put(62, "teachViewId");
      idToName.put(63, "topMyConsultId");
      idToName.put(64, "verifyId");
      idToName.put(65, "versionId");
      // video_id (66) sorts before vipId (67), because 'd' comes before 'p'. The underscore name
      // sits among the camel-case ones.
      idToName.put(66, "video_id");
      idToName.put(67, "vipId");
      idToName.put(68, "webBackDetailId");
      idToName.put(69, "webDetailId");
      // 70 is the highest id put. convertBrIdToString returns null for 71 and above, and for any
      // negative id.
      idToName.put(70, "webNoToolbarDetailId");
    }
  }
}
