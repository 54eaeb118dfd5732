package me.prinonia.crazymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.prinonia.crazymobs.commands.damage.DamageCommand;
import me.prinonia.crazymobs.conspack.ConsCrazy;
import me.prinonia.crazymobs.conspack.ConsExplode;
import me.prinonia.crazymobs.conspack.ConsHit;
import me.prinonia.crazymobs.mobcheck.MobCheck;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

// Runs CrazyMobs As The Stand-In Server Enables It, With Player alice As Entity #1
class CrazyMobsTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;
    private Main plugin;
    private Player alice;

    @BeforeEach
    void enable() throws ReflectiveOperationException {
        // These Fields Are Static And Outlive A Test, So Without This Reset A Flag Turned On In
        // One Test Would Change Hits In The Next.
        DetectionMobHit.canDamage = false;
        DetectionMobHit.canCrazyMonster = false;
        DetectionMobHit.canCrazyPlayer = false;
        DetectionMobHit.idList.clear();
        server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
        plugin = (Main) server.enable();
        // Alice Joins First And So Gets Entity Id 1; Later Spawns Count Up From 2, Which The
        // Expected #Numbers Below Rely On.
        type("join alice");
        alice = (Player) server.getEntity(1);
    }

    private String type(String... lines) {
        out.reset();
        for (String line : lines) {
            server.type(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private Entity spawn(EntityType type) {
        return alice.getWorld().spawnEntity(new Location(alice.getWorld(), 2, 65, 0), type);
    }

    @Test
    void joinGreetsThePlayer() {
        String shown = type("join bob");
        // The Join Notice Must Come Before The Two Greeting Lines Sent To The New Player.
        assertTrue(shown.indexOf("bob joined as PLAYER #2") < shown.indexOf("[bob] §a§lCrazy§f§lMobs\n[bob] §a§lType §f§l/helpcrazy"));
    }

    @Test
    void helpCrazyAnswersPlayersWithoutArgumentsOnly() {
        assertTrue(type("alice /helpcrazy").contains("[alice] §f§l/playercrazy §6§l<true - false>"));
        assertEquals("[console] Only players can use that command!\n", type("console /helpcrazy"));
        assertEquals("[alice] §c§l(!) §cInvalid Value\n", type("alice /helpcrazy now"));
    }

    @Test
    void togglesSetTheirValuesAndCompleteTrueOrFalse() {
        assertEquals("[alice] §f§l/mobdamage §eis now §6§l<true>\n", type("alice /mobdamage TRUE"));
        type("alice /monstercrazy true", "alice /playercrazy True");
        assertTrue(DetectionMobHit.canDamage && DetectionMobHit.canCrazyMonster && DetectionMobHit.canCrazyPlayer);
        type("alice /mobdamage false", "alice /monstercrazy false", "alice /playercrazy false");
        assertFalse(DetectionMobHit.canDamage || DetectionMobHit.canCrazyMonster || DetectionMobHit.canCrazyPlayer);
        // The First Argument Always Gets Both Words, Even After Typing t; A Second Argument Gets
        // An Empty List.
        assertEquals("[alice] tab [true, false]\n[alice] tab [true, false]\n[alice] tab [true, false]\n[alice] tab []\n",
                type("alice tab /mobdamage", "alice tab /monstercrazy t", "alice tab /playercrazy", "alice tab /playercrazy true x"));
    }

    @Test
    void wrongValuesTheConsoleAndAnotherCommandChangeNothing() {
        String shown = type("alice /mobdamage yes", "alice /monstercrazy", "alice /playercrazy true true", "console /mobdamage true");
        assertEquals("[alice] §c§l(!) §cInvalid Value\n".repeat(3) + "[console] Only players can use that command!\n", shown);
        // Handed A Command With Another Name, DamageCommand Returns False And Changes No Flag.
        assertFalse(new DamageCommand().onCommand(alice, plugin.getCommand("playercrazy"), "playercrazy", new String[] {"true"}));
        assertFalse(DetectionMobHit.canDamage || DetectionMobHit.canCrazyMonster || DetectionMobHit.canCrazyPlayer);
    }

    @Test
    void everyHitRunsAConsequenceThatFreesTheMobsId() {
        type("alice /monstercrazy true");
        String[] types = {"COW", "SHEEP", "PIG", "CHICKEN", "ZOMBIE", "ZOMBIE_HORSE", "SQUID", "RABBIT", "WANDERING_TRADER"};
        // 450 Hits Cycle Through The 9 Types, 50 Each; Every One Must Be Cancelled, Print No
        // [server] Line And Leave idList Empty Again.
        for (int i = 0; i < 450; i++) {
            String shown = type("alice hit " + types[i % types.length]);
            assertTrue(shown.contains("hit was cancelled\n") && !shown.contains("[server]"), shown);
            assertTrue(DetectionMobHit.idList.isEmpty(), shown);
        }
        // A Type With No Hurt Sound Or Spawn Egg Under Its Own Name
        Entity mooshroom = spawn(EntityType.MUSHROOM_COW);
        // The Consequence Is Called Directly, So The Id Is Put Into idList By Hand First;
        // Afterwards It Must Be Gone.
        DetectionMobHit.idList.add(mooshroom.getEntityId());
        new ConsExplode().MultiExplode(mooshroom, alice.getWorld(), plugin, mooshroom.getEntityId());
        // Reads What The Server Prints While Handling An Empty Line, Which Must Include The Spawn
        // And The Generic Hurt Sound.
        String shown = type("");
        assertTrue(shown.contains("spawn MUSHROOM_COW") && shown.contains("sound ENTITY_GENERIC_HURT") && DetectionMobHit.idList.isEmpty(), shown);
        DetectionMobHit.idList.add(mooshroom.getEntityId());
        out.reset();
        new ConsHit().Egg(alice, mooshroom, alice.getWorld(), mooshroom.getEntityId());
        // Egg Prints Nothing For This Type, Yet Still Frees The Id And Leaves The Mooshroom In The
        // World.
        assertTrue(out.size() == 0 && DetectionMobHit.idList.isEmpty() && server.getEntity(mooshroom.getEntityId()) != null);
    }

    @Test
    void guardsLeaveMonstersPlayersStrongAndCrazyMobsAlone() {
        // With Every Flag Off, The Zombie And The Ender Dragon Take The Hit's 1.0 Damage; They
        // Take Ids 2 And 3, So Bob Becomes #4.
        assertEquals("[world] spawn ZOMBIE #2 at (2.0, 65.0, 0.0)\nZOMBIE #2 takes 1.0 damage\n", type("alice hit ZOMBIE"));
        assertEquals("[world] spawn ENDER_DRAGON #3 at (2.0, 65.0, 0.0)\nENDER_DRAGON #3 takes 1.0 damage\n", type("alice hit ENDER_DRAGON"));
        type("join bob");
        assertEquals("PLAYER #4 takes 2.0 damage\n", type("alice hit #4 2"));
        Entity cow = spawn(EntityType.COW);
        DetectionMobHit.idList.add(cow.getEntityId());
        // A Cow Whose Id Is In idList Has Its Hit Cancelled.
        assertEquals("COW #5 hit was cancelled\n", type("alice hit #5"));
        new ConsCrazy().BunnyKiller(alice, cow, alice.getWorld(), cow.getEntityId());
        // The Rabbit That BunnyKiller Spawns As #6 Takes Its Damage Instead.
        assertEquals("RABBIT #6 takes 1.0 damage\n", type("alice hit #6"));
    }

    @Test
    void crazyConsequencesBringTheKillerBunnyAndTheRescuedVillager() {
        World world = alice.getWorld();
        Entity cow = spawn(EntityType.COW);
        out.reset();
        new ConsCrazy().BunnyKiller(alice, cow, world, cow.getEntityId());
        String shown = out.toString(StandardCharsets.UTF_8);
        // The Cow Is #2, So The Rabbit Is #3, And It Targets Alice, #1.
        assertTrue(shown.contains("RABBIT #3 rabbit type THE_KILLER_BUNNY\n[world] RABBIT #3 targets PLAYER #1\n"), shown);
        assertTrue(shown.contains("[broadcast] §lRUN FOR YOUR §e§lLIFE§f§l!\n[world] remove COW #2\n"), shown);

        Entity pig = spawn(EntityType.PIG);
        DetectionMobHit.idList.add(pig.getEntityId());
        new ConsCrazy().SavedVillager(alice, pig, world, plugin, pig.getEntityId());
        shown = type("");
        // The Back-Reference \2 Must Repeat The Author Caught By (\w+), So The Book Given To Alice
        // Matches The One Offered In The Trade.
        assertTrue(shown.matches("(?s).*remove PIG #4\n.*spawn WANDERING_TRADER #5 .*WANDERING_TRADER #5 trades \\[\\d (PORKCHOP|CARROT) "
                + "for \\[1 WRITTEN_BOOK \"Thank You\" by (\\w+) .*\n\\[world] PLAYER #1 gets 1 WRITTEN_BOOK \"Thank You\" by \\2 .*"), shown);
        assertTrue(DetectionMobHit.idList.isEmpty());
        assertEquals("WANDERING_TRADER #5 takes 1.0 damage\n", type("alice hit #5"));
    }

    @Test
    void mobChecksSortTheTypes() {
        MobCheck check = new MobCheck();
        Entity cow = spawn(EntityType.COW);
        Entity squid = spawn(EntityType.SQUID);
        Entity horse = spawn(EntityType.ZOMBIE_HORSE);
        Entity guardian = spawn(EntityType.ELDER_GUARDIAN);
        assertTrue(check.AquaticCheck(squid) && !check.AquaticCheck(cow));
        assertTrue(check.AnimalCheck(cow) && !check.AnimalCheck(horse));
        assertTrue(check.ZombieCheck(horse) && !check.ZombieCheck(cow));
        assertTrue(check.StrongCheck(guardian) && !check.StrongCheck(cow));
        // Once Named, The Cow Passes CrazyCheck, While The Unnamed Squid Does Not.
        cow.setCustomName("Morgan");
        assertTrue(check.CrazyCheck(cow) && !check.CrazyCheck(squid));
        assertTrue(check.AirCheck(Material.GRAVEL) && !check.AirCheck(Material.CAVE_AIR));
    }
}
