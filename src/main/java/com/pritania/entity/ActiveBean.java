/*
 * Read-only server reply to an active grant; it has no setters.
 */
package com.pritania.entity;

public class ActiveBean {

    /**
     * 本次发放的活跃度
     */
    private int rewardActive;
    /**
     * 发放后的总活跃度
     */
    private int active;

    public int getRewardActive() {
        return rewardActive;
    }

    public int getActive() {
        return active;
    }
}
