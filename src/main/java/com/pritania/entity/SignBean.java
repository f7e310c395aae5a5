/*
 * Read-only sign-in reply; both fields are private and have only getters.
 */
package com.pritania.entity;

public class SignBean {

    /**
     * 连续签到天数
     */
    private int days;
    /**
     * 这次是否为今天的签到（false：今天已签过）
     */
    private boolean today;

    public int getDays() {
        return days;
    }

    public boolean isToday() {
        return today;
    }
}
