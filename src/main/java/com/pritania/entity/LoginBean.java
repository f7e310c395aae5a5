/*
 * Read-only login reply with two id fields, registration time, name, telephone, token and integral
 * as a double. It has no setters, so something must fill the private fields directly, such as a
 * JSON mapper.
 */
package com.pritania.entity;

public class LoginBean {

    private String userId;
    private String uid;
    private String regTime;
    private String name;
    private String telephone;
    private String token;
    private double integral;

    public String getUserId() {
        return userId;
    }

    public String getUid() {
        return uid;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getToken() {
        return token;
    }

    public double getIntegral() {
        return integral;
    }
}
