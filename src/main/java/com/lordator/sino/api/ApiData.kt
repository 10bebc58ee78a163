/*
 * Declares the Retrofit service interface for the app's HTTP calls. Each method's annotations fix
 * the verb and relative path, and they fix how each argument travels: query string, form body,
 * multipart part, header or converter-serialized body. Many methods add a static header named
 * HEADER whose value, such as CHRONIC_VERSION_URL, BASE_AI_URL, HEALTH_NEW_URL or
 * BASE_APPOINTMENT, is shared by groups of related endpoints, while untagged methods send no such
 * header. Responses come wrapped in BaseResponse, BaseChronicResponse, BaseAiResponse,
 * BaseVerificationResponse, BaseHealthResponse or BaseOtherResponse, and a few methods return a
 * bare bean. Suspend methods throw on transport failure or a non-2xx status, and the three methods
 * that return Call send nothing until the caller executes or enqueues them.
 */
package com.lordator.sino.api

import com.lordator.sino.bean.AILocationsBeans
import com.lordator.sino.bean.AIassociationBean
import com.lordator.sino.bean.AiDoctors
import com.lordator.sino.bean.AiFeedBackBean
import com.lordator.sino.bean.AiLifestyleCardBean
import com.lordator.sino.bean.AiMemberBean
import com.lordator.sino.bean.AiMenuBean
import com.lordator.sino.bean.AiMsgBoards
import com.lordator.sino.bean.AiMsgCountCountBean
import com.lordator.sino.bean.AiPatientBean
import com.lordator.sino.bean.AiProductInfoBean
import com.lordator.sino.bean.AiTokenBean
import com.lordator.sino.bean.AiValidateSendBean
import com.lordator.sino.bean.DirectiveResourceBean
import com.lordator.sino.bean.HomeHealthBean
import com.lordator.sino.bean.HomeToDoBean
import com.lordator.sino.bean.PrivilegeCardBean
import com.lordator.sino.bean.PushSuccess
import com.lordator.sino.bean.SessionsListBean
import com.lordator.sino.bean.SimpleOverviewBean
import com.lordator.sino.bean.appoint.AppointBean
import com.lordator.sino.bean.appoint.PidListBean
import com.lordator.sino.bean.base.BaseAiResponse
import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.bean.base.BaseHealthResponse
import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.base.BaseVerificationResponse
import com.lordator.sino.bean.consult.MyOnlyConsultModel
import com.lordator.sino.bean.desk.DeskCrewBean
import com.lordator.sino.bean.desk.DeskDetailBean
import com.lordator.sino.bean.desk.DeskDoctorListBean
import com.lordator.sino.bean.desk.DeskSerBean
import com.lordator.sino.bean.desk.OutpatientModel
import com.lordator.sino.bean.doctor.DoctorMakeBean
import com.lordator.sino.bean.doctor.DoctorMakeModel
import com.lordator.sino.bean.friend.FriendDetailBean
import com.lordator.sino.bean.friend.FriendListBean
import com.lordator.sino.bean.group.GroupDetailModel
import com.lordator.sino.bean.hos.DeptModel
import com.lordator.sino.bean.hos.HomeIntentHosBannerModel
import com.lordator.sino.bean.hos.HomeIntentHosModel
import com.lordator.sino.bean.login.LoginResultBean
import com.lordator.sino.bean.login.PageRedPointBean
import com.lordator.sino.bean.login.RelevanceAccountBean
import com.lordator.sino.bean.login.UserResultBean
import com.lordator.sino.bean.login.WxLoginBean
import com.lordator.sino.bean.main.DoctorLogBean
import com.lordator.sino.bean.main.NewDoctorBean
import com.lordator.sino.bean.main.PushCGMBean
import com.lordator.sino.bean.main.TeachBaseBean
import com.lordator.sino.bean.main.TeachBean
import com.lordator.sino.bean.main.UserLockBean
import com.lordator.sino.bean.main.UserNoticeModel
import com.lordator.sino.bean.me.AddressModel
import com.lordator.sino.bean.me.AddressProModel
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.bean.me.FamilyListPermissionModel
import com.lordator.sino.bean.me.ModifierBean
import com.lordator.sino.bean.me.RedPointModel
import com.lordator.sino.bean.me.UserCountModel
import com.lordator.sino.bean.message.MessageVisitModel
import com.lordator.sino.bean.onlinesearch.OnlineSearchListBean
import com.lordator.sino.bean.patient.PatientBindNewModel
import com.lordator.sino.bean.pay.OrderPayModel
import com.lordator.sino.bean.prescription.PrescriptionResultModel
import com.lordator.sino.bean.search.SearchListBean
import com.lordator.sino.bean.user.CompleteBean
import com.lordator.sino.bean.version.BaseOtherResponse
import com.lordator.sino.bean.version.VersionMsgBean
import com.lordator.sino.bean.video.VideoRoomBean
import com.lordator.sino.ui.appointment.model.DeptNoticeBean
import com.lordator.sino.ui.appointment.model.DocBeHosListBean
import com.lordator.sino.ui.appointment.model.DocDateBean
import com.lordator.sino.ui.appointment.model.DocListBean
import com.lordator.sino.ui.appointment.model.HosAndDocListBean
import com.lordator.sino.ui.appointment.model.HosListBean
import com.lordator.sino.ui.appointment.model.NewAppointModel
import com.lordator.sino.ui.appointment.model.NewDeptBean
import com.lordator.sino.ui.appointment.model.NewDocBean
import com.lordator.sino.ui.appointment.model.PayMethodBean
import com.lordator.sino.ui.appointment.model.PortalDeptInfoBean
import com.lordator.sino.ui.appointment.model.SearchDocBean
import com.lordator.sino.ui.appointment.model.ServiceBean
import com.lordator.sino.ui.appointment.model.ServiceDateBean
import com.lordator.sino.ui.appointment.model.SimpleDeptBean
import com.lordator.sino.ui.cgm.model.HiStatus
import com.lordator.sino.ui.chronicdisease.model.ChronicImBeanIndex
import com.lordator.sino.ui.chronicdisease.model.ChronicLogin
import com.lordator.sino.ui.chronicdisease.model.ChronicSherBeanIndex
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import com.lordator.sino.ui.chronicdisease.model.GetPushTimeBean
import com.lordator.sino.ui.doctor.model.FollowDocList
import com.lordator.sino.ui.login.model.AreaBean
import com.lordator.sino.ui.main.fragment.sub.model.AppointmentData
import com.lordator.sino.ui.main.fragment.sub.model.AptToBeBean
import com.lordator.sino.ui.main.fragment.sub.model.ChConfigBean
import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import com.lordator.sino.ui.main.fragment.sub.model.ChRemindBean
import com.lordator.sino.ui.main.fragment.sub.model.ChUnreadBean
import com.lordator.sino.ui.main.fragment.sub.model.ChUpDataBean
import com.lordator.sino.ui.main.fragment.sub.model.ChVipInfo
import com.lordator.sino.ui.main.fragment.sub.model.ChargeBean
import com.lordator.sino.ui.main.fragment.sub.model.ChronicEntityBean
import com.lordator.sino.ui.main.fragment.sub.model.DoctorFeedBackBean
import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.lordator.sino.ui.main.fragment.sub.model.InformedConsentBean
import com.lordator.sino.ui.main.fragment.sub.model.MedicationBean
import com.lordator.sino.ui.main.fragment.sub.model.PatientEducationBean
import com.lordator.sino.ui.main.fragment.sub.model.RecordsBean
import com.lordator.sino.ui.main.fragment.sub.model.TrySevenBean
import com.lordator.sino.ui.main.mode.ActivityInfoBean
import com.lordator.sino.ui.main.mode.CHRedDataBean
import com.lordator.sino.ui.health.mode.CategoriesBean
import com.lordator.sino.ui.main.mode.CgmIndex
import com.lordator.sino.ui.main.mode.ChronicImBase
import com.lordator.sino.ui.main.mode.ChronicImEntityBean
import com.lordator.sino.ui.main.mode.ChronicManagementModel
import com.lordator.sino.ui.main.mode.CityModel
import com.lordator.sino.ui.main.mode.DepartmentModel
import com.lordator.sino.ui.main.mode.DomainReplacementModel
import com.lordator.sino.ui.main.mode.FamilyHasRightsBean
import com.lordator.sino.ui.main.mode.FamilyRelevanceBean
import com.lordator.sino.ui.main.mode.HomeBannerMode
import com.lordator.sino.ui.main.mode.HomeDoctorAll
import com.lordator.sino.ui.main.mode.HomeOneselfBean
import com.lordator.sino.ui.main.mode.Infoscount
import com.lordator.sino.ui.main.mode.InspectModel
import com.lordator.sino.ui.main.mode.KFlListBean
import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.lordator.sino.ui.main.mode.MemberCountBean
import com.lordator.sino.ui.main.mode.MemberData
import com.lordator.sino.ui.main.mode.MembershipCuntBean
import com.lordator.sino.ui.main.mode.MembershipPointsBean
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.ui.main.mode.MoreServiceBean
import com.lordator.sino.ui.main.mode.MyMemberBean
import com.lordator.sino.ui.main.mode.MyRedDataModel
import com.lordator.sino.ui.main.mode.NewTeachBaseBean
import com.lordator.sino.ui.main.mode.PointsExpirationBean
import com.lordator.sino.ui.main.mode.PullActCoupon
import com.lordator.sino.ui.main.mode.ReasonModel
import com.lordator.sino.ui.main.mode.RefundOderBean
import com.lordator.sino.ui.main.mode.SleepDataBean
import com.lordator.sino.ui.main.mode.VaccineReminderModel
import com.lordator.sino.ui.main.mode.VipCardData
import com.lordator.sino.ui.message.model.NewMessageBean
import com.lordator.sino.ui.patient.model.DocAgeLimitBean
import com.lordator.sino.ui.patient.model.SatisfactionRecord
import com.lordator.sino.ui.patient.model.VerificationBean
import com.lordator.sino.ui.settings.model.AddDeviceBean
import com.lordator.sino.ui.settings.model.AddDeviceListBean
import com.lordator.sino.ui.settings.model.AddTabBean
import com.lordator.sino.ui.settings.model.DownloadBean
import com.lordator.sino.ui.settings.model.OnlineCoupon
import com.lordator.sino.ui.system.model.GetPageSysMsgBean
import com.lordator.sino.ui.system.model.PatInsurListBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these declarations at runtime, so editing an annotation
 * string changes the request on the wire, not just the code. By default Retrofit validates a
 * method's annotations on its first invocation, so a malformed declaration surfaces only when that
 * method is first called, unless eager validation is switched on where the service is created.
 */
interface ApiData {

    @GET("apt/api/portal/dept/all")
    suspend fun deskData(
        @Query("filter") filter: String?,
        @Query("isHasNumber") isHasNumber: Boolean?,
        @Query("hosId") hosId: Int?
    ): BaseResponse<MutableList<DeptModel>>

    /**
     * The only query value is filter, so a null filter sends the bare path with no query string.
     */
    @GET("apt/api/portal/dept/allonlinedept")
    suspend fun deskInterData(@Query("filter") filter: String?): BaseResponse<MutableList<DeptModel>>

    /**
     * Uses the same three query names as deskData in a different order. The declaration order only
     * decides the order of parameters in the URL, and nulls are dropped the same way.
     */
    @GET("apt/api/newportal/GetDocList")
    suspend fun doctorData(
        @Query("hosId") hosId: Int?,
        @Query("filter") filter: String?,
        @Query("isHasNumber") isHasNumber: Boolean?
    ): BaseResponse<MutableList<NewDoctorBean>>

