/*
 * Builds the lists the friend screen shows from raw Friend records. These are the full list headed
 * by a customer service entry, online and offline subsets split on status 30, and the family
 * section headed by the current user's own info. Each source friend placed in a result goes
 * through one of two copy helpers, so callers get new Friend objects rather than the records they
 * passed in. The family copy differs only in forcing showInFamily, which lets the same user appear
 * in both the family and friend sections as distinct DiffUtil items.
 */
package com.lanlalin.blockymods.view.fragment.friends

import com.lanlalin.blockymods.entity.FriendFactory
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.greendao.entity.Friend

class FriendListBuilder {
    companion object {
        /**
         * Copies field by field onto a fresh Friend and keeps showInFamily from the source; a
         * field added to Friend must also be added here and in copyFriendInFamily, or it stays at
         * the Friend() default in every list.
         */
        private fun copyFriend(friend: Friend): Friend {
            val tempFriend = Friend()
            tempFriend.setID(friend.getID())
            tempFriend.userId = friend.userId
            tempFriend.localUserId = friend.localUserId
            tempFriend.alias = friend.alias
            tempFriend.details = friend.details
            tempFriend.gameId = friend.gameId
            tempFriend.nickName = friend.nickName
            tempFriend.picUrl = friend.picUrl
            tempFriend.status = friend.status
            tempFriend.expireDate = friend.expireDate
            tempFriend.vip = friend.vip
            tempFriend.sex = friend.sex
            tempFriend.friend = friend.friend
            tempFriend.clanId = friend.clanId
            tempFriend.clanName = friend.clanName
            tempFriend.role = friend.role
            tempFriend.isSearchById = friend.isSearchById
            tempFriend.gameName = friend.gameName
            tempFriend.age = friend.age
            tempFriend.language = friend.language
            tempFriend.country = friend.country
            tempFriend.friendPartyStatus = friend.friendPartyStatus
            tempFriend.gamingInfo = friend.gamingInfo
            tempFriend.userGameDataResponse = friend.userGameDataResponse
            tempFriend.starCode = friend.starCode
            tempFriend.logoutTime = friend.logoutTime
            tempFriend.colorfulNickName = friend.colorfulNickName
            tempFriend.avatarFrame = friend.avatarFrame
            tempFriend.regionCode = friend.regionCode
            tempFriend.region = friend.region
            tempFriend.memberName = friend.memberName
            tempFriend.memberType = friend.memberType
            tempFriend.msg = friend.msg
            tempFriend.familyTagList = friend.familyTagList
            tempFriend.setRecruitInfo(friend.getRecruitInfo())
            tempFriend.onlyTag = friend.onlyTag
            tempFriend.family = friend.family
            tempFriend.ownerType = friend.ownerType
            tempFriend.ownerName = friend.ownerName
            tempFriend.showInFamily = friend.showInFamily
            tempFriend.setPersonalityItems(friend.personalityItems)

            return tempFriend
        }

        /**
         * Same copy as copyFriend except that showInFamily is set to true;
         * FriendListViewModel.areItemsTheSame compares that flag, so a family copy and a plain
         * copy of one user are never treated as the same item.
         */
        private fun copyFriendInFamily(friend: Friend): Friend {
            val tempFriend = Friend()
            tempFriend.setID(friend.getID())
            tempFriend.userId = friend.userId
            tempFriend.localUserId = friend.localUserId
            tempFriend.alias = friend.alias
            tempFriend.details = friend.details
            tempFriend.gameId = friend.gameId
            tempFriend.nickName = friend.nickName
            tempFriend.picUrl = friend.picUrl
            tempFriend.status = friend.status
            tempFriend.expireDate = friend.expireDate
            tempFriend.vip = friend.vip
            tempFriend.sex = friend.sex
            tempFriend.friend = friend.friend
            tempFriend.clanId = friend.clanId
            tempFriend.clanName = friend.clanName
            tempFriend.role = friend.role
            tempFriend.isSearchById = friend.isSearchById
            tempFriend.gameName = friend.gameName
            tempFriend.age = friend.age
            tempFriend.language = friend.language
            tempFriend.country = friend.country
            tempFriend.friendPartyStatus = friend.friendPartyStatus
            tempFriend.gamingInfo = friend.gamingInfo
            tempFriend.userGameDataResponse = friend.userGameDataResponse
            tempFriend.starCode = friend.starCode
            tempFriend.logoutTime = friend.logoutTime
            tempFriend.colorfulNickName = friend.colorfulNickName
            tempFriend.avatarFrame = friend.avatarFrame
            tempFriend.regionCode = friend.regionCode
            tempFriend.region = friend.region
            tempFriend.memberName = friend.memberName
            tempFriend.memberType = friend.memberType
            tempFriend.msg = friend.msg
            tempFriend.familyTagList = friend.familyTagList
            tempFriend.setRecruitInfo(friend.getRecruitInfo())
            tempFriend.onlyTag = friend.onlyTag
            tempFriend.family = friend.family
            tempFriend.ownerType = friend.ownerType
            tempFriend.ownerName = friend.ownerName
            tempFriend.showInFamily = true
            tempFriend.setPersonalityItems(friend.personalityItems)

            return tempFriend
        }


        /**
         * The result is one longer than the input: the customer service entry at index 0, then
         * copies in input order. An empty input yields only that entry.
         */
        fun buildFriendListWithCustomerService(friendList: List<Friend>): List<Friend> {
            val list: MutableList<Friend> = ArrayList()
            list.add(0, FriendFactory.getCustomerService())

            for (f in friendList) {
                list.add(copyFriend(f))
            }

            return list
        }

        /** Copies of the friends who are on line (status 10, 15 or 20: not 30, off line). */
        fun getOnlineFriends(friendList: List<Friend>): List<Friend> =
            friendList.filter { it.status != 30 }.map { copyFriend(it) }

        /** Copies of the friends who are off line (status 30). */
        fun getOfflineFriends(friendList: List<Friend>): List<Friend> =
            friendList.filter { it.status == 30 }.map { copyFriend(it) }

        /**
         * Only reads friendList despite its mutable type. The current user's own info goes first
         * and is not copied, followed by copies of friends whose isFamily is true, in input order.
         */
        fun buildFamilyList(friendList: MutableList<Friend>): List<Friend> {
            val list: MutableList<Friend> = ArrayList()
            list.add(0, AccountCenter.newInstance().myInfo)

            for (f in friendList) {
                if (f.isFamily) list.add(copyFriendInFamily(f))
            }

            // A size of 1 means no family member was found, so a placeholder add-family entry
            // follows the user; for example, three friends with none in a family give [myInfo, add
            // item], while one family friend gives [myInfo, copy] and no add item.
            if (list.size == 1) {
                list.add(FriendFactory.getAddFamilyItem())
            }

            return list
        }

    }

}
