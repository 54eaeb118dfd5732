// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.entity;

public enum EntityType {
    COD, DOLPHIN, GLOW_SQUID, PUFFERFISH, SALMON, SQUID, TROPICAL_FISH, COW, CHICKEN, PIG, SHEEP,
    ZOMBIE, ZOMBIE_VILLAGER, ZOMBIE_HORSE, ZOMBIFIED_PIGLIN, ENDER_DRAGON, ELDER_GUARDIAN, RABBIT, WANDERING_TRADER,
    MUSHROOM_COW, SNOWMAN, PLAYER
}
