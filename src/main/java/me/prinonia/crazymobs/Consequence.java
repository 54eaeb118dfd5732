/*
 * Picks one random outcome for a hit between an attacker and a victim and passes it to the
 * ConsHit, ConsExplode, ConsLaunch or ConsCrazy helpers, or to RunAgain. The package-private
 * fields are read by the branches but are not assigned here, so they must be set before any of the
 * four methods is called. Each branch either passes targetId to a helper or, when the victim is
 * unsuitable, removes it from DetectionMobHit.idList itself. All four methods are synchronized on
 * the instance, so calls on one object run one at a time.
 */
package me.prinonia.crazymobs;

import java.security.SecureRandom;

import me.prinonia.crazymobs.conspack.ConsCrazy;
import me.prinonia.crazymobs.conspack.ConsExplode;
import me.prinonia.crazymobs.conspack.ConsHit;
import me.prinonia.crazymobs.conspack.ConsLaunch;
import me.prinonia.crazymobs.mobcheck.MobCheck;

import org.bukkit.World;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Consequence {

    Entity attacker;
    Entity victim;
    World world;
    EntityDamageByEntityEvent damageEvent;
    Main mainPlugin;
    int targetId;

    /**
     * One generator per instance; each method draws a single value from it to choose its case.
     */
    SecureRandom random = new SecureRandom();
    MobCheck mobCheck = new MobCheck();

    protected synchronized void cHit() {
        // nextInt(6) yields 0 to 5, so each of the six cases has a one-in-six chance.
        int n = random.nextInt(6);
        switch (n) {
            case 0:
                // Damage Attacker
                new ConsHit().DamagePlayer(attacker,damageEvent,targetId);
                break;
            case 1:
                // Random Teleport
                new ConsHit().Teleport(victim,world,targetId);
                break;
            case 2:
                // Baby Zombies | Only Non-Aquatic & Adult Mobs
                if(!mobCheck.AquaticCheck(victim) && mobCheck.ZombieCheck(victim)) {
                    // The Player test runs first and && stops early, so the Ageable cast is
                    // reached only for non-player victims.
                    if(!(victim instanceof Player) && (((Ageable) victim).isAdult())) {
                        new ConsHit().Baby(victim,world,targetId);
                    } else { DetectionMobHit.idList.remove((Object)targetId); }
                } else { DetectionMobHit.idList.remove((Object)targetId); }
                break;
            case 3:
                // Lightning Strike
                new ConsHit().Light(victim,world,targetId);
                break;
            case 4:
                // Player & Aquatic Mob Check
                if(victim instanceof Player || mobCheck.AquaticCheck(victim)) {
                    DetectionMobHit.idList.remove((Object)targetId); // Remove Target ID From List
                } else { new ConsHit().Flip(victim,mainPlugin,targetId); }
                break;
            case 5:
                // Spawn Egg
                if(victim instanceof Player) {
                    DetectionMobHit.idList.remove((Object)targetId);
                } else { new ConsHit().Egg(attacker,victim,world,targetId); }
                break;
        }
    }

    protected synchronized void cExplode() {
        int n = random.nextInt(4);
        switch (n) {
            case 0:
                // Creeper Explosion
                new ConsExplode().Explode(victim,world,mainPlugin,targetId);
                break;
            case 1:
                // Fake Explosion
                new ConsExplode().FakeExplode(victim,world,mainPlugin,targetId);
                break;
            case 2:
                // Gravel Explosion
                new ConsExplode().GravelExplode(victim,world,mainPlugin,targetId);
                break;
            case 3:
                // Multi Explosion
                if(victim instanceof Player) {
                    DetectionMobHit.idList.remove((Object)targetId);
                    // If the Victim Is A Player The Event Will End
                } else { new ConsExplode().MultiExplode(victim,world,mainPlugin,targetId); }
                break;
        }
    }

    protected synchronized void cLaunch() {
        int n = random.nextInt(3);
        switch (n) {
            case 0:
                // Launch
                new ConsLaunch().Launch(victim,world,targetId);
                break;
            case 1:
                // Explode Launch
                new ConsLaunch().ExplodeLaunch(victim,world,mainPlugin,targetId);
                break;
            case 2:
                // TrollDrop Launch
                if (victim instanceof Player) {
                    DetectionMobHit.idList.remove((Object)targetId);
                    // If the Victim Is A Player The Event Will End
                } else { new ConsLaunch().DropTLaunch(victim,world,mainPlugin,targetId); }
                break;
        }
    }

    protected synchronized void cCrazy() {
        // Of the 40 values only 0 and 1 pick an outcome, each with a 1-in-40 chance. The other 38
        // (95%) fall to the default and retry through RunAgain with the same fields.
        int n = random.nextInt(40);
        switch (n) {
            case 0:
                if(victim instanceof Player) {
                    DetectionMobHit.idList.remove((Object)targetId);
                    // If the Victim Is A Player The Event Will End
                } else { new ConsCrazy().BunnyKiller(attacker,victim,world,targetId); }
                break;
            case 1:
                // Because of the ||, the animal check runs only for non-player victims, and
                // failing either test ends the event.
                if(victim instanceof Player || !mobCheck.AnimalCheck(victim)) {
                    DetectionMobHit.idList.remove((Object)targetId);
                    // If the Victim Is A Player Or Not An Animal The Event Will End
                } else { new ConsCrazy().SavedVillager(attacker,victim,world,mainPlugin,targetId); }
                break;
            default:
                // Run Event Again
                new RunAgain().reRun(attacker, victim, world, damageEvent, mainPlugin, targetId);
                break;
        }
    }
}
