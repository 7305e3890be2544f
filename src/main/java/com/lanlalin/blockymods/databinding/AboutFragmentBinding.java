/*
 * Binds an About layout to an AboutViewModel. Five ObservableField<String> values (title,
 * subtitle, description, link and note) are written into five text views, and the subtitle and
 * link views are hidden when their value is null. A full refresh also writes a formatted app
 * string into levelText. Setting the view model, or a change in an observed field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set, re-registering each field under local ids 0
 * to 5 so that later changes reach onFieldChange.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * The superclass receives the four views it exposes: aboutusiv, textView8, levelText at
 * bindings[6] and tv_about_bottom. This class keeps the root and the five tagged text views that
 * only it writes to.
 */
public class AboutFragmentBinding extends AboutBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to slots 7 to 9 of the bindings
        // array. The tagged views take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutusiv, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.tv_about_bottom, 9);
    }
    /**
     * The root and the tagged text views are located by mapBindings through their layout tags.
     * mboundView1 shows description, 2 shows note, 3 shows title, 4 shows link and 5 shows
     * subtitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AboutFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: tagged slots 0 to 6 plus id-only slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids (0 to 5) that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has served its purpose once mapBindings has found the view, so it is
        // cleared here and on each following view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.levelText.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Forces the first pass to write every view, including levelText, which nothing else ever
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x49, 0x4a, 0x4c,
                // 0x58, 0x68 and 0x40), so this single bit makes every branch run. It is assigned
                // rather than ORed because a full pass covers any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a null value with that id is passed on, since casting
        // null succeeds. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.about.AboutViewModel AboutViewModel) {
        // Registering the view model under local id 3 routes its own change notices to
        // onChangeViewModel.
        updateRegistration(3, AboutViewModel);
        this.viewModel = AboutViewModel;
        synchronized(this) {
            // Bit 0x8 is in the read masks of all five fields, so a new view model makes every
            // field be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each case casts the object to the
        // type registered under that id, so these cases and the registrations in executeBindings
        // must use the same numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.about.AboutViewModel) object, fieldId);
            case 4 :
                return onChangeLinkField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, so only that marks the title bit 0x1 and returns
     * true. Other ids are ignored and return false. The same rule applies in the handlers below.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionField(androidx.databinding.ObservableField<java.lang.String> DescriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice (fieldId 0) marks bit 0x8. A change to a single property of the
     * view model with a nonzero id does not cause a re-read.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.about.AboutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkField(androidx.databinding.ObservableField<java.lang.String> LinkField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteField(androidx.databinding.ObservableField<java.lang.String> NoteField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.about.AboutViewModel contentViewModel = viewModel;
        java.lang.String titleFieldGet = null;
        java.lang.String linkFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String subtitleFieldGet = null;
        int subtitleFieldGetViewVISIBLEViewGONE = 0;
        boolean subtitleFieldGetNull = false;
        androidx.databinding.ObservableField<java.lang.String> subtitleField = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionField = null;
        java.lang.String noteFieldGet = null;
        java.lang.String descriptionFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> noteField = null;
        androidx.databinding.ObservableField<java.lang.String> linkField = null;
        int linkFieldGetViewVISIBLEViewGONE = 0;
        boolean linkFieldGetNull = false;

        // 0x7f covers input bits 0 to 6. Bits 7 to 10 are only set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is title 0x1 plus view model 0x8 plus full refresh 0x40. For example, after
            // setViewModel the flags are 0x8, 0x8 & 0x49 is nonzero, and the title is read again.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.title
                        titleField = contentViewModel.title;
                    }
                    // Re-registering on each read moves the listener onto whichever field the
                    // current view model holds. With a null view model, titleField stays null and
                    // the title view receives null text.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read contentViewModel.title.get()
                        titleFieldGet = titleField.get();
                    }
            }
            // 0x4a is subtitle 0x2 plus 0x8 plus 0x40.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.subtitle
                        subtitleField = contentViewModel.subtitle;
                    }
                    updateRegistration(1, subtitleField);


                    if (subtitleField != null) {
                        // read contentViewModel.subtitle.get()
                        subtitleFieldGet = subtitleField.get();
                    }


                    // read contentViewModel.subtitle.get() == null
                    subtitleFieldGetNull = (subtitleFieldGet) == null;
                if((dirtyFlags & 0x4aL) != 0) {
                    if(subtitleFieldGetNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read contentViewModel.subtitle.get() == null ? View.GONE : View.VISIBLE
                    subtitleFieldGetViewVISIBLEViewGONE = ((subtitleFieldGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x4c is description 0x4 plus 0x8 plus 0x40.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.description
                        descriptionField = contentViewModel.description;
                    }
                    updateRegistration(2, descriptionField);


                    if (descriptionField != null) {
                        // read contentViewModel.description.get()
                        descriptionFieldGet = descriptionField.get();
                    }
            }
            // 0x58 is link 0x10 plus 0x8 plus 0x40.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.link
                        linkField = contentViewModel.link;
                    }
                    updateRegistration(4, linkField);


                    if (linkField != null) {
                        // read contentViewModel.link.get()
                        linkFieldGet = linkField.get();
                    }


                    // read contentViewModel.link.get() == null
                    linkFieldGetNull = (linkFieldGet) == null;
                if((dirtyFlags & 0x58L) != 0) {
                    if(linkFieldGetNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read contentViewModel.link.get() == null ? View.GONE : View.VISIBLE
                    linkFieldGetViewVISIBLEViewGONE = ((linkFieldGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 is note 0x20 plus 0x8 plus 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (contentViewModel != null) {
                        // read contentViewModel.note
                        noteField = contentViewModel.note;
                    }
                    updateRegistration(5, noteField);


                    if (noteField != null) {
                        // read contentViewModel.note.get()
                        noteFieldGet = noteField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // Each write below uses the same mask as the read that produced its value, so a view
            // is only written when its value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, descriptionFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteFieldGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleFieldGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, linkFieldGet);
            // Text and visibility are set together, so a null link gives empty text and GONE in
            // the same pass.
            this.mboundView4.setVisibility(linkFieldGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitleFieldGet);
            this.mboundView5.setVisibility(subtitleFieldGetViewVISIBLEViewGONE);
        }
        // This runs only on a full refresh (0x40). The string does not depend on the view model,
        // so field changes never rewrite levelText.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, com.lanlalin.blockymods.utils.AppUtils.getFormattedAppString(R.string.about_text));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutViewModel.title
        flag 1 (0x2L): aboutViewModel.subtitle
        flag 2 (0x4L): aboutViewModel.description
        flag 3 (0x8L): aboutViewModel
        flag 4 (0x10L): aboutViewModel.link
        flag 5 (0x20L): aboutViewModel.note
        flag 6 (0x40L): null
        flag 7 (0x80L): aboutViewModel.subtitle.get() == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): aboutViewModel.subtitle.get() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): aboutViewModel.link.get() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): aboutViewModel.link.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
