// Stand-in for the basiclib LoginPlatform: a small working replacement written for this project (not the real library).
package com.sw.basiclib.enums;

/**
 * How the user logged in.
 */
public enum LoginPlatform {
    QQ, Wechat, Visitor
}
