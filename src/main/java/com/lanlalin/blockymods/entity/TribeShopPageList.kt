package com.lanlalin.blockymods.entity

/**
 * One page entry of the tribe shop.
 */
class TribeShopPageList
