/*
 * Holds seven int level values as a Serializable object. Its only constructor takes all seven, so
 * every instance must be built with a full set and never starts with default zeros. The setters
 * can still change any single level afterwards.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * The seven Christmas levels the game engine reports.
 */
public class ChristmasLevel implements Serializable {
    private int level1;
    private int level2;
    private int level3;
    private int level4;
    private int level5;
    private int level6;
    private int level7;

    public int getLevel1() {
        return level1;
    }

    public void setLevel1(int level1) {
        this.level1 = level1;
    }

    public int getLevel2() {
        return level2;
    }

    public void setLevel2(int level2) {
        this.level2 = level2;
    }

    public int getLevel3() {
        return level3;
    }

    public void setLevel3(int level3) {
        this.level3 = level3;
    }

    public int getLevel4() {
        return level4;
    }

    public void setLevel4(int level4) {
        this.level4 = level4;
    }

    public int getLevel5() {
        return level5;
    }

    public void setLevel5(int level5) {
        this.level5 = level5;
    }

    public int getLevel6() {
        return level6;
    }

    public void setLevel6(int level6) {
        this.level6 = level6;
    }

    public int getLevel7() {
        return level7;
    }

    public void setLevel7(int level7) {
        this.level7 = level7;
    }

    /**
     * Arguments are assigned by position, level1 to level7. All seven are int, so passing two
     * values in the wrong order compiles and silently swaps those levels. For example, new
     * ChristmasLevel(3, 0, 0, 0, 0, 0, 9) gives getLevel1() 3 and getLevel7() 9.
     */
    public ChristmasLevel(int level1, int level2, int level3, int level4, int level5, int level6, int level7) {
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
        this.level6 = level6;
        this.level7 = level7;
    }
}
