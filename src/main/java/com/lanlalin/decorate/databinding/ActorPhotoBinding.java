/*
 * Binds the actor photo screen's views to an ActorViewModel and to the ready-state and
 * selected-picture fields held by DecorateManager.INSTANCE. The constructor collects the 27 layout
 * views, hands most of them to ActorFragmentBinding, keeps four for itself, then calls
 * invalidateAll so the first pass binds everything. Setting the view model, or a change in any of
 * the ten registered ObservableFields, only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and re-reads just the
 * values whose bits are set. It then re-registers their fields and pushes drawables, visibilities,
 * clickability and click commands onto the views.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.model.ActorViewModel;
import com.lanlalin.decorate.view.fragment.model.photo.PhotoConfig;
import com.lanlalin.decorate.view.fragment.model.photo.PhotoListModel;

public class ActorPhotoBinding extends ActorFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings; slots 20 to 26 hold views
     * that take no bound values here and are only passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 20);
        sViewsWithIds.put(R.id.ig_photo, 21);
        sViewsWithIds.put(R.id.ig_shop, 22);
        sViewsWithIds.put(R.id.right_arrow, 23);
        sViewsWithIds.put(R.id.v_model_choose, 24);
        sViewsWithIds.put(R.id.ic_beta, 25);
        sViewsWithIds.put(R.id.ig_click_photo, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Shown while inEditMode holds false, and removed with GONE while it holds true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupPrimary;
    /**
     * VISIBLE while inEditMode holds true and INVISIBLE otherwise, so it keeps its layout space
     * when hidden.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecondary;
    /**
     * Shown only while the view model's hasUsesLeft field holds true; GONE for false, for a null
     * value and for a null field.
     */
    @NonNull
    private final View dividerView;
    /**
     * Pending-change bits: 0x1 to 0x200 are the ten observable fields in local-field order 0 to 9,
     * 0x400 is the view model variable and 0x800 is a full invalidation. The starting value -1
     * marks every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 27 views of the inflated root into one array, placing each by its
     * binding tag or by its sViewsWithIds slot.
     */
    public ActorPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActorPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register, matching local field
        // ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.imageViewFive.setTag(null);
        this.imageViewSix.setTag(null);
        this.imageViewSeven.setTag(null);
        this.imageViewEight.setTag(null);
        this.imageViewNine.setTag(null);
        this.recyclerView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.groupPrimary = (androidx.constraintlayout.widget.Group) bindings[15];
        this.groupPrimary.setTag(null);
        this.groupSecondary = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupSecondary.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.imageViewTen.setTag(null);
        this.imageViewEleven.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        this.viewThree.setTag(null);
        this.viewFour.setTag(null);
        this.viewFive.setTag(null);
        this.viewSix.setTag(null);
        this.viewEight.setTag(null);
        this.viewNine.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the pending full rebind finds no unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x800 rather than all bits. Every mask tested in executeBindings includes
        // 0x800, so this one bit is enough to rebind every view.
        synchronized(this) {
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, whether it came from a field change, setActorViewModel or
     * invalidateAll, until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value that is not an
        // ActorViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setActorViewModel((com.lanlalin.decorate.view.fragment.model.ActorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActorViewModel(@Nullable com.lanlalin.decorate.view.fragment.model.ActorViewModel ActorViewModel) {
        this.actorViewModel = ActorViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every view-model mask (0xc00 and the other 0xc.. and 0xd01,
            // 0xe00 masks), so the commands, the photo list and all eight view-model fields are
            // read again on the next pass. A null view model is allowed: that pass nulls the
            // commands and registers null for each field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 readyState, 1
        // selectedPic, 2 hasUsesLeft, 3 modelPic2, 4 modelSelected, 5 currentModelId, 6
        // inEditMode, 7 arrowIcon, 8 loadingVisible, 9 defaultModelPic. Each case sets that
        // field's dirty bit, and an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onFlagOneChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDrawableFieldChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onFlagFiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDrawableThreeChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onFlagTwoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFlagFourChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onDrawableFourChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onFlagThreeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onDrawableTwoChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports when its value is
     * set, and returns true so a rebind is scheduled; any other id leaves the flags untouched.
     */
    private boolean onFlagOneChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read the ready state for imageViewNine and,
                    // through mask 0xd01, recompute imageViewSeven's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableFieldChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only imageViewSeven's drawable.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagFiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 recomputes dividerView's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableThreeChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reloads imageViewEleven's drawable.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagTwoChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reruns moveIconWhenChoose on imageViewSix and resets viewFive's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 recomputes viewOne and viewTwo visibility from the current model
                    // id.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagFourChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 updates both groups and the clickability of imageViewEight,
                    // recyclerView and viewThree.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableFourChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 reloads imageViewFive's drawable.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagThreeChanged(androidx.databinding.ObservableField<java.lang.Boolean> FlagThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100, together with the ready state, decides whether imageViewSeven is
                    // hidden.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableTwoChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 reloads imageViewTen's drawable.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every step of this pass works with the same view model instance.
        ActorViewModel viewModel = this.actorViewModel;
        Boolean readyStateGet;
        ObservableField<Boolean> readyState;
        // Mask 0x801 means the ready state changed or everything was invalidated. This field comes
        // from DecorateManager.INSTANCE, not from the view model, so replacing the view model
        // alone does not re-read it here.
        if ((dirtyFlags & 0x801L) != 0L) {
            readyState = DecorateManager.INSTANCE.getReadyState();
            // Registering under local id 0 routes later changes of this field to onFlagOneChanged.
            updateRegistration(0, readyState);
            if (readyState != null) {
                readyStateGet = readyState.get();
            } else {
                readyStateGet = null;
            }
        } else {
            readyState = null;
            readyStateGet = null;
        }
        Drawable selectedPicGet;
        // The selected picture follows the same pattern and is registered as local field 1.
        if ((dirtyFlags & 0x802L) != 0L) {
            ObservableField<Drawable> selectedPic = DecorateManager.INSTANCE.getSelectedPic();
            updateRegistration(1, selectedPic);
            if (selectedPic != null) {
                selectedPicGet = selectedPic.get();
            } else {
                selectedPicGet = null;
            }
        } else {
            selectedPicGet = null;
        }
        ReplyCommand<Object> selectModelOneCommand;
        boolean modelChosenGet;
        int modelChosenGoneVisibility;
        ObservableField<Boolean> modelSelected;
        ReplyCommand<Object> clickChooseActor;
        PhotoListModel photoListModel;
        ReplyCommand<Object> selectModelTwoCommand;
        int modelTypeTwoVisibility;
        boolean hideSelectedPicGet;
        ReplyCommand<Object> clickResetActor;
        int modelChosenVisibility;
        Drawable defaultModelPicGet;
        Drawable modelPic2Get;
        int modelSelectedVisibility;
        ReplyCommand<Object> clickDownActor;
        int modelTypeOneVisibility;
        Drawable rightArrowGet;
        PhotoConfig photoConfig;
        int hasUsesLeftVisibility;
        ReplyCommand<Object> clickChangeActor;
        ReplyCommand<Object> clickUpActor;
        // 0xffd is every bit below 0x1000 except 0x2, because only the selected picture is
        // independent of the view model. Bit 0x1 stays in because the hide-picture mask 0xd01 uses
        // it.
        if ((dirtyFlags & 0xffdL) != 0L) {
            // The commands, photo config and list model come from plain getters with no
            // observable, so they are fetched only when the view model was replaced or everything
            // was invalidated; a null view model yields null for all of them.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                selectModelOneCommand = viewModel.getSelectModel1Command();
                clickChooseActor = viewModel.getDressCommand();
                photoListModel = viewModel.getPhotoListModel();
                clickDownActor = viewModel.getClearCommand();
                clickUpActor = viewModel.getStartCommand();
                clickChangeActor = viewModel.getToggleWindowCommand();
                clickResetActor = viewModel.getResetCommand();
                photoConfig = viewModel.getPhotoConfig();
                selectModelTwoCommand = viewModel.getSelectModel2Command();
            } else {
                selectModelOneCommand = null;
                clickChooseActor = null;
                photoListModel = null;
                clickDownActor = null;
                clickUpActor = null;
                clickChangeActor = null;
                clickResetActor = null;
                photoConfig = null;
                selectModelTwoCommand = null;
            }
            long hasUsesLeftFlags = dirtyFlags & 0xc04L;
            if (hasUsesLeftFlags != 0L) {
                ObservableField<Boolean> hasUsesLeft;
                if (viewModel != null) {
                    hasUsesLeft = viewModel.getHasUsesLeft();
                } else {
                    hasUsesLeft = null;
                }
                // Called even with a null field, so switching to a null view model drops the
                // listener on the previous field; safeUnbox then turns the missing value into
                // false.
                updateRegistration(2, hasUsesLeft);
                boolean hasUsesLeftGet = ViewDataBinding.safeUnbox(hasUsesLeft != null ? hasUsesLeft.get() : null);
                if (hasUsesLeftFlags != 0L) {
                    dirtyFlags |= hasUsesLeftGet ? 2097152L : 1048576L;
                }
                if (!hasUsesLeftGet) {
                    hasUsesLeftVisibility = View.GONE;
                } else {
                    hasUsesLeftVisibility = View.VISIBLE;
                }
            } else {
                hasUsesLeftVisibility = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<Drawable> modelPic2;
                if (viewModel != null) {
                    modelPic2 = viewModel.getModelPic2();
                } else {
                    modelPic2 = null;
                }
                updateRegistration(3, modelPic2);
                if (modelPic2 != null) {
                    modelPic2Get = modelPic2.get();
                } else {
                    modelPic2Get = null;
                }
            } else {
                modelPic2Get = null;
            }
            // The modelSelected field itself is kept, not only its value, because
            // moveIconWhenChoose below receives the ObservableField. True shows viewFive; false or
            // null hides it with GONE.
            long modelSelectedFlags = dirtyFlags & 0xc10L;
            if (modelSelectedFlags != 0L) {
                if (viewModel != null) {
                    modelSelected = viewModel.getModelSelected();
                } else {
                    modelSelected = null;
                }
                updateRegistration(4, modelSelected);
                boolean modelSelectedGet = ViewDataBinding.safeUnbox(modelSelected != null ? modelSelected.get() : null);
                if (modelSelectedFlags != 0L) {
                    dirtyFlags |= modelSelectedGet ? 8388608L : 4194304L;
                }
                if (!modelSelectedGet) {
                    modelSelectedVisibility = View.GONE;
                } else {
                    modelSelectedVisibility = View.VISIBLE;
                }
            } else {
                modelSelected = null;
                modelSelectedVisibility = 0;
            }
            // The current model id is a String compared with "1" and "2". For example, "2" gives
            // viewOne INVISIBLE and viewTwo VISIBLE, while null or any other id makes both
            // INVISIBLE so they keep their space.
            long modelTypeFlags = dirtyFlags & 0xc20L;
            if (modelTypeFlags != 0L) {
                ObservableField<String> modelType;
                if (viewModel != null) {
                    modelType = viewModel.getCurrentModelId();
                } else {
                    modelType = null;
                }
                updateRegistration(5, modelType);
                String modelTypeGet;
                if (modelType != null) {
                    modelTypeGet = modelType.get();
                } else {
                    modelTypeGet = null;
                }
                boolean modelTypeEquals2;
                boolean modelTypeEquals1;
                if (modelTypeGet != null) {
                    modelTypeEquals2 = modelTypeGet.equals("2");
                    modelTypeEquals1 = modelTypeGet.equals("1");
                } else {
                    modelTypeEquals1 = false;
                    modelTypeEquals2 = false;
                }
                if (modelTypeFlags != 0L) {
                    dirtyFlags |= modelTypeEquals2 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    dirtyFlags |= modelTypeEquals1 ? 8192L : 4096L;
                }
                if (modelTypeEquals2) {
                    modelTypeTwoVisibility = View.VISIBLE;
                } else {
                    modelTypeTwoVisibility = View.INVISIBLE;
                }
                if (modelTypeEquals1) {
                    modelTypeOneVisibility = View.VISIBLE;
                } else {
                    modelTypeOneVisibility = View.INVISIBLE;
                }
            } else {
                modelTypeOneVisibility = 0;
                modelTypeTwoVisibility = 0;
            }
            long modelChosenFlags = dirtyFlags & 0xc40L;
            if (modelChosenFlags != 0L) {
                ObservableField<Boolean> modelChosen;
                if (viewModel != null) {
                    // inEditMode true gives groupPrimary GONE, groupSecondary VISIBLE and three
                    // clickable views. False or null gives groupPrimary VISIBLE, groupSecondary
                    // INVISIBLE and no clickability.
                    modelChosen = viewModel.getInEditMode();
                } else {
                    modelChosen = null;
                }
                updateRegistration(6, modelChosen);
                modelChosenGet = ViewDataBinding.safeUnbox(modelChosen != null ? modelChosen.get() : null);
                if (modelChosenFlags != 0L) {
                    dirtyFlags |= modelChosenGet ? 655360L : 327680L;
                }
                if (modelChosenGet) {
                    modelChosenGoneVisibility = View.GONE;
                } else {
                    modelChosenGoneVisibility = View.VISIBLE;
                }
                if (!modelChosenGet) {
                    modelChosenVisibility = View.INVISIBLE;
                } else {
                    modelChosenVisibility = View.VISIBLE;
                }
            } else {
                modelChosenGet = false;
                modelChosenGoneVisibility = 0;
                modelChosenVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<Drawable> rightArrow;
                if (viewModel != null) {
                    rightArrow = viewModel.getArrowIcon();
                } else {
                    rightArrow = null;
                }
                updateRegistration(7, rightArrow);
                if (rightArrow != null) {
                    rightArrowGet = rightArrow.get();
                } else {
                    rightArrowGet = null;
                }
            } else {
                rightArrowGet = null;
            }
            // Mask 0xd01 covers loadingVisible and the ready state, since both decide
            // imageViewSeven's visibility.
            long hideSelectedPicFlags = dirtyFlags & 0xd01L;
            if (hideSelectedPicFlags != 0L) {
                ObservableField<Boolean> hideSelectedPic;
                if (viewModel != null) {
                    hideSelectedPic = viewModel.getLoadingVisible();
                } else {
                    hideSelectedPic = null;
                }
                updateRegistration(8, hideSelectedPic);
                hideSelectedPicGet = ViewDataBinding.safeUnbox(hideSelectedPic != null ? hideSelectedPic.get() : null);
                if (hideSelectedPicFlags != 0L) {
                    if (hideSelectedPicGet) {
                        // This bit is set only while loadingVisible holds true, and it is what
                        // makes the ready state be read again below.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                hideSelectedPicGet = false;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableField<Drawable> defaultModelPic;
                if (viewModel != null) {
                    defaultModelPic = viewModel.getDefaultModelPic();
                } else {
                    defaultModelPic = null;
                }
                updateRegistration(9, defaultModelPic);
                if (defaultModelPic != null) {
                    defaultModelPicGet = defaultModelPic.get();
                } else {
                    defaultModelPicGet = null;
                }
            } else {
                defaultModelPicGet = null;
            }
        } else {
            modelSelectedVisibility = 0;
            modelChosenVisibility = 0;
            modelChosenGet = false;
            clickUpActor = null;
            rightArrowGet = null;
            clickChangeActor = null;
            modelChosenGoneVisibility = 0;
            modelSelected = null;
            clickChooseActor = null;
            selectModelTwoCommand = null;
            clickDownActor = null;
            selectModelOneCommand = null;
            modelTypeTwoVisibility = 0;
            modelTypeOneVisibility = 0;
            hideSelectedPicGet = false;
            modelPic2Get = null;
            defaultModelPicGet = null;
            hasUsesLeftVisibility = 0;
            clickResetActor = null;
            photoConfig = null;
            photoListModel = null;
        }
        // the ready state is only read when the selected picture may be hidden
        boolean readyStateUnboxed;
        // Reached whenever loadingVisible holds true, even when bit 0x1 was clear, so the ready
        // state may first be read here in this pass.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            readyState = DecorateManager.INSTANCE.getReadyState();
            updateRegistration(0, readyState);
            readyStateUnboxed = ViewDataBinding.safeUnbox(readyState != null ? readyState.get() : readyStateGet);
        } else {
            readyStateUnboxed = false;
        }
        long selectedPicFlags = dirtyFlags & 0xd01L;
        int selectedPicVisibility;
        // imageViewSeven is GONE only when loadingVisible and the ready state both hold true.
        // Example: loading true and ready false gives VISIBLE; loading true and ready true gives
        // GONE; loading false gives VISIBLE whatever the ready state.
        if (selectedPicFlags != 0L) {
            // With loading false the ready state is ignored by forcing it to false.
            if (!hideSelectedPicGet) {
                readyStateUnboxed = false;
            }
            if (selectedPicFlags != 0L) {
                dirtyFlags |= readyStateUnboxed ? 32768L : 16384L;
            }
            selectedPicVisibility = readyStateUnboxed ? View.GONE : View.VISIBLE;
        } else {
            selectedPicVisibility = 0;
        }
        // Each view update below is gated by the same mask that computed its value, so the zero
        // and null defaults from skipped branches never reach a view.
        if ((dirtyFlags & 0xc80L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewFive, rightArrowGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // Receives the ObservableField itself, which is null when there is no view model.
            ActorViewModel.moveIconWhenChoose(this.imageViewSix, modelSelected);
            this.viewFive.setVisibility(modelSelectedVisibility);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewSeven, selectedPicGet);
        }
        if ((dirtyFlags & 0xd01L) != 0L) {
            this.imageViewSeven.setVisibility(selectedPicVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.imageViewEight.setClickable(modelChosenGet);
            this.recyclerView.setClickable(modelChosenGet);
            this.groupPrimary.setVisibility(modelChosenGoneVisibility);
            this.groupSecondary.setVisibility(modelChosenVisibility);
            this.viewThree.setClickable(modelChosenGet);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            ViewBindingAdapters.clickCommand(this.imageViewEight, clickChooseActor, false, 0);
            // Feeds the recycler from the view model's photo config and photo list model; with a
            // null view model both arguments are null.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, photoConfig, photoListModel,
                    LayoutManagers.linear(0, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.imageViewTen, selectModelOneCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.imageViewEleven, selectModelTwoCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.viewThree, clickDownActor, false, 0);
            // viewFour and viewNine both run the view model's start command.
            ViewBindingAdapters.clickCommand(this.viewFour, clickUpActor, false, 0);
            ViewBindingAdapters.clickCommand(this.viewSix, clickChangeActor, false, 0);
            ViewBindingAdapters.clickCommand(this.viewEight, clickResetActor, false, 0);
            ViewBindingAdapters.clickCommand(this.viewNine, clickUpActor, false, 0);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // initModel receives the DecorateManager ready-state field itself. It runs on a full
            // invalidation or a ready-state change, but not when only the view model changes.
            ActorViewModel.initModel(this.imageViewNine, readyState);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.dividerView.setVisibility(hasUsesLeftVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewTen, defaultModelPicGet);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageViewEleven, modelPic2Get);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.viewOne.setVisibility(modelTypeOneVisibility);
            this.viewTwo.setVisibility(modelTypeTwoVisibility);
        }
    }
}
