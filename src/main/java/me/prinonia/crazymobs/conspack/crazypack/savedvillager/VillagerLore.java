/*
 * Fills a written book with a short thank-you story signed by a given author.
 */
package me.prinonia.crazymobs.conspack.crazypack.savedvillager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class VillagerLore {


    /**
     * Keys are 0 to 2, and inLore draws its index with nextInt(3), so a page is always found.
     */
    private String lorePage(int index){
        HashMap<Integer, String> lore = new HashMap<>();
        lore.put(0,"A creepy person in purple clothes whit a black pointy hat threw some little dust on me, and when those tiny things hit me, I became an animal...");
        lore.put(1, "Someone in purple clothes whit a black hat threw some little glowing dust on my way, and when those tiny things hit me, I turned in to an animal...");
        lore.put(2, "Someone with purple clothes and a black pointy hat threw some little glowing things on me, and when those tiny things hit me, I transformed into an animal...");

        return lore.get(index);
    }

    protected void inLore(ItemStack item, String author){
        // The item must carry BookMeta, such as a written book, or the cast fails.
        BookMeta bm = (BookMeta) item.getItemMeta();
        bm.setAuthor(author);
        bm.setTitle("Thank You");
        SecureRandom rand = new SecureRandom();
        List<String> pages = new ArrayList<>();
        pages.add(lorePage(rand.nextInt(3)));
        pages.add("Just... thanks!");
        bm.setPages(pages);
        // Bukkit hands out a copy of the meta, so the changes only reach the item when it is set
        // back.
        item.setItemMeta(bm);
    }
}