    /**
     * Takes no arguments. It shares the hoscitylist segment with deskDetailData, but under hos
     * rather than dept, and it parses a list of OutpatientModel.
     */
    @GET("apt/api/portal/hos/hoscitylist")
    suspend fun getHosList(): BaseResponse<MutableList<OutpatientModel>>

    /**
     * isHasNumber, lon and lat are non-null, so they are always sent, converted with toString. For
     * example, lon=121.47 and lat=31.23 appear as lon=121.47&lat=31.23, while a null hosId, deptId
     * or keyStr is skipped.
     */
    @GET("apt/api/portal/dept/hoscitylist")
    suspend fun deskDetailData(
        @Query("hosId") hosId: String?,
        @Query("deptId") deptId: String?,
        @Query("isHasNumber") isHasNumber: Boolean,
        @Query("keyStr") keyStr: String?,
        @Query("lon") lon: Double,
        @Query("lat") lat: Double
    ): BaseResponse<DeskDetailBean>

    /**
     * Form-encoded body in which every field is optional. Retrofit omits null fields, so a call
     * that supplies only deptId, fromDate and toDate sends just those three keys and no empty
     * doctorId or servId entries.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/apt/scheduling")
    suspend fun deskDateList(
        @Field("deptId") deptId: String?,
        @Field("doctorId") doctorId: String?,
        @Field("servId") servId: String?,
        @Field("hosId") hosId: String?,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?
    ): BaseResponse<DeskCrewBean>

    /**
     * Eight optional form fields. date and the fromDate/toDate pair are separate keys, and each is
     * sent only when non-null, so a caller can supply either or both.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/apt/scheduling/doctors")
    suspend fun deskDoctorData(
        @Field("deptId") deptId: String?,
        @Field("date") date: String?,
        @Field("hosId") hosId: String?,
        @Field("servId") servId: String?,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("aptType") aptType: String?,
        @Field("keyStr") keyStr: String?
    ): BaseResponse<DeskDoctorListBean>

    /**
     * Declares the same path, the same eight form fields and the same return type as
     * deskDoctorData, so identical arguments produce identical requests through either method.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/apt/scheduling/doctors")
    suspend fun deskDoctorDataCode(
        @Field("deptId") deptId: String?,
        @Field("date") date: String?,
        @Field("hosId") hosId: String?,
        @Field("servId") servId: String?,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("aptType") aptType: String?,
        @Field("keyStr") keyStr: String?
    ): BaseResponse<DeskDoctorListBean>

    /**
     * All four fields are nullable. If every argument is null, Retrofit still sends the POST, with
     * an empty form body.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/dept/servlist")
    suspend fun deskSerListData(
        @Field("deptId") deptId: String?,
        @Field("hosId") hosId: String?,
        @Field("doctorId") doctorId: String?,
        @Field("keyStr") keyStr: String?
    ): BaseResponse<MutableList<DeskSerBean>>

    /**
     * isHasNumber is a non-null Boolean, so the body always contains isHasNumber=true or
     * isHasNumber=false. doctorId is present only when non-null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/doctor/briefCityInfo")
    suspend fun doctorDetailCity(
        @Field("doctorId") doctorId: String?,
        @Field("isHasNumber") isHasNumber: Boolean
    ): BaseResponse<DoctorMakeModel>

    /**
     * Posts a single optional doctorId. A null id yields an empty form body rather than a
     * client-side error.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/doctor/briefInfo")
    suspend fun doctorDetail(@Field("doctorId") doctorId: String?): BaseResponse<DoctorMakeBean>

    /**
     * type is a non-null Int and is always posted as its decimal text, e.g. type=1. docId and
     * title are omitted when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/collerct")
    suspend fun sufferingCollectClick(
        @Field("docId") docId: String?,
        @Field("title") title: String?,
        @Field("type") type: Int
    ): BaseResponse<Any>

    @POST("apt/api/newportal/SwitchAPPVersion")
    suspend fun postSwitchAPPVersion(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * gender is the only required field and is always posted as an integer. The other six fields
     * drop out of the body when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/user/addpat")
    suspend fun bindPatientAdd(
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int,
        @Field("phoneNo") phoneNo: String?,
        @Field("patType") patType: String?,
        @Field("code") code: String?
    ): BaseResponse<Any>

    /**
     * Same path as bindPatientAdd, with card, guardian and document fields added. isDefault and
     * gender are non-null and always posted, whereas cardType and documentType are nullable Ints
     * that are omitted when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/user/addpat")
    suspend fun bindPatientNewAdd(
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int,
        @Field("phoneNo") phoneNo: String?,
        @Field("patType") patType: String?,
        @Field("code") code: String?,
        @Field("cardType") cardType: Int?,
        @Field("cardId") cardId: String?,
        @Field("guardian") guardian: String?,
        @Field("lastGuardian") lastGuardian: String?,
        @Field("firstGuardian") firstGuardian: String?,
        @Field("documentType") documentType: Int?,
        @Field("certificateNumber") certificateNumber: String?,
        @Field("isDefault") isDefault: Int
    ): BaseResponse<PatientBindNewModel>

    /**
     * Two optional fields. With both null the form body is empty, and the Boolean payload is
     * returned inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/user/istcpat")
    suspend fun bindPatientIsTcPat(
        @Field("birthday") birthday: String?,
        @Field("phoneNo") phoneNo: String?
    ): BaseResponse<Boolean>

    /**
     * The form keys are pid, phone and code, filled from the first, second and third arguments in
     * that order, whatever the Kotlin parameter names say.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/pat/bindpid")
    suspend fun bindPidPatientAdd(
        @Field("pid") lastName: String?,
        @Field("phone") firstName: String?,
        @Field("code") code: String?
    ): BaseResponse<Any>

    /**
     * Form keys are case-sensitive exactly as written. Gender and Guardian begin with a capital
     * letter while the other keys are lower camel case, so changing an annotation string changes
     * what the server receives.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/pat/update")
    suspend fun bindPatientPatUpdate(
        @Field("id") id: Int?,
        @Field("birthday") birthday: String?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("patName") patName: String?,
        @Field("cardId") cardId: String?,
        @Field("cardType") cardType: Int?,
        @Field("code") code: String?,
        @Field("Gender") gender: Int,
        @Field("phoneNo") phoneNo: String?,
        @Field("Guardian") guardian: String?,
        @Field("firstGuardian") firstGuardian: String?,
        @Field("lastGuardian") lastGuardian: String?,
        @Field("documentType") documentType: Int?,
        @Field("certificateNumber") certificateNumber: String?,
        @Field("isDefault") isDefault: Int
    ): BaseResponse<Any>

    /**
     * patId is the only form field. A null patId yields an empty body.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/user/deletepat")
    suspend fun removePatient(@Field("patId") patId: String?): BaseResponse<Any>

    /**
     * The whole ModifierBean is passed to the converter as the request body. modifierPwd sends the
     * same bean type to the sibling update path, and both return a String payload.
     */
    @POST("apt/api/portal/treatment/check")
    suspend fun verifyPwd(@Body modifierBean: ModifierBean): BaseResponse<String>

    /**
     * Takes the same ModifierBean as verifyPwd but posts it to update instead of check.
     */
    @POST("apt/api/portal/treatment/update")
    suspend fun modifierPwd(@Body modifierBean: ModifierBean): BaseResponse<String>

    /**
     * Nineteen form fields, of which channel is the only non-null one and is therefore always
     * posted. The docId key is filled from the doctorId argument, and every other null argument is
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/apt/commit")
    suspend fun appointCommit(
        @Field("hosId") hosId: String?,
        @Field("deptId") deptId: String?,
        @Field("docId") doctorId: String?,
        @Field("aptProj") aptProj: String?,
        @Field("aptTime") aptTime: String?,
        @Field("patId") patId: String?,
        @Field("aptUsrn") aptUsrn: String?,
        @Field("remark") remark: String?,
        @Field("patName") patName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("sourceType") sourceType: String?,
        @Field("hisDeptCode") hisDeptCode: String?,
        @Field("hisDocCode") hisDocCode: String?,
        @Field("hisHosCode") hisHosCode: String?,
        @Field("channel") channel: Int,
        @Field("classify") classify: String?,
        @Field("taskseq") taskseq: String?,
        @Field("keyStr") keyStr: String?
    ): BaseResponse<String>

    /**
     * Unlike appointCommit, patId is a non-null Int and always posted here. There are no his*Code,
     * channel, classify, taskseq or keyStr fields.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/characteristicService/commit")
    suspend fun appointCharacteristicCommit(
        @Field("hosId") hosId: String?,
        @Field("deptId") deptId: String?,
        @Field("docId") doctorId: String?,
        @Field("aptProj") aptProj: String?,
        @Field("aptTime") aptTime: String?,
        @Field("patId") patId: Int,
        @Field("aptUsrn") aptUsrn: String?,
        @Field("remark") remark: String?,
        @Field("patName") patName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("sourceType") sourceType: String?
    ): BaseResponse<String>

    /**
     * Sends the patient's names, birthday and gender inline together with applyUserId rather than
     * a patId. gender is a nullable Int here, so unlike in bindPatientAdd it can be omitted.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/apt/quickcommit")
    suspend fun appointQuickCommit(
        @Field("hosId") hosId: String?,
        @Field("deptId") deptId: String?,
        @Field("docId") doctorId: String?,
        @Field("aptProj") aptProj: String?,
        @Field("aptTime") aptTime: String?,
        @Field("remark") remark: String?,
        @Field("applyUserId") applyUserId: String?,
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("sourceType") sourceType: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int?
    ): BaseResponse<String>

    /**
     * relationShip is the only non-null field. cardType is a String here while bindPatientNewAdd
     * sends an Int, but form encoding turns both 1 and "1" into the same text, cardType=1.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/pat/add")
    suspend fun appointAdd(
        @Field("relationShip") relationShip: Int,
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("fullName") fullName: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int?,
        @Field("cardId") cardId: String?,
        @Field("cardType") cardType: String?,
        @Field("phoneNo") phoneNo: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("district") district: String?,
        @Field("email") email: String?,
        @Field("nationality") nationality: String?
    ): BaseResponse<AppointBean>

    /**
     * No arguments, parsed into RedPointModel. getMyPageRedPoint is a separate call that carries
     * the PAY_INSPECT_URL header value and parses PageRedPointBean.
     */
    @GET("apt/api/userinfo/GetMyRedPoint")
    suspend fun loadGetMyPaidRed(): BaseResponse<RedPointModel>

    /**
     * Requests the same CheckMySoonApt URL as getVaccineReminder. The two methods differ only in
     * the bean type the body is converted into.
     */
    @GET("apt/api/userinfo/CheckMySoonApt")
    suspend fun loadGetCheckMySoonApt(): BaseResponse<DoctorLogBean>

    /**
     * Retrofit splits the static header at the colon and trims the value, so the request carries a
     * header named HEADER with value HEADER_INSPECT_URL, the same value as on the other methods
     * tagged HEADER_INSPECT_URL.
     */
    @GET("apt/api/Sch/GetAptCheckList")
    @Headers("HEADER: HEADER_INSPECT_URL")
    suspend fun inspectData(): BaseResponse<MutableList<InspectModel>>

    /**
     * Takes no arguments and returns its payload as a plain String.
     */
    @GET("apt/api/userinfo/CheckMySoonPre")
    suspend fun loadGetCheckMySoonPre(): BaseResponse<String>

    /**
     * The requested path is GetAppBackgroundPic, and the body is converted into CityModel.
     */
    @GET("apt/api/newportal/GetAppBackgroundPic")
    suspend fun loadCity(): BaseResponse<CityModel>

    /**
     * Same infoscount path as getDataNumber, but sent without the usersapi_url header and parsed
     * into UserCountModel instead of Infoscount.
     */
    @GET("apt/api/userinfo/infoscount")
    suspend fun loadUserCount(): BaseResponse<UserCountModel>

