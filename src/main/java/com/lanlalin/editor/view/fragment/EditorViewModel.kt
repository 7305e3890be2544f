package com.lanlalin.editor.view.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.editor.domain.BetaGame

/**
 * The editor games of the signed-in user, as EditorRepository fetched them: the games in the test
 * centre and the released games (newest first). Requests run in this model's scope.
 */
class EditorViewModel : ViewModel() {
    val betaGames = MutableLiveData<List<BetaGame>>()
    val releasedGames = MutableLiveData<List<PublishedGame>>()
}
