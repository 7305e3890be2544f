package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes of this package that its first commit lacks (the generated classes
 * of their layouts). A subclass finds its views by id and sets them from its variable in bind();
 * bind() runs again on the main thread's next frame whenever the variable changes or an observable
 * it read through get() or watch() does.
 */
public abstract class ObservingBinding extends ViewDataBinding {

    private static final int MAX_OBSERVED = 24;

    private boolean dirty = true;
    private int observed;
    private Object attachedTo;

    protected ObservingBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, MAX_OBSERVED);
        setRootTag(root);
    }

    /**
     * Reads the field and rebinds when it changes.
     */
    protected <T> T get(@Nullable ObservableField<T> field) {
        watch(field);
        return field == null ? null : field.get();
    }

    protected boolean isTrue(@Nullable ObservableField<Boolean> field) {
        return Boolean.TRUE.equals(get(field));
    }

    protected void watch(@Nullable Observable observable) {
        updateRegistration(observed++, observable);
    }

    /**
     * Binds the variable afresh: called by the subclass's setter.
     */
    protected void variableChanged() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        int before = observed;
        observed = 0;
        bind();
        // Observables no longer read are let go.
        for (int id = observed; id < before; id++) {
            updateRegistration(id, (Observable) null);
        }
    }

    protected abstract void bind();

    /**
     * True on the first bind of this variable: listeners that add up (text watchers) are set then.
     */
    protected boolean firstBind(Object variable) {
        if (variable == attachedTo) {
            return false;
        }
        attachedTo = variable;
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) getRoot().findViewById(id);
    }
}
