package com.lanlalin.editor.view

import com.lanlalin.common.base.viewmodel.ViewModel

/**
 * View model of the template pages "my work" and "test centre"; their lists live in
 * EditorViewModel, so the page itself binds nothing.
 */
class MyWorkViewModel : ViewModel()
