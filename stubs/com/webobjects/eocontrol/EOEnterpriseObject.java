// Stand-in for WebObjects, which no registry here serves: only what this project calls.
package com.webobjects.eocontrol;

/** An object that can take part in relationships. */
public interface EOEnterpriseObject {
    Object valueForKey(String key);
}
