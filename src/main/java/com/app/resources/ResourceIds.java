/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package com.app.resources;

public final class ResourceIds {
    
    public static final int resourceId;

    static {
        resourceId = 2131427455;
    }
    
}
