/*
 * Gives typed access to ten views of a layout, including custom avatar, glow, stroke and color
 * views, without any binding expressions. The public constructor has mapBindings collect the views
 * into a ten-slot array. The private constructor casts each slot into a public final field.
 * invalidateAll then schedules one pass that only clears the dirty flag. There are no variables
 * and no observed fields.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binding of base_widget_invite, the team invite banner. Binds nothing: InviteView finds the views
 * by id.
 */
public class NicknameBinding extends ViewDataBinding {

    /**
     * No included layout carries its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All nine children are found by id, and slot numbers follow this map: layout_avatar
        // becomes bindings[1] and btn_sure bindings[9], with slot 0 left for the root.
        sViewsWithIds.put(R.id.layout_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_stroke, 3);
        sViewsWithIds.put(R.id.tv_color, 4);
        sViewsWithIds.put(R.id.tv_normal, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_sure, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.lanlalin.center.view.widget.AvatarLayout avatarLayout;
    @NonNull
    public final com.lanlalin.center.view.widget.nickname.GlowFrameLayout nameLayout;
    @NonNull
    public final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeText;
    @NonNull
    public final com.lanlalin.center.view.widget.nickname.ColorTextView colorText;
    @NonNull
    public final android.widget.TextView normalText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button sureButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 has to cover the highest slot in sViewsWithIds plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is ever registered.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each cast requires the view under that id to be of the field's type; any other type
        // throws ClassCastException while the binding is built.
        this.avatarLayout = (com.lanlalin.center.view.widget.AvatarLayout) bindings[1];
        this.nameLayout = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2];
        this.strokeText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.colorText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.normalText = (android.widget.TextView) bindings[5];
        this.infoText = (android.widget.TextView) bindings[6];
        this.timeText = (android.widget.TextView) bindings[7];
        this.cancelButton = (android.widget.Button) bindings[8];
        this.sureButton = (android.widget.Button) bindings[9];
        // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; false tells the caller the variable is not part of this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations this has nothing to react to; false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions, so the pass does nothing beyond clearing the flags, and
        // hasPendingBindings then returns false.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
