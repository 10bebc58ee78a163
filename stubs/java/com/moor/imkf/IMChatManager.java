// Stand-in for the 7moor customer-service SDK's IMChatManager. The service is not rebuilt: the SDK counts as
// initialised once a KfStartHelper has started it, and no service messages arrive, so the unread count stays 0.
package com.moor.imkf;

public class IMChatManager {

    private static final IMChatManager sInstance = new IMChatManager();
    private boolean isIniting;
    private int msgUnReadCount;

    public static IMChatManager getInstance() {
        return sInstance;
    }

    /** Whether the SDK has been started. */
    public boolean isIniting() {
        return isIniting;
    }

    /** Marks the SDK started (by KfStartHelper). */
    public void setIniting(boolean initing) {
        isIniting = initing;
    }

    public int getMsgUnReadCount() {
        return msgUnReadCount;
    }

    public void resetMsgUnReadCount() {
        msgUnReadCount = 0;
    }
}
