// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo: the push notice of a message (there is no push here).
package com.tencent.imsdk.v2;

/**
 * No fields here, unlike the SDK's title, description and extension setters.
 */
public class V2TIMOfflinePushInfo {
}
