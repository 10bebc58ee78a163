// Stand-in for the 7moor customer-service SDK's MsgEvent: the EventBus event of a new service message (none
// arrive here).
package com.moor.imkf.event;

public class MsgEvent {
}
