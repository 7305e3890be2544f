/*
 * Binds a limited-gift item layout to a LimitedGiftBaseViewModel, feeding title, subtitle, image,
 * link, countdown, reward list and click commands into its views. Each setter or field callback
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock and updates only the views tied to the set bits. Listener slots 0 to 4 watch
 * five ObservableFields of the view model, one bit each, and bits 0x20 and 0x40 stand for a new
 * view model and a full invalidation. Without a view model, a pass writes null text, no image
 * source, a null countdown field and GONE title visibility.
 */
package com.lanlalin.gift.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.GCountDownTimerBindAdapter;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.gift.R;
import com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel;
import com.lanlalin.gift.view.limited.LimitedGiftItemData;
import com.lanlalin.gift.view.limited.NewGcubeRewardListModel;

/**
 * Concrete binding that gets most views from the base constructor and holds four privately: the
 * root, the subtitle text, the image and the view sharing the title's visibility.
 */
public class LimitedGiftItemBindingImpl extends LimitedGiftItemBindingBase {

    /**
     * No layouts are included, so mapBindings is given null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-only views without bound expressions, mapped to bindings slots 10 to 13 so the base class
     * can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.v_bg, 10);
        viewsWithIds.put(R.id.imageView, 11);
        viewsWithIds.put(R.id.iv_timer, 12);
        viewsWithIds.put(R.id.ll, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View emptyView;
    /**
     * Pending-change bits, one per source as listed in the flag mapping. The initial all-ones
     * value is replaced by 0x40 through invalidateAll in the constructor. All reads and writes
     * happen inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Gathers the layout's views into 14 slots, tagged views by tag index and the rest by
     * viewsWithIds.
     */
    public LimitedGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    /**
     * Hands the slots to the base class in parameter order; 5 is the number of observable listener
     * slots used by onFieldChange.
     */
    private LimitedGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[4]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Removes the lookup tag from each bound view after mapping.
        this.gcTimer.setTag(null);
        this.rvReward.setTag(null);
        this.ivAction.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.emptyView = (android.view.View) bindings[8];
        this.emptyView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLink.setTag(null);
        this.vAction.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Queues the first pass with bit 0x40, which every group mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40. Every group mask contains it, so the next pass rereads and rewrites
     * everything, and any other bits overwritten here are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while some bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only variable is the view model under id CODE_THREE; any other id returns false. An
     * object of the wrong type under that id throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.gift.GiftCodeConstants.CODE_THREE == variableId) {
            setViewModel((com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After storing the view model it sets bit 0x20, notifies observers and schedules a pass.
     * Since 0x20 appears in every group mask, all views refresh and all five listener slots are
     * re-pointed at the new view model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.gift.view.limited.LimitedGiftBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lanlalin.gift.GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    /**
     * Dispatches a change from listener slot 0 to 4 to the matching handler. True means a bit was
     * set and a rebind follows; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLinkFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountdownFieldChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onSubtitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, title: bit 0x1 is set only for CODE_ZERO, and other ids return false without
     * scheduling a pass.
     */
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, image: CODE_ZERO sets bit 0x2.
     */
    private boolean onImageFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, link: CODE_ZERO sets bit 0x4.
     */
    private boolean onLinkFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, countdown: CODE_ZERO sets bit 0x8.
     */
    private boolean onCountdownFieldChanged(androidx.databinding.ObservableField<java.lang.Long> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, subtitle: CODE_ZERO sets bit 0x10.
     */
    private boolean onSubtitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits inside the lock, so a change that arrives during the pass sets a
     * fresh bit for the next pass. It then reads only the sources whose mask matches and writes
     * only the dependent views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LimitedGiftBaseViewModel viewModel = this.mViewModel;
        int titleVisibility = 0;
        java.lang.String image = null;
        java.lang.String link = null;
        NewGcubeRewardListModel rewardListModel = null;
        LimitedGiftItemData itemData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> countDownFinishListener = null;
        java.lang.String title = null;
        ObservableField<java.lang.Long> countdownField = null;
        ReplyCommand<java.lang.Object> imageClickCommand = null;
        long timerInterval = 0;
        java.lang.String subtitle = null;
        ReplyCommand<java.lang.Object> actionClickCommand = null;

        // 0x7f spans bits 0x1 to 0x40; if none is set, no source is read, and every write below is
        // also skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: an image change alone gives 0x2. Here 0x2 & 0x61 is zero while 0x2 & 0x62
            // is not, so only the image block and loadImage run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                }
                // Re-points listener slot 0 at the current title field, or removes it when the
                // field or view model is null.
                updateRegistration(0, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
                // Null and "" both count as empty, so an absent view model or title field hides
                // the title.
                boolean titleEmpty = TextUtils.isEmpty(title);
                if((dirtyFlags & 0x61L) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // an empty title hides the title and its companion view
                if(titleEmpty) {
                        titleVisibility = View.GONE;
                }
                else {
                        titleVisibility = View.VISIBLE;
                }
            }
            // These four values come straight from the view model and are not observed; they
            // change only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    actionClickCommand = viewModel.getActionClickCommand();
                    rewardListModel = viewModel.getRewardListModel();
                    itemData = viewModel.getItemData();
                    imageClickCommand = viewModel.getImageClickCommand();
                }
            }
            // The timer receives the observable itself rather than its value. Slot 3 makes later
            // countdown changes set bit 0x8, which rereads the finish listener and interval for
            // the rebind.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    countDownFinishListener = viewModel.getCountDownFinishListener();
                    timerInterval = viewModel.getTimerInterval();
                    countdownField = viewModel.getCountdown();
                }
                updateRegistration(3, countdownField);

                if (countdownField != null) {
                    java.lang.Long countdown = countdownField.get();
                }
            }
            // Image URL from slot 1, refreshed on bits 0x2, 0x20 or 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> imageField = null;
                if (viewModel != null) {
                    imageField = viewModel.getImage();
                }
                updateRegistration(1, imageField);

                if (imageField != null) {
                    image = imageField.get();
                }
            }
            // Link from slot 2, refreshed on bits 0x4, 0x20 or 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> linkField = null;
                if (viewModel != null) {
                    linkField = viewModel.getLink();
                }
                updateRegistration(2, linkField);

                if (linkField != null) {
                    link = linkField.get();
                }
            }
            // Subtitle from slot 4, refreshed on bits 0x10, 0x20 or 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.getSubtitle();
                }
                updateRegistration(4, subtitleField);

                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Shares the 0x68 mask with the read block, so it always gets freshly read values, or
            // null and 0 when there is no view model.
            GCountDownTimerBindAdapter.setGCTimer(this.gcTimer, countdownField, countDownFinishListener, timerInterval, null, null);
        }
        // The reward list and both click handlers are rebound as one group because they all come
        // from the 0x60 read.
        if ((dirtyFlags & 0x60L) != 0) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rvReward, itemData, rewardListModel, LayoutManagers.linear(0, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.ivAction, imageClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.vAction, actionClickCommand, false, 3000);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.textView, subtitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageView, 0, image, 0, 0, false, false, false, false, 0f, false, null);
        }
        // A single visibility value drives both emptyView and tvTitle, so they show and hide
        // together.
        if ((dirtyFlags & 0x61L) != 0) {
            this.emptyView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvLink, link);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.getImage()
        flag 2 (0x4L): viewModel.getLink()
        flag 3 (0x8L): viewModel.getCountdown()
        flag 4 (0x10L): viewModel.getSubtitle()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.getTitle().get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.getTitle().get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
