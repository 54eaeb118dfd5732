// Stand-In For The Minecraft Server's Entities: One Handler Behind java.lang.reflect.Proxy Plays Every Bukkit Entity Type.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

class StandInEntity implements InvocationHandler {
    private final StandInWorld world;
    private final int id;
    private final EntityType type;
    private final String playerName;
    private Location location;
    private String customName;
    private boolean adult = true;
    private Object rabbitType;
    private Object target;
    private Object trades;
    private final List<PotionEffect> effects = new ArrayList<>();
    private final List<ItemStack> inventory = new ArrayList<>();

    private StandInEntity(StandInWorld world, int id, EntityType type, Location location, String playerName) {
        this.world = world;
        this.id = id;
        this.type = type;
        this.location = location;
        this.playerName = playerName;
    }

    static Entity create(StandInWorld world, int id, EntityType type, Location location, String playerName) {
        StandInEntity entity = new StandInEntity(world, id, type, location, playerName);
        return (Entity) Proxy.newProxyInstance(Entity.class.getClassLoader(), kinds(type), entity);
    }

    // The Bukkit Types That Each Entity Type Has On A Real Server; The First Is What World.spawn Asks For
    static Class<?>[] kinds(EntityType type) {
        switch (type) {
            case PLAYER: return new Class<?>[] {Player.class};
            case RABBIT: return new Class<?>[] {Rabbit.class};
            case WANDERING_TRADER: return new Class<?>[] {WanderingTrader.class};
            case ZOMBIE: case ZOMBIE_VILLAGER: case ZOMBIFIED_PIGLIN: return new Class<?>[] {Monster.class, Ageable.class};
            case ELDER_GUARDIAN: return new Class<?>[] {Monster.class};
            case COW: case MUSHROOM_COW: case CHICKEN: case PIG: case SHEEP: case ZOMBIE_HORSE: return new Class<?>[] {Ageable.class};
            default: return new Class<?>[] {LivingEntity.class};
        }
    }

    // A Type's Name In Words, As The Server Names A Mob Without A Custom Name ("Wandering Trader")
    private String words() {
        StringBuilder name = new StringBuilder();
        for (String word : type.name().split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return name.toString();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Object arg = args == null ? null : args[0];
        switch (method.getName()) {
            case "getLocation": return location;
            case "getWorld": return world;
            case "getEntityId": return id;
            case "getType": return type;
            case "getName": return playerName != null ? playerName : customName != null ? customName : words();
            case "isAdult": return adult;
            case "toString": return toString();
            case "hashCode": return id;
            case "equals": return proxy == arg;
            // Each Call Gives A Fresh Inventory That Just Appends And Prints Items, With No Stack
            // Limit Or Full Inventory As On A Bukkit Server.
            case "getInventory": return (PlayerInventory) items -> {
                for (ItemStack item : items) {
                    inventory.add(item);
                    world.say(this + " gets " + item);
                }
            };
            case "sendMessage":
                world.server.say("[" + playerName + "] " + arg);
                return null;
            case "remove":
                world.entities.remove(id);
                world.say("remove " + this);
                return null;
            case "teleport":
                location = (Location) arg;
                world.say("teleport " + this + " to " + location);
                return null;
            // Only Prints The Amount; Health Never Drops Here, Unlike A Bukkit Damageable, Whose
            // Health Falls And Which Dies At Zero.
            case "damage":
                world.say(this + " takes " + arg + " damage");
                return null;
            case "addPotionEffect": case "addPotionEffects":
                for (Object effect : arg instanceof Collection ? (Collection<?>) arg : List.of(arg)) {
                    effects.add((PotionEffect) effect);
                    world.say(this + " gets effect " + effect);
                }
                return null;
            case "setCustomName":
                customName = (String) arg;
                world.say(this + " custom name \"" + arg + "\"");
                return null;
            case "setCustomNameVisible":
                world.say(this + " custom name visible " + arg);
                return null;
            case "setBaby":
                adult = false;
                world.say(this + " becomes a baby");
                return null;
            case "setRabbitType":
                rabbitType = arg;
                customName = customName == null && arg == Rabbit.Type.THE_KILLER_BUNNY ? "The Killer Bunny" : customName;
                world.say(this + " rabbit type " + rabbitType);
                return null;
            case "setTarget":
                target = arg;
                world.say(this + " targets " + target);
                return null;
            case "setRecipes":
                trades = arg;
                world.say(this + " trades " + trades);
                return null;
            // Any Method Not Listed Throws, Whereas Bukkit Entities Implement Their Whole
            // Interfaces.
            default: throw new UnsupportedOperationException(method.getName());
        }
    }

    @Override
    public String toString() {
        return type + " #" + id;
    }
}
