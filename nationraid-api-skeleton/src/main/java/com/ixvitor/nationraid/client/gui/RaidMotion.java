/*
 * A four-state slide animation timed by the wall clock: 0 is idle, 1 opens over 520 ms, 2 closes
 * over 180 ms, and 3 is closed for good. Callers must keep calling update(), because only update()
 * ends a phase and runs the close callback.
 */
package com.ixvitor.nationraid.client.gui;

final class RaidMotion {
    private long started;
    private int state;
    private Runnable pending;

    /**
     * started stays nonzero after the opening ends, so open() takes effect once per instance. It
     * is also ignored once close() has been called.
     */
    void open(){if(state==0&&started==0L){state=1;started=System.currentTimeMillis();}}
    void close(Runnable after){if(state==2||state==3)return;pending=after;state=2;started=System.currentTimeMillis();}
    /**
     * The state becomes 3 before the callback runs. A close() made from inside the callback is
     * therefore ignored, and the callback runs only once.
     */
    void update(){if(state==0||state==3||progress()<1F)return;if(state==2){Runnable job=pending;pending=null;state=3;if(job!=null)job.run();}else{state=0;}}
    boolean locked(){return state!=0;}
    boolean closed(){return state==3;}
    private float progress(){return Math.max(0F,Math.min(1F,(System.currentTimeMillis()-started)/(float)(state==2?180:520)));}
    /**
     * Opening moves from -90 at 0 ms up to about +9 near 300 ms, then settles at 0. Closing dips
     * to about +9 near 76 ms, then reaches -90. Idle and closed both return 0.
     */
    int offset(){float p=progress();return state==1?Math.round((easeOutBack(p)-1F)*90F):state==2?Math.round(-easeInBack(p)*90F):0;}
    static float easeOutBack(float value){float c1=1.70158F,c3=c1+1F,p=value-1F;return 1F+c3*p*p*p+c1*p*p;}
    static float easeInBack(float value){float c1=1.70158F,c3=c1+1F;return c3*value*value*value-c1*value*value;}
}
