/*
 * Holds one tribe's full record: ids, counts, text, experience, level, verification and mute
 * flags, member list, tags and region. Several getters reshape the stored data for display. The
 * name loses its line breaks, experience comes back as text, and the counts are joined into a
 * plain or a localized string. TribeCenter.updateDetailInfo reads the record through these
 * getters.
 */
package com.lanlalin.center.entity;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.List;

public class TribeDetail {
    private int clanId;
    private int currentCount;
    private String details;
    private long experience;
    private String headPic;
    private int level;
    private int maxCount;
    private String name;
    private int freeVerify;
    private int muteStatus;
    private int maxElderCount;
    private List<TribeClanMembersBean> clanMembers;
    private List<String> tags;
    /** The tribe's region, and 0 when the player is of the same region (diffRegion). */
    private String region;
    private int diffRegion;

    /**
     * Widens the stored int to a long, while the setter still takes an int.
     */
    public long getClanId() {
        return clanId;
    }

    public void setClanId(int clanId) {
        this.clanId = clanId;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Returns the experience as text, so 1500 gives "1500"; getLongExperience gives the raw
     * number.
     */
    public String getExperience() {
        return String.valueOf(experience);
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Rewrites the stored field itself, turning each newline into a space, so Red\nTeam is kept
     * and returned as Red Team. A carriage return is left alone. name must be set first, because
     * contains on null throws.
     */
    public String getName() {
        //删除回车
        if (name.contains("\n")) {
            name = name.replaceAll("\n", " ");
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds the plain form without resources, so a current count of 12 and a maximum of 50 give
     * 12/50.
     */
    public String getCurrentTotalCount() {
        return currentCount + "/" + maxCount;
    }

    public long getLongExperience() {
        return experience;
    }

    public List<TribeClanMembersBean> getClanMembers() {
        return clanMembers;
    }

    public void setClanMembers(List<TribeClanMembersBean> clanMembers) {
        this.clanMembers = clanMembers;
    }

    public int getFreeVerify() {
        return freeVerify;
    }

    public void setFreeVerify(int freeVerify) {
        this.freeVerify = freeVerify;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public int getMaxElderCount() {
        return maxElderCount;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Passes the two counts as format arguments to the tribe_member_list_count resource, so their
     * order and wording come from that string.
     */
    public String getCurrentPeopleTotalCount() {
        return BaseApplication.getContext().getString(R.string.tribe_member_list_count, currentCount, maxCount);
    }

    /**
     * Shows the name field as stored, so line breaks appear until getName has run once. The mute,
     * verification, elder-count and region fields are not listed.
     */
    @Override
    public String toString() {
        return "TribeDetail{" +
                "clanId=" + clanId +
                ", currentCount=" + currentCount +
                ", details='" + details + '\'' +
                ", experience=" + experience +
                ", headPic='" + headPic + '\'' +
                ", level=" + level +
                ", maxCount=" + maxCount +
                ", name='" + name + '\'' +
                ", clanMembers=" + clanMembers +
                ", tags=" + tags +
                '}';
    }

    public String getRegion() {
        return region;
    }

    public int getDiffRegion() {
        return diffRegion;
    }
}
