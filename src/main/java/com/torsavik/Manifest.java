/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.torsavik;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torsavik.permission.C2D_MESSAGE";
    }
}
