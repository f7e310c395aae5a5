// Stand-in for the basiclib Result: a small working replacement written for this project (not the real library).
package com.sw.basiclib.http;

/**
 * Server answer envelope, filled by Gson: resultCode 1 means success.
 */
public class Result<T> {

    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
