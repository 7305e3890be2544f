/*
 * Binds the shop detail layout to a ShopViewModel and to account balances read from AccountCenter,
 * turning observable values into text, visibility, enabled state, click commands, backgrounds and
 * slot images. setShopModel, invalidateAll or a change in any watched observable sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes only to the views whose masks overlap them. Bits 0 to 12 match the
 * observable slots that updateRegistration registers and onFieldChange dispatches, and bit 0x2000
 * forces every section to run. Inside executeBindings, higher bits set on the local copy record
 * which branch a condition took, so later sections can test them.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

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
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.view.activity.shop.ShopViewModel;

/**
 * Holds the extra views that the parent binding does not expose, plus the dirty-bit state that
 * drives executeBindings; the parent receives the shared views through its constructor.
 */
public class ShopDetailBinding extends ShopFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots for views that carry no expressions and so have no binding
     * tag for mapBindings to find.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 25 to 35 sit above the tagged views 0 to 24, so together they fill the 36-entry
        // array that the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.constraintLayout3, 25);
        sViewsWithIds.put(R.id.svRadioGroup, 26);
        sViewsWithIds.put(R.id.rbDress1, 27);
        sViewsWithIds.put(R.id.rbDress2, 28);
        sViewsWithIds.put(R.id.rbDress3, 29);
        sViewsWithIds.put(R.id.rbDress4, 30);
        sViewsWithIds.put(R.id.rbDress5, 31);
        sViewsWithIds.put(R.id.rbDress6, 32);
        sViewsWithIds.put(R.id.rbDress7, 33);
        sViewsWithIds.put(R.id.flDress, 34);
        sViewsWithIds.put(R.id.appCompatImageView15, 35);
    }

    // views
    @NonNull
    private final AppCompatTextView mDecorationCountText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mConstraintRoot;
    /**
     * One bit per observable slot (0x1 to 0x1000) plus 0x2000 for a full rebind; it starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x2000 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatTextView mGoldsText;
    @NonNull
    private final AppCompatTextView mLevelText;
    @NonNull
    private final AppCompatTextView mPriceText;
    @NonNull
    private final ConstraintLayout mConstraintPanel;

    /**
     * Inflation entry point: mapBindings walks the root's views into a 36-slot array, which the
     * private constructor then casts into fields.
     */
    public ShopDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to super is the number of observable slots, matching cases 0 to 12 in
     * onFieldChange.
     */
    private ShopDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.lanlalin.decorate.widget.DressLoadingView) bindings[3]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.ScrollView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[2]
        );
        // mapBindings finds bound views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.buyButton.setTag(null);
        this.avatarImage.setTag(null);
        this.diamondImage.setTag(null);
        this.giftImage.setTag(null);
        this.flashImage.setTag(null);
        this.snowImage.setTag(null);
        this.rankImage.setTag(null);
        this.arrowImage.setTag(null);
        this.selectImage.setTag(null);
        this.tipImage.setTag(null);
        this.titleText.setTag(null);
        this.bottomLayout.setTag(null);
        this.loadingView.setTag(null);
        this.listFrame.setTag(null);
        this.tabLayout.setTag(null);
        // Slots 0, 10, 21, 23, 24 and 9 go to private fields here rather than to the parent,
        // because only this class binds to them.
        this.mConstraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        this.mConstraintPanel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mConstraintPanel.setTag(null);
        this.mDecorationCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mDecorationCountText.setTag(null);
        this.mLevelText = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mLevelText.setTag(null);
        this.mPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mPriceText.setTag(null);
        this.mGoldsText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mGoldsText.setTag(null);
        this.categoryGroup.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full pass so
        // every view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000 rather than OR-ing, because every mask tested in
     * executeBindings includes 0x2000, so no other bit is needed to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including bits that no section of executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, for example slot 9 for the view model in setShopModel. Returning true
     * makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDecorationList((ObservableArrayList<ShopDecorationInfo>) object, fieldId);
            case 1:
                return onChangeDiamonds((ObservableField<Long>) object, fieldId);
            case 2:
                return onChangeSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeAccount((AccountCenter) object, fieldId);
            case 4:
                return onChangePriceValue((ObservableField<Long>) object, fieldId);
            case 5:
                return onChangeFreeFlag((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeSelectedFlag((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeDressType((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeLevelValue((ObservableField<Long>) object, fieldId);
            case 9:
                return onChangeViewModel((ShopViewModel) object, fieldId);
            case 10:
                return onChangeNameMap((ObservableMap<Long, String>) object, fieldId);
            case 11:
                return onChangeGDiamonds((ObservableField<Long>) object, fieldId);
            case 12:
                return onChangeGolds((ObservableField<Long>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, the view model's cartItems list: only fieldId 0 marks bit 0x1 dirty, and any other
     * fieldId is ignored so that no rebind follows.
     */
    private boolean onChangeDecorationList(ObservableArrayList<ShopDecorationInfo> DecorationList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the AccountCenter diamonds field; sets bit 0x2, which drives priceText.
     */
    private boolean onChangeDiamonds(ObservableField<Long> Diamonds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the view model's checkedId; sets bit 0x4 for the category radio group.
     */
    private boolean onChangeSelectedIndex(ObservableField<Integer> SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3; sets bit 0x8 on fieldId 0.
     */
    private boolean onChangeAccount(AccountCenter Account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the view model's goldTotal; sets bit 0x10 for mPriceText.
     */
    private boolean onChangePriceValue(ObservableField<Long> PriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the view model's loading flag; sets bit 0x20 for loadingView.
     */
    private boolean onChangeFreeFlag(ObservableField<Boolean> FreeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the view model's loaded flag; sets bit 0x40 for divider visibility.
     */
    private boolean onChangeSelectedFlag(ObservableField<Boolean> SelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the view model's tabIndex; sets bit 0x80 for the bottomLayout and mConstraintPanel
     * switch.
     */
    private boolean onChangeDressType(ObservableField<Integer> DressType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the view model's diamondTotal; sets bit 0x100 for mLevelText.
     */
    private boolean onChangeLevelValue(ObservableField<Long> LevelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the view model itself. Bit 0x200 is in every view-model mask, so a fieldId 0 change
     * re-reads all of its fields and commands.
     */
    private boolean onChangeViewModel(ShopViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the view model's iconUrls map; sets bit 0x400, which drives the eight slot images
     * and backgrounds.
     */
    private boolean onChangeNameMap(ObservableMap<Long, String> NameMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the AccountCenter gDiamonds field; sets bit 0x800 for nameText.
     */
    private boolean onChangeGDiamonds(ObservableField<Long> GDiamonds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the AccountCenter golds field; sets bit 0x1000 for mGoldsText.
     */
    private boolean onChangeGolds(ObservableField<Long> Golds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering the new model in slot 9 moves the listener from the old model to the new one.
     * Setting 0x200 then re-reads every model-derived value, and 197 is the variable id that
     * setVariable also accepts.
     */
    @Override
    public void setShopModel(@Nullable com.lanlalin.indiegame.view.activity.shop.ShopViewModel ShopModel) {
        updateRegistration(9, ShopModel);
        this.mShopModel = ShopModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Generic setter used by layout inflation or callers that only hold a variable id; only id 197
     * is handled, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (197 == variableId) {
            setShopModel((com.lanlalin.indiegame.view.activity.shop.ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during binding
     * sets fresh bits and triggers another pass instead of being lost. Each section computes
     * values only when its mask overlaps those bits, and each view write below uses the same mask.
     * The placeholder defaults in the else branches are therefore never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShopViewModel viewModel = mShopModel;
        String diamondsText;
        // Mask 0x2002 means the diamonds slot changed or a full rebind was requested; the field is
        // fetched from AccountCenter.newInstance() each time and re-registered in slot 1.
        // safeUnbox turns a null value into 0, so the text is then "0".
        if ((dirtyFlags & 0x2002L) != 0L) {
            ObservableField<Long> diamonds = AccountCenter.newInstance().diamonds;
            updateRegistration(1, diamonds);
            diamondsText = String.valueOf(ViewDataBinding.safeUnbox(diamonds != null ? diamonds.get() : null));
        } else {
            diamondsText = null;
        }
        boolean clothesEmpty;
        boolean faceEmpty;
        boolean shoeEmpty;
        boolean shoulderEmpty;
        boolean pantEmpty;
        boolean headEmpty;
        boolean backpackEmpty;
        String levelValueText;
        ReplyCommand clothesCommand;
        int dressTypeOneVisibility;
        int dressTypeTwoVisibility;
        ReplyCommand wingCommand;
        ReplyCommand closeCommand;
        ReplyCommand pantsCommand;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> tabCheckedCommand;
        ReplyCommand scarfCommand;
        int priceVisibility;
        boolean freeFlagValue;
        int selectedIndexValue;
        String priceValueText;
        int selectedVisibility;
        String faceImage;
        ReplyCommand hatCommand;
        ReplyCommand crownCommand;
        ReplyCommand shoesCommand;
        ReplyCommand buyCommand;
        ReplyCommand glassCommand;
        String crownImage;
        boolean crownEmpty;
        int tabLayoutVisibility;
        ReplyCommand topUpCommand;
        EchoesGLSurfaceView surfaceView;
        boolean hasDecorations;
        String shoulderImage;
        String headImage;
        String backpackImage;
        int levelVisibility;
        int countVisibility;
        String decorationCountText;
        String shoeImage;
        String pantImage;
        String clothesImage;
        // 0x27f5 is the union of bits 0, 2, 4 to 10 and 13, meaning every view-model-derived slot
        // plus the full-rebind bit. When none are set, the whole block is skipped and all derived
        // values fall back to their defaults.
        if ((0x27f5L & dirtyFlags) != 0L) {
            // A null model or null list counts as size 0. Example: three cart items give
            // decorationCountText "3", hasDecorations true, tabLayout VISIBLE (0) and the count
            // visible; zero items give tabLayout and the count GONE (8) and a disabled buy button.
            long listFlags = dirtyFlags & 0x2201L;
            if (listFlags != 0L) {
                ObservableArrayList<ShopDecorationInfo> decorationList;
                if (viewModel != null) {
                    decorationList = viewModel.cartItems;
                } else {
                    decorationList = null;
                }
                updateRegistration(0, decorationList);
                int size;
                if (decorationList != null) {
                    size = decorationList.size();
                } else {
                    size = 0;
                }
                boolean listEmpty = size == 0;
                hasDecorations = size > 0;
                decorationCountText = String.valueOf(size);
                if (listFlags != 0L) {
                    // Records on the local copy which way the list tests went; only the local copy
                    // is changed, and mDirtyFlags has already been cleared.
                    dirtyFlags |= listEmpty ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x2201L) != 0L) {
                    dirtyFlags |= hasDecorations ? 8796093022208L : 4398046511104L;
                }
                if (listEmpty) {
                    tabLayoutVisibility = 8;
                } else {
                    tabLayoutVisibility = 0;
                }
                if (hasDecorations) {
                    countVisibility = 0;
                } else {
                    countVisibility = 8;
                }
            } else {
                decorationCountText = null;
                tabLayoutVisibility = 0;
                countVisibility = 0;
                hasDecorations = false;
            }
            // Commands and the GL surface view are re-read only when the model itself changed or
            // on a full rebind; with a null model all of them stay null and are passed on as null
            // below.
            if ((dirtyFlags & 0x2200L) != 0L && viewModel != null) {
                topUpCommand = viewModel.topUpCommand;
                hatCommand = viewModel.hatCommand;
                pantsCommand = viewModel.pantsCommand;
                crownCommand = viewModel.crownCommand;
                buyCommand = viewModel.buyCommand;
                scarfCommand = viewModel.scarfCommand;
                shoesCommand = viewModel.shoesCommand;
                surfaceView = viewModel.glSurfaceView;
                glassCommand = viewModel.glassCommand;
                wingCommand = viewModel.wingCommand;
                closeCommand = viewModel.closeCommand;
                clothesCommand = viewModel.topsCommand;
            } else {
                pantsCommand = null;
                scarfCommand = null;
                hatCommand = null;
                crownCommand = null;
                topUpCommand = null;
                clothesCommand = null;
                shoesCommand = null;
                surfaceView = null;
                buyCommand = null;
                glassCommand = null;
                wingCommand = null;
                closeCommand = null;
            }
            // checkedId is re-registered in slot 2 on each pass, so a replaced model swaps the
            // observed field. A null field or null value unboxes to 0, and the tab command comes
            // from the same model.
            if ((dirtyFlags & 0x2204L) != 0L) {
                ObservableField<Integer> selectedIndex;
                if (viewModel != null) {
                    selectedIndex = viewModel.checkedId;
                    tabCheckedCommand = viewModel.tabCheckedCommand;
                } else {
                    selectedIndex = null;
                    tabCheckedCommand = null;
                }
                updateRegistration(2, selectedIndex);
                selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null);
            } else {
                selectedIndexValue = 0;
                tabCheckedCommand = null;
            }
            // goldTotal feeds mPriceText. Example: 120 gives text "120" and VISIBLE; 0 or null
            // gives text "0" and GONE (8).
            long priceFlags = dirtyFlags & 0x2210L;
            if (priceFlags != 0L) {
                ObservableField<Long> priceValue;
                if (viewModel != null) {
                    priceValue = viewModel.goldTotal;
                } else {
                    priceValue = null;
                }
                updateRegistration(4, priceValue);
                long price = ViewDataBinding.safeUnbox(priceValue != null ? priceValue.get() : null);
                priceValueText = String.valueOf(price);
                boolean priceZero = price == 0L;
                if (priceFlags != 0L) {
                    dirtyFlags |= priceZero ? 36028797018963968L : 18014398509481984L;
                }
                if (priceZero) {
                    priceVisibility = 8;
                } else {
                    priceVisibility = 0;
                }
            } else {
                priceVisibility = 0;
                priceValueText = null;
            }
            // The loading flag goes to the loading view as-is; a null field or value unboxes to
            // false.
            if ((dirtyFlags & 0x2220L) != 0L) {
                ObservableField<Boolean> freeFlag;
                if (viewModel != null) {
                    freeFlag = viewModel.loading;
                } else {
                    freeFlag = null;
                }
                updateRegistration(5, freeFlag);
                freeFlagValue = ViewDataBinding.safeUnbox(freeFlag != null ? freeFlag.get() : null);
            } else {
                freeFlagValue = false;
            }
            // The loaded flag is inverted into divider visibility: true makes divider GONE (8),
            // while false or null leaves it VISIBLE (0).
            long selectedFlags = dirtyFlags & 0x2240L;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> selectedFlag;
                if (viewModel != null) {
                    selectedFlag = viewModel.loaded;
                } else {
                    selectedFlag = null;
                }
                updateRegistration(6, selectedFlag);
                boolean selected = ViewDataBinding.safeUnbox(selectedFlag != null ? selectedFlag.get() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 35184372088832L : 17592186044416L;
                }
                if (selected) {
                    selectedVisibility = 8;
                } else {
                    selectedVisibility = 0;
                }
            } else {
                selectedVisibility = 0;
            }
            // tabIndex chooses which panel shows. Example: 1 shows bottomLayout and hides
            // mConstraintPanel, 2 does the reverse, and any other value, including null unboxed to
            // 0, hides both (8).
            long dressTypeFlags = dirtyFlags & 0x2280L;
            if (dressTypeFlags != 0L) {
                ObservableField<Integer> dressType;
                if (viewModel != null) {
                    dressType = viewModel.tabIndex;
                } else {
                    dressType = null;
                }
                updateRegistration(7, dressType);
                int type = ViewDataBinding.safeUnbox(dressType != null ? dressType.get() : null);
                boolean typeTwo = type == 2;
                boolean typeOne = type == 1;
                if (dressTypeFlags != 0L) {
                    dirtyFlags |= typeTwo ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x2280L) != 0L) {
                    dirtyFlags |= typeOne ? 562949953421312L : 281474976710656L;
                }
                if (typeTwo) {
                    dressTypeTwoVisibility = 0;
                } else {
                    dressTypeTwoVisibility = 8;
                }
                if (typeOne) {
                    dressTypeOneVisibility = 0;
                } else {
                    dressTypeOneVisibility = 8;
                }
            } else {
                dressTypeOneVisibility = 0;
                dressTypeTwoVisibility = 0;
            }
            // diamondTotal feeds mLevelText the same way goldTotal feeds mPriceText: a value of 0
            // gives text "0" and hides the view.
            long levelFlags = dirtyFlags & 0x2300L;
            if (levelFlags != 0L) {
                ObservableField<Long> levelValue;
                if (viewModel != null) {
                    levelValue = viewModel.diamondTotal;
                } else {
                    levelValue = null;
                }
                updateRegistration(8, levelValue);
                long level = ViewDataBinding.safeUnbox(levelValue != null ? levelValue.get() : null);
                levelValueText = String.valueOf(level);
                boolean levelZero = level == 0L;
                if (levelFlags != 0L) {
                    dirtyFlags |= levelZero ? 33554432L : 16777216L;
                }
                if (levelZero) {
                    levelVisibility = 8;
                } else {
                    levelVisibility = 0;
                }
            } else {
                levelVisibility = 0;
                levelValueText = null;
            }
            // Each slot's image string is looked up by a fixed Long key: 15 crown, 8 clothes, 12
            // face, 10 shoe, 13 shoulder, 9 pant, 11 head, 14 backpack. A missing key or a null
            // map yields null, which TextUtils.isEmpty treats as empty.
            long nameFlags = dirtyFlags & 0x2600L;
            if (nameFlags != 0L) {
                ObservableMap<Long, String> nameMap;
                if (viewModel != null) {
                    nameMap = viewModel.iconUrls;
                } else {
                    nameMap = null;
                }
                updateRegistration(10, nameMap);
                if (nameMap != null) {
                    crownImage = nameMap.get(15L);
                    clothesImage = nameMap.get(8L);
                    faceImage = nameMap.get(12L);
                    shoeImage = nameMap.get(10L);
                    shoulderImage = nameMap.get(13L);
                    pantImage = nameMap.get(9L);
                    headImage = nameMap.get(11L);
                    backpackImage = nameMap.get(14L);
                } else {
                    backpackImage = null;
                    crownImage = null;
                    clothesImage = null;
                    faceImage = null;
                    shoeImage = null;
                    shoulderImage = null;
                    pantImage = null;
                    headImage = null;
                }
                crownEmpty = TextUtils.isEmpty(crownImage);
                clothesEmpty = TextUtils.isEmpty(clothesImage);
                faceEmpty = TextUtils.isEmpty(faceImage);
                shoeEmpty = TextUtils.isEmpty(shoeImage);
                shoulderEmpty = TextUtils.isEmpty(shoulderImage);
                pantEmpty = TextUtils.isEmpty(pantImage);
                headEmpty = TextUtils.isEmpty(headImage);
                backpackEmpty = TextUtils.isEmpty(backpackImage);
                // Each isEmpty result sets one of two bits. The "not empty" bit is the one the
                // "Empty" comparisons below test, so a string is only compared when it is
                // non-empty.
                if (nameFlags != 0L) {
                    dirtyFlags |= crownEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= clothesEmpty ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= faceEmpty ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= shoeEmpty ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= shoulderEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= pantEmpty ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= headEmpty ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= backpackEmpty ? 549755813888L : 274877906944L;
                }
            } else {
                pantImage = null;
                headImage = null;
                faceImage = null;
                clothesEmpty = false;
                faceEmpty = false;
                shoeEmpty = false;
                shoulderEmpty = false;
                pantEmpty = false;
                headEmpty = false;
                backpackEmpty = false;
                crownImage = null;
                clothesImage = null;
                crownEmpty = false;
                shoeImage = null;
                shoulderImage = null;
                backpackImage = null;
            }
        } else {
            pantImage = null;
            headImage = null;
            faceImage = null;
            backpackImage = null;
            shoeImage = null;
            decorationCountText = null;
            crownImage = null;
            clothesImage = null;
            shoulderImage = null;
            crownEmpty = false;
            countVisibility = 0;
            tabLayoutVisibility = 0;
            hasDecorations = false;
            priceVisibility = 0;
            freeFlagValue = false;
            surfaceView = null;
            topUpCommand = null;
            shoesCommand = null;
            glassCommand = null;
            hatCommand = null;
            crownCommand = null;
            buyCommand = null;
            clothesEmpty = false;
            faceEmpty = false;
            shoeEmpty = false;
            shoulderEmpty = false;
            pantEmpty = false;
            headEmpty = false;
            backpackEmpty = false;
            levelVisibility = 0;
            pantsCommand = null;
            dressTypeTwoVisibility = 0;
            wingCommand = null;
            levelValueText = null;
            scarfCommand = null;
            closeCommand = null;
            selectedVisibility = 0;
            clothesCommand = null;
            tabCheckedCommand = null;
            priceValueText = null;
            selectedIndexValue = 0;
            dressTypeOneVisibility = 0;
        }
        // Only a full rebind reaches this; the DebugFlags.DEBUG test records its branch on the
        // local copy, and the same flag is read again when setting tipImage visibility.
        long initialFlags = dirtyFlags & 0x2000L;
        if (initialFlags != 0L && initialFlags != 0L) {
            dirtyFlags |= ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? 2097152L : 1048576L;
        }
        String gDiamondsText;
        // Same pattern as diamonds, for gDiamonds in slot 11: re-fetched from
        // AccountCenter.newInstance(), registered, and shown as "0" when null.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ObservableField<Long> gDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(11, gDiamonds);
            gDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(gDiamonds != null ? gDiamonds.get() : null));
        } else {
            gDiamondsText = null;
        }
        String goldsText;
        // golds in slot 12 follows the same pattern, feeding mGoldsText.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ObservableField<Long> golds = AccountCenter.newInstance().golds;
            updateRegistration(12, golds);
            goldsText = String.valueOf(ViewDataBinding.safeUnbox(golds != null ? golds.get() : null));
        } else {
            goldsText = null;
        }
        // "Empty" in the name map means no item is worn in that slot
        boolean noPant;
        // Runs only when the pant bit for a non-empty string was set earlier; otherwise noPant
        // starts false and is forced true below if the string was empty.
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            noPant = TextUtils.equals(pantImage, "Empty");
        } else {
            noPant = false;
        }
        boolean noHead;
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            noHead = TextUtils.equals(headImage, "Empty");
        } else {
            noHead = false;
        }
        boolean noFace;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            noFace = TextUtils.equals(faceImage, "Empty");
        } else {
            noFace = false;
        }
        boolean noBackpack;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            noBackpack = TextUtils.equals(backpackImage, "Empty");
        } else {
            noBackpack = false;
        }
        boolean noShoe;
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            noShoe = TextUtils.equals(shoeImage, "Empty");
        } else {
            noShoe = false;
        }
        boolean noCrown;
        if ((dirtyFlags & 0x400000000L) != 0L) {
            noCrown = TextUtils.equals(crownImage, "Empty");
        } else {
            noCrown = false;
        }
        boolean noClothes;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            noClothes = TextUtils.equals(clothesImage, "Empty");
        } else {
            noClothes = false;
        }
        boolean noShoulder;
        if ((dirtyFlags & 0x40000L) != 0L) {
            noShoulder = TextUtils.equals(shoulderImage, "Empty");
        } else {
            noShoulder = false;
        }
        // From here each slot is treated as unworn when its string is empty or equals "Empty".
        // Example: crown null gives noCrown true and the crown icon background, while a non-empty
        // value other than "Empty" gives the shared clothing-shape background.
        long nameMapFlags = dirtyFlags & 0x2600L;
        Drawable pantBackground;
        Drawable shoeBackground;
        Drawable faceBackground;
        Drawable headBackground;
        Drawable backpackBackground;
        Drawable shoulderBackground;
        Drawable crownBackground;
        Drawable clothesBackground;
        // Merges the empty checks into the no* flags; this must run after the "Empty" comparisons,
        // because those only covered non-empty strings.
        if (nameMapFlags != 0L) {
            if (shoulderEmpty) {
                noShoulder = true;
            }
            if (crownEmpty) {
                noCrown = true;
            }
            if (clothesEmpty) {
                noClothes = true;
            }
            if (backpackEmpty) {
                noBackpack = true;
            }
            if (faceEmpty) {
                noFace = true;
            }
            if (headEmpty) {
                noHead = true;
            }
            if (shoeEmpty) {
                noShoe = true;
            }
            if (pantEmpty) {
                noPant = true;
            }
            if (nameMapFlags != 0L) {
                dirtyFlags |= noShoulder ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noCrown ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noClothes ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noBackpack ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noFace ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noHead ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noShoe ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= noPant ? 144115188075855872L : 72057594037927936L;
            }
            // Unworn slots show their own dress icon as the background, and worn slots share
            // bg_shop_detail_clothing_shape; the drawable is resolved through the view that will
            // receive it.
            shoulderBackground = noShoulder ? ViewDataBinding.getDrawableFromResource(this.snowImage, R.drawable.ic_dress_shoulder)
                    : ViewDataBinding.getDrawableFromResource(this.snowImage, R.drawable.bg_shop_detail_clothing_shape);
            if (noCrown) {
                crownBackground = ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_dress_ornaments_crown);
            } else {
                crownBackground = ViewDataBinding.getDrawableFromResource(this.avatarImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            clothesBackground = noClothes ? ViewDataBinding.getDrawableFromResource(this.rankImage, R.drawable.ic_dress_clothes)
                    : ViewDataBinding.getDrawableFromResource(this.rankImage, R.drawable.bg_shop_detail_clothing_shape);
            if (noBackpack) {
                backpackBackground = ViewDataBinding.getDrawableFromResource(this.giftImage, R.drawable.ic_dress_backpack);
            } else {
                backpackBackground = ViewDataBinding.getDrawableFromResource(this.giftImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (noFace) {
                faceBackground = ViewDataBinding.getDrawableFromResource(this.flashImage, R.drawable.ic_dress_face);
            } else {
                faceBackground = ViewDataBinding.getDrawableFromResource(this.flashImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (noHead) {
                headBackground = ViewDataBinding.getDrawableFromResource(this.diamondImage, R.drawable.ic_dress_head);
            } else {
                headBackground = ViewDataBinding.getDrawableFromResource(this.diamondImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (noShoe) {
                shoeBackground = ViewDataBinding.getDrawableFromResource(this.selectImage, R.drawable.ic_dress_shoe);
            } else {
                shoeBackground = ViewDataBinding.getDrawableFromResource(this.selectImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
            if (noPant) {
                pantBackground = ViewDataBinding.getDrawableFromResource(this.arrowImage, R.drawable.ic_dress_pant);
            } else {
                pantBackground = ViewDataBinding.getDrawableFromResource(this.arrowImage,
                        R.drawable.bg_shop_detail_clothing_shape);
            }
        } else {
            shoulderBackground = null;
            faceBackground = null;
            backpackBackground = null;
            clothesBackground = null;
            crownBackground = null;
            headBackground = null;
            pantBackground = null;
            shoeBackground = null;
        }
        // Applies the list-derived values together, so buyButton is enabled exactly when the count
        // text is visible.
        if ((dirtyFlags & 0x2201L) != 0L) {
            this.buyButton.setEnabled(hasDecorations);
            this.tabLayout.setVisibility(tabLayoutVisibility);
            TextViewBindingAdapter.setText(this.mDecorationCountText, decorationCountText);
            this.mDecorationCountText.setVisibility(countVisibility);
        }
        int tipVisibility;
        // tipVisibility is 0 on both branches; it is used only as the non-debug visibility for
        // tipImage.
        if ((dirtyFlags & 0x2200L) != 0L) {
            tipVisibility = 0;
            // Each click target gets its command from the model: buyButton buy, avatarImage crown,
            // diamondImage hat, giftImage wing, flashImage glass, snowImage scarf, rankImage tops,
            // arrowImage pants, selectImage shoes, tipImage top-up and titleText close.
            ViewBindingAdapters.clickCommand(this.buyButton, buyCommand, false);
            ViewBindingAdapters.clickCommand(this.avatarImage, crownCommand, false);
            ViewBindingAdapters.clickCommand(this.diamondImage, hatCommand, false);
            ViewBindingAdapters.clickCommand(this.giftImage, wingCommand, false);
            ViewBindingAdapters.clickCommand(this.flashImage, glassCommand, false);
            ViewBindingAdapters.clickCommand(this.snowImage, scarfCommand, false);
            ViewBindingAdapters.clickCommand(this.rankImage, clothesCommand, false);
            ViewBindingAdapters.clickCommand(this.arrowImage, pantsCommand, false);
            ViewBindingAdapters.clickCommand(this.selectImage, shoesCommand, false);
            ViewBindingAdapters.clickCommand(this.tipImage, topUpCommand, false);
            ViewBindingAdapters.clickCommand(this.titleText, closeCommand, false);
            // The view model's glSurfaceView is handed to listFrame only when the model changes or
            // on a full rebind, never on field-only changes.
            ViewGroupBindingAdapters.addView(this.listFrame, surfaceView);
        } else {
            tipVisibility = 0;
        }
        // The background is set before loadImage for each slot, and loadImage receives the raw map
        // string even when it is "Empty" or null; which view shows which slot follows the key
        // order given at the lookup above.
        if ((dirtyFlags & 0x2600L) != 0L) {
            ViewBindingAdapter.setBackground(this.avatarImage, crownBackground);
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, crownImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.diamondImage, headBackground);
            ImageViewBindingAdapters.loadImage(this.diamondImage, 0, headImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.giftImage, backpackBackground);
            ImageViewBindingAdapters.loadImage(this.giftImage, 0, backpackImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.flashImage, faceBackground);
            ImageViewBindingAdapters.loadImage(this.flashImage, 0, faceImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.snowImage, shoulderBackground);
            ImageViewBindingAdapters.loadImage(this.snowImage, 0, shoulderImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.rankImage, clothesBackground);
            ImageViewBindingAdapters.loadImage(this.rankImage, 0, clothesImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.arrowImage, pantBackground);
            ImageViewBindingAdapters.loadImage(this.arrowImage, 0, pantImage, 0, 0, false, false, false, false, 0.0F, null);
            ViewBindingAdapter.setBackground(this.selectImage, shoeBackground);
            ImageViewBindingAdapters.loadImage(this.selectImage, 0, shoeImage, 0, 0, false, false, false, false, 0.0F, null);
        }
        // Runs only on a full rebind: DEBUG true makes tipImage INVISIBLE (4), otherwise it is
        // VISIBLE; a null flag unboxes to false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.tipImage.setVisibility(ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? 4 : tipVisibility);
        }
        if ((dirtyFlags & 0x2280L) != 0L) {
            // dressTypeOneVisibility and dressTypeTwoVisibility are never both VISIBLE after a
            // real pass, since tabIndex cannot equal both 1 and 2.
            this.bottomLayout.setVisibility(dressTypeOneVisibility);
            this.mConstraintPanel.setVisibility(dressTypeTwoVisibility);
        }
        // Passes the unboxed loading flag to the loading view's binding adapter.
        if ((0x2220L & dirtyFlags) != 0L) {
            LoadingViewBindingAdapters.setLoading(this.loadingView, freeFlagValue);
        }
        // Text and visibility are written together, so a diamondTotal of 0 leaves the text "0" in
        // a hidden view.
        if ((0x2300L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mLevelText, levelValueText);
            this.mLevelText.setVisibility(levelVisibility);
        }
        // goldTotal text and visibility go to mPriceText in the same way; note that the parent's
        // priceText field shows account diamonds instead.
        if ((0x2210L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mPriceText, priceValueText);
            this.mPriceText.setVisibility(priceVisibility);
        }
        // Only account golds changes or a full rebind update mGoldsText.
        if ((dirtyFlags & 0x3000L) != 0L) {
            TextViewBindingAdapter.setText(this.mGoldsText, goldsText);
        }
        // The adapter receives both the command and the current checked index, so one call covers
        // the listener and the selection.
        if ((0x2204L & dirtyFlags) != 0L) {
            RadioGroupBindingAdapters.onCheckedChangeListener(this.categoryGroup, tabCheckedCommand, selectedIndexValue);
        }
        // priceText shows the account diamonds count computed at the top of this method.
        if ((0x2002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, diamondsText);
        }
        // nameText shows the account gDiamonds count.
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, gDiamondsText);
        }
        // divider is hidden once the model reports loaded as true.
        if ((dirtyFlags & 0x2240L) != 0L) {
            this.divider.setVisibility(selectedVisibility);
        }
    }
}
