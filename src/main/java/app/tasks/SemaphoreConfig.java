/*
 * Holds the semaphore tuning values read from system properties, together with the marker objects
 * that record each segment slot's state.
 */
package app.tasks;

import E2.m_2;

import concurrency.SystemProps;

public abstract class SemaphoreConfig {
    public static final int maxSpinCycles = SystemProps.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final m_2 permitState = new m_2(5, "PERMIT");
    public static final m_2 takenState = new m_2(5, "TAKEN");
    public static final m_2 brokenState = new m_2(5, "BROKEN");
    public static final m_2 cancelledState = new m_2(5, "CANCELLED");
    /**
     * Also fixes the slot array length of every SemaphoreSegment.
     */
    public static final int segmentSize = SystemProps.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
