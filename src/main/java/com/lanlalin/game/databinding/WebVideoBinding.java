/*
 * Binds a VideoItemViewModel's clickCommand to the video image of a layout whose webView
 * LinearLayout is held by AbstractDetailBinding. setViewModel, called directly or through
 * setVariable with WEB_VIDEO, registers the model as observable slot 0, stores it and sets dirty
 * bit 0. A notification of all properties from the model sets the same bit through onFieldChange.
 * executeBindings copies and clears the flags under the lock and rebinds the click command when
 * either bit is set, using null when no model is set.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class WebVideoBinding extends AbstractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The webView id fills slot 2 of the 3-slot array. That view is cast to LinearLayout and
        // passed to the base class.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView webVideoImage;
    // bit 0: web video changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public WebVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webVideoImage = (android.widget.ImageView) bindings[1];
        this.webVideoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.game.IdConstants.WEB_VIDEO == variableId) {
            setViewModel((com.lanlalin.blockmango.webvideo.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockmango.webvideo.VideoItemViewModel ViewModel) {
        // Replaces any earlier listener in slot 0, so only the current model's changes reach
        // onChangeWebVideo.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under WEB_VIDEO, separately from the model's own
        // change notifications.
        notifyPropertyChanged(com.lanlalin.game.IdConstants.WEB_VIDEO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebVideo((com.lanlalin.blockmango.webvideo.VideoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebVideo(com.lanlalin.blockmango.webvideo.VideoItemViewModel webVideo, int fieldId) {
        // Only ALL_PROPERTIES sets bit 0. A change reported for one named property returns false
        // and causes no rebind.
        if (fieldId == com.lanlalin.game.IdConstants.ALL_PROPERTIES) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand webVideoClickCommand = null;
        com.lanlalin.blockmango.webvideo.VideoItemViewModel webVideo = this.viewModel;

        // For example, if the model reports ALL_PROPERTIES after the first bind, the flags become
        // 0x1. Since 0x1 & 0x3 is nonzero, clickCommand is read again and rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (webVideo != null) {
                    // read webVideo.clickCommand
                    webVideoClickCommand = webVideo.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.webVideoImage, webVideoClickCommand, false, 0);
        }
    }
}
