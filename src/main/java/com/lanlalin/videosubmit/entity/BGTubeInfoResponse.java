/*
 * A read-only data holder for the contest info reply: private fields filled from outside this
 * class and exposed only through getters, with no setters. The reward amounts are ints. The user's
 * state is signUp together with nickName and links. The lists hold texts, games, video types and
 * winners.
 */
package com.lanlalin.videosubmit.entity;

import java.util.List;

/**
 * The video contest ("BG tube") as the server describes it to a user: its texts and pictures,
 * awards, games, video types, rules, tips, themes and past winners, and the user's own state
 * (signed up, the links sent).
 */
public class BGTubeInfoResponse {
    private String tubeId;
    private String title;
    private String subtitle;
    private String description;
    private String effects;
    private String videoUrl;
    private String topBackgroundUrl;
    private String eventRulesHeadUrl;
    private String winnerAwardTopicUrl;
    /**
     * Award amounts are plain ints, so a field left unset reads as 0 rather than null.
     */
    private int totalGcubeAwards;
    private int mostPopularAward;
    private int mostCreativeAward;
    private int bestEditingAward;
    private int excellentPotentialAward;
    /**
     * Unset, this reads as false, which the page model turns into step 0.
     */
    private boolean signUp;
    private String nickName;
    /**
     * Any of these lists can be null. The page model checks links for both null and empty, and the
     * list adapters treat null as an empty list.
     */
    private List<String> videoTypes;
    private List<LinkInfo> games;
    /**
     * A non-empty list here is what the page model takes as a sent video, giving step 2 for a
     * signed-up user.
     */
    private List<LinkInfo> links;
    private List<String> rules;
    private List<String> tips;
    private List<String> themes;
    private List<Winner> winners;

    public String getTubeId() {
        return tubeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getEffects() {
        return effects;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTopBackgroundUrl() {
        return topBackgroundUrl;
    }

    public String getEventRulesHeadUrl() {
        return eventRulesHeadUrl;
    }

    public String getWinnerAwardTopicUrl() {
        return winnerAwardTopicUrl;
    }

    public int getTotalGcubeAwards() {
        return totalGcubeAwards;
    }

    public int getMostPopularAward() {
        return mostPopularAward;
    }

    public int getMostCreativeAward() {
        return mostCreativeAward;
    }

    public int getBestEditingAward() {
        return bestEditingAward;
    }

    public int getExcellentPotentialAward() {
        return excellentPotentialAward;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getVideoTypes() {
        return videoTypes;
    }

    public List<LinkInfo> getGames() {
        return games;
    }

    public List<LinkInfo> getLinks() {
        return links;
    }

    public List<String> getRules() {
        return rules;
    }

    public List<String> getTips() {
        return tips;
    }

    public List<String> getThemes() {
        return themes;
    }

    public List<Winner> getWinners() {
        return winners;
    }
}
