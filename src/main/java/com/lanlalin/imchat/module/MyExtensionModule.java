/*
 * Chooses the plugins shown in a conversation's extension panel. It returns a fresh list rather
 * than the default plugin list: an image picker unless BaseModuleApp's channel check reports true,
 * then a group-card plugin for group and private chats.
 */
package com.lanlalin.imchat.module;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class MyExtensionModule extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        ListIterator<IPluginModule> iterator = super.getPluginModules(conversationType, targetId).listIterator();
        while (iterator.hasNext()){
            //删除文件发送功能
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                iterator.remove();
            }
        }
        // Holds at most two plugins, with the picker always ahead of the group card.
        List<IPluginModule> pluginModules = new ArrayList<>();
        if (!BaseModuleApp.isGarenaChannel()) {
            //添加自定义图片选择功能
            pluginModules.add(new SystemImagePickerPlugin());
        }

        // A GROUP chat outside that channel gets both plugins, while any other conversation type
        // gets at most the picker.
        if (conversationType == Conversation.ConversationType.GROUP || conversationType == Conversation.ConversationType.PRIVATE) {
            //添加群名片功能
            pluginModules.add(new GroupCardPlugin());
        }

        // May be empty, for example in a non-group, non-private chat when the channel check is
        // true.
        return pluginModules;
    }
}
