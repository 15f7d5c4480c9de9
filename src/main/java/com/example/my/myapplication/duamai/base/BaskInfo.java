/*
 * Read-only flags and a video id for one order, which BaskActivity uses to decide what the user
 * may still do. There are no setters, so the fields are filled only by deserialization or
 * reflection. Being Serializable lets an instance travel as an Intent extra.
 */
package com.example.my.myapplication.duamai.base;

import java.io.Serializable;

/**
 * What an order has already shown and is allowed to show, as the order list hands it to
 * BaskActivity.
 */
public class BaskInfo implements Serializable {
    private boolean isAlreadyComments;
    private boolean isAllowComments;
    private boolean isAlreadyShowInKind;
    private boolean isAllowShowInKind;
    private boolean isAlreadyShowVShow;
    /**
     * Kept as text; IdUtil.convert trims and parses an id like this into a long.
     */
    private String videoId;

    public boolean isIsAlreadyComments() {
        return isAlreadyComments;
    }

    public boolean isIsAllowComments() {
        return isAllowComments;
    }

    public boolean isIsAlreadyShowInKind() {
        return isAlreadyShowInKind;
    }

    public boolean isIsAllowShowInKind() {
        return isAllowShowInKind;
    }

    public boolean isIsAlreadyShowVShow() {
        return isAlreadyShowVShow;
    }

    public String getVideoId() {
        return videoId;
    }
}
