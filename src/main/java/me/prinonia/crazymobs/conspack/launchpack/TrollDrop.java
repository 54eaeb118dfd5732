/*
 * Builds a random item drop by picking a random non-air block material and pairing it with a stack
 * size from 1 to 5.
 */
package me.prinonia.crazymobs.conspack.launchpack;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import me.prinonia.crazymobs.mobcheck.MobCheck;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class TrollDrop {

    SecureRandom rand = new SecureRandom();

    /**
     * Rebuilds the candidate list on each call by scanning every Material value, so AirCheck drops
     * the air variants and isBlock keeps only block materials.
     */
    private Material mSelector(){
        List<Material> blocks = new ArrayList<>();

        for(Material i : Material.values()){
            if((new MobCheck().AirCheck(i)) && (i.isBlock())){
                blocks.add(i);
            }
        }
        // nextInt(size) gives an index from 0 to size-1, and it would throw if the filtered list
        // were empty.
        return blocks.get(this.rand.nextInt(blocks.size()));
    }

    public ItemStack newDrop(){
        Material material = mSelector();

        // nextInt(5) yields 0 to 4, so a draw of 4 gives a stack of 5.
        int amount = this.rand.nextInt(5) + 1;

        return new ItemStack(material, amount);
    }
}
