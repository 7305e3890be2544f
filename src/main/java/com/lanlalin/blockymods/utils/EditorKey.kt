/*
 * A single key with the "editor:" prefix.
 */
package com.lanlalin.blockymods.utils

enum class EditorKey(val key: String) {
    DOWNLOAD("editor:download")
}
