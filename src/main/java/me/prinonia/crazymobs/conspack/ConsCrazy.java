/*
 * Provides two crazy consequences for a hit mob: a killer bunny that hunts the attacker, and a
 * villager that is removed and later replaced by a rescued villager. Each one removes the target's
 * ID from the shared DetectionMobHit.idList when it finishes, so until then further hits on that
 * mob are ignored.
 */
package me.prinonia.crazymobs.conspack;

import me.prinonia.crazymobs.DetectionMobHit;
import me.prinonia.crazymobs.Main;
import me.prinonia.crazymobs.conspack.crazypack.bunnykiller.BunnyEffects;
import me.prinonia.crazymobs.conspack.crazypack.savedvillager.RescuedVillager;
import me.prinonia.crazymobs.conspack.crazypack.savedvillager.VillagerEffects;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Rabbit;

public class ConsCrazy {

    public synchronized void BunnyKiller(Entity attacker, Entity victim, World world, int targetId) {
        // Spawn the Killer Bunny
        Rabbit rabbit = world.spawn(victim.getLocation(), Rabbit.class);
        rabbit.setRabbitType(Rabbit.Type.THE_KILLER_BUNNY);
        // The cast assumes the attacker is a living entity, and a non-living attacker throws
        // ClassCastException here before any message is sent.
        rabbit.setTarget((LivingEntity) attacker);

        // Send Message & Play Sound
        new BunnyEffects().playEffects(victim,rabbit,world);
        Bukkit.broadcastMessage("§o§lOMG! §f§lYOU JUST SPAWNED THE §e§lMOST §c§lDANGEROUS §f§lBUNNY IN THE WHOLE WORLD!");
        Bukkit.broadcastMessage("§lRUN FOR YOUR §e§lLIFE§f§l!");

        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
        // The rabbit is spawned at the victim's location before the victim is removed, so the
        // rabbit takes the mob's place.
        victim.remove();
    }

    public synchronized void SavedVillager(Entity attacker, Entity victim, World world, Main plugin,int targetId) {
        // Send Effects And Message
        new VillagerEffects().playEffects(victim,world,plugin);
        // The victim disappears 30 ticks after the effects start, and the rescuer spawns 20 ticks
        // after that, so the ID stays listed for 50 ticks in all.
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            victim.remove();
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
                // Spawn Village Rescuer Ally
                new RescuedVillager().rVillager(attacker,victim,world);

                //Remove Target ID From List
                DetectionMobHit.idList.remove((Object)targetId);
            }, 20L);
        }, 30L);

    }


}
