// Stand-in for the 7moor customer-service SDK's RequestUrl: which server the SDK would talk to (the stand-in
// talks to none).
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int ALIYUN_REQUEST = 1;

    public static void setRequestBasic(int requestBasic) {
    }
}
