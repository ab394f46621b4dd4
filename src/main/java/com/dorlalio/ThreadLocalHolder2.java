/*
 * Holds one int constant, NONE, and on class load its static block builds four ThreadLocal
 * instances in a local array.
 */
package com.dorlalio;

public abstract class ThreadLocalHolder2
{
    public static final int NONE = 0;

    static
    {
        // Allocates thread-locals that are not kept anywhere.
        ThreadLocal[] locals = new ThreadLocal[4];
        int index = 0;
        int count = 4;

        while (index < count)
        {
            locals[index] = new ThreadLocal();
            ++index;
        }
    }
}
