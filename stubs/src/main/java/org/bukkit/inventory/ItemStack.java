// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    // A Written Book's Meta Is A BookMeta; No Other Item Keeps Data Here
    public ItemMeta getItemMeta() {
        return meta != null ? meta : type == Material.WRITTEN_BOOK ? new Book() : new ItemMeta() { };
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return amount + " " + type + (meta == null ? "" : " " + meta);
    }

    private static class Book implements BookMeta {
        private String author;
        private String title;
        private List<String> pages;

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPages(List<String> pages) {
            this.pages = pages;
        }

        @Override
        public String toString() {
            return "\"" + title + "\" by " + author + " " + pages;
        }
    }
}
