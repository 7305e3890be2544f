/*
 * An empty serializable type, held in lists by SingleDressInfo.
 */
package com.lanlalin.greendao.entity.dress;

import java.io.Serializable;

public class DecorationInfo implements Serializable {
}
