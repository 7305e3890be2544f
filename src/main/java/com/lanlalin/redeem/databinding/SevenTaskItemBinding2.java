/*
 * Binds a SevenTaskHeaderViewModel to a header with three progress bars, three reward-box images
 * with click commands and animations, three background boxes and four texts. The model occupies
 * observer slot 2, and seven ObservableFields read from it occupy the other slots. A change in any
 * of them sets one dirty bit, and executeBindings recomputes only the blocks whose mask contains
 * that bit. Every field mask also contains the model bit 0x4 and the full-rebind bit 0x100. State
 * lives in dirtyFlags, guarded by synchronizing on this, and field registrations are refreshed on
 * each pass as the fields are read.
 */
package com.lanlalin.redeem.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.entity.seventask.bean.IntegralRewards;
import com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel;

public class SevenTaskItemBinding2 extends FragmentRedeemSevenTaskHeaderProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two views are found by id rather than by tag: tv_title lands at index 14 and iv_active
        // at index 15 of the 16-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_active, 15);
    }

    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView valueView;
    /**
     * 0x1, 0x2, 0x8, 0x10, 0x20, 0x40 and 0x80 are the observed fields, 0x4 is the model and 0x100
     * is a full rebind. 0x200 to 0x4000 are scratch bits set only on the local copy inside
     * executeBindings. The value -1 keeps everything dirty until invalidateAll runs in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public SevenTaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SevenTaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observer slots (0 to 7) are passed on: slot 2 for the model and the rest for the
        // ObservableFields that executeBindings registers.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                );
        // The parent's view fields were already assigned by the super call, so they can be used
        // here. Each gets its tag cleared, as do the three text views this class keeps privately.
        this.ivBox2.setTag(null);
        this.ivBox3.setTag(null);
        this.ivBox4.setTag(null);
        this.ivBox5.setTag(null);
        this.ivBox6.setTag(null);
        this.ivBox7.setTag(null);
        this.layoutProgress.setTag(null);
        this.titleView = (android.widget.TextView) bindings[13];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[9];
        this.valueView.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any pending bits, and 0x100 is in every mask in
                // executeBindings. One pass therefore refreshes all views and also runs the
                // click-effect setup that only this bit triggers.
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
        if (BindingIds.viewModel == variableId) {
            // Any other id returns false and leaves the binding untouched. The value must be a
            // SevenTaskHeaderViewModel or null, or the cast throws.
            setTaskViewModel((SevenTaskHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskViewModel(@Nullable SevenTaskHeaderViewModel TaskViewModel) {
        // Slot 2 now watches the new model. The field registrations in slots 0, 1 and 3 to 7 move
        // over only when executeBindings next reads the fields.
        updateRegistration(2, TaskViewModel);
        this.mTaskViewModel = TaskViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets one bit, and the masks in executeBindings decide what that bit
        // refreshes. For example, slot 1 (getProgress3) sets 0x2, which mask 0x106 catches, and
        // slot 5 (getProgress2) sets 0x20, caught by 0x124. Likewise, slot 4
        // (getCurrentIntegralText) sets 0x10 for mask 0x114, and slot 7 (getNeedIntegral1Text)
        // sets 0x80 for 0x184.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel) object, fieldId);
            case 3 :
                return onChangeSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeThirdProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFourthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count. A per-property notification from the model
        // returns false and leaves the views as they are.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFirstProgress(androidx.databinding.ObservableField<java.lang.Integer> FirstProgress, int fieldId) {
        // Each field handler from here on follows the same rule and differs only in the bit it
        // sets.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeThirdProgress(androidx.databinding.ObservableField<java.lang.Integer> ThirdProgress, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSecondProgress(androidx.databinding.ObservableField<java.lang.Integer> SecondProgress, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFirstText(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFourthText(androidx.databinding.ObservableField<java.lang.String> FourthText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeSecondText(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeThirdText(androidx.databinding.ObservableField<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and then zeroed under the lock, so a change arriving
            // mid-pass sets bits for the next pass. The scratch bits ORed in later touch only this
            // local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SevenTaskHeaderViewModel viewModel = mTaskViewModel;
        int progress1Percent = 0;
        int progress2Percent = 0;
        int progress3Percent = 0;
        Drawable progress1Drawable = null;
        Drawable progress2Drawable = null;
        Drawable progress3Drawable = null;
        Drawable firstRewardDrawable = null;
        Drawable secondRewardDrawable = null;
        Drawable thirdRewardDrawable = null;
        ReplyCommand<Object> onClickBox1 = null;
        ReplyCommand<Object> box2ClickCommand = null;
        ReplyCommand<Object> onClickBox3 = null;
        boolean activeBoxFirst = false;
        boolean activeBoxSecond = false;
        boolean activeBoxThird = false;
        String progressText = null;
        String firstBoxText = null;
        String secondBoxText = null;
        String thirdBoxText = null;

        // Mask 0x105 is field bit 0x1, model bit 0x4 and full bit 0x100. safeUnbox turns a null
        // field or value into 0, so with no model the bar shows 0 and the box background is set to
        // null.
        if ((dirtyFlags & 0x105L) != 0) {
            ObservableField<Integer> firstProgress = (viewModel != null) ? viewModel.getProgress1() : null;
            // Registering on every pass makes slot 0 follow whichever ObservableField the current
            // model returns.
            updateRegistration(0, firstProgress);
            progress1Percent = ViewDataBinding.safeUnbox((firstProgress != null) ? firstProgress.get() : null);
            // The model chooses the background drawable from the unboxed percentage; for example,
            // a null field value gives getBoxDrawable(0).
            progress1Drawable = (viewModel != null) ? viewModel.getBoxDrawable(progress1Percent) : null;
        }
        if ((dirtyFlags & 0x106L) != 0) {
            ObservableField<Integer> thirdProgress = (viewModel != null) ? viewModel.getProgress3() : null;
            updateRegistration(1, thirdProgress);
            progress3Percent = ViewDataBinding.safeUnbox((thirdProgress != null) ? thirdProgress.get() : null);
            progress3Drawable = (viewModel != null) ? viewModel.getBoxDrawable(progress3Percent) : null;
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            ObservableField<String> secondText = (viewModel != null) ? viewModel.getNeedIntegral2Text() : null;
            updateRegistration(3, secondText);
            secondBoxText = (secondText != null) ? secondText.get() : null;
        }
        // Rewards, their box images, their receivability and the three click commands change only
        // with the model itself (0x104), never with an observed field. A null reward leaves its
        // Boolean null, which safeUnbox turns into false.
        if ((dirtyFlags & 0x104L) != 0) {
            IntegralRewards firstReward = null;
            IntegralRewards secondReward = null;
            IntegralRewards thirdReward = null;
            Boolean firstReceivable = null;
            Boolean secondReceivable = null;
            Boolean thirdReceivable = null;
            if (viewModel != null) {
                firstReward = viewModel.getFirstReward();
                thirdReward = viewModel.getThirdReward();
                onClickBox3 = viewModel.getOnClickBox3Command();
                onClickBox1 = viewModel.getOnClickBox1Command();
                secondReward = viewModel.getSecondReward();
                box2ClickCommand = viewModel.getOnClickBox2Command();
                firstReceivable = firstReward != null ? viewModel.isReceivable(firstReward) : null;
                firstRewardDrawable = firstReward != null ? viewModel.getIntegralBoxImage(firstReward) : null;
                thirdReceivable = thirdReward != null ? viewModel.isReceivable(thirdReward) : null;
                thirdRewardDrawable = thirdReward != null ? viewModel.getIntegralBoxImage(thirdReward) : null;
                secondReceivable = secondReward != null ? viewModel.isReceivable(secondReward) : null;
                secondRewardDrawable = secondReward != null ? viewModel.getIntegralBoxImage(secondReward) : null;
            }
            // Each flag then picks one of two scratch bits. For example, if only the first box is
            // receivable, the ORed bits are 0x4000, 0x200 and 0x800.
            activeBoxFirst = ViewDataBinding.safeUnbox(firstReceivable);
            activeBoxThird = ViewDataBinding.safeUnbox(thirdReceivable);
            activeBoxSecond = ViewDataBinding.safeUnbox(secondReceivable);
            // bits 0x400, 0x1000 and 0x4000 mark a receivable box that needs the rotate animation
            dirtyFlags |= activeBoxFirst ? 0x4000L : 0x2000L;
            dirtyFlags |= activeBoxThird ? 0x400L : 0x200L;
            dirtyFlags |= activeBoxSecond ? 0x1000L : 0x800L;
        }
        // The progress label follows slot 4, whose field is getCurrentIntegralText, through bit
        // 0x10.
        if ((dirtyFlags & 0x114L) != 0) {
            ObservableField<String> currentIntegral = (viewModel != null) ? viewModel.getCurrentIntegralText() : null;
            updateRegistration(4, currentIntegral);
            progressText = (currentIntegral != null) ? currentIntegral.get() : null;
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ObservableField<Integer> secondProgress = (viewModel != null) ? viewModel.getProgress2() : null;
            updateRegistration(5, secondProgress);
            progress2Percent = ViewDataBinding.safeUnbox((secondProgress != null) ? secondProgress.get() : null);
            progress2Drawable = (viewModel != null) ? viewModel.getBoxDrawable(progress2Percent) : null;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableField<String> thirdText = (viewModel != null) ? viewModel.getNeedIntegral3Text() : null;
            updateRegistration(6, thirdText);
            thirdBoxText = (thirdText != null) ? thirdText.get() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<String> firstText = (viewModel != null) ? viewModel.getNeedIntegral1Text() : null;
            updateRegistration(7, firstText);
            firstBoxText = (firstText != null) ? firstText.get() : null;
        }

        int boxRotateAnim = 0;
        // 0x5400 combines the three receivable scratch bits, so the rotate animation id is loaded
        // when at least one box is receivable. When none is receivable it stays 0.
        if ((dirtyFlags & 0x5400L) != 0) {
            boxRotateAnim = R.anim.box_rotate;
        }
        int firstBoxAnim = 0;
        int secondBoxAnim = 0;
        int thirdBoxAnim = 0;
        // A receivable box gets the rotate animation and any other box gets 0.
        if ((dirtyFlags & 0x104L) != 0) {
            thirdBoxAnim = activeBoxThird ? boxRotateAnim : 0;
            secondBoxAnim = activeBoxSecond ? boxRotateAnim : 0;
            // In the single-receivable example above, boxRotateAnim is R.anim.box_rotate and
            // firstBoxAnim takes it while the other two stay 0. Only ivBox2 is then passed a
            // non-zero animation id.
            firstBoxAnim = !activeBoxFirst ? 0 : boxRotateAnim;
        }

        if ((dirtyFlags & 0x104L) != 0) {
            // Reward images go to ivBox2, ivBox4 and ivBox6 in first, second and third order, each
            // with its animation id and click command. A null model passes null drawables, 0
            // animations and null commands.
            ImageViewBindingAdapter.setImageDrawable(this.ivBox2, firstRewardDrawable);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivBox2, firstBoxAnim);
            ViewBindingAdapters.clickCommand(this.ivBox2, onClickBox1, false, 0);
            ImageViewBindingAdapter.setImageDrawable(this.ivBox4, secondRewardDrawable);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivBox4, secondBoxAnim);
            ViewBindingAdapters.clickCommand(this.ivBox4, box2ClickCommand, false, 0);
            ImageViewBindingAdapter.setImageDrawable(this.ivBox6, thirdRewardDrawable);
            ImageViewBindingAdapters.isStartAnimByXml(this.ivBox6, thirdBoxAnim);
            ViewBindingAdapters.clickCommand(this.ivBox6, onClickBox3, false, 0);
        }
        // The click effect is set only on a full rebind (0x100), that is after construction or an
        // invalidateAll call, because no other change sets that bit.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.onClickEffect(this.ivBox2, true);
            ViewBindingAdapters.onClickEffect(this.ivBox4, true);
            ViewBindingAdapters.onClickEffect(this.ivBox6, true);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The background boxes and bars pair as ivBox3 with bar 1, ivBox5 with bar 2 and
            // ivBox7 with bar 3. Each pair is refreshed only by its own mask.
            ViewBindingAdapter.setBackground(this.ivBox3, progress1Drawable);
            this.progressBar1.setProgress(progress1Percent);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ViewBindingAdapter.setBackground(this.ivBox5, progress2Drawable);
            this.progressBar2.setProgress(progress2Percent);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            ViewBindingAdapter.setBackground(this.ivBox7, progress3Drawable);
            this.progressBar3.setProgress(progress3Percent);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The need-integral texts map third to titleView, first to subtitleView and second to
            // valueView. Each is driven by its own field bit (0x40, 0x80 and 0x8).
            TextViewBindingAdapter.setText(this.titleView, thirdBoxText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, firstBoxText);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, secondBoxText);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
    }

}
