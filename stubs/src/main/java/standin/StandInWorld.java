// Stand-In For The Minecraft Server's World: One Flat World That Keeps Its Entities And The Blocks Set In It.
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

class StandInWorld implements World {
    // The Top Of The Flat Ground
    static final int GROUND = 64;

    final StandInServer server;
    final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private int lastId;

    StandInWorld(StandInServer server) {
        this.server = server;
    }

    void say(String line) {
        server.say("[world] " + line);
    }

    Entity spawn(Location location, EntityType type, String playerName) {
        Entity entity = StandInEntity.create(this, ++lastId, type, location, playerName);
        entities.put(lastId, entity);
        say("spawn " + entity + " at " + location);
        return entity;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        for (EntityType type : EntityType.values()) {
            if (StandInEntity.kinds(type)[0] == clazz) {
                return clazz.cast(spawn(location, type, null));
            }
        }
        throw new IllegalArgumentException("no entity type is a " + clazz.getSimpleName());
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type, null);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        say("particle " + particle + " x" + count + " at " + location);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        say("sound " + sound + " at " + location);
    }

    /**
     * Only logs, and setFire is ignored; in Bukkit this call breaks blocks and hurts nearby
     * entities.
     */
    @Override
    public void createExplosion(Location location, float power, boolean setFire) {
        say("explosion of power " + power + " at " + location);
    }

    @Override
    public Block getBlockAt(Location location) {
        List<Integer> at = List.of((int) Math.floor(location.getX()), (int) Math.floor(location.getY()),
                (int) Math.floor(location.getZ()));
        return material -> {
            blocks.put(at, material);
            say("block " + material + " set at " + at);
        };
    }

    @Override
    public int getHighestBlockYAt(int x, int z) {
        int highest = GROUND;
        for (Map.Entry<List<Integer>, Material> block : blocks.entrySet()) {
            List<Integer> at = block.getKey();
            if (at.get(0) == x && at.get(2) == z && !block.getValue().name().endsWith("AIR")) {
                highest = Math.max(highest, at.get(1));
            }
        }
        return highest;
    }

    /**
     * Only logs; in Bukkit the lightning is an entity that can hurt and set fire.
     */
    @Override
    public void strikeLightning(Location location) {
        say("lightning at " + location);
    }

    /**
     * Only logs, where Bukkit spawns an Item entity and returns it; nothing is added to entities.
     */
    @Override
    public void dropItemNaturally(Location location, ItemStack item) {
        say("item " + item + " dropped at " + location);
    }
}
