package com.lanlalin.imchat.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Differences between two key lists, in the order of the list they are taken from (the party dress
 * page compares the member ids of a refresh, a, with those of the refresh before, b).
 */
public class CompareList {

    /** The keys of b that a no longer has (the members who left). */
    public static List<String> getReduceaListThanbList(List<String> a, List<String> b) {
        return missingFrom(a, b);
    }

    /** The keys of a that b did not have (the members who joined). */
    public static List<String> getAddaListThanbList(List<String> a, List<String> b) {
        return missingFrom(b, a);
    }

    private static List<String> missingFrom(List<String> reference, List<String> from) {
        Set<String> known = new HashSet<>(reference);
        List<String> result = new ArrayList<>();
        for (String key : from) {
            if (!known.contains(key)) result.add(key);
        }
        return result;
    }
}
