/*
 * The base type the factory returns; subclasses supply the id mapping and the entry step.
 */
package com.lanlalin.gamedetail.view.fragment.detail.usecase.entergame

import com.lanlalin.greendao.entity.Game

abstract class EnterGameUseCase {
    abstract fun mapGameId(gameId:String):String
    abstract fun enterGame(remoteGameDetail: Game)
}
