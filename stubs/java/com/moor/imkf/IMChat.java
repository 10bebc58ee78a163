// Stand-in for the 7moor customer-service SDK's IMChat: whether pending service notices are to be cancelled
// (there are none here).
package com.moor.imkf;

public class IMChat {

    private static final IMChat sInstance = new IMChat();

    public static IMChat getInstance() {
        return sInstance;
    }

    public void setCancel(boolean cancel) {
    }
}
