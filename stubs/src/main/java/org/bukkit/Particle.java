// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit;

public enum Particle {
    FIREWORKS_SPARK, EXPLOSION_NORMAL, EXPLOSION_LARGE, VILLAGER_HAPPY, SOUL_FIRE_FLAME, PORTAL
}
