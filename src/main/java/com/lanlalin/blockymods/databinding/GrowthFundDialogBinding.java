/*
 * Binds a growth fund dialog to a GrowthFundViewModel through dirty bits. setFund, or a change in
 * one of the view model's observable text fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, re-reads only the values whose bits
 * are set and re-registers listeners on the fields it read. It writes texts, visibility, click
 * commands, the list and the title image into the views.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class GrowthFundDialogBinding extends FundDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only v_bg needs an id lookup, at binding index 10; mapBindings finds the other views by
        // their binding tags, which gives 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Price text, written from fund.priceField.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Fund list, bound to the view model's list model and item layout.
     */
    @NonNull
    private final DataRecyclerView mboundView4;
    /**
     * Shown or hidden together with the title.
     */
    @NonNull
    private final View mboundView7;
    /**
     * Ratio text; its visibility also follows the title.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * Maps the root's views into 11 slots; the count must cover index 10, which is read below for
     * v_bg.
     */
    public GrowthFundDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count because executeBindings registers up to six observables,
     * ids 0 to 5; each slot cast must match the view's real type or a ClassCastException is
     * thrown.
     */
    private GrowthFundDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[5]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then tags the root so the
        // binding can be found from it.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DataRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 6 (0x40); every mask tested in executeBindings includes 0x40, so the next
     * pass rewrites all views, e.g. 0x40 & 0x51 is nonzero for the title branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all at its start.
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
     * Id 338 is the fund variable, the same id setFund notifies; any other id is ignored and false
     * tells the caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setFund((com.lanlalin.center.view.dialog.fund.GrowthFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as local field 4 before storing it, which drops the listener on
     * any previous one; 0x10 is in every branch mask, so any new fund, null included, rebinds
     * every view.
     */
    @Override
    public void setFund(@Nullable com.lanlalin.center.view.dialog.fund.GrowthFundViewModel Fund) {
        updateRegistration(4, Fund);
        this.fund = Fund;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    /**
     * Routes a change by the local field id given to updateRegistration: 0 title, 1 image, 2
     * discount, 3 ratio, 4 the view model, 5 price. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onImageChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDescChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.lanlalin.center.view.dialog.fund.GrowthFundViewModel) object, fieldId);
            case 5 :
                return onFooterChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), as an ObservableField sends when set, marks the
     * title dirty; other ids return false and cause no rebind. The handlers below follow the same
     * rule with their own bit.
     */
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(ObservableField<String> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(ObservableField<String> Desc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to one named property of the view model is ignored, so its plain getters are
     * re-read only on a full change or a new fund.
     */
    private boolean onViewModelChanged(com.lanlalin.center.view.dialog.fund.GrowthFundViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(ObservableField<String> Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch reads only what its bits cover and writes only the matching views; e.g. a title
     * change sets 0x1, which passes 0x7f and 0x51 but none of 0x50, 0x52, 0x54, 0x58 or 0x70, so
     * only the title text and visibilities change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGetter = null;
        ObservableField<String> title = null;
        ReplyCommand<Object> closeCommandOnClickCommand = null;
        ObservableField<String> desc = null;
        ObservableField<String> main = null;
        String mainGetter = null;
        String descGetter = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundListLayout itemBinder = null;
        // Read once into a local, so every branch uses the same view model even if setFund runs
        // meanwhile.
        com.lanlalin.center.view.dialog.fund.GrowthFundViewModel fund = this.fund;
        ObservableField<String> footer = null;
        String footerGetter = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundListModel listModel = null;
        ObservableField<String> image = null;
        String imageGetter = null;
        ReplyCommand<Object> buyCommandOnClickCommand = null;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                if (fund != null) {
                    // read fund.title
                    title = fund.getTitleField();
                }
                // Called even when title is null, so the listener on a previous title field is
                // removed.
                updateRegistration(0, title);


                if (title != null) {
                    // read fund.title.get()
                    titleGetter = title.get();
                }
                // TextUtils.isEmpty treats null like empty text, so a null fund gives titleGetter
                // null and therefore GONE.
                boolean titleEmpty = TextUtils.isEmpty(titleGetter);
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= titleEmpty ? 0x100L : 0x80L;
                }
                // the title and the views beside it are hidden while the title is empty
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x50L) != 0) {

                // These are plain getters with no registration, so they refresh only when flag 4
                // or 6 is set.
                if (fund != null) {
                    // read fund.buyCommand
                    buyCommandOnClickCommand = fund.getBuyCommand();
                    // read fund.listModel
                    listModel = fund.getListModel();
                    // read fund.listLayout
                    itemBinder = fund.getListLayout();
                    // read fund.closeCommand
                    closeCommandOnClickCommand = fund.getCloseCommand();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (fund != null) {
                    // (no image field)
                    image = null;
                }
                updateRegistration(1, image);


                if (image != null) {
                    // no image field in GrowthFundViewModel: the title image keeps its placeholder
                    imageGetter = image.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (fund != null) {
                    // read fund.discountField
                    main = fund.getDiscountField();
                }
                updateRegistration(2, main);


                if (main != null) {
                    // read fund.discountField.get()
                    mainGetter = main.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (fund != null) {
                    // read fund.ratioField
                    desc = fund.getRatioField();
                }
                updateRegistration(3, desc);


                if (desc != null) {
                    // read fund.ratioField.get()
                    descGetter = desc.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (fund != null) {
                    // read fund.priceField
                    footer = fund.getPriceField();
                }
                updateRegistration(5, footer);


                if (footer != null) {
                    // read fund.priceField.get()
                    footerGetter = footer.get();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Clicking the left image runs the close command and clicking the bottom divider runs
            // the buy command; the list gets its item layout and list model, with the other
            // options null or false.
            ViewBindingAdapters.clickCommand(this.leftImage, closeCommandOnClickCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView4, itemBinder, listModel, null, false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.bottomDivider, buyCommandOnClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            ImageViewBindingAdapters.loadImage(this.rightImage, 0, imageGetter, R.mipmap.app_ic_dialog_growth_fund_title_en, R.mipmap.app_ic_dialog_growth_fund_title_en, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, footerGetter);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView7, mboundView9 and subtitleText share one visibility, so they appear and
            // disappear together; mboundView9 keeps its ratio text while hidden.
            this.mboundView7.setVisibility(titleVisibility);
            this.mboundView9.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, titleGetter);
            this.subtitleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, descGetter);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // titleText shows the discount field value.
            TextViewBindingAdapter.setText(this.titleText, mainGetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fund.title
        flag 1 (0x2L): (no image field)
        flag 2 (0x4L): fund.discountField
        flag 3 (0x8L): fund.ratioField
        flag 4 (0x10L): fund
        flag 5 (0x20L): fund.priceField
        flag 6 (0x40L): null
        flag 7 (0x80L): fund.title is not empty
        flag 8 (0x100L): fund.title is empty
    flag mapping end*/
}
