/*
 * Empty marker event; it carries no data, so only its type matters.
 */
package com.pritania.event;

public class HideFirstWelfareSkeletonEvent {
}
