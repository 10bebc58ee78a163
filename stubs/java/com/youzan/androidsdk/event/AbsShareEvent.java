// Stand-in for the Youzan SDK's AbsShareEvent: the page asks the app to share goods (JSON data).
package com.youzan.androidsdk.event;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent implements Event {

    @Override
    public String subscribe() {
        return "share";
    }

    @Override
    public void call(Context context, String data) {
        GoodsShareModel model = null;
        try {
            model = new Gson().fromJson(data, GoodsShareModel.class);
        } catch (JsonSyntaxException ignored) {
        }
        call(context, model);
    }

    public abstract void call(Context context, GoodsShareModel model);
}
