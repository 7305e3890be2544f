/*
 * Binds the dress screen's views to a DressViewModel and to the diamonds, gDiamonds and golds
 * fields of AccountCenter, and writes only the views whose inputs changed. Each observable source
 * is registered under a local field id from 0 to 9. A change report from a source sets that id's
 * bit in mDirtyFlags, and setViewModel and invalidateAll set bits directly; all three then ask for
 * a rebind. executeBindings takes and clears the mask under the lock, works out texts,
 * visibilities, slot backgrounds, icons and click commands, and writes each group of views only
 * when one of the group's input bits is set. Until a view model is set, its commands, icons and
 * panel states are bound as null, 0 or false.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.binding.LoadingViewBindingAdapters;
import com.lanlalin.indiegame.view.activity.dress.DressViewModel;
import com.lanlalin.decorate.widget.DressLoadingView;

/**
 * Keeps five views that have no field in DressBinding as its own fields, and holds the dirty mask
 * that decides which parts of each rebind run.
 */
public class DressActivityBindingImpl extends DressBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to slots 21 to 31 of the bindings
     * array, so the constructor can hand them to the base class as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.rbDress0, 23);
        sViewsWithIds.put(R.id.rbDress1, 24);
        sViewsWithIds.put(R.id.rbDress2, 25);
        sViewsWithIds.put(R.id.rbDress3, 26);
        sViewsWithIds.put(R.id.rbDress4, 27);
        sViewsWithIds.put(R.id.rbDress5, 28);
        sViewsWithIds.put(R.id.rbDress6, 29);
        sViewsWithIds.put(R.id.rbDress7, 30);
        sViewsWithIds.put(R.id.flDress, 31);
    }
    /**
     * Starts with every bit set. Bits 0 to 9 match the local field ids used by updateRegistration
     * and onFieldChange, and bit 0x400 means a full refresh. All reads and writes happen under
     * synchronized(this). For example, a gDiamonds change (id 6) sets 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view for the golds count; it is written only when golds (0x80) or a full refresh is
     * dirty.
     */
    @NonNull
    private final AppCompatTextView mboundView10;
    /**
     * Panel whose visibility follows the selected tab; it is shown only when the tab value is 2.
     */
    @NonNull
    private final ConstraintLayout mboundView11;
    /**
     * Panel whose visibility follows the selected tab; it is shown only when the tab value is 1.
     */
    @NonNull
    private final ConstraintLayout mboundView17;
    /**
     * Loading view driven by the view model's isLoading field through
     * LoadingViewBindingAdapters.setLoading.
     */
    @NonNull
    private final DressLoadingView mboundView3;

    /**
     * mapBindings walks the root and fills a 32-slot array. Tagged views land in slots 0 to 20,
     * and the views listed in sViewsWithIds land in slots 21 to 31. The private constructor then
     * casts each slot to its view type.
     */
    public DressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable local fields. It must cover every id used
        // in onFieldChange (0 to 9) and every updateRegistration slot in executeBindings, or
        // registrations past the count would fail. The views follow the base class's parameter
        // order, so a slot index in the wrong position would cast to the wrong view type.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[21]
            , (FrameLayout) bindings[31]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[22]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[30]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[2]
            );
        // mapBindings found these views by their binding tags. Resetting each tag to null leaves
        // the views without them once lookup is done.
        this.ivCrown.setTag(null);
        this.ivHead.setTag(null);
        this.ivBackpack.setTag(null);
        this.ivFace.setTag(null);
        this.ivShoulder.setTag(null);
        this.ivClothes.setTag(null);
        this.ivPants.setTag(null);
        this.ivShoes.setTag(null);
        this.ivClose.setTag(null);
        this.ivTopUp.setTag(null);
        this.tvConfirm.setTag(null);
        this.flGlView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (DressLoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.rgCategory.setTag(null);
        this.tvDiamonds.setTag(null);
        this.tvGDiamonds.setTag(null);
        this.vMask.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so every view gets its initial values even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Any bits already pending are still covered,
                // because every group mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one that only affects a single text view, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 222 is handled, the same id that setViewModel announces. Other ids
            // return false so the caller can tell the variable does not belong to this layout. A
            // value of the wrong type fails the cast with a ClassCastException.
            if (222 == variableId) {
                setViewModel((DressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DressViewModel ViewModel) {
        // Moves the slot-3 listener from the previous view model to this one. Passing null just
        // removes it, so a dropped view model no longer triggers rebinds.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks for the commands, icons, checked index, tab, mask and
            // loading groups. A new view model therefore makes the next pass re-read and
            // re-register all of its nested observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(222);
        // Uses the base class's requestRebind, so the pass runs on the binding's normal scheduling
        // rather than at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 << id.
        // For example, a selectedDressType change arrives as slot 5 and sets 0x20. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModelDecorationIcons((ObservableMap<Long, String>) object, fieldId);
            case 2 :
                return onChangeAccountCenterDiamonds((ObservableField<Long>) object, fieldId);
            case 3 :
                return onChangeViewModel((DressViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCheckedIndex((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTab((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeAccountCenterGDiamonds((ObservableField<Long>) object, fieldId);
            case 7 :
                return onChangeAccountCenterGolds((ObservableField<Long>) object, fieldId);
            case 8 :
                return onChangeViewModelPanelVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only field id 0, a change of the whole observable, marks the bit. Reports for any other
     * property id return false and cause no rebind; the same test applies in each onChange method
     * below.
     */
    private boolean onChangeAccountCenter(AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the eight slot icons and their backgrounds.
     */
    private boolean onChangeViewModelDecorationIcons(ObservableMap<Long, String> ViewModelDecorationIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the tvDiamonds text.
     */
    private boolean onChangeAccountCenterDiamonds(ObservableField<Long> AccountCenterDiamonds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads every value taken from the view model, including the commands and the GL
     * view.
     */
    private boolean onChangeViewModel(DressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the rgCategory checked state and its command.
     */
    private boolean onChangeViewModelCheckedIndex(ObservableField<Integer> ViewModelCheckedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of the two tab panels.
     */
    private boolean onChangeViewModelSelectedTab(ObservableField<Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the tvGDiamonds text.
     */
    private boolean onChangeAccountCenterGDiamonds(ObservableField<Long> AccountCenterGDiamonds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the golds text in mboundView10.
     */
    private boolean onChangeAccountCenterGolds(ObservableField<Long> AccountCenterGolds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the vMask visibility.
     */
    private boolean onChangeViewModelPanelVisible(ObservableField<Boolean> ViewModelPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the loading view.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change arriving during the pass
            // sets a fresh bit and requests another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from a local copy, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        DressViewModel viewModel = this.viewModel;
        String diamondsText;
        // 0x404 is the diamonds bit plus a full refresh. The field is re-registered on slot 2 so
        // its later changes set 0x4. safeUnbox turns a null value into 0, so the text reads "0"; a
        // value of 1500 becomes "1500".
        if ((dirtyFlags & 0x404L) != 0) {
            // read AccountCenter.diamonds.get()
            ObservableField<Long> accountCenterDiamonds = AccountCenter.newInstance().diamonds;
            updateRegistration(2, accountCenterDiamonds);
            diamondsText = String.valueOf(ViewDataBinding.safeUnbox(accountCenterDiamonds != null ? accountCenterDiamonds.get() : null));
        } else {
            diamondsText = null;
        }
        boolean faceIconEmpty;
        boolean shoesIconEmpty;
        boolean backpackIconEmpty;
        boolean pantsIconEmpty;
        boolean crownIconEmpty;
        boolean clothesIconEmpty;
        boolean headIconEmpty;
        boolean shoulderIconEmpty;
        boolean viewModelLoading;
        int maskVisibility;
        ReplyCommand pantsCommand;
        ReplyCommand confirmCommand;
        int accessoryPanelVisibility;
        ReplyCommand topUpCommand;
        String headIcon;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> radioCheckedCommand;
        ReplyCommand clothesCommand;
        String shoulderIcon;
        int clothingPanelVisibility;
        int checkedIndexValue;
        EchoesGLSurfaceView glView;
        String faceIcon;
        String crownIcon;
        ReplyCommand closeCommand;
        String backpackIcon;
        String clothesIcon;
        ReplyCommand shoesCommand;
        ReplyCommand shoulderCommand;
        ReplyCommand faceCommand;
        String pantsIcon;
        String shoesIcon;
        ReplyCommand headCommand;
        ReplyCommand crownCommand;
        ReplyCommand backpackCommand;
        // 0x73a covers bits 1, 3, 4, 5, 8, 9 and 10, which are all the inputs that come from the
        // view model. When none of them is set, the defaults below are never written, because each
        // view write is gated by the same bits.
        if ((dirtyFlags & 0x73aL) != 0) {
            // Commands and the GL view are read only when the view model itself changed or on a
            // full refresh. With no view model they stay null and null commands reach
            // clickCommand.
            if ((dirtyFlags & 0x408L) != 0 && viewModel != null) {
                closeCommand = viewModel.closeCommand;
                shoesCommand = viewModel.shoesCommand;
                crownCommand = viewModel.crownCommand;
                pantsCommand = viewModel.pantsCommand;
                // Field names differ from slot names here: wingCommand goes to ivBackpack,
                // glassCommand to ivFace, hatCommand to ivHead, scarfCommand to ivShoulder and
                // topsCommand to ivClothes.
                backpackCommand = viewModel.wingCommand;
                faceCommand = viewModel.glassCommand;
                headCommand = viewModel.hatCommand;
                confirmCommand = viewModel.confirmCommand;
                topUpCommand = viewModel.topUpCommand;
                glView = viewModel.glView;
                shoulderCommand = viewModel.scarfCommand;
                clothesCommand = viewModel.topsCommand;
            } else {
                clothesCommand = null;
                shoulderCommand = null;
                crownCommand = null;
                pantsCommand = null;
                backpackCommand = null;
                faceCommand = null;
                glView = null;
                closeCommand = null;
                shoesCommand = null;
                headCommand = null;
                confirmCommand = null;
                topUpCommand = null;
            }
            // Icons are recomputed when the map reports a change (0x2), when the view model is
            // replaced (0x8), or on a full refresh.
            long decorationIconsDirty = dirtyFlags & 0x40aL;
            if (decorationIconsDirty != 0) {
                ObservableMap<Long, String> decorationIcons;
                if (viewModel != null) {
                    // read viewModel.decorationIcons
                    decorationIcons = viewModel.decorationIcons;
                } else {
                    decorationIcons = null;
                }
                // Registers the current map on slot 1 (or clears the slot for null), so later map
                // changes set 0x2.
                updateRegistration(1, decorationIcons);
                if (decorationIcons != null) {
                    // Keys select the slot: 8 ivClothes, 9 ivPants, 10 ivShoes, 11 ivHead, 12
                    // ivFace, 13 ivShoulder, 14 ivBackpack, 15 ivCrown. A key that is absent
                    // yields null.
                    shoulderIcon = decorationIcons.get(13L);
                    faceIcon = decorationIcons.get(12L);
                    shoesIcon = decorationIcons.get(10L);
                    backpackIcon = decorationIcons.get(14L);
                    pantsIcon = decorationIcons.get(9L);
                    crownIcon = decorationIcons.get(15L);
                    clothesIcon = decorationIcons.get(8L);
                    headIcon = decorationIcons.get(11L);
                } else {
                    headIcon = null;
                    shoulderIcon = null;
                    faceIcon = null;
                    shoesIcon = null;
                    backpackIcon = null;
                    pantsIcon = null;
                    crownIcon = null;
                    clothesIcon = null;
                }
                // TextUtils.isEmpty is true for both null and "", so an absent key and an empty
                // value are treated alike.
                shoulderIconEmpty = TextUtils.isEmpty(shoulderIcon);
                faceIconEmpty = TextUtils.isEmpty(faceIcon);
                shoesIconEmpty = TextUtils.isEmpty(shoesIcon);
                backpackIconEmpty = TextUtils.isEmpty(backpackIcon);
                pantsIconEmpty = TextUtils.isEmpty(pantsIcon);
                crownIconEmpty = TextUtils.isEmpty(crownIcon);
                clothesIconEmpty = TextUtils.isEmpty(clothesIcon);
                headIconEmpty = TextUtils.isEmpty(headIcon);
                if (decorationIconsDirty != 0) {
                    // These bits go only into the local copy, because mDirtyFlags was already
                    // cleared. Each pair records whether the slot's icon was empty. For example,
                    // an empty shoulder icon sets 0x100000 and leaves 0x80000 clear, which later
                    // skips that slot's "Empty" comparison.
                    dirtyFlags |= shoulderIconEmpty ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= faceIconEmpty ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= shoesIconEmpty ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= backpackIconEmpty ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= pantsIconEmpty ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= crownIconEmpty ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= clothesIconEmpty ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    dirtyFlags |= headIconEmpty ? 67108864L : 33554432L;
                }
            } else {
                headIcon = null;
                shoulderIconEmpty = false;
                faceIconEmpty = false;
                shoesIconEmpty = false;
                shoulderIcon = null;
                faceIcon = null;
                shoesIcon = null;
                backpackIcon = null;
                pantsIcon = null;
                crownIcon = null;
                clothesIcon = null;
                backpackIconEmpty = false;
                pantsIconEmpty = false;
                crownIconEmpty = false;
                clothesIconEmpty = false;
                headIconEmpty = false;
            }
            // The checked index and its command are recomputed together, so the radio group always
            // gets a matching pair. selectedRadioId is registered on slot 4, and a null value
            // unboxes to 0.
            if ((dirtyFlags & 0x418L) != 0) {
                ObservableField<Integer> checkedIndex;
                if (viewModel != null) {
                    radioCheckedCommand = viewModel.radioCheckedCommand;
                    checkedIndex = viewModel.selectedRadioId;
                } else {
                    checkedIndex = null;
                    radioCheckedCommand = null;
                }
                updateRegistration(4, checkedIndex);
                checkedIndexValue = ViewDataBinding.safeUnbox(checkedIndex != null ? checkedIndex.get() : null);
            } else {
                checkedIndexValue = 0;
                radioCheckedCommand = null;
            }
            // Reads selectedDressType, registers it on slot 5, and unboxes null to 0.
            long selectedTabDirty = dirtyFlags & 0x428L;
            if (selectedTabDirty != 0) {
                ObservableField<Integer> selectedTab;
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    selectedTab = viewModel.selectedDressType;
                } else {
                    selectedTab = null;
                }
                updateRegistration(5, selectedTab);
                int selectedTabValue = ViewDataBinding.safeUnbox(selectedTab != null ? selectedTab.get() : null);
                // A value of 2 sets mboundView11 to VISIBLE (0), and a value of 1 sets
                // mboundView17 to VISIBLE. Any other value, including 0 from null, sets both to
                // GONE (8). For example, a value of 1 gives mboundView17 VISIBLE and mboundView11
                // GONE.
                boolean accessoryTabSelected = selectedTabValue == 2;
                boolean clothingTabSelected = selectedTabValue == 1;
                if (selectedTabDirty != 0) {
                    dirtyFlags |= accessoryTabSelected ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x428L) != 0) {
                    dirtyFlags |= clothingTabSelected ? 4398046511104L : 2199023255552L;
                }
                if (accessoryTabSelected) {
                    accessoryPanelVisibility = 0;
                } else {
                    accessoryPanelVisibility = 8;
                }
                if (clothingTabSelected) {
                    clothingPanelVisibility = 0;
                } else {
                    clothingPanelVisibility = 8;
                }
            } else {
                // Placeholders only: the panel writes are gated by the same 0x428 mask, so these
                // zeros never reach a view.
                clothingPanelVisibility = 0;
                accessoryPanelVisibility = 0;
            }
            long panelVisibleDirty = dirtyFlags & 0x508L;
            if (panelVisibleDirty != 0) {
                ObservableField<Boolean> panelVisible;
                if (viewModel != null) {
                    panelVisible = viewModel.isReady;
                } else {
                    panelVisible = null;
                }
                // Starts at GONE (8) and becomes VISIBLE (0) only when isReady is false. A null
                // isReady unboxes to false, so the mask shows until a true value is set.
                maskVisibility = 8;
                updateRegistration(8, panelVisible);
                boolean panelVisibleValue = ViewDataBinding.safeUnbox(panelVisible != null ? panelVisible.get() : null);
                if (panelVisibleDirty != 0) {
                    dirtyFlags |= panelVisibleValue ? 268435456L : 134217728L;
                }
                // the mask is only shown while the panel is hidden
                if (!panelVisibleValue) {
                    maskVisibility = 0;
                }
            } else {
                maskVisibility = 0;
            }
            // isLoading is registered on slot 9, and a null value unboxes to false, so the loading
            // view is told not to load.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading;
                } else {
                    loading = null;
                }
                updateRegistration(9, loading);
                viewModelLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
            } else {
                viewModelLoading = false;
            }
        } else {
            pantsIcon = null;
            shoulderIcon = null;
            headIcon = null;
            backpackIcon = null;
            shoesIcon = null;
            headCommand = null;
            crownIcon = null;
            clothesIcon = null;
            faceIcon = null;
            crownCommand = null;
            faceCommand = null;
            backpackCommand = null;
            shoulderCommand = null;
            faceIconEmpty = false;
            shoesIconEmpty = false;
            glView = null;
            closeCommand = null;
            shoesCommand = null;
            backpackIconEmpty = false;
            pantsIconEmpty = false;
            crownIconEmpty = false;
            clothesIconEmpty = false;
            headIconEmpty = false;
            shoulderIconEmpty = false;
            pantsCommand = null;
            clothesCommand = null;
            clothingPanelVisibility = 0;
            radioCheckedCommand = null;
            checkedIndexValue = 0;
            accessoryPanelVisibility = 0;
            confirmCommand = null;
            maskVisibility = 0;
            viewModelLoading = false;
            topUpCommand = null;
        }
        // DebugFlags.DEBUG is read, not registered, so only a full refresh re-evaluates it.
        long debugDirty = dirtyFlags & 0x400L;
        if (debugDirty != 0 && debugDirty != 0) {
            dirtyFlags |= ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? 4194304L : 2097152L;
        }
        String gDiamondsText;
        // Same pattern as diamonds, on slot 6: the field is re-registered each time it is read,
        // and null shows as "0".
        if ((dirtyFlags & 0x440L) != 0) {
            // read AccountCenter.gDiamonds.get()
            ObservableField<Long> accountCenterGDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(6, accountCenterGDiamonds);
            gDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(accountCenterGDiamonds != null ? accountCenterGDiamonds.get() : null));
        } else {
            gDiamondsText = null;
        }
        String goldsText;
        // Same pattern on slot 7, and the result goes to mboundView10.
        if ((dirtyFlags & 0x480L) != 0) {
            // read AccountCenter.golds.get()
            ObservableField<Long> accountCenterGolds = AccountCenter.newInstance().golds;
            updateRegistration(7, accountCenterGolds);
            goldsText = String.valueOf(ViewDataBinding.safeUnbox(accountCenterGolds != null ? accountCenterGolds.get() : null));
        } else {
            goldsText = null;
        }
        // a slot shows its placeholder icon when its decoration is missing or "Empty"
        boolean pantsIconMissing;
        // Runs only when the pants non-empty bit (0x800000000000) was set, which means the icons
        // were recomputed in this pass and pantsIcon was not empty. Each slot below follows the
        // same gate with its own non-empty bit.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            pantsIconMissing = TextUtils.equals(pantsIcon, "Empty");
        } else {
            pantsIconMissing = false;
        }
        boolean shoulderIconMissing;
        if ((dirtyFlags & 0x80000L) != 0) {
            shoulderIconMissing = TextUtils.equals(shoulderIcon, "Empty");
        } else {
            shoulderIconMissing = false;
        }
        boolean headIconMissing;
        if ((dirtyFlags & 0x2000000L) != 0) {
            headIconMissing = TextUtils.equals(headIcon, "Empty");
        } else {
            headIconMissing = false;
        }
        boolean backpackIconMissing;
        if ((dirtyFlags & 0x8000L) != 0) {
            backpackIconMissing = TextUtils.equals(backpackIcon, "Empty");
        } else {
            backpackIconMissing = false;
        }
        boolean shoesIconMissing;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            shoesIconMissing = TextUtils.equals(shoesIcon, "Empty");
        } else {
            shoesIconMissing = false;
        }
        boolean crownIconMissing;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            crownIconMissing = TextUtils.equals(crownIcon, "Empty");
        } else {
            crownIconMissing = false;
        }
        boolean clothesIconMissing;
        if ((dirtyFlags & 0x200000000L) != 0) {
            clothesIconMissing = TextUtils.equals(clothesIcon, "Empty");
        } else {
            clothesIconMissing = false;
        }
        boolean faceIconMissing;
        if ((dirtyFlags & 0x80000000L) != 0) {
            faceIconMissing = TextUtils.equals(faceIcon, "Empty");
        } else {
            faceIconMissing = false;
        }
        long iconsDirty = dirtyFlags & 0x40aL;
        Drawable pantsBackground;
        Drawable shoesBackground;
        Drawable shoulderBackground;
        Drawable clothesBackground;
        Drawable crownBackground;
        Drawable faceBackground;
        Drawable headBackground;
        Drawable backpackBackground;
        // Combines both tests, so a slot is missing when its icon is null, "" or the literal
        // "Empty". Example: "" is missing through isEmpty, "Empty" is missing through the
        // comparison, and any other non-empty string is not missing.
        if (iconsDirty != 0) {
            if (backpackIconEmpty) {
                backpackIconMissing = true;
            }
            if (shoulderIconEmpty) {
                shoulderIconMissing = true;
            }
            if (headIconEmpty) {
                headIconMissing = true;
            }
            if (faceIconEmpty) {
                faceIconMissing = true;
            }
            if (clothesIconEmpty) {
                clothesIconMissing = true;
            }
            if (crownIconEmpty) {
                crownIconMissing = true;
            }
            if (shoesIconEmpty) {
                shoesIconMissing = true;
            }
            if (pantsIconEmpty) {
                pantsIconMissing = true;
            }
            if (iconsDirty != 0) {
                dirtyFlags |= backpackIconMissing ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= shoulderIconMissing ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= headIconMissing ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= faceIconMissing ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= clothesIconMissing ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= crownIconMissing ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= shoesIconMissing ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                dirtyFlags |= pantsIconMissing ? 1125899906842624L : 562949953421312L;
            }
            // A missing slot gets its own placeholder drawable. A filled slot gets the shared
            // bg_shop_detail_clothing_shape behind its loaded icon. Drawables are resolved through
            // each view's own resources.
            if (backpackIconMissing) {
                backpackBackground = getDrawableFromResource(this.ivBackpack, R.drawable.ic_dress_backpack);
            } else {
                backpackBackground = getDrawableFromResource(this.ivBackpack,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (shoulderIconMissing) {
                shoulderBackground = getDrawableFromResource(this.ivShoulder, R.drawable.ic_dress_shoulder);
            } else {
                shoulderBackground = getDrawableFromResource(this.ivShoulder,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (headIconMissing) {
                headBackground = getDrawableFromResource(this.ivHead, R.drawable.ic_dress_head);
            } else {
                headBackground = getDrawableFromResource(this.ivHead,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            faceBackground = faceIconMissing ? getDrawableFromResource(this.ivFace, R.drawable.ic_dress_face)
                    : getDrawableFromResource(this.ivFace, R.drawable.bg_shop_detail_clothing_shape);
            if (clothesIconMissing) {
                clothesBackground = getDrawableFromResource(this.ivClothes, R.drawable.ic_dress_clothes);
            } else {
                clothesBackground = getDrawableFromResource(this.ivClothes,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (crownIconMissing) {
                crownBackground = getDrawableFromResource(this.ivCrown,
                        R.drawable.ic_dress_ornaments_crown);
            } else {
                crownBackground = getDrawableFromResource(this.ivCrown,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (shoesIconMissing) {
                shoesBackground = getDrawableFromResource(this.ivShoes, R.drawable.ic_dress_shoe);
            } else {
                shoesBackground = getDrawableFromResource(this.ivShoes,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (pantsIconMissing) {
                pantsBackground = getDrawableFromResource(this.ivPants, R.drawable.ic_dress_pant);
            } else {
                pantsBackground = getDrawableFromResource(this.ivPants,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
        } else {
            pantsBackground = null;
            clothesBackground = null;
            faceBackground = null;
            shoulderBackground = null;
            headBackground = null;
            backpackBackground = null;
            crownBackground = null;
            shoesBackground = null;
        }
        // Each slot gets its background and its image in the same block, so the placeholder and
        // the icon always come from one pass.
        if ((dirtyFlags & 0x40aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCrown, crownBackground);
            ImageViewBindingAdapters.loadImage(this.ivCrown, 0, crownIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivHead, headBackground);
            ImageViewBindingAdapters.loadImage(this.ivHead, 0, headIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBackpack, backpackBackground);
            ImageViewBindingAdapters.loadImage(this.ivBackpack, 0, backpackIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFace, faceBackground);
            ImageViewBindingAdapters.loadImage(this.ivFace, 0, faceIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivShoulder, shoulderBackground);
            ImageViewBindingAdapters.loadImage(this.ivShoulder, 0, shoulderIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivClothes, clothesBackground);
            ImageViewBindingAdapters.loadImage(this.ivClothes, 0, clothesIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPants, pantsBackground);
            ImageViewBindingAdapters.loadImage(this.ivPants, 0, pantsIcon, 0, 0, false, false, false, false, 0.0F, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivShoes, shoesBackground);
            ImageViewBindingAdapters.loadImage(this.ivShoes, 0, shoesIcon, 0, 0, false, false, false, false, 0.0F, null);
        }
        // Click commands and the GL view are rebound only when the view model changes or on a full
        // refresh. Without a view model, null commands and a null GL view are passed on.
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindingAdapters.clickCommand(this.ivCrown, crownCommand, false);
            ViewBindingAdapters.clickCommand(this.ivHead, headCommand, false);
            ViewBindingAdapters.clickCommand(this.ivBackpack, backpackCommand, false);
            ViewBindingAdapters.clickCommand(this.ivFace, faceCommand, false);
            ViewBindingAdapters.clickCommand(this.ivShoulder, shoulderCommand, false);
            ViewBindingAdapters.clickCommand(this.ivClothes, clothesCommand, false);
            ViewBindingAdapters.clickCommand(this.ivPants, pantsCommand, false);
            ViewBindingAdapters.clickCommand(this.ivShoes, shoesCommand, false);
            ViewBindingAdapters.clickCommand(this.ivClose, closeCommand, false);
            ViewBindingAdapters.clickCommand(this.ivTopUp, topUpCommand, false);
            ViewBindingAdapters.clickCommand(this.tvConfirm, confirmCommand, false);
            ViewGroupBindingAdapters.addView(this.flGlView, glView);
        }
        // INVISIBLE keeps the top-up button's layout space while hiding it, unlike GONE, so the
        // layout does not shift between debug and normal builds.
        if ((dirtyFlags & 0x400L) != 0) {
            // read DebugFlags.DEBUG ? View.INVISIBLE : View.VISIBLE
            this.ivTopUp.setVisibility(ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Golds text follows only bit 0x80 or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView10, goldsText);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            // Both panels are written together from the same tab value, so at most one of them is
            // VISIBLE.
            this.mboundView11.setVisibility(accessoryPanelVisibility);
            this.mboundView17.setVisibility(clothingPanelVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The loading state follows isLoading (bit 0x200), the view model (0x8) or a full
            // refresh.
            LoadingViewBindingAdapters.setLoading(this.mboundView3, viewModelLoading);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // Passes the command and the checked index together. Both come from the same 0x418
            // block, so they always reflect the same view model.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.rgCategory, radioCheckedCommand, checkedIndexValue);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Diamonds text follows only bit 0x4 or a full refresh.
            TextViewBindingAdapter.setText(this.tvDiamonds, diamondsText);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // gDiamonds text follows only bit 0x40 or a full refresh.
            TextViewBindingAdapter.setText(this.tvGDiamonds, gDiamondsText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The mask is written only when isReady (0x100), the view model (0x8) or a full
            // refresh is dirty, so the else-branch default of 0 never reaches the view.
            this.vMask.setVisibility(maskVisibility);
        }
    }
}
