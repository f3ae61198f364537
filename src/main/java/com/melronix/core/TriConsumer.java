/*
 * Functional interface taking three values of independent types and returning nothing.
 */
package com.melronix.core;

@FunctionalInterface
public interface TriConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
