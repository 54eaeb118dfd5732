// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit;

public class Location {
    // One World Only: The Stand-In Keeps No Reference To It
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Unlike Bukkit's, prints only (x, y, z).
     */
    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
