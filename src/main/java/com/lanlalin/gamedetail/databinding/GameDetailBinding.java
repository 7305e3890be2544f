/*
 * Binds the game detail layout to a HomeGameDetailViewModel, recording changes as bits in one long
 * and redrawing only the views those bits cover. setViewModel and the field-change callbacks set
 * bits under a lock and request a rebind. executeBindings later takes the bits, reads the model's
 * observable fields, re-registers listeners on them by slot number, and pushes text, visibility
 * and click commands to the views. An included bottom binding gets the same view model and
 * lifecycle owner, and it is invalidated, checked and executed together with this one.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.detail.HomeGameDetailViewModel;
import com.lanlalin.greendao.entity.Game;

public class GameDetailBinding extends FragmentGameDetailBinding  {

    /**
     * Nine binding slots; the view at index 7 (infoLayout) holds an included layout whose binding
     * lands at index 8, which the constructor casts to GameDetailBindingBase.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"gamedetail_light_bottom_view_without_party"},
            new int[] {8},
            new int[] {R.layout.gamedetail_light_bottom_view_without_party});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView likeabilityText;

    /**
     * Bits: 0x1 overlay field, 0x2 game field, 0x4 fund model, 0x8 status field, 0x10
     * animation-visibility field, 0x20 bottom binding, 0x40 view model set, 0x80 full invalidate.
     * Starting at -1 marks everything pending until the constructor's invalidateAll replaces it
     * with 0x80.
     */
    private long mDirtyFlags = -1L;

    public GameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The array order fixes which view each index means; the 6 matches slots 0 to 5 handled by
     * onFieldChange.
     */
    private GameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (SVGAImageView) bindings[1]
            , (View) bindings[3]
            , (GameDetailBindingBase) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[7]
            );
        // The tags mapBindings matched on are cleared once the views are resolved; bottomView is
        // attached as a contained binding instead, so its rebinds follow this one.
        this.ivGameIcon.setTag(null);
        this.svgaAnimation.setTag(null);
        this.dividerView.setTag(null);
        setContainedBinding(this.bottomView);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.likeabilityText = (TextView) bindings[6];
        this.likeabilityText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so after this every view is
                // rewritten and every field re-registered; the bottom binding is invalidated too.
                mDirtyFlags = 0x80L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.COUNT and BindingIds.FOOTER are the only ids accepted; any other id returns
        // false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingIds.COUNT == variableId) {
            setViewModel((HomeGameDetailViewModel) variable);
        }
        else if (BindingIds.FOOTER == variableId) {
            setFundModel((GrowthFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeGameDetailViewModel viewModel) {
        // The view model itself is not registered for change events; only its fields are, inside
        // executeBindings. Bit 0x40 is in every mask of executeBindings, so a new model rebinds
        // all views.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.COUNT);
        super.requestRebind();
    }
    @Override
    public void setFundModel(@Nullable GrowthFundViewModel fundModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.fundModel = fundModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration; each handler sets its own bit
        // and returns true so a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeGameField((ObservableField<Game>) object, fieldId);
            case 2 :
                return onChangeFundField((GrowthFundViewModel) object, fieldId);
            case 3 :
                return onChangeStatusField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeContentVisibleField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomViewField((GameDetailBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayField(ObservableField<Boolean> overlayField, int fieldId) {
        // Only BindingIds.ANY counts; any other property id returns false and leaves the flags
        // untouched.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameField(ObservableField<Game> gameField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundField(GrowthFundViewModel common, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(ObservableField<String> statusField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVisibleField(ObservableField<Boolean> contentVisibleField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewField(GameDetailBindingBase BottomView, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGameDetailViewModel viewModel = this.viewModel;
        ReplyCommand<Object> viewModelOnRootContentClick = null;
        String gameFieldGetGameTitle = null;
        String gameFieldGetLikeability = null;
        String statusFieldGet = null;
        int infoLayoutVisibility = 0;
        int svgaAnimationVisibility = 0;

        // 0xdb covers bits 0x1, 0x2, 0x8, 0x10, 0x40 and 0x80; each nested mask adds one field bit
        // to 0xc0. If only the overlay field changed (0x1), the 0xc1 blocks run and the 0xc0,
        // 0xc2, 0xc8 and 0xd0 blocks do not, so only infoLayout's visibility is rewritten.
        if ((dirtyFlags & 0xdbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Boolean> overlayField = null;
                if (viewModel != null) {
                    // read viewModel.overlayField
                    overlayField = viewModel.getIsVisible();
                }
                // Re-registers slot 0 on the current field, so a replaced field stops notifying
                // and the new one does; a null field leaves the slot unobserved.
                updateRegistration(0, overlayField);

                // safeUnbox turns a null field or null value into false, so infoLayout stays
                // VISIBLE when there is no model.
                boolean overlayFieldGet = ViewDataBinding.safeUnbox(overlayField != null ? overlayField.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= overlayFieldGet ? 0x200L : 0x100L;
                }

                // read viewModel.overlayField.get() ? View.GONE : View.VISIBLE
                infoLayoutVisibility = overlayFieldGet ? View.GONE : View.VISIBLE;
            }
            // The click command is re-read only when the model was set or everything invalidated;
            // with no model it stays null and null is passed to every view below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.onRootContentClick
                viewModelOnRootContentClick = viewModel.getClickCommand();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Game> gameField = null;
                Game gameFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.gameField
                    gameField = viewModel.getGameField();
                }
                updateRegistration(1, gameField);

                if (gameField != null) {
                    // read viewModel.gameField.get()
                    gameFieldGet = gameField.get();
                }

                // A missing game leaves both strings null, which clears both text views.
                if (gameFieldGet != null) {
                    gameFieldGetGameTitle = gameFieldGet.getGameTitle();
                    gameFieldGetLikeability = gameFieldGet.getLikeability();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> statusField = null;
                if (viewModel != null) {
                    // read viewModel.statusField
                    statusField = viewModel.getTxtState();
                }
                updateRegistration(3, statusField);

                if (statusField != null) {
                    // read viewModel.statusField.get()
                    statusFieldGet = statusField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> svgaVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.svgaVisibleField
                    svgaVisibleField = viewModel.getSpecialGame();
                }
                updateRegistration(4, svgaVisibleField);

                // As with the overlay field, null reads as false, but here false gives GONE, so
                // the animation is hidden without a model.
                boolean svgaVisibleFieldGet = ViewDataBinding.safeUnbox(svgaVisibleField != null ? svgaVisibleField.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= svgaVisibleFieldGet ? 0x800L : 0x400L;
                }

                // read viewModel.svgaVisibleField.get() ? View.VISIBLE : View.GONE
                svgaAnimationVisibility = svgaVisibleFieldGet ? View.VISIBLE : View.GONE;
            }
        }
        // All six views share one command and the bottom binding receives the same model; this
        // runs only for bit 0x40 or 0x80, never for a field change alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.clickCommand(this.ivGameIcon, viewModelOnRootContentClick, false, 0);
            ViewBindingAdapters.clickCommand(this.svgaAnimation, viewModelOnRootContentClick, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerView, viewModelOnRootContentClick, false, 0);
            this.bottomView.setViewModel(viewModel);
            ViewBindingAdapters.clickCommand(this.likeabilityText, viewModelOnRootContentClick, false, 0);
            ViewBindingAdapters.clickCommand(this.titleText, viewModelOnRootContentClick, false, 0);
            ViewBindingAdapters.clickCommand(this.statusText, viewModelOnRootContentClick, false, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.svgaAnimation.setVisibility(svgaAnimationVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.likeabilityText, gameFieldGetLikeability);
            TextViewBindingAdapter.setText(this.titleText, gameFieldGetGameTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        // Runs the included binding's pending work after this one's on every pass, whether or not
        // any bit here was set.
        executeBindingsOn(bottomView);
    }
}
