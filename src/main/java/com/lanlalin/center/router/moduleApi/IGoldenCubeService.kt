/*
 * Declares showing the golden cube and buying one by package id.
 */
package com.lanlalin.center.router.moduleApi

import android.content.Context

interface IGoldenCubeService : IBaseService {
    fun showGoldenCube(context: Context)
    fun buyGoldenCube(context: Context, pkgId: String)
}
