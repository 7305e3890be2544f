/*
 * Completes the avatar flow started by ActorViewModel.uploadAvatar. On a successful user-info
 * change it copies the returned picture fields into AccountCenter and persists them, updates the
 * stored avatar, broadcasts refreshes, deletes the temporary picture on another thread and
 * restores the model selection. Either error callback only restores the selection.
 */
package com.lanlalin.decorate.view.fragment.model

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.User
import com.lanlalin.messager.utils.MultiThreadHelper
import java.io.File

/**
 * 描述：更新了玩家的上传服装后，头像信息成功后的回调
 */
internal class UserInfoChangeListener(
        private val viewModel: ActorViewModel,
        private val file: File) : OnResponseListener<User>() {
    override fun onError(code: Int, message: String?) {
        ActorViewModel.triggerRestoreSelection(viewModel)
    }

    override fun onServerError(code: Int) {
        ActorViewModel.triggerRestoreSelection(viewModel)
    }

    override fun onSuccess(user: User?) {
        // A null user leaves the selection state untouched, since the restore is called only
        // inside this check.
        if (user != null) {
            AccountCenter.newInstance().picUrl.set(user.picUrl)
            AccountCenter.newInstance().decorationPicUrl.set(user.decorationPicUrl)
            AccountCenter.newInstance().picType.set(user.picType)
            AccountCenter.putAccountInfo()
            LoginRouter.updateAvatar(user.userId, user.picUrl)
            Messenger.getDefault().sendNoMsg("refresh.new.user.info")
            Messenger.getDefault().sendNoMsg("token.refresh.dress.tab")
            // The file is deleted through MultiThreadHelper only after the account data and
            // broadcasts are done.
            MultiThreadHelper.post { deleteTempFile(file) }
            ActorViewModel.triggerRestoreSelection(viewModel)
        }
    }

    companion object {

        private fun deleteTempFile(tempFile: File) {
            if (tempFile.exists()) {
                tempFile.delete()
            }
        }
    }
}
