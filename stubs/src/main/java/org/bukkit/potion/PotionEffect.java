// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    // The Stand-In Shows No Particles, So Ambient And Particles Change Nothing
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Unlike Bukkit's, prints type, amplifier, ticks.
     */
    @Override
    public String toString() {
        return type + " " + amplifier + " for " + duration + " ticks";
    }
}
