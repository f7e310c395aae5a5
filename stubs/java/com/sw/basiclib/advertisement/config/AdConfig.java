// Stand-in for the basiclib AdConfig: a small working replacement written for this project (not the real library).
package com.sw.basiclib.advertisement.config;

/**
 * Global ad switch.
 */
public class AdConfig {

    public static boolean OPEN_AD = true;
}
