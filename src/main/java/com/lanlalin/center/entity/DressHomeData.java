/*
 * Carries the dress shop home data: a new-dress flag and the list of recommended positions.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The dress shop home: the recommended positions, and newStatus 1 when there are new dresses.
 */
public class DressHomeData {
    private int newStatus;
    /**
     * Held by reference as given. The list is null until set, so readers must handle null as well
     * as an empty list.
     */
    private List<RevisionDecorationConfigPosition> revisionDecorationConfigPositions;

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public List<RevisionDecorationConfigPosition> getRevisionDecorationConfigPositions() {
        return revisionDecorationConfigPositions;
    }

    public void setRevisionDecorationConfigPositions(List<RevisionDecorationConfigPosition> revisionDecorationConfigPositions) {
        this.revisionDecorationConfigPositions = revisionDecorationConfigPositions;
    }
}
