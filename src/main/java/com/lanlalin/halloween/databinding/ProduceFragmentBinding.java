/*
 * Binds a produce-dialog layout to a NewProduceDialog view model through the data binding runtime.
 * The constructor maps fourteen view slots. setViewModel or an observed field change then sets
 * bits in mDirtyFlags, and the runtime later calls executeBindings, which re-reads only the values
 * whose bits are set and pushes them into the views. Bits 0x1 to 0x80 belong to the eight
 * observable slots dispatched by onFieldChange, 0x100 means the view model object was replaced,
 * and 0x200 means everything is stale. Every read or write of the flags is synchronized on the
 * binding because changes can be reported from other threads.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.newproduce.NewProduceDialog;
import com.lanlalin.halloween.view.template.fragment.newproduce.NoRefreshListLayout;
import com.lanlalin.halloween.view.template.fragment.newproduce.ReproduceSuitListModel;

public class ProduceFragmentBinding extends NewProduceFragmentBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_gide_line, 9);
        sViewsWithIds.put(R.id.right_gide_line, 10);
        sViewsWithIds.put(R.id.cube_bg, 11);
        sViewsWithIds.put(R.id.cube_iv, 12);
        sViewsWithIds.put(R.id.v_time, 13);
    }

    // views
    @NonNull
    private final TextView textView;
    /**
     * Slot 1 image, set from the count and title values. Like textView in slot 7, which shows the
     * remaining time, it is kept here because the base class has no field for it.
     */
    @NonNull
    private final ImageView imageView;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array, indexes 0 to 13,
     * which the private constructor then hands out by position.
     */
    public ProduceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProduceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares eight observable slots, matching local field ids 0 to 7 in onFieldChange. Each
        // cast must match the view type at its index, or construction throws ClassCastException.
        super(bindingComponent, root, 8
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (DataRecyclerView) bindings[8]
                , (View) bindings[13]
        );
        // The binding tags are needed only while mapBindings locates views, so they are cleared
        // once each view is assigned.
        this.ivBack.setTag(null);
        this.clContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTitle.setTag(null);
        this.ivBanner.setTag(null);
        this.ivCover.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[7];
        this.textView.setTag(null);
        this.rvList.setTag(null);
        // Attaches this binding to the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also replaces the -1 start value. 0x200 lies inside
            // every mask tested in executeBindings, so this single bit forces every value to be
            // re-read.
            mDirtyFlags = 0x200L;
        }
        // Queues a rebind instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the first change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout knows only the view model variable; any other id returns false so the caller
        // can tell the variable was not applied.
        if (HalloweenConstants.QUINARY_CODE == variableId) {
            setViewModel((NewProduceDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewProduceDialog viewModel) {
        // The view model object itself is never registered as an observable, only its fields are,
        // so a replacement is signalled solely by bit 0x100.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(HalloweenConstants.QUINARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 4 holds the shared diamonds
        // field, and slots 1 to 3 and 5 to 7 hold view model fields; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((AccountCenter) object, fieldId);
            case 1 :
                return onIconUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onDiamondsChanged((ObservableField<Long>) object, fieldId);
            case 5 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onTimeTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onLevelChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCenterChanged(AccountCenter object, int fieldId) {
        // Only a change reported under NONE_CODE marks the slot dirty; any other property id
        // returns false and queues nothing.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconUrlChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 listens to the shared AccountCenter balance, so bit 0x10 reacts to balance updates
     * whichever view model is set.
     */
    private boolean onDiamondsChanged(ObservableField<Long> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being set raises new bits and a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProduceDialog viewModel = this.viewModel;
        // 0x210 is the diamonds bit plus the full-invalidate bit. 0x100 is left out because the
        // balance comes from AccountCenter, not the view model; for example, flags of 0x100 give 0
        // here, so tvTitle keeps its text.
        long diamondsDirty = dirtyFlags & 0x210L;
        String diamondsToString = null;
        if (diamondsDirty != 0) {
            // read AccountCenter.newInstance().gDiamonds
            ObservableField<Long> gDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(4, gDiamonds);
            // safeUnbox turns a null Long into 0, so an unset balance shows "0" rather than
            // "null".
            diamondsToString = String.valueOf(ViewDataBinding.safeUnbox(gDiamonds != null ? gDiamonds.get() : null));
        }
        String iconUrlGet = null;
        String titleGet = null;
        String subtitleGet = null;
        ReproduceSuitListModel suitListModel = null;
        int levelGet = 0;
        NoRefreshListLayout listLayout = null;
        String remainingTimeGet = null;
        int countGet = 0;
        ReplyCommand<Object> rechargeCommand = null;
        ReplyCommand<Object> closeCommand = null;

        // 0x3ee is the union of the masks tested inside it. A balance-only change (0x10) therefore
        // skips every view model read.
        if ((dirtyFlags & 0x3eeL) != 0) {
            // Icon URL bit 0x2 plus the view model and full bits.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> iconUrl = null;
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    iconUrl = viewModel.getActivityIcon();
                }
                // Moves the slot 1 listener to the current field; a null field just drops the old
                // listener, so a replaced view model no longer drives the cover.
                updateRegistration(1, iconUrl);
                if (iconUrl != null) {
                    iconUrlGet = iconUrl.get();
                }
            }
            // 0x300 covers only view model replacement and full invalidation. These four values
            // come from plain getters rather than observable fields, so they have no bit of their
            // own.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.suitListModel
                suitListModel = viewModel.getSuitListModel();
                // read viewModel.rechargeCommand
                rechargeCommand = viewModel.getRechargeCommand();
                // read viewModel.listLayout
                listLayout = viewModel.getListLayout();
                // read viewModel.closeCommand
                closeCommand = viewModel.getCloseCommand();
            }
            // Count (0x4) and title (0x8) are read together because one adapter call on imageView
            // needs both; a change in either re-reads both.
            if ((dirtyFlags & 0x30cL) != 0) {
                ObservableField<Integer> count = null;
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.count
                    count = viewModel.getBackgroundRes();
                    // read viewModel.title
                    title = viewModel.getActivityDesc();
                }
                updateRegistration(2, count);
                updateRegistration(3, title);
                Integer countValue = count != null ? count.get() : null;
                titleGet = title != null ? title.get() : null;
                // A null count unboxes to 0.
                countGet = ViewDataBinding.safeUnbox(countValue);
            }
            // Subtitle (0x20) and level (0x80) both feed the banner, so a level-only change of
            // 0x80 also re-reads the subtitle.
            if ((dirtyFlags & 0x3a0L) != 0) {
                ObservableField<String> subtitle = null;
                ObservableField<Integer> level = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.getActivityTitle();
                    // read viewModel.level
                    level = viewModel.getBannerRes();
                }
                updateRegistration(5, subtitle);
                updateRegistration(7, level);
                subtitleGet = subtitle != null ? subtitle.get() : null;
                levelGet = ViewDataBinding.safeUnbox(level != null ? level.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> remainingTime = null;
                if (viewModel != null) {
                    // read viewModel.remainingTime
                    remainingTime = viewModel.getRemainingTime();
                }
                updateRegistration(6, remainingTime);
                if (remainingTime != null) {
                    remainingTimeGet = remainingTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Click commands and list data are rebound only on view model replacement or full
            // invalidation. With a null view model, null commands, a null list layout and a null
            // list model are passed.
            ViewBindingAdapters.clickCommand(this.ivBack, closeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivAvatar, rechargeCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rvList, listLayout, suitListModel, null, false, null, null, null, false);
        }
        if (diamondsDirty != 0) {
            // Runs only for the 0x210 bits, so a view model swap leaves the balance text alone.
            TextViewBindingAdapter.setText(this.tvTitle, diamondsToString);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            ImageViewWithLocalResBindingAdapter.setImageViewPic(this.ivBanner, subtitleGet, levelGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The cover reloads whenever bit 0x2 fires; a null field passes a null URL.
            ImageViewBindingAdapters.loadImage(this.ivCover, 0, iconUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            ImageViewWithLocalResBindingAdapter.setImageViewPic(this.imageView, titleGet, countGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Runs for the time bit 0x40 or a view model swap; a null field sets null text.
            TextViewBindingAdapter.setText(this.textView, remainingTimeGet);
        }
    }
}
