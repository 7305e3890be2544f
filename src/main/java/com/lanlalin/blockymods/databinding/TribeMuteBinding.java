/*
 * Abstract data-binding base exposing one EditText input and a bindable TribeMuteViewModel that a
 * subclass assigns through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteViewModel;

public abstract class TribeMuteBinding extends ViewDataBinding {



@NonNull
    public final EditText muteInput;
@Bindable
    protected TribeMuteViewModel tribeMuteViewModel;

    /**
     * Forwards the root and field count to ViewDataBinding before keeping the input view, the only
     * view this binding exposes.
     */
    protected TribeMuteBinding(
            Object bindingComponent, View root, int localFieldCount,
            EditText muteInput) {
        super(bindingComponent, root, localFieldCount);
        this.muteInput = muteInput;
    }
    public abstract void setTribeMuteViewModel(@Nullable TribeMuteViewModel tribeMuteViewModel);

}
