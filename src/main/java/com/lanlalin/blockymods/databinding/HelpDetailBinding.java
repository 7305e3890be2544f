/*
 * Binds a help detail view model to a title, a description and a back icon, hiding the description
 * and animating the icon as the view model's expanded and detailVisible fields change. The view
 * model, its item property and the two ObservableField instances each set their own dirty bit
 * (0x1, 0x8, 0x2, 0x4), and 0x10 marks a full invalidation. executeBindings takes those bits and
 * uses masks to redo only the work each change affects. Each pass that reads the two fields
 * registers them again, so after a view model swap the new one's fields are the ones watched.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.HelpDetailInfo;
import com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class HelpDetailBinding extends AbstractHelpDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The views with ids v and v1 take slots 4 and 5; they are passed to the superclass, and
        // no data is bound to them here.
        viewsWithIds.put(R.id.v, 4);
        viewsWithIds.put(R.id.v1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.TextView desText;
    // variables
    private long dirtyFlags = -1L;

    public HelpDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, viewsWithIds));
    }
    private HelpDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the view model, 1 its expanded field and 2 its
        // detailVisible field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.backIcon.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.desText = (android.widget.TextView) bindings[3];
        this.desText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x1f, 0x17, 0x13, 0x19, 0x11) includes
                // 0x10, so a full invalidation redoes all bindings.
                dirtyFlags = 0x10L;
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
            // Only variable id 186 is accepted; any other id returns false.
            if (186 == variableId) {
                setHelpDetailViewModel((com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpDetailViewModel(@Nullable com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel HelpDetailViewModel) {
        // Slot 0 now watches this view model, so its property notifications arrive in
        // onChangeHelpDetail.
        updateRegistration(0, HelpDetailViewModel);
        this.helpDetailViewModel = HelpDetailViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpDetail((com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel) object, fieldId);
            case 1 :
                return onChangeExpanded((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpDetail(com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel ViewModel, int fieldId) {
        // Field id 0 dirties everything tied to the view model, while id 254 sets only 0x8, which
        // only the item text mask 0x19 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.databinding.ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVisible(androidx.databinding.ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelpDetailViewModel helpDetailViewModel = this.helpDetailViewModel;
        // Starts at 0, which is View.VISIBLE; it becomes GONE only when expanded reads true.
        int helpDetailViewModelExpandedVisibility = 0;
        boolean helpDetailViewModelExpandedGet = false;
        boolean helpDetailViewModelDetailVisibleGet = false;
        String helpDetailViewModelItemViewDes = null;
        String helpDetailViewModelItemViewTitle = null;
        ReplyCommand helpDetailViewModelOnDetailClick = null;

        // 0x1f covers all five change bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x17 means view model, expanded, detailVisible or full invalidation; an
                // item-only change (0x8) skips these reads.
                if ((dirtyFlags & 0x17L) != 0) {
                    ObservableField<Boolean> helpDetailViewModelExpanded = null;
                    ObservableField<Boolean> helpDetailViewModelDetailVisible = null;
                    if (helpDetailViewModel != null) {
                        // read helpDetailViewModel.expanded
                        helpDetailViewModelExpanded = helpDetailViewModel.expanded;
                        // read helpDetailViewModel.detailVisible
                        helpDetailViewModelDetailVisible = helpDetailViewModel.detailVisible;
                    }
                    // Pointing slots 1 and 2 at the fields just read means a replaced view model's
                    // old fields stop triggering rebinds and the new ones start.
                    updateRegistration(1, helpDetailViewModelExpanded);
                    updateRegistration(2, helpDetailViewModelDetailVisible);

                    // safeUnbox turns a null field or a null value into false, so a missing view
                    // model leaves the description visible and both animation flags false.
                    helpDetailViewModelExpandedGet = ViewDataBinding.safeUnbox(helpDetailViewModelExpanded != null ? helpDetailViewModelExpanded.get() : null);
                    helpDetailViewModelDetailVisibleGet = ViewDataBinding.safeUnbox(helpDetailViewModelDetailVisible != null ? helpDetailViewModelDetailVisible.get() : null);
                    // Bits 0x40 and 0x20 record which branch applied, on the local copy only.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(helpDetailViewModelExpandedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // the description is hidden while expanded is set
                    if ((dirtyFlags & 0x13L) != 0 && helpDetailViewModelExpandedGet) {
                        helpDetailViewModelExpandedVisibility = View.GONE;
                    }
                }
            // 0x19 means view model, item property or full invalidation. Example: property 254
            // alone sets 0x8, so the title and description are re-read while the click command and
            // the animation are left as they are.
            if((dirtyFlags & 0x19L) != 0) {
                HelpDetailInfo helpDetailViewModelItemView = null;
                if (helpDetailViewModel != null) {
                    // read helpDetailViewModel.item
                    helpDetailViewModelItemView = helpDetailViewModel.getItem();
                }
                // A null item leaves both strings null, so both text views are cleared.
                if (helpDetailViewModelItemView != null) {
                        // read helpDetailViewModel.item.title
                        helpDetailViewModelItemViewTitle = helpDetailViewModelItemView.getTitle();
                        // read helpDetailViewModel.item.des
                        helpDetailViewModelItemViewDes = helpDetailViewModelItemView.getDes();
                }
            }
            // The click command depends only on the view model reference, so only 0x1 or 0x10
            // re-reads it.
            if ((dirtyFlags & 0x11L) != 0 && helpDetailViewModel != null) {
                helpDetailViewModelOnDetailClick = helpDetailViewModel.onDetailClick;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.desText, helpDetailViewModelItemViewDes);
            TextViewBindingAdapter.setText(this.titleText, helpDetailViewModelItemViewTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.desText.setVisibility(helpDetailViewModelExpandedVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same command handles taps on both the title and the back icon.
            ViewBindingAdapters.clickCommand(this.titleText, helpDetailViewModelOnDetailClick, true, 0);
            ViewBindingAdapters.clickCommand(this.backIcon, helpDetailViewModelOnDetailClick, true, 0);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs when either observable or the view model changes; both animation resources and
            // both current flags go to onAnimate together.
            ViewBindingAdapters.onAnimate(this.backIcon, R.anim.help_detail_rotate_close, 0, helpDetailViewModelExpandedGet, R.anim.help_detail_rotate_up, helpDetailViewModelDetailVisibleGet);
        }
    }
}
