/*
 * Mutable request object with one field, showUrl, which starts out empty.
 */
package com.lanlalin.center.entity

class ProfileDetailRequest {
    var showUrl = ""
}
