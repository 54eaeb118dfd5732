/*
 * Greets each joining player with a start message one second after they join, run as a task on the
 * server's main thread.
 */
package me.prinonia.crazymobs;

import me.prinonia.crazymobs.message.StartMessage;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class DetectionPlayerJ implements Listener {

    Main plugin;
    public DetectionPlayerJ(Main plugin) {this.plugin =plugin;}

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // The 20-tick delay is one second at the normal server tick rate, and running it as a
        // synchronous task keeps the server API calls on the main thread.
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
            new StartMessage().fMessage(event);
        }, 20L);
    }
}
