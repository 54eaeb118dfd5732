// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Damageable {
    void addPotionEffect(PotionEffect effect);

    void addPotionEffects(Collection<PotionEffect> effects);
}
