/*
 * Runs one of four static methods on com.applovin.impl.z6.a with the stored listener and target,
 * chosen by the branch given at construction. Branches 0, 1 and 2 each map to a fixed method, and
 * any other value falls to OooO0O0. The fields are final, so an instance makes the same call every
 * time it runs.
 */
package com.dorlalio;

public final class DispatchRunnable2 implements Runnable
{
    public final int branch;
    public final com.applovin.impl.z6.a listener;
    public final com.applovin.impl.z6 target;

    public DispatchRunnable2( com.applovin.impl.z6.a listener, com.applovin.impl.z6 target, int branch)
    {
        this.branch = branch;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch ( this.branch )
        {
            case 0:
                com.applovin.impl.z6.a.OooO0OO( this.listener, this.target );
                break;
            case 1:
                com.applovin.impl.z6.a.OooO0o0( this.listener, this.target );
                break;

            case 2:
                com.applovin.impl.z6.a.OooO0Oo( this.listener, this.target );
                break;
            default:
                com.applovin.impl.z6.a.OooO0O0( this.listener, this.target );
                break;
        }
    }
}
