// Stand-in for WebObjects, which no registry here serves: only what this project calls.
package com.webobjects.foundation;

import com.webobjects.eocontrol.EOEnterpriseObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.OptionalDouble;

/** An array of objects that answers key paths for all of them. */
public class NSArray extends ArrayList<Object> {
    /**
     * Mutable here, unlike WebObjects, whose NSArray rejects changes; NSMutableArray is the one
     * that adds.
     */
    public NSArray(Object... objects) {
        super(Arrays.asList(objects));
    }

    /**
     * Follows the dotted key path on each element and returns the results; a path that starts with
     * "@avg." gives the average of the numbers at the rest of the path, or null for no elements.
     */
    public Object valueForKey(String keyPath) {
        if (keyPath.startsWith("@avg.")) {
            OptionalDouble average = ((NSArray) valueForKey(keyPath.substring(5))).stream()
                    .mapToDouble(number -> ((Number) number).doubleValue()).average();
            return average.isPresent() ? average.getAsDouble() : null;
        }
        NSArray results = new NSArray();
        for (Object value : this) {
            for (String key : keyPath.split("\\.")) {
                value = ((EOEnterpriseObject) value).valueForKey(key);
            }
            results.add(value);
        }
        return results;
    }
}
