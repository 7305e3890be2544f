/*
 * Concrete data binding for a two-tab weekly free screen, driven by a WeekFreeViewModel. It embeds
 * an included toolbar binding. The view model and its observable fields are registered in slots 0
 * to 4, and a change in any of them only sets a dirty bit. executeBindings then applies the
 * matching groups. The current index picks the tab icons, the text colours and the pager page. The
 * items list and item binding set the pager adapter. The checked-id field and a command drive the
 * radio group, and a tab command is hooked to pager scroll changes. Invalidation, pending checks
 * and lifecycle owner are all passed on to the included toolbar binding, and its bindings run at
 * the end of each pass.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

public class WeekFreeTabBinding extends WeekFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots. The toolbar layout included in the root (slot 0) is bound at
        // slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"newvip_toolbar_level_view"},
            new int[] {7},
            new int[] {R.layout.newvip_toolbar_level_view});
        // Views with an id but no binding tag, in slots 8 to 12: two plain views, the title text
        // and the two radio buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.v_radio, 10);
        sViewsWithIds.put(R.id.rb_suit, 11);
        sViewsWithIds.put(R.id.rb_single, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.NoScrollViewPager viewPager;

    public WeekFreeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-entry array from the tags, the include table
        // and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WeekFreeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots (0 to 4) are used by updateRegistration. The arguments are cast
        // from their slots: images 4 and 2, radio buttons 12 and 11, group 1, toolbar 7, texts 5,
        // 3 and 9, and views 8 and 10.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[1]
            , (com.lanlalin.newvip.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[6];
        this.viewPager.setTag(null);
        this.radioGroup.setTag(null);
        // Links the toolbar binding as a child of this one, so it is tied to this binding rather
        // than bound on its own.
        setContainedBinding(this.includedLayout);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it alone triggers setSmoothScroll(false).
                // The child binding is invalidated as well, so both refresh in the next pass.
                mDirtyFlags = 0x20L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included toolbar binding has its own unbound changes.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setWeekFree((com.lanlalin.newvip.view.weekfree.WeekFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekFree(@Nullable com.lanlalin.newvip.view.weekfree.WeekFreeViewModel WeekFree) {
        // The view model is registered in slot 4, so a notifyChange on it (field id _all) sets
        // 0x10. Every group mask except the bare 0x20 check contains 0x10, so all bindings but
        // setSmoothScroll are refreshed.
        updateRegistration(4, WeekFree);
        this.mWeekFree = WeekFree;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle owner.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: 0 getCurrentIndex is 0x1, 1 getCheckedId is 0x2, 2 the toolbar is
        // 0x4, 3 getItems is 0x8 and 4 the view model is 0x10. Only the _all field id marks a slot
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onTabIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSelectedTabChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onToolbarChanged((com.lanlalin.newvip.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onSuitListChanged((androidx.databinding.ObservableArrayList<com.lanlalin.newvip.view.weekfree.WeekFreeItemViewModel>) object, fieldId);
            case 4 :
                return onWeekFreeChanged((com.lanlalin.newvip.view.weekfree.WeekFreeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTabIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> WeekFreeTabIndex, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedTabChanged(androidx.databinding.ObservableField<java.lang.Integer> WeekFreeSelectedTab, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(com.lanlalin.newvip.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSuitListChanged(androidx.databinding.ObservableArrayList<com.lanlalin.newvip.view.weekfree.WeekFreeItemViewModel> WeekFreeSuitList, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeekFreeChanged(com.lanlalin.newvip.view.weekfree.WeekFreeViewModel WeekFree, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.weekfree.WeekFreeViewModel weekFree = mWeekFree;
        com.lanlalin.common.command.ReplyCommand<com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.CheckedDataWrapper> weekFreeSelectedTabCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> weekFreeSelectedTab = null;
        int weekFreeSelectedTabCheckedId = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding weekFreeItemBinding = null;
        androidx.databinding.ObservableArrayList<com.lanlalin.newvip.view.weekfree.WeekFreeItemViewModel> weekFreeSuitList = null;
        androidx.databinding.ObservableField<java.lang.Integer> weekFreeTabIndex = null;
        int weekFreeTabIndex0 = 0;
        boolean weekFreeTabIndexEqual1 = false;
        boolean weekFreeTabIndexEqual0 = false;
        android.graphics.drawable.Drawable weekFreeTabIndexDrawable = null;
        android.graphics.drawable.Drawable weekFreeSelectedTabDrawable = null;
        int weekFreeSelectedTabDrawableColor = 0;
        int weekFreeSelectedTabDrawableColor1 = 0;
        com.lanlalin.common.command.ReplyCommand weekFreeTabCommand = null;

        // 0x32 is 0x20, 0x10 and 0x2: the checked-id field or the radio command may have changed.
        if ((dirtyFlags & 0x32L) != 0) {
                if (weekFree != null) {
                    // read WeekFree.selected_tab_command
                    weekFreeSelectedTabCommand = weekFree.getRadioCheckedCommand();
                    // read WeekFree.selected_tab
                    weekFreeSelectedTab = weekFree.getCheckedId();
                }
                // safeUnbox on the next line turns a null value, from a null view model or a null
                // field, into 0 for the radio group.
                updateRegistration(1, weekFreeSelectedTab);

                // read WeekFree.selected_tab.get()
                weekFreeSelectedTabCheckedId = androidx.databinding.ViewDataBinding.safeUnbox(weekFreeSelectedTab != null ? weekFreeSelectedTab.get() : null);
        }
        // 0x38 is 0x20, 0x10 and 0x8: the items list or the item binding may have changed.
        if ((dirtyFlags & 0x38L) != 0) {
                if (weekFree != null) {
                    // read WeekFree.item_binding
                    weekFreeItemBinding = weekFree.getItemBinding();
                    // read WeekFree.suit_list
                    weekFreeSuitList = weekFree.getItems();
                }
                updateRegistration(3, weekFreeSuitList);
        }
        // 0x31 is 0x20, 0x10 and 0x1. The index is unboxed, with null giving 0, and compared with
        // 1 and 0. Example: for 1, imageView1 shows the checked single icon and textView1 gets
        // text_color_1, while imageView2 shows the unchecked suit icon and textView2 gets
        // text_color_2. For 2, both icons are unchecked and both texts get text_color_2.
        if ((dirtyFlags & 0x31L) != 0) {

                if (weekFree != null) {
                    // read WeekFree.tab_index
                    weekFreeTabIndex = weekFree.getCurrentIndex();
                }
                updateRegistration(0, weekFreeTabIndex);

                // read WeekFree.tab_index.get()
                weekFreeTabIndex0 = androidx.databinding.ViewDataBinding.safeUnbox(weekFreeTabIndex != null ? weekFreeTabIndex.get() : null);

                // read (WeekFree.tab_index.get()) == (1)
                weekFreeTabIndexEqual1 = (weekFreeTabIndex0) == (1);
                // read (WeekFree.tab_index.get()) == (0)
                weekFreeTabIndexEqual0 = (weekFreeTabIndex0) == (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(weekFreeTabIndexEqual1) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(weekFreeTabIndexEqual0) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // read (WeekFree.tab_index.get()) == (1) ? (@drawable/newvip_ic_tab_single_check) : (@drawable/newvip_ic_tab_single_uncheck)
                weekFreeTabIndexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView1.getContext(), (weekFreeTabIndexEqual1) ? R.drawable.newvip_ic_tab_single_check : R.drawable.newvip_ic_tab_single_uncheck);
                // read (WeekFree.tab_index.get()) == (1) ? (@color/text_color_1) : (@color/text_color_2)
                weekFreeSelectedTabDrawableColor = getColorFromResource(textView1, (weekFreeTabIndexEqual1) ? R.color.text_color_1 : R.color.text_color_2);
                // read (WeekFree.tab_index.get()) == (0) ? (@color/text_color_1) : (@color/text_color_2)
                weekFreeSelectedTabDrawableColor1 = getColorFromResource(textView2, (weekFreeTabIndexEqual0) ? R.color.text_color_1 : R.color.text_color_2);
                // read (WeekFree.tab_index.get()) == (0) ? (@drawable/newvip_ic_tab_suit_check) : (@drawable/newvip_ic_tab_suit_uncheck)
                weekFreeSelectedTabDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), (weekFreeTabIndexEqual0) ? R.drawable.newvip_ic_tab_suit_check : R.drawable.newvip_ic_tab_suit_uncheck);
        }
        // getNewCommand has no listener, so it is re-read only on invalidate or when the view
        // model changes.
        if ((dirtyFlags & 0x30L) != 0) {
                if (weekFree != null) {
                    // read WeekFree.tab_command
                    weekFreeTabCommand = weekFree.getNewCommand();
                }
        }


        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView1, weekFreeTabIndexDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, weekFreeSelectedTabDrawable);
            // The pager follows the same unboxed index as the icons, so a null index shows page 0.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, weekFreeTabIndex0, false);
            this.textView1.setTextColor(weekFreeSelectedTabDrawableColor);
            this.textView2.setTextColor(weekFreeSelectedTabDrawableColor1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation, which includes the constructor's first pass.
            this.viewPager.setSmoothScroll(false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Called again whenever the list slot fires or the view model or item binding may have
            // changed. A null view model passes null for both.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, weekFreeItemBinding, weekFreeSuitList, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The tab command is passed as the second argument; the other two slots are null.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.onScrollChangeCommand(this.viewPager, null, weekFreeTabCommand, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The radio group gets the command and the checked id, which is 0 when the view model
            // or the field is null.
            com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, weekFreeSelectedTabCommand, weekFreeSelectedTabCheckedId);
        }
            // Runs every pass, whatever the flags, so the toolbar binding's own pending changes
            // are applied in the same frame.
            com.lanlalin.newvip.databinding.ToolbarBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
