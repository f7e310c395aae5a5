/*
 * Immutable event that identifies one item by two indexes, the pager page and the row within that
 * page's list, together with the item's new collected state.
 */
package com.pritania.event;

/**
 * 商品收藏状态改变：第 pagerPosition 页福利列表的第 position 个
 */
public class CollectEvent {

    private final int pagerPosition;
    private final int position;
    private final boolean collect;

    public CollectEvent(int pagerPosition, int position, boolean collect) {
        this.pagerPosition = pagerPosition;
        this.position = position;
        this.collect = collect;
    }

    public int getPagerPosition() {
        return pagerPosition;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCollect() {
        return collect;
    }
}
