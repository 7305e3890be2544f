/*
 * Binds a ChestPageItemViewModel to a ConstraintLayout that holds three ImageViews. Each image
 * gets a background drawable, an image loaded from a string and a click command. The view model is
 * observed at local id 0 and six of its ObservableFields at ids 1 to 6. Each change handler only
 * sets one bit in mDirtyFlags. executeBindings later reads and clears those bits and refreshes
 * only the views whose mask matches. All flag access is synchronized on the binding.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.chest.page.ChestPageItemViewModel;

public class ChestPageBinding extends ChestPageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bg_v view id to slot 4 of the array that mapBindings fills; slots 0 to 3 hold the
     * root and the three images.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_v, 4);
    }

    /**
     * Root layout from slot 0, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0x1: view model, bits 0x2-0x40: observed fields, bit 0x80: invalidate all
    private long mDirtyFlags = -1L;

    public ChestPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 view slots, which must match the casts in the private
        // constructor: root at 0, the three ImageViews at 1 to 3 and bg_v at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChestPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the base class is the number of local observable ids that
        // updateRegistration and onFieldChange use: 0 for the view model and 1 to 6 for its
        // fields.
        super(bindingComponent, root, 7
                , (android.view.View) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );

        // Clears the tags that data binding used to find these views, so the tags are free once
        // mapping is done.
        firstImage.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three images even before a
        // view model is set; in that case they get null values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so every bit counts as pending until the first
            // executeBindings clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them in, because 0x80 alone matches every mask
            // in executeBindings and so refreshes all views.
            mDirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registration slot to its handler, following the updateRegistration calls in
        // executeBindings: slot 1 is the lock icon field, 2 the icon, 3 the text, 4 the subtitle,
        // 5 the title and 6 the reward icon.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ChestPageItemViewModel) object, fieldId);
            case 1:
                return onThirdBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onSecondBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onThirdImageChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSecondImageChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onRootImageChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onRootBackgroundChanged((ObservableField<Drawable>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onViewModelChanged(ChestPageItemViewModel viewModel, int fieldId) {
        // Only a whole-object change (NONE_CODE) marks the model dirty; any other property id
        // returns false and asks for no rebind.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, the title field. For example, a title change sets 0x20, and 0x20 & 0xa1
     * is nonzero while 0x20 & 0xc1 is zero, so only the firstImage image reloads and its
     * background stays.
     */
    private boolean onRootImageChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, the subtitle field; bit 0x10 later selects reloading the secondImage
     * image.
     */
    private boolean onSecondImageChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, the text field; bit 0x8 later selects reloading the thirdImage image.
     */
    private boolean onThirdImageChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, the lock icon field; bit 0x2 later selects the thirdImage background.
     */
    private boolean onThirdBackgroundChanged(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, the icon field; bit 0x4 later selects the secondImage background.
     */
    private boolean onSecondBackgroundChanged(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 6, the reward icon field; bit 0x40 later selects the firstImage background.
     */
    private boolean onRootBackgroundChanged(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the SECONDARY_CODE id is accepted, and any other id returns false. A value for that
        // id that is not a ChestPageItemViewModel fails the cast.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((ChestPageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChestPageItemViewModel ViewModel) {
        // Registers the new model at slot 0 before storing it, so its own notifications reach
        // onViewModelChanged; passing null drops that observer.
        updateRegistration(0, ViewModel);
        this.mChestPage = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so setting a model refreshes all three images, all
            // backgrounds and all commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // update then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelSecondBackgroundGet = null;
        com.lanlalin.common.command.ReplyCommand modelClickCommandGet = null;
        android.graphics.drawable.Drawable modelLockIconGet = null;
        com.lanlalin.common.command.ReplyCommand modelLongClickCommandGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelText = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelRewardIcon = null;
        com.lanlalin.common.command.ReplyCommand modelActionCommandGet = null;
        // Read once. If it is null, every getter below is skipped and each value stays null, so
        // the views get null images, backgrounds and commands.
        ChestPageItemViewModel model = mChestPage;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelIcon = null;
        android.graphics.drawable.Drawable modelRewardIconGet = null;
        java.lang.String modelSubtitleGet = null;
        java.lang.String modelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelLockIcon = null;
        java.lang.String modelTitleGet = null;

        if ((dirtyFlags & 0x83L) != 0) {


                if (model != null) {
                    // read model.getLockIcon()
                    modelLockIcon = model.getLockIcon();
                }
            // Registering the lock icon field at slot 1 ties its later changes to bit 0x2; a null
            // field leaves slot 1 unobserved.
            updateRegistration(1, modelLockIcon);


            if (modelLockIcon != null) {
                // read model.getLockIcon().get()
                modelLockIconGet = modelLockIcon.get();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.getRewardIcon()
                    modelRewardIcon = model.getRewardIcon();
                }
            // Slot 6 and mask 0xc1 pair the reward icon with the firstImage background.
            updateRegistration(6, modelRewardIcon);


            if (modelRewardIcon != null) {
                // read model.getRewardIcon().get()
                modelRewardIconGet = modelRewardIcon.get();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {


                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }
            // Slot 5 and mask 0xa1 pair the title string with the firstImage image.
            updateRegistration(5, modelTitle);


            if (modelTitle != null) {
                // read model.getTitle().get()
                modelTitleGet = modelTitle.get();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {


                if (model != null) {
                    // read model.getSubtitle()
                    modelSubtitle = model.getSubtitle();
                }
            // Slot 4 and mask 0x91 pair the subtitle string with the secondImage image.
            updateRegistration(4, modelSubtitle);


            if (modelSubtitle != null) {
                // read model.getSubtitle().get()
                modelSubtitleGet = modelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {


                if (model != null) {
                    // read model.getText()
                    modelText = model.getText();
                }
            // Slot 3 and mask 0x89 pair the text string with the thirdImage image.
            updateRegistration(3, modelText);


            if (modelText != null) {
                // read model.getText().get()
                modelTextGet = modelText.get();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {


                if (model != null) {
                    // read model.getIcon()
                    modelIcon = model.getIcon();
                }
            // Slot 2 and mask 0x85 pair the icon field with the secondImage background; its value
            // is kept in modelSecondBackgroundGet.
            updateRegistration(2, modelIcon);


            if (modelIcon != null) {
                // read model.getIcon().get()
                modelSecondBackgroundGet = modelIcon.get();
            }
        }
        // The three commands are plain getters with no registration slot, so they change only when
        // a model is set or everything is invalidated (mask 0x81).
        if ((dirtyFlags & 0x81L) != 0) {
                if (model != null) {
                    // read model::getActionCommand
                    modelActionCommandGet = model.getActionCommand();
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
                if (model != null) {
                    // read model::getClickCommand
                    modelClickCommandGet = model.getClickCommand();
                }
                if (model != null) {
                    // read model::getLongClickCommand
                    modelLongClickCommandGet = model.getLongClickCommand();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // firstImage takes its background from the reward icon and its image from the title
            // string, and each is refreshed on its own bit.
            ViewBindingAdapter.setBackground(this.firstImage, modelRewardIconGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.firstImage, 0, modelTitleGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Each image gets one command through the same adapter with false and 0: firstImage
            // the click command, secondImage the long-click command and thirdImage the action
            // command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstImage, modelClickCommandGet, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondImage, modelLongClickCommandGet, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.thirdImage, modelActionCommandGet, false, 0);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ViewBindingAdapter.setBackground(this.secondImage, modelSecondBackgroundGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.secondImage, 0, modelSubtitleGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            ViewBindingAdapter.setBackground(this.thirdImage, modelLockIconGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.thirdImage, 0, modelTextGet, 0, 0, false, false, false, false, 0f, false, null);
        }
    }
}
