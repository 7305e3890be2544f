/*
 * Binds a toolbar layout to a SimpleToolbarViewModel and to the diamonds counter reached through
 * AccountCenter. Setters and observable callbacks only OR bits into dirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits and updates
 * only the views tied to the bits that are set. Registrations in slots 1 and 2 listen to the view
 * model's visible field and to the diamonds field, so changes to them come back through
 * onFieldChange.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.lightbase.lightbase.BindingVariables;
import com.lanlalin.lightbase.lightbase.R;
import com.lanlalin.lightbase.view.toolbar.SimpleToolbarViewModel;

@SuppressWarnings("ALL")
public class ToolbarBinding extends SimpleToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views that no expression drives get slots 6 and 7. Slots 0 to 5 hold the bound views,
        // which gives mapBindings 8 slots in total.
        viewIdMap.put(R.id.toolbar_bg, 6);
        viewIdMap.put(R.id.tv_title, 7);
    }

    /**
     * Bit meanings: 0x1 account object, 0x2 visible field, 0x4 diamonds field, 0x8 view model,
     * 0x10 full invalidate.
     */
    private long dirtyFlags = -1L;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * Each changed-handler marks its bit only when the whole object changed (field id allId) and
     * then returns true so that a rebind is scheduled. Any other field id is ignored.
     */
    private boolean onAccountChanged(AccountCenter localFieldObject, int localFieldId) {
        if (localFieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiamondsChanged(ObservableField<Long> localFieldObject, int localFieldId) {
        if (localFieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableField<Boolean> localFieldObject, int localFieldId) {
        if (localFieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, so the next pass refreshes the visibility and the four click commands but
     * leaves the diamonds text alone.
     */
    @Override
    public void setViewModel(@Nullable SimpleToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingVariables.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleToolbarViewModel myValue = viewModel;
        boolean visibleGet = false;
        String diamondsValueOf = null;
        ReplyCommand<Object> viewModelGetBackCommand = null;
        ReplyCommand<Object> viewModelGetHomeCommand = null;
        ReplyCommand<Object> viewModelGetSettingsCommand = null;
        int visibleViewVISIBLEGONE = 0;
        ObservableField<Boolean> visibleAndroidDatabindingObservableFieldJavaLangBooleanGet = null;
        ReplyCommand<Object> viewModelGetCloseCommand = null;
        Long diamondsGet = null;
        ObservableField<Long> diamondsAndroidDatabindingObservableFieldJavaLangLongGet = null;


        // Mask 0x1a covers the invalidate, view-model and visible bits. Example: setting visible
        // to false gives flags 0x2. Since 0x2 & 0x1a is nonzero, the image is set to GONE. Since
        // 0x2 & 0x14 and 0x2 & 0x18 are both zero, the text and the clicks are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (myValue != null) {
                    // read viewModel.visible
                    visibleAndroidDatabindingObservableFieldJavaLangBooleanGet = myValue.getVisible();
                }
                // Re-registering slot 1 moves the listener to the current visible field, or drops
                // it when the view model or the field is null. In that case visibleGet stays
                // false, which gives GONE.
                updateRegistration(1, visibleAndroidDatabindingObservableFieldJavaLangBooleanGet);


                if (visibleAndroidDatabindingObservableFieldJavaLangBooleanGet != null) {
                    // read viewModel.visible.get()
                    visibleGet = ViewDataBinding.safeUnbox(visibleAndroidDatabindingObservableFieldJavaLangBooleanGet.get());
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(visibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                visibleViewVISIBLEGONE = ((visibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 covers the invalidate and diamonds bits. The field is read through
        // AccountCenter.newInstance() on each pass and registered in slot 2.
        if ((dirtyFlags & 0x14L) != 0) {



                // read AccountCenter.newInstance().gDiamonds
                diamondsAndroidDatabindingObservableFieldJavaLangLongGet = AccountCenter.newInstance().gDiamonds;
            updateRegistration(2, diamondsAndroidDatabindingObservableFieldJavaLangLongGet);


                if (diamondsAndroidDatabindingObservableFieldJavaLangLongGet != null) {
                    // read AccountCenter.newInstance().gDiamonds.get()
                    diamondsGet = diamondsAndroidDatabindingObservableFieldJavaLangLongGet.get();
                }


                // read String.valueOf(AccountCenter.newInstance().gDiamonds.get()), null counts as 0
                diamondsValueOf = String.valueOf(ViewDataBinding.safeUnbox(diamondsGet));
        }

        // Mask 0x18 covers the invalidate and view-model bits. With a null view model, all four
        // commands stay null and are passed to clickCommand as null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (myValue != null) {
                    // read viewModel.getBackCommand()
                    viewModelGetBackCommand = myValue.getBackCommand();
                    // read viewModel.getHomeCommand()
                    viewModelGetHomeCommand = myValue.getHomeCommand();
                    // read viewModel.getSettingsCommand()
                    viewModelGetSettingsCommand = myValue.getSettingsCommand();
                    // read viewModel.getCloseCommand()
                    viewModelGetCloseCommand = myValue.getCloseCommand();
                }


                ViewBindingAdapters.clickCommand(this.backButton, viewModelGetHomeCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.moreButton, viewModelGetBackCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.iconImage, viewModelGetSettingsCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.logoImage, viewModelGetCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                this.logoImage.setVisibility(visibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read String.valueOf(AccountCenter.newInstance().gDiamonds.get())
                TextViewBindingAdapter.setText(this.titleText, diamondsValueOf);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them. Because 0x10 is in every mask that
                // executeBindings tests, the next pass refreshes all views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // localFieldId is the registration slot and fieldId is the property that changed inside
        // it. An unknown slot returns false.
        switch (localFieldId) {
        case 0 :
            return onAccountChanged((AccountCenter) localFieldObject, fieldId);
        case 1 :
            return onVisibleChanged((ObservableField<Boolean>) localFieldObject, fieldId);
        case 2 :
            return onDiamondsChanged((ObservableField<Long>) localFieldObject, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModelId is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.viewModelId == variableId) {
            setViewModel((SimpleToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 3 as the number of observable slots, matching slots 0 to 2 in onFieldChange. Clearing
     * each tag removes the markers that mapBindings used to find the views, and invalidateAll then
     * schedules the first full bind.
     */
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.iconImage.setTag(null);
        this.logoImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
