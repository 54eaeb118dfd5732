// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    void setType(Material type);
}
