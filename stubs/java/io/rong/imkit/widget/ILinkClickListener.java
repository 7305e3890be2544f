// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; told of a click on a link in a message.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    /** true when the click was handled; otherwise the link opens as usual. */
    boolean onLinkClick(String link);
}
