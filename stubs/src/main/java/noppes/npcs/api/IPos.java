// Stand-in for the CustomNPCs scripting API: only what NationRaid's NpcBridge calls, under the names it uses.
package noppes.npcs.api;

public class IPos {
    public final double x, y, z;
    public IPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
