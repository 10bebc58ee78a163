/*
 * Talks to the CGM backend over HTTP and keeps local copies of remote configuration files up to
 * date. Every public request goes through doGetAsyn or doPostAsyn, which start a new thread and
 * call the blocking doGet or doPost on it, so all CallBack methods run off the caller's thread.
 * The static Constants.USER_TOKEN is shared state: authenticate sets it, and doGet and doPost send
 * it as the "sdk-token" header whenever it is non-empty. config compares each remote file's MD5
 * with the one saved in SPUtils and calls downloadFile, which saves the new MD5 under the same key
 * only after the checksum matches.
 */
package com.zenlator.cgmlib.utils;

import android.content.Context;
import android.os.Environment;

import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.inter.Callback;
import com.zenlator.cgmlib.mode.CgmMode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils2 {

    /**
     * Used for both the connect timeout and the read timeout, so a stalled request can block for
     * up to 20 seconds in each phase.
     */
    private static final int TIMEOUT_IN_MILLIONS = 20000;

    /**
     * Both methods are called on the worker thread started by doGetAsyn or doPostAsyn, not on the
     * thread that made the request.
     */
    public interface CallBack {

        void onRequestComplete(String result);

        void onError(String message);
    }

    /**
     * The outcome is reported to the Callback on the worker thread: onSuccess when the body's
     * "code" field is 200, onFailure(10003) for any other code, and onFailure(9) when the body is
     * not JSON or the request fails.
     */
    public static void authorizeDevice(String sn, final Callback callback) {
        String url = Constants.getHost() + "/backend/datacenter/cgm-record/verificationAuthority";
        LogUtils.e("url :" + Constants.getHost());
        // The serial number is appended to the query string as given, with no URL encoding.
        doGetAsyn(url + "?deviceSn=" + sn, new CallBack() {
            @Override
            public void onRequestComplete(String result) {
                LogUtils.error("result :" + result);
                try {

                    LogUtils.d("设置发射器参数 ：" + result);
                    JSONObject result1 = new JSONObject(result);
                    // optInt returns 0 when "code" is missing or not a number, so such a reply is
                    // treated as a refusal (10003).
                    int code = result1.optInt("code");

                    if (code == 200) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(10003);
                    }

                } catch (JSONException e) {
                    callback.onFailure(9);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                callback.onFailure(9);
            }
        });
    }

    /**
     * Fires a GET for the remote version manifest and returns at once; the comparisons and any
     * downloads happen later on background threads.
     */
    public static void config(final Context context) {


        doGetAsyn(Constants.getHost() + "/backend/datacenter/cgm-record/getOtaVersion", new CallBack() {

            @Override
            public void onRequestComplete(String result) {
                LogUtils.d("config :" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject version = object.optJSONObject("data");

                    // A second thread is started so the downloads, which block and run one after
                    // another, don't hold up the request thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (version != null) {

                                JSONObject ini7 = version.optJSONObject("ini7");
                                if (ini7 != null) {
                                    // Files are matched to stored MD5 values by key: ini7 uses
                                    // "SP_in7", and downloadFile writes to that same key when its
                                    // type argument is 1.
                                    String md5_06 = (String) SPUtils.get(context, "SP_in7", "");
                                    String m = ini7.optString("md5");
                                    // optString never returns null; a missing "md5" gives "",
                                    // which differs from any stored value that isn't empty, so the
                                    // download is attempted and then discarded in downloadFile
                                    // because no checksum equals "".
                                    if (m != null && !m.equals(md5_06)) {
                                        String url = ini7.optString("url");
                                        downloadFile(context, url, "settings7.json", m, 1);

                                    } else {
                                        LogUtils.d("存在版本 settings7");
                                    }

                                }

                                JSONObject ini10 = version.optJSONObject("ini10");
                                if (ini10 != null) {
                                    String md5_07 = (String) SPUtils.get(context, "SP_in10", "");
                                    String m = ini10.optString("md5");
                                    if (m != null && !m.equals(md5_07)) {
                                        String url = ini10.optString("url");
                                        downloadFile(context, url, "settings10.json", m, 2);
                                    } else {
                                        LogUtils.d("存在版本 settings10");
                                    }

                                }

                                JSONObject ini14 = version.optJSONObject("ini14");
                                if (ini14 != null) {
                                    String md5_08 = (String) SPUtils.get(context, "SP_in14", "");
                                    String m = ini14.optString("md5");
                                    if (m != null && !m.equals(md5_08)) {
                                        String url = ini14.optString("url");
                                        downloadFile(context, url, "settings14.json", m, 3);
                                    } else {
                                        LogUtils.d("存在版本 settings14");
                                    }

                                }

                                JSONObject G7_T01 = version.optJSONObject("G7_T01");
                                if (G7_T01 != null) {
                                    String md5_G7_T01 = (String) SPUtils.get(context, "SP_G7_T01", "");
                                    String m = G7_T01.optString("md5");
                                    if (m != null && !m.equals(md5_G7_T01)) {
                                        String url = G7_T01.optString("url");
                                        downloadFile(context, url, "G7_T01.zip", m, 4);

                                    } else {
                                        LogUtils.d("存在版本 G7_T01");
                                    }

                                }

                                JSONObject G7_T01A = version.optJSONObject("G7_T01A");
                                if (G7_T01A != null) {
                                    String md5_G7_T01A = (String) SPUtils.get(context, "SP_G7_T01A", "");
                                    String m = G7_T01A.optString("md5");
                                    if (m != null && !m.equals(md5_G7_T01A)) {
                                        String url = G7_T01A.optString("url");
                                        downloadFile(context, url, "G7_T01A.zip", m, 5);

                                    } else {
                                        LogUtils.d("存在版本 G7_T01A");
                                    }
                                }

                                JSONObject G7_T01B = version.optJSONObject("G7_T01B");
                                if (G7_T01B != null) {
                                    String md5_G7_T01B = (String) SPUtils.get(context, "SP_G7_T01B", "");
                                    String m = G7_T01B.optString("md5");
                                    if (m != null && !m.equals(md5_G7_T01B)) {
                                        String url = G7_T01B.optString("url");
                                        downloadFile(context, url, "G7_T01B.zip", m, 6);

                                    } else {
                                        LogUtils.d("存在版本 G7_T01B");
                                    }

                                }

                                // The remote version is stored every time the manifest has a
                                // "data" object, even when a download above was skipped or failed.
                                String version_ = version.optString("version");
                                SPUtils.put(context, "SP_VERSION_REMOTE", version_);
                                LogUtils.debug("remote ota version :" + version_);

                            }
                        }
                    }).start();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Returns the response body when the status is 200, otherwise null: a non-200 status is turned
     * into a RuntimeException that the catch below absorbs, so callers never see an exception from
     * here.
     */
    public static String doGet(String urlStr, CallBack callBack) {

        URL url = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        String resultData = null;
        ByteArrayOutputStream baos = null;
        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(TIMEOUT_IN_MILLIONS);
            conn.setConnectTimeout(TIMEOUT_IN_MILLIONS);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            LogUtils.d("Token set :" + !Constants.USER_TOKEN.isEmpty());
            if (!Constants.USER_TOKEN.isEmpty()) {
                conn.setRequestProperty("sdk-token", Constants.USER_TOKEN);
            }
            conn.setRequestProperty("sdk", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // getResponseCode sends the request, so every header has to be set before this line.
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                is = conn.getInputStream();
                baos = new ByteArrayOutputStream();
                int len = -1;
                byte[] buf = new byte[128];

                while ((len = is.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                baos.flush();
                // The bytes are decoded with the platform's default charset.
                resultData = baos.toString();
            } else {
                throw new RuntimeException(" responseCode is not 200 ... ");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
            }
            conn.disconnect();
        }

        return resultData;

    }

    /**
     * Any exception thrown by doGet or by onRequestComplete itself is caught and passed to
     * onError, so a callback that fails while parsing the result also ends up in its own onError.
     */
    public static void doGetAsyn(final String urlStr, final CallBack callBack) {
        new Thread() {
            public void run() {
                try {
                    String result = doGet(urlStr, callBack);
                    if (callBack != null) {
                        callBack.onRequestComplete(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onError(e.toString());
                    }
                }

            }
        }.start();
    }

    /**
     * Sends params as a UTF-8 JSON body and returns every line of the reply joined with no
     * separators. On any failure it returns whatever was read so far, usually "".
     */
    public static String doPost(String urlStr, String params) {

        URL url = null;
        HttpURLConnection conn = null;
        String resultData = "";
        BufferedReader br = null;
        try {

            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();

            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestMethod("POST");
            if (!Constants.USER_TOKEN.isEmpty()) {
                conn.setRequestProperty("sdk-token", Constants.USER_TOKEN);
            }
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("charset", "utf-8");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setReadTimeout(TIMEOUT_IN_MILLIONS);
            conn.setConnectTimeout(TIMEOUT_IN_MILLIONS);


            // Writing to the output stream starts the request; the method, headers and the
            // doOutput flag must already be set.
            conn.getOutputStream().write(params.getBytes("utf-8"));
            LogUtils.e("respo:" + conn.getResponseCode());
            // HttpURLConnection throws an IOException here for an error status (400 or higher);
            // the catch absorbs it and the method returns the partial result.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            while ((line = br.readLine()) != null) {
                resultData += line;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return resultData;

    }

    /**
     * Only onRequestComplete is ever called. doPost reports failures by returning an empty string,
     * not by throwing. Callers must still handle the declared checked Exception.
     */
    public static void doPostAsyn(final String urlStr, final String params, final CallBack callBack)
            throws Exception {
        new Thread() {
            public void run() {
                try {
                    String result = doPost(urlStr, params);
                    if (callBack != null) {
                        callBack.onRequestComplete(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * Streams the file at path into "<name>.tmp" in the app's external Downloads directory and
     * computes its MD5 as it goes. The temp file replaces the final file only when the checksum
     * matches md5. Only then is md5 saved under the preference key picked by type, so a failed or
     * corrupt download leaves the stored value unchanged, and config will try again next time.
     */
    public static void downloadFile(Context context, String path, String fileName, String md5, int type) {
        // 下载网络文件
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        String ex = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            bis = new BufferedInputStream(conn.getInputStream());
            int len = -1;
            byte[] b = new byte[1024];

            File d = new File(ex + File.separator + fileName);
            File tmp = new File(ex + File.separator + fileName + ".tmp");
            // The stream below is opened in append mode, so a leftover temp file from an earlier
            // attempt must be removed first or its bytes would come before the new data.
            if (tmp.exists()) {
                tmp.delete();
            }
            bos = new BufferedOutputStream(new FileOutputStream(tmp, true));

            while ((len = bis.read(b)) != -1) {
                bos.write(b, 0, len);
                digest.update(b, 0, len);
            }

            String actualMd5 = toHex(digest.digest());
            // The comparison ignores case and surrounding whitespace, so a server value of
            // "ABC..." matches the lowercase hex that toHex produces.
            if (md5 == null || !actualMd5.equalsIgnoreCase(md5.trim())) {
                // The stream is closed before the delete so the file isn't held open, and it is
                // set to null so the finally block doesn't close it again.
                bos.close();
                bos = null;
                tmp.delete();
                LogUtils.d("下载文件md5不一致 :" + fileName + " , md5:" + actualMd5);
                return;
            }

            bos.close();
            bos = null;
            if (!tmp.renameTo(d)) {
                tmp.delete();
                LogUtils.d("下载文件失败 :" + fileName);
                return;
            }

            LogUtils.d("下载文件成功 :" + fileName + " , md5:" + md5);

            // The type numbers match the keys config reads: 1 to 3 are the settings7, settings10
            // and settings14 files, 4 to 6 the G7_T01, G7_T01A and G7_T01B archives; any other
            // type downloads the file without recording it.
            if (type == 1) {
                SPUtils.put(context, "SP_in7", md5);
            } else if (type == 2) {
                SPUtils.put(context, "SP_in10", md5);
            } else if (type == 3) {
                SPUtils.put(context, "SP_in14", md5);
            } else if (type == 4) {
                SPUtils.put(context, "SP_G7_T01", md5);
            } else if (type == 5) {
                SPUtils.put(context, "SP_G7_T01A", md5);
            } else if (type == 6) {
                SPUtils.put(context, "SP_G7_T01B", md5);
            }

        } catch (MalformedURLException e) {
            LogUtils.d("下载文件异常：" + e.getMessage());
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.d("下载文件异常：" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtils.d("下载文件异常：" + e.getMessage());
            e.printStackTrace();
        } finally {

            try {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Masking with 0xff stops sign extension, so byte -1 becomes 255 and prints "ff", not
     * "ffffffff". A 16-byte MD5 digest gives 32 lowercase characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            sb.append(String.format("%02x", value & 0xff));
        }
        return sb.toString();
    }

    /**
     * Offline with no saved token gives onFailure(9). Offline with a saved token gives onSuccess
     * at once. Online, the secret is sent to the server: a 200 reply saves the returned token and
     * gives onSuccess, and any other code deletes the saved token and gives onFailure(10002).
     */
    public static void authenticate(final Context context, String token, final Callback callback) {
        String t = (String) SPUtils.get(context, "SP_TOKEN", "");
        LogUtils.d("t :" + t.isEmpty());
        if (t.isEmpty() && !NetworkUtil.isNetworkAvailable(context)) {
            //断网未鉴权
            callback.onFailure(9);
            return;
        }

        // The saved token is made current before the request, so doGet sends it as "sdk-token" on
        // the authorization call too.
        Constants.USER_TOKEN = t;

        if (!t.isEmpty() && !NetworkUtil.isNetworkAvailable(context)) {
            //断网已鉴权
            callback.onSuccess();
            return;
        }

        //正常鉴权
        String url = Constants.getHost() + "/backend/datacenter/cgm-record/authorization";
        LogUtils.i("url :" + Constants.getHost());
        doGetAsyn(url + "?secret=" + token, new CallBack() {
            @Override
            public void onRequestComplete(String result) {
                LogUtils.i("result :" + result);
                try {

                    JSONObject result1 = new JSONObject(result);
                    int code = result1.optInt("code");

                    if (code == 200) {
                        String m = result1.optString("data");
                        Constants.USER_TOKEN = m;
                        SPUtils.put(context, "SP_TOKEN", m);
                        callback.onSuccess();
                    } else {
                        SPUtils.remove(context, "SP_TOKEN");
                        callback.onFailure(10002);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that isn't JSON is handled like a network error, so a device that
                    // already has a saved token is still accepted.
                    onError(e.toString());
                }
            }

            @Override
            public void onError(String message) {
                // t is the token read before the request. If the current request removed the saved
                // token, this method still uses the old value.
                if (!t.isEmpty()) {
                    //请求失败，但之前已鉴权
                    callback.onSuccess();
                } else {
                    callback.onFailure(9);
                }

            }
        });
    }

    /**
     * Builds the upgrade record from the device entity and the old and new values in Constants,
     * then posts it without waiting for the reply.
     */
    public static void uploadOtaInfo(CgmMode mode, boolean OTA1_SUCCESS, boolean OTA2_SUCCESS) {

        JSONObject object = new JSONObject();
        try {
            object.put("userId", mode.entity.userId);
            object.put("deviceSn", mode.entity.deviceSn);
            object.put("operationType", 1);
            object.put("oldEt", Constants.oldEt);
            object.put("newEt", mode.entity.expirationTime);
            object.put("oldVersion", Constants.oldVersion);
            object.put("concurrentVersion", Constants.concurrentVersion);
            object.put("updatedTime", DateUtils.getNowTime(DateUtils.DateFormat.ALL_TIME));
            object.put("daySetting", "");
            // For example, OTA1 true and OTA2 false gives "OTA1:成功,OTA2:失败"; the comma separates
            // only the two parts.
            StringBuilder sb = new StringBuilder();
            if (OTA1_SUCCESS) {
                sb.append("OTA1:成功,");
            } else {
                sb.append("OTA1:失败,");
            }
            if (OTA2_SUCCESS) {
                sb.append("OTA2:成功");
            } else {
                sb.append("OTA2:失败");
            }
            object.put("result", sb.toString());
        } catch (JSONException e) {
            // If a put fails, the record is still sent with the fields added before the failure.
            e.printStackTrace();
        }

        String params = object.toString();

        LogUtils.otaDebug("升级信息 :" + params);

        try {
            doPostAsyn(Constants.getHost() + "/backend/datacenter/cgm-record/saveOtaUpdateRecord", params, new CallBack() {
                @Override
                public void onRequestComplete(String result) {
                    LogUtils.otaDebug("ota update：" + result);
                }

                @Override
                public void onError(String message) {
                    LogUtils.otaDebug("onError：" + message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