    /**
     * The payload is a MutableList, so the result can be edited in place after the call.
     */
    @GET("apt/api/userinfo/getuseraddress")
    suspend fun loadAddressAll(): BaseResponse<MutableList<AddressModel>>

    /**
     * Posts a full AddressModel as the body. updateAddress sends the same type to a different
     * path.
     */
    @POST("apt/api/userinfo/adduseraddress")
    suspend fun saveNewAddress(@Body addressModel: AddressModel): BaseResponse<Any>

    /**
     * Provinces, cities and areas all come back as AddressProModel lists. loadCityData takes a
     * provinceId and loadAreaData takes a cityId, so an id from one level is the argument for the
     * next.
     */
    @GET("apt/api/basicinfo/GetProvincesAll")
    suspend fun loadProvincesData(): BaseResponse<MutableList<AddressProModel>>

    /**
     * A null provinceId drops the query parameter, so GetCitysByProvinceId is then called with no
     * id.
     */
    @GET("apt/api/basicinfo/GetCitysByProvinceId")
    suspend fun loadCityData(@Query("provinceId") provinceId: String?): BaseResponse<MutableList<AddressProModel>>

    /**
     * Same pattern one level down: the cityId query is omitted when null.
     */
    @GET("apt/api/basicinfo/GetAreaByCityId")
    suspend fun loadAreaData(@Query("cityId") cityId: String?): BaseResponse<MutableList<AddressProModel>>

    /**
     * Posts the edited AddressModel as the body. It differs from saveNewAddress only in its path.
     */
    @POST("apt/api/userinfo/updateuseraddress")
    suspend fun updateAddress(@Body addressModel: AddressModel): BaseResponse<Any>

    /**
     * Both query values are non-null, so status and patId always appear, e.g. ?status=0&patId=123.
     */
    @GET("apt/api/userinfo/GetMyPrescription")
    suspend fun loadPrescriptionData(
        @Query("status") status: Int,
        @Query("patId") patId: String
    ): BaseResponse<PrescriptionResultModel>

    /**
     * channel is always sent. The same channel query key recurs in getUserLockRecord and
     * getDownloadVersion.
     */
    @GET("apt/api/userinfo/GetNotice")
    suspend fun getUserinfoNotice(@Query("channel") channel: Int): BaseResponse<UserNoticeModel>

    /**
     * Same binding/list path as getBindPatientList, but sent with no type query and parsed into
     * HomeOneselfBean entries.
     */
    @GET("apt/api/portal/binding/list")
    suspend fun getOneselfList(): BaseResponse<MutableList<HomeOneselfBean>>

    /**
     * hosId is a nullable Int here, while deskDetailData takes it as a String. Either way it
     * becomes text in the URL and is omitted when null.
     */
    @GET("apt/api/portal/dept/find")
    suspend fun portalDeptFind(
        @Query("filter") filter: String?,
        @Query("hosId") hosId: Int?
    ): BaseResponse<SearchListBean>

    /**
     * Retrofit percent-encodes keyWords into the query value, so characters such as & or = in the
     * search text cannot split it into extra parameters.
     */
    @GET("apt/api/portal/OnlineSearch")
    suspend fun portalOnlineSearch(@Query("keyWords") keyWords: String?): BaseResponse<OnlineSearchListBean>


    /**
     * showWhere is a non-null Int and always appears in the URL.
     */
    @GET("apt/api/portal/banner/list")
    suspend fun loadHomeIntentBanner(@Query("showWhere") showWhere: Int): BaseResponse<MutableList<HomeIntentHosBannerModel>>

    /**
     * Same path and return type as getInternetHospitalTool, so the two methods issue identical
     * requests.
     */
    @GET("apt/api/portal/index/info")
    suspend fun loadHomeIntentHos(): BaseResponse<HomeIntentHosModel>

    /**
     * type is always sent. loadMyOnlineAptNew is the parameterless call on the path with the new
     * suffix, and it returns a different bean.
     */
    @GET("apt/api/internet/getmyonlineapt")
    suspend fun loadMyonlineaptnData(@Query("type") type: Int): BaseResponse<MutableList<MessageVisitModel>>

    /**
     * Takes no arguments and parses a MutableList of MyOnlyConsultModel.
     */
    @GET("apt/api/internet/getmyonlineaptnew")
    suspend fun loadMyOnlineAptNew(): BaseResponse<MutableList<MyOnlyConsultModel>>

    /**
     * Both fields are nullable, and each is left out of the form body when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/inquiry/enter")
    suspend fun postInquiryEnter(
        @Field("aptId") aptId: String?,
        @Field("roomNumber") roomNumber: String?
    ): BaseResponse<Any>


    /**
     * A null id drops the only query value, leaving dept/info with no query string.
     */
    @GET("apt/api/portal/dept/info")
    suspend fun getPortalDeptInfo(@Query("id") id: Int?): BaseResponse<PortalDeptInfoBean>

    /**
     * Takes no arguments and parses HomeDoctorAll from the GetAppIndexAptInfo path.
     */
    @GET("apt/api/newportal/GetAppIndexAptInfo")
    suspend fun getTreatedData(): BaseResponse<HomeDoctorAll>

    /**
     * Requests the same CheckMySoonApt URL as loadGetCheckMySoonApt but converts the body into
     * VaccineReminderModel.
     */
    @GET("apt/api/userinfo/CheckMySoonApt")
    suspend fun getVaccineReminder(): BaseResponse<VaccineReminderModel>

    /**
     * The request path is gethoslist, and the elements are parsed as DepartmentModel.
     */
    @GET("apt/api/newportal/gethoslist")
    suspend fun getDepartment(): BaseResponse<MutableList<DepartmentModel>>

    /**
     * The query keys come from the annotation strings, not from the Kotlin parameter names. Every
     * value except patVip is non-null and always sent, and patVip is dropped when null. The
     * usersapi_url header value is shared with getHomeBanner and getInternetBanner.
     */
    @GET("apt/api/bannar/GetServiceMenuList")
    @Headers("HEADER: usersapi_url")
    suspend fun getServiceMenuList(
        @Query("sysSearchKey") sysSearchKey: String,
        @Query("showSearchKey") showSearchKey: String,
        @Query("pageIndex") pageSize: Int,
        @Query("pagesize") pageIndex: Int,
        @Query("lanSearchValue") lanSearchValue: Int,
        @Query("locationSearchKey") locationSearchKey: String,
        @Query("status") status: Int,
        @Query("patVip") patVip: String?
    ): BaseResponse<MutableList<MoreServiceBean>>

    /**
     * patVip defaults to null. Kotlin default arguments work on interface methods, so calls that
     * omit patVip pass null to Retrofit, which then leaves the key out of the URL. The crmtoken
     * key is filled from crmToken.
     */
    @GET("apt/api/bannar/PageList")
    @Headers("HEADER: usersapi_url")
    suspend fun getHomeBanner(
        @Query("lanSearchValue") lanSearchValue: Int,
        @Query("sysSearchKey") sysSearchKey: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("status") status: Int,
        @Query("showSearchKey") showSearchKey: String,
        @Query("crmtoken") crmToken: String,
        @Query("patVip") patVip: String? = null
    ): BaseResponse<HomeBannerMode>

    /**
     * Same PageList path and header as getHomeBanner, but with locationSearchKey in place of
     * crmtoken and patVip. All seven values are non-null and always present.
     */
    @GET("apt/api/bannar/PageList")
    @Headers("HEADER: usersapi_url")
    suspend fun getInternetBanner(
        @Query("lanSearchValue") lanSearchValue: Int,
        @Query("sysSearchKey") sysSearchKey: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("status") status: Int,
        @Query("showSearchKey") showSearchKey: String,
        @Query("locationSearchKey") locationSearchKey: String
    ): BaseResponse<HomeBannerMode>

    /**
     * Identical request and result type to loadHomeIntentHos.
     */
    @GET("apt/api/portal/index/info")
    suspend fun getInternetHospitalTool(): BaseResponse<HomeIntentHosModel>

    /**
     * Not a suspend function: it returns a Call that does nothing until it is executed or
     * enqueued. The Authorization value is sent exactly as passed, so any scheme prefix must
     * already be part of token.
     */
    @GET("healthkit/v1/profile/privacyRecords")
    fun getIsOpenHealth(@Header("Authorization") token: String): Call<MutableList<HiStatus>>

    /**
     * source is the only non-null field. Any of account, code, openId, access_token or identifier
     * passed as null is omitted, so one method can post different subsets of credentials to the
     * same path.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/login")
    suspend fun login(
        @Field("account") account: String?,
        @Field("code") code: String?,
        @Field("openId") openId: String?,
        @Field("access_token") access_token: String?,
        @Field("source") source: Int,
        @Field("identifier") identifier: String?
    ): BaseResponse<LoginResultBean>

    /**
     * Posts to the same login path as login and carries the same fields plus smsType,
     * internationalCode, verifyCode, checkCode and a required channel.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/login")
    suspend fun newLogin(
        @Field("account") account: String?,
        @Field("code") code: String?,
        @Field("openId") openId: String?,
        @Field("access_token") access_token: String?,
        @Field("source") source: Int,
        @Field("identifier") identifier: String?,
        @Field("smsType") smsType: String?,
        @Field("internationalCode") internationalCode: String?,
        @Field("channel") channel: Int,
        @Field("verifyCode") verifyCode: String?,
        @Field("checkCode") checkCode: String?
    ): BaseResponse<LoginResultBean>

    /**
     * Posts only identifier, to the token path, and expects the same LoginResultBean shape that
     * login returns.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/token")
    suspend fun sendBiometric(@Field("identifier") identifier: String?): BaseResponse<LoginResultBean>

    /**
     * A GET that carries code as a query value and also parses LoginResultBean.
     */
    @GET("apt/api/wxapplet/APPWXLoginInfo")
    suspend fun wxLogin(@Query("code") code: String?): BaseResponse<LoginResultBean>

    /**
     * A POST with no body parameter, for which Retrofit sends an empty request body. It targets
     * the same URL as postUserInfo but converts the response into LoginResultBean.
     */
    @POST("apt/api/portal/user/info")
    suspend fun getUserInfo(): BaseResponse<LoginResultBean>

    /**
     * Sends the same empty-bodied request as getUserInfo and converts the response into
     * UserResultBean instead.
     */
    @POST("apt/api/portal/user/info")
    suspend fun postUserInfo(): BaseResponse<UserResultBean>

    /**
     * Returns a Call, so the caller runs it. Typed Any?, the body is left to whatever the
     * converter produces for untyped content. x-client-id is sent as a query parameter here, while
     * dailyPolymerize sends it as a header.
     */
    @GET("healthkit/v2/healthRecords")
    fun getElectrocardiogram(
        @Header("Authorization") token: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("dataType") dataType: String,
        @Query("subDataType") subDataType: String,
        @Query("x-client-id") clientId: String
    ): Call<Any?>

    /**
     * The colon in sampleSet:dailyPolymerize comes after the first slash, so URL resolution does
     * not read it as a scheme. The map values are non-null by type, and wildcards are suppressed
     * so that Retrofit accepts the Map parameter.
     */
    @POST("healthkit/v2/sampleSet:dailyPolymerize")
    fun dailyPolymerize(
        @Header("Authorization") authorization: String,
        @Header("x-client-id") id: String,
        @Body hashMap: Map<String, @JvmSuppressWildcards Any>
    ): Call<Any>

    /**
     * A POST with an empty body that returns a Boolean payload.
     */
    @POST("apt/api/portal/checkpass")
    suspend fun checkPass(): BaseResponse<Boolean>

