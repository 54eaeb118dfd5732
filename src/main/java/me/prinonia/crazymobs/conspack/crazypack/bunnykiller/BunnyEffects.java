/*
 * Shows a soul-fire and sound burst at one entity and grants another a set of potion effects.
 * Durations are in server ticks (20 per second) and amplifiers are zero-based, so 10 is level 11;
 * the false flags turn off ambient mode and particles.
 */
package me.prinonia.crazymobs.conspack.crazypack.bunnykiller;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BunnyEffects {
    Sound[] snd = new Sound[] {Sound.ITEM_TOTEM_USE, Sound.ENTITY_PLAYER_LEVELUP};
    PotionEffect levitation = new PotionEffect(PotionEffectType.LEVITATION, 5, 10, false, false);
    PotionEffect slow = new PotionEffect(PotionEffectType.SLOW, 5, 10, false, false);
    PotionEffect regeneration = new PotionEffect(PotionEffectType.REGENERATION, 1200, 20, false, false);
    PotionEffect healthBoost = new PotionEffect(PotionEffectType.HEALTH_BOOST, 1200, 10, false, false);
    PotionEffect strength = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 2, false, false);
    /**
     * Five-tick levitation and slowness last a quarter second, while the other three last 1200
     * ticks, one minute.
     */
    Collection<PotionEffect> pts = Arrays.asList(levitation, slow, regeneration, healthBoost, strength);

    /**
     * The target must be a LivingEntity for the cast below to succeed.
     */
    public synchronized void playEffects(Entity source, Entity target, World world){

        world.spawnParticle(Particle.SOUL_FIRE_FLAME, source.getLocation(), 50);

        for(Sound i : this.snd){
            world.playSound(source.getLocation(), i, 1, 1);
        }

        ((LivingEntity) target).addPotionEffects(pts);
    }
}
