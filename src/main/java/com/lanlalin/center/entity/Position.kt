/*
 * Immutable value of four floats: scale plus xaxis, yaxis and zaxis.
 */
package com.lanlalin.center.entity

data class Position(val scale: Float, val xaxis: Float, val yaxis: Float, val zaxis: Float)
