/*
 * Empty marker posted after a daily task changes, such as a wish or a wheel draw.
 */
package com.pritania.event;

public class DailyTaskStatusEvent {
}
