/*
 * Coin grant reply. The grant is an int but the total is a double, so a total can carry a
 * fraction.
 */
package com.pritania.entity;

public class ScoreBean {

    /**
     * 本次发放的金币
     */
    private int rewardScore;
    /**
     * 发放后的总金币
     */
    private double score;

    public int getRewardScore() {
        return rewardScore;
    }

    public double getScore() {
        return score;
    }
}
