// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    Location getLocation();

    World getWorld();

    int getEntityId();

    EntityType getType();

    String getName();

    void remove();

    void teleport(Location location);

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);
}
