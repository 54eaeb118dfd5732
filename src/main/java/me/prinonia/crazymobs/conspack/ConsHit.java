package me.prinonia.crazymobs.conspack;

import java.util.Random;

import me.prinonia.crazymobs.DetectionMobHit;
import me.prinonia.crazymobs.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ConsHit {

    Random rand = new Random();

    /**
     * Cancels the hit and deals the same damage back to the attacker, who must be Damageable.
     */
    public synchronized void DamagePlayer(Entity attacker, EntityDamageByEntityEvent event,int targetId) {
        // Cancels Current Damage And Returns It
        event.setCancelled(true);
        ((Damageable) attacker).damage(event.getDamage());
        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void Baby(Entity victim, World world, int targetId) {
        // Replaces The Mob With A Baby Of The Same Type
        EntityType type = victim.getType();
        // The cast fails for any entity type that is not Ageable.
        Ageable baby = ((Ageable) world.spawnEntity(victim.getLocation(),type));

        // Sets The New Mob To Baby Then Removes The Old Mob
        baby.setBaby();
        world.playSound(baby.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 0.5F, 0.5F);
        victim.remove();

        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void Light(Entity victim, World world, int targetId) {
        // Strikes The Mob With Lightning
        world.strikeLightning(victim.getLocation());
        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void Teleport(Entity victim, World world, int targetId) {
        // Teleports The Mob, Similar To Endermen, Up To 8 Blocks Away On Each Axis

        int offset = rand.nextInt(16) - 8;
        // The int cast truncates toward zero.
        int newX = (int) victim.getLocation().getX() + offset;
        int newZ = (int) victim.getLocation().getZ() + offset;
        // One block above the highest block, so the mob lands on top of it.
        int newY = world.getHighestBlockYAt(newX, newZ) + 1;

        Location newLocation = new Location(world, newX, newY, newZ);
        // Teleports To New Location

        world.playSound(victim.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1, 1);
        world.spawnParticle(Particle.PORTAL, victim.getLocation(), 25);

        victim.teleport(newLocation);

        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
    }

    public synchronized void Flip(Entity victim, Main plugin, int targetId) {
        // The name is set after 10 ticks and cleared 10 ticks later, so the flip lasts 20 ticks in
        // total.
        int maxFlipTicks = 10;
        // If Mob Hit By Player, It Will Flip Around.

        PotionEffect levitation = new PotionEffect(PotionEffectType.LEVITATION,5,20, false, false);
        ((LivingEntity) victim).addPotionEffect(levitation);

        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            // The name "Grumm" makes the client render the mob upside down, and it stays hidden
            // from view.
            victim.setCustomName("Grumm");
            victim.setCustomNameVisible(false);
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
                victim.setCustomName("");
                //Remove Target ID From List
                DetectionMobHit.idList.remove((Object)targetId);
            }, maxFlipTicks);
        }, maxFlipTicks);
    }

    public synchronized void Egg(Entity attacker, Entity victim, World world, int targetId) {
        // Turns mob into a spawn egg and gives player
        EntityType type = victim.getType();
        // For example, COW becomes "COW_SPAWN_EGG".
        String eggName = type + "_SPAWN_EGG";
        ItemStack spawnEgg;
        try {
            spawnEgg = new ItemStack(Material.valueOf(eggName));
        } catch (IllegalArgumentException e) {
            // No Spawn Egg Under This Type's Name: The Mob Stays
            DetectionMobHit.idList.remove((Object)targetId);
            return;
        }

        ((Player) attacker).getInventory().addItem(spawnEgg);
        world.playSound(attacker.getLocation(), Sound.ENTITY_ITEM_PICKUP, 1, 1);

        //Remove Target ID From List
        DetectionMobHit.idList.remove((Object)targetId);
        victim.remove();
    }
}
