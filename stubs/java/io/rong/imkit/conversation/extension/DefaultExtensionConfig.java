// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the plugin board of a conversation.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionConfig {
    /** The board's entries for the conversation; by default the file entry alone. */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = new ArrayList<>();
        modules.add(new FilePlugin());
        return modules;
    }
}
