/*
 * Exposes the views of a mail screen layout as public final fields: a back image, claim, send and
 * delete buttons, title and empty texts, list and empty layouts, two DataRecyclerViews and a
 * divider. It also holds a MailDetailViewModel slot for the subclass that implements setModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.view.activity.inbox.MailDetailViewModel;

public abstract class InboxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatButton claimButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatButton sendButton;
    @NonNull
    public final AppCompatButton deleteButton;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final DataRecyclerView inboxList;
    @NonNull
    public final DataRecyclerView systemList;
    @NonNull
    public final View divider;
    /**
     * Not assigned in this class; subclasses that implement setModel can keep the model here.
     */
    protected MailDetailViewModel mModel;

    /**
     * The subclass must pass the views in this order. Three buttons, two text views, two layouts
     * and two lists share types, so a swap compiles but wires the wrong view.
     */
    protected InboxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backImage,
        AppCompatButton claimButton, AppCompatTextView titleText,
        AppCompatTextView emptyText, AppCompatButton sendButton, AppCompatButton deleteButton, ConstraintLayout listLayout, ConstraintLayout emptyLayout,
        DataRecyclerView inboxList, DataRecyclerView systemList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.claimButton = claimButton;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.sendButton = sendButton;
        this.deleteButton = deleteButton;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.inboxList = inboxList;
        this.systemList = systemList;
        this.divider = divider;
    }

    /**
     * Has no body here, so each implementing binding decides how a new or null model reaches the
     * views.
     */
    public abstract void setModel(@Nullable MailDetailViewModel model);
}
