/*
 * Builds the account safety screen as a scroll view holding four linear layouts, each wrapping an
 * included layout with its own child binding, and passes one AccountSafetyVM down to all four
 * children. The parent itself observes only the view model's canSetEmailPwd field and uses it to
 * show or hide the third layout. Dirty bits follow one scheme: 0x1 means the observed field
 * changed, 0x2 a new view model and 0x4 a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to the children, so parent and children
 * act as one unit.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.login.R;

public class AccountSafetyBinding3 extends AccountSafetyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are nine slots: 0 is the scroll view, 1 to 4 the linear layouts and 5 to 8 the
        // included bindings. Each setIncludes names the parent slot, the include tag, its binding
        // slot and its layout resource, so layout 3 holds login_account_safety_list_layout_4 and
        // layout 4 holds login_account_safety_list_layout_3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"login_account_safety_list_layout_1"}, new int[]{5}, new int[]{R.layout.login_account_safety_list_layout_1});
        includedLayouts.setIncludes(2, new String[]{"login_account_safety_list_layout_2"}, new int[]{6}, new int[]{R.layout.login_account_safety_list_layout_2});
        includedLayouts.setIncludes(3, new String[]{"login_account_safety_list_layout_4"}, new int[]{7}, new int[]{R.layout.login_account_safety_list_layout_4});
        includedLayouts.setIncludes(4, new String[]{"login_account_safety_list_layout_3"}, new int[]{8}, new int[]{R.layout.login_account_safety_list_layout_3});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final LinearLayout layoutOne;
    @Nullable
    private final AccountSafetyBindingBase layout1Binding;
    @NonNull
    private final LinearLayout layoutTwo;
    @Nullable
    private final AccountSafetySwitchBindingBase layout2Binding;
    @NonNull
    private final LinearLayout layoutThree;
    @Nullable
    private final SafetySwitchItemBinding layout4Binding;
    @NonNull
    private final LinearLayout layoutFour;
    @Nullable
    private final AccountSafetyTitleBinding layout3Binding;

    public AccountSafetyBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private AccountSafetyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the canSetEmailPwd field.
        super(bindingComponent, root, 1
                );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layout1Binding = (AccountSafetyBindingBase) bindings[5];
        // setContainedBinding links each child to this binding as its container, so a child's
        // rebind requests are routed through this binding.
        setContainedBinding(this.layout1Binding);
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layout2Binding = (AccountSafetySwitchBindingBase) bindings[6];
        setContainedBinding(this.layout2Binding);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layout4Binding = (SafetySwitchItemBinding) bindings[7];
        setContainedBinding(this.layout4Binding);
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        this.layout3Binding = (AccountSafetyTitleBinding) bindings[8];
        setContainedBinding(this.layout3Binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single pass that follows
        // re-applies both this binding's expressions and theirs.
        layout1Binding.invalidateAll();
        layout2Binding.invalidateAll();
        layout4Binding.invalidateAll();
        layout3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the four children still has changes that
        // have not been applied.
        if (layout1Binding.hasPendingBindings()) {
            return true;
        }
        if (layout2Binding.hasPendingBindings()) {
            return true;
        }
        if (layout4Binding.hasPendingBindings()) {
            return true;
        }
        if (layout3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.login.LoginCodes.CODE_THIRD == variableId) {
            setAccountSafetyVM((com.lanlalin.login.view.fragment.safety.AccountSafetyVM) variable);
        }
        else {
            // Any id other than CODE_THIRD is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSafetyVM(@Nullable com.lanlalin.login.view.fragment.safety.AccountSafetyVM AccountSafetyVM) {
        this.accountSafetyVM = AccountSafetyVM;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.login.LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call covers only this binding; forwarding gives each child the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layout1Binding.setLifecycleOwner(lifecycleOwner);
        layout2Binding.setLifecycleOwner(lifecycleOwner);
        layout4Binding.setLifecycleOwner(lifecycleOwner);
        layout3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> VmField, int fieldId) {
        switch (fieldId) {
            // Only CODE_ZERO on the canSetEmailPwd field sets bit 0x1; other property ids return
            // false.
            case com.lanlalin.login.LoginCodes.CODE_ZERO: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.login.view.fragment.safety.AccountSafetyVM vm = this.accountSafetyVM;
        java.lang.Boolean vmCanSetEmailPwdGet = null;
        int layoutThreeVSandboxLogicAndroidBuildConfigDEBUGInt4Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanSetEmailPwdGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanSetEmailPwd = null;

        // safeUnbox turns a null Boolean into false, so a missing view model or an unset field
        // hides the third layout.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.canSetEmailPwd
                        vmCanSetEmailPwd = vm.getCanSetEmailPwd();
                    }
                    // Slot 0 follows whatever field the current view model returns; with a null
                    // view model it is unregistered.
                    updateRegistration(0, vmCanSetEmailPwd);


                    if (vmCanSetEmailPwd != null) {
                        // read vm.canSetEmailPwd.get()
                        vmCanSetEmailPwdGet = vmCanSetEmailPwd.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canSetEmailPwd.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanSetEmailPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSetEmailPwdGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanSetEmailPwdGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canSetEmailPwd.get()) ? 0 : 8
                    layoutThreeVSandboxLogicAndroidBuildConfigDEBUGInt4Int8 = (androidxDatabindingViewDataBindingSafeUnboxVmCanSetEmailPwdGet) ? (0) : (8);
            }
            // The view model is handed to the children only when bit 0x2 or 0x4 is set; a change
            // of canSetEmailPwd alone (0x1) leaves them as they are, since 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    this.layout1Binding.setAccountSafetyVM(vm);
                    this.layout2Binding.setAccountSafetyVM(vm);
                    this.layout4Binding.setVm(vm);
                    this.layout3Binding.setViewModel(vm);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // 0 is View.VISIBLE and 8 is View.GONE: canSetEmailPwd true shows layoutThree,
                    // while false or null removes it from the layout.
                    this.layoutThree.setVisibility(layoutThreeVSandboxLogicAndroidBuildConfigDEBUGInt4Int8);
            }
        // Runs each child's pending bindings at the end of every pass, after the children received
        // the view model above, so their views update in this same pass.
        executeBindingsOn(layout1Binding);
        executeBindingsOn(layout2Binding);
        executeBindingsOn(layout4Binding);
        executeBindingsOn(layout3Binding);
    }
}
