// Stand-in for WebObjects, which no registry here serves: only what this project calls.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import java.util.HashMap;
import java.util.Map;

/** A record that keeps its properties in memory; it does not update the other side of a relationship. */
public class EOGenericRecord implements EOEnterpriseObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object storedValueForKey(String key) {
        return values.get(key);
    }

    public void takeStoredValueForKey(Object value, String key) {
        values.put(key, value);
    }

    public Object valueForKey(String key) {
        return storedValueForKey(key);
    }

    public void includeObjectIntoPropertyWithKey(Object object, String key) {
        NSArray array = copyOfArray(key);
        array.add(object);
        takeStoredValueForKey(array, key);
    }

    public void excludeObjectFromPropertyWithKey(Object object, String key) {
        NSArray array = copyOfArray(key);
        array.remove(object);
        takeStoredValueForKey(array, key);
    }

    private NSArray copyOfArray(String key) {
        NSArray array = (NSArray) storedValueForKey(key);
        return array == null ? new NSArray() : new NSArray(array.toArray());
    }
}
