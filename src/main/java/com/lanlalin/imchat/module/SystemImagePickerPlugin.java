package com.lanlalin.imchat.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanlalin.imchat.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * The "picture" entry of the input bar: opens the system picture picker; the conversation
 * fragment receives the chosen picture under REQUEST_CODE.
 */
public class SystemImagePickerPlugin implements IPluginModule {
    public static final int REQUEST_CODE = 0x51;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.imchat_plugin_picture);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.imchat_plugin_picture);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        currentFragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
