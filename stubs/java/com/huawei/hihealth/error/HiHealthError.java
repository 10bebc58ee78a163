// Stand-in for the Huawei Health kit's HiHealthError: the message for an error code.
package com.huawei.hihealth.error;

public class HiHealthError {

    public static final int SUCCESS = 0;
    public static final int ERR_HEALTH_APP_NOT_EXIST = 1;
    public static final int ERR_PARAM_INVALID = 2;
    public static final int ERR_DATA_NOT_EXIST = 3;
    public static final int ERR_CONTEXT_NULL = 4;
    public static final int ERR_API_EXCEPTION = 33;

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case SUCCESS:
                return "success";
            case ERR_HEALTH_APP_NOT_EXIST:
                return "Health application does not exist";
            case ERR_PARAM_INVALID:
                return "parameter is invalid";
            case ERR_DATA_NOT_EXIST:
                return "data does not exist";
            case ERR_CONTEXT_NULL:
                return "context is null";
            case ERR_API_EXCEPTION:
                return "exception in the caller's callback";
            default:
                return "unknown error " + errorCode;
        }
    }
}
