package me.prinonia.crazymobs;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import me.prinonia.crazymobs.mobcheck.MobCheck;

import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DetectionMobHit extends Consequence implements Listener {
    // Listener to Detect If the Player Hits a Mob
    Main plugin;
    public DetectionMobHit(Main p) {plugin = p;}

    public static boolean canDamage = false;
    public static boolean canCrazyPlayer = false;
    public static boolean canCrazyMonster = false;

    public static List<Integer> idList = new ArrayList<>();

    @EventHandler
    private void onPlayerHitPacific(EntityDamageByEntityEvent event) {
        attacker = event.getDamager();
        victim = event.getEntity();
        // If Player Attacks & crazy-monster Is Either True OR Monster Mob Not Included...
        if(attacker instanceof Player && (canCrazyMonster || !(victim instanceof Monster))) {
            world = victim.getWorld();
            damageEvent = event;
            mainPlugin = plugin;

            // Skip Player Victims Unless crazy-player Is True
            if(canCrazyPlayer || !(victim instanceof Player)) {

                if (!canDamage && !(victim instanceof Player)) {
                    // If damagable-mobs Is False & Victim Not Player... Cancel The Event
                    event.setCancelled(true);
                    // The Damage Event Is Cancelled To Prevent Damage To The Victim
                }

                // If CrazyCheck OR StrongCheck Is True... Uncancel The Event And Return
                if(new MobCheck().CrazyCheck(victim) || new MobCheck().StrongCheck(victim)) {
                    event.setCancelled(false); return;
                } else {

                    targetId = victim.getEntityId();
                    if (idList.contains(targetId)) {
                        return;
                    }
                    idList.add(targetId); // Add Target ID To List
                    runSelector();
                }
            }
        }
    }
    private void runSelector() {
        SecureRandom rand = new SecureRandom();

        // 4 Consequence Groups
        int numberOfCons = 4;

        // Select A Random Consequence Group
        int n = rand.nextInt(numberOfCons);
        switch (n) {
            case 0:
                // Damage Player, Teleport, Baby Mob, Lightning, Flip & Spawn Egg
                cHit();
                break;
            case 1:
                // Explode, Fake Explosion, Gravel, Multiple Mobs
                cExplode();
                break;
            case 2:
                // Rocket Launch, Explode Launch, TrollDrop Launch
                cLaunch();
                break;
            case 3:
                // Crazy Stuff: Killer Bunny, Revived Villager
                cCrazy();
                break;
            default:
                // Remove ID From List
                idList.remove((Object) targetId);
                break;
        }
    }
}
