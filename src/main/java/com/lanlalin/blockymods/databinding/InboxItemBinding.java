/*
 * Base binding for an inbox row with an icon, a content text and a time text. It keeps a
 * MailItemViewModel variable for a subclass and declares no setter for it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel;

public abstract class InboxItemBinding extends ViewDataBinding {

    @Bindable
    protected MailItemViewModel inboxItem;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeView;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the icon, content and time
     * views, which are non-null by annotation.
     */
    protected InboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView contentView
            , androidx.appcompat.widget.AppCompatTextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
        this.timeView = timeView;
    }

}
