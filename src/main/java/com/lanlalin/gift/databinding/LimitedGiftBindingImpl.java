/*
 * Binds a dialog layout to a LimitedGcubeDialog view model. Twelve ObservableFields from the model
 * supply text, visibility, colors, backgrounds, an icon image, a reward list and a countdown, and
 * five commands become click handlers. A change to one of those fields reaches onFieldChange,
 * which sets that slot's bit in dirtyFlags. setViewModel sets bit 0x1000 and invalidateAll sets
 * 0x2000. executeBindings takes and clears the bits under the object lock, recomputes only the
 * sections whose mask matches, registers each observable again in its slot, and then writes the
 * results to the views. Every mask combines one slot bit with 0x3000, so a new view model or a
 * full invalidation refreshes every section.
 */
package com.lanlalin.gift.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.TimeCountDownAdapters;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.gift.BR;
import com.lanlalin.gift.R;
import com.lanlalin.gift.view.limited.GcubeRewardListModel;
import com.lanlalin.gift.view.limited.LimitedGcubeDialog;
import com.lanlalin.gift.view.limited.GiftLimitedViewModel;

public class LimitedGiftBindingImpl extends LimitedGiftBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, with their index in the
        // bindings array. They take indexes 13 to 17, after the root at 0 and the bound views at 1
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 13);
        sViewsWithIds.put(R.id.v_top_bg, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.v_countdown_bg, 16);
        sViewsWithIds.put(R.id.iv_countdown_icon, 17);
    }

    /**
     * These three bound views are not fields of the base binding, so this class holds them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View subtitleView;
    @NonNull
    private final TextView statusText;
    /**
     * Bits 0x1 to 0x800 stand for observable slots 0 to 11, 0x1000 for the view model and 0x2000
     * for the whole binding. The field is guarded by this. It starts at -1 so every bit is set
     * before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public LimitedGiftBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-element array, placing the
        // tagged bound views and the id table entries at their fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LimitedGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots the base reserves, matching slots 0 to 11 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.lanlalin.center.view.widget.StrokeTextView) bindings[8]
                , (com.lanlalin.center.view.widget.TimeCountDownView) bindings[3]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[14]
        );
        // Clears the tag that mapBindings used to find each bound view, so the tags are left free
        // once construction is done.
        this.recyclerView.setTag(null);
        this.topImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.view.View) bindings[7];
        this.subtitleView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[9];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.strokeText.setTag(null);
        this.countDownView.setTag(null);
        this.background.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll comes last, so the
        // first executeBindings finds every mask matching.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2000. That bit alone
            // still matches every section mask in executeBindings.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of another type fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.gift.view.limited.LimitedGcubeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.lanlalin.gift.view.limited.LimitedGcubeDialog ViewModel) {
        // The field is written before the flag, so the next pass reads the new model.
        // notifyPropertyChanged informs property listeners on this binding, and requestRebind
        // schedules the pass. A null model is allowed: every section then reads null, which gives
        // null text, GONE for the flag-driven views and selected index 0.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the method
        // names: 0 secondBagName, 1 originalPrice, 2 firstBagEnabled, 3 bagName, 4
        // countdownMillis, 5 thirdBagName, 6 selectedIndex, 7 localPrice, 8 thirdBagEnabled, 9
        // secondBagEnabled, 10 discount, 11 firstBagName.
        switch (localFieldId) {
            case 0:
                return onCountTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onTimeVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onCountdownChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5:
                return onPriceValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onDiscountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onStrokeValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onPriceVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onCountVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and no rebind follows.
        return false;
    }

    /**
     * Each of the twelve handlers reacts only to BR._all, the id ObservableField reports when its
     * value is set. It ORs its slot bit into dirtyFlags and returns true, telling the base class a
     * rebind is needed. A change reported under any other property id returns false and marks
     * nothing.
     */
    private boolean onCountTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountdownChanged(androidx.databinding.ObservableField<java.lang.Long> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceValueChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDiscountChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStrokeValueChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LimitedGcubeDialog viewModel = this.viewModel;
        // These locals keep their defaults when their section is skipped. The apply blocks below
        // use the same masks, so a default value is never written to a view.
        int titleImagePlaceholder = 0;
        ReplyCommand<Object> purchaseCommand = null;
        ReplyCommand<Object> firstCommand = null;
        ReplyCommand<Object> secondCommand = null;
        ReplyCommand<Object> selectThirdCommand = null;
        ReplyCommand<Object> closeCommand = null;
        GcubeRewardListModel giftListModel = null;
        GiftLimitedViewModel rewardPreviewModelField = null;
        ObservableField<String> secondBagName = null;
        String countTextGet = null;
        ObservableField<String> originalPrice = null;
        String subtitleGet = null;
        int subtitleVisibility = 0;
        ObservableField<Boolean> rewardPreviewModel = null;
        int timeTextVisibility = 0;
        ObservableField<String> bagName = null;
        String bagNameGet = null;
        ObservableField<Long> countdownMillis = null;
        TimeCountDownView.OnFinishListener countDownListener = null;
        ObservableField<String> thirdBagName = null;
        String thirdBagNameGet = null;
        ObservableField<Integer> selectedIndex = null;
        Drawable timeTextBackground = null;
        Drawable countTextBackground = null;
        Drawable priceTextBackground = null;
        int timeTextColor = 0;
        int countTextColor = 0;
        int priceTextColor = 0;
        ObservableField<String> localPrice = null;
        String strokeValueGet = null;
        ObservableField<Boolean> thirdBagEnabled = null;
        int priceTextVisibility = 0;
        ObservableField<Boolean> secondBagEnabled = null;
        int countTextVisibility = 0;
        ObservableField<String> discount = null;
        String statusGet = null;
        ObservableField<String> firstBagName = null;
        String timeTextGet = null;

        if ((dirtyFlags & 0x3008L) != 0) {
            // placeholder and error image of the title icon
            titleImagePlaceholder = R.mipmap.app_ic_dialog_gcube_title_en;
        }
        // 0x3fff is the union of all fourteen flag bits, so this guard skips every read when
        // nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3000L) != 0) {

                // With a null view model the commands and list models stay null and are passed on
                // as null to the click and list adapters.
                if (viewModel != null) {
                    purchaseCommand = viewModel.getPurchaseCommand();
                    firstCommand = viewModel.getSelectFirstCommand();
                    secondCommand = viewModel.getSelectSecondCommand();
                    selectThirdCommand = viewModel.getSelectThirdCommand();
                    closeCommand = viewModel.getCloseCommand();
                    giftListModel = viewModel.getGiftListModel();
                    rewardPreviewModelField = viewModel.getRewardPreviewModel();
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    secondBagName = viewModel.getSecondBagName();
                }
                // Re-registering on every pass moves slot 0's listener to whatever field the
                // current model returns. Later set calls on that field then reach onFieldChange as
                // slot 0.
                updateRegistration(0, secondBagName);

                if (secondBagName != null) {
                    countTextGet = secondBagName.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    originalPrice = viewModel.getOriginalPrice();
                }
                updateRegistration(1, originalPrice);

                if (originalPrice != null) {
                    subtitleGet = originalPrice.get();
                }

                // read TextUtils.isEmpty(viewModel.getOriginalPrice().get())
                boolean originalPriceEmpty = TextUtils.isEmpty(subtitleGet);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (originalPriceEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // For example, an original price of null or "" gives GONE for both subtitleView
                // and titleText. A value such as "12.99" shows both views with that text.
                subtitleVisibility = originalPriceEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    rewardPreviewModel = viewModel.getFirstBagEnabled();
                }
                updateRegistration(2, rewardPreviewModel);

                // safeUnbox turns a null field or null value into false, so timeText stays GONE
                // until the first-bag flag is true.
                boolean timeVisibleGet = ViewDataBinding.safeUnbox(rewardPreviewModel != null ? rewardPreviewModel.get() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (timeVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                timeTextVisibility = timeVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    bagName = viewModel.getBagName();
                }
                updateRegistration(3, bagName);

                if (bagName != null) {
                    bagNameGet = bagName.get();
                }
            }
            // This section keeps the ObservableField itself and the listener. initTime receives
            // both at the end, not the value read here.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    countdownMillis = viewModel.getCountdownMillis();
                    countDownListener = viewModel.getCountDownListener();
                }
                updateRegistration(4, countdownMillis);

                if (countdownMillis != null) {
                    Long countdownMillisGet = countdownMillis.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    thirdBagName = viewModel.getThirdBagName();
                }
                updateRegistration(5, thirdBagName);

                if (thirdBagName != null) {
                    thirdBagNameGet = thirdBagName.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    selectedIndex = viewModel.getSelectedIndex();
                }
                updateRegistration(6, selectedIndex);

                // safeUnbox gives 0 for a null field or value, so the first bag counts as selected
                // until an index is set. Example: with index 1, only the equal-to-1 test is true.
                // countText turns black and timeText and priceText take the tag color.
                int selectedIndexGet = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null);
                boolean selectedIndexEqual2 = selectedIndexGet == 2;
                boolean selectedIndexEqual0 = selectedIndexGet == 0;
                boolean selectedIndexEqual1 = selectedIndexGet == 1;
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (selectedIndexEqual2) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (selectedIndexEqual0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (selectedIndexEqual1) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // Each of the three bag buttons asks the model for its drawable, passing its own
                // position (0, 1 or 2) and the selected index. A null model leaves all three
                // backgrounds null.
                if (viewModel != null) {
                    timeTextBackground = viewModel.getBagButtonDrawable(0, selectedIndexGet);
                    countTextBackground = viewModel.getBagButtonDrawable(1, selectedIndexGet);
                    priceTextBackground = viewModel.getBagButtonDrawable(2, selectedIndexGet);
                }
                // the selected bag is drawn in black, the others in the tag color
                priceTextColor = ViewDataBinding.getColorFromResource(priceText,
                        selectedIndexEqual2 ? R.color.black : R.color.app_growth_fund_discount_tag_color);
                timeTextColor = ViewDataBinding.getColorFromResource(timeText,
                        selectedIndexEqual0 ? R.color.black : R.color.app_growth_fund_discount_tag_color);
                countTextColor = ViewDataBinding.getColorFromResource(countText,
                        selectedIndexEqual1 ? R.color.black : R.color.app_growth_fund_discount_tag_color);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    localPrice = viewModel.getLocalPrice();
                }
                updateRegistration(7, localPrice);

                if (localPrice != null) {
                    strokeValueGet = localPrice.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    thirdBagEnabled = viewModel.getThirdBagEnabled();
                }
                updateRegistration(8, thirdBagEnabled);

                // Same rule as the first bag: a null third-bag flag counts as false and hides
                // priceText.
                boolean priceVisibleGet = ViewDataBinding.safeUnbox(thirdBagEnabled != null ? thirdBagEnabled.get() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (priceVisibleGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                priceTextVisibility = priceVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    secondBagEnabled = viewModel.getSecondBagEnabled();
                }
                updateRegistration(9, secondBagEnabled);

                // A null second-bag flag counts as false and hides countText.
                boolean secondBagEnabledGet = ViewDataBinding.safeUnbox(secondBagEnabled != null ? secondBagEnabled.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (secondBagEnabledGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                countTextVisibility = secondBagEnabledGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    discount = viewModel.getDiscount();
                }
                updateRegistration(10, discount);

                // The discount value is shown in statusText during the apply phase.
                if (discount != null) {
                    statusGet = discount.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    firstBagName = viewModel.getFirstBagName();
                }
                updateRegistration(11, firstBagName);

                if (firstBagName != null) {
                    timeTextGet = firstBagName.get();
                }
            }
        }
        // Apply phase: each block uses the same mask as the section that computed its values, so
        // only views whose inputs changed are written.
        if ((dirtyFlags & 0x3000L) != 0) {
            // The list receives both rewardPreviewModel and giftListModel. Neither is an observed
            // slot, so the list is rebound only on a new view model or a full invalidation.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, rewardPreviewModelField
                    , giftListModel, LayoutManagers.linear(0, false), false
                    , null, null, null
                    , false);
            // The top image runs the close command. The three bag texts run the first, second and
            // third select commands. The background view runs the purchase command.
            ViewBindingAdapters.clickCommand(this.topImage, closeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.timeText, firstCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.countText, secondCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.priceText, selectThirdCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.background, purchaseCommand, false, 0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The bag name value is handed to the image loader for iconImage, with the same mipmap
            // used for both placeholder and error.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, bagNameGet, titleImagePlaceholder, titleImagePlaceholder,
                    false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // subtitleView and titleText share one visibility, both driven by whether the original
            // price is empty.
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, subtitleGet);
            this.titleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
            this.timeText.setTextColor(timeTextColor);
            ViewBindingAdapter.setBackground(this.countText, countTextBackground);
            this.countText.setTextColor(countTextColor);
            ViewBindingAdapter.setBackground(this.priceText, priceTextBackground);
            this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // timeText's text, visibility (0x3004) and background and color (0x3040) sit under
            // separate masks, so each updates without the others.
            TextViewBindingAdapter.setText(this.timeText, timeTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.timeText.setVisibility(timeTextVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, thirdBagNameGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.strokeText, strokeValueGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Runs when the countdown slot changes or the model is replaced, passing the
            // observable and the model's finish listener to initTime.
            TimeCountDownAdapters.initTime(this.countDownView, countdownMillis, 101, 102, 103, false, countDownListener);
        }
    }
}
