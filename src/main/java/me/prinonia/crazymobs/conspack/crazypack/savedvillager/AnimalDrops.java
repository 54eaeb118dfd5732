/*
 * Picks a random item reward for a cow, chicken, pig or sheep, drawn from a two-entry list per
 * type.
 */
package me.prinonia.crazymobs.conspack.crazypack.savedvillager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class AnimalDrops {
    SecureRandom rand = new SecureRandom();

    /**
     * Rebuilt on each call; only these four types have entries, and each names a Material in lower
     * case.
     */
    private Collection <String> dropList(EntityType type){
        HashMap<EntityType, String[]> drops = new HashMap<>();
        drops.put(EntityType.COW, new String[]{"beef", "leather"});
        drops.put(EntityType.CHICKEN, new String[]{"chicken", "feather"});
        drops.put(EntityType.PIG, new String[]{"porkchop", "carrot"});
        drops.put(EntityType.SHEEP, new String[]{"mutton", "white_wool"});

        return Arrays.asList(drops.get(type));
    }

    protected ItemStack dropTrade(Entity entity){
        EntityType type = entity.getType();
        List<String> drops = new ArrayList<>(dropList(type));

        // Amount is 1 to 3 and index is 0 or 1, matching the two names per type; for a sheep with
        // index 1 and amount 2 the result is two WHITE_WOOL.
        int amount = this.rand.nextInt(3) + 1;
        int index = this.rand.nextInt(2);

        return new ItemStack(Material.valueOf(drops.get(index).toUpperCase()), amount);

    }
}
