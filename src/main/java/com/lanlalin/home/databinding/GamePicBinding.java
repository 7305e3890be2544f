/*
 * Abstract base for a game picture item layout. It holds final references to the GamePicItem view,
 * its root ConstraintLayout and three text views, plus a bindable SearchGameItemViewModel field.
 * It declares no methods of its own: subclasses pass in the views and a local field count, and the
 * constructor forwards the count to ViewDataBinding.
 */
package com.lanlalin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GamePicBinding extends ViewDataBinding {

    @NonNull
    public final GamePicItem gamePicItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textThird;
    /**
     * Bindable view model for the item. Nothing in this class assigns it, so it stays null unless
     * a subclass sets it.
     */
    @Bindable
    protected SearchGameItemViewModel mViewModel;

    protected GamePicBinding(Object bindingComponent, View root, int localFieldCount, GamePicItem gamePicItem, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView textFirst, androidx.appcompat.widget.AppCompatTextView textSecond, androidx.appcompat.widget.AppCompatTextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.gamePicItem = gamePicItem;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
