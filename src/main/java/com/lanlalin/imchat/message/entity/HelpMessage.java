package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A call for help sent to a friend; it carries nothing but its kind.
 */
@MessageTag("app:help")
public class HelpMessage extends MessageContent {
}
