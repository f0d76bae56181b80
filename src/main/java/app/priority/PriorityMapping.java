/*
 * Keeps a two-way mapping between DataTransport Priority values and small integers, built once in
 * the static initializer. The HashMap is filled first, and the SparseArray is derived from it by
 * inverting each entry. Only DEFAULT, VERY_LOW and HIGHEST are mapped, to 0, 1 and 2.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.Ju;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority;
    public static final HashMap<Priority, Integer> priorityToValue;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        priorityToValue = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            sparseArray.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    /**
     * Any Priority outside the three mapped ones throws IllegalStateException rather than
     * returning a default.
     */
    public static int getPriorityValue(Priority priority) {
        Integer priorityInteger = priorityToValue.get(priority);
        if (priorityInteger != null) {
            return priorityInteger;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * For example, 1 yields VERY_LOW, while 3 or -1 throws IllegalArgumentException.
     */
    public static Priority getPriority(int priorityInteger) {
        Priority priority = valueToPriority.get(priorityInteger);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(Ju.g(priorityInteger, "Unknown Priority for value "));
    }
}
