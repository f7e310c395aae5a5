/*
 * Mutable record of an int count and a long last time; both start at 0 until set.
 */
package com.pritania.entity;

/**
 * 边玩边领的记录
 */
public class GetHitBean {

    private int times;
    private long lastTime;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
