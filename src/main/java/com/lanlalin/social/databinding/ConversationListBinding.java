/*
 * Exposes the frame view of the conversation list layout and holds the view model slot for that
 * layout. A subclass finds the views and hands them in through the constructor.
 */
package com.lanlalin.social.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanlalin.social.view.fragment.conversationlist.ConversationListVM;

public abstract class ConversationListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout chatFrame;

  @Bindable
  protected ConversationListVM mViewModel;

  /**
   * A subclass calls this once it has found the views; chatFrame is marked non-null, so the layout
   * must contain that frame.
   */
  protected ConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFrame = chatFrame;
  }
}
