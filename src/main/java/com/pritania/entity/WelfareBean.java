/*
 * A welfare item. The id, name, image URL and int coin amount are read-only; collect is the only
 * field with a setter, so the collected state can be changed locally after the item is loaded.
 */
package com.pritania.entity;

/**
 * 福利商品
 */
public class WelfareBean {

    private int id;
    private String name;
    private String image;
    private int amount;
    private boolean collect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
