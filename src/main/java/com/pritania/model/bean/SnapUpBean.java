/*
 * Read-only holder for a snap-up answer: a code plus nested Data with an id and a countdown. With
 * no setters, its fields are filled only by reflection-based parsing.
 */
package com.pritania.model.bean;

/**
 * 秒抢：{code, data: {id, countdown}}，countdown 为到下一场的秒数
 */
public class SnapUpBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        private int countdown;

        public int getId() {
            return id;
        }

        public int getCountdown() {
            return countdown;
        }
    }
}
