/*
 * Holds the int keys that the data binding classes use to name bindable variables and observed
 * properties. A binding's setVariable compares the id it receives against these constants to pick
 * a setter, and notifyPropertyChanged passes one of them to tell listeners which property changed.
 * The 71 constants take the values 0 through 70, each used once, so an id identifies exactly one
 * name.
 */
package com.lordator.sino;

/**
 * Only static constants live here, so code reads the values directly; the ids are plain ints, and
 * changing one without the code that compares against it would send a variable to the wrong
 * setter.
 */
public class BR {
  /**
   * Zero is the wildcard id: a change callback that carries it means the whole observed object
   * changed, not one property, and ActivityAddressBindingImpl marks its show-type bit dirty only
   * for this id.
   */
  public static final int _all = 0;

  /**
   * ActivityAddressBindingImpl.setVariable matches this value to route an AddressViewModel to
   * setAddressId, and setAddressId passes it to notifyPropertyChanged.
   */
  public static final int addressId = 1;

  public static final int aiDoctor = 2;

  public static final int allDeptModelId = 3;

  public static final int appointModelId = 4;

  public static final int articleDetailId = 5;

  public static final int baseWebId = 6;

  public static final int bindBeanId = 7;

  public static final int bindPatientId = 8;

  public static final int chat_id = 9;

  public static final int checkItemModelId = 10;

  public static final int chrWebId = 11;

  public static final int cityDoctorModelId = 12;

  public static final int cityHosDetailId = 13;

  public static final int commitId = 14;

  public static final int completeId = 15;

  public static final int consultId = 16;

  public static final int departmentItemModelId = 17;

  public static final int deptModelId = 18;

  public static final int deskCityId = 19;

  public static final int deskDoctorModelId = 20;

  public static final int deskSerId = 21;

  public static final int detailWebId = 22;

  public static final int doctorCityFgId = 23;

  public static final int doctorModelId = 24;

  public static final int doctorSerId = 25;

  public static final int friend_detail_id = 26;

  public static final int groupNoticeAcTag = 27;

  public static final int group_name_id = 28;

  public static final int group_set_id = 29;

  public static final int hosDoctorModelId = 30;

  public static final int hosListModelId = 31;

  public static final int inputMoreActionUnitModelId = 32;

  public static final int insuranceCardModelId = 33;

  public static final int insuranceViewModelId = 34;

  public static final int internetHosId = 35;

  public static final int internetHosTreModelId = 36;

  public static final int languageId = 37;

  public static final int liveVideoId = 38;

  public static final int mainId = 39;

  public static final int makeAppId = 40;

  public static final int meId = 41;

  public static final int messageVisitModelId = 42;

  public static final int newAddressId = 43;

  public static final int newAppointId = 44;

  public static final int newTeachSearchId = 45;

  public static final int newTeachViewId = 46;

  public static final int onlineSearchId = 47;

  public static final int outPatientModelId = 48;

  public static final int patientBindDetailId = 49;

  public static final int patientMrnId = 50;

  public static final int patientNormalId = 51;

  public static final int prescriptionChildModelId = 52;

  public static final int prescriptionId = 53;

  public static final int prescriptionModelId = 54;

  public static final int searchId = 55;

  public static final int setChemicalId = 56;

  public static final int settingsId = 57;

  public static final int splashId = 58;

  public static final int startId = 59;

  public static final int tabWebId = 60;

  public static final int teachSearchId = 61;

  public static final int teachViewId = 62;

  public static final int topMyConsultId = 63;

  public static final int verifyId = 64;

  public static final int versionId = 65;

  public static final int video_id = 66;

  public static final int vipId = 67;

  public static final int webBackDetailId = 68;

  public static final int webDetailId = 69;

  public static final int webNoToolbarDetailId = 70;
}
