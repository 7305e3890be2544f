/*
 * Binds one ChatBubbleItemViewModel row. The level text and text colour go to nameText, the price
 * text to descText, a price flag to selectedIcon and an owned flag to rightView. The select and
 * buy commands go to the two side views, the item's resource data to the bubble, and a highlight
 * background appears when this item is the selected one. Each observable is registered in its own
 * slot from 0 to 6, and each slot's listener raises one bit in dirtyFlags. executeBindings tests
 * the bits against masks, so a change recomputes and applies only what depends on it; bit 0x100
 * from invalidateAll covers everything.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.widget.BubbleLayout;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Personality;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.personalization.ChatBubbleItemViewModel;

public class PersonalizationItemBinding2 extends PersonalizationBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all eight slots are filled from the binding tags in the
        // layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View backgroundView;

    /**
     * Bit map: 0x1 text colour, 0x2 price flag, 0x4 owned flag, 0x8 level text, 0x10 selected
     * holder, 0x20 view model, 0x40 price text, 0x80 view-model data, 0x100 full refresh. It
     * starts with all bits set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PersonalizationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalizationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, one per onFieldChange case; the bindings array has eight
        // entries, with the root at 0 and the background view at 2.
        super(bindingComponent, root, 7
                , (ImageView) bindings[6]
                , (BubbleLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (View) bindings[5]
        );
        // Every view here is bound, so each tag that mapBindings used is cleared.
        this.selectedIcon.setTag(null);
        this.bubbleLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (View) bindings[2];
        this.backgroundView.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask that executeBindings tests, so the next pass recomputes and
            // applies every value.
            dirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ChatBubbleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatBubbleItemViewModel viewModel) {
        // Slot 5 watches the view model itself so that its BR.data notifications reach
        // onChangeViewModel; registering the new model in that slot also drops the listener on any
        // previous one.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and the slot order fixes which
        // dirty bit each observable raises.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItem((ObservableField<Personality>) object, fieldId);
            case 5 :
                return onChangeViewModel((ChatBubbleItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler raises its bit only for BR._all, the id an ObservableField reports when
     * set; any other id returns false and no rebind is requested.
     */
    private boolean onChangeViewModelColorColor(ObservableField<Integer> ViewModelColorColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(ObservableField<Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(ObservableField<Boolean> ViewModelIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(ObservableField<Personality> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model can raise two bits. BR._all marks 0x20 and reruns every value that depends on the
     * model, while BR.data marks 0x80, which only the item-related masks 0x1b0 and 0x1a0 include.
     */
    private boolean onChangeViewModel(ChatBubbleItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that bits set by listeners during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatBubbleItemViewModel viewModel = this.viewModel;
        Drawable viewModelBackgroundDrawable = null;
        int viewModelColorColorGet = 0;
        int viewModelIsVisibleInt8 = 0;
        String viewModelNameGet = null;
        String viewModelDescriptionGet = null;
        ReplyCommand<Object> viewModelClickCommand = null;
        String viewModelItemResourceData = null;
        ReplyCommand<Object> viewModelBuyCommand = null;
        int viewModelIsEnableInt4 = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Runs for a full refresh, a new model, model data or a holder change (0x100, 0x20,
            // 0x80, 0x10), which are the inputs of both the bubble image and the selected
            // background.
            if ((dirtyFlags & 0x1b0L) != 0) {
                Personality viewModelItem = null;
                ObservableField<Personality> viewModelSelectedItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                    viewModelSelectedItem = viewModel.getHolder();
                }
                // The holder is re-registered in slot 4 on every pass, so when its value changes
                // this row's background is rebound.
                updateRegistration(4, viewModelSelectedItem);

                // Resource data is fetched only when the bubble is applied (mask 0x1a0); a
                // holder-only change (0x10) leaves it null and skips the bubble update.
                if ((dirtyFlags & 0x1a0L) != 0 && viewModelItem != null) {
                    viewModelItemResourceData = viewModelItem.getResourceData();
                }
                String viewModelItemResource = viewModelItem != null ? viewModelItem.getResource() : null;
                Personality viewModelSelectedItemGet = viewModelSelectedItem != null ? viewModelSelectedItem.get() : null;
                String viewModelSelectedItemResource = viewModelSelectedItemGet != null ? viewModelSelectedItemGet.getResource() : null;

                // the selected personality's resource equals this item's resource
                boolean viewModelItemResourceEquals = viewModelSelectedItemResource != null
                        ? viewModelSelectedItemResource.equals(viewModelItemResource) : false;
                if(viewModelItemResourceEquals) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // Example: a holder value with resource x and an item resource x give the
                // highlight drawable. An empty holder or a null selected resource gives null,
                // which clears the background even when the item's resource is also null.
                viewModelBackgroundDrawable = ((viewModelItemResourceEquals) ? (AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.newvip_ic_person_item_select_bg)) : (null));
            }
            // Text colour depends on slot 0, a new model or a full refresh; a null field or value
            // unboxes to 0, which as an ARGB colour is fully transparent.
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<Integer> viewModelColorColor = null;
                if (viewModel != null) {
                    viewModelColorColor = viewModel.getTextColor();
                }
                updateRegistration(0, viewModelColorColor);
                viewModelColorColorGet = ViewDataBinding.safeUnbox(viewModelColorColor != null ? viewModelColorColor.get() : null);
            }
            // Commands are re-read only on a new model or a full refresh, because they are plain
            // getters with no observable of their own.
            if ((dirtyFlags & 0x120L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.getSelectCommand();
                viewModelBuyCommand = viewModel.getBuyCommand();
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<Boolean> viewModelIsVisible = null;
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.getShowPrice();
                }
                updateRegistration(1, viewModelIsVisible);
                boolean viewModelIsVisibleGet = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.get() : null);
                if(viewModelIsVisibleGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // The price flag in slot 1 decides selectedIcon: true shows it, while false or
                // null removes it with GONE.
                viewModelIsVisibleInt8 = ((viewModelIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<Boolean> viewModelIsEnable = null;
                if (viewModel != null) {
                    viewModelIsEnable = viewModel.getNotOwned();
                }
                updateRegistration(2, viewModelIsEnable);
                boolean viewModelIsEnableGet = ViewDataBinding.safeUnbox(viewModelIsEnable != null ? viewModelIsEnable.get() : null);
                if(viewModelIsEnableGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // The flag from getNotOwned shows rightView when true and otherwise hides it with
                // INVISIBLE, so rightView still takes up layout space.
                viewModelIsEnableInt4 = ((viewModelIsEnableGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getLevelText();
                }
                updateRegistration(3, viewModelName);
                // A null field leaves viewModelNameGet null, and that null is still applied to
                // nameText below.
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getPriceText();
                }
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        // The apply steps reuse the compute masks, so each view is touched only when one of its
        // inputs changed; for example, a level-text change (0x8) updates nameText's text but not
        // its colour.
        if ((dirtyFlags & 0x122L) != 0) {
            this.selectedIcon.setVisibility(viewModelIsVisibleInt8);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            AvatarLayoutBindingAdapters.setBubbleImageView(this.bubbleLayout, viewModelItemResourceData, 0, null, 0, 0, true);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, viewModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.nameText.setTextColor(viewModelColorColorGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.descText, viewModelDescriptionGet);
        }
        // leftView gets the select command and rightView the buy command; both are replaced
        // together because they share mask 0x120.
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindingAdapters.clickCommand(this.leftView, viewModelClickCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.rightView, viewModelBuyCommand, false, 0);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.rightView.setVisibility(viewModelIsEnableInt4);
        }
    }
}
