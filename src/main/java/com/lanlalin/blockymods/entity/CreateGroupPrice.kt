package com.lanlalin.blockymods.entity

/**
 * What creating a group costs: the price and its currency (0 is free).
 */
class CreateGroupPrice {
    var currency = 0
    var price = 0
}
