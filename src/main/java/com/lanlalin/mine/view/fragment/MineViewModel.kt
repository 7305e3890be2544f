/*
 * Backs the mine page: two commands fire one-shot click and tip events, and messenger broadcasts
 * carrying a string are passed on as avatar or image events for the view to observe. Listeners are
 * registered during construction and removed in onDestroy.
 */
package com.lanlalin.mine.view.fragment

import android.app.Application
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.MainTabEvent
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.lightbase.view.toolbar.ToolbarViewModel

class MineViewModel(application: Application) : ToolbarViewModel<BaseModel>(application, "MINE") {

  /**
   * Avatar and image events carry the string received with the matching broadcast, while click and
   * tip events carry no value.
   */
  class MineEvents {
    val clickEvent = SingleLiveEvent<Any?>()
    val tipEvent = SingleLiveEvent<Any?>()
    val avatarEvent = SingleLiveEvent<String?>()
    val imageEvent = SingleLiveEvent<String?>()
  }

  val events2 = MineEvents()

  val flag = ObservableField<Boolean>(false)

  val firstCommand = ReplyCommand<Any> {
    notifyFirst()
  }

  val secondCommand = ReplyCommand<Any> {
    notifySecond()
  }

  private fun onAvatarChanged(position: String) {
    events2.avatarEvent.value = position
  }

  private fun onImageChanged(position: String) {
    events2.imageEvent.value = position
  }

  private fun notifyFirst() {
    events2.clickEvent.call()
  }

  private fun notifySecond() {
    events2.tipEvent.call()
  }

  /**
   * Both registrations use this instance as owner, so the single unregister call in onDestroy
   * removes both.
   */
  override fun initMessenger() {
    Messenger.getDefault().registerByObject(
      this,
      "token.upload.avatar.info.after.changed.cloth",
      String::class.java
    ) { avatar -> onAvatarChanged(avatar) }

    Messenger.getDefault().registerByObject(
      this,
      "token.upload.personal.image",
      String::class.java
    ) { url -> onImageChanged(url) }
  }

  public override fun onDestroy() {
    // Drops the registrations made in initMessenger so later broadcasts no longer reach this
    // instance.
    Messenger.getDefault().unregister(this)
    super.onDestroy()
  }

  /**
   * Runs once per instance and reports the page show each time this view model is created.
   */
  init {
    initMessenger()
    MainTabEvent.reportMinePageShow()
  }
}
