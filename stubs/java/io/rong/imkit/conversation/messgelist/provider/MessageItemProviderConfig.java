// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; what a message row shows besides its content.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    /** Whether a sent message shows whether it was read. */
    public boolean showReadState = true;
    /** Whether the content sits in a bubble of the kit's own. */
    public boolean showContentBubble = true;
}
