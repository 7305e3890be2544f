// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; a contact (friend) notice.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ContactNtf")
public class ContactNotificationMessage extends MessageContent {
    private final String operation;
    private final String message;

    public ContactNotificationMessage(String operation, String message) {
        this.operation = operation;
        this.message = message;
    }

    /** What happened, e.g. a request or an acceptance. */
    public String getOperation() {
        return operation;
    }

    public String getMessage() {
        return message;
    }
}
