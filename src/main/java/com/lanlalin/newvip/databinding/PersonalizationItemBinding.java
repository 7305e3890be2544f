/*
 * Binds one personality row. A PersonalityItemViewModel supplies observables for a title, a
 * description, a text color, two visibility flags and the held personality, plus an item and two
 * commands. setViewModel registers the view model itself as local field 5, and each observable
 * gets its own field id, so any change sets one dirty bit. executeBindings copies and clears the
 * flags, re-reads only the flagged groups and then applies the results to the views. The row is
 * marked selected when the held personality's resource equals the item's resource.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Personality;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.personalization.PersonalityItemViewModel;

public class PersonalizationItemBinding extends PersonalizationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No views are looked up by id; all eight slots come from binding tags.
        viewIdMap = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View itemBackgroundView;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    public PersonalizationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private PersonalizationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, match the cases in onFieldChange; slot 2 is kept
        // privately as the background view and slot 0 is the root.
        super(bindingComponent, root, 7,
                (android.widget.ImageView) bindings[6],
                (com.lanlalin.center.view.widget.AvatarLayout) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[1],
                (android.view.View) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.avatarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemBackgroundView = (android.view.View) bindings[2];
        this.itemBackgroundView.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.background.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit and is included in every group mask in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((PersonalityItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PersonalityItemViewModel viewModel) {
        // Observing the view model itself lets onChangeItemViewModel receive its itemId change
        // (bit 0x80) as well as whole-object changes (0x20).
        updateRegistration(5, viewModel);
        this.personalizationViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id to dirty bit: 0 checked-visible 0x01, 1 title 0x02, 2 held personality 0x04, 3
        // text color 0x08, 4 hidden flag 0x10, 5 view model 0x20 (0x80 for itemId), 6 description
        // 0x40.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangePersonality((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Personality>) object, fieldId);
            case 3:
                return onChangeTextColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeHiddenFlag((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeItemViewModel((PersonalityItemViewModel) object, fieldId);
            case 6:
                return onChangeDescription((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedVisible(androidx.databinding.ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonality(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Personality> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(androidx.databinding.ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHiddenFlag(androidx.databinding.ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModel(PersonalityItemViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingVariableIds.itemId) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalityItemViewModel personalizationViewModel = this.personalizationViewModel;
        int avatarFramePlaceholder = 0;
        ReplyCommand<Object> personalizationViewModelItemSelectCommand = null;
        ReplyCommand<Object> personalizationViewModelItemBuyCommand = null;
        int checkedVisibleVisibility = 0;
        String personalizationViewModelTitle = null;
        Drawable imageViewItemMSelectedBackground = null;
        int personalizationViewModelTextColorValue = 0;
        int hiddenFlagVisibility = 0;
        String personalizationViewModelDescription = null;
        String itemResource = null;
        // 0x1a0 covers full refresh, a new view model or an item change; the placeholder is a
        // fixed resource and is only needed when the avatar is re-bound.
        if ((dirtyFlags & 0x1a0L) != 0) {
            avatarFramePlaceholder = R.mipmap.avatar_frame_placeholder;
        }
        // 0x1ff is the OR of every bit an observable or a refresh can set, so this block runs
        // whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The commands have no observable wrapper, so they are re-read only on a full refresh
            // or a new view model (0x120).
            if ((dirtyFlags & 0x120L) != 0 && personalizationViewModel != null) {
                // read personalizationViewModel.selectCommand
                personalizationViewModelItemSelectCommand = personalizationViewModel.getSelectCommand();
                // read personalizationViewModel.buyCommand
                personalizationViewModelItemBuyCommand = personalizationViewModel.getBuyCommand();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField<Boolean> personalizationViewModelCheckedVisible = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.checkedVisible
                    personalizationViewModelCheckedVisible = personalizationViewModel.getNotOwned();
                }
                // The field returned by getNotOwned is registered as local field 0, so its changes
                // set 0x01.
                updateRegistration(0, personalizationViewModelCheckedVisible);
                // A null view model or field unboxes to false, which makes the divider INVISIBLE
                // (still taking space) rather than GONE.
                boolean personalizationViewModelCheckedVisibleValue = ViewDataBinding.safeUnbox(
                        personalizationViewModelCheckedVisible != null ? personalizationViewModelCheckedVisible.get() : null);
                // record which branch of the conditional was taken
                if ((dirtyFlags & 0x121L) != 0) {
                    if (personalizationViewModelCheckedVisibleValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                checkedVisibleVisibility = personalizationViewModelCheckedVisibleValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<String> personalizationViewModelTitleField = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.title
                    personalizationViewModelTitleField = personalizationViewModel.getLevelText();
                }
                // The text shown in nameText comes from getLevelText and is registered as field 1.
                updateRegistration(1, personalizationViewModelTitleField);
                if (personalizationViewModelTitleField != null) {
                    personalizationViewModelTitle = personalizationViewModelTitleField.get();
                }
            }
            // 0x1a4 adds the holder bit 0x04 to 0x1a0, so whenever the avatar is re-bound this
            // block also runs and fills itemResource for it.
            if ((dirtyFlags & 0x1a4L) != 0) {
                ObservableField<Personality> personalizationViewModelHolder = null;
                Personality personalizationViewModelItem = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.holder
                    personalizationViewModelHolder = personalizationViewModel.getHolder();
                    // read personalizationViewModel.item
                    personalizationViewModelItem = personalizationViewModel.getItem();
                }
                // Only the holder is registered; the item is a plain getter, and its changes
                // arrive through the view model's itemId notification.
                updateRegistration(2, personalizationViewModelHolder);

                Personality personalizationViewModelPersonality = null;
                if (personalizationViewModelHolder != null) {
                    personalizationViewModelPersonality = personalizationViewModelHolder.get();
                }
                if (personalizationViewModelItem != null) {
                    itemResource = personalizationViewModelItem.getResource();
                }
                String methodParamResGetValue = null;
                if (personalizationViewModelPersonality != null) {
                    methodParamResGetValue = personalizationViewModelPersonality.getResource();
                }

                // selected when the held personality uses the same resource as this item
                boolean booleanItemMSelectedTrue = false;
                // Example: a holder resource "a" and an item resource "a" select the row. A null
                // holder resource never selects, and a non-null holder resource compared with a
                // null item resource gives false.
                if (methodParamResGetValue != null) {
                    booleanItemMSelectedTrue = methodParamResGetValue.equals(itemResource);
                }
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (booleanItemMSelectedTrue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Unselected rows get a null background, which clears any drawable set by an
                // earlier selection.
                imageViewItemMSelectedBackground = booleanItemMSelectedTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemBackgroundView.getContext(), R.drawable.newvip_ic_person_item_select_bg) : null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableField<Integer> personalizationViewModelTextColor = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.textColor
                    personalizationViewModelTextColor = personalizationViewModel.getTextColor();
                }
                updateRegistration(3, personalizationViewModelTextColor);
                // A null field or value unboxes to 0, which as a color int is fully transparent.
                personalizationViewModelTextColorValue = ViewDataBinding.safeUnbox(
                        personalizationViewModelTextColor != null ? personalizationViewModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                ObservableField<Boolean> personalizationViewModelHiddenFlag = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.notOwned
                    personalizationViewModelHiddenFlag = personalizationViewModel.getShowPrice();
                }
                // The flag from getShowPrice is registered as field 4; true shows avatarImage, and
                // false (including a null value) removes it with GONE.
                updateRegistration(4, personalizationViewModelHiddenFlag);
                boolean personalizationViewModelHiddenFlagValue = ViewDataBinding.safeUnbox(
                        personalizationViewModelHiddenFlag != null ? personalizationViewModelHiddenFlag.get() : null);
                if ((dirtyFlags & 0x130L) != 0) {
                    if (personalizationViewModelHiddenFlagValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                hiddenFlagVisibility = personalizationViewModelHiddenFlagValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField<String> personalizationViewModelDescriptionField = null;
                if (personalizationViewModel != null) {
                    // read personalizationViewModel.description
                    personalizationViewModelDescriptionField = personalizationViewModel.getPriceText();
                }
                // The description text comes from getPriceText and is registered as field 6.
                updateRegistration(6, personalizationViewModelDescriptionField);
                if (personalizationViewModelDescriptionField != null) {
                    personalizationViewModelDescription = personalizationViewModelDescriptionField.get();
                }
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.avatarImage.setVisibility(hiddenFlagVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // itemResource is the item's resource, and it is null when the view model, the item or
            // its resource is null.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, itemResource, null, avatarFramePlaceholder, 0, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            ViewBindingAdapter.setBackground(this.itemBackgroundView, imageViewItemMSelectedBackground);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personalizationViewModelTitle);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.nameText.setTextColor(personalizationViewModelTextColorValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.descText, personalizationViewModelDescription);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The background runs the select command and the divider runs the buy command; both
            // are re-bound only when the commands are re-read.
            ViewBindingAdapters.clickCommand(this.background, personalizationViewModelItemSelectCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.divider, personalizationViewModelItemBuyCommand, false, 0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The divider that carries the buy command is shown only while the getNotOwned flag is
            // true.
            this.divider.setVisibility(checkedVisibleVisibility);
        }
    }
}
