/*
 * Holds the single marker object that stands for a mutex without an owner.
 */
package app.tasks;

import E2.m_2;

public abstract class SemaphoreSymbols {
    public static final m_2 noOwner = new m_2(5, "NO_OWNER");
}
