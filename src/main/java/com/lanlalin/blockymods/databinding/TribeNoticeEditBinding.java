/*
 * Abstract binding that exposes one EditText and holds a bindable TribeNoticeViewModel, declaring
 * the setter a subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribenotice.TribeNoticeViewModel;

public abstract class TribeNoticeEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText noticeEdit;

    @Bindable
    protected TribeNoticeViewModel viewModel;

    protected TribeNoticeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText noticeEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeEdit = noticeEdit;
    }

    /**
     * Null is accepted, and what binding does without a model is left to the subclass.
     */
    public abstract void setTribeNoticeViewModel(@Nullable TribeNoticeViewModel tribeNoticeViewModel);

}
