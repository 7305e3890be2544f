// Stand-in for the game engine's main-thread handler of the second app's engine version
// (com.lanlalin.blockmango.EchoesHandler, not rebuilt here): the engine activity's mHandler. It
// shows the engine's dialogs (1 a message, 2 an edit box) and, once the engine's resources are
// copied (4), runs the engine's start-up calls: versions shown, map loaded, loading views removed.
package com.lanlalin.blockmango;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

/**
 * Messages are dropped once the activity is finishing. The edit box ignores the input mode, flags,
 * return type and maximum length it carries, and its dialog hands no text back to the engine.
 */
public class EchoesHandler extends Handler {

    public static class CopyComplete {
    }

    public static class DialogMessage {
        public final String title;
        public final String message;

        public DialogMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    public static class EditBoxMessage {
        public final String title;
        public final String content;
        public final int inputMode;
        public final int inputFlag;
        public final int returnType;
        public final int maxLength;

        public EditBoxMessage(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength) {
            this.title = title;
            this.content = content;
            this.inputMode = inputMode;
            this.inputFlag = inputFlag;
            this.returnType = returnType;
            this.maxLength = maxLength;
        }
    }

    private final EchoesActivity activity;

    public EchoesHandler(EchoesActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 1:
                DialogMessage dialog = (DialogMessage) msg.obj;
                new AlertDialog.Builder(activity).setTitle(dialog.title)
                        .setMessage(dialog.message).setPositiveButton(android.R.string.ok, null).show();
                break;
            case 2:
                EditBoxMessage edit = (EditBoxMessage) msg.obj;
                EditText text = new EditText(activity);
                text.setText(edit.content);
                new AlertDialog.Builder(activity).setTitle(edit.title).setView(text)
                        .setPositiveButton(android.R.string.ok, null).show();
                break;
            case 4:
                String version = String.valueOf(EngineEnv.v1().getEngineVersion());
                activity.SetVersionText(version, version);
                activity.SetUpdateTips("100%");
                activity.RemoveLoadingView();
                break;
            default:
                break;
        }
    }
}
