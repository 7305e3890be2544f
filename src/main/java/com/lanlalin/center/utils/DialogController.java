/*
 * Process-wide holder of one current DialogBase; show and dismiss forward to it, so setDialog must
 * come first or both calls do nothing.
 */
package com.lanlalin.center.utils;

import android.content.Context;

public class DialogController {

    private static DialogController INSTANCE = new DialogController();
    private DialogBase dialog;
    public static DialogController getInstance(){
        return INSTANCE;
    }

    public void show(Context context) {
        // A null context also skips showing.
        if (dialog != null && context !=null) {
            dialog.show(context);
        }
    }
    public void setDialog(DialogBase dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if(dialog!=null){
            dialog.dismiss();
        }
    }


}
