/*
 * Stand-in server (see AppServer): the health devices of the chronic service and the CGM cloud of the
 * xlib SDK. "devices" is the device dictionary (code, category, instructions); a binding of a caller
 * to a device is a row of "patientDevices" (active while bound); readings the app uploads (CGM
 * glucose, blood pressure, SpO2, Huawei Health data) are rows of "deviceReadings" with the binding
 * and their type; calibrations, device logs and sleep recordings have their own collections.
 * The xlib SDK authorizes its app key (/xlib/account/authorize, "xlibApps") and each transmitter
 * (/xlib/device/authorize) and saves sensors, CGM records, calibrations and finger-stick values; its
 * OTA settings are "xlibOtaSettings".
 * The Huawei Health cloud (/huawei/, Api.BASE_HUAWEI_HEALTH_URL) answers, for the access token of the Huawei ID
 * signed in on the phone, what that ID's Huawei Health app holds there (HealthKitService, in this process).
 * One method per endpoint; register() lists their routes.
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.APP;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hihealth.HealthKitService;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.Value;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class DeviceApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String V1 = "/chronic/api/v1/";

    /** Huawei Health data types the app reads (HuaweiHealthModel.startPush) and their reading type. */
    private static final Map<String, String> HEALTH_TYPES = new LinkedHashMap<>();

    static {
        HEALTH_TYPES.put("HKQuantityTypeIdentifierBloodGlucose", "BloodGlucose");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierBloodPressure", "BloodPressure");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierOxygenSaturation", "OxygenSaturation");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierHeartRate", "HeartRate");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierRestingHeartRate", "RestingHeartRate");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierStepCount", "StepCount");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierBodyFatPercentage", "BodyFatPercentage");
        HEALTH_TYPES.put("HKCategoryTypeIdentifierSleepAnalysis", "SleepAnalysis");
        HEALTH_TYPES.put("ExerciseDuration", "ExerciseTime");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierHeight", "Height");
        HEALTH_TYPES.put("HKQuantityTypeIdentifierBodyMass", "BodyMass");
        HEALTH_TYPES.put("Electrocardiogram", "Ecg");
    }

    /** How far back the first Huawei Health read goes when nothing of a type is stored yet. */
    static final int HEALTH_FIRST_READ_DAYS = 30;

    /** Answer codes of the CGM cloud (data.code). */
    static final int XLIB_OK = 200, XLIB_BAD_KEY = 10001, XLIB_DEVICE_REFUSED = 10003;

    private final Store store;
    /** sdk-token → app key, issued by the account authorization of the CGM cloud. */
    private final Map<String, String> sdkTokens = new HashMap<>();

    DeviceApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.get(V1 + "userlogin/GetAuthentication", CHRONIC, LOGIN, this::userInfo);
        // dictionary and bindings
        server.get(V1 + "devicedict/getdevicecategory", CHRONIC, LOGIN, this::categories);
        server.post(V1 + "devicedict/getdevicedict", CHRONIC, LOGIN, this::dictionary);
        server.get(V1 + "patientdevice/getpatientbinddevice", CHRONIC, LOGIN, this::bound);
        server.get(V1 + "patientdevice/getpatientbindstatebycategory", CHRONIC, LOGIN, this::bindState);
        server.post(V1 + "patientdevice/bindpatientdevice", CHRONIC, LOGIN, this::bind);
        server.get(V1 + "patientdevice/unbindpatientdevice", CHRONIC, LOGIN, this::unbind);
        server.get(V1 + "patientdevice/updatedeviceexceptionstate", CHRONIC, LOGIN, this::exceptionState);
        server.get(V1 + "patientdevice/changebloodsugarsensor", CHRONIC, LOGIN, this::newSensor);
        server.post(V1 + "patientdevice/adddevicelogs", CHRONIC, LOGIN, this::log);
        server.get(V1 + "sisensing/getauthstate", CHRONIC, LOGIN, this::sisensingState);
        server.get(V1 + "sisensing/geth5addr", CHRONIC, LOGIN, this::sisensingPage);
        // CGM
        server.get(V1 + "patientdevicedata/GetDynamicBloodGlucoseLastUpdateTimeV4", CHRONIC, LOGIN, this::cgmLastTime);
        server.post(V1 + "patientdevicedata/adddynamicbloodglucosev3", CHRONIC, LOGIN, this::cgmReadings);
        server.post(V1 + "devicedict/addpatientdevicecalibration", CHRONIC, LOGIN, this::calibration);
        // blood pressure and oximeter
        server.post(V1 + "patientdevicedata/adddynamicbloodpressure", CHRONIC, LOGIN, this::bloodPressure);
        server.post(V1 + "patientdevicedata/addoxygensaturationberry", CHRONIC, LOGIN, this::oxygen);
        server.post(V1 + "berry/bytereport", CHRONIC, LOGIN, this::sleepReport);
        // Huawei Health
        server.get(V1 + "patientdevicedata/getalllastupdatetime", CHRONIC, LOGIN, this::healthLastTimes);
        String[][] health = {{"addbloodglucose", "BloodGlucose"}, {"addbloodpressurev3", "BloodPressure"},
                {"addoxygensaturation", "OxygenSaturation"}, {"addheartrate", "HeartRate"},
                {"AddRestingHeartRate", "RestingHeartRate"}, {"addstepcount", "StepCount"},
                {"addbodyfatpercentage", "BodyFatPercentage"}, {"addsleepanalysis", "SleepAnalysis"},
                {"addexercisetime", "ExerciseTime"}, {"addheight", "Height"}, {"addbodymass", "BodyMass"},
                {"addecg", "Ecg"}};
        for (String[] h : health) {
            String type = h[1];
            server.post(V1 + "patientdevicedata/" + h[0], CHRONIC, LOGIN, call -> healthData(call, type));
        }
        // Huawei Health cloud
        server.get("/huawei/healthkit/v1/profile/privacyRecords", APP, PUBLIC, this::huaweiPrivacy);
        server.post("/huawei/healthkit/v2/sampleSet:dailyPolymerize", APP, PUBLIC, this::huaweiDaily);
        server.get("/huawei/healthkit/v2/healthRecords", APP, PUBLIC, this::huaweiRecords);
        // CGM cloud of the xlib SDK
        server.get("/xlib/account/authorize", APP, PUBLIC, this::accountAuthorize);
        server.get("/xlib/device/authorize", APP, PUBLIC, this::deviceAuthorize);
        server.post("/xlib/sensor/save", APP, PUBLIC, this::sensorSave);
        server.post("/xlib/cgm/history/save", APP, PUBLIC, this::cgmHistorySave);
        server.post("/xlib/cgm/history/update", APP, PUBLIC, call -> xlibSave(call, "xlibCgmUpdates"));
        server.post("/xlib/cgm/calibration/save", APP, PUBLIC, call -> xlibSave(call, "xlibCalibrations"));
        server.post("/xlib/cgm/bg/save", APP, PUBLIC, call -> xlibSave(call, "xlibBloodGlucose"));
        server.get("/xlib/getOtaSettingLastUpdateTime", APP, PUBLIC, this::otaLastUpdate);
    }

    // --- user ---

    /** ChronicManagementModel: the caller as the chronic service knows it. */
    Object userInfo(Call call) {
        JsonObject user = call.user();
        JsonObject data = new JsonObject();
        data.addProperty("Account", s(user, "phone"));
        data.addProperty("Mrn", "");
        data.addProperty("Name", s(user, "nickName"));
        data.addProperty("PatientId", patientId(user));
        data.addProperty("Useid", user.get("id").getAsLong());
        data.add("sassUserRoleResps", new JsonArray());
        return result(data);
    }

    // --- dictionary and bindings ---

    /** AddTabBean: the categories of the dictionary, in the order they first appear, named in the app's language. */
    Object categories(Call call) {
        JsonArray tabs = new JsonArray();
        Map<String, Boolean> seen = new LinkedHashMap<>();
        int id = 0;
        for (JsonElement e : store.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            String code = s(d, "category");
            if (seen.put(code, true) != null) continue;
            JsonObject tab = new JsonObject();
            tab.addProperty("DictionaryCode", code);
            // the tab shows DictionaryValueString: the category's name in the app's language
            String name = s(d, call.english() ? "categoryNameEn" : "categoryName");
            tab.addProperty("DictionaryName", name);
            tab.addProperty("DictionaryParentCode", "DeviceCategory");
            tab.addProperty("DictionaryType", "DeviceCategory");
            tab.addProperty("DictionaryValueDateTime", "");
            tab.addProperty("DictionaryValueDecimal", 0.0);
            tab.addProperty("DictionaryValueString", name);
            tab.addProperty("Id", ++id);
            tabs.add(tab);
        }
        return result(tabs);
    }

    /** AddDeviceListBean: the devices of a category (all for an empty one) with the caller's binding. */
    Object dictionary(Call call) {
        String category = s(input(call), "deviceCategory");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(s(d, "category"))) continue;
            JsonObject binding = activeBinding(call.user(), s(d, "id"));
            JsonObject item = new JsonObject();
            item.addProperty("CreatedTime", "");
            item.addProperty("Creater_UserId", "");
            item.addProperty("Datatype", s(d, "category"));
            item.addProperty("Devicecode", s(d, "code"));
            item.addProperty("Devicelmodel", s(d, "model"));
            item.addProperty("Devicemanufacturer", s(d, "brand"));
            item.addProperty("Devicename", s(d, "name"));
            item.addProperty("Devicestate", 1);
            item.addProperty("Devicetype", 1);
            item.addProperty("Id", s(d, "id"));
            item.addProperty("Instructions", "");
            item.addProperty("Instructionsurl", absolute(call, s(d, "instructionsurl")));
            item.addProperty("InstructionsurlNew", absolute(call, s(d, "instructionsurlNew")));
            item.addProperty("Ostype", "");
            item.addProperty("Remark", "");
            item.addProperty("Revision", 0);
            item.addProperty("Tenant_TenantId", "");
            JsonArray kinds = d.has("dataTypes") ? d.getAsJsonArray("dataTypes") : new JsonArray();
            item.addProperty("counts", kinds.size());
            item.add("DeviceDatas", kinds);
            item.addProperty("BindStatus", binding != null ? 1 : 0);
            item.addProperty("BindId", binding != null ? String.valueOf(binding.get("id").getAsInt()) : "");
            item.addProperty("Sno", binding != null ? s(binding, "sno") : "");
            item.addProperty("Pic", absolute(call, s(d, "pic")));
            list.add(item);
        }
        return result(list);
    }

    /** AddDeviceBean: the caller's bound devices. */
    Object bound(Call call) {
        JsonArray list = new JsonArray();
        boolean huaweiAuthorized = huaweiAuthorized(call.user());
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            if (!owned(call.user(), b) || !b.get("bound").getAsBoolean()) continue;
            list.add(boundBean(call, b, huaweiAuthorized));
        }
        return result(list);
    }

    /** ChronicEntityBean: the caller's binding of a category (and device code), or no data. */
    Object bindState(Call call) {
        String category = nz(call.param("DeviceCategory"));
        String code = nz(call.param("deviceType"));
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            if (!owned(call.user(), b) || !b.get("bound").getAsBoolean()) continue;
            JsonObject d = device(s(b, "deviceId"));
            if (d == null || !category.equals(s(d, "category"))) continue;
            if (!code.isEmpty() && !code.equalsIgnoreCase(s(d, "code"))) continue;
            JsonObject push = new JsonObject();
            push.addProperty("Sno", s(b, "sno"));
            push.addProperty("Status", true);
            push.addProperty("BindTime", s(b, "bindingTime"));
            push.addProperty("PatientDeviceId", String.valueOf(b.get("id").getAsInt()));
            push.addProperty("PatientId", patientId(call.user()));
            push.addProperty("DeviceStatus", b.get("exceptionState").getAsInt());
            return result(push);
        }
        return result(null);
    }

    /**
     * MemberData: binds the device (PatientDeviceReqDto: deviceid, sno, SensorPairingKey). A serial
     * another user has bound is refused; binding a device the caller has bound again takes the new
     * serial and key (a new sensor).
     */
    Object bind(Call call) {
        JsonObject dto = call.json().has("PatientDeviceReqDto")
                ? call.json().getAsJsonObject("PatientDeviceReqDto") : new JsonObject();
        String deviceId = s(dto, "deviceid");
        String sno = s(dto, "sno");
        if (device(deviceId) == null) return refused("GL_Error_Device_NotFound", "设备不存在");
        if (!sno.isEmpty()) {
            for (JsonElement e : store.list("patientDevices")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("bound").getAsBoolean() && sno.equals(s(b, "sno")) && !owned(call.user(), b)) {
                    return refused("GL_Error_Device_BoundByOther", "该设备已被其他用户绑定");
                }
            }
        }
        synchronized (store) {
            JsonObject binding = activeBinding(call.user(), deviceId);
            if (binding == null) {
                binding = new JsonObject();
                binding.addProperty("id", store.nextId("patientDevices"));
                binding.addProperty("userId", call.user().get("id").getAsInt());
                binding.addProperty("deviceId", deviceId);
                binding.addProperty("bound", true);
                binding.addProperty("exceptionState", 0);
                store.list("patientDevices").add(binding);
            }
            if (!sno.equals(s(binding, "sno"))) binding.addProperty("bindingTime", now());
            binding.addProperty("sno", sno);
            binding.addProperty("sensorPairingKey", s(dto, "SensorPairingKey"));
            return member(0, "", binding);
        }
    }

    /** MemberData: ends the caller's binding Id (its readings stay). */
    Object unbind(Call call) {
        JsonObject binding = binding(call.user(), call.param("Id"));
        if (binding == null || !binding.get("bound").getAsBoolean()) return refused("GL_Error_Device_NotBound", "设备未绑定");
        binding.addProperty("bound", false);
        binding.addProperty("unbindTime", now());
        return member(0, "", binding);
    }

    /** The state the transmitter reported (Deviceexceptionstate) on the caller's binding of sno. */
    Object exceptionState(Call call) {
        String sno = nz(call.param("sno"));
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            if (owned(call.user(), b) && b.get("bound").getAsBoolean() && sno.equals(s(b, "sno"))) {
                b.addProperty("exceptionState", call.intParam("Deviceexceptionstate", 0));
                return true;
            }
        }
        throw new AppServer.Fail(404, "no bound device " + sno);
    }

    /** CgmIndex: a new sensor started on binding BindId at time. */
    Object newSensor(Call call) {
        JsonObject binding = binding(call.user(), call.param("BindId"));
        if (binding == null) throw new AppServer.Fail(404, "no binding " + call.param("BindId"));
        String time = nz(call.param("time"));
        binding.addProperty("sensorStart", time);
        JsonObject index = new JsonObject();
        index.addProperty("DateTime", time);
        return index;
    }

    Object log(Call call) {
        JsonObject row = input(call).deepCopy();
        row.addProperty("id", store.nextId("deviceLogs"));
        row.addProperty("userId", call.user().get("id").getAsInt());
        row.addProperty("time", now());
        store.list("deviceLogs").add(row);
        return true;
    }

    /** The SisenSing authorization of the caller: 1 authorized, 0 not yet ("sisensingAuth" rows). */
    Object sisensingState(Call call) {
        for (JsonElement e : store.list("sisensingAuth")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == call.user().get("id").getAsInt()) return a.get("state").getAsInt();
        }
        return 0;
    }

    /** The SisenSing authorization page for the patient. */
    Object sisensingPage(Call call) {
        return call.origin() + "/web/sisensing/authorize?patientId=" + nz(call.param("patientId"));
    }

    // --- CGM ---

    /**
     * CgmIndex: the time of the newest reading stored for the binding and sensor; without one, the time the
     * sensor was started on the binding, else the time it was bound (the app reads the history from there).
     */
    Object cgmLastTime(Call call) {
        JsonObject binding = binding(call.user(), call.param("patientDevice_PatientDeviceId"));
        if (binding == null) throw new AppServer.Fail(404, "no binding");
        String sno = nz(call.param("sno"));
        String last = "";
        for (JsonElement e : store.list("deviceReadings")) {
            JsonObject r = e.getAsJsonObject();
            if (!"Glucose".equals(s(r, "type")) || r.get("patientDeviceId").getAsInt() != binding.get("id").getAsInt()) continue;
            if (!sno.isEmpty() && !sno.equals(s(r, "sn"))) continue;
            if (s(r, "time").compareTo(last) > 0) last = s(r, "time");
        }
        if (last.isEmpty()) last = s(binding, "sensorStart").isEmpty() ? s(binding, "bindingTime") : s(binding, "sensorStart");
        JsonObject index = new JsonObject();
        index.addProperty("DateTime", last);
        return index;
    }

    /**
     * PushCGMBean: stores the CGM readings (devicedata: deviceTime, deviceSn, eventType, eventValue
     * in mmol/L) of the caller's binding; a reading already stored at that time is not stored again.
     * IsSuccess tells whether anything new came.
     */
    Object cgmReadings(Call call) {
        JsonObject input = input(call);
        JsonObject binding = binding(call.user(), s(input, "patientDevice_PatientDeviceId"));
        if (binding == null || !binding.get("bound").getAsBoolean()) throw new AppServer.Fail(404, "no bound device");
        int added = 0;
        String newest = "";
        synchronized (store) {
            JsonArray readings = store.list("deviceReadings");
            for (JsonElement e : input.has("devicedata") ? input.getAsJsonArray("devicedata") : new JsonArray()) {
                JsonObject v = e.getAsJsonObject();
                String time = s(v, "deviceTime");
                if (time.isEmpty() || hasGlucoseAt(binding, time)) continue;
                JsonObject r = reading(call, binding, "Glucose");
                r.addProperty("time", time);
                r.addProperty("sn", s(v, "deviceSn"));
                r.addProperty("eventType", s(v, "eventType"));
                r.addProperty("value", Double.parseDouble(s(v, "eventValue")));
                readings.add(r);
                added++;
                if (time.compareTo(newest) > 0) newest = time;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("IsSuccess", added > 0);
        bean.addProperty("dateTime", newest);
        return bean;
    }

    /** MemberData: a finger-stick value (reqDto: Time, Value, PatientDeviceId, Status) of the caller's CGM. */
    Object calibration(Call call) {
        JsonObject dto = call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
        JsonObject binding = binding(call.user(), s(dto, "PatientDeviceId"));
        if (binding == null) return refused("GL_Error_Device_NotBound", "设备未绑定");
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId("calibrations"));
        row.addProperty("patientDeviceId", binding.get("id").getAsInt());
        row.addProperty("time", s(dto, "Time"));
        row.addProperty("value", Double.parseDouble(s(dto, "Value")));
        row.addProperty("status", dto.has("Status") && dto.get("Status").getAsBoolean());
        store.list("calibrations").add(row);
        return member(0, "", binding);
    }

    // --- blood pressure and oximeter ---

    /** MemberData: the readings of the list input (systolic_Quantity, diastolic_Quantity, heart_Rate). */
    Object bloodPressure(Call call) {
        JsonElement in = call.json().get("input");
        JsonArray list = in != null && in.isJsonArray() ? in.getAsJsonArray() : new JsonArray();
        if (in != null && in.isJsonObject()) list.add(in);
        JsonObject binding = null;
        for (JsonElement e : list) {
            JsonObject v = e.getAsJsonObject();
            binding = binding(call.user(), s(v, "patientDevice_PatientDeviceId"));
            if (binding == null) return refused("GL_Error_Device_NotBound", "设备未绑定");
            JsonObject r = reading(call, binding, "BloodPressure");
            r.addProperty("systolic", v.get("systolic_Quantity").getAsInt());
            r.addProperty("diastolic", v.get("diastolic_Quantity").getAsInt());
            r.addProperty("heartRate", v.get("heart_Rate").getAsInt());
            store.list("deviceReadings").add(r);
        }
        if (binding == null) return refused("GL_Error_Data_Empty", "没有数据");
        return member(0, "", binding);
    }

    /** Boolean: one SpO2 and pulse reading of the Berry oximeter. */
    Object oxygen(Call call) {
        JsonObject v = input(call);
        JsonObject binding = binding(call.user(), s(v, "PatientDevice_PatientDeviceId"));
        if (binding == null) throw new AppServer.Fail(404, "no bound device");
        JsonObject r = reading(call, binding, "OxygenSaturation");
        r.addProperty("oxygenSaturation", v.get("OxygenSaturationQuantity").getAsInt());
        r.addProperty("heartRate", v.get("HeartRateQuantity").getAsInt());
        store.list("deviceReadings").add(r);
        return true;
    }

    /** SleepDataBean: a night's recording of the sleep oximeter (input: Data bytes, Mac). */
    Object sleepReport(Call call) {
        JsonObject v = input(call);
        JsonArray bytes = v.has("Data") ? v.getAsJsonArray("Data") : new JsonArray();
        JsonObject report = new JsonObject();
        report.addProperty("ReportDateTime", now());
        report.addProperty("Success", bytes.size() > 0);
        if (bytes.size() > 0) {
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId("sleepRecordings"));
            row.addProperty("userId", call.user().get("id").getAsInt());
            row.addProperty("mac", s(v, "Mac"));
            row.addProperty("time", s(report, "ReportDateTime"));
            row.add("data", bytes);
            store.list("sleepRecordings").add(row);
        }
        return report;
    }

    // --- Huawei Health ---

    /**
     * GetPushTimeBean list: per Huawei Health data type the time from which the app reads it — the
     * newest stored reading of the type, else HEALTH_FIRST_READ_DAYS back.
     */
    Object healthLastTimes(Call call) {
        JsonArray list = new JsonArray();
        String first = LocalDateTime.now().minusDays(HEALTH_FIRST_READ_DAYS).format(TIME);
        for (Map.Entry<String, String> t : HEALTH_TYPES.entrySet()) {
            String last = "";
            for (JsonElement e : store.list("deviceReadings")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").getAsInt() == call.user().get("id").getAsInt()
                        && t.getValue().equals(s(r, "type")) && s(r, "time").compareTo(last) > 0) {
                    last = s(r, "time");
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("dateTime", last.isEmpty() ? first : last);
            bean.addProperty("DataType", t.getKey());
            list.add(bean);
        }
        return list;
    }

    /**
     * One upload of Huawei Health data (input: patientDevice_PatientDeviceId, devicedata or the BP lists). An ECG
     * upload ({healthRecords}) is a reading at the end of its newest record; one without records stores nothing.
     */
    Object healthData(Call call, String type) {
        JsonObject v = input(call);
        JsonObject binding = binding(call.user(), s(v, "patientDevice_PatientDeviceId"));
        int count = 0;
        for (String key : new String[] {"devicedata", "bloodPressureSystolicJson", "bloodPressureDiastolicJson"}) {
            if (!v.has(key) || v.get(key).isJsonNull()) continue;
            JsonElement data = v.get(key).isJsonPrimitive() ? JsonParser.parseString(v.get(key).getAsString()) : v.get(key);
            JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
            if (data.isJsonObject()) items.add(data);
            for (JsonElement item : items) {
                JsonObject values = item.getAsJsonObject();
                JsonArray records = values.getAsJsonArray("healthRecords");
                if (records != null && records.isEmpty()) continue;
                JsonObject r = reading(call, binding, type);
                if (!"devicedata".equals(key)) r.addProperty("part", key);
                r.addProperty("time", records != null ? recordsEnd(records) : firstOf(values, "endDate", "startDate", "time"));
                r.add("values", values);
                store.list("deviceReadings").add(r);
                count++;
            }
        }
        return count;
    }

    /** The end (endTime, ns) of the newest of the health records, as a time. */
    private static String recordsEnd(JsonArray records) {
        long end = 0;
        for (JsonElement e : records) end = Math.max(end, Math.round(e.getAsJsonObject().get("endTime").getAsDouble() / 1_000_000));
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.systemDefault()).format(TIME);
    }

    // --- Huawei Health cloud ---

    /** The privacy records of the user: the opinion (HiStatus). */
    Object huaweiPrivacy(Call call) {
        if (!huaweiId(call)) return huawei(401, new JsonObject());
        JsonObject record = new JsonObject();
        record.addProperty("opinion", HealthKitService.PRIVACY_OPINION);
        JsonArray records = new JsonArray();
        records.add(record);
        return huawei(200, records);
    }

    /**
     * Body startDay, endDay (yyyyMMdd), dataTypes, timeZone: per day with samples a group with, per type, the
     * day's point (from its first sample to its last) holding the last value (RestingHeartBean).
     */
    Object huaweiDaily(Call call) {
        if (!huaweiId(call)) return huawei(401, new JsonObject());
        JsonObject body = call.json();
        ZoneOffset zone = ZoneOffset.of(body.get("timeZone").getAsString());
        LocalDate end = LocalDate.parse(body.get("endDay").getAsString(), DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray groups = new JsonArray();
        for (LocalDate day = LocalDate.parse(body.get("startDay").getAsString(), DateTimeFormatter.BASIC_ISO_DATE);
                !day.isAfter(end); day = day.plusDays(1)) {
            long from = day.atStartOfDay(zone).toInstant().toEpochMilli();
            long to = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
            JsonArray sets = new JsonArray();
            for (JsonElement type : body.getAsJsonArray("dataTypes")) {
                List<SamplePoint> samples = HealthKitService.samples(new DataType(type.getAsString()), from, to);
                if (samples.isEmpty()) continue;
                samples.sort(Comparator.comparingLong(p -> p.getStartTime(TimeUnit.MILLISECONDS)));
                SamplePoint last = samples.get(samples.size() - 1);
                JsonArray values = new JsonArray();
                // Every requested type gets one value per day here, the first field of the day's
                // latest sample, always named "last", whatever the type; Huawei Health's daily
                // polymerize instead aggregates each type's samples over the whole day, so values
                // that add up over a day, such as steps, differ from what the Huawei Health cloud
                // returns.
                values.add(field("last", last.getFieldValues().values().iterator().next()));
                JsonObject point = span(samples.get(0), last);
                point.add("value", values);
                JsonArray points = new JsonArray();
                points.add(point);
                JsonObject set = new JsonObject();
                set.add("samplePoints", points);
                sets.add(set);
            }
            if (sets.isEmpty()) continue;
            JsonObject group = new JsonObject();
            group.addProperty("startTime", from);
            group.addProperty("endTime", to);
            group.add("sampleSet", sets);
            groups.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("group", groups);
        return huawei(200, reply);
    }

    /** Query startTime, endTime (ns), dataType: the health records (ECG) of the type begun in that span. */
    Object huaweiRecords(Call call) {
        if (!huaweiId(call)) return huawei(401, new JsonObject());
        JsonArray records = new JsonArray();
        for (SamplePoint p : HealthKitService.samples(new DataType(call.param("dataType")),
                Long.parseLong(call.param("startTime")) / 1_000_000, Long.parseLong(call.param("endTime")) / 1_000_000)) {
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Value> f : p.getFieldValues().entrySet()) values.add(field(f.getKey(), f.getValue()));
            JsonObject record = span(p, p);
            record.add("value", values);
            records.add(record);
        }
        JsonObject reply = new JsonObject();
        reply.add("healthRecords", records);
        return huawei(200, reply);
    }

    /** Whether the call's token ("Bearer <token>") is the access token of the Huawei ID signed in on the phone. */
    private static boolean huaweiId(Call call) {
        return call.token().equals(HealthKitService.accessToken());
    }

    /** A Huawei Health cloud answer: its own JSON, no envelope. */
    private static AppServer.Raw huawei(int status, JsonElement json) {
        return new AppServer.Raw(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** startTime and endTime (ns) from the first point's start to the last one's end. */
    private static JsonObject span(SamplePoint first, SamplePoint last) {
        JsonObject o = new JsonObject();
        o.addProperty("startTime", first.getStartTime(TimeUnit.NANOSECONDS));
        o.addProperty("endTime", last.getEndTime(TimeUnit.NANOSECONDS));
        return o;
    }

    private static JsonObject field(String name, Value value) {
        JsonObject o = new JsonObject();
        o.addProperty("fieldName", name);
        o.addProperty("floatValue", value.asFloatValue());
        return o;
    }

    // --- CGM cloud (xlib) ---

    /** The app key (secret) of the SDK: a token (sdk-token) for a known one. */
    Object accountAuthorize(Call call) {
        String secret = nz(call.param("secret"));
        for (JsonElement e : store.list("xlibApps")) {
            if (secret.equals(s(e.getAsJsonObject(), "secret"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                synchronized (sdkTokens) {
                    sdkTokens.put(token, secret);
                }
                return xlib(XLIB_OK, token);
            }
        }
        return xlib(XLIB_BAD_KEY, null);
    }

    /** A transmitter (sn, name) may be used by an authorized app; a refused serial ("xlibRefused") may not. */
    Object deviceAuthorize(Call call) {
        if (!authorized(call)) return xlib(XLIB_DEVICE_REFUSED, null);
        String sn = nz(call.param("sn"));
        if (sn.isEmpty()) return xlib(XLIB_DEVICE_REFUSED, null);
        for (JsonElement e : store.list("xlibRefused")) {
            if (sn.equals(e.getAsString())) return xlib(XLIB_DEVICE_REFUSED, null);
        }
        return xlib(XLIB_OK, null);
    }

    Object sensorSave(Call call) {
        if (!authorized(call)) return xlib(XLIB_BAD_KEY, null);
        JsonObject row = call.json().deepCopy();
        row.addProperty("id", store.nextId("xlibSensors"));
        store.list("xlibSensors").add(row);
        return xlib(XLIB_OK, null);
    }

    /**
     * CGM records (list: deviceSn, sensorId, data). The record fields travel encrypted with the key
     * the SDK and its cloud share (AesUtil of xlib); the cloud reads each record's frontRecordId from
     * them and answers the id it gave the record under that frontRecordId.
     */
    Object cgmHistorySave(Call call) {
        if (!authorized(call)) return xlib(XLIB_BAD_KEY, null);
        JsonArray answer = new JsonArray();
        JsonArray records = call.json().has("list") ? call.json().getAsJsonArray("list") : new JsonArray();
        synchronized (store) {
            for (JsonElement e : records) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject fields = JsonParser.parseString(cloudDecrypt(s(sent, "data"))).getAsJsonObject();
                JsonObject row = fields.deepCopy();
                int id = store.nextId("xlibCgmRecords");
                row.addProperty("id", id);
                row.addProperty("deviceSn", s(sent, "deviceSn"));
                row.addProperty("sensorId", s(sent, "sensorId"));
                store.list("xlibCgmRecords").add(row);
                JsonObject a = new JsonObject();
                a.addProperty("frontRecordId", s(fields, "frontRecordId"));
                a.addProperty("cgmRecordId", String.valueOf(id));
                a.addProperty("autoIncrementColumn", id);
                answer.add(a);
            }
        }
        return xlib(XLIB_OK, answer);
    }

    Object xlibSave(Call call, String collection) {
        if (!authorized(call)) return xlib(XLIB_BAD_KEY, null);
        JsonArray records = call.json().has("list") ? call.json().getAsJsonArray("list") : new JsonArray();
        for (JsonElement e : records) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("id", store.nextId(collection));
            store.list(collection).add(row);
        }
        return xlib(XLIB_OK, null);
    }

    /**
     * The newest OTA setting version ("xlibOtaSettings": aidexVersion, settingVersion) of the asked
     * aidexVersion, "" when the cloud has none; the SDK fetches the settings only when it is newer than its own.
     */
    Object otaLastUpdate(Call call) {
        if (!authorized(call)) return xlib(XLIB_BAD_KEY, null);
        String newest = "";
        for (JsonElement e : store.list("xlibOtaSettings")) {
            JsonObject o = e.getAsJsonObject();
            if (nz(call.param("aidexVersion")).equals(s(o, "aidexVersion")) && s(o, "settingVersion").compareTo(newest) > 0) {
                newest = s(o, "settingVersion");
            }
        }
        return xlib(XLIB_OK, newest);
    }

    private boolean authorized(Call call) {
        synchronized (sdkTokens) {
            return sdkTokens.containsKey(nz(call.header("sdk-token")));
        }
    }

    /** The CGM cloud's answer inside the APP envelope: data {code, data}. */
    private static JsonObject xlib(int code, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (data instanceof JsonElement j) o.add("data", j);
        else if (data != null) o.addProperty("data", data.toString());
        return o;
    }

    /** AES/CFB without padding, key and IV of xlib's AesUtil (16 zero bytes each), Base64 text in. */
    private static String cloudDecrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AppServer.Fail(400, "unreadable record");
        }
    }

    // --- helpers ---

    private JsonObject device(String id) {
        for (JsonElement e : store.list("devices")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean owned(JsonObject user, JsonObject binding) {
        return binding.get("userId").getAsInt() == user.get("id").getAsInt();
    }

    /** The caller's binding with that id (bound or not), or null. */
    private JsonObject binding(JsonObject user, String id) {
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            if (String.valueOf(b.get("id").getAsInt()).equals(id) && owned(user, b)) return b;
        }
        return null;
    }

    private JsonObject activeBinding(JsonObject user, String deviceId) {
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            if (owned(user, b) && b.get("bound").getAsBoolean() && deviceId.equals(s(b, "deviceId"))) return b;
        }
        return null;
    }

    private boolean hasGlucoseAt(JsonObject binding, String time) {
        for (JsonElement e : store.list("deviceReadings")) {
            JsonObject r = e.getAsJsonObject();
            if ("Glucose".equals(s(r, "type")) && time.equals(s(r, "time"))
                    && r.get("patientDeviceId").getAsInt() == binding.get("id").getAsInt()) return true;
        }
        return false;
    }

    /** A new reading row of the caller (binding may be null for Huawei data sent without one). */
    private JsonObject reading(Call call, JsonObject binding, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId("deviceReadings"));
        r.addProperty("userId", call.user().get("id").getAsInt());
        r.addProperty("patientDeviceId", binding == null ? -1 : binding.get("id").getAsInt());
        r.addProperty("type", type);
        r.addProperty("time", now());
        return r;
    }

    /** Whether the user's Huawei Health binding is authorized: the app binds the phone only once the user granted the kit's scopes. */
    private boolean huaweiAuthorized(JsonObject user) {
        for (JsonElement e : store.list("patientDevices")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject d = device(s(b, "deviceId"));
            if (owned(user, b) && b.get("bound").getAsBoolean() && d != null && "huawei".equalsIgnoreCase(s(d, "code"))) return true;
        }
        return false;
    }

    private JsonObject boundBean(Call call, JsonObject b, boolean huaweiAuthorized) {
        JsonObject d = device(s(b, "deviceId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("BindingTime", s(b, "bindingTime"));
        bean.addProperty("Bindstatus", 1);
        bean.addProperty("Deviceexceptionstate", b.get("exceptionState").getAsInt());
        bean.addProperty("Devicename", d == null ? "" : s(d, "name"));
        bean.addProperty("Id", b.get("id").getAsLong());
        bean.addProperty("Sno", s(b, "sno"));
        bean.addProperty("Status", 1);
        bean.addProperty("DeviceCode", d == null ? "" : s(d, "code"));
        bean.addProperty("Instructionsurl", d == null ? "" : absolute(call, s(d, "instructionsurl")));
        bean.addProperty("authorization", huaweiAuthorized ? 1 : 0);
        bean.addProperty("DeviceCategory", d == null ? "" : s(d, "category"));
        bean.addProperty("PatientId", String.valueOf(b.get("userId").getAsInt()));
        bean.addProperty("Pic", d == null ? "" : absolute(call, s(d, "pic")));
        bean.addProperty("SensorPairingKey", s(b, "sensorPairingKey"));
        return bean;
    }

    /** MemberData with BindSuccessData (PatientId, Id of the binding). */
    private static JsonObject member(int status, String message, JsonObject binding) {
        JsonObject m = new JsonObject();
        m.addProperty("UserMessageType", status == 0 ? 0 : 1);
        m.addProperty("UserMessageIndex", message);
        m.addProperty("ResultStatus", status);
        m.addProperty("UserMessageArgs", message);
        JsonObject data = new JsonObject();
        data.addProperty("PatientId", binding == null ? "" : String.valueOf(binding.get("userId").getAsInt()));
        data.addProperty("Id", binding == null ? "" : String.valueOf(binding.get("id").getAsInt()));
        m.add("Data", data);
        return m;
    }

    private static JsonObject refused(String index, String text) {
        JsonObject m = member(1, index, null);
        m.addProperty("UserMessageArgs", text);
        return m;
    }

    /** The Data/ResultStatus wrapper the chronic beans (…Bean, ChronicManagementModel) read. */
    private static JsonObject result(JsonElement data) {
        JsonObject r = new JsonObject();
        r.add("Data", data);
        r.addProperty("ResultStatus", 0);
        r.addProperty("UserMessageIndex", "");
        r.addProperty("UserMessageType", 0);
        return r;
    }

    private static String patientId(JsonObject user) {
        return String.valueOf(user.get("id").getAsInt());
    }

    private static JsonObject input(Call call) {
        JsonObject body = call.json();
        return body.has("input") && body.get("input").isJsonObject() ? body.getAsJsonObject("input") : new JsonObject();
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        }
        return now();
    }

    /** A field as text, "" when missing. */
    private static String s(JsonObject o, String key) {
        return nz(Store.str(o, key));
    }

    /** Seed paths ("/download/a.png", comma-separated steps) become addresses on this server as the app reached it. */
    private static String absolute(Call call, String paths) {
        return paths.isEmpty() ? paths : call.origin() + paths.replace(",", "," + call.origin());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
