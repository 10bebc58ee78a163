/*
 * Holds a blood sugar record's confirmation flag and renders it as JSON with the single key
 * mIsConfirmed.
 */
package com.huawei.hihealthkit.data.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HiBloodSugarMetaData {
    public boolean confirmed = false;

    public HiBloodSugarMetaData() {
    }

    public void setConfirmed(boolean z) {
        this.confirmed = z;
    }

    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        // If put throws, the exception is swallowed and an empty JSON object comes back.
        try {
            jSONObject.put("mIsConfirmed", this.confirmed);
        } catch (JSONException e) {
        }
        return jSONObject.toString();
    }
}
