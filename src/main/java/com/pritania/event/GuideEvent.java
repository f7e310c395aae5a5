/*
 * Immutable event carrying one int coin value, set in the constructor.
 */
package com.pritania.event;

/**
 * 新手引导，带首个商品的价格
 */
public class GuideEvent {

    private final int coin;

    public GuideEvent(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
