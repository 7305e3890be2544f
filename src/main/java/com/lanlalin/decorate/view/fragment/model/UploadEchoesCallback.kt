package com.lanlalin.decorate.view.fragment.model

import android.content.Context
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SandboxLogUtils
import java.io.File

/**
 * Answer of ActorViewModel.uploadEchoesImage: once the personal echoes picture is uploaded, its
 * temporary file is deleted; a failure keeps it.
 */
internal class UploadEchoesCallback(private val context: Context?, private val file: File) : OnResponseListener<String>() {
    override fun onSuccess(url: String?) {
        SandboxLogUtils.tag("updateProfileDetail").d("uploadPersonalEchoesImage url = $url")
        if (!url.isNullOrEmpty() && file.exists()) file.delete()
    }

    override fun onError(code: Int, message: String?) {
        SandboxLogUtils.tag("updateProfileDetail").d("uploadPersonalEchoesImage error $code $message")
    }

    override fun onServerError(code: Int) {
        SandboxLogUtils.tag("updateProfileDetail").d("uploadPersonalEchoesImage server error $code")
    }
}
