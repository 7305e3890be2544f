/*
 * Maps "g1058" to "g1054" only while fastStartFlag is true. Every other id, including "g1054",
 * passes through unchanged, and the rest of the entry flow is inherited.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import com.lanlalin.gamedetail.entity.GameModeInfo

open class EnterGameRemappedId(enterObservable: EnterObservable, enterSuccessListener: (gameModeInfo: GameModeInfo) -> Unit) : DefaultEnterGameUseCase(enterObservable,enterSuccessListener) {

    override fun mapGameId(gameId: String): String {
        return if (enterObservable.fastStartFlag.get() == true && gameId == "g1058") {
            "g1054"
        } else if (gameId == "g1054") {
            "g1054"
        } else {
            gameId
        }
    }
}
