/*
 * Binds an add-up dialog layout to an AddUpViewModel held in the inherited dialogItem field,
 * copying its observable values into text views, image loaders, click commands, a data recycler
 * view and the visibility of two groups. setViewModel and invalidateAll set bits in the
 * mDirtyFlags mask and request a rebind, and each observable field registered during
 * executeBindings calls back through onFieldChange, whose per-field handler sets one bit.
 * executeBindings then takes and clears the mask under the instance lock, rereads only the
 * properties whose bits are set (or whose pass is for a new model or a full refresh), and pushes
 * the results to the matching views. The flag mapping comment at the end of the class names the
 * property behind each bit.
 */
package com.lanlalin.goldencube.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.StrokeTextViewBindingAdapter;
import com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.goldencube.BR;
import com.lanlalin.goldencube.R;
import com.lanlalin.goldencube.dialog.addup.AddUpItemsViewModel;
import com.lanlalin.goldencube.dialog.addup.AddUpRecordViewModel;

/**
 * Concrete binding for the add-up dialog; every bound view it writes other than the mboundView
 * fields is declared in AddUpDialogBinding and reached through this.
 */
public class GoldenCubeAddUpBinding extends AddUpDialogBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that mapBindings resolves by id rather than by binding tag, keyed from view id to
     * index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_refresh is found by id, landing in slot 20; it is handed to the superclass but
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.iv_refresh, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Visibility follows getFirstGroupVisible(): VISIBLE when true, GONE when false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Visibility follows getSecondGroupVisible(): VISIBLE when true, INVISIBLE when false or null,
     * so the group keeps its layout space while hidden. It is filled from slot 16 of the bindings
     * array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView101;
    /**
     * Clicks on this view run the view click command, the same command bound to bottomDivider.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Shows the image loaded from getIconUrl().
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * Maps the 21 view slots (indices 0 to 20) of the inflated root into an array and hands it to
     * the private constructor.
     */
    public GoldenCubeAddUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GoldenCubeAddUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the number of local observable ids, matching ids 0 to
        // 13 used by updateRegistration and onFieldChange; each array index must match the slot
        // mapBindings filled for that view.
        super(bindingComponent, root, 14
            , (View) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[11]
            , (ImageView) bindings[20]
            , (DataRecyclerView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (StrokeTextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (StrokeTextView) bindings[5]
            , (View) bindings[18]
            );
        // Clears the binding tags mapBindings used to locate each view, since they are only needed
        // while mapping.
        this.dialogRoot.setTag(null);
        this.closeImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.shadowImage.setTag(null);
        this.headerDivider.setTag(null);
        this.footerDivider.setTag(null);
        // The root NestedScrollView is stored and untagged but never written by executeBindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView101.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.strokeTitle.setTag(null);
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.priceText.setTag(null);
        this.strokeTotal.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 15 alone; every condition in executeBindings includes 0x8000, so a full
     * pass follows, and bit 15 alone also gates the constant setStrokeGravity call. Bits set
     * earlier are discarded, but the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class to schedule a binding pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears the mask when it takes its snapshot,
     * so this turns false as soon as a pass starts unless a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.chooseRewardViewModel is accepted, and its value must be an AddUpViewModel or null,
     * otherwise the cast throws ClassCastException. Any other id returns false so the caller knows
     * this binding did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chooseRewardViewModel == variableId) {
            setViewModel((com.lanlalin.goldencube.dialog.addup.AddUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.goldencube.dialog.addup.AddUpViewModel ViewModel) {
        // The model is stored before bit 14 is set so the next pass reads the new instance; 0x4000
        // is part of every mask except the bare 0x8000 one, so a new model refreshes every view
        // the model drives.
        this.dialogItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.chooseRewardViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under localFieldId; id n goes to a
     * handler that sets bit 1L << n, for example id 12 (remaining) sets 0x1000. Unknown ids return
     * false, and only a true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarPic((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderImageUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelContentText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarDefaultRes((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStrokeColor((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSecondGroupVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTip((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelTotal((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelRemaining((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelFirstGroupVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set; other field
     * ids are ignored and return false. Every handler below follows this pattern with its own bit.
     * Bit 0x1 reloads mboundView2's icon.
     */
    private boolean onChangeViewModelIconUrl(ObservableField<String> viewModelIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 updates confirmText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 resets the dialogRoot background.
     */
    private boolean onChangeViewModelBackground(ObservableField<Drawable> viewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0xc088 mask with the default-resource bit 0x80, so a change to either
     * reloads backgroundImage with both values.
     */
    private boolean onChangeViewModelAvatarPic(ObservableField<String> viewModelAvatarPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads shadowImage from the header image URL.
     */
    private boolean onChangeViewModelHeaderImageUrl(ObservableField<String> viewModelHeaderImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the text of strokeTotal.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates cancelText.
     */
    private boolean onChangeViewModelContentText(ObservableField<String> viewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the fallback-resource half of the 0xc088 avatar mask.
     */
    private boolean onChangeViewModelAvatarDefaultRes(ObservableField<Integer> viewModelAvatarDefaultRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rebinds the stroke color of strokeTitle.
     */
    private boolean onChangeViewModelStrokeColor(ObservableField<Integer> viewModelStrokeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes mboundView101's visibility.
     */
    private boolean onChangeViewModelSecondGroupVisible(ObservableField<Boolean> viewModelSecondGroupVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates priceText.
     */
    private boolean onChangeViewModelTip(ObservableField<String> viewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates descText with the total.
     */
    private boolean onChangeViewModelTotal(ObservableField<Integer> viewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates titleText with the remaining count.
     */
    private boolean onChangeViewModelRemaining(ObservableField<Integer> viewModelRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes mboundView10's visibility.
     */
    private boolean onChangeViewModelFirstGroupVisible(ObservableField<Boolean> viewModelFirstGroupVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a field change arriving while views
        // are updated sets a fresh bit for the next pass instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null; every read below is guarded, so a null model leaves each value at null, 0
        // or false and the views are cleared or hidden.
        com.lanlalin.goldencube.dialog.addup.AddUpViewModel ViewModel = this.dialogItem;
        ReplyCommand<Object> viewModelBackgroundClickCommand = null;
        ReplyCommand<Object> viewModelConfirmCommand = null;
        ReplyCommand<Object> viewModelCancelCommand = null;
        ReplyCommand<Object> viewModelViewClickCommand = null;
        ReplyCommand<Object> viewModelCloseCommand = null;
        AddUpRecordViewModel viewModelRecordViewModel = null;
        AddUpItemsViewModel viewModelItemsViewModel = null;
        ObservableField<String> viewModelIconUrl = null;
        String viewModelIconUrlGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableField<Drawable> viewModelBackground = null;
        Drawable viewModelBackgroundGet = null;
        ObservableField<String> viewModelAvatarPic = null;
        String viewModelAvatarPicGet = null;
        ObservableField<Integer> viewModelAvatarDefaultRes = null;
        Integer viewModelAvatarDefaultResGet = null;
        int viewModelAvatarDefaultResUnboxed = 0;
        ObservableField<String> viewModelHeaderImageUrl = null;
        String viewModelHeaderImageUrlGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelContentText = null;
        String viewModelContentTextGet = null;
        ObservableField<Integer> viewModelStrokeColor = null;
        Integer viewModelStrokeColorGet = null;
        ObservableField<Boolean> viewModelSecondGroupVisible = null;
        Boolean viewModelSecondGroupVisibleGet = null;
        boolean viewModelSecondGroupVisibleUnboxed = false;
        int secondGroupVisibility = 0;
        ObservableField<String> viewModelTip = null;
        String viewModelTipGet = null;
        ObservableField<Integer> viewModelTotal = null;
        Integer viewModelTotalGet = null;
        String totalText = null;
        ObservableField<Integer> viewModelRemaining = null;
        Integer viewModelRemainingGet = null;
        String remainingText = null;
        ObservableField<Boolean> viewModelFirstGroupVisible = null;
        Boolean viewModelFirstGroupVisibleGet = null;
        boolean viewModelFirstGroupVisibleUnboxed = false;
        int firstGroupVisibility = 0;

        // 0xffff covers bits 0 to 15; when none is set nothing is read.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Commands and the two child view models are not observed, so they are reread only for
            // a new model (bit 14) or a full pass (bit 15).
            if ((dirtyFlags & 0xc000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel
                    viewModelBackgroundClickCommand = ViewModel.getBackgroundClickCommand();
                    viewModelConfirmCommand = ViewModel.getConfirmCommand();
                    viewModelCancelCommand = ViewModel.getCancelCommand();
                    viewModelViewClickCommand = ViewModel.getViewClickCommand();
                    viewModelRecordViewModel = ViewModel.getRecordViewModel();
                    viewModelCloseCommand = ViewModel.getCloseCommand();
                    viewModelItemsViewModel = ViewModel.getItemsViewModel();
                }
            }
            // Example: after only the icon URL changes, dirtyFlags is 0x1; 0x1 & 0xc001 is nonzero
            // so this block runs, while 0x1 & 0xc002 and the other masks give zero and leave their
            // views alone.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getIconUrl()
                    viewModelIconUrl = ViewModel.getIconUrl();
                }
                // Re-registering under id 0 moves the listener to the current field object; when
                // the model or its field is null, the previous registration is dropped.
                updateRegistration(0, viewModelIconUrl);

                if (viewModelIconUrl != null) {
                    // read viewModel.getIconUrl().get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = ViewModel.getSubtitle();
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getBackground()
                    viewModelBackground = ViewModel.getBackground();
                }
                updateRegistration(2, viewModelBackground);

                if (viewModelBackground != null) {
                    // read viewModel.getBackground().get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            // Both avatar fields are read together because the image adapter takes the URL and the
            // fallback resource in one call.
            if ((dirtyFlags & 0xc088L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getAvatarPic()
                    viewModelAvatarPic = ViewModel.getAvatarPic();
                    // read viewModel.getAvatarDefaultRes()
                    viewModelAvatarDefaultRes = ViewModel.getAvatarDefaultRes();
                }
                updateRegistration(3, viewModelAvatarPic);
                updateRegistration(7, viewModelAvatarDefaultRes);

                if (viewModelAvatarPic != null) {
                    // read viewModel.getAvatarPic().get()
                    viewModelAvatarPicGet = viewModelAvatarPic.get();
                }
                if (viewModelAvatarDefaultRes != null) {
                    // read viewModel.getAvatarDefaultRes().get()
                    viewModelAvatarDefaultResGet = viewModelAvatarDefaultRes.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing fallback reaches the adapter
                // as 0.
                viewModelAvatarDefaultResUnboxed = safeUnbox(viewModelAvatarDefaultResGet);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getHeaderImageUrl()
                    viewModelHeaderImageUrl = ViewModel.getHeaderImageUrl();
                }
                updateRegistration(4, viewModelHeaderImageUrl);

                if (viewModelHeaderImageUrl != null) {
                    // read viewModel.getHeaderImageUrl().get()
                    viewModelHeaderImageUrlGet = viewModelHeaderImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = ViewModel.getTitle();
                }
                updateRegistration(5, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getContentText()
                    viewModelContentText = ViewModel.getContentText();
                }
                updateRegistration(6, viewModelContentText);

                if (viewModelContentText != null) {
                    // read viewModel.getContentText().get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getStrokeColor()
                    viewModelStrokeColor = ViewModel.getStrokeColor();
                }
                updateRegistration(8, viewModelStrokeColor);

                if (viewModelStrokeColor != null) {
                    // read viewModel.getStrokeColor().get()
                    viewModelStrokeColorGet = viewModelStrokeColor.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getSecondGroupVisible()
                    viewModelSecondGroupVisible = ViewModel.getSecondGroupVisible();
                }
                updateRegistration(9, viewModelSecondGroupVisible);

                if (viewModelSecondGroupVisible != null) {
                    // read viewModel.getSecondGroupVisible().get()
                    viewModelSecondGroupVisibleGet = viewModelSecondGroupVisible.get();
                }

                // A null Boolean unboxes to false, which hides the second group.
                viewModelSecondGroupVisibleUnboxed = safeUnbox(viewModelSecondGroupVisibleGet);
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModelSecondGroupVisibleUnboxed) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // INVISIBLE rather than GONE keeps this group's space in the layout, unlike the
                // first group.
                secondGroupVisibility = viewModelSecondGroupVisibleUnboxed ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getTip()
                    viewModelTip = ViewModel.getTip();
                }
                updateRegistration(10, viewModelTip);

                if (viewModelTip != null) {
                    // read viewModel.getTip().get()
                    viewModelTipGet = viewModelTip.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getTotal()
                    viewModelTotal = ViewModel.getTotal();
                }
                updateRegistration(11, viewModelTotal);

                if (viewModelTotal != null) {
                    // read viewModel.getTotal().get()
                    viewModelTotalGet = viewModelTotal.get();
                }

                // A total of 12 becomes "12"; a null field or value becomes "0".
                totalText = String.valueOf(safeUnbox(viewModelTotalGet));
            }
            // 0xd000 is bits 15, 14 and 12: full pass, new model, or remaining changed.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getRemaining()
                    viewModelRemaining = ViewModel.getRemaining();
                }
                updateRegistration(12, viewModelRemaining);

                if (viewModelRemaining != null) {
                    // read viewModel.getRemaining().get()
                    viewModelRemainingGet = viewModelRemaining.get();
                }

                // A null remaining value shows as "0", like the total.
                remainingText = String.valueOf(safeUnbox(viewModelRemainingGet));
            }
            // 0xe000 is bits 15, 14 and 13: full pass, new model, or first-group flag changed.
            if ((dirtyFlags & 0xe000L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getFirstGroupVisible()
                    viewModelFirstGroupVisible = ViewModel.getFirstGroupVisible();
                }
                updateRegistration(13, viewModelFirstGroupVisible);

                if (viewModelFirstGroupVisible != null) {
                    // read viewModel.getFirstGroupVisible().get()
                    viewModelFirstGroupVisibleGet = viewModelFirstGroupVisible.get();
                }

                viewModelFirstGroupVisibleUnboxed = safeUnbox(viewModelFirstGroupVisibleGet);
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModelFirstGroupVisibleUnboxed) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // GONE takes the first group out of the layout entirely when the flag is false or
                // null.
                firstGroupVisibility = viewModelFirstGroupVisibleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc004L) != 0) {

            // When the model or its background field is absent, null is passed to the adapter.
            ViewBindingAdapter.setBackground(this.dialogRoot, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Click handlers are rebound only when the model changes or on a full pass; a null
            // command from a null model is passed to the adapter as it is.
            ViewBindingAdapters.clickCommand(this.dialogRoot, viewModelBackgroundClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.closeImage, viewModelCloseCommand, false, 0);
            // headerDivider runs the confirm command and footerDivider the cancel command, going
            // by the code rather than the view names.
            ViewBindingAdapters.clickCommand(this.headerDivider, viewModelConfirmCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.footerDivider, viewModelCancelCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView19, viewModelViewClickCommand, false, 0);
            // The recycler view gets the items and record view models from the same snapshot;
            // every other argument is a fixed null or false.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelItemsViewModel, viewModelRecordViewModel, null, false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.bottomDivider, viewModelViewClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xc088L) != 0) {

            // backgroundImage shows the avatar picture, with the default resource id passed
            // alongside it.
            ImageViewWithLocalResBindingAdapter.setImageViewPic(this.backgroundImage, viewModelAvatarPicGet, viewModelAvatarDefaultResUnboxed);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // shadowImage loads the header image URL; every other argument is constant.
            ImageViewBindingAdapters.loadImage(this.shadowImage, 0, viewModelHeaderImageUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView10.setVisibility(firstGroupVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView101.setVisibility(secondGroupVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            ImageViewBindingAdapters.loadImage(this.mboundView2, 0, viewModelIconUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // titleText shows the remaining count as a decimal string.
            TextViewBindingAdapter.setText(this.titleText, remainingText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // descText shows the total as a decimal string.
            TextViewBindingAdapter.setText(this.descText, totalText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Runs when the stroke color field changes, the model changes, or on a full pass.
            StrokeTextViewBindingAdapter.setStrokeColor(this.strokeTitle, viewModelStrokeColor);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // cancelText shows getContentText().
            TextViewBindingAdapter.setText(this.cancelText, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // confirmText shows getSubtitle().
            TextViewBindingAdapter.setText(this.confirmText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // priceText shows getTip().
            TextViewBindingAdapter.setText(this.priceText, viewModelTipGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // The gravity is constant, so it is applied only on a full pass started by
            // invalidateAll, never on a model or field change alone.
            StrokeTextViewBindingAdapter.setStrokeGravity(this.strokeTotal, android.view.Gravity.START);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // strokeTotal's text comes from getTitle().
            TextViewBindingAdapter.setText(this.strokeTotal, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getIconUrl()
        flag 1 (0x2L): viewModel.getSubtitle()
        flag 2 (0x4L): viewModel.getBackground()
        flag 3 (0x8L): viewModel.getAvatarPic()
        flag 4 (0x10L): viewModel.getHeaderImageUrl()
        flag 5 (0x20L): viewModel.getTitle()
        flag 6 (0x40L): viewModel.getContentText()
        flag 7 (0x80L): viewModel.getAvatarDefaultRes()
        flag 8 (0x100L): viewModel.getStrokeColor()
        flag 9 (0x200L): viewModel.getSecondGroupVisible()
        flag 10 (0x400L): viewModel.getTip()
        flag 11 (0x800L): viewModel.getTotal()
        flag 12 (0x1000L): viewModel.getRemaining()
        flag 13 (0x2000L): viewModel.getFirstGroupVisible()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.getFirstGroupVisible().get() ? View.VISIBLE : View.GONE (false)
        flag 17 (0x20000L): viewModel.getFirstGroupVisible().get() ? View.VISIBLE : View.GONE (true)
        flag 18 (0x40000L): viewModel.getSecondGroupVisible().get() ? View.VISIBLE : View.INVISIBLE (false)
        flag 19 (0x80000L): viewModel.getSecondGroupVisible().get() ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/

}
