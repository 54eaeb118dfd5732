/*
 * Sorts entities and materials by checking them against fixed name lists. The entity checks
 * upper-case each entry, resolve it with EntityType.valueOf and return true on the first match.
 * CrazyCheck instead compares the entity's name with the text as written. AirCheck reverses the
 * result, returning false for an air variant.
 */
package me.prinonia.crazymobs.mobcheck;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class MobCheck {
    /**
     * Entries are lower-case enum names, and valueOf throws IllegalArgumentException if an
     * upper-cased entry is not a constant of that enum.
     */
    String[] AquaticList = {"cod", "dolphin", "glow_squid", "pufferfish", "salmon", "squid", "tropical_fish"};
    String[] AnimalList = {"cow", "chicken", "pig", "sheep"};
    String[] ZombieList = {"zombie", "zombie_villager", "zombie_horse", "zombified_piglin"};
    String[] StrongMobs = {"ender_dragon", "elder_guardian"};
    /**
     * Matched against getName as written, not converted to an entity type.
     */
    String[] CrazyList = {"The Killer Bunny", "Charlie", "Dakota", "Jessie", "Ollie", "Frankie", "Tommie", "Jamie", "Noel", "Robbie", "Morgan"};
    String[] AirList = {"air", "cave_air", "void_air"};

    public boolean AquaticCheck(Entity entity){
        for(String i : this.AquaticList){
            // The constant is resolved again on every iteration, so "glow_squid" becomes
            // GLOW_SQUID.
            if(entity.getType() == EntityType.valueOf(i.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    public boolean AnimalCheck(Entity entity){
        for(String i : this.AnimalList){
            if(entity.getType() == EntityType.valueOf(i.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    public boolean ZombieCheck(Entity entity){
        for(String i : this.ZombieList){
            if(entity.getType() == EntityType.valueOf(i.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    public boolean StrongCheck(Entity entity){
        for(String i : this.StrongMobs){
            if(entity.getType() == EntityType.valueOf(i.toUpperCase())){
                return true;
            }
        }
        return false;
    }

    public boolean CrazyCheck(Entity entity){
        for(String i : this.CrazyList){
            // equals is case-sensitive, so a name of "charlie" would not match "Charlie".
            if(entity.getName().equals(i)){
                return true;
            }
        }
        return false;
    }

    // True when the material is none of the air variants
    public boolean AirCheck(Material material){
        for(String i : this.AirList){
            // CAVE_AIR, for example, matches the second entry and returns false at once.
            if(material == Material.valueOf(i.toUpperCase())){
                return false;
            }
        }
        return true;
    }
}
