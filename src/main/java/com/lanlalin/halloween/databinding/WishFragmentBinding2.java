/*
 * Binds a three-slot wish layout to a WishViewModel. The constructor unpacks a 32-slot view array
 * built by mapBindings, clears view tags and calls invalidateAll. After that, setViewModel or a
 * change in any of 22 observed slots (the view model itself plus 21 ObservableFields) ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and re-reads only the fields whose own bit, bit 1 (view model) or bit 22 (full
 * rebind) is set. It re-registers each of those fields under a fixed id so later changes come back
 * through onFieldChange, and pushes the values into text, image, visibility and click setters. The
 * registration ids, the onFieldChange cases, the handlers' bits and the masks in executeBindings
 * must all agree, or a change is silently dropped.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.wish.WishViewModel;

/**
 * Concrete binding for WishFragmentBinding; the inherited view fields are filled by the superclass
 * constructor, and the other bound views are kept in private fields here.
 */
public class WishFragmentBinding2 extends WishFragmentBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed at slots 25 to 31 of the bindings
     * array; the constructor hands all of these slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item1, 25);
        sViewsWithIds.put(R.id.item2, 26);
        sViewsWithIds.put(R.id.item3, 27);
        sViewsWithIds.put(R.id.tvTips1, 28);
        sViewsWithIds.put(R.id.tvTips2, 29);
        sViewsWithIds.put(R.id.tvTips3, 30);
        sViewsWithIds.put(R.id.line, 31);
    }

    /**
     * Views bound by expressions that the superclass does not expose; each is taken from a fixed
     * slot of the bindings array in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvRewardCount;
    @NonNull
    private final TextView tvRewardCountLabel;
    @NonNull
    private final TextView tvTipsHeader;
    @NonNull
    private final TextView tvRewardTitle;
    @NonNull
    private final TextView tvItemName1;
    @NonNull
    private final TextView tvItemName2;
    @NonNull
    private final ImageView ivItemIcon1;
    @NonNull
    private final ImageView ivItemIcon2;
    @NonNull
    private final ImageView ivItemIcon3;
    @NonNull
    private final TextView tvTip1;
    @NonNull
    private final TextView tvTip2;
    @NonNull
    private final TextView tvTip3;
    /**
     * Pending-change bits: bits 0 to 21 match the registration ids, and bit 22 (0x400000) is the
     * full rebind. The value starts as all ones, and the constructor's invalidateAll replaces it.
     * It is read and written only inside blocks synchronized on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 32-slot array in which slot 0 is the root
     * ConstraintLayout; the private constructor then unpacks it.
     */
    public WishFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match the layout's numbering; a shifted index casts the wrong view and
     * fails with ClassCastException or binds the wrong widget.
     */
    private WishFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the local field count, one entry for each registration id 0 to 21 used by
        // setViewModel and executeBindings.
        super(bindingComponent, root, 22
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[19]
                , (View) bindings[25]
                , (View) bindings[26]
                , (View) bindings[27]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (Guideline) bindings[31]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]);
        // Each bound view's tag is cleared once the view has been located, for the inherited
        // fields here and for the private ones below.
        this.topDivider.setTag(null);
        this.tabBackgroundOne.setTag(null);
        this.tabBackgroundTwo.setTag(null);
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.imageTabBadge.setTag(null);
        // Slot 0 is the root; it receives no bound value, but its tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRewardCount = (TextView) bindings[14];
        this.tvRewardCount.setTag(null);
        this.tvRewardCountLabel = (TextView) bindings[15];
        this.tvRewardCountLabel.setTag(null);
        this.tvTipsHeader = (TextView) bindings[17];
        this.tvTipsHeader.setTag(null);
        this.tvRewardTitle = (TextView) bindings[18];
        this.tvRewardTitle.setTag(null);
        this.tvItemName1 = (TextView) bindings[20];
        this.tvItemName1.setTag(null);
        this.tvItemName2 = (TextView) bindings[21];
        this.tvItemName2.setTag(null);
        this.ivItemIcon1 = (ImageView) bindings[4];
        this.ivItemIcon1.setTag(null);
        this.ivItemIcon2 = (ImageView) bindings[5];
        this.ivItemIcon2.setTag(null);
        this.ivItemIcon3 = (ImageView) bindings[6];
        this.ivItemIcon3.setTag(null);
        this.tvTip1 = (TextView) bindings[7];
        this.tvTip1.setTag(null);
        this.tvTip2 = (TextView) bindings[8];
        this.tvTip2.setTag(null);
        this.tvTip3 = (TextView) bindings[9];
        this.tvTip3.setTag(null);
        this.textLabelOne.setTag(null);
        this.textLabelTwo.setTag(null);
        this.textCountOne.setTag(null);
        this.textCountTwo.setTag(null);
        this.textRewardOne.setTag(null);
        this.textRewardTwo.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come last, so
        // that the first executeBindings finds every view field assigned and pushes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4194304L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((WishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIconTop((ObservableField<Drawable>) object, fieldId);
            case 1:
                // Id 1 is the view model itself, registered in setViewModel.
                return onChangeViewModel((WishViewModel) object, fieldId);
            case 2:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCaption((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeLevel((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeIconBottom((ObservableField<Drawable>) object, fieldId);
            case 11:
                return onChangeIconEnd((ObservableField<Drawable>) object, fieldId);
            case 12:
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeCountText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeTipText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeFlagBool((ObservableField<Boolean>) object, fieldId);
            case 16:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeDesc((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeFooter((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeBadge((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeCountInt((ObservableField<Integer>) object, fieldId);
            case 21:
                return onChangeMaxLevel((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only when fieldId equals NONE_CODE and then returns true; any
     * other property id is ignored and returns false. This one is id 11, drawable3, bit 11 (2048),
     * which refreshes ivItemIcon3.
     */
    private boolean onChangeIconEnd(ObservableField<Drawable> ObservableDrawable, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, drawable1, bit 10 (1024), which feeds ivItemIcon1.
     */
    private boolean onChangeIconBottom(ObservableField<Drawable> ObservableDrawable, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0, drawable2, bit 0 (1), which feeds ivItemIcon2 through mask 0x400003.
     */
    private boolean onChangeIconTop(ObservableField<Drawable> ObservableDrawable, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, the view model; bit 1 is part of every mask, so this one bit makes executeBindings
     * re-read all 21 fields.
     */
    private boolean onChangeViewModel(WishViewModel viewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, desc1, bit 14 (16384), which feeds textLabelOne.
     */
    private boolean onChangeTipText(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, desc2, bit 2 (4), which feeds textLabelTwo.
     */
    private boolean onChangeNameText(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, desc3, bit 13 (8192), which feeds textCountOne.
     */
    private boolean onChangeCountText(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15, canBuy1, bit 15 (32768), which drives the visibility of tvRewardCountLabel.
     */
    private boolean onChangeFlagBool(ObservableField<Boolean> observableBoolean, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, canBuy2, bit 3 (8), which drives the visibility of tvRewardTitle.
     */
    private boolean onChangeEnabled(ObservableField<Boolean> observableBoolean, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, canBuy3, bit 12 (4096), which drives the visibility of tvItemName2.
     */
    private boolean onChangeVisible(ObservableField<Boolean> observableBoolean, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, icon1, bit 5 (32), the image URL for arrowLeft.
     */
    private boolean onChangeSubtitle(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, progress3, bit 6 (64), which feeds tvTip3.
     */
    private boolean onChangeTitleText(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16, icon2, bit 16 (65536), the image URL for arrowRight.
     */
    private boolean onChangeHint(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, icon3, bit 4 (16), the image URL for imageTabBadge.
     */
    private boolean onChangeLabel(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 20, price1, bit 20 (1048576), shown as text in tvRewardCount.
     */
    private boolean onChangeCountInt(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, price2, bit 9 (512), shown as text in tvTipsHeader.
     */
    private boolean onChangeLevel(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21, price3, bit 21 (2097152), shown as text in tvItemName1.
     */
    private boolean onChangeMaxLevel(ObservableField<Integer> observableInt, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17, range1, bit 17 (131072), which feeds textCountTwo.
     */
    private boolean onChangeDesc(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, range2, bit 8 (256), which feeds textRewardOne.
     */
    private boolean onChangeStatus(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19, range3, bit 19 (524288), which feeds textRewardTwo.
     */
    private boolean onChangeBadge(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, progress1, bit 7 (128), which feeds tvTip1.
     */
    private boolean onChangeCaption(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 18, progress2, bit 18 (262144), which feeds tvTip2.
     */
    private boolean onChangeFooter(ObservableField<String> observableString, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WishViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of this binding's own SECONDARY_CODE property before scheduling the
        // rebind.
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every access below checks it for null, so one pass sees
        // a single model even if setViewModel runs meanwhile.
        WishViewModel viewModel = this.mViewModel;
        ReplyCommand buy2Value;
        ReplyCommand buy1Value;
        ReplyCommand buy3Value;
        String imageUrl3Value;
        String titleText1Value;
        String descText2Value;
        String tipText3Value;
        int canBuy2Visibility;
        String tipText1Value;
        String count2Value;
        Drawable iconDrawable1Value;
        String titleText2Value;
        String descText1Value;
        String descText3Value;
        String imageUrl2Value;
        String titleText3Value;
        String imageUrl1Value;
        int canBuy1Visibility;
        String tipText2Value;
        String count3Value;
        String count1Value;
        int canBuy3Visibility;
        Drawable iconDrawable3Value;
        Drawable iconDrawable2Value;

        // Bits 0..21 follow the observed fields, bit 0x400000 forces a full rebind
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // 0x400003 is bit 22, bit 1 and bit 0, meaning a full rebind, a new view model or a
            // drawable2 change. Re-registering id 0 here follows whichever drawable2 field the
            // current model holds, and a null model or field gives a null drawable.
            if ((dirtyFlags & 0x400003L) != 0) {
                ObservableField<Drawable> viewModelIconDrawable2 = viewModel != null ? viewModel.drawable2 : null;
                updateRegistration(0, viewModelIconDrawable2);
                iconDrawable2Value = viewModelIconDrawable2 != null ? viewModelIconDrawable2.get() : null;
            } else {
                iconDrawable2Value = null;
            }

            // The three commands are plain fields rather than observables, so only bit 1 or bit 22
            // re-reads them; with a null model all three stay null.
            if ((dirtyFlags & 0x400002L) != 0 && viewModel != null) {
                buy2Value = viewModel.buySecondCommand;
                buy1Value = viewModel.buyFirstCommand;
                buy3Value = viewModel.buyThirdCommand;
            } else {
                buy2Value = null;
                buy3Value = null;
                buy1Value = null;
            }

            if ((dirtyFlags & 0x400006L) != 0) {
                ObservableField<String> viewModelDescText2 = viewModel != null ? viewModel.desc2 : null;
                updateRegistration(2, viewModelDescText2);
                descText2Value = viewModelDescText2 != null ? viewModelDescText2.get() : null;
            } else {
                descText2Value = null;
            }

            // canBuy2 example: a null field or null value unboxes to false, so tvRewardTitle
            // becomes GONE, while true gives VISIBLE.
            if ((dirtyFlags & 0x40000aL) != 0) {
                ObservableField<Boolean> viewModelCanBuy2 = viewModel != null ? viewModel.canBuy2 : null;
                updateRegistration(3, viewModelCanBuy2);
                boolean canBuy2 = ViewDataBinding.safeUnbox(viewModelCanBuy2 != null ? viewModelCanBuy2.get() : null);
                if ((dirtyFlags & 0x40000aL) != 0) {
                    if (canBuy2) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if (canBuy2) {
                    canBuy2Visibility = View.VISIBLE;
                } else {
                    canBuy2Visibility = View.GONE;
                }
            } else {
                // This 0 is never applied, because the visibility setter below is guarded by the
                // same mask.
                canBuy2Visibility = 0;
            }

            // The remaining blocks share one pattern: the mask is bit 22 | bit 1 | the field's own
            // bit, the field is re-registered under that id, then its current value or null is
            // read.
            if ((dirtyFlags & 0x400012L) != 0) {
                ObservableField<String> viewModelImageUrl3 = viewModel != null ? viewModel.icon3 : null;
                updateRegistration(4, viewModelImageUrl3);
                imageUrl3Value = viewModelImageUrl3 != null ? viewModelImageUrl3.get() : null;
            } else {
                imageUrl3Value = null;
            }

            if ((dirtyFlags & 0x400022L) != 0) {
                ObservableField<String> viewModelImageUrl1 = viewModel != null ? viewModel.icon1 : null;
                updateRegistration(5, viewModelImageUrl1);
                imageUrl1Value = viewModelImageUrl1 != null ? viewModelImageUrl1.get() : null;
            } else {
                imageUrl1Value = null;
            }

            if ((dirtyFlags & 0x400042L) != 0) {
                ObservableField<String> viewModelTipText3 = viewModel != null ? viewModel.progress3 : null;
                updateRegistration(6, viewModelTipText3);
                tipText3Value = viewModelTipText3 != null ? viewModelTipText3.get() : null;
            } else {
                tipText3Value = null;
            }

            if ((dirtyFlags & 0x400082L) != 0) {
                ObservableField<String> viewModelTipText1 = viewModel != null ? viewModel.progress1 : null;
                updateRegistration(7, viewModelTipText1);
                tipText1Value = viewModelTipText1 != null ? viewModelTipText1.get() : null;
            } else {
                tipText1Value = null;
            }

            if ((dirtyFlags & 0x400102L) != 0) {
                ObservableField<String> viewModelTitleText2 = viewModel != null ? viewModel.range2 : null;
                updateRegistration(8, viewModelTitleText2);
                titleText2Value = viewModelTitleText2 != null ? viewModelTitleText2.get() : null;
            } else {
                titleText2Value = null;
            }

            // Integers go through safeUnbox, so a null price shows as "0", and a price2 of 15
            // becomes the string "15" for tvTipsHeader.
            if ((dirtyFlags & 0x400202L) != 0) {
                ObservableField<Integer> viewModelCount2 = viewModel != null ? viewModel.price2 : null;
                updateRegistration(9, viewModelCount2);
                count2Value = String.valueOf(ViewDataBinding.safeUnbox(viewModelCount2 != null ? viewModelCount2.get() : null));
            } else {
                count2Value = null;
            }

            if ((dirtyFlags & 0x400402L) != 0) {
                ObservableField<Drawable> viewModelIconDrawable1 = viewModel != null ? viewModel.drawable1 : null;
                updateRegistration(10, viewModelIconDrawable1);
                iconDrawable1Value = viewModelIconDrawable1 != null ? viewModelIconDrawable1.get() : null;
            } else {
                iconDrawable1Value = null;
            }

            if ((dirtyFlags & 0x400802L) != 0) {
                ObservableField<Drawable> viewModelIconDrawable3 = viewModel != null ? viewModel.drawable3 : null;
                updateRegistration(11, viewModelIconDrawable3);
                iconDrawable3Value = viewModelIconDrawable3 != null ? viewModelIconDrawable3.get() : null;
            } else {
                iconDrawable3Value = null;
            }

            // Same handling as canBuy2, through bit 12, for the visibility of tvItemName2.
            if ((dirtyFlags & 0x401002L) != 0) {
                ObservableField<Boolean> viewModelCanBuy3 = viewModel != null ? viewModel.canBuy3 : null;
                updateRegistration(12, viewModelCanBuy3);
                boolean canBuy3 = ViewDataBinding.safeUnbox(viewModelCanBuy3 != null ? viewModelCanBuy3.get() : null);
                if ((dirtyFlags & 0x401002L) != 0) {
                    if (canBuy3) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (canBuy3) {
                    canBuy3Visibility = View.VISIBLE;
                } else {
                    canBuy3Visibility = View.GONE;
                }
            } else {
                canBuy3Visibility = 0;
            }

            if ((dirtyFlags & 0x402002L) != 0) {
                ObservableField<String> viewModelDescText3 = viewModel != null ? viewModel.desc3 : null;
                updateRegistration(13, viewModelDescText3);
                descText3Value = viewModelDescText3 != null ? viewModelDescText3.get() : null;
            } else {
                descText3Value = null;
            }

            if ((dirtyFlags & 0x404002L) != 0) {
                ObservableField<String> viewModelDescText1 = viewModel != null ? viewModel.desc1 : null;
                updateRegistration(14, viewModelDescText1);
                descText1Value = viewModelDescText1 != null ? viewModelDescText1.get() : null;
            } else {
                descText1Value = null;
            }

            // Same handling again, through bit 15, for the visibility of tvRewardCountLabel.
            if ((dirtyFlags & 0x408002L) != 0) {
                ObservableField<Boolean> viewModelCanBuy1 = viewModel != null ? viewModel.canBuy1 : null;
                updateRegistration(15, viewModelCanBuy1);
                boolean canBuy1 = ViewDataBinding.safeUnbox(viewModelCanBuy1 != null ? viewModelCanBuy1.get() : null);
                if ((dirtyFlags & 0x408002L) != 0) {
                    if (canBuy1) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if (canBuy1) {
                    canBuy1Visibility = View.VISIBLE;
                } else {
                    canBuy1Visibility = View.GONE;
                }
            } else {
                canBuy1Visibility = 0;
            }

            if ((dirtyFlags & 0x410002L) != 0) {
                ObservableField<String> viewModelImageUrl2 = viewModel != null ? viewModel.icon2 : null;
                updateRegistration(16, viewModelImageUrl2);
                imageUrl2Value = viewModelImageUrl2 != null ? viewModelImageUrl2.get() : null;
            } else {
                imageUrl2Value = null;
            }

            if ((dirtyFlags & 0x420002L) != 0) {
                ObservableField<String> viewModelTitleText1 = viewModel != null ? viewModel.range1 : null;
                updateRegistration(17, viewModelTitleText1);
                titleText1Value = viewModelTitleText1 != null ? viewModelTitleText1.get() : null;
            } else {
                titleText1Value = null;
            }

            if ((dirtyFlags & 0x440002L) != 0) {
                ObservableField<String> viewModelTipText2 = viewModel != null ? viewModel.progress2 : null;
                updateRegistration(18, viewModelTipText2);
                tipText2Value = viewModelTipText2 != null ? viewModelTipText2.get() : null;
            } else {
                tipText2Value = null;
            }

            if ((dirtyFlags & 0x480002L) != 0) {
                ObservableField<String> viewModelTitleText3 = viewModel != null ? viewModel.range3 : null;
                updateRegistration(19, viewModelTitleText3);
                titleText3Value = viewModelTitleText3 != null ? viewModelTitleText3.get() : null;
            } else {
                titleText3Value = null;
            }

            // 0x500002 is bit 22, bit 20 and bit 1; the resulting price1 string goes to
            // tvRewardCount.
            if ((dirtyFlags & 0x500002L) != 0) {
                ObservableField<Integer> viewModelCount1 = viewModel != null ? viewModel.price1 : null;
                updateRegistration(20, viewModelCount1);
                count1Value = String.valueOf(ViewDataBinding.safeUnbox(viewModelCount1 != null ? viewModelCount1.get() : null));
            } else {
                count1Value = null;
            }

            // 0x600002 is bit 22, bit 21 and bit 1; the resulting price3 string goes to
            // tvItemName1.
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<Integer> viewModelCount3 = viewModel != null ? viewModel.price3 : null;
                updateRegistration(21, viewModelCount3);
                count3Value = String.valueOf(ViewDataBinding.safeUnbox(viewModelCount3 != null ? viewModelCount3.get() : null));
            } else {
                count3Value = null;
            }
        } else {
            count1Value = null;
            canBuy3Visibility = 0;
            count2Value = null;
            count3Value = null;
            buy2Value = null;
            buy3Value = null;
            buy1Value = null;
            iconDrawable1Value = null;
            iconDrawable2Value = null;
            iconDrawable3Value = null;
            imageUrl3Value = null;
            canBuy1Visibility = 0;
            canBuy2Visibility = 0;
            imageUrl2Value = null;
            tipText2Value = null;
            imageUrl1Value = null;
            tipText3Value = null;
            descText1Value = null;
            descText2Value = null;
            descText3Value = null;
            titleText1Value = null;
            titleText2Value = null;
            titleText3Value = null;
            tipText1Value = null;
        }

        // Apply phase: each setter uses the same mask as the block that computed its value, so a
        // view is touched only when its source field, the view model or a full rebind is dirty.
        // buyFirst, buySecond and buyThird go to the three inherited click targets in that order.
        if ((dirtyFlags & 0x400002L) != 0) {
            ViewBindingAdapters.clickCommand(this.topDivider, buy1Value, false, 0);
            ViewBindingAdapters.clickCommand(this.tabBackgroundOne, buy2Value, false, 0);
            ViewBindingAdapters.clickCommand(this.tabBackgroundTwo, buy3Value, false, 0);
        }
        if ((dirtyFlags & 0x400022L) != 0) {
            // icon1, icon2 and icon3 are passed as image URLs to loadImage for arrowLeft,
            // arrowRight and imageTabBadge; all other loadImage arguments are fixed constants.
            ImageViewBindingAdapters.loadImage(this.arrowLeft, 0, imageUrl1Value, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x410002L) != 0) {
            ImageViewBindingAdapters.loadImage(this.arrowRight, 0, imageUrl2Value, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x400012L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageTabBadge, 0, imageUrl3Value, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            // The three price strings and the three canBuy visibilities alternate across the next
            // six private views.
            TextViewBindingAdapter.setText(this.tvRewardCount, count1Value);
        }
        if ((dirtyFlags & 0x408002L) != 0) {
            this.tvRewardCountLabel.setVisibility(canBuy1Visibility);
        }
        if ((dirtyFlags & 0x400202L) != 0) {
            TextViewBindingAdapter.setText(this.tvTipsHeader, count2Value);
        }
        if ((dirtyFlags & 0x40000aL) != 0) {
            this.tvRewardTitle.setVisibility(canBuy2Visibility);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemName1, count3Value);
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            this.tvItemName2.setVisibility(canBuy3Visibility);
        }
        if ((dirtyFlags & 0x400402L) != 0) {
            // The drawables go straight to the three icon views, and a null drawable is handed to
            // the adapter unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.ivItemIcon1, iconDrawable1Value);
        }
        if ((dirtyFlags & 0x400003L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemIcon2, iconDrawable2Value);
        }
        if ((dirtyFlags & 0x400802L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivItemIcon3, iconDrawable3Value);
        }
        if ((dirtyFlags & 0x400082L) != 0) {
            // progress1, progress2 and progress3 fill tvTip1, tvTip2 and tvTip3 in order.
            TextViewBindingAdapter.setText(this.tvTip1, tipText1Value);
        }
        if ((dirtyFlags & 0x440002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip2, tipText2Value);
        }
        if ((dirtyFlags & 0x400042L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip3, tipText3Value);
        }
        if ((dirtyFlags & 0x404002L) != 0) {
            // desc1, desc2 and desc3 fill textLabelOne, textLabelTwo and textCountOne, and range1,
            // range2 and range3 fill textCountTwo, textRewardOne and textRewardTwo.
            TextViewBindingAdapter.setText(this.textLabelOne, descText1Value);
        }
        if ((dirtyFlags & 0x400006L) != 0) {
            TextViewBindingAdapter.setText(this.textLabelTwo, descText2Value);
        }
        if ((dirtyFlags & 0x402002L) != 0) {
            TextViewBindingAdapter.setText(this.textCountOne, descText3Value);
        }
        if ((dirtyFlags & 0x420002L) != 0) {
            TextViewBindingAdapter.setText(this.textCountTwo, titleText1Value);
        }
        if ((dirtyFlags & 0x400102L) != 0) {
            TextViewBindingAdapter.setText(this.textRewardOne, titleText2Value);
        }
        if ((dirtyFlags & 0x480002L) != 0) {
            TextViewBindingAdapter.setText(this.textRewardTwo, titleText3Value);
        }
    }
}
