package me.prinonia.crazymobs;

import java.security.SecureRandom;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class RunAgain extends Consequence {
    public void reRun(Entity newAttacker, Entity newVictim, World newWorld, EntityDamageByEntityEvent newDamageEvent, Main newPlugin, int newTargetId) {
        // If ID Not In List Return
        if(!DetectionMobHit.idList.contains(newTargetId)) {return;}
        // Update Values Of Those In Consequence
        attacker = newAttacker;
        victim = newVictim;
        world = newWorld;
        damageEvent = newDamageEvent;
        mainPlugin = newPlugin;
        targetId = newTargetId;
        runSelector();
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
                break;
        }
    }
}
