/*
 * Empty marker event; subscribers react to its type alone.
 */
package com.pritania.event;

public class WelfareStatusEvent {
}
