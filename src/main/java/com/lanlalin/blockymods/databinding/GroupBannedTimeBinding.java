/*
 * Abstract data-binding base for a layout with one time label, with a bindable
 * GroupBannedTimeViewModel that a subclass assigns through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeViewModel;

public abstract class GroupBannedTimeBinding extends ViewDataBinding {



@NonNull
    public final TextView timeText;
@Bindable
    protected GroupBannedTimeViewModel groupBannedTimeViewModel;

    /**
     * Passes the root and field count straight to ViewDataBinding before keeping the label, which
     * is the only view this binding exposes.
     */
    protected GroupBannedTimeBinding(
            Object bindingComponent, View root, int localFieldCount,
            TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
    }
    public abstract void setGroupBannedTimeViewModel(@Nullable GroupBannedTimeViewModel groupBannedTimeViewModel);

}
