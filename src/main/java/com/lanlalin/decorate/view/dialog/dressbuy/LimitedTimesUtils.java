package com.lanlalin.decorate.view.dialog.dressbuy;

import com.lanlalin.greendao.entity.dress.LimitedTimes;

import java.util.Comparator;
import java.util.List;

/**
 * The price options of a dress for a limited time: sorted cheapest first, and the one a purchase
 * takes unless the user picks another.
 */
public class LimitedTimesUtils {

    public static final Comparator<LimitedTimes> SORT_COMPARATOR =
            (first, second) -> Integer.compare(first.getClothVoucherPrice(), second.getClothVoucherPrice());

    /**
     * The first option of a list sorted by SORT_COMPARATOR.
     */
    public static LimitedTimes pickLimitedTime(List<LimitedTimes> limitedTimes) {
        return limitedTimes.get(0);
    }
}
