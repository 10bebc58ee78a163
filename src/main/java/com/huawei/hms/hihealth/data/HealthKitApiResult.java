/*
 * Mutable holder for an API response string plus a flag saying whether that response is
 * gzip-compressed; the setters store values as given and no decompression happens here.
 */
package com.huawei.hms.hihealth.data;

public class HealthKitApiResult {
    /**
     * Null until setResponse is called.
     */
    private String response;
    /**
     * Defaults to false, so a result whose flag is never set reads as uncompressed.
     */
    private boolean isResultGzipped = false;

    /**
     * 获取响应结果字符串
     *
     * @return String
     */
    public String getResponse() {
        return this.response;
    }

    /**
     * 判断结果是否经过gzip压缩
     *
     * @return boolean
     */
    public boolean isResultGzipped() {
        return this.isResultGzipped;
    }

    /**
     * 设置响应结果字符串
     *
     * @param response：响应结果字符串
     */
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * 设置结果是否经过gzip压缩
     *
     * @param resultGzipped：boolean数据，表示结果是否经过gzip压缩
     */
    public void setResultGzipped(boolean resultGzipped) {
        this.isResultGzipped = resultGzipped;
    }
}
