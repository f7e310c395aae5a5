/*
 * Typed one-argument callback, distinct from java.util.concurrent.Callable, that returns nothing.
 */
package com.pritania.plugs;

public interface Callable<T> {
    void call(T t);
}
