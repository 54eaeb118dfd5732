// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public interface World {
    <T extends Entity> T spawn(Location location, Class<T> clazz);

    Entity spawnEntity(Location location, EntityType type);

    void spawnParticle(Particle particle, Location location, int count);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void createExplosion(Location location, float power, boolean setFire);

    Block getBlockAt(Location location);

    int getHighestBlockYAt(int x, int z);

    void strikeLightning(Location location);

    void dropItemNaturally(Location location, ItemStack item);
}
