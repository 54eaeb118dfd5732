/*
 * Plugin entry point. On enable it registers the two event listeners, giving each this plugin, and
 * wires command executors for four commands plus tab completers for three of them. Shutdown does
 * nothing.
 */
package me.prinonia.crazymobs;

import me.prinonia.crazymobs.commands.damage.DamageCommand;
import me.prinonia.crazymobs.commands.damage.DamageCommandTab;
import me.prinonia.crazymobs.commands.help.HelpCommand;
import me.prinonia.crazymobs.commands.monstercrazy.MonsterCrazyCommand;
import me.prinonia.crazymobs.commands.monstercrazy.MonsterCrazyCommandTab;
import me.prinonia.crazymobs.commands.playercrazy.PlayerCrazyCommand;
import me.prinonia.crazymobs.commands.playercrazy.PlayerCrazyCommandTab;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin Startup Logic
        getServer().getPluginManager().registerEvents(new DetectionMobHit(this), this);
        getServer().getPluginManager().registerEvents(new DetectionPlayerJ(this), this);

        // Each name must be declared in the plugin's plugin.yml, since getCommand returns null for
        // an undeclared command and the chained call would then throw.
        getCommand("helpcrazy").setExecutor(new HelpCommand());
        getCommand("mobdamage").setExecutor(new DamageCommand());
        getCommand("monstercrazy").setExecutor(new MonsterCrazyCommand());
        getCommand("playercrazy").setExecutor(new PlayerCrazyCommand());
        getCommand("mobdamage").setTabCompleter(new DamageCommandTab());
        getCommand("monstercrazy").setTabCompleter(new MonsterCrazyCommandTab());
        getCommand("playercrazy").setTabCompleter(new PlayerCrazyCommandTab());

    }

    @Override
    public void onDisable() {
        // Plugin Shutdown Logic
    }

}
