// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.potion;

public enum PotionEffectType {
    LEVITATION, SLOW, REGENERATION, HEALTH_BOOST, INCREASE_DAMAGE, GLOWING, INVISIBILITY
}
