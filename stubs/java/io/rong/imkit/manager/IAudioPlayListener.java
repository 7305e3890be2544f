// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM UI kit with no network; told how playing a voice message goes.
package io.rong.imkit.manager;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
