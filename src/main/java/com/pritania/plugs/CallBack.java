/*
 * Untyped one-argument callback; DialogUtil always invokes it with null.
 */
package com.pritania.plugs;

public interface CallBack {
    void call(Object object);
}
