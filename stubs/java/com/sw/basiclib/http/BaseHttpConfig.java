// Stand-in for the basiclib BaseHttpConfig: a small working replacement written for this project (not the real library).
package com.sw.basiclib.http;

/**
 * Server addresses. The base comes from the system property "pritania.server", which points at the
 * stub server on this machine (stubs/server); it ends in "/".
 */
public class BaseHttpConfig {

    private static final String SERVER = System.getProperty("pritania.server", "http://127.0.0.1:8765/");

    public static final String HOST_PROMISUS = SERVER + "api/";

    public static final String MINI_APP_URL = SERVER + "mini/";
}
