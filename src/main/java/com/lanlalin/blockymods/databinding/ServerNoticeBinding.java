/*
 * Fills a server notice dialog from a SystemNoticeDialog object and the shared AccountCenter. The
 * notice response supplies banner items, a title and flags for the button, the password prompt and
 * the stop-service status. infoText supplies the status text, and AccountCenter supplies whether
 * the account has a password and its user id. executeBindings decides in order: banner, title and
 * button values, then whether the password prompt applies, then the stop-service status, then
 * whether a user id exists. It records each choice as high dirty bits, some of which later steps
 * read. Bit 0x20 marks a new dialog object and 0x40 a full invalidation.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BannerBindAdapters;
import com.lanlalin.center.adapter.BannerItem;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

import java.util.List;

public class ServerNoticeBinding extends BannerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions; mapping them to indices 8 to 10
        // puts them after the bound views 0 to 7.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.sv_content, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ServerNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total view count, filling indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServerNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.youth.banner.Banner) bindings[3]
        );
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.tipText.setTag(null);
        this.descText.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested in executeBindings (0x7e, 0x76, 0x64, 0x68), so
                // one invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // 28 is the only variable id accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.SystemNoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.SystemNoticeDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so setting a new dialog object re-reads all its
            // fields and the account state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id in executeBindings: 1 user id, 2
        // notice response, 3 status text, 4 has-password.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeAccountUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelNotice((androidx.databinding.ObservableField<com.lanlalin.center.entity.response.ServerNoticeResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelStopServiceTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountHasPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.lanlalin.center.entity.AccountCenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountUserId(androidx.databinding.ObservableField<java.lang.Long> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(androidx.databinding.ObservableField<com.lanlalin.center.entity.response.ServerNoticeResponse> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopServiceTip(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountHasPassword(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay at their defaults (null, 0, false) for any part that this pass does not
        // recompute.
        com.lanlalin.blockymods.view.dialog.SystemNoticeDialog viewModel = this.viewModel;
        ServerNoticeResponse response = null;
        List<BannerItem> bannerBeans = null;
        String title = null;
        String viewModelStopServiceTip = null;
        float paddingBottom = 0f;
        int buttonVisibility = 0;
        int bannerBackgroundColor = 0;
        int bannerStyle = 0;
        boolean showPasswordBtn = false;
        boolean showStopServiceTip = false;
        // 0x7e is every low bit except 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x76 combines the notice bit 0x4, user id 0x2, has-password 0x10, 0x20 and 0x40;
            // account changes also re-read the response because the password prompt depends on it.
            if ((dirtyFlags & 0x76L) != 0) {
                ObservableField<ServerNoticeResponse> viewModelNotice = viewModel != null ? viewModel.response : null;
                updateRegistration(2, viewModelNotice);
                response = viewModelNotice != null ? viewModelNotice.get() : null;
                // 0x64 is the notice bit 0x4 plus 0x20 and 0x40, so an account change alone skips
                // recomputing the banner, title and button.
                if ((dirtyFlags & 0x64L) != 0) {
                    boolean showButton = false;
                    if (response != null) {
                        bannerBeans = response.getBannerBeans();
                        title = response.getTitle();
                        showButton = response.getShowButton();
                    }
                    dirtyFlags |= showButton ? 0x1040000L : 0x820000L;
                    // A null list counts as size 0. Example: no banners gives the placeholder
                    // background and style -1; three items give background 0 and style 2.
                    boolean hasBanners = (bannerBeans != null ? bannerBeans.size() : 0) > 0;
                    buttonVisibility = showButton ? View.VISIBLE : View.GONE;
                    // The bottom padding comes from the dp_0 resource when the button is shown and
                    // from dp_5 when it is hidden.
                    paddingBottom = this.mboundView1.getResources().getDimension(showButton ? R.dimen.dp_0 : R.dimen.dp_5);
                    dirtyFlags |= hasBanners ? 0x400100L : 0x200080L;
                    bannerBackgroundColor = hasBanners ? 0 : ViewDataBinding.getColorFromResource(this.banner, R.color.placeholder);
                    bannerStyle = hasBanners ? 2 : -1;
                }
                // A null response means showPasswordBtn is false, and the bit set next decides
                // whether the has-password lookup runs.
                showPasswordBtn = response != null && response.getShowPasswordBtn();
                dirtyFlags |= showPasswordBtn ? 0x400L : 0x200L;
            }
            // 0x68 is the status-text bit 0x8 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> stopServiceTip = viewModel != null ? viewModel.infoText : null;
                updateRegistration(3, stopServiceTip);
                viewModelStopServiceTip = stopServiceTip != null ? stopServiceTip.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // A null dialog counts as not suspended, so showStopServiceTip becomes true; a
                // true suspendFlag turns it false.
                showStopServiceTip = !(viewModel != null ? viewModel.suspendFlag : false);
                dirtyFlags |= showStopServiceTip ? 0x1000L : 0x800L;
            }
        }
        // stopService can only be true when bit 0x1000 was set just above, meaning the tip is not
        // suspended and the response reports a stopped service.
        boolean stopService = (dirtyFlags & 0x1000L) != 0 && response != null && response.isStopService();
        // the account has no password yet and the notice asks to show the password button
        boolean noPassword = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // Registering under id 4 makes any later change to hasPassword set bit 0x10 and bring
            // this chain back into a pass.
            ObservableField<Boolean> accountHasPassword = AccountCenter.newInstance().hasPassword;
            updateRegistration(4, accountHasPassword);
            // A null hasPassword unboxes to false, so the account is treated as having no
            // password.
            noPassword = !ViewDataBinding.safeUnbox(accountHasPassword != null ? accountHasPassword.get() : null);
        }
        // Inside an account- or notice-triggered pass, noPassword stays true only if the response
        // asks for the password button; outside such passes it is forced false, and bit 0x10000
        // gates the user id lookup below.
        if ((dirtyFlags & 0x76L) != 0) {
            if (!showPasswordBtn) {
                noPassword = false;
            }
            dirtyFlags |= noPassword ? 0x10000L : 0x8000L;
        } else {
            noPassword = false;
        }
        int stopServiceVisibility = 0;
        // Example: isStopService true with suspendFlag false shows the status text; suspendFlag
        // true hides it whatever the response says.
        if ((dirtyFlags & 0x64L) != 0) {
            if (!showStopServiceTip) {
                stopService = false;
            }
            dirtyFlags |= stopService ? 0x100000L : 0x80000L;
            stopServiceVisibility = stopService ? View.VISIBLE : View.GONE;
        }
        boolean hasUserId = false;
        // The user id is only read, and registered under id 1, when the password prompt still
        // applies.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableField<Long> accountUserId = AccountCenter.newInstance().userId;
            updateRegistration(1, accountUserId);
            // A null user id unboxes to 0 and counts the same as id 0, meaning no user.
            hasUserId = ViewDataBinding.safeUnbox(accountUserId != null ? accountUserId.get() : null) != 0L;
        }
        int passwordTipVisibility = 0;
        // Example: password button requested, hasPassword false and userId 42 shows countText and
        // timeText; hasPassword true or userId 0 hides both.
        if ((dirtyFlags & 0x76L) != 0) {
            if (!noPassword) {
                hasUserId = false;
            }
            dirtyFlags |= hasUserId ? 0x4000L : 0x2000L;
            passwordTipVisibility = hasUserId ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Every output of the 0x64 block is applied together, so the padding, button, title,
            // status visibility and banner stay consistent with one response.
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottom);
            this.descText.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.tipText, title);
            this.statusText.setVisibility(stopServiceVisibility);
            ViewBindingAdapters.backgroundColor(this.banner, bannerBackgroundColor);
            BannerBindAdapters.loadBanner(this.banner, bannerBeans, bannerStyle);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            this.countText.setVisibility(passwordTipVisibility);
            this.timeText.setVisibility(passwordTipVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only the status text changes here; its visibility was decided separately from the
            // response and suspendFlag.
            TextViewBindingAdapter.setText(this.statusText, viewModelStopServiceTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
