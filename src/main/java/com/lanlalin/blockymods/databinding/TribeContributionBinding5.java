/*
 * Binds the tribe contribution screen to a TribeContributionViewModel2. The view model and six of
 * its ObservableFields (title, progress, subtitle, progressMax, level and description) each own
 * one dirty bit, and executeBindings reads and applies only the values whose bits are set. The
 * plain fields itemBinding, leftCommand, rightCommand and contributionItems are read only when the
 * view model is replaced or everything is invalidated. They wire the two buttons and the paged
 * recycler view. The level number becomes an icon through ViewReturnTextUtils, and the progress
 * bar receives its maximum before its progress.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribecontribution.ContributionItemBinding;
import com.lanlalin.blockymods.view.fragment.tribecontribution.ContributionItems;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class TribeContributionBinding5 extends TribeContributionBinding4 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Gives binding slots 9 to 15 to views that have ids but no binding expressions, so
        // mapBindings still places them in the bindings array.
        viewIdMap = new SparseIntArray();        viewIdMap.put(R.id.v1, 9);        viewIdMap.put(R.id.tvLevel, 10);        viewIdMap.put(R.id.v2, 11);        viewIdMap.put(R.id.v3, 12);        viewIdMap.put(R.id.tv_history, 13);        viewIdMap.put(R.id.gl_begin, 14);        viewIdMap.put(R.id.gl_end, 15);    }
    
    
    
    
    /**
     * Bits 0x1 to 0x40 mark the seven observable slots and 0x80 marks a full invalidation. The -1
     * start value is overwritten by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView levelImage;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final PageRecyclerView pageRecyclerView;
    
    public TribeContributionBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 16 passed here sizes the bindings array, so it holds slots 0 to 15, covering both
        // the tagged views and the id-mapped slots 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private TribeContributionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the observable slot count, matching cases 0 to 6 in onFieldChange. The buttons,
        // guidelines, progress bar and text views listed after it go to the superclass's fields.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelImage = (ImageView) bindings[1];
        this.levelImage.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        this.pageRecyclerView = (PageRecyclerView) bindings[8];
        this.pageRecyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xff, 0xa0, 0xa1, 0xa2, 0xa4,
                // 0xa8, 0xb0 and 0xe0), so the next pass reads and applies everything.
                dirtyFlags = 0x80L;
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
        // Only variable id 164 is accepted; any other id returns false.
        if (164 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 title, 1 progress, 2
        // subtitle, 3 progressMax, 4 level, 5 the view model itself and 6 description.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2) object, fieldId);
            case 6 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // A title change sets 0x1, which only mask 0xa1 tests, so only headerText is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        // A progress change sets 0x2, which only mask 0xa2 tests, so only progressBar.setProgress
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        // A subtitle change sets 0x4, which only mask 0xa4 tests, so only statusText is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ProgressMax, int fieldId) {
        // A progressMax change sets 0x8, which only mask 0xa8 tests, so only progressBar.setMax
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel(androidx.databinding.ObservableField<java.lang.Integer> Level, int fieldId) {
        // A level change sets 0x10, which only mask 0xb0 tests, so only the level icon is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2 ViewModel, int fieldId) {
        // A whole-object notification sets 0x20, which every mask includes, so every value is
        // re-read. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        // A description change sets 0x40, which only mask 0xe0 tests, so only titleText is
        // updated.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2 ViewModel) {
        // Slot 5 is moved to the new view model before it is stored, so its notifications reach
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; changes made during the pass set fresh
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        ContributionItemBinding viewModelItemBinding = null;
        java.lang.String viewModelSubtitleGet = null;
        com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel = null;
        int viewModelLevelGet = 0;
        ContributionItems viewModelContributionItems = null;
        android.graphics.drawable.Drawable viewModelLevelIconViewModelLevelGet = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelProgressMaxGet = 0;
        ReplyCommand viewModelRightCommand = null;
        ReplyCommand viewModelLeftCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field's bit plus 0x20 and 0x80. For example, 0xa1 is the title bit
            // 0x1, the view-model bit 0x20 and the full-rebind bit 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Points slot 0 at the current title field, which may be null, so replacing the
                // view model moves observation to the new field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(1, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress.get());
                }
            }
            // These fields are not observed. Changing them without a view-model notification
            // leaves the buttons and list bound to the old values until the next 0x20 or 0x80
            // pass.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                    // read viewModel.rightCommand
                    viewModelRightCommand = viewModel.rightCommand;
                    // read viewModel.contributionItems
                    viewModelContributionItems = viewModel.contributionItems;
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressMax
                    viewModelProgressMax = viewModel.progressMax;
                }
                updateRegistration(3, viewModelProgressMax);


                if (viewModelProgressMax != null) {
                    // read viewModel.progressMax.get()
                    viewModelProgressMaxGet = ViewDataBinding.safeUnbox(viewModelProgressMax.get());
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.level;
                }
                updateRegistration(4, viewModelLevel);


                if (viewModelLevel != null) {
                    // read viewModel.level.get()
                    viewModelLevelGet = ViewDataBinding.safeUnbox(viewModelLevel.get());
                }


                // read ViewReturnTextUtils.getTribeLevelIcon(viewModel.level.get())
                viewModelLevelIconViewModelLevelGet = ViewReturnTextUtils.getTribeLevelIcon(viewModelLevelGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(6, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Left and right button taps are routed to the view model's commands.
            ViewBindingAdapters.clickCommand(this.leftButton, viewModelLeftCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightButton, viewModelRightCommand, false, 0);
            // The paged recycler view receives the item source and its item binding; the remaining
            // arguments are fixed constants.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, viewModelContributionItems, viewModelItemBinding, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The level icon is applied only when the level, the view model or everything changed.
            ImageViewBindingAdapter.setImageDrawable(this.levelImage, viewModelLevelIconViewModelLevelGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // headerText shows the title field.
            TextViewBindingAdapter.setText(this.headerText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The maximum is set before the progress so the bar does not clamp the new progress to
            // an old maximum. For example, with an old max of 100, a new max of 500 and progress
            // 300, setting progress first would pin it at 100.
            this.progressBar.setMax(viewModelProgressMaxGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // titleText shows the description field, not the title.
            TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // statusText shows the subtitle field.
            TextViewBindingAdapter.setText(this.statusText, viewModelSubtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.progressMax
        flag 4 (0x10L): viewModel.level
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): null
    flag mapping end*/
}
