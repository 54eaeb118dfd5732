/*
 * Stages a timed effect sequence on a living entity: a low-pitched fuse sound with slowness and
 * glowing at once, a level-up sound and sparks after 30 ticks, and a challenge sound with large
 * explosion particles 20 ticks later, at tick 50. Both delayed steps run on the main server thread
 * through the plugin's scheduler.
 */
package me.prinonia.crazymobs.conspack.crazypack.savedvillager;

import java.util.Arrays;
import java.util.Collection;

import me.prinonia.crazymobs.Main;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class VillagerEffects {

    Sound[] snd = new Sound[] {Sound.ENTITY_CREEPER_PRIMED, Sound.ENTITY_PLAYER_LEVELUP};
    /**
     * Amplifier 50 over 60 ticks, three seconds; it is reapplied when the first delay ends.
     */
    PotionEffect slow = new PotionEffect(PotionEffectType.SLOW, 60, 50, false, false);
    PotionEffect glowing = new PotionEffect(PotionEffectType.GLOWING, 60, 1, false, false);
    Collection<PotionEffect> pts = Arrays.asList(this.slow, this.glowing);
    int maxFuseTicks = 30;

    public synchronized void playEffects(Entity entity, World world, Main plugin){
        world.playSound(entity.getLocation(), this.snd[0], 1, 0.5f);
        ((LivingEntity) entity).addPotionEffects(this.pts);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, ()->{
            ((LivingEntity) entity).addPotionEffect(this.slow);
            world.playSound(entity.getLocation(), this.snd[1],1, 1);
            world.spawnParticle(Particle.FIREWORKS_SPARK, entity.getLocation(), 25);

            // Scheduled from inside the first task, so its 20-tick delay counts from tick 30.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, ()-> {
            world.playSound(entity.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 1, 1);
            world.spawnParticle(Particle.EXPLOSION_LARGE, entity.getLocation(), 25);
            }, 20L);

        }, this.maxFuseTicks);
    }

}
