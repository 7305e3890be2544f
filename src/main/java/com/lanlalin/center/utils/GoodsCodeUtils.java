/*
 * Sorts goods codes into families, maps each family to one canonical code and back to its member
 * list, and wraps or unwraps values in a "&$[tag]$value$&" envelope. Each family predicate returns
 * false for null or empty input. normalizeCode tests the predicates in a fixed order and returns
 * the family's canonical code. getCodeItems takes that canonical code and lists every member, so
 * the predicates and getCodeItems must change together. parseQueryParams splits plain key=value
 * strings.
 */
package com.lanlalin.center.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCodeUtils {
    /**
     * 处理"&$...$&"格式
     * &$[tag]$ABCD$& -> ABCD
     */
    public static String unwrapTagged(String code) {
        // Example: "&$[a-b]$XYZ$&" starts reading just past the first "]$" (index 8) and stops
        // before the trailing two characters (index 11), giving "XYZ". The tag must not contain
        // "]$", and the string must end with "$&". A null code throws.
        if (code.startsWith("&$")) {
            int startIndex = code.indexOf("]$") + 2;
            int endIndex = code.length() - 2;
            return code.substring(startIndex, endIndex);
        }
        return code;
    }

    public static boolean isGroup1042(String code) {
        // Matching is exact and case-sensitive. The same pattern holds for every isGroup predicate
        // in this class.
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1042": case "g1043": case "g1044":
            case "g1045": case "g1053":
                return true;
            default: return false;
        }
    }

    public static boolean isGroup1056(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1056": case "g1057":
                return true;
            default: return false;
        }
    }

    public static boolean isGroup1054(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1054": case "g1058":
                return true;
            default: return false;
        }
    }

    public static String normalizeCode(String code) {
        // The canonical code is not always the first member: the g1008 family maps to "g1046",
        // g1054 to "g1058" and g1056 to "g1057". Example: "g1063" gives "g1046". An unknown code
        // such as "g9999", or null, is returned unchanged.
        if (isGroup1008(code)) return "g1046";
        if (isGroup1055(code)) return "g1055";
        if (isGroup1054(code)) return "g1058";
        if (isGroup1056(code)) return "g1057";
        if (isGroup1048(code)) return "g1048";
        if (isGroup1042(code)) return "g1042";
        if (isGroup1037(code)) return "g1037";
        if (isGroup2061(code)) return "g2061";
        return code;
    }

    public static boolean isGroup1048(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1048": case "g1049": case "g1050":
                return true;
            default: return false;
        }
    }

    public static boolean isGroup1008(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1008": case "g1046": case "g1061":
            case "g1062": case "g1063": case "g1064":
            case "g1065":
                return true;
            default: return false;
        }
    }

    public static boolean isGroup2061(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g2061": case "g2064":
                return true;
            default: return false;
        }
    }

    /**
     * 解析查询参数
     *
     * 例如: "goodsCode=123&time=456&shine=789&text=abc"
     * 结果: {goodsCode: "123", time: "456", shine: "789", text: "abc"}
     */
    public static Map<String, String> parseQueryParams(String query) {
        Map<String, String> params = new HashMap<>();
        // Pairs with no '=' or an empty value are dropped, because "a=" splits to one element.
        // "k=a=b" keeps only "a", and when a key repeats the last value wins. Values are not
        // URL-decoded. A null query throws.
        String[] pairs = query.split("&");
        // Input made only of '&' characters splits to an empty array and returns the empty map
        // here.
        if (pairs.length < 1) {
            return params;
        }
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length < 2) {
                continue;
            }
            params.put(keyValue[0], keyValue[1]);
        }

        return params;
    }

    public static boolean isGroup1037(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1037": case "g1038": case "g1039":
                return true;
            default: return false;
        }
    }

    /**
     * 取 tagSource 中按 "-" 分隔的前 (value 长度 + 1) 段作为标签，
     * 拼成 &$[tag]$value$& 格式
     */
    public static String buildTaggedValue(String value, String tagSource) {
        // A null or empty tagSource returns the value with no envelope.
        if (TextUtils.isEmpty(tagSource)) {
            return value;
        }
        // Newlines and envelope markers are removed from tagSource before it is split on "-".
        String cleaned = tagSource
                .replace("\n", "")
                .replace("&$", "")
                .replace("$&", "");
        // Example: value "AB" needs 3 segments, so "x-y-z-w" gives the tag "x-y-z" and the result
        // "&$[x-y-z]$AB$&". If tagSource has fewer segments, all of them are used. unwrapTagged
        // recovers the value as long as the tag holds no "]$".
        int length = value.length() + 1;
        String[] parts = cleaned.split("-");
        StringBuilder tag = new StringBuilder();
        int limit = Math.min(length, parts.length);
        for (int i = 0; i < limit; i++) {
            tag.append(parts[i]);
            if (i != limit - 1) {
                tag.append("-");
            }
        }
        return String.format("&$[%s]$%s$&", tag, value);
    }
    public static List<String> getCodeItems(String code) {
        // Only the canonical codes produced by normalizeCode list their families. Any other code,
        // including a non-canonical member such as "g1043", returns a one-element list of itself.
        // A null code throws at the switch.
        switch (code) {
            case "g1046":
                return ObjectListUtils.listOf("g1008","g1046","g1061","g1062","g1063","g1064","g1065");
            case "g2061":
                return TwoObjectListG.listOf("g2061","g2064");
            case "g1042":
                return FiveObjectList.listOf("g1042","g1043","g1044","g1045","g1053");
            case "g1048":
                return ThreeObjectListD.listOf("g1048","g1049","g1050");
            case "g1057":
                return TwoObjectListC.listOf("g1056","g1057");
            case "g1037":
                return ThreeObjectListF.listOf("g1037","g1038","g1039");
            case "g1058":
                return TwoObjectListB.listOf("g1054","g1058");

            case "g1055":
                return TwoObjectListA.listOf("g1055","g1060");
            default:
                return OneObjectList.listOf(code);
        }
    }

    public static boolean isGroup1055(String code) {
        if (TextUtils.isEmpty(code)) return false;
        switch (code) {
            case "g1055": case "g1060":
                return true;
            default: return false;
        }
    }
}
