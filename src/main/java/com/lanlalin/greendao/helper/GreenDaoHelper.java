/*
 * Declares an empty final class with no members or behavior.
 */
package com.lanlalin.greendao.helper;

public final class GreenDaoHelper {
}
