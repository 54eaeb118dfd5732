// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta {
    void setAuthor(String author);

    void setTitle(String title);

    void setPages(List<String> pages);
}
