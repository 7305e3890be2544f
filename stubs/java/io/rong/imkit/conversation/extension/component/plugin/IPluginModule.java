// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; an entry of the input bar's plugin board.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension, int index);
}
