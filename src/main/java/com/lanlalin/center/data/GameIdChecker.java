/*
 * Decides whether a game id is on a fixed list of 21 known ids. The ids are g2001 to g2019, g2024
 * and g20000031. A first switch maps the id to an index, and a second switch turns any index into
 * a yes or no answer.
 */
package com.lanlalin.center.data;

public class GameIdChecker {
    public static boolean isValidGameId(String gameId) {
        // -1 marks "no match" and falls to the default branch of the second switch, which returns
        // false.
        int c = -1;
        // Cases key on the String.hashCode of each listed id. Different strings can share a hash,
        // so each case confirms the match with equals before it sets the index. A null gameId
        // throws here, but EventReporter only calls this after a startsWith check.
        switch (gameId.hashCode()) {
            case 96659878:
                if (gameId.equals("g2001")) {
                    c = 0;
                }
                break;
            case 96659879:
                if (gameId.equals("g2002")) {
                    c = 1;
                }
                break;
            case 96659880:
                if (gameId.equals("g2003")) {
                    c = 2;
                }
                break;
            case 96659881:
                if (gameId.equals("g2004")) {
                    c = 3;
                }
                break;
            case 96659882:
                if (gameId.equals("g2005")) {
                    c = 4;
                }
                break;
            case 96659883:
                if (gameId.equals("g2006")) {
                    c = 5;
                }
                break;
            case 96659884:
                if (gameId.equals("g2007")) {
                    c = 6;
                }
                break;
            case 96659885:
                if (gameId.equals("g2008")) {
                    c = 7;
                }
                break;
            case 96659886:
                if (gameId.equals("g2009")) {
                    c = 8;
                }
                break;
            case 96659908:
                if (gameId.equals("g2010")) {
                    c = 9;
                }
                break;
            case 96659909:
                if (gameId.equals("g2011")) {
                    c = 10;
                }
                break;
            case 96659910:
                if (gameId.equals("g2012")) {
                    c = 11;
                }
                break;
            case 96659911:
                if (gameId.equals("g2013")) {
                    c = 12;
                }
                break;
            case 96659912:
                if (gameId.equals("g2014")) {
                    c = 13;
                }
                break;
            case 96659913:
                if (gameId.equals("g2015")) {
                    c = 14;
                }
                break;
            case 96659914:
                if (gameId.equals("g2016")) {
                    c = 15;
                }
                break;
            case 96659915:
                if (gameId.equals("g2017")) {
                    c = 16;
                }
                break;
            case 96659916:
                if (gameId.equals("g2018")) {
                    c = 17;
                }
                break;
            case 96659917:
                if (gameId.equals("g2019")) {
                    c = 18;
                }
                break;
            case 96659943:
                if (gameId.equals("g2024")) {
                    c = 19;
                }
                break;
            case 827464579:
                if (gameId.equals("g20000031")) {
                    c = 20;
                }
                break;
            default:
                break;
        }
        // Every index from 0 to 20 gives true, so the index only records that some listed id
        // matched. For example, "g2020" passes no equals check, keeps c at -1 and returns false.
        switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return true;
            default:
                return false;
        }
    }
}
