/*
 * Mutable version of the six section strings in Dark and Light, settable after construction.
 */
package com.lanlalin.center.utils.uitheme

data class HomePageContent(var top: String = "",
                      var activity: String = "",
                      var decorate: String = "",
                      var friend: String = "",
                      var recent: String = "",
                      var recommend: String = "")
