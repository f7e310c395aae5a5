/*
 * Common config from the server, carrying only a read-only activityLimit.
 */
package com.pritania.entity;

public class CommonConfigBean {

    private int activityLimit;

    public int getActivityLimit() {
        return activityLimit;
    }
}
