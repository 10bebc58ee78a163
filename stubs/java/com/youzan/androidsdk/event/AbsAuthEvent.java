// Stand-in for the Youzan SDK's AbsAuthEvent: the page asks the app to log the user in ("needLogin" in data).
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsAuthEvent implements Event {

    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    @Override
    public void call(Context context, String data) {
        boolean needLogin = false;
        try {
            needLogin = data != null && new JSONObject(data).optBoolean("needLogin");
        } catch (JSONException ignored) {
        }
        call(context, needLogin);
    }

    public abstract void call(Context context, boolean needLogin);
}
