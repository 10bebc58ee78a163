// Stand-in for the HMS Health kit's ScopeLangItem: the granted scopes (URL to description).
package com.huawei.hms.hihealth.data;

import java.util.Map;

public class ScopeLangItem {

    private final Map<String, String> url2Desc;

    public ScopeLangItem(Map<String, String> url2Desc) {
        this.url2Desc = url2Desc;
    }

    public Map<String, String> getUrl2Desc() {
        return url2Desc;
    }
}
