// Stand-in for the Youzan SDK's TradePayFinishedModel: a finished trade (the app reads nothing from it).
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {
}
