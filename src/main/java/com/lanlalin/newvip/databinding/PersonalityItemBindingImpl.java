/*
 * Binds one personalization row to a NameplateItemViewModel. Each source owns a bit in
 * mDirtyFlags: 0x1 text color, 0x2 show-price, 0x4 not-owned, 0x8 price text, 0x10 the
 * selected-personality holder, 0x20 the view model, 0x40 level text, 0x80 its vip property, and
 * 0x100 invalidateAll. The setter and onFieldChange set bits and request a rebind. executeBindings
 * takes and clears the bits, recomputes only the values whose masks hit, registers the fields it
 * reads, and updates only the matching views.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Personality;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.personalization.NameplateItemViewModel;

public class PersonalityItemBindingImpl extends PersonalityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds every view through its layout tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This background view shows the highlight drawable when the row's personality is the selected
     * one. It is kept here because the base class has no field for it.
     */
    @NonNull
    private final View selectedView;
    // 对象 记录差异
    private long mDirtyFlags = -1L;

    /**
     * 8 is the size of the bindings array: the root plus seven tagged views.
     */
    public PersonalityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 8, sIncludes,
                                sViewsWithIds));

    }

    // get Variable 状态会更新 对内部变量进行更新
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModelId is accepted. A value that is not a NameplateItemViewModel throws
        // ClassCastException, and any other id returns false.
        if (BindingVariableIds.viewModelId == variableId) {
            setPersonalizationItem((NameplateItemViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 对象属性 状态改变后。执行方法 更新内部变量对象
    public void setPersonalizationItem(@Nullable NameplateItemViewModel PersonalizationItem) {
        // Slot 5 routes the model's own notices to onChangeItem. That handler marks 0x20 for a
        // whole-object change or 0x80 for a vip change.
        updateRegistration(5, PersonalizationItem);
        this.personalizationItem = PersonalizationItem;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one lock, so a change arriving during this pass gets
        // its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NameplateItemViewModel viewModel = personalizationItem;
        String personalizationItemLevelText = null;
        String valueResource;
        Drawable valueSelectedDrawable;
        int personalizationItemTextColor;
        int personalizationItemShowPriceVisibleViewGONEVISIBLE;
        String personalizationItemPriceText;
        ReplyCommand personalizationItemSelectCommand;
        ReplyCommand personalizationItemBuyCommand;
        int personalizationItemNotOwnedVisibleViewINVISIBLEVISIBLE;

        // 0x1ff is every source bit from 0x1 to 0x100. With none set, every value falls back to
        // null or 0 and no view below is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1b0 joins invalidateAll, vip, the view model and the holder, because the selection
            // check needs both the item's resource and the holder's current value.
            long selectionFlags = dirtyFlags & 0x1b0L;
            if (selectionFlags != 0) {
                Personality personalizationItemItem;
                ObservableField<Personality> personalizationItemPersonalityField;
                if (viewModel != null) {
                    // read value.item
                    personalizationItemItem = viewModel.getItem();
                    // read value.personalityField
                    personalizationItemPersonalityField = viewModel.getHolder();
                } else {
                    personalizationItemItem = null;
                    personalizationItemPersonalityField = null;
                }
                // Registering before reading means a later set on the holder marks 0x10 and reruns
                // this block. With a null view model the argument is null and the slot's earlier
                // listener is dropped.
                updateRegistration(4, personalizationItemPersonalityField);

                // read value.item.getResource()
                valueResource = (personalizationItemItem != null) ? personalizationItemItem.getResource() : null;
                // read value.personalityField.get()
                Personality selectedPersonality = (personalizationItemPersonalityField != null) ? personalizationItemPersonalityField.get() : null;
                // read value.personalityField.get().getResource()
                String selectedResource = (selectedPersonality != null) ? selectedPersonality.getResource() : null;
                // Any null on either side makes this false. Example: item resource "a" and
                // selected resource "a" give true and the highlight drawable; a null holder value
                // gives false and a null background.
                boolean getResourceValueEqualsValue = (selectedResource != null) ? selectedResource.equals(valueResource) : false;
                if (selectionFlags != 0) {
                    if (getResourceValueEqualsValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // the selected item gets the highlight background
                valueSelectedDrawable = getResourceValueEqualsValue ? AppCompatResources.getDrawable(selectedView.getContext(), R.drawable.newvip_ic_person_item_select_bg) : null;
            } else {
                valueResource = null;
                valueSelectedDrawable = null;
            }
            // 0x121 adds the text color field to invalidateAll and the view model. safeUnbox turns
            // a null Integer into color 0.
            if ((dirtyFlags & 0x121L) != 0) {
                // read value.textColor
                ObservableField<Integer> textColorField = (viewModel != null) ? viewModel.getTextColor() : null;
                updateRegistration(0, textColorField);

                // read value.textColor.get()
                personalizationItemTextColor = ViewDataBinding.safeUnbox(textColorField != null ? textColorField.get() : null);
            } else {
                personalizationItemTextColor = 0;
            }
            // The two commands depend only on the view model, so mask 0x120 reads them again just
            // on invalidateAll or a new model. A null model leaves both null.
            if ((dirtyFlags & 0x120L) != 0 && viewModel != null) {
                // read value.selectCommand
                personalizationItemSelectCommand = viewModel.getSelectCommand();
                // read value.buyCommand
                personalizationItemBuyCommand = viewModel.getBuyCommand();
            } else {
                personalizationItemSelectCommand = null;
                personalizationItemBuyCommand = null;
            }
            // 0x122 adds the show-price field. A null field or value unboxes to false, which hides
            // iconView with GONE.
            long showPriceFlags = dirtyFlags & 0x122L;
            if (showPriceFlags != 0) {
                // read value.showPrice
                ObservableField<Boolean> showPriceField = (viewModel != null) ? viewModel.getShowPrice() : null;
                updateRegistration(1, showPriceField);

                // read value.showPrice.get()
                boolean showPriceFieldGet = ViewDataBinding.safeUnbox(showPriceField != null ? showPriceField.get() : null);
                if (showPriceFlags != 0) {
                    if (showPriceFieldGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                personalizationItemShowPriceVisibleViewGONEVISIBLE = showPriceFieldGet ? View.VISIBLE : View.GONE;
            } else {
                personalizationItemShowPriceVisibleViewGONEVISIBLE = 0;
            }
            // 0x124 adds the not-owned field. False or null gives INVISIBLE, so visibleView keeps
            // its layout space while hidden.
            long notOwnedFlags = dirtyFlags & 0x124L;
            if (notOwnedFlags != 0) {
                // read value.notOwned
                ObservableField<Boolean> notOwnedField = (viewModel != null) ? viewModel.getNotOwned() : null;
                updateRegistration(2, notOwnedField);

                // read value.notOwned.get()
                boolean notOwnedFieldGet = ViewDataBinding.safeUnbox(notOwnedField != null ? notOwnedField.get() : null);
                if (notOwnedFlags != 0) {
                    if (notOwnedFieldGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read value.notOwned.get()  ? View.VISIBLE : View.INVISIBLE
                personalizationItemNotOwnedVisibleViewINVISIBLEVISIBLE = notOwnedFieldGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                personalizationItemNotOwnedVisibleViewINVISIBLEVISIBLE = 0;
            }
            // 0x128 adds the price text field, whose value goes to titleText.
            if ((dirtyFlags & 0x128L) != 0) {
                // read value.priceText
                ObservableField<String> priceTextField = (viewModel != null) ? viewModel.getPriceText() : null;
                updateRegistration(3, priceTextField);

                // read value.priceText.get()
                personalizationItemPriceText = (priceTextField != null) ? priceTextField.get() : null;
            } else {
                personalizationItemPriceText = null;
            }
            // 0x160 adds the level text field, whose value goes to nameText. A null field leaves
            // the text null.
            if ((dirtyFlags & 0x160L) != 0) {
                // read value.levelText
                ObservableField<String> levelTextField = (viewModel != null) ? viewModel.getLevelText() : null;
                updateRegistration(6, levelTextField);

                // read value.levelText.get()
                if (levelTextField != null) {
                    personalizationItemLevelText = levelTextField.get();
                }
            }
        } else {
            personalizationItemLevelText = null;
            valueResource = null;
            valueSelectedDrawable = null;
            personalizationItemPriceText = null;
            personalizationItemSelectCommand = null;
            personalizationItemBuyCommand = null;
            personalizationItemShowPriceVisibleViewGONEVISIBLE = 0;
            personalizationItemTextColor = 0;
            personalizationItemNotOwnedVisibleViewINVISIBLEVISIBLE = 0;
        }
        // Each view update checks the same mask as the value it uses, so a value left at its
        // default is never applied. Example: after only the text color field changes, dirtyFlags
        // is 0x1 and only the 0x121 checks pass, so titleText.setTextColor is the sole call.
        if ((dirtyFlags & 0x122L) != 0) {
            this.iconView.setVisibility(personalizationItemShowPriceVisibleViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // 0x1a0 leaves out the holder bit 0x10 because the avatar uses only the item's own
            // resource. valueResource still comes from the 0x1b0 block, which covers every bit of
            // 0x1a0.
            AvatarLayoutBindingAdapters.setBrandImageView(this.avatarLayout, valueResource, true, true);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            ViewBindingAdapter.setBackground(this.selectedView, valueSelectedDrawable);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, personalizationItemPriceText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.titleText.setTextColor(personalizationItemTextColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personalizationItemLevelText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindingAdapters.clickCommand(this.clickView, personalizationItemSelectCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.visibleView, personalizationItemBuyCommand, false, 0);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.visibleView.setVisibility(personalizationItemNotOwnedVisibleViewINVISIBLEVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100, which every mask in executeBindings includes, so the next pass
            // recomputes and reapplies everything.
            mDirtyFlags = 0x100L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 are the slots passed to updateRegistration. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeIconVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemField((ObservableField<Personality>) object, fieldId);
            case 5 :
                return onChangeItem((NameplateItemViewModel) object, fieldId);
            case 6 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(NameplateItemViewModel ViewModel, int fieldId) {
        // Any notice other than the catch-all or vip is ignored and causes no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingVariableIds.vip) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler below sets only its own source bit and answers true only for the
     * catch-all id. Returning true is what lets the base class request a rebind.
     */
    private boolean onChangeTextColor(ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconVisible(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubVisible(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemField(ObservableField<Personality> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private PersonalityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6. The base class gets iconView from index 6,
        // avatarLayout from 3, titleText from 7, nameText from 4, clickView from 1 and visibleView
        // from 5.
        super(bindingComponent, root, 7
                , (ImageView) bindings[6]
                , (BrandLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (View) bindings[5]
        );
        this.iconView.setTag(null);
        this.avatarLayout.setTag(null);
        // The root sits at index 0 and selectedView at index 2, and neither goes to the base
        // class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView = (View) bindings[2];
        this.selectedView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.clickView.setTag(null);
        this.visibleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x100 and schedules the first full pass.
        invalidateAll();
    }
}
