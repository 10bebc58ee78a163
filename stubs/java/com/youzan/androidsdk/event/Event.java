// Stand-in for the Youzan SDK's Event: something a shop page can call by name with a JSON string.
package com.youzan.androidsdk.event;

import android.content.Context;

public interface Event {

    String subscribe();

    void call(Context context, String data);
}
