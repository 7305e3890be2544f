/*
 * Fetches the theme config from the server through UserApi and passes one UITheme to the listener
 * for each response.
 */
package com.lanlalin.center.utils.uitheme

import android.content.Context
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.web.OnResponseListener

class UIThemeModel {

    companion object {
        fun loadUIThemeConfig(context: Context, listener: (UITheme) -> Unit) {
            UserApi.loadUiThemeConfig(context, object : OnResponseListener<UITheme>() {
                // Errors, server errors and a null success body all yield a default UITheme, so
                // callers never handle failure separately.
                override fun onError(code: Int, message: String?) {
                    listener(UITheme())
                }

                override fun onServerError(code: Int) {
                    listener(UITheme())
                }

                override fun onSuccess(result: UITheme?) {
                    if (result == null) {
                        listener(UITheme())
                    } else {
                        listener(result)
                    }
                }
            })
        }

    }
}
