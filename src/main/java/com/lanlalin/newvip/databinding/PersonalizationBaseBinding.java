/*
 * Abstract base for the personalization item binding: it keeps the bubble, two text views, the
 * selection icon and two side views as final fields, together with the bindable
 * ChatBubbleItemViewModel that subclasses fill in.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.BubbleLayout;
import com.lanlalin.newvip.view.personalization.ChatBubbleItemViewModel;

public abstract class PersonalizationBaseBinding extends ViewDataBinding {

    @NonNull
    public final BubbleLayout bubbleLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View leftView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final View rightView;

    @Bindable
    protected ChatBubbleItemViewModel viewModel;

    protected PersonalizationBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView selectedIcon, BubbleLayout bubbleLayout, TextView nameText
            , TextView descText, View leftView, View rightView) {
        // localFieldCount sets how many observables the subclass can register; the view references
        // are assigned afterwards and never change.
        super(bindingComponent, root, localFieldCount);
        this.selectedIcon = selectedIcon;
        this.bubbleLayout = bubbleLayout;
        this.nameText = nameText;
        this.descText = descText;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
