/*
 * Spawns extra copies of an entity and finds a hurt sound for its type.
 */
package me.prinonia.crazymobs.conspack.explodepack;

import java.security.SecureRandom;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class MobMultiple {
    SecureRandom rand = new SecureRandom();

    public synchronized void mMob(Entity entity, World world){
        // Two to four new entities, all of the same type at the same spot.
        int count = this.rand.nextInt(3) + 2;
        EntityType type = entity.getType();
        Location location = entity.getLocation();

        for(int i = 0; i < count; i++){
            world.spawnEntity(location, type);
        }
    }

    public Sound mSound(Entity entity){
        String typeName = entity.getType().toString();
        try {
            // For example COW gives ENTITY_COW_HURT; valueOf throws when no such constant exists.
            return Sound.valueOf("ENTITY_" + typeName + "_HURT");
        } catch (IllegalArgumentException e) {
            // No Hurt Sound Under This Type's Name
            return Sound.ENTITY_GENERIC_HURT;
        }
    }
}
