package com.solvera.falefba;

/**
 * Declares a single permission-name constant, C2D_MESSAGE.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
    }
}
