/*
 * Abstract data-binding base for a panel with an icon image and a label text, holding a bindable
 * PartyGameModeViewModel slot that concrete bindings assign and read.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeViewModel;

public abstract class PartyGameModePanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @Bindable
    protected PartyGameModeViewModel partyGameModeData;

    /**
     * Forwards the observable slot count to ViewDataBinding and keeps the two supplied views.
     */
    protected PartyGameModePanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

}
