/*
 * Turns a rescued animal into a wandering trader that offers one trade: the thank-you book it
 * hands the player, in exchange for a random drop of the animal. Each instance fixes one random
 * name and one book, so the book given and the book the trade asks for are built from the same
 * object.
 */
package me.prinonia.crazymobs.conspack.crazypack.savedvillager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;

//Spawn a new wandering trader and start a trade.
public class RescuedVillager extends VillagerLore {
    /**
     * Declared before villagerName because field initializers run in order and vName needs this
     * field.
     */
    SecureRandom rand = new SecureRandom();

    private String vName(){
        int index = rand.nextInt(10);
        List<String> names = Arrays.asList("Charlie", "Dakota", "Jessie", "Ollie", "Frankie", "Tommie", "Jamie", "Noel", "Robbie", "Morgan");
        return names.get(index);
    }
    private final String villagerName = vName();

    private ItemStack rcBook(){
        ItemStack bookItem = new ItemStack(Material.WRITTEN_BOOK);
        new VillagerLore().inLore(bookItem, this.villagerName);
        return bookItem;
    }
    /**
     * Built after villagerName so the book's author is already set.
     */
    private final ItemStack book = rcBook();

    private MerchantRecipe tradeRecipe(Entity entity){
        ItemStack reward = new AnimalDrops().dropTrade(entity);
        // The trade can be used once.
        MerchantRecipe recipe = new MerchantRecipe(reward, 1);
        recipe.addIngredient(this.book);

        return recipe;
    }

    public synchronized void rVillager(Entity player, Entity entity, World world){

        List<MerchantRecipe> recipes = new ArrayList<>();
        recipes.add(tradeRecipe(entity));

        Merchant villager = world.spawn(entity.getLocation(), WanderingTrader.class);
        ((Entity) villager).setCustomName(this.villagerName);
        villager.setRecipes(recipes);
        ((Player) player).getInventory().addItem(this.book);
    }
}
