// Stand-in for the Youzan SDK's AbsPaymentFinishedEvent: the page reports a finished trade (JSON data).
package com.youzan.androidsdk.event;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent implements Event {

    @Override
    public String subscribe() {
        return "paymentFinished";
    }

    @Override
    public void call(Context context, String data) {
        TradePayFinishedModel model = null;
        try {
            model = new Gson().fromJson(data, TradePayFinishedModel.class);
        } catch (JsonSyntaxException ignored) {
        }
        call(context, model);
    }

    public abstract void call(Context context, TradePayFinishedModel model);
}
