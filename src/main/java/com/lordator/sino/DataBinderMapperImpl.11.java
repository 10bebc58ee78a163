package com.lordator.sino;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the Android data binding DataBinderMapper; only the layout id base and the id-to-name
 * table are defined here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BASE_LAYOUT_ID = 1;

  // Maps binding ids to their variable names.
  public static class BindingNameTable {
    /**
     * Initial capacity 71 matches the 71 entries put below, ids 0 through 70, so the array never
     * has to grow while the static block fills it.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(71);

    static {
      // Id 0 is the "_all" entry; every other id maps to one binding variable name.
      idToName.put(0, "_all");
      idToName.put(1, "addressId");
      idToName.put(2, "aiDoctor");
      idToName.put(3, "allDeptModelId");
      idToName.put(4, "appointModelId");
      idToName.put(5, "articleDetailId");
      idToName.put(6, "baseWebId");
      idToName.put(7, "bindBeanId");
      idToName.put(8, "bindPatientId");
      // Names are kept exactly as declared, so mixed styles such as "chat_id" and
      // "friend_detail_id" must not be renamed here alone.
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
      idToName.put(66, "video_id");
      idToName.put(67, "vipId");
      idToName.put(68, "webBackDetailId");
      idToName.put(69, "webDetailId");
      // Ids run without gaps from 0 to 70; a new name takes the next id and the capacity above
      // should grow with it, since SparseArray.put on an existing id overwrites the old name.
      idToName.put(70, "webNoToolbarDetailId");
    }
  }

}
