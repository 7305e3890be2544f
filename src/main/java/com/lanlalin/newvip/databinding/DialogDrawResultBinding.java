/*
 * Binds a draw-result dialog layout to a DrawResultDialog view model. The bound content is five
 * result drawables, reward icons and quantities, discount and points texts, images loaded from
 * strings, and seven click commands. The view model arrives through setViewModel or setVariable,
 * and executeBindings registers each ObservableField it reads under a local id 0–23. A change to
 * one of those fields reaches onFieldChange, which sets the matching bit in mDirtyFlags, and the
 * next executeBindings takes and clears the bits under the object lock, reads only the dirty
 * fields and writes only the affected views. When getRewardCount() is exactly 1, several item
 * views are hidden and the first reward moves into the fifth icon and value slot.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.drawresult.DrawResultDialog;

/**
 * Extends DrawResultBinding, which holds the viewModel field and most of the view references the
 * private constructor passes up; the fields declared here are the extra views this layout binds.
 * Every change path shown (setViewModel, the field handlers, invalidateAll) only sets bits in
 * mDirtyFlags, and all view writes happen in executeBindings.
 */
public class DialogDrawResultBinding extends DrawResultBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 24–36 for views that carry an id but no bound expression;
     * mapBindings finds each by id and stores it at the given slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 24 holds the background image. The cl_main, cl_item and cl_item0 to cl_item4
        // containers land in slots 25, 26, 27, 29, 31, 33 and 35, which the constructor hands to
        // the base class, and the iv_item0_gif to iv_item4_gif views take the even slots 28 to 36
        // in between.
        sViewsWithIds.put(R.id.iv_draw_result2_bg, 24);
        sViewsWithIds.put(R.id.cl_main, 25);
        sViewsWithIds.put(R.id.cl_item, 26);
        sViewsWithIds.put(R.id.cl_item0, 27);
        sViewsWithIds.put(R.id.iv_item0_gif, 28);
        sViewsWithIds.put(R.id.cl_item1, 29);
        sViewsWithIds.put(R.id.iv_item1_gif, 30);
        sViewsWithIds.put(R.id.cl_item2, 31);
        sViewsWithIds.put(R.id.iv_item2_gif, 32);
        sViewsWithIds.put(R.id.cl_item3, 33);
        sViewsWithIds.put(R.id.iv_item3_gif, 34);
        sViewsWithIds.put(R.id.cl_item4, 35);
        sViewsWithIds.put(R.id.iv_item4_gif, 36);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Array slot 10; shows quantity [2] of getRewardQuantities() as text and is GONE when that
     * count is below two, so a count of 1 hides it and a count of 3 shows "3".
     */
    @NonNull
    private final StrokeTextView tvFirstValue;
    /**
     * Array slot 12; loads getRewardIcons() entry [3] and is hidden with the other item views when
     * getRewardCount() is 1.
     */
    @NonNull
    private final ImageView ivFirstIcon;
    /**
     * Array slot 13; same rule as tvFirstValue, applied to quantity [3].
     */
    @NonNull
    private final StrokeTextView tvSecondValue;
    /**
     * Array slot 15; loads icon entry [4] and is hidden in the single-draw case.
     */
    @NonNull
    private final ImageView ivSecondIcon;
    /**
     * Array slot 16; quantity [4], GONE when below two.
     */
    @NonNull
    private final StrokeTextView tvThirdValue;
    /**
     * Array slot 17; loads the string from getSquareOrCoupon() and is not among the views hidden
     * in single draw.
     */
    @NonNull
    private final ImageView ivThirdIcon;
    /**
     * Array slot 3; loads icon entry [0] and is hidden in single draw, when the same icon appears
     * in ivFifthIcon instead.
     */
    @NonNull
    private final ImageView ivFourthIcon;
    /**
     * Array slot 4; quantity [0], visible only when that count is at least two and
     * getRewardCount() is also at least two.
     */
    @NonNull
    private final StrokeTextView tvFourthValue;
    /**
     * Array slot 6; loads icon [0] when getRewardCount() is 1 and icon [1] otherwise.
     */
    @NonNull
    private final ImageView ivFifthIcon;
    /**
     * Array slot 7; shows quantity [0] in single draw and quantity [1] otherwise, with visibility
     * settled at the end of executeBindings.
     */
    @NonNull
    private final StrokeTextView tvFifthValue;
    /**
     * Array slot 9; loads icon entry [2] and is hidden in single draw.
     */
    @NonNull
    private final ImageView ivSixthIcon;

    // Low bits mark changed observable fields and the view model; higher bits record which conditional branches need rebinding.
    private long mDirtyFlags = -1L;

    /**
     * Collects the 37 views of the inflated root into one array before delegating. Slots 0–23 are
     * views with bound expressions, found through their binding tags, and slots 24–36 are the
     * id-only views listed in sViewsWithIds.
     */
    public DialogDrawResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 24 passed to super matches the local field ids 0–23 that
     * onFieldChange dispatches on, and the remaining arguments fill the base class's view fields
     * by slot.
     */
    private DialogDrawResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
        );
        // Clearing the tags removes the binding markers mapBindings used to locate the bound
        // views, leaving each view's tag free for other use.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.firstText.setTag(null);
        this.twelfthImage.setTag(null);
        this.thirteenthImage.setTag(null);
        // The root and the per-item views are held only in this class, so they are assigned here
        // after the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstValue = (com.lanlalin.center.view.widget.StrokeTextView) bindings[10];
        this.tvFirstValue.setTag(null);
        this.ivFirstIcon = (android.widget.ImageView) bindings[12];
        this.ivFirstIcon.setTag(null);
        this.tvSecondValue = (com.lanlalin.center.view.widget.StrokeTextView) bindings[13];
        this.tvSecondValue.setTag(null);
        this.ivSecondIcon = (android.widget.ImageView) bindings[15];
        this.ivSecondIcon.setTag(null);
        this.tvThirdValue = (com.lanlalin.center.view.widget.StrokeTextView) bindings[16];
        this.tvThirdValue.setTag(null);
        this.ivThirdIcon = (android.widget.ImageView) bindings[17];
        this.ivThirdIcon.setTag(null);
        this.ivFourthIcon = (android.widget.ImageView) bindings[3];
        this.ivFourthIcon.setTag(null);
        this.tvFourthValue = (com.lanlalin.center.view.widget.StrokeTextView) bindings[4];
        this.tvFourthValue.setTag(null);
        this.ivFifthIcon = (android.widget.ImageView) bindings[6];
        this.ivFifthIcon.setTag(null);
        this.tvFifthValue = (com.lanlalin.center.view.widget.StrokeTextView) bindings[7];
        this.tvFifthValue.setTag(null);
        this.ivSixthIcon = (android.widget.ImageView) bindings[9];
        this.ivSixthIcon.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        // Associates this binding with the root view so it can be looked up from it; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 25 alone instead of OR-ing it in. Every first-phase read and
     * every view write in executeBindings tests a mask containing 0x3000000, so this single bit
     * makes the next pass re-read every field and rewrite every view. The initial -1L also counts
     * as dirty until the constructor's call replaces it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it is a field bit, the view-model bit or the
     * invalidate bit; executeBindings clears them all at once.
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
     * Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value that
     * is not a DrawResultDialog fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.drawresult.DrawResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 24 marks the view model as replaced, which re-reads every field and command in the next
     * pass. Null is accepted: every getter result is then treated as null, the listeners are
     * unregistered, images get null, counts become 0 and the String.valueOf texts read "null".
     */
    @Override
    public void setViewModel(@Nullable DrawResultDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new viewModel;
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes, with localFieldId
     * being the id it was registered under. The boolean result tells the framework whether a
     * rebind is needed, so an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0, 1, 4, 8, 9, 10, 13, 21 and 22 are single ObservableFields of the view model.
            // The other fifteen ids are entries of its three ObservableField arrays: icons,
            // quantities and result drawables.
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFirstLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFirstCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onThirdLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFirstImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onSixthCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onFourthImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onSecondLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onThirdCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onTenthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onItemCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onSecondImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onSecondCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onFourthCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onThirdImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onSeventhCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onSeventhTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onSixthImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 20 :
                return onFifthCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onEleventhTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onNinthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onEighthTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the id an ObservableField reports on set(). Any
     * other property id returns false and triggers nothing. Local id 0 is the getDrawPoints()
     * field, whose text goes to fourthText. The other handlers follow the same pattern with their
     * own bit.
     */
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> FirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is getSquareOrCoupon(); its bit reloads ivThirdIcon.
     */
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is icon entry [3]; its bit reloads ivFirstIcon.
     */
    private boolean onFirstLabelChanged(androidx.databinding.ObservableField<java.lang.String> FirstLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is quantity [0]. Its bit feeds tvFourthValue and, in single draw, tvFifthValue, and it
     * also forces getRewardCount() to be re-read.
     */
    private boolean onFirstCountChanged(androidx.databinding.ObservableField<java.lang.Integer> FirstCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is getWinPricePic(); its bit reloads twelfthImage.
     */
    private boolean onThirdLabelChanged(androidx.databinding.ObservableField<java.lang.String> ThirdLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is drawable entry [3], set on fourthImage.
     */
    private boolean onFirstImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> FirstImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is quantity [3], shown in tvSecondValue.
     */
    private boolean onSixthCountChanged(androidx.databinding.ObservableField<java.lang.Integer> SixthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is drawable entry [4], set on fifthImage.
     */
    private boolean onFourthImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> FourthImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is getDrawPointsDiscount(), the text of thirdText.
     */
    private boolean onSecondLabelChanged(androidx.databinding.ObservableField<java.lang.String> SecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is getDiscountVisibility(), the visibility of thirdText.
     */
    private boolean onThirdCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ThirdCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is getDiscount(), the text of secondText.
     */
    private boolean onTenthTextChanged(androidx.databinding.ObservableField<java.lang.String> TenthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is icon entry [0], loaded into ivFourthIcon and, in single draw, into ivFifthIcon.
     */
    private boolean onItemCountChanged(androidx.databinding.ObservableField<java.lang.String> ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is drawable entry [1], set on secondImage.
     */
    private boolean onSecondImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is isDiscount(), the visibility of secondText.
     */
    private boolean onSecondCountChanged(androidx.databinding.ObservableField<java.lang.Integer> SecondCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is quantity [1], shown in tvFifthValue when getRewardCount() is not 1.
     */
    private boolean onFourthCountChanged(androidx.databinding.ObservableField<java.lang.Integer> FourthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is drawable entry [2], set on thirdImage.
     */
    private boolean onThirdImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ThirdImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is quantity [4], shown in tvThirdValue.
     */
    private boolean onSeventhCountChanged(androidx.databinding.ObservableField<java.lang.Integer> SeventhCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is icon entry [2], loaded into ivSixthIcon.
     */
    private boolean onSeventhTextChanged(androidx.databinding.ObservableField<java.lang.String> SeventhText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 is icon entry [1], loaded into ivFifthIcon when getRewardCount() is not 1.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 is drawable entry [0], set on firstImage.
     */
    private boolean onSixthImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SixthImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 is quantity [2], shown in tvFirstValue.
     */
    private boolean onFifthCountChanged(androidx.databinding.ObservableField<java.lang.Integer> FifthCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 is getNumberDraws(), the text of fifthText.
     */
    private boolean onEleventhTextChanged(androidx.databinding.ObservableField<java.lang.String> EleventhText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 is getBtnBg(), loaded into thirteenthImage.
     */
    private boolean onNinthTextChanged(androidx.databinding.ObservableField<java.lang.String> NinthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 is icon entry [4], loaded into ivSecondIcon.
     */
    private boolean onEighthTextChanged(androidx.databinding.ObservableField<java.lang.String> EighthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase, guarded by the low 26 bits, reads each dirty field and
     * registers its observable. The second phase settles the single-draw and count-threshold
     * choices using branch bits 26 and up, which the first phase ORs into the local dirtyFlags
     * copy. Those branch bits are never written back to mDirtyFlags; they only steer the rest of
     * this pass. Views are written last, each guarded by the mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A field change that arrives while views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrawResultDialog viewModel = this.viewModel;
        // Stays null. It is used as fifthIconUrl only when ivFifthIcon's write mask is clear, in
        // which case that value is never written.
        String defaultIconUrl = null;
        int itemCount0BelowTwo;
        int singleDraw;
        int itemCountVisibility2;
        String itemCountText3;
        int itemCountVisibility3;
        int itemCountVisibility4;
        String itemCountText4;
        int secondTextVisibility;
        Drawable itemDrawable4;
        String twelfthImageUrl;
        ReplyCommand<Object> firstItemClickCommand;
        Drawable itemDrawable3;
        String itemIconUrl2;
        ObservableField itemCountField0;
        ObservableField itemIconUrlField0;
        ReplyCommand<Object> thirdItemClickCommand;
        ReplyCommand<Object> fourthItemClickCommand;
        ReplyCommand<Object> firstTextClickCommand;
        String itemIconUrl4;
        String thirdIconUrl;
        String itemIconUrl3;
        ObservableField[] itemIconUrls;
        ReplyCommand<Object> fifthItemClickCommand;
        ReplyCommand<Object> secondItemClickCommand;
        String thirteenthImageUrl;
        Drawable itemDrawable0;
        Integer itemCountValue0;
        int clickableItemVisibility;
        int drawMode;
        Drawable itemDrawable2;
        Drawable itemDrawable1;
        ReplyCommand<Object> fifthTextClickCommand;
        ObservableField[] itemCounts;
        String itemIconUrl0;
        String itemCountText0;
        String thirdTextValue;
        int thirdTextVisibility;
        String fourthTextValue;
        String fifthTextValue;
        String secondTextValue;
        String itemCountText2;
        // First-phase masks have the form 0x30000xx. The low part is the field's own bit, and
        // 0x3000000 adds the view-model and invalidate bits, so a field is re-read when it
        // changed, when the view model was replaced, or after invalidateAll.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3000001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getDrawPoints();
                } else {
                    field = null;
                }
                // updateRegistration moves the listener for id 0 to the current field and drops
                // the one on any previous field. Passing null only removes it, so a null view
                // model leaves nothing observed under this id.
                updateRegistration(0, field);
                // String.valueOf turns a missing field or a null value into the text "null".
                fourthTextValue = String.valueOf(field != null ? field.get() : null);
            } else {
                fourthTextValue = null;
            }
            if ((dirtyFlags & 0x3000002L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getSquareOrCoupon();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    thirdIconUrl = field.get();
                } else {
                    thirdIconUrl = null;
                }
            } else {
                thirdIconUrl = null;
            }
            // The commands are read only when the view-model or invalidate bit is set, since they
            // are not observable. With a null view model all seven stay null, and the click
            // bindings below receive null.
            if ((dirtyFlags & 0x3000000L) != 0L && viewModel != null) {
                thirdItemClickCommand = viewModel.getRewardCommand2();
                fourthItemClickCommand = viewModel.getRewardCommand3();
                fifthTextClickCommand = viewModel.getConfirmCommand();
                firstItemClickCommand = viewModel.getFirstRewardCommand();
                fifthItemClickCommand = viewModel.getRewardCommand4();
                firstTextClickCommand = viewModel.getCloseCommand();
                secondItemClickCommand = viewModel.getRewardCommand0();
            } else {
                thirdItemClickCommand = null;
                fourthItemClickCommand = null;
                fifthTextClickCommand = null;
                firstItemClickCommand = null;
                fifthItemClickCommand = null;
                firstTextClickCommand = null;
                secondItemClickCommand = null;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getWinPricePic();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    twelfthImageUrl = field.get();
                } else {
                    twelfthImageUrl = null;
                }
            } else {
                twelfthImageUrl = null;
            }
            if ((dirtyFlags & 0x3000100L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getDrawPointsDiscount();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                thirdTextValue = String.valueOf(field != null ? field.get() : null);
            } else {
                thirdTextValue = null;
            }
            if ((dirtyFlags & 0x3000200L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.getDiscountVisibility();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                // safeUnbox maps a null Integer to 0, which as a visibility is View.VISIBLE, so a
                // missing getDiscountVisibility() field or value leaves thirdText shown.
                thirdTextVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                thirdTextVisibility = 0;
            }
            // The icon array is fetched once when the bit of entry [0], [2], [3] or [4] (ids 11,
            // 17, 2, 23) or a view-model bit is set. Entry [1], id 18, is read in the second phase
            // because only the multi-draw arrangement uses it.
            if ((0x3820804L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    itemIconUrls = viewModel.getRewardIcons();
                } else {
                    itemIconUrls = null;
                }
                if ((dirtyFlags & 0x3000004L) != 0L) {
                    ObservableField iconUrlField;
                    if (itemIconUrls != null) {
                        // getFromArray returns null for a null array or an out-of-range index. An
                        // icon array shorter than five entries therefore leaves the later icons
                        // unset instead of throwing.
                        iconUrlField = ViewDataBinding.getFromArray(itemIconUrls, 3);
                    } else {
                        iconUrlField = null;
                    }
                    updateRegistration(2, iconUrlField);
                    if (iconUrlField != null) {
                        itemIconUrl3 = (String) iconUrlField.get();
                    } else {
                        itemIconUrl3 = null;
                    }
                } else {
                    itemIconUrl3 = null;
                }
                // Entry [0]'s field is kept in itemIconUrlField0 so that the second phase can fall
                // back to it when the view model is null.
                if ((dirtyFlags & 0x3000800L) != 0L) {
                    if (itemIconUrls != null) {
                        itemIconUrlField0 = ViewDataBinding.getFromArray(itemIconUrls, 0);
                    } else {
                        itemIconUrlField0 = null;
                    }
                    updateRegistration(11, itemIconUrlField0);
                    if (itemIconUrlField0 != null) {
                        itemIconUrl0 = (String) itemIconUrlField0.get();
                    } else {
                        itemIconUrl0 = null;
                    }
                } else {
                    itemIconUrl0 = null;
                    itemIconUrlField0 = null;
                }
                if ((dirtyFlags & 0x3020000L) != 0L) {
                    ObservableField iconUrlField;
                    if (itemIconUrls != null) {
                        iconUrlField = ViewDataBinding.getFromArray(itemIconUrls, 2);
                    } else {
                        iconUrlField = null;
                    }
                    updateRegistration(17, iconUrlField);
                    if (iconUrlField != null) {
                        itemIconUrl2 = (String) iconUrlField.get();
                    } else {
                        itemIconUrl2 = null;
                    }
                } else {
                    itemIconUrl2 = null;
                }
                if ((dirtyFlags & 0x3800000L) != 0L) {
                    ObservableField iconUrlField;
                    if (itemIconUrls != null) {
                        iconUrlField = ViewDataBinding.getFromArray(itemIconUrls, 4);
                    } else {
                        iconUrlField = null;
                    }
                    updateRegistration(23, iconUrlField);
                    if (iconUrlField != null) {
                        itemIconUrl4 = (String) iconUrlField.get();
                    } else {
                        itemIconUrl4 = null;
                    }
                } else {
                    itemIconUrl4 = null;
                }
            } else {
                itemIconUrl2 = null;
                itemIconUrl4 = null;
                itemIconUrl0 = null;
                itemIconUrl3 = null;
                itemIconUrlField0 = null;
                itemIconUrls = null;
            }
            // Fetches the quantities array when entry [0], [2], [3] or [4] (ids 3, 20, 6, 16) or a
            // view-model bit changed. Entry [1] is read in the second phase.
            if ((dirtyFlags & 0x3110048L) != 0L) {
                if (viewModel != null) {
                    itemCounts = viewModel.getRewardQuantities();
                } else {
                    itemCounts = null;
                }
                long countDirty0 = dirtyFlags & 0x3000008L;
                if (countDirty0 != 0L) {
                    if (itemCounts != null) {
                        itemCountField0 = ViewDataBinding.getFromArray(itemCounts, 0);
                    } else {
                        itemCountField0 = null;
                    }
                    updateRegistration(3, itemCountField0);
                    if (itemCountField0 != null) {
                        itemCountValue0 = (Integer) itemCountField0.get();
                    } else {
                        itemCountValue0 = null;
                    }
                    // A null field or value counts as 0, so the text becomes "0" and the below-two
                    // test holds.
                    int countValue = ViewDataBinding.safeUnbox(itemCountValue0);
                    itemCountText0 = String.valueOf(countValue);
                    if (countValue < 2) {
                        itemCount0BelowTwo = 1;
                    } else {
                        itemCount0BelowTwo = 0;
                    }
                    if (countDirty0 != 0L) {
                        // Records the branch for the second phase: bit 39 when quantity [0] is
                        // below two, bit 38 otherwise. Bit 38 later enables the getRewardCount()
                        // check for tvFourthValue.
                        dirtyFlags |= itemCount0BelowTwo != 0 ? 549755813888L : 274877906944L;
                    }
                } else {
                    itemCountField0 = null;
                    itemCountValue0 = null;
                    itemCountText0 = null;
                    itemCount0BelowTwo = 0;
                }
                long countDirty3 = dirtyFlags & 0x3000040L;
                if (countDirty3 != 0L) {
                    ObservableField countField;
                    if (itemCounts != null) {
                        countField = ViewDataBinding.getFromArray(itemCounts, 3);
                    } else {
                        countField = null;
                    }
                    updateRegistration(6, countField);
                    // Quantity [3] feeds tvSecondValue. A count of 0 or 1 gives 8 (View.GONE), and
                    // a count of 2 or more gives 0 (View.VISIBLE).
                    int countValue = ViewDataBinding.safeUnbox(countField != null ? (Integer) countField.get() : null);
                    int belowTwo;
                    if (countValue < 2) {
                        belowTwo = 1;
                    } else {
                        belowTwo = 0;
                    }
                    itemCountText3 = String.valueOf(countValue);
                    if (countDirty3 != 0L) {
                        dirtyFlags |= belowTwo != 0 ? 8589934592L : 4294967296L;
                    }
                    if (belowTwo != 0) {
                        itemCountVisibility3 = 8;
                    } else {
                        itemCountVisibility3 = 0;
                    }
                } else {
                    itemCountText3 = null;
                    itemCountVisibility3 = 0;
                }
                long countDirty4 = dirtyFlags & 0x3010000L;
                if (countDirty4 != 0L) {
                    ObservableField countField;
                    if (itemCounts != null) {
                        countField = ViewDataBinding.getFromArray(itemCounts, 4);
                    } else {
                        countField = null;
                    }
                    updateRegistration(16, countField);
                    // Quantity [4] feeds tvThirdValue under the same below-two rule.
                    int countValue = ViewDataBinding.safeUnbox(countField != null ? (Integer) countField.get() : null);
                    itemCountText4 = String.valueOf(countValue);
                    int belowTwo;
                    if (countValue < 2) {
                        belowTwo = 1;
                    } else {
                        belowTwo = 0;
                    }
                    if (countDirty4 != 0L) {
                        dirtyFlags |= belowTwo != 0 ? 34359738368L : 17179869184L;
                    }
                    itemCountVisibility4 = belowTwo != 0 ? 8 : 0;
                } else {
                    itemCountText4 = null;
                    itemCountVisibility4 = 0;
                }
                long countDirty2 = dirtyFlags & 0x3100000L;
                if (countDirty2 != 0L) {
                    ObservableField countField;
                    if (itemCounts != null) {
                        countField = ViewDataBinding.getFromArray(itemCounts, 2);
                    } else {
                        countField = null;
                    }
                    updateRegistration(20, countField);
                    // Quantity [2] feeds tvFirstValue under the same below-two rule.
                    int countValue = ViewDataBinding.safeUnbox(countField != null ? (Integer) countField.get() : null);
                    int belowTwo;
                    if (countValue < 2) {
                        belowTwo = 1;
                    } else {
                        belowTwo = 0;
                    }
                    itemCountText2 = String.valueOf(countValue);
                    if (countDirty2 != 0L) {
                        dirtyFlags |= belowTwo != 0 ? 140737488355328L : 70368744177664L;
                    }
                    itemCountVisibility2 = belowTwo != 0 ? 8 : 0;
                } else {
                    itemCountText2 = null;
                    itemCountVisibility2 = 0;
                }
            } else {
                itemCountText2 = null;
                itemCountValue0 = null;
                itemCounts = null;
                itemCountText0 = null;
                itemCountField0 = null;
                itemCountText3 = null;
                itemCountText4 = null;
                itemCountVisibility2 = 0;
                itemCount0BelowTwo = 0;
                itemCountVisibility3 = 0;
                itemCountVisibility4 = 0;
            }
            // getRewardCount() is read when the view model changed or any of ids 3, 11, 14 or 18
            // changed, because those four feed views whose content depends on whether the count
            // equals 1.
            if ((dirtyFlags & 0x3044808L) != 0L) {
                if (viewModel != null) {
                    drawMode = viewModel.getRewardCount();
                } else {
                    drawMode = 0;
                }
                // singleDraw is 1 only for a reward count of exactly 1. Both 0 and values above 1
                // take the multi-draw branches.
                if (drawMode == 1) {
                    singleDraw = 1;
                } else {
                    singleDraw = 0;
                }
                if ((dirtyFlags & 0x3000000L) != 0L) {
                    dirtyFlags |= singleDraw != 0 ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x3004008L) != 0L) {
                    // For the fifth value slot, single draw sets bits 41 and 49, which re-read
                    // quantity [0] in the second phase. Otherwise bits 40 and 48 are set, and bit
                    // 40 reads quantity [1].
                    dirtyFlags |= singleDraw != 0 ? 565148976676864L : 282574488338432L;
                }
                if ((dirtyFlags & 0x3040800L) != 0L) {
                    // For the fifth icon slot, single draw sets bit 43, which re-reads icon [0].
                    // Otherwise bit 42 is set, which reads icon [1].
                    dirtyFlags |= singleDraw != 0 ? 8796093022208L : 4398046511104L;
                }
                // clickableItemVisibility is GONE only in single draw. It is computed only when a
                // view-model bit is set, which is also the only time it is written to views.
                if ((dirtyFlags & 0x3000000L) != 0L && singleDraw != 0) {
                    clickableItemVisibility = 8;
                } else {
                    clickableItemVisibility = 0;
                }
            } else {
                drawMode = 0;
                singleDraw = 0;
                clickableItemVisibility = 0;
            }
            if ((dirtyFlags & 0x3000400L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getDiscount();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                secondTextValue = String.valueOf(field != null ? field.get() : null);
            } else {
                secondTextValue = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0L) {
                ObservableField<Integer> field;
                if (viewModel != null) {
                    field = viewModel.isDiscount();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                // isDiscount() supplies an Integer visibility and is unboxed like
                // getDiscountVisibility(), so a null field or value shows secondText.
                secondTextVisibility = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                secondTextVisibility = 0;
            }
            // The drawables array is fetched when any of ids 5, 7, 12, 15 and 19 or a view-model
            // bit is set. Each entry is then read and registered under its own bit.
            if ((dirtyFlags & 0x30890a0L) != 0L) {
                ObservableField[] itemDrawables;
                if (viewModel != null) {
                    itemDrawables = viewModel.getResultDrawables();
                } else {
                    itemDrawables = null;
                }
                if ((dirtyFlags & 0x3000020L) != 0L) {
                    ObservableField drawableField;
                    if (itemDrawables != null) {
                        drawableField = ViewDataBinding.getFromArray(itemDrawables, 3);
                    } else {
                        drawableField = null;
                    }
                    updateRegistration(5, drawableField);
                    if (drawableField != null) {
                        itemDrawable3 = (Drawable) drawableField.get();
                    } else {
                        itemDrawable3 = null;
                    }
                } else {
                    itemDrawable3 = null;
                }
                if ((dirtyFlags & 0x3000080L) != 0L) {
                    ObservableField drawableField;
                    if (itemDrawables != null) {
                        drawableField = ViewDataBinding.getFromArray(itemDrawables, 4);
                    } else {
                        drawableField = null;
                    }
                    updateRegistration(7, drawableField);
                    if (drawableField != null) {
                        itemDrawable4 = (Drawable) drawableField.get();
                    } else {
                        itemDrawable4 = null;
                    }
                } else {
                    itemDrawable4 = null;
                }
                if ((dirtyFlags & 0x3001000L) != 0L) {
                    ObservableField drawableField;
                    if (itemDrawables != null) {
                        drawableField = ViewDataBinding.getFromArray(itemDrawables, 1);
                    } else {
                        drawableField = null;
                    }
                    updateRegistration(12, drawableField);
                    if (drawableField != null) {
                        itemDrawable1 = (Drawable) drawableField.get();
                    } else {
                        itemDrawable1 = null;
                    }
                } else {
                    itemDrawable1 = null;
                }
                if ((dirtyFlags & 0x3008000L) != 0L) {
                    ObservableField drawableField;
                    if (itemDrawables != null) {
                        drawableField = ViewDataBinding.getFromArray(itemDrawables, 2);
                    } else {
                        drawableField = null;
                    }
                    updateRegistration(15, drawableField);
                    if (drawableField != null) {
                        itemDrawable2 = (Drawable) drawableField.get();
                    } else {
                        itemDrawable2 = null;
                    }
                } else {
                    itemDrawable2 = null;
                }
                if ((dirtyFlags & 0x3080000L) != 0L) {
                    ObservableField drawableField;
                    if (itemDrawables != null) {
                        drawableField = ViewDataBinding.getFromArray(itemDrawables, 0);
                    } else {
                        drawableField = null;
                    }
                    updateRegistration(19, drawableField);
                    if (drawableField != null) {
                        itemDrawable0 = (Drawable) drawableField.get();
                    } else {
                        itemDrawable0 = null;
                    }
                } else {
                    itemDrawable0 = null;
                }
            } else {
                itemDrawable2 = null;
                itemDrawable0 = null;
                itemDrawable3 = null;
                itemDrawable4 = null;
                itemDrawable1 = null;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getNumberDraws();
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                fifthTextValue = String.valueOf(field != null ? field.get() : null);
            } else {
                fifthTextValue = null;
            }
            if ((dirtyFlags & 0x3400000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getBtnBg();
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                if (field != null) {
                    thirteenthImageUrl = field.get();
                } else {
                    thirteenthImageUrl = null;
                }
            } else {
                thirteenthImageUrl = null;
            }
        } else {
            itemDrawable2 = null;
            itemDrawable1 = null;
            itemDrawable0 = null;
            thirdItemClickCommand = null;
            fourthItemClickCommand = null;
            fifthTextClickCommand = null;
            firstItemClickCommand = null;
            fifthItemClickCommand = null;
            firstTextClickCommand = null;
            secondItemClickCommand = null;
            thirdIconUrl = null;
            itemIconUrl3 = null;
            itemCountValue0 = null;
            itemIconUrlField0 = null;
            itemIconUrl0 = null;
            itemIconUrls = null;
            thirdTextValue = null;
            itemCounts = null;
            fourthTextValue = null;
            itemIconUrl2 = null;
            fifthTextValue = null;
            itemIconUrl4 = null;
            itemCountText0 = null;
            itemCountField0 = null;
            twelfthImageUrl = null;
            itemDrawable3 = null;
            secondTextValue = null;
            itemCountText2 = null;
            thirteenthImageUrl = null;
            itemCountText3 = null;
            itemCountText4 = null;
            itemDrawable4 = null;
            drawMode = 0;
            clickableItemVisibility = 0;
            thirdTextVisibility = 0;
            itemCount0BelowTwo = 0;
            singleDraw = 0;
            itemCountVisibility2 = 0;
            itemCountVisibility3 = 0;
            itemCountVisibility4 = 0;
            secondTextVisibility = 0;
        }
        int drawModeBelowTwo;
        // drawModeBelowTwo starts as 1 only when quantity [0] is at least two (bit 38) and
        // getRewardCount() is below two. It becomes tvFourthValue's GONE decision below.
        if ((dirtyFlags & 0x4000000000L) != 0L && drawMode < 2) {
            drawModeBelowTwo = 1;
        } else {
            drawModeBelowTwo = 0;
        }
        String itemIconUrl1;
        int itemCount0AboveOne;
        Integer itemCountValue1;
        String itemCountText1;
        ObservableField itemCountField1;
        // Second-phase reads are enabled only by branch bits 40–43 and 49 set above. They fetch
        // just the entries that the chosen arrangement shows.
        if ((dirtyFlags & 0x20f0000000000L) != 0L) {
            if ((dirtyFlags & 0xc0000000000L) != 0L) {
                // The icon array is fetched again from the view model. With a null view model the
                // first-phase variable is used, which is null in that case too.
                ObservableField[] iconUrls = viewModel != null ? viewModel.getRewardIcons() : itemIconUrls;
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    // Re-registers id 11 on icon [0] for the single-draw fifth slot. itemIconUrl0
                    // keeps its first-phase value when the field is null.
                    ObservableField iconUrlField = iconUrls != null ? ViewDataBinding.getFromArray(iconUrls, 0) : itemIconUrlField0;
                    updateRegistration(11, iconUrlField);
                    if (iconUrlField != null) {
                        itemIconUrl0 = (String) iconUrlField.get();
                    }
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    ObservableField itemIconUrlField1;
                    if (iconUrls != null) {
                        itemIconUrlField1 = ViewDataBinding.getFromArray(iconUrls, 1);
                    } else {
                        itemIconUrlField1 = null;
                    }
                    // Id 18 is registered only here, so icon [1] is first observed after a pass in
                    // which getRewardCount() was not 1.
                    updateRegistration(18, itemIconUrlField1);
                    if (itemIconUrlField1 != null) {
                        itemIconUrl1 = (String) itemIconUrlField1.get();
                    } else {
                        itemIconUrl1 = null;
                    }
                } else {
                    itemIconUrl1 = null;
                }
            } else {
                itemIconUrl1 = null;
            }
            if ((dirtyFlags & 0x2030000000000L) != 0L) {
                if (viewModel != null) {
                    // Refetches the quantities array. With a null view model, itemCounts keeps its
                    // first-phase value.
                    itemCounts = viewModel.getRewardQuantities();
                }
                if ((dirtyFlags & 0x2020000000000L) != 0L) {
                    ObservableField countField = itemCounts != null ? ViewDataBinding.getFromArray(itemCounts, 0) : itemCountField0;
                    updateRegistration(3, countField);
                    int countValue = ViewDataBinding.safeUnbox(countField != null ? (Integer) countField.get() : itemCountValue0);
                    // itemCount0AboveOne is set only in single draw (bit 49), where quantity [0]
                    // above one makes tvFifthValue visible. A count of 3 gives 1, and a count of 1
                    // gives 0.
                    if ((dirtyFlags & 0x2000000000000L) != 0L && countValue > 1) {
                        itemCount0AboveOne = 1;
                    } else {
                        itemCount0AboveOne = 0;
                    }
                    // Bit 41 means single draw, where quantity [0]'s text is needed for the fifth
                    // slot even when the first phase skipped it.
                    if ((dirtyFlags & 0x20000000000L) != 0L) {
                        itemCountText0 = String.valueOf(countValue);
                    }
                } else {
                    itemCount0AboveOne = 0;
                }
                // Bit 40 means multi draw. Quantity [1] is read, registered under id 14 and used
                // as the fifth slot's text.
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    if (itemCounts != null) {
                        itemCountField1 = ViewDataBinding.getFromArray(itemCounts, 1);
                    } else {
                        itemCountField1 = null;
                    }
                    updateRegistration(14, itemCountField1);
                    if (itemCountField1 != null) {
                        itemCountValue1 = (Integer) itemCountField1.get();
                    } else {
                        itemCountValue1 = null;
                    }
                    itemCountText1 = String.valueOf(ViewDataBinding.safeUnbox(itemCountValue1));
                } else {
                    itemCountField1 = null;
                    itemCountValue1 = null;
                    itemCountText1 = null;
                }
            } else {
                itemCountField1 = null;
                itemCountValue1 = null;
                itemCountText1 = null;
                itemCount0AboveOne = 0;
            }
        } else {
            itemIconUrl1 = null;
            itemCountField1 = null;
            itemCountValue1 = null;
            itemCount0AboveOne = 0;
            itemCountText1 = null;
        }
        // tvFourthValue is GONE when quantity [0] is below two or, by the earlier check,
        // getRewardCount() is below two. With a count of 3 and a reward count of 5 it shows; with
        // a count of 3 and a reward count of 1, or a count of 1 and any reward count, it hides.
        long countDirty0 = dirtyFlags & 0x3000008L;
        int itemCountVisibility0;
        if (countDirty0 != 0L) {
            if (itemCount0BelowTwo != 0) {
                drawModeBelowTwo = 1;
            }
            if (countDirty0 != 0L) {
                dirtyFlags |= drawModeBelowTwo != 0 ? 134217728L : 67108864L;
            }
            itemCountVisibility0 = drawModeBelowTwo != 0 ? 8 : 0;
        } else {
            itemCountVisibility0 = 0;
        }
        // Settles the fifth value slot's text and its above-one flag. Outside single draw,
        // itemCount0AboveOne is zeroed so that quantity [0] cannot make the slot visible. Bit 44
        // is then set whenever that flag is 0, which triggers the getRewardCount() > 1 test.
        long countDirty1 = dirtyFlags & 0x3004008L;
        if (countDirty1 != 0L) {
            // a single draw shows the first item's count in the second slot
            if (singleDraw != 0) {
                itemCountText1 = itemCountText0;
            }
            if (singleDraw == 0) {
                itemCount0AboveOne = 0;
            }
            if (countDirty1 != 0L) {
                if (itemCount0AboveOne != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            itemCountText1 = null;
            itemCount0AboveOne = 0;
        }
        // fifthIconUrl is icon [0] in single draw and icon [1] otherwise. defaultIconUrl applies
        // only when the guard that writes ivFifthIcon is clear.
        String fifthIconUrl = (dirtyFlags & 0x3040800L) != 0L ? singleDraw != 0 ? itemIconUrl0 : itemIconUrl1 : defaultIconUrl;
        long drawModeDirty = dirtyFlags & 0x100000000000L;
        int drawModeAboveOne;
        // Bit 44 enables the getRewardCount() > 1 test. A true result sets bit 29, which triggers
        // reading quantity [1]; a false result sets bit 28.
        if (drawModeDirty != 0L) {
            if (drawMode > 1) {
                drawModeAboveOne = 1;
            } else {
                drawModeAboveOne = 0;
            }
            if (drawModeDirty != 0L) {
                dirtyFlags |= drawModeAboveOne != 0 ? 536870912L : 268435456L;
            }
        } else {
            drawModeAboveOne = 0;
        }
        int itemCount1AboveOne;
        // Re-reads quantity [1] and registers id 14. A null field falls back to the value read in
        // the second phase.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableField[] counts = viewModel != null ? viewModel.getRewardQuantities() : itemCounts;
            if (counts != null) {
                itemCountField1 = ViewDataBinding.getFromArray(counts, 1);
            }
            updateRegistration(14, itemCountField1);
            if (ViewDataBinding.safeUnbox(itemCountField1 != null ? (Integer) itemCountField1.get() : itemCountValue1) > 1) {
                itemCount1AboveOne = 1;
            } else {
                itemCount1AboveOne = 0;
            }
        } else {
            itemCount1AboveOne = 0;
        }
        // Quantity [1] can show the slot only when bit 44 was set and getRewardCount() is above
        // one.
        if ((dirtyFlags & 0x100000000000L) == 0L || drawModeAboveOne == 0) {
            itemCount1AboveOne = 0;
        }
        // The fifth slot is VISIBLE in single draw when quantity [0] is above one, or in multi
        // draw when getRewardCount() and quantity [1] are both above one; otherwise it is GONE. A
        // reward count of 5 with quantity [1] = 2 shows "2", and a reward count of 0 hides the
        // slot whatever the quantity.
        long visibilityDirty1 = dirtyFlags & 0x3004008L;
        int itemCountVisibility1;
        if (visibilityDirty1 != 0L) {
            if (itemCount0AboveOne != 0) {
                itemCount1AboveOne = 1;
            }
            if (visibilityDirty1 != 0L) {
                dirtyFlags |= itemCount1AboveOne != 0 ? 2147483648L : 1073741824L;
            }
            itemCountVisibility1 = itemCount1AboveOne != 0 ? 0 : 8;
        } else {
            itemCountVisibility1 = 0;
        }
        // Write phase: each view is touched only when its own mask is set, so views with unchanged
        // sources keep their state. Drawables go through the stock ImageViewBindingAdapter.
        if ((0x3080000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.firstImage, itemDrawable0);
        }
        // Runs only on view-model or invalidate passes. It applies the single-draw hiding and
        // attaches the seven commands. secondImage, ivThirdIcon, ivFifthIcon and the value texts
        // are not among the views hidden here.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            this.firstImage.setVisibility(clickableItemVisibility);
            ViewBindingAdapters.clickCommand(this.firstImage, firstItemClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.secondImage, secondItemClickCommand, false, 0);
            this.thirdImage.setVisibility(clickableItemVisibility);
            ViewBindingAdapters.clickCommand(this.thirdImage, thirdItemClickCommand, false, 0);
            this.fourthImage.setVisibility(clickableItemVisibility);
            ViewBindingAdapters.clickCommand(this.fourthImage, fourthItemClickCommand, false, 0);
            this.fifthImage.setVisibility(clickableItemVisibility);
            ViewBindingAdapters.clickCommand(this.fifthImage, fifthItemClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.firstText, firstTextClickCommand, false, 0);
            this.ivFirstIcon.setVisibility(clickableItemVisibility);
            this.ivSecondIcon.setVisibility(clickableItemVisibility);
            this.ivFourthIcon.setVisibility(clickableItemVisibility);
            this.ivSixthIcon.setVisibility(clickableItemVisibility);
            ViewBindingAdapters.clickCommand(this.fifthText, fifthTextClickCommand, false, 0);
        }
        if ((0x3001000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, itemDrawable1);
        }
        if ((0x3008000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, itemDrawable2);
        }
        if ((0x3000020L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, itemDrawable3);
        }
        if ((0x3000080L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.fifthImage, itemDrawable4);
        }
        if ((dirtyFlags & 0x3000010L) != 0L) {
            // twelfthImage and thirteenthImage load the strings from getWinPricePic() and
            // getBtnBg() through ImageViewBindingAdapters.loadImage, with every other argument
            // false, zero or null.
            ImageViewBindingAdapters.loadImage(this.twelfthImage, 0, twelfthImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3400000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.thirteenthImage, 0, thirteenthImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3100000L & dirtyFlags) != 0L) {
            // The text and the visibility share quantity [2]'s mask, so they always change
            // together.
            TextViewBindingAdapter.setText(this.tvFirstValue, itemCountText2);
            this.tvFirstValue.setVisibility(itemCountVisibility2);
        }
        if ((0x3000004L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivFirstIcon, 0, itemIconUrl3, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSecondValue, itemCountText3);
            this.tvSecondValue.setVisibility(itemCountVisibility3);
        }
        if ((0x3800000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivSecondIcon, 0, itemIconUrl4, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvThirdValue, itemCountText4);
            this.tvThirdValue.setVisibility(itemCountVisibility4);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivThirdIcon, 0, thirdIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000800L & dirtyFlags) != 0L) {
            // ivFourthIcon takes icon [0] under id 11's mask. ivFifthIcon below uses a wider mask
            // that also covers id 18 and the view-model bits.
            ImageViewBindingAdapters.loadImage(this.ivFourthIcon, 0, itemIconUrl0, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFourthValue, itemCountText0);
            this.tvFourthValue.setVisibility(itemCountVisibility0);
        }
        if ((dirtyFlags & 0x3040800L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivFifthIcon, 0, fifthIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // Mask 0x3004008 covers quantities [0] and [1] and the view model, matching the fifth
        // slot's possible sources.
        if ((dirtyFlags & 0x3004008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFifthValue, itemCountText1);
            this.tvFifthValue.setVisibility(itemCountVisibility1);
        }
        if ((0x3020000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.ivSixthIcon, 0, itemIconUrl2, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // The discount text and its visibility have separate bits (10 and 13), so each is written
        // independently; the same holds for thirdText with bits 8 and 9.
        if ((0x3000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, secondTextValue);
        }
        if ((0x3002000L & dirtyFlags) != 0L) {
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, thirdTextValue);
        }
        if ((0x3000200L & dirtyFlags) != 0L) {
            this.thirdText.setVisibility(thirdTextVisibility);
        }
        // fourthText shows getDrawPoints() and fifthText shows getNumberDraws(). Both show "null"
        // when the field or its value is missing.
        if ((dirtyFlags & 0x3000001L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthText, fourthTextValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthText, fifthTextValue);
        }
    }
}
