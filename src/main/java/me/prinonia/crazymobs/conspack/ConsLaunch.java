/*
 * Three launch effects for a hit victim. Each shows firework sparks, plays a launch sound and
 * gives levitation, then either stops there, explodes at the victim after a delay, or removes it
 * and drops an item where it was. Every method releases targetId from DetectionMobHit.idList as
 * soon as it has set things up, before any delayed task runs.
 */
package me.prinonia.crazymobs.conspack;

import me.prinonia.crazymobs.DetectionMobHit;
import me.prinonia.crazymobs.Main;
import me.prinonia.crazymobs.conspack.launchpack.TrollDrop;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ConsLaunch {

    /**
     * Delay in server ticks before the follow-up task; 20 ticks is one second at the normal 20
     * ticks per second.
     */
    int maxFireworkTick = 20;
    Particle pSpark = Particle.FIREWORKS_SPARK;
    Sound sLaunch = Sound.ENTITY_FIREWORK_ROCKET_LAUNCH;
    /**
     * Lasts 10 ticks at amplifier 20 (level 21), with ambient and particles both off.
     */
    PotionEffect levitation = new PotionEffect(PotionEffectType.LEVITATION,10,20, false, false);

    public synchronized void Launch(Entity victim, World world, int targetId) {
        world.spawnParticle(pSpark, victim.getLocation(), 25);
        world.playSound(victim.getLocation(), sLaunch, 1, 1);
        ((LivingEntity) victim).addPotionEffect(levitation);
        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void ExplodeLaunch(Entity victim, World world, Main plugin, int targetId) {
        world.spawnParticle(pSpark, victim.getLocation(), 25);
        world.playSound(victim.getLocation(), sLaunch, 1, 1);
        ((LivingEntity) victim).addPotionEffect(levitation);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            // The location is read when the task runs, so the blast happens where the victim has
            // risen to, with power 3 and no fire.
            world.createExplosion(victim.getLocation(), 3, false);
            world.spawnParticle(Particle.EXPLOSION_NORMAL, victim.getLocation(), 25);
        }, maxFireworkTick);
        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void DropTLaunch(Entity victim, World world, Main plugin, int targetId) {
        world.spawnParticle(pSpark, victim.getLocation(), 25);
        world.playSound(victim.getLocation(), sLaunch, 1, 1);
        ((LivingEntity) victim).addPotionEffect(levitation);
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            world.spawnParticle(pSpark, victim.getLocation(), 25);
            world.playSound(victim.getLocation(), Sound.BLOCK_STONE_BREAK, 1, 1);
            // The location is saved before remove() so that the item still drops where the entity
            // was.
            Location location = victim.getLocation();
            victim.remove();
            world.dropItemNaturally(location, new TrollDrop().newDrop());
        }, maxFireworkTick);
        DetectionMobHit.idList.remove((Object)targetId);
    }
}
