// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; the input bar of a conversation, bound to the conversation it writes
// to, with the plugin board under it: an entry for each plugin the extension config gives the
// conversation (RongExtensionManager), which runs the plugin when tapped.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class RongExtension extends LinearLayout {
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindToConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    /** Binds the bar to the conversation and adds the board of plugins, which run for fragment. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        bindToConversation(conversationType, targetId);
        setOrientation(VERTICAL);
        LinearLayout board = new LinearLayout(getContext());
        List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(conversationType, targetId);
        for (int i = 0; i < modules.size(); i++) {
            IPluginModule module = modules.get(i);
            int index = i;
            Button entry = new Button(getContext());
            entry.setText(module.obtainTitle(getContext()));
            entry.setAllCaps(false);
            entry.setCompoundDrawablesWithIntrinsicBounds(null, module.obtainDrawable(getContext()), null, null);
            entry.setOnClickListener(v -> module.onClick(fragment, this, index));
            board.addView(entry);
        }
        addView(board);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
