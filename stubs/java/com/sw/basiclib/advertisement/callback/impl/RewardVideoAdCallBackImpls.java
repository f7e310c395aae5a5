// Stand-in for the basiclib RewardVideoAdCallBackImpls: a small working replacement written for this project (not the real library).
package com.sw.basiclib.advertisement.callback.impl;

/**
 * Reward video callback; subclasses override onReward, called once the video counts as watched.
 */
public class RewardVideoAdCallBackImpls {

    public void onReward() {
    }
}