    /**
     * A plain GET with no arguments, whose payload is typed Any.
     */
    @GET("apt/api/portal/CloseAccount")
    suspend fun closeAccount(): BaseResponse<Any>

    @POST("apt/api/newportal/UserChangeName")
    suspend fun postUserChangeName(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Sends a map body with nullable values to UserComplaint and types the payload as Any.
     */
    @POST("apt/api/portal/UserComplaint")
    suspend fun bindUserComplaintAdd(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Posts a map to ChronicLoginNew and parses ChronicLogin. getChronicLogin instead posts a
     * RequestBody to the login path tagged CHRONIC_VERSION_URL and gets a String back.
     */
    @POST("apt/api/portal/ChronicLoginNew")
    suspend fun getChronicData(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<ChronicLogin>

    /**
     * A GET whose only query value is patId, which is dropped when null.
     */
    @GET("apt/api/userinfo/ReadMyPatReport")
    suspend fun getReadMyPatReport(@Query("patId") patId: String?): BaseResponse<Any>

    /**
     * The element type is Any, so each entry is whatever the converter builds for untyped data.
     */
    @GET("apt/api/userinfo/GetSelfPatCards")
    suspend fun getSelfPatCards(): BaseResponse<List<Any>>

    /**
     * Tagged BASE_DOWNLOAD_URL, like getIndexV4CouponModal, getDownloadVersion and
     * GetUserSatisfactionRecord.
     */
    @GET("apt/api/coupon/GetClientAdminIndexModalBanner")
    @Headers("HEADER: BASE_DOWNLOAD_URL")
    suspend fun GetIndexModalActivityInfo(): BaseResponse<ActivityInfoBean>

    /**
     * Each method tagged BASE_APPOINTMENT uses a path under api/Appointment and returns
     * BaseVerificationResponse rather than BaseResponse. A null hosId is omitted here.
     */
    @GET("api/Appointment/GetAllDocList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getAllDocList(@Query("hosId") hosId: Int?): BaseVerificationResponse<List<NewDocBean>>

    /**
     * Same shape as getAllDocList but parses NewDeptBean entries. hosId is dropped when null.
     */
    @GET("api/Appointment/GetAllDeptList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getAllDeptList(@Query("hosId") hosId: Int?): BaseVerificationResponse<List<NewDeptBean>>

    /**
     * docId is the only query value and is omitted when null.
     */
    @GET("api/Appointment/GetDocInfo")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun loadDocInfo(@Query("docId") docId: Int?): BaseVerificationResponse<DocListBean>

    /**
     * Eight nullable queries that are sent in declaration order when present. For example,
     * docId=7, hosId=2 and both dates with the rest null yields
     * ?docId=7&hosId=2&dateStart=..&dateEnd=.. and nothing else.
     */
    @GET("api/Appointment/GetDocSlotDates")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getDocSlotDates(@Query("fDeptId") fDeptId: Int?, @Query("docId") docId: Int?, @Query("deptId") deptId: Int?, @Query("hosId") hosId: Int?, @Query("dateStart") dateStart: String?, @Query("dateEnd") dateEnd: String?, @Query("lat") lat: Double?, @Query("lon") lon: Double?): BaseVerificationResponse<List<DocDateBean>>

    /**
     * Names its time window startTime and endTime, where getDocSlotDates uses dateStart and
     * dateEnd. servId is an extra optional Int.
     */
    @GET("api/Appointment/GetSlotList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getSlotList(@Query("docId") docId: Int?, @Query("deptId") deptId: Int?, @Query("fDeptId") fDeptId: Int?, @Query("hosId") hosId: Int?, @Query("servId") servId: Int?, @Query("startTime") startTime: String?, @Query("endTime") endTime: String?): BaseVerificationResponse<List<ServiceDateBean>>

    /**
     * Four nullable ids, each left out of the URL when null.
     */
    @GET("api/Appointment/GetSlotServList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getSlotServList(@Query("fDeptId") fDeptId: Int?, @Query("deptId") deptId: Int?, @Query("hosId") hosId: Int?, @Query("docId") docId: Int?): BaseVerificationResponse<List<ServiceBean>>

    /**
     * isSpe is a Boolean?, so it is sent as the text true or false, or not at all when null.
     */
    @GET("api/Appointment/GetDocBeHosList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getDocBeHosList(@Query("docId") docId: Int?, @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("isSpe") isSpe: Boolean?): BaseVerificationResponse<List<DocBeHosListBean>>

    /**
     * cityName can accompany lat and lon. Every argument is nullable, and each one that is null is
     * skipped.
     */
    @GET("api/Appointment/GetDeptRelationDocList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getDeptRelationDocList(@Query("fDeptId") fDeptId: Int?, @Query("hosId") hosId: Int?, @Query("deptId") deptId: Int?, @Query("cityName") cityName: String?, @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("dateStart") dateStart: String?, @Query("dateEnd") dateEnd: String?): BaseVerificationResponse<List<HosAndDocListBean>>

    /**
     * Same date window and coordinates as getDeptRelationDocList, without hosId or cityName,
     * parsed into HosListBean.
     */
    @GET("api/Appointment/GetDeptRelationHosList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getDeptRelationHosList(@Query("fDeptId") fDeptId: Int?, @Query("deptId") deptId: Int?, @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("dateStart") dateStart: String?, @Query("dateEnd") dateEnd: String?): BaseVerificationResponse<List<HosListBean>>

    /**
     * isCheckServ is a Boolean? sent as true or false when present. The other six values follow
     * the usual rule of being dropped when null.
     */
    @GET("api/Appointment/GetDeptSlotDateList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getDeptSlotDateList(@Query("fDeptId") fDeptId: Int?, @Query("deptId") deptId: Int?, @Query("hosId") hosId: Int?, @Query("cityName") cityName: String?, @Query("dateStart") dateStart: String?, @Query("dateEnd") dateEnd: String?, @Query("isCheckServ") isCheckServ: Boolean?): BaseVerificationResponse<List<DocDateBean>>

    /**
     * deptId is a non-null Int here, so it is always sent, while a null hosId is dropped.
     */
    @GET("api/Appointment/GetRalationDeptList")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getRalationDeptList(@Query("deptId") deptId: Int, @Query("hosId") hosId: Int?): BaseVerificationResponse<List<NewDeptBean>>

    /**
     * Returns an Int payload. A null birthday removes the only query value.
     */
    @GET("apt/api/portal/age")
    suspend fun getAgeData(@Query("birthday") birthday: String?): BaseResponse<Int>

    /**
     * Returns an Int payload for the pid and phone pair, either of which is dropped when null.
     */
    @GET("apt/api/portal/pat/agebypid")
    suspend fun getPidAgeData(@Query("pid") pid: String?, @Query("phone") phone: String?): BaseResponse<Int>

    /**
     * A BASE_DOWNLOAD_URL call with no arguments that parses OnlineCoupon.
     */
    @GET("apt/api/coupon/GetIndexCouponModalList")
    @Headers("HEADER: BASE_DOWNLOAD_URL")
    suspend fun getIndexV4CouponModal(): BaseResponse<OnlineCoupon>

    /**
     * searchStr is percent-encoded into the query and omitted when null.
     */
    @GET("api/Appointment/GetSearchRes")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getSearchRes(@Query("searchStr") searchStr: String?): BaseVerificationResponse<SearchDocBean>

    /**
     * Same path as loadUserCount, but it carries the usersapi_url header value and parses
     * Infoscount.
     */
    @GET("apt/api/userinfo/infoscount")
    @Headers("HEADER: usersapi_url")
    suspend fun getDataNumber(): BaseResponse<Infoscount>

    /**
     * deptId is a String here, although other BASE_APPOINTMENT calls take Int ids. In the URL both
     * become the same text.
     */
    @GET("api/Appointment/GetDeptInfo")
    @Headers("HEADER: BASE_APPOINTMENT")
    suspend fun getGetDeptInfo(@Query("deptId") deptId: String?): BaseVerificationResponse<DeptNoticeBean>

    /**
     * This is the only method tagged DOMAIN_NAME_REPLACEMENT. userId is dropped when null.
     */
    @GET("api/Address/get")
    @Headers("HEADER: DOMAIN_NAME_REPLACEMENT")
    suspend fun domainReplacement(@Query("userId") userId: String?): BaseResponse<DomainReplacementModel>

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it through
     * unchanged without running a converter.
     */
    @Headers("HEADER: FAMILY_URL")
    @POST("Admin/Api/Patient/InsertAptImageById")
    suspend fun commitImage(@Body requestBody: RequestBody): BaseResponse<Any>

    @Multipart
    @POST("apt/api/portal/UploadFile")
    suspend fun imageUpload(@Query("type") type: Int, @Part file: MultipartBody.Part): BaseResponse<String>

    /**
     * The map's values are non-null by type. The body goes through the converter like the other
     * map bodies.
     */
    @POST("apt/api/newportal/CancelOutApt")
    suspend fun cancelOutApt(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    /**
     * This is the only method that returns BaseHealthResponse.
     */
    @GET("Admin/Api/Register/GetRegisterPats")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun getPidList(): BaseHealthResponse<MutableList<PidListBean>>

    /**
     * The query keys are capitalised as written, including DeptID with both letters of ID in
     * capitals. Each null value is dropped.
     */
    @GET("apt/api/newportal/GetAppPatDiscount")
    suspend fun getMyMemberCard(
        @Query("HosId") hosId: String?,
        @Query("DeptID") deptId: String?,
        @Query("DocId") docId: String?,
        @Query("AptProj") aptProj: String?,
        @Query("PatId") patId: String?,
        @Query("FDeptId") fDeptId: String?
    ): BaseResponse<NewAppointModel>

    /**
     * The token travels as a query parameter named Token, not as a header, so it appears in the
     * request URL.
     */
    @GET("api/Assistant/Patient/GetPatientList")
    @Headers("HEADER: BASE_AI_URL")
    suspend fun getAiPatientList(@Query("Token") token: String): BaseAiResponse<List<AiPatientBean>>

    /**
     * Both Token and PatientId are non-null and always sent. The response is parsed into
     * AILocationsBeans.
     */
    @GET("api/Assistant/Patient/GetDoctorList")
    @Headers("HEADER: BASE_AI_URL")
    suspend fun getDoctorList(@Query("Token") token: String, @Query("PatientId") patientId: String): BaseAiResponse<AILocationsBeans>

    /**
     * Posts a caller-built RequestBody and returns AiTokenBean inside BaseAiResponse.
     */
    @Headers("HEADER: BASE_AI_URL")
    @POST("api/Auth/SignIn")
    suspend fun getAiToken(@Body requestBody: RequestBody): BaseAiResponse<AiTokenBean>

    /**
     * Type is a named part whose content is the given RequestBody. The file part needs no name in
     * the annotation because MultipartBody.Part names itself.
     */
    @Headers("HEADER: BASE_AI_URL")
    @Multipart
    @POST("api/Assistant/Files/Upload")
    suspend fun fileStartPush(@Part file: MultipartBody.Part, @Part("Type") type: RequestBody): BaseAiResponse<PushSuccess>

    /**
     * Returns a bare WxLoginBean with no wrapper type. grant_type is non-null and always sent,
     * while appid, secret and code drop out when null.
     */
    @Headers("HEADER: header_wx_token")
    @GET("sns/oauth2/access_token")
    suspend fun getWxAccessToken(@Query("appid") appid: String?, @Query("secret") secret: String?, @Query("code") code: String?, @Query("grant_type") grant_type: String): WxLoginBean

    /**
     * Both fields are always posted, e.g. noticeId=5&isAll=0.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/notice/read")
    suspend fun readMsg(@Field("noticeId") noticeId: Int, @Field("isAll") isAll: Int): BaseResponse<Any>

    /**
     * The leading slash makes Retrofit resolve the path from the host root and discard any path
     * segments in the base URL. Every other method in this interface uses a relative path.
     */
    @GET("/apt/api/insurance/GetPatInsurList")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getPatInsurList(@Query("patId") patId: String, @Query("language") language: Int): BaseResponse<List<PatInsurListBean>>

    /**
     * Both query values are required. The key is the lowercase aptid even though the parameter is
     * named aptId.
     */
    @GET("apt/api/internet/updateaptstatus")
    suspend fun loadInUpdateAptStatus(@Query("aptid") aptId: String, @Query("status") status: Int): BaseResponse<String>

    /**
     * The whole response string is sent as one form field and URL-encoded into the body. A null
     * value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("apt/api/payment/appperfpayinfobyno")
    suspend fun paymentAliPayReset(@Field("alipay_trade_app_pay_response") alipayTradeAppPayResponse: String?): BaseResponse<String>

    /**
     * A map body with nullable values, returning OrderPayModel.
     */
    @POST("apt/api/payment/OrderAPPPay")
    suspend fun paymentOrderAPPPay(@Body requestBean: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<OrderPayModel>

    /**
     * Tagged PAY_INSPECT_URL and returns a String payload, while paymentOrderAPPPay returns
     * OrderPayModel from a different path.
     */
    @Headers("HEADER: PAY_INSPECT_URL")
    @POST("order/api/Pay/OrderPay")
    suspend fun newOrderAPPPay(@Body requestBean: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<String>

    /**
     * A map body whose values must be non-null by type.
     */
    @POST("apt/api/activity/CancelActivityApt")
    suspend fun cancelNucleicAcidApt(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    /**
     * Shares the PAY_INSPECT_URL header value with newOrderAPPPay and parses PageRedPointBean.
     */
    @GET("order/api/OrderNew/GetMyPageRedPoint")
    @Headers("HEADER: PAY_INSPECT_URL")
    suspend fun getMyPageRedPoint(): BaseResponse<PageRedPointBean>

    /**
     * A map body with non-null values, posted to CancelOrder.
     */
    @POST("apt/api/order/CancelOrder")
    suspend fun cancelOrder(@Body hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    /**
     * Two optional form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/article/comment")
    suspend fun commentArticle(@Field("articleId") articleId: String?, @Field("content") content: String?): BaseResponse<Any>

    @FormUrlEncoded
    @POST("apt/api/code/send")
    suspend fun getVerifyCode(
        @FieldMap map: MutableMap<String, Any>
    ): BaseResponse<String>

    /**
     * Tagged FAMILY_URL. pid is dropped when null.
     */
    @GET("apt/api/user/GetPidMaintenance")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getPidMaintenance(@Query("pid") pid: String?): BaseResponse<String>

    /**
     * Returns one BindPatientBean, while getFamilyList and getTcPatList return lists of the same
     * type.
     */
    @GET("apt/api/user/GetPatientInfoById")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getPatientInfoById(@Query("patientId") patientId: String?): BaseResponse<BindPatientBean>

    /**
     * Takes no arguments and returns a MutableList of BindPatientBean.
     */
    @GET("apt/api/user/GetFamilyList")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getFamilyList(): BaseResponse<MutableList<BindPatientBean>>

    /**
     * isHasCardId is non-null and always sent as true or false.
     */
    @GET("apt/api/user/GetTcPatList")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getTcPatList(@Query("isHasCardId") isHasCardId: Boolean): BaseResponse<MutableList<BindPatientBean>>

    /**
     * Most CHRONIC_VERSION_URL calls take a caller-built RequestBody and return
     * BaseChronicResponse. This one posts to adddevicelogs.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevice/adddevicelogs")
    suspend fun addCgmLogs(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Posts a prebuilt body to addecg under the chronic header.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addecg")
    suspend fun putElectrocardiogram(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * sno is a named part built from a String, so how its value is encoded depends on the
     * converter registered for non-RequestBody parts. The file travels as the self-named
     * MultipartBody.Part.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @Multipart
    @POST("api/v1/mobilepatientdevicedata/uploaddevicelogs")
    suspend fun pushWriteToFile(@Part requestBody: MultipartBody.Part, @Part("sno") sno: String): BaseChronicResponse<Any>

    /**
     * The path ends in v3. The prebuilt body is posted unchanged.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addbloodpressurev3")
    suspend fun putBloodPressure(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Posts the prebuilt body to addbloodglucose.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addbloodglucose")
    suspend fun putBloodSugar(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Posts the prebuilt body to addbodyfatpercentage.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addbodyfatpercentage")
    suspend fun putBodyFat(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * The request path is addstepcount.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addstepcount")
    suspend fun putHeartSeep(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addexercisetime")
    suspend fun putStrength(@Body requestBody: RequestBody?): BaseChronicResponse<Any>

    /**
     * Returns ChronicImBase. The request body is built by the caller.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/Im/GetHistoryRecordDetailsInfo")
    suspend fun getChatHistory(@Body requestBody: RequestBody): BaseChronicResponse<ChronicImBase>

    /**
     * Untagged and under the apt prefix. Either pid is dropped from the query when null.
     */
    @GET("apt/api/newportal/GetIMUnreadCountByPid")
    suspend fun getIMUnreadCountByPid(@Query("myselfPid") myselfPid: String?, @Query("currentPid") currentPid: String?): BaseResponse<CHRedDataBean>

    /**
     * Posts the prebuilt body to addheartrate.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addheartrate")
    suspend fun putHeartRate(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Like putStrength, the parameter is nullable, but a null body makes Retrofit fail the call,
     * so a body is required.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/AddRestingHeartRate")
    suspend fun AddRestingHeartRate(@Body requestBody: RequestBody?): BaseChronicResponse<Any>

    /**
     * Posts the prebuilt body to addheight.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addheight")
    suspend fun putHeight(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Posts the prebuilt body to addsleepanalysis.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addsleepanalysis")
    suspend fun putSleep(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * The nullable body parameter follows the same rule as putStrength: a null value fails the
     * call.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addbodymass")
    suspend fun putWeight(@Body requestBody: RequestBody?): BaseChronicResponse<Any>

    /**
     * Posts the prebuilt body to addoxygensaturation.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addoxygensaturation")
    suspend fun putOxygensaturation(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Unlike the other device data posts, it parses MemberData rather than Any.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/adddynamicbloodpressure")
    suspend fun adddynamicbloodpressure(@Body requestBody: RequestBody): BaseChronicResponse<MemberData>

    /**
     * Returns a Boolean payload from addoxygensaturationberry.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/addoxygensaturationberry")
    suspend fun addoxygensaturationberry(@Body requestBody: RequestBody): BaseChronicResponse<Boolean>


    /**
     * The header is written without a space after the colon. Retrofit trims the value, so it is
     * still HEALTH_NEW_URL.
     */
    @GET("Admin/Api/IntegralMall/TransfeCoupon")
    @Headers("HEADER:HEALTH_NEW_URL")
    suspend fun giftCoupons(@Query("usercouponid") userCouponId: String): BaseResponse<Any>

    /**
     * MEMBER_BASE_URL_INFO is shared by this method and bingMember. A null productKey is dropped.
     */
    @Headers("HEADER:MEMBER_BASE_URL_INFO")
    @GET("api/crmopenapi/GetProductByProductKey")
    suspend fun getVipCard(@Query("productKey") productKey: String?): BaseChronicResponse<VipCardData>

    /**
     * Posts a prebuilt body under MEMBER_BASE_URL_INFO and parses MemberData.
     */
    @Headers("HEADER:MEMBER_BASE_URL_INFO")
    @POST("api/crmopenapi/CustomerProductPreRelease")
    suspend fun bingMember(@Body requestBody: RequestBody): BaseChronicResponse<MemberData>

    /**
     * The query key is Id, filled from the pid argument.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/patientdevice/unbindpatientdevice")
    suspend fun unbindpatientdevice(@Query("Id") pid: String): BaseChronicResponse<MemberData>

    /**
     * Posts a prebuilt body to bindpatientdevice and parses MemberData.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevice/bindpatientdevice")
    suspend fun commitDevice(@Body requestBody: RequestBody): BaseChronicResponse<MemberData>

    /**
     * The query keys are BindId and time, filled from pid and time. Both are non-null.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/patientdevice/changebloodsugarsensor")
    suspend fun setNewSuccess(@Query("BindId") pid: String, @Query("time") time: String): BaseChronicResponse<CgmIndex>

    /**
     * The query key is PatientId, filled from pid and omitted when null.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/mobilepatientdevicedata/getnewhomepageinfo")
    suspend fun getIsCharge(@Query("PatientId") pid: String?): BaseChronicResponse<ChargeBean>

    /**
     * groupId is non-null and always sent.
     */
    @GET("apt/api/portal/message/groupinfo")
    suspend fun loadGroupInfo(@Query("groupId") groupId: String): BaseResponse<GroupDetailModel>

    /**
     * Posts a single optional patImId form field.
     */
    @FormUrlEncoded
    @POST("apt/api/medical/message/patuser")
    suspend fun getFriendUserInfo(@Field("patImId") patImId: String?): BaseResponse<FriendDetailBean>

    /**
     * getVideoRoomData2 posts to imkey and parses the same VideoRoomBean type. Both send an empty
     * POST body.
     */
    @POST("apt/api/portal/video/key")
    suspend fun getVideoRoomData(): BaseResponse<VideoRoomBean>

    /**
     * key is required, while keyType is nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/key")
    suspend fun sendPushKey(@Field("keyType") keyType: String?, @Field("key") key: String): BaseResponse<Any>

    /**
     * Returns a Boolean payload for the given docId.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/iscollerct")
    suspend fun postCollect(@Field("docId") docId: String?): BaseResponse<Boolean>

    /**
     * groupId is required, so the form body always holds it.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/message/disturb")
    suspend fun updateDisturb(@Field("groupId") groupId: String): BaseResponse<Any>

    /**
     * pageSize and pageIndex are non-null Ints and always posted alongside the optional imId.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/message/messageinfo")
    suspend fun setMessageRead(@Field("imId") imId: String?, @Field("pageSize") pageSize: Int, @Field("pageIndex") pageIndex: Int): BaseResponse<Any>

    /**
     * The form key aiteImId takes the atImId argument. All four fields are required.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/message/sendgroup")
    suspend fun sendGroupMessage(
        @Field("content") content: String,
        @Field("aiteImId") atImId: String,
        @Field("groupId") groupId: String,
        @Field("groupMsgType") groupMsgType: Int
    ): BaseResponse<Any>

    /**
     * messageType and source are non-null Strings and always posted, while imId and content are
     * optional.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/message/sendDoctor")
    suspend fun sendChatMessage(
        @Field("imId") imId: String?,
        @Field("content") content: String?,
        @Field("messageType") messageType: String,
        @Field("source") source: String
    ): BaseResponse<Any>

    /**
     * A POST without parameters, so the request body is empty.
     */
    @POST("apt/api/portal/message/doclist")
    suspend fun getFriendList(): BaseResponse<List<FriendListBean>>

    @POST("apt/api/portal/ChangeAccountId")
    suspend fun clearJPushId(@Body requestBody: MutableMap<String, Any?>): BaseResponse<Any>

    /**
     * Posts account and code, each optional, and returns a Boolean payload.
     */
    @FormUrlEncoded
    @POST("apt/api/code/check")
    suspend fun verifyCode(
        @Field("account") account: String?,
        @Field("code") code: String?
    ): BaseResponse<Boolean>

    /**
     * Has no header tag and a path outside apt/api. orderNo is required.
     */
    @GET("connect/oauth2/geturl")
    suspend fun loadOauthGeturl(@Query("orderNo") orderNo: String): BaseResponse<String>

    /**
     * Tagged MESSAGE_LIST_URL, as are getRedData, getSystemList and setRedData.
     */
    @GET("apt/api/message/GetMsgList")
    @Headers("HEADER:MESSAGE_LIST_URL")
    suspend fun getNewMsgList(@Query("qimo") qimo: String): BaseResponse<List<NewMessageBean>>

    /**
     * A HEADER_INSPECT_URL call that posts a prebuilt body and parses PayMethodBean.
     */
    @Headers("HEADER:HEADER_INSPECT_URL")
    @POST("apt/api/Appointment/GetPayMethodMessage")
    suspend fun getPayMethodMessage(@Body requestBody: RequestBody): BaseResponse<PayMethodBean>


    /**
     * A non-null map body whose response is parsed into RefundOderBean.
     */
    @POST("apt/api/payment/OrderRefund")
    suspend fun orderRefund(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): BaseResponse<RefundOderBean>

    /**
     * Empty POST to imkey with the same result type as getVideoRoomData.
     */
    @POST("apt/api/portal/imkey")
    suspend fun getVideoRoomData2(): BaseResponse<VideoRoomBean>

    /**
     * status is always sent, and a null orderNo is dropped.
     */
    @GET("apt/api/order/UpdatePatVedioStatus")
    suspend fun getUpdatePatVedioStatus(@Query("orderNo") orderNo: String?, @Query("status") status: Int): BaseResponse<Any>

    /**
     * actId is the only query value and is dropped when null.
     */
    @GET("apt/api/activity/GetActivityInfo")
    suspend fun getMembershipPoints(@Query("actId") actId: String?): BaseResponse<MembershipPointsBean>

    /**
     * The only BASE_APPOINTMENT call that posts a body. It returns a String payload.
     */
    @POST("api/Appointment/AptCommit")
    @Headers("HEADER:BASE_APPOINTMENT")
    suspend fun AptCommit(@Body requestBody: RequestBody): BaseVerificationResponse<String>

    /**
     * The query key PDeptId is capitalised as written. The trailing comma in the parameter list is
     * legal Kotlin.
     */
    @Headers("HEADER:HEADER_INSPECT_URL")
    @GET("apt/api/Simple/IsPatHasDeptApt")
    suspend fun getIsPatHasDeptApt(@Query("patId") patId: String,@Query("PDeptId") pDeptId:String,): BaseResponse<Boolean>
    /**
     * Takes no arguments and returns a list of SimpleDeptBean.
     */
    @Headers("HEADER:HEADER_INSPECT_URL")
    @GET("apt/api/Simple/GetSimpleDept")
    suspend fun getSimpleDept(): BaseResponse<List<SimpleDeptBean>>

    /**
     * Same body style as AptCommit but under HEADER_INSPECT_URL, and wrapped in BaseResponse.
     */
    @Headers("HEADER:HEADER_INSPECT_URL")
    @POST("apt/api/Simple/SimpleAptCommit")
    suspend fun AptCommitSimplified(@Body requestBody: RequestBody): BaseResponse<String>

    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/im/buildimusersig")
    suspend fun getImLoginData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): BaseChronicResponse<ChronicImBeanIndex>

    /**
     * type is always sent, and PatientId is dropped when null. setPatientCurrentOrder uses the
     * setonlystatus counterpart of this path.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/patientstrongmessaget/getonlystatus")
    suspend fun getOnlyStatus(@Query("PatientId") pId: String?, @Query("type") type: Int): BaseChronicResponse<Boolean>

    /**
     * No arguments. It parses the same NewDocBean list type as getAllDocList.
     */
    @Headers("HEADER:BASE_APPOINTMENT")
    @GET("api/Appointment/GetAptDocList")
    suspend fun getAptDocList(): BaseVerificationResponse<List<NewDocBean>>

    /**
     * channel is always sent under the BASE_DOWNLOAD_URL header.
     */
    @Headers("HEADER:BASE_DOWNLOAD_URL")
    @GET("apt/api/activity/GetVersion")
    suspend fun getDownloadVersion(@Query("channel") channel: Int): BaseResponse<DownloadBean>

    /**
     * Posts a prebuilt body to the v3 path and parses PushCGMBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientdevicedata/adddynamicbloodglucosev3")
    suspend fun pushCGMList(@Body requestBody: RequestBody): BaseChronicResponse<PushCGMBean>

    /**
     * The query key patientDevice_PatientDeviceId is filled from pid. Both values are required.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientdevicedata/GetDynamicBloodGlucoseLastUpdateTimeV4")
    suspend fun getPushTime(@Query("patientDevice_PatientDeviceId") pid: String, @Query("sno") sno: String): BaseChronicResponse<CgmIndex>

    /**
     * channel is non-null and always sent.
     */
    @GET("apt/api/activity/GetUserLockRecord")
    suspend fun getUserLockRecord(@Query("channel") channel: Int): BaseResponse<UserLockBean>

    /**
     * Returns the payload as a String.
     */
    @GET("api/v1/system/getservertime")
    @Headers("HEADER:CHRONIC_VERSION_URL")
    suspend fun getCurrentTime(): BaseChronicResponse<String>

    /**
     * An upgrade/check call tagged BASE_AI_URL that returns a Boolean.
     */
    @Headers("HEADER: BASE_AI_URL")
    @GET("upgrade/check")
    suspend fun getUpgradeStatus(): BaseAiResponse<Boolean>

    /**
     * Returns a String payload from getversion.
     */
    @GET("api/v1/system/getversion")
    @Headers("HEADER:CHRONIC_VERSION_URL")
    suspend fun getChronicVersion(): BaseChronicResponse<String>

    /**
     * Posts a prebuilt body and parses ChUnreadBean.
     */
    @POST("api/v1/patient/h5numberunreadpages")
    @Headers("HEADER:CHRONIC_VERSION_URL")
    suspend fun getUnreadNumber(@Body requestBody: RequestBody): BaseChronicResponse<ChUnreadBean>

    /**
     * Returns a bare MyMemberBean with no wrapper type. mobile is required.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @GET("Admin/Api/crm/CheckCRMUser")
    suspend fun getMemberBecome(@Query("mobile") mobile: String): MyMemberBean

    /**
     * getCouPonStatus on checkqrstatus returns the same CouPonInfo type. The key here is QRId.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @GET("api/v1/patientfamilysharing/getqrbindinfo")
    suspend fun getQrBindInfo(@Query("QRId") qrId: String?): BaseChronicResponse<CouPonInfo>

    /**
     * Tagged HEALTH_NEW_URL but wrapped in BaseVerificationResponse.
     */
    @Headers("HEADER:HEALTH_NEW_URL")
    @GET("Admin/Api/crm/GetDefaultMaintenance")
    suspend fun getDefaultMaintenance(): BaseVerificationResponse<List<KFlListBean>>

    /**
     * A null pid is dropped from the query.
     */
    @Headers("HEADER:HEALTH_NEW_URL")
    @GET("Admin/Api/crm/GetFamilyRights")
    suspend fun getMemberBenefits(@Query("pid") pid: String?): BaseVerificationResponse<List<MemberBenefitsBean>>


    /**
     * pid is optional and omitted when null.
     */
    @Headers("HEADER:HEALTH_NEW_URL")
    @GET("Admin/Api/crm/GetAccountAmountByPidNew")
    suspend fun getMembershipPointsCunt(@Query("pid") pid: String?): BaseVerificationResponse<MembershipCuntBean>

    /**
     * This is the only method tagged HEADER_VERSION_INFO and the only one that returns
     * BaseOtherResponse.
     */
    @Headers("HEADER:HEADER_VERSION_INFO")
    @GET("DemandProcess/api/Project/GetProjectVersion")
    suspend fun getDemandProcess(@Query("projectId") projectId: String?,
                                 @Query("type") type: String?,
                                 @Query("versionNumber") versionNumber: String?): BaseOtherResponse<VersionMsgBean>

    /**
     * Same path as setStrongRemindTip, so both methods send the same kind of request.
     */
    @Headers("HEADER:CHRONIC_VERSION_URL")
    @POST("api/v1/patientstrongmessaget/setnumberofanimations")
    suspend fun setNumberOfAnimations(@Body body: RequestBody): BaseChronicResponse<Any>

    /**
     * The query key Deviceexceptionstate starts with a capital letter. It is always sent, while
     * sno is dropped when null.
     */
    @GET("api/v1/patientdevice/updatedeviceexceptionstate")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun updatedeviceexceptionstate(
        @Query("Deviceexceptionstate") deviceExceptionState: Int,
        @Query("sno") sno: String?
    ): BaseChronicResponse<Any>


    /**
     * The BASE_AI_URL methods below mostly post a prebuilt RequestBody and return BaseAiResponse.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Suggest/List")
    suspend fun getDSuggestList(@Body requestBody: RequestBody): BaseAiResponse<List<AIassociationBean>>

    /**
     * The payload type is Any?, so an absent payload is acceptable to the type.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Message/Feedback")
    suspend fun setCommitBack(@Body requestBody: RequestBody): BaseAiResponse<Any?>

    /**
     * Posts a prebuilt body to Session/Delete.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Session/Delete")
    suspend fun deleteHistory(@Body requestBody: RequestBody): BaseAiResponse<Any>

    /**
     * Returns a MutableList of SessionsListBean.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Session/List")
    suspend fun getHistoryList(@Body requestBody: RequestBody): BaseAiResponse<MutableList<SessionsListBean>>

    /**
     * Posts a prebuilt body to UpdateSessionName.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Session/UpdateSessionName")
    suspend fun setHistoryTitle(@Body requestBody: RequestBody): BaseAiResponse<Any>

    /**
     * Posts a prebuilt body to MessageBoard/SendMessage.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/MessageBoard/SendMessage")
    suspend fun sendLeave(@Body requestBody: RequestBody): BaseAiResponse<Any>

    /**
     * PatientId is non-null and always sent.
     */
    @Headers("HEADER:BASE_AI_URL")
    @GET("api/Assistant/MessageBoard/GetUnreadMessage")
    suspend fun getUnreadMessage(@Query("PatientId") patientId: String): BaseAiResponse<AiMsgCountCountBean>

    /**
     * PatientId is required. The response is parsed into AiMsgBoards.
     */
    @Headers("HEADER:BASE_AI_URL")
    @GET("api/Assistant/MessageBoard/GetMessageBoardList")
    suspend fun GetMessageBoardList(@Query("PatientId") patientId: String): BaseAiResponse<AiMsgBoards>

    /**
     * productId is required.
     */
    @Headers("HEADER:BASE_AI_URL")
    @GET("api/Assistant/CRM/GetProductInfo")
    suspend fun getProductInfo(@Query("productId") productId: String): BaseAiResponse<AiProductInfoBean>

    /**
     * Returns a Boolean payload.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Patient/BindDoctor")
    suspend fun setBindDoctor(@Body requestBody: RequestBody): BaseAiResponse<Boolean>

    /**
     * getVerifyLifestyleCardEligibility posts to the Verify path and returns AiLifestyleCardBean
     * instead of AiMemberBean.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Patient/CheckLifestyleCardEligibility")
    suspend fun getCheckLifestyleCardEligibility(@Body requestBody: RequestBody): BaseAiResponse<AiMemberBean>

    /**
     * The blank line before the function does not detach these annotations, so both still apply to
     * ValidateSendMessage.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/MessageBoard/ValidateSendMessage")

    suspend fun  ValidateSendMessage(@Body requestBody: RequestBody): BaseAiResponse<AiValidateSendBean>

    /**
     * Returns a list of DirectiveResourceBean.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/DirectiveResource/List")
    suspend fun getDirectiveResource(@Body requestBody: RequestBody): BaseAiResponse<List<DirectiveResourceBean>>

    /**
     * A POST with no body parameter, so the request body is empty.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Message/FeedbackTypeList")
    suspend fun getFeedbackTypeList(): BaseAiResponse<List<AiFeedBackBean>>

    /**
     * Sibling of getCheckLifestyleCardEligibility on the Verify path.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/Patient/VerifyLifestyleCardEligibility")
    suspend fun getVerifyLifestyleCardEligibility(@Body requestBody: RequestBody): BaseAiResponse<AiLifestyleCardBean>

    /**
     * PatientId is required.
     */
    @Headers("HEADER:BASE_AI_URL")
    @GET("api/Assistant/Patient/GetPatientPrivilegeCard")
    suspend fun getPatientPrivilegeCard(@Query("PatientId") patientId: String): BaseAiResponse<PrivilegeCardBean>


    /**
     * PatientId is required. The response is parsed into AiDoctors.
     */
    @Headers("HEADER:BASE_AI_URL")
    @GET("api/Assistant/Patient/GetDoctor")
    suspend fun getBindDoctor(@Query("PatientId") patientId: String): BaseAiResponse<AiDoctors>

    /**
     * Returns a Boolean payload from EventTracking/Track.
     */
    @Headers("HEADER:BASE_AI_URL")
    @POST("api/Assistant/EventTracking/Track")
    suspend fun setAiTrack(@Body requestBody: RequestBody): BaseAiResponse<Boolean>

    /**
     * Uses the MESSAGE_LIST_URL header and parses MyRedDataModel.
     */
    @GET("apt/api/message/GetMyRepotInfo")
    @Headers("HEADER: MESSAGE_LIST_URL")
    suspend fun getRedData(): BaseResponse<MyRedDataModel>

    /**
     * The payload type is nullable, so a missing payload fits the declared type.
     */
    @GET("api/v1/devicedict/getdevicecategory")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getdevicecategory(): BaseChronicResponse<AddTabBean?>

    /**
     * Posts a prebuilt body and returns a nullable AddDeviceListBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/devicedict/getdevicedict")
    suspend fun getDeviceList(@Body requestBody: RequestBody): BaseChronicResponse<AddDeviceListBean?>

    /**
     * Takes no arguments and returns a nullable AddDeviceBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientdevice/getpatientbinddevice")
    suspend fun getBindDeviceList(): BaseChronicResponse<AddDeviceBean?>


    /**
     * The query key is lowercase id, which is dropped when null.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientfamilysharing/checkqrstatus")
    suspend fun getCouPonStatus(@Query("id") id: String?): BaseChronicResponse<CouPonInfo>

    /**
     * Returns a bare ChronicSherBeanIndex, not BaseChronicResponse, unlike most calls with this
     * header.
     */
    @POST("api/v1/patientfamilysharing/sharedauth")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getSharedAuth(@Body requestBody: RequestBody): ChronicSherBeanIndex

    /**
     * Posts a prebuilt body to homeclick.
     */
    @POST("api/v1/functionhome/homeclick")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun click(@Body body: RequestBody): BaseChronicResponse<Any>

    /**
     * Returns a nullable DoctorFeedBackBean payload.
     */
    @POST("api/v1/patientdatafeedback/doctorfeedback")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getDoctorFeedBack(@Body requestBody: RequestBody): BaseChronicResponse<DoctorFeedBackBean?>

    /**
     * Returns a nullable AptToBeBean payload.
     */
    @POST("api/v1/appointmentplanpatientdetailfrequency/appointmentforconsultation")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getAptToBe(@Body requestBody: RequestBody): BaseChronicResponse<AptToBeBean?>

    /**
     * Same setnumberofanimations path as setNumberOfAnimations.
     */
    @POST("api/v1/patientstrongmessaget/setnumberofanimations")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun setStrongRemindTip(@Body requestBody: RequestBody): BaseChronicResponse<Any>

    /**
     * Parses ChRemindBean from getstrongreminders.
     */
    @POST("api/v1/patientstrongmessaget/getstrongreminders")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getStrongRemindTip(@Body requestBody: RequestBody): BaseChronicResponse<ChRemindBean>

    /**
     * Returns a nullable MedicationBean payload.
     */
    @POST("api/v1/patientmedicine/medicationtodolist")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getMedicationList(@Body requestBody: RequestBody): BaseChronicResponse<MedicationBean?>

    /**
     * Returns a nullable PatientEducationBean payload.
     */
    @POST("api/v1/functionhome/homegetpatienteducationtaskdetial1v2")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getPatientEducation(@Body requestBody: RequestBody): BaseChronicResponse<PatientEducationBean?>


    /**
     * Returns a nullable RecordsBean payload.
     */
    @POST("api/v1/functionhome/homemyrecords")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getHomeMyRecords(@Body requestBody: RequestBody): BaseChronicResponse<RecordsBean?>


    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("api/v1/patientsignreport/signfreenformedconsent")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun setSignFreeForm(): BaseChronicResponse<Any>

    /**
     * Returns a nullable InformedConsentBean payload.
     */
    @POST("api/v1/patientsignreport/getpatientsignappreport")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getPatientSignAppReport(@Body requestBody: RequestBody): BaseChronicResponse<InformedConsentBean?>

    /**
     * PatientId is dropped when null.
     */
    @GET("api/v1/patient/getpatientcurrentorderrights")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getPatientCurrentOrder(@Query("PatientId") patientId: String?): BaseChronicResponse<ChVipInfo>

    /**
     * unionKey is required and is sent as a GET query value.
     */
    @GET("api/v1/patient/SetActivareLessThanSeven")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun setActivareLessThanSeven(@Query("unionKey") unionKey: String): BaseChronicResponse<Any>

    /**
     * Takes no arguments and returns a nullable TrySevenBean.
     */
    @GET("api/v1/functionpatientconfiguration/getactivarelessthansevenv2")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getLessThanSeven(): BaseChronicResponse<TrySevenBean?>

    /**
     * Both values are nullable and omitted when null. This is the setonlystatus counterpart of
     * getOnlyStatus.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientstrongmessaget/setonlystatus")
    suspend fun setPatientCurrentOrder(@Query("PatientId") patientId: String?, @Query("type") type: Int?): BaseChronicResponse<Any?>

    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientdevice/getpatientbindstatebycategory")
    suspend fun getBindStateBy(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): BaseChronicResponse<ChronicEntityBean?>

    /**
     * patientId is required.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/im/buildimusersigbyid")
    suspend fun getBuildMuseId(@Query("patientId") patientId: String): BaseChronicResponse<ChronicImBeanIndex?>

    /**
     * getChHomeBackGround returns the same ChConfigBean type from a different path.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/functionhomepageconfiguration/patientgetfunctionv2")
    suspend fun getConfigurationData(@Body requestBody: RequestBody): BaseChronicResponse<ChConfigBean>

    /**
     * Posts a prebuilt body and parses ChConfigBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/functioniconconfiguration/backgroundpictureofthefrontpage")
    suspend fun getChHomeBackGround(@Body requestBody: RequestBody): BaseChronicResponse<ChConfigBean>

    /**
     * Returns a MutableList of ChHomeData.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/functionhome/homegethomepagedatav2")
    suspend fun getHomeData(@Body requestBody: RequestBody): BaseChronicResponse<MutableList<ChHomeData>>

    /**
     * Its path differs from getChronicUserInfo's only in letter case, getauthentication versus
     * GetAuthentication, and the two parse different beans.
     */
    @GET("api/v1/userlogin/getauthentication")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getAuthentication(): BaseChronicResponse<ChronicImBeanIndex?>

    /**
     * Parses a nullable ChronicManagementModel.
     */
    @GET("api/v1/userlogin/GetAuthentication")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getChronicUserInfo(): BaseChronicResponse<ChronicManagementModel?>

    /**
     * A GET with no arguments to messagerecord/imread.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/messagerecord/imread")
    suspend fun chronicImRead(): BaseChronicResponse<Any>

    /**
     * category is required.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/activities/clickstatistics")
    suspend fun clickStatistics(@Query("category") category: String): BaseChronicResponse<Any>

    /**
     * Returns a MutableList of FamilyListBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientfamilysharing/getmysharedfamilylist")
    suspend fun getChFamilyList(): BaseChronicResponse<MutableList<FamilyListBean>>

    /**
     * from and to are nullable and dropped when null. readguardianredpoint takes the same pair.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientfamilysharing/getguardianredpoint")
    suspend fun getGuardianRedPoint(@Query("from") from: String?,
                                    @Query("to") to: String?,): BaseChronicResponse<Boolean?>

    /**
     * Uses the same from/to pair as getGuardianRedPoint.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @GET("api/v1/patientfamilysharing/readguardianredpoint")
    suspend fun readguardianredpoint(@Query("from") from: String?,
                                     @Query("to") to: String?,): BaseChronicResponse<Any?>

    /**
     * Returns a nullable ChronicImBeanIndex.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/im/apppatientpush")
    suspend fun chronicSendMessage(@Body requestBody: RequestBody): BaseChronicResponse<ChronicImBeanIndex?>

    /**
     * Posts a prebuilt body to CheckBindAccount.
     */
    @POST("apt/api/portal/CheckBindAccount")
    suspend fun CheckBindAccount(@Body body: RequestBody): BaseResponse<Any>

    /**
     * questId is a non-null Int and always sent.
     */
    @GET("apt/api/Quest/GetQustInfoView")
    suspend fun GetQustInfoView(@Query("questId") questId: Int): BaseResponse<Any>

    /**
     * Parses RelevanceAccountBean.
     */
    @POST("apt/api/portal/GetRelevanceAccountList")
    suspend fun GetRelevanceAccountList(@Body body: RequestBody): BaseResponse<RelevanceAccountBean>

    /**
     * Uses the usersapi_url header value and returns a list of MissionModelItem.
     */
    @GET("apt/api/task/GetReminds")
    @Headers("HEADER: usersapi_url")
    suspend fun GetReminds(): BaseResponse<List<MissionModelItem>>

    /**
     * Posts a prebuilt body under the BASE_DOWNLOAD_URL header.
     */
    @Headers("HEADER: BASE_DOWNLOAD_URL")
    @POST("apt/api/task/GetUserSatisfactionRecord")
    suspend fun GetUserSatisfactionRecord(@Body body: RequestBody): BaseResponse<List<SatisfactionRecord>>

    /**
     * Returns a list of AppointBean.
     */
    @GET("apt/api/portal/pat/relationpat")
    suspend fun appointNewDate(): BaseResponse<List<AppointBean>>

    /**
     * Parses MemberData.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/devicedict/addpatientdevicecalibration")
    suspend fun calibration(@Body body: RequestBody): BaseChronicResponse<MemberData>

    /**
     * The headImg key is filled from avatarPath. sex and ruby are nullable Ints, and every null
     * field is omitted.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/update")
    suspend fun complete(
        @Field("lastName") lastName: String?,
        @Field("firstName") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("sex") sex: Int?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("ruby") ruby: Int?,
        @Field("headImg") avatarPath: String?
    ): BaseResponse<CompleteBean>

    /**
     * Retrofit repeats the key for each list item and skips null items, so ["a", null, "b"]
     * becomes ?pids=a&pids=b.
     */
    @GET("Admin/Api/crm/FamilyRelevanceGet")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun familyRelevanceGet(@Query("pids") pids: List<String?>): BaseVerificationResponse<List<FamilyRelevanceBean>>

    /**
     * Uses the usersapi_url header value and returns a list of AreaBean.
     */
    @GET("apt/api/common/GetInternationalAreaCodeList")
    @Headers("HEADER: usersapi_url")
    suspend fun getAreaCodeList(): BaseResponse<List<AreaBean>>

    /**
     * sceneIds is a single optional string.
     */
    @GET("apt/api/portal/pat/CheckFamilyListPermission")
    suspend fun getBindFamilyListPermission(@Query("sceneIds") sceneIds: String?): BaseResponse<FamilyListPermissionModel>

    /**
     * Same binding/list path as getOneselfList but with an optional type query.
     */
    @GET("apt/api/portal/binding/list")
    suspend fun getBindPatientList(@Query("type") type: String?): BaseResponse<List<BindPatientBean>>

    /**
     * Returns ChronicImBeanIndex from buildimusersigext.
     */
    @GET("api/v1/im/buildimusersigext")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getChronicDisease(): BaseChronicResponse<ChronicImBeanIndex>

    /**
     * Returns the payload as a String.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/userlogin/login")
    suspend fun getChronicLogin(@Body body: RequestBody): BaseChronicResponse<String>

    /**
     * Tagged HEALTH_NEW_URL but wrapped in BaseChronicResponse, as are the other openapi paths
     * except getSimpleOverview.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("openapi/article/patiendEducation/CollectPage")
    suspend fun getCollectPageList(@Body body: RequestBody): BaseChronicResponse<NewTeachBaseBean>

    /**
     * Parses CategoriesBean.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("openapi/masterdata/DictionaryList")
    suspend fun getDictionaryList(@Body body: RequestBody): BaseChronicResponse<CategoriesBean>

    /**
     * docId is required.
     */
    @GET("apt/api/clinicorg/GetDocAgeLimit")
    @Headers("HEADER: HEADER_INSPECT_URL")
    suspend fun getDocAgeLimit(@Query("docId") docId: String): BaseResponse<List<DocAgeLimitBean>>

    /**
     * Posts a prebuilt body and returns a list of FamilyHasRightsBean.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("Admin/Api/crm/GetFamilyHasRights")
    suspend fun getFamilyHasRights(@Body requestBody: RequestBody): BaseVerificationResponse<List<FamilyHasRightsBean>>

    /**
     * The query key searchtype is filled from the channel argument.
     */
    @GET("apt/api/newportal/GetFollowDoc")
    suspend fun getFollowDocList(@Query("searchtype") channel: Int): BaseResponse<List<FollowDocList>>

    /**
     * Returns NewTeachBaseBean, the same type as getCollectPageList and getPageList.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("openapi/article/patiendEducation/HealthInfoPage")
    suspend fun getHealthInfoPage(@Body body: RequestBody): BaseChronicResponse<NewTeachBaseBean>

    /**
     * docId is required.
     */
    @GET("apt/api/newportal/IsFollowDoc")
    suspend fun getIsFollowDoc(@Query("docId") docId: String): BaseResponse<Boolean>

    /* Without an explicit url the chronic upgrade-check address is used. */
    @GET
    suspend fun getIsUpgrade(@Url url: String = Api.CHRONIC_UP_DATA_URL): ChUpDataBean

    /**
     * dataSources and deviceDataType are non-null and always sent.
     */
    @GET("api/v1/patientdevicedata/getalllastupdatetime")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getLastUpDataTime(
        @Query("DataSources") dataSources: Int,
        @Query("deviceDataType") deviceDataType: String
    ): BaseChronicResponse<List<GetPushTimeBean>>

    /**
     * Shares the suffering/pageList path with getSearchTeach but sends a prebuilt body and carries
     * the HEALTH_NEW_URL header.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("apt/api/portal/suffering/pageList")
    suspend fun getNewSearchTeach(@Body body: RequestBody): BaseResponse<NewTeachBaseBean>

    /**
     * Returns a list of ReasonModel.
     */
    @GET("apt/api/newportal/GetOutAptCancelOption")
    suspend fun getOutAptCancelOption(): BaseResponse<List<ReasonModel>>

    /**
     * Posts a prebuilt body and parses NewTeachBaseBean.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("openapi/article/patiendEducation/Page")
    suspend fun getPageList(@Body body: RequestBody): BaseChronicResponse<NewTeachBaseBean>

    /**
     * The query key is PID in capitals. It is required.
     */
    @GET("pat/api/pubReport/GetPatientHealthData")
    @Headers("HEADER: FAMILY_URL")
    suspend fun getPatientHealthData(@Query("PID") pid: String): BaseResponse<MutableList<HomeHealthBean>>

    /**
     * sendRights takes the same pid and rightsCode pair, each dropped when null.
     */
    @GET("Admin/Api/crm/GetPatientRights")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun getPatientRights(
        @Query("pid") pid: String?,
        @Query("rightsCode") rightsCode: String?
    ): BaseVerificationResponse<MemberCountBean>

    /**
     * Tagged FAMILY_URL and parses PointsExpirationBean.
     */
    @Headers("HEADER: FAMILY_URL")
    @POST("Admin/Api/PatPoint/GetPatPointList")
    suspend fun getPointsExpiration(@Body requestBody: RequestBody): BaseResponse<PointsExpirationBean>

    /**
     * Parses AppointmentData.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/pp/getppappointmentdetails")
    suspend fun getPpAppointmentDetails(@Body body: RequestBody): BaseChronicResponse<AppointmentData>

    /**
     * getPullUserCoupon uses the neighbouring path with the payload typed Any.
     */
    @GET("apt/api/activity/PullUserActivityConpon")
    suspend fun getPullActCoupon(): BaseResponse<PullActCoupon>

    /**
     * A GET with no arguments.
     */
    @GET("apt/api/activity/PullUserConpon")
    suspend fun getPullUserCoupon(): BaseResponse<Any>

    /**
     * Form-encoded variant of the suffering/pageList path. pageIndex and pageSize are always
     * posted, and keyWord is posted only when non-null.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/suffering/pageList")
    suspend fun getSearchTeach(
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int,
        @Field("keyWord") keyWord: String?
    ): BaseResponse<List<TeachBean>>

    /**
     * The only openapi path wrapped in BaseVerificationResponse.
     */
    @Headers("HEADER: HEALTH_NEW_URL")
    @POST("openapi/member/card/SimpleOverview")
    suspend fun getSimpleOverview(@Body body: RequestBody): BaseVerificationResponse<List<SimpleOverviewBean>>

    /**
     * source is required.
     */
    @GET("api/v1/System/GetSystemConfigurationsNew")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getSystemConfigurations(@Query("source") source: String): BaseChronicResponse<ChronicImEntityBean>

    /**
     * The query key is sourse, written as it stands. All three values are required.
     */
    @GET("apt/api/message/GetPageSysMsg")
    @Headers("HEADER: MESSAGE_LIST_URL")
    suspend fun getSystemList(
        @Query("sourse") sourse: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<GetPageSysMsgBean>

    /**
     * Both fields are nullable. If both are null, the form body is empty.
     */
    @FormUrlEncoded
    @POST("apt/api/portal/suffering/list")
    suspend fun getTeachHomeList(
        @Field("pageIndex") pageIndex: Int?,
        @Field("userId") userId: Int?
    ): BaseResponse<TeachBaseBean>

    /**
     * language and tabIndex are always sent.
     */
    @GET("apt/api/task/GetToDoCase")
    @Headers("HEADER: usersapi_url")
    suspend fun getToDoCase(
        @Query("language") language: Int,
        @Query("tabIndex") tabIndex: Int
    ): BaseResponse<List<HomeToDoBean>>

    /**
     * A map body with non-null values.
     */
    @POST("apt/api/portal/GetUserApplyAIMenu2")
    suspend fun getUserApplyAIMenu(@Body hashMap: Map<String, @JvmSuppressWildcards Any>): BaseResponse<AiMenuBean>

    /**
     * pcm_verification is shared only with getVerificationCodeClick.
     */
    @Headers("HEADER: pcm_verification")
    @POST("api/VerifyCode/PreVerify")
    suspend fun getVerificationClick(@Body body: RequestBody): BaseVerificationResponse<VerificationBean>

    /**
     * Posts to SendVerifyCode and returns a String payload.
     */
    @Headers("HEADER: pcm_verification")
    @POST("api/VerifyCode/SendVerifyCode")
    suspend fun getVerificationCodeClick(@Body body: RequestBody): BaseVerificationResponse<String>

    /**
     * openId is dropped when null.
     */
    @GET("apt/api/healthclub/YouZanMatchUserOpenId")
    suspend fun getYouZanMatchUserLogin(@Query("openId") openId: String?): BaseResponse<Any>

    /**
     * Returns an Int payload.
     */
    @GET("api/v1/sisensing/getauthstate")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun getauthstate(): BaseChronicResponse<Int>

    /**
     * patientId is a non-null Int.
     */
    @GET("api/v1/sisensing/geth5addr")
    @Headers("HEADER: CHRONIC_VERSION_URL")
    suspend fun geth5addr(@Query("patientId") patientId: Int): BaseChronicResponse<String>

    /**
     * A map body with nullable values.
     */
    @POST("apt/api/portal/ReadMessage")
    suspend fun postClearMessage(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * A map body with nullable values, posted to doctor/sendapply.
     */
    @POST("apt/api/portal/doctor/sendapply")
    suspend fun postDoctorSendapply(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * Sent as a GET, and aptId is always present.
     */
    @GET("apt/api/activity/UserAbandonApt")
    suspend fun postUserAbandonApt(@Query("aptId") aptId: Int): BaseResponse<Any>

    /**
     * Parses SleepDataBean.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/berry/bytereport")
    suspend fun pushSleepData(@Body body: RequestBody): BaseChronicResponse<SleepDataBean>

    /**
     * Same arguments as getPatientRights but to SendRights.
     */
    @GET("Admin/Api/crm/SendRights")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun sendRights(
        @Query("pid") pid: String?,
        @Query("rightsCode") rightsCode: String?
    ): BaseVerificationResponse<Any>

    /**
     * Untagged POST with a prebuilt body.
     */
    @POST("apt/api/newportal/SetChronicAuthorization")
    suspend fun setChronicAuthorization(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * pid and relevancePid are nullable and omitted when null.
     */
    @GET("Admin/Api/crm/FamilyRelevance")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun setFamilyRelevance(
        @Query("pid") pid: String?,
        @Query("relevancePid") relevancePid: String?
    ): BaseVerificationResponse<Any>

    /**
     * docId and type are required.
     */
    @GET("apt/api/newportal/FollowDoc")
    suspend fun setFollowInterest(@Query("docId") docId: String, @Query("type") type: Int): BaseResponse<Any>

    /**
     * maintenanceCode and pid are nullable and dropped when null.
     */
    @GET("Admin/Api/crm/MaintenanceConfirm")
    @Headers("HEADER: HEALTH_NEW_URL")
    suspend fun setMaintenanceConfirm(
        @Query("maintenanceCode") maintenanceCode: String?,
        @Query("pid") pid: String?
    ): BaseVerificationResponse<Any>

    /**
     * Tagged FAMILY_URL and returns a String payload.
     */
    @Headers("HEADER: FAMILY_URL")
    @POST("apt/api/user/SetMaintenanceNotice")
    suspend fun setMaintenanceNotice(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * Posts a prebuilt body under the chronic header.
     */
    @Headers("HEADER: CHRONIC_VERSION_URL")
    @POST("api/v1/patientneedtobedealtwith/readpatientneedtobedealtwith")
    suspend fun setReadPatient(@Body body: RequestBody): BaseChronicResponse<Any>

    /**
     * Uses the MESSAGE_LIST_URL header value, paired with getRedData.
     */
    @Headers("HEADER: MESSAGE_LIST_URL")
    @POST("apt/api/message/ReadCenterMsg")
    suspend fun setRedData(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * Uses the usersapi_url header value and sends a map body with nullable values.
     */
    @Headers("HEADER: usersapi_url")
    @POST("apt/api/bannar/InsertHitsForToken")
    suspend fun statistics(@Body hashMap: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

}
