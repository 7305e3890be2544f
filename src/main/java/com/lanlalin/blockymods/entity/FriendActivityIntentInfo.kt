package com.lanlalin.blockymods.entity
import java.io.Serializable

/**
 * What the friend page is opened for: the user shown and the page type (0/3 chat, 1 accept, 2 send a request, 4 own profile, 5 family).
 */
class FriendActivityIntentInfo(var userId: Long, var type: Int) : Serializable
