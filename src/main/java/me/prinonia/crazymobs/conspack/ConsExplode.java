/*
 * Provides four delayed explosion-style consequences for a hit mob: a real explosion, a fake
 * firework blast, a gravel block, and a burst of random mobs. Each one first plays a creeper fuse
 * sound and applies the slow and glow effects to the victim. It then schedules its outcome
 * maxFuseTicks later on the main thread. That delayed task also removes the target ID from
 * DetectionMobHit.idList, so other hits on the mob are ignored until the outcome lands.
 */
package me.prinonia.crazymobs.conspack;

import java.util.Arrays;
import java.util.Collection;
import java.util.Random;

import me.prinonia.crazymobs.DetectionMobHit;
import me.prinonia.crazymobs.Main;
import me.prinonia.crazymobs.conspack.explodepack.MobMultiple;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ConsExplode {

    Random rand = new Random();

    int maxFuseTicks = 30;
    /**
     * This gives 3, 4 or 5, because nextInt(3) yields 0 to 2; it is drawn once per instance, so
     * repeated Explode calls on one instance share it.
     */
    int explosionPower = rand.nextInt(3) + 3;
    /**
     * The 30-tick duration matches maxFuseTicks, so the slowdown and the glow from the next effect
     * last through the fuse.
     */
    PotionEffect slowEffect = new PotionEffect(PotionEffectType.SLOW,30,50,false,false);
    PotionEffect glowEffect = new PotionEffect(PotionEffectType.GLOWING,30,1, false, false);
    /**
     * Given to player victims in place of removal, for 100 ticks, which is five seconds at the
     * normal tick rate.
     */
    PotionEffect invisEffect = new PotionEffect(PotionEffectType.INVISIBILITY,100,10, false, false);
    Collection<PotionEffect> effects = Arrays.asList(slowEffect, glowEffect);

    /**
     * The cast to LivingEntity below means a non-living victim throws ClassCastException before
     * anything is scheduled, and its ID then stays in idList.
     */
    public synchronized void Explode(Entity victim, World world, Main plugin, int targetId) {
        // Makes An Explosion Delay
        world.playSound(victim.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0.5f);
        ((LivingEntity) victim).addPotionEffects(effects);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            // The location is read when the task runs, so a victim that moved during the fuse
            // explodes where it now stands; false means no fire is set.
            world.createExplosion(victim.getLocation(), explosionPower, false);
            world.spawnParticle(Particle.EXPLOSION_NORMAL, victim.getLocation(), 25);
            //Remove Target ID From List
            DetectionMobHit.idList.remove((Object)targetId);
        } , maxFuseTicks);
    }

    /**
     * Uses the same fuse as Explode but only shows firework particles and sound, with no blast.
     */
    public synchronized void FakeExplode(Entity victim, World world, Main plugin, int targetId) {
        Particle pSpark = Particle.FIREWORKS_SPARK;
        Sound sBlast = Sound.ENTITY_FIREWORK_ROCKET_BLAST;

        world.playSound(victim.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0.5f);
        ((LivingEntity) victim).addPotionEffects(effects);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            world.spawnParticle(pSpark, victim.getLocation(), 25);
            world.playSound(victim.getLocation(), sBlast, 1, 1);
            //Remove Target ID From List
            DetectionMobHit.idList.remove((Object)targetId);

            // A player victim is never removed from the world; it is given the invisibility
            // effect, so it seems to vanish like a removed mob.
            if (!(victim instanceof Player)) {
                victim.remove();
            } else { ((LivingEntity) victim).addPotionEffect(invisEffect); }
        }, maxFuseTicks);
    }

    public synchronized void GravelExplode(Entity victim, World world, Main plugin, int targetId) {
        // Turns Mob Into Gravel
        world.playSound(victim.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0.5f);
        ((LivingEntity) victim).addPotionEffects(effects);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            // Only the single block at the victim's location becomes gravel.
            world.getBlockAt(victim.getLocation()).setType(Material.GRAVEL);
            world.playSound(victim.getLocation(), Sound.BLOCK_GRAVEL_BREAK, 1, 1);

            //Remove Target ID From List
            DetectionMobHit.idList.remove((Object)targetId);

            if (!(victim instanceof Player)) {
                victim.remove();
            } else { ((LivingEntity) victim).addPotionEffect(invisEffect); }
        }, maxFuseTicks);
    }

    /**
     * The sound is chosen from the victim before the fuse, and a separate MobMultiple instance
     * spawns the mobs when the task runs.
     */
    public synchronized void MultiExplode(Entity victim, World world, Main plugin, int targetId) {
        // Spawns A Random Amount Of A Selected Random Mob
        Sound multiSound = new MobMultiple().mSound(victim);

        world.playSound(victim.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 1, 0.5f);
        ((LivingEntity) victim).addPotionEffects(effects);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            new MobMultiple().mMob(victim, world);
            // A volume of 2.5 lets this sound carry further than the volume of 1 used by the other
            // outcomes.
            world.playSound(victim.getLocation(), multiSound, 2.5F, 1);
            world.spawnParticle(Particle.VILLAGER_HAPPY, victim.getLocation(), 25);
            world.spawnParticle(Particle.FIREWORKS_SPARK, victim.getLocation(), 25);

            //Remove Target ID From List
            DetectionMobHit.idList.remove((Object)targetId);
        }, maxFuseTicks);
    }
}
