// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; a GIF (sticker) message.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:GIFMsg")
public class GIFMessage extends MessageContent {
}
