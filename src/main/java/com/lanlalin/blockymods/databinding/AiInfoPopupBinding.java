/*
 * Abstract binding for a popup layout that holds its content TextView and a bindable
 * ShowAiInfoPopupWindow for a subclass to write; the view is fixed once the constructor runs.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.widget.ShowAiInfoPopupWindow;

public abstract class AiInfoPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    /**
     * Protected so the concrete binding can store the popup window it binds against.
     */
    @Bindable
    protected ShowAiInfoPopupWindow popupWindow;

    protected AiInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
