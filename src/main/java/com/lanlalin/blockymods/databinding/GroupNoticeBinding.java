/*
 * Abstract binding for a group notice layout with one notice ImageView and a bindable
 * GroupNoticeViewModel2. It declares no setter of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel2;

public abstract class GroupNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noticeImage;
    @Bindable
    protected GroupNoticeViewModel2 viewModel;

    protected GroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noticeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image view is fixed once, after the superclass has set up the root.
        this.noticeImage = noticeImage;
    }
}
