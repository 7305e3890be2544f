/*
 * Binds a ParseWindow to a small layout made of a FrameLayout root holding one AppCompatTextView.
 * Setting the window marks a dirty bit and schedules a rebind. executeBindings then reads the
 * window's content and onWindowClick and pushes them into the text view and into a click command
 * on the root. No observable fields are registered, so later changes inside the ParseWindow reach
 * the views only when setParseWindow or invalidateAll runs again.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class ParseWindowBinding2 extends ParseWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ParseWindowBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ParseWindowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing is registered through updateRegistration, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means a new ParseWindow. The 0x3
                // mask in executeBindings covers both, so either one redraws the text and the
                // click handling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The window is registered under the BR.viewModel id; any other id is refused with false,
        // and a value of another type fails the cast.
        if (com.lanlalin.login.BR.viewModel == variableId) {
            setParseWindow((com.lanlalin.login.view.widget.account.ParseWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParseWindow(@Nullable com.lanlalin.login.view.widget.account.ParseWindow ParseWindow) {
        this.parseWindow = ParseWindow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setParseWindow that arrives
            // during this pass sets a fresh bit and asks for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String parseWindowContent = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> parseWindowOnWindowClick = null;
        com.lanlalin.login.view.widget.account.ParseWindow parseWindow = this.parseWindow;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null window both values stay null, so the text view gets null text and
                // clickCommand receives a null command.
                if (parseWindow != null) {
                    // read parseWindow.content
                    parseWindowContent = parseWindow.getContent();
                    // read parseWindow.onWindowClick
                    parseWindowOnWindowClick = parseWindow.getOnWindowClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, parseWindowOnWindowClick, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parseWindowContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
