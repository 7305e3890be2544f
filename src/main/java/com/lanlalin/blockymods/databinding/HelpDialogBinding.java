/*
 * Binds a help dialog layout whose only changing view is userIdText. That text shows the userId
 * observable of an AccountCenter got from AccountCenter.newInstance() on each bind. The question,
 * answer, title and button views are found by id and handed to the superclass. A change to userId
 * sets dirty bit 2 and a full invalidation sets bit 4; executeBindings rewrites the text when
 * either bit is present.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;

public class HelpDialogBinding extends TwoButtonDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 2 to 9; slots 0 and 1 are the root layout and the user-id text,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_question_one, 4);
        sViewsWithIds.put(R.id.tv_answer_one, 5);
        sViewsWithIds.put(R.id.tv_question_two, 6);
        sViewsWithIds.put(R.id.tv_answer_two, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView userIdText;

    public HelpDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects 10 views from the tree under root for the private constructor to
        // cast by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HelpDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 2 listener slots: slot 0 is dispatched to onAccountChange and slot 1 to onUserIdChange.
        super(bindingComponent, root, 2,
                (Button) bindings[8],
                (Button) bindings[9],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.userIdText = (TextView) bindings[1];
        this.userIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, included in the mask 6 that executeBindings checks.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the one executeBindings registers; any other slot number returns false.
        switch (localFieldId) {
            case 0:
                return onAccountChange((AccountCenter) object, fieldId);
            case 1:
                return onUserIdChange((ObservableField<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChange(AccountCenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserIdChange(ObservableField<Long> object, int fieldId) {
        // fieldId 0 means the observable value was replaced; bit 2 then brings the text into the
        // next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a userId change during the pass
        // schedules a fresh one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Long> accountUserId = null;
        Long userIdGetVal = null;
        AccountCenter account = null;
        String userIdJavaLangObjectNullUserIdGetVal = null;

        // 6 = 4 + 2, so only a full rebind or a userId change rebuilds the text.
        if ((dirtyFlags & 6L) != 0) {

            // The account is looked up again on every pass, and slot 1 is re-pointed to its
            // current userId field so later changes to that field mark bit 2.
            account = AccountCenter.newInstance();
            // read account.userId
            accountUserId = account.userId;
            updateRegistration(1, accountUserId);


            if (accountUserId != null) {
                // read account.userId.get()
                userIdGetVal = accountUserId.get();
            }


            // String concatenation turns a null Long into the text "null"; a userId of 42 becomes
            // "42".
            userIdJavaLangObjectNullUserIdGetVal = ("" + userIdGetVal);
        }
        // Same mask as above, so the text is written only in passes that computed it.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, userIdJavaLangObjectNullUserIdGetVal);
        }
    }
}
